/*
 * Describes the "Policy" resource type to the resource framework, linking its type definition,
 * reference class, bulk loader, URL handle and configuration MBean provider. WsPolicyInitializer
 * registers one instance at startup.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.sb.management.configuration.WsPolicyconfigurationMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.SecurityPolicyRef;

public class WsPolicyResourceDescriptor extends DefaultResourceDescriptor {

    public WsPolicyResourceDescriptor() {
        super("Policy");
        setTypeDef(new WsPolicyTypeDef());
        setReferenceType(SecurityPolicyRef.class);
        setBulkResource(new WsPolicyBulkResource());
        setUrlHandle(new WsPolicyResourceHandle());
        setMBeanProvider(new WsPolicyconfigurationMBeanProvider());
    }
}
