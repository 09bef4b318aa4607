// Stand-in for the application server's binary security token (weblogic.xml.crypto.wss.BinarySecurityTokenImpl):
// read from a wsse:BinarySecurityToken element whose text is the base64 DER form of an X.509
// certificate (value type X509v3); the certificate is decoded with java.security.cert.
package weblogic.xml.crypto.wss;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.xml.crypto.wss.api.BinarySecurityToken;
import weblogic.xml.dom.marshal.MarshalException;

public class BinarySecurityTokenImpl implements BinarySecurityToken {
  private String valueType;
  private String id;
  private X509Certificate certificate;

  public BinarySecurityTokenImpl() {
  }

  /** Reads the token from its element (or the document holding it). */
  public void unmarshal(Node node) throws MarshalException {
    Element e = node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node;
    if (e == null) {
      throw new MarshalException("no BinarySecurityToken element");
    }
    valueType = e.getAttribute("ValueType");
    id = e.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id");
    try {
      byte[] der = Base64.getMimeDecoder().decode(e.getTextContent().trim());
      certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
          .generateCertificate(new ByteArrayInputStream(der));
    } catch (Exception ex) {
      throw new MarshalException("not an X.509 binary security token: " + ex.getMessage(), ex);
    }
  }

  public X509Certificate getCertificate() {
    return certificate;
  }

  public String getValueType() {
    return valueType;
  }

  public String getId() {
    return id;
  }

  public Object getCredential() {
    return certificate;
  }
}
