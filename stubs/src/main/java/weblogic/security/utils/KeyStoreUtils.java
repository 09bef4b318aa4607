// Stand-in for the application server's keystore loader (weblogic.security.utils.KeyStoreUtils):
// loads a keystore file with java.security.KeyStore; null when it cannot be read.
package weblogic.security.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public final class KeyStoreUtils {
  private KeyStoreUtils() {
  }

  public static KeyStore load(File file, char[] passPhrase, String type) {
    try (InputStream in = new FileInputStream(file)) {
      KeyStore ks = KeyStore.getInstance(type != null ? type : KeyStore.getDefaultType());
      ks.load(in, passPhrase);
      return ks;
    } catch (Exception e) {
      return null;
    }
  }
}
