/*
 * Adapts the inbound message context to WebLogic's asynchronous servlet responses. Both the normal
 * send and the error path locate the FutureServletResponse behind the servlet response and call
 * send on it to complete the exchange.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.http.HttpInboundMessageContext;

import java.util.concurrent.Semaphore;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import weblogic.servlet.FutureServletResponse;
import weblogic.servlet.internal.ErrorMessages;

public class HttpInboundMessageContextWls extends HttpInboundMessageContext {

  public HttpInboundMessageContextWls(TransportEndPoint tep, HttpServletRequest req, HttpServletResponse resp, Semaphore responseWaiter) {
    super(tep, req, resp, responseWaiter);
  }

  @Override
  protected void sendResponse() throws Exception {
    getFutureServletResponse().send();
  }

  /**
   * Only one layer of HttpServletResponseWrapper is unwrapped. A deeper wrapper or any other
   * response type raises an Exception.
   */
  private FutureServletResponse getFutureServletResponse() throws Exception {
    ServletResponse origResp = this._resp;
    if (this._resp instanceof HttpServletResponseWrapper) {
      origResp = ((HttpServletResponseWrapper)this._resp).getResponse();
    }

    if (origResp instanceof FutureServletResponse) {
      return (FutureServletResponse)origResp;
    }

    throw new Exception("It should have been FutureServletResponse object.");
  }

  @Override
  protected void handleErrorInSendRespponse(Exception e) {
    try {
      FutureServletResponse fsr = getFutureServletResponse();

      // The 500 page is written only if nothing is committed yet, but send always runs so the
      // pending response completes. Any failure here is logged and swallowed.
      if (!fsr.isCommitted())
        fsr.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ErrorMessages.getErrorPage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage()));
      fsr.send();
    }
    catch (Exception e1)
    {
      HttpTransportLogger.exception("HttpInboundMessageContext.handleErrorInSendRespponse", e1);
    }
  }
}
