// Stand-in for the application server's own copy of the Xerces DOM parser: parses an input source
// into a namespace-aware DOM document with the JDK's XML parser, honouring the SAX features set on
// it (e.g. external entities off).
package weblogic.apache.xerces.parsers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;

public class DOMParser {
  private final Map features = new LinkedHashMap();
  private Document document;
  private ErrorHandler errorHandler;
  private EntityResolver entityResolver;

  public void setErrorHandler(ErrorHandler handler) {
    errorHandler = handler;
  }

  public void setEntityResolver(EntityResolver resolver) {
    entityResolver = resolver;
  }

  public void setFeature(String name, boolean value) throws SAXNotRecognizedException {
    // Unlike Xerces, which rejects an unknown feature here with SAXNotRecognizedException, this
    // stub only records it; the bad name fails at the next parse, where the factory's
    // ParserConfigurationException is rethrown as SAXNotRecognizedException.
    features.put(name, Boolean.valueOf(value));
  }

  public void parse(InputSource source) throws SAXException, IOException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    try {
      for (Iterator it = features.entrySet().iterator(); it.hasNext();) {
        Map.Entry e = (Map.Entry) it.next();
        factory.setFeature((String) e.getKey(), ((Boolean) e.getValue()).booleanValue());
      }
      javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
      if (errorHandler != null) builder.setErrorHandler(errorHandler);
      if (entityResolver != null) builder.setEntityResolver(entityResolver);
      document = builder.parse(source);
    } catch (ParserConfigurationException e) {
      throw new SAXNotRecognizedException(e.getMessage());
    }
  }

  public void parse(String systemId) throws SAXException, IOException {
    parse(new InputSource(systemId));
  }

  /** The document the last parse made. */
  public Document getDocument() {
    return document;
  }
}
