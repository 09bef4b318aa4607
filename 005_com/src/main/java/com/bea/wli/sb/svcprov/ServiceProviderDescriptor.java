/*
 * Registers the "ServiceProvider" resource type with the config framework, with its type
 * definition, reference class, MBean provider and credential env-value metadata;
 * ServiceProviderManagerImpl's constructor registers it.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.sb.management.configuration.ServiceProviderMBeanProvider;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;

public class ServiceProviderDescriptor extends DefaultResourceDescriptor {
  ServiceProviderDescriptor() {
    super("ServiceProvider");
    setTypeDef(new ServiceProviderTypeDef());
    setReferenceType(ServiceProviderRef.class);
    setMBeanProvider(new ServiceProviderMBeanProvider());

    // this is a resource with EnvValues
    addEnvValueMetadata(ServiceProviderEnvValueTypes.CREDENTIALS);
  }
}
