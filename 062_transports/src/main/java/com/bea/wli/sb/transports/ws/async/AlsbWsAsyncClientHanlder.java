/*
 * Request handler for outgoing SOAP messages. A message carrying the "message-id" message property
 * is treated as an async route message: its WS-Addressing ReplyTo header is pointed at the async
 * response endpoint, tagged with a mapping-id header, and the work-area headers are stripped.
 * Non-SOAP contexts and messages without the property pass through untouched. handleRequest
 * returns true on every path, so the handler chain continues. handleClosure returns false.
 */
package com.bea.wli.sb.transports.ws.async;

import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.transports.ws.WsUtil;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

import weblogic.protocol.LocalServerIdentity;
import weblogic.wsee.addressing.EndpointReference;
import weblogic.wsee.addressing.ReplyToHeader;
import weblogic.wsee.cluster.ServiceIdentityHeader;
import weblogic.wsee.handler.WLHandler;
import weblogic.wsee.message.FreeStandingMsgHeaders;
import weblogic.wsee.message.WlMessageContext;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.message.soap.SoapMsgHeaders;
import weblogic.wsee.util.AddressingUtil;

public class AlsbWsAsyncClientHanlder extends GenericHandler implements WLHandler {

    /**
     * Name under which AlsbWsAsyncClientDeploymentListener inserts this handler into a port's
     * handler list.
     */
    static final String ALSB_WS_ASYNC_CLIENT_HANLDER = "ALSB_WS_ASYNC_CLIENT_HANLDER";

    public QName[] getHeaders() {
        return new QName[0];
    }

    public boolean handleRequest(MessageContext messageContext) {

        if ( !(messageContext instanceof SOAPMessageContext) ) {
            return true;
        }

        SoapMessageContext soapMessageContext = (SoapMessageContext) messageContext;
        Object msgId = null;
        Object _httpsRequired = null;
        try {
            // If reading the properties fails, the error is logged and msgId stays null, so the
            // message is handled as a non-async one.
            msgId = soapMessageContext.getMessage().getProperty("com.bea.wli.sb.transports.ws.async.message-id");
            _httpsRequired = soapMessageContext.getMessage().getProperty("com.bea.wli.sb.transports.ws.async.https-required");
        } catch (SOAPException e) {
            WsTransportLogger.exception("AlsbWsAsyncClientHanlder.handleRequest", e);
        }

        if(msgId == null) {
            // not an async route message
            return true;
        }
        String mappingId = (String) msgId;

        boolean httpsRequired = false;
        // Only a Boolean value is honoured; any other type, for example the string "true", leaves
        // httpsRequired false.
        if(_httpsRequired instanceof Boolean) {
            httpsRequired = ((Boolean)_httpsRequired).booleanValue();
        }

        WlMessageContext wlmc = WlMessageContext.narrow(messageContext);

        setReplyToHeader(wlmc, mappingId, soapMessageContext.isSoap12(), httpsRequired);
        try {
            // A failure while stripping work-area headers is logged and does not stop the request;
            // the ReplyTo rewrite above has already been applied.
            removeWorkContextHeader(wlmc);
        } catch (SOAPException e) {
            WsTransportLogger.exception("handleRequest", e);
        }

        return true;
    }

    private void removeWorkContextHeader(WlMessageContext wlmc) throws SOAPException {

        SoapMessageContext soapMessageContext = (SoapMessageContext) wlmc;

        SOAPHeader header = soapMessageContext.getMessage().getSOAPHeader();

        // Headers are removed through the iterator while iterating, which avoids changing the
        // child list behind the loop's back.
        Iterator iterator = header.getChildElements();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if(!(element instanceof SOAPElement)) {
                continue;
            }

            SOAPElement soapElement = (SOAPElement) element;

            Name elementName = soapElement.getElementName();

            // Every header child in this namespace is removed, whatever its local name.
            if("http://bea.com/2004/06/soap/workarea/".equals(elementName.getURI())) {
                iterator.remove();
            }

        }

    }

    /**
     * Requires an existing ReplyTo header. The async endpoint reference comes from the
     * "weblogic.wsee.async.res.epr" context property, or from WsUtil when that property is absent.
     * The ReplyTo address is replaced only when it is anonymous. The reference parameters gain the
     * mapping header, the async reference's parameters and, if still missing, a
     * ServiceIdentityHeader naming this server. The reference properties are merged the same way.
     * Finally the header is replaced with a new ReplyToHeader built from the edited reference.
     */
    private void setReplyToHeader(WlMessageContext wlmc, String mappingId, boolean soap12, boolean httpsRequired) {
        ReplyToHeader replyToHdr =
                (ReplyToHeader)wlmc.getHeaders().getHeader(ReplyToHeader.TYPE);
        assert replyToHdr != null;

        EndpointReference asyncEPR =
                (EndpointReference)wlmc.getProperty("weblogic.wsee.async.res.epr");

        if(asyncEPR == null) {
            asyncEPR = WsUtil.getAsyncEPR(httpsRequired, soap12);
        }

        if (AddressingUtil.isAnonymous(replyToHdr.getReference())) {
            replyToHdr.getReference().setAddress(asyncEPR.getAddress());
        }

        FreeStandingMsgHeaders origHdrs = (FreeStandingMsgHeaders)replyToHdr.getReference().getReferenceParameters();

        if (mappingId != null) {
            origHdrs.addHeader(new WsAsyncMappingHeader(mappingId));
        }

        FreeStandingMsgHeaders newHdrs =
                (FreeStandingMsgHeaders)asyncEPR.getReferenceParameters();

        origHdrs.merge(newHdrs);

        // The identity header is added only if neither the original parameters nor the merged ones
        // already supplied one.
        if (origHdrs.getHeader(ServiceIdentityHeader.TYPE) == null) {
            ServiceIdentityHeader svcIdHdr = new ServiceIdentityHeader();
            svcIdHdr.setServerName(LocalServerIdentity.getIdentity().getServerName());
            svcIdHdr.setServiceName("weblogic.wsee.conversation.msg.cluster.service");
            origHdrs.addHeader(svcIdHdr);
        }

        origHdrs = (FreeStandingMsgHeaders)replyToHdr.getReference().getReferenceProperties();
        newHdrs = (FreeStandingMsgHeaders)asyncEPR.getReferenceProperties();
        origHdrs.merge(newHdrs);

        ((SoapMsgHeaders)wlmc.getHeaders()).replaceHeader(
                new ReplyToHeader(replyToHdr.getReference(), replyToHdr.getName()));
    }

    public boolean handleClosure(MessageContext messageContext) {
        return false;
    }
}
