// Stand-in for the XML parser's DOM builder factory (oracle.xml.jaxp.JXDocumentBuilderFactory):
// hands on to the JDK's DocumentBuilderFactory, which does the parsing.
package oracle.xml.jaxp;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class JXDocumentBuilderFactory extends DocumentBuilderFactory {
  private final DocumentBuilderFactory impl = DocumentBuilderFactory.newInstance();

  public DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
    // Only namespace awareness is passed on here; setValidating, setCoalescing and similar
    // settings are dropped, unlike a JAXP factory's builders.
    impl.setNamespaceAware(isNamespaceAware());
    return impl.newDocumentBuilder();
  }

  public void setAttribute(String name, Object value) {
    impl.setAttribute(name, value);
  }

  public Object getAttribute(String name) {
    return impl.getAttribute(name);
  }

  public void setFeature(String name, boolean value) throws ParserConfigurationException {
    impl.setFeature(name, value);
  }

  public boolean getFeature(String name) throws ParserConfigurationException {
    return impl.getFeature(name);
  }
}
