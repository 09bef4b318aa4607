package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.transportdiags.CorrelationMsgType;
import com.bea.wli.sb.transportdiags.MessageDestinationType;
import com.bea.wli.sb.transportdiags.MessageType;
import com.bea.wli.sb.transportdiags.ServiceDefinitionType;
import com.bea.wli.sb.transportdiags.ServicesDefinitionType;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportSendListener;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;

import java.math.BigInteger;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import weblogic.logging.Loggable;
import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManager;
import weblogic.timers.TimerManagerFactory;
import weblogic.work.WorkManager;
import weblogic.work.WorkManagerFactory;

/**
 * The MQAsyncResponseContext object contains the asynchronous responses to be received as a queue of AsyncResponse
 * objects. The AsyncResponse objects associate an outbound MQ message context with an inbound correlation identifier
 * and a TransportSendListener.
 */
public class MQAsyncResponseContext
{
    /**
     * The scan interval is in seconds, defaults to 5, and is read once at class load. It is
     * multiplied by 1000 because schedule takes milliseconds.
     */
    private static final int TIMEOUT_SCAN_INTERVAL = Integer.getInteger("sb.transports.mq.AsyncResponseTimoutScanInterval", 5); // seconds

    /**
     * Holds responses awaiting pickup. Its monitor guards both queues, and every method touching
     * _asyncResponsesInUse holds it.
     */
    private final Queue<AsyncResponse> _asyncResponses = new LinkedList<AsyncResponse>();
    /**
     * Holds responses handed out by getNextResponse. They stay here until putResponse moves them
     * back or clearWorkingResponse drops them. Timeout scans never look at this list.
     */
    private final Queue<AsyncResponse> _asyncResponsesInUse = new LinkedList<AsyncResponse>();
    private final TimeoutThread _timerListener;
    private TimerManager _timerManager = null;

    /**
     * Constructor.
     * 
     * @param old
     *            A list of AsyncResponse instances not processed from a previous context.
     * @param dispatchPolicy
     *            The dispatch policy.
     * @param serviceName
     *            The receiving service name.
     */
    public MQAsyncResponseContext(Queue<AsyncResponse> old, String dispatchPolicy, String serviceName)
    {
        super();

        // This drains the caller's queue, so it is empty afterwards. The order is kept.
        if (old != null)
        {
            for (AsyncResponse e = old.poll(); e != null; e = old.poll())
            {
                _asyncResponses.offer(e);
            }
        }

        _timerListener = new TimeoutThread();
        TimerManagerFactory timerManagerFactory = TimerManagerFactory.getTimerManagerFactory();
        WorkManagerFactory wmFactory = WorkManagerFactory.getInstance();
        // A null dispatch policy means the default work manager.
        WorkManager workManager = (dispatchPolicy == null) ? wmFactory.getDefault() : wmFactory.find(dispatchPolicy);

        _timerManager = timerManagerFactory.getTimerManager(serviceName, workManager);
        // This is a one-shot timer. TimeoutThread reschedules itself after every scan, so scanning
        // goes on until shutdown stops the timer manager.
        _timerManager.schedule(_timerListener, TIMEOUT_SCAN_INTERVAL * 1000);
    }
    
    /**
     * Container of association state.
     */
    public static class AsyncResponse
    {
        private MQOutboundMessageContext _ctx;
        private TransportSendListener _listener;
        private long _expires;
        private MQQueue dynamicQueue;
        private QueueManagerConnection qmConnection;
        private boolean dynQCorrelation = false;
        private boolean closeAfterUse = false;

        private byte[] _correlationValue;

        /**
         * Constructor.
         * 
         * @param ctx
         *            The outbound message context.
         * @param correlationValue
         *            The correlation id inbound response identifier.
         * @param listener
         *            The TransportSendListener.
         * @param expires
         *            Timeout of the response in Unix ms.
         */
        public AsyncResponse(MQOutboundMessageContext ctx, byte[] correlationValue, TransportSendListener listener,
            long expires)
        {
            super();

            _ctx = ctx;
            _correlationValue = correlationValue;
            _listener = listener;
            _expires = expires;
        }

        /**
         * Constructor.
         * 
         * @param ctx
         *            The outbound message context.
         * @param queue
         *            The queue.
         * @param connection
         *            The queue manager connection.
         * @param listener
         *            The TransportSendListener.
         * @param expires
         *            Timeout of the response in Unix ms.
         * @param closeAfterUse
         *            Whether the queue manager connection is returned after use.
         */
        public AsyncResponse(MQOutboundMessageContext ctx, MQQueue queue, QueueManagerConnection connection,
            TransportSendListener listener, long expires, boolean closeAfterUse)
        {
            super();
            _ctx = ctx;
            _listener = listener;
            _expires = expires;
            dynamicQueue = queue;
            qmConnection = connection;
            dynQCorrelation = true;
            this.closeAfterUse = closeAfterUse;
        }

        /**
         * Get the outbound message context.
         * 
         * @return The context object.
         */
        public MQOutboundMessageContext getContext()
        {
            return _ctx;
        }

        /**
         * Get the TransportSendListener.
         * 
         * @return The listener.
         */
        public TransportSendListener getListener()
        {
            return _listener;
        }

        /**
         * Get the timeout time for this response.
         * 
         * @return Timeout time.
         */
        public long getExpires()
        {
            return _expires;
        }

        /**
         * Get the correlation id.
         * 
         * @return byte array containing correlation id.
         */
        public byte[] getCorrelationValue()
        {
            return _correlationValue;
        }

        /**
         * Set the correlation id.
         * 
         * @param value
         *            The correlation id.
         */
        public void setCorrelationValue(byte[] value)
        {
            _correlationValue = value;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof AsyncResponse))
            {
                return false;
            }

            AsyncResponse response = (AsyncResponse) other;

            // Identity is the correlation value alone; context, listener and expiry are ignored.
            // contains() relies on this when it builds throwaway probe instances.
            return Arrays.equals(_correlationValue, response._correlationValue);
        }

        @Override
        public int hashCode()
        {
            // This needs a non-empty correlation value, because BigInteger rejects null and empty
            // arrays. The bytes are read as a signed big-endian number and only the low 32 bits
            // are kept. For example, {0x01,0x02} gives 258, and longer arrays contribute only
            // their last four bytes.
            return new BigInteger(_correlationValue).intValue();
        }

        /**
         * set Dynamic Queue
         * 
         * @param queue
         */
        public void setDynamicQueue(MQQueue queue)
        {
            dynamicQueue = queue;
        }

        /**
         * get Dynamic Queue
         * 
         * @return dynamic q
         */
        public MQQueue getDynamicQueue()
        {
            return dynamicQueue;
        }

        /**
         * set QueueManagerConnection
         * 
         * @param connection
         */
        public void setQMConnection(QueueManagerConnection connection)
        {
            qmConnection = connection;
        }

        /**
         * get QueueManagerConnection
         * 
         * @return qm connection
         */
        public QueueManagerConnection getQMConnection()
        {
            return qmConnection;
        }

        /**
         * is response correlated with a dynamic queue
         * 
         * @return true or false
         */
        public boolean isDynamicQCorrelation()
        {
            return dynQCorrelation;
        }
        
        /**
         * should the queue manager connection be returned to the pool after use?
         * 
         * @return true or false
         */
        public boolean returnQMAfterUse() {
          return closeAfterUse;
        }

        @Override
        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append("MQAsyncResponseContext.AsyncResponse[corrVal=");
            sb.append(MQUtil.byteArrayToHexString(_correlationValue));
            sb.append(",exp=");
            sb.append(_expires);
            sb.append(",ctx=");
            sb.append(_ctx);
            sb.append(",listener=");
            sb.append(_listener);
            sb.append("]");
            return sb.toString();

        }

        public void getDiagnostics(MessageType msgDiag)
        {
            String queueName = null;
            // Dynamic-queue correlation reports the dynamic queue's name. Otherwise the authority
            // of the endpoint URI is used as the queue name.
            if(dynamicQueue!= null)
            {
                queueName = dynamicQueue.name.toString();
            }
            else
            {
                URI uri = _ctx.getURI();
                queueName = uri.getAuthority();
            }
                
            MessageDestinationType msgdestDiag = msgDiag.addNewMsgDestination();
            msgdestDiag.setStringValue(queueName);

            CorrelationMsgType corrDiag = msgDiag.addNewCorrelationMsgId();
            corrDiag.setStringValue(MQUtil.byteArrayToHexString(_correlationValue));

            // response pattern.
            MQResponsePatternEnum.Enum respPattern = _ctx.getEndPoint().getResponsePattern();
            // When no pattern is configured, the pattern is reported as correlation id.
            if (respPattern != null)
            {
                corrDiag.setResponsePattern(respPattern.toString());
            }
            else
            {
                corrDiag.setResponsePattern(MQResponsePatternEnum.MQ_CORRELATION_ID.toString());
            }

            Calendar cal = Calendar.getInstance();
            // Long.MAX_VALUE means the response never expires. It is shown as 31 December of year
            // 999999 (month 11 is December, zero-based) instead of being converted as
            // milliseconds.
            if (_expires == Long.MAX_VALUE)
            {
                cal.set(999999, 11, 31, 23, 59);
            }
            else
            {
                // timestamp is in msec
                cal.setTimeInMillis(_expires);
            }
            msgDiag.setExpirationTime(cal);       
          
        }
    }

    /**
     * A <code>TimerListener</code> implementation that times-out AsyncResponse objects in an
     * MQAsyncResponseContext.
     */
    private class TimeoutThread implements TimerListener
    {
        public void timerExpired(Timer t)
        {
            try
            {
                List<AsyncResponse> timedOut = new ArrayList<AsyncResponse>();

                // Expired entries are removed and their listeners notified while the lock is still
                // held. A response therefore cannot be handed out by getNextResponse after its
                // timeout was reported.
                synchronized (_asyncResponses)
                {
                    Iterator<AsyncResponse> responses = _asyncResponses.iterator();

                    while (responses.hasNext())
                    {
                        AsyncResponse head = responses.next();

                        if (head == null)
                        {
                            continue;
                        }

                        // The time is read per entry, so a long scan still uses a current time for
                        // later entries.
                        long now = System.currentTimeMillis();

                        if (checkForTimeout(head, now))
                        {
                            timedOut.add(head);
                            responses.remove();
                        }
                    }

                    for (AsyncResponse v : timedOut)
                    {
                        timeOutResponse(v);
                    }
                    timedOut.clear();
                }
            }
            catch (Exception e)
            {
                MQTransportLogger.exception("TimeoutThread.run", e);
            }
            finally
            {
                // Rescheduling sits in finally, so an exception in one scan does not end timeout
                // scanning for good.
                _timerManager.schedule(_timerListener, TIMEOUT_SCAN_INTERVAL * 1000);
            }
        }
    }
    
    /**
     * Add the pending asynchronous responses of the given service to the diagnostics.
     * 
     * @param svc
     *            The service reference.
     * @param svcsDiag
     *            The diagnostics to add to.
     */
    public void getDiagnostics(Ref svc, ServicesDefinitionType svcsDiag)
    {
        synchronized (_asyncResponses)
        {
            // A service entry is added only when at least one response is pending. Responses in
            // use are not reported.
            if(_asyncResponses.size() > 0)
            {
                ServiceDefinitionType svcDiag = svcsDiag.addNewService();
                svcDiag.setRef(svc.getFullName());
                Iterator<AsyncResponse> responses = _asyncResponses.iterator();
                while(responses.hasNext())
                {
                  AsyncResponse resp = responses.next(); 
                  MessageType msgDiag = svcDiag.addNewMessage();
                  resp.getDiagnostics(msgDiag);
                }
              }                        
        }
    }

    /**
     * Get all AsyncResponse instances from this context and clear the context.
     * 
     * @return A copy of the pending responses.
     */
    public Queue<AsyncResponse> getAllAsyncResponse()
    {
        // Only the pending queue is copied and emptied. The in-use list keeps its entries.
        Queue<AsyncResponse> copy = new LinkedList<AsyncResponse>();

        synchronized (_asyncResponses)
        {
            copy.addAll(_asyncResponses);
            _asyncResponses.clear();
        }

        return copy;
    }

    /**
     * Obtain the next AsyncResponse from the context.
     * 
     * @return The response object or null if none available.
     */
    public AsyncResponse getNextResponse()
    {
        boolean expired = false;
        List<AsyncResponse> timedOut = null;
        AsyncResponse response = null;

        synchronized (_asyncResponses)
        {
            // This polls until it finds a response that has not expired, or the queue is empty.
            // Every expired response polled along the way is dropped, and its listener is notified
            // before returning.
            do
            {
                response = _asyncResponses.poll();

                if (response != null)
                {
                    long now = System.currentTimeMillis();

                    expired = checkForTimeout(response, now);

                    if (expired)
                    {
                        if (timedOut == null)
                        {
                            timedOut = new ArrayList<AsyncResponse>();
                        }
                        timedOut.add(response);
                    }
                }
            }
            while (response != null && expired);

            // The returned response is tracked as in use until putResponse or clearWorkingResponse
            // removes it.
            if (response != null)
            {
                //track the responses in use...moving response to actual list on clearing.
                _asyncResponsesInUse.offer(response);
            }
            if (timedOut != null)
            {
                for (AsyncResponse v : timedOut)
                {
                    timeOutResponse(v);
                }
            }
        }

        return (response);
    }

    /**
     * Place an AsyncResponse in the context.
     * 
     * @param response
     *            A AsyncResponse instance.
     * @return True if added, false otherwise.
     */
    public boolean putResponse(AsyncResponse response)
    {
        boolean offer = false;

        if (response != null)
        {
            synchronized (_asyncResponses)
            {
                if (MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("ARC_" + this.hashCode() + ": putResponse " + MQUtil.byteArrayToHexString(response.getCorrelationValue()));
                }
                // Removal matches by correlation value. It takes the first in-use entry equal to
                // the response, which need not be the same instance.
                if(_asyncResponsesInUse.contains(response))
                {
                    _asyncResponsesInUse.remove(response);
                    if (MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("ARC_" + this.hashCode() + ": removed response from working list " );
                    }
                }
                // LinkedList.offer always returns true, so this method returns false only for a
                // null response.
                offer = _asyncResponses.offer(response);
            }
        }

        return (offer);
    }

    /**
     * Get the count of active responses for this endpoint.
     * 
     * @return the current response count
     */
    public int getActiveResponseCount()
    {
        int size = 0;

        synchronized (_asyncResponses)
        {
            // The count covers pending responses only; entries in use are excluded.
            size = _asyncResponses.size();
        }

        return (size);
    }

    /**
     * Remove item from Working List
     * 
     * @param response
     *            The response to be cleared
     * @return True if removed, false otherwise.
     */
    public boolean clearWorkingResponse(AsyncResponse response)
    {
        boolean remove;
        synchronized (_asyncResponses)
        {
            // This removes the first in-use entry with an equal correlation value.
            remove = _asyncResponsesInUse.remove(response);
        }
        
        return remove;
    }
    
    /**
     * Place an AsyncResponse in the working list for use.
     * 
     * @param response
     *            A AsyncResponse instance.
     * @return True if added, false otherwise.
     */
    public boolean putWorkingResponse(AsyncResponse response)
    {
        boolean offer = false;
        synchronized (_asyncResponses)
        {
            if (MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("ARC_" + this.hashCode() + ": putWorkingResponse " + ((response == null) ? null : MQUtil.byteArrayToHexString(response.getCorrelationValue())));
            }
            offer = _asyncResponsesInUse.offer(response);
        }

        return (offer);
    }

    public void shutdown()
    {
        // Stopping the timer manager ends timeout scanning. Responses still queued are not
        // notified.
        _timerManager.stop(); // immediate stop
    }

    public boolean contains(byte[] correlationValue)
    {
        synchronized (_asyncResponses)
        {
            // Both queues are searched. The probes match any response with the same correlation
            // value.
            return _asyncResponses.contains(new AsyncResponse(null, correlationValue, null, 0))
                || _asyncResponsesInUse.contains(new AsyncResponse(null, correlationValue, null, 0));
        }
    }

    /**
     * Does this response expire?
     * 
     * @param response
     *            The response to check for expiration.
     * @param now
     *            The current time in Unix ms.
     * @return True if expired, false otherwise.
     */
    private boolean checkForTimeout(AsyncResponse response, long now)
    {
        boolean expired = false;
        long expires = response.getExpires();

        // An expiry of zero or less never times out. Expiry is inclusive: a response is expired
        // from the exact millisecond onward.
        if (expires > 0 && now >= expires)
        {
            expired = true;
        }

        return (expired);
    }

    /**
     * Notify listener of timeout.
     * 
     * @param response
     *            The AsyncResponse.
     */
    private void timeOutResponse(AsyncResponse response)
    {
        try
        {         
            TransportSendListener listener = response.getListener();
            MQOutboundMessageContext ctx = response.getContext();
            // For dynamic-queue correlation, the dynamic queue is closed and, when the response
            // allows it, the queue manager connection returned before the listener sees the error.
            if (response.isDynamicQCorrelation())
            {
                closeDynamicQueue(response.getDynamicQueue());
                if (response.returnQMAfterUse())
                {
                    MQConnectionContext.getInstance().returnQueueManagerConnection(response.getQMConnection());
                }
            }

            String msg = ctx.getMessageId();
            String correlationId = MQUtil.byteArrayToHexString(response._correlationValue);
            msg = msg + " and correlation id " + correlationId;
            Loggable l =  MQTransportLogger.timedOutLoggable(msg);
            l.log();
            // The listener gets the same text that was just logged.
            listener.onError(ctx, "BEA-380000", l.getMessage());
        }
        catch (Exception e)
        {
            // Errors are caught per response, so one failing listener does not stop notification
            // of the rest of a batch.
            MQTransportLogger.exception("TimeoutThread.run", e);
        }
    }

    private void closeDynamicQueue(MQQueue queue)
    {
        if (queue == null)
        {
            return;
        }
        // Close failures are ignored, because the response is being discarded anyway.
        try
        {
            MQTransportProvider.debug("Closing dynamic queue " + queue.name);
            queue.close();
        }
        catch (MQException e)
        {
        }
    }
}
