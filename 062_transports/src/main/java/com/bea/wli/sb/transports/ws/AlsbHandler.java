/*
 * Base for web service handlers that belong to one proxy service. init resolves the service ref
 * from the alsb.ref.path handler setting. Subclasses then use getRef, or getInboundProperies,
 * which reads the endpoint's inbound properties from the provider on first use and reuses them on
 * later calls.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.util.Refs;

import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;

import weblogic.wsee.handler.WLHandler;

public abstract class AlsbHandler extends GenericHandler
  implements WLHandler
{
  private WsInboundPropertiesType inboundProperties;
  private Ref ref;

  public void init(HandlerInfo handlerInfo)
  {
    try
    {
      String refPath = (String)handlerInfo.getHandlerConfig().get("alsb.ref.path");
      // The path is split into a parent and a local name to build the proxy ref; if anything
      // fails, the error is logged and ref stays null.
      ref = Refs.makeProxyRef(Refs.makeParentRef(refPath), Ref.getLocalNamePart(refPath));
    }
    catch (Exception e)
    {
      WsTransportLogger.exception("ALSBHandler.init(HandlerInfo)", e);
    }
  }

  protected Ref getRef() {
    return ref;
  }

  protected WsInboundPropertiesType getInboundProperies()
    throws TransportException
  {
    if (inboundProperties == null) {
      WsTransportEndPoint endPoint = (WsTransportEndPoint)WsTransportProvider.getInstance().getEndPoint(
        ref);
      WsEndPointConfiguration config = WsUtil.getConfig(endPoint.getConfiguration());
      inboundProperties = config.getInboundProperties();
    }
    return inboundProperties;
  }
}
