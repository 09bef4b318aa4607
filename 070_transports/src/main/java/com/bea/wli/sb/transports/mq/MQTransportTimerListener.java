/*
 * Drives the polling of one inbound MQ service. On each expiry, timerExpired confirms the endpoint
 * is still current and works out how many worker threads are idle. It then borrows a queue manager
 * connection, schedules that many InboundRequestWorkerThread jobs, and re-arms itself through
 * sendTimedMessage. The constructor resolves the poller and worker work managers from dispatch
 * policy names and sizes the thread limits from them. State shared across expiries includes the
 * service ref, the unique id compared against the endpoint, a suspend flag written from other
 * threads, and a per-service count of active workers. Because each expiry schedules the next one,
 * polling continues only while expiries reach sendTimedMessage.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.ibm.mq.MQQueue;

import java.net.URI;
import java.util.NoSuchElementException;

import weblogic.timers.TimerListener;
import weblogic.timers.TimerManager;
import weblogic.timers.TimerManagerFactory;
import weblogic.work.WorkManagerFactory;

public class MQTransportTimerListener implements TimerListener {
    /**
     * Divisor for the batch size used when the queue is not local: about a quarter of the worker
     * limit is scheduled per poll.
     */
    private static final int NON_LOCAL_WORKER_CHUNKS = 4; 

    private Ref _serviceRef = null;
    /**
     * Volatile because setSuspend may run on another thread while timerExpired reads the flag on
     * the timer thread. While it is true, an expiry returns without rescheduling, so clearing it
     * alone does not restart polling.
     */
    private volatile boolean _suspend = false;

    private String _uniqueId = null;
    private int _pollingInterval = 0;
    /**
     * These defaults, like the increment's, are always overwritten in the constructor, which
     * derives them from the work managers.
     */
    private int _pollerMaxThreadConstraint = 16;
    private int _workerThreadMaxThreadConstraint = 16;
    private int _nonLocalWorkerIncrement = NON_LOCAL_WORKER_CHUNKS;

    private weblogic.work.WorkManager _pollerWorkManager = null;
    private weblogic.work.WorkManager _workerThreadWorkManager = null;

    /**
     * Read once at construction and clamped to at least 1 when used for sizing.
     */
    private int _serverCount = 0;
    
    private TimerManager _timerManager = null;
    
    public MQTransportTimerListener(Ref serviceref, String uniqueId, int pollingInterval,
            String pollerDispatchPolicy, String workerThreadDispatchPolicy) {
        _serviceRef = serviceref;

        WorkManagerFactory wmFactory = WorkManagerFactory.getInstance();
        // A null poller policy means the default work manager. A null worker policy instead falls
        // back to this poller manager, not to the default.
        _pollerWorkManager = (pollerDispatchPolicy == null) ?
                wmFactory.getDefault() : wmFactory.find(pollerDispatchPolicy);
        
        // One timer manager per service, so shutdown() can stop it on its own.
        TimerManagerFactory timerManagerFactory = TimerManagerFactory.getTimerManagerFactory();
        _timerManager = timerManagerFactory.getTimerManager(serviceref.getFullName(), _pollerWorkManager);

        _uniqueId = uniqueId;
        _pollingInterval = pollingInterval;
        // Thread limits come from the work managers via MQTransportUtil. They cap idle threads and
        // set the non-local batch size.
        _pollerMaxThreadConstraint = MQTransportUtil.calculateMaxConcurrentInstances(_pollerWorkManager);

        _workerThreadWorkManager = (workerThreadDispatchPolicy == null) ?
                _pollerWorkManager : wmFactory.find(workerThreadDispatchPolicy);
        _workerThreadMaxThreadConstraint = MQTransportUtil.calculateMaxConcurrentInstances(_workerThreadWorkManager);

        // The batch is the worker limit divided by four, rounded, with a minimum of 1. A limit of
        // 16 gives 4; 2 gives round(0.5) = 1; 1 gives round(0.25) = 0, which max raises to 1.
        _nonLocalWorkerIncrement = Math.max(Math.round(_workerThreadMaxThreadConstraint/((float)NON_LOCAL_WORKER_CHUNKS)),1);
        _serverCount = MQTransportUtil.getManagedServerCount();

        if (MQTransportProvider.isDebugEnabled())
            MQTransportProvider.debug("TTL.init ref="+_serviceRef.toString()+" poll="+_pollingInterval);
    }

    public void setSuspend(boolean suspend) {
        _suspend = suspend;
    }
    
    public TimerManager getTimerManager() {
        return _timerManager;
    }
    
    public void timerExpired(weblogic.timers.Timer timer) {
        if (MQTransportProvider.isDebugEnabled())
            MQTransportProvider.debug("TTL.timerExpired");

        String qName = null;
        MQEndPoint endpoint = null;
        QueueManagerConnection connection = null;
        boolean destroyConnection = false;
        try {
            endpoint = MQTransportProvider.getInstance().getEndPoint(_serviceRef);
            // Returning here skips sendTimedMessage, so a missing endpoint or a suspended listener
            // ends this chain of polls.
            if (endpoint == null || _suspend) {
                return;
            }

            if (!_uniqueId.equals(endpoint.getUniqueId())) {
                // we might have been redeployed and we need
                // to cancel this timer
                timer.cancel();
                // No reschedule after cancelling, so this stale listener fires no more.
                return;
            }

            // Only the first endpoint URI is polled. Its authority serves as the queue name, and
            // the same URI yields the connection resource ref.
            URI uri = endpoint.getURI()[0];
            qName = uri.getAuthority();

            // The active worker count for this service; this class raises it when scheduling
            // workers.
            int activeThreadCount = InboundWorkerThreadCounter.getInstance().getCount(_serviceRef);
            if (MQTransportProvider.isDebugEnabled())
                MQTransportProvider.debug("TTL.te: uri: "+uri+" activeThreads:"+activeThreadCount+" maxThread:"+_workerThreadMaxThreadConstraint);
            
            // Idle capacity caps every batch. When no thread is idle, the expiry goes straight to
            // rescheduling without touching MQ.
            int idleThreads = _workerThreadMaxThreadConstraint - activeThreadCount;
            if (idleThreads > 0) {
                Ref ref = MQTransportUtil.getMQConnectionRef(uri);
                try {
                    connection = MQConnectionContext.getInstance().getQueueManagerConnection(ref);
                } catch (NoSuchElementException e) {
                    // no connection available; connection stays null and polling is rescheduled below
                }
                // No connection available: poll again after the next interval. The finally block
                // then has nothing to hand back.
                if (connection == null) {
                    sendTimedMessage();
                    return;
                }

                if (MQTransportProvider.isDebugEnabled())
                    MQTransportProvider.debug("TTL.te: got qmc");

                try {
                    MQQueue queue = connection.getQueue(qName, false);

                    // Locality decides the sizing rule: local queues are sized by their depth,
                    // non-local ones by the fixed batch.
                    boolean isLocal = MQConnectionContext.getInstance().isLocalQueue(ref, qName);
                    int threadsToSchedule = 0;
                    if (isLocal) {
                        // An empty local queue schedules nothing, but the poll is still
                        // rescheduled afterwards.
                        int queueDepth = MQUtil.getQueueDepth(queue);
                        if (queueDepth > 0) {
                            if (MQTransportProvider.isDebugEnabled())
                                MQTransportProvider.debug("TTL.te: uri: "+uri+" queueDepth: "+queueDepth);
                            
                            // The clamp keeps the per-server share defined when the count read at
                            // construction was zero or negative.
                            if (_serverCount <= 0) {
                                _serverCount = 1;
                            }

                            // heuristic: allocate queueDepth/serverCount to each server
                            threadsToSchedule = (int)Math.ceil((queueDepth/(double)_serverCount));
                            // Example: a depth of 10 with 3 servers gives ceil(3.33) = 4 threads,
                            // which is cut to idleThreads if that is smaller, for instance 2.
                            threadsToSchedule = Math.min(threadsToSchedule, idleThreads);
                        }
                    } else {
                        if (MQTransportProvider.isDebugEnabled())
                            MQTransportProvider.debug("TTL.te: uri: "+uri+" idleThreads: "+idleThreads+" increment: "+_nonLocalWorkerIncrement);
                        
                        // non-local queue manager: schedule threads in increment chunks
                        threadsToSchedule = Math.min(_nonLocalWorkerIncrement, idleThreads);
                    }

                    if (threadsToSchedule > 0) {
                        if (MQTransportProvider.isDebugEnabled())
                            MQTransportProvider.debug("TTL.te: uri: "+uri+" sched:"+threadsToSchedule);
                        
                        // The counter is raised for the whole batch before any job is scheduled,
                        // so the next expiry's idle calculation already counts these threads even
                        // if they have not started.
                        InboundWorkerThreadCounter.getInstance().increment(_serviceRef, threadsToSchedule);
                        for (int i = 0; i < threadsToSchedule; i++) {
                            _workerThreadWorkManager.schedule(new InboundRequestWorkerThread(_serviceRef));
                        }
                    }

                } catch (com.ibm.mq.MQException mqe) {
                    // The MQ error decides whether finally destroys the connection or returns it.
                    // Control then falls through to the reschedule, so MQ errors do not stop
                    // polling.
                    destroyConnection = MQUtil.releasePoolBasedOnMQException(mqe);
                }
            }
            sendTimedMessage();
        } catch (TransportException te) {
        	// TransportException and missing MQ classes are only logged, with no reschedule, so
        	// polling for this service stops here.
        	MQTransportLogger.endpointPollingError(_serviceRef.getGlobalName(), te);
        } catch (NoClassDefFoundError ncdfe) {
        	MQTransportLogger.endpointPollingError(_serviceRef.getGlobalName(), ncdfe);
            MQTransportLogger.missingMQLibrary();
        } catch (RuntimeException re) {
        	MQTransportLogger.endpointPollingError(_serviceRef.getGlobalName(), re);
            // Runtime failures are logged and rethrown, again without a reschedule.
            throw re;
        } finally {
            // Runs on every exit path, including the early returns, so a borrowed connection is
            // either destroyed or returned to the pool once.
            if (connection != null) {
                if (MQTransportProvider.isDebugEnabled())
                    MQTransportProvider.debug("TTL.te: disposing of qmc, destroy="+destroyConnection);
                
                if (destroyConnection) {
                    MQConnectionContext.getInstance().destroyQueueManagerConnection(connection);
                } else {
                    MQConnectionContext.getInstance().returnQueueManagerConnection(connection);
                }
            }
        }
    }

    public void sendTimedMessage() {
        if (MQTransportProvider.isDebugEnabled())
            MQTransportProvider.debug("MQTTL.stm: resched");

        // A one-shot delay of _pollingInterval. The chain continues only because timerExpired
        // calls this again on each expiry.
        _timerManager.schedule(this, _pollingInterval);
    }

    public void shutdown() {
        // Stops the timer manager obtained under this service's full name in the constructor.
        _timerManager.stop();
    }
}
