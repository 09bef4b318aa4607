// Stand-in for the application server's holder of the domain secret (weblogic.security.internal.SerializedSystemIni).
// The secret is the file security/SerializedSystemIni.dat under the domain directory (the system
// property weblogic.RootDirectory, else the working directory); its SHA-256 digest keys a 3DES
// (DESede) cipher. Without the file there is no encryption service (null), as in a client JVM. The
// server makes the file, a random secret, when its domain has none yet (create).
package weblogic.security.internal;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import weblogic.security.internal.encryption.EncryptionService;

public final class SerializedSystemIni {
  private SerializedSystemIni() {
  }

  /** Makes the domain's secret, a random one, unless the domain folder has one already. */
  public static void create(File domainDir) throws java.io.IOException {
    File f = new File(domainDir, "security/SerializedSystemIni.dat");
    if (f.isFile()) {
      return;
    }
    byte[] secret = new byte[32];
    new java.security.SecureRandom().nextBytes(secret);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), secret);
  }

  public static EncryptionService getEncryptionService() {
    File f = new File(System.getProperty("weblogic.RootDirectory", "."), "security/SerializedSystemIni.dat");
    if (!f.isFile()) {
      return null;
    }
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath()));
      return new TripleDes(new SecretKeySpec(Arrays.copyOf(digest, 24), "DESede"), Arrays.copyOfRange(digest, 24, 32));
    } catch (Exception e) {
      throw new IllegalStateException("cannot read the domain secret " + f, e);
    }
  }

  private static final class TripleDes implements EncryptionService {
    private final SecretKeySpec key;
    private final byte[] iv;

    TripleDes(SecretKeySpec key, byte[] iv) {
      this.key = key;
      this.iv = iv;
    }

    public String getAlgorithm() {
      return "3DES";
    }

    public byte[] encryptString(String clear) {
      return run(Cipher.ENCRYPT_MODE, clear.getBytes(StandardCharsets.UTF_8));
    }

    public String decryptString(byte[] encrypted) {
      return new String(run(Cipher.DECRYPT_MODE, encrypted), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] in) {
      try {
        Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        c.init(mode, key, new IvParameterSpec(iv));
        return c.doFinal(in);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
