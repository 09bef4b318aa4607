package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositorySessionImpl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 *  DBMS connection class
 */
public class DBMSConnection
{
  /**
   *  Connects to a Trading Partner Management database.
   *
   *  @param ia    An instance of the InputArguments class that specifies
   *               user id, password, JDBC driver class name and database URL.
   *  @return A RepositorySession object for the Trading Partner Management database.
   */
  public static RepositorySession connect(com.bea.wli.tpm.bulkloader.InputArguments ia) 
  throws BulkLoaderException
  {
    // Class.forName must run before DriverManager.getConnection so that a driver without automatic
    // registration is known to DriverManager.
    if (Debug.debug) Debug.debug(89, "In DBMSConnection::connect()");

    String url = ia.getDatabaseUrl();
    String driver = ia.getDatabaseDriver();
    Connection con = null;
    if (Debug.debug) Debug.debug(89,"  url      = \'" + url + "\'");
    if (Debug.debug) Debug.debug(89,"  driver   = \'" + driver + "\'");

    // Load JDBC Driver Class

    try {
      Class.forName(driver);
    } catch (ClassNotFoundException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.jdbcDriverClassNotFoundLoggable(driver));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    } catch (NoClassDefFoundError e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.jdbcDriverClassNotFoundLoggable(driver));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    String id = ia.getDatabaseUserid();
    String pwd = ia.getDatabasePassword();
    if (Debug.debug) Debug.debug(89,"  id       = \'" + id + "\'");
    // Prints null when no password was given and asterisks otherwise, so the real value never
    // reaches the debug stream.
    if (Debug.debug) Debug.debug(89,"  password = \'" + (pwd == null ? null : "********") + "\'");

    // set DB Properties
    Properties props = ia.getDBProperties();
    // Listed before user and password are added, so this output shows only the configured DB
    // properties.
    if (Debug.debug) props.list(Debug.getStream());

    // A null id or password leaves any "user" or "password" entry already in the DB properties as
    // it is.
    if (id != null) {
      props.put("user", id);
    }

    if (pwd != null) {
      props.put("password", pwd);
    }

    if (Debug.debug) Debug.debug(89, " DB_PROPERTIES = ");
    if (Debug.debug) {
      // list a copy so the password is not written to the debug stream
      Properties shown = (Properties) props.clone();
      if (shown.containsKey("password")) {
        shown.put("password", "********");
      }
      shown.list(Debug.getStream());
    }

    try {
      // Uses the merged properties, so the credentials given as arguments take precedence over the
      // same keys in the DB properties.
      con = DriverManager.getConnection(url, props);
    } catch (SQLException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToGetConnectionLoggable(id, url));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
    try {
      return new RepositorySessionImpl(con);
    } catch (RepositoryException re) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateRepositorySessionLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, re);
      throw ble;
    }
  }

  /**
   *  Closes a connection to a Trading Partner Management database.
   *
   *  @param session The repository session to close.
   */
  public static void close(RepositorySession session) throws BulkLoaderException
  {
    if (Debug.debug) Debug.debug(89, "In DBMSConnection::close()");

    try {
      // A null session is ignored rather than treated as an error.
      if (session != null) {
        session.release();
      }
    } catch (RepositoryException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToReleaseConnectionLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

}
