package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.B2BException;
import com.bea.b2b.bpm.JwsDispatcher;
import com.bea.b2b.bpm.WliExecRequestFactory;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.B2BMsgTrackingTextFormatter;
import com.bea.b2b.protocol.B2BMsgTrackingUtil;
import com.bea.b2b.protocol.PlugIn;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.protocol.messaging.B2BDocumentReferencer;
import com.bea.b2b.protocol.messaging.DuplicateMessageException;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistory;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessage;
import com.bea.b2b.protocol.rosettanet.rnif2x.SyncNotSupportedException;
import com.bea.b2b.security.SSLCertDB;
import com.bea.b2b.security.Security;
import com.bea.b2b.server.ServerRuntime;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.bpm.runtime.WliExecRequest;
import com.bea.wli.management.configuration.internal.Parameter;
import com.bea.wli.management.msgtracking.MsgTrackingParam;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import javax.servlet.http.HttpServletResponse;

/**
 * This class implements all the basic decoder processing logic for RosettaNet.
 * All the protocol-specific part, like reading the transport headers or dealing
 * with the communication line is left to the concrete subclasses.
 *
 */

public abstract class RNDecoder
  implements PlugIn {
  //The log stream
  protected static LogOutputStream log =
    SystemLog.log.getOutputStream("RN-Protocol");

  // the RosettaNet version number
  protected int version;
  
 //==================================================================== 
 //                       PlugIn Interface implementation 
 //====================================================================

  public void init(Parameter[] properties) throws B2BException {
	  if (Debug.debug) {
		Debug.debug(21, "RNDecoder.init()");
		// properties is dereferenced only when debugging is on.
		for (int i=0; i<properties.length; i++) {
			String name = properties[i].getName();
			String value = properties[i].getValue();
			Debug.debug(21, "RNDecoder.init(): "+
			"name="+name+"; value="+value);
		}
	  }
  }
  
  public int exceptionProcessingModel() {
    return 0;
  }
  
  public void shutDown() throws B2BException {
  }
  
  public String getName() {
    return "RNDecoder";
  }
  
  public void unwind(MessageEnvelope env, Throwable t) {
  }

  // =============================================================
  //
  //                    Abstract methods
  //
  // =============================================================

  /**
   * This method is called by the decoder when an exception (any type) is thrown
   * during the processing of an incoming element. 
   * @param env The MesageEnvelope being processed
   * @param e The Exception raised. 
   * @return whether the transaction must be aborted and the exception rethrown.
   * If false is returned, the decoder commits and returns normally.
   */
  protected abstract boolean handleException(MessageEnvelope env, Exception e);

  /**
   * This method is called when the incoming message has been successfully
   * received and the Process has successfully been dispatched, or when the
   * message is a duplicate.
   * @param env The MesageEnvelope being processed
   */
  protected abstract void signalSuccess(MessageEnvelope env);

  /**
   * This method is called by the decoder when no execution request could be
   * created for the incoming message.
   * @param env The MesageEnvelope being processed
   */
  protected abstract void signalFail(MessageEnvelope env);

  /**
   * This method reads the transport headers of the incoming message.
   * A SyncNotSupportedException is thrown when a synchronous exchange is
   * requested but not supported.
   */
  protected abstract void readTransportHeader(MessageEnvelope env) throws B2BException, SyncNotSupportedException;

 // =============================================================
 
 private void writeResultNoSyncSupport( MessageEnvelope env )
 {
   if (Debug.debug)
    Debug.debug(18,"RNDecoder:writeResultNoSyncSupport");
   //
   // Set a 501 (Not Implemented) status on the message ack.
   //
   env.getMessageAck().setStatusCode( HttpServletResponse.SC_NOT_IMPLEMENTED );
 }


  /*
   *  This method reads the stream (either a MIME or an XML document). this depends
   * on the encoder.
   */
  protected abstract void readStream(MessageEnvelope env) throws B2BException;

// =============================================================

  public void process(MessageEnvelope env) throws B2BException {
    // Tracking status and description are recorded in the finally block on every path. The status
    // stays 3 unless the dispatch or duplicate path sets it to 2.
    int msgTrackingStatus = 3;
    String msgTrackingStatusDesc = null;
    B2BMsgTrackingTextFormatter formatter =
      B2BMsgTrackingTextFormatter.getInstance();
    // Create an internal transaction manager.
    InternalTransactionManager itm = InternalTransactionManager.get();
    // Set only after beginGlobal succeeds, so a failure to begin neither marks an abort nor
    // reaches commitGlobal in the finally block.
    boolean hasTx = false;
    try {
      // start a global transaction 
      itm.beginGlobal();
      hasTx = true;

      // dump the incoming message if message tracing is enabled
      TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
      if ((tpm != null) && tpm.isMessageTrace()) {
         String traceDir = tpm.getMessageTraceDirectory(); 
         // Default trace directory when tracing is on but no directory is configured.
         if (traceDir == null) {
        	 traceDir = "./trace";
         }
         env.inputDump("DECODER-DUMP", traceDir);
      }

      if (Debug.debug)
        Debug.debug(18, "RNDecoder.process(): start processing " 
                                    + env.hashCode());
      
      // read the transport headers, then the MIME/securedMIME or the XML stream
      readTransportHeader(env);
      
      readStream(env);
      // Runs after readStream because the expected partner is read from the parsed message.
      if (env.isSecure())
        checkCert(env);
      if (Debug.debug)
        FaultInjection.get().trigger("RNDecoderBeforeCreateProcess");
      // set the ServerRuntime in the env.
      ServerRuntime runtime = ServerRuntime.getRuntime();
      env.setRuntime(runtime);
      RNMessage msg = (RNMessage)env.getMessage();
      String convID = msg.getConversationId();
      String toID = msg.getToParty().getBusinessIdentifier();
      // record the incoming message in the message history
      MessageHistoryManager.insInMessageHistory(msg, 0, MessageHistory.MH_INBOUND);
      
      // look up the protocol runtime for this conversation,
      // creating one if none exists yet
      ProtocolRuntimeManager prm = ProtocolRuntimeManager.getManager();
      ProtocolRuntime pr = prm.getProtocolRuntime(convID, toID);
      if (Debug.debug)
        Debug.debug(18, "RNDecoder.process() retrieved pr: "+pr);
      String processInstanceID = "process.instance.undefined";
      // With no runtime for this conversation and recipient, the conversation ID also serves as
      // the process instance ID, and no control ID is given.
      if (pr == null) {
        // we create a process record in the DB
        processInstanceID = convID;
        String ctrlID = null;
        pr = prm.createProtocolRuntime(convID, processInstanceID,
                                       ctrlID, toID, msg.getTPMServiceName(),
                                       null);
        if (Debug.debug)
          Debug.debug(18, "RNDecoder.process() created pr: "+pr);
      } else {
        processInstanceID = pr.getProcessInstanceID();
      }
      // tag the message with the processURI and processInstanceID
      msg.setProcessURI(pr.getProcessURI());
      msg.setProcessInstanceID(processInstanceID);
      // create the reference: the processURI, the processInstanceID, and the keyID
      B2BDocumentReferencer dr = new B2BDocumentReferencer(
        msg.getProcessURI(), msg.getProcessInstanceID(), msg.getMessageId());
      msg.addReferenceToDocStore(dr);
      msg.setB2BContext(env);
        
     //set up the callback
      RNCallback cbk = new RNCallback(env);
	    
      //get the dispatcher 
      WliExecRequestFactory factory = WliExecRequestFactory.getInstance();
      WliExecRequest execReq = factory.New(env, new RNExecRequestOptions(), cbk, pr);
      if (execReq != null) {
	   // grab the lock on the message context before dispatching
       ((RNContext)env.getMessage().getB2BContext()).lock();
	
       JwsDispatcher.dispatch(execReq, env);
     if (Debug.debug)
		   Debug.debug(18, "RNDecoder.process() writing result");
       // Success is signalled only after dispatch returns without throwing.
       signalSuccess(env);
       if (Debug.debug)
        FaultInjection.get().trigger("RNDecoderAfterStatusSend");
       msgTrackingStatus = 2;
       msgTrackingStatusDesc = formatter.receivedRNMessage(msg.getFromParty().getName(), msg.getDocumentName());
      } else {
        signalFail(env);
        // Returning here still runs the finally block, so the transaction is committed and tracked
        // with status 3 and a null description.
        return;
      }
    }
    /* catching exceptions */
    catch (SyncNotSupportedException syncex) {
      // Abort is marked before the 501 result is written. The finally block still calls
      // commitGlobal before the B2BException leaves.
      if (hasTx)
        itm.setAbort();
      writeResultNoSyncSupport(env);
      String errorMessage = log.log(RNLogger.RNTransportHeaderNoSyncLoggable());
      msgTrackingStatusDesc = formatter.failureOnReceivedMsg(RNLogger.RNTransportHeaderNoSyncLoggable().getMessageText());
      throw new B2BException(errorMessage);
    } catch (DuplicateMessageException e) {
      // A duplicate is acknowledged as a success: no abort is marked, the exception is not
      // rethrown, and the transaction is committed.
      Message msg = env.getMessage();
      log.log(RNLogger.RNDuplicateMessageLoggable(msg.getMessageId()));
      signalSuccess(env);
      msgTrackingStatus = 2;
      msgTrackingStatusDesc = RNLogger.RNDuplicateMessageLoggable(msg.getMessageId()).getMessageText();
    } catch (Exception e) {
      PrintUtils.stackTrace(e);	
      msgTrackingStatusDesc = formatter.failureOnReceivedMsg(e.toString());
      // Rethrown only when handleException asks for abort and a transaction was begun. Otherwise
      // process returns normally after committing.
      boolean abort = handleException(env, e);
      if (abort && hasTx) {
        itm.setAbort();
        if (e instanceof B2BException){
          throw (B2BException)e;
        }
        else {
          throw new B2BException(
                                                log.log(RNLogger.RNDecoderUnexpectedExceptionLoggable(e.toString())),e);
        }
      }
    }
    finally {
      // A PersistenceException from committing or tracking is wrapped and thrown in place of any
      // exception already leaving the try block.
      try {
        if (hasTx)
          itm.commitGlobal();
        Message msg = env.getMessage();
        MsgTrackingParam mtParam = B2BMsgTrackingUtil.setMsgTrackingParam(msg,
          msgTrackingStatus, msgTrackingStatusDesc, 
          1);
        B2BMsgTrackingUtil.performMsgTracking(env, mtParam);
      } catch (PersistenceException pe) {
        throw new B2BException(pe);
      }
    }
    // Reached only on normal completion. The early return after signalFail skips it.
    if (Debug.debug)
      FaultInjection.get().trigger("RNDecoderAfterTxCommit");
  }
  
  private void checkCert( MessageEnvelope env )
    throws B2BException {
    Message msg = env.getMessage();
    String fromPartner = msg.getFromParty().getName();	
    String sender = env.getSender();
    SSLCertDB sslCertDB	= Security.getSecurity().getSSLCertDB();	
    // The sender check applies only when a cert database exists and the partner has a registered
    // remote client cert. A null sender always passes.
    if (sslCertDB != null) { 
    	if (sslCertDB.getRemoteClientCertMB(fromPartner) != null) {
    		if (sender != null && !fromPartner.equals(sender)) {
    			throw new B2BException("Message sender "+sender+" not equal to expected trading partner "+fromPartner);
    		}
          }
    }
  }  
}
