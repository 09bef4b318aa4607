/*
 * Base for persistent state objects that carry an id, name, repository id and update count, and
 * leave their storage to subclasses through the abstract underscore callbacks. Each instance owns
 * a PersistentResource bound to itself and marked recoverable. enlistInsert and enlistDelete route
 * through that resource into the transaction, and psPostCommit later calls setValid to make a new
 * object valid or a deleted one invalid. Locking goes through a LockManager, and lock calls are
 * skipped when isLockOwner already holds.
 */
package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.Serializable;
import java.util.Vector;

public abstract class
StateBase extends SQLBase 
	implements PersistentResourceDelegate, Serializable
{
	static LogOutputStream log = SystemLog.log.getOutputStream("StateBase");

	protected int id;

	protected String name;
	
	protected int repositoryId;

	/**
	 * Raised by incrementUpdateCount and set directly by recoverUpdateCount.
	 */
	protected int updateCount;
	protected boolean isModified;

	protected boolean isNew;
	protected boolean isDelete;
	protected boolean isValid;
	protected LockManager lock;
	/**
	 * Holds the creating thread's toString(), which isCreator compares against. It becomes an
	 * empty string after reset or setValid(true), so isCreator is then false for every thread.
	 */
	protected String creatorId;

	protected PersistentResource persistentResource = null;

	/**
	 * A fresh object starts new and not valid, records the constructing thread as creator, and
	 * gets a recoverable resource.
	 */
	public StateBase()
	{
		lock = new LockManager(name);
		// defaults
		isNew = true;
		isDelete = false;
		isValid = false;

		creatorId = Thread.currentThread().toString();
		persistentResource = new PersistentResource(this);
		persistentResource.psSetRecoverable(true);
	}

	public StateBase(int inId, String inName, int inRepositoryId)
	{
		this();
		this.id = inId;
		this.name = inName;
		this.repositoryId = inRepositoryId;
	}

	public StateBase(int inId, String inName, int inRepositoryId, int inUpdateCount)
	{
		this(inId, inName, inRepositoryId);
		this.updateCount = inUpdateCount;
	}

	/**
	 * Puts the object into the loaded state: not new, not deleted, valid, with no creator. It also
	 * gets a new lock and a new recoverable resource, so the old resource and its logs are no
	 * longer reachable from here.
	 */
	public final void
	reset()
	{
		// defaults
		isNew = false;
		isDelete = false;
		isValid = true;
		creatorId = new String();

		lock = new LockManager(name);
		persistentResource = new PersistentResource(this);
		persistentResource.psSetRecoverable(true);
	}

	public final void
	enlistInsert()
	{
		persistentResource.psInsert();
	}
	
	public final void
	enlistDelete()
	{
		persistentResource.psPurge();
	}

	public boolean
	isNew()
	{
		return isNew;
	}
	
	public void
	setDelete()
	{
		isDelete = true;
	}

	public boolean
	isDelete()
	{
		return isDelete;
	}

	public boolean
	isValid()
	{
		return isValid;
	}
	
	/**
	 * Any call clears isNew. Making the object valid also clears the creator, so no thread counts
	 * as its creator.
	 */
	public void
	setValid(boolean inValid)
	{
		if (isNew)
		{
			isNew = false;
		}
		if (inValid)
		{
			creatorId = new String();
		}
		isValid = inValid;
	}

	/**
	 * Takes the write lock only when isLockOwner is false, so a caller that already holds it does
	 * not wait on itself.
	 */
	public void
	lock()
	{
		if (!isLockOwner())
		{
			if (Debug.debug)
			{
				Debug.debug(12, "StateBase.lock: object name=" + getName() + " hashcode=" + hashCode());
			}
			lock.writeLock();
		}
	}
	
	/**
	 * Returns true at once for a current owner; otherwise returns the result of tryWriteLock.
	 */
	public boolean
	tryLock()
	{
		if (isLockOwner())
		{
			return true;
		}
		if (Debug.debug)
		{
			Debug.debug(12, "StateBase.tryLock: object name=" + getName() + " hashcode=" + hashCode());
		}
		return lock.tryWriteLock();
	}

	/**
	 * Releases only when isLockOwner holds, so an unlock by a non-owner does nothing.
	 */
	public void
	unlock()
	{
		if (isLockOwner())
		{
			if (Debug.debug)
			{
				Debug.debug(12, "StateBase.unlock: object name=" + getName() + " hashcode=" + hashCode());
			}
			lock.releaseLock();
		}
	}

	public boolean
	isLockOwner()
	{
		return lock.isLockOwner();
	}

	public boolean
	isCreator()
	{
		return creatorId.equals(Thread.currentThread().toString());
	}

	public String
	getName()
	{
		return name;
	}

	public void
	setName(String inName)
	{
		name = inName;
	}

	public int
	getId()
	{
		return id;
	}

	public void
	setId(int inId)
	{
		id = inId;
	}

	public int
	getRepositoryId()
	{
		return repositoryId;
	}

	public int
	getUpdateCount()
	{
		return updateCount;
	}

	public void
	incrementUpdateCount()
	{	
		updateCount++;
	}

	public void
	recoverUpdateCount(int inCount)
	{
		updateCount = inCount;
	}

	public void
	setModified()
	{
		isModified = true;
	}

	public void
	resetModified()
	{
		isModified = false;
	}

	public boolean
	isModified()
	{
		return isModified;
	}

	public abstract String _getName();
	
	public abstract void _insert()	throws PersistenceException;

	public abstract void _delete()	throws PersistenceException;

	public abstract void _write(WLCConnection inConnection, boolean inChildrenDeleted)
		throws PersistenceException;

	public abstract void _postCommit(Vector inList)
		throws PersistenceException;

	public abstract void _rollback(Vector inList)
		throws PersistenceException;

}
