/*
 * Coordinates persistence work for each thread with a JTA transaction. The static table keeps one
 * PersistenceTransaction per thread, and all of them share a single UserTransaction looked up
 * through JNDI. Callers bracket work with pBegin and pCommit and enlist PersistentResource objects
 * in between. pCommit writes the modified resources and ends the JTA transaction itself, unless
 * doTXBegin found a transaction already running (joinedTX). In that case the writes happen in
 * beforeCompletion, which doTXBegin registers as a Synchronization. afterCompletion runs the
 * post-commit steps, rolls resources back on abort or rollback, and releases the session and the
 * thread's locks. A second set of per-thread tables tracks StateBase locks: enlistLock takes them
 * under the lock manager's global lock, resolvePendingLocks moves them to the held table, and
 * releaseAllLocks frees everything.
 */
package com.bea.b2b.persistence;

import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.server.StateManager;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import weblogic.transaction.TxHelper;
import weblogic.transaction.utils.TxUtils;

/**
 * Transaction for the persistence subsystem; relies on one or more 
 * persistent resource objects to do their updates under the control of
 * this transaction. This implements heterogeneous (multiple RAs)
 * transactions, and handles any recovery that must be performed.
 *
 * One transaction object per thread currently :)
 */

class PersistenceTransaction
   implements Synchronization
{
   /**
    * Maps each Thread to its instance. Only get adds entries and only cleanup removes them, so a
    * thread reuses the same object, and any flags left on it, across successive b2b transactions.
    */
   private static Hashtable perThreadTransaction 
         = new Hashtable();

   /**
    * JNDI name the constructor looks up to obtain the shared UserTransaction.
    */
   public static final String JTS_USER_TX = "javax.transaction.UserTransaction";

   /**
    * Resources enlisted in the current b2b transaction, in enlistment order. pCommit, recover and
    * afterCompletion iterate over an array copy of it, and pRelease empties it.
    */
   Vector eR = new Vector();
   /**
    * Static and shared by every thread's instance. The first construction that finds it null sets
    * it, and cleanup nulls it so the next construction looks it up again.
    */
   private static UserTransaction userTransaction = null;
   /**
    * Captured by suspend and suspendLocal and used again by resume and resumeLocal to reattach the
    * suspended transaction.
    */
   private TransactionManager transactionManager = null;
   /**
    * Separate from suspendedTX, so the doTXBeginLocal/doTXCommitLocal pair and the suspend/resume
    * pair each keep their own suspended transaction.
    */
   private Transaction suspendedLocalTX = null;
   private Transaction suspendedTX = null;
   /**
    * pBegin pushes this instance and pCommit pops it. checkLegalState treats an empty stack as
    * "pBegin not called", so enlisting outside pBegin/pCommit is fatal.
    */
   private Stack transactionStack = new Stack();
   /**
    * Set by setAbortOnly and by failures during commit. It is reset only when an outermost pBegin
    * starts or pCommit finds an empty stack. When it is set, pCommit and afterCompletion roll the
    * enlisted resources back.
    */
   private boolean abort;
   /**
    * Set only by doTXBegin: true when a JTA transaction was already in progress. While true,
    * pCommit neither pops the stack nor writes, and beforeCompletion does the writing instead.
    */
   private boolean joinedTX;
   /**
    * True when no active JTA transaction existed at the outermost pBegin. pCommit then begins one
    * through doTXBegin, but only if some resource actually needs writing.
    */
   private boolean deferredTransaction;
   /**
    * Created lazily by pGetConnection or pGetSyncConnection, and released and nulled by pRelease,
    * so the next transaction gets a fresh session.
    */
   private PersistenceSession mySession; 
   /**
    * Assigned only when debugging is on, right after a successful commit in doTXCommit.
    */
   private Throwable lastCommitTrace;

   /**
    * Returns the calling thread's instance, creating and registering one on first use. Being
    * static synchronized makes the lookup-then-insert atomic with respect to other threads and to
    * cleanup.
    */
   static synchronized PersistenceTransaction get(boolean xocp)
   {
      Thread myThread = Thread.currentThread();
      PersistenceTransaction pt ;

      pt = (PersistenceTransaction) perThreadTransaction.get(myThread);
      if ( pt == null )
      {
         pt = new PersistenceTransaction(false);
         perThreadTransaction.put(myThread, pt);  // add thread->pt mapping
      }

      if (Debug.debug)
         Debug.debug(13, "PersistenceTransaction.get: " + pt );

      return pt;
   }

   /**
    * Same lookup as get(boolean). A miss here is logged before a new instance is created for the
    * thread.
    */
   static synchronized PersistenceTransaction get()
   {
      Thread myThread = Thread.currentThread();
      PersistenceTransaction pt ;

      pt = (PersistenceTransaction) perThreadTransaction.get(myThread);
      if ( pt == null ) {
         if (Debug.debug)
            Debug.debug(13, "PersistenceTransaction.get: " + "Protocol not known for this pt" );
         pt = new PersistenceTransaction(false);
         perThreadTransaction.put(myThread, pt);  // add thread->pt mapping
      }

      if (Debug.debug)
         Debug.debug(13, "PersistenceTransaction.get: " + pt );

      return pt;
   }


   /**
    * release connections etc
    */
   private void pRelease()
   {
      // Drops every enlisted resource, then releases and forgets the session. A
      // PersistenceException is logged and rethrown as an unchecked RuntimeException, so callers
      // such as afterCompletion, which declares no checked exceptions, need no handler.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pRelease: ");

      eR.clear();

      try {
         if (mySession != null) {
            mySession.release();
            mySession = null;
         }
      }
      catch(PersistenceException pe) { 
         if (Debug.debug) pe.printStackTrace(SystemLog.logStream.out);
 	 throw new RuntimeException(SystemLog.logStream.log(PersistenceLogger.PTRanUnexpectedExceptionLoggable(pe.getMessage())));
      }

   }

   /**
    * release connections etc
    */
   private void pReleaseConnection()
   {
      // Releases only the session's connection. The session object and the enlisted resources stay
      // in place.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pReleaseConnection: ");

      try {
         if (mySession != null) {
            mySession.releaseConnection();
         }
      }
      catch(PersistenceException pe) { 
         if (Debug.debug) pe.printStackTrace(SystemLog.logStream.out);
 	 throw new RuntimeException(SystemLog.logStream.log(PersistenceLogger.PTRanUnexpectedExceptionLoggable(pe.getMessage())));
      }

   }
   

   /**
    * Creates a new persistence transaction
    *
    */
   private PersistenceTransaction(boolean xocp)
   {
      // Only the first construction after startup or cleanup goes past the return below and
      // performs the JNDI lookup. Later instances reuse the static reference.
      transactionStack.clear();
      if (userTransaction != null)
         return;

      Exception ex = null;
      try
      {
         Context ctx = null;
         ctx = new InitialContext();
         // The constructor is private and called only from the synchronized get methods, so this
         // static assignment is serialized with cleanup.
         userTransaction = (UserTransaction)ctx.lookup(JTS_USER_TX);

         // A null lookup result is treated the same as a naming failure.
         if (userTransaction == null) {
            throw new PersistenceException(
                  SystemLog.logStream.log(
                        PersistenceLogger.CannotGetUserTransactionLoggable()));
         }

      } catch (NamingException nex) {
         ex = nex;
      } catch (PersistenceException pex) {
         ex = pex;
      } finally {
         // Either failure ends in handleFatalException, which throws BEAInternalException. The
         // constructor then never completes, and get stores no mapping for the thread.
         if (ex != null) { // bad
            if (Debug.debug)
               ex.printStackTrace(SystemLog.logStream.out);
            SystemLog.logStream.log(PersistenceLogger.FailedContextGetLoggable());
            handleFatalException(ex);
         }
      }
   }

   /**
    * Get the JTA UserTransaction
    */
   UserTransaction getUserTransaction() {  
      // Shared static reference. It is null until a construction succeeds and again after cleanup.
      return userTransaction;
   }


   /**
    * Reset static variables so they will be re-initialized on next
    * access when persistence is re-started.
    */
   static synchronized void cleanup() throws PersistenceException{

      if(Debug.debug) Debug.debug(20,
          "PersistenceTransaction cleanup static variables");

      // Clearing both statics makes the next get build a new instance, and that construction
      // repeats the JNDI lookup.
      userTransaction = null;
      perThreadTransaction.clear();
      PersistenceSession.cleanup();
   }


   ////////////////////////////////////////////////////////////////////////////////

   /**
    * Ask the transaction to invoke the specified synchronization
    * when it completes
    */
   void registerSynchronization( Synchronization sync )
          throws PersistenceException
   {
      try {
         // Uses the thread's current transaction as TxHelper reports it, not the stored
         // UserTransaction. When there is none, nothing is registered and no error is raised.
         Transaction transaction = TxHelper.getTransaction();
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.registerSynchronization()" +
                                      " tx=" + transaction);
         if (transaction != null)
            transaction.registerSynchronization( sync );
      }
      catch (SystemException se) 
      {
         // SystemException is fatal. Any other failure, such as the transaction refusing
         // registration, is rethrown as a PersistenceException.
         handleFatalException( se );
      }
      catch (Exception e) 
      {
         throwPersistenceException( e );
      }
   }



   private void suspendLocal() {
      // Detaches the thread's current JTA transaction into suspendedLocalTX so doTXBeginLocal can
      // begin an independent one. doTXCommitLocal later reattaches it through resumeLocal.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.suspendLocal()");
      try {
         transactionManager = TxUtils.getTransactionManager(); 
         suspendedLocalTX = transactionManager.suspend();
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.suspendLocal(): external tx suspended " +
                                         suspendedLocalTX);
      }
      catch(SystemException sex) {
         handleFatalException(sex);
      }

   }


   private void resumeLocal() throws PersistenceException {

      // Both a manager and a suspended transaction must be present; otherwise a
      // PersistenceException is thrown.
      if (transactionManager != null && suspendedLocalTX != null) {
         Exception e = null;
         try {
            transactionManager.resume(suspendedLocalTX);
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.resume(): external tx resumed " +
                                      suspendedLocalTX);
         }
         catch(SystemException sex) {
            handleFatalException(sex);
         }
         catch(InvalidTransactionException itex) {
            e = itex;
         }
         finally {
            // Cleared in finally, so the slot is empty after any resume attempt, successful or
            // not.
            suspendedLocalTX = null;
         }
         if (e != null) {
            if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
            throwPersistenceException(e);
         }
      }
      else {
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.resumeLocal(): no suspended tx!");
         String msg = "No suspended transaction";
         throw new PersistenceException(msg);
      }

   }


   private void suspend() {
      // Same as suspendLocal but stores into suspendedTX, so resume reattaches this one.
      try {
         transactionManager = TxUtils.getTransactionManager(); 
         suspendedTX = transactionManager.suspend();
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.suspend(): external tx suspended " +
                                       suspendedTX);
      }
      catch(SystemException sex) {
         handleFatalException(sex);
      }

   }


   private void resume() throws PersistenceException {

      if (transactionManager != null && suspendedTX != null) {
         Exception e = null;
         try {
            transactionManager.resume(suspendedTX);
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.resume(): external tx resumed " +
                                      suspendedTX);
            // Unlike resumeLocal, the slot is cleared only when the resume succeeds.
            suspendedTX = null;
         }
         catch(SystemException sex) {
            handleFatalException(sex);
         }
         catch(InvalidTransactionException itex) {
            e = itex;
         }
         if (e != null) {
            if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
            throwPersistenceException(e);
         }
      }
      else {
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.resume(): no suspended tx!");
         String msg = "No suspended transaction";
         throw new PersistenceException(msg);
      }

   }

   void setProtocol(String protocol) {
      // Only logs the protocol name; no state changes.
      if (Debug.debug)
            Debug.debug(13, "PersistenceTransaction.setProtocol, " +
                     "ProtocolName::" +protocol);
   }


   /**
    * Start the JTA transaction 
    */
   boolean doTXBegin() throws PersistenceException {

      // Every catch branch below throws, so the method either returns true or throws.
      boolean ret = false;
      try {
         int status = userTransaction.getStatus();

         if (Debug.debug) {
            String s = "PersistenceTransaction.doTXBegin(): Status of Existing tx = " + getStatusString() + " Before doTxBegin()s";
            Debug.debug(13, s);
            Debug.debug(69, s);
         }
         // Only a thread with no transaction begins a new one here, on the session's connection
         // with autocommit off and READ_COMMITTED isolation. Any other status, including active or
         // marked-rollback, counts as joining.
         if ( status == Status.STATUS_NO_TRANSACTION ) {
            joinedTX = false;
            userTransaction.begin();
            WLCConnection wlcCon = pGetConnection();
            wlcCon.setAutoCommit(false);
            wlcCon.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
         }
         else {
             joinedTX = true; 
         }
         if (Debug.debug) Debug.debug(13,"joined existing(bpm or colocated) Transaction:"+joinedTX);
               if (Debug.debug)
                   Debug.debug(13,
                               "PersistenceTransaction.doTXBegin(), registerSynchronization " +
                               "interface for transaction:: "+userTransaction);
         // Registers this object on whichever transaction is now current, whether begun here or
         // joined, so beforeCompletion and afterCompletion run when it ends.
         registerSynchronization(this);
         ret = true;
      } 
      catch (SystemException sex) {
         throwPersistenceException(sex);
      }
      catch (IllegalStateException isex) {
         handleFatalException(isex);
      }
      catch (NotSupportedException nsex) {
         throwPersistenceException(nsex);
      }
      catch (SQLException sqlex) {
         throwPersistenceException(sqlex);
      }

      return ret;

   }

   boolean isJoined() {
      // Reflects only the most recent doTXBegin call on this instance.
      return joinedTX; 
   }


   /**
    * Start a local TX, regardless of current colocation state.
    */
   protected boolean doTXBeginLocal() throws PersistenceException {

      // Any existing transaction is suspended into suspendedLocalTX, and a new one is begun on the
      // session's sync connection. This path neither registers a Synchronization nor changes
      // joinedTX. NotSupportedException from begin leaves ret false.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.doTXBeginLocal started");
      boolean ret = false;

      try {
         if (userTransaction.getStatus() != Status.STATUS_NO_TRANSACTION)
            suspendLocal();

         if (Debug.debug) {
            Debug.debug(13, "PersistenceTransaction.doTXBeginLocal: begin TX");
            Debug.debug(69, "PersistenceTransaction.doTXBeginLocal: begin TX");
         }
         userTransaction.begin();
         if (Debug.debug) Debug.debug(13,
                  "PersistenceTransaction.doTXBeginLocal newTX = "+getTxId());
         WLCConnection wlcCon = pGetSyncConnection();
         wlcCon.setAutoCommit(false);
         wlcCon.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
         ret = true;
      } 
      catch (SystemException sex) {
         handleFatalException(sex);
      }
      catch (NotSupportedException nsex) {
      }
      catch (SQLException sqlex) {
         throwPersistenceException(sqlex);
      }

      return ret;

   }


   private void doTXCommit( ) throws PersistenceException {

      // Works on a copy of abort that finally writes back. If abort was already true (the rollback
      // path of pCommit), a RollbackException from commit is expected and the method returns
      // normally. If abort was false, the copy becomes true, a PersistenceException is thrown, and
      // finally stores abort=true.
      boolean currentAbort = abort;
      try {
         // Reaching commit with no transaction is an internal error. handleFatalException throws,
         // so commit is not attempted.
         if ( (userTransaction == null) ||
               (userTransaction.getStatus() == Status.STATUS_NO_TRANSACTION) ) {
            SystemLog.logStream.log(PersistenceLogger.CommitInvalidStateLoggable());
            handleFatalException(new Exception());   // should not get here
         }
         // A joined transaction belongs to whoever began it, so only a transaction begun through
         // this object is committed here.
         if ( !joinedTX ) {
            if (Debug.debug) Debug.debug(13,
                  "PersistenceTransaction.doTXCommit, committing tx:" + userTransaction);
      
            // Committing a transaction marked rollback-only makes the JTA manager roll it back and
            // report RollbackException, which is how pCommit's rollback path ends the transaction.
            userTransaction.commit();
            if (Debug.debug) {
                lastCommitTrace = new Exception(
                        "!!!!!!!!!LAST COMMIT!!!!!!!!");
                lastCommitTrace.fillInStackTrace();
            }
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.doTXCommit() committed");
            displayStatus();
            // Fault-injection hook named "AfterTXCommit", reached only when debugging is on.
            if (Debug.debug)
               FaultInjection.get().trigger("AfterTXCommit");

         }
         else {
               if (Debug.debug) Debug.debug(13, 
                     "PersistenceTransaction.doTXCommit, tx was joined, hence" +
                     "not committing tx:: "+userTransaction);
         }
      } 
      catch (SystemException sex) {
         handleFatalException(sex);
      }
      catch (HeuristicMixedException hmex) {
         // Heuristic mixed outcomes and illegal state are fatal rather than being reported as a
         // rollback.
         handleFatalException(hmex);
      }
      catch (IllegalStateException isex) {
         handleFatalException(isex);
      }
      catch (RollbackException rbex) {
         if (currentAbort) return;
         currentAbort = true;
         if (Debug.debug) rbex.printStackTrace(SystemLog.logStream.out);
         throwPersistenceException(rbex);
      }
      catch (HeuristicRollbackException hrbex) {
         if (Debug.debug) hrbex.printStackTrace(SystemLog.logStream.out);
         if (currentAbort) return;
         currentAbort = true;
         throwPersistenceException(hrbex);
      }
      catch ( Exception ex ) {
         // Any other exception, including the BEAInternalException thrown above, leaves as a
         // PersistenceException wrapping it.
         throwPersistenceException(ex);
      }
      finally {
         abort = currentAbort;
      }
   }

    /**
     * A simple trace for heavy debugging
    */
   Throwable getLastCommitTrace() 
   {
      return lastCommitTrace;
   }


   protected void doTXCommitLocal( ) throws PersistenceException {

      // Commits the transaction begun by doTXBeginLocal regardless of joinedTX, updating abort
      // directly instead of through a copy. finally reattaches any transaction suspendLocal saved;
      // if that resume throws, its exception replaces the commit's.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.doTXCommitLocal started");
      try {

         if ( (userTransaction == null) ||
               (userTransaction.getStatus() == Status.STATUS_NO_TRANSACTION) ) {
            SystemLog.logStream.log(PersistenceLogger.CommitInvalidStateLoggable());
            handleFatalException(new Exception());   // should not get here
         }
         userTransaction.commit();
         displayStatus();
      } 
      catch (SystemException sex) {
         handleFatalException(sex);
      }
      catch (HeuristicMixedException hmex) {
         handleFatalException(hmex);
      }
      catch (IllegalStateException isex) {
         handleFatalException(isex);
      }
      catch (RollbackException rbex) {
         // An already-set abort means the rollback was expected, so it returns quietly and the
         // finally still resumes the suspended transaction.
         if (abort) return;
         abort = true;
         if (Debug.debug) rbex.printStackTrace(SystemLog.logStream.out);
         throwPersistenceException(rbex);
      }
      catch (HeuristicRollbackException hrbex) {
         if (Debug.debug) hrbex.printStackTrace(SystemLog.logStream.out);
         if (abort) return;
         abort = true;
         throwPersistenceException(hrbex);
      }
      catch ( Exception ex ) {
         throwPersistenceException(ex);
      }
      finally { 
         if (suspendedLocalTX != null)
            resumeLocal();
      }
   }


   private void displayStatus() {
      // Logs the JTA status after a commit; no effect unless debugging is on.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " + getStatusString());
   }


   /**
    * return the status of the JTA transaction
    */
   String getStatusString() {

      // Returns null on any failure, including a null userTransaction, because the catch also
      // covers the resulting NullPointerException.
      try {
         return (TxHelper.status2String (userTransaction.getStatus()) );
      }
      catch (Exception e) {
         return null;
      }
   }

   /**
    * return a status string from status parameter
    */
   String getStatusString(int status) {
      // Converts a status code such as the one afterCompletion receives, without querying the
      // transaction.
      return (TxHelper.status2String (status) );
   }

   /**
    * return the id of the current transaction
    */
   String getTxId() {

      try {
         // Returns null when no transaction exists or on any failure. Otherwise it reports the XID
         // of TxHelper's current transaction.
         int status = userTransaction.getStatus();
         if (status == Status.STATUS_NO_TRANSACTION)
            return null;

         return (TxHelper.getTransaction().getXID().toString());
      }
      catch (Exception e) {
         return null;
      }
   }


   /**
    * Get the connection appropriate for this session
    */
   WLCConnection pGetConnection() throws PersistenceException {

      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pGetConnection: ");

      // pGetConnection and pGetSyncConnection create the same lazy session, so both connections
      // come from one session until pRelease.
      if (mySession == null) 
         mySession = new PersistenceSession();

      return mySession.getConnection();
   }

   /**
    * Get the synchronization connection appropriate for this session
    */
   WLCConnection pGetSyncConnection() throws PersistenceException {

      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pGetSyncConnection: ");

      if (mySession == null) 
         mySession = new PersistenceSession();

      return mySession.getSyncConnection();
   }


   /**
    * Start a new b2b transaction for this thread. Probably will be commited 
    * using pCommit(). Can be used in try/catch to manage transaction scope.
    */
   void pBegin() {

      // Only the outermost pBegin resets abort and decides whether the JTA transaction is
      // deferred.
      if (transactionStack.empty() ) {
         abort = false;
         if (Debug.debug) 
            Debug.debug(13, "PersistenceTransaction.pBegin: new b2b transaction");

         try {
            // Only STATUS_ACTIVE means "already in a transaction". Any other status, including
            // marked-rollback, makes pCommit start its own transaction later if there is something
            // to write.
            if (userTransaction.getStatus() == Status.STATUS_ACTIVE) {
               deferredTransaction = false;
            }
            else {
               deferredTransaction = true;
            }
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pBegin: " +
                                   "deferredTransaction=" + deferredTransaction +
                                   "tx.getStatus:"  + getStatusString());
         }
         catch (SystemException sex) {
            handleFatalException(sex);
         }

         // paranoia, clear resources from the last tx

         if (!joinedTX) eR.clear();

      } else {
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pBegin: " +
                                    "existing b2b transaction,(should not have occured)" );
      }
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pBegin: " +
                                   "PUSH in pTransStack");
      // When joinedTX is set nothing is pushed. pCommit then skips the stack entirely, and
      // beforeCompletion clears it.
      if (!joinedTX) transactionStack.push(this);
   }

   
   /**
    * enlist this resource in the transaction..
    */
   void pEnlistResource(PersistentResource pr) {
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pEnlistResource: " + pr.getName());
      // Enlisting without a preceding pBegin is fatal.
      checkLegalState();

      // A resource is added and told to begin only if it reports it has not begun. Repeated
      // enlistment is filtered by the resource's own flag, not by a list lookup.
      if ( !pr.psHasBegun() ) {
         eR.add(pr);
         pr.psBegin();
      }
   }

   /**
    * remove the resource from this transaction
    */
   void pDelistResource(PersistentResource pr) {
      if (Debug.debug)
         Debug.debug(13,
         "PersistenceTransaction.pDelistResource: " + pr.getName());

      checkLegalState();
      // Only removes it from the list; the resource is neither rolled back nor ended.
      eR.remove(pr);
   }


   /**
    * Reenlist this resource
    */
   void pReenlistResource(PersistentResource pr) {
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pReenlistResource: " + pr.getName());

      checkLegalState();
      // Removing then adding moves the resource to the end, so pCommit's ordered loop commits it
      // after the others. A resource not yet listed is simply appended, without psBegin.
      eR.remove(pr);
      eR.add(pr);
   }

   /**
    * Protect against misuse, ie. not having called pBegin before pEnlist
    */
   private void checkLegalState() {
      // An empty stack means no open pBegin. handleFatalException throws BEAInternalException
      // after the condition is logged.
      if (transactionStack.empty()) {
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pEnlistResource: "
                                      + "no pBegin called, Illegal State");
         Exception ex = new Exception(SystemLog.logStream.log(
               PersistenceLogger.IllegalStateNoBeginLoggable()));
         handleFatalException(ex);
      }
   }


   /**
    * Rollback all changes to the resources enlisted with this transaction
    */
   private void recover() {

      // Iterates over an array copy of the list. Unmodified resources skip psRollback, but each
      // one still gets psEndLog.
      int size = eR.size();
      PersistentResource[] prArray = (PersistentResource[])
                                     eR.toArray(new PersistentResource[size]);

      for (int i = 0; i < size; i++) {
         if ( !prArray[i].psNotModified() ) 
            prArray[i].psRollback(); 
         prArray[i].psEndLog();
      }
   }
 
   /**
    * Mark the current b2b tx as aborted, and rollback the
    * JTA tx..
    */
   void setAbortOnly() {

      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.setAbortOnly");

      // The flag is set even when no JTA transaction is active. Only an active transaction is
      // marked rollback-only, and an IllegalStateException from marking is ignored.
      abort = true;
      try {
         if (userTransaction.getStatus() == Status.STATUS_ACTIVE )
            userTransaction.setRollbackOnly();
      } 
      catch (IllegalStateException isex) {
      }
      catch (SystemException sex) {
         handleFatalException(sex);
      }
   }


   /**
    * Is this transaction considered to be in process. If it has 
    * resources, or an active JTA tx...
    */
   boolean isPending() {

      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.isPending: ");

      boolean ret = false;
      try {
         // Pending means at least one enlisted resource or an active JTA transaction. A
         // transaction marked rollback with no resources counts as not pending.
         if (eR.size() > 0 || userTransaction.getStatus() == Status.STATUS_ACTIVE)
            ret = true;
         else
            ret = false;
      } 
      catch (SystemException sex) {
         handleFatalException(sex);
      }
      return ret;
   }

   /**
    * return the state of the abort flag
    */
   boolean isAbort() {
      if (Debug.debug) {
         // Debug-logs the flag on every query.
         Debug.debug(13, "PersistenceTransaction.isAbort: " + abort);
      }
      return abort;
   }

   /**
    * commit this top-most B2B transaction. Otherwise it is nested and does
    * a noop. Possibly the same as call tx.begin and tx.commit, give the
    * notion of transaction scope.
    * On rollback the JTA tx is still committed, so that the rollback
    * surfaces as an exception.
    */
   void pCommit() throws PersistenceException {
           
      // Skipped for a joined transaction. Otherwise the stack is popped, and only the pop that
      // empties it goes on to commit. An already-empty stack resets abort and returns.
      if( !joinedTX ) {
         if ( transactionStack == null || transactionStack.empty()) {
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " +
                     "no pTrans started yet, is Commit called w/o Begin??" );
            abort = false;
            return;
         }
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: POP pTransStack");
         transactionStack.pop();
         if (!transactionStack.empty()) {
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " +
                                   "nested b2b transaction, hence returning without commit" +
                                   "(should not have occured)" );
            return;
         }
      }

      if (Debug.debug) 
         Debug.debug(13, "PersistenceTransaction.pCommit: "+
               "This was top-most b2b transaction, so issue commit or rollback for tx= "+
                userTransaction);
     
      try {
         // Rollback path, taken on the abort flag or a marked-rollback transaction. Resources are
         // restored and the session released. Any remaining transaction is ended through
         // doTXCommit, which, with abort now true, swallows the expected RollbackException.
         if ( abort ||  userTransaction.getStatus() == Status.STATUS_MARKED_ROLLBACK) {  

            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: rollback "
                                         + " abort=" + abort + "tx-status=" + getStatusString());

            abort = true;
            recover();
            // pRelease empties eR first, so the afterCompletion triggered by the commit below
            // finds no resources to post-commit.
            pRelease();  

            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: rolling " +
                  "back with tx-status="+getStatusString());
            if(userTransaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
               if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " +
                     "call doTXCommit:"+userTransaction + "abort: "+ abort);
               doTXCommit();
            }
            return;
         }
      }
      catch (Throwable tex) {
         // Failures anywhere in the rollback path surface as PersistenceException.
         throwPersistenceException(tex);
      }
 
      if (Debug.debug)
         Debug.debug(13, "PersistenceTransaction.pCommit: " + "abort=" + abort + " joinedTX="+
                    joinedTX + " tx=" + userTransaction );
      // For a joined transaction nothing more happens here; beforeCompletion writes the resources
      // when the owning transaction completes.
      if (!joinedTX) { 
         if (Debug.debug) {
            Debug.debug(13, "PersistenceTransaction.pCommit: DB UPDATES");
            Debug.debug(69, "PersistenceTransaction.pCommit: DB UPDATES");
         }
         int size = eR.size();
         PersistentResource[] prArray = (PersistentResource[])
                                     eR.toArray(new PersistentResource[size]);

         try {
            boolean mustWrite = false;
            try {
               // do any of the resources need to be commited?
               for (int i = 0; i < size; i++) {
                  if ( !prArray[i].psNotModified() ) {
                     mustWrite = true;
                     break;
                  }
               }

               // A transaction deferred at pBegin is begun only now, so a commit with nothing to
               // write never begins a JTA transaction.
               if (deferredTransaction == true && mustWrite) {
                  // no tx was active at pBegin, start our own now that there is something to write
                  if (!doTXBegin()) {
                     if(Debug.debug) {  //should not have occurred
                        Debug.debug(13, "PersistenceTransaction.pCommit: WARNING -- no TX exist when we pBegin() " +
                           "but there is one now when we are about to start our TX");
                        Debug.debug(13,
                           "PersistenceTransaction.pCommit: joining an existing transaction");
                     }
                  }
               } 
               else {
                  if (Debug.debug && userTransaction.getStatus() == Status.STATUS_ACTIVE) {
                        Debug.debug(13,
                           "PersistenceTransaction.pCommit: joining an existing transaction");
                  }
 
               }     

               // StateManager.isPersistent indicates whether we're plugged into a repository   
               if (mustWrite && StateManager.isPersistent()) {
                  if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " + size + " objects");
                  for (int i = 0; i < size; i++) {
                     if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: "
                                            + "committing object=" + prArray[i].getName());
                     // Every enlisted resource is committed, in list order, including the
                     // unmodified ones.
                     prArray[i].psCommit();
                  }
               } 
               else {
                  if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: NOOP, return");
               }
            } catch (Throwable t) {
               // Marking abort before rethrowing lets doTXCommit in finally and the later
               // afterCompletion treat the failure as a rollback.
               abort = true;
               if (Debug.debug)
                  t.printStackTrace(SystemLog.logStream.out);
               throw t;
            } finally {
               // Runs whether the writes succeeded or threw, so a transaction present here is
               // always ended. An exception from doTXCommit replaces the one being rethrown.
               if (userTransaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
                  if (Debug.debug) {
                     Debug.debug(13, "PersistenceTransaction.pCommit: commit TX");
                     Debug.debug(69, "PersistenceTransaction.pCommit: commit TX");
                  }
                  doTXCommit();
               }
            }
         } 
         catch (SystemException sex) {
            handleFatalException(sex);
         }
         catch (Throwable tex) {
            abort = true;
            throwPersistenceException(tex);
         }
      }
   }

   /**
    * Throws a 'nicer' persistence than the original exception, nested
    */
   private void throwPersistenceException(Throwable ex) throws PersistenceException
   {
      // Always throws. A PersistenceException passes through unchanged; anything else becomes the
      // nested cause of a new one. Statements after a call to it never run.
      if ( ex instanceof PersistenceException)
         throw (PersistenceException)ex;
      PersistenceException pex = new PersistenceException();
      pex.setNestedException(ex);
      throw pex;
   }


   /** if a top-most tx, do tx commit. triggered before the tx completes */
   public void beforeCompletion() {
      // Acts only for a joined transaction. It writes the modified resources inside the owner's
      // transaction before it completes, and then empties the stack that pBegin filled.
      if( joinedTX ) {
         if (transactionStack == null || transactionStack.empty()) {
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " +
                     "no pTrans started yet, is Commit called w/o Begin??" );
            abort = false;
            return;
         }
         if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: POP pTransStack");
      
         transactionStack.clear();
         if (!transactionStack.empty()) {
            if (Debug.debug) Debug.debug(13, "PersistenceTransaction.pCommit: " +
                                   "nested b2b transaction, hence returning without commit" +
                                   "(should not have occured)" );
            return;
         }

         if (Debug.debug) 
            Debug.debug(13, "PersistenceTransaction.beforeCompletion: "+
               "Issue commit or rollback just before bpm tx completes");
        
         if (Debug.debug) {
            Debug.debug(69, "PersistenceTransaction.beforeCompletion: DB UPDATES");
         }
         int size = eR.size();
         PersistentResource[] prArray = (PersistentResource[])
                                     eR.toArray(new PersistentResource[size]);

         try {
            boolean mustWrite = false;
            // do any of the resources need to be commited?
            for (int i = 0; i < size; i++) {
               if ( !prArray[i].psNotModified() ) {
                  mustWrite = true;
                  break;
               }
            }

            // StateManager.isPersistent indicates whether we're plugged into a repository   
            if (mustWrite && StateManager.isPersistent()) {
               if (Debug.debug) Debug.debug(13, "PersistenceTransaction.beforeCompletion: "
                                            + size + " objects");

               // Writing needs a PersistenceOp for the thread. One is created and initialized only
               // if none exists.
               if (!PersistenceOp.exists()) {
                  PersistenceOp pop = new PersistenceOp("PersistenceTransaction");
                  pop.initialize(); //new db connection
               }
               for (int i = 0; i < size; i++) {
                  if (Debug.debug) Debug.debug(13, "PersistenceTransaction.beforeCompletion: "
                                         + "committing object=" + prArray[i].getName());
                  // As in pCommit, all enlisted resources are committed in list order once any of
                  // them is modified.
                  prArray[i].psCommit();
               }
            } 
            else {
               if (Debug.debug) Debug.debug(13, "PersistenceTransaction.beforeCompletion: NOOP, return");
            }
         }
         catch (Throwable t) {
            // Failures set abort and are rethrown unchecked. throwPersistenceException always
            // throws, its exception is caught right below, and handleFatalException turns it into
            // BEAInternalException.
            abort = true;
            if (Debug.debug) t.printStackTrace(SystemLog.logStream.out);
            try {
               throwPersistenceException ( t );
            } catch(Exception e) {
               handleFatalException(e);
            }
         } finally {
            // Terminates the thread's PersistenceOp whether it was created above or already
            // existed.
            if (PersistenceOp.exists()) {
               PersistenceOp op = PersistenceOp.get(); 
               op.terminate();
            }
          
         }     
      }      
      
   }

   
   /** invoked jta tx completion callback */
   public void afterCompletion(int status) {

      if (Debug.debug) Debug.debug(13,
            "PersistenceTransaction.afterCompletion("+getStatusString(status)+")");
      if (Debug.debug) Debug.debug(13,
            "PersistenceTransaction.afterCompletion, tx:: "+userTransaction);

      // Iterates over an array copy. Each resource gets psPostCommit then psEndLog. A
      // PersistenceException stops the loop for the remaining resources and is only printed.
      int size = eR.size();
      PersistentResource[] prArray = (PersistentResource[])
                                  eR.toArray(new PersistentResource[size]);
      try {
         for (int i = 0; i < size; i++) {
            prArray[i].psPostCommit();
            prArray[i].psEndLog();
         }
      } catch(PersistenceException pe) {
         pe.printStackTrace(SystemLog.logStream.out);
      } finally {
         prArray = null;
         // Runs on the abort flag or a rolled-back outcome. For example, status STATUS_ROLLEDBACK
         // with abort false still calls recover, which calls psEndLog again on each listed
         // resource.
         if (abort || status == Status.STATUS_ROLLEDBACK) {
            // this could happen if commit fails or rollbackonly
            recover(); 
         }
         // In finally, so the session is released and every lock the thread holds is freed whether
         // or not post-commit succeeded.
         pRelease();
         releaseAllLocks();
      }
   }


   


   // Locking Management
   //
   // Locks on b2b objects are kept per thread: enlistLock collects them in
   // a pending table, resolvePendingLocks moves them to the lock table, and
   // releaseAllLocks frees them together with the BigFatLock on completion.
   // Failed try-locks are retried by backing off all held locks.
   //
   
   private static Hashtable perThreadLockTable = new Hashtable();
   /**
    * Locks taken by enlistLock but not yet moved by resolvePendingLocks, keyed by thread. In both
    * lock tables the key and value are the same StateBase object.
    */
   private static Hashtable perThreadPendingTable = new Hashtable();

   /**
    * release all of the locks that we've got
    */
   void releaseAllLocks() {
      // Unlocks only objects in the thread's held-lock table; pending entries are not touched. It
      // then drops the lock manager's global lock if this thread owns it.
      Thread myThread = Thread.currentThread();

      Hashtable lockTable = (Hashtable) perThreadLockTable.get(myThread);
      if ((lockTable != null) && !lockTable.isEmpty()) {
         Iterator iter = lockTable.values().iterator();
         while (iter.hasNext()) {
            StateBase obj = (StateBase)iter.next();
            if (Debug.debug) Debug.debug(12,
               "PersistenceTransaction.releaseAllLocks(): " +
               "release lock for " + obj.getName());
            obj.unlock();
            // Removing through the iterator empties the thread's table as it goes, so a second
            // call finds nothing to unlock.
            iter.remove();
         }
      }

      if ( StateManager.getLockManager().isLockOwner() ) {
         if (Debug.debug) Debug.debug(12,
            "PersistenceTransaction.releaseAllLocks(): " +
            "release lock for BigFatLock");
         StateManager.getLockManager().releaseLock();
      }
   }

   /**
    * Enlists the lock for this object into the tx
    */
   void enlistLock(StateBase state) throws PersistenceException {
      try {
         // The caller must already hold the lock manager's global lock; otherwise the request is
         // logged and rejected with a PersistenceException.
         if (!StateManager.getLockManager().isLockOwner()) {
            PersistenceException pe = new PersistenceException(
                SystemLog.logStream.log(
                    PersistenceLogger.EnlistLockInvalidStateLoggable()));
            if (Debug.debug) pe.printStackTrace(SystemLog.logStream.out);
            throw pe;
         }

         Thread myThread = Thread.currentThread();

         // Each thread's pending table is created on first use and reused afterwards.
         Hashtable lockTable = (Hashtable) perThreadPendingTable.get(myThread);
         if (lockTable == null) {
            lockTable = new Hashtable();
            perThreadPendingTable.put(myThread, lockTable);
         }

         if (Debug.debug)
            Debug.debug(12, "PersistenceTransaction.enlistLock: " +
               "StateName::" + state.getName());

         // if the object is already in the tx, then continue...
         if ( lockTable.get(state) == null ) {
            // ok, try to enlist the lock...
            boolean success = state.tryLock();
            // Added even when tryLock failed, so the retry includes it. For example, with A and B
            // pending and C's tryLock failing, retryLocking([A,B,C]) unlocks all three, releases
            // the global lock, sleeps 100 ms, retakes it, and tries all three again. The loop
            // repeats until one pass locks them all.
            lockTable.put(state, state);

            StateBase[] obj = null;
            // if it failed, retry till it succeeds
            while (success == false) {
               // Only pending locks form the retry set; locks already moved to the held table are
               // not backed off. The array order follows the Hashtable's own order.
               obj = (StateBase[]) lockTable.values().toArray(new StateBase[0]);
               success = retryLocking(obj);
            }
         } else {
            // A state already pending produces only warnings; no second lock attempt is made.
            if (Debug.debug)
               Debug.debug(12, "PersistenceTransaction.enlistLock: " +
               "[WARNING]...[WARNING]...[WARNING]...[WARNING]");
            if (Debug.debug)
               Debug.debug(12, "PersistenceTransaction.enlistLock: " +
                  state.getName() + " already in table...");
            if (Debug.debug)
               Debug.debug(12, "PersistenceTransaction.enlistLock: " +
               "[WARNING]...[WARNING]...[WARNING]...[WARNING]");
         }

      } catch (PersistenceException pex) {
         // A PersistenceException passes through unchanged. Any other failure is logged and
         // wrapped.
         throw pex;
      } catch (Exception ex) {
         if (Debug.debug) ex.printStackTrace(SystemLog.logStream.out);
         SystemLog.logStream.log(PersistenceLogger.EnlistLockFailureLoggable());
         throwPersistenceException(ex);
      }
   }

   /**
    * unlocks the lock for this object, and removes it from the
    * tx list.
    */
   void delistUnlock(StateBase state) {
      // The pending table is consulted only when the thread has no held-lock table at all. In
      // either table, the object is unlocked only if it was present and reports owning its lock.
      Thread myThread = Thread.currentThread();
      Hashtable lockTable = (Hashtable) perThreadLockTable.get(myThread);
      Hashtable pendingTable = (Hashtable) perThreadPendingTable.get(myThread);

      if (lockTable != null) {
         if (lockTable.remove(state) != null) {
            if ( state.isLockOwner() ) {
               state.unlock();
            }
         }
      } else {
         if (pendingTable != null ) {
            if (pendingTable.remove(state) != null) {
               if ( state.isLockOwner() ) {
                  state.unlock();
               }
            }
         }
      }
   }

   /**
    * present the pending locks to the lock table as indicated.
    */
   synchronized void resolvePendingLocks() {
      // Moves every pending lock into the thread's held table, creating that table on first use,
      // and leaves the pending table empty. An absent or empty pending table means there is
      // nothing to move.
      if (Debug.debug)
         Debug.debug(12, "In PersistenceTransaction.resolvePendingLocks");

      Thread myThread = Thread.currentThread();

      Hashtable pendingTable = (Hashtable) perThreadPendingTable.get(myThread);
      if (pendingTable == null) { 
         // if this batch has no locks, then move on
          return;
      } else if (pendingTable.isEmpty()) { 
         // if this batch has no locks, then move on
          return;
      }

      // it's not null...
      Hashtable lockTable = (Hashtable) perThreadLockTable.get(myThread);
      if (lockTable == null) {
         lockTable = new Hashtable();
         perThreadLockTable.put(myThread, lockTable);
      }

      // take the current lock requests and add it to the locked objects and
      // we're good to continue execution...
      Iterator iter = pendingTable.values().iterator();
      while (iter.hasNext()) {
         StateBase obj = (StateBase)iter.next();
         if (Debug.debug) Debug.debug(12,
            "PersistenceTransaction.resolvePendingLocks: lock = "+ obj.getName());

         lockTable.put(obj, obj);
         iter.remove();
      }
   }

   Hashtable getPerThreadLockTable() {
      // Returns null for a thread whose pending locks were never resolved.
      if (Debug.debug) Debug.debug(13, "PersistenceTransaction.getPerThreadLockTable() ");

      Thread myThread = Thread.currentThread();
      return  (Hashtable) perThreadLockTable.get(myThread);
   }

   /*
    * Backs off all of the locks tha have been acquired and retries
    * all at once
    */
   boolean retryLocking(StateBase[] obj) {
      // Calls unlock on every object in the set, then gives up the global lock for 100 ms so other
      // threads can progress before it is retaken. An interrupt only shortens the pause.
      if (Debug.debug) Debug.debug(12, "PersistenceTransaction.retryLocking()");

      // first, release all of the locks
      for (int i = 0; i < obj.length; i++) {
         obj[i].unlock();
      }

      // back off the big-fat-lock briefly, then reacquire it before retrying
      StateManager.getLockManager().releaseLock();
      try {
		Thread.sleep(100);
      } catch (InterruptedException ie) {
      }
      StateManager.getLockManager().bigFatLock();

      // now, let's try and pull in all of the locks
      boolean success = true;
      // Stops at the first failed tryLock and returns false. Objects locked earlier in this pass
      // stay locked until the next retry's unlock loop releases them.
      for (int i = 0; i < obj.length; i++) {
         if (obj[i].tryLock() == false) {
            success = false;
            break;
         }
      }

      return success;
   }


   /**
    * Always throws an unchecked BEAInternalException wrapping the cause, so code following a call
    * to it does not run.
    */
   private void handleFatalException( Exception ex )
   {
       throw new BEAInternalException(ex);
   }

   void setTransactionTimeout(int sec) {
      // Does nothing until the UserTransaction has been looked up. Per JTA, the timeout applies to
      // transactions this thread begins afterwards, and failures are only printed when debugging
      // is on.
      if (userTransaction == null)
         return;
      try {
         userTransaction.setTransactionTimeout(sec);
         if (Debug.debug)
            Debug.debug(13, "PersistenceTransaction.setTransactionTimeout=" + sec);
      } catch(Exception e) {
         if (Debug.debug)
            e.printStackTrace();
      }
   }

}
