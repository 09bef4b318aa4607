/*
 * Describes the UDDIRegistry resource type to the resource framework: its type definition,
 * reference class and session MBean provider, the environment values it exposes, and the folder it
 * ships with. The same encryption service instance goes to both the type definition and the MBean
 * provider, so both handle credentials with one service.
 */
package com.bea.wli.sb.uddi.registry;

import com.bea.wli.config.reference.UDDIRegistryRef;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.uddi.management.configuration.UDDIRegistryMBeanProvider;
import com.bea.wli.sb.uddi.registry.env.AutoImportEnvValue;
import com.bea.wli.sb.uddi.registry.env.InquiryUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.PublishUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.SecurityUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.SubscriptionUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.UsernamePasswordEnvValue;
import com.bea.wli.sb.util.Refs;

/**
 * <code>ResourceDescriptor</code> for UDDI Registry resources.
 */
public class UDDIRegistryDescriptor extends DefaultResourceDescriptor {
  public UDDIRegistryDescriptor(EncryptionService es) {
    super("UDDIRegistry");

    setTypeDef(new UDDIRegistryTypeDef(es));
    setReferenceType(UDDIRegistryRef.class);
    setMBeanProvider(new UDDIRegistryMBeanProvider(es));

    // Registers environment-value metadata for the four endpoint URLs, auto import and the
    // username and password pair.
    addEnvValueMetadata(InquiryUrlEnvValue.METADATA);
    addEnvValueMetadata(PublishUrlEnvValue.METADATA);
    addEnvValueMetadata(SubscriptionUrlEnvValue.METADATA);
    addEnvValueMetadata(SecurityUrlEnvValue.METADATA);
    addEnvValueMetadata(AutoImportEnvValue.METADATA);
    addEnvValueMetadata(UsernamePasswordEnvValue.METADATA);
    
    // Out-of-the-box folder under Refs.SYSTEM_UDDI_FOLDER, given a fixed description and a true
    // flag.
    addOOTBLocation(Refs.SYSTEM_UDDI_FOLDER, new LocationProperties("This folder contains UDDI Registry resources", true));
  }
}
