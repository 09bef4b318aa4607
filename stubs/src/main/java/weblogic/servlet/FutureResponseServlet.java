// Stand-in for the application server's FutureResponseServlet (weblogic.servlet.FutureResponseServlet): a
// servlet whose requests are answered later through a FutureServletResponse (asynchronous processing
// of the servlet container, which the servlet gets whether or not its descriptor asks for it).
package weblogic.servlet;

import java.io.IOException;
import javax.servlet.AsyncContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FutureResponseServlet extends HttpServlet {

  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    // the server answers a future-response servlet's requests later whatever its descriptor and
    // filters declare: the container's request is let go asynchronous here
    org.eclipse.jetty.server.Request base = org.eclipse.jetty.server.Request.getBaseRequest(request);
    if (base != null && !request.isAsyncSupported())
      base.setAsyncSupported(true, getClass().getName());
    AsyncContext async = request.isAsyncSupported() ? request.startAsync(request, response) : null;
    if (async != null) {
      async.setTimeout(0);
    }
    service(request, new FutureServletResponse(response, async));
  }

  public abstract void service(HttpServletRequest request, FutureServletResponse response) throws IOException, ServletException;
}
