/*
 * Stores cache entries in a relational table reached through a JNDI data source. The table is
 * keyed by cache name and key, and the class offers insert, lookup, existence check, update,
 * delete, purge, listing and table creation. One shared instance looks up the data source lazily
 * and detects the database type from its first connection. That type later picks the CREATE TABLE
 * dialect and the error-code checks for duplicate rows and existing tables. Each public operation
 * suspends any active JTA transaction on the thread and works on its own connection with
 * auto-commit off; its finally block then commits, closes and resumes the suspended transaction.
 */
package com.bea.wli.cache.interceptor.db;

import com.bea.wli.cache.CacheEntry;
import com.bea.wli.management.runtime.CacheObject;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import weblogic.transaction.ClientTransactionManager;
import weblogic.transaction.TransactionHelper;

public class DbHelper {
	
	private static final Logger log = new InternalLogger(DbHelper.class.getName());
	
	/**
	 * The single shared instance, created on the first call of getDbHelperInstance and kept after
	 * that.
	 */
	private static DbHelper dbHelper=null;
	/**
	 * Looked up from JNDI on the first getConnection call and reused after that; it stays null
	 * until then.
	 */
	private DataSource dataSource = null;
	/**
	 * Read once in the constructor, so a later change to the environment value is not seen by the
	 * existing instance.
	 */
	private String dataSourceName=null;
	/**
	 * -1 marks a type not yet detected. getConnection fills it from the first connection, and
	 * createTable and the SQLException handling in add and createTable read it.
	 */
	private int dbType=-1;
	
	private DbHelper () {
		dataSourceName = EnvProps.getDataSourceName();
	}
	
	/**
	 * Builds the instance on the first call; every later call gets the same object, so all callers
	 * share the cached data source and dbType.
	 */
	public static  DbHelper getDbHelperInstance() {
		if (dbHelper==null ) {
			dbHelper=new DbHelper();
		}
		return dbHelper;
	}
	
	/**
	 * Inserts a row for (cacheName, key) holding the value and expiry time. If the insert fails
	 * because that pair already exists, the stored entry is read back and overwritten only when it
	 * has expired; a live entry is kept and the call returns without error. Any other SQL error is
	 * rethrown once the finally block has committed, closed and resumed.
	 */
	public void add (String cacheName,String key, Object value,long expiryTime,String tableName) throws SQLException
	{
		log.debug("Adding data in the database");
		PreparedStatement ps = null;
		Connection conn = null;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			// the cache work runs outside the caller's transaction, which is resumed afterwards
			transaction = transactionManager.getTransaction();
			// forceSuspend detaches the transaction from the thread and returns it, so the
			// variable now holds what finally must resume. When no transaction is active, nothing
			// is suspended.
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(getInsertString (tableName));
			// Parameters follow the column order of getInsertString: cache name, key, value,
			// expiry.
			ps.setString(1,cacheName);
			ps.setString(2,key);
			ps.setObject(3,value);
			ps.setLong(4, expiryTime);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			// The identifier is chosen by the detected dbType, because the SQL state and error
			// code for a duplicate key differ from one database to another.
			SQLErrorIdentifier sqlErrorIdentifier = SQLErrorIdentifier.getInstance(dbType);
			if(sqlErrorIdentifier.isRowAlreadyExists(sqle.getSQLState(),sqle.getErrorCode()))
			{
				log.warn("entry already exists ,trying to update it");
				// get and update each open their own connection and run while the caller's
				// transaction is still suspended. Example: if the stored entry has expired, update
				// replaces its value and expiry; if it has not, nothing is written.
				CacheEntry cacheEntry = get(cacheName,key,tableName);
				if(cacheEntry!=null)
				{
					if(cacheEntry.isExpired())
						update(cacheName,key,value,expiryTime,tableName);
				}
			}
			else{
				log.error("could not add entry in database");
			    throw sqle;
			}
		}
		
		
		catch (SystemException e) {
			e.printStackTrace();
		}
		
		finally {
			// Commit must come before close because getConnection turns auto-commit off; closing
			// first would leave the insert's fate to the driver.
			commit(conn);
			close (conn,ps);
			try {
				// Resumes only when a transaction was suspended, using the same status test that
				// guarded the suspend.
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		log.debug("exiting add");
	}

	/**
	 * Returns true when a row with this cache name and key is found. The loop keeps the last
	 * KEY_ID it reads; in a table built by createTable the primary key on (CACHE_NAME, KEY_ID)
	 * allows at most one match. With no row, key_id stays null and the result is false.
	 */
	public boolean isKeyExists (String cacheName, String key,String tableName) throws SQLException
	{
		log.debug("checking for key exisiting in the database");
		PreparedStatement ps = null;
		Connection conn = null;
		ResultSet rs=null;
		String key_id = null;
		boolean isKeyExists = false;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(isKeyExistsString (tableName));
			// Cache name comes first and key second, matching the order of the where clause in
			// isKeyExistsString.
			ps.setString(1,cacheName);
			ps.setString(2,key);
			rs = ps.executeQuery();
			if (rs!=null) {				
				while (rs.next()) {
					key_id = rs.getString(1);
				}
			}
			if(key_id!=null)
				isKeyExists=true;
		}
		catch (SQLException sqle)
		{
			log.error("Could not fetch key from the db");
			throw sqle;
		}
		catch (SystemException e) {
			e.printStackTrace();
		}		
		finally {
			commit(conn);
			close(conn,ps);
			try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		log.debug("exiting isKeyExists");
		return isKeyExists;
			
	}
	
	/**
	 * Rewrites the value and expiry of an existing (cacheName, key) row. It is called only from
	 * add's duplicate-key path, so it does no transaction suspension of its own and relies on add
	 * having suspended already.
	 */
	private void update(String cacheName,String key, Object value, long expiryTime, String tableName) throws SQLException{
		log.debug("update");
		PreparedStatement ps = null;
		Connection conn = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(getUpdateString (tableName));
			// The bind order is expiry, value, cache name, key, matching getUpdateString; this
			// differs from the insert order.
			ps.setLong(1, expiryTime);
			ps.setObject(2, value);
			ps.setString(3,cacheName);
			ps.setString(4,key);
			ps.executeUpdate ();
		}
		catch (SQLException sqle)
		{
			log.error("could not update entry in databases");
			throw sqle;
		}
		finally {
			commit(conn);
			close(conn,ps);
		}
		log.debug("exiting update");
	}
	
	/**
	 * Removes the row for (cacheName, key). A key that is not stored simply updates zero rows.
	 */
	public void delete (String cacheName,String key,String tableName)  throws SQLException
	{
		log.debug("delete");
		PreparedStatement ps = null;
		Connection conn = null;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(getDeleteString (tableName));
			// Key is bound first and cache name second because getDeleteString puts KEY_ID before
			// CACHE_NAME.
			ps.setString(1,key);
			ps.setString(2,cacheName);			
			ps.executeUpdate ();
			new String(new Integer(ps.hashCode()).toString());
		}
		catch (SQLException sqle)
		{
			log.error("Entry not in database");
			throw sqle;
		}
		catch (SystemException e) {
			e.printStackTrace();
		}
		finally {
			commit(conn);
			close(conn,ps);
			try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		log.debug("exiting delete");
	}
	
	
	/**
	 * Reads the value and expiry for (cacheName, key) into a new CacheEntry, or returns null when
	 * no row matches. The stored EXPIRY_TIME goes to setObjectTTL unchanged; add calls isExpired
	 * on the result to decide whether to overwrite.
	 */
	public CacheEntry get (String cacheName,String key,String tableName) throws SQLException
	{
		log.debug("get in database");
		PreparedStatement ps = null;
		ResultSet rs = null;
		CacheEntry cacheEntry =null;
		Connection conn = null;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(getGetDataString (tableName));
			// Key first, then cache name, as in getGetDataString.
			ps.setString(1,key);
			ps.setString(2,cacheName);
			rs = ps.executeQuery();			
			if(rs!=null)
			{
				while (rs.next())
				{
					Object value = rs.getObject(1);
					// Per JDBC, getLong returns 0 for a SQL NULL expiry.
					long objectTimeToLive = rs.getLong (2);
					cacheEntry = new CacheEntry(value);
					cacheEntry.setObjectTTL(objectTimeToLive);
				}
			}
		}
		catch (SQLException sqle)
		{
			throw sqle;
		}
		
		catch (SystemException e) {
			e.printStackTrace();
		}
		finally {

			commit(conn);
			// Uses the three-argument close so the result set is released before the statement and
			// the connection.
			close(conn,ps,rs);
			try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		log.debug("returning from get");
		return cacheEntry;
	}
	
	/**
	 * Deletes every row of the given cache, whatever its expiry; rows of other caches in the same
	 * table stay.
	 */
	public void purgeDbData (String cacheName,String tableName) throws SQLException
	{
		log.debug("purgeDbData");
		Connection conn = null;
		PreparedStatement ps = null;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(getPurgeDataString (tableName));
			ps.setString(1,cacheName);
			ps.executeUpdate();
			
		}
		catch (SQLException sqle)
		{
			log.error("Could not delete data from the Db this time");
			throw sqle;
		}
		catch (SystemException e) {
			e.printStackTrace();
		}
		finally {
			commit(conn);
			close(conn,ps);
			try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		log.debug("exiting purgeDbData");
	}
	

	/**
	 * Deletes rows of this cache whose EXPIRY_TIME is before the current time in milliseconds.
	 * Example: at now = 5000, a row with expiry 4999 is removed, while rows with 5000 or later are
	 * kept. A NULL expiry is also kept, since the SQL comparison is not true for NULL.
	 */
	public void purgeExpiredDbData (String cacheName, String tableName) throws SQLException
	{
		log.debug("purgeExpiredDbData");
		Connection conn = null;
		PreparedStatement ps = null;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(getPurgeExpiredString (tableName));
			// The current time is taken when the statement runs, so the expiry times stored
			// through add need to be epoch milliseconds for the comparison to make sense.
			ps.setLong (1,System.currentTimeMillis());
			ps.setString(2, cacheName);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			log.error("Could not delete data from the Db this time");
			throw sqle;
		}
		catch (SystemException e) {
			e.printStackTrace();
		}
		finally {
			commit(conn);
		    close (conn,ps);
		    try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		log.debug("exiting purgeExpiredDbData");
	}
	
	/**
	 * Lists the keys and values of one cache, with each value cut to at most 50 characters. It
	 * returns an empty array when the cache has no rows and null when the query fails, because an
	 * SQLException here is logged and not rethrown.
	 */
	public CacheObject [] getKeyValue(String cacheName, String tableName) throws SQLException
	{
		log.debug("getKeyValue");
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Transaction transaction = null;
		CacheObject cacheObjectArray[] = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			conn = getConnection();
			ps = conn.prepareStatement(getKeyValueString (tableName));
			ps.setString(1,cacheName);
			rs = ps.executeQuery();
				
			if (rs!=null)
			{
				// Example for values: a 70-character value becomes its first 50 characters, while
				// a 30-character value is cut at its own length and stays whole.
				final int maxObjLength = 50;
				ArrayList objectArray = new ArrayList();
				while (rs.next())
				{
					CacheObject cacheObject = new CacheObject();
					
					String key = rs.getString(1);
					int length = key.length();
				
					if(length>maxObjLength){
						cacheObject.setKey(rs.getString(1).substring(0,maxObjLength));
					}
					else 
						cacheObject.setKey(rs.getString(1).substring(0,length));
									
					cacheObject.setKey(rs.getString(1));
					String value = rs.getString(2);
					length = value.length();
					
					if(length>maxObjLength){
						cacheObject.setValue(rs.getString(2).substring(0,maxObjLength));
					}
					else 
						cacheObject.setValue(rs.getString(2).substring(0,length));
					
					objectArray.add(cacheObject);
						
				}
				// Because the array is sized to the list, toArray fills it in place and returns
				// that same array.
				cacheObjectArray = new CacheObject[objectArray.size()];
				cacheObjectArray = (CacheObject []) objectArray.toArray(cacheObjectArray);
			}
			
		}
		catch (SQLException sqle)
		{
			log.error(new StringBuffer().append("Could not fetch key value pair for this cache -- > ").append(cacheName).toString());
		}
		catch (SystemException e) {
			e.printStackTrace();
		}
		finally {
			commit(conn);
			close(conn,ps);
			try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}
		return cacheObjectArray;
	}

	/**
	 * Closes in reverse order of opening: the result set first, then the statement and connection
	 * through the two-argument overload. A failure at one step is only logged, so the later steps
	 * still run.
	 */
	private void close(Connection conn,PreparedStatement ps, ResultSet rs)
	{
		try {
				if (rs != null)
					rs.close();
			}
			catch (SQLException sqle)
			{
				log.warn("Could not close resultset");
			}

			close (conn,ps);
	}
	
	/**
	 * A null statement is skipped, but the connection is still closed.
	 */
	private void close(Connection conn, PreparedStatement ps)
	{
		try {
			if (ps != null)
				ps.close ();
		}
		catch (SQLException sqle)
		{
			log.warn("Could not close preparedStatement");
		}
		close (conn);
	}
	
	/**
	 * Catches every Exception, so a null conn, left when getConnection failed, ends as a logged
	 * warning instead of hiding the exception thrown from the caller's try block.
	 */
	private void close (Connection conn) {
		try {
			conn.close();
		}
		catch (Exception e)
		{
			log.warn("Could not close connection");
		}
	}
	
	/**
	 * Needed because getConnection turns auto-commit off. Like close, it catches every Exception,
	 * so a null connection or a failed commit is only logged and the caller sees no error.
	 */
	private void commit (Connection conn)
	{
		try {
			conn.commit();
		}
		catch (Exception e)
		{
			log.warn("Could not commit");
		}
	}
	/**
	 * Creates the cache table in the dialect of the connected database. An "already exists" error
	 * is logged and swallowed, so the method can be called repeatedly. Other SQL errors are
	 * printed and rethrown; an unknown dbType throws IllegalArgumentException, which is not caught
	 * here but still passes through finally.
	 */
	public void createTable (String tableName) throws SQLException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		Transaction transaction = null;
		ClientTransactionManager transactionManager = TransactionHelper.getTransactionHelper().getTransactionManager();
		try {
			transaction = transactionManager.getTransaction();
			if(transaction!=null && transaction.getStatus()!=Status.STATUS_NO_TRANSACTION) {
				transaction = transactionManager.forceSuspend();
			}
			// The connection must be opened before the switch: on the first connection it fills
			// dbType, which would otherwise still be -1 and fall to the default case.
			conn = getConnection();			
			String createTable = "";
			// dbType as reported by Util.getDBType
			switch(dbType)
			{
								
				case 1:
					log.debug ("using Oracle SQL statements");	
					createTable = getOracleTableString (tableName);
					break;
					
				case 3:
					log.debug ("using PointBase SQL statements");	
					createTable = getPointBaseTableString(tableName);
					break;
					
				case 4:
					log.debug ("using Microsoft SQL Server SQL statements");	
					createTable = getSqlServerTableString (tableName);
					break;
					
				case 5:
					log.debug ("using Sybase SQL statements");	
					createTable = getSybaseTableString(tableName);
					break;
				
				case 6:
					log.debug ("using DB2 SQL statements");
					createTable = getDb2TableString(tableName);
					break;
					
				default:
					// Any dbType without a builder, including -1, ends here.
					throw new IllegalArgumentException();
				}
			
			ps = conn.prepareStatement (createTable);			
			ps.executeUpdate ();
		}
		catch (SQLException sqle)
		{
			SQLErrorIdentifier sqlErrorIdentifier = SQLErrorIdentifier.getInstance(dbType);
			// An existing table is treated as success and only logged at debug level.
			if(sqlErrorIdentifier.isTableAlreadyExists(sqle.getSQLState(),sqle.getErrorCode()))
			{
				log.debug("Table already exists,not creating");
			}
			else {
				log.error("Error in creating database table" );
				sqle.printStackTrace();
			    throw sqle;
			}
		}
		
		catch (SystemException e) {
			e.printStackTrace();
		}
		
		finally 
		{
			commit (conn);
			close(conn,ps);
			try {
				if(transaction!=null&&transaction.getStatus()!=Status.STATUS_NO_TRANSACTION ){
					transactionManager.forceResume(transaction);
				}
			} catch (SystemException e) {
				e.printStackTrace();
			}
		}	
	}
	
	/**
	 * All builders produce the same four columns and differ only in column types, sizes and
	 * trailing clauses. The primary key on (CACHE_NAME, KEY_ID) raises the duplicate-row error
	 * that add handles. Example: tableName CACHE_T gives the constraint PK_CACHE_T.
	 */
	private String getPointBaseTableString (String tableName)
	{

		return new StringBuffer().append("CREATE TABLE ").append(tableName).append (" (\n")
		.append ("    CACHE_NAME    VARCHAR(100)    NOT NULL,\n")
		.append ("    KEY_ID  VARCHAR(800)    NOT NULL,\n")
		.append ("    VALUE VARCHAR(4000)    NOT NULL,\n")	
		.append ("    EXPIRY_TIME bigint,\n")
		.append ("        CONSTRAINT PK_").append(tableName).append ("  PRIMARY KEY(CACHE_NAME,KEY_ID))").toString();
	
	}

	private String getOracleTableString (String tableName)
	{
		return new StringBuffer().append("CREATE TABLE ").append(tableName).append (" (\n")
		.append ("    CACHE_NAME    VARCHAR(100)    NOT NULL,\n")
		.append ("    KEY_ID  VARCHAR(800)    NOT NULL,\n")
		.append ("    VALUE VARCHAR(4000)    NOT NULL,\n")	
		.append ("    EXPIRY_TIME NUMBER,\n")
		.append ("        CONSTRAINT PK_").append(tableName).append ("  PRIMARY KEY(CACHE_NAME,KEY_ID))").toString();
	}
	
	/**
	 * This dialect caps VALUE at 1000 characters, stores expiry as DECIMAL(19,0) and appends LOCK
	 * DATAROWS after the column list.
	 */
	private String getSybaseTableString (String tableName)
	{
		
		return new StringBuffer().append("CREATE TABLE ").append(tableName).append (" (\n")
		.append ("    CACHE_NAME    VARCHAR(100)    NOT NULL,\n")
		.append ("    KEY_ID  VARCHAR(800)    NOT NULL,\n")
		.append ("    VALUE VARCHAR(1000)    NOT NULL,\n")	
		.append ("    EXPIRY_TIME DECIMAL(19,0),\n")
		.append ("        CONSTRAINT PK_").append(tableName).append ("  PRIMARY KEY(CACHE_NAME,KEY_ID))LOCK DATAROWS").toString();
	}

	/**
	 * This dialect has a shorter key (700) and value (1000) than the others, and uses
	 * DECIMAL(19,0) for expiry.
	 */
	private String getDb2TableString (String tableName)
	{
		
		return new StringBuffer().append("CREATE TABLE ").append(tableName).append (" (\n")
		.append ("    CACHE_NAME    VARCHAR(100)    NOT NULL,\n")
		.append ("    KEY_ID  VARCHAR(700)    NOT NULL,\n")
		.append ("    VALUE VARCHAR(1000)    NOT NULL,\n")	
		.append ("    EXPIRY_TIME DECIMAL(19,0),\n")
		.append ("        CONSTRAINT PK_").append(tableName).append ("  PRIMARY KEY(CACHE_NAME,KEY_ID))").toString();
	}
	
	private String getSqlServerTableString (String tableName)
	{
		return new StringBuffer().append("CREATE TABLE ").append(tableName).append (" (\n")
		.append ("    CACHE_NAME    VARCHAR(100)    NOT NULL,\n")
		.append ("    KEY_ID  VARCHAR(800)    NOT NULL,\n")
		.append ("    VALUE VARCHAR(4000)    NOT NULL,\n")	
		.append ("    EXPIRY_TIME bigint,\n")
		.append ("        CONSTRAINT PK_").append(tableName).append ("  PRIMARY KEY(CACHE_NAME,KEY_ID))").toString();
	}

	/**
	 * The table name is concatenated into the SQL text because JDBC parameters can stand only for
	 * values, not identifiers; the four values are bound.
	 */
	private String getInsertString (String tableName) {
		return new StringBuffer().append("Insert into ").append(tableName).append (" (CACHE_NAME,KEY_ID,VALUE,EXPIRY_TIME) values(?,?,?,?)").toString();
	
	}
	
	private String getDeleteString (String tableName) {
		return new StringBuffer().append("Delete from ").append(tableName).append(" where KEY_ID = ? and CACHE_NAME = ? ").toString();
	}
	
	private String getUpdateString (String tableName) {
		return new StringBuffer().append("Update ").append(tableName).append(" set EXPIRY_TIME = ? , VALUE = ?  where CACHE_NAME = ? and KEY_ID = ? ").toString();
	}
	
	private String getGetDataString (String tableName) {
		return new StringBuffer().append("Select VALUE,EXPIRY_TIME from ").append(tableName).append(" where KEY_ID = ? and CACHE_NAME = ? ").toString();
	}
	
	private String getPurgeDataString (String tableName) {
		return new StringBuffer().append("Delete from ").append(tableName).append(" where CACHE_NAME = ? ").toString();
	}
	
	private String getPurgeExpiredString (String tableName) {
		// A strict less-than: a row whose expiry equals the bound time is not purged.
		return new StringBuffer().append("Delete from ").append(tableName).append(" where EXPIRY_TIME < ? and CACHE_NAME = ? ").toString();
	}
	
	private String isKeyExistsString (String tableName) {
	 
		return new StringBuffer().append("Select KEY_ID from ").append(tableName).append(" where CACHE_NAME = ? and KEY_ID = ? ").toString();
	}
	private String getKeyValueString (String tableName) {
		
		return new StringBuffer().append("Select KEY_ID,VALUE from ").append(tableName).append(" where CACHE_NAME = ? ").toString();
	}
	
	/**
	 * Looks up the data source once and caches it, and fills dbType from the first connection. It
	 * turns auto-commit off so that each operation's commit in finally decides when the work is
	 * saved. A NamingException or SQLException comes back as a new SQLException with a fixed
	 * message.
	 */
	private Connection getConnection() throws SQLException {
		try {
			if(dataSource == null) {
			    Context jndiContext = JndiContext.getInitialContext();
				dataSource = (DataSource) jndiContext.lookup(dataSourceName);
				jndiContext.close();
			}
			
			Connection conn = dataSource.getConnection();
			if(dbType == -1)
				dbType = Util.getDBType(conn);
			// Turning auto-commit off for every connection is why each caller must commit before
			// closing.
			conn.setAutoCommit(false);
			return conn;
		}
		catch (NamingException ne) {
			throw new SQLException ("Failed to get JndiContext");
		}
		catch (SQLException e) {
			throw new SQLException("Failed to get Db Connection");
		}
	}
}
