// Stand-in for a port of the application server's deployed web service (weblogic.wsee.ws.WsPort):
// the chain of the container's own handlers that a request to the port runs through.
package weblogic.wsee.ws;

import weblogic.wsee.handler.HandlerList;

public class WsPort {
  private final HandlerList internalHandlers = new HandlerList();

  public HandlerList getInternalHandlerList() {
    return internalHandlers;
  }
}
