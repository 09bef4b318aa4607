// Stand-in for the application server's verifying XML input stream
// weblogic.xml.security.signature.VerifyXMLInputStream: passes on the events of the wrapped stream
// while building the document (DOM) from them; once the stream is read, getSignatures() gives the
// ds:Signature elements of the document as Signature objects ready for validate().
package weblogic.xml.security.signature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;

public class VerifyXMLInputStream {
  private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

  private final XMLInputStream in;
  private final Document document;
  private final XMLOutputStream builder;

  public VerifyXMLInputStream(XMLInputStream in) throws XMLStreamException {
    this.in = in;
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      document = f.newDocumentBuilder().newDocument();
    } catch (javax.xml.parsers.ParserConfigurationException e) {
      throw new XMLStreamException(e.getMessage(), e);
    }
    builder = XMLOutputStreamFactory.newInstance().newOutputStream(document);
  }

  public boolean hasNext() throws XMLStreamException {
    return in.hasNext();
  }

  public XMLEvent next() throws XMLStreamException {
    XMLEvent e = in.next();
    if (e != null) {
      builder.add(e);
    }
    return e;
  }

  /** The signatures (Signature) of the document read so far. */
  public Iterator getSignatures() throws XMLSignatureException {
    List<Signature> sigs = new ArrayList<Signature>();
    NodeList nodes = document.getElementsByTagNameNS(DSIG_NS, "Signature");
    for (int i = 0; i < nodes.getLength(); i++) {
      sigs.add(Signature.read((Element) nodes.item(i)));
    }
    return sigs.iterator();
  }

  public void close() throws XMLStreamException {
    in.close();
  }
}
