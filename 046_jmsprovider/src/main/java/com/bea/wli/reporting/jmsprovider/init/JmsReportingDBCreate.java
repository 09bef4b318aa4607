/*
 * Creates the reporting database tables at startup by running a database-specific SQL script from
 * the classpath, but only when they are missing. createDBObjects first probes one table with
 * selectTestForTableExists and returns if it exists. Otherwise it refuses with an
 * ApplicationException in production mode or when the domain has a cluster name, and else reads
 * the script line by line. Lines are collected into a statement that runs when a line ends in ';'
 * or, for SQL Server, is a lone GO, and resource-unavailable failures get one more attempt after a
 * pause. The work is committed and the connection and statement are closed in a finally block.
 */
package com.bea.wli.reporting.jmsprovider.init;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.runtime.SQLErrorIdentifier;
import com.bea.wli.reporting.jmsprovider.utils.AppUtils;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import weblogic.application.ApplicationException;

public final class JmsReportingDBCreate {

  private static IDebugLogger debuglogger = ReportingUtil.getLogger();
  /**
   * Seconds slept between attempts of a DDL statement whose failure is classed as
   * resource-unavailable.
   */
  private static final int DELAY_FOR_RESOURCE_SECONDS = 2;
  /**
   * Total attempts per DDL statement, not extra retries: with 2, a statement runs once, sleeps
   * after a resource-unavailable failure, runs again, and a second such failure is thrown.
   */
  private static final int NUM_RETRIES_FOR_RESOURCE = 2;

  /*** Create the reporting database objects from the SQL script for the database type
     *
     */
  public void createDBObjects()  
  throws Exception {

    Connection con = ReportingUtil.getConnection();
    // Classifies SQL state and vendor error code pairs in the retry loop below.
    SQLErrorIdentifier _ei = SQLErrorIdentifier.getInstance(con);
    int _dbType = ReportingUtil.getDBType(con);
    // The returned string names the script directory, so the script is read from sqlscript/<that
    // string>/reporting_runtime.sql on the classpath.
    String _dbTypeString = ReportingUtil.setDBFileType(con);
    String fileName = "/com/bea/wli/reporting/jmsprovider/sqlscript/"+_dbTypeString
		+"/reporting_runtime.sql";
    if(debuglogger.enabled()) 
	 	debuglogger.debug("+createDBObjects(wlsbjmsrpDataSource: " + fileName +")");
    
	// WLI_QS_REPORT_ATTRIBUTE stands for the whole schema: if it can be selected from, no other
	// table is checked and nothing is created.
	if(selectTestForTableExists(con, "WLI_QS_REPORT_ATTRIBUTE")){
    	if(debuglogger.enabled()) 
	 		debuglogger.debug("No need to create reporting tables since tables already exists");
    	return;	
    }
    
    // Tables are only created automatically on a standalone server outside production mode
    if(AppUtils.isProductionModeEnabled()
        || PlatformFactory.get().getDomainConfiguration().getClusterName()!=null){
		if(debuglogger.enabled()) debuglogger.debug(
			"Server in production mode.  User should create the Reporting tables");
		throw new ApplicationException(
			JmsReportingProviderLogger.TableDoesnotExistLoggable().getMessage());
    }
    
    // The existence check passed the first connection to ReportingUtil.close, so a fresh
    // connection is fetched for the DDL.
    con = ReportingUtil.getConnection();
    InputStream is = JmsReportingDBCreate.class.getResourceAsStream(fileName);
    if (is == null) {
      throw new Exception("SQL command file " + fileName + " not found for " +
        "creating data base objects through DataSource wlsbjmsrpDataSource");
    }

    int errorCode = 0;
    // Set when a line of the SQL file is a "GO" statement.
    boolean go = false;
    String line = null;
    InputStreamReader reader = new InputStreamReader(is);
    LineNumberReader lineReader = new LineNumberReader(reader);
    int retryCount = NUM_RETRIES_FOR_RESOURCE;
    String sqlState = "00000";
    Statement stmt = null;
    StringBuffer stmtText = new StringBuffer();
    stmt = con.createStatement();
    try {
      while ((line = lineReader.readLine()) != null) {
        line = line.trim();
        // Only lines that start with "--" are dropped as comments, so a "--" comment after a
        // statement on the same line stays in the statement text.
        if (line.startsWith("--") || line.length() <= 0) {
          continue;
        }
        // Skip block comment lines for this database type
        if (_dbType == ReportingConstants.DB_TYPE_SQLSERVER &&
            line.startsWith("/*")) {
          continue;
        }

        if (_dbType == ReportingConstants.DB_TYPE_SQLSERVER) {
          // Only a line that is exactly GO, in any case, counts as a separator; for other database
          // types go stays false, so only a trailing ';' ends a statement.
          go = (line.length() == 2) && line.equalsIgnoreCase("GO");
        }

        // The GO line itself is never added to the statement text.
        if (go == false) {
          stmtText.append(line).append('\n');
        }

        // If a line ends in a ';' or is a "GO" statement, consider it (and
        // everything up to it) to be a complete statement and execute it.
        if (!(line.endsWith(";") || go)) {
          continue;
        }

        if (line.endsWith(";")) {
          // Replace the trailing ';' with a blank.
          stmtText.setCharAt(stmtText.length() - 2, ' ');
        }
        // Reached when a GO follows a statement that already ran on its ';', leaving nothing
        // buffered.
        if (stmtText.length() == 0) {
          continue;
        }

        // Retry the statement while the resource is unavailable.
        retryCount = NUM_RETRIES_FOR_RESOURCE;
        while (retryCount > 0) {
          try {
            if (debuglogger.enabled()) debuglogger.debug("Executing DDL statement: " +
              stmtText.toString());

            // All statements run through the single Statement created above; success falls through
            // to the break and leaves the retry loop.
            stmt.execute(stmtText.toString());
          }
          catch (SQLException ex) {
            sqlState = ex.getSQLState();
            errorCode = ex.getErrorCode();
            // Only resource-unavailable errors are retried; any other SQLException stops the
            // script at once.
            if (_ei.isResourceUnavailable(sqlState, errorCode)) {
              if (--retryCount > 0) {
                if (debuglogger.enabled()) debuglogger.debug("Resource unavailable for executing" +
                  " SQL Statement; delay " + DELAY_FOR_RESOURCE_SECONDS +
                  " seconds before retrying");

                try {
                  Thread.sleep(DELAY_FOR_RESOURCE_SECONDS * 1000);
                }
                catch (InterruptedException ie) {
                }
                continue;
              }
              throw new Exception(SQLErrorIdentifier.formatSQLExceptionMsg("Failed to execute" +
                " DDL statement", ex), ex);
            }
            else {
              // SQLException which isn't due to unavailable resource
              throw new Exception(SQLErrorIdentifier.formatSQLExceptionMsg("Failed to execute" +
                " DDL statement", ex), ex);
            }
          }

          break;
        }
        // Clearing the buffer after each run keeps the next statement from carrying earlier text.
        stmtText.setLength(0);
        go = false; // reset
        }
	} catch (IOException ex) {
      throw new Exception("Failure reading SQL command file " + fileName, ex);
    } finally {
      try {
        if (lineReader != null) lineReader.close();
        if (reader != null) reader.close();
        if (is != null) is.close();
      } catch (IOException ex) {

        if (debuglogger.enabled()) debuglogger.debug("Failed to close LineNumberReader/" + 
          "InputStreamReader/InputStream " + ex.getMessage());
      }

      // Commit the executed statements explicitly
      try {
        // Commit is in finally, so it is also called after a failed statement or file read, and a
        // commit failure is only logged.
        con.commit();
      } catch (SQLException ex) {

        if (debuglogger.enabled()) debuglogger.debug("Failed to commit: " + ex.getMessage());
      }
      ReportingUtil.close(con, stmt);
    }

  }
  /************
     * Select a test to find whether the given table already exists 
     * @param tableName
     
     */
    public boolean selectTestForTableExists(Connection connection, String tableName)
    		throws SQLException {
//Query	example=SELECT 1 FROM tableName
	ResultSet rs = null;
	// The table name is appended as given; the query succeeding, even with no rows, is what counts
	// as the table existing.
	StringBuffer statementBuffer = new StringBuffer();
	Statement statement = null;
	statementBuffer.append("SELECT 1 FROM ");
	statementBuffer.append(tableName);
	String selectStatement = statementBuffer.toString();
    try {
      statement = connection.createStatement();
      // Any SQLException from creating or running the query is read as a missing table, whatever
      // its cause.
      rs = statement.executeQuery(selectStatement);
    } catch (SQLException sqlException) {
    	//table does not exists	
    	return false;
    } finally {
      // The caller's connection goes to ReportingUtil.close together with the statement and result
      // set, which is why createDBObjects fetches a new one.
      ReportingUtil.close(connection, statement, rs);
    }
    //table exists
    return true;
    }
}
