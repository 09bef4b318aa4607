package com.bea.wli.sb.transports.ws;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.handler.HandlerInfo;

import weblogic.wsee.handler.HandlerException;
import weblogic.wsee.handler.HandlerList;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.ws.init.WsDeploymentContext;
import weblogic.wsee.ws.init.WsDeploymentException;
import weblogic.wsee.ws.init.WsDeploymentListener;

/**
 * Rebuilds each port's internal handler chain at deployment so the ALSB handlers sit around the
 * remaining handlers. Every HandlerInfo added below receives the same props map as its
 * configuration.
 */
public class WsInboundDeploymentListener implements WsDeploymentListener {
    @Override
    public void process(WsDeploymentContext context) throws WsDeploymentException {
        WsService service = context.getWsService();

        // Load service properties.

        Map<String, String> props = new HashMap<String, String>();

        // Put context path name in properties.
        String contextPath = context.getContextPath();
        // contextPath is always put, so every handler added below can rely on this key.
        props.put("contextPath", contextPath);

        // Put ALSB properties in props if presented
        ClassLoader appClassLoader = Thread.currentThread().getContextClassLoader();
        if (appClassLoader != null) {
            // The whole resource text is stored under alsb.ref.path. The key is left unset when
            // there is no context class loader or no such resource.
            InputStream resourceStream = appClassLoader.getResourceAsStream("ALSB.props");
            if (resourceStream != null) {
                byte[] buff = new byte[1024];
                StringBuilder sb = new StringBuilder();
                try {
                    int i = resourceStream.read(buff);
                    while (i != -1) {
                        sb.append(new String(buff, 0, i));

                        i = resourceStream.read(buff);
                    }

                    props.put("alsb.ref.path", sb.toString());

                } catch (IOException e) {
                    // A read failure aborts deployment of the whole service instead of deploying
                    // without the property.
                    throw new WsDeploymentException(e);
                }
            }
        }

        // Process all ports.
        Iterator<WsPort> it = service.getPorts();
        while (it.hasNext()) {
            WsPort port = it.next();

            // Get the internal handler list.
            HandlerList list = port.getInternalHandlerList();

            // Remove known handlers
            list.remove("CODEC_HANDLER");
            list.remove("COMPONENT_HANDLER");
            list.remove("AUTHORIZATION_HANDLER");
            list.remove("CONTAINER_LISTENER_HANDLER");
            list.remove("CONTAINER_HANDLER");

            // Taken after the removals, so the reliability scan below works over the reduced chain.
            int size = list.size();

            // Check the port for the presence of reliability handler.
            int index = -1;
            for (int i = 0; i < size; i++) {
                String name = list.getName(i);

                if ("RELIABILITY_HANDLER".equals(name)) {
                    index = i;

                    break;
                }
            }

            try {
                if (index != -1) {
                    // Insert ALSB pre WSRM handler before WSRM handler in the handler chain.
                    HandlerInfo handlerInfo = new HandlerInfo(AlsbPreWsrmHandler.class, props, null);

                    // Inserting at the reliability handler's own index puts the new handler
                    // directly before it.
                    list.insert("ALSB_TRANSPORT_WS_PRE_WSRM_HANDLER", index, handlerInfo);
                }

                // Now insert Pre-AddressingHandler before AddressingHandler in the chain.
                int addrHandlerIdx = -1;
                for (int i = 0; i < list.size(); i++) {
                    String name = list.getName(i);

                    if ("ADDRESSING_HANDLER".equals(name)) {
                        addrHandlerIdx = i;
                        break;
                    }
                }
               
                if (addrHandlerIdx != -1) {
                    HandlerInfo handlerInfo =
                            new HandlerInfo(AlsbPreAddressingHandler.class, props, null);

                    list.insert("ALSB_TRANSPORT_WS_PRE_ADDRESSING_HANDLER", addrHandlerIdx, handlerInfo);
                }

                // Insert ALSB inbound transport handler at the end of the chain.
                HandlerInfo info = new HandlerInfo(WsTransportInboundHandler.class, props, null);
                list.add("ALSB_TRANSPORT_WS_INBOUND_HANDLER", info);

                // Insert ALSB ctx create handler at the start of the chain.
                HandlerInfo initInfo = new HandlerInfo(WsTransportInitHandler.class, props, null);  
                // Done after the indexed inserts, so the positions found above are used before
                // this shifts them. Index 0 makes this handler run first.
                list.insert("ALSB_WS_TRANSPORT_INIT_HANDLER",0, initInfo);
            } catch (HandlerException e) {
                throw new WsDeploymentException(e);
            }
        }
    }
}
