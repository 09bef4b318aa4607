/*
 * Gives RosettaNet encoder subclasses a no-op PlugIn lifecycle and two shared helpers.
 * setMsgTracking records the outcome of an outbound send in message tracking, deriving the status
 * from the HTTP code on the message ack, the retry count and an optional error text.
 * dispatchStatusToProcess looks up the protocol runtime for the message's conversation and sender,
 * builds an execution request with an RNCallback and dispatches it inside a global transaction. It
 * then commits and records tracking on every exit path.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.B2BException;
import com.bea.b2b.bpm.JwsDispatcher;
import com.bea.b2b.bpm.WliExecRequestFactory;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.B2BMsgTrackingTextFormatter;
import com.bea.b2b.protocol.B2BMsgTrackingUtil;
import com.bea.b2b.protocol.PlugIn;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessage;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.wli.bpm.runtime.WliExecRequest;
import com.bea.wli.management.configuration.internal.Parameter;
import com.bea.wli.management.msgtracking.MsgTrackingParam;

/**
 * This class implements the basic encoder behavior for RosettaNet. 
 */
public abstract class RNEncoder implements PlugIn {	  
  	  
  // =================================================================
//                    PlugIn implementation
// =================================================================
  /**
   * The exceptionProcessingModel() allows the
   * PlugIn to indicate how processing continues after a Throwable.
   */
  
  public int exceptionProcessingModel() {
    return 0;
  }
  
  /**
   * The parameters are read only when debug is on, to log each name and value; nothing is stored,
   * so encoder state never depends on them.
   */
  public void init(Parameter[] properties) throws PlugInException
  {
	  if (Debug.debug) {
		Debug.debug(21, "RNEncoder.init()");
		for (int i=0; i<properties.length; i++) {
			String name = properties[i].getName();
			String value = properties[i].getValue();
			Debug.debug(21, "RNEncoder.init(): "+
			"name="+name+"; value="+value);
		}
	  }
  }
  
  public void shutDown() throws PlugInException
  {
  }
 
	public String getName()
	{
	  return "RNEncoder"; 
	}
  
	public void unwind(MessageEnvelope env, Throwable t)
	{
	}


	//null errorMsg indicates a successful send
	//othwise errorMsg is the log message indicating failure	
	protected void setMsgTracking( MessageEnvelope env, String errorMsg ) {
		if (Debug.debug) {
		  Debug.debug(18, "RNEncoder.setMsgTracking start. errorMsg=" + errorMsg);
		}		  
		MsgTrackingParam mtParam = null;
		// Status starts at 3 and only the HTTP code and retries move it: a 202 ack gives 2, a 500
		// ack with two retries so far gives 4, and a 404 with no retries stays 3.
		int status   = 3;
		String statusDesc = new String("");		
		B2BMsgTrackingTextFormatter formatter = B2BMsgTrackingTextFormatter.getInstance();
		RNMessage rnMsg = (RNMessage)env.getMessage();
		int httpStatusCode = env.getMessageAck().getStatusCode();
		String toTP = rnMsg.getToParty().getName();
		String msgType = rnMsg.getDocumentName();
		
		StringBuffer sb = new StringBuffer( formatter.sendRNMessage( toTP, msgType, httpStatusCode ) );
		// a 2xx HTTP status code means the message was sent successfully
		if (httpStatusCode >=200 && httpStatusCode < 300) {
	      status = 2;
		} else {
          if (rnMsg.getRetries() > 0) {
          	status = 4;
          } 
		}		      
		
		//errorMsg null means send the msg successfully.
		if (null != errorMsg) {     		
        	// Status is set independently of errorMsg, so a 2xx ack with an error text still
        	// tracks as 2, with the failure text appended after the send text.
        	sb.append( formatter.failureOnSending( errorMsg ) );
        }
        
        statusDesc = sb.toString();
        if (Debug.debug) {
          Debug.debug(18, 
          "RNEncoder.setMsgTracking status=" + statusDesc);
        }
        mtParam = B2BMsgTrackingUtil.setMsgTrackingParam(rnMsg, status, statusDesc, 
        	2);
        //tracking the msg in db
        B2BMsgTrackingUtil.performMsgTracking(env, mtParam);
	}
	
	protected void dispatchStatusToProcess(MessageEnvelope env) 
		throws Exception
	{
	  // find the process
	  Message msg = env.getMessage();
	  String convID = msg.getConversationId();
	  // The runtime is keyed by conversation and the sender's business identifier, whereas the
	  // decoder uses the receiving party.
	  String fromID = msg.getFromParty().getBusinessIdentifier();
  
	  B2BMsgTrackingTextFormatter formatter = B2BMsgTrackingTextFormatter.getInstance();
	  String msgTrackingStatusDesc = null; 
	  // Stays 3 with a null description unless the dispatch below completes.
	  int msgTrackingStatus = 3;	  
	  InternalTransactionManager itm = InternalTransactionManager.get();	  
	  try {
		itm.beginGlobal();
  	    ProtocolRuntimeManager prm = ProtocolRuntimeManager.getManager();
  	    ProtocolRuntime pr = prm.getProtocolRuntime(convID, fromID);
  	    if (Debug.debug) {
  		  Debug.debug(18, "RNEncoder.dispatchStatusToProcess() retrieved pr: "+pr);
  	    }
  	    // Returning here still runs the finally block, so the transaction is committed and
  	    // tracking is recorded with status 3 and a null description; the null execReq return below
  	    // behaves the same way.
  	    if (pr == null) return;
  	    RNCallback cbk = new RNCallback(env);
	    
        //this will be used by the dispatcher 
  	    WliExecRequestFactory factory = WliExecRequestFactory.getInstance();
        WliExecRequest execReq = factory.New(env, new RNExecRequestOptions(), cbk,
           pr);
        if (execReq == null) { 
	      if (Debug.debug)
          Debug.debug(18, "RNEncoder.dispatchStatusToProcess(): execReq is null"); 
	      return;
        } else {
          JwsDispatcher.dispatch(execReq, env);
          msgTrackingStatus = 2;         
          msgTrackingStatusDesc = formatter.sendError();
        }
      } catch (Exception e) {	               
         PrintUtils.stackTrace(e);
         msgTrackingStatusDesc = formatter.failureOnSending( e.toString() );
         // Marks the global transaction for abort before the finally block calls commitGlobal,
         // then rethrows the original exception.
         itm.setAbort();
         throw e;
      } finally {
        try {
          // Runs on every exit, and tracking is recorded only if commitGlobal returns without
          // throwing.
          itm.commitGlobal();
          MsgTrackingParam mtParam = B2BMsgTrackingUtil.setMsgTrackingParam(msg, 
            msgTrackingStatus, msgTrackingStatusDesc, 
            1);
          B2BMsgTrackingUtil.performMsgTracking(env, mtParam);
        } catch (PersistenceException pe) {
          // Because this is thrown from finally, it replaces any exception already propagating
          // from the try block.
          throw new B2BException(pe);
        }
      }
	}
  
}
