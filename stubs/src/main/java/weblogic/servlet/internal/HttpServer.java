// Stand-in for the application server's HttpServer (weblogic.servlet.internal.HttpServer): one virtual
// HTTP server of the server and the web application contexts deployed on it, by context path.
package weblogic.servlet.internal;

import java.util.HashMap;
import java.util.Map;

public class HttpServer {

  private final String name;
  private final Map contexts = new HashMap();

  public HttpServer(String name) {
    this.name = name;
  }

  public String getName() { return name; }

  public synchronized void addContext(String contextPath, WebAppServletContext ctx) {
    contexts.put(contextPath, ctx);
  }

  /** The web application context serving the URI (longest matching context path), or null. */
  public synchronized WebAppServletContext findContext(String uri) {
    String u = uri == null ? "" : uri;
    while (true) {
      WebAppServletContext c = (WebAppServletContext) contexts.get(u);
      if (c != null) {
        return c;
      }
      int i = u.lastIndexOf('/');
      if (i < 0) {
        return null;
      }
      u = u.substring(0, i);
    }
  }
}
