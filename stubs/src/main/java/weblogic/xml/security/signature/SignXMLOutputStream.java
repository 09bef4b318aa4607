// Stand-in for the application server's signing XML output stream
// weblogic.xml.security.signature.SignXMLOutputStream: collects the events of a document; sign()
// marks the element whose start event comes next as the place of a signature; process() builds
// the document (DOM) and hands out each marked signature, to be signed (Signature.sign) in place;
// flush() writes the document, with its signatures, to the wrapped XML output stream.
package weblogic.xml.security.signature;

import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import weblogic.xml.stream.XMLInputStreamFactory;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;

public class SignXMLOutputStream {
  private final XMLOutputStream out;
  private final List<XMLEvent> events = new ArrayList<XMLEvent>();
  private final List<Signature> signatures = new ArrayList<Signature>();
  private final List<Integer> places = new ArrayList<Integer>(); // ordinal of the start element
  private int startElements;
  private Document document;
  private int handedOut;

  public SignXMLOutputStream(XMLOutputStream out) {
    this.out = out;
  }

  public void add(XMLEvent event) throws XMLStreamException {
    if (document != null) {
      throw new XMLStreamException("the document was already processed");
    }
    events.add(event);
    if (event.isStartElement()) {
      startElements++;
    }
  }

  /** The signature goes into the element whose start event is added next. */
  public void sign(Signature sig) {
    signatures.add(sig);
    places.add(Integer.valueOf(startElements));
  }

  /** The next signature to sign, or null when all were handed out. */
  public Signature process() throws XMLStreamException {
    if (document == null) {
      try {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        document = f.newDocumentBuilder().newDocument();
      } catch (javax.xml.parsers.ParserConfigurationException e) {
        throw new XMLStreamException(e.getMessage(), e);
      }
      XMLOutputStream builder = XMLOutputStreamFactory.newInstance().newOutputStream(document);
      for (XMLEvent e : events) {
        builder.add(e);
      }
      builder.flush();
    }
    if (handedOut >= signatures.size()) {
      return null;
    }
    NodeList all = document.getElementsByTagName("*");
    int place = places.get(handedOut).intValue();
    if (place >= all.getLength()) {
      throw new XMLStreamException("no element after the signature mark");
    }
    Signature sig = signatures.get(handedOut++);
    sig.setParent((Element) all.item(place));
    return sig;
  }

  /** Writes the document (signed, when process() ran) to the wrapped stream and flushes it. */
  public void flush() throws XMLStreamException {
    if (document != null) {
      out.add(XMLInputStreamFactory.newInstance().newInputStream(document));
    } else {
      for (XMLEvent e : events) {
        out.add(e);
      }
    }
    events.clear();
    out.flush();
  }
}
