package com.bea.b2b.persistence;

import com.bea.b2b.B2BException;
import com.bea.b2b.server.StateManager;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Stack;

import javax.transaction.UserTransaction;

/**
 * PersistenceOp combines the duties of Transaction Manager and
 * Transaction itself.
 */

public class PersistenceOp {

  /**
   * Logging infrastructure
   */
  static LogOutputStream log = SystemLog.log.getOutputStream("Persistence");

  /*
   * Stack defined as a per-thread entity that is created if not found,
   * or return a null.
   */
  private static Hashtable perThreadStack = new Hashtable();

  /**
   * The serves as the transaction "manager" of the PersistenceOp.
   * The users of PersistenceOp interact with this guy through methods
   * provived by PersistenceOp which encapsulates significant functionality.
   */
  private InternalTransactionManager itm;

  /**
   * Comments for field origin to augment debugs
   */
  protected String origin;

  protected PersistenceOp(String origin, String protocol) {

    if (Debug.debug) {
      Debug.debug(16,
        "PersistenceOp.<init>: " + origin + 
        "Value of XOCP" + protocol);
    }

    this.origin = origin;

    // Each op binds to the transaction manager for its protocol, and all transaction and lock
    // calls below delegate to it.
    this.itm = InternalTransactionManager.get(protocol);
  }

  protected PersistenceOp(String origin) {
  
    String protocol = null;
    this.origin = origin;
    
    if (Debug.debug) {
      Debug.debug(16,
        "PersistenceOp.<init>: " + origin + 
        "Value of XOCP" + protocol);
    }

    // Uses the default manager; protocol is only shown in the debug text and is always null here.
    this.itm = InternalTransactionManager.get();
  }

  /*
   * The transaction boundary should be "drawn" by the "run" method.
   * The "run" method should be final to ensure this.
   *
   * For this reason the run() method becomes final.
   */

   /**
    * This method represents a unit of work that is done within some
    * transaction context explicitly managed by the user's code.
    * The user's code must extend this class to implement the
    * execute method. This method must not be called except by the run()
    * method. Normal exit of a call to the run() method will result in
    * the commit of the starting transaction.
    * @return int The return code of the call. It is up to the user of
    * PersistenceOp to define this return code whose value will be returned
    * to user of Persistence Layer, through the run() method.
    * @exception SQLException thrown
    * @exception B2BException thrown
    */
  public int execute() throws SQLException, B2BException {
    return 1;
  }

  void clear()
  {
    Stack stack = getStack(false);
    stack.clear();
  }

  private boolean noTran;

  /** The run() method is a wrapper to execute() method within a
   *  a transaction boundary.
   *  @return int Is an error code.
   *  @exception PersistenceException is thrown
   */

  public final int run()  throws PersistenceException {

    if (Debug.debug) {
      Debug.debug(16, "PersistenceOp.run(): " + origin);
    }

    // Created on demand, so the first run() on a thread always finds an empty stack.
    Stack stack = getStack(true);

    //Two cases that can arise here,
    //first nesting and successive.
    boolean first = stack.empty();

    if (Debug.debug) {
      Debug.debug(16, 
        "Is first" + first);

      Debug.debug(16, 
        "PersistenceOp.run(): " +
				"before push, nesting level acc. to stack size::" + stack.size());
    }

    //for the first and successive operations (and nestings)
    stack.push(this);

    if (Debug.debug) {
      Debug.debug(16, 
        "PersistenceOp.run(): " +
				"nesting level acc. to stack size::" + stack.size());
    }
					
    try {
    
      //All nested and successive operations can now
      // work on the same transaction
      if (first) {

        //Begin a transaction unconditionally
        //so that the successive calls to transaction-scoped-persistences can add a resource to this transaction.
        //Dont use synchronized as we may not have acquired the lock if it is not needed.
				
        // A PersistenceException thrown from begin will be propagated out up to the caller.
				itm.beginGlobal();
      }
        
      //Now execute the operation within the transaction boundary set by
      //the "if-block" above.
      try {

        /*Exceptions returning from the user's code has to be
         *translated into a PersistenceException
         */

        return execute();

      }
      catch (SQLException sqlex) {

        if (Debug.debug) {
          sqlex.printStackTrace(log.out);
        }

        //Doom the transaction
        setAbortOnly();

        String sb = log.log(PersistenceLogger.GotSQLExceptionLoggable(
											   origin, sqlex.getMessage()));

        PersistenceException pseMss = new PersistenceException(sb);

        //Storing the origin-exception in the new exception
        pseMss.setNestedException(sqlex);

        throw pseMss;
      }

      catch (B2BException e) {
	
        if (Debug.debug) {
          e.printStackTrace(log.out);
        }

        //Doom the transaction
        setAbortOnly();

        String sb = log.log(PersistenceLogger.GotB2BExceptionLoggable(
					   origin, e.getMessage()));

        PersistenceException pse = new PersistenceException(sb);

        //Storing the origin-exception in the new exception
        pse.setNestedException(e);

        throw pse;
      }

      catch (Exception e) {

        if (Debug.debug) {
          e.printStackTrace(log.out);
        }

        //Doom the transaction
        setAbortOnly();

        String sb = log.log(PersistenceLogger.GotExceptionLoggable(
					   origin, e.getMessage()));
        PersistenceException pse = new PersistenceException(sb);

        //Storing the origin-exception in the new exception
        pse.setNestedException(e);

        throw pse;
      }


    }
    //All exceptions are PersistenceException instances when thrown
    catch (PersistenceException pse) {

      if (Debug.debug) {
        pse.printStackTrace(log.out);
      }

      // Every failure reaching here is logged, including ones already logged as SQL, B2B or
      // general exceptions, so a single failure can produce two log entries.
      log.log(PersistenceLogger.GotPersistenceExceptionLoggable(
					   origin, pse.getMessage()));
      throw pse;
    }
    finally {

      /*Commit only if this is the outermost operation.
       *A failed execution has already set the abort flag,
       *so the commit handles the abrupt termination.
       */
      try {
        if (first) {

          //This is the outermost commit
          itm.commitGlobal();
        }
      } finally {
        //Restoring the state of the stack
        stack.pop();
      }

      if (Debug.debug) {
        Debug.debug(16, 
          "PersistenceOp.run(): " + 
					"after pop, nesting level acc. to stack size::" + stack.size());
      }
      if (Debug.debug) {
        Debug.debug(16,
          "PersistenceOp.execute -- end: " + origin);
      } 
    }
  }



  // Static Hashtable
  // Key: Current Thread
  // Value: Stack object local to this thread
  private static Stack getStack(boolean create) {

    Thread myThread = Thread.currentThread();
    // Keyed by the Thread object, so each thread reads and writes only its own stack. The shared
    // Hashtable synchronizes the map itself.
    Stack stack = (Stack) perThreadStack.get(myThread);
    if ((stack == null) && (create)){
      stack = new Stack();
      perThreadStack.put(myThread, stack);
    }
    return stack;
  }

  void initialize() {
    if (Debug.debug) {
      Debug.debug(16, "PersistenceOp.initialize()");
      Debug.debug(69, "PersistenceOp.initialize()");
    }

    Stack stack = getStack(true);

    // initialize() requires an empty stack on this thread; a leftover op is treated as fatal.
    // Calls to it must pair with terminate().
    if (!stack.empty()) {
      Exception e = new Exception("STACK TRACE");
      log.log(PersistenceLogger.InvalidPersistenceOpEnvLoggable());
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }

      handleFatalException(e);
    }
    stack.push(this);
    if (Debug.debug) {
      Debug.debug(16, 
        "After PersistenceOp.initialize() stack.size=" + stack.size());
    }
  }

  void terminate() {
    if (Debug.debug) {
      Debug.debug(16, "PersistenceOp.terminate()");
      Debug.debug(69, "PersistenceOp.terminate()");
    }

    Stack stack = getStack(false);

    if (stack == null || stack.empty()) {
      Exception e = new Exception("STACK TRACE");
      log.log(PersistenceLogger.InvalidPersistenceOpEnvLoggable());
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }

      handleFatalException(e);
    }
    stack.pop();

    if (Debug.debug) {
      Debug.debug(16, 
        "After PersistenceOp.terminate() stack.size=" + stack.size());
    }
  }

  public static PersistenceOp get() {

    Stack stack = getStack(false);

    if (stack == null || stack.empty()) {
      Exception e = new Exception("STACK TRACE");
      log.log(PersistenceLogger.InvalidPersistenceOpEnvLoggable());
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      // The private constructor leaves itm null. This instance exists only to throw
      // BEAInternalException; nothing in the method returns normally.
      new PersistenceOp().handleFatalException(e);
    }

    return (PersistenceOp) stack.peek();
  }

  static PersistenceOp safeGet() {
    if (Debug.debug) {
      Debug.debug(16, 
				"PersistenceOp.safeGet");
    }
    Stack stack = getStack(false);
    // Same as get() but returns null instead of failing when no op is active.
    if (stack == null || stack.empty())
      return null;
    else
      return (PersistenceOp) stack.peek();
  }

  //we use the stack only as thread local storage and not as an
  //ancestor stack
  static boolean exists() {
    Stack stack = getStack(false);
    if (stack == null || stack.empty())
      return false;
    return true;
  }

	public void setAbortOnly()
	{
		itm.setAbort();
	}

	public boolean isAbort()
	{
		return itm.isAbort();
	}

  /**
   * getConnection() delegates the operation to the
   * Transaction Manager "itm".
   */
  public WLCConnection getConnection() {
    return itm.getConnection();
  }
  
  /*
   * Gets a pinned connection better be called by framework code only!
   */
	public WLCConnection getSyncConnection()
	{
		return itm.getSyncConnection();
	}

  public PersistenceTransaction getPersistenceTransaction() {
    return itm.getPersistenceTransaction();
  }

  public void enlistLock(StateBase sb) throws PersistenceException {
    itm.enlistLock(sb);
  }

  public void delistUnlock(StateBase sb) {
    itm.delistUnlock(sb);
  }

  void resolvePendingLocks() { itm.resolvePendingLocks(); }

  public void wait(Object obj) throws InterruptedException, PersistenceException {
    wait(obj, 0);
  }

  public void wait(Object obj, long timeout) throws InterruptedException, PersistenceException {

    if (Debug.debug)
      Debug.debug(12, 
				"PersistenceOp.wait()....");
    // The lock table is modified during the release below, so the current locks are copied into an
    // array first.
    Hashtable oldObjs = itm.getPerThreadLockTable();

		// Snapshot of the locks to reacquire, since the lock table is
		// modified while the locks are released.
		StateBase[] reacquireLocks = new StateBase[0];
		if (oldObjs != null && !oldObjs.isEmpty())
		  reacquireLocks = (StateBase[])oldObjs.values().toArray(reacquireLocks);
		boolean keepLock = false;
		if (StateManager.getLockManager().isLockOwner())
		{
		  keepLock = true;
		  StateManager.getLockManager().bigFatUnlock();
		}
			
		// Work done before the wait is committed here. A separate transaction begins after the
		// wait, so nothing spans the wait.
		itm.commitGlobal();
		
    itm.releaseAllLocks();

    if (Debug.debug)
      Debug.debug(13 ,"PersistenceOp.wait(): begin for " + this);

    try {
      // Timeout 0 waits until notified. The caller must hold obj's monitor, as Object.wait
      // requires.
      obj.wait(timeout);
    } finally {

      if (Debug.debug)
        Debug.debug(13 , "PersistenceOp.wait(): end for " + this);

			// Puts the snapshot back into the table before relocking, so the table matches what
			// will be held again.
			for (int i = 0; i < reacquireLocks.length; i++) {
				oldObjs.put(reacquireLocks[i], reacquireLocks[i]);
			}
			try {
				if ((reacquireLocks.length > 0) || keepLock)
				{

					// Holding the global lock while trying each resource lock keeps the set
					// acquired as a whole. The loop retries until retryLocking reports all held.
					StateManager.getLockManager().bigFatLock();
					
					boolean didLock = true;
					for (int j=0; j < reacquireLocks.length; j++) {
						if(!(reacquireLocks[j].tryLock())){
							didLock = false;
							break;
						}
					}
					boolean reacquired = didLock;
					while (!reacquired) 
						reacquired = itm.retryLocking(reacquireLocks);
					
					// The global lock is kept only if the thread owned it before the wait.
					if (!keepLock)
						StateManager.getLockManager().releaseLock();         
				}
			}
			catch(Exception e)
			{
				if (!keepLock && StateManager.getLockManager().isLockOwner())
					StateManager.getLockManager().releaseLock();
				if (Debug.debug)
					e.printStackTrace(log.out);
				
				PersistenceException pse = 
					new PersistenceException(SystemLog.logStream.log(
							PersistenceLogger.FailedWaitLockReacquireLoggable()));
				pse.setNestedException(e);
				throw pse;
			}
      
			// Skipped if reacquiring throws, so the caller then has no active transaction.
			itm.beginGlobal();
    }
  }

  UserTransaction getUserTransaction() {return itm.getUserTransaction();}

  private void handleFatalException(final Exception e) {
    throw new BEAInternalException(e);

  }

  /**
   * Default Constructor
   */
  private PersistenceOp() { }
}
