package com.bea.wli.sb.pipeline;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.TransportInfo;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportEndPoint;

import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.transaction.InvalidTransactionException;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.Xid;

import weblogic.logging.Loggable;

/**
 * Context object for a pipeline execution. The context wraps many
 * variables required to handle a request from start to finish.
 */
public class RouterContext {

    /** Internal service reference */
    private final ProxyService _service;

    /** Internal router reference */
    private final Router _router;

    /** Reference to transport message context associated with the context. */
    private InboundTransportMessageContext _transportContext;

    /** Reference to message context associated with the context. */
    private MessageContext _messageContext;

    /** Reference to the internal pipeline context. */

    private InternalPipelineContext _pipelineContext;

    /** Reference to security context for the service. */
    private ProxySecurityContext _securityContext;

    /** Reference to the options available for this transaction */
    private RouterOptions _options;

    /** Transaction started by this context for a transactional message flow. */
    private Transaction _transaction;

    /** Xid of the transaction started by this context. */
    private Xid _txId;

    /**
     * For TX sync 2 way requests we really need to know when the app threads comes back into
     * play.  But we're still in a synchronous world.
     */
    private TXSyncReplyState _txSyncReply;

    /**
     * Used to remember if we suspended a transaction on an inbound synchronous request. We use
     * this knowledge to resume that in the a/sync reply while the main thread waits.
     */
    private Transaction _suspendedTxDueToInboundSync;

    /** Used to restore the asynchronous response path to its rightful spot. */
    private Transaction _restoreResponsePathTx;



    /**
     * Create a new router context object.
     *
     * @param service           proxy service details
     * @param router            router for the associated service
     */
    public RouterContext(ProxyService service,
                         Router router) {
        // All other fields stay null until init runs, and the transaction fields stay null until
        // beginTransactionalMsgFlow runs.
        _service = service;
        _router = router;
        _transportContext = null;
        _messageContext = null;
        _pipelineContext = null;
        _securityContext = null;
        _options = null;
        _transaction = null;
        _txId = null;
        _txSyncReply = null;
    }

    /**
     * Initialize the context. This method must be called before the context can be used.
     *
     * @param transportContext   transport message context
     * @param options            router options (default options are used if <code>null</code>)
     *
     * @throws BrokerManagementException
     *          for errors associated with the service.
     * @throws PipelineException
     *          for other errors while initializing the context.
     */
    public void init(InboundTransportMessageContext transportContext,
                     RouterOptions options)
        throws BrokerManagementException, PipelineException {

        // A version is checked only when the options carry SERVICE_VERSION. On a mismatch, init
        // throws before any field is set, and the context stays uninitialized.
        if (RouterOptions.hasOption(options, "SERVICE_VERSION") &&
            options.getServiceVersion() != _router.getVersion()) {

            RouterLogger.runtimeError(
                 "Version mismatch for service: " +
                    _service.getRef() + ", transport: " + options.getServiceVersion() +
                    ", router: " + _router.getVersion(), null);
            Loggable l = RouterLogger.versionMismatchInboundLoggable(
                    _service.getRef().toString());
            throw new PipelineException(l);
        }

        _transportContext = transportContext;
        // A null options argument is replaced by defaults before anything else uses _options, so
        // after init it is never null.
        _options = options == null ? new RouterOptions() : options;
        _securityContext = SecurityServiceFactory.getSecurityService(PlatformFactory.get())
            .getServiceSecurityContext(_service, _transportContext, _options);
        // The pipeline context receives this context, so the transport context, options and
        // security context must already be set.
        _pipelineContext = new PipelineContextImpl(this);
        // The message context comes from the pipeline context and is then handed to the security
        // handler, so this order is fixed.
        _messageContext = _pipelineContext.createMessageContext();

        // initialize additional state in the router context handler
        _securityContext.getRouterContextHandler().setMessageContext(_messageContext);
    }

    /** Gets the service reference. */
    public Ref getServiceRef() {
        return _service.getRef();
    }

    /** Gets the proxy service object. */
    public ProxyService getProxyService() {
        return _service;
    }

    /** Get the router. */
    public Router getRouter() {
        return _router;
    }

    /** Gets the inbound transport message context. */
    public InboundTransportMessageContext getTransportMessageContext() {
        return _transportContext;
    }

    /** Gets the message context. */
    public MessageContext getMessageContext() {
        return _messageContext;
    }

    /** Gets the internal pipeline context. */
    public InternalPipelineContext getPipelineContext() {
        return _pipelineContext;
    }

    /** Gets the security context. */
    public ProxySecurityContext getSecurityContext() {
        return _securityContext;
    }

    /** Gets the router options. */
    public RouterOptions getRouterOptions() {
        return _options;
    }

    /**
     * Create a router context object for a proxy service by reference. This does
     * not initialize the created context.
     */
    public static RouterContext getInstance(Ref serviceRef)
        throws BrokerManagementException {
        Service service = ServiceCache.getInstance().get(serviceRef);
        // A null from the cache fails instanceof and reaches the no-runtime branch. A non-proxy
        // service gets its own error.
        if (service instanceof ProxyService) {
            Router router = RouterManager.getInstance().getRouterRuntime(service.getRef());
            // The router runtime must match the cached service's version. Otherwise no context is
            // created.
            if (router.getVersion() != service.getServiceVersion()) {
               Loggable l = RouterLogger.versionMismatchInboundLoggable(serviceRef.toString());
               throw new BrokerManagementException(l);
            }
            return new RouterContext((ProxyService) service, router);
        } else if (service != null) {
            Loggable l = RouterLogger.
               cannotCreateContextForNonProxyLoggable(serviceRef.toString());
            throw new BrokerManagementException(l);
        } else {
            Loggable l = RouterLogger.
               noRuntimeForServiceLoggable(serviceRef.toString());
            throw new BrokerManagementException(l);
        }
    }
    
    /**
     * Starts a new Transaction to handle transactional message flows.
     *
     * @throws PipelineException
     */
    public void beginTransactionalMsgFlow() throws PipelineException {
    
        assert(_transaction == null);
        
        try {
            final TransactionManager txMan = TransactionService.get().getTransactionManager();
            if (_service.getMessageHandlingOptions().isTxRequired()) {
                // A new transaction is begun only if none is bound to the thread. If one is
                // already bound, _transaction stays null, and endTransactionalMsgFlow later leaves
                // that transaction alone.
                if (txMan.getTransaction() == null) {
                    txMan.begin();
                    if (_pipelineContext.isDebugEnabled()) {
                        _pipelineContext.logDebug("OSB has started a new JTA transaction " + TransactionService.get().
                            getTransactionId() + " for proxy");
                    }
    
                    _transaction = txMan.getTransaction();
                    if (_transaction == null) {
                        throw new PipelineException(((RouterLogger.failedToStartTxLoggable())));
                    }
    
                    _txId = TransactionService.get().getXid(_transaction);
                    // A flow that begins its own transaction is forced to exactly-once delivery.
                    _options.setQualityOfService(TransportInfo.QoS.EXACTLY_ONCE);
                }
    
                //we put this in the opaquedata to pass this parameter to the inbound transport (if existing)
                Map<String, Object> opaqueData = _options.getTransportOpaqueData();
                if (opaqueData != null) {
                    opaqueData.put("IS_TRANSACTIONAL", Boolean.TRUE);
                }
    
            }
    
            //Is the request and response paths synchronous and in the same TX
            if (_service.getMessageHandlingOptions().useSameTxForResponse() && 
                    txMan.getTransaction() != null && 
                    _options != null) {
    
                Map<String,Object> opaqueData = _options.getTransportOpaqueData();
                if (opaqueData != null) {
                    Object msgPattern = opaqueData.get("MESSAGE_PATTERN");
                    // Only asynchronous and one-way patterns are rewritten. A request that is
                    // already synchronous gets no reply state, so isReplySync stays false.
                    if (TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS.equals(msgPattern) ||
                        TransportEndPoint.MessagePatternEnum.ONE_WAY.equals(msgPattern)) {
                        // Turn a/sync into sync for queues
                        opaqueData.put("MESSAGE_PATTERN", 
                            TransportEndPoint.MessagePatternEnum.SYNCHRONOUS);
    
                        // The reply waits until the response path completes in the same tx
                        _txSyncReply = new TXSyncReplyState();
                    }
                }
            }
        }
        catch (PipelineException pe) { throw pe; }
        catch (Exception e) {
            // PipelineExceptions, including the one from a failed begin, pass through unchanged.
            // Any other exception is wrapped once.
            throw new PipelineException(e);
        }
    }

    /**
     * Used to detect a/sync response path 
     * @return boolean if the route options dicate an async or oneway call.
     */
    public boolean isTxAsync() {

        // The flow counts as asynchronous only when this context began its own transaction.
        if (_transaction == null || _options == null)
            return false;
        
        Map<String,Object> opaqueData = _options.getTransportOpaqueData();
        if (opaqueData != null) {
            Object msgPattern = opaqueData.get("MESSAGE_PATTERN");
            if (TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS.equals(msgPattern) ||
                TransportEndPoint.MessagePatternEnum.ONE_WAY.equals(msgPattern)) {
                return true;
            }
        }

        return false;
    }

    /**
     * End a transaction used for a transactional message flow.
     * @throws PipelineException
     */
    public void endTransactionalMsgFlow() throws PipelineException {

        //only end a transaction started by this context
        if (_transaction != null) {
            try {
            
                final TransactionManager txMan = TransactionService.get().getTransactionManager();
                Transaction transaction = txMan.getTransaction();
                
                if (transaction == null) {
                    throw new PipelineException((RouterLogger.noTxOnCurrentThreadLoggable()));
                }
                
                Xid xid = TransactionService.get().getXid(transaction);
                // The transaction on the current thread must be the one this context began. If it
                // differs, neither commit nor rollback is attempted.
                if (xid.equals(_txId)) {

                    // The status is read once, before the branch, and decides between commit,
                    // rollback and error.
                    int txstate = _transaction.getStatus();
                    // Commit if the pipeline was successful, otherwise roll back.
                    if (_pipelineContext.isSuccessful()) {
                    
                        try {
                            //only commit if tx is in ok state otherwise there really is a bug
                            if (txstate == Status.STATUS_ACTIVE) {
                            
                                if (_pipelineContext.isDebugEnabled()) {
                                    _pipelineContext.logDebug(
                                        "OSB is committing a transaction " + 
                                            TransactionService.get().getTransactionId() +
                                                " started by it...");
                                }
        
                                // Commit happens only from STATUS_ACTIVE. For any other status an
                                // exception is thrown, and the catch below turns it into a
                                // rollback.
                                txMan.commit();
                            } else {
                            
                                throw new PipelineException(RouterLogger.unexpectedTxStatusLoggable(
                                    TransactionService.status2String(txstate)));
                            }
                        
                        } catch (Exception e) {
        
                            try {
                                // A failing rollback is ignored so that the original exception is
                                // the one that propagates.
                                txMan.rollback();
                            } catch (Exception ee) {
                                // eat
                            }
        
                            throw e;
                        }
                        
                    } else if (txstate == Status.STATUS_ACTIVE || txstate == Status.STATUS_MARKED_ROLLBACK) {
                    
                        if (_pipelineContext.isDebugEnabled()) {
                            _pipelineContext.logDebug(
                                "OSB is rolling back a transaction " + 
                                    TransactionService.get().getTransactionId() +
                                        " started by it...");
                        }

                        // A failed pipeline rolls back only if the transaction is active or
                        // already marked for rollback. Any other status is reported as unexpected.
                        txMan.rollback();
                    } else {

                        throw new PipelineException(RouterLogger.unexpectedTxStatusLoggable(TransactionService.status2String(
                            txstate)));
                    }

                } else {
                
                    throw new PipelineException(RouterLogger.cannotCommitDifferentTxLoggable());
                }
            }
            catch (PipelineException pe) { throw pe; }
            catch (Exception e) {
                throw new PipelineException(e);
            } finally {
            
                // The fields are cleared even on failure, so a second call does nothing and a new
                // transaction may be begun afterwards.
                this._transaction = null;
                this._txId = null;
            }
        }

        return;
    }

    /**
     * Tells whether the reply is synchronized with a response path running in the same
     * transaction.
     *
     * @return <code>true</code> if a synchronized reply state exists.
     */
    public boolean isReplySync() {
        return _txSyncReply != null;
    }

    public boolean hasUnhandledException() {
        // With no reply state, this returns false instead of failing.
        return isReplySync() && _txSyncReply.hasUnhandledException();
    }

    public void setUnhandledException(PipelineException exception) {
        // Valid only when a synchronized reply state exists.
        assert(isReplySync());
        _txSyncReply.setUnhandledException(exception);
    }

    public void waitSyncReply() throws PipelineException {
        // Does nothing when the reply is not synchronized with the response path.
        if (isReplySync()) _txSyncReply.waitForComplete();
    }

    public void notifySyncReply() throws PipelineException {
        // Does nothing when the reply is not synchronized with the response path.
        if (isReplySync()) _txSyncReply.notifyOfComplete();
    }

    /**
     * Suspends the TX of an inbound synchronous request.
     *
     * @throws PipelineException
     */
    public void suspendTxIfInboundSync() throws PipelineException {

        if (_options != null) {

            final Map<String, Object> opaqueData = _options.getTransportOpaqueData();
            // IS_TRANSACTIONAL is set by beginTransactionalMsgFlow only when the service requires
            // a transaction. The pattern check also matches requests that
            // beginTransactionalMsgFlow switched from asynchronous to synchronous.
            if (opaqueData != null &&
                Boolean.TRUE.equals(opaqueData.get("IS_TRANSACTIONAL")) &&
                TransportEndPoint.MessagePatternEnum.SYNCHRONOUS.equals(opaqueData.get(
                    "MESSAGE_PATTERN"))) {
                final TransactionManager txMan = TransactionService.get().getTransactionManager();

                try {
                    final Transaction tx = txMan.getTransaction();

                    if (tx != null) {
                        // The suspended transaction is kept so that resumeTxIfInboundSync can
                        // reattach it on the reply path.
                        _suspendedTxDueToInboundSync = TransactionService.get().suspend();
                    }
                } catch (Exception e) {
                    throw new PipelineException(e);
                }
            }
        }
    }

    /**
     * Resume the suspended tx (if any)
     *
    */
    public void resumeTxIfInboundSync() {
    
        try {
            if (_suspendedTxDueToInboundSync != null) {
            
                final TransactionManager txMan = TransactionService.get().getTransactionManager();
                if (txMan.getTransaction() != null) {
                    // A thread can hold only one transaction, so the response path's current
                    // transaction is detached first. It is stored so restoreResponsePathTx can put
                    // it back.
                    _restoreResponsePathTx = TransactionService.get().suspend();
                }

                TransactionService.get().resume(_suspendedTxDueToInboundSync);
            }
        } catch (InvalidTransactionException ite) {
        
            // An invalid transaction is only logged at debug level. Reading its status is best
            // effort and falls back to "unknown".
            String statusStr = "unknown";
            
            try {
                statusStr = TransactionService.status2String(_suspendedTxDueToInboundSync.getStatus());
            }
            catch (Exception e) { }
            
            if (_pipelineContext.isDebugEnabled()) {
                _pipelineContext.logDebug("Could not resume transaction due to status: " +statusStr);
            }
        } catch (Exception e) {
            RouterLogger.runtimeError("RouterCallback.resumeTx()", e);
        } finally {
            // Clearing the field means the suspended transaction is resumed at most once, even
            // when the resume fails.
            _suspendedTxDueToInboundSync = null;
        }
    }

    /**
     * Regardless of the sync/a/sync nature of this service resume any originally suspended tx. The
     * resume tx will be the tx of the response path.
     *
    */
    public void restoreResponsePathTx() {
        try {
            // Resume errors are dropped. The field is always cleared, so repeated calls do
            // nothing.
            if (_restoreResponsePathTx != null) TransactionService.get().resume(_restoreResponsePathTx);
        } catch (Exception e) {
            // drop
        } finally {
            _restoreResponsePathTx = null;
        }
    }

    /**
     * Helper object to maintain the states of waiting pipelines and 
     * their suspended states.
     */
     private final class TXSyncReplyState {

        /** Used to park appserver thread */
        private Semaphore _useSameTxForResponse;
        
        /** remember what we experienced so we can rethrow this to the original request */
        private PipelineException _unhandledException;
        
        /** Once parked we better save our app server thread state */
        private Transaction _suspendedTx;

        /** Take the only permit so that waitForComplete blocks until notified */
        private TXSyncReplyState() throws Exception {
            _useSameTxForResponse = new Semaphore(1);
            // The semaphore starts with its only permit taken, so the first acquire in
            // waitForComplete blocks until notifyOfComplete releases it.
            _useSameTxForResponse.acquire();
        }

        public boolean hasUnhandledException() {
            return _unhandledException != null;
        }

        public void setUnhandledException(PipelineException exception) {
            this._unhandledException = exception;
        }

        /**
         * Block until notifyOfComplete is called, then resume the tx handed over by the
         * notifying thread.
         */
        public void waitForComplete() throws PipelineException {
            assert(_useSameTxForResponse != null);

            try {

                // Blocks the waiting thread until notifyOfComplete runs on the other thread.
                _useSameTxForResponse.acquire();

                // Once control returns here we need to resume the tx suspended by the notifying thread
                if (_suspendedTx != null) {
                    TransactionService.get().resume(_suspendedTx);
                }

                // This is thrown inside the try, so the catch below wraps it; the caller receives
                // a PipelineException whose cause is the recorded exception.
                if (_unhandledException != null) throw _unhandledException;

            } catch (Exception e) {
                throw new PipelineException(e);
            } finally {

                //getting rid of some references
                _useSameTxForResponse = null;
                // The finally clears all state whether or not the wait succeeded, so this object
                // serves a single wait/notify round.
                _unhandledException = null;
                _suspendedTx = null;
            }
        }

        public void notifyOfComplete() throws PipelineException {
            assert(_useSameTxForResponse != null);
            try {
            
                final TransactionManager txMan = TransactionService.get().getTransactionManager();
                final Transaction t = txMan.getTransaction();
                
                if (t != null) {
                    // A JTA transaction can be bound to only one thread at a time, so the
                    // notifying thread detaches it here before releasing the waiter, which then
                    // resumes it.
                    _suspendedTx = TransactionService.get().suspend();
                }
                
                //this will initiate the resume in the main thread
                _useSameTxForResponse.release();
            }  catch (Exception e) {
                throw new PipelineException(e);
            }
        }
    }
}
