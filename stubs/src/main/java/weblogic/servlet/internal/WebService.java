// Stand-in for the application server's WebService (weblogic.servlet.internal.WebService): the server's
// HTTP service, holding its virtual HTTP servers by host name.
package weblogic.servlet.internal;

import java.util.HashMap;
import java.util.Map;

public class WebService {

  private static final Map SERVERS = new HashMap();

  /** The HTTP server of that host name (the default server is made when first asked for). */
  public static synchronized HttpServer findHttpServer(String hostName) {
    HttpServer s = (HttpServer) SERVERS.get(hostName);
    if (s == null) {
      s = new HttpServer(hostName);
      SERVERS.put(hostName, s);
    }
    return s;
  }
}
