/*
 * Builds the XML resource type by wiring its type definition, reference class, bulk importer, URL
 * handle and management provider under the "XML" type name.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.sb.management.configuration.XmlMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.XmlRef;

public class XmlResourceDescriptor extends DefaultResourceDescriptor
{
  public XmlResourceDescriptor()
  {
    super("XML");
    setTypeDef(new XmlTypeDef());
    setReferenceType(XmlRef.class);
    setBulkResource(new XmlBulkResource());
    setUrlHandle(new XmlResourceHandle());
    setMBeanProvider(new XmlMBeanProvider());
  }
}
