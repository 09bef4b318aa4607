package com.bea.wli.sb.transports.poller;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;

import java.io.Serializable;

import javax.transaction.Synchronization;
import javax.transaction.Transaction;

/**
 * PublishedTask encapsulates the message read from the endpoint.  
 * This object has to be serializable to be able to be queued to JMS.
 *
 */
public abstract class PublishedTask implements Serializable, Synchronization {
    /**
     * Used for the unit-of-order name and error logs; never set in this class.
     */
    protected Ref serviceRef = null;

    /**
     * Registers this task with the current JTA transaction so it is told when that transaction
     * completes. It needs an active transaction; without one getTransaction returns null and this
     * call fails.
     */
    public void process(boolean isRedelivered) throws Exception{
        Transaction tx = TransactionService.get().getTransactionManager().getTransaction();
        tx.registerSynchronization(this);
    }

    //
    // Synchronization interface implementation
    public void beforeCompletion() {
    }


    //
    // Error handling
    //
    abstract public void handleError() ;

    public Ref getServiceRef() {
        return serviceRef;
    }
}
