package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * PersistenceSession
 */

class PersistenceSession {
    private static final String DSName = "cgDataSource";

    private WLCConnection connection = null;
    private WLCConnection syncConnection = null;
    /**
     * Shared by every session and filled on first use. After cleanup() the next constructor looks
     * them up again.
     */
    private static Context context = null;
    private static DataSource dataSource = null;

    /**
     * Constructor. Looks up the shared JNDI context and data source.
     */

    public PersistenceSession() throws PersistenceException {

        try {
            // Get JNDI Context to DataSource
            if (context == null)
                context = new InitialContext();
        } catch (Exception re) {
            throw new PersistenceException("Failed to get the JNDI context," + re.getMessage());
        }

        try {

            if (dataSource == null)
                dataSource = (DataSource) (context.lookup(DSName));
        } catch (NamingException ne) {
            throw new PersistenceException(ne);
        }
    }

    public void release() throws PersistenceException {
        releaseConnection();
    }
    
    /**
     * Since the connections managed are no longer owned by the PersistenceSession,
     * we cannot cleanup the connections anymore. 
     */
    public static synchronized void cleanup() throws PersistenceException {
        try {
            if (context != null) {
                context.close();
                context = null;
            }

            dataSource = null;
        } catch (NamingException ne) {
            if (Debug.debug) {
                ne.printStackTrace(Debug.getStream());
            }
            throw new PersistenceException(ne);
        }
    }

    /**
     * Get the shared connection for this particular session object.
     * @return Connection
     * @exception PersistenceException Indicates that there was an
     * error getting a connection.
     */
    public WLCConnection getConnection() throws PersistenceException {
        try {
            // Created lazily and reused by this session until releaseConnection().
            if (connection == null) {
                Connection realConnection = dataSource.getConnection();
                connection = WLCConnectionFactory.getWLCConnection(realConnection);

                if (Debug.debug) {
                    Debug.debug(13, 
                		"PersistenceSession.getConnection: Making connection... Session="
                        + this.toString());
                }
            }
        } catch (SQLException sqle) {
            throw new PersistenceException(sqle);
        }

        return connection;
    }

    /**
     * Get the shared synchronisation-transaction connection for this
     * particular session object.
     * @return Connection
     * @exception PersistenceException Indicates that there was an
     * error getting a connection.
     */
	 public WLCConnection getSyncConnection() throws PersistenceException
	 {
	
		   try	{
				 // Separate from connection, so the two never share a physical connection.
				 if (syncConnection == null) {
				        Connection realConnection = dataSource.getConnection();
				        syncConnection = WLCConnectionFactory.getWLCConnection(realConnection);

				        if (Debug.debug) {
					            Debug.debug(13, 
												"PersistenceSession.getSyncConnection: Making connection... Session="
				            + this.toString());
					        }
					    }
			} catch (SQLException sqle) {
				    throw new PersistenceException(sqle);
	  		}
					return syncConnection;
			
			} 

    /**
     * Method to release the session object and allow new ones to be created. 
     * For our purposes, we can throw away the session and create a new one at any
     * time as long as we keep the State->Session mappings straight.
     *
     * @exception PersistenceException Indicates that there was an
     * error releasing the connection.
     */
    public void releaseConnection() throws PersistenceException {
        try {
            if (connection != null) {
                if (Debug.debug) {
                    Debug.debug(13, 
                	"PersistenceSession.releaseConnection: Closing connection... Session="
                        + this.toString());
                }

                // The field is nulled after close, so the next getConnection() takes a fresh
                // connection from the pool.
                connection.close();//returns it to pool
                connection = null;
            }

            if (syncConnection != null) {
                if (Debug.debug) {
                    Debug.debug(13, 
                	"PersistenceSession.releaseConnection: Closing syncConnection... Session="
                        + this.toString());
                }

                syncConnection.close();//returns it to pool
                syncConnection = null;
            }
        } catch (SQLException sqle) {
            throw new PersistenceException(sqle);
        }
    }

    /**
     * Method to release the connection prior to the GC calling the finalize.
     * 
     * @exception java.lang.Throwable Indicates that there was an error.
     */
    protected void finalize() throws Throwable {
         // Returns any connections still held to the pool if release() was never called.
         release();
        super.finalize();
    }
}
