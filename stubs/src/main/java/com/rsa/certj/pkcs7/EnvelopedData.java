// Stand-in for RSA Cert-J's PKCS #7 EnvelopedData com.rsa.certj.pkcs7.EnvelopedData: encrypts the
// content with a fresh symmetric key sent to each recipient under its certificate's RSA key, and
// decrypts a message with the private key that the Cert-J database holds for a recipient. The
// CMS work hands on to BouncyCastle (bcpkix). Content ciphers: DES, triple DES and RC2 in CBC
// mode; RC5 has no CMS content cipher here and is refused.
package com.rsa.certj.pkcs7;

import com.rsa.certj.CertJ;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.jsafe.JSAFE_PrivateKey;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class EnvelopedData extends ContentInfo {
  private static final java.security.Provider BC = new BouncyCastleProvider();

  private ContentInfo content;
  private final Vector recipients = new Vector();
  private String algorithm;
  private ASN1ObjectIdentifier algorithmOID;
  private int keyLength;
  private byte[] encoding;
  private byte[] input;

  EnvelopedData(CertJ certJ, CertPathCtx pathCtx) {
    super(certJ, pathCtx);
  }

  public int getContentType() {
    return ENVELOPED_DATA;
  }

  public void setContentInfo(ContentInfo content) {
    this.content = content;
    encoding = null;
  }

  public void addRecipientInfo(RecipientInfo recipient) throws PKCS7Exception {
    if (!"RSA".equalsIgnoreCase(recipient.getEncryptionAlgorithmName())) {
      throw new PKCS7Exception("unsupported key transport " + recipient.getEncryptionAlgorithmName());
    }
    recipients.addElement(recipient);
    encoding = null;
  }

  /**
   * Sets the content cipher, in JCE form ("DES/CBC/PKCS5Padding", "3DES_EDE/CBC/PKCS5Padding",
   * "RC2/CBC/PKCS5Padding"), and its effective key length in bits.
   */
  public void setEncryptionAlgorithm(String name, int keyLength) throws PKCS7Exception {
    String cipher = name.substring(0, name.indexOf('/') < 0 ? name.length() : name.indexOf('/'))
        .toUpperCase();
    if (cipher.equals("DES")) {
      algorithmOID = CMSAlgorithm.DES_CBC;
    } else if (cipher.equals("3DES_EDE") || cipher.equals("DESEDE") || cipher.equals("3DES")) {
      algorithmOID = CMSAlgorithm.DES_EDE3_CBC;
    } else if (cipher.equals("RC2")) {
      algorithmOID = CMSAlgorithm.RC2_CBC;
    } else {
      throw new PKCS7Exception("unsupported content cipher " + name);
    }
    this.algorithm = name;
    this.keyLength = keyLength;
    encoding = null;
  }

  public String getEncryptionAlgorithmName() {
    return algorithm;
  }

  /** The DER encoding of the content cipher's object identifier. */
  public byte[] getEncryptionAlgorithmOID() throws PKCS7Exception {
    if (algorithmOID == null) {
      throw new PKCS7Exception("no content cipher set");
    }
    try {
      return algorithmOID.getEncoded();
    } catch (IOException e) {
      throw new PKCS7Exception("cannot encode the cipher identifier", e);
    }
  }

  private DatabaseService database() throws PKCS7Exception {
    try {
      return (DatabaseService) certJ.bindServices(CertJ.SPT_DATABASE);
    } catch (Exception e) {
      throw new PKCS7Exception("no certificate database: " + e.getMessage(), e);
    }
  }

  private void encrypt() throws PKCS7Exception {
    if (!(content instanceof Data) || ((Data) content).getData() == null) {
      throw new PKCS7Exception("no data content set");
    }
    if (recipients.isEmpty()) {
      throw new PKCS7Exception("no recipient");
    }
    if (algorithmOID == null) {
      throw new PKCS7Exception("no content cipher set");
    }
    try {
      DatabaseService db = database();
      CMSEnvelopedDataGenerator gen = new CMSEnvelopedDataGenerator();
      for (Iterator it = recipients.iterator(); it.hasNext();) {
        RecipientInfo r = (RecipientInfo) it.next();
        Vector found = new Vector();
        db.selectCertificateByIssuerAndSerialNumber(r.getIssuerName(), r.getSerialNumber(), found);
        if (found.isEmpty()) {
          throw new PKCS7Exception("no certificate for recipient " + r.getIssuerName());
        }
        gen.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(
            ((X509Certificate) found.elementAt(0)).toJava()).setProvider(BC));
      }
      JceCMSContentEncryptorBuilder enc = algorithmOID.equals(CMSAlgorithm.RC2_CBC)
          ? new JceCMSContentEncryptorBuilder(algorithmOID, keyLength)
          : new JceCMSContentEncryptorBuilder(algorithmOID);
      encoding = gen.generate(new CMSProcessableByteArray(((Data) content).getData()),
          enc.setProvider(BC).build()).getEncoded();
    } catch (PKCS7Exception e) {
      throw e;
    } catch (Exception e) {
      throw new PKCS7Exception("cannot encrypt: " + e, e);
    }
  }

  public int getContentInfoDERLen() throws PKCS7Exception {
    if (encoding == null) {
      encrypt();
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
    content = null;
  }

  /** Decrypts the message with the private key of the first recipient the database holds. */
  public void readFinal() throws PKCS7Exception {
    if (input == null) {
      throw new PKCS7Exception("readInit was not called");
    }
    try {
      CMSEnvelopedData env = new CMSEnvelopedData(input);
      DatabaseService db = database();
      for (Iterator it = env.getRecipientInfos().getRecipients().iterator(); it.hasNext();) {
        RecipientInformation ri = (RecipientInformation) it.next();
        if (!(ri.getRID() instanceof KeyTransRecipientId)) {
          continue;
        }
        KeyTransRecipientId rid = (KeyTransRecipientId) ri.getRID();
        Vector found = new Vector();
        db.selectCertificateByIssuerAndSerialNumber(new X500Name(rid.getIssuer()),
            rid.getSerialNumber().toByteArray(), found);
        for (int i = 0; i < found.size(); i++) {
          JSAFE_PrivateKey key = db.selectPrivateKeyByCertificate((X509Certificate) found.elementAt(i));
          if (key != null) {
            Data data = new Data();
            byte[] plain = ri.getContent(new JceKeyTransEnvelopedRecipient(key.toJava()).setProvider(BC));
            data.setContent(plain, 0, plain.length);
            content = data;
            algorithmOID = env.getContentEncryptionAlgorithm().getAlgorithm();
            return;
          }
        }
      }
      throw new PKCS7Exception("no private key for any recipient of the message");
    } catch (PKCS7Exception e) {
      throw e;
    } catch (Exception e) {
      throw new PKCS7Exception("cannot decrypt: " + e, e);
    }
  }

  /** The decrypted content after readFinal. */
  public ContentInfo getContent() throws PKCS7Exception {
    if (content == null) {
      throw new PKCS7Exception("nothing was decrypted");
    }
    return content;
  }
}
