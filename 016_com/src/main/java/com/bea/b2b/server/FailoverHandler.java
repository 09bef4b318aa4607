/*
 * A fault-injection action that does anything only when debug logging is on. It prints a marker
 * stack trace, enlists a new XAResourceImpl for the location in the current transaction, and then
 * delists it with TMSUCCESS. Each outcome is only reported to standard output or the debug log,
 * and no exception escapes to the caller.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.XAResourceImpl;
import com.bea.b2b.persistence.faulthandler.FaultHandler;
import com.bea.eci.logging.Debug;

import javax.transaction.xa.XAResource;

import weblogic.transaction.TxHelper;

/**
 * Fault Handler that creates exit on commit Failure.
 */
public class FailoverHandler implements FaultHandler {

   /* (non-Javadoc)
    * @see com.bea.b2b.persistence.faulthandler.FaultHandler#execute(java.lang.String)
    */
   public void execute(String location) {
      if (Debug.debug) {
         // The exception is never thrown. It exists only to carry the location in the printed
         // stack trace.
         Exception e =
            new Exception("Failover Fault injection " + location);
         e.printStackTrace(Debug.getStream());
         try {
            XAResource xres = new XAResourceImpl(location);

            // getTransaction returns null when the thread has no transaction. The
            // NullPointerException that follows is caught below.
            boolean enlist =
               TxHelper.getTransactionManager().getTransaction().enlistResource(
                  xres);

            if (enlist) {
               System.out.println(
                  "Enlisted Dummy Resource from origin::" + location);
            }
            else {
               System.out.println(
                  "Failed to enlist Dummy Resource from origin::" + location);
            }

            if (enlist) {
               // Delisting is tried only after a successful enlist. TMSUCCESS ends the resource's
               // work as successful, so it still takes part in the commit.
               boolean delist =
                  TxHelper
                     .getTransactionManager()
                     .getTransaction()
                     .delistResource(
                     xres,
                     XAResource.TMSUCCESS);

               // The value logged here is the result of the delist, despite the label.
               Debug.debug(13, "EnlistResource::" + delist);

               if (delist) {
                  System.out.println(
                     "Delisted Dummy Resource from origin::" + location);
               }
               else {
                  System.out.println(
                     "Failed to delist Dummy Resource from origin::" + location);
               }
            }
         }
         catch (Exception ex) {
            // Failures are logged and printed but not rethrown, so the code that injected the
            // fault carries on.
            Debug.debug(
               13,
               "FailoverHandler:Exception while executing exitOnCommit faultAction");
            ex.printStackTrace();
         }
      }
   }
}
