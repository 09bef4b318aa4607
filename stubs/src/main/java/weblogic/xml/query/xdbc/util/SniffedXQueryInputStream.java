// Stand-in for the XQuery engine's encoding sniffer: a buffered stream that looks at the first
// bytes of an XQuery module (byte order mark, then the encoding of an
// 'xquery version "..." encoding "..."' declaration) without consuming them.
package weblogic.xml.query.xdbc.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SniffedXQueryInputStream extends BufferedInputStream {
  private static final int SNIFF_LIMIT = 1024;
  private static final Pattern DECLARATION = Pattern.compile(
      "^\\s*(?:\\(:.*?:\\)\\s*)*xquery\\s+version\\s+(?:\"[^\"]*\"|'[^']*')\\s+encoding\\s+(?:\"([^\"]*)\"|'([^']*)')",
      Pattern.DOTALL);

  private final String encoding;

  public SniffedXQueryInputStream(InputStream in) throws IOException {
    super(in, SNIFF_LIMIT);
    encoding = sniff();
  }

  public String getEncoding() {
    return encoding;
  }

  private String sniff() throws IOException {
    mark(SNIFF_LIMIT);
    byte[] buf = new byte[SNIFF_LIMIT];
    int n = 0;
    for (int r; n < buf.length && (r = read(buf, n, buf.length - n)) > 0; n += r)
      ;
    reset();

    String bomEncoding = bomEncoding(buf, n);
    if (bomEncoding != null)
      return bomEncoding;
    Matcher m = DECLARATION.matcher(new String(buf, 0, n, Charset.forName("ISO-8859-1")));
    if (m.find()) {
      String declared = m.group(1) != null ? m.group(1) : m.group(2);
      if (declared.length() > 0)
        return declared;
    }
    return "UTF-8";
  }

  private static String bomEncoding(byte[] b, int n) {
    if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF)
      return "UTF-8";
    if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
      return "UTF-16BE";
    if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)
      return "UTF-16LE";
    return null;
  }
}
