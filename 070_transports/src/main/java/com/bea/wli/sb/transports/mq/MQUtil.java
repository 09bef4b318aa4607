/*
 * Static helpers over the IBM MQ Java classes for the MQ transport: getting messages, putting
 * messages, reading queue depth, and turning MQException reason codes into log text. The get
 * helpers return null instead of throwing when no message is available, so callers poll by
 * checking for null. The helpers differ in queue ownership. Methods taking an MQQueue use it as
 * given and leave it open. Methods taking a queue manager and a queue name open the queue
 * themselves and close it in a finally block. The JTA helpers look up the transaction manager in
 * JNDI and begin a transaction for the calling thread.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.mq.config.MQTransportConfig;
import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.constants.MQConstants;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.NotSupportedException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

public class MQUtil {

	public static final String MQQM_INSTANCES = "MQQueueManager_Instances";
    public static final String INITIAL_MQQM_INSTANCE = "Inbound_MQQueueManager_Initial";
	
	
	/**
     * Get a message with a particular correlationId
     */
    public static MQMessage getMessageWithPattern(MQQueue queue, byte[] correlationId, int getOptions) throws MQException {
		
    	
    	if (MQTransportProvider.isDebugEnabled()){
    		MQTransportProvider.debug("MQUtil.getMessageWithPattern corrId: "+ byteArrayToHexString(correlationId));
    	}
		
		// Matches on correlation ID only, and the caller's options are used as given, without the
		// MQGMO_SYNCPOINT that getMessage(MQQueue, int, MQMessage) adds.
		MQGetMessageOptions gmo = new MQGetMessageOptions();
		gmo.matchOptions = MQC.MQMO_MATCH_CORREL_ID;
		gmo.options = getOptions;

		MQMessage message = new MQMessage();
		message.correlationId = correlationId;
		// A null correlation ID returns null without touching the queue; the debug line above then
		// shows "corrId: null".
		if (correlationId == null) {
			return null;
		}
		message = getMessage(queue, gmo, message);
		return message;

	}
    
    
    /**
     * Takes whatever message is next, since no match options are set; getOptions is used as given.
     */
    public static MQMessage getMesssageFromDynamicQ(MQQueue dynamicQ, int getOptions) throws MQException {
    	MQGetMessageOptions gmo = new MQGetMessageOptions();
		gmo.options = getOptions;

		MQMessage message = new MQMessage();
		message = getMessage(dynamicQ, gmo, message);
		return message;
    }

	/**
	 * MQGMO_SYNCPOINT is always added, so the get belongs to the queue manager's unit of work and
	 * the message stays recoverable until the caller commits or backs out.
	 */
	public static MQMessage getMessage(MQQueue queue, int getMsgOptions, MQMessage retrievedMessage) throws MQException {
		MQGetMessageOptions gmo = new MQGetMessageOptions();
		gmo.matchOptions = MQC.MQMO_NONE;
		gmo.options = MQC.MQGMO_SYNCPOINT | getMsgOptions;

		retrievedMessage = getMessage(queue, gmo, retrievedMessage);
		return retrievedMessage;

	}
	
	
	
	/**
	 * Shared by the open-queue get methods. A null queue or an MQRC_NO_MSG_AVAILABLE reason gives
	 * null, and any other MQException is logged at debug level and rethrown. queue.get fills the
	 * retrieved message in place.
	 */
	private static MQMessage getMessage(MQQueue queue, MQGetMessageOptions gmo, MQMessage retrievedMessage) throws MQException {
		try {
			
			if (queue == null)
				return null;
			
			queue.get(retrievedMessage, gmo);	
	    	
	    	if (MQTransportProvider.isDebugEnabled()){
	    		// Latency is the current time minus the message's put time, both in milliseconds.
	    		long now = System.currentTimeMillis();
	    		MQTransportProvider.debug("MQUtil.getMessage msgId: "+ byteArrayToHexString(retrievedMessage.messageId) +
	    				" corrId: "+ byteArrayToHexString(retrievedMessage.correlationId)+ " now="+now+" putDateTime="+
	    				retrievedMessage.putDateTime.getTimeInMillis() + " latency: "+(now - retrievedMessage.putDateTime.getTimeInMillis()));
	    	
	    	}
	    	
		}
		catch (MQException mqe) {
			if(mqe.reasonCode == MQConstants.MQRC_NO_MSG_AVAILABLE) {
				return null;
			}
			else {
		    	if (MQTransportProvider.isDebugEnabled())
		    		MQTransportProvider.debug("MQUtil.getMessage 1: MQException occurred", mqe);			
				throw mqe;				
			}
		}
		catch (NullPointerException npe){
			// A NullPointerException from the get or from the debug logging is turned into a null
			// result.
			retrievedMessage = null;	
		}
		
		return retrievedMessage;
	}
	
	
	
	/**
	 * Renders each byte as two uppercase hex digits, high nibble first, and returns null for a
	 * null or empty array; for example {0x0A, 0xFF} gives "0AFF".
	 */
	static String byteArrayToHexString( byte[] in ) {

		byte ch = 0x00;
		int i = 0;

		if( in == null || in.length <= 0 )
		return null;

		String[] pseudo = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

		StringBuffer out = new StringBuffer( in.length * 2 );

		while( i < in.length ) {

		ch = (byte) ( in[i] & 0xF0 );
		// The shift works on the sign-extended int: 0xF0 (byte -16) becomes 0x0FFFFFFF and casts
		// back to -1. The next mask brings it to 15, the index of "F"; without that mask the
		// lookup would go out of bounds.
		ch =  (byte) (ch >>> 4);
		ch =  (byte) (ch & 0x0F);
		out.append( pseudo[ (int) ch ] );

		ch = (byte) ( in[i] & 0x0F );
		out.append( pseudo[ (int) ch ] );

		i++;
		}	

		return  out.toString();

	}

	/**
	 * Opens a new queue manager connection on every call. The connection properties table is
	 * passed straight to the MQQueueManager constructor, and connection failures surface as
	 * MQException.
	 */
	public static MQQueueManager initializeQueueManager(Hashtable connProps, String qManagerName) throws MQException {
		if (MQTransportProvider.isDebugEnabled()) {
			MQTransportProvider.debug("MQUtil.initializeQueueManager called for QM:" + qManagerName);
		}
		// Try creating a connection
		return new MQQueueManager(qManagerName,  connProps);
	}

	
	
	/**
	 * Puts onto an already open queue and leaves it open, using options as the put-message
	 * options. A null queue is logged and reported as a TransportException with code BEA-380002.
	 * An MQException is logged through handleException with the queue's manager and queue names,
	 * then wrapped in a TransportException.
	 */
	public static void sendMessage(Ref ref, MQMessage message, MQQueue queue, int options) throws TransportException {

		String qManagerName = null;
		String qName = null;
		MQQueueManager qManager = null;
		
		if (MQTransportProvider.isDebugEnabled())
			MQTransportProvider.debug("MQUtil.sendMessage 2: send using pooled objects, options=" + options);
		
        try {
        	if (queue == null) {
        		MQTransportLogger.sendError(ref.getFullName(), "");
        		String errorMsg = MQTransportLogger.sendErrorLoggable(ref.getFullName(), "").getMessage(CallContext.getLocale());
        		throw new TransportException(errorMsg, "BEA-380002");
        	}
        				
    		MQPutMessageOptions pmo = new MQPutMessageOptions();
    		pmo.options = options;
    		
    		queue.put(message, pmo);
    		if (MQTransportProvider.isDebugEnabled()){
    			// Failures while dumping the sent message are only logged, so debug output never
    			// fails a send that already succeeded.
    			try {
	        		MQTransportProvider.debug("MQUtil.SendMessage 2: message sent msgId: "+ byteArrayToHexString(message.messageId) + 
	        				                  " corrId:" + byteArrayToHexString(message.correlationId) + " putDateTime:" + message.putDateTime.getTimeInMillis());
        		}catch(Exception ee) {MQTransportProvider.debug("MQUtil.sendMessage 2: Exception occurred dumping msg",ee);}
        	}
        }
        catch (MQException mqe) {
        	if (MQTransportProvider.isDebugEnabled())
        		MQTransportProvider.debug("MQUtil.sendMessage 2: MQException occurred", mqe);			
            handleException(mqe, queue.connectionReference.name.trim(), queue.name.trim());
        	throw TransportException.newInstance(mqe);
        }         
        
	}
	
	
	/**
	 * Logs nothing when getErrorMessage returns null, which happens only for
	 * MQRC_NO_MSG_AVAILABLE.
	 */
	public static void handleException(MQException mqe, String qManagerName, String queueName) {
		String errorMsg = getErrorMessage(mqe, qManagerName, queueName);
		if (errorMsg != null)
			MQTransportLogger.logMQError(errorMsg);
	}
	
	/**
	 * Maps an MQ reason code to readable text built from the given names. For example,
	 * MQRC_UNKNOWN_Q_NAME with queue Q1 on QM1 gives "Queue Q1 does not exist on Queue Manager
	 * QM1". Any unlisted code falls to a message carrying its completion and reason codes.
	 */
	public static String getErrorMessage(MQException mqe, String qManagerName, String queueName) {
		String errorMsg = null;
		
		switch (mqe.reasonCode)
			{
				case MQConstants.MQRC_CONNECTION_BROKEN:
					errorMsg = "Connection Broken with Queue Manager " + qManagerName;				      
					break;

				case MQConstants.MQRC_HANDLE_NOT_AVAILABLE:
				      errorMsg =  "No more handles are available";					
					break;

				case MQConstants.MQRC_MISSING_REPLY_TO_Q:
					errorMsg =  "Missing reply-to queue; the message being PUT requires a reply-to queue to be specified";				      
					break;

				case MQConstants.MQRC_NO_MSG_AVAILABLE:
					// no message available is not an error
					break;

				case MQConstants.MQRC_Q_DELETED:
				case MQConstants.MQRC_UNKNOWN_OBJECT_NAME:
				case MQConstants.MQRC_UNKNOWN_Q_NAME:
					 errorMsg = "Queue " + queueName + " does not exist on Queue Manager " + qManagerName;				      
                     break;

				case MQConstants.MQRC_Q_MGR_NAME_ERROR:
				case MQConstants.MQRC_UNKNOWN_REMOTE_Q_MGR:
				case MQConstants.MQRC_OBJECT_Q_MGR_NAME_ERROR:
					errorMsg =  "Queue Manager " + qManagerName + " does not exist";					
					break;
				
				case MQConstants.MQRC_Q_MGR_NOT_AVAILABLE:
					errorMsg =  "Queue Manager " + qManagerName + " is not available or does not exist";					
					break;
				
				case MQConstants.MQRC_JSSE_ERROR:
				      errorMsg =  "JSSE reported the following error\n";
				      errorMsg = errorMsg + mqe.getCause();
					break;
					
				case MQConstants.MQRC_UNSUPPORTED_CIPHER_SUITE:
				      errorMsg =  "The CipherSuite named in sslCipherSuite was not recognized by the JSSE provider";	
				      break;
				      
				default:
				      errorMsg =  "A WebSphere MQ error occurred on " + qManagerName +
				                  " for queue " + queueName + " : Completion code " + mqe.completionCode +
				                  " Reason code " + mqe.reasonCode;
				      break;
			}
		
		return errorMsg;
	}
	
	
	/**
	 * Returns 0 for a null queue or when a NullPointerException is raised while reading the depth.
	 * An MQException is logged with the queue and manager names and rethrown.
	 */
	public static int getQueueDepth(MQQueue queue) throws MQException {
		int currentDepth = 0;
			
		if (queue != null) {
			try {
	            currentDepth = queue.getCurrentDepth();
	            return currentDepth;
			}
			catch (MQException mqe) {
		    	if (MQTransportProvider.isDebugEnabled())
		    		MQTransportProvider.debug("MQUtil.getQueueDepth 1: MQException occurred", mqe);			
		        String qName = queue.name;
		        String qManagerName = queue.connectionReference.name;	
		        handleException(mqe, qManagerName, qName);
		        throw mqe;		  
			}
			catch (NullPointerException npe) {
			}
		}
			
		return currentDepth;		
	}

	public static MQMessage getMessageWithPattern(String qName,MQQueueManager qManager, byte[] correlationId) throws MQException {
		MQGetMessageOptions gmo = new MQGetMessageOptions();
		gmo.matchOptions = MQC.MQMO_MATCH_CORREL_ID;
		// MQGMO_NO_SYNCPOINT removes the message outside any unit of work, unlike
		// getMessage(MQQueue, int, MQMessage).
		gmo.options =  MQC.MQGMO_NO_SYNCPOINT; 
		
		MQMessage message = new MQMessage();
		message.correlationId = correlationId;
		message = getMessage(qName, qManager, gmo, message);
		return message;
	}
	
	
	/**
	 * Opens the named queue for input with its default sharing and gets one message; no available
	 * message gives null. When the queue was opened, it is closed in finally, and close errors are
	 * ignored so they cannot mask the outcome of the get.
	 */
	private static MQMessage getMessage (String queueName, MQQueueManager qManager, MQGetMessageOptions gmo, MQMessage retrievedMessage) throws MQException {
		int openOptions = MQC.MQOO_INPUT_AS_Q_DEF;
		MQQueue queue = null;
		try {
			queue = qManager.accessQueue(queueName,  openOptions );
			queue.get(retrievedMessage, gmo);
			
		}
		catch (MQException mqe) {
	    	if (MQTransportProvider.isDebugEnabled())
	    		MQTransportProvider.debug("MQUtil.getMessage 2: MQException occurred", mqe);			
			if (mqe.reasonCode == com.ibm.mq.constants.MQConstants.MQRC_NO_MSG_AVAILABLE)
				return null;
			else
				throw mqe;
		}
		finally {
			if (queue != null) {
				try {
					queue.close();
				}
				catch (MQException mqe1) {
				}
			}		
		}				
		return retrievedMessage;
	}
	
	
	
	/**
	 * A null queue manager returns without sending or reporting anything. Otherwise the queue is
	 * opened for this one put and closed in finally.
	 */
	public static void sendMessage (MQMessage message, MQQueueManager qManager, String qName, int putOptions) throws TransportException {
		MQQueue queue = null;
		String qManagerName = null;
		
		try {
			if (qManager == null)
				return;
			
			qManagerName = qManager.name;
			
			if (MQTransportProvider.isDebugEnabled())
				MQTransportProvider.debug("MQUtil.sendMessage 1: adhoc send to "+ qManagerName + "."+qName + " with options=" + putOptions);
			
			// MQOO_SET_ALL_CONTEXT lets the put carry context fields set on the message, as needed
			// by put options such as MQPMO_SET_ALL_CONTEXT.
			int openOptions = MQC.MQOO_OUTPUT | MQC.MQOO_SET_ALL_CONTEXT;
			queue = qManager.accessQueue(qName,  openOptions);
			
			if (queue == null) {
				MQTransportLogger.sendError(qManagerName, qName);
	    		String errorMsg = MQTransportLogger.sendErrorLoggable(qManagerName, qName).getMessage(CallContext.getLocale());
	    		MQTransportLogger.logMQError(errorMsg);
	    		throw new TransportException(errorMsg);
			} 
				
    		MQPutMessageOptions pmo = new MQPutMessageOptions();
    		pmo.options = putOptions;
    		
    		queue.put(message, pmo);
    		
		}
       catch (MQException mqe) {
    	   if (MQTransportProvider.isDebugEnabled())
    		   MQTransportProvider.debug("MQUtil.sendMessage 1: MQException occurred", mqe);			
    	   handleException(mqe, qManagerName, qName);
    	   throw TransportException.newInstance(mqe);
       }
		
        finally {        	
        	if (queue != null) {
        		try {queue.close();}catch (MQException me2) {}
        	}
        }
	}
	
	
	/**
	 * True when the reason code is one of the connection error codes configured in
	 * MQTransportConfig.
	 */
	static boolean releasePoolBasedOnMQException(MQException mqe) {
		Integer rc = new Integer(mqe.reasonCode);
		return MQTransportConfig.getConnectionErrorCodes().contains(rc);
		
	}
	
	/**
	 * True when the reason code is one of the offline error codes configured in MQTransportConfig.
	 */
	static boolean shouldTakeURIOffline(MQException mqe) {
		Integer rc = new Integer(mqe.reasonCode);
		return MQTransportConfig.getOfflineErrorCodes().contains(rc);
	}
	
	
	/**
	 * Looks up the JTA TransactionManager in JNDI under its interface name; a lookup failure
	 * prints the stack trace and returns null.
	 */
	public static TransactionManager getTxManager() {
		
		TransactionManager tm = null;
		
		try {
			Context ctx = new InitialContext();
			tm = (TransactionManager) ctx.lookup("javax.transaction.TransactionManager");
		}
		catch(NamingException e) {
			e.printStackTrace();
		}
		
		return tm;
		
	}
	
	/**
	 * Begins a transaction bound to the calling thread and returns it. A timeout of 0 or less
	 * leaves the manager's current timeout unchanged. A NotSupportedException or SystemException
	 * is logged at debug level and yields null.
	 */
	public static Transaction startTxn(int timeout) {
		
		Transaction tx = null;
		
		try {
			TransactionManager tm = getTxManager();	
			if (timeout > 0)
				tm.setTransactionTimeout(timeout);
			tm.begin();
			tx = tm.getTransaction();
		}
		catch (NotSupportedException e){
			MQTransportProvider.debug("NotSupportedException while starting transaction "+ e.getMessage());
		}
		catch (SystemException e){
			MQTransportProvider.debug("SystemException while starting transaction "+ e.getMessage());
		}
		
		return tx;
		
	}

	
	private MQUtil() {}

}
