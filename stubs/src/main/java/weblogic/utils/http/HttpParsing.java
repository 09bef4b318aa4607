// Stand-in for the application server's HttpParsing (weblogic.utils.http.HttpParsing): parses an URL query
// string ("a=1&b=2&a=3", URL-encoded) into QueryParams.
package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HttpParsing {

  public static void parseQueryString(String query, QueryParams params, String encoding) throws UnsupportedEncodingException {
    if (query == null) {
      return;
    }
    String enc = encoding == null ? "UTF-8" : encoding;
    String[] pairs = query.split("&");
    for (int i = 0; i < pairs.length; i++) {
      if (pairs[i].length() == 0) {
        continue;
      }
      int eq = pairs[i].indexOf('=');
      String name = eq < 0 ? pairs[i] : pairs[i].substring(0, eq);
      String value = eq < 0 ? "" : pairs[i].substring(eq + 1);
      params.put(URLDecoder.decode(name, enc), URLDecoder.decode(value, enc));
    }
  }

  /** The text URL-encoded in the encoding. */
  public static String escape(String text, String encoding) throws UnsupportedEncodingException {
    return java.net.URLEncoder.encode(text, encoding);
  }
}
