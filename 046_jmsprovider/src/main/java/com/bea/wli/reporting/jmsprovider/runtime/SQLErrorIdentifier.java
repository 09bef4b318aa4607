/*
 * Classifies a JDBC SQLState and vendor error code into three conditions for the reporting
 * database: missing reporting tables, a connection failure, and a locked or unavailable resource.
 * A static factory returns one private subclass per supported database type, chosen either from a
 * type constant or from a live connection, and records that type on the instance. Callers get an
 * instance once and then pass it the state and code of each caught SQLException. A static helper
 * also formats an exception and its chained exceptions into a log message.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;

abstract public class SQLErrorIdentifier {
  /**
   * It stays DB_TYPE_UNKNOWN until getInstance(int) sets it; since every concrete subclass is
   * private and created only there, a returned instance always holds a supported type.
   */
  private int _dbType = ReportingConstants.DB_TYPE_UNKNOWN;

  public int getDBType() {
    return _dbType;
  }

  /**
   * Delegates to the int overload using the type read from the connection. An unsupported type's
   * IllegalArgumentException is rethrown after a metadata call, and a SQLException raised in the
   * block becomes an IllegalArgumentException that keeps only its message.
   */
  public static SQLErrorIdentifier getInstance(java.sql.Connection con)
          throws IllegalArgumentException {
    assert con != null : "No connection";

    try {
      try {
        return getInstance(ReportingUtil.getDBType(con));
      } catch (IllegalArgumentException ex) {
        DatabaseMetaData metadata = con.getMetaData();
        metadata.getDriverName();
        throw ex;
      }
    } catch (SQLException se ) {
        throw new IllegalArgumentException(se.getMessage());
    }
  }

  /**
   * Any value without a case, DB_TYPE_UNKNOWN included, throws instead of returning null.
   */
  public static SQLErrorIdentifier getInstance(int dbType)
          throws IllegalArgumentException {
    SQLErrorIdentifier ei = null;
    switch (dbType) {
      case ReportingConstants.DB_TYPE_DB2:
        ei = new ErrorCodesDB2();
        break;
      case ReportingConstants.DB_TYPE_ORACLE:
        ei = new ErrorCodesOracle();
        break;
      case ReportingConstants.DB_TYPE_POINTBASE:
        ei = new ErrorCodesPointBase();
        break;
      case ReportingConstants.DB_TYPE_SQLSERVER:
        ei = new ErrorCodesMSSQL();
        break;
      case ReportingConstants.DB_TYPE_SYBASE:
        ei = new ErrorCodesSybase();
        break;
      case ReportingConstants.DB_TYPE_DERBY:
        ei = new ErrorCodesDerby();
        break;
      default:
        throw new IllegalArgumentException("Unknown db type ");
    }

    // Allowed because the subclasses are nested in this class and can reach its private field.
    ei._dbType = dbType;
    return ei;
  }


  /**
   * Check database exception to see if reporting table do not exists
   * @param sqlState SQL state of the exception
   * @param errorCode Vendor error code
   * @return true if no reporting tables exists
   */
  abstract public boolean isReportingTablesExists(String sqlState, int errorCode);

  /**
   * Check database exception to see if connection with such error may already exists
   * @param sqlState SQL state of the exception
   * @param errorCode Vendor error code
   * @return true if the error indicates a connection problem
   */
  abstract public boolean isConExists(String sqlState, int errorCode);

  /**
   * Check database exception to see if error is caused by a locking event
   * @param sqlState SQL state of the exception
   * @param errorCode Vendor error code
   * @return true if resourse is locked or unavailable
   */
  abstract public boolean isResourceUnavailable(String sqlState, int errorCode);

  /**
   * For example, msg "Insert failed" with code 100, state "S1" and no chained exception gives
   * "Insert failed\nErrorCode=100 SQLState=S1"; each exception in the getNextException chain adds
   * one more line.
   */
  public static String formatSQLExceptionMsg(String msg, SQLException ex) {
    StringBuffer sb = new StringBuffer(msg);
    sb.append("\nErrorCode=").append(ex.getErrorCode()).append(" SQLState=").append(ex.getSQLState());
    // now iterate and print all nested exceptions
    while ((ex = ex.getNextException()) != null) {
      sb.append("\nNested Exeption: ErrorCode=").append(ex.getErrorCode()).append(" SQLState=").append(ex.getSQLState());
    }
    return sb.toString();
  }

  ////////////////////////////// INNER CLASSES //////////////////////////////////////////////////
  private final static class ErrorCodesPointBase extends SQLErrorIdentifier {
    /**
     * Both the state and the code must match; calling equals on the literal makes a null state
     * return false instead of throwing.
     */
    public boolean isReportingTablesExists(String sqlState, int errorCode) {
      return "ZD004".equals(sqlState) && 15006 == errorCode;
    }

    public boolean isConExists(String sqlState, int errorCode) {
      return "08006".equals(sqlState) && 2006 == errorCode;
    }

    /**
     * This type never reports a resource as unavailable.
     */
    public boolean isResourceUnavailable(String sqlState, int errorCode) {
      return false;
    }

  }

  private final static class ErrorCodesOracle extends SQLErrorIdentifier {
    public boolean isReportingTablesExists(String sqlState, int errorCode) {
      return "42S02".equals(sqlState) && 942 == errorCode;
    }

    public boolean isConExists(String sqlState, int errorCode) {
      return "08S01".equals(sqlState) && 0 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode) {
      // Only the vendor code is checked here; the state is ignored.
      return 54 == errorCode;
    }
  }

  private final static class ErrorCodesMSSQL extends SQLErrorIdentifier {
    public boolean isReportingTablesExists(String sqlState, int errorCode) {
      return "42S02".equals(sqlState) && 208 == errorCode;
    }

    public boolean isConExists(String sqlState, int errorCode) {
      // A match needs the exact state together with an error code of 0.
      return "08S01".equals(sqlState) && 0 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode) {
      return false;
    }
  }

  private final static class ErrorCodesSybase extends SQLErrorIdentifier {
    public boolean isReportingTablesExists(String sqlState, int errorCode) {
      // This type never reports missing tables.
      return false;
    }

    public boolean isConExists(String sqlState, int errorCode) {
      return "08S01".equals(sqlState) && 0 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode) {
      // Either of two vendor codes matches, whatever the state.
      return 1204 == errorCode || 1279 == errorCode;
    }
  }

  private final static class ErrorCodesDB2 extends SQLErrorIdentifier {
    public boolean isReportingTablesExists(String sqlState, int errorCode) {
      return false;
    }

    public boolean isConExists(String sqlState, int errorCode) {
      // Exact equality with this four-character string, unlike the Derby check below, which
      // accepts any state beginning with it.
      return "0800".equals(sqlState) && 0 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode) {
      // The vendor code compared here is negative, and the state must match too.
      return "57011".equals(sqlState) && -904 == errorCode;
    }
  }

  private final static class ErrorCodesDerby extends SQLErrorIdentifier {
    public boolean isReportingTablesExists(String sqlState, int errorCode) {
      // Only the state decides; the error code is ignored.
      return "X0Y32".equals(sqlState);
    }

    public boolean isConExists(String sqlState, int errorCode) {
      // Any state starting with the prefix matches; the null check keeps startsWith from throwing.
      return sqlState != null && sqlState.startsWith("0800");
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode) {
      return false;
    }
  }
}
