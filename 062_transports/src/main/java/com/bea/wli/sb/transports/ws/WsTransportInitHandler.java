/*
 * Prepares the message context for the endpoint named by the handler's ref. It always stores the
 * basic-auth credential in the context, and stores the client certificates when the endpoint
 * requires one. When HTTPS is required or a proxy server is configured, it replaces the context's
 * transport info with a WsTransportHttpsTransportInfo that wraps the previous one. The chain
 * always continues, and a TransportException while loading the endpoint or setting properties
 * becomes a JAXRPCException.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.TransportException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.MessageContext;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.https.HttpsTransportInfo;
import weblogic.wsee.message.WlMessageContext;

public final class WsTransportInitHandler extends AlsbHandler {
    private static final DebugLogger _debug = ALSBDebug.getTransportDebugLogger();
    /**
     * One shared empty array, since the handler declares no headers.
     */
    private static final QName[] _headers = new QName[0];

    @SuppressWarnings({"RawUseOfParameterizedType"})
    public QName[] getHeaders() {
        return _headers;
    }

    @SuppressWarnings({"unchecked"})
    public boolean handleRequest(MessageContext messageContext) {
        try {
            WlMessageContext ctx = WlMessageContext.narrow(messageContext);
            WsUtil.storeBasicAuthInMessageContext(ctx);
            WsTransportEndPoint endpoint = (WsTransportEndPoint)WsTransportProvider.getInstance().getEndPoint(getRef());
            // hook up our transport info (ssl adapter and proxy settings)
            if (endpoint.isHttpsRequired() || endpoint.getProxyServer() != null) {
                setTransportProperties(ctx, endpoint.getServiceKeyProvider(), endpoint.getProxyServer());
            }
            if(endpoint.isHttpsClientCertRequired()) {
                WsUtil.storeClientCertsInMessageContext(ctx);
            }
            
            return true;
        } catch (TransportException e) {
            throw new JAXRPCException("could not load the endpoint", e);
        }
    }

    public boolean handleResponse(MessageContext messageContext) {
        return true;
    }

    public boolean handleFault(MessageContext messageContext) {
        return true;
    }

    public boolean handleClosure(MessageContext messageContext) {
        return true;
    }

    private void setTransportProperties(WlMessageContext messageContext,
                                        Ref skp,
                                        final Ref proxyServer) throws TransportException {
        // Without a service key provider SSL client authentication is unavailable; transport info is
        // still installed when a proxy server is configured.
        if (skp == null) {
            _debug.debug("service '" + getRef().getFullName() + "' does not have a reference to a service key provider; this " 
                            + "endpoint will not be able to do SSL client authentication on async SSL connections to the client");
            // A proxy server alone is enough to install the transport info. In that case skp stays
            // null and no service key manager is added.
            if (proxyServer == null)
                return;
        }
        String transportInfoProperty = "weblogic.wsee.connection.transportinfo";
        Object ti = messageContext.getProperty(transportInfoProperty);
        // A null property is allowed. The new info then wraps null and adds no delegate key
        // managers.
        if (ti != null && !(ti instanceof TransportInfo)) {
            throw new TransportException("unexpected transport info type: " + ti.getClass().getName());
        }
        // Null username and password leave basic auth on the new transport info unset.
        HttpsTransportInfo newTI = new WsTransportHttpsTransportInfo((TransportInfo) ti, skp, null, null, proxyServer);
        if (_debug.isDebugEnabled()) {
            if (ti != null)
                _debug.debug("overriding property '" + transportInfoProperty + "' (got a transport info of type " + ti.getClass().getName() + ")");
            _debug.debug("setting property '" + transportInfoProperty + "' (setting transport info of type " + newTI.getClass().getName() + ")");
        }
        // Overwrites any earlier transport info, which stays reachable only as the wrapped
        // delegate.
        messageContext.setProperty(transportInfoProperty, newTI);
    }

    public String toString() {
        return "handler " + WsTransportInitHandler.class.getName();
    }

}
