// Stand-in for the application server's salt maker (weblogic.security.Salt): random bytes from
// java.security.SecureRandom.
package weblogic.security;

public final class Salt {
  private Salt() {
  }

  public static byte[] getRandomBytes(int n) {
    byte[] b = new byte[n];
    new java.security.SecureRandom().nextBytes(b);
    return b;
  }
}
