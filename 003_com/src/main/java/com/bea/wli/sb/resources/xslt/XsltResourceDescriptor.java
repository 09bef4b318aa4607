/*
 * Bundles the handlers for the XSLT resource type: the type definition that validates entries, the
 * reference class, bulk handling, URL resolution to XSLT content, and the management bean
 * provider.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.wli.sb.management.configuration.XsltMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.XsltRef;

public class XsltResourceDescriptor extends DefaultResourceDescriptor {

  public XsltResourceDescriptor() {
    super("XSLT");
    setTypeDef(new XsltTypeDef());
    setReferenceType(XsltRef.class);
    setBulkResource(new XsltBulkResource());
    setUrlHandle(new XsltResourceHandle());
    setMBeanProvider(new XsltMBeanProvider());
  }
}
