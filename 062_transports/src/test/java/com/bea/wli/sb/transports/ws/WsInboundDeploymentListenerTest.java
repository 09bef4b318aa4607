/*
 * Checks the handler order that WsInboundDeploymentListener.process leaves on a port's internal
 * handler list. The port starts with three do-nothing server handlers. After processing, the list
 * must hold the program's init, pre-addressing, pre-reliability and inbound handlers at fixed
 * places around the addressing and reliability handlers.
 */
package com.bea.wli.sb.transports.ws;

import static org.junit.Assert.assertArrayEquals;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;

import org.junit.Test;

import weblogic.wsee.handler.HandlerList;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.ws.init.WsDeploymentContext;

/** Deploying a proxy's web service puts the program's handlers around the server's own ones. */
public class WsInboundDeploymentListenerTest {

  /**
   * Claims no headers and does nothing; it only fills a named slot in the list.
   */
  static class Plain extends GenericHandler {
    public QName[] getHeaders() { return new QName[0]; }
  }

  @Test
  public void insertsAlsbHandlersAroundAddressingAndReliability() throws Exception {
    WsPort port = new WsPort();
    HandlerList list = port.getInternalHandlerList();
    list.add("ADDRESSING_HANDLER", new Plain());
    list.add("CODEC_HANDLER", new Plain());
    list.add("RELIABILITY_HANDLER", new Plain());
    WsService service = new WsService();
    service.addPort(port);
    WsDeploymentContext context = new WsDeploymentContext(service);
    context.setContextPath("/proxy");

    new WsInboundDeploymentListener().process(context);

    // The expected names leave out CODEC_HANDLER, so that handler must also be gone after
    // processing.
    assertArrayEquals(new String[] {"ALSB_WS_TRANSPORT_INIT_HANDLER", "ALSB_TRANSPORT_WS_PRE_ADDRESSING_HANDLER",
        "ADDRESSING_HANDLER", "ALSB_TRANSPORT_WS_PRE_WSRM_HANDLER", "RELIABILITY_HANDLER",
        "ALSB_TRANSPORT_WS_INBOUND_HANDLER"}, list.getHandlerNames());
  }
}
