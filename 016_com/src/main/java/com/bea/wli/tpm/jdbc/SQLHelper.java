/*
 * Maps objects exposed through SQLHelperCallBack to JDBC insert, select, count, update and delete
 * statements, built from the table and column names each object supplies. Every operation builds
 * its SQL text, upper-cases it, runs a debug-only transaction check, picks a connection, binds
 * parameters in a fixed order and executes. The object's own callbacks bind and read the member
 * columns. When a server is running, the connection comes from a cached JNDI data source and is
 * closed afterwards; otherwise the session's connection is used and left open. Inserts draw IDs
 * from a key table, updates check UPDATE_COUNT, and writes are skipped on a running non-admin
 * server.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.server.Server;
import com.bea.b2b.server.ServerRuntime;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.repository.RepositoryLogger;

import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import weblogic.logging.Loggable;

/**
 * SQLHelper is a helper class that can perform general JDBC SQL query/insert/update/delete operations so
 * as to avoid having to hand code or generate these queries for all the different sub-classes
 * of RepositoryObject that make up the object model.
 */

public class SQLHelper {

    /**
     * Every SQLException caught here is logged through this stream, and the value returned by
     * log.log becomes the message of the RepositoryException that is thrown.
     */
    private static LogOutputStream log = SystemLog.log.getOutputStream("Repository");

	/**
	 * Inserts the specified object via JDBC SQL insert.
	 *
	 * @param repObj the specified object.
	 */
	public static void insert(SQLHelperCallBack repObj) throws RepositoryException {
		// Inside a running server, only the admin server writes. Elsewhere the call returns
		// without touching the database or the object, and throws nothing; a stack trace is
		// printed only in debug mode.
		if(TransactionHelper.isServerRunning() && ! Server.isAdminServer()) {
		  if (Debug.debug)
		  {
		    Exception e = new Exception("MANAGED SERVER CANNOT DO INSERT OPERATION");
		    e.printStackTrace();
		  }
		  return;
		}
		
        RepositorySession session = repObj.getSession();
		// This table holds the counter that generateUniqueKey reads and advances to assign the new
		// row's ID.
		String objTable = repObj.getTable();
		String keyTable = repObj.getUniqueKeyTable();
		String columns[] = repObj.getColumns();
		
		TransactionHelper trans = null;
		PreparedStatement ps = null;
		String fieldColumns = null;
		// The trailing ", " lets ID follow the member columns directly. With no member columns the
		// list is empty, so the column list starts at ID.
		if(columns.length > 0) {
		  fieldColumns = list(columns) + ", ";
        }
		else {
		  fieldColumns = "";
		}
		// The placeholder count is the member columns plus ID and UPDATE_COUNT, plus one more when
		// a parent is set. For example, 3 columns and parent 12 give "(A, B, C, ID, PARENT_ID,
		// UPDATE_COUNT) values (?, ?, ?, ?, ?, ?)". A parent ID of 0 means no PARENT_ID column is
		// written.
		String sqlText = "insert into " + objTable + " (" + fieldColumns +
					     "ID" + ((repObj.getParentId() != 0)?", PARENT_ID":"") + ", UPDATE_COUNT) " +
					     "values (" + paramList(columns.length + ((repObj.getParentId() != 0)?3:2)) + ")";
        
		if (Debug.debug) Debug.debug(64, "SQLHelper.insert() SQL = " + sqlText.toUpperCase()); 
		
        checkTxStatus();

        Connection conn = null;
        // With a server running, each call gets its own pooled connection, which the finally block
        // closes. Outside a server, the session's connection is used and the session keeps
        // ownership, so it is not closed here.
        if(TransactionHelper.isServerRunning())
        {
        	conn = getConnection();
        }
        else
        {
          	conn = ((RepositorySessionImpl)session).getConnection();
        }
            
		try {
            // The key is drawn and set on the object before the insert runs. If the insert then
            // fails, the counter has still advanced and the object keeps the new ID.
            int newId = generateUniqueKey(conn, keyTable);
            repObj.setId(newId);

            ps = conn.prepareStatement(sqlText.toUpperCase());
            // The object binds its member columns first, starting at parameter 1, and returns the
            // next free index. ID, the optional PARENT_ID and UPDATE_COUNT follow from that index,
            // matching the column order in sqlText.
            int psIndex = repObj.writeMemberColumns(ps);
            ps.setInt(psIndex++, newId);
            if(repObj.getParentId() != 0) {
              ps.setInt(psIndex++, repObj.getParentId());
            }
            ps.setInt(psIndex++, repObj.getUpdateCount());

            int rowCount = ps.executeUpdate();
            // An insert that reports no affected row is treated as a failure, just like an
            // SQLException.
            if(rowCount == 0) {
              Loggable msg = RepositoryLogger.InsertHadNoEffectInDatabaseLoggable();
              throw new RepositoryException(msg.getMessage());
            }
		}
        catch (SQLException e) {
          if (Debug.debug)
          {
          }
          throw new RepositoryException(e, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.insert", e.toString())));
        }
        finally {
          try {
            if(ps != null) {
              ps.close(); 
            }
            // Only connections taken from the data source are closed. A session connection stays
            // open for later calls in that session.
            if(TransactionHelper.isServerRunning() && conn != null)
            {
                conn.close();
            }
          }
          catch(SQLException e) {
            throw new RepositoryException(e);
          }
        }
	}
    
    
    static ArrayList query(SQLHelperCallBack     repObj,
                           String    joinTable, 
                           String    where,
                           int       whereId,
                           Object[] whereVals,
                           String    orderBy) throws RepositoryException {
        ArrayList results = new ArrayList();
        RepositorySession session = repObj.getSession();
        
        String objTable = repObj.getTable();
        String columns[] = repObj.getColumns();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String selectColumns = null;
        // Any join table adds its own columns to the FROM clause. Member columns are then prefixed
        // with objTable, so names shared by both tables are not ambiguous.
        if(columns.length < 1) {
          selectColumns = "";
        }
        else {
          // if join table then qualify with objTable
          if (joinTable != null) {  
            selectColumns = list(columns, objTable) + ", ";
          }
          else {
            selectColumns = list(columns) + ", ";
          }
        }
         
		// ID and UPDATE_COUNT are always selected and qualified with objTable, even when the
		// object has no member columns. For example, columns {NAME} on table T with no join give
		// "select NAME, T.ID, T.UPDATE_COUNT from T".
		String sqlText = "select " + selectColumns +
			     objTable + ".ID, " + objTable + ".UPDATE_COUNT from " + objTable;
        if (joinTable != null) { sqlText+= ", " + joinTable; }
        if (where != null) { sqlText+=" where " + where; }
        if (orderBy != null) { sqlText+= " order by " + orderBy; }
        if (Debug.debug) Debug.debug(64, "SQLHelper.query() SQL = " + sqlText.toUpperCase()); 

        checkTxStatus();       
        
        Connection conn = null;
        if(TransactionHelper.isServerRunning())
        {
          conn = getConnection();
        }
        else
        {
          conn = ((RepositorySessionImpl)session).getConnection();
        }
		try {
 		  // Upper-casing applies to the whole text, including any literal written inside where or
 		  // orderBy. Values bound as parameters keep their case.
 		  ps = conn.prepareStatement(sqlText.toUpperCase());
          // Parameters are bound only when a where clause exists. whereId fills placeholder 1 when
          // it is 0 or more, then each whereVals entry fills the next one. For example, "ID = ?
          // and NAME = ?" with whereId 5 and {"x"} binds 5 then "x".
          if (where != null) {
			   int paramIndex = 1;
			   int valueIndex = 0;
                if (whereId >= 0) {
                    ps.setInt(paramIndex++, whereId);
                }
                while ((whereVals != null) && (valueIndex < whereVals.length)) {
                    Object value = whereVals[valueIndex++];
                    // Only String and Integer values are bound. Any other type is passed over
                    // without using a placeholder, so later values shift one position left.
                    if (value instanceof String) {
                        ps.setString(paramIndex++, (String)value);  
                    }
                    else if (value instanceof Integer) {
                        ps.setInt(paramIndex++, ((Integer)value).intValue()); 
                    }
                }
		  }        
          rs = ps.executeQuery();

          Constructor constructor = null;
          Class[] params = null;
          params = new Class[1];
          // Result objects are built by reflection. The runtime class of repObj must have a public
          // constructor taking a RepositorySession, and every new object gets the same session as
          // repObj.
          try {
            params[0] = Class.forName("com.bea.wli.tpm.datastore.RepositorySession");
            constructor = repObj.getClass().getConstructor(params);
          }
          catch (Exception e) {
            throw new RepositoryException(e, log.log(RepositoryLogger.InternalErrorExceptionLoggable("SQLHelper.query", e.getClass().getName() + ": " + e.getMessage())));
          }
          Object[] init = new Object[1];
          init[0] = session;

          // For each row, the object reads its own member columns, and then ID and UPDATE_COUNT
          // are read by column name. An empty result gives an empty list, not null.
          while(rs.next()) {
            SQLHelperCallBack newObj = null;
            try {
              newObj = (SQLHelperCallBack)constructor.newInstance(init);
            }
            catch (Exception e) {
              throw new RepositoryException(e, log.log(RepositoryLogger.InternalErrorExceptionLoggable("SQLHelper.query", e.getClass().getName() + ": " + e.getMessage())));
            }
            newObj.getColumns();

            newObj.readMemberColumns(rs);
            newObj.setId(rs.getInt("ID"));
            newObj.setUpdateCount(rs.getInt("UPDATE_COUNT"));
            results.add(newObj);
          }
		}

        catch (SQLException e) {
          if (Debug.debug)
          {
            e.printStackTrace();
          }
          throw new RepositoryException(e, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.query", e.toString())));
        }
        finally {
          try {
            // Under JDBC, closing the statement also closes its current ResultSet, so rs is not
            // closed separately.
            if(ps != null) {
              ps.close(); 
            }
            if(TransactionHelper.isServerRunning() && conn != null)
            {
                conn.close();
            }
          }
          catch(SQLException e) {
            throw new RepositoryException(e);
          }
        }
		return results;
    }

    
    public static ArrayList query(SQLHelperCallBack     repObj,
                           String    where,
                           int whereId,
                           String whereVal) throws RepositoryException {
      
	  // This passes a one-element array to the general query. A null whereVal is an instance of
	  // neither String nor Integer, so it is passed over and nothing is bound for it.
	  String[] whereVals = {whereVal};
	  return query(repObj, null, where, whereId, whereVals, null);
    }	
    
	
    public static ArrayList query(SQLHelperCallBack     repObj,
                           String    where,
                           int whereId) throws RepositoryException {
      
	  // whereId is the only parameter, and it is bound only when it is 0 or more.
	  return query(repObj, null, where, whereId, null, null);
    }	
    
	
    public static ArrayList query(SQLHelperCallBack repObj,
                                  String where,
                                  String whereVal) throws RepositoryException {
      
	  String[] whereVals = {whereVal};
	  // -1 suppresses the ID parameter, so whereVal fills placeholder 1.
	  return query(repObj, null, where, -1, whereVals, null);
    }	
    
	
    public static ArrayList query(SQLHelperCallBack repObj) throws RepositoryException {
	  // With no where clause, every row of the object's table is read, in the order the database
	  // returns them.
	  return query(repObj, null, null, -1, null, null);
    }	

    
    static int getCount(SQLHelperCallBack     repObj,
                           String    joinTable, 
                           String    where,
                           int       whereId,
                           Object[] whereVals) throws RepositoryException {
        
        RepositorySession session = repObj.getSession();
        String objTable = repObj.getTable();
        PreparedStatement ps = null;
        ResultSet rs = null;
        int count = 0;
		
		// No join table is passed by any public overload. The where clause and its binding follow
		// the same rules as query, except for whereId.
		String sqlText = "select count(*) from " + objTable;
        if (joinTable != null) { sqlText+= ", " + joinTable; }
        if (where != null) { sqlText+=" where " + where; }
        if (Debug.debug) Debug.debug(64, "SQLHelper.getCount() SQL = " + sqlText.toUpperCase()); 

        checkTxStatus();       

        Connection con = null;
        if(TransactionHelper.isServerRunning())
        {
          con = getConnection();
        }
        else
        {
          con = ((RepositorySessionImpl)session).getConnection();
        }
		try {
 		  ps = con.prepareStatement(sqlText.toUpperCase());
          if (where != null) {
			   int paramIndex = 1;
			   int valueIndex = 0;
                // Unlike query, a whereId of 0 is not bound here. That is why the overloads
                // without an ID pass 0 rather than -1.
                if (whereId > 0) {
                    ps.setInt(paramIndex++, whereId);
                }
                while ((whereVals != null) && (valueIndex < whereVals.length)) {
                    Object value = whereVals[valueIndex++];
                    if (value instanceof String) {
                        ps.setString(paramIndex++, (String)value);  
                    }
                    else if (value instanceof Integer) {
                        ps.setInt(paramIndex++, ((Integer)value).intValue()); 
                    }
                }
		  }   
          rs = ps.executeQuery();

          // count(*) without grouping yields one row. The loop keeps the last value read, and the
          // result stays 0 if no row comes back.
          while(rs.next()) {
             count = rs.getInt(1);
          }
		}
        catch (SQLException e) {
          if (Debug.debug)
          {
            e.printStackTrace();
          }
          throw new RepositoryException(e, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.getCount", e.toString())));
        }
        finally {
          try {
            if(ps != null) {
              ps.close(); 
            }
            if(TransactionHelper.isServerRunning() && con != null)
            {
                con.close();
            }
           }
          catch(SQLException e) {
            throw new RepositoryException(e);
          }
        }
		return count;
    }

        public static int getCount(SQLHelperCallBack     repObj,
                              String    where, 
                              int whereId) throws RepositoryException {
 	
       // whereId is bound only when it is positive, and there are no further values.
       return getCount(repObj, null, where, whereId, null);
   }	
    
    
    public static int getCount(SQLHelperCallBack repObj, 
                               String where, 
                              int whereId, 
                              String whereVal) throws RepositoryException {
      
	  String[] whereVals = {whereVal};
	  return getCount(repObj, null, where, whereId, whereVals);
    }	
    
    
    public static int getCount(SQLHelperCallBack repObj, 
                               String where, 
                               int whereId, 
                               int whereVal) throws RepositoryException {
      
	  // The int is boxed so that the general method binds it with setInt.
	  Integer[] whereVals = {new Integer(whereVal)};
	  return getCount(repObj, null, where, whereId, whereVals);
    }	
    
    
	public static int getCount(SQLHelperCallBack repObj) throws RepositoryException {
	  // Counts every row in the object's table.
	  return getCount(repObj, null, null, 0, null);
    }	

    public static int getCount(SQLHelperCallBack repObj, String where, String whereVal) throws RepositoryException {
	  String[] whereVals = {whereVal};
	  // 0 suppresses the ID parameter, so whereVal fills placeholder 1.
	  return getCount(repObj, null, where, 0, whereVals);
    }	

	/**
	 * Updates the specified object via JDBC SQL update.
	 *
	 * @param repObj the specified object.
	 */
	public static void update(SQLHelperCallBack repObj) throws RepositoryException {
		// As in insert, a running non-admin server skips the update and returns quietly.
		if(TransactionHelper.isServerRunning() && ! Server.isAdminServer()) {
		  if (Debug.debug)
		  {
		    Exception e = new Exception("MANAGED SERVER CANNOT DO UPDATE OPERATION");
		    e.printStackTrace();
		  }
		  return;
		}
	
        RepositorySession session = repObj.getSession();
        String objTable = repObj.getTable();
        String columns[] = repObj.getColumns();
		
		TransactionHelper trans = null;
		PreparedStatement ps = null;
		// This uses optimistic locking. The row changes only if its stored UPDATE_COUNT still
		// equals the object's count, and the count is raised by one at the same time. For example,
		// an object with count 4 runs "set ..., UPDATE_COUNT = 5 where ID = id and UPDATE_COUNT =
		// 4".
		String sqlText = "update " + objTable + " set " + updateParams(columns) + ", UPDATE_COUNT = ?" +
						 " where ID = ? and UPDATE_COUNT = ?";
        
		if (Debug.debug) Debug.debug(64, "SQLHelper.update() SQL = " + sqlText.toUpperCase()); 

        checkTxStatus();       

        Connection conn = null;
        if(TransactionHelper.isServerRunning())
        {
          conn = getConnection();
        }
        else
        {
          conn = ((RepositorySessionImpl)session).getConnection();
        }
		try {
          ps = conn.prepareStatement(sqlText.toUpperCase());
          int psIndex = repObj.writeMemberColumns(ps);
          int updateCount = repObj.getUpdateCount();
          // The in-memory count is raised before the statement runs. After a zero-row result or an
          // SQLException, the object already holds the incremented value.
          ps.setInt(psIndex++, updateCount+1);
          repObj.setUpdateCount(updateCount+1);
          ps.setInt(psIndex++, repObj.getId());
          ps.setInt(psIndex++, updateCount);

          int rowCount = ps.executeUpdate();
          
          // Zero rows means the ID is gone or another writer has already raised UPDATE_COUNT, so
          // the stale change is rejected.
          if(rowCount == 0) {
            Loggable msg = RepositoryLogger.UpdateHadNoEffectInDatabaseLoggable();
            throw new RepositoryException(msg.getMessage());
          }
		}
        catch (SQLException e) {
          if (Debug.debug)
          {
            e.printStackTrace();
          }
          throw new RepositoryException(e, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.update", e.toString())));
        }
        finally {
          try {
            if(ps != null) {
              ps.close(); 
            }
            if(TransactionHelper.isServerRunning() && conn != null)
            {
                conn.close();
            }
           }
          catch(SQLException e) {
            throw new RepositoryException(e);
          }
        }
	}

    
    public static void updateForeignKey(SQLHelperCallBack repObj, String alias, RepositoryObjectImpl targetObj) throws RepositoryException {
		if(TransactionHelper.isServerRunning() && ! Server.isAdminServer()) {
		  if (Debug.debug)
		  {
		    Exception e = new Exception("MANAGED SERVER CANNOT DO UPDATE FOREIGNKEY OPERATION");
		    e.printStackTrace();
		  }
		  return;
		}
	
        RepositorySession session = repObj.getSession();
        String objTable = repObj.getTable();
		
		TransactionHelper trans = null;
		PreparedStatement ps = null;
		// The column name comes from the object's foreign-key map under the given alias. Unlike
		// update, this statement neither checks nor changes UPDATE_COUNT.
		String sqlText = "update " + objTable + " set " + repObj.getForeignKeyColumns().get(alias) + " = ?" +
						 " where ID = ?";
        
		if (Debug.debug) Debug.debug(64, "SQLHelper.updateForeignKey() SQL = " + sqlText.toUpperCase()); 

        checkTxStatus();       
        
        Connection conn = null;
        if(TransactionHelper.isServerRunning())
        {
          conn = getConnection();
        }
        else
        {
          conn = ((RepositorySessionImpl)session).getConnection();
        }
		try {
          ps = conn.prepareStatement(sqlText.toUpperCase());
          // A null target clears the link by storing SQL NULL in the foreign-key column.
          if(targetObj != null) {
            ps.setInt(1, targetObj.getId());
          }
          else {
            ps.setNull(1, Types.INTEGER);
          }
          ps.setInt(2, repObj.getId());

          int rowCount = ps.executeUpdate();
          
          if(rowCount == 0) {
            Loggable msg = RepositoryLogger.UpdateHadNoEffectInDatabaseLoggable();
            throw new RepositoryException(msg.getMessage());
          }
		}
        catch (SQLException e) {
          if (Debug.debug)
          {
            e.printStackTrace();
          }
          throw new RepositoryException(e, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.updateForeignKey", e.toString())));
        }
        finally {
          try {
            if(ps != null) {
              ps.close(); 
            }
            if(TransactionHelper.isServerRunning() && conn != null)
            {
                conn.close();
            }
          }
          catch(SQLException e) {
            throw new RepositoryException(e);
          }
        }
	}


	/**
	 * Deletes the specified object via JDBC SQL delete.
	 *
	 * @param repObj the specified object.
	 */
	public static void delete(SQLHelperCallBack repObj) throws RepositoryException {
		if(TransactionHelper.isServerRunning() && ! Server.isAdminServer()) {
		  if (Debug.debug)
		  {
		    Exception e = new Exception("MANAGED SERVER CANNOT DO DELETE OPERATION");
		    e.printStackTrace();
		  }
		  return;
		}
	
        RepositorySession session = repObj.getSession();
        String objTable = repObj.getTable();
		
		TransactionHelper trans = null;
		PreparedStatement ps = null;
		// Rows are removed by ID only. UPDATE_COUNT is not checked, so a delete succeeds no matter
		// how many updates happened since the object was read.
		String sqlText = "delete from " + objTable + " where ID = ?";
        
		if (Debug.debug) Debug.debug(64, "SQLHelper.delete() SQL = " + sqlText.toUpperCase()); 

        checkTxStatus();       

        Connection conn = null;
        if(TransactionHelper.isServerRunning())
        {
          conn = getConnection();
        }
        else
        {
          conn = ((RepositorySessionImpl)session).getConnection();
        }
		try {
          ps = conn.prepareStatement(sqlText.toUpperCase());
          ps.setInt(1, repObj.getId());

          int rowCount = ps.executeUpdate();
          
          // A missing row, for example one already deleted, makes the delete fail rather than pass
          // silently.
          if(rowCount == 0) {
            Loggable msg = RepositoryLogger.DeletionHadNoEffectInDatabaseLoggable();
            throw new RepositoryException(msg.getMessage());
          }
		}
        catch (SQLException e) {
          if (Debug.debug)
          {
            e.printStackTrace();
          }
          throw new RepositoryException(e, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.update", e.toString())));
        }
        finally {
          try {
            if(ps != null) {
              ps.close(); 
            }
            if(TransactionHelper.isServerRunning() && conn != null)
            {
                conn.close();
            }
          }
          catch(SQLException e) {
            throw new RepositoryException(e);
          }
        }
	}

	
	//
	// PRIVATE METHODS
	//
    
    private static String list(String items[], String qualifier) {
        // Callers check that the array is non-empty before calling, because an empty array yields
        // null here. For example, {"NAME", "TYPE"} with qualifier "T" gives "T.NAME, T.TYPE".
        if(items.length < 1) {
          return null;
        }
        // if there is a qualifier, prepend it to the columns
        String prefix = "";
        if(qualifier != null) {
          prefix = (qualifier + ".");
        }
        String commaList = prefix + items[0];
        for(int i = 1; i <= items.length-1; i++) {
          commaList += (", " + prefix + items[i]);
        }
        return commaList;
    }
	
	private static String list(String items[]) {
        return list(items, null);
    }
	
	/**
	 * This yields count placeholders separated by commas, so 3 gives "?, ?, ?". Any count below 2
	 * still yields a single "?".
	 */
	private static String paramList(int count) {
		String commaList = "?";
		for(int i = 1; i <= count-1; i++) {
		  commaList += ", ?";
		}
		return commaList;
	}
	
	/**
	 * columns[0] is read unconditionally, so callers must pass at least one column. For example,
	 * {"A", "B"} gives "A = ?, B = ?".
	 */
	private static String updateParams(String columns[]) {
		int i = 0;
		String paramList = columns[i++] + " = ?";
		while(i < columns.length) {
		  paramList += (", " + columns[i++] + " = ?");
		}
		return paramList;
	}
	
    /**
     * The result holds first's elements followed by second's, in order. For example, lengths 2 and
     * 3 give a 5-element array in which second[0] lands at index 2.
     */
    public static String[] addArrays(String first[], String second[]) {
      String result[] = new String[first.length + second.length];
      int i = 0;
      for(i = 0; i < first.length; i++) {
        result[i] = first[i];
      }
      for(int j = 0; j < second.length; j++) {
        result[i++] = second[j];
      }
      return result;
    }
    
    
    /**
     * The key table acts as a counter. The method returns the stored VALUE and writes VALUE + 1
     * back on the caller's connection, so the write joins that connection's transaction. For
     * example, 7 returns 7 and stores 8. An empty table returns 1 and stores 2. The static lock
     * serialises callers only within this JVM.
     */
    private static synchronized int generateUniqueKey(Connection conn, String keyTable) throws RepositoryException {
      int key = 1; 
      String column = "VALUE";
      String sqlText = "select " + column + " from " + keyTable;
      try {
		PreparedStatement ps = conn.prepareStatement(sqlText.toUpperCase());
        ResultSet rs = ps.executeQuery();
        boolean hasRec = false;
        if(rs == null) {
          throw new RepositoryException((log.log(RepositoryLogger.ErrorGeneratingUniqueKeyLoggable())));
        }
        hasRec = rs.next();
        if(hasRec) {
          key = rs.getInt(1);
        }
        rs.close();
        ps.close();
        
        // The update has no where clause, so it rewrites every row of the key table. Its next read
        // takes whichever row the database returns first.
        if(hasRec) {
          sqlText = "update " + keyTable + " set " + column + " = ?";
        }
        else {
          sqlText = "insert into " + keyTable + " values(?)";
        }
		ps = conn.prepareStatement(sqlText.toUpperCase());
		ps.setInt(1, key+1);
		ps.executeUpdate();
		ps.close();
        return key;
      }
      catch (SQLException e) {
		throw new RepositoryException(e, log.log(RepositoryLogger.ErrorGeneratingUniqueKeyLoggable()));
      }
    }
    
    static String getShortClassName(Object obj) {
      String fullName = obj.getClass().getName();
      // This keeps the text between the last "." and the last "Impl". For example, "a.b.PartyImpl"
      // gives "Party". A class name without "Impl" after its last dot makes substring throw.
      String interfaceName = fullName.substring(fullName.lastIndexOf(".")+1, fullName.lastIndexOf("Impl")); 
      return interfaceName;
    }
    

    /**
     * This is filled lazily on the first call to getConnection and reused for every later
     * connection.
     */
    static javax.sql.DataSource dataSource = null;
	static final String JTS_USER_TX = "javax.transaction.UserTransaction";
    
	public static Connection getConnection() throws RepositoryException 
	{
      try {
		// The JNDI lookup happens only while the cache is empty. If it fails, the trace is printed
		// and the method goes on with whatever dataSource holds.
		if(dataSource == null) {
	      javax.naming.Context context = new javax.naming.InitialContext();
	      dataSource = (javax.sql.DataSource)context.lookup("cgDataSource");
		}
	  } 
      catch (javax.naming.NamingException ne) { 
        ne.printStackTrace();
      }
                      
	  try 
	  {
       Connection conn = dataSource.getConnection();
       return conn;
	  }
	  catch(java.sql.SQLException se) {
        throw new RepositoryException(se, log.log(RepositoryLogger.SQLExceptionCaughtLoggable("SQLHelper.getConnection", se.toString())));
	  } 
    }


    /**
     * This caches the UserTransaction that getTx looks up, for use by checkTxStatus.
     */
    static UserTransaction utx = null;
    /**
     * This is a diagnostic that does nothing unless debug is on and the server reports RUNNING. It
     * never stops the operation when no transaction is active. It only prints traces, but any
     * failure while checking is rethrown as a RuntimeException.
     */
    private static void checkTxStatus() {
      if(Debug.debug){
        try{
            if(ServerRuntime.getRuntime().getServerRunningState() == ServerRuntime.RUNNING){
                if(utx == null)
                  getTx();
                int status = utx.getStatus();
                // If no transaction is associated with the thread, the method prints the current
                // stack. It then prints the last commit trace recorded by the internal transaction
                // manager, when there is one.
                if (status == Status.STATUS_NO_TRANSACTION){
                    new Exception("!!!!GOTCHA!!!!Problem problem!!! sqlhelper called without utx!!").printStackTrace();
                    InternalTransactionManager itm = InternalTransactionManager.get();
                    Throwable lastCommit = itm.getLastCommitTrace();
                    if(lastCommit != null)
                      lastCommit.printStackTrace();
                }
            }
        }catch(Exception e){
            throw new RuntimeException("!!!!!GOTCHA BAIL OUT!!!!!", e);
        }
      }
    }

    /**
     * This looks up the UserTransaction by its JNDI name and stores it in utx. A naming failure or
     * a null result becomes a RuntimeException.
     */
    private static void getTx()
    {
      Context ctx = null;
      try
      {
        ctx = new InitialContext();
        utx = (UserTransaction)ctx.lookup(JTS_USER_TX);
      }
      catch(NamingException n)
      {
        throw new RuntimeException(n);
      }
      finally
      {
        // Errors while closing the context are ignored. That includes the case where the
        // InitialContext itself could not be created.
        try { ctx.close(); } catch(Exception e) { }
      }
      if(utx == null)
        throw new RuntimeException("!!!!!!!Problem problem!!! could not get utx!");
    }
}
