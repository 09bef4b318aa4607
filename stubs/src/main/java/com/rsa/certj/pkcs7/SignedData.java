// Stand-in for RSA Cert-J's PKCS #7 SignedData com.rsa.certj.pkcs7.SignedData: builds a (detached)
// signature with the signers' private keys from the Cert-J database, and reads one back,
// verifying each signer and, when a path context is given, its certificate path. The CMS work
// hands on to BouncyCastle (bcpkix).
package com.rsa.certj.pkcs7;

import com.rsa.certj.CertJ;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.jsafe.JSAFE_PrivateKey;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerId;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.util.Store;

public class SignedData extends ContentInfo {
  private ContentInfo content;
  private final Vector signerInfos = new Vector();
  private final Vector certificates = new Vector();
  private byte[] encoding;
  private byte[] input;
  private boolean read;

  SignedData(CertJ certJ, CertPathCtx pathCtx) {
    super(certJ, pathCtx);
  }

  public int getContentType() {
    return SIGNED_DATA;
  }

  /** The content that is signed (or, for a detached signature being read, that was signed). */
  public void setContentInfo(ContentInfo content) {
    this.content = content;
  }

  public void addSignerInfo(SignerInfo signer) {
    signerInfos.addElement(signer);
  }

  public void addCertificate(X509Certificate cert) {
    certificates.addElement(cert);
  }

  private byte[] contentBytes() throws PKCS7Exception {
    if (!(content instanceof Data) || ((Data) content).getData() == null) {
      throw new PKCS7Exception("no data content set");
    }
    return ((Data) content).getData();
  }

  /** Signs the content for every signer; the content itself is left out of the message. */
  public void createDetachedSignature() throws PKCS7Exception {
    if (signerInfos.isEmpty()) {
      throw new PKCS7Exception("no signer");
    }
    try {
      DatabaseService db = (DatabaseService) certJ.bindServices(CertJ.SPT_DATABASE);
      CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
      for (Iterator it = signerInfos.iterator(); it.hasNext();) {
        SignerInfo signer = (SignerInfo) it.next();
        Vector found = new Vector();
        db.selectCertificateByIssuerAndSerialNumber(signer.getIssuerName(),
            signer.getSerialNumber(), found);
        if (found.isEmpty()) {
          throw new PKCS7Exception("no certificate for signer " + signer.getIssuerName());
        }
        X509Certificate cert = (X509Certificate) found.elementAt(0);
        JSAFE_PrivateKey key = db.selectPrivateKeyByCertificate(cert);
        if (key == null) {
          throw new PKCS7Exception("no private key for signer " + cert.getSubjectName());
        }
        gen.addSignerInfoGenerator(
            new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder(signer.getSignatureAlgorithm())
                    .build(key.toJava()), cert.toJava()));
      }
      List certs = new ArrayList();
      for (Iterator it = certificates.iterator(); it.hasNext();) {
        certs.add(((X509Certificate) it.next()).toJava());
      }
      gen.addCertificates(new JcaCertStore(certs));
      encoding = gen.generate(new CMSProcessableByteArray(contentBytes()), false).getEncoded();
    } catch (PKCS7Exception e) {
      throw e;
    } catch (Exception e) {
      throw new PKCS7Exception("cannot create the signature: " + e, e);
    }
  }

  public int getContentInfoDERLen() throws PKCS7Exception {
    if (encoding == null) {
      throw new PKCS7Exception("the signature was not created");
    }
    return encoding.length;
  }

  /** Writes the ContentInfo encoding at offset; returns its length. */
  public int writeMessage(byte[] out, int offset) throws PKCS7Exception {
    int len = getContentInfoDERLen();
    System.arraycopy(encoding, 0, out, offset, len);
    return len;
  }

  public void readInit(byte[] message, int offset, int len) throws PKCS7Exception {
    input = new byte[len];
    System.arraycopy(message, offset, input, 0, len);
    read = false;
  }

  /**
   * Parses the message read and verifies every signer's signature over the content set with
   * setContentInfo (a detached signature) or carried in the message, with the signer's
   * certificate from the message or the database. With a path context, each signer's certificate
   * path must lead to its trusted certificates.
   */
  public void readFinal() throws PKCS7Exception {
    if (input == null) {
      throw new PKCS7Exception("readInit was not called");
    }
    try {
      CMSSignedData signed = content == null ? new CMSSignedData(input)
          : new CMSSignedData(new CMSProcessableByteArray(contentBytes()), input);
      Store store = signed.getCertificates();
      JcaX509CertificateConverter conv = new JcaX509CertificateConverter();
      signerInfos.clear();
      certificates.clear();
      List chain = new ArrayList();
      for (Iterator it = store.getMatches(null).iterator(); it.hasNext();) {
        X509CertificateHolder h = (X509CertificateHolder) it.next();
        certificates.addElement(new X509Certificate(h.getEncoded(), 0, 0));
        chain.add(conv.getCertificate(h));
      }
      for (Iterator it = signed.getSignerInfos().getSigners().iterator(); it.hasNext();) {
        SignerInformation si = (SignerInformation) it.next();
        SignerId sid = si.getSID();
        X500Name issuer = new X500Name(sid.getIssuer());
        byte[] serial = sid.getSerialNumber().toByteArray();
        java.security.cert.X509Certificate cert = null;
        Collection matches = store.getMatches(sid);
        if (!matches.isEmpty()) {
          cert = conv.getCertificate((X509CertificateHolder) matches.iterator().next());
        } else if (certJ != null) {
          Vector found = new Vector();
          ((DatabaseService) certJ.bindServices(CertJ.SPT_DATABASE))
              .selectCertificateByIssuerAndSerialNumber(issuer, serial, found);
          if (!found.isEmpty()) {
            cert = ((X509Certificate) found.elementAt(0)).toJava();
          }
        }
        if (cert == null) {
          throw new PKCS7Exception("no certificate for signer " + issuer + " serial "
              + new BigInteger(serial));
        }
        if (!si.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) {
          throw new PKCS7Exception("the signature of " + cert.getSubjectX500Principal()
              + " does not verify");
        }
        if (pathCtx != null) {
          List path = new ArrayList();
          path.add(cert);
          for (Iterator c = chain.iterator(); c.hasNext();) {
            Object o = c.next();
            if (!o.equals(cert)) {
              path.add(o);
            }
          }
          pathCtx.validate((java.security.cert.X509Certificate[])
              path.toArray(new java.security.cert.X509Certificate[0]));
        }
        SignerInfo info = new SignerInfo();
        info.setIssuerAndSerialNumber(issuer, serial, 0, serial.length);
        info.setEncryptionAlgorithm("RSA");
        signerInfos.addElement(info);
      }
      read = true;
    } catch (PKCS7Exception e) {
      throw e;
    } catch (Exception e) {
      throw new PKCS7Exception("cannot verify the signed data: " + e, e);
    }
  }

  private void checkAvailable() throws PKCS7Exception {
    if (!read && encoding == null && signerInfos.isEmpty()) {
      throw new PKCS7Exception("no signed data was built or read");
    }
  }

  /** The SignerInfo objects of the message. */
  public Vector getSignerInfos() throws PKCS7Exception {
    checkAvailable();
    return signerInfos;
  }

  /** The certificates (X509Certificate) that the message carries. */
  public Vector getCertificates() throws PKCS7Exception {
    checkAvailable();
    return certificates;
  }
}
