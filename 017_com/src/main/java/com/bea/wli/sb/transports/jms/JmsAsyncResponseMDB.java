/*
 * Receives response messages from JMS, matches each one to a pending outbound request and hands it
 * to that request's send listener. ejbCreate reads an environment entry that says whether the
 * provider supports XA, and onMessage uses that flag on every failure path. With XA it marks the
 * container transaction for rollback; without XA it only logs and the message is dropped. Matching
 * goes through JmsAsyncMessageTable, whose entry for a message ID is removed on lookup, so each
 * pending request is answered once. Under XA, a failed dispatch puts the entry back before rolling
 * back.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportSendListener;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The WebLogic JMS transport MDB for receiving responses.
 */
public class JmsAsyncResponseMDB implements MessageDrivenBean, MessageListener {
	public static final long serialVersionUID = 1L;

	/**
	 * Supplied by the container before ejbCreate, and used only to mark the current transaction
	 * for rollback.
	 */
	private MessageDrivenContext _context;
    
    // TRUE if the JMS provider has XA support.

    private boolean _isXASupported;

    /* (non-Javadoc)
	 * @see javax.ejb.MessageDrivenBean#setMessageDrivenContext(javax.ejb.MessageDrivenContext)
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		_context = ctx;
	}

	/* (non-Javadoc)
	 * @see javax.ejb.MessageDrivenBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
        InitialContext ic = null;
		try {
            ic = new InitialContext();
            // The env entry must hold a Boolean. A missing, null or other-typed value throws here
            // and becomes a CreateException, so creation fails rather than defaulting to non-XA.
            _isXASupported = ((Boolean)ic.lookup("java:/comp/env/XA-supported")).booleanValue();
            ic.close();
		} catch (Exception e) {
            JmsTransportLogger.exception("JmsAsyncResponseMDB.ejbCreate", e);
            throw new CreateException(e.getMessage());
		} finally {
            if(ic != null) {
                try {
                    ic.close();
                } catch (NamingException e1) {
                    JmsTransportLogger.exception("JmsAsyncResponseMDB.ejbCreate", e1);
                }
            }
        }
	}

	/* (non-Javadoc)
	 * @see javax.ejb.MessageDrivenBean#ejbRemove()
	 */
	public void ejbRemove() {
	}
    
    @SuppressWarnings("javadoc")
	public void onMessage(Message msg) {
        // Declared outside the try so the outer catch block can put a removed entry back under its
        // ID.
        String msgId = null;
        JmsAsyncMessageTable.Value val = null;
        try {
            String correlationID = msg.getJMSCorrelationID();
            if(correlationID == null) {
                if(_isXASupported) {
                    JmsTransportLogger.noCorrelationIdXA("JmsAsyncResponseMDB.onMessage");
                    _context.setRollbackOnly();
                } else {
                    JmsTransportLogger.noCorrelationId("JmsAsyncResponseMDB.onMessage");
                }
                return;
            }
            // Set only after the table lock is taken, so the release below runs only for IDs that
            // took the lock.
            boolean msgIdPattern = false;
            try {
                if(JmsUtil.isValidXbusCorrelationID(correlationID)) {
                    msgId = JmsUtil.getMessageIDFromCorrelationID(correlationID);
                } else {
                    // The correlationID is used as the message ID as it is.
                    msgId = correlationID;
                    // Lock the table while working under the message ID pattern.
                    JmsAsyncMessageTable.getInstance().acquireTableForMsgId();
                    msgIdPattern = true;
                }
            } catch (Throwable e) {
                // Any failure while parsing the ID or taking the lock, errors included, is
                // reported as an invalid correlation ID.
                if(_isXASupported) {
                    JmsTransportLogger.invalidCorrelationIdXA("JmsAsyncResponseMDB.onMessage", correlationID);
                    _context.setRollbackOnly();
                } else {
                    JmsTransportLogger.invalidCorrelationId("JmsAsyncResponseMDB.onMessage", correlationID);
                }
                return;
            }
            
            // Removing rather than reading means a second response carrying the same ID finds no
            // entry and is reported as unknown.
            val = JmsAsyncMessageTable.getInstance().remove(msgId);
            
            // Release the table lock taken for the message ID pattern.
            if(msgIdPattern) {
                JmsAsyncMessageTable.getInstance().releaseTableForMsgId();
            }

            // No entry for this message ID: report it as unknown,
            // rolling back when running under XA.
            if(val == null) {
                if(_isXASupported) {
                    JmsTransportLogger.unknownMessageIdXA("JmsAsyncResponseMDB.onMessage()", msgId);
                    _context.setRollbackOnly();
                } else {
                    JmsTransportLogger.unknownMessageId("JmsAsyncResponseMDB.onMessage()", msgId);
                }
                return;
            }
            
            // Dispatch response back to the transport provider
            JmsOutboundMessageContext ctx = val.getContext();
            TransportSendListener listener = val.getListener();
            // The response metadata is read only after initResponse has been given the message,
            // and its response code decides which listener call is made.
            ctx.initResponse(msg);
            ResponseMetaData respMD = ctx.getResponseMetaData();
            // Status OK goes to onReceiveResponse. An application error goes to onError with code
            // BEA-380001, and every other status goes to onError with BEA-380000; both pass the
            // response message text.
            if (respMD.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK) {
                listener.onReceiveResponse(ctx);
            } else {
                if (respMD.getResponseCode() == TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR) {
                    listener.onError(ctx, "BEA-380001", respMD.getResponseMessage());
                } else {
                    listener.onError(ctx, "BEA-380000", respMD.getResponseMessage());
                }
            }
        } catch (Exception e) {
            JmsTransportLogger.exception("JmsAsyncResponseMDB.onMessage", e);
            // Without XA the exception is only logged: the entry stays removed and the message is
            // not rolled back.
            if(_isXASupported) {
                // Restore the JmsAsyncMessageTable.Value since this whole
                // transaction will be rolled back.
                if(msgId != null && val != null) {
                    JmsAsyncMessageTable.getInstance().put(msgId, val);
                }
                _context.setRollbackOnly();
            }
        } 
    }
}
