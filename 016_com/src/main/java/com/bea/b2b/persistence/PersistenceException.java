/*
 * Persistence-layer exception whose constructors, by default, mark the transaction from the
 * WebLogic TransactionHelper rollback-only when its JTA status is active; the (Throwable, boolean)
 * constructor skips this when given false.
 */
package com.bea.b2b.persistence;

import com.bea.b2b.B2BException;
import com.bea.eci.logging.Debug;

import javax.transaction.Status;
import javax.transaction.Transaction;

import weblogic.transaction.TransactionHelper;

public class PersistenceException extends B2BException {
   
    protected Exception nested;
    private boolean rollback = false;

    public PersistenceException() {
        super();
        setRollback();
    }
    public PersistenceException(String msg) {
        super(msg);
        setRollback();
    }
    public PersistenceException(Throwable t) {
        this(t,true);
    }
    public PersistenceException(Throwable t, boolean rollback) {
        super(t);
        if (rollback) setRollback();
    }
    public PersistenceException(String msg, Throwable t) {
        super(msg, t);
        setRollback();
    }
    private void setRollback() {

	// rollback starts false, so each construction tries the marking once; it becomes true only if
	// no exception occurs, even when there is no active transaction.
	if (!rollback) {
            try {
                Transaction tx =
                    TransactionHelper.getTransactionHelper().getTransaction();

                // if tx is active mark it as rollback
                if (tx != null && tx.getStatus() == Status.STATUS_ACTIVE) {
                    tx.setRollbackOnly();
                }

                rollback = true;

            } catch(Exception ex) {
                // An Exception raised while marking is logged and printed here, so it does not
                // escape the constructor.
                Debug.debug(13,
                            "PersistenceException: exception while trying to rollback");
                ex.printStackTrace();
            }
        }
    }
}
