// Stand-in for the maker's web-service runtime's J2EE application.xml document type (com.bea.wlw.config.j2ee.ApplicationDocument),
// in the form of an XML-schema type: <application> with <module> elements; a web module's <web> has
// <web-uri> and <context-root>. Parsed documents are views (ConfigXml) over the untyped XML.
package com.bea.wlw.config.j2ee;

import com.bea.wlw.runtime.core.config.ConfigXml;
import java.io.IOException;
import java.io.InputStream;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public interface ApplicationDocument extends XmlObject {

  Application getApplication();

  /** The <application> element. */
  interface Application extends XmlObject {

    Module[] getModuleArray();

    /** A <module> element. */
    interface Module extends XmlObject {

      Web getWeb();

      String getEjb();

      /** The <web> element of a web module. */
      interface Web extends XmlObject {

        String getWebUri();

        String getContextRoot();
      }
    }
  }

  final class Factory {

    private Factory() {
    }

    public static ApplicationDocument parse(InputStream in) throws XmlException, IOException {
      return (ApplicationDocument) ConfigXml.view(XmlObject.Factory.parse(in), ApplicationDocument.class);
    }
  }
}
