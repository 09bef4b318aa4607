/*
 * Takes outbound ebXML messages off JMS and either sends an acknowledgment for them or makes one
 * send attempt with retry bookkeeping. The ObjectMessage carries a MessageEnvelope, which is
 * restored before its EBXMLMessage is read. isToAck picks the path. Each persistence step runs in
 * its own global transaction from InternalTransactionManager, begun and then ended by commitGlobal
 * in a finally block, with setAbort flagging a failure. Sends happen between those transactions. A
 * message with retries left is re-enqueued through EBXMLQueueSender with a lower count. Terminal
 * outcomes release payload references through deleteReferences.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.ebxml.EBXMLProtocolUtil;
import com.bea.b2b.protocol.ebxml.EBXMLTPMInfo;
import com.bea.b2b.protocol.messaging.MessageDeliveryException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.store.DocumentStoreException;

import java.net.HttpURLConnection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * Message-driven bean that consumes outbound ebXML messages from a JMS queue
 * and sends them, either as acknowledgments or with reliable-messaging retries.
 */
public class OutboundListenerBean implements MessageDrivenBean, MessageListener {
      
    /**
     * Receives stack traces, and only when Debug.debug is set.
     */
    private static LogOutputStream los = SystemLog.log.getOutputStream("ebXML-OutboundListenerBean");
    private MessageDrivenContext m_context;
         
    /**
     * Writes at debug level 35, and only when debug output is enabled, so calling it costs nothing
     * in normal runs.
     */
    private void log(String msg) {
    	if (Debug.debug) Debug.debug(35,msg);
    }
         
    /**
     * Default constructor.
     */
    public OutboundListenerBean() { }
     
    /**
     * Activate the bean.
     * 
     * @see javax.ejb.MessageDrivenBean#ejbActivate()
     */
    public void ejbActivate() {
      log("ejbActivate called");
    }
     
    /**
     * Remove the bean.
     * 
     * @see javax.ejb.MessageDrivenBean#ejbRemove()
     */
    public void ejbRemove() {
      log("ejbRemove called");
    }
     
    /**
     * Passivate the bean.
     * 
     * @see javax.ejb.MessageDrivenBean#ejbPassivate()
     */
    public void ejbPassivate() {
      log("ejbPassivate called");
    }
     
    /**
     * Set the Message Driven Context.
     * 
     * @see javax.ejb.MessageDrivenBean#setMessageDrivenContext(MessageDrivenContext)
     */
    public void setMessageDrivenContext(MessageDrivenContext ctx) {
      log("setMessageDrivenContext called");
      m_context = ctx;
    }
     
    /**
     * Default creator.
     * 
     * @exception CreateException
     */
    public void ejbCreate() throws CreateException {
      log("ejbCreate called");
    }

    /**
     * Consume a Message.
     * 
     * <p>
     * Unwraps the ebXML message carried in the JMS message and either
     * sends an acknowledgment for it or sends it with reliable messaging.
     * 
     * @param jmsMsg
     *                the <code>Message</code> to consume
     * 
     * @see javax.jms.MessageListener#onMessage(Message)
     */
	public void onMessage(Message jmsMsg) {
		// The fault point fires only in debug mode.
		if (Debug.debug) {
			Debug.debug(21,
					"OutboundListenerBean.onMessage, started, "
							+ "Injecting FaultPoint::EBXMLMDBEnter");
			FaultInjection.get().trigger("EBXMLMDBEnter");
		}

		// Un-marshall the message.
		EBXMLMessage ebxmlMsg = null;

		try {
			// A JMS message that is not an ObjectMessage fails this cast; the ClassCastException
			// falls to the general catch below, which hands it to the container like any failure.
			ObjectMessage objMsg = (ObjectMessage) jmsMsg;
			MessageEnvelope env = (MessageEnvelope) objMsg.getObject();
			env.restore();
			ebxmlMsg = (EBXMLMessage) env.getMessage();
			
			// Acknowledgment requests are answered here and never go through the retry logic in
			// doReliableMessaging.
			if(ebxmlMsg.isToAck()){
				//build and send the acknowledgment for the received message
				EBXMLMessage ackMsg = null;
				try{
					// With isToAck true, getTPMInfo swaps the from and to business ids, so the ack
					// is addressed back to the original sender.
					EBXMLTPMInfo ebInfo = getTPMInfo(ebxmlMsg);
		
					InternalTransactionManager itm = InternalTransactionManager.get();
					try {
						itm.beginGlobal();
		
						ackMsg = (EBXMLMessage) EBXMLProtocolUtil.buildEBXMLAck(
								ebInfo,
								ebxmlMsg.getMessageId(),
								ebxmlMsg.getTimeToLiveInUTC(),
								ebxmlMsg.getSignedReferences(),
								ebxmlMsg.getProcessURI(),
								ebxmlMsg.getProcessInstanceID()).getMessage();
					} catch (Exception e) {
						// A build failure is not rethrown; the transaction is only flagged, and
						// the finally block still ends it.
						itm.setAbort();
					} finally {
						itm.commitGlobal();
					}
					
					try{
						// Delivery failure is recorded in message tracking with the exception text
						// instead of being propagated; success records null.
						ackMsg.send();
						EBXMLProtocolUtil.setMsgTracking(ackMsg,null);
					}
					catch(MessageDeliveryException mde){
						EBXMLProtocolUtil.setMsgTracking(ackMsg,mde.toString());
					}
					
					// Releasing the ack's payload references runs in a second, separate
					// transaction after the send, so a send failure does not undo the ack's
					// construction.
					itm = InternalTransactionManager.get();
					try {
						itm.beginGlobal();
						deleteReferences(ackMsg);
					} catch (Exception e) {
						itm.setAbort();
					} finally {
						itm.commitGlobal();
					}
				}catch(Exception e){
					if(Debug.debug)
						e.printStackTrace(los.out);
				}
			}
			else{
			
				doReliableMessaging(ebxmlMsg);
			}
		}
		catch (JMSException je) {
			if(Debug.debug)
				je.printStackTrace(los.out);
			// Wrapping in EJBException reports the failed message to the container; this covers
			// failures reading the JMS message.
			throw new EJBException(je);
		} catch (Exception e) {
			if(Debug.debug)
				e.printStackTrace();
			throw new EJBException(e);
		}

		if (Debug.debug)
			Debug.debug(35,
					"DONE SENDING MESG AND RETRIES. ENCODER ENDS HERE.");
	}
	
	/**
	 * Builds trading-partner info from the message. For a non-ack message it keeps the from/to
	 * order and adds party bindings and the protocol name. For an ack it swaps the from and to ids
	 * and uses the shorter constructor.
	 */
	private EBXMLTPMInfo getTPMInfo(EBXMLMessage ebxmlMsg) throws Exception{
		
		EBXMLTPMInfo ebInfo = null;
		if(!ebxmlMsg.isToAck()){
			
			ebInfo = new EBXMLTPMInfo(ebxmlMsg.getFromBusinessId(), 
											    ebxmlMsg.getToBusinessId(), 
											    ebxmlMsg.getTPMServiceName(), 
											    ebxmlMsg.getConversationId(),
											    ebxmlMsg.getConversationName(),
											    ebxmlMsg.getEBXMLVersion(), 
											    ebxmlMsg.getFromPartyBindingName(), 
											    ebxmlMsg.getToPartyBindingName(), 
											    ebxmlMsg.getMessageEnvelope().getProtocolName()); 
		}
		else{
			ebInfo = new EBXMLTPMInfo(ebxmlMsg.getToBusinessId(),
												ebxmlMsg.getFromBusinessId(),
												ebxmlMsg.getTPMServiceName(),
												ebxmlMsg.getConversationId(),
												ebxmlMsg.getConversationName(),
												ebxmlMsg.getEBXMLVersion());
		}
		
		return ebInfo;
	}
    
    /**
     * Runs three phases: a pre-send transaction that updates or releases state, the send itself,
     * and a post-send transaction that records the outcome and decides whether to requeue.
     */
    private void doReliableMessaging(EBXMLMessage ebxmlMsg) throws PersistenceException,
    																														NamingException,
    																														JMSException, 
    																														DocumentStoreException{
    	
		try{ 
			TransactionManager tm = TxHelper.getTransactionManager();
			Transaction tx = tm.getTransaction();
			if (tx != null) tx.getStatus();
		}
		catch(SystemException se){
			se.printStackTrace();
		}
									
		InternalTransactionManager itm = InternalTransactionManager.get();	
		try{
			itm.beginGlobal();
			// On the first attempt nothing changes. On a resend that is not yet acked, the
			// creation time is reset. If already acked, references are released and the return
			// still passes through the finally block's commitGlobal.
			if(ebxmlMsg.isFirstTime()){
				//nothing to update on the first attempt
			}
			else if(!ebxmlMsg.isAcked()){
				
				ebxmlMsg.setCreationTime(System.currentTimeMillis());
			}
			else{
				//already acknowledged: release the payloads and do not resend
				deleteReferences(ebxmlMsg);
				return;
			}
		}
		catch(PersistenceException pe){
			// A persistence failure here aborts only this transaction; execution still goes on to
			// the send.
			itm.setAbort();
			pe.printStackTrace();
		}
		finally{
			itm.commitGlobal();
		}
			
		//call send
		if(Debug.debug)
			FaultInjection.get().trigger("EBXMLMDBBeforeSend");
		
		//status used when no response is received
		int httpResp = 400;
		try{
			// If send throws, httpResp keeps its default of 400, which falls through to the retry
			// branches below.
			ebxmlMsg.send();
			
			//for unreliable messages set retries (per message metadata) to 0
			if(Debug.debug) Debug.debug(25,"OutboundListenerBean.onMessage(), ebXMLMsg.isReliable()"+ebxmlMsg.isReliable(true));
			if(!ebxmlMsg.isReliable(true)) ebxmlMsg.setRetries(0);
			// The outcome is the HTTP status code of the ack held in the envelope, not the return
			// of send.
			httpResp = ebxmlMsg.getMessageEnvelope().getMessageAck().getStatusCode();
			EBXMLProtocolUtil.setMsgTracking(ebxmlMsg, null);
		}
		catch(Exception mde){
			EBXMLProtocolUtil.setMsgTracking(ebxmlMsg, mde.toString());
		}
		
			if(Debug.debug){
			Debug.debug(21,"Injecting faultPoint: " + "EBXMLMDBtBeforeTxBegin");
				FaultInjection.get().trigger("EBXMLMDBBeforeTxBegin");
			}
			
		itm = InternalTransactionManager.get();	
		try{
			itm.beginGlobal();
			// For unreliable messages, 200 marks the message sent, 500 marks it rejected, and any
			// other code leaves it unmarked. References are released in every case, and the return
			// still commits in the finally block.
			if(!ebxmlMsg.isReliable(true)){
				if(httpResp == HttpURLConnection.HTTP_OK){
					ebxmlMsg.markSentSimple(0);
				}
				else if(httpResp == HttpURLConnection.HTTP_INTERNAL_ERROR){
					ebxmlMsg.markRejected(0);
				}
				deleteReferences(ebxmlMsg);
				return;
			}
			else{
				//if the message went out (http 200), requeue it while retries remain,
				//otherwise mark it exhausted and release its payloads.
				if(httpResp == HttpURLConnection.HTTP_OK){
					// For example, retries 3 with HTTP 200 gives markSent(3), then retries 2, then
					// the envelope is re-enqueued. Retries 0 gives -1, which is below 0, so the
					// message is marked exhausted.
					if(ebxmlMsg.getRetries() - 1 >= 0) {
						ebxmlMsg.setFirstTime(false);
						ebxmlMsg.markSent(ebxmlMsg.getRetries());
						ebxmlMsg.setRetries(ebxmlMsg.getRetries() - 1);
						EBXMLQueueSender.enqueue(ebxmlMsg.getMessageEnvelope(), null);
					}
					else{
						ebxmlMsg.markExhausted(0);
						deleteReferences(ebxmlMsg);
					}
					if(Debug.debug) FaultInjection.get().trigger("EbxmlMDBAfterRetry");
				}
				//the receiver rejected the message (http 500)
				else if(httpResp == HttpURLConnection.HTTP_INTERNAL_ERROR){
					ebxmlMsg.markRejected(ebxmlMsg.getRetries());
					deleteReferences(ebxmlMsg);
				}
				else if(ebxmlMsg.getRetries() == 0){
					ebxmlMsg.markExhausted(0);
					deleteReferences(ebxmlMsg);
				}
				else{
					// Records the failed attempt with the current count. For example, retries 2
					// with status 400 logs 2, sets retries to 1, and requeues. Retries are at
					// least 1 here, since 0 is handled above.
					MessageHistoryManager.historyUpdate(ebxmlMsg.getMessageId(),
																     ebxmlMsg.getFromBusinessId(),
																	 ebxmlMsg.getToBusinessId(),
																	 ebxmlMsg.getTimeToLive(),
																	 ebxmlMsg.getConversationId(),
																	 ebxmlMsg.getRetries());
					//record the failed attempt and requeue while retries remain
					if(ebxmlMsg.getRetries() - 1 >= 0){
						ebxmlMsg.setFirstTime(false);
						ebxmlMsg.setRetries(ebxmlMsg.getRetries() - 1);
						EBXMLQueueSender.enqueue(ebxmlMsg.getMessageEnvelope(), null);
					}
					if(Debug.debug) FaultInjection.get().trigger("EbxmlMDBAfterRetry");
				}
				
				if(Debug.debug){
					Debug.debug(21,"Injecting faultPoint: " + "EBXMLMDBExitBeforeTxEnd");
					FaultInjection.get().trigger("EBXMLMDBExitBeforeTxEnd");
				}
			}
		}
		catch(PersistenceException pe){
			// Only PersistenceException is caught. Any other exception propagates after the
			// finally block ends the transaction.
			itm.setAbort();
		}
		finally{
			try{
				// A commit failure is printed but not rethrown, so doReliableMessaging returns
				// normally even when the final state was not stored.
				itm.commitGlobal();
				if(Debug.debug){
					Debug.debug(21,"Injecting faultPoint: " + "EBXMLMDBExitAfterTxEnd");
					FaultInjection.get().trigger("EBXMLMDBExitAfterTxEnd");
				}
			}
			catch(PersistenceException pe){
				pe.printStackTrace();
			}
		}
    }
    
	/**
	 * Removes this message's document referencer from each payload part in order. A
	 * DocumentStoreException stops the loop and leaves the later parts untouched. An empty parts
	 * array does nothing.
	 */
	private void deleteReferences(EBXMLMessage msg) throws DocumentStoreException{
		MessagePart[] mParts = msg.getPayloadParts();
		for(int i=0;i<mParts.length;i++)
			mParts[i].removeReference(msg.getDocumentReferencer());
	}
    
 }
