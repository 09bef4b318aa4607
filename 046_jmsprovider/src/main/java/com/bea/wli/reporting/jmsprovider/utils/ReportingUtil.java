/*
 * Static helpers for the JMS reporting provider. They fetch JDBC connections from JNDI data
 * sources under the kernel identity, classify the database product from connection metadata, and
 * close JDBC, JNDI and stream resources while swallowing their exceptions. They also format and
 * parse date strings, split label lists and validate XmlBeans objects. Both getConnection variants
 * run their lookup inside a privileged action and cache the data source they find, so later calls
 * skip JNDI. getDBType feeds setDBFileType, which turns the numeric code into a lowercase database
 * name.
 */
package com.bea.wli.reporting.jmsprovider.utils;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.store.io.jdbc.JDBCHelper;

public final class ReportingUtil {

  /**
   * Obtained once at class load through a privileged action; both getConnection variants use it to
   * pick the security module that runs their lookup.
   */
  private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  /**
   * Stays null until __getConnection() first looks up "wlsbjmsrpDataSource"; after that,
   * connections come from this cached data source without a JNDI lookup.
   */
  private static DataSource runtimeDS = null;



  private static  IDebugLogger debuglogger = ReportingUtil.getLogger();


  public static InitialContext getInitialContext() throws NamingException {
    return new InitialContext();
  }

  /**
   * Unlike getInitialContext, sets the WebLogic context factory explicitly and points the provider
   * URL at the runtime address the transport service reports for the JNDI native protocol.
   */
  public static InitialContext getContextForCluster() throws NamingException {
    Hashtable ht = new Hashtable();
    ht.put(Context.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
    String proto = PlatformFactory.get().getJNDIService().getNativeProcotol();
    ht.put(Context.PROVIDER_URL, PlatformFactory.get().getTransportService().getProtocol(proto).getRuntimeAddress());
    return new InitialContext(ht);
  }





  /**
   * The lookup runs as a privileged action under KERNEL_ID. NamingException and SQLException come
   * back unchanged so callers can tell lookup failures from database failures; any other checked
   * exception is wrapped in a RuntimeException.
   */
  public static Connection getConnection() throws NamingException, SQLException {
 			
	 SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
			
	 
    try {    	
      return sm.runAlsbPrivilegedAction(new PrivilegedExceptionAction<Connection>() {
        public Connection run() throws Exception {
            return __getConnection();
          
        }
      });
    }  
    catch (NamingException e) {
    	throw e;
    } catch (SQLException e) {
    	throw e;
    }
    catch (Exception e) {
    	throw new RuntimeException(e);
    }
  }
  private static Connection __getConnection() throws NamingException, SQLException {
	Context jndiCtx = null;
    try {
	    // JNDI is consulted only on a cache miss, so jndiCtx stays null on later calls and the
	    // finally block has nothing to close.
	    if (runtimeDS == null) {
	    	jndiCtx = getInitialContext();
	      runtimeDS = (DataSource)jndiCtx.lookup("wlsbjmsrpDataSource");
	    }
	    return runtimeDS.getConnection();		
    } 
	finally{
		// Close failures are ignored so they cannot replace the connection being returned or the
		// exception already in flight.
		if (jndiCtx != null) {
  			try {
  				jndiCtx.close();
  			} catch (NamingException ne) {
  				//do nothing;
  			}
  		}
    }		 	
  
  }

  /**
   * Same privileged flow and exception handling as getConnection(), but for the data source bound
   * under dsName.
   */
  public static Connection getConnection(final String dsName) throws NamingException, SQLException {
		 
	 SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
	    try {    	
	      return sm.runAlsbPrivilegedAction(new PrivilegedExceptionAction<Connection>() {
	        public Connection run() throws Exception {
	            return __getConnection(dsName);
	          
	        }
	      });
	    }  
	    catch (NamingException e) {
	    	throw e;
	    } catch (SQLException e) {
	    	throw e;
	    }
	    catch (Exception e) {
	    	throw new RuntimeException(e);
	    }
	  }


  
  private static Connection __getConnection(String dsName) throws NamingException, SQLException {
    // ReportingConstants._datasources caches data sources by JNDI name. A miss looks the name up
    // and stores the result; if the lookup throws, nothing is stored and the context is still
    // closed.
    DataSource ds = (DataSource)ReportingConstants._datasources.get(dsName);
    if (ds == null) {
      InitialContext initCtx = null;
	initCtx = getInitialContext();
      try{
        ds = (DataSource) initCtx.lookup(dsName);
          ReportingConstants._datasources.put(dsName,ds);
      }
      finally {
        if(initCtx != null) initCtx.close();
      }
    }
    return ds.getConnection();
  }

  /**
   * The product and driver names are lowercased and checked in a fixed order, and the first match
   * wins. A driver name containing "oracle" gives DB_TYPE_ORACLE whatever the product name says.
   * With no match the result stays DB_TYPE_UNKNOWN.
   */
  public static int getDBType(Connection con) throws SQLException{
  int dbType = ReportingConstants.DB_TYPE_UNKNOWN;
  DatabaseMetaData dbMetaData = con.getMetaData();
  String dbName = dbMetaData.getDatabaseProductName();
  // A missing product name becomes a placeholder so the toLowerCase and indexOf calls below do not
  // throw.
  if (dbName == null) {
    dbName = "<not found>";
  }
  String driverName = getDBDriverName(dbMetaData);
  String dbNameLC = dbName.toLowerCase();
  String driverNameLC = driverName.toLowerCase();
  if(ReportingUtil.isOracle(dbNameLC,driverNameLC)){
    dbType = ReportingConstants.DB_TYPE_ORACLE;
  }else if(ReportingUtil.isPointbase(dbNameLC,driverNameLC)){
    dbType = ReportingConstants.DB_TYPE_POINTBASE;
  }else if(ReportingUtil.isDerby(dbNameLC,driverNameLC)){
    dbType = ReportingConstants.DB_TYPE_DERBY;
  }else if(ReportingUtil.isMsSqlServer(dbNameLC,driverNameLC)){
    dbType = ReportingConstants.DB_TYPE_SQLSERVER;
  }else if(ReportingUtil.isSybase(dbNameLC,driverNameLC)){
    dbType = ReportingConstants.DB_TYPE_SYBASE;
  }else if (ReportingUtil.isDB2(dbNameLC,driverNameLC)) {
      dbType = ReportingConstants.DB_TYPE_DB2;
  }
  return dbType;
}
  
  
  /**
   * Maps the getDBType code to a lowercase name. DB_TYPE_UNKNOWN or any other unlisted code throws
   * an Exception carrying the code, and a metadata SQLException is wrapped with a generic message.
   */
  public static String setDBFileType(Connection _conn)throws Exception 
	{
	     String _dbTypeString = null;
	    	int _dbType = 0;
	    	try
	    	{
	    	_dbType = ReportingUtil.getDBType(_conn);	
	    	switch (_dbType) 
	    	{
	    	   	 case ReportingConstants.DB_TYPE_ORACLE:
	    	    		_dbTypeString = "oracle";  					  
	    	    		break;   
	    	    	case ReportingConstants.DB_TYPE_POINTBASE:
	    	    		_dbTypeString = "pointbase";                 					  
	    	    		break; 
	    	    	case ReportingConstants.DB_TYPE_SQLSERVER:
	    	    		_dbTypeString = "mssql";  
	    	    		break; 
	    	    	case ReportingConstants.DB_TYPE_SYBASE:
	    	    		_dbTypeString = "sybase";  					  
	    	    		break;  
	    	    	case ReportingConstants.DB_TYPE_DB2:
	    	    		_dbTypeString = "db2";
	    	    		break;  
	    	    	case ReportingConstants.DB_TYPE_DERBY:
	    	    		_dbTypeString = "derby";
	    	    		break;
	    	    		default:
	    	                throw new Exception("Do not recognize data base type code " + Integer.toString(_dbType));
	    	            
	    	}
	    	 return _dbTypeString;
	    	}
	    	catch(SQLException ex)
	    	{
	    		throw new Exception("Failed to determine data base type",ex);
	    		
	    	}
	}

  
  
  

  private static String getDBDriverName(DatabaseMetaData metadata) throws SQLException{
    String driverName = metadata.getDriverName();
    if( driverName == null ) {
      driverName = "<not found>";
    }
    return driverName;
  }

  private static boolean isDerby(String name, String driver){
    if(name.indexOf("derby") != -1 || driver.indexOf("derby") != -1){
      return true;
    }
    return false;
  }

  private static boolean isOracle(String name, String driver){
    if(name.indexOf("oracle") != -1 || driver.indexOf("oracle") != -1){
      return true;
    }
    return false;
  }

  private static boolean isPointbase(String name, String driver) {
    if( name.indexOf("pointbase") != -1 || driver.indexOf("pointbase") != -1 ) {
      return true;
    }
    return false;
  }
  private static boolean isMsSqlServer(String name, String driver) {
   // Only the product name decides a match here; the driver name serves only to exclude Sybase
   // drivers that report a SQL Server product name.
   if((name.indexOf("sql server") != -1 || name.indexOf("sqlserver") != -1 )
        && (driver.indexOf("sybase")== -1 ) ) {
      return true;
    }
    return false;
   }
   private static boolean isSybase(String name, String driver) {
  
   // Apart from the "sql server" plus Sybase driver case, only the product name is examined, not
   // the driver name.
   if((name.indexOf("sybase") != -1  
        || name.indexOf("jconnect") != -1 
        || name.indexOf("adaptive server enterprise") != -1
        || (name.indexOf("sql server") != -1 && driver.indexOf("sybase")!= -1 )))
    {
      return true;
    }
    return false;
  }
  private static boolean isDB2(String name, String driver) {
    if(name.indexOf("db2") != -1 || driver.indexOf("db2") != -1){
        return true;
    }
    return false;
  }

  /**
   * Each close helper ignores null arguments and swallows the close exception, so it can sit in a
   * finally block without masking an earlier error.
   */
  public static void close(Connection con){
    if(con != null){
      try{
        con.close();
      }catch(SQLException ex){
      }
    }
  }
  public static void close(Connection con,Statement stmt) {
   if(stmt != null){
      try{
        stmt.close();
      }catch(SQLException ex){
      }
    }
    close(con);
  }
  
  /**
   * Closes in reverse order of creation: result set, then statement, then connection. A failure at
   * one step is caught, so the later steps still run.
   */
  public static void close(Connection con,Statement stmt,ResultSet rs) {
    if(rs != null){
      try{
        rs.close();
      }catch(SQLException ex){
      }
    }
    close(con,stmt);
  }
  public static void close(Context ctx){
    if(ctx != null){
      try{
        ctx.close();
      }catch(NamingException ex){
      }
    }
  }
  public static final void close(InputStream is) {
    if (is != null)
       try { is.close(); } catch (IOException ex) {}
  }

  public final static void close(OutputStream os){
    if(os != null)
       try { os.close(); } catch (IOException ex){}
  }
  
  /**
   * Uses a 12-hour clock with an AM/PM marker and minute precision, in the default time zone and
   * locale. A new formatter is built per call.
   */
  public static String stdDateFormat(long time)throws Exception{
    DateFormat df  = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
    return df.format(new Date(time));
  }
  public static String stdDateFormatWithSecs(long time)throws Exception{
	    DateFormat df  = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
	    return df.format(new Date(time));
	  }
  
  /**
   * Inverse of stdDateFormat(long). Seconds and milliseconds are lost, and text that does not
   * match the pattern makes parse throw a ParseException.
   */
  public static long longFormat (String strDate)throws Exception{
	    
	  	SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
	  	return formatter.parse(strDate).getTime();
	  }
  public static long longFormatWithSecs (String strDate)throws Exception{
	    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
	    return formatter.parse(strDate).getTime();
	  }
  
  /**
   * Uses a 24-hour clock with year-first ordering, unlike the 12-hour display formats above.
   */
  public static String stdDBDateFormat(long time)throws Exception{
    DateFormat df  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    return df.format(new Date(time));
  }
  
  public static String stdDBDateFormattillMilliSec(long time)throws Exception{
	    DateFormat df  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	    return df.format(new Date(time));
  }
  
  /**
   * Parses the layout that stdDBDateFormat produces; a value with a millisecond suffix from
   * stdDBDateFormattillMilliSec still parses, because SimpleDateFormat.parse ignores trailing
   * text.
   */
  public static long longDateFormat (String strDate)throws Exception {
	    
	  SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	  return df.parse(strDate).getTime();
	  }
  /**
   * Formats the current time with a 24-hour clock and seconds, which differs from the 12-hour,
   * minute-precision stdDateFormat(long).
   */
  public static String stdDateFormat()throws Exception{
    DateFormat df  = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    return df.format(new Date());
  }

 /**
  * Reads in 4096-byte chunks until read returns 0 or -1, then closes the caller's stream before
  * returning the collected bytes.
  */
 public static byte[] copyInputStreamtoByteArray(InputStream in) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n = 0;
		while ( (n = in.read(buffer)) > 0) {
			baos.write(buffer, 0, n);
		}
		final byte[] data = baos.toByteArray();
		in.close();
		baos.flush();
		baos.close();
		return data;
	}

/**
 * Splits on ';'. StringTokenizer drops empty tokens, so "a;;b;" gives [a, b].
 */
public static ArrayList<String> getMsgLabelsObject(String msgLabels)throws Exception{
		ArrayList<String> msgLevelObjects = new ArrayList<String>();
	     String strToken = ";";
	     StringTokenizer st = new StringTokenizer(msgLabels,strToken);
	     while(st.hasMoreTokens())
	     {
	    	 msgLevelObjects.add(st.nextToken());
	     }
	     return msgLevelObjects;
	}

  /**
   * Validation errors are gathered through the error listener. If validate returns false, each
   * error's message and the XML text at its cursor go into one Exception; a valid object returns
   * normally.
   */
  public static void validateXmlObject(XmlObject o) throws Exception {

    XmlOptions validateOptions = new XmlOptions();

    ArrayList errorList = new ArrayList();

    validateOptions.setErrorListener(errorList);

    if( !o.validate(validateOptions) ) {

      StringBuffer msg = new StringBuffer(200);

      msg.append("Validation failed:\n");

      for( int i = 0; i < errorList.size(); i++ ) {

        XmlError error = (XmlError)errorList.get(i);

        msg.append("\nMessage: " + error.getMessage() + "\n");

        msg.append("Location of invalid XML: " + error.getCursorLocation().xmlText() + "\n");
      }
      throw new Exception(msg.toString());
    }

  }
  public static IDebugLogger getLogger() {
      return DebugLoggerService.getDebugLogger("jmsreporting");
  }
  
  /**
   * Decides batch support from the connection's metadata via WebLogic's JDBCHelper.isBatchCapable.
   */
  public static boolean isConBatchCapable(Connection con) throws SQLException
  {
	  boolean jdbcBatchingFlag;
	  DatabaseMetaData dbMetaData = con.getMetaData();
	  if ( JDBCHelper.isBatchCapable(dbMetaData) ) 
	  {
		  jdbcBatchingFlag = true;
	  } 
	  else 
	  {
		  jdbcBatchingFlag = false;
	  }
	  return jdbcBatchingFlag;
  }

}
