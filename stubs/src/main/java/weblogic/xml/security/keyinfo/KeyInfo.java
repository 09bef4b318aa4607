// Stand-in for the application server's XML Signature KeyInfo weblogic.xml.security.keyinfo.KeyInfo:
// the X.509 certificates of a ds:KeyInfo/ds:X509Data element, read from or written as XML events.
package weblogic.xml.security.keyinfo;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import org.apache.xmlbeans.xml.stream.CharacterData;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.events.CharacterDataEvent;
import weblogic.xml.stream.events.EndElementEvent;
import weblogic.xml.stream.events.Name;
import weblogic.xml.stream.events.StartElementEvent;

public class KeyInfo {
  public static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

  private final List<X509Certificate> certs = new ArrayList<X509Certificate>();

  public KeyInfo(X509Certificate cert) {
    certs.add(cert);
  }

  public KeyInfo(List<X509Certificate> certs) {
    this.certs.addAll(certs);
  }

  /**
   * Reads the X509Certificate elements (namespace ns) of the KeyInfo element that the stream
   * holds, up to the end of that element.
   */
  public KeyInfo(XMLInputStream in, String ns) throws XMLStreamException, CertificateException {
    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    StringBuilder text = null;
    int depth = 0;
    while (in.hasNext()) {
      XMLEvent e = in.next();
      if (e == null) {
        break;
      }
      if (e.isStartElement()) {
        depth++;
        if ("X509Certificate".equals(e.getName().getLocalName())
            && ns.equals(e.getName().getNamespaceUri())) {
          text = new StringBuilder();
        }
      } else if (e.isEndElement()) {
        if (text != null) {
          certs.add((X509Certificate) cf.generateCertificate(
              new ByteArrayInputStream(Base64.getMimeDecoder().decode(text.toString()))));
          text = null;
        }
        if (--depth == 0) {
          break;
        }
      } else if (text != null && (e.getType() == XMLEvent.CHARACTER_DATA || e.getType() == XMLEvent.SPACE)) {
        text.append(((CharacterData) e).getContent());
      }
    }
  }

  /** The certificates (X509Certificate), in document order. */
  public Iterator getCertificates() {
    return certs.iterator();
  }

  /** Fails when the KeyInfo has no certificate or one that cannot be encoded. */
  public void validate() throws KeyInfoValidationException {
    if (certs.isEmpty()) {
      throw new KeyInfoValidationException("KeyInfo holds no certificate", null);
    }
    for (X509Certificate c : certs) {
      try {
        c.getEncoded();
      } catch (Exception e) {
        throw new KeyInfoValidationException("cannot encode " + c.getSubjectX500Principal(), e);
      }
    }
  }

  /** Writes ds:KeyInfo/ds:X509Data/ds:X509Certificate*, indented from the given depth. */
  public void toXML(XMLOutputStream out, int indent) throws XMLStreamException {
    start(out, "KeyInfo", indent);
    start(out, "X509Data", indent + 1);
    for (X509Certificate c : certs) {
      start(out, "X509Certificate", indent + 2);
      try {
        out.add(new CharacterDataEvent(Base64.getEncoder().encodeToString(c.getEncoded())));
      } catch (java.security.cert.CertificateEncodingException e) {
        throw new XMLStreamException(e.getMessage(), e);
      }
      out.add(new EndElementEvent(new Name(DSIG_NS, "X509Certificate")));
    }
    end(out, "X509Data", indent + 1);
    end(out, "KeyInfo", indent);
  }

  private static void start(XMLOutputStream out, String local, int indent) throws XMLStreamException {
    if (!local.equals("KeyInfo")) {
      out.add(new CharacterDataEvent("\n" + "  ".repeat(Math.max(indent, 0))));
    }
    out.add(new StartElementEvent(new Name(DSIG_NS, local)));
  }

  private static void end(XMLOutputStream out, String local, int indent) throws XMLStreamException {
    out.add(new CharacterDataEvent("\n" + "  ".repeat(Math.max(indent, 0))));
    out.add(new EndElementEvent(new Name(DSIG_NS, local)));
  }

  public String toString() {
    StringBuilder b = new StringBuilder("KeyInfo[");
    for (X509Certificate c : certs) {
      b.append(c.getSubjectX500Principal()).append(';');
    }
    return b.append(']').toString();
  }
}
