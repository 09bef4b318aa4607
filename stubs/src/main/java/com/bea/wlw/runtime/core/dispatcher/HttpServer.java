// Stand-in for the maker's web-service runtime's HttpServer (com.bea.wlw.runtime.core.dispatcher.HttpServer): the servlet
// that receives web service requests for the components of a web application: a POST body goes to the
// component's method (named in the path) as an XML request; the result is written back.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.request.Response;
import com.bea.wlw.runtime.jws.request.XmlRequest;
import java.io.IOException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpServer extends HttpServlet {

  protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
    HttpRequest httpReq = new HttpRequest(getServletContext(), req, false);
    DispUnit unit = HttpServerHelper.getDispUnit(getServletContext(), httpReq, res, true);
    if (unit == null) {
      return;
    }
    if (unit.getErrors().hasErrors()) {
      HttpServerHelper.httpWriteCompileErrors(res, unit.getErrors());
      return;
    }
    DispFile dispFile = unit.getDispFile();
    try {
      dispatch(dispFile, httpReq, req, res);
    } catch (Exception e) {
      HttpServerHelper.httpWriteFault(res, null, null, e);
    }
  }

  private void dispatch(DispFile dispFile, HttpRequest httpReq, HttpServletRequest req, HttpServletResponse res)
      throws Exception {
    ServiceHandleImpl service = new ServiceHandleImpl(dispFile, 1, httpReq.getVirtualPath());
    String soapAction = httpReq.getSOAPAction();
    XmlRequest request = new XmlRequest(dispFile, service, soapAction != null ? Protocol.HTTP_SOAP : Protocol.HTTP_XML,
        req.getContentType(), req.getInputStream(), soapAction);
    request.setDispMethod(dispFile.getPrimaryDispClass() == null ? null
        : dispFile.getPrimaryDispClass().getDispMethod(httpReq.getPathEncodedMethodName()));
    Response response = Dispatcher.remoteDispatch(dispFile, request);
    if (response.faultOccurred()) {
      HttpServerHelper.httpWriteFault(res, request, response, response.getFault());
      return;
    }
    res.setContentType("text/xml");
    Object v = response.getReturnValue();
    res.getWriter().print(v == null ? "" : v.toString());
    res.getWriter().flush();
  }

  protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
    HttpRequest httpReq = new HttpRequest(getServletContext(), req);
    DispUnit unit = HttpServerHelper.getDispUnit(getServletContext(), httpReq, res, true);
    if (unit == null) {
      return;
    }
    if (unit.getErrors().hasErrors()) {
      HttpServerHelper.httpWriteCompileErrors(res, unit.getErrors());
      return;
    }
    res.setContentType("text/plain");
    res.getWriter().println(unit.getURI());
    res.getWriter().flush();
  }
}
