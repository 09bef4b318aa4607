/*
 * Registers the "ForeignJNDIProvider" resource type. The constructor wires in the XML type
 * definition, the reference class, the MBean provider and the two environment-value metadata
 * entries, and reserves the system JNDI provider folder as an out-of-the-box location. The
 * EncryptionService passed in is shared by the type definition and the MBean provider.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.config.reference.JNDIProviderRef;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.sb.management.configuration.JndiMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.jndi.env.ProviderUrlEnvValue;
import com.bea.wli.sb.resources.jndi.env.UsernamePasswordEnvValue;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.util.Refs;

/**
 * ALSB extension providing a resource type definition for a JNDIProvider.
 */
public class JndiProviderDescriptor extends DefaultResourceDescriptor {

  public JndiProviderDescriptor(EncryptionService es) {
    // This type id must match the one used by JndiProviderRepository, JndiProviderManager.getRef
    // and JndiProviderTypeDefDescriptor.
    super("ForeignJNDIProvider");
    
    setTypeDef(new JndiProviderTypeDef(es));
    setReferenceType(JNDIProviderRef.class);
    setMBeanProvider(new JndiMBeanProvider(es));
    
    // These metadata entries pair with the ProviderUrlEnvValue and UsernamePasswordEnvValue
    // resolvers that the type descriptor adds.
    addEnvValueMetadata(ProviderUrlEnvValue.METADATA);
    addEnvValueMetadata(UsernamePasswordEnvValue.METADATA);

    addOOTBLocation(Refs.SYSTEM_JNDI_PROVIDER_FOLDER, new LocationProperties("This folder contains JNDI Provider configuration", true));
  }
}
