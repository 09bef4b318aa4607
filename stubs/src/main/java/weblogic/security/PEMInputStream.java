// Stand-in for the application server's PEM decoder weblogic.security.PEMInputStream: reads the
// Base64 body of the first "-----BEGIN ...-----" / "-----END ...-----" block of the stream and
// yields its bytes (DER).
package weblogic.security;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Base64;

public class PEMInputStream extends FilterInputStream {
  public PEMInputStream(InputStream in) throws IOException {
    super(decode(in));
  }

  private static InputStream decode(InputStream in) throws IOException {
    BufferedReader r = new BufferedReader(new InputStreamReader(in, "US-ASCII"));
    StringBuilder body = new StringBuilder();
    String line;
    boolean inBlock = false;
    while ((line = r.readLine()) != null) {
      line = line.trim();
      if (line.startsWith("-----BEGIN")) {
        inBlock = true;
      } else if (line.startsWith("-----END")) {
        if (inBlock) {
          return new ByteArrayInputStream(Base64.getMimeDecoder().decode(body.toString()));
        }
      } else if (inBlock && line.indexOf(':') < 0) {
        body.append(line);
      }
    }
    throw new IOException("no PEM block in the stream");
  }
}
