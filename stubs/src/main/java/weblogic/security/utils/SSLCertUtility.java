// Stand-in for the application server's certificate helper weblogic.security.utils.SSLCertUtility:
// conversions between the JDK's java.security.cert and javax.security.cert X.509 forms (through
// the DER encoding) and the value of one subject DN attribute (read with BouncyCastle).
package weblogic.security.utils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;

public final class SSLCertUtility {
  /** Subject attribute types by code: 0 CN, 1 C, 2 L, 3 ST, 4 O, 5 OU, 6 telephone, 7 e-mail,
   *  8 title, 9 street, 10 business category, 11 postal code. */
  private static final ASN1ObjectIdentifier[] TYPES = {
    BCStyle.CN, BCStyle.C, BCStyle.L, BCStyle.ST, BCStyle.O, BCStyle.OU,
    BCStyle.TELEPHONE_NUMBER, BCStyle.EmailAddress, BCStyle.T, BCStyle.STREET,
    BCStyle.BUSINESS_CATEGORY, BCStyle.POSTAL_CODE
  };

  private SSLCertUtility() {
  }

  public static java.security.cert.X509Certificate[] toJavaX509(javax.security.cert.X509Certificate[] certs)
      throws CertificateException {
    java.security.cert.X509Certificate[] out = new java.security.cert.X509Certificate[certs.length];
    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    for (int i = 0; i < certs.length; i++) {
      try {
        out[i] = (java.security.cert.X509Certificate)
            cf.generateCertificate(new ByteArrayInputStream(certs[i].getEncoded()));
      } catch (javax.security.cert.CertificateEncodingException e) {
        throw new CertificateException(e.getMessage(), e);
      }
    }
    return out;
  }

  /**
   * The certificate in the javax.security.cert form (the Java runtime no longer makes those
   * itself: javax.security.cert.X509Certificate.getInstance fails on Java 17).
   */
  public static javax.security.cert.X509Certificate toJavaX509(java.security.cert.X509Certificate cert)
      throws CertificateException {
    return new JavaxCert(cert);
  }

  /** A javax.security.cert.X509Certificate that hands every call on to a JDK certificate. */
  private static final class JavaxCert extends javax.security.cert.X509Certificate {
    private final java.security.cert.X509Certificate c;

    JavaxCert(java.security.cert.X509Certificate c) {
      this.c = c;
    }

    public byte[] getEncoded() throws javax.security.cert.CertificateEncodingException {
      try {
        return c.getEncoded();
      } catch (java.security.cert.CertificateEncodingException e) {
        throw new javax.security.cert.CertificateEncodingException(e.getMessage());
      }
    }

    public void verify(java.security.PublicKey key) throws javax.security.cert.CertificateException,
        java.security.NoSuchAlgorithmException, java.security.InvalidKeyException,
        java.security.NoSuchProviderException, java.security.SignatureException {
      try {
        c.verify(key);
      } catch (CertificateException e) {
        throw new javax.security.cert.CertificateException(e.getMessage());
      }
    }

    public void verify(java.security.PublicKey key, String sigProvider)
        throws javax.security.cert.CertificateException, java.security.NoSuchAlgorithmException,
        java.security.InvalidKeyException, java.security.NoSuchProviderException,
        java.security.SignatureException {
      try {
        c.verify(key, sigProvider);
      } catch (CertificateException e) {
        throw new javax.security.cert.CertificateException(e.getMessage());
      }
    }

    public String toString() {
      return c.toString();
    }

    public java.security.PublicKey getPublicKey() {
      return c.getPublicKey();
    }

    public void checkValidity() throws javax.security.cert.CertificateExpiredException,
        javax.security.cert.CertificateNotYetValidException {
      checkValidity(new java.util.Date());
    }

    public void checkValidity(java.util.Date date) throws javax.security.cert.CertificateExpiredException,
        javax.security.cert.CertificateNotYetValidException {
      try {
        c.checkValidity(date);
      } catch (java.security.cert.CertificateExpiredException e) {
        throw new javax.security.cert.CertificateExpiredException(e.getMessage());
      } catch (java.security.cert.CertificateNotYetValidException e) {
        throw new javax.security.cert.CertificateNotYetValidException(e.getMessage());
      }
    }

    public int getVersion() {
      return c.getVersion() - 1; // javax form counts from 0
    }

    public java.math.BigInteger getSerialNumber() {
      return c.getSerialNumber();
    }

    public java.security.Principal getIssuerDN() {
      return c.getIssuerX500Principal();
    }

    public java.security.Principal getSubjectDN() {
      return c.getSubjectX500Principal();
    }

    public java.util.Date getNotBefore() {
      return c.getNotBefore();
    }

    public java.util.Date getNotAfter() {
      return c.getNotAfter();
    }

    public String getSigAlgName() {
      return c.getSigAlgName();
    }

    public String getSigAlgOID() {
      return c.getSigAlgOID();
    }

    public byte[] getSigAlgParams() {
      return c.getSigAlgParams();
    }
  }

  /** The first value of the subject attribute with that code, or null when the subject has none. */
  public static String getSubjectDNValue(javax.security.cert.X509Certificate cert, int attrType) {
    if (attrType < 0 || attrType >= TYPES.length) {
      return null;
    }
    X500Name subject = X500Name.getInstance(cert.getSubjectDN() instanceof javax.security.auth.x500.X500Principal
        ? ((javax.security.auth.x500.X500Principal) cert.getSubjectDN()).getEncoded()
        : new javax.security.auth.x500.X500Principal(cert.getSubjectDN().getName()).getEncoded());
    RDN[] rdns = subject.getRDNs(TYPES[attrType]);
    for (int i = 0; i < rdns.length; i++) {
      AttributeTypeAndValue[] avas = rdns[i].getTypesAndValues();
      for (int j = 0; j < avas.length; j++) {
        if (avas[j].getType().equals(TYPES[attrType]) && avas[j].getValue() instanceof ASN1String) {
          return ((ASN1String) avas[j].getValue()).getString();
        }
      }
    }
    return null;
  }
}
