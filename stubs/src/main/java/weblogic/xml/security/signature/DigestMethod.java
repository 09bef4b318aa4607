// Stand-in for the application server's XML Signature digest method
// weblogic.xml.security.signature.DigestMethod: a digest algorithm URI the JDK's XML Signature
// engine supports.
package weblogic.xml.security.signature;

public class DigestMethod {
  private final String uri;

  private DigestMethod(String uri) {
    this.uri = uri;
  }

  /** The digest method of that URI; IllegalArgumentException for one the JDK lacks. */
  public static DigestMethod get(String uri) {
    if (!uri.equals(javax.xml.crypto.dsig.DigestMethod.SHA1)
        && !uri.equals(javax.xml.crypto.dsig.DigestMethod.SHA256)
        && !uri.equals(javax.xml.crypto.dsig.DigestMethod.SHA512)) {
      throw new IllegalArgumentException("unsupported digest method " + uri);
    }
    return new DigestMethod(uri);
  }

  public String getURI() {
    return uri;
  }
}
