/*
 * Handles each queued RosettaNet message: it unwraps the MessageEnvelope carried in a JMS
 * ObjectMessage and sends the RNMessage. Only after the send does it open a global transaction, in
 * which it deletes the payload parts' document references. ejbCreate must run before onMessage,
 * because it sets the shared log stream and this instance's fault target. In debug mode, a static
 * message counter is compared with that target to trigger a fault point.
 */
package com.bea.b2b.protocol.rosettanet.messagesender;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessage;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.store.DocumentStoreException;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

public class RNMessageSenderBean implements MessageDrivenBean, MessageListener {

    private MessageDrivenContext context;
    static LogOutputStream log = null;
    /**
     * Static, so every bean instance shares it. It is incremented only in debug mode, once per
     * message.
     */
    static int counter = 0;  // used for fault injection
    /**
     * Target count read from the FaultCounter system property. With the default of 0 it matches no
     * early message, because counter is at least 1 when compared.
     */
    int faultCounter = 0;

    public RNMessageSenderBean() {
    }

    public void ejbActivate() {
    }
    
    public void ejbRemove() {
    }

    public void ejbPassivate() {
    }

    
    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        context = ctx;
        if (Debug.debug) {
            Debug.debug(18, "RNMessageSenderBean.setMessageDrivenContext(): context="+context);
        }
    }

    public void ejbCreate() throws CreateException {
        log = SystemLog.log.getOutputStream("RN-Protocol-MDB");

        // A non-numeric value makes parseInt throw NumberFormatException out of ejbCreate.
        String f = System.getProperty("FaultCounter");
        if (f != null)
            this.faultCounter = Integer.parseInt(f);

        if (Debug.debug) Debug.debug(18, "RNMessageSenderBean.onMessage(), faultpoint RNMDB::"+faultCounter);
    }

    public void onMessage(Message msg) {
        boolean didBeginTX = false;
        InternalTransactionManager itm = InternalTransactionManager.get();

        try {
            if (Debug.debug) {
            	// The following lines are to trigger faults (only) in debug mode. 
     	        counter++;
     	        Debug.debug(18, "RNMessageSenderBean.onMessage(), faultpoint RNMDB, faultcounter::" + counter + "::" +faultCounter);
     	        // Example: with FaultCounter=3, the third message handled in debug mode triggers
     	        // RNMDB before its envelope is read.
     	        if (counter == faultCounter) {
     	            Debug.debug(18, "RNMessageSenderBean.onMessage(), triggering faultpoint RNMDB");
     	            FaultInjection.get().trigger("RNMDB");
     	        }
            }
        	
        	// A message of another type, or an envelope not holding an RNMessage, fails with
        	// ClassCastException, which the catch block logs and drops.
        	ObjectMessage jmsMsg = (ObjectMessage)msg;
            MessageEnvelope msgEnv = (MessageEnvelope)jmsMsg.getObject();
            msgEnv.restore();
            RNMessage rnMsg = (RNMessage)msgEnv.getMessage();
            if (Debug.debug) {
                Debug.debug(18, "RNMessageSenderBean.onMessage(), MsgTrackingId obtained from JMSMessage in B2B RNEncoder Queue=" + rnMsg.getMessageId());
                Debug.debug(18, "RNMessageSenderBean.onMessage(), FromParty Name obtained from JMSMessage in B2B RNEncoder Queue="+ rnMsg.getFromPartyId());
            }
            
            // send the message
            rnMsg.send();

            //start transaction
            itm.beginGlobal();
            // Set only after beginGlobal returns. If the send fails, no transaction is touched and
            // no references are deleted.
            didBeginTX = true;

            //Delete all document references
            deleteReferences(rnMsg);
        }catch(Exception ex){
            if (Debug.debug) {
            	ex.printStackTrace();
            	Debug.debug(18, "RNMessageSender.onMessage(),Unable to successfully process the message::", ex);
            } else {
            	ex.printStackTrace(log.out);
            }
        	// Commit still runs in the finally block. What it does with the abort flag is left to
        	// InternalTransactionManager.
        	if (didBeginTX)
        	    itm.setAbort();
        } finally{
            if (didBeginTX) {
            	try {
            		itm.commitGlobal();
            	}
            	catch (PersistenceException e)  {
        	    // Outside debug mode, a failed commit is not reported.
        	    if (Debug.debug) e.printStackTrace(log.out);
            	}
            	if (Debug.debug) {
            		Debug.debug(18, "RNMessageSenderBean.onMessage(), faultpoint RNMDB::"+faultCounter);
            		FaultInjection.get().trigger("AfterRNMDBTxCommit");
            	}
            }
        }
    }
    
    
    /**
     * Deletes all document locators referenced by the given message.
     * @param msg
     * @throws DocumentStoreException
     */
    private void deleteReferences(com.bea.b2b.protocol.messaging.Message msg) throws DocumentStoreException {
        if (Debug.debug) {
            Debug.debug(18, "RNMessageSenderBean.deleteReferences(), start MsgId=" + msg.getMessageId());
        }

        // An empty array does nothing. The first failing part stops the loop, and its exception
        // reaches onMessage, which marks the transaction for abort.
        MessagePart[] mParts = msg.getPayloadParts();
        for (int i=0; i<mParts.length; i++)
            mParts[i].removeReference(msg.getDocumentReferencer());

        if (Debug.debug) {
            Debug.debug(18, "RNMessageSenderBean.deleteReferences(), end MsgId=" + msg.getMessageId());
        }
    }

    
}
