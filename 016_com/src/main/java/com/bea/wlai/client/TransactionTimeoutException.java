package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

/**
 * TransactionTimeoutException is thrown to indicate that a transactional operation
 * has timed out.
 *
 */
public class TransactionTimeoutException extends AbstractExceptionContainer {

    public TransactionTimeoutException(String msg) {
        this(msg, null);
    }


     public TransactionTimeoutException(String msg, Exception e) {
         super(msg);
         // A null cause is skipped, so the one-argument constructor adds no entry.
         if (e != null) addException(e);
     }

}
