// Stand-in for the application server's digest factory weblogic.security.WLMessageDigest (older
// security API): a digest of the named JDK algorithm ("MD5", "SHA").
package weblogic.security;

public final class WLMessageDigest {
  private WLMessageDigest() {
  }

  /** The digest; IllegalArgumentException when the JDK has no such algorithm. */
  public static MessageDigest getInstance(String algorithm) {
    try {
      return new MessageDigest(java.security.MessageDigest.getInstance(algorithm));
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalArgumentException("no digest " + algorithm, e);
    }
  }
}
