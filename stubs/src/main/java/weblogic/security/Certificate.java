// Stand-in for the application server's own certificate base class weblogic.security.Certificate
// (its older security API): a certificate read from and written to a stream.
package weblogic.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class Certificate {
  /** Reads the certificate from the stream. */
  public abstract void input(InputStream in) throws IOException;

  /** Writes the certificate's DER encoding to the stream. */
  public abstract void output(OutputStream out) throws IOException;

  /** The certificate's fingerprint. */
  public abstract byte[] getFingerprint();
}
