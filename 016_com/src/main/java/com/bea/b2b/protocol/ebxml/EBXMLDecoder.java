/*
 * Decodes an inbound ebXML request carried in a MessageEnvelope, records it, hands it to a
 * business process, and sets the HTTP reply on the envelope's ack. process drives the flow: it
 * optionally dumps the raw input, parses headers and payloads, checks the client certificate on
 * secure requests, then opens a global transaction and calls dispatchReliably. dispatchReliably
 * updates message history according to whether the message is an error, an ack or a business
 * message, then dispatches it through dispatchToProcess. Each failure type is caught separately,
 * logged, marks an open transaction for abort and becomes an error reply through writeResult,
 * while the finally block ends the transaction, records message tracking and, for message-level
 * ebXML errors only, sends an ebXML error message back.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.bpm.JwsDispatcher;
import com.bea.b2b.bpm.WliExecRequestFactory;
import com.bea.b2b.bpm.WliJwsException;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.B2BMsgTrackingTextFormatter;
import com.bea.b2b.protocol.B2BMsgTrackingUtil;
import com.bea.b2b.protocol.PlugIn;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.ebxml.trp.EBXMLQueueSender;
import com.bea.b2b.protocol.ebxml.trp.EBXMLTRPConst;
import com.bea.b2b.protocol.ebxml.trp.ErrorList;
import com.bea.b2b.protocol.messaging.B2BDocumentReferencer;
import com.bea.b2b.protocol.messaging.DuplicateMessageException;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistory;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.b2b.security.Security;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.bpm.runtime.WliExecRequest;
import com.bea.wli.management.configuration.internal.Parameter;
import com.bea.wli.management.msgtracking.MsgTrackingParam;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wlw.runtime.core.util.Guid;

import javax.servlet.http.HttpServletResponse;

public class EBXMLDecoder implements PlugIn {
    /**
     * Shares the protocol's log stream, so decoder stack traces and loggable messages go to the
     * same output as EBXMLProtocol.
     */
    private static LogOutputStream log = EBXMLProtocol.log;
    
    public EBXMLDecoder() { }

    /**
     *  @see com.bea.b2b.protocol.PlugIn.exceptionProcessingModel
     */
    public int exceptionProcessingModel() {
        // Returns a fixed value; the decoder keeps no per-call state, and its unwind does nothing.
        return 0;
    }


    /**
     *  @see com.bea.b2b.protocol.PlugIn.shutDown
     */
    public void shutDown() throws PlugInException {
    }


    /**
     *  @see com.bea.b2b.protocol.PlugIn.getName
     */
    public String getName() {
        // Fixed plug-in name, independent of any init parameters.
        return "EBXMLDecoder";
    }



    /**
     *  @see com.bea.b2b.protocol.PlugIn.unwind
     */
    public void unwind(
	MessageEnvelope env,
	Throwable  t
	) {
    }



    /**
     * Sets a success reply: 200, text/plain and a null buffer so no body is written. It only
     * overwrites fields of the ack envelope, so calling it more than once, as the success path
     * does through dispatchToProcess and then process, leaves the same result.
     */
    protected void writeResult(
	MessageEnvelope env
	) {
        if (Debug.debug) {
            Debug.debug(21,
                "EBXMLDecoder:writeResult");
        }

	/* Return a 200 (OK) status code, along with an empty reponse.  */
	MessageEnvelope ack = env.getMessageAck();
	ack.setContentType("text/plain");
	ack.setStatusCode(HttpServletResponse.SC_OK);
	ack.setReplyOutputBuffer(null);
    }


    /**
     * Turns an exception into the error reply on the ack envelope; the body is the fault XML or
     * the exception's toString, converted to bytes with the platform default charset.
     */
    protected void writeResult(
	MessageEnvelope env,
	Exception       e
	) {
        if (Debug.debug) {
            Debug.debug(21, "EBXMLDecoder:writeResult exception = " + e);
        }
	/* Return an appropriate status code, along with a response message,
	   based on the exception.  SOAP faults yield a 500 status code
	   and an XML fault response.  All other exceptions yield a
	   400 (BAD REQUEST) status code and a simple text/plain response.
	*/
	String        eMsg = null;
	MessageEnvelope ack   = env.getMessageAck();
	// For example, the configuration fault built in process gives text/xml with
	// EBXMLTRPConst.SOAP_FAULT_STATUS, while a PersistenceException from commit takes the else
	// branch and gives 400.
	if (e instanceof SOAPFaultException) {
	    ack.setContentType("text/xml");
	    ack.setStatusCode(EBXMLTRPConst.SOAP_FAULT_STATUS);
	    eMsg = ((SOAPFaultException)e).toXML();
       }
	else {
	    ack.setContentType("text/plain");
	    ack.setStatusCode(HttpServletResponse.SC_BAD_REQUEST);
	    eMsg = e.toString();
       }
	ack.setReplyOutputBuffer(eMsg.getBytes());
    }




    /**
     *  @see com.bea.b2b.protocol.PlugIn.init
     */
    public void init(
        Parameter[] properties
        ) throws PlugInException {

        // Parameters are only logged when debugging is on; nothing is stored from them, so the
        // decoder behaves the same whatever is configured.
        if (Debug.debug) {
            Debug.debug(21,
                "EBXMLDecoder.init()");
			for (int i = 0; i < properties.length; ++i) {	
                String name = properties[i].getName();
                String value = properties[i].getValue();
                Debug.debug(21, 
                    "EBXMLDecoder.init(): name=" + name + "; value=" + value);
			}
        }
    }





     /**
     *  @see com.bea.b2b.protocol.PlugIn.process
     *  This function decodes the payload of the incoming request,
     *  creates an EBXMLMessage, and dispatches the message to the
     *  appropriate handler. The response is set via writeResult()
     *  and the transport writes it back to the HTTP client.
     */
    public void process(
	MessageEnvelope env
	) throws PlugInException {

        if (Debug.debug) {
            Debug.debug(21, "EBXMLDecoder.process() start");

            // DEBUG ONLY
        		
            String sleep = System.getProperty("decoder.sleep");
	        // Debug-only delay: decoder.sleep is read as whole seconds, so "5" pauses the request
	        // thread for 5000 ms; a value that fails to parse or an interrupted sleep is silently
	        // ignored.
	        if (sleep !=null) {
			    Debug.debug(21,
					    "EBXMLDecoder goes into sleep....");
	            try { 
		            long sl = Long.parseLong(sleep);
		            Thread.sleep(sl *1000);
		        } catch (Exception e){}
        	}
        }
        
        // Stays null until processHeaderAndPayloads succeeds, so the catch blocks and the finally
        // block have to allow for a null message, as the EBXMLErrorException branch does.
        EBXMLMessage msg = null;
        
		// Tracking status starts at 3 and is moved to 2 only on the success and duplicate paths; a
		// failed commit puts it back to 3.
		int trackingStatus = 3;         
        String trackingStatusDesc = new String("");          
  	    // errorException and sendErrorMsg carry a message-level ebXML error out of its catch block
  	    // so the ebXML error message can be sent in finally, after the transaction has ended and
  	    // tracking is recorded.
  	    Exception errorException = null; 	 
		boolean sendErrorMsg = false;	 
  	  	// Records whether beginGlobal ran, so catch blocks only mark an abort, and finally only
  	  	// ends a transaction, when one was actually opened.
  	  	boolean inTxn = false;          

	    InternalTransactionManager itm =
	        InternalTransactionManager.get();
	   
        // Dumping, decoding and the certificate check run before the transaction begins, so a
        // failure there reaches the reply code with inTxn still false and nothing to abort.
        try {      
            /* Dump message contents in the input stream for tracking and  */	 
            /* debugging purposes */	 	 
            dump(env);	 
            /* Actually decode the incoming SOAP message, validate it; 	 */	 
            /* process its payloads, and create an EBXMLMessage object.   */     
            EBXMLProtocolUtil.processHeaderAndPayloads(env);

            // Save a local reference to the EBXMLMessage piece 
            // of the MessageEnvelope for later use 
            msg = (EBXMLMessage)env.getMessage();

            if (Debug.debug) {
                // Fault point before the transaction begins
                Debug.debug(21,
                    "Injecting faultPoint: EBXMLDecoderEnterBeforeTxBegin");
                // Named fault points, triggered only when debugging is on, let failures be
                // injected before, inside and after the transaction.
                FaultInjection.get().trigger("EBXMLDecoderEnterBeforeTxBegin");
            }

            // If message is secure, confirm that the cert MB  
            // and the client cert embedded in SOAP have the same TPname
            if (env.isSecure()) checkCert(env);

            // Now start a transaction
            itm.beginGlobal();
			// Set right after beginGlobal so any exception from dispatchReliably onward is known
			// to be inside the transaction.
			inTxn = true;

            // Route the message to the relevant handler, depending
            // on whether the message is a pure ack, pure error, or business message,
            // then dispatch it to the business process. The transaction is
            // aborted if dispatching fails.
             
            dispatchReliably(env); 
        
            /* Create a HTTP response message to acknowledge the receiving of the  */
            /* incoming SOAP message. The actual acknowledgement in SOAP may sent   */
            /* later by the protocol implementation. */

            writeResult(env);           /* Writes completion response */
			// Reached only when dispatch and the reply both succeeded; the description is built
			// from the decoded message's kind and parties.
			trackingStatus = 2;
            trackingStatusDesc = getMsgTrackingStatusDesc(msg);


            if (Debug.debug) {
                // Fault point before the transaction ends
                Debug.debug(21,
                    "Injecting faultPoint: EBXMLDecoderExitBeforeTxEnd");
                FaultInjection.get().trigger("EBXMLDecoderExitBeforeTxEnd");
            }
        } catch (EBXMLErrorException e) {
            // Marks the transaction for abort; it is still ended through commitGlobal in finally.
            if (inTxn) itm.setAbort();	
            if (Debug.debug)
                e.printStackTrace(log.out); 
            // A non-null msg means decoding succeeded, so an ebXML error can be addressed to the
            // partner in finally; without a message only a generic SOAP Client fault is returned.
            if (msg != null) {
                // This is a message-related error. Generate an ebXML error and send an
                // HTTP response error
                log.log(EBXMLLogger.EBXMLSFClientLoggable(e.getMessage()));
                writeResult(env, e);
                errorException = e; 	 
    			sendErrorMsg = true; 	 
            }  else {
                // This is not a message-related error. Just send an HTTP error message
                log.log(EBXMLLogger.EBXMLSFClientLoggable(e.getMessage()));
                // The reply carries a generic Client fault naming a configuration error, with the
                // exception text as detail, instead of the exception itself.
                writeResult(env, new SOAPFaultException(
                    "SOAP-ENV:Client",
                    "MSH configuration error", 
                    e.toString()));
            } 	 
            // The tracking description reuses the text of the message just logged, so the tracking
            // record and the log agree; the other catch blocks follow the same pattern.
            trackingStatusDesc = EBXMLLogger.EBXMLSFClientLoggable(e.getMessage()). 	 
				getMessageText();
        } catch (SOAPFaultException se) {
            if (inTxn) itm.setAbort();	
            if (Debug.debug) 
                se.printStackTrace(log.out);

            log.log(EBXMLLogger.EBXMLSFClientLoggable(se.getMessage()));
            // A SOAP fault is passed through as-is, so writeResult returns its fault XML rather
            // than a plain-text 400.
            writeResult(env, se);
            trackingStatusDesc = EBXMLLogger.EBXMLSFClientLoggable(se.getMessage()). 
				getMessageText();
        } catch (EBXMLException ebe) {
            if (inTxn) itm.setAbort();	
			if (Debug.debug)
                ebe.printStackTrace(log.out);

            log.log(EBXMLLogger.ErrorUnknownLoggable(ebe.getMessage()));

            // Report an EBXMLException not handled above
            writeResult(env, ebe); 	 
            trackingStatusDesc = EBXMLLogger.ErrorUnknownLoggable(ebe.getMessage()). 
				getMessageText();
        } catch (WliJwsException ex) {
            if (inTxn) itm.setAbort();
            if (Debug.debug)
                ex.printStackTrace(log.out);
            
            // Also covers persistence failures from getProtocolRuntime, which are wrapped in
            // WliJwsException there.
            log.log(EBXMLLogger.EBXMLCreateJWSRequestLoggable(ex.getMessage()));
            writeResult(env, ex);
            trackingStatusDesc = 
                EBXMLLogger.EBXMLCreateJWSRequestLoggable(ex.getMessage()).
                    getMessageText(); 	 	 
        } catch (DuplicateMessageException dme) {
            // msg is non-null here because a duplicate is only detected by the history insert
            // after decoding. Only reliable messages are re-acknowledged: the ack is queued again
            // without touching the message history.
            if (msg.isReliable(true)) {
                // If this is a duplicate message, do an enqueue() to send
                // an ack to the partner again, without updating its history.
				// Our earlier ack did not reach its destination, so this message
				// is asking us to resend the ack. 
                try {
                    msg.setToAck(true);
                    EBXMLQueueSender.enqueue(env, null);
                } catch (Exception e) {
                    // A failure to requeue the ack is only logged; the request still gets a 200
                    // reply.
                    if (Debug.debug)
                        e.printStackTrace(log.out);

                    log.log(EBXMLLogger.EBXMLDecoderUnexpectedExceptionLoggable(e.getMessage()));
                }
            }

            // Since its a duplicate message, we do not update data in the database.
            // Just send a reponse back acknowledging receiving a duplicate and move on.
       		writeResult(env);
			// No setAbort on this path, so the transaction is committed normally in finally, and
			// the duplicate is tracked with the success status and a duplicate description.
			trackingStatus = 2;
            trackingStatusDesc = EBXMLLogger.EBXMLDuplicateMessageLoggable(msg.getMessageId()). 
				getMessageText();
        } catch (Exception e) {
            // Catch-all for anything not caught above; the reply is a 400 with the exception's
            // text.
            if (inTxn) itm.setAbort();
            if (Debug.debug)
                e.printStackTrace(log.out);

            log.log(EBXMLLogger.EBXMLDecoderUnexpectedExceptionLoggable(e.getMessage()));
            writeResult(env, e);
            trackingStatusDesc = EBXMLLogger.EBXMLDecoderUnexpectedExceptionLoggable(e.getMessage()). 
				getMessageText();
        }		// catch Exception 
        finally {
            // Clean up after finishing a transaction
	            if (inTxn) {
	                // commitGlobal runs on every path that began a transaction, including those
	                // that set the abort mark above. If it fails, the reply already set is
	                // replaced by a 400 and the tracking status is reset, even for a request that
	                // had succeeded.
	                try {
	                    itm.commitGlobal();
	                } catch (PersistenceException pe) {
	                    pe.printStackTrace(log.out);
	                    log.log(EBXMLLogger.EBXMLDecoderUnexpectedExceptionLoggable(pe.getMessage()));
	                    writeResult(env, pe);
	                    trackingStatus = 3;
	                    trackingStatusDesc = EBXMLLogger.EBXMLDecoderUnexpectedExceptionLoggable(pe.getMessage()).
	                        getMessageText();
	                }
	            }
	            if (Debug.debug) {
	                // Fault point after the transaction has ended
	                Debug.debug(21,
	                    "Injecting faultPoint: EBXMLDecoderExitAfterTxEnd");
	                FaultInjection.get().trigger("EBXMLDecoderExitAfterTxEnd");
            	}
	            // Tracking runs on every outcome; msg is null here when decoding failed, and
	            // status and description are whatever the path above left.
	            MsgTrackingParam mtParam = B2BMsgTrackingUtil.setMsgTrackingParam(msg, 	 
         			trackingStatus, trackingStatusDesc, 1); 	 
	            B2BMsgTrackingUtil.performMsgTracking(env, mtParam);	 
	             // Only the message-level EBXMLErrorException path sets this flag; every other
	             // failure is reported to the HTTP client alone.
	             if (sendErrorMsg == true) { 	 
	               EBXMLProtocolUtil.sendErrorMessage(env,errorException); 	 
	            }  	
	             	
        }       // finally
    }			// process()	

	
	
	/*
	 * checkCert(): if the sending trading partner has a client cert,
	 * checks that the sender name passed in by the servlet matches the
	 * trading partner named as the sender in the message.
	 */
	private void checkCert(MessageEnvelope env) throws Exception {
		// Resolves the sending trading partner from the message's From business id and compares it
		// with the sender name the servlet put on the envelope. The comparison only happens when a
		// partner name is found, an SSL cert DB exists and that partner has a remote client cert
		// registered; a null sender name passes without a check.
		EBXMLMessage msg = (EBXMLMessage)env.getMessage();
        Security sec = Security.getSecurity();
        
		String fromPartner =
			sec.getTPNameByBusId(msg.getFromBusinessId());
			
		// Check if sender name of servlet is what we expect
		String senderName = env.getSender();

        if (Debug.debug) {
            Debug.debug(21,
		        "ebXMLDecoder.checkCert(). About to check the client cert for sender(from servlet) <"
		        + senderName + "> and fromparty (from message) <" + fromPartner + ">");
        }		  
		// A message whose From party cannot be resolved is logged and let through, not rejected.
		if (fromPartner == null || fromPartner.equals("")) {
			log.log(EBXMLLogger.EBXMLMessageNoFromPartyLoggable());
		} else if (sec.getSSLCertDB() !=null) {	
    		if (sec.getSSLCertDB().getRemoteClientCertMB(fromPartner) != null) {
                if (Debug.debug) {
    			    Debug.debug(21,
    			        fromPartner + " has client cert. Verifying...");
    			}        
	    		if (senderName != null) {
	    			// sender is not null only if cert was passed in, since we are
	    			// checking against the cert passed
		    	 	if (!fromPartner.equals(senderName)) {
		    	 		if (Debug.debug){
					       Debug.debug(21,
					       		"ebXMLDecoder.checkCert() Sender Name mismatch. Message sender "
					       		+ senderName
					       		+ " not equal to expected trading partner "
					       		+ fromPartner);
		    	 		}
		    	 		// Thrown before beginGlobal, so process replies with an error without any
		    	 		// transaction to abort. For example, sender "A" against expected partner
		    	 		// "B" fails here.
		    	 		throw new PlugInException
		    	 		    (EBXMLLogger.SenderNameNotMatchLoggable(senderName, fromPartner).getMessageText());
		    	 	} 
                }
	    	} else if (Debug.debug) {
                Debug.debug(21, 
                    "ebXMLDecoder.checkCert(): Client Cert for < " + fromPartner + " > is null");
            } 
		} 
	}

	/**
	 * Logs an inbound ebXML error message and marks the message
	 * it refers to as rejected in the message history.
	 */
	private void handleError(MessageEnvelope env) {
		// The referenced outbound message is set to Rejected; the error header itself is only
		// logged as XML.
		EBXMLMessage msg = (EBXMLMessage)env.getMessage();
		String refId = msg.getRefToMessageId();
		log.log(
			EBXMLLogger.EBXMLMessageErrorLoggable(msg.getHeaderDoc().toXML()));
		MessageHistoryManager.updateStatus("Rejected", refId,  MessageHistory.MH_OUTBOUND);
		
	}
	
	private void handleAck(MessageEnvelope env) {
		EBXMLMessage msg = (EBXMLMessage)env.getMessage();
		String refId = msg.getRefToMessageId();
		// The ack refers to an earlier outbound message by RefToMessageId, and that message's
		// history entry is marked acknowledged.
		MessageHistoryManager.markACKed(refId);
	}
	
	private void handleBusinessMessage(MessageEnvelope env)
	throws DuplicateMessageException {
		EBXMLMessage msg = (EBXMLMessage)env.getMessage();
		/*
		 * Check DuplicateElemination, and record the message in history
		 * if it is not a duplicate.
		 */
		MessageHistoryManager.insInMessageHistory(msg, msg.getTimeToLive(), MessageHistory.MH_INBOUND);
		// Reached only if the history insert did not throw DuplicateMessageException, so a
		// duplicate is never flagged as a business message.
		msg.isBusinessMessage(true);
	}

	private void dispatchToProcess(MessageEnvelope env) 
	throws Exception {
		
        // Order matters: getProtocolRuntime sets the process URI and instance id on the message,
        // updateDocumentStore then reads them to build its document reference, and the exec
        // request is built from the same runtime.
        EBXMLMessage msg = (EBXMLMessage)env.getMessage();
		String tpmServiceName = msg.getTPMServiceName();
		ProtocolRuntime pRuntime = getProtocolRuntime(msg, tpmServiceName);
        updateDocumentStore(env);
		WliExecRequest wliExecRequest = createWliExecRequest(env, pRuntime);

		// When no request is created nothing is dispatched, but the reply is still set to success.
		if (wliExecRequest != null) {
				JwsDispatcher.dispatch(wliExecRequest, env);
		}
		writeResult(env);
	}

	/**
	 * dispatchReliably(...) contains the logic and persistence
	 * needed to dispatch the message reliably to the Business Process
	 * Context. It insures that the message is routed to the
	 * appropriate handler before it is dispatched to the process.
	 */
	private void dispatchReliably(MessageEnvelope env)
		throws
			WliJwsException,
			DuplicateMessageException,
			DocumentStoreException,
			Exception {
		 	 
		if (Debug.debug)
			Debug.debug(21, "EBXMLDecoder.dispatchToProcess() start");
		 	 
		// Pure acks and errors are dispatched to the process just as business messages are; only
		// the history update differs.
		EBXMLMessage msg = (EBXMLMessage) env.getMessage();
	
		if (msg.hasMessageError() || msg.hasAck()) {
			ErrorList el = msg.getErrorList();
			// Only an ErrorList whose highest severity is "Error", in any case, counts as a
			// rejection. A message with an ack, an error flag but no ErrorList, or a list with any
			// other highest severity is handled as an ack of the referenced message.
			if (el != null
				&& el.getHighestSeverity().equalsIgnoreCase("Error")) {
				handleError(env);
			} else {
				handleAck(env);
			}
		} else {
			handleBusinessMessage(env);
		}
		/* Message related store updates are complete. */
		dispatchToProcess(env);
	}

    private void updateDocumentStore(MessageEnvelope env) 
    		throws DocumentStoreException {
    	
    	EBXMLMessage msg = (EBXMLMessage)env.getMessage();
    	
	    if (Debug.debug) {
	        Debug.debug(21,
	            "EBXMLDecoder.updateDocumentStore() msgId=" + msg.getMessageId());
	    }        
		
		// The reference ties the stored document to the process URI and instance id that
		// getProtocolRuntime set on the message, plus the message id.
		B2BDocumentReferencer dr = new B2BDocumentReferencer
			(msg.getProcessURI(), msg.getProcessInstanceID(), msg.getMessageId());
	
		msg.addReferenceToDocStore(dr);
    }
	
	/**
	 * Lookup ProtocolRuntime from our internal database based on
	 * conversation id. ConversionId is mandatory.
	 * If ProtocolRuntime is not found in our internal
	 * database, create one.
	 * In any case, returns a valid ProtocolRuntime. 
	 * 
	 * @param message
	 * @return valid ProtocolRuntime 
	 */

	private ProtocolRuntime getProtocolRuntime(
	    Message message, 
	    String  jpdURI
	    ) throws WliJwsException {
	    // A runtime is looked up by conversation id and the To party's business id; jpdURI is used
	    // only when a new runtime has to be created.
	    String toPartyBusId =
			message.getToParty().getBusinessId();
	    String convId =  message.getConversationId();
	    ProtocolRuntimeManager prMgr = ProtocolRuntimeManager.getManager();
	    ProtocolRuntime pr = null;
	    
	    if (Debug.debug) {
            Debug.debug(21, 
                "EBXMLDecoder.getProtocolRuntime() finding ProtocolRuntime for"
                + " convId=" + convId
                + " jpdURI=" + jpdURI
                + " toPartyBusId=" + toPartyBusId);
        }
 	
	    try {
            pr = prMgr.getProtocolRuntime    
                (convId, toPartyBusId);	// protocol specific
                
            if (pr == null) {
                // No ProtocolRuntime for this conversation found in the database
                // so start a new process in this conversation by
                // creating a new ProtocolRuntime. Note that the ProtocolRuntime
                // ID should generated here, not passed in from a client.
                String processInstanceID = Guid.generateGuid();
                if (Debug.debug) {
                    Debug.debug(21, 
                        "EBXMLDecoder.getProtocolRuntime() creating ProtocolRuntime for"
                        + " convId=" + convId
                        + " jpdURI=" + jpdURI
                        + " processInstanceID=" + processInstanceID
                        + " toPartyBusId=" + toPartyBusId);
                }
                // The new runtime gets a freshly generated Guid as its process instance id, so the
                // first message of a conversation starts a new process instance.
                pr = prMgr.createProtocolRuntime        // protocol specific
                    (convId, processInstanceID, null, toPartyBusId, jpdURI, null);
            } else {
                if (Debug.debug) {
                    Debug.debug(21, 
                        "EBXMLDecoder.getProtocolRuntime() found ProtocolRuntime"
                        + " for jpdURI=" + jpdURI
                        + " pr=" + pr);
                }
            }
						
		    // Guards against createProtocolRuntime returning null.
		    if (pr == null) {
			    // it is still null, this is some error
			    throw new WliJwsException(
			        log.log(EBXMLLogger.DecoderProtRuntimeNullLoggable()));
		    }
		
		    // Copies the runtime's process identity onto the message; updateDocumentStore relies
		    // on these values being set first.
		    message.setProcessURI(pr.getProcessURI());		
		    message.setProcessInstanceID(pr.getProcessInstanceID());
		
		    return pr;
      
	    } catch (PersistenceException pe) {
            if (Debug.debug) {
                pe.printStackTrace(log.out);
            }
            // Persistence failures reach process as WliJwsException and are handled by that catch
            // block.
            throw new WliJwsException(pe);
	    }		
	}

	/**
	 * Create an populate a WliExecRequest from the message and execRequestOptions
	 * associate with the message delivery type, and the ebXMLCallback.
	 */
	private WliExecRequest createWliExecRequest(MessageEnvelope env,
		ProtocolRuntime pRuntime) throws Exception {

        // Create an ebXMLCallback
		EBXMLCallback callback = new EBXMLCallback(env);						
		
		// Obtain WliExecRequestFactory
		WliExecRequestFactory factory = WliExecRequestFactory.getInstance();
		
		// Use the WliExecRequestFactory to create the WliExecRequest
		WliExecRequest wliExecRequest = factory.New
			(env, new EBXMLExecRequestOptions(pRuntime.getControlID()), callback, pRuntime);
		// The request carries the envelope, options built from the runtime's control id and an
		// EBXMLCallback bound to the same envelope; dispatchToProcess skips dispatch if the
		// factory returns null.
		return wliExecRequest;
	}
    
    /**
     * Function getMsgTrackingStatusDesc() : 
     * Helper function to return the description of the Message Tracking status 
     * for successful message reception
     */ 	 
    private String getMsgTrackingStatusDesc(EBXMLMessage msg) {
        
        // A null message, as after a failed decode, yields this empty description.
        String msgTrackingStatusDesc = new String ("");
        B2BMsgTrackingTextFormatter formatter = B2BMsgTrackingTextFormatter.getInstance();
        
        if (msg == null) {
            return msgTrackingStatusDesc;
        }
        
        // Pure acks and pure errors get a single phrase naming the From party. A business message
        // gets a received phrase plus at most one embedded part naming the To party, and an
        // embedded error takes precedence, so a message carrying both an error and an ack reports
        // only the error.
        if (msg.isPureAck() || msg.isPureMessageError()) {
            if (msg.isPureAck()) {
                msgTrackingStatusDesc = formatter.receivedAck(msg.getFromParty().getName()); 
            }else {
                msgTrackingStatusDesc = formatter.receivedError(msg.getFromParty().getName()); 
            }        
                
        }else {
            msgTrackingStatusDesc = formatter.receivedMessage(msg.getFromParty().getName()); 
            if (msg.hasMessageError()){
                msgTrackingStatusDesc += formatter.receivedEmbeddedError(msg.getToParty().getName());
            }else if (msg.hasAck()) {
                msgTrackingStatusDesc += formatter.receivedEmbeddedAck(msg.getToParty().getName());            
            }
                
        }
        return msgTrackingStatusDesc;
    }

    /* Write out a dump of this inbound request if the message trace
        flag is true. */
    private void dump(
        MessageEnvelope env
        ) {
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        // Without a trading partner management instance nothing is dumped.
        if (tpm == null) return;

        // Don't do anything unless the trace capability is turned on 
        if (tpm.isMessageTrace() == true) {
            String filePrefix = "EBXML-Receive-Dump";
            String s = tpm.getMessageTraceDirectory();
            // With tracing on, the input is dumped under the EBXML-Receive-Dump prefix into the
            // configured directory, or into ./trace when none is set.
            if (s == null) {
                env.inputDump(filePrefix, "./trace");
            }
            else {
                env.inputDump(filePrefix, s);
            }
        }
    }	 
}		// EBXMLDecoder
