/*
 * Passes the XML type name, the ".xml" suffix and the entry document's schema type to the shared
 * descriptor.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.XmlEntryDocument;

public class XmlTypeDefDescriptor extends DefaultXmlTypeDefDescriptor
{
  public XmlTypeDefDescriptor()
  {
    super("XML", ".xml", XmlEntryDocument.type);
  }
}
