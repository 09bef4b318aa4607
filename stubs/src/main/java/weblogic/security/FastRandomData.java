// Stand-in for the application server's shared source of random bytes (weblogic.security.FastRandomData),
// handing on to java.security.SecureRandom.
package weblogic.security;

import java.security.SecureRandom;

public final class FastRandomData {
  private static final FastRandomData INSTANCE = new FastRandomData();
  private final SecureRandom random = new SecureRandom();

  private FastRandomData() {
  }

  public static FastRandomData getInstance() {
    return INSTANCE;
  }

  public byte[] getRandomBytes(int n) {
    byte[] b = new byte[n];
    random.nextBytes(b);
    return b;
  }
}
