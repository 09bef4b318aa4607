// Stand-in for the XQuery engine's encoding sniffer on characters: a buffered reader that reads
// the encoding named by an 'xquery version "..." encoding "..."' declaration at the start of a
// module without consuming it (null when there is none).
package weblogic.xml.query.xdbc.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SniffedXQueryReader extends BufferedReader {
  private static final int SNIFF_LIMIT = 1024;
  private static final Pattern DECLARATION = Pattern.compile(
      "^\\uFEFF?\\s*(?:\\(:.*?:\\)\\s*)*xquery\\s+version\\s+(?:\"[^\"]*\"|'[^']*')\\s+encoding\\s+(?:\"([^\"]*)\"|'([^']*)')",
      Pattern.DOTALL);

  private final String encoding;

  public SniffedXQueryReader(Reader in) throws IOException {
    super(in, SNIFF_LIMIT);
    mark(SNIFF_LIMIT);
    char[] buf = new char[SNIFF_LIMIT];
    int n = 0;
    for (int r; n < buf.length && (r = read(buf, n, buf.length - n)) > 0; n += r)
      ;
    reset();
    Matcher m = DECLARATION.matcher(new String(buf, 0, n));
    String declared = null;
    if (m.find())
      declared = m.group(1) != null ? m.group(1) : m.group(2);
    encoding = declared != null && declared.length() > 0 ? declared : null;
  }

  public String getEncoding() {
    return encoding;
  }
}
