package com.bea.wli.sb.transports;

import java.net.URI;
import java.util.concurrent.Semaphore;

/**
 * Subclass of ThrottledMessage that blocks at the enqueue stage until the caller thread is released by the throttling thread
 */
public class BlockingThrottledMessage extends ThrottledMessage {


    public BlockingThrottledMessage(Throttle context, int priority, TransportStatsCollector statsCollector) {
         super(context, priority, statsCollector);
    }



    /**
     * Holds a single permit. beforeEnqueue takes it, so the second acquire in afterEnqueue blocks
     * until onExpire, onDiscard or onProcess returns it from the queue thread.
     */
    private final Semaphore semaphore = new Semaphore(1);


    /** Acquires the Semaphore so that the caller thread blocks later in afterEnqueue
     *
     */
    @Override
    public void beforeEnqueue() throws ThrottlingException {
        try {
            if (ThrottlingManager.isDebugEnabled())
                ThrottlingManager.debug("BlockingThrottledMessage.beforeEnqueue - acquire :"+this);
            semaphore.acquire();
        } catch (Exception ie) {
            semaphore.release(); // make sure semaphore is released
            throw new ThrottlingException(ie).setStatus(ThrottlingException.Status.UNKNOWN);
        }
    }

    /**
     * Blocks the caller until the ThrottlingQueue calls one of the onXXXX methods.
     * This is to make it work for synchronous invocations. Throws an exception
     * for every resulting status except PROCESS.
     * @param enqueuedSuccessfully whether the entry was enqueued
     * @return the URI to process the message with.
     */
    @Override
    public URI afterEnqueue(boolean enqueuedSuccessfully) throws ThrottlingException {
        try {
            if (!enqueuedSuccessfully) {
                if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottledMessage.enqueue - REJECTED"+ this);
                // A rejected entry never receives a callback, so waiting would hang. The method
                // throws at once, and the finally block restores the permit.
                throw new ThrottlingException().setStatus(ThrottlingException.Status.REJECTED);
            } else {
                if (ThrottlingManager.isDebugEnabled())ThrottlingManager.debug("BlockingThrottledMessage.enqueue - enqueued now wait for dequeuing: "+this);
                // This acquire succeeds only after an onXXX callback has released the permit taken
                // in beforeEnqueue.
                semaphore.acquire();  // blocks until the queue releases it
                // the status will be set by now and corresponds to the execution context that occurred
                switch (getStatus()) {
                    case DISCARD:
                        if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottledMessage.enqueue - DISCARD "+this);
                        throw new ThrottlingException().setStatus(ThrottlingException.Status.DISCARDED);
                    case EXPIRE:
                        if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottledMessage.enqueue - EXPIRE "+this);
                        throw new ThrottlingException().setStatus(ThrottlingException.Status.EXPIRED);
                    case PROCESS:
                        if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottledMessage.enqueue - PROCESS "+this);
                        return getURI();
                    case OFFLINE:
                        if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottledMessage.enqueue - OFFLINE "+this);
                        throw new ThrottlingException().setStatus(ThrottlingException.Status.OFFLINE);
                    default:
                        if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottledMessage.enqueue - UNKNOWN "+this);
                        throw new IllegalStateException("Unexpected status:"+getStatus());
                }
            }
        } catch (InterruptedException ie) {
            semaphore.release(); // make sure semaphore is released since we do not know if the acquire worked or not
            throw new ThrottlingException(ie).setStatus(ThrottlingException.Status.UNKNOWN);
        } finally {
            if (ThrottlingManager.isDebugEnabled()) ThrottlingManager.debug("BlockingThrottedMessage.afterEnqueue - release semaphore with status "+getStatus()+" entry:"+this);
            // On a normal path this returns the count to one permit. Sequence: before 1→0,
            // callback 0→1, acquire 1→0, finally 0→1.
            semaphore.release();
        }
    }



    @Override
    public void onExpire(ThrottlingQueue.Context context) {
        // The super call comes first so the status is set before the waiting thread wakes and
        // reads it.
        super.onExpire(context);
        semaphore.release();
    }

    @Override
    public void onDiscard(ThrottlingQueue.Context context) {
        super.onDiscard(context);
        semaphore.release();
    }

    @Override
    public void onProcess(ThrottlingQueue.Context context) {
        super.onProcess(context);
        semaphore.release();
    }
}
