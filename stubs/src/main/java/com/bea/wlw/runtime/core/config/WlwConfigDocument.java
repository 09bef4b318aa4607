// Stand-in for the maker's web-service runtime's wlw-config.xml document type (com.bea.wlw.runtime.core.config.WlwConfigDocument),
// in the form of an XML-schema type: the document's <wlw-config> root holds <component-group URI="...">
// elements, each with <component URI="..." default="..."/> elements. Parsed documents are views
// (ConfigXml) over the untyped XML, matched by local names.
package com.bea.wlw.runtime.core.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public interface WlwConfigDocument extends XmlObject {

  WlwConfig getWlwConfig();

  /** The <wlw-config> element. */
  interface WlwConfig extends XmlObject {

    ComponentGroupType[] getComponentGroupArray();
  }

  final class Factory {

    private Factory() {
    }

    public static WlwConfigDocument parse(File file) throws XmlException, IOException {
      return (WlwConfigDocument) ConfigXml.view(XmlObject.Factory.parse(file), WlwConfigDocument.class);
    }

    public static WlwConfigDocument parse(InputStream in) throws XmlException, IOException {
      return (WlwConfigDocument) ConfigXml.view(XmlObject.Factory.parse(in), WlwConfigDocument.class);
    }

    public static WlwConfigDocument parse(String xml) throws XmlException {
      return (WlwConfigDocument) ConfigXml.view(XmlObject.Factory.parse(xml), WlwConfigDocument.class);
    }
  }
}
