// Stand-in for the application server's DER header writer weblogic.security.ASN1.ASN1Header: the
// identifier and length octets of one ASN.1 element, whose contents the caller writes after it.
package weblogic.security.ASN1;

import java.io.IOException;
import java.io.OutputStream;

public class ASN1Header {
  private final int tag;
  private final int tagClass;
  private final int constructed;
  private final int length;

  /**
   * tag number, tag class (0 universal, 1 application, 2 context-specific, 3 private),
   * constructed (1) or primitive (0), and the length of the contents.
   */
  public ASN1Header(int tag, int tagClass, int constructed, int length) {
    if (tag < 0 || tag > 30) {
      throw new IllegalArgumentException("tag number " + tag + " needs the long form");
    }
    this.tag = tag;
    this.tagClass = tagClass;
    this.constructed = constructed;
    this.length = length;
  }

  /** The length of the contents. */
  public int length() {
    return length;
  }

  /** The length of header and contents. */
  public int totalLength() {
    return 1 + lengthOctets() + length;
  }

  private int lengthOctets() {
    if (length < 128) {
      return 1;
    }
    int n = 0;
    for (int l = length; l > 0; l >>>= 8) {
      n++;
    }
    return 1 + n;
  }

  /** Writes the identifier and length octets (DER). */
  public void output(OutputStream out) throws IOException {
    out.write((tagClass << 6) | (constructed != 0 ? 0x20 : 0) | tag);
    if (length < 128) {
      out.write(length);
    } else {
      int n = lengthOctets() - 1;
      out.write(0x80 | n);
      for (int i = n - 1; i >= 0; i--) {
        out.write((length >>> (8 * i)) & 0xff);
      }
    }
  }
}
