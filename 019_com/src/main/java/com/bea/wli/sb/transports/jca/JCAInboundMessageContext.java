/*
 * Carries one inbound JCA request through the transport: the request payload and metadata, the
 * response set later, a generated message id, and the XID of any transaction active when the
 * context was built. When created with create=true, it holds a one-permit semaphore taken at
 * construction. acquire() then blocks until close() or release() hands the permit back, letting a
 * waiting thread resume once the response is in place. close() also suspends the saved transaction
 * if it is still the thread's current one, and resumeTransaction() later resumes it.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.transaction.Transaction;
import javax.transaction.xa.Xid;

import org.apache.xmlbeans.XmlObject;

import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

public class JCAInboundMessageContext implements InboundTransportMessageContext {
    /**
     * Shared by all instances and set in the static initialiser before any constructor runs.
     */
    private static TransactionManager transactionManager;
    private Source _responsePayload;
    private Object _responseObject;
    private Source _requestPayload;
    private RequestMetaData _requestMetaData;
    private ResponseMetaData _responseMetaData;
    private JCATransportEndpoint _endPoint;
    /**
     * Null unless the context was built with create=true; acquire, release and close all skip it
     * when it is null.
     */
    private Semaphore _responseLock;
    private final String _messageId;
    /**
     * XID of the transaction current at construction, or null if there was none or the lookup
     * failed. close compares against it so that it suspends only that same transaction.
     */
    private Xid _transactionId;
    private Transaction _suspendedTransaction;
    private static final String SOAPACTION_HEADER = "SOAPAction";

    public JCAInboundMessageContext(JCATransportEndpoint endPoint, Source requestPayload, final String operationName, boolean create) throws TransportException {
        this._endPoint = endPoint;
        this._requestPayload = requestPayload;
        this._messageId = Guid.generateGuid();
        // Request headers carry one entry, SOAPAction mapped to the operation name, which is how
        // the operation name reaches the request metadata.
        this._requestMetaData = new JCARequestMetaDataImpl(
                new JCARequestHeadersImpl() {
                    protected Map<String, Object> newHeadersInternal() {
                        Map<String, Object> headers = new HashMap<>();
                        headers.put("SOAPAction", operationName);
                        return headers;
                    }
                });
        weblogic.transaction.Transaction tx = null;

        // A failure to read the current transaction is only logged under debug; tx stays null and
        // the context records no XID.
        try {
            tx = (weblogic.transaction.Transaction)transactionManager.getTransaction();
        } catch (Exception e) {
            if (isDebugEnabled()) {
                debug("JCAInboundMessageContext - couldn't get transaction", e);
            }
        }

        if (tx != null) {
            if (isDebugEnabled()) {
                debug("JCAInboundMessageContext() - save transaction " + tx);
            }

            this._transactionId = tx.getXID();
        } else {
            this._transactionId = null;
        }

        if (create) {
            // One permit, taken at once below, leaves the semaphore at zero, so the first
            // acquire() call waits until close() or release() returns it. The count goes 1 after
            // creation, 0 after this acquire, 1 after close, and 0 again once the waiter proceeds.
            this._responseLock = new Semaphore(1);
            if (isDebugEnabled()) {
                debug("JCAInboundMessageContext() - acquire semaphore");
            }

            try {
                this._responseLock.acquire();
            } catch (InterruptedException e) {
                String errmsg = JCATransportText.INBOUND_MSGCTX_INIT.toString(new Object[]{e});
                throw new TransportException(errmsg, e);
            }
        }

    }

    /**
     * Blocks the caller until the permit is available; an interrupt becomes a TransportException
     * using the same message as the constructor.
     */
    public void acquire() throws TransportException {
        try {
            if (this._responseLock != null) {
                this._responseLock.acquire();
            }

        } catch (InterruptedException e) {
            String errmsg = JCATransportText.INBOUND_MSGCTX_INIT.toString(new Object[]{e});
            throw new TransportException(errmsg, e);
        }
    }

    public void release() {
        if (this._responseLock != null) {
            this._responseLock.release();
        }

    }

    public TransportEndPoint getEndPoint() throws TransportException {
        return this._endPoint;
    }

    public RequestMetaData getRequestMetaData() throws TransportException {
        return this._requestMetaData;
    }

    public Source getRequestPayload() throws TransportException {
        return this._requestPayload;
    }

    public ResponseMetaData createResponseMetaData() throws TransportException {
        return new JCAResponseMetaDataImpl();
    }

    public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
        JCAResponseMetaDataXML jcaXML = JCATransportUtils.getJCAResponseMetaDataXML(rmdXML);
        // Returns null instead of metadata when the utility cannot turn the XML into JCA response
        // metadata.
        return jcaXML != null ? new JCAResponseMetaDataImpl(jcaXML) : null;
    }

    public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
        this._responseMetaData = rmd;
    }

    public void setResponsePayload(Source src) throws TransportException {
        this._responsePayload = src;
    }

    /**
     * Suspends the saved transaction only when the thread's current transaction has the same XID,
     * and keeps it for resumeTransaction. Errors are logged and swallowed. The finally block
     * always returns the permit, so a thread blocked in acquire() is woken even if suspension
     * failed.
     */
    public void close(TransportOptions options) {
        try {
            if (this._transactionId != null) {
                Transaction tx = transactionManager.getTransaction();
                if (tx != null && ((weblogic.transaction.Transaction)tx).getXID().equals(this._transactionId)) {
                    this._suspendedTransaction = transactionManager.suspend();
                    if (isDebugEnabled()) {
                        debug("JCAInboundMessageContext() - suspended transaction " + this._suspendedTransaction);
                    }
                }
            }
        } catch (Exception e) {
            JCATransportLogger.exception(JCATransportText.INBOUND_MSGCTX_CLOSE.toString(new Object[]{e}), e);
        } finally {
            if (isDebugEnabled()) {
                debug("SBInboundMessageContext.close - Release semaphore");
            }

            if (this._responseLock != null) {
                this._responseLock.release();
            }

        }

    }

    /**
     * Does nothing unless close() suspended a transaction; otherwise resumes it through the
     * platform TransactionService.
     */
    public void resumeTransaction() throws Exception {
        if (this._suspendedTransaction != null) {
            if (isDebugEnabled()) {
                debug("JCAInboundMessageContext() - resume transaction " + this._suspendedTransaction);
            }

            TransactionService.get().resume(this._suspendedTransaction);
        }

    }

    /**
     * Uses the first of the endpoint's URIs.
     */
    public URI getURI() {
        return this._endPoint.getURI()[0];
    }

    public Source getResponsePayload() {
        return this._responsePayload;
    }

    public ResponseMetaData getResponseMetaData() {
        return this._responseMetaData;
    }

    public String getMessageId() {
        return this._messageId;
    }

    static {
        transactionManager = TxHelper.getTransactionManager();
    }

    private static void debug(String message) {
        JCATransportProvider.debug(message);
    }

    private static boolean isDebugEnabled() {
        return JCATransportProvider.isDebugEnabled();
    }

    private static void debug(String msg, Throwable t) {
        JCATransportProvider.debug(msg, t);
    }
}
