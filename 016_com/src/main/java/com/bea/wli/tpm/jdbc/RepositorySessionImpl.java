/*
 * Wraps one JDBC connection for repository work, taken either lazily from a DataSource looked up
 * through JNDI or from a connection the caller supplies. The constructors build the JNDI context
 * and resolve the DataSource. getConnection draws one connection from it and caches it, the
 * transaction methods act on that cached connection, and release() closes the connection and the
 * context and clears the DataSource. Every constructor, release() and getConnection() return at
 * once when TransactionHelper reports the server is running, which leaves the instance fields
 * null, so getConnection() then returns null.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.repository.RepositoryLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * JDBC-backed repository session. Obtains its connection either from a
 * DataSource looked up through JNDI or from a connection passed in by the
 * caller. All operations are no-ops while the server is running.<p>
 */
public class RepositorySessionImpl implements RepositorySession
{
	// Environment context (JNDI)
	private Context context							= null;
	/**
	 * The single connection this session hands out; it stays cached between getConnection() calls
	 * and is set back to null only by releaseConnection().
	 */
	private Connection connection					= null;
	private DataSource dataSource					= null;
    /**
     * Name last passed to lookupDataSource, used only so that SQL errors in getConnection can
     * report which DataSource failed.
     */
    private String dataSourceName                   = null;
	private static LogOutputStream log				= com.bea.eci.logging.SystemLog.log.getOutputStream("Repository");

	public RepositorySessionImpl(String datasource) throws RepositoryException
	{

        // Unlike the URL constructor, this one draws a connection straight away, so a DataSource
        // that cannot hand out a connection makes construction fail.
        if (TransactionHelper.isServerRunning() ) return;
		if(Debug.debug) Debug.debug(60, "RepositorySession: dataSourceName = " + datasource);
		
		// Creates the default context
		context = getNewInitialContext(null);
		dataSource = lookupDataSource(context, datasource);
        getConnection();
	}

	public RepositorySessionImpl(String url, String username, String password, String datasource) throws RepositoryException
	{
        if (TransactionHelper.isServerRunning() ) return;
		if(Debug.debug) Debug.debug(60, "RepositorySession: dataSourceName = " + datasource +
											   ", hostPort = " + url +  ", userName = " + username);
		// Builds a remote WebLogic JNDI environment from the URL; credentials are added only when
		// a username is given, so a null username connects without them.
		Hashtable ht = new Hashtable();
		
		// Set the JNDI context object
		ht.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		ht.put(Context.PROVIDER_URL, url);

		if (username != null) {
			ht.put(Context.SECURITY_PRINCIPAL, username);
			ht.put(Context.SECURITY_CREDENTIALS, password);
		}

		context = getNewInitialContext(ht);
		// No connection is opened here; the first getConnection() call draws it from the
		// DataSource.
		dataSource = lookupDataSource(context, datasource);
	}

	public RepositorySessionImpl(java.sql.Connection conn) throws RepositoryException {
        if (TransactionHelper.isServerRunning() ) return;
		if(Debug.debug) Debug.debug(60, "RepositorySession: connection");
		// A null connection is rejected because this constructor sets no DataSource, so
		// getConnection() would have nothing to draw a connection from.
		if (conn == null) throw new RepositoryException(
            log.log(RepositoryLogger.
                InvalidParameterLoggable("null", "connection")));
		connection = conn;
	}

	public void release() throws RepositoryException  {
        if (TransactionHelper.isServerRunning() ) return;
		if (Debug.debug) Debug.debug(60, "RepositorySession.release()");

		// The connection is closed first; if that throws, the context and DataSource are left as
		// they were.
		releaseConnection();

		// Release the JNDI context
		try {
			if (context != null) {
				context.close();
				context = null;
			}

			// These are cleared only when the context closes without a NamingException.
			dataSourceName = null;
			dataSource = null;
		} catch (NamingException ne) {
			throw new RepositoryException(ne,
                log.log(RepositoryLogger.NamingExceptionClosingDataSourceLoggable()));
		}

	}

	/**
	 * This method returns a Connection object to the caller to use
	 * for querying this repository.
	 * @return Connection
	 */
	public Connection getConnection() throws RepositoryException {
        if (TransactionHelper.isServerRunning() ) return null;
        if (Debug.debug) Debug.debug(60, "RepositorySession.getConnection()");

        // Get a connection if one isn't open by obtaining it from the DataSource
        if (this.connection == null) {
            try {
                if (Debug.debug) Debug.debug(64, "Creating a new connection");
                connection = dataSource.getConnection();

            } catch (SQLException e) {
                // The stack trace goes to the repository log stream only when debugging is on; the
                // exception is then wrapped with the DataSource name and the SQL message.
                if (Debug.debug) e.printStackTrace(log.out);
                throw new RepositoryException(e,
                    log.log(RepositoryLogger.SQLExceptionGettingConnectionLoggable(dataSourceName, e.getMessage())));
            }
        }

        return connection;
    }

    private void setTransactionIsolation() throws RepositoryException {
    }

    InitialContext getNewInitialContext(Hashtable ht) throws RepositoryException {
        try {
            // A null table gives the default context built from the runtime's own environment
            // settings; a table gives the remote WebLogic context built by the URL constructor.
            return ( ht != null ? new InitialContext(ht) : new InitialContext() );
        } catch ( NamingException re ) {
            throw new RepositoryException(re,
                log.log(RepositoryLogger.CouldNotGetJNDIContextLoggable()));
        }
    }

    DataSource lookupDataSource(Context context, String datasource) throws RepositoryException {
        try {
            // The name is stored before the lookup, so it is recorded even when the lookup fails.
            this.dataSourceName = datasource;
            return (DataSource)context.lookup(datasource);
        } catch (NamingException ne) {
            throw new RepositoryException(ne,
                log.log(RepositoryLogger.NamingExceptionLookingUpDataSourceLoggable(datasource)));
        }
    }

	private void releaseConnection() throws RepositoryException {

        if (Debug.debug) Debug.debug(60, "RepositorySession.release()");

        try {
            if (connection != null) {
                // Only an open connection is closed, but the reference is cleared whether or not
                // it was open, so the next getConnection() draws a fresh one.
                if (!connection.isClosed()) {
                    connection.close();
                }
                connection = null;
            }

        } catch (SQLException sqle) {
            throw new RepositoryException(sqle,
                log.log(RepositoryLogger.SQLExceptionClosingConnectionLoggable(sqle.getLocalizedMessage())));
        }
	}

    /**
     * The transaction methods use the cached connection directly and never draw one, so a
     * constructor or an explicit getConnection() call must have set it first.
     */
    public boolean getAutoCommit() throws RepositoryException
    {
        try {
            return connection.getAutoCommit();
        }
        catch (SQLException sqle) {
            throw new RepositoryException(sqle,
                log.log(RepositoryLogger.SQLExceptionCaughtLoggable("RepositorySessionImpl.getAutoCommit", sqle.getMessage())));
        }
    }

    public void setAutoCommit(boolean val) throws RepositoryException
    {
        try {
            connection.setAutoCommit(val);
        }
        catch (SQLException sqle) {
            throw new RepositoryException(sqle,
                log.log(RepositoryLogger.SQLExceptionCaughtLoggable("RepositorySessionImpl.setAutoCommit", sqle.getMessage())));
        }
    }

    public void commit() throws RepositoryException
    {
        try {
            connection.commit();
        }
        catch (SQLException sqle) {
            throw new RepositoryException(sqle,
                log.log(RepositoryLogger.SQLExceptionCaughtLoggable("RepositorySessionImpl.commit", sqle.getMessage())));
        }
    }

    public void rollback() throws RepositoryException
    {
        try {
            connection.rollback();
        }
        catch (SQLException sqle) {
            throw new RepositoryException(sqle,
                log.log(RepositoryLogger.SQLExceptionCaughtLoggable("RepositorySessionImpl.rollback", sqle.getMessage())));
        }
    }

}
