// Stand-in for the web services manager's oracle.wsm.common.sdk.HttpTransportContext: the servlet request and
// response a REST message travels on.
package oracle.wsm.common.sdk;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpTransportContext {
  private final HttpServletRequest request;
  private final HttpServletResponse response;

  public HttpTransportContext(HttpServletRequest request, HttpServletResponse response) {
    this.request = request;
    this.response = response;
  }

  public HttpServletRequest getRequest() {
    return request;
  }

  public HttpServletResponse getResponse() {
    return response;
  }
}
