/*
 * Hands out WLCConnection wrappers chosen by database product. A static block registers a wrapper
 * class name for each product name. getConnection looks up the data source by JNDI name once,
 * caching the context and DataSource in static fields, and passes each new JDBC connection to
 * getWLCConnection. That method reads the product name, picks the registered class or the generic
 * one, and builds it reflectively through its Connection constructor.
 */
package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class
WLCConnectionFactory
{
	private static LogOutputStream log = SystemLog.log.getOutputStream("Persistence");
	/**
	 * Maps product names to wrapper class names. register and unregister edit it at run time, and
	 * the generic entry serves any product without its own entry.
	 */
	private final static Hashtable connections = new Hashtable();
	final static String B2BDataSourceName = "cgDataSource";
	private static Context context = null;
	private static DataSource dataSource = null;
	static 
	{
		register("generic", "com.bea.b2b.persistence.WLCConnection");
		
		register("Oracle", "com.bea.b2b.persistence.WLCOracleConnection");

		register("Microsoft SQL Server", "com.bea.b2b.persistence.WLCSQLServerConnection");

		register("Sybase", "com.bea.b2b.persistence.WLCSybaseConnection");

		register("DB2", "com.bea.b2b.persistence.WLCDB2Connection");
		
		register("PointBase", "com.bea.b2b.persistence.WLCPointBaseConnection");

	}

	/**
	 * Naming failures are rethrown with their cause. Other lookup failures, such as a bound object
	 * that is not a DataSource, become a PersistenceException carrying only a message.
	 */
	public static WLCConnection
	getConnection()
		throws PersistenceException
	{
		try {
			if (context == null)
			{
				context = new InitialContext();
			}
			if (dataSource == null)
			{
				dataSource = (DataSource) context.lookup(B2BDataSourceName);
			}
		}
		catch (NamingException ne)
		{
			throw new PersistenceException(ne);
		} 
		catch (Exception re)
		{
			throw new PersistenceException("Failed to get the JNDI context," + re.getMessage());
		}

		try
		{
			Connection realConnection = dataSource.getConnection();
			return getWLCConnection(realConnection);
		} catch (SQLException se)
		{
			throw new PersistenceException(se);
		}
	}

	public static WLCConnection
	getWLCConnection(Connection inConn)
		throws SQLException
	{
		// A connection that already is a WLCConnection is returned as is, so it is never wrapped
		// twice.
		if (inConn instanceof WLCConnection)
		{
			return (WLCConnection) inConn;
		}
		String dbName = inConn.getMetaData().getDatabaseProductName();
		String driverName = inConn.getMetaData().getDriverName();
		if (Debug.debug)
		{
			Debug.debug(16, "WLCConnectionFactory.getWLCConnection for database = " + dbName);
			Debug.debug(16, "WLCConnectionFactory.getWLCConnection for driver = " + driverName);
		}
		// Any product name starting with DB2 is folded to the DB2 key, so DB2 followed by a
		// platform suffix still maps to WLCDB2Connection.
		if (dbName.startsWith("DB2"))
		{
			dbName = "DB2";
		}
		
		String connClass = (String) connections.get(dbName);
		// A product with no registered entry falls back to the generic WLCConnection class.
		if (connClass == null)
		{
			connClass = (String) connections.get("generic");
		}
		
		if (Debug.debug)
		{
			Debug.debug(16, "WLCConnectionFactory.getWLCConnection connClass = " + connClass);
		}
		
		WLCConnection wlcConn = null;
		// Any reflection failure is printed to the log, and the method then returns null instead
		// of throwing.
		try
		{
			Class cls = Class.forName(connClass);
			// The Class object for java.sql.Connection is looked up once and cached in
			// sqlConnectionClass.
			Constructor cons = cls.getConstructor(sqlConnectionClass == null ? (sqlConnectionClass = classForName("java.sql.Connection")) : sqlConnectionClass);
			wlcConn = (WLCConnection) cons.newInstance(inConn);
		}
		catch (Exception e)
		{
			e.printStackTrace(log.out);
		}
		
		if (Debug.debug)
		{
			Debug.debug(16, "WLCConnectionFactory.getWLCConnection wlcConn = " + wlcConn);
		}
	
		return wlcConn;
		
	}
	
	public static void
	register(String inDBName, String inConnClassName)
	{
		if (Debug.debug)
		{
			Debug.debug(16, "WLCConnectionFactory.register " + inDBName + " = " + inConnClassName);
		}
		
		connections.put(inDBName, inConnClassName);
	}

	public static void
	unregister(String inDBName)
	{
		if (Debug.debug)
		{
			Debug.debug(16, "WLCConnectionFactory.unregister " + inDBName);
		}
		
		connections.remove(inDBName);
	}
	
	static Class sqlConnectionClass;




    /**
     * Turns a missing class into a NoClassDefFoundError whose cause is the original exception.
     */
    static Class classForName(String inClassName)
    {
	try 
	{
	    return Class.forName(inClassName);
	} 
	catch (ClassNotFoundException e)
	{
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
