// Stand-in for the application server's SSL context wrapper weblogic.security.utils.SSLContextWrapper:
// reads private keys and certificate chains (PEM or DER, PKCS #8 or PKCS #1, encrypted or not;
// BouncyCastle's PEM reader), holds a local identity for client authentication and hands out a
// socket factory; hands on to the server's SSLContext stand-in (a JDK javax.net.ssl.SSLContext).
package weblogic.security.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import weblogic.security.SSL.SSLContext;

public class SSLContextWrapper {
  private static final java.security.Provider BC = new BouncyCastleProvider();

  private final SSLContext context = new SSLContext();
  private final SSLWLSHostnameVerifier hostnameVerifier = new SSLWLSHostnameVerifier();

  SSLContextWrapper() {
  }

  public static SSLContextWrapper getInstance() {
    return new SSLContextWrapper();
  }

  /** Sets the certificate chain (own certificate first) and key presented to servers. */
  public void addIdentity(javax.security.cert.X509Certificate[] chain, PrivateKey key)
      throws java.security.cert.CertificateException {
    context.loadLocalIdentity(SSLCertUtility.toJavaX509(chain), key);
  }

  void addIdentity(Certificate[] chain, PrivateKey key) {
    context.loadLocalIdentity(chain, key);
  }

  /** Reads a private key; password unlocks an encrypted one. */
  public PrivateKey inputPrivateKey(InputStream in, char[] password) throws IOException {
    byte[] bytes = readAll(in);
    Object o;
    if (isPEM(bytes)) {
      PEMParser p = new PEMParser(new InputStreamReader(new ByteArrayInputStream(bytes), "US-ASCII"));
      o = p.readObject();
      while (o != null && !(o instanceof PEMKeyPair || o instanceof PEMEncryptedKeyPair
          || o instanceof PrivateKeyInfo || o instanceof PKCS8EncryptedPrivateKeyInfo)) {
        o = p.readObject();
      }
    } else {
      org.bouncycastle.asn1.ASN1Sequence seq = org.bouncycastle.asn1.ASN1Sequence.getInstance(bytes);
      o = seq.getObjectAt(0) instanceof org.bouncycastle.asn1.ASN1Integer
          ? PrivateKeyInfo.getInstance(seq)
          : new PKCS8EncryptedPrivateKeyInfo(
              org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo.getInstance(seq));
    }
    if (o == null) {
      throw new IOException("no private key in the stream");
    }
    try {
      JcaPEMKeyConverter conv = new JcaPEMKeyConverter().setProvider(BC);
      if (o instanceof PEMEncryptedKeyPair) {
        o = ((PEMEncryptedKeyPair) o).decryptKeyPair(
            new JcePEMDecryptorProviderBuilder().setProvider(BC).build(password));
      }
      if (o instanceof PEMKeyPair) {
        return conv.getKeyPair((PEMKeyPair) o).getPrivate();
      }
      if (o instanceof PKCS8EncryptedPrivateKeyInfo) {
        o = ((PKCS8EncryptedPrivateKeyInfo) o).decryptPrivateKeyInfo(
            new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(BC).build(password));
      }
      return conv.getPrivateKey((PrivateKeyInfo) o);
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException("cannot read the private key: " + e.getMessage(), e);
    }
  }

  /** Reads every certificate of the stream (PEM blocks or DER), in order. */
  public javax.security.cert.X509Certificate[] inputCertChain(InputStream in) throws IOException {
    try {
      Collection certs = CertificateFactory.getInstance("X.509").generateCertificates(in);
      javax.security.cert.X509Certificate[] chain = new javax.security.cert.X509Certificate[certs.size()];
      int i = 0;
      for (Object c : certs) {
        chain[i++] = SSLCertUtility.toJavaX509((java.security.cert.X509Certificate) c);
      }
      return chain;
    } catch (Exception e) {
      throw new IOException("cannot read the certificate chain: " + e.getMessage(), e);
    }
  }

  public javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
    return context.getSocketFactory();
  }

  public SSLWLSHostnameVerifier getHostnameVerifier() {
    return hostnameVerifier;
  }

  private static boolean isPEM(byte[] b) {
    String head = new String(b, 0, Math.min(b.length, 1024), java.nio.charset.StandardCharsets.ISO_8859_1);
    return head.contains("-----BEGIN");
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0;) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }
}
