// Stand-in for the application server's weblogic.servlet.internal.ServletResponseImpl: the servlet container's own
// response object under any wrappers (here the Jetty response of the request).
package weblogic.servlet.internal;

import javax.servlet.http.HttpServletResponse;

public class ServletResponseImpl {
  private final HttpServletResponse response;

  ServletResponseImpl(HttpServletResponse response) {
    this.response = response;
  }

  /** Sets a header directly on the container's response. */
  public void setHeaderInternal(String name, String value) {
    response.setHeader(name, value);
  }
}
