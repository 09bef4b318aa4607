// Stand-in for the maker's web-service runtime's ServiceViewRequest (com.bea.wlw.runtime.core.dispatcher.ServiceViewRequest):
// a request to a component's service view (test/overview pages): the HTTP request and response.
package com.bea.wlw.runtime.core.dispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServiceViewRequest {

  private final HttpRequest httpRequest;
  private final HttpServletResponse response;

  public ServiceViewRequest(HttpRequest httpRequest, HttpServletResponse response) {
    this.httpRequest = httpRequest;
    this.response = response;
  }

  public HttpRequest getHttpRequest() { return httpRequest; }

  public HttpServletRequest getServletRequest() { return httpRequest.getServletRequest(); }

  public HttpServletResponse getServletResponse() { return response; }
}
