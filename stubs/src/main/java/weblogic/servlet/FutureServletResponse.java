// Stand-in for the application server's FutureServletResponse (weblogic.servlet.FutureServletResponse): an
// HTTP response that may be completed later, from another thread, by send(); built on the servlet
// container's asynchronous request processing.
package weblogic.servlet;

import java.io.IOException;
import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class FutureServletResponse extends HttpServletResponseWrapper {

  private final AsyncContext async;

  public FutureServletResponse(HttpServletResponse response, AsyncContext async) {
    super(response);
    this.async = async;
  }

  /** Completes the response: what was written is sent to the client. */
  public void send() throws IOException {
    flushBuffer();
    if (async != null) {
      async.complete();
    }
  }
}
