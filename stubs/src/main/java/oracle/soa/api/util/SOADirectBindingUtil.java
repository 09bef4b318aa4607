// Stand-in for the SOA platform's direct-binding helpers (oracle.soa.api.util.SOADirectBindingUtil):
// a direct-binding service address carries the "soadirect:" scheme; ensureScheme adds it when missing.
package oracle.soa.api.util;

public class SOADirectBindingUtil {

  public static final String SCHEME = "soadirect:";

  public static String ensureScheme(String uri) {
    if (uri == null || uri.startsWith(SCHEME))
      return uri;
    return SCHEME + uri;
  }
}
