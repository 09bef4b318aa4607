/*
 * Sends an outbound message through a transport provider and fails over to other endpoint URIs,
 * then passes the outcome on to the caller's listener. sendMessageToService and
 * sendMessageToServiceAsync take URIs from the URIIterator, record stats, and call
 * sendMessageAsync. That call gives this object to the provider as its listener, and a failure
 * thrown during the call moves the send on to the next URI. The provider later calls
 * onReceiveResponse or onError, which first wait on a one-permit semaphore so that the send that
 * started them has finished and saved its transaction. onError may start another send on the next
 * URI before it forwards the error. Best-effort quality of service, the inbound endpoint's pattern
 * and the transaction status decide whether failover may happen.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.work.ExecuteThread;
import weblogic.work.WorkManager;

/**
 * The job of this listener is to process an error and do appropriate failover.  
 * It will be given the error from the underlying transport, and based on the current list of 
 * available URIs, it will either try to setup a new send, or forward on the error.  
 */
class LoadBalanceFailoverListener implements TransportSendListener {
  
  /**
   * Receives the final result: a response, a version-mismatch error from versionCheck, or an error
   * once no retry send was started.
   */
  private final TransportSendListener _origListener;
  private final TransportStatsCollector _statsCollector;
  private final TransportEndPoint _tep;
  private final ServiceTransportSender _sender;
  private final TransportOptions _options;
  /**
   * Null marks a send with no URI iteration, which sendMessageToServiceAsync treats as local: its
   * loop runs once and never advances or completes URIs.
   */
  private final URIIterator _it;
  private final TransportManagerImpl _theMan;
  /**
   * One permit, held for the whole of sendMessageAsync; the callbacks acquire and at once release
   * it, which makes them wait until the sending thread has stored _tx and left the provider call.
   */
  private final Semaphore _sendCompleted;
  private final TransportProvider _provider;  
  private final DebugLogger _debugLogger;
  /**
   * True when the inbound endpoint is both transactional and synchronous, taken either from opaque
   * data or from the INBOUND_ENDPOINT option.
   */
  private boolean _isInboundSyncTX;
  /**
   * Stays true when no QOS option is given; retries in onError and the transaction suspension in
   * sendMessageAsync both require it.
   */
  private boolean _bestEffortOnly;
  /**
   * Set after the first failed attempt, so later attempts in sendMessageToServiceAsync increment
   * the failover counter.
   */
  private boolean _isFailover;
  /**
   * The transaction current on the sending thread right after the provider call returns; onError
   * treats any status other than active as a failed transaction.
   */
  private Transaction _tx;
  
  /**
   * Static, looked up once and shared by every instance; isTxRolledBack still allows for it being
   * null.
   */
  private static TransactionManager _txManager =
    TransactionService.get().getTransactionManager();

  LoadBalanceFailoverListener(TransportManagerImpl theMan, ServiceTransportSender sender, 
    TransportSendListener origListener, TransportOptions options, 
    TransportStatsCollector statsCollector, URIIterator it) throws TransportException
  {
    this._theMan = theMan;
    this._origListener = origListener;
    this._statsCollector = statsCollector;
    _sender = sender;
    _tep = sender.getEndPoint();
    _it = it;
    _options = options;
    _sendCompleted = new Semaphore(1);
    _isInboundSyncTX = false;
    _tx = null;
    this._debugLogger = ALSBDebug.getTransportDebugLogger();
    _isFailover = false;
    
    // Opaque data wins over the INBOUND_ENDPOINT option, but only when both keys are present; with
    // neither source, _isInboundSyncTX stays false.
    Map<String,Object> opaqueData = options.getOpaqueData();
    if (opaqueData != null && 
        opaqueData.containsKey("IS_TRANSACTIONAL") &&
        opaqueData.containsKey("MESSAGE_PATTERN"))
    {
      // Boolean.TRUE.equals gives false for a missing or non-Boolean value instead of throwing.
      _isInboundSyncTX = Boolean.TRUE.equals(opaqueData.get("IS_TRANSACTIONAL")) &&
        TransportEndPoint.MessagePatternEnum.SYNCHRONOUS.equals(opaqueData.get("MESSAGE_PATTERN"));
    }
    else if (options.hasOption("INBOUND_ENDPOINT"))
    {
      TransportEndPoint inbound = (TransportEndPoint)options.get("INBOUND_ENDPOINT");
      _isInboundSyncTX = inbound.isTransactional() && 
        inbound.getMessagePattern().equals(TransportEndPoint.MessagePatternEnum.SYNCHRONOUS);
    }
    
    _bestEffortOnly = true;
    // Any QoS other than BEST_EFFORT turns off best-effort mode.
    if (options.hasOption("QOS")) {
      _bestEffortOnly = options.getQoS().equals(TransportOptions.QoSEnum.BEST_EFFORT);
    }

    // The provider is looked up through the manager by the id of the endpoint's provider, so it is
    // the instance the manager has registered.
    _provider = _theMan.getProvider(_tep.getProvider().getId());
    
  }
  
  /**
   * Returns true only if all five conditions hold, for example a non-best-effort send from a
   * transactional synchronous inbound endpoint to a transactional asynchronous endpoint inside a
   * transaction; any exception is logged and gives false.
   */
  boolean isTxDeadlockPossible() {
    try {
      //If this is not a best effort, and inboundEndpoint of this send is a Transactional, Synchronous Endpoint
      //and we are in XA transaction, then starting this async send could cause deadlock...
      return !_bestEffortOnly && _isInboundSyncTX &&     
             _txManager.getTransaction() != null &&
             _tep.isTransactional() &&
             _tep.getMessagePattern().equals(TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS);
    }
    catch(Exception e) {
      TransportKernelLogger.exception("LoadBalanceFailoverListener.isTxDeadlockPossible", e);
    }
    return false;
  }
  
  /**
   * Sends the message through the provider.
   * Extreme caution is advised in conjunction with transactions.
   */
  void sendMessageAsync() throws Throwable {

    // Taken before anything else, so that provider callbacks for this send block until the release
    // in the inner finally.
    _sendCompleted.acquire();
    Transaction suspendedTxDueToBestEffort = null;
    try {
      //Fault tolerant messaging is not compatible with transactions.
      //If a transaction exists on a best effort send to a transactional endpoint,
      //suspend it during the async send and resume it afterwards.
      if (_bestEffortOnly && _tep.isTransactional() && _txManager.getTransaction() != null) {
        // The transaction is suspended so the provider's send runs outside it; the finally resumes
        // it whether or not the send throws.
        suspendedTxDueToBestEffort = TransactionService.get().suspend();
      }

      _provider.sendMessageAsync(_sender, this, _options);
      // Saved while the permit is still held, so callbacks that waited on the semaphore read the
      // value written here.
      _tx = _txManager.getTransaction();
    }
    finally {
      // Nested so the permit is released even if resuming the transaction throws.
      try {
        if (suspendedTxDueToBestEffort != null) {
          TransactionService.get().resume(suspendedTxDueToBestEffort);
        }
      }
      finally {
        _sendCompleted.release();
      }
    }
  }
  
  @Override
  public void onReceiveResponse(OutboundTransportMessageContext origCtx) {
    printMethodEntry("onReceiveResponse");
    // When message tracing is on, origCtx is replaced by a proxy carrying extra fields; " Retry
    // Num" is configured retries minus retries left, e.g. 3 and 1 give 2.
    Service service = ServiceCache.getInstance().get(_tep.getServiceRef());
    if(null != service && service.isMessageTracingEnabled()){
       Map<String,String> map = new HashMap<String,String>();
       URI uri;
       if(null != _options){
         if (_options.hasOption("RETRY_COUNT") && _it != null ) 
         {
           map.put(" Retry Num", Integer.toString(_options.getRetryCount() - _it.getRetriesLeft()));     
         }
         uri = _options.getURI();
         if(null != uri){
           map.put(" URI", uri.toString());
         }
       }
       origCtx = Util.getOutboundMessageContextProxy(origCtx, service, map); 
    }

    try {
      // Waits for sendMessageAsync on the sending thread to finish; an interrupt is only logged
      // and processing goes on.
      _sendCompleted.acquire();
      _sendCompleted.release();
    }
    catch(Exception e) {
      TransportKernelLogger.exception("LoadBalanceFailoverListener.onReceiveResponse", e);
    }

    // Stops timing the URI and, when there is an iterator, marks it active and completes it as a
    // success before the version check.
    _statsCollector.stop(origCtx.getURI());
    if (_it != null) {
      _it.markURIActive(_tep, _options.getURI(), _statsCollector);
      _it.onCompletion(_options.getURI(), true);
    }
    // On mismatch versionCheck has already sent an error to the original listener, so the response
    // is dropped.
    if (!versionCheck(origCtx)) {
      return;
    }
    _origListener.onReceiveResponse(origCtx);
  }

  @Override
  public void onError(OutboundTransportMessageContext origCtx, String errorCode, String errorMessage) {

    printMethodEntry("onError");
    
    Service service = ServiceCache.getInstance().get(_tep.getServiceRef());
    if(null != service && service.isMessageTracingEnabled()){
       Map<String,String> map = new HashMap<String,String>();
       URI uri;
       map.put(" Message ID",origCtx.getMessageId());
       if(null != _options){
         if (_options.hasOption("RETRY_COUNT") && _it != null ) 
         {
           map.put(" Retry Num", Integer.toString(_options.getRetryCount() - _it.getRetriesLeft()));     
         }
         uri = _options.getURI();
         if(null != uri){
           map.put(" URI", uri.toString());
         }
       }
       map.put(" Error code",errorCode);
       map.put(" Error Message", errorMessage);
       origCtx = Util.getOutboundMessageContextProxy(origCtx, service, map); 
    }
 
    //Transaction could have rolled back while retry(s) in flight.
    boolean txFailed = false;
    // Waiting here ensures _tx is set; any exception while waiting or reading the status counts as
    // a failed transaction and blocks retries.
    try {
      _sendCompleted.acquire();
      _sendCompleted.release();
      if (_tx != null) {
        txFailed = _tx.getStatus() != Status.STATUS_ACTIVE;
      }
    }
    catch(Exception e) {
      TransportKernelLogger.exception("LoadBalanceFailoverListener.onError", e);
      txFailed = true;
    }

    // Stats for the failed URI are aborted before any retry starts timing the next one.
    _statsCollector.abort(origCtx.getURI());
    boolean bOk = false;
    try {
        EndPointConfiguration.OutboundProperties outProps = _tep.getConfiguration().getOutboundProperties();
        // For error code BEA-380002 with an enabled delay-interval setting, the current URI is
        // taken out of rotation before a next one is chosen.
        if (_it != null && errorCode != null && errorCode.equals("BEA-380002") && 
                outProps != null && outProps.isSetDelayIntervalConfiguration() && 
	              outProps.getDelayIntervalConfiguration().getIsEnabled()) {
                  // all URIs are offline, mark the current URI inactive
                  _it.markURIInactive(outProps, _tep, _options, _statsCollector); 
        }    
        
      // The failed URI is completed as unsuccessful before the loop picks another.
      if (null != _it) {
        _it.onCompletion(_options.getURI(), false);
      }
      
      // null uri means idempotent send
      boolean isThrottlingError = null == _options.getURI();

      // Defaults to true when there are no outbound properties or the retry setting is unset.
      boolean isRetryAppErrors = 
        outProps == null ||   ! outProps.isSetRetryApplicationErrors() || outProps.getRetryApplicationErrors();
      // Retries need an intact transaction, a non-null URI, best-effort mode and an iterator.
      boolean retry = !txFailed && !isThrottlingError && _bestEffortOnly && 
                      _it != null;
      // Each pass rechecks the endpoint version and URI availability; with application-error
      // retries off, BEA-380001 ends the loop, and a null errorCode then throws and ends it
      // through the catch.
      while (retry && ! bOk && versionCheck(origCtx) && _it.hasNext()) {
        try {
          if (isRetryAppErrors || !errorCode.equals("BEA-380001"))
  			{
          	// Reads the current thread's transaction, not _tx, so a rollback on this callback
          	// thread also stops failover.
          	if (isTxRolledBack())
          		break;
  			}
          else 
          {
          	//Application error occurred and NO retry is set, so break the loop
          	break;
          }
        }
        catch (Exception e) {
          TransportKernelLogger.exception("LoadBalanceFailoverListener.onError", e);
          break;
        }

        // Moves the iterator to the next URI; sendMessageAsync then starts a new send that reports
        // back to this same listener.
        _options.setURI(_it.next());
        try {
          _statsCollector.getServiceStats().getTransportFailoverCounter().increment();
          _statsCollector.start(_options.getURI());
          sendMessageAsync();
          // Success means the retry was handed to the provider; its result arrives through a later
          // callback. A throw is logged and the loop tries the next URI.
          bOk = true;
        }
        catch (Throwable e) {
          TransportKernelLogger.exception("LoadBalanceFailoverListener.onError", e);
          _statsCollector.abort(origCtx.getURI());
        }
      }
    }
    catch (AllURIsOfflineException aue) {
      // do nothing - assume bOK = false
      bOk = false;
    }
    catch (ThrottlingException te) {
      // The iterator must not throttle during error handling; a ThrottlingException here becomes
      // an unchecked error instead of being passed to the listener.
      throw new IllegalStateException("throttling must be disabled for error handling");
    }

    // The original listener hears the error only when no retry send was started, including when
    // all URIs are offline.
    if (!bOk) {
      _origListener.onError(origCtx, errorCode, errorMessage);
    }
  }

  /**
   * No manager or no current transaction gives false; any status other than active, such as marked
   * for rollback, gives true and logs the status when debug is on.
   */
  private boolean isTxRolledBack() throws Exception {
  	if (null == LoadBalanceFailoverListener._txManager)
  		return false;
  	Transaction t = LoadBalanceFailoverListener._txManager.getTransaction();
  	if (t != null) {
  		int txStatus = t.getStatus();
  		if (txStatus != Status.STATUS_ACTIVE) 
  		{
  			if (_debugLogger.isDebugEnabled())
  				_debugLogger.debug("Failover for endpoint " + _tep.getServiceRef()
  						              + "will not occur due to "
  						              + "transaction status: "
  						              + TransactionService.status2String(txStatus));
  			return true;
  		}
  	}
  	return false;
  }

  /**
   * Compares by identity with the manager's current endpoint for the service ref; on mismatch the
   * error code is "BEA-" plus the loggable id. A failing check is logged and counts as a match.
   */
  private boolean versionCheck(OutboundTransportMessageContext origCtx) {
    try {
      Ref ref = _tep.getServiceRef();
      if (_tep == _theMan.getOriginalEndPoint(ref)) {
        return true;
      }
      Loggable l = TransportKernelLogger.versionMismatchLoggable(ref.toString());
      _origListener.onError(origCtx, "BEA-" + l.getId(), l.getMessage());
      return false;
    }
    catch (Exception e) {
      TransportKernelLogger.exception("LoadBalanceFailoverListener.versionCheck", e);
      return true;
    }
  }

  /**
   * Builds the message only when debug is enabled, adding the work manager for server execute
   * threads and the thread class name otherwise.
   */
  private void printMethodEntry(String methodName){
    if (this._debugLogger.isDebugEnabled()) {
      StringBuilder buf = new StringBuilder(100);
      buf.append("LoadBalanceFailoverListener.");
      buf.append(methodName);
      buf.append(": ");

      final Thread thread = Thread.currentThread();
      if (thread instanceof ExecuteThread)
      {
        WorkManager wm = ((ExecuteThread)thread).getWorkManager();
        buf.append("Work Manager: ");
        buf.append(wm != null ? wm.toString() : "null");
      } else {
        buf.append("Thread Class: ");
        buf.append(thread.getClass().getName()); 
      }

      this._debugLogger.debug(buf.toString());      
    }
  }

  /**
   * Sends the message to the service, failing over to the next URI on error.
   * Extreme caution is advised in conjunction with transactions.
   */
  void sendMessageToService() throws Throwable {
	
	// Reset so the first attempt is not counted as a failover.
	_isFailover = false;
    sendMessageToServiceAsync(null);
  }

  /**
   * Sends the message to the service, starting at the given URI if one is given,
   * and failing over to the next URI on error.
   * Extreme caution is advised in conjunction with transactions.
   */
  void sendMessageToServiceAsync(URI asyncUri) throws Throwable {

    // With an iterator and a given URI, iteration starts at that URI.
    boolean isLocal = _it == null;
    if (!isLocal && null != asyncUri) 
    	_it.setNextUri(asyncUri);

    Ref serviceRef = _tep.getServiceRef();
    try  {
      // A local send runs once; with an iterator that has nothing left at entry, the loop is
      // skipped and the method ends with the "did not complete" TransportException.
      while(isLocal || _it.hasNext()) {
        if (!isLocal) {
          _options.setURI(_it.next());
        }

        // A replaced endpoint stops the send with a TransportException that is outside the inner
        // try, so no failover follows.
        if (_sender.getEndPoint() != _theMan.getOriginalEndPoint(serviceRef)) {
          Loggable l = TransportKernelLogger.versionMismatchLoggable(serviceRef.getGlobalName());
          throw new TransportException(l.getMessage());
        }

        Throwable failure = null;

        try {
          if (_isFailover) {
            _statsCollector.getServiceStats().getTransportFailoverCounter().increment();
          }
          _statsCollector.start(_options.getURI());
          sendMessageAsync();
          // Returning means the send was handed to the provider; its result comes through
          // onReceiveResponse or onError.
          return;
        }
        catch(Throwable t) {
          failure = t;
          if(_debugLogger.isDebugEnabled()){
            _debugLogger.debug("LoadBalanceFailoverListener.sendMessageToServiceAsync", failure);
          }
          
          //After the URL is pick from URIIterator usually the Failure is caught here.
          Service service = ServiceCache.getInstance().get(_tep.getServiceRef());
          if(null != service && service.isMessageTracingEnabled()){
            Map<String,String> map = new HashMap<String,String>();
            if (null != _options) {
            URI uri = _options.getURI();
            map.put(" URI",(null != uri)?uri.toString():null);
            if (_options.hasOption("RETRY_COUNT") && _it != null ) 
            {
             map.put(" Retry Num", Integer.toString(_options.getRetryCount() - _it.getRetriesLeft()));     
            }
           }
           TransportManagerImpl._theMan.getMessageTracer().traceOutboundError(failure,service, map);
          }

          // The URI is read again so stats and completion refer to the attempt that just failed.
          URI uri = _options.getURI();
          _statsCollector.abort(uri);
          
          try {
	          //If it is a known Transport error, and we need to retry certain errors ONLY...
	          if (failure instanceof TransportException) {
	          	EndPointConfiguration.OutboundProperties outProps = _tep.getConfiguration().getOutboundProperties();
	
	          	String errorCode = ((TransportException)failure).getErrorCode();
	          	if (errorCode != null)
	          	{
		          	if (errorCode.equals("BEA-380001"))
		          	{
		          		//if Application error and no retry is set, 
		          		//no failover to next available URL OR no retry to same URL, so re-throw error back to client..
		              if (outProps != null && outProps.isSetRetryApplicationErrors() && 
		            		   !outProps.getRetryApplicationErrors())
		              {
		            	 // Rethrowing here still runs the finally below, so the URI is completed
		            	 // as failed.
		            	 throw failure; // Do not retry on this error, as admin console settings dictate...
		            	}
		          	}
		          	else if (errorCode.equals("BEA-380002")) {
		          		if (outProps != null && outProps.isSetDelayIntervalConfiguration() &&
		      	                    outProps.getDelayIntervalConfiguration().getIsEnabled()) {
		        	    	  //All URIs of this transport provider are offline.
		        	    	  //Mark the current URI inactive.
		        	    	  _it.markURIInactive(outProps, _tep, _options, _statsCollector);
		            }
	          	}
	          }
	          }	          
          	
          } finally {
            // Completion is recorded for each failed URI on every path, including rethrows.
            if (!isLocal) {
              _it.onCompletion(uri, false);
            }
          }

          // null uri means idempotent send
          if (null == uri) {
            // Without a URI there is nothing to fail over to, so the original failure propagates.
            throw failure;
          }
          
          // A transaction that is no longer active ends failover with the original failure.
          if (isTxRolledBack())
          	throw failure;

          _isFailover = true;
          try {
            // A local send or an exhausted iterator rethrows the failure; hasNext reporting all
            // URIs offline also rethrows the original failure rather than an offline error.
            if (isLocal || !_it.hasNext()) {
              throw failure;
            }
          }
          catch (AllURIsOfflineException aue) {
            throw failure;
          }
          catch (ThrottlingException te) {
            throw new IllegalStateException("throttling must be disabled for error");
          }
        }
      }
    }
    catch (AllURIsOfflineException e) {
      // Reached when the iterator reports all URIs offline at the loop head or in next(); the
      // message and error counters are incremented and the error is rethrown with code BEA-380002.
      _statsCollector.getServiceStats().getTransportMessageCounter().increment();
      _statsCollector.getServiceStats().getTransportErrorCounter().increment();
      TransportKernelLogger.allUrisOffline(serviceRef.getLocalName());
      throw new TransportException(TransportKernelLogger.allUrisOfflineLoggable(serviceRef.getLocalName()).getMessageText(),
                          "BEA-380002");
    } catch (ThrottlingException te) {
    	// Maps throttling status to error codes: EXPIRED to BEA-380101, NOQUEUE to BEA-380100,
    	// DISCARDED and REJECTED to BEA-380102, OFFLINE to BEA-380002; QUEUED returns normally,
    	// and any other status wraps the original exception.
    	switch(te.getStatus()){
    	  case EXPIRED:
          logAndIncrementThrottlingCounters();
          TransportKernelLogger.throttledMessageExpired(serviceRef.getLocalName());
          throw new TransportException(TransportKernelLogger.throttledMessageExpiredLoggable(serviceRef.getLocalName()).getMessageText(),
                              "BEA-380101");
    	  case NOQUEUE:
    		logAndIncrementThrottlingCounters();
            TransportKernelLogger.throttledServiceOverloaded(serviceRef.getLocalName());
            throw new TransportException(TransportKernelLogger.throttledServiceOverloadedLoggable(serviceRef.getLocalName()).getMessageText(),
                              "BEA-380100");
    	  case DISCARDED:
          case REJECTED:
            logAndIncrementThrottlingCounters();
            TransportKernelLogger.throttledMessageRejected(serviceRef.getLocalName());
            throw new TransportException(TransportKernelLogger.throttledMessageRejectedLoggable(serviceRef.getLocalName()).getMessageText(),
                              "BEA-380102");
          case OFFLINE:
            logAndIncrementThrottlingCounters();
            TransportKernelLogger.allUrisOffline(serviceRef.getLocalName());
            throw new TransportException(TransportKernelLogger.allUrisOfflineLoggable(serviceRef.getLocalName()).getMessageText(),
                              "BEA-380002");	
          case QUEUED:
        	//No special handling for this case. It is a normal case in which a
      		//message is throttled, sitting in a queue and will be tried on an
      		//available URL by a QueueWorker thread.
      		return;
          default:
            TransportKernelLogger.exception("LoadBalanceFailoverListener.sendMessageToServiceAsync", te);
            logAndIncrementThrottlingCounters();
            TransportKernelLogger.unexpectedThrottlingError(serviceRef.getLocalName(), te.getStatus().toString());
            throw new TransportException(TransportKernelLogger.unexpectedThrottlingErrorLoggable(serviceRef.getLocalName(), te.getStatus().toString()).getMessageText(),
                                         te);
          	
    	}
    }
    //At this point, we should have sent the message, or thrown an exception
    throw new TransportException("Outbound request to " + serviceRef + " did not complete");
  }

  /**
   * Each throttling failure increments both the message and the error counter.
   */
  private void logAndIncrementThrottlingCounters() {
    _statsCollector.getServiceStats().getTransportMessageCounter().increment();
    _statsCollector.getServiceStats().getTransportErrorCounter().increment();
  }

  public ServiceTransportSender getSender()
  {
    return _sender;
  }

  public TransportProvider getProvider()
  {
    return _provider;
  }
}
