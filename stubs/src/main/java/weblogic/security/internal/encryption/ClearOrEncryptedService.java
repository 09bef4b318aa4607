// Stand-in for the application server's helper (weblogic.security.internal.encryption.ClearOrEncryptedService)
// that encrypts values unless already encrypted and decrypts them unless clear. An encrypted value is
// "{<algorithm>}" followed by the base64 form of the cipher text.
package weblogic.security.internal.encryption;

import java.util.Base64;

public class ClearOrEncryptedService {
  private final EncryptionService es;
  private final String prefix;

  public ClearOrEncryptedService(EncryptionService es) {
    this.es = es;
    this.prefix = "{" + es.getAlgorithm() + "}";
  }

  public boolean isEncrypted(String s) {
    return s != null && s.startsWith(prefix);
  }

  public String encrypt(String s) {
    if (s == null || isEncrypted(s)) {
      return s;
    }
    return prefix + Base64.getEncoder().encodeToString(es.encryptString(s));
  }

  public String decrypt(String s) {
    if (!isEncrypted(s)) {
      return s;
    }
    return es.decryptString(Base64.getDecoder().decode(s.substring(prefix.length())));
  }
}
