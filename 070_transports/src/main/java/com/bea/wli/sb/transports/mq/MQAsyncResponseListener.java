/*
 * Polls the asynchronous responses pending on one service's MQ endpoint on a self-rescheduling
 * one-shot timer and hands them to worker threads. sendTimedMessage arms the timer. Each
 * timerExpired looks the endpoint up again; while it exists, is not suspended and still carries
 * the unique id this poller was built with, processResponse schedules OutboundResponseWorkerThread
 * tasks on the worker work manager and re-arms the timer. A shared OutboundWorkerThreadCounter,
 * keyed by the service ref, caps how many workers run for that service. The chain ends when the
 * endpoint is gone, suspension is set, the id differs or shutdown stops the timer manager.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportException;

import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManager;
import weblogic.timers.TimerManagerFactory;
import weblogic.work.WorkManager;
import weblogic.work.WorkManagerFactory;

/**
 * MQAsyncResponseListener provides support for Asynchronous responses for message delivery initiated by the MQ Transport
 * Provider.
 */
public class MQAsyncResponseListener implements TimerListener
{

    private Ref _serviceRef = null;
    /**
     * Volatile because setSuspend may write it from any thread while timerExpired reads it on the
     * timer's thread.
     */
    private volatile boolean _suspend = false;
    private TimerManager _timerManager = null;
    private String _uniqueId = null;
    /**
     * Delay in milliseconds before each poll, passed to TimerManager.schedule.
     */
    private int _pollingInterval = 0;
    /**
     * Recomputed from the poller work manager in the constructor but only written to debug output.
     */
    private int _pollerMaxThreadConstraint = 16;
    /**
     * Cap on running workers per service; nothing here changes it from 16, and processResponse
     * compares it with the shared counter.
     */
    private int _workerThreadMaxThreadConstraint = 16;
    private WorkManager _pollerWorkManager = null;
    private WorkManager _workerThreadWorkManager = null;

    /**
     * Constructor.
     * @param serviceref
     *            : Service ref for which poller is being constructed
     * @param uniqueId
     *            : unique id corrsponding to service ref
     * @param pollingInterval
     *            : pollingInterval supplied with endpoint url
     * @param pollerDispatchPolicy
     *      POLLING thread work manager name
     * @param workerThreadDispatchPolicy
     *      Worker Thread work manager name      
     */
    public MQAsyncResponseListener(Ref serviceref, String uniqueId, int pollingInterval,
        String pollerDispatchPolicy, String workerThreadDispatchPolicy)
    {
        super();
        _serviceRef = serviceref;
        WorkManagerFactory wmFactory = WorkManagerFactory.getInstance();
        // A null dispatch policy selects the default work manager; the timer manager below is
        // bound to it, so polls run on its threads.
        _pollerWorkManager = (pollerDispatchPolicy == null) ? (wmFactory.getDefault()) : (wmFactory.find(pollerDispatchPolicy));
        TimerManagerFactory timerManagerFactory = TimerManagerFactory.getTimerManagerFactory();
        _timerManager = timerManagerFactory.getTimerManager(serviceref.getFullName(), _pollerWorkManager);
        _uniqueId = uniqueId;

        // Without a policy of their own, workers share the poller's work manager.
        _workerThreadWorkManager = (workerThreadDispatchPolicy == null) ? _pollerWorkManager : (wmFactory
                .find(workerThreadDispatchPolicy));

        _pollerMaxThreadConstraint = MQTransportUtil.calculateMaxConcurrentInstances(_pollerWorkManager);

        _pollingInterval = pollingInterval;

        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("ARL_" + this.hashCode() + ".init ref:" + serviceref.getFullName()
                + " Poller Work Manager: " + _pollerWorkManager + " maxThread: " + _pollerMaxThreadConstraint + " pi: "
                + _pollingInterval);
        }
        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("ARL_" + this.hashCode() + ".init ref:" + serviceref.getFullName()
                + " Worker Thread Work Manager: " + _workerThreadWorkManager + " maxThread: "
                + _workerThreadMaxThreadConstraint + " pi: " + _pollingInterval);
        }

    }

    public void setSuspend(boolean suspend)
    {
        // Suspending does not cancel the armed timer: the next timerExpired returns without
        // re-arming, so polling stays stopped until sendTimedMessage is called again.
        _suspend = suspend;
    }

    /*
     * (non-Javadoc)
     * 
     * TimerListener
     * 
     * @see weblogic.timers.TimerListener#timerExpired(weblogic.timers.Timer)
     */
    public void timerExpired(Timer timer)
    {
        MQEndPoint endpoint = null;
        if (MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("ARL_" + this.hashCode() + ".timerExpired");
        }
        try
        {
            // Looked up on every tick instead of cached, so a removed or replaced endpoint is
            // noticed; a lookup failure is logged and handled like a missing endpoint.
            endpoint = MQTransportProvider.getInstance().getEndPoint(_serviceRef);
        }
        catch (TransportException te)
        {
            MQTransportLogger.exception("Error encountered while polling the resource for Endpoint "
                + _serviceRef.getFullName(), te);
        }

        // Returning here skips the reschedule in processResponse and ends the polling chain.
        if ((endpoint == null) || (_suspend == true))
        {
            // if the endpoint ref was removed, don't process this message or
            // reschedule the timer
            return;
        }
        else
        {
            // A different unique id means the ref now maps to another endpoint, so this poller
            // cancels its timer and stops.
            if (!_uniqueId.equals(endpoint.getUniqueId()))
            {
                timer.cancel();
                return;
            }
            processResponse(endpoint);
        }

    }

    public boolean sendTimedMessage()
    {
        // One-shot timer; each processResponse re-arms it in its finally block, which is what
        // makes polling periodic.
        _timerManager.schedule(this, _pollingInterval);
        return true;
    }

    /**
     * Schedule worker threads for the pending asynchronous responses, then reschedule the poller.
     * 
     * @param endpoint
     *            The MQ:: endpoint.
     * 
     */
    private void processResponse(MQEndPoint endpoint)
    {
        try
        {
            // 1. check how many worker active for this URI.
            int activeThreadCount = OutboundWorkerThreadCounter.getInstance().getCount(_serviceRef);

            // Nothing is scheduled once this service already has 16 or more workers running.
            if ((_workerThreadMaxThreadConstraint - activeThreadCount) > 0)
            {
                // 2. did we get responses back
                MQAsyncResponseContext responseContext = endpoint.getAsyncResponseContext();
                int activeResponseCount = responseContext.getActiveResponseCount();
                if (MQTransportProvider.isDebugEnabled() && activeResponseCount > 0)
                {
                   MQTransportProvider.debug("ARL_" + this.hashCode() + ".processMessage: activeResponseCount="
                        + activeResponseCount);
                }

                // 3. allow only worker threads upto max thread constraint on
                // worker thread work manager
                int count = Math.min(activeResponseCount, _workerThreadMaxThreadConstraint) - activeThreadCount;
                // Running workers are subtracted from the smaller of pending responses and the
                // cap. With 10 pending and 4 running, 6 new workers start; with 30 pending and 4
                // running, 12 start; with 3 pending and 5 running the result is -2, so none start.
                if (count > 0)
                {
                    long ts = 0;
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        ts = System.currentTimeMillis();
                        MQTransportProvider.debug("ARL_" + this.hashCode() + ".processMessage: sched:" + count + " ts:"
                            + ts);
                    }

                    // The shared counter is raised by the whole batch before any worker is
                    // scheduled, so other readers of this service's count see the new workers at
                    // once.
                    OutboundWorkerThreadCounter.getInstance().increment(_serviceRef, count);
                    String tag = null;
                    for (int i = 0; i < count; i++)
                    {
                        if (MQTransportProvider.isDebugEnabled())
                        {
                            // The tag only identifies the worker in debug output and stays null
                            // when debugging is off.
                            tag = new String(this.hashCode() + "_" + ts + "_" + i);
                        }
                        _workerThreadWorkManager.schedule(new OutboundResponseWorkerThread(_serviceRef, tag));
                    }
                }
            }
        }
        finally
        {
            // 4. reschedule the next poller task
            sendTimedMessage();
        }
    }

    public void shutdown()
    {
        // Stopping the whole timer manager, rather than one timer, halts polling whichever timer
        // is currently armed.
        _timerManager.stop(); // immediate stop
    }
}
