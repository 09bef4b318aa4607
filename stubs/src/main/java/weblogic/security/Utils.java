// Stand-in for the application server's security helper weblogic.security.Utils: the called
// toHexString only.
package weblogic.security;

public final class Utils {
  private Utils() {
  }

  /** The bytes as upper-case hex, two digits a byte. */
  public static String toHexString(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++) {
      sb.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xf, 16)))
        .append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xf, 16)));
    }
    return sb.toString();
  }
}
