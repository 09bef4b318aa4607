// Stand-in for the application server's Base64 decoder (weblogic.utils.encoders.BASE64Decoder):
// reads Base64 text, line breaks and other characters outside the alphabet skipped, on the JDK's
// java.util.Base64.
package weblogic.utils.encoders;

import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

public class BASE64Decoder {

  public byte[] decodeBuffer(String text) throws IOException {
    try {
      return Base64.getMimeDecoder().decode(text);
    } catch (IllegalArgumentException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** Decodes all the Base64 text the stream holds. */
  public byte[] decodeBuffer(InputStream in) throws IOException {
    return decodeBuffer(new String(in.readAllBytes(), "ISO-8859-1"));
  }
}
