package com.bea.wli.store.impl;

import com.bea.wli.store.DocumentStoreException;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;

import java.util.Date;

import javax.ejb.MessageDrivenBean;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jms.extensions.XMLMessage;
import weblogic.jws.util.Logger;

/**
 * Runs periodic SQLStore cleanup. Each of three functions is a chain of one delayed, persistent
 * message. When handled, it runs the cleanup and re-sends itself with the next sequence number.
 * Chain state is static and shared by all pooled instances in the JVM.
 */
public class WLIAdminMDB implements MessageDrivenBean, MessageListener {
    
    // Message properties
    private static final String WLI_ADMIN_FUNCTION_CODE = "WLIAdminMDB_functionCode";
    private static final String WLI_ADMIN_MESSAGE_NUMBER = "WLIAdminMDB_messageNumber";
    private static final String WLI_ADMIN_MESSAGE_ID = "WLIAdminMDB_messageId";
    private static final String WLI_ADMIN_MESSAGE_ID_PREFIX = "WLIAdminMDB://";
    private static final String WLI_ADMIN_STARTUP_TIME = "WLIAdminMDB_startupTime";
    
    // Function codes
    private static final int WLI_ADMIN_FUNCTION_INVALID = -1;
    private static final int WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_DOCUMENTS = 1;
    private static final int WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_DOCUMENT_REFERENCES = 2;
    private static final int WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_ABANDONED_REFERENCES = 3;
    // ****** UPDATE THIS WHEN FUNCTION CODES ARE ADDED OR REMOVED! ****** 
    private static final int WLI_ADMIN_FUNCTION_COUNT = 3;
    
    // Static values for retries and sequencing
    private static final int WLI_ADMIN_MESSAGE_NUMBER_INVALID = -1;
    /**
     * Sized count plus one so function codes 1 to 3 index directly. Slot 0 is never sent and keeps
     * the invalid number.
     */
    private static int _messageNumbers[] = new int[WLI_ADMIN_FUNCTION_COUNT + 1];
    private static int _oldMessageNumbers[] = new int[WLI_ADMIN_FUNCTION_COUNT + 1];
    private static String _messageIds[] = new String[WLI_ADMIN_FUNCTION_COUNT + 1];
    
    // Static values for keeping track of bean lifespan
    private static final int WLI_ADMIN_STATE_UNINITIALIZED = -1;
    private static final int WLI_ADMIN_STATE_EJBCREATE_CALLED = 1;
    private static final int WLI_ADMIN_STATE_EJBCREATE_DONE = 2;
    /**
     * Moves from uninitialized to create-called to done, and falls back to uninitialized whenever
     * the first enqueue does not succeed.
     */
    private static int _ejbState = WLI_ADMIN_STATE_UNINITIALIZED;
    
    // Queue for JMS messages
    private static final String WLI_ADMIN_QUEUE_SQLSTORE_CLEANUP_DOCUMENTS = "wli.internal.SQLStore.cleanup.documents";
    
    // Other static members
    private static final Logger _log = new InternalLogger(WLIAdminMDB.class.getName());
    private static boolean _logTrace = true;
    /**
     * Lock guarding _ejbState and the static chain data during initialization.
     */
    private static final Integer _sem = new Integer(0);
    private static long WLI_ADMIN_TIME_UNINITIALIZED = -1;
    
    // Instance variables
    private static long _startupTime = WLI_ADMIN_TIME_UNINITIALIZED;
    private javax.ejb.MessageDrivenContext _mdbContext;
    
    public WLIAdminMDB() {
    }
    
    public void ejbCreate() {
        
        boolean enqueueFirstRequestsSucceeded = false;
        long oldStartupTime = WLI_ADMIN_TIME_UNINITIALIZED;
        long startupTime = WLI_ADMIN_TIME_UNINITIALIZED;
        boolean waitFor = false;
        
        if (_logTrace)
            _log.debug( new StringBuffer().append("*** WLIAdminMDB: ejbCreate(), " + "_ejbState: ").append(_ejbState).toString() );
        
        // The initialization below is done only once per JVM, although ejbCreate() is called
        // for every pooled WLIAdminMDB instance.
        do {
            
            // Only one instance does the initialization; the others wait until it has finished.
            // If it fails, the state is reset and the next instance tries again.
            synchronized ( _sem ) {
                
                // Keep track of whether we're doing initialization or waiting for initialization to complete
                switch ( _ejbState ) {
                    
                case WLI_ADMIN_STATE_UNINITIALIZED:
                    
                    // Prevent the others from initializing
                    _ejbState = WLI_ADMIN_STATE_EJBCREATE_CALLED;
                    waitFor = false;
                    break;
                    
                // Waiters sleep outside the lock and recheck. If the initializer fails, the state
                // returns to uninitialized and one waiter takes over.
                case WLI_ADMIN_STATE_EJBCREATE_CALLED:
                    
                    // Initialization is already in progress
                    waitFor = true;
                    _log.debug( "Initialization already in progress on another thread; awaiting completion before proceeding" );
                    
                    break;
                    
                case WLI_ADMIN_STATE_EJBCREATE_DONE:
                    
                    // Nothing left to do
                    _log.debug( "Initialization already done" );
                    // Returns without enqueuing; the running chains keep themselves going.
                    return;
                    
                default:
                    
                    _log.error( "Internal error in initialization" );
                    return;
                }
                
                // Do init work only if we're not currently waiting for the init on another thread to finish
                if (!waitFor) {
                    
                    // Get the current time and check against the last start time
                    oldStartupTime = _startupTime;
                    startupTime = new Date().getTime();
                    
                    // Make sure the new startup time differs from the previous one
                    if (startupTime == oldStartupTime) {
                        // A retried init in this JVM gets a stamp different from its previous
                        // one, so messages stamped by the earlier attempt count as another
                        // startup.
                        startupTime++;
                    }
                    
                    // Assign the new start time
                    _startupTime = startupTime;
                    _log.debug( new StringBuffer().append("Current startup time set to ").append(_startupTime).toString() );
                    
                    // Some static data, too
                    for (int x = 0; x <= WLI_ADMIN_FUNCTION_COUNT; x++) {
                        
                        // Each function starts over without a message number
                        _messageNumbers[x] = WLI_ADMIN_MESSAGE_NUMBER_INVALID;
                        
                        // Each function's message ID should be unique:
                        _messageIds[x] = new StringBuffer().append(WLI_ADMIN_MESSAGE_ID_PREFIX).append(Guid.generateGuid()).toString();
                    }
                }
            }
            
            // Sleep and loop, if we're waiting on initialization to complete on another thread
            if (waitFor) {
                // An interrupt only cuts the sleep short; the loop keeps waiting.
                try {
                    // Sleep for half a second
                    Thread.sleep(500);
                }
                catch (InterruptedException ie) {
                    
                }
            }
            
        } while (waitFor);
        
        // Time to enqueue the first set of function requests, but only if that's really the correct thing to do
        try {
            // A false result and an exception both leave the state uninitialized, so the next
            // instance creation retries.
            enqueueFirstRequestsSucceeded = enqueueFirstRequests();
            
            // Update the state
            synchronized ( _sem ) {
                
                if (enqueueFirstRequestsSucceeded) {
                    _ejbState = WLI_ADMIN_STATE_EJBCREATE_DONE;
                }
                else {
                    _ejbState = WLI_ADMIN_STATE_UNINITIALIZED;
                }
            }
        }
        catch (JMSException jmsException) {
            _log.error( "Unable to initiate message chains for WLIAdminMDB", jmsException );
            
            // Reset the state
            synchronized ( _sem ) {
                _ejbState = WLI_ADMIN_STATE_UNINITIALIZED;
            }
        }
    }
    
    // Returns true if the first function requests were sent; false if they had already been
    // enqueued before (no error).
    private boolean enqueueFirstRequests() throws JMSException {
        
        Context context = null;
        boolean enqueueSucceeded = false;
        QueueConnection qConnection = null;
        Queue queue = null;
        QueueSession qSession = null;
        
        // Wait 30 seconds before retrying
        int retryDelayInterval = 30000;
        
        // 30 retries with 30 seconds between = 15 minutes
        int retryCountMax = 30;
        // One first attempt plus 30 retries with 30000 ms sleeps, giving up after 900000 ms, 15
        // minutes, of waiting.
        int retryCount = 0;
        
        // For testing purposes only:  simulate a NamingException
        boolean testNamingException = false;
        
        // Check whether the first requests for all functions have already been initiated.
        // If they have, then no need to initiate them again.
        for (int x = 0; x <= WLI_ADMIN_FUNCTION_COUNT; x++) {
            
            // Snapshot that the finally block restores if any send fails.
            _oldMessageNumbers[x] = _messageNumbers[x];
            
            // A valid message number means the message has been enqueued and we should quit.
            if (_oldMessageNumbers[x] != WLI_ADMIN_MESSAGE_NUMBER_INVALID) {
                
                _log.warn( new StringBuffer().append("Message with function code ").append(x).append(" already enqueued by a previous instantiation of this bean; " + "current sequence number: ").append(_oldMessageNumbers[x]).append(".  The bean should continue to run at scheduled intervals.").toString() );
                return enqueueSucceeded;
            }
        }
        
        if (_logTrace)
            _log.debug( "*** WLIAdminMDB: enqueueFirstRequest()" );
        
        try {
            
            // Get a QueueConnection and other JMS objects
            while (true) {
                
                try {
                    // For testing only:  simulate a NamingException
                    if (testNamingException)
                        throw new NamingException( "test NamingException" );
                    
                    context = JndiContext.getInitialContext();
                    QueueConnectionFactory qConnectionFactory = (QueueConnectionFactory) context.lookup( "weblogic.jws.jms.QueueConnectionFactory" );
                    qConnection = qConnectionFactory.createQueueConnection();
                    qSession = qConnection.createQueueSession( false, Session.AUTO_ACKNOWLEDGE );
                    
                    // Look up the JMS queue on which the message will be sent
                    queue = (Queue) context.lookup(WLI_ADMIN_QUEUE_SQLSTORE_CLEANUP_DOCUMENTS);
                    
                    // We'll exit the loop if we get this far
                    break;
                }
                catch (NamingException namingException) {
                    
                    // Rethrown as JMSException so ejbCreate resets the state and a later creation
                    // retries.
                    if (retryCount >= retryCountMax) {
                        
                        // Unable to establish a JMS connection in $retryCountMax * $retryDelayInterval milliseconds
                        // -- throw a JMSException
                        JMSException jmsException = new JMSException( new StringBuffer().append("Enqueue attempt failed with NamingException: ").append(namingException.getMessage()).toString() );
                        jmsException.initCause(namingException);
                        throw jmsException;
                    }
                    
                    retryCount++;
                    
                    // Sleep before retrying
                    try {
                        // An interrupt shortens the wait but still counts as a retry.
                        Thread.sleep(retryDelayInterval);
                    }
                    catch (InterruptedException ie) {
                        
                    }
                }
            }
            
            qConnection.start();
            QueueSender qSender = qSession.createSender( queue );
            // Persistent, so the delayed requests survive a server restart. After a restart they
            // are discarded by the startup-time check in onMessage.
            qSender.setDeliveryMode( javax.jms.DeliveryMode.PERSISTENT );
            
            // Send a message for each function, delivered only after that function's cleanup interval
            sendMessage( qSession, qSender, WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_DOCUMENT_REFERENCES, SQLStore.getDocumentReferenceCleanupInterval() );
            sendMessage( qSession, qSender, WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_DOCUMENTS, SQLStore.getDocumentCleanupInterval() );
            sendMessage( qSession, qSender, WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_ABANDONED_REFERENCES, SQLStore.getAbandonedReferenceCleanupInterval() );
            
            // Set only after all three sends. Otherwise the finally block restores the numbers,
            // while messages already sent stay queued under ids that the retry replaces.
            enqueueSucceeded = true;
            
        }
        finally {
            
            if (!enqueueSucceeded) {
                for (int x = 0; x <= WLI_ADMIN_FUNCTION_COUNT; x++) {
                    
                    // Rollback the message numbers
                    _messageNumbers[x] = _oldMessageNumbers[x];
                }
            }
            
            // Closes the session, then the connection, then the naming context. Close failures are
            // ignored so they cannot replace the result or the exception already in flight.
            try {
                
                if (qSession != null)
                    qSession.close();
                
                if (qConnection != null)
                    qConnection.close();
                
                if (context != null)
                    context.close();
            }
            catch (javax.jms.JMSException jmsException) {
                // Ignore errors on close
            }
            catch (javax.naming.NamingException namingException) {
                // Ignore errors on close
            }
        }
        
        return enqueueSucceeded;
    }
    
    // Send a message for a specified functionCode, setting a delay interval.
    // This method creates a new JMS message every time it is called -- the
    // message id and sequence number requirements guarantee idempotency.
    private void sendMessage(QueueSession qSession, QueueSender qSender, int functionCode, long interval) throws JMSException {
        
        // Create a message
        javax.jms.Message message = qSession.createMessage();
        
        // Set the sequence number
        _messageNumbers[functionCode] = 1;
        
        // Set up the message
        message.setIntProperty( WLI_ADMIN_FUNCTION_CODE, functionCode );
        // Each chain starts at sequence 1, and onMessage expects exactly this value first.
        message.setIntProperty( WLI_ADMIN_MESSAGE_NUMBER, _messageNumbers[functionCode] );
        message.setStringProperty( WLI_ADMIN_MESSAGE_ID, _messageIds[functionCode]);
        // The stamp lets onMessage drop this message if it is delivered under a later startup.
        message.setLongProperty( WLI_ADMIN_STARTUP_TIME, _startupTime );
        
        // Delay delivery by the interval
        if (interval > 0) {
            ((weblogic.jms.extensions.WLMessageProducer) qSender).setTimeToDeliver (interval );
        }
        
        // Send initial requests
        _log.debug( new StringBuffer().append("Enqueue first request:  Service code ").append(functionCode).append(" / Message id ").append(_messageIds[functionCode]).append(" / Sequence no. ").append(_messageNumbers[functionCode]).append(" // Current startup time: ").append(_startupTime).toString() );
        
        // Send the message
        qSender.send( message );
    }
    
    
    // Container callback interface for WLIAdminMDB
    public void ejbRemove() {
        
        if (_logTrace)
            _log.debug( "*** WLIAdminMDB: ejbRemove()" );
    }
    
    
    // Container callback interface for WLIAdminMDB
    public void setMessageDrivenContext( javax.ejb.MessageDrivenContext mdbContext ) {
        
        if (_logTrace)
            _log.debug( "*** WLIAdminMDB: setMessageDrivenContext()" );
        
        _mdbContext = mdbContext;
    }
    
    
    // Container callback interface for WLIAdminMDB
    public void onMessage(javax.jms.Message message) {
        
        long interval = 0;
        int functionCode = WLI_ADMIN_FUNCTION_INVALID;
        int messageNumber;
        String messageId = "";
        long receivedMsgServerStartupTime = WLI_ADMIN_TIME_UNINITIALIZED;
        // Stays true only for a recognized function whose processing raised no JMSException.
        boolean resend = true;
        
        if (_logTrace)
            _log.debug( "*** WLIAdminMDB: onMessage()" );
        
        try {
            
            // Get message attributes:  function id, sequencing info, message id
            functionCode = message.getIntProperty(WLI_ADMIN_FUNCTION_CODE);
            messageNumber = message.getIntProperty(WLI_ADMIN_MESSAGE_NUMBER);
            messageId = message.getStringProperty( WLI_ADMIN_MESSAGE_ID );
            
            // A message id is required
            if (messageId == null) {
                javax.jms.JMSException jmsException = new javax.jms.JMSException( "Null message id" );
                throw jmsException;
            }
            
            // Get the startup time of the server that created the request message, if it is present
            if (message.propertyExists(WLI_ADMIN_STARTUP_TIME))
                receivedMsgServerStartupTime = message.getLongProperty(WLI_ADMIN_STARTUP_TIME);
        }
        catch (javax.jms.JMSException jmsException) {
            
            // Rolled back so the message is redelivered instead of lost.
            _mdbContext.setRollbackOnly();
            _log.error( "Unable to interpret message properties", jmsException );
            return;
        }
        catch (Exception exception) {
            
            javax.jms.JMSException jmsException = new javax.jms.JMSException( "Unexpected message attributes" );
            jmsException.initCause( exception );
            
            _log.error( "Unable to interpret JMS message", jmsException );
            return;
        }
        
        // If this instance is not initialized *or* if has not finished initializing, then reject the message
        if ((_ejbState != WLI_ADMIN_STATE_EJBCREATE_DONE) || (_startupTime == WLI_ADMIN_TIME_UNINITIALIZED)) {
            
            // Rolled back so the message is redelivered, by which time initialization may have
            // finished.
            _mdbContext.setRollbackOnly();
            _log.warn( new StringBuffer().append("Message received by uninitialized WLIAdminMDB instance: Service code ").append(functionCode).append(" / Sequence no. ").append(messageNumber).append(" / Message id  ").append(messageId).append(" / Message startup time ").append(receivedMsgServerStartupTime).toString() );
            return;
        }
        
        try {
            
            // Is this message from another startup time?
            if (receivedMsgServerStartupTime != _startupTime) {
                
                // Discard messages that were not created during the current startup
                _log.debug( new StringBuffer().append("Request from another startup time removed: Service code ").append(functionCode).append(" / Sequence no. ").append(messageNumber).append(" / Message id  ").append(messageId).append(" / Message startup time ").append(receivedMsgServerStartupTime).append(" // Current startup time: ").append(_startupTime).toString() );
                
                // Make sure we don't receive this message again
                message.acknowledge();
                return;
            }
            
            _log.debug( new StringBuffer().append("Request received:  Service code ").append(functionCode).append(" / Message id ").append(messageId).append(" / Sequence no. ").append(messageNumber).append(" // Current startup time: ").append(_startupTime).toString() );
            
            // Only the expected message id and sequence number are processed
            if ((messageNumber != _messageNumbers[functionCode]) || !messageId.matches(_messageIds[functionCode])) {
                
                // This message is unrecognized or out of sequence
                _log.debug( new StringBuffer().append("Ignoring unrecognized or out-of-sequence message for function code: ").append(functionCode).append(":  ").append("Expected Message id ").append(_messageIds[functionCode]).append(" / Sequence no. ").append(_messageNumbers[functionCode]).append(" // Received Message id ").append(messageId).append(" / Sequence no. ").append(messageNumber).append(" // Current startup time: ").append(_startupTime).toString() );
                
                // Make sure we don't receive this message again
                message.acknowledge();
                return;
            }
            
            switch (functionCode) {
                
                // Run Document cleanup on any unreferenced Documents
            case WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_DOCUMENTS:
                
                // The cleanup helpers catch and log store failures themselves, so a failed cleanup
                // still schedules the next run. Each interval is read after the run, so a changed
                // setting applies from the next delivery.
                sqlStoreCleanupDocuments();
                interval = SQLStore.getDocumentCleanupInterval();
                break;
                
                // Check for expired Document references
            case WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_DOCUMENT_REFERENCES:
                
                sqlStoreCleanupDocumentReferences();
                interval = SQLStore.getDocumentReferenceCleanupInterval();
                break;
                
                // Check for abandoned Document references
            case WLI_ADMIN_FUNCTION_SQLSTORE_CLEANUP_ABANDONED_REFERENCES:
                
                sqlStoreCleanupAbandonedReferences();
                interval = SQLStore.getAbandonedReferenceCleanupInterval();
                break;
                
            default:
                
                // Do not resend the message
                resend = false;
                
                // Get the message text for logging
                String text = new String("");
                
                if ((message instanceof TextMessage) || (message instanceof XMLMessage)) {
                    
                    text = new String( ((TextMessage) message).getText() );
                }
                
                // This message identifies a function that is not recognized by this MDB -- an internal error
                _log.error( new StringBuffer().append("Received unrecognized JMS message (service code ").append(functionCode).append(")").append(": ").append(text).toString() );
                
                break;
            }
        }
        catch (javax.jms.JMSException jmsException) {
            
            // No resend, and the transaction is rolled back. The expected number is unchanged, so
            // the redelivered message still passes the sequence check and the chain continues.
            _mdbContext.setRollbackOnly();
            _log.error( new StringBuffer().append("Unable to process JMS message for service code ").append(functionCode).toString(), jmsException );
            
            resend = false;
        }
        
        // Re-enqueue the message to schedule the next run of a recognized function
        if (resend) {
            
            try {
                
                // Re-enqueue on the destination we started with
                Queue queue = (Queue) message.getJMSDestination();
                reEnqueueMessage( message, queue, interval );
            }
            catch (javax.jms.JMSException jmsException) {
                
                // The received message is still consumed, so no further run is scheduled for this
                // function.
                _log.error( new StringBuffer().append("Terminating this message chain for service code ").append(functionCode).toString(), jmsException );
            }
        }
        
    }
    
    /**
     * Sends the next link of a chain. On any failure the expected number is restored and the
     * exception propagates to onMessage.
     */
    private void reEnqueueMessage( javax.jms.Message message, Queue queue, long interval ) throws javax.jms.JMSException {
        
        Context context = null;
        boolean enqueueSucceeded = false;
        int functionCode = WLI_ADMIN_FUNCTION_INVALID;
        int messageNumber = WLI_ADMIN_MESSAGE_NUMBER_INVALID;
        QueueConnection qConnection = null;
        QueueSession qSession = null;
        
        if (_logTrace)
            _log.debug( "*** WLIAdminMDB: reEnqueueMessage()" );
        
        try {
            
            // The function code and message id stay the same; the sequence number is incremented
            // to guard against message duplication and out-of-order delivery.
            functionCode = message.getIntProperty( WLI_ADMIN_FUNCTION_CODE );
            
            // Remember the current sequence number for rollback
            messageNumber = message.getIntProperty( WLI_ADMIN_MESSAGE_NUMBER );
            
            // Wrap around at Integer.MAX_VALUE
            if (_messageNumbers[functionCode] == Integer.MAX_VALUE) {
                
                _messageNumbers[functionCode] = 0;
            }
            else {
                
                _messageNumbers[functionCode]++;
            }
            
            // The next delivery must carry the number now expected in the static array.
            message.setIntProperty( WLI_ADMIN_MESSAGE_NUMBER, _messageNumbers[functionCode] );
            
            // Get a QueueConnection
            context = JndiContext.getInitialContext();
            QueueConnectionFactory qConnectionFactory = (QueueConnectionFactory) context.lookup( "weblogic.jws.jms.QueueConnectionFactory" );
            qConnection = qConnectionFactory.createQueueConnection();
            qSession = qConnection.createQueueSession( false, Session.AUTO_ACKNOWLEDGE );
            QueueSender qSender = qSession.createSender( queue );
            qSender.setDeliveryMode( javax.jms.DeliveryMode.PERSISTENT );
            
            // Delay delivery by the interval
            if (interval > 0) {
                ((weblogic.jms.extensions.WLMessageProducer) qSender).setTimeToDeliver (interval );
            }
            
            _log.debug( new StringBuffer().append("Re-enqueue request:  Service code ").append(functionCode).append(" / Message id ").append(_messageIds[functionCode]).append(" / Sequence no. ").append(_messageNumbers[functionCode]).append(" / Current startup time: ").append(_startupTime).toString() );
            
            // Re-enqueue the message
            qSender.send( message );
            enqueueSucceeded = true;
        }
        catch (NamingException namingException) {
            
            javax.jms.JMSException jmsException = new javax.jms.JMSException( "Re-enqueue attempt failed" );
            jmsException.initCause( namingException );
            throw jmsException;
        }
        catch (weblogic.jms.common.MessageNotWriteableException messageNotWriteableException) {
            
            javax.jms.JMSException jmsException = new javax.jms.JMSException( "Re-enqueue attempt failed" );
            jmsException.initCause( messageNotWriteableException );
            throw jmsException;
        }
        finally {
            try {
                
                // Restores the expected number only when both values were read. A failure before
                // the properties were read leaves the array untouched.
                if (!enqueueSucceeded && (functionCode != WLI_ADMIN_FUNCTION_INVALID) && (messageNumber != WLI_ADMIN_MESSAGE_NUMBER_INVALID))
                    _messageNumbers[functionCode] = messageNumber;
                
                if (qSession != null)
                    qSession.close();
                
                if (qConnection != null)
                    qConnection.close();
                
                if (context != null)
                    context.close();
            }
            catch (javax.jms.JMSException jmsException) {
                // Ignore errors on close
            }
            catch (javax.naming.NamingException namingException) {
                // Ignore errors on close
            }
        }
    }
    
    
    private void sqlStoreCleanupDocuments() {
        
        SQLStore store = SQLStore.getSQLStore();
        
        try {
            
            // A missing store takes the same logging path as a failed cleanup, so the caller still
            // reschedules.
            if (store == null)
                throw new DocumentStoreException( "SQL Document Store not initialized" );
            
            // Clean up Documents no longer in use
            store.cleanupDocuments( false );
        }
        catch (com.bea.wli.store.DocumentStoreException documentStoreException) {
            
            _log.error( "Unable to clean up unreferenced Documents in the SQL Document Store" );
        }
    }
    
    private void sqlStoreCleanupDocumentReferences() {
        
        SQLStore store = SQLStore.getSQLStore();
        
        try {
            
            if (store == null)
                throw new DocumentStoreException( "SQL Document Store not initialized" );
            
            // Clean up expired Document references
            store.cleanupDocumentReferences( null, false, false );
        }
        catch (com.bea.wli.store.DocumentStoreException documentStoreException) {
            
            _log.error( "Unable to clean up Document references in the SQL Document Store" );
        }
        
    }
    
    private void sqlStoreCleanupAbandonedReferences() {
        
        SQLStore store = SQLStore.getSQLStore();
        
        try {
            
            if (store == null)
                throw new DocumentStoreException( "SQL Document Store not initialized" );
            
            // Find abandoned Document references
            store.findAbandonedDocumentReferences( null, false, null );
        }
        catch (com.bea.wli.store.DocumentStoreException documentStoreException) {
            
            _log.error( "Unable to search for or mark abandoned Document references in the SQL Document Store" );
        }
        
    }
}
