// Stand-in for the maker's web-service runtime's HttpServerHelper (com.bea.wlw.runtime.core.dispatcher.HttpServerHelper):
// finds the deployed unit an HTTP request addresses and writes faults and load errors as HTTP responses.
package com.bea.wlw.runtime.core.dispatcher;

import java.io.IOException;
import java.io.PrintWriter;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

public class HttpServerHelper {

  /** The unit deployed at the request's path; when none is, a 404 is sent (if sendError) and null returned. */
  public static DispUnit getDispUnit(ServletContext ctx, HttpRequest req, HttpServletResponse res, boolean sendError)
      throws IOException {
    DispUnit u = DispCache.ensureDispUnitForURI(req.getVirtualPath());
    if (u.getDispFile() == null && !u.getErrors().hasErrors()) {
      if (sendError || res != null) {
        res.sendError(HttpServletResponse.SC_NOT_FOUND, "No component at " + req.getVirtualPath());
      }
      return null;
    }
    return u;
  }

  /** Writes the exception as an HTTP 500 response. */
  public static void httpWriteFault(HttpServletResponse res, Object request, Object response, Throwable t) throws IOException {
    res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    res.setContentType("text/plain");
    PrintWriter w = res.getWriter();
    w.println(t == null ? "Internal error" : t.toString());
    w.flush();
  }

  /** Writes the load errors of a unit as an HTTP 500 response, one a line. */
  public static void httpWriteCompileErrors(HttpServletResponse res, LoadErrors errors) throws IOException {
    res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    res.setContentType("text/plain");
    PrintWriter w = res.getWriter();
    for (int i = 0; i < errors.numEntries(); i++) {
      w.println(errors.getEntry(i));
    }
    w.flush();
  }
}
