/*
 * Builds the resource descriptor that registers the ServiceAccount resource type: its type
 * definition, reference class, MBean provider and three credential environment-value metadata
 * entries.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.sb.management.configuration.ServiceAccountConfigurationMBeanProvider;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;

/**
 * DefaultResourceDescriptor for ServiceAccountType.
 */
public class ServiceAccountDescriptor extends DefaultResourceDescriptor {
  /**
   * Package-private; ServiceAccountManagerImpl constructs it during initialization and hands it to
   * the resource manager.
   */
  ServiceAccountDescriptor() {
    super("ServiceAccount");
    setTypeDef(new ServiceAccountTypeDef());
    setReferenceType(ServiceAccountRef.class);
    setMBeanProvider(new ServiceAccountConfigurationMBeanProvider());
    addEnvValueMetadata(ServiceAccountEnvValueTypes.SAC);
    addEnvValueMetadata(ServiceAccountEnvValueTypes.SSAC);
    addEnvValueMetadata(ServiceAccountEnvValueTypes.MSAC);
  }
}
