/*
 * Carries one inbound SOAP request through the service bus transport and delivers its reply. The
 * constructor copies request headers and encoding into request metadata and reads the mapping id
 * from the SOAP header. For request-response traffic on a non-synchronous endpoint inside a
 * transaction, it also registers a listener on that transaction. Callers then read the payload,
 * set response metadata and payload, and call close. Close builds the reply and either dispatches
 * it on the server response path or places it on the SOAP context for the synchronous caller.
 * Outcome flags set in close are read afterwards through isSync, isResponseError and
 * getExceptionInClose.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.util.Guid;

import java.io.IOException;
import java.net.URI;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.XmlObject;

import weblogic.wsee.jws.container.ServerResponsePathDispatcher;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.util.WLMessageFactory;
import weblogic.wsee.ws.WsException;

public class WsInboundMessageContext implements InboundTransportMessageContext {
    private WsTransportEndPoint endPoint;
    private SoapMessageContext context;
    /**
     * Id supplied by the caller; close uses it as the key when dispatching an asynchronous reply,
     * and debug output prints it.
     */
    private String soapMsgId;
    private boolean oneWay;
    private Source response;
    private ResponseMetaData responseMetaData;
    private DefaultRequestMetaData<WsRequestMetaDataXML> reqMD;
    private MessageFactory msgFactory;
    /**
     * A fresh GUID made for each context, separate from soapMsgId; getMessageId returns it.
     */
    private String msgId;
    /**
     * Read from the request's SOAP header and written into the response header, so the reply
     * carries the same value.
     */
    private String mappingId;
    /**
     * Set only after an asynchronous dispatch succeeds; once true, close does nothing further.
     */
    private boolean responseSent;
    /**
     * Null unless the constructor found an active transaction for a request-response message on a
     * non-synchronous endpoint.
     */
    private WsInboundTxListener inboundTxlistener;

    /**
     * These volatile fields are written in close and read through getters, so each write is
     * visible to a thread other than the one that ran close.
     */
    private volatile boolean responseError;

    private volatile Exception exception;

    private volatile boolean isSync;

    public WsInboundMessageContext(WsTransportEndPoint endPoint, SoapMessageContext context,
                                   String soapMessageId, boolean oneWay) throws TransportException {
        this.endPoint = endPoint;
        this.context = context;
        this.soapMsgId = soapMessageId;
        this.oneWay = oneWay;

        if (WsUtil.isDebugEnabled())
            WsUtil.debug("######## Inbound Ctx is created for soap message:" + soapMsgId);

        // Picks the SOAP 1.2 or SOAP 1.1 factory to match the request; buildResponseMessage uses
        // it, so the reply has the same SOAP version.
        this.msgFactory = WLMessageFactory.getInstance().getMessageFactory(context.isSoap12());

        SOAPMessage soapMsg = context.getMessage();

        try {
            // A SOAPException while reading the header aborts construction as a
            // TransportException.
            mappingId = WsUtil.getMappingId(soapMsg.getSOAPHeader());
        } catch (SOAPException e) {
            throw TransportException.newInstance(e);
        }

        String reqEnc = WsUtil.getCharacterEncoding(soapMsg);
        DefaultRequestHeaders headers = new DefaultRequestHeaders(WsTransportProvider.getInstance());            

        EndPointConfiguration config = endPoint.getConfiguration();
        // Filtering applies only when the all-headers option is explicitly set to false; if it is
        // unset or true, every MIME header is copied. Example: with allHeaders=false, a request
        // carrying content-type, SOAPAction and Host yields only Content-Type and SOAPAction.
        // Content-Type is matched ignoring case and stored under that spelling, while SOAPAction
        // must match exactly.
        if (config.isSetAllHeaders() && !config.getAllHeaders()) {
            // copy only the Content-Type and SOAPAction headers
            MimeHeaders mh = soapMsg.getMimeHeaders();
            Iterator it = mh.getAllHeaders();
            while (it.hasNext()) {
                MimeHeader header = (MimeHeader) it.next();

                String name = header.getName();
                if ("Content-Type".equalsIgnoreCase(name)) {
                    headers.setHeader("Content-Type", header.getValue());
                } else if ("SOAPAction".equals(name)) {
                    headers.setHeader("SOAPAction", header.getValue());
                }                   
            }            
        } else {
            MimeHeaders mh = soapMsg.getMimeHeaders();
            Iterator it = mh.getAllHeaders();
            while (it.hasNext()) {
                MimeHeader header = (MimeHeader) it.next();
                headers.setHeader(header.getName(), header.getValue());
            }
        }
        this.reqMD = new DefaultRequestMetaData<WsRequestMetaDataXML>(WsTransportProvider.getInstance(), headers, reqEnc);

        msgId = Guid.generateGuid();

        boolean synchronous = TransportEndPoint.MessagePatternEnum.SYNCHRONOUS.equals(endPoint.getMessagePattern());       
        // Register listener for inbound Tx
        if (!oneWay && !synchronous) {
            // Runs only for request-response messages on an endpoint whose pattern is not
            // SYNCHRONOUS, and registers a listener only if this thread has an active transaction;
            // close later waits on that listener before an asynchronous reply.
            try {
                TransactionManager transactionManager = TransactionService.get().getTransactionManager();
                Transaction curTx = transactionManager.getTransaction();
                if (curTx != null) {
                    // The listener's constructor takes its only permit, so a later wait blocks
                    // until afterCompletion runs. An InterruptedException there, like any failure
                    // to register, becomes a TransportException.
                    this.inboundTxlistener = new WsInboundTxListener();
                    curTx.registerSynchronization(inboundTxlistener);                    
                }
            } catch (Exception e) {
                throw TransportException.newInstance(e);
            }
        }
    }

    public TransportEndPoint getEndPoint() throws TransportException {
        return this.endPoint;
    }

    public RequestMetaData getRequestMetaData() throws TransportException {
        return this.reqMD;
    }

    /**
     * Each call strips unrelated headers from the context's own message before wrapping it; any
     * failure becomes a TransportException.
     */
    public Source getRequestPayload() throws TransportException {
        try {
            SOAPMessage message = context.getMessage();
            WsUtil.removeUnrelatedHeaders(message);
            return new SAAJSource(message);
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Defaults the encoding to utf-8, matching the UTF-8 that buildResponseMessage uses when it
     * serializes the payload.
     */
    public ResponseMetaData createResponseMetaData() throws TransportException {
        ResponseMetaData rmd = new DefaultResponseMetaData(WsTransportProvider.getInstance());
        rmd.setCharacterEncoding("utf-8");
        return rmd;
    }

    /**
     * Builds the metadata from its XML form through WsUtil; unlike the no-argument form, it sets
     * no default encoding here.
     */
    public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
        return new DefaultResponseMetaData(WsTransportProvider.getInstance(), WsUtil.getResponseMetaData(rmdXML));
    }

    /**
     * Stored only; close reads these headers and the payload set below to build the reply.
     */
    public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
        this.responseMetaData = rmd;
    }

    public void setResponsePayload(Source src) throws TransportException {
        this.response = src;
    }

    /**
     * Never throws: any exception is logged, stored for getExceptionInClose and flagged through
     * isResponseError. Nothing is built when there is no response, the request is one-way, or a
     * reply was already dispatched.
     */
    public void close(TransportOptions options) {

        try {
            if (response != null && !oneWay && !responseSent) {
                // The reply mode comes from the options passed to close, not from the endpoint
                // pattern that the constructor checked.
                this.isSync = options.isReplySync();
                if (inboundTxlistener != null && !isSync) {
                    // Wait for inbound transaction to complete before sending response 
                    int txStatus = inboundTxlistener.waitForCompletion();
                    if (txStatus != Status.STATUS_COMMITTED) {
                        if (WsUtil.isDebugEnabled())
                            WsUtil.debug("Inbound Tx failed with state:" + TransactionService.status2String(txStatus) + " for soap-msg-id=" + soapMsgId);

                        return;
                    }
                }
                
                // Built once before branching, so the dispatch path and the synchronous path use
                // the same message.
                SOAPMessage responseMsg = buildResponseMessage();

                if (!isSync) {
                    try {
                        // On a WsException the failure is only logged, responseSent stays false
                        // and responseError is not set.
                        ServerResponsePathDispatcher.dispatchResponsePath(soapMsgId, responseMsg);
                        this.responseSent = true;
                    } catch (WsException e) {
                        WsTransportLogger.exception("WsInboundMessageContext.close", e);
                    }
                } else {  
                    // The reply counts as an error only when the caller did not ask to reply with
                    // failure, metadata was set, and its code differs from TRANSPORT_STATUS_OK.
                    // Example: with isReplyWithFailure false and a non-OK code, respErr is true.
                    boolean respErr = !options.isReplyWithFailure() && responseMetaData!= null && responseMetaData.getResponseCode()!= TransportManager.TRANSPORT_STATUS_OK;                     
                    boolean txMarkedForRollBack = false;
                    TransactionManager tm = TransactionService.get().getTransactionManager();
                    // Looks at the transaction on the current thread; a rollback-only status flags
                    // the reply as an error.
                    Transaction tx = tm.getTransaction();               
                    if(tx!= null) {
                        txMarkedForRollBack = (Status.STATUS_MARKED_ROLLBACK == tx.getStatus());                           
                    }
                    
                    // An error reply is still placed on the context, while a rollback-only
                    // transaction sets the flag without replacing the request message. Only the
                    // plain case sets the message with no flag. No branch here sets responseSent.
                    if( respErr )   {
                        context.setMessage(responseMsg);
                        this.responseError = true;
                    }
                    else if(txMarkedForRollBack) {
                        this.responseError = true;
                    }
                    else {
                        context.setMessage(responseMsg);
                    }    
                    
                }
            } else {
                // Produces debug output only; when a reply was already sent, it also logs an
                // exception so a stack trace is recorded.
                if (WsUtil.isDebugEnabled()) {
                    WsUtil.debug("Nothing to process, soap-msg-id=" + soapMsgId + " oneWay=" + oneWay + " responseAlreadySent=" + responseSent + " response=" + response);

                    if (responseSent) {
                        Exception ex = new Exception("############# Response is already sent for this request earlier.");
                        WsTransportLogger.exception("", ex);
                    }
                }
            }
        } catch (Exception e) {
            WsTransportLogger.exception("WsInboundMessageContext.close", e);
            this.responseError = true;
            this.exception = e;
        }
    }
    
    /**
     * Needs response to be non-null, which close checks first. Each response header becomes a MIME
     * header, with its value cast to String. The payload is serialized as UTF-8 and parsed with
     * the constructor's factory; unrelated headers are then removed and the request's mapping id
     * is set on the new header.
     */
    private SOAPMessage buildResponseMessage() throws IOException, SOAPException, TransformException {
    
        MimeHeaders mh = new MimeHeaders();

        if (responseMetaData != null) {
            ResponseHeaders rh = responseMetaData.getHeaders();
            if (rh != null) {
                Iterator<String> i = rh.getHeaderNames();
                while (i.hasNext()) {
                    String name = i.next();
                    mh.addHeader(name, (String) rh.getHeader(name));
                }
            }
        }
        TransformOptions transformOptions = new TransformOptions();
        transformOptions.setCharacterEncoding("UTF-8");
        SOAPMessage responseMsg = msgFactory.createMessage(mh, response.getInputStream(transformOptions));            
        WsUtil.removeUnrelatedHeaders(responseMsg);

        // copy the request's mapping id to the response
        WsUtil.setMappingId(responseMsg.getSOAPHeader(), mappingId);        
        
        if (WsUtil.isDebugEnabled())
            WsUtil.debug("Going to send the response to the client for soap-msg-id:: = " + soapMsgId);
        
        return responseMsg;
    }

    public URI getURI() {
        // Returns the first of the endpoint's URIs.
        return endPoint.getURI()[0];
    }

    public String getMessageId() {
        return msgId;
    }

    public boolean isSync() {
        return isSync;
    }

    public boolean isResponseError() {
        return responseError;
    }

    public Exception getExceptionInClose() {
        return exception;
    }

    /**
     * Turns the transaction's completion callback into a blocking wait, using a one-permit
     * semaphore that starts with its permit taken.
     */
    private static class WsInboundTxListener implements Synchronization {

        /**
         * Volatile, so the status written on the thread that runs the callback is seen by the
         * waiting thread.
         */
        private volatile int status;

        private Semaphore semaphore = new Semaphore(1);

        public WsInboundTxListener() throws InterruptedException {
            // Taking the permit here leaves none, so the first waitForCompletion blocks until
            // afterCompletion releases it.
            semaphore.acquire();
        }

        public void beforeCompletion() {}

        public void afterCompletion(int statusCode) {
            // The status is written before the release, so the waiter reads the final value.
            status = statusCode;
            // notify complete event
            semaphore.release();
        }

        public int waitForCompletion() throws InterruptedException {
            // Consumes the permit released by afterCompletion and returns the status stored just
            // before; only one waiter is released per completion.
            semaphore.acquire();
            return status;
        }
    }

}
