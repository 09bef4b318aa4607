// Stand-in for the maker's web-service runtime's HttpRequest (com.bea.wlw.runtime.core.dispatcher.HttpRequest): an HTTP
// request to a component: its path within the web application, the method named in the path, its
// SOAPAction and its parameters.
package com.bea.wlw.runtime.core.dispatcher;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class HttpRequest {

  private final ServletContext servletContext;
  private final HttpServletRequest request;
  private final QueryMap queryMap = new QueryMap();

  public HttpRequest(ServletContext servletContext, HttpServletRequest request) {
    this(servletContext, request, true);
  }

  /** parseParams false leaves the body unread (multipart bodies are parsed by the caller). */
  public HttpRequest(ServletContext servletContext, HttpServletRequest request, boolean parseParams) {
    this.servletContext = servletContext;
    this.request = request;
    if (parseParams) {
      for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
        String n = (String) e.nextElement();
        queryMap.put(n, request.getParameterValues(n));
      }
    }
  }

  public HttpServletRequest getServletRequest() { return request; }

  public ServletContext getServletContext() { return servletContext; }

  /** The path of the component: the request URI after the context path, up to the component file. */
  public String getVirtualPath() {
    String p = request.getServletPath();
    return p == null || p.length() == 0 ? request.getRequestURI().substring(request.getContextPath().length()) : p;
  }

  /** The method named after the component in the path ("/a/B.jpd/method" gives "method"), or null. */
  public String getPathEncodedMethodName() {
    String info = request.getPathInfo();
    if (info == null || info.length() <= 1) {
      return null;
    }
    return info.substring(1);
  }

  public URL getServiceURL() {
    try {
      return new URL(request.getScheme(), request.getServerName(), request.getServerPort(),
          request.getContextPath() + getVirtualPath());
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public String getSOAPAction() {
    String a = request.getHeader("SOAPAction");
    if (a != null && a.length() > 1 && a.startsWith("\"") && a.endsWith("\"")) {
      a = a.substring(1, a.length() - 1);
    }
    return a;
  }

  public QueryMap getQueryMap() { return queryMap; }
}
