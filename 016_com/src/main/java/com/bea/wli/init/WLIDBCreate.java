package com.bea.wli.init;

import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jdbc.driver.OracleLog;

import weblogic.management.internal.BootStrap;

/**
 * Initializes the Weblogic Integration Database.
 */
public final class WLIDBCreate {
    private final static Logger _log     =
    	new InternalLogger(WLIDBCreate.class.getName());

    private final static int _numDataSources = 2;
    
    /**
     * Slot 0 holds the runtime data source and slot 1 the archive data source. The entries live
     * for the life of the class.
     */
    private static WLIDataSource[]  _wliDataSource = new WLIDataSource[_numDataSources];

    /**
 	 * Names of the columns whose lengths are checked against the configured
 	 * maximum name lengths for process instances and process types.
 	 */
    static final String PROCESS_INSTANCE_COLUMN_NAME  = "PROCESS_INSTANCE";
    static final String PROCESS_TYPE_COLUMN_NAME  = "PROCESS_TYPE";

	/** 
 	 * the current maximum name lengths for process instances and process types 
 	 */
    private static int _processInstanceMaxNameLength =
    	Integer.parseInt(Config.getProperty(
    		"weblogic.jws.ConversationMaxKeyLength"
    	));
    /**
     * Both maximum lengths are parsed once, at class initialization. A missing or non-numeric
     * property makes Integer.parseInt throw and the class fail to load.
     */
    private static int _processTypeMaxNameLength     =
    	Integer.parseInt(WliConfig.getProperty(
    		"weblogic.wli.ProcessTypeMaxNameLength"
    	));

    /**
 	 * If <CODE>true</CODE>, Oracle JDBC logging is written to the file
     * oracle.log in the domain directory. 
 	 */
    public static final String OracleLogPropertyName = "weblogic.wli.OracleLog";
    private static boolean	ORACLE_LOG_DEFAULT	= false;
    /**
     * This is read once, at class initialization.
     */
    private static boolean _doOracleLog =
    	WliConfig.getBooleanProperty(
    		OracleLogPropertyName, ORACLE_LOG_DEFAULT
    	);

	/** 
 	 * Directory and file name for Oracle logging file, "oracle.log", if log to
 	 * file is enabled.
 	 */
    public static String _oracleLogFileDir  = BootStrap.getDomainDirectory();
    public static File   _oracleLogFile     = new File(
    	_oracleLogFileDir, "oracle.log"
    );
    public static FileOutputStream _oracleLogFileStream;
    public static PrintStream      _oracleLog;

	/**
 	 * This is the name of the "cookie" file in the wliconfig directory that
 	 * indicates the data base consistency check has already been performed.
 	 * The prefix "WLI8.1.2_" associates the check with the version of WLI.
 	 */
	private static String 
    	DB_COOKIE_FILE_NAME	= "WLI8.1.2_db_tables_checked";

    /**
     * Loads the SQL command file
     * <CODE>sqlschema/&lt;database type&gt;/wli_&lt;suffix&gt;.sql</CODE> for
     * each WLI DataSource (runtime and archive).  Unless the server is in
     * production mode, the statements of the file are executed to create any
     * missing data base objects; in production mode the existing objects are
     * only checked.
     *
     * <P>Nothing is done if the data base check cookie file exists.</P>
     */
	public static synchronized void init() throws WLIDBCreateException {
		// This is always false here. When true, objects are checked again right after they are
		// created.
		boolean debugCheckDBObjects = false;

        _log.debug("+WLIDBCreate");
        
        // Initialize logging if requested for Oracle.
        if (_doOracleLog) {
	        // If the log file cannot be opened, Oracle logging stays off and initialization
	        // continues.
	        try {
                _oracleLogFileStream = new FileOutputStream(
                	_oracleLogFile.toString()
                );
                _oracleLog = new PrintStream(_oracleLogFileStream);
                OracleLog.setLogStream(_oracleLog);
                OracleLog.setSubmodMask(256, 268435455);
            } catch (FileNotFoundException e) { }
        }

        // Check to see if we've already performed a consistency check for the 
        // DB tables created for WLI8.1.2.
        if (! databaseConsistencyCheckPerformed()) {
	        /**
    	     * Create a data source for accessing the Integration database.  There
        	 * should be two datasources.
	         */        
        	if (_wliDataSource[0] == null) {
	            // Each data source is created once and kept in the static array across init()
	            // calls.
	            _wliDataSource[0] = new WLIDataSource(
	                Config.getProperty("weblogic.jws.ConversationDataSource"),
	                "runtime" );
			}
            
        	if (_wliDataSource[1] == null) {
                _wliDataSource[1] = new WLIDataSource(
	                BPMConfigurationHelper.getInstance().getArchiverDataSourceName(),
    	            "archive");
           	}
            
        	/**
    	     * Create any SQL objects that do not exist.
        	 */
	        for(int x=0; x < _wliDataSource.length; x++){
    	    	// A data source is marked done only after it succeeds. One that failed in an
    	    	// earlier call is tried again on the next init() call, while finished ones are
    	    	// skipped.
    	    	if (! _wliDataSource[x].getDone()) {
	        	    try {
	    	            _wliDataSource[x].setDataSource();
	        	        _wliDataSource[x].setConnection();

            	        /**
                	     * If we are not production, then create any missing WLI DB 
                    	 * objects.  If we are production, then we need only check the 
                	     * validity of any existing DB objects.
            	         */
                        if (Config.iterativeDevDisabled()) {
                        	_log.info("Server in production mode.  Not " +
	                            "creating WLI data base objects");
                        	_wliDataSource[x].checkDBObjects();
                	    } else {
                	    	/**
                	    	 * Note: if this block of code throws an exception, 
                	    	 * forwarding it up the call tree and to the caller's
                    		 * caller is fine.
	                	     */
    	                    _wliDataSource[x].createDBObjects();
                    		if (debugCheckDBObjects) {
        	                    _wliDataSource[x].checkDBObjects();
            	        	}
                    	}
                        // Reached only without an exception. An exception still closes the
                        // connection in the finally block, propagates out of init(), and leaves
                        // any later data sources unprocessed in that call.
                        _wliDataSource[x].setDone();
	    	        } finally {
	        	        _wliDataSource[x].closeConnection();
                	}
            	}
        	}
	    }
    	
        _log.debug("-WLIDBCreate");
    }	// init()
    
    
    /**
     * "wliconfig" is relative, so it resolves against the process working directory. init() only
     * reads the cookie and never writes it.
     */
    public static final boolean databaseConsistencyCheckPerformed () {
    	File dbCookie = new File ("wliconfig",	DB_COOKIE_FILE_NAME);
    	return dbCookie.exists();
    }	// databaseConsistencyCheckPerformed()
    
    /**
     * This creates an empty marker file. A failure is only logged at debug level, and the next
     * init() will then check the database again.
     */
    public static final void writeDBCheckedCookie() {
    	File dbCookie = new File ("wliconfig",	DB_COOKIE_FILE_NAME);
    	if (! dbCookie.exists()) {
    		try {
    			dbCookie.createNewFile();
    		} catch (IOException ie) {
	    		_log.debug (
    	    		"Unable to create DB check cookie", ie
        		);
    		}
    	}
    }	// writeDBCheckedCookie()
    
    /**
     * This also removes the ".backup" companion file. Delete results are ignored.
     */
    public static final void cleanDBCookie () {
    	File dbCookie = new File ("wliconfig",	DB_COOKIE_FILE_NAME);
    	if (dbCookie.exists() ) {
    		dbCookie.delete();
    	}
    	File dbCookieBkp = new File ("wliconfig",
			DB_COOKIE_FILE_NAME + ".backup");
    	if (dbCookieBkp.exists() ) {
    		dbCookieBkp.delete();
    	}
    }	// cleanDBCookie()
    
    protected final static class WLIDataSource {
    
        private final static int DELAY_FOR_RESOURCE_SECONDS = 5;
        private final static int	NUM_RETRIES_FOR_RESOURCE	= 2;
        
        private Connection _conn	= null;
        private boolean	_createDone	= false;
        /**
  	     * Driver major version; for Oracle drivers of version 10 and later,
    	 * table existence is tested with a SELECT statement instead of
    	 * DataBaseMetaData.getTables().
         */
         private int		_driverMajorVersion = -1;

        private DataSource _dataSource	= null;
        private String      _dataSourceName;
        /**
         * A type of 0 means not yet determined.
         */
        private int         _dbType;
        private String      _dbTypeString;
        private String		_fileNameSuffix;
        private DatabaseMetaData	_metaData;
        private String			_userName;

        WLIDataSource(String dataSourceName, String fileNameSuffix) {
            _dataSourceName = dataSourceName;
            _dbType = 0;
            _dbTypeString = null;
            _metaData = null;
            _userName = null;
            // "runtime" becomes "_runtime". A null or empty suffix gives no suffix, so the file is
            // just wli.sql.
            if (fileNameSuffix != null && fileNameSuffix.length() > 0) {
            	_fileNameSuffix = "_" + fileNameSuffix;
            } else {
            	_fileNameSuffix = "";
            }
        }	// WLIDataSource() [constructor]
    	
    	/**
    	 * Call this only after setDBType(). Before that, _dbTypeString is null and the path would
    	 * read "sqlschema/null/...".
    	 */
    	private String	getFileName () {
    		return "sqlschema/" + _dbTypeString + "/wli" + _fileNameSuffix 
    			+ ".sql";
    	}	// getFileName()
        
        // DataSource/Connection accessors
        protected void setConnection() throws WLIDBCreateException {
            try {
                // Auto-commit is forced on so that each DDL statement is its own transaction. A
                // later failure cannot undo objects already created.
                _conn = _dataSource.getConnection();
                if (! _conn.getAutoCommit()) {
                    _conn.setAutoCommit(true);
                }
                return;
            } catch(SQLException ex) {
                // The error is logged only in debug mode, but the wrapped exception is thrown
                // either way.
                if (_log.isDebugEnabled()) {
                    _log.error(
                    	SQLErrorIdentifier.formatSQLExceptionMsg(
                        "Could not get connection from DataSource: " +
                        _dataSourceName, ex
                    ), ex);
                }
                throw new WLIDBCreateException(ex);
            }
        }

        /**
         * Data base connection can be closed during the loading and execution
         * of a WLI SQL command file and hense needs to be reset as needed.
		 */
        protected void resetConnection() throws WLIDBCreateException {
            // An SQLException from isClosed() is ignored. A failure to get a new connection
            // propagates.
            try {
        		if (_conn == null || _conn.isClosed()) {
                	setConnection();
                }
            } catch(SQLException ex) { }
        }	// resetConnection()

        protected void closeConnection() {
            if (_conn != null) {
            	SQLErrorIdentifier.close(_conn);
            	// Setting the field to null lets a later resetConnection() or setConnection() open
            	// a fresh connection.
            	_conn = null;
            }
        }
        
        protected void setDataSource() throws WLIDBCreateException {
            // The DataSource is looked up once per instance and reused on later init() calls.
            if (_dataSource != null)
                return;
            try {
                final Context ctx = JndiContext.getInitialContext();
                _dataSource       = (DataSource) ctx.lookup(_dataSourceName);
                // The naming context is closed once the DataSource has been obtained.
                ctx.close();
                return;
            } catch(NamingException ex) {
                if (_log.isDebugEnabled()) {
                    _log.error("Lookup failed for DataSource: " + 
                                _dataSourceName, ex);
                }
                throw new WLIDBCreateException(ex);
            }
        }

        private void setDBType() throws WLIDBCreateException {
        	// The type is determined once per instance. Later calls reuse the cached values.
        	if (_dbType != 0 && _dbTypeString != null) {
                return;
            }
            try {
                // Only codes 1, 3, 4, 5 and 6 are accepted. The string picks the sqlschema
                // subdirectory, and any other code fails initialization.
                _dbType = Util.getDBType(_conn);
                switch (_dbType) {
                case 1:
                    _dbTypeString = "oracle";
                    break;
                case 4:
                    _dbTypeString = "mssql";
                    break;
                case 6:
                    _dbTypeString = "db2";
                    break;
                case 3:
                    _dbTypeString = "pointbase";
                    break;
                case 5:
                    _dbTypeString = "sybase";
                    break;
                default:
                    if (_log.isDebugEnabled()) {
                        _log.error(
                        	"Do not recognize data base type code " + 
                    	    Integer.toString(_dbType)
                    	);
                    }
                    WLIDBCreateException ex = new WLIDBCreateException(
                    	"Do not recognize data base type code " +
                    	Integer.toString(_dbType)
                	);
                    throw ex;
                }
            } catch(SQLException ex) {
                if (_log.isDebugEnabled()) {
                    _log.error("Failed to determine data base type", ex);
                }
                throw new WLIDBCreateException(
                	"Failed to determine data base type", ex
                );
            }
        }   // setDBType
        
        /**
         * Discards the meta data and gets it again, first re-getting the
         * connection if it is no longer open.
		 */
        private void resetMetaData() throws WLIDBCreateException {
        	// Clearing the metadata forces setMetaData() to read it from the current, possibly
        	// new, connection.
        	_metaData = null;
        	resetConnection();
            setMetaData();
    	}
        
        private void setMetaData() throws WLIDBCreateException {
            try {
            	if (_metaData == null) {
            		_metaData = _conn.getMetaData();
				}
                // This is refreshed on every call, including after resetMetaData(). It selects the
                // table existence test used in checkDBObjects().
                _driverMajorVersion = _metaData.getDriverMajorVersion();
                switch (_dbType) {
	            /**
    	    	 * Note: It is OK to leave the username null for 
        	    	 * MS-SQL Server and Sybase data sources as all tables are
            		 * created in dbo schema by default.
	             */
                case 4:
                // For types 4 and 5 _userName stays null. A null schema pattern in getTables()
                // does not narrow the search by schema.
                case 5:
                	break;
                    
                default:
                	if (_userName == null) {
                		_userName = _metaData.getUserName();
                		// The name is upper-cased to match object names, which DDLStatement also
                		// upper-cases. It is fetched once and kept across resetMetaData() calls.
                		_userName = _userName.toUpperCase();
					}
            	}
            } catch (java.sql.SQLException sqlException) {
	            String sqlState  = sqlException.getSQLState();
                int    errorCode = sqlException.getErrorCode();
                // "???" is used only in the log text.
                if (sqlState == null) {
                	sqlState = "???";
                }
                if (_log.isDebugEnabled()) {
                    _log.error
                    	("Failed to get DatabaseMetaData for checking WLI SQL" +
                     	" objects: SQLState = " +
                     	sqlState + "/ ErrorCode = " + errorCode);
                }
                throw new WLIDBCreateException(
                	"Failed to get DatabaseMetaData for checking WLI SQL" +
                	" objects", sqlException
            	);
            }
        }   // setMetaData

        /**
         * Encapsulate the creation of SQL statements so that any such can 
         * attempt a retry if "Resource not available" conditions exist.
		 */
       	private Statement createStatement () 
        throws WLIDBCreateException {
            // There are at most NUM_RETRIES_FOR_RESOURCE attempts (2), with a 5 second sleep after
            // each resource-unavailable failure, so this can wait up to 10 seconds before giving
            // up.
            int		retryCount = NUM_RETRIES_FOR_RESOURCE;
            Statement stmt       = null;

			SQLErrorIdentifier ei	= SQLErrorIdentifier.getInstance(_dbType);     		
    		int 	errorCode		= 0;
			String	fileName		= getFileName();
			String	sqlState		= "00000";
			boolean	throwTestException	= false;
    	
    		while (retryCount > 0) {
            	try {
	            	// throwTestException is always false here. When true, the first attempt fails
	            	// with a synthetic SQLException to exercise the retry path.
	            	if (throwTestException) {
    	        		if (retryCount == NUM_RETRIES_FOR_RESOURCE) {
        	        		throw new SQLException (
            	    			"test retry", "00000", 54
                			);
                    	}
                	}
					stmt = _conn.createStatement();
                	return stmt;
            	} catch(SQLException sqlException) {
    	            sqlState  = sqlException.getSQLState();
        	        errorCode = sqlException.getErrorCode();
					// Only resource-unavailable errors are retried. Any other error is wrapped and
					// thrown on the first attempt.
					if (ei.isResourceUnavailable(sqlState, errorCode)) {
	            		retryCount--;
                		try {
	        	            _log.debug(
	            		    	"Resource unavailable for creating SQL " +
    	        		    	"Statement; delay " + DELAY_FOR_RESOURCE_SECONDS + 
        		    	    	" seconds before retrying"
                			);    
            	    		Thread.sleep(DELAY_FOR_RESOURCE_SECONDS * 1000);
	            		} catch (InterruptedException interruptedException) { }
					} else {
				        if (_log.isDebugEnabled()) {
				        	_log.error (
			            		"Failed to create SQL Statement for executing" +
    			    	    	" command file " + fileName
                    		); 
				        }
                    	throw new WLIDBCreateException (
                    		"Failed to create SQL Statement for executing" +
                    		" command file " + fileName,
                    		sqlException
                		);
                	}
                }	// catch(SQLException sqle)
            }	// while ... retry loop
            
            // Reached only when every attempt failed as resource-unavailable. The last
            // SQLException is not attached.
            throw new WLIDBCreateException (
               	"Failed to create SQL Statement for executing" +
                " command file " + fileName
            );
        }	// createStatement()
        
        protected void checkTableColumns (
        	DDLStatement ddlStatement ) throws WLIDBCreateException {

			boolean hasProcessTypeColumn = 
				ddlStatement.getHasProcessTypeColumn();
			boolean	hasProcessInstanceColumn =
				ddlStatement.getHasProcessInstanceColumn();
						
			// Only tables whose CREATE text names at least one of the two columns are checked.
			if (! hasProcessTypeColumn && ! hasProcessInstanceColumn) {
				return;
			}

            _log.debug("+checkTableColumns("+ddlStatement.getObjectName()+")");

            // numCols counts the selected columns, so the loop below reads exactly those, in
            // SELECT order.
            int		numCols		= 0;
			ResultSet rs		= null;
            ResultSetMetaData	rsmd = null;
            Statement stmt		= null;
            
            // Create a SELECT of the present columns, of the form:
            // SELECT PROCESS_TYPE, PROCESS_INSTANCE FROM table
            StringBuffer stmtText = new StringBuffer ("SELECT ");
            if (hasProcessTypeColumn) {
            	stmtText.append("PROCESS_TYPE");
            	numCols++;
            }
            if (hasProcessInstanceColumn) {
                if (hasProcessTypeColumn) {
                	stmtText.append(", ");
               	}
            	stmtText.append("PROCESS_INSTANCE");
            	numCols++;
       		}
            stmtText.append(" FROM " + ddlStatement.getObjectName());
            
	        /**
			 * No need to trap/wrap because createStatement() will retry as
			 * appropriate.
    	     */
            stmt = createStatement();

			try {

			    // The query returns table rows, but only the result set metadata is read.
			    rs = stmt.executeQuery (
			    	stmtText.toString()
			    );
	            rsmd = rs.getMetaData();
    	    
        	    for (int x = 1; x <= numCols; x++) {
            		String columnName  = rsmd.getColumnName(x);
                	Integer columnSize =
                    	new Integer(rsmd.getColumnDisplaySize(x));

		            // A column passes if its display size equals the configured maximum or the
		            // maximum plus two, and Pointbase (type 3) is never checked. With a maximum of
		            // 128, sizes 128 and 130 pass and 129 fails.
		            if (columnName.equalsIgnoreCase (
		            	PROCESS_TYPE_COLUMN_NAME
		            )) {
    	            // Column sizes are not checked for Pointbase; other data
        	        // bases may return a size two bytes larger than the length
            	    // defined at table creation.
    	        	if (columnSize.intValue() != _processTypeMaxNameLength &&
                    	_dbType != 3 &&
						columnSize.intValue() != _processTypeMaxNameLength + 2) {
    	            		WLIDBCreateException ex = new WLIDBCreateException(
    	                    	"Column " + ddlStatement.getObjectName() +
    	                    	"." + PROCESS_TYPE_COLUMN_NAME +
    	                    	" has incorrect length of " +
    	                    	columnSize.toString() + " bytes; should be " +
    	                    	_processTypeMaxNameLength +
    	                    	" (value of '" +
    	                    	"weblogic.wli.ProcessTypeMaxNameLength" +
    	                    	"')"
        	            	);
						if (_log.isDebugEnabled()) {
    	                	_log.error ("Column " + ddlStatement.getObjectName() +
        	                	"." + PROCESS_TYPE_COLUMN_NAME + 
                	        	" has incorrect length of " +
                    	    	columnSize.toString() + " bytes; should be " +
                        		_processTypeMaxNameLength +
             		       		" (value of '" +
             		       		"weblogic.wli.ProcessTypeMaxNameLength" +
             		       		"')");
						}
        	        	throw ex;
            		}
                } else if (columnName.equalsIgnoreCase(
                	PROCESS_INSTANCE_COLUMN_NAME
				)) {
                    if ( (columnSize.intValue() != _processInstanceMaxNameLength)
                             &&
                             (_dbType != 3) &&
					(columnSize.intValue() != (_processInstanceMaxNameLength + 2))) {
                        WLIDBCreateException ex = new WLIDBCreateException(
                            "Column " + ddlStatement.getObjectName() +
                            "." + PROCESS_INSTANCE_COLUMN_NAME +
                            " has incorrect length of " +
                            columnSize.toString() + " bytes; should be " +
                            _processInstanceMaxNameLength +
                            " (value of '" +
                            "weblogic.jws.ConversationMaxKeyLength" + "')");
                        if (_log.isDebugEnabled()) {
                        _log.error
                        ("Column " + ddlStatement.getObjectName() +
                         "." + PROCESS_INSTANCE_COLUMN_NAME +
                         " has incorrect length of " +
                         columnSize.toString() + " bytes; should be " +
                         _processInstanceMaxNameLength +
                         " (value of '" +
                         "weblogic.jws.ConversationMaxKeyLength" +
						"')");
                        }
                        throw ex;
            			}
                }
            }
       } catch (SQLException sqle) {
       }
       // SQL errors from the query or its metadata are dropped above, so only a column length
       // mismatch can make this check fail.
       SQLErrorIdentifier.close(null, stmt, rs);
       
       // The connection is re-opened if the query left it closed.
       resetConnection();

        _log.debug("-checkTableColumns("+ddlStatement.getObjectName()+")");
    }	// checkTableColumns() 
    
    protected void createDBObjects() throws WLIDBCreateException {
        // This must come first: getFileName() and SQLErrorIdentifier.getInstance() both depend on
        // the database type.
        setDBType();
        
        final String	fileName	= getFileName();

        _log.debug(
        	"+createDBObjects(" + _dataSourceName + ": " + 
        	fileName + ")"
    	);
    	if (_log.isDebugEnabled()) {
    		_log.info(
    			"Server in iterative development mode.  Creating any" +
				" missing WLI tables, indexes and constraints."
			);
		}

        // The name does not start with '/', so it is resolved relative to this class's package.
        // For example the runtime file for Oracle loads from
        // com/bea/wli/init/sqlschema/oracle/wli_runtime.sql.
        final InputStream is     =
        	WLIDBCreate.class.getResourceAsStream(fileName);
        if (is == null) {
            WLIDBCreateException ex = new WLIDBCreateException(
                	"SQL command file " + fileName +
                	" not found for creating data base objects" +
                	" through DataSource " + _dataSourceName);
            if (_log.isDebugEnabled()) {
            	_log.error(
                	"SQL command file " + fileName +
                    " not found for creating data base objects" +
                    " through DataSource " + _dataSourceName
				 );
            }
            throw ex;
        }
		DDLStatement ddlStatement = null;
    	SQLErrorIdentifier ei	= SQLErrorIdentifier.getInstance(_dbType);     		
    	int			errorCode	= 0;
        boolean             go       = false;
        boolean 			haveFailures	= false;
        String              line     = null;
        final InputStreamReader reader   = new InputStreamReader(is);
        final LineNumberReader lineReader = new LineNumberReader(reader);
    	int					retryCount	= NUM_RETRIES_FOR_RESOURCE;
		// This keeps the first failed statement for the final error message.
		DDLStatement		savedDDLStatement	= null;
		String 				sqlState	= "00000";
        Statement stmt       = null;
        StringBuffer stmtText = new StringBuffer();

		boolean				throwTestException	= false;
		
		/**
		 * No need to trap/wrap because createStatement() will retry as
		 * appropriate.
    	 */
		stmt = createStatement();

        try {
            while ((line = lineReader.readLine()) != null) {
                line = line.trim();
    	        /**
        	     * SQL Server and Sybase scripts can have single line comments
            	 * preceded with '/*', mixed in with the lines of valid SQL.
	             * Eliminate these before continuing.
    	         */
        	    if (line.startsWith("--") || 
            	    line.length() <= 0 ||
                	((_dbType == 4 || _dbType == 5) && 
	                    line.startsWith("/*"))) {
    	            continue;
            	}
                if (_dbType == 4 || _dbType == 5) {
                    // For types 4 and 5, a line holding only GO ends a batch. For other types go
                    // is always false.
                    go = (line.length() == 2) && line.equalsIgnoreCase("GO");
                }
                if (!go) {
                    // The GO line itself is never sent to the database.
                    stmtText.append(line).append('\n');
                }
                // A statement ends at a line ending in ';', or for types 4 and 5 at a GO line. A
                // GO that comes right after a ';'-terminated statement finds the buffer already
                // cleared and is skipped as an empty statement.
                if ((line.endsWith(";")) || (go)) {
                    if (line.endsWith(";")) {
                        // The buffer ends in ";\n", so length-2 is the semicolon, and it is
                        // replaced by a space. For example "CREATE TABLE T (A INT);" is executed
                        // as "CREATE TABLE T (A INT) \n".
                        stmtText.setCharAt(stmtText.length()-2, ' ');
                    }
                    // Skip if empty statement
                    if (stmtText.length() == 0)
                        continue;
                    // Try the statement (up to the maximum number of tries
                    // allowed if the resource is unavailable)
    	            retryCount 	= NUM_RETRIES_FOR_RESOURCE;
        	    
        	    	while (retryCount > 0) {
	                	try {
	                		if (_log.isDebugEnabled()) {
   		 	                    _log.debug(
           		 		                "Executing DDL statement: " +
           			                    stmtText.toString()
              		                );
                        	}
	                    	if (throwTestException) {
    	                    	if (retryCount == NUM_RETRIES_FOR_RESOURCE) {
        	                    	throw new SQLException (
            	                    	"test retry", "00000", 54
                	                );
                    	    	}
                           	}
                    
            	        	// Capture the statement type and object type prior to
                	    	// execution.
                    		ddlStatement = new DDLStatement(stmtText.toString());
                    
                        	stmt.execute(stmtText.toString());
                            
                        	// Re-get the connection if it was closed.
	                        resetConnection();	
                        	
                        	/**
            	            * Verify correctness of PROCESS_INSTANCE. and
                	        * PROCESS_TYPE columns where applicable.
                    	    */
	                        checkTableColumns (ddlStatement);
            	        } catch (SQLException ex) {
                		    /**
                     		 * Do nothing for cases of object already exists
		                     * as intended for object creation.
    		                 */
        		            sqlState = ex.getSQLState();
                		    errorCode = ex.getErrorCode();
	                        // Object already exists
    	                    if (ei.isTableAlreadyExists(sqlState, errorCode) ||
        	                    ei.isConstraintAlreadyExists(sqlState, errorCode) ||
                	            ei.isIndexAlreadyExists(sqlState, errorCode)) {
							// An object that already exists counts as success, but its columns are
							// still checked. A length mismatch from checkTableColumns() is not
							// caught in this loop, so it ends the whole file at once, unlike a
							// failed DDL statement, which only sets haveFailures and moves on.
							_log.debug("Data base object already exists; continuing");                            
                            /**
                             * Still verify the columns of the existing object.
                             */
            	            checkTableColumns(ddlStatement);
    	                    } else if (ei.isResourceUnavailable(sqlState, errorCode)) {
    	                        // With NUM_RETRIES_FOR_RESOURCE = 2, a statement is tried at most
    	                        // twice with one 5 second wait. When the second try also finds the
    	                        // resource unavailable, it is recorded as a failure without
    	                        // waiting.
    	                        retryCount--;
    	                        if (retryCount <= 0) {
								/**
								 * If retries exhausted, do same thing as the
								 * default case below.
    	                    	 */
	                                haveFailures = true;
                                	if (_log.isDebugEnabled()) {
    	                                String msg = "Failed to execute DDL" +
        	                                " statement; continuing";
            	                        _log.error (
                	                        SQLErrorIdentifier.formatSQLExceptionMsg
                                                (msg, ex), ex);
    	                            }
                                } else {
    	                            try {
        	                            _log.debug
            	                            ("Resource unavailable for executing SQL " +
                	                        "Statement; delay " + 
                    	                    DELAY_FOR_RESOURCE_SECONDS + 
                        	                " seconds before retrying");    
	                                    Thread.sleep (DELAY_FOR_RESOURCE_SECONDS*1000);
		                            } catch (InterruptedException interruptedException) { }
    	        	            }
            	                // This runs the same buffered statement again. The DDLStatement is
            	                // re-parsed from the unchanged text.
            	                continue;
                            } else {
	                                haveFailures = true;
    	                            if (_log.isDebugEnabled()) {
        	                            String msg = "Failed to execute DDL" +
            	                            " statement; continuing";
                	                    _log.error (
                    	                    SQLErrorIdentifier.formatSQLExceptionMsg
                                                (msg, ex), ex);
        	                        }
	                            }
    	                }	// catch (SQLException ex)
                        // If we got to here, then we succeeded or failed for
                        // reasons other than "resource unavailable".
                        break;
                    }	// while ... retry loop
            	    // Save first DDL statement that failed so it can be
             	    // reported.
        	        if (haveFailures && (savedDDLStatement == null)) {
	                	// haveFailures stays true once set, and savedDDLStatement is only filled
	                	// while null, so only the first failure is kept.
	                	savedDDLStatement = new DDLStatement(stmtText.toString());
                    }
                    // The buffer and the GO flag are reset after every statement, whether it
                    // succeeded or failed.
                    stmtText.setLength(0);
                    go = false;
                }   // statement sub-string is complete
            }   // while ((line
            // Raised only after the whole file has been run, so every statement that can succeed
            // has been executed. The message names only the first failed statement.
            if (haveFailures) {
                throw new WLIDBCreateException(
                	"Could not execute (possibly among others)" +
                	" " + savedDDLStatement.getStatementType() + " statement" +
                	" for " + savedDDLStatement.getObjectType() + " " +
                	savedDDLStatement.getObjectName() + ": " +
                	savedDDLStatement.getStatementText()
                );
            }
        } catch (IOException ex) {
            if (_log.isDebugEnabled()) {
                _log.error("Failure reading SQL command file " + fileName);
            }
            throw new WLIDBCreateException(
            	"Failure reading SQL command file " + fileName, ex
        	);
        } finally {
           if (lineReader != null)
               try { lineReader.close(); } catch (IOException ignore) {
                   _log.warn("Failed to close LineNumberReader: " + ignore.getMessage(), ignore);
               }
               
           try {
               // A commit failure is only logged and does not replace an exception already in
               // flight.
               _conn.commit();
           } catch(SQLException ex) {
               _log.warn("Failed to commit: " + ex.getMessage(), ex);
           }
    	   // Only the statement is closed here. The connection stays open until init() calls
    	   // closeConnection().
    	   SQLErrorIdentifier.close(null, stmt);
       }

       _log.debug("-createDBObjects(" + _dataSourceName + ": " + fileName + ")");
    }

    /**
     * Accomplishes existence checking for data base objects of type TABLE by
     * executing a SELECT statement with a FALSE condition.  This method will
     * execute the select statement against the connected data base.
     */
    private boolean selectTestForTableExists ( String tableName ) 
    throws SQLException {
        StringBuffer statementBuffer = new StringBuffer();
        statementBuffer.append( "SELECT 1 FROM " );
        statementBuffer.append( tableName );
        // WHERE 1 = 0 returns no rows, so only whether the query runs at all is tested. Any
        // SQLException, whatever its cause, is reported as "table does not exist".
        statementBuffer.append( " WHERE 1 = 0" );  
        String selectStatement = statementBuffer.toString();

        try {
            Statement statement = _conn.createStatement();
            statement.executeQuery(selectStatement);
            return true;
        } catch (SQLException sqlException) {
            return false;
        }
    }
    
    protected void checkDBObjects() throws WLIDBCreateException {
        // The type must be known before getFileName() and createStatement(), which uses it to
        // classify errors.
        setDBType();
        
        final String	fileName	= getFileName();
        _log.debug(
        	"+checkDBObjects(" + _dataSourceName + ": " +
        	fileName + ")"
        );
        if (_log.isDebugEnabled()) {
        	_log.info(
        		"Checking for missing WLI tables, views, aliases, and" +
				" synonyms."
        	);
        }
        
        final InputStream is     =
        	WLIDBCreate.class.getResourceAsStream(fileName);
        if (is == null) {
            WLIDBCreateException ex = new WLIDBCreateException(
                "Failed to create input stream from SQL command file " +
                fileName );
            if (_log.isDebugEnabled()) {
            _log.error(
            	"Failed to create input stream from SQL command file " +
                fileName);
            }
            throw ex;
        }
        
        boolean             go       = false;
        final InputStreamReader reader   = new InputStreamReader(is);
        String              line     = null;
        final LineNumberReader lineReader = new LineNumberReader(reader);
        final StringBuffer  stmtText = new StringBuffer(1000);
        Statement stmt       = null;
        DDLStatement ddlStatement = null;
        ResultSet rs 		 = null;
        DDLStatement savedDDLStatement	= null;
        // This one-element array is reused for each getTables() call and is set to the current
        // object type.
        final String[]      tableType = new String[1];

        // Obtain the DatabaseMetaData before scanning the command file.
        setMetaData();

        /**
		 * No need to trap/wrap because createStatement() will retry as
		 * appropriate.
    	 */
        stmt = createStatement();

        try {
            boolean haveFailures = false;
            
	        while ((line = lineReader.readLine()) != null) {
                line = line.trim();
    	        /**
        	     * SQL Server scripts can have single line comments preceded
            	 * with '/*', mixed in with the lines of valid SQL Server
	             * scripts.  Eliminate these before continuing.
    	         */
        	    if (line.startsWith("--") || 
            	    line.length() <= 0 ||
	                (_dbType == 4 && line.startsWith("/*"))) {
    	            continue;
            	}
                if (_dbType == 4 || _dbType == 5) {
                    go = (line.length() == 2) && line.equalsIgnoreCase("GO");
                }
                if (!go) {
                    stmtText.append(line).append('\n');
                }
                if ((line.endsWith(";")) || (go)) {
                	// Collect the statement type and object type of the
                	// statement.
                    ddlStatement = new DDLStatement(stmtText.toString());
                    /**
                	 * Check for any missing tables.  Any other statements in
                    	* the command file will be ignored.  The query for
    	            * a given table is executed only if the table
        	        * already exists in order to obtain
            	    * the data type and length of the PROCESS_INSTANCE and
                	* PROCESS_TYPE columns.
	                */
    	            if (ddlStatement.isCreateTableStatement()) {
        	            if (_log.isDebugEnabled()) {
            		        _log.debug(
    	    	                "+Checking for existence of " + 
        	    		        ddlStatement.getObjectType() + " " +
            		        ddlStatement.getObjectName()
                		    );
                		}
                		try {
							boolean tableExists = false;
	                		// Only Oracle (type 1) with a driver major version of 10 or higher
	                		// uses the SELECT probe. Every other case uses
	                		// DatabaseMetaData.getTables().
	                		if (_dbType == 1 && _driverMajorVersion >= 10) {
	                			tableExists = selectTestForTableExists (
	                				ddlStatement.getObjectName()
	                			);
							} else {	// use _metaData.getTables(...)
		                    	tableType[0] = ddlStatement.getObjectType();
	                			/**
		                		 * The connection may have been reset, so
		                		 * re-get the meta data and retry once if
		                		 * getTables() fails.
	                    	        	 */
		                		try {
	    	                		// The catalog is not narrowed (null). The schema is the
	    	                		// upper-cased user name, or null for types 4 and 5 so that any
	    	                		// schema matches. The table type is the object type parsed
	    	                		// from the statement.
	    	                		rs = _metaData.getTables(
	        	                    		null, _userName, ddlStatement.getObjectName(),
	            	                    	tableType
	                	            	);
	                		    } catch (SQLException sqlException) {
	                    		    // The second getTables() call is not guarded. If it fails too,
	                    		    // its SQLException goes to the handler below and the table is
	                    		    // skipped rather than reported missing.
	                    		    resetMetaData();
		                    		rs = _metaData.getTables(
	    	                            null, _userName, ddlStatement.getObjectName(),
	        	                        tableType
	            	                );
	                		    }
	                			// Any row returned means the object exists.
	                			tableExists = rs.next();
	                		}
	                		if (tableExists) {
	                    		if (_log.isDebugEnabled()) {
	                                _log.debug("-" + ddlStatement.getObjectType() +
	                                	" " + ddlStatement.getObjectName() +
	                                    " exists");
	                            }
	                        } else {
	                        	// Save first DDL statement that failed so it can
	                         	// be reported.
	                            haveFailures = true;
	                            if (savedDDLStatement == null) {
	                                savedDDLStatement = ddlStatement;
	                            }
	                            if (_log.isDebugEnabled()) {
	                            	_log.error(
	                            		"*** " +  ddlStatement.getObjectType() +
	                                    " " + ddlStatement.getObjectName() +
	                                    " not found ***"
	                            	);
	                    		}
	                        }
	                        // The result set is closed after each table, so the finally block only
	                        // sees one left open by an exception.
	                        if (rs != null) {
	                    		rs.close();
	                        }
	                        rs = null;
							/**
							 * Column metadata can only be retrieved if the
							 * table exists.
							 */
							if (tableExists) {
		                        /**
			                     * Verify correctness of PROCESS_INSTANCE and
	    		                 * PROCESS_TYPE columns.
			                     */
								checkTableColumns ( ddlStatement );
							}
						} catch (SQLException sqlException) {
	 						// An SQL error while checking one table is only logged at debug level.
	 						// That table counts as neither found nor missing, and the scan goes
	 						// on. A WLIDBCreateException from checkTableColumns() is not caught
	 						// here and ends the check.
	 						int vendorCode = sqlException.getErrorCode();
							if (_log.isDebugEnabled()) {
	    						_log.debug(
		    						"Could not check for existence of " +
		    						ddlStatement.getObjectType() +
		    						" " + ddlStatement.getObjectName() + ": " +
		    						"SQLException vendor code = " +
		    						vendorCode
								);
							}
						}	// try/catch
					}
					// Whether SELECT, CREATE, ALTER, or other SQL statement type,
					// we have completed checking for table existence.
	                stmtText.delete(0, stmtText.length());
	                // The buffer is cleared after every statement, including those that are not
	                // CREATE TABLE.
	                go = false;
	            }	// statement sub-string is complete
            }	// while ((line
            // Raised only after the whole file has been scanned. It names the first missing
            // object.
            if (haveFailures) {
                throw new WLIDBCreateException(
                	"At least one WLI data base object (" +
                	savedDDLStatement.getObjectType() + " " +
                	savedDDLStatement.getObjectName() + ") was missing"
                );
            }
        } catch (IOException ex) {
            // Unlike createDBObjects(), a read failure here is only logged. The method returns
            // normally, so init() goes on to mark this data source done.
            if (_log.isDebugEnabled()) {
                _log.error("Failure reading SQL command file " + fileName);
            }
        } finally {
           if (lineReader != null) {
               try { lineReader.close(); } catch (IOException ignore) {}
   		   }
           try {
           	if (rs != null)
             	rs.close();
           	// Commit errors are ignored.
           	_conn.commit();
           } catch(SQLException ignore) {}
    	   
    	   SQLErrorIdentifier.close(null, stmt);
       }

       _log.debug(
    		"-checkDBObjects(" + _dataSourceName + ": " + fileName + ")"
               );
    }
        
    /**
     * This is set only by init(), after a data source has been fully processed.
     */
    protected void setDone() {
        _createDone = true;
    }
	public boolean getDone() {
		return _createDone;
	}
    }	// WLIDataSource
    
    private final static class DDLStatement {

    	/**
 		 * These simple arrays are used to determine the
    		 * type of DDL statement, type of object created, altered, or dropped,
        	 * and the name of that object.
    	     */
        static final String[]	_statementTypes =
        	{ "CREATE", "ALTER", "DROP" };
        /**
         * Object types are tried in this order. The first one found after the statement type is
         * taken.
         */
        static final String[]	_objectTypes	=
			{ "TABLE", "INDEX", "CONSTRAINT", "VIEW", "ALIAS", "SYNONYM" };
		/**
		 * These are the object types treated as tables for existence checks. They are also
		 * standard JDBC table type names for getTables().
		 */
		static final String[]	_tableTypes	=
    		new String [] { "TABLE", "VIEW", "ALIAS", "SYNONYM" };
        	
        String			_objectName		= null;
        String			_objectType		= null;
        String			_statementType	= null;
        String			_statementText	= null;
		boolean			_hasProcessTypeColumn
			= false;
		boolean			_hasProcessInstanceColumn
			= false;
			
		String getObjectName()
		{ return _objectName; }
		String getObjectType()
		{ return _objectType; }
		String getStatementType()
		{ return _statementType; }
		String getStatementText()
		{ return _statementText; }
		boolean	getHasProcessTypeColumn() {
			return _hasProcessTypeColumn;
		}
		boolean	getHasProcessInstanceColumn() {
			return _hasProcessInstanceColumn;
		}
		private boolean isTableType () {
			boolean isTableType = false;
			if (_objectType != null) {
				for (int x=0; x<_tableTypes.length; x++) {
					if (_objectType.equals(_tableTypes[x])) {
						isTableType = true;
						break;
					}
				}
			}
			return isTableType;
		}				

		private boolean isTable() {
			return ((_objectType != null) &&
				(_objectType.equals(_tableTypes[0]))
			);
		}

		private boolean isCreateTableStatement () {
			return (_statementType != null) &&
				(_objectType != null) &&
            	(_objectName != null) &&
            	(_statementType.equals("CREATE")) &&
            	isTableType();
        }
        
        /**
         * The statement is upper-cased and its newlines become spaces before parsing. For example
         * "create table WLI_X (\nPROCESS_TYPE ..." gives statement type CREATE, object type TABLE
         * and object name WLI_X.
         */
        DDLStatement(final String trimmedStatement) {
            int 		columnNameIx		= -1;
        	int         objectTypeIx		= -1;
        	int         spaceIx1            = -1;
        	int         spaceIx2            = -1;
        	int         spaceIx3            = -1;
        	int         spaceIx4            = -1;

            _statementText = 
	            trimmedStatement.toUpperCase().replace('\n', ' ');
    	            
	            // Check for presence of object name by locating first two spaces
            	if
            	(
            		((spaceIx1 = _statementText.indexOf(' ')) != -1) &&
    	            (spaceIx1 != _statementText.length())
    	        ) {
            	_statementType = _statementText.substring(0, spaceIx1);
            	// Types are tried in _objectTypes order, and the first one found anywhere after
            	// the statement type wins.
            	for (int x=0; x<_objectTypes.length; x++) {
            		/**
        	    	 * The substring search shall begin at spaceIx1 to
            		 * account for weird cases where the statement type text
    	            * is equal to an object type text, e.g.
        	        * CREATE TABLE TABLE ( ... );
            	    */
	                if ((objectTypeIx =
    	                _statementText.indexOf(_objectTypes[x], spaceIx1 + 1)) !=
        	            -1) {
            	    	_objectType = _objectTypes[x];
        	        	break;
	                }
            	}
            	/**
            	 * Get object name with the assumption that "CREATE", "ALTER",
    	            * or "DROP" is separated from type by a single space, that 
        	        * type and name shall be separated by by one or more spaces, 
            	    * and that name shall be delimited by space or open paren.
                	*/
	            if (objectTypeIx != -1 &&
    	            objectTypeIx + 1 < _statementText.length()) {
        	        // objectTypeIx is the start of the type word, so this finds the space that
        	        // follows it. In "CREATE TABLE WLI_X (", that is index 12.
        	        spaceIx2 = _statementText.indexOf(' ', objectTypeIx + 1);
            	    if (spaceIx2 != -1) {
                	    // This skips any extra spaces between the object type and the name.
                	    while (spaceIx2 + 1 < _statementText.length()
                	            &&
                   		_statementText.charAt (spaceIx2+1) == ' ') {
            	        	spaceIx2++;
                    	}
	                    spaceIx3 = _statementText.indexOf(' ', spaceIx2 + 1);
    	                spaceIx4 = _statementText.indexOf('(', spaceIx2 + 1);
        	            // Take lesser (ie the one found first) or spaceIx4 or the
            	        // space delimited end.
    	                if (spaceIx4 != -1 &&
                			spaceIx4 < spaceIx3) {
			            	// The name ends at whichever comes first, the next space or '('. In
			            	// "CREATE TABLE WLI_X(A INT)" the '(' at 18 ends the name.
			            	spaceIx3 = spaceIx4;
                    	}
   	                	// With no delimiter after the name, _objectName stays null.
   	                	// isCreateTableStatement() is then false and the statement is not checked.
   	                	if (spaceIx3 != -1 &&
            		    spaceIx3 < _statementText.length()) {
                    		_objectName = _statementText.substring(spaceIx2+1,
            	        	    spaceIx3);
        	        	}
	                }
    	        }
    	        
    	        /**
        	     * For CREATE TABLE statements, check for the existence of
            	 * PROCESS_TYPE and PROCESS_INSTANCE column names by
                 * searching the remaining text of the table definition,
    	         * ignoring occurrences that are part of a longer name.
            	 */
	            if (isTable() && spaceIx3 < _statementText.length()) {
    	            // The search starts after the name's delimiter, so the table name itself is
    	            // not matched. Only the first occurrence of each column name is examined.
    	            if ((columnNameIx =
        	            _statementText.indexOf("PROCESS_TYPE", spaceIx3 + 1)) != 
            	        -1) {
                	    Character c1 = new Character(
                	    	_statementText.charAt(columnNameIx - 1)
                		);
	                    Character c2 = new Character(
    	                	_statementText.charAt(
    	                		columnNameIx + PROCESS_TYPE_COLUMN_NAME.length()
    	                	)
	                	);
    	                if (Character.getType (c1.charValue()) !=
    	                	Character.LETTER_NUMBER &&
    	                	c1.charValue() != '_' &&
        	            	Character.getType (c2.charValue()) !=
            	    		Character.LETTER_NUMBER &&
	           	        	c2.charValue() != '_'
	                	) {
    	                	_hasProcessTypeColumn = true;
        	            }
            		}
            		if ((columnNameIx =
    	                _statementText.indexOf("PROCESS_INSTANCE", spaceIx3 + 1)) 
	                	!= -1) {
    	                Character c1 = new Character(
        	                _statementText.charAt(columnNameIx - 1)
            	        );
                	    Character c2 = new Character(
                    		_statementText.charAt(
    	                		columnNameIx + PROCESS_INSTANCE_COLUMN_NAME.length()
    	                	)
	                	);
    	                if (Character.getType (c1.charValue()) !=
    	                	Character.LETTER_NUMBER &&
        	            	c1.charValue() != '_' &&
            	        	Character.getType (c2.charValue()) !=
                	    	Character.LETTER_NUMBER &&
	                    	c2.charValue() != '_'
    	                ) {
        	            _hasProcessInstanceColumn = true;
	                    }
    	            }
            	}	// checking for PROCESS_TYPE and PROCESS_INSTANCE columns
            }	// space character located
        }	// DDLStatement() [constructor]
    }	// DDLStatement()
        
}	// WLIDBCreate()
