// Stand-in for the application server's server-side servlet HTTP transport
// (weblogic.wsee.connection.transport.servlet.HttpServerTransport): the HTTP request and response of the call.
package weblogic.wsee.connection.transport.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.wsee.connection.transport.Transport;

public class HttpServerTransport implements Transport {
  private final HttpServletRequest request;
  private final HttpServletResponse response;

  public HttpServerTransport(HttpServletRequest request, HttpServletResponse response) {
    this.request = request;
    this.response = response;
  }

  public HttpServletRequest getRequest() { return request; }
  public HttpServletResponse getResponse() { return response; }
}
