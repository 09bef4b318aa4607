/*
 * Stores per-event-generator progress values (long timestamps) in the WLI_EVENTGEN_STATE table.
 * Rows are keyed by generator name, type code and channel id. Each instance is bound to one
 * name/type pair, and its methods run on a caller-supplied Connection without committing or
 * closing it, so the caller controls the transaction. The generator's own value sits in a row
 * under a reserved channel id, which the channel listing filters out. Writes are upserts: an
 * UPDATE runs first, then an INSERT if the update did not change exactly one row. The DataSource
 * is looked up once through JNDI and shared by all instances through a static field.
 */
package com.bea.wli.mbconnector;

import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Data access object for event generator state.
 */
public final class EventGeneratorDAO {

	/**
	 * One logger shared by all instances; every method logs SQL failures here before rethrowing.
	 */
	private static final Logger _log = new InternalLogger(EventGeneratorDAO.class.getName());
			
	public static final String STATE_TABLE_NAME = "WLI_EVENTGEN_STATE";

	/** Channel id under which the event generator's own last update is stored. */
	public static final String EG_LAST_UPDATE_PROCESSED_KEY = "ZZZZZZZZZZZZZZZZZZZZZZZZ";

	/**
	 * Numeric codes stored in the EG_TYPE column; together with the generator name they scope
	 * every statement below.
	 */
	public static final int EGTYPE_TIMER = 1;
	public static final int EGTYPE_EMAIL = 2;
	public static final int EGTYPE_FILE = 3;


	/**
	 * Column order here fixes the parameter indices used by the INSERT branch of both upsert
	 * methods.
	 */
	private static final String INSERT_CHANNEL_SQL = "INSERT INTO "+
						   STATE_TABLE_NAME + 
						   "(EG_NAME,EG_TYPE,CHANNEL_ID,LAST_UPDATE_PROCESSED) VALUES (?,?,?,?)";
	
	/**
	 * The new value is parameter 1 and the key columns follow, so the indices differ from
	 * INSERT_CHANNEL_SQL.
	 */
	private static final String UPDATE_CHANNEL_SQL = "UPDATE "+
						   STATE_TABLE_NAME +
						   " SET LAST_UPDATE_PROCESSED = ? WHERE EG_NAME = ? AND EG_TYPE = ? AND CHANNEL_ID = ?";
	private static final String DELETE_CHANNEL_SQL = "DELETE FROM "+
		   			   STATE_TABLE_NAME +
		   			   " WHERE EG_NAME = ? AND EG_TYPE = ? AND CHANNEL_ID = ?";
	/**
	 * Matches every row for the name/type pair, including the reserved generator row.
	 */
	private static final String DELETE_EG_SQL = "DELETE FROM "+
		   			   STATE_TABLE_NAME +
		   			   " WHERE EG_NAME = ? AND EG_TYPE = ?";
	
	/**
	 * Also returns the reserved generator row; getChannelsLastUpdateProcessed drops it in Java.
	 */
	private static final String SELECT_CHANNELS_FOR_EG_SQL = "SELECT CHANNEL_ID, LAST_UPDATE_PROCESSED FROM "+
						   STATE_TABLE_NAME +
						   " WHERE EG_NAME = ? AND EG_TYPE = ?";
	
	private static final String SELECT_LAST_UPDATE_PROCESSED_FOR_EG_SQL = "SELECT LAST_UPDATE_PROCESSED FROM "+
						   STATE_TABLE_NAME +
						   " WHERE EG_NAME = ? AND EG_TYPE = ? AND CHANNEL_ID = ?";
	

	/**
	 * Static so the JNDI lookup is shared by all instances; it stays null until the first
	 * getConnection call.
	 */
	private static DataSource _ds = null;

	
	/**
	 * Bound into every statement as EG_NAME; fixed at construction.
	 */
	private String _eventGenName;
	
	private int _type;
	
	
	public EventGeneratorDAO(String eventGenName, int type) {
		_eventGenName = eventGenName;
		_type = type;
	}


	/**
	 * The first call performs the lookup; a failed lookup surfaces as IllegalStateException, not
	 * SQLException. The caller owns and must close the returned connection.
	 */
	public Connection getConnection() throws SQLException {
		if (_ds == null) {
			initDataSource();
		}
		return _ds.getConnection();
	}


	/**
	 * The JNDI name comes from the weblogic.jws.ConversationDataSource property. The context is
	 * closed in finally whether or not the lookup succeeded, and close errors are ignored.
	 */
	private static void initDataSource() {
		Context jndiCtx = null;
		String dataSourceName = 
			Config.getProperty("weblogic.jws.ConversationDataSource");

		try {
			jndiCtx = JndiContext.getInitialContext();
			_ds = (DataSource) jndiCtx.lookup(dataSourceName);			
		} catch (NamingException ex) {
			String msg = "Unable to locate data source "+dataSourceName;
			_log.error(msg, ex);
			// Logged with the cause, then rethrown unchecked, so getConnection's signature does
			// not change.
			throw new IllegalStateException(msg);
		} finally {
			if (jndiCtx != null) {
				try {
					jndiCtx.close();
				} catch (Exception ex) {
				}
			}
		}

	}
	
	
	/**
	 * Reads the reserved row for this generator; returns -1 when no such row exists, for example
	 * before the first setLastUpdateProcessed.
	 */
	public long getLastUpdateProcessed(Connection con) throws SQLException {
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		long lastUpdateProcessed = -1;
		
		try {
			stmt = con.prepareStatement(SELECT_LAST_UPDATE_PROCESSED_FOR_EG_SQL);
			stmt.setString(1,_eventGenName);
			stmt.setInt(2,_type);
			stmt.setString(3,EG_LAST_UPDATE_PROCESSED_KEY);

			rs = stmt.executeQuery();
			// Only the first row is read.
			if (rs.next()) {
				lastUpdateProcessed = rs.getLong(1);
			}
			
		} catch (SQLException ex) {
			if (_log.isErrorEnabled()) {
				_log.error(formatSQLExceptionMsg("Error getting EG last update processed", ex), ex);
			}
			// Rethrown after logging, so the caller can roll back its transaction.
			throw ex;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ex) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
				}				
			}
		}

		return lastUpdateProcessed;
		
	}
	
	
	/**
	 * Upserts the reserved generator row under EG_LAST_UPDATE_PROCESSED_KEY.
	 */
	public void setLastUpdateProcessed(Connection con, 
									   long lastUpdateProcessed) throws SQLException {
													
		PreparedStatement updStmt = null;
		PreparedStatement insStmt = null;
		ResultSet rs = null;
		
		try {
			
			updStmt = con.prepareStatement(UPDATE_CHANNEL_SQL);
			updStmt.setLong(1,lastUpdateProcessed);
			updStmt.setString(2,_eventGenName);
			updStmt.setInt(3,_type);
			updStmt.setString(4,EG_LAST_UPDATE_PROCESSED_KEY);
			// executeUpdate returns the affected row count. On a first call 0 rows match, so the
			// row is inserted; on later calls 1 row matches and no insert runs.
			if (updStmt.executeUpdate() != 1) {
				insStmt = con.prepareStatement(INSERT_CHANNEL_SQL);
				insStmt.setString(1,_eventGenName);
				insStmt.setInt(2,_type);
				insStmt.setString(3,EG_LAST_UPDATE_PROCESSED_KEY);
				insStmt.setLong(4,lastUpdateProcessed);
				insStmt.executeUpdate();
			}

		} catch (SQLException ex) {
			if (_log.isErrorEnabled()) {
				_log.error(formatSQLExceptionMsg("Error setting EG last update processed", ex), ex);
			}
			throw ex;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ex) {
				}
			}
			if (updStmt != null) {
				try {
					updStmt.close();
				} catch (Exception ex) {
				}				
			}
			if (insStmt != null) {
				try {
					insStmt.close();
				} catch (Exception ex) {
				}				
			}
		}

	}
	
	
	/**
	 * Builds a map from channel id to Long value for this generator; it is empty when no channel
	 * rows exist.
	 */
	public Hashtable getChannelsLastUpdateProcessed(Connection con) throws SQLException {
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Hashtable ht = new Hashtable();
		Long lastUpdateProcessed = null;
		String channelId = null;
		
		try {
			stmt = con.prepareStatement(SELECT_CHANNELS_FOR_EG_SQL);
			stmt.setString(1,_eventGenName);
			stmt.setInt(2,_type);
			rs = stmt.executeQuery();
			while (rs.next()) {
				channelId = rs.getString(1);
				lastUpdateProcessed = new Long(rs.getLong(2));
				// Skips the generator's own row, so only real channels are returned.
				if (!channelId.equals(EG_LAST_UPDATE_PROCESSED_KEY)) {
					ht.put(channelId,lastUpdateProcessed);
				}
			}
			
		} catch (SQLException ex) {
			if (_log.isErrorEnabled()) {
				_log.error(formatSQLExceptionMsg("Error getting channels last update processed", ex), ex);
			}
			throw ex;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ex) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
				}				
			}
		}

		return ht;
		
	}
	
	
	/**
	 * Same upsert as setLastUpdateProcessed but for an arbitrary channel id. Passing
	 * EG_LAST_UPDATE_PROCESSED_KEY writes the generator's own row.
	 */
	public void updateChannelLastUpdateProcessed(Connection con,
													String channelId,
													long lastUpdateProcessed) throws SQLException {
														
		PreparedStatement updStmt = null;
		PreparedStatement insStmt = null;
		ResultSet rs = null;
		
		try {
			
			updStmt = con.prepareStatement(UPDATE_CHANNEL_SQL);
			updStmt.setLong(1,lastUpdateProcessed);
			updStmt.setString(2,_eventGenName);
			updStmt.setInt(3,_type);
			updStmt.setString(4,channelId);
			if (updStmt.executeUpdate() != 1) {
				insStmt = con.prepareStatement(INSERT_CHANNEL_SQL);
				insStmt.setString(1,_eventGenName);
				insStmt.setInt(2,_type);
				insStmt.setString(3,channelId);
				insStmt.setLong(4,lastUpdateProcessed);
				insStmt.executeUpdate();
			}

		} catch (SQLException ex) {
			if (_log.isErrorEnabled()) {
				_log.error(formatSQLExceptionMsg("Error setting EG last update processed", ex), ex);		
			}
			throw ex;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ex) {
				}
			}
			if (updStmt != null) {
				try {
					updStmt.close();
				} catch (Exception ex) {
				}				
			}
			if (insStmt != null) {
				try {
					insStmt.close();
				} catch (Exception ex) {
				}				
			}
		}
		
	}
	
	
	/**
	 * Removes one channel row; no error is raised when nothing matched.
	 */
	public void deleteChannelLastUpdateProcessed(Connection con,
									   String channelId) throws SQLException {
										   
		PreparedStatement stmt = null;

		try {
			
			stmt = con.prepareStatement(DELETE_CHANNEL_SQL);
			stmt.setString(1,_eventGenName);
			stmt.setInt(2,_type);
			stmt.setString(3,channelId);
			stmt.executeUpdate();			

		} catch (SQLException ex) {
			if (_log.isErrorEnabled()) {
				_log.error(formatSQLExceptionMsg("Error deleting last update processed for channel "+channelId, 
											ex), ex);		
			}
			throw ex;
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
				}				
			}
		}
		
	}
	
	
	/**
	 * Removes all state for this generator, channel rows and reserved row alike.
	 */
	public void deleteChannelsForEventGen(Connection con) throws SQLException {
										   
		PreparedStatement stmt = null;

		try {
			
			stmt = con.prepareStatement(DELETE_EG_SQL);
			stmt.setString(1,_eventGenName);
			stmt.setInt(2,_type);
			stmt.executeUpdate();			

		} catch (SQLException ex) {
			if (_log.isErrorEnabled()) {
				_log.error(formatSQLExceptionMsg("Error deleting channels for eventgen "+_eventGenName,
											ex), ex);		
			}
			throw ex;
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
				}				
			}
		}
		
	}
	
	
	/**
	 * Runs the DAO end to end on the given connection and prints results. Any exception triggers a
	 * rollback, and the connection is closed on every path.
	 */
	public static void doTest(Connection con) {
		
		final String eventGenName = "TestEG";
		final int type = EGTYPE_TIMER;
		final String channelId1 = "1111";
		final String channelId2 = "2222";
		long lastUpdate = 222222222;
		
		try {
			EventGeneratorDAO dao = new EventGeneratorDAO(eventGenName,
													      type);
			long lup = dao.getLastUpdateProcessed(con);
			System.out.println("lup="+lup);
			dao.updateChannelLastUpdateProcessed(con,
												channelId1,
												lastUpdate);
			System.out.println("Channel "+channelId1+" inserted");
			dao.updateChannelLastUpdateProcessed(con,
												channelId2,
												lastUpdate);
			System.out.println("Channel "+channelId2+" inserted");
			// Pre-increment makes channel 2222 go from 222222222 to 222222223, so the first
			// listing shows 1111=222222222 and 2222=222222223.
			dao.updateChannelLastUpdateProcessed(con,
												channelId2,
												++lastUpdate);	
			System.out.println("Channel "+channelId2+" updated");
			dao.setLastUpdateProcessed(con,System.currentTimeMillis());
			// Commits only when autocommit is off, because otherwise each statement is already
			// committed.
			if (con.getAutoCommit() == false) {
				System.out.println("Autocommit not set");
				con.commit();
			}
			lup = dao.getLastUpdateProcessed(con);
			System.out.println("lup-2="+lup);
			Hashtable ht = dao.getChannelsLastUpdateProcessed(con);
			Iterator iter = ht.keySet().iterator();
			while (iter.hasNext()) {
				String c = (String)iter.next();
				Long l = (Long)ht.get(c);
				System.out.println("Channel ID:"+c+" lastUpdateProcessed: "+l);
			}
			// After this delete and commit, the second listing shows only channel 2222.
			dao.deleteChannelLastUpdateProcessed(con,channelId1);
			System.out.println("Channel "+channelId1+" deleted");
			if (con.getAutoCommit() == false) {
				System.out.println("Autocommit not set");
				con.commit();
			}
			ht = dao.getChannelsLastUpdateProcessed(con);
			iter = ht.keySet().iterator();
			while (iter.hasNext()) {
				String c = (String)iter.next();
				Long l = (Long)ht.get(c);
				System.out.println("Channel ID:"+c+" lastUpdateProcessed: "+l);
			}
			
			dao.deleteChannelsForEventGen(con);
			
			System.out.println("EG "+eventGenName+" deleted");
			
		} catch (Exception ex) {			
			System.err.println("Error during test1: "+ex.getMessage());
			ex.printStackTrace();
			try {
				con.rollback();
			} catch (Exception se) {
			}
		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (Exception se) {
				}
			}
		}
		
	}
	
	/**
	 * Appends the error code and SQL state of the exception and of each chained exception.
	 * Example: one nested exception yields three lines, the message followed by two
	 * ErrorCode/SQLState lines.
	 */
	private static final String formatSQLExceptionMsg(String msg, SQLException ex) {
		StringBuffer sb = new StringBuffer(msg);
		sb.append("\nErrorCode=")
			.append(ex.getErrorCode())
			.append(" SQLState=")
			.append(ex.getSQLState());	
		// Reassigns the parameter to walk the getNextException chain until it returns null.
		while ((ex = ex.getNextException()) != null) {
			sb.append("\nNested Exeption: ErrorCode=")
				.append(ex.getErrorCode())
				.append(" SQLState=")
				.append(ex.getSQLState());	
		}
		return sb.toString();
	}

}
