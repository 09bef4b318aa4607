package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

/**
 * TransactionException is thrown to indicate that a transactional operation
 * has failed.
 *
 */
public class TransactionException extends AbstractExceptionContainer {

    public TransactionException(String msg) {
        this(msg, null);
    }


     public TransactionException(String msg, Exception e) {
         super(msg);
         // A null cause is skipped, so the one-argument constructor adds no entry.
         if (e != null) addException(e);
     }

}
