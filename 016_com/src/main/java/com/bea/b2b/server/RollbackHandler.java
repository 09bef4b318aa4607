/*
 * Fault-injection handler that works only when Debug.debug is on. It prints a stack trace naming
 * the location and marks the current JTA transaction rollback-only so it cannot commit. Errors
 * from the transaction lookup are logged and swallowed.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.faulthandler.FaultHandler;
import com.bea.eci.logging.Debug;

import javax.transaction.Status;
import javax.transaction.Transaction;

import weblogic.transaction.TxHelper;

/**
 * An implementation of the FaultHandler that
 * setsRollbackOnly on the current transaction.
 * 
 */
public class RollbackHandler implements FaultHandler
{
    public void execute(String location )
    {
        if ( Debug.debug )
        {
            Exception e = new Exception( "Rollback Fault injection " + location );
            e.printStackTrace( Debug.getStream() );
            try
            {
                Transaction tx = TxHelper.getTransactionManager().getTransaction();
                // Only an ACTIVE transaction is marked. With no transaction, tx is null and the
                // resulting exception is caught below.
                if ( tx.getStatus() == Status.STATUS_ACTIVE )
                {
                    tx.setRollbackOnly();
                }
            }
            catch ( Exception ex )
            {
                Debug.debug(13, "RollbackHandler:Error while executing rollback faultAction");
                ex.printStackTrace();
            }

        }
    }
}
