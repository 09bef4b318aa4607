/*
 * Request handler that passes the proxy's configured reliable messaging retry settings to the web
 * service stack. On each SOAP request it loads the inbound properties once, then sets the retry
 * count and retry delay as message context properties. A value that is unset or negative is left
 * out, and its property is not set.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.WsTransportLogger;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

public class AlsbPreWsrmHandler extends AlsbHandler
{
  private String retryCt;
  private String retryDelay;
  private boolean initialized;

  /**
   * initialized is set only after a successful load, so a failed load is tried again on the next
   * request.
   */
  private void init()
  {
    if (this.initialized) {
      return;
    }
    try {
      WsInboundPropertiesType inboundProperies = getInboundProperies();
      if ((inboundProperies.isSetRetryCount()) && (inboundProperies.getRetryCount() >= 0))
        retryCt = (inboundProperies.getRetryCount() + "");
      if ((inboundProperies.isSetRetryDelay()) && (inboundProperies.getRetryDelay() >= 0L))
        retryDelay = (inboundProperies.getRetryDelay() + " seconds");
      this.initialized = true;
    } catch (TransportException e) {
      WsTransportLogger.exception("AlsbPreWsrmHandler.init", e);
    }
  }

  public boolean handleRequest(MessageContext messageContext)
  {
    if (!(messageContext instanceof SOAPMessageContext)) {
      return true;
    }
    SOAPMessageContext smc = (SOAPMessageContext)messageContext;
    try {
      this.init();
      if (retryCt != null) {
        smc.setProperty("weblogic.wsee.wsrm.RetryCount", this.retryCt);
      }
      if (retryDelay != null) {
        smc.setProperty("weblogic.wsee.wsrm.RetryDelay", retryDelay);
      }
    }
    catch (Exception e) {
      WsTransportLogger.exception("AlsbPreWsrmHandler.handleRequest", e);
      // Any other failure stops handler processing for this request.
      return false;
    }
    return true;
  }

  public QName[] getHeaders()
  {
    return new QName[0];
  }

  public boolean handleClosure(MessageContext messageContext) {
    return true;
  }
}
