/*
 * Polling runs on per-endpoint timers. sendTimedMessage schedules an endpoint's
 * TransportTimerListener after the delay from its ScheduleProvider. Each task that listener
 * produces goes through putMessageInQueue to a JMS task queue for this engine's scheme.
 * initJMSArtifacts must run before any send; it creates the shared queue and connection once,
 * lazily.
 */
package com.bea.wli.sb.transports.poller;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.transports.PollerSDKLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import java.security.AccessController;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.NamingException;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.jms.extensions.WLMessageProducer;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * PollEngine schedules the polling of endpoints and dispatches tasks to a JMS queue.
 */
public class PollEngine {

	private String         _scheme = null;
    private XTransportProvider _transportProvider;
    private PooledConnectionFactory _tqConnFactory;
    private Queue _queue;
    private QueueConnection _qConnection = null;
    /**
     * Fetched once when the class loads; the security module used for lookup, connection creation
     * and sending is obtained for this identity.
     */
    private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject) AccessController
    .doPrivileged(PrivilegedActions.getKernelIdentityAction());

	public PollEngine(String scheme,
			XTransportProvider transportProvider) throws TransportException {
		super();
		this._scheme = scheme;
		this._transportProvider = transportProvider;
	}

    /**
     * Each artifact is created only while still null, so repeated calls reuse them. If one step
     * throws, the artifacts already set stay and a later call retries only the missing ones.
     */
    void initJMSArtifacts() throws NamingException, JMSException {
    	synchronized(this) {
    		if (_tqConnFactory == null) {
                Hashtable<String, String> xaprops = new Hashtable<String, String>();
                xaprops.put("JNDIName",PollerConstants.CONNECTION_FACTORY_JNDI_NAME);
        		_tqConnFactory = new PooledConnectionFactory("_ALSB_POLLER_XA_SESS_", 0, false, xaprops);              
            }
    		
    		SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
    		if (_queue == null)
                _queue = (Queue) sm.jndiLookup(PollerConstants.TASK_QUEUE_JNDI_NAME_PREFIX + _scheme);
    		if (_qConnection == null)
                _qConnection = (QueueConnection) sm.createJmsConnection(_tqConnFactory);	
    	}
    }

	/**
	 * Returns false without scheduling when the provider has no endpoint for the reference. The
	 * schedule fires once, so polling goes on only while the listener calls this again after each
	 * run.
	 */
	public boolean sendTimedMessage(Ref serviceref) throws TransportException{
        String serviceName = serviceref.getGlobalName();

        XEndPoint endPoint = (XEndPoint) _transportProvider.getEndPoint(serviceref);
        if (endPoint == null) {
            XTransportProvider.debug("Unable to find the endpoint for service: " + serviceName);
            return false;
        }

        // With an IntervalScheduleProvider built with 60000, the listener runs again 60000 ms from
        // now.
        long interval = endPoint.getSchedule().getNextScheduledTime();

        TransportTimerListener listener = endPoint.getEPTimerListener();
        endPoint.getScheduledExecutor().schedule(listener, interval, TimeUnit.MILLISECONDS);
        return true;
	}

    /**
     * Any failure of the first send triggers exactly one retry. If the retry fails with a JMS or
     * naming error, it is logged and the task's handleError runs instead of throwing; the JMS case
     * logs the first failure.
     */
    public void putMessageInQueue(PublishedTask pubTask, boolean isSortByArrival) throws JMSException
    {
        try {
            sendMessage( pubTask, isSortByArrival);

        } catch (Exception e1) {
            // retry once
            try {
                sendMessage( pubTask, isSortByArrival);
            } catch (JMSException e2) {
                PollerSDKLogger.jmsErrorInPuttingMessages(pubTask.getServiceRef().getGlobalName(), e1);
                pubTask.handleError();
            } catch (NamingException e2) {
                PollerSDKLogger.lookupError(pubTask.getServiceRef().getGlobalName(), e2);
                pubTask.handleError();
            }
        }
    }


    
    /**
     * Opens its own session and sender for each message and closes both afterwards, so nothing
     * per-message is shared between threads.
     */
    private void sendMessage(PublishedTask pubTask, boolean isSortByArrival) throws NamingException, JMSException
    {
        QueueSession qSession = null;
        QueueSender qSender = null;
		try {

			SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
			qSession = _qConnection.createQueueSession(false /* transacted */, Session.AUTO_ACKNOWLEDGE);
			
			qSender = qSession.createSender(_queue);
            WLMessageProducer messageProducer = (WLMessageProducer)qSender;
            // With sort by arrival, all tasks of one service share the unit of order "UO_" plus
            // the service's full name, so they are handled in send order. Otherwise the unit of
            // order is cleared.
            if (isSortByArrival) {
            	messageProducer.setUnitOfOrder("UO_" + pubTask.getServiceRef().getFullName());
            } else {
            	messageProducer.setUnitOfOrder(null);
            }
			ObjectMessage objMessage = qSession.createObjectMessage(pubTask);
			sm.sendJmsMessage(qSender, objMessage);
		} finally {
            // Close errors are ignored so they cannot replace the outcome of the send.
            if (qSender != null) {
                try { qSender.close(); } catch (JMSException e) { ; }
            }
            if (qSession != null) {
                try { qSession.close(); } catch (JMSException e) { ; }
            }

        }
	}

}
