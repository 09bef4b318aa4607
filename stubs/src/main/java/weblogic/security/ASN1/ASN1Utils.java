// Stand-in for the application server's DER helpers weblogic.security.ASN1.ASN1Utils: headers of
// the universal types and the contents of INTEGER and OBJECT IDENTIFIER elements.
package weblogic.security.ASN1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public final class ASN1Utils {
  private ASN1Utils() {
  }

  /** Header of an INTEGER holding the value. */
  public static ASN1Header integerHeader(int value) {
    return new ASN1Header(2, 0, 0, BigInteger.valueOf(value).toByteArray().length);
  }

  /** Writes the contents of an INTEGER (minimal two's complement). */
  public static void outputASN1Integer(int value, OutputStream out) throws IOException {
    out.write(BigInteger.valueOf(value).toByteArray());
  }

  /** Header of a SEQUENCE whose contents are len bytes long. */
  public static ASN1Header structHeader(int len) {
    return new ASN1Header(16, 0, 1, len);
  }

  /** Header of an OCTET STRING holding the bytes. */
  public static ASN1Header octetStringHeader(byte[] data) {
    return new ASN1Header(4, 0, 0, data.length);
  }

  /** Header of a NULL. */
  public static ASN1Header nullHeader() {
    return new ASN1Header(5, 0, 0, 0);
  }

  /** Header of an OBJECT IDENTIFIER with those arcs. */
  public static ASN1Header objectIDHeader(int[] id) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    outputASN1ObjectID(id, b);
    return new ASN1Header(6, 0, 0, b.size());
  }

  /** Writes the contents of an OBJECT IDENTIFIER: 40 * arc0 + arc1, then base-128 arcs. */
  public static void outputASN1ObjectID(int[] id, OutputStream out) throws IOException {
    if (id.length < 2) {
      throw new IOException("an object identifier has at least two arcs");
    }
    writeArc(40L * id[0] + id[1], out);
    for (int i = 2; i < id.length; i++) {
      writeArc(id[i], out);
    }
  }

  private static void writeArc(long arc, OutputStream out) throws IOException {
    int n = 1;
    for (long a = arc >>> 7; a > 0; a >>>= 7) {
      n++;
    }
    for (int i = n - 1; i > 0; i--) {
      out.write((int) (0x80 | ((arc >>> (7 * i)) & 0x7f)));
    }
    out.write((int) (arc & 0x7f));
  }
}
