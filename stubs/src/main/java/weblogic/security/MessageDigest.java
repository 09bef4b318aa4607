// Stand-in for the application server's message digest weblogic.security.MessageDigest (older
// security API); hands on to a JDK java.security.MessageDigest.
package weblogic.security;

public class MessageDigest {
  private final java.security.MessageDigest md;

  MessageDigest(java.security.MessageDigest md) {
    this.md = md;
  }

  public void update(byte[] data) {
    md.update(data);
  }

  public byte[] digest() {
    return md.digest();
  }
}
