/*
 * Callbacks through which PersistentResource performs the database work for one object: insert,
 * delete, write on a connection, post-commit and rollback from a change log.
 */
package com.bea.b2b.persistence;

import java.util.Vector;

public interface
PersistentResourceDelegate
{
	public String _getName();
	
	public void _insert() throws PersistenceException;

	public void _postCommit(Vector inList) throws PersistenceException;

	public void _write(WLCConnection inConn, boolean inUpdate) throws PersistenceException;

	public void _rollback(Vector inList) throws PersistenceException;

	public void _delete() throws PersistenceException;

}
