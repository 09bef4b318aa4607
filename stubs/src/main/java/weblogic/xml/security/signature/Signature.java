// Stand-in for the application server's XML Signature weblogic.xml.security.signature.Signature:
// signature method, KeyInfo and references; sign() creates the ds:Signature element inside the
// element a SignXMLOutputStream chose, validate() checks one a VerifyXMLInputStream found. The
// XML Signature work hands on to the JDK's javax.xml.crypto.dsig (DOM).
package weblogic.xml.security.signature;

import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import javax.xml.crypto.Data;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.URIDereferencer;
import javax.xml.crypto.URIReference;
import javax.xml.crypto.URIReferenceException;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.crypto.dsig.spec.XPathFilterParameterSpec;
import org.w3c.dom.Element;
import weblogic.xml.security.keyinfo.KeyInfo;
import weblogic.xml.security.transforms.Transform;

public class Signature {
  private static final XMLSignatureFactory FACTORY = XMLSignatureFactory.getInstance("DOM");

  private String signatureMethod;
  private KeyInfo keyInfo;
  private final List<Reference> references = new ArrayList<Reference>();
  private Element parent;     // signing: the element the ds:Signature goes into
  private Element signature;  // validating: the ds:Signature element

  public Signature() {
  }

  public void setSignatureMethod(String uri) {
    this.signatureMethod = uri;
  }

  public String getSignatureMethod() {
    return signatureMethod;
  }

  public void setKeyInfo(KeyInfo keyInfo) {
    this.keyInfo = keyInfo;
  }

  public KeyInfo getKeyInfo() {
    return keyInfo;
  }

  public void addReference(Reference ref) {
    references.add(ref);
  }

  /** The references (Reference) of the signature. */
  public Iterator getReferences() {
    return references.iterator();
  }

  void setParent(Element parent) {
    this.parent = parent;
  }

  /** A signature read from the document: its method, KeyInfo and references. */
  static Signature read(Element element) throws XMLSignatureException {
    Signature s = new Signature();
    s.signature = element;
    try {
      DOMValidateContext ctx = new DOMValidateContext(new Key() {
        public String getAlgorithm() { return null; }
        public String getFormat() { return null; }
        public byte[] getEncoded() { return null; }
      }, element);
      ctx.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
      XMLSignature xs = FACTORY.unmarshalXMLSignature(ctx);
      s.signatureMethod = xs.getSignedInfo().getSignatureMethod().getAlgorithm();
      s.keyInfo = keyInfo(xs);
      for (Object o : xs.getSignedInfo().getReferences()) {
        javax.xml.crypto.dsig.Reference r = (javax.xml.crypto.dsig.Reference) o;
        Reference ref = "".equals(r.getURI())
            ? new EnvelopedReference(DigestMethod.get(r.getDigestMethod().getAlgorithm()))
            : new Reference(r.getURI(), DigestMethod.get(r.getDigestMethod().getAlgorithm()));
        ref.setDigestValue(r.getDigestValue());
        s.references.add(ref);
      }
    } catch (javax.xml.crypto.MarshalException e) {
      throw new XMLSignatureException("cannot read the signature: " + e.getMessage(), e);
    }
    return s;
  }

  private static KeyInfo keyInfo(XMLSignature xs) {
    if (xs.getKeyInfo() == null) {
      return null;
    }
    List<X509Certificate> certs = new ArrayList<X509Certificate>();
    for (Object o : xs.getKeyInfo().getContent()) {
      if (o instanceof X509Data) {
        for (Object c : ((X509Data) o).getContent()) {
          if (c instanceof X509Certificate) {
            certs.add((X509Certificate) c);
          }
        }
      }
    }
    return new KeyInfo(certs);
  }

  /** Dereferences the application's references itself; same-document URIs go to the JDK. */
  private URIDereferencer dereferencer() {
    final URIDereferencer dflt = FACTORY.getURIDereferencer();
    return new URIDereferencer() {
      public Data dereference(URIReference ref, XMLCryptoContext ctx) throws URIReferenceException {
        String uri = ref.getURI();
        if (uri == null || uri.length() == 0 || uri.startsWith("#")) {
          return dflt.dereference(ref, ctx);
        }
        for (Reference r : references) {
          if (uri.equals(r.getURI()) && r instanceof InternalReference) {
            try {
              return new OctetStreamData(new java.io.ByteArrayInputStream(((InternalReference) r).content()), uri, null);
            } catch (InvalidReferenceException e) {
              throw new URIReferenceException(e.getMessage(), e);
            }
          }
        }
        throw new URIReferenceException("no content for reference " + uri);
      }
    };
  }

  private static javax.xml.crypto.dsig.Transform jdkTransform(Transform t) throws Exception {
    TransformParameterSpec spec = null;
    if (t.getParameter("xpath") != null) {
      spec = new XPathFilterParameterSpec(t.getParameter("xpath"));
    }
    return FACTORY.newTransform(t.getURI(), spec);
  }

  /** Signs with the key, putting the ds:Signature element last in the chosen element. */
  public void sign(Key key) throws XMLSignatureException {
    if (parent == null) {
      throw new XMLSignatureException("the signature has no place in a document");
    }
    try {
      List<javax.xml.crypto.dsig.Reference> refs = new ArrayList<javax.xml.crypto.dsig.Reference>();
      for (Reference r : references) {
        List<javax.xml.crypto.dsig.Transform> ts = new ArrayList<javax.xml.crypto.dsig.Transform>();
        for (Transform t : r.getTransforms()) {
          ts.add(jdkTransform(t));
        }
        refs.add(FACTORY.newReference(r.getURI(),
            FACTORY.newDigestMethod(r.getDigestMethod().getURI(), null), ts, null, null));
      }
      SignedInfo si = FACTORY.newSignedInfo(
          FACTORY.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
          FACTORY.newSignatureMethod(signatureMethod, null), refs);
      javax.xml.crypto.dsig.keyinfo.KeyInfo ki = null;
      if (keyInfo != null) {
        KeyInfoFactory kif = FACTORY.getKeyInfoFactory();
        List<Object> certs = new ArrayList<Object>();
        for (Iterator i = keyInfo.getCertificates(); i.hasNext();) {
          certs.add(i.next());
        }
        ki = kif.newKeyInfo(Collections.singletonList(kif.newX509Data(certs)));
      }
      DOMSignContext ctx = new DOMSignContext(key, parent);
      ctx.setDefaultNamespacePrefix("ds");
      ctx.setURIDereferencer(dereferencer());
      XMLSignature xs = FACTORY.newXMLSignature(si, ki);
      xs.sign(ctx);
      for (int i = 0; i < references.size(); i++) {
        references.get(i).setDigestValue(
            ((javax.xml.crypto.dsig.Reference) xs.getSignedInfo().getReferences().get(i)).getDigestValue());
      }
    } catch (XMLSignatureException e) {
      throw e;
    } catch (Exception e) {
      throw new XMLSignatureException("cannot sign: " + e.getMessage(), e);
    }
  }

  /**
   * Checks the signature value and every reference's digest with the key; the references added
   * with addReference supply the content of the URIs they name. Fails with XMLSignatureException.
   */
  public void validate(Key key) throws XMLSignatureException {
    if (signature == null) {
      throw new XMLSignatureException("no signature element to validate");
    }
    try {
      DOMValidateContext ctx = new DOMValidateContext(key, signature);
      ctx.setURIDereferencer(dereferencer());
      // the protocol's signatures use SHA-1 (rsa-sha1, sha1 digests), which the JDK's secure
      // validation mode refuses
      ctx.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
      XMLSignature xs = FACTORY.unmarshalXMLSignature(ctx);
      if (!xs.validate(ctx)) {
        StringBuilder why = new StringBuilder("the signature does not validate:");
        why.append(" signature value ").append(xs.getSignatureValue().validate(ctx) ? "ok" : "bad");
        for (Object o : xs.getSignedInfo().getReferences()) {
          javax.xml.crypto.dsig.Reference r = (javax.xml.crypto.dsig.Reference) o;
          why.append(", reference '").append(r.getURI()).append("' ")
              .append(r.validate(ctx) ? "ok" : "bad");
        }
        throw new XMLSignatureException(why.toString());
      }
      List<Reference> validated = new ArrayList<Reference>();
      for (Object o : xs.getSignedInfo().getReferences()) {
        javax.xml.crypto.dsig.Reference r = (javax.xml.crypto.dsig.Reference) o;
        Reference mine = null;
        for (Reference a : references) {
          if (a.getURI().equals(r.getURI()) && (mine == null || a instanceof InternalReference)) {
            mine = a;
          }
        }
        if (mine == null) {
          mine = new Reference(r.getURI(), DigestMethod.get(r.getDigestMethod().getAlgorithm()));
        }
        mine.setDigestValue(r.getDigestValue());
        validated.add(mine);
      }
      references.clear();
      references.addAll(validated);
    } catch (XMLSignatureException e) {
      throw e;
    } catch (Exception e) {
      throw new XMLSignatureException("cannot validate: " + e.getMessage(), e);
    }
  }
}
