/*
 * Runs when a web service is deployed and walks every port of the service. On each port it inserts
 * AlsbWsAsyncClientHanlder into the internal handler list just before the handler named
 * RELIABILITY_HANDLER. Ports without that handler are left unchanged. A HandlerException from the
 * insert becomes a WsDeploymentException. printHandlers writes the handler names of a list to
 * standard output.
 */
package com.bea.wli.sb.transports.ws.async;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.rpc.handler.HandlerInfo;

import weblogic.wsee.handler.HandlerException;
import weblogic.wsee.handler.HandlerList;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.ws.init.WsDeploymentContext;
import weblogic.wsee.ws.init.WsDeploymentException;
import weblogic.wsee.ws.init.WsDeploymentListener;

public class AlsbWsAsyncClientDeploymentListener implements WsDeploymentListener {

    public void process(WsDeploymentContext context) throws WsDeploymentException {
        WsService service = context.getWsService();
        Iterator it = service.getPorts();

        while (it.hasNext()) {
            WsPort port = (WsPort) it.next();
            final HandlerList list = port.getInternalHandlerList();

            // A separate HandlerInfo with an empty config map is built for each port.
            HandlerInfo asyncInfo = new HandlerInfo(AlsbWsAsyncClientHanlder.class, new HashMap(), null);
            try {
                // Inserting at index i puts the new handler ahead of the reliability handler. The
                // break is needed because the reliability handler then sits at i+1, and the loop
                // would reach it again and insert again without end.
                for (int i = 0; i < list.size(); i++) {
                    if (list.getName(i).equals("RELIABILITY_HANDLER")) {
                        list.insert( AlsbWsAsyncClientHanlder.ALSB_WS_ASYNC_CLIENT_HANLDER, i, asyncInfo );
                        break;
                    }
                }
            } catch (HandlerException e) {
                throw new WsDeploymentException("Failed to add ALSB WSRM client handler", e);
            }
        }
    }

    private void printHandlers(HandlerList list) {

        String[] handlerNames = list.getHandlerNames();
        System.out.println("Handlers ....");
        for(String s: handlerNames)
            System.out.println("name = "+s);
        System.out.println("..... Handlers");
    }
}
