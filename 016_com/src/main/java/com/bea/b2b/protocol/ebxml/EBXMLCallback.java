/*
 * Acknowledges an inbound ebXML message after its callback runs: postInvoke passes the envelope
 * held by the Callback base to sendAck, which marks the message Processed in the inbound message
 * history and, when the message is reliable, queues an acknowledgement through EBXMLQueueSender.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.bpm.Callback;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.ebxml.trp.EBXMLQueueSender;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistory;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;

public class EBXMLCallback extends Callback {

    static final long serialVersionUID = 1807112897221461128L;
    private static LogOutputStream log = EBXMLProtocol.log;

    /**
     * Constructor for EBXMLCallback object
     *
     * @param env The message envelope
     */
    public EBXMLCallback(MessageEnvelope env)
    {
		super(env);
    }

    public void postInvoke()
    throws Exception
    {
        if (Debug.debug)
		{
			Debug.debug(21,  "EBXMLCallback.postInvoke() start");
	        // Fault injection fires only when debug is on, so these test faults never trigger in
	        // non-debug runs.
	        FaultInjection.get().trigger("EBXMLCallbackEnterAfterTXStart");
		}
        
        sendAck(getEnvelope());
    }

    private void sendAck(MessageEnvelope env)
        throws Exception
    {
        //-------------------------
        // Send ack for reliable messaging
        //-------------------------
        String messageID = this.getMessageID();

        try
        {
        	EBXMLMessage ebmsg = (EBXMLMessage)env.getMessage();
            // Pure acknowledgements and pure error messages skip both the status update and the
            // acknowledgement, so they are never themselves acknowledged.
            if (!ebmsg.isPureAck() && !ebmsg.isPureMessageError())
            {
                MessageHistoryManager.updateStatus("Processed", messageID, MessageHistory.MH_INBOUND);
            
                if (ebmsg.isReliable(true))
                {
                    // Flags this same message as the acknowledgement to send, then enqueues the
                    // whole envelope.
                    ebmsg.setToAck(true);
                    EBXMLQueueSender.enqueue(env, null);
                    if (Debug.debug)
                    {
                        	Debug.debug(21,  "EBXMLCallback.postInvoke() enqueue Acknowledgement");
                        FaultInjection.get().trigger("EBXMLCallbackAfterAck");
                    }
                }
            }
       }
        catch (Exception e)
        {
            // Any failure, including a message that is not an EBXMLMessage, is logged with the
            // message ID and rethrown to the caller of postInvoke.
            log.log(EBXMLLogger.EBXMLUnableToSendAckLoggable(messageID, e.toString()));

            if (Debug.debug)
            {
                e.printStackTrace(log.out);
            }
            throw e;
        }
    }
}
