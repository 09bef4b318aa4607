// Stand-in for the application server's Base64 encoder (weblogic.utils.encoders.BASE64Encoder):
// MIME Base64 text, on the JDK's java.util.Base64.
package weblogic.utils.encoders;

import java.util.Base64;

public class BASE64Encoder {

  /** The bytes as Base64 text in lines of at most 76 characters. */
  public String encodeBuffer(byte[] bytes) {
    return Base64.getMimeEncoder().encodeToString(bytes);
  }

  /** The bytes as Base64 text in lines of at most 76 characters. */
  public String encode(byte[] bytes) {
    return Base64.getMimeEncoder().encodeToString(bytes);
  }

  /** Writes the stream's bytes to out as one Base64 text, with no line breaks. */
  public void encodeBuffer(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
    java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0;) {
      all.write(buf, 0, n);
    }
    out.write(Base64.getEncoder().encode(all.toByteArray()));
  }
}
