/*
 * Maps header values to one of two canonical coding names through codingOf, which both isSupported
 * and the stream factories use, and builds java.util.zip decoding or encoding streams for those
 * names.
 */
package com.bea.wli.sb.transports.http.compression;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * The HTTP content codings the transport compresses with: gzip (also x-gzip) and deflate.
 */
public final class CompressionUtil {
  private CompressionUtil() {
  }

  /** Whether the Content-Encoding or Accept-Encoding value names a coding this transport knows. */
  public static boolean isSupported(String encoding) {
    return codingOf(encoding) != null;
  }

  /** The stream decoded per the Content-Encoding value; unchanged for no or an unknown coding. */
  public static InputStream getDecompressingInputStream(InputStream is, String encoding) throws IOException {
    String coding = codingOf(encoding);
    // GZIPInputStream reads the gzip header in its constructor, so a body that is not in gzip
    // format fails here with an IOException.
    if ("gzip".equals(coding))
      return new GZIPInputStream(is);
    if ("deflate".equals(coding))
      return new InflaterInputStream(is);
    return is;
  }

  /** A stream encoding what is written to it per the coding, onto out; unchanged for an unknown coding. */
  public static OutputStream getCompressingOutputStream(OutputStream out, String encoding) throws IOException {
    String coding = codingOf(encoding);
    if ("gzip".equals(coding))
      return new GZIPOutputStream(out);
    if ("deflate".equals(coding))
      return new DeflaterOutputStream(out);
    return out;
  }

  /** The first known coding in a comma-separated coding list (quality values ignored), or null. */
  static String codingOf(String encoding) {
    if (encoding == null)
      return null;
    // Example: "x-gzip;q=0.8, deflate" splits into two parts. The first is cut to x-gzip after
    // ";q=0.8" is dropped and maps to gzip, so deflate is never reached. Matching ignores case,
    // and unknown names are skipped.
    for (String part : encoding.split(",")) {
      String c = part.trim();
      int semi = c.indexOf(';');
      if (semi >= 0)
        c = c.substring(0, semi).trim();
      c = c.toLowerCase();
      if (c.equals("gzip") || c.equals("x-gzip"))
        return "gzip";
      if (c.equals("deflate"))
        return "deflate";
    }
    return null;
  }
}
