// Stand-in for the application server's domain encryption service
// (weblogic.security.internal.encryption.EncryptionService): encrypts strings with the domain's secret
// key. Made by weblogic.security.internal.SerializedSystemIni.
package weblogic.security.internal.encryption;

public interface EncryptionService {
  /** The cipher's name, e.g. "3DES". */
  String getAlgorithm();

  byte[] encryptString(String clear);

  String decryptString(byte[] encrypted);
}
