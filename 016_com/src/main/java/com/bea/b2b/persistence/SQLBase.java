/*
 * Shared helpers for database-backed classes: Java serialization of objects to and from byte
 * arrays, and error handling that marks the current PersistenceOp abort-only before throwing a
 * PersistenceException. The doFinally overloads close statements and result sets and send close
 * failures through the same path. The connection getters take their connections from
 * PersistenceOp.get().
 */
package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class
SQLBase
{
	static LogOutputStream log = SystemLog.log.getOutputStream("SQLBase");

	/**
	 * Returns null for a null object, or when writing fails after the stack trace has been printed
	 * to the log.
	 */
	public static byte[] serialize(Object inObject)
	{
		if (inObject == null)
		{
			return null;
		}

		if (Debug.debug)
		{
			Debug.debug(13, "SQLBase.serialize() obj=" + inObject);
		}

		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutput os = new ObjectOutputStream(baos);
			os.writeObject(inObject);
			return baos.toByteArray();
		} catch (IOException ioe)
		{
			ioe.printStackTrace(log.out);
			return null;
		}
	}

	/**
	 * A null or zero-length buffer yields null, as does any read or class-loading failure.
	 */
	public static Object deserialize(byte[] buffer)
	{
		if (Debug.debug)
		{
			String len = (buffer != null) ? ("" + buffer.length) : "N/A";
			Debug.debug(13, "SQLBase.deserialize() bytes=" + buffer + 
				" length=" + len);
		}
		
		if (buffer == null)
			return null;
		if (buffer.length == 0)
			return null;

		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
			ObjectInput is = new ObjectInputStream(bais);
			return is.readObject();
		} catch (Exception e)
		{
			e.printStackTrace(log.out);
			return null;
		}
	}
	
	protected void
	doCatch(Exception e)
		throws PersistenceException
	{
		doCatch(e, null);
	}
	
	/**
	 * Always throws. The current operation, if one exists, is set abort-only, and then a
	 * PersistenceException is thrown with the optional message and the original exception nested
	 * inside it.
	 */
	protected void
	doCatch(Exception e, String msg)
		throws PersistenceException
	{
		if (Debug.debug)
		{
			e.printStackTrace(log.out);
		}
		PersistenceOp op = PersistenceOp.safeGet();
		if (op != null)
		{
			op.setAbortOnly();
		}
		PersistenceException pe;
		if (msg != null)
		{
			pe = new PersistenceException(msg);
		} 
		else
		{
			pe = new PersistenceException();
		}
		pe.setNestedException(e);
		throw pe;
	}

	protected void
	doSQLCatch(SQLException e)
		throws PersistenceException
	{
		doCatch(e);
	}
	
	protected void
	doSQLCatch(SQLException e, String msg)
		throws PersistenceException
	{
		doCatch(e, msg);
	}

	protected void
	setAbort()
		throws PersistenceException
	{
		setAbort(null);
	}
	
	/**
	 * Marks the current operation abort-only if one exists, then always throws a
	 * PersistenceException, with the message when one is given.
	 */
	protected void
	setAbort(String msg)
		throws PersistenceException
	{
		PersistenceOp op = PersistenceOp.safeGet();
		if (op != null)
		{
			op.setAbortOnly();
		}
		if (msg != null)
		{
			throw new PersistenceException(msg);
		}
		throw new PersistenceException();
	}

	protected void
	doFinally(Statement inStmt)
		throws PersistenceException
	{
		try
		{
			if (inStmt != null)
			{
				inStmt.close();
			}
		} catch (SQLException e)
		{
			doSQLCatch(e);
		}
	}
	
	/**
	 * The result set is closed before its statement. A close failure goes through doSQLCatch, so
	 * it also aborts the operation.
	 */
	protected void
	doFinally(ResultSet inRS, Statement inStmt)
		throws PersistenceException
	{
		try
		{
			if (inRS != null)
			{
				inRS.close();
			}
			if (inStmt != null)
			{
				inStmt.close();
			}
		} catch (SQLException e)
		{
			doSQLCatch(e);
		}
	}

	protected WLCConnection
	getConnection()
		throws PersistenceException
	{
		return PersistenceOp.get().getConnection();
	}

	protected WLCConnection
	getSyncConnection()
		throws PersistenceException
	{
		return PersistenceOp.get().getSyncConnection();
	}
}
