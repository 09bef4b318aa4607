/*
 * Bridges a JTA completion callback to a waiting thread. afterCompletion records the final status
 * and wakes waiters, and waitUntilComplete blocks on the same monitor until that has happened.
 */
package com.bea.wli.sb.transports.jms;

import javax.transaction.Status;
import javax.transaction.Synchronization;

/**
 * Registered with the transaction of an inbound request-response message. The reply is sent only
 * after that transaction has completed; waitUntilComplete blocks until then and returns its final
 * status.
 */
class InboundTxStatusCheck implements Synchronization {

    private int _status;
    private boolean _complete;

    InboundTxStatusCheck(int status) {
        _status = status;
    }

    public void beforeCompletion() {
    }

    public synchronized void afterCompletion(int status) {
        _status = status;
        _complete = true;
        notifyAll();
    }

    /** Blocks until the transaction completes; returns its status (Status.STATUS_COMMITTED when it committed). */
    synchronized int waitUntilComplete() {
        // The loop guards against spurious wakeups. Because both methods hold the monitor, a
        // completion before the wait is never missed, and later calls return at once.
        while (!_complete) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives STATUS_UNKNOWN instead of the real
                // outcome.
                Thread.currentThread().interrupt();
                return Status.STATUS_UNKNOWN;
            }
        }
        return _status;
    }
}
