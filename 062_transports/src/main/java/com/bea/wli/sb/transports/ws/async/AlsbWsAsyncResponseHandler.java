/*
 * Passes each async reply to the route that waits for it. handleRequest reads the mapping id from
 * the reply's header and takes the matching entry out of the provider's async table. It then
 * strips the mapping and unrelated headers from the SOAP reply, stores the reply as the response
 * of the entry's outbound context and calls the entry's listener.
 */
package com.bea.wli.sb.transports.ws.async;

import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.transports.ws.WsCorrelationTable;
import com.bea.wli.sb.transports.ws.WsOutboundMessageContext;
import com.bea.wli.sb.transports.ws.WsTransportProvider;
import com.bea.wli.sb.transports.ws.WsUtil;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.handler.WLHandler;
import weblogic.wsee.message.WlMessageContext;

/**
 * Handler of the async response service, where the replies to the business services' async routes
 * arrive. The mapping id that the client handler put in the route's ReplyTo comes back as a header
 * of the reply; the waiting route's correlation entry is taken from the table and its listener gets
 * the reply as the response. The chain always stops here.
 */
public class AlsbWsAsyncResponseHandler extends GenericHandler implements WLHandler {

    /**
     * Reports the mapping header as the one header this handler processes.
     */
    public QName[] getHeaders() {
        return new QName[] {WsAsyncMappingHeader.NAME};
    }

    /**
     * A reply without a mapping id, or whose entry is gone (answered, timed out or never made), is
     * dropped.
     */
    public boolean handleRequest(MessageContext messageContext) {
        WlMessageContext wlmc = WlMessageContext.narrow(messageContext);
        WsAsyncMappingHeader mapping = (WsAsyncMappingHeader) wlmc.getHeaders().getHeader(WsAsyncMappingHeader.TYPE);
        WsCorrelationTable table = WsTransportProvider.getInstance().getAsyncTable();
        // The entry is removed as it is looked up, so a second reply with the same id finds
        // nothing and each waiting route gets at most one response. A missing table counts as no
        // entry.
        WsCorrelationTable.Entry entry = mapping == null || table == null ? null : table.removeLiveEntry(mapping.getUuid());
        if (entry == null) {
            WsUtil.debug("No live entry found in async table for reply with mapping-id:" + (mapping == null ? null : mapping.getUuid()));
            return false;
        }
        try {
            SOAPMessage reply = ((javax.xml.rpc.handler.soap.SOAPMessageContext) messageContext).getMessage();
            // The mapping id is taken out before the listener sees the reply.
            WsUtil.removeMappingIdHeader(reply.getSOAPHeader());
            WsUtil.removeUnrelatedHeaders(reply);
            WsOutboundMessageContext ctx = entry.getOutboundMessageContext();
            ctx.setResponseMsg(reply);
            entry.getListener().onReceiveResponse(ctx);
        } catch (Exception e) {
            // A failure while preparing or delivering the reply is only logged. The entry has
            // already left the table, so the reply is not offered again.
            WsTransportLogger.exception("AlsbWsAsyncResponseHandler.handleRequest", e);
        }
        return false;
    }
}
