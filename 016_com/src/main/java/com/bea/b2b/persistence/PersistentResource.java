/*
 * Tracks the transactional state of one persistent object and drives its delegate through insert,
 * delete, write, post-commit and rollback. Changes are recorded as pooled LogEntry records in a
 * Vector kept per thread in perThreadPrepareTable, keyed by the thread's toString(), so each
 * thread has its own log for the same resource. The first psLog, psInsert or psPurge on a resource
 * that has not begun enlists it with the thread's PersistenceTransaction. psBegin starts a fresh
 * log and psEndLog releases it. psCommit picks insert, delete or update from psNew and
 * psScheduleDelete, and psRollback hands the log to the delegate to undo, then marks the resource
 * aborted.
 */
package com.bea.b2b.persistence;

import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.server.StateManager;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public
class PersistentResource
	implements Serializable
{
	/**
	 * Set by psInsert or psSetNew. While set, psCommit inserts instead of updating, and psPurge
	 * treats the object as created and dropped in the same transaction.
	 */
	protected boolean				psNew              = false;
	protected boolean				psBegan            = false;
	protected boolean				psAutoLog          = false;
	protected boolean				psRollback         = false;
	/**
	 * When false, psCreate, psDelete and the update path of psCommit return without calling the
	 * delegate.
	 */
	protected boolean				psRecoverable      = false;
	/**
	 * Set by psPurge. psCommit then deletes, and psNotModified reports a change even when the log
	 * is empty.
	 */
	protected boolean				psScheduleDelete   = false;
	/**
	 * Checked after a scheduled delete in psCommit. When true, the schedule is cleared and no
	 * write follows; when false, the commit falls through to the update write.
	 */
	protected boolean				psReallyDeleted    = true;
	/**
	 * Set by psRollback and cleared by psBegin. While set, psCommit does no work.
	 */
	protected boolean				psAborted          = false;
	/**
	 * Maps a thread's toString() to its LogTableEntry, so threads do not share log vectors for
	 * this resource.
	 */
	protected Hashtable				perThreadPrepareTable = new Hashtable();
	private PersistentResourceDelegate psDelegate = null;
	static LogOutputStream			log = SystemLog.log.getOutputStream("Persistence");

	public PersistentResource(PersistentResourceDelegate delegate) 
	{
		psDelegate = delegate;
	}
	
	public String getName() 
  {
		return (psDelegate._getName());
	}
	
	public final boolean
	psIsNew()
	{
		return psNew;
	}

	public final void
	psUnsetNew()
	{
		psNew = false;
	}

	public final void
	psSetNew()
	{
		psNew = true;
	}

	public final void
	psSetRecoverable(boolean flag)
	{
		psRecoverable = flag;
	}

	public final boolean
	psIsRecoverable()
	{
		return psRecoverable;
	}

	/**
	 * Returns true only when no delete is scheduled, the object is not new and the current
	 * thread's log is empty. psCommit uses this to skip unchanged resources.
	 */
	public final boolean
	psNotModified()
	{
		final Vector	theList = getList(); 

		if (psScheduleDelete || psNew) 
		{
			return false;
		} 
		else if (theList != null) 
		{
			return theList.isEmpty();
		} 
		else 
		{
			return true;
		}
	}

	/**
	 * Clears the modification state by releasing every entry of the current thread's log.
	 */
	public final void
	psUnsetModified()
	{
		psClearLog();
	}

	public final void
	psAutoLog(boolean flag)
	{
		this.psAutoLog = flag;
	}

	public final boolean
	psHasBegun()
	{
		return psBegan;
	}

	/**
	 * Inserts through the delegate, but only for recoverable resources.
	 */
	public final void
	psCreate()
		throws PersistenceException
	{
		if (!psRecoverable)
		{
			return;
		}

		if (Debug.debug)
		{
			Debug.debug(13, "PersistenceResource.pscreate(): object=" + psDelegate._getName());
		}

		psDelegate._insert();
	}


	/**
	 * Empties this thread's log and marks the resource begun. It also clears the abort flag so
	 * that a later psCommit is not skipped.
	 */
	public final void
	psBegin()
	{
		psStartLog();
		psAborted = false;
	}

	/**
	 * Appends a pooled LogEntry holding the action code, object and value to the current thread's
	 * log. If the resource has not begun, it is first enlisted with the thread's transaction,
	 * before the entry is added.
	 */
	public final void
	psLog(int inAction, Object inObject, int inValue)
		throws PersistenceException
	{
		if (Debug.debug)
			Debug.debug(13, "PersistentResouce.psLog(): object=" + 
					psDelegate._getName() + " action=" + inAction);

		final Vector theList = getList();
		if (theList == null)
			throw new PersistenceException("[ERROR]PersistentResource.psLog: no log table found");
		if (!psHasBegun())
		{
			PersistenceTransaction pTrans = PersistenceTransaction.get();
			pTrans.pEnlistResource(this);
		}
		LogEntry le = LogEntry.get();
		theList.add(le); 
		le.action = inAction;
		le.object = inObject;
		le.value  = inValue;
	}

	/**
	 * Runs after the transaction commits. A StateBase delegate that was new becomes valid, and one
	 * marked deleted becomes invalid; then the delegate receives the log to finish its own work.
	 */
	public final void
	psPostCommit()
		throws PersistenceException
	{
		if (Debug.debug)
		{
			Debug.debug(13, "PersistentResouce.psPostCommit(): object=" + psDelegate._getName());
		}

		final Vector theList = getList();
	        if (theList == null)
	        {
		        throw new RuntimeException("[ERROR]PersistenceResource.psPostCommit: no Log available");
	        }

		// setValid also clears isNew, so an object handled here is not treated as new again.
		if (psDelegate instanceof StateBase) 
		{
			StateBase state = (StateBase) psDelegate;
			if (state.isNew()) 
			{
				state.setValid(true);
			}
			else if (state.isDelete()) 
			{
				state.setValid(false);
			}
		}

		psDelegate._postCommit(theList);
	}

	/**
	 * Commits one resource. It is skipped when unchanged or aborted. A new object is inserted and
	 * unmarked, and a scheduled delete is run. Otherwise a recoverable object is written through
	 * the transaction's connection with the second argument false.
	 */
	public final void
	psCommit()
		throws PersistenceException
	{
		if (psNotModified())
			return;

		if (Debug.debug)
			Debug.debug(13, "PersistentResource.psCommit(): object=" + 
				psDelegate._getName());

		if (psAborted)
			return;

		// With debugging on, a fault-injection hook is triggered with a key such as OnInsert:
		// followed by the delegate class name. The prefix is chosen by the same order of checks as
		// the commit below.
		if (Debug.debug)
		{
			String prefix;
			if (psNew)
			{
				prefix = "OnInsert:";
			} 
			else if (psScheduleDelete)
			{
				prefix = "OnDelete:";
			} 
			else 
			{
				prefix = "OnUpdate:";
			}
			
			String delegateType = psDelegate.getClass().getName();
                        FaultInjection.get().trigger(prefix + delegateType);
		}
		
		// If psNew and psScheduleDelete are both set, only the insert runs and the method returns.
		if (psNew)
		{
			psCreate();
			psUnsetNew();

			return;
		}

		if (psScheduleDelete)
		{
			psDelete();
			if (psReallyDeleted)
			{
				psScheduleDelete = false;
				return;
			}
		}

		if (!psRecoverable)
			return;

		WLCConnection	connection; 
		PersistenceTransaction pTrans = PersistenceTransaction.get();
		connection = pTrans.pGetConnection();
		psDelegate._write(connection, false);
	}

	/**
	 * Gives the current thread's log to the delegate to undo, then marks the resource aborted so a
	 * later psCommit does nothing, and releases the log entries. Any delegate failure is rethrown
	 * as a RuntimeException.
	 */
	public final void
	psRollback()
	{
		if (Debug.debug)
			Debug.debug(13, "PersistentResource.psRollback(): object=" + 
				psDelegate._getName());

		final Vector theList = getList();
		if (theList == null)
			throw new RuntimeException("[ERROR]PersistenceResource.psRollback: no Log available");
		
		try
		{
			psDelegate._rollback(theList);
		} 
		catch (Exception ex)
		{
			throw new RuntimeException("[ERROR]PersistenceResource.psRollback: FAILED !!!");
		}

		psAborted = true;
		psUnsetModified();
	}

	public
	void	psDelete()
		throws	PersistenceException
	{
		if (!psRecoverable)
		{
			return;
		}

		if (Debug.debug)
		{
			Debug.debug(13, "PersistentResource.psDelete: object=" + 
				psDelegate._getName());
		}

		psDelegate._delete();
	}

	/**
	 * Marks the object for insertion at commit, enlisting it first if it has not begun.
	 */
	public final void
	psInsert()
	{
		if (Debug.debug)
			Debug.debug(13, "PersistentResource.psInsert: object=" + 
					psDelegate._getName());

		if (!psHasBegun())
		{
			PersistenceTransaction pTrans = PersistenceTransaction.get();
			pTrans.pEnlistResource(this);
		}
		psNew = true;
	}

	/**
	 * Schedules deletion. Under a persistent StateManager, an object inserted in the same
	 * transaction is delisted and its log released, so neither its insert nor its delete reaches
	 * the delegate. A begun object is re-enlisted, and one not yet begun is enlisted.
	 */
	public final void
	psPurge()
	{
		if (Debug.debug)	
			Debug.debug(13, "PersistentResource.psPurge: object=" + 
					psDelegate._getName());

		PersistenceTransaction pTrans = PersistenceTransaction.get();
		if (StateManager.isPersistent() && psNew) 
		{
			if (Debug.debug)
			{
        			Debug.debug(13, "PersistentResource.psPurge: [WARNING]...[WARNING]...[WARNING]...[WARNING]");
        			Debug.debug(13, "PersistentResource.psPurge: " + psDelegate._getName() 
					+ " inserted and deleted in same transaction!");
        			Debug.debug(13, "PersistentResource.psPurge: [WARNING]...[WARNING]...[WARNING]...[WARNING]");
			}

			pTrans.pDelistResource(this);
			/* better make sure the log is purged... */
			psEndLog();
			return;
		} 
		else if (StateManager.isPersistent() && psHasBegun())
		{
			pTrans.pReenlistResource(this);
		} 
		else if (!psHasBegun())
		{
			pTrans.pEnlistResource(this);
		}
		psScheduleDelete = true;
	}

	/**
	 * Binds the thread's reusable vector as its in-use list, releases any leftover entries back to
	 * their pool, and marks the resource begun.
	 */
	protected void
	psStartLog()
	{
		if (Debug.debug)
			Debug.debug(13, "PersistentResource.psStartLog: thread=" + 
				Thread.currentThread() + " object=" + psDelegate._getName());

		LogTableEntry lte = getTable();
		if (lte.myVector == null)
			lte.myVector = new Vector();
		lte.inUseList = lte.myVector;

		int size = lte.inUseList.size();
		// Entries are removed from the tail, so each removal leaves the indexes of the remaining
		// entries unchanged.
		while (size > 0)
		{
			LogEntry le = (LogEntry) lte.inUseList.get(--size);
			lte.inUseList.remove(size);
			le.release();
		}
		lte.inUseList.clear();

		psBegan = true;
	}

	protected void
	psClearLog()
	{
		final Vector theList = getList();

		if (theList != null)
		{
			int size = theList.size();
			while (size > 0)
			{
				LogEntry le = (LogEntry) theList.get(--size);
				theList.remove(size);
				le.release();
			}
			theList.clear();
		}
	}

	/**
	 * Releases every entry of the thread's log and detaches the in-use list, while the reusable
	 * vector stays in the table. It also clears psBegan, so the next psLog, psInsert or psPurge
	 * enlists again.
	 */
	public void
	psEndLog()
	{
		if (Debug.debug)
			Debug.debug(13, "PersistentResource.psEndLog: thread=" + 
				Thread.currentThread() + " object=" + psDelegate._getName());

		LogTableEntry lte   = getTable();
		if (lte.inUseList != null)
		{
			int size = lte.inUseList.size();
			while (size > 0)
			{
				LogEntry le = (LogEntry) lte.inUseList.get(--size);
				lte.inUseList.remove(size);
				le.release();
			}
			lte.inUseList.clear();
			lte.inUseList = null;
		}

		psBegan = false;
	}

	/**
	 * Returns the thread's log vector, creating it on first use and binding it as the in-use list.
	 */
	protected Vector
	getList()
	{
		LogTableEntry	lte = getTable();
		if (lte.myVector == null)
			lte.myVector = new Vector();
		lte.inUseList = lte.myVector;
		return lte.inUseList;
	}

	/**
	 * Finds the current thread's entry by its toString(), creating and storing a new one on first
	 * access.
	 */
	protected LogTableEntry
	getTable()
	{
		Thread t = Thread.currentThread();
		LogTableEntry lte = (LogTableEntry) perThreadPrepareTable.get(t.toString());
		if (lte == null)
		{
			lte = new LogTableEntry();
			perThreadPrepareTable.put(t.toString(), lte);
		}
		return lte;
	}

	/**
	 * Per-thread log state. myVector is the reusable vector; inUseList points to it while a log is
	 * active and is null after psEndLog.
	 */
	protected class LogTableEntry implements Serializable
	{
		Vector	inUseList;
		Vector	myVector;
	}
}
