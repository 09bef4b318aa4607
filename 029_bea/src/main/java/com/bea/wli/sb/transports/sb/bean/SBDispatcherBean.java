/*
 * A session bean that routes a client message to a proxy endpoint named by a URI and returns the
 * response. It turns the client options into transport options, wraps the request payload in a
 * Source and an inbound context, and passes the context to the transport manager through an
 * SBRequestTask. The task runs either on the calling thread or on a scheduled worker. A one-permit
 * semaphore is handed to the context, and invoke waits for a permit before it reads the response.
 * Most failures are mapped to SBTransportException, SBTimeoutException or SBConnectionException
 * and mark the current transaction rollback-only. Further methods list inbound SOAP/XML proxies
 * and build their resource URLs.
 */
package com.bea.wli.sb.transports.sb.bean;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.TransactionService;
import com.bea.alsb.ws.codec.IServiceCodec;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.url.SBResourceUriRewriter;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.SOAMessage;
import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.client.impl.SBMessageImmutable;
import com.bea.wli.sb.transports.client.impl.SBSourceTypeEnum;
import com.bea.wli.sb.transports.sb.SBInboundMessageContext;
import com.bea.wli.sb.transports.sb.SBTransportEndPoint;
import com.bea.wli.sb.transports.sb.SBTransportProvider;
import com.bea.wli.sb.transports.sb.SBTransportText;
import com.bea.wli.sb.transports.sb.SBTransportUtils;
import com.bea.wli.sb.transports.sb.codec.SOAMessageHandler;

import java.io.IOException;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class SBDispatcherBean implements SessionBean{
    static final long serialVersionUID = 1L;
    /**
     * Obtained once through a privileged action; here it is used only to read the caller's subject
     * for debug output.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    /**
     * Set by the container through setSessionContext; markTxRollback reads it to check and set
     * rollback-only.
     */
    private SessionContext ejbContext;
    /**
     * A field, not a local, so the inner SBRequestTask can release it; each invoke replaces it
     * with a new semaphore.
     */
    private Semaphore responseLock;
    /**
     * Created lazily by getUrlRewriter and then reused for every getWsdlUrl call on this instance.
     */
    private SBResourceUriRewriter urlRewriter = null;

    /**
     * Perform the invoke operation for an SBClient
     */
    public SBMessageContext invoke(SBMessageContext message, String uri, SBTransportOptions sbOpts)
        throws SBTransportException, SBTimeoutException, SBConnectionException {

        if (isDebugEnabled()) {
            debug("+SBDispatcherBean.invoke()");
        }

        // These locals are declared outside the try so the catch blocks can use them to shape the
        // error payload and decide on rollback; respEnc stays null unless the request type is
        // BYTES.
        SBMessageContextImpl resp = null;
        String respEnc = null;
        SOAMessageHandler soaHandler = null;
        IServiceCodec codec = null;
        // Becomes true only once the context reports a failure reply; the SBTransportException
        // catch then leaves the transaction alone.
        boolean isReplyWithFailure = false;

        try {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke() - Received message :" + message.toString());
                debug("SBDispatcherBean.invoke() - Received uri :" + uri);
                debug("SBDispatcherBean.invoke() - Received options :" + sbOpts.toString());
                AuthenticatedSubject subject = SecurityServiceManager.getCurrentSubject(kernelId);
                debug("SBDispatcherBean.invoke() - Subject is " +
                      SubjectUtils.displaySubject(subject));
            }

            // check if runtime is not off.
            if (! TransportManagerHelper.isRuntimeEnabled()) {
                // A disabled runtime is reported like an unknown proxy; the SBConnectionException
                // catch below marks the transaction rollback-only.
                throw new SBConnectionException(SBTransportText.ERROR_PROXY_NON_EXISTENT.toString(new Object[]{ uri }));
            }
            // Throws SBConnectionException when no endpoint matches the proxy name taken from the
            // URI.
            SBTransportEndPoint ep = getEndPoint(uri);
            // The message must be an SBMessageContextImpl; any other type fails the cast, and the
            // generic catch wraps and rolls back.
            SBMessageContextImpl req = (SBMessageContextImpl) message;
            Map<String, Object> reqHdrs = req.getRequestHeaders();

            TransportOptions topts = new TransportOptions();
            String operation = sbOpts.getOperationName();
            if (operation != null) {
                topts.setOperationName(operation);
            }

            // Determine if we need to wait for the processing to be done
            //   - timeout: "Timeout" request header overrides the SBOption setting
            //   - QOS: exactly-once always implies timeout=0 (blocking)
            //   - mode: one-way does not wait for a response

            String ts = (null == reqHdrs) ? null : (String)reqHdrs.get("Timeout");
            // Timeout is in seconds, because it is later passed to tryAcquire with
            // TimeUnit.SECONDS; a "Timeout" header such as "30" gives 30, and a non-numeric header
            // throws NumberFormatException into the generic catch.
            long timeout;
            if (null != ts) {
                timeout = Long.parseLong(ts);
            }
            else {
                timeout = sbOpts.getTimeout();
            }
            // A negative value, for example "-5", is clamped to 0, which selects the inline path
            // that waits with no limit.
            if (0 > timeout) {
                timeout = 0;
            }

            // Exactly-once forces timeout 0, so the task always runs on the calling thread instead
            // of being scheduled.
            if (sbOpts.getQoS() == SBTransportOptions.QoSEnum.EXACTLY_ONCE) {
                topts.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
                timeout = 0;
            }
            else {
                topts.setQoS(TransportOptions.QoSEnum.BEST_EFFORT);
            }

            boolean oneWay = (sbOpts.getMode() == SBTransportOptions.ModeEnum.REQUEST_ONLY);
            if (oneWay) {
                topts.setMode(TransportOptions.ModeEnum.REQUEST_ONLY);
            }
            else {
                topts.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
            }

            // One-way requests are marked with the one-way pattern and as transactional
            boolean waitForResponse = !oneWay;
            // The opaque map may be absent, so a new one is created and set back on the options
            // with the one-way pattern and transactional flag.
            if (oneWay) {
                Map<String, Object> oData = topts.getOpaqueData();
                if (null == oData) {
                    oData = new HashMap<String, Object>();
                }
                oData.put("MESSAGE_PATTERN", TransportEndPoint.MessagePatternEnum.ONE_WAY);
                oData.put("IS_TRANSACTIONAL", Boolean.TRUE);
                topts.setOpaqueData(oData);
            }

            if (sbOpts.isThrowOnError()) {
                topts.setThrowOnError();
            }

            // Create the response lock
            responseLock = new Semaphore(1);

            // Set up the request into the appropriate type of Source
            Source reqPayload;
            // A SOAMessage payload goes through a codec built for the endpoint's service and
            // operation; the same handler and codec later decode the response or fault. Any other
            // payload is converted using the charset taken from the request headers.
            Object payload = req.getRequestPayload();
            if (payload instanceof SOAMessage) {
                SOAMessageHandler.debug((SOAMessage) payload);
                soaHandler = new SOAMessageHandler();
                codec = soaHandler.createServiceCodec(ep.getServiceRef(), sbOpts.getOperationName());
                reqPayload = soaHandler.createRequest(ep.getServiceRef(), (SOAMessage) payload, codec);
            }
            else {
                reqPayload = SBTransportUtils.getPipelineSupportedSource(req.getRequestPayload(),
                        SBTransportUtils.getCharSetEncoding(reqHdrs));
            }

            // Create the context
            SBInboundMessageContext ctx = new SBInboundMessageContext(ep, reqPayload,
                    reqHdrs, sbOpts, responseLock);

            // The task holds the context and options; whichever thread runs it records a
            // TransportException instead of throwing it.
            SBRequestTask task = new SBRequestTask(ctx, topts);
            try {
                // Only a positive timeout takes the asynchronous path: the task is scheduled under
                // the endpoint's dispatch policy while this thread waits for the permit.
                if (0 < timeout) {
                    // asynch with timeout
                    //    Dispatch the task, wait on response
                    assert(responseLock.availablePermits() == 0) : "Response semaphore must be acquired";
                    TransportManagerHelper.schedule(task, ep.getDispatchPolicy());
                    if (isDebugEnabled()) {
                        debug("SBDispatcherBean.invoke - Wait for message processing completion "
                                + " for a maximum of " + timeout + " seconds...");
                    }

                    // Waits at most timeout seconds; for example, with timeout 30 and no release
                    // within 30 seconds, an SBTimeoutException carrying 30 is thrown and caught
                    // below, which marks rollback.
                    if (!responseLock.tryAcquire(timeout, TimeUnit.SECONDS)) {
                        String msg = SBTransportText.ERROR_TIMEOUT.toString(new Object[]{ timeout });
                        throw new SBTimeoutException(msg);
                    }

                    if (isDebugEnabled()) {
                        debug("SBDispatcherBean.invoke - Wait for message processing completed.");
                    }
                }
                else {
                    // run this task directly in the calling thread
                    task.run();

                    // After the inline run, a request-response call still blocks until the permit
                    // is released; a one-way call skips the wait.
                    if (waitForResponse) {
                        if (isDebugEnabled()) {
                            debug("SBDispatcherBean.invoke - Wait for response thread");
                        }
                        // Blocks with no time limit; when receiveMessage fails, the task's own
                        // release lets this return.
                        responseLock.acquire();
                        if (isDebugEnabled()) {
                            debug("SBDispatcherBean.invoke - Wait for message processing completed.");
                        }
                    }
                }
            }
            finally {
                // Ensure inbound tx stuff is cleaned up
                ctx.resumeTransaction();
            }

            // The transaction has already been resumed by the finally above; the recorded
            // TransportException is rethrown into the TransportException catch for conversion.
            if (task.hasError()) {
                throw task.getException();
            }

            // No exceptions, for 1-way return null
            if (oneWay) {
                if (isDebugEnabled()) {
                    debug("SBDispatcherBean.invoke - One way: return null");
                }
                return null;
            }

            // An error in the response is thrown as SBTransportException.
            isReplyWithFailure = ctx.isReplyWithFailure();
            // Throws SBTransportException when the response code is not OK; isReplyWithFailure was
            // captured first so that catch can skip the rollback.
            handleError(ctx, soaHandler, codec);

            resp = new SBMessageContextImpl();
            HashMap<String, Object> respHdrs = new HashMap<String, Object>();

            ResponseMetaData respMData = ctx.getResponseMetaData();
            // Reads the same metadata object as respMData, this time for its header names.
            ResponseHeaders hdrs       = ctx.getResponseMetaData().getHeaders();
            Iterator<String> it        = hdrs.getHeaderNames();
            boolean setContentType     = false;

            // for bean if response payload has been returned as bytes, need to set the content type
            if (SBSourceTypeEnum.BYTES == req.getType()) {
                setContentType = true;
                respEnc = respMData.getCharacterEncoding();
            }

            // Copies every response header except Content-Type, which is copied only when
            // setContentType is true.
            while (it.hasNext()) {
                String name = it.next();
                // do not overwrite Content-Type header if payload is string.
                if (name.equals("Content-Type") && !setContentType) {
                    continue;
                }

                respHdrs.put(name, hdrs.getHeader(name));
            }

            // For example, a response encoding "ISO-8859-1" replaces Content-Type with
            // "charset=ISO-8859-1". The comparison is case-sensitive, so "UTF-8" in upper case
            // also produces the header.
            if (null != respEnc &&
                setContentType &&
                !respEnc.equals("utf-8")) {
                respHdrs.put("Content-Type", "charset=" + respEnc);
            }

            resp.setResponseHeaders(respHdrs);

            // The SOA path decodes the response Source with the request's codec and wraps it in a
            // SOAMessage; otherwise the context's response object is returned as is.
            if (null != soaHandler) {
                Object nm = soaHandler.createResponse(respEnc, ctx.getResponsePayload(), codec);
                resp.setResponsePayload(new SOAMessage(nm));
            }
            else {
                resp.setResponsePayload(ctx.getResponseObject());
            }

            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke() - Sending response back to client :" + resp.toString());
            }
        } catch (TransportException te) {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke - transport exception occurred:", te);
            }
            // Rollback is marked before conversion, so it happens even when building the error
            // payload fails.
            markTxRollback();

            // No payload indicates native transport exception
            if (null == te.getErrorPayload()) {
                // With no error payload, an SB client gets the whole TransportException wrapped;
                // other callers get only its localized message.
                if (sbOpts.isSBclient()) {
                    throw new SBTransportException(te);
                }
                throw new SBTransportException(te.getLocalizedMessage());
            }

            // Otherwise, we have a payload, do soa handling and rethrow
            // with all available info
            try {
                // The error payload is shaped the same way as a normal response: a SOAP fault
                // through the codec, or a transport-supported Source in respEnc.
                Object errPayload;
                if (null != soaHandler) {
                    errPayload = soaHandler.createFaultResponse(respEnc, te.getErrorPayload(), codec);
                    errPayload = new SOAMessage(errPayload);
                }
                else {
                    errPayload = SBTransportUtils.getTransportSupportedSource(te.getErrorPayload(), respEnc);
                }
                throw new SBTransportException(te.getMessage(), errPayload, te.getErrorCode(),
                                               sbOpts.getOption("VERSION"));
            }
            catch (IOException e) {
                throw SBTransportException.newInstance(e);
            }
            catch (SBTransportException e) {
                throw e;
            }
            catch (Exception e) {
                if (isDebugEnabled()) {
                    debug("SBDispatcherBean.invoke - exception during SBTransportException instantiation " +
                          e.getMessage());
                }
                // Fallback when the payload conversion fails: the original message and error code
                // are kept, with no payload.
                throw new SBTransportException(te.getLocalizedMessage(), null, te.getErrorCode());
            }
        } catch (SBTransportException sbte) {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke - SBTransport exception occurred:", sbte);
            }
            if (!isReplyWithFailure) {
                markTxRollback();
            }

            throw sbte;
        } catch (SBTimeoutException toe) {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke - timeout exception occurred:", toe);
            }
            markTxRollback();

            throw toe;
        } catch (SBConnectionException sce) {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke - Connection exception occurred:", sce);
            }
            markTxRollback();

            throw sce;
        } catch (Exception e) {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke - Unknown exception occurred:", e);
            }
            markTxRollback();

            throw SBTransportException.newInstance(e);
        } finally {
            // Releases the permit on every exit. The field is null only if no invoke on this
            // instance has yet created a semaphore.
            if (null != responseLock) {
                responseLock.release();
            }
            if (isDebugEnabled()) {
                debug("-SBDispatcherBean.invoke()");
            }
        }

        // Still null at this point only if an exception bypassed the assignment, which cannot
        // happen on a normal return; one-way calls already returned null.
        return resp;
    }

    /**
     * The task may run on the invoking thread or on a scheduler thread; invoke reads its result
     * only after getting the permit.
     */
    private class SBRequestTask implements Runnable {
        private SBInboundMessageContext context;
        private TransportOptions options;
        /**
         * Assigned before the release in run; the release/acquire pair on the semaphore makes the
         * value visible to the waiting invoke thread.
         */
        private TransportException exception;

        SBRequestTask(SBInboundMessageContext ctx, TransportOptions topts) {
            context = ctx;
            options = topts;
            exception = null;
        }

        public void run() {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.SBRequestTask.run() ");
            }

            try {
                // Only TransportException is caught; a runtime exception propagates to whichever
                // thread runs the task.
                TransportManagerHelper.getTransportManager().receiveMessage(context, options);
            }
            catch (TransportException e) {
                exception = e;

                // Pipeline won't ever get this call, so we need to release here
                if (null != responseLock) {
                    // Without this release, invoke would block on acquire or run out its timeout,
                    // because no response will arrive.
                    responseLock.release();
                }
            }
        }

        public boolean hasError() {
            return (exception != null);
        }

        public TransportException getException() {
            return exception;
        }
    }

    /**
     * Perform the invoke operation for an SBClient with
     * an indication that there is no client-based transaction
     */
    public SBMessageContext invokeNoTx(SBMessageContext message, String uri,
                                       SBTransportOptions opts) throws
        SBTransportException, SBTimeoutException, SBConnectionException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.invokeNoTx()");
        }

        // Follows exactly the same path as invoke; the method adds only its own debug line.
        return invoke(message, uri, opts);
    }

    /**
     * Perform the invoke operation for an SBClient with
     * an indication that there is no client-based transaction
     * This API is used for EJB client collocated in the same JVM where
     * SBDispatcherBean is ran. It receives the message over the call
     * by reference instead of a copy as when using SBMessageContext by value,
     * since immutable will be passed.
     */
    public SBMessageImmutable invokeNoTxWithImmutable(SBMessageImmutable immutable) throws
        SBTransportException, SBTimeoutException, SBConnectionException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.invokeNoTxWithImmutable() immutable:" + immutable);
        }

        // Unwraps the message, URI and options, then wraps the result; a one-way call produces an
        // immutable around null.
        return new SBMessageImmutable(invoke(immutable.getMessage(), immutable.getUri(), immutable.getOptions()));
    }

    /**
     * Perform the invoke operation for an SBClient.
     * This API is used for EJB client collocated in the same JVM where
     * SBDispatcherBean is ran. It receives the message over the call
     * by reference instead of a copy as when using SBMessageContext by value,
     * since immutable will be passed.
     */
    public SBMessageImmutable invokeWithImmutable(SBMessageImmutable immutable) throws
        SBTransportException, SBTimeoutException, SBConnectionException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.invokeWithImmutable() immutable:" + immutable);
        }

        // Same unwrap and wrap as invokeNoTxWithImmutable, delegating to invoke.
        return new SBMessageImmutable(invoke(immutable.getMessage(), immutable.getUri(), immutable.getOptions()));
    }

    /**
    * Get the Dispatcher name associated with a given proxy Name
    */
    public String getDispatcherName(String uri) throws SBTransportException {
        try {
            // The provider's TransportException is converted to the client-facing
            // SBTransportException.
            return SBTransportProvider.getInstance().getDispatcherNameForUri(uri);
        } catch (TransportException e) {
            throw SBTransportException.newInstance(e);
        }
    }

    /**
     * Get the list of proxy services defined in SB
     */
    public Collection<String> getProxies() throws SBTransportException {
        try {
            // Only inbound endpoints whose binding type is SOAP or XML are listed, by the
            // service's full name.
            Collection<TransportEndPoint> eps = SBTransportProvider.getInstance().getEndPoints();
            Collection<String> proxies = new LinkedList<String>();

            for (TransportEndPoint ep : eps) {
                if (!ep.isInbound()) {
                    continue;
                }

                ServiceInfo serviceInfo =
                TransportManagerHelper.getServiceInfo(ep.getServiceRef());
                // If any inbound endpoint has no service info, the whole call returns null and
                // drops any names already collected.
                if (serviceInfo == null)
                return null;

                // only wsdl generated proxies
                BindingTypeInfo bti = serviceInfo.getBindingTypeInfo();
                switch (bti.getType()) {
                    case SOAP:
                    case XML:
                        proxies.add(ep.getServiceRef().getFullName());
                        break;
                    default:
                        break;
                }
            }
            return proxies;
        } catch (TransportException e) {
            throw SBTransportException.newInstance(e);
        }
    }

    /**
     * Get the wsdl url associated with a given proxy name
     */
    public String getWsdlUrl(String id) throws SBTransportException {
        // The id must match a full name from getProxies; an unknown id or a null list yields null
        // rather than an exception.
        try {
            Collection<String> wsdlProxies = getProxies();
            if (null == wsdlProxies) {
                return null;
            }

            if (!wsdlProxies.contains(id)) {
                return null;
            }

            // The id is split into names for a ProxyService Ref, and the rewriter turns that Ref
            // into a URI under the HTTP runtime address.
            return getUrlRewriter().getUri(getProxyRef(id));

        } catch (Exception e) {
            throw SBTransportException.newInstance(e);
        }
    }

    /**
    *  If there is an existing txn mark it as rollback only.
    */
    private void markTxRollback() throws SBTransportException {
        // Marks rollback only when a transaction manager and a current transaction exist and the
        // transaction is not already rollback-only.
        final TransactionManager txMgr = TransactionService.get().getTransactionManager();
        try {
            if (null != txMgr &&
                null != txMgr.getTransaction() &&
                !ejbContext.getRollbackOnly()) {
                if (isDebugEnabled()) {
                    debug("SBDispatcherBean.invoke() - mark tx for rollback");
                }
                ejbContext.setRollbackOnly();
            }
        }
        catch (SystemException se) {
            if (isDebugEnabled()) {
                debug("SBDispatcherBean.invoke() - couldn't getTransaction()");
            }
            // A SystemException while reading the transaction is surfaced as SBTransportException,
            // replacing the exception being handled.
            throw SBTransportException.newInstance(se);
        }
    }

    /**
     * Check if the error occured in SB and if so, throw it accordingly
     */
    private void handleError(SBInboundMessageContext context, SOAMessageHandler soaHandler,
                             IServiceCodec codec) throws Exception {

        // Returns normally when there is no metadata or the status is OK; otherwise it always
        // throws.
        ResponseMetaData respMd = context.getResponseMetaData();
        if (null != respMd && TransportManager.TRANSPORT_STATUS_OK != respMd.getResponseCode()) {
            Source respPayload = context.getResponsePayload();
            String respEnc     = respMd.getCharacterEncoding();
            String errMsg      = respMd.getResponseMessage();
            if (errMsg == null) {
                errMsg = SBTransportText.ERROR_GENERIC.toString();
            }
            String errCode     = SBTransportUtils.getErrorCodeString(respMd.getResponseCode());
            // A SOAP fault body overrides the status-derived code with the fixed fault code.
            if (SBTransportUtils.isSoapFault(respPayload, respEnc)) {
                errCode = "BEA-380001";
            }

            try {
                Object errPayload;
                if (null != soaHandler) {
                    // A failed fault decode is swallowed, so the exception is still thrown with
                    // its message and code but with no payload.
                    try {
                        errPayload = soaHandler.createFaultResponse(respEnc, respPayload, codec);
                        errPayload = new SOAMessage(errPayload);
                    }
                    catch (Exception e) {
                        // consume it, generic exception will be thrown
                        errPayload = null;
                    }
                }
                else {
                    errPayload = SBTransportUtils.getTransportSupportedSource(respPayload, respEnc);
                }

                throw new SBTransportException(errMsg, errPayload, errCode,
                                               context.getSbOptions().getOption("VERSION"));
            }
            catch (IOException e) {
                // IOException and SBTransportException pass through unchanged; in invoke, an
                // IOException reaches the generic catch, which rolls back and wraps it.
                throw e;
            }
            catch (SBTransportException e) {
                throw e;
            }
            catch (Exception e) {
                if (isDebugEnabled()) {
                    debug("SBDispatcherBean.handleError - exception during SBTransportException instantiation " +
                          e.getMessage());
                    e.printStackTrace();
                }
                // This can happen for unknown errors
                throw new SBTransportException(e.getLocalizedMessage(), null,
                                               errCode);
            }
        }
    }

    /**
     * The URI is first reduced to a proxy name, and that name is used both for the lookup and in
     * the error message.
     */
    private SBTransportEndPoint getEndPoint(String uri) throws SBConnectionException, TransportException, URISyntaxException {
        uri = SBTransportUtils.getProxyName(uri);
        SBTransportEndPoint tep = (SBTransportEndPoint) SBTransportProvider.getInstance().getEndPoint(uri);
        if (tep == null) {
            String msg = SBTransportText.ERROR_PROXY_NON_EXISTENT.toString(new Object[]{ uri });
            throw new SBConnectionException(msg);
        }
        return tep;
    }

    private static Ref getProxyRef(String id) {
        return Ref.makeRef("ProxyService", Ref.getNames(id));
    }

    private SBResourceUriRewriter getUrlRewriter() {
        if (null == urlRewriter) {
            // The base URL is the HTTP protocol's runtime address plus "/sbresource", computed on
            // first use.
            urlRewriter = new SBResourceUriRewriter(PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress() +
                                                    "/sbresource");
        }
        return urlRewriter;
    }

    /**
     * Logging and its debug check are delegated to the transport provider, so one debug setting
     * controls all of this bean's output.
     */
    private static void debug(String s) {
        SBTransportProvider.debug(s);
    }

    private static void debug(String s, Throwable t) {
        SBTransportProvider.debug(s, t);
    }

    private static boolean isDebugEnabled() {
        return SBTransportProvider.isDebugEnabled();
    }

    /**
     * EJB Callback Methods
     */
     public void setSessionContext(SessionContext sessionContext)
        throws EJBException, RemoteException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.setSessionContext()");
        }
        // Must be set before any rollback can be marked, since markTxRollback reads this context.
        ejbContext = sessionContext;
    }

     /**
      * No state is prepared here; the semaphore is created per invoke and the URL rewriter on
      * first use.
      */
     public void ejbCreate()
        throws CreateException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.ejbCreate()");
        }
    }

     /**
      * Removal, activation and passivation only log; the bean releases or restores nothing here.
      */
     public void ejbRemove()
        throws EJBException, RemoteException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.ejbRemove()");
        }
    }

     public void ejbActivate()
        throws EJBException, RemoteException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.ejbActivate()");
        }
    }

     public void ejbPassivate()
        throws EJBException, RemoteException {
        if (isDebugEnabled()) {
            debug("SBDispatcherBean.ejbPassivate()");
        }
    }
}
