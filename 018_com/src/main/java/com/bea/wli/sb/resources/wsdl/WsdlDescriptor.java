/*
 * Builds the WSDL resource type by wiring its type definition, reference class, bulk-import
 * handler, URL handle and MBean provider into the generic descriptor under the id WSDL.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.sb.management.configuration.WsdlMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.WsdlRef;

public class WsdlDescriptor extends DefaultResourceDescriptor {
  public WsdlDescriptor() {
    super("WSDL");
    setTypeDef(new WsdlTypeDef());
    setReferenceType(WsdlRef.class);
    setBulkResource(new WsdlBulkResource());
    setUrlHandle(new WsdlResourceHandle());
    setMBeanProvider(new WsdlMBeanProvider());
  }

}
