package com.bea.b2b.persistence;

import com.bea.b2b.server.B2BEventPublisher;
import com.bea.b2b.server.Server;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.Hashtable;

import javax.transaction.UserTransaction;

public class InternalTransactionManager
{
   // One instance per thread, each wrapping a single PersistenceTransaction
   // and tracking how deeply global transactions are nested.

   static LogOutputStream log = SystemLog.log.getOutputStream("Persistence");
  /**
   * The type of access READ for resolution of peristent references.
   */
   public final static int READ = 1;
   /**
    * The type of access WRITE for resolution of persistent references .
    */
   public final static int WRITE = 2;
  /**
   * Flag for starting the internal transaction immediately.
   */
   public final static int TX_IMMEDIATE = 3;
  /**
   * Flag for deferring the start of the internal transaction.
   */
   public final static int TX_DEFERRED = 4;

  // Maps each thread to its InternalTransactionManager.
  private static Hashtable perThreadTransaction = new Hashtable();

  // Just one persistence transaction is used for all requests in
  // the same thread.
  private PersistenceTransaction pt;

  // Each instance of this class tracks its nesting
  private int nestingLevel;

  /**
   * True only when this instance created the current PersistenceOp. commitGlobal terminates the op
   * only in that case.
   */
  private boolean didInitPop = false;
  
  /**
   * Returns the InternalTransactionManager of the current thread, creating
   * it if it does not yet exist.
   * @return the current thread's InternalTransactionManager.
   */
  public synchronized static InternalTransactionManager get(String protocol) {
    // All ITMs are stored in a table, when asked for return the one
    // in the table.  Create it if it does not yet exist.
    //
    Thread myThread = Thread.currentThread();
    // Keyed by the Thread object, so every later call on the same thread gets this same instance
    // and its nesting count.
    InternalTransactionManager itm = (InternalTransactionManager)perThreadTransaction.get(myThread);

    if (itm == null) {
       if (Debug.debug)
         Debug.debug(13, "InternalTransactionManager, Protocol Name::" +protocol);
       // The constructor ignores its boolean argument.
       itm = new InternalTransactionManager(false);
       perThreadTransaction.put(myThread, itm);
    } 
    if (Debug.debug) Debug.debug(13, "InternalTransactionManager.get: " + itm);
    return itm;
  }

  /**
   * Returns the InternalTransactionManager of the current thread, creating
   * it if it does not yet exist.
   * @return the current thread's InternalTransactionManager.
   */
  public synchronized static InternalTransactionManager get() {
    // All ITMs are stored in a table, when asked for return the one
    // in the table.  Create it if it does not yet exist.
    //
    Thread myThread = Thread.currentThread();
    InternalTransactionManager itm = (InternalTransactionManager)perThreadTransaction.get(myThread);

    if (itm == null) {
       if (Debug.debug) Debug.debug(13, "InternalTransactionManager.get: Protocol not known for this itm");
       itm = new InternalTransactionManager(false);
       perThreadTransaction.put(myThread, itm);
    } 
    if (Debug.debug) Debug.debug(13, "InternalTransactionManager.get: " + itm);
    return itm;
  }

  public void setProtocol(String protocol) {
    pt.setProtocol(protocol);
  }

  // The boolean parameter is unused.
  private InternalTransactionManager(boolean xocp)
  {
    // Each instance holds one PersistenceTransaction for its lifetime, so pt is never reassigned
    // after this.
    pt = PersistenceTransaction.get(false);
    nestingLevel = 0;
  }
    
  /**
   * Starts a PersistenceOp for this thread if none exists yet.
   */
  private void initPop() {
      // If a PersistenceOp already exists, it belongs to the caller and is left for the caller to
      // terminate.
      if (!PersistenceOp.exists()) {
          PersistenceOp pop = new PersistenceOp("InternalTransactionManager");
          pop.initialize();
          didInitPop = true;
      }
  }

  /**
   * Returns the underlying PersistenceTransaction.
   */
  public PersistenceTransaction getPersistenceTransaction() {
    return pt;
  }

  /**
   * Returns the connection object, or null if it cannot be obtained.
   */
  public WLCConnection getConnection() {
    try {
      return pt.pGetConnection();
    }
    catch (PersistenceException pex) {
      // Failures are turned into null, so callers must check the result.
      return null;
    }
  }

  /**
   * Returns the connection object for synchronous work, or null if it
   * cannot be obtained.
   */
  public WLCConnection getSyncConnection()
  {
    try {
      return pt.pGetSyncConnection();
    }
    catch (PersistenceException pex) {
      return null;
    }
  }

  /**
   * Returns the underlying JTA UserTransaction handle.
   * @return Transaction handle.
   */
  public UserTransaction getUserTransaction() {
      return pt.getUserTransaction();
  }

  /**
   * Returns the transaction ID string.
   */
  public String getTxId() { 
    return pt.getTxId();
  }

  /**
   * Returns the current status of this transaction.
   * @return a status string.
   */
  public String getStatusString() {
    return pt.getStatusString();
  }

  /**
    * Start the JTA transaction.
   * @throws PersistenceException
   */
  public void beginGlobal() throws PersistenceException {
    beginGlobal(false);
  }

  /**
   * Begin internal transaction and, if requested, register server
   * transaction callbacks.
   * @throws PersistenceException
   */

  public void beginGlobal(boolean register) throws PersistenceException {
    // Runs on every call, including nested ones, but creates an op only when none exists.
    initPop();

    // Only the outermost begin starts real work; nested calls just count. For example, begin,
    // begin, commit, commit gives levels 1, 2, 1, 0, and only the last commit reaches pCommit.
    boolean first = (nestingLevel == 0);
    nestingLevel++;

    if (Debug.debug) Debug.debug(13, "Itm.beginGlobal(), "
      + "First:: " + first);
    if (Debug.debug) Debug.debug(13, "Itm.beginGlobal(), "
      + "nestingLevel after incrementing:: " + nestingLevel);
    if (!first) {
      if (Debug.debug) Debug.debug(13, "Itm.beginGlobal(), returning as not first"
        + " nesting level");
      return;
    }

    if (Debug.debug) Debug.debug(13, "Itm.beginGlobal(), do JTA txBegin as first"
      + " nesting level");

    // The JTA transaction is begun before the persistence transaction.
    boolean started = false;
    try {
      pt.doTXBegin();
      pt.pBegin();
      started = true;
    } finally {
      if (!started) {
        nestingLevel = 0;
        if (didInitPop) {
          PersistenceOp.get().terminate();
          didInitPop = false;
        }
      }
    }

    // Synchronizations are registered only on the outermost call. The register flag of nested
    // calls has no effect.
    if (register) {
      pt.registerSynchronization(Server.getInstance());

      // The event synchronization is looked up by the current transaction id and is added only on
      // the admin server.
      if (Server.isAdminServer()) {
        pt.registerSynchronization(B2BEventPublisher.getInstance().getEvent(getTxId()));
      }
    }
  } 

  /**
   * Ends the JTA transaction.
   * @throws PersistenceException
   */
  public void commitGlobal() throws PersistenceException {
    // A commit with no open begin is ignored, so the level never goes negative.
    if (nestingLevel == 0) {
      return;
    }
    nestingLevel--;

    boolean last = (nestingLevel == 0);

    if (Debug.debug) Debug.debug(13, "Itm.commitGlobal(), "
      + "Last:: " + last);
    if (Debug.debug) Debug.debug(13, "Itm.commitGlobal(), "
      + "nestingLevel after decrementing:: " + nestingLevel);
    if (!last) {
      if (Debug.debug) Debug.debug(13, "Itm.commitGlobal(), returning as not last"
        + " nesting level");
      return;
    }

    if (Debug.debug) Debug.debug(13, "Itm.commitGlobal(), do JTA txCommit as last"
      + " nesting level");

    try {
      pt.pCommit();
    } finally {
      // Terminate the PersistenceOp only if this instance started it.
      if (didInitPop) {
        PersistenceOp op = PersistenceOp.get();
        op.terminate();
        didInitPop = false;
      }
    }
  }

  /**
   * Begins the local transaction.
   * @throws PersistenceException
   */
  public void beginLocal()
  throws PersistenceException
  {
      // Local transactions do not touch nestingLevel; local and global begin/commit pairs are
      // counted independently.
      if (Debug.debug) Debug.debug(13, "InternalTransactionManager.beginLocal()");

      pt.doTXBeginLocal();
  } 

  /**
   * Commit the local transaction.
   * @throws PersistenceException
   */
  public void commitLocal()
    throws PersistenceException
  {
      if (Debug.debug) Debug.debug(13, "InternalTransactionManager.commitLocal()");

      pt.doTXCommitLocal();
  }

  public void setAbort() {
    if (Debug.debug) Debug.debug(13, "InternalTransactionManager.setAbort: ");
    // Only marks the transaction. Nothing is rolled back here, and commitGlobal still calls
    // pCommit.
    pt.setAbortOnly();
  }

  public boolean isAbort() {
    if (Debug.debug) Debug.debug(13, "InternalTransactionManager.isAbort: ");
    return pt.isAbort();
  }

  /**
   * Release all update locks held by all of the entities
   * associated with this transaction manager
   */
  void releaseAllLocks() {
    if (Debug.debug) Debug.debug(13, "InternalTransactionManager.releaseAllLocks() ");
    pt.releaseAllLocks();
  }

  /**
   * Returns the per-thread lock table of the underlying
   * PersistenceTransaction.
   */
  Hashtable getPerThreadLockTable() {
    if (Debug.debug) Debug.debug(13, "InternalTransactionManager.getPerThreadLockTable() ");
    return pt.getPerThreadLockTable();
  }

  /**
   * Resolves the pending locks of the underlying PersistenceTransaction.
   */
  void resolvePendingLocks() {
    pt.resolvePendingLocks();
  }

  /**
   * Removes the given state from the locks of this transaction.
   */  
  void delistUnlock(StateBase state) {
    pt.delistUnlock(state);
  }

  /**
   * Adds the given state to the locks of this transaction.
   */  
  void enlistLock(StateBase state) throws PersistenceException {
    pt.enlistLock(state);
  }

  /**
   * Retries locking the given states.
   */
  boolean retryLocking(StateBase[] obj) {
    if (Debug.debug) Debug.debug(12, "InternalTransactionManager.retryLocking");
    return pt.retryLocking(obj);
  }

  /**
   * Returns the trace of the last commit.
   */
  public Throwable getLastCommitTrace() {
    return pt.getLastCommitTrace();
  }

  /**
   * Sets the Transaction Timeout to the specified value.
   */
  public void setTransactionTimeout(int seconds) {
    // The value is in seconds and is passed unchanged to the PersistenceTransaction.
    pt.setTransactionTimeout(seconds);
  }
}
