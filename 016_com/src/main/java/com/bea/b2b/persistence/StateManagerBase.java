/*
 * Base for managers that persist through a PersistentResource of their own and must rebuild their
 * state in recover. Insert, delete, write and post-commit do nothing unless overridden, while the
 * name and rollback are left to subclasses. The LOG_ constants name three integer action codes.
 */
package com.bea.b2b.persistence;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.Vector;

public abstract class
StateManagerBase extends SQLBase 
	implements PersistentResourceDelegate
{
	static LogOutputStream log = SystemLog.log.getOutputStream("StateManagerBase");
	protected final static int LOG_INSERT_ACTION = 1;
	protected final static int LOG_DELETE_ACTION = 2;
	protected final static int LOG_UPDATE_ACTION = 3;


	private String tableName;

	public String getTableName() {
		return tableName;
	}

	protected void setTableName(String table) {
		this.tableName = table;
	}

	protected PersistentResource persistentResource = null;

	/**
	 * Unlike StateBase, this resource is not made recoverable, so psCreate, psDelete and the
	 * commit write skip it unless psSetRecoverable(true) is called.
	 */
	public StateManagerBase()
	{
		persistentResource = new PersistentResource(this);
	}

	public abstract void recover()
		throws PersistenceException;

 	public abstract String _getName();

	public void _insert() throws PersistenceException {}

	public void _delete() throws PersistenceException {}

	public void _postCommit(Vector inList) throws PersistenceException {}

	public void _write(WLCConnection inConnection, boolean async) throws PersistenceException {}

	public abstract void _rollback(Vector inList) throws PersistenceException;


}
