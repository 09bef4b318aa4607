/*
 * Base class for a queued throttled message. It records in a status field what the throttling
 * queue did with the message (discarded, expired, processed, offline or failed) and keeps the URI
 * assigned when it is processed. Subclasses supply beforeEnqueue and afterEnqueue, which Throttle
 * calls around offering the message to the queue. The nested Context carries either the target URI
 * or the exception behind a flush.
 */
package com.bea.wli.sb.transports;

import java.net.URI;

public abstract class ThrottledMessage extends ThrottlingQueue.Entry
{
    private StatusEnum status;
    private URI uri;
    private final TransportStatsCollector statsCollector;

    public enum StatusEnum
    {
        NONE, DISCARD, PROCESS, EXPIRE, OFFLINE, ERROR;
    }

    public ThrottledMessage(Throttle context, int priority, TransportStatsCollector statsCollector)
    {
        super(context, priority);
        this.statsCollector = statsCollector;
        this.uri = null;
        this.status = StatusEnum.NONE;
    }

    public abstract void beforeEnqueue() throws ThrottlingException;

    public abstract URI afterEnqueue(boolean success) throws ThrottlingException;

    public void onDiscard(ThrottlingQueue.Context context) {
        // A ThrottledMessage.Context with an exception marks the message OFFLINE when all URIs
        // were offline and ERROR otherwise. One without an exception leaves the status unchanged,
        // and any other context type marks it DISCARD.
        if(context instanceof Context) {
            final Exception e = ((Context)context).getException();

            if(null != e) {
                if(e instanceof AllURIsOfflineException) {
                    setStatus(StatusEnum.OFFLINE);
                } else {
                    setStatus(StatusEnum.ERROR);
                }
            }
        } else {
            setStatus(StatusEnum.DISCARD);
        }

        if(ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager.debug("Callback.onDiscard:" +this);
        }
    }

    public void onExpire(ThrottlingQueue.Context context) {
        setStatus(StatusEnum.EXPIRE);

        if(ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager.debug("Callback.onExpire:" + this);
        }
    }

    public void onProcess(ThrottlingQueue.Context context) {
        if(null == context) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // stop measuring time spent waiting in queue for throttling
        getStatsCollector().stopThrottlingTime();
        // The context must be a ThrottledMessage.Context, otherwise the cast fails; its URI
        // becomes the message's target.
        setURI(((Context)context).getUri());
        setStatus(StatusEnum.PROCESS);

        if(ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager.debug("Callback.onProcess:" + this);
        }
    }

    public void onInsert(ThrottlingQueue.Context context) {
        // Starts the queue-wait timer that onProcess stops.
        statsCollector.startThrottlingTime();
    }

    public URI getURI()
    {
        return uri;
    }

    public void setURI(URI uri)
    {
        this.uri = uri;
    }

    public TransportStatsCollector getStatsCollector()
    {
        return statsCollector;
    }

    public StatusEnum getStatus()
    {
        return status;
    }

    public void setStatus(StatusEnum status)
    {
        this.status = status;
    }

    /**
     * Exactly one of uri and exception is set, depending on the constructor used; the getter for
     * the other returns null.
     */
    public static class Context extends ThrottlingQueue.Context
    {
        private URI uri;
        private Exception exception;

        public Context(URI uri)
        {
            if(null == uri) {
                throw new IllegalArgumentException("URI cannot be null");
            }

            this.uri = uri;
        }

        public Context(Exception exception)
        {
            if(null == exception) {
                throw new IllegalArgumentException("Exception cannot be null");
            }

            this.exception = exception;
        }

        public URI getUri()
        {
            return uri;
        }

        public Exception getException() {
            return exception;
        }
    }
}
