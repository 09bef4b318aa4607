// Stand-in for the application server's weblogic.servlet.internal.ServletRequestImpl: the servlet container's own
// request object under any wrappers. The container here is Jetty: this hands on to its base request.
package weblogic.servlet.internal;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;

import weblogic.protocol.ServerChannel;

public class ServletRequestImpl {
  /** The request attribute under which the authenticated remote user is recorded for the access log. */
  public static final String REMOTE_USER = "weblogic.servlet.internal.remoteUser";

  private final Request base;

  private ServletRequestImpl(Request base) {
    this.base = base;
  }

  /** The container's request under the wrappers of that request, or null when it came through no container. */
  public static ServletRequestImpl getOriginalRequest(ServletRequest request) {
    Request base = Request.getBaseRequest(request);
    return base == null ? null : new ServletRequestImpl(base);
  }

  public String getHeader(String name) {
    return base.getHeader(name);
  }

  public ServletResponseImpl getResponse() {
    return new ServletResponseImpl((HttpServletResponse) base.getResponse());
  }

  public HttpAccountingInfo getHttpAccountingInfo() {
    return new HttpAccountingInfo();
  }

  public InputHelper getInputHelper() {
    return new InputHelper();
  }

  /** The channel the request came in on: TLS when the connector is a secure one. */
  public ServerChannel getServerChannel() {
    final boolean secure = base.isSecure();
    final String scheme = base.getScheme();
    return new ServerChannel() {
      public boolean supportsTLS() {
        return secure;
      }

      public String getProtocolPrefix() {
        return scheme;
      }
    };
  }

  /** Sends the interim "100 Continue" response before the body is read. */
  public void send100ContinueResponse() throws IOException {
    base.getHttpChannel().continue100(0);
  }

  /** What the server records of the request for its access log. */
  public final class HttpAccountingInfo {
    public void setRemoteUser(String user) {
      base.setAttribute(REMOTE_USER, user);
    }

    public String getRemoteUser() {
      return (String) base.getAttribute(REMOTE_USER);
    }
  }

  /** The reading side of the request. */
  public final class InputHelper {
    public RequestParser getRequestParser() {
      return new RequestParser();
    }
  }

  /** The parsed request line. */
  public final class RequestParser {
    public boolean isProtocolVersion_1_1() {
      return "HTTP/1.1".equals(base.getProtocol());
    }
  }
}
