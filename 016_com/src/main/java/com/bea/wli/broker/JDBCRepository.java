/*
 * Stores dynamic message-broker subscriptions (rule name, subscriber instance and optional filter
 * value) in a database table reached through a JNDI DataSource. open() looks up the DataSource,
 * picks a vendor-specific TableAccess that supplies the SQL text and duplicate-key detection, and
 * checks the table's columns; close() drops those references, and every data method then fails
 * with code 101 until open() runs again. Each data method takes an AccessToken from
 * getAccessToken(), runs one statement built by the TableAccess, and passes the token, statement
 * and result set to cleanupQuery. That call commits or rolls back only when no JTA transaction was
 * active. dispatchDynamicSubscriptions turns rule/filter pairs into 64-bit hash IDs, queries them
 * in IN-clause batches and schedules a dispatch for each matching row.
 */
package com.bea.wli.broker;

import com.bea.wli.core.i18n.CoreBrokerLogger;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import weblogic.logging.Loggable;
import weblogic.transaction.TxHelper;

/**
 * A JDBCRepository is an ISubscriptionRepository held in the database.
 * @exclude
 */
public class JDBCRepository
    implements ISubscriptionRepository {
  /**
   * Name of DataSource to use. Defaults to the DataSource associated with WLI
   * conversations.
   */
  public static final String DATASOURCE = "repositoryDataSource";

  /** Name of the table used to hold dynamic subscriptions. */
  public static final String DYNAMIC_SUBSCRIPTION_TABLENAME = "dynamicSubscriptionTableName";

  /**
   * Read once when the class loads, so a later change to the configuration property does not
   * affect the default; the constructor uses it only when the properties give no DATASOURCE entry.
   */
  private static final String DEFAULT_DATASOURCE = Config.getProperty("weblogic.jws.ConversationDataSource");
  private static final String DEFAULT_DYNAMIC_SUBSCRIPTION_TABLENAME = "WLI_MESSAGE_BROKER_DYNAMIC";

  /**
   * Size of the "IN" clause when performing hashID lookup.
   */
  private static final int DYNAMIC_QUERY_BATCH_SIZE = 20;
  /**
   * The logger is named after this class; the class object is resolved through classForName and
   * cached in cachedJDBCRepositoryClass, which is still null at this point because static fields
   * start null, so the lookup always runs here.
   */
  private static final Logger _log = new InternalLogger((JDBCRepository.cachedJDBCRepositoryClass ==
      null ? (JDBCRepository.cachedJDBCRepositoryClass = classForName(
      "com.bea.wli.broker.JDBCRepository")) : JDBCRepository.cachedJDBCRepositoryClass).getName());

  /**
   * Both names are set once by the constructor and never change; open() uses them to find the
   * DataSource and to build the table access.
   */
  private String _dataSourceName = null;
  private String _dynamicSubscriptionTableName = null;

  // Fields protected by the "synchronized"
  private DataSource _dataSource = null;
  /**
   * Replaced in open() and cleared in close(); each AccessToken keeps its own reference, so a call
   * already in progress keeps working after close().
   */
  private TableAccess _tableAccess = null;
  /**
   * Filled lazily by the _log initializer above.
   */
  static Class cachedJDBCRepositoryClass;

  /**
   * Helper to generate a unique long value from rule name and filter
   * expression.
   * @param ruleName Rule name.
   * @param filterValue Filter expression value; may be null.
   * @return A value that depends on <code>ruleName</code> and
   *   <code>filterValue</code>.
   */
  private static long generateHashID(String ruleName, FilterValue filterValue) {
    // The rule name's hash fills the upper 32 bits and the filter value's hash is ORed into the
    // low bits, so the same pair always yields the same ID. For example, a rule hash of 3 and a
    // filter hash of 5 give 0x0000000300000005, and a null filter leaves the low bits zero
    // (0x0000000300000000). This null-filter form is what dispatchDynamicSubscriptions queries for
    // subscriptions stored without a filter.
    long hashID = (long) ruleName.hashCode() << 32;
    if (filterValue != null) {
      hashID |= filterValue.hashCode() & ~0L;
    }
    return hashID;
  }

  /**
   * Helper to validate columns in a database schema.
   * @param rs Result set initialized with <code>DatabaseMetaData.getColumns</code>.
   * @param columnNames Names of columns to find.
   * @param columnTypes Types of columns to find.
   * @return True only when schema matches expectations.
   * @throws SQLException
   */
  private static boolean validateSchema(ResultSet rs, String[] columnNames, String[] columnTypes)
    throws SQLException {
    // Only column names decide the result: each column the metadata reports must be one of the
    // expected names, and each expected name must be reported. The type name is read but not
    // compared.
    if (_log.isDebugEnabled()) {
      _log.debug("+validateSchema");
    }
    // Name-to-type map of the expected columns; found columns are removed from it so that whatever
    // is left at the end is missing from the table.
    Map columns = new HashMap();
    for (int i = 0; i < columnNames.length; ++i) {
      columns.put(columnNames[i], columnTypes[i]);
    }
    while (rs.next()) {
      if (_log.isDebugEnabled()) {
        StringBuffer buf = new StringBuffer();
        buf.append("found column <");
        // Column positions follow the standard DatabaseMetaData.getColumns layout: 1 catalog, 2
        // schema, 3 table, 4 column name, 6 type name, 18 nullability.
        buf.append("catalog=").append(rs.getString(1));
        buf.append(", schema=").append(rs.getString(2));
        buf.append(", table=").append(rs.getString(3));
        buf.append(", column=").append(rs.getString(4));
        buf.append(", type=").append(rs.getString(6));
        buf.append(", nullable=").append(rs.getString(18));
        buf.append(">");
        _log.debug(buf.toString());
      }
      String name = rs.getString(4);
      rs.getString(6);
      // A name that is not expected fails at once. A name reported twice (for example, the same
      // table visible in two schemas) also fails, because the first occurrence already removed it
      // from the map.
      if (columns.remove(name) == null) {
        if (_log.isDebugEnabled()) {
          _log.debug("validateSchema failed: found unexpected column in database table: " + name);
        }
        return false;
      }
      if (_log.isDebugEnabled()) {
        _log.debug("Verified column: " + name);
      }
    }
    // An empty result set reaches here with every expected column still in the map, so a missing
    // table counts as a failed validation.
    if (columns.size() > 0) {
      if (_log.isDebugEnabled()) {
        StringBuffer buf = new StringBuffer();
        buf.append("validateSchema failed: some required columns were not found: ");
        Iterator iter = columns.keySet().iterator();
        while (iter.hasNext()) {
          buf.append(iter.next().toString()).append(",");
        }
        _log.debug(buf.toString());
      }
      return false;
    }
    if (_log.isDebugEnabled()) {
      _log.debug("-validateSchema: schema verified.");
    }
    return true;
  }

  /**
   * Helper to cleanup after creating access token, statement, and result set.
   */
  private static void cleanupQuery(AccessToken con, Statement stmt, ResultSet rs, boolean success)
    throws RepositoryException {
    // Closes in reverse order of creation (result set, statement, connection) and keeps going
    // after a failure, remembering only the first SQLException.
    SQLException firstException = null;
    if (rs != null) {
      try {
        rs.close();
      } catch (SQLException e) {
        firstException = e;
      }
    }
    if (stmt != null) {
      try {
        stmt.close();
      } catch (SQLException e) {
        if (firstException == null) {
          firstException = e;
        }
      }
    }
    if (con != null) {
      try {
        // For a local connection this also commits when success is true and rolls back otherwise;
        // the connection is closed in either case.
        con.close(success);
      } catch (SQLException e) {
        if (firstException == null) {
          firstException = e;
        }
      }
    }
    // Cleanup errors are raised only on the success path. When the caller already failed, its own
    // exception is propagating, and throwing here would replace it.
    if (success && firstException != null) {
      Loggable loggable = CoreBrokerLogger.getJDBCCleanupFailedLoggable(firstException);
      loggable.log();
      throw new RepositoryException(loggable.getMessageText(), firstException);
    }
  }

  /**
   * A private token to help manage statements, result sets and database
   * connections.
   */
  private static class AccessToken {
    /**
     * A token wraps one pooled connection for the length of a single repository call, together
     * with the table access that was current when the token was taken.
     */
    private Connection _con;
    private TableAccess _access;
    /**
     * True when no JTA transaction was active at creation time. The token then owns commit and
     * rollback; otherwise the surrounding transaction decides the outcome and close() only returns
     * the connection.
     */
    private boolean _localConnection;

    public AccessToken(TableAccess tableAccess, Connection con, boolean localConnection) {
      _access = tableAccess;
      _con = con;
      _localConnection = localConnection;
    }

    TableAccess getTableAccess() {
      return _access;
    }

    PreparedStatement prepareStatement(String sql)
      throws SQLException {
      return _con.prepareStatement(sql);
    }

    /**
     * The connection is closed in the finally block even when commit or rollback throws, so a
     * failed commit cannot leak the connection.
     */
    void close(boolean successful)
      throws SQLException {
      try {
        if (_localConnection) {
          if (successful) {
            _con.commit();
          } else {
            _con.rollback();
          }
        }
      } finally {
        _con.close();
      }
    }
  }

  /**
   * Supplies the vendor-neutral SQL text and column expectations for the subscription table, plus
   * the one vendor-specific piece: recognizing a duplicate primary-key error.
   */
  private interface TableAccess {
    /** Returns the name of the dynamic subscription table. */
    String getDynamicSubscriptionTableName();

    /** Returns the name of each columns in the dynamic subscription table. */
    String[] getDynamicSubscriptionTableColumnNames();

    /** Returns the SQL type of each columns in the dynamic subscription table. */
    String[] getDynamicSubscriptionTableColumnTypes();

    /** Returns an insert statement for the dynamic subscription table. */
    String insertDynamicSubscription();

    /** Returns a delete statement matching a given rule name and subscriber instance. */
    String deleteDynamicSubscriptionByRuleNameSubscriberInstance();

    /** Returns a delete statement matching a given rule name. */
    String deleteDynamicSubscriptionsByRuleName();

    /** Returns a delete statement matching a given subscriber instance. */
    String deleteDynamicSubscriptionsBySubscriberInstance();

    /** Returns a query statement matching a given rule name and subscriber instance. */
    String selectDynamicSubscriptionByRuleNameSubscriberInstance();

    /** Returns a query statement matching all dynamic subscriptions. */
    String selectDynamicSubscriptions();

    /** Returns a query statement matching a given rule name. */
    String selectDynamicSubscriptionsByRuleName();

    /** Returns a query statement matching a given subscriber instance. */
    String selectDynamicSubscriptionsBySubscriberInstance();

    /** Returns a query statement matching a given rule name and filter value. */
    String selectDynamicSubscriptionsByRuleNameFilterValue();

    /** Returns a query statement matching the indicated number of hashIDs. */
    String selectDynamicSubscriptionsByHashID(int num);

    /** Detect an exception that corresponds to duplicate primary key. */
    boolean isDuplicatePKException(SQLException e);
  }

  /**
   * Builds every statement from the configured table name, which is concatenated into the SQL,
   * while all row values are bound as parameters. Subclasses add only duplicate-key detection.
   */
  private static abstract class GenericTableAccess
    implements TableAccess {
    protected String _dynamicSubscriptionTable;
    /**
     * Names and types are in matching order, because validateSchema pairs them by index. The
     * getters return these arrays themselves, not copies.
     */
    protected final String[] _dynamicSubscriptionTableColumnNames = new String[]{"RULE_NAME", "SUBSCRIBER_INSTANCE",
      "FILTER_VALUE", "FILTER_VALUE_NULL", "HASH_ID"};

    protected final String[] _dynamicSubscriptionTableColumnTypes = new String[]{"VARCHAR", "VARCHAR", "VARCHAR",
      "BOOLEAN", "BIGINT"};

    public GenericTableAccess(String dynamicSubscriptionTable) {
      _dynamicSubscriptionTable = dynamicSubscriptionTable;
    }

    public String getDynamicSubscriptionTableName() {
      return _dynamicSubscriptionTable;
    }

    public String[] getDynamicSubscriptionTableColumnNames() {
      return _dynamicSubscriptionTableColumnNames;
    }

    public String[] getDynamicSubscriptionTableColumnTypes() {
      return _dynamicSubscriptionTableColumnTypes;
    }

    /**
     * Parameter order is rule name, subscriber instance, filter value, null-filter flag and hash
     * ID; createDynamicSubscription binds them by these positions.
     */
    public String insertDynamicSubscription() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("INSERT INTO ").append(_dynamicSubscriptionTable);
      buf.append(" (RULE_NAME, SUBSCRIBER_INSTANCE, FILTER_VALUE, FILTER_VALUE_NULL, HASH_ID)");
      buf.append(" VALUES (?, ?, ?, ?, ?)");
      return buf.toString();
    }

    public String deleteDynamicSubscriptionByRuleNameSubscriberInstance() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("DELETE FROM ").append(_dynamicSubscriptionTable);
      buf.append(" WHERE RULE_NAME = ? AND SUBSCRIBER_INSTANCE = ?");
      return buf.toString();
    }

    public String deleteDynamicSubscriptionsByRuleName() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("DELETE FROM ").append(_dynamicSubscriptionTable);
      buf.append(" WHERE RULE_NAME = ?");
      return buf.toString();
    }

    public String deleteDynamicSubscriptionsBySubscriberInstance() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("DELETE FROM ").append(_dynamicSubscriptionTable);
      buf.append(" WHERE SUBSCRIBER_INSTANCE = ?");
      return buf.toString();
    }

    public String selectDynamicSubscriptionByRuleNameSubscriberInstance() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("SELECT FILTER_VALUE FROM ").append(_dynamicSubscriptionTable);
      buf.append(" WHERE RULE_NAME = ? AND SUBSCRIBER_INSTANCE = ?");
      return buf.toString();
    }

    public String selectDynamicSubscriptions() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("SELECT RULE_NAME, SUBSCRIBER_INSTANCE, FILTER_VALUE FROM ").append(_dynamicSubscriptionTable);
      return buf.toString();
    }

    public String selectDynamicSubscriptionsByRuleName() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("SELECT SUBSCRIBER_INSTANCE, FILTER_VALUE FROM ").append(_dynamicSubscriptionTable);
      buf.append(" WHERE RULE_NAME = ?");
      return buf.toString();
    }

    public String selectDynamicSubscriptionsBySubscriberInstance() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("SELECT RULE_NAME, FILTER_VALUE FROM ").append(_dynamicSubscriptionTable);
      buf.append(" WHERE SUBSCRIBER_INSTANCE = ?");
      return buf.toString();
    }

    /**
     * Also returns rows stored without a filter value. When the bound filter value is null,
     * FILTER_VALUE = NULL is never true in SQL, so only the IS NULL branch matches.
     */
    public String selectDynamicSubscriptionsByRuleNameFilterValue() {
      StringBuffer buf = new StringBuffer(100);
      buf.append("SELECT SUBSCRIBER_INSTANCE, FILTER_VALUE_NULL FROM ");
      buf.append(_dynamicSubscriptionTable);
      buf.append(" WHERE RULE_NAME = ? AND (FILTER_VALUE = ? OR FILTER_VALUE IS NULL)");
      return buf.toString();
    }

    /**
     * Builds one placeholder per hash ID. For num = 3 the clause is "HASH_ID IN (?, ?, ?)"; for
     * num below 1 it returns null instead of SQL.
     */
    public String selectDynamicSubscriptionsByHashID(int num) {
      if (num < 1) {
        return null;
      }
      StringBuffer buf = new StringBuffer(100);
      buf.append("SELECT RULE_NAME, SUBSCRIBER_INSTANCE, FILTER_VALUE FROM ");
      buf.append(_dynamicSubscriptionTable);
      buf.append(" WHERE HASH_ID IN (?");
      for (int i = 1; i < num; ++i) {
        buf.append(", ?");
      }
      buf.append(")");
      return buf.toString();
    }
  }

  private static class MSSQLTableAccess
    extends GenericTableAccess {
    public MSSQLTableAccess(String dynamicSubscriptionTable) {
      super(dynamicSubscriptionTable);
    }

    /**
     * The subclasses differ only in the vendor error code and, for all but PointbaseTableAccess,
     * the SQLState that together identify a duplicate-key failure on insert.
     */
    public boolean isDuplicatePKException(SQLException e) {
      return 2627 == e.getErrorCode() && "23000".equals(e.getSQLState());
    }
  }

  private static class OracleTableAccess
    extends GenericTableAccess {
    public OracleTableAccess(String dynamicSubscriptionTable) {
      super(dynamicSubscriptionTable);
    }

    public boolean isDuplicatePKException(SQLException e) {
      return 1 == e.getErrorCode() && "22028".equals(e.getSQLState());
    }
  }

  /**
   * Besides its own database type, this class is also used by open() as the fallback when the
   * database type is not recognized.
   */
  private static class PointbaseTableAccess
    extends GenericTableAccess {
    public PointbaseTableAccess(String dynamicSubscriptionTable) {
      super(dynamicSubscriptionTable);
    }

    public boolean isDuplicatePKException(SQLException e) {
      return 25222 == e.getErrorCode();
    }
  }

  private static class DB2TableAccess
    extends GenericTableAccess {
    public DB2TableAccess(String dynamicSubscriptionTable) {
      super(dynamicSubscriptionTable);
    }

    public boolean isDuplicatePKException(SQLException e) {
      return -803 == e.getErrorCode() && "23505".equals(e.getSQLState());
    }
  }

  private static class SybaseTableAccess
    extends GenericTableAccess {
    public SybaseTableAccess(String dynamicSubscriptionTable) {
      super(dynamicSubscriptionTable);
    }

    public boolean isDuplicatePKException(SQLException e) {
      return 2601 == e.getErrorCode() && "23000".equals(e.getSQLState());
    }
  }

  /**
   * Creates a JDBCRepository instance.
   *
   * @param props A property list specifying the properties to use for
   *   configuration.
   */
  public JDBCRepository(Properties props) {
    // Missing properties fall back to the configured conversation DataSource and to the default
    // table name. Nothing is looked up here; the repository stays closed until open() runs.
    _dataSourceName = props.getProperty(DATASOURCE, DEFAULT_DATASOURCE);
    _dynamicSubscriptionTableName = props.getProperty(DYNAMIC_SUBSCRIPTION_TABLENAME,
      DEFAULT_DYNAMIC_SUBSCRIPTION_TABLENAME);
    if (_log.isDebugEnabled()) {
      _log.debug("datasourceName = " + _dataSourceName);
      _log.debug("dynamicSubscriptionTableName = " + _dynamicSubscriptionTableName);
    }
  }

  /**
   * For internal use.
   */
  private synchronized AccessToken getAccessToken()
    throws RepositoryException {
    // A null DataSource means open() has not succeeded or close() has run.
    if (_dataSource == null) {
      throw new RepositoryException(101, "Repository is not open");
    }
    boolean localConnection = false;
    try {
      // A null transaction manager, or any exception while asking for the status, leaves
      // localConnection false. The token then neither commits nor rolls back.
      TransactionManager tm = TxHelper.getTransactionManager();
      if (tm != null && tm.getStatus() == Status.STATUS_NO_TRANSACTION) {
        localConnection = true;
        if (_log.isDebugEnabled()) {
          _log.debug("Using local connnection");
        }
      }
    } catch (Exception e) {
      // Ignore; the connection is not treated as local.
    }
    try {
      // The TableAccess is captured here so that the token stays usable even if close() clears the
      // field while the call is still running.
      return new AccessToken(_tableAccess, _dataSource.getConnection(), localConnection);
    } catch (SQLException e) {
      throw new RepositoryException("Failed to get connection to data-source: " + e.getMessage(), e);
    }
  }

  private void ensureDatabaseTable(Connection con, String tableName, String[] columnNames, String[] columnTypes)
    throws RepositoryException {
    ResultSet rs = null;
    try {
      _log.debug("+ensureDatabaseTable: tableName=" + tableName + ", catalog=" + con.getCatalog());
      DatabaseMetaData metaData = con.getMetaData();
      // The table schema is not checked when using Oracle 10+ drivers.
      if (Util.getDBType(con) == 1 && metaData.getDriverMajorVersion() >= 10) {
        if (_log.isDebugEnabled()) {
          _log.debug("-ensureDatabaseTable: unable to confirm table schema when using Oracle 10+ drivers");
        }
      } else {
        rs = metaData.getColumns(con.getCatalog(), metaData.getUserName(), tableName, null);
        // The result only affects debug logging. A mismatch, like an SQLException, is logged and
        // does not stop open().
        if (validateSchema(rs, columnNames, columnTypes)) {
          if (_log.isDebugEnabled()) {
            _log.debug("-ensureDatabaseTable: table is ok");
          }
        }
      }
    } catch (SQLException e) {
      CoreBrokerLogger.logJDBCTableValidationFailed(tableName, e);
    } finally {
      if (rs != null) {
        try {
          rs.close();
        } catch (Exception e) {
          // Exception closing, ignore.
        }
      }
    }
  }

  /**
   * Opens the database repository and prepares it for use.
   */
  public synchronized void open()
    throws RepositoryException {
    // Calling open() on an already open repository does nothing.
    if (_dataSource == null) {
      Transaction tx = null;
      Connection con = null;
      TransactionManager tm = TxHelper.getTransactionManager();
      if (tm != null) {
        try {
          // The caller's transaction is suspended so that the setup connection is not enlisted in
          // it; the finally block resumes it whatever the outcome.
          tx = tm.suspend();
        } catch (SystemException e) {
          // Ignore; continue without suspending.
        }
      }
      boolean success = false;
      try {
        InitialContext context = JndiContext.getInitialContext();
        // _dataSource is assigned before the rest of the setup can fail; the finally block calls
        // close() to clear it again, so isOpen() never reports a half-opened repository.
        _dataSource = (DataSource) context.lookup(_dataSourceName);

        con = _dataSource.getConnection();
        // The database type code selects the TableAccess, and so decides which duplicate-key check
        // createDynamicSubscription uses.
        switch (Util.getDBType(con)) {
          case 1:
            _tableAccess = new OracleTableAccess(_dynamicSubscriptionTableName);
            break;
          case 4:
            _tableAccess = new MSSQLTableAccess(_dynamicSubscriptionTableName);
            break;
          case 3:
            _tableAccess = new PointbaseTableAccess(_dynamicSubscriptionTableName);
            break;
          case 6:
            _tableAccess = new DB2TableAccess(_dynamicSubscriptionTableName);
            break;
          case 5:
            _tableAccess = new SybaseTableAccess(_dynamicSubscriptionTableName);
            break;
          default:
            if (_log.isDebugEnabled()) {
              _log.debug("Type of SQL Data Base not recognized; " + "will try Standard SQL for Document Store");
            }
            _tableAccess = new PointbaseTableAccess(_dynamicSubscriptionTableName);
        }
        ensureDatabaseTable(con, _tableAccess.getDynamicSubscriptionTableName(), _tableAccess
          .getDynamicSubscriptionTableColumnNames(), _tableAccess.getDynamicSubscriptionTableColumnTypes());
        success = true;
      } catch (NamingException e) {
        _log.warn("Failed to initialize the JDBCRepository: " + e.getMessage(), e);
        throw new RepositoryException("Failed to initialize the JDBCRepository", e);
      } catch (SQLException e) {
        _log.warn("Failed to initialize the JDBCRepository " + e.getMessage(), e);
        throw new RepositoryException("Failed to initialize the JDBCRepository", e);
      } finally {
        if (con != null) {
          try {
            // The setup connection is always committed or rolled back explicitly, because the
            // caller's transaction was suspended and cannot finish the work.
            if (success) {
              con.commit();
            } else {
              con.rollback();
            }
          } catch (SQLException e) {
            _log.warn("Failed to perform explicit commit/rollback " + e.getMessage(), e);
          } finally {
            try {
              con.close();
            } catch (Exception e) {
              _log.warn("Failed to close Connection " + e.getMessage(), e);
            }
          }
        }
        if (tx != null && tm != null) {
          try {
            tm.resume(tx);
          } catch (Exception e) {
            _log.warn("Failed to resume caller's transaction context " + e.getMessage(), e);
          }
        }
        // Also covers runtime exceptions and errors, because success stays false for any exit
        // other than reaching the end of the try block.
        if (!success) {
          close();
        }
      }
    }
  }

  /**
   * Checks the open status of the repository.
   *
   * @return True if and only if the repository is open.
   */
  public synchronized boolean isOpen() {
    return _dataSource != null;
  }

  /**
   * Closes the JDBCRepository, releasing its data source and table access.
   */
  public synchronized void close() {
    // Only the references are dropped; the DataSource itself is left alone. Later data calls fail
    // with code 101, and open() can be called again.
    _dataSource = null;
    _tableAccess = null;
  }

  public DynamicSubscription createDynamicSubscription(String ruleName, String subscriberInstance, FilterValue
    filterValue)
    throws MessageBrokerException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    DynamicSubscription sub = null;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().insertDynamicSubscription());
      stmt.setString(1, ruleName);
      stmt.setString(2, subscriberInstance);
      // A null filter value is stored as SQL NULL with the flag set to true. A filter whose
      // toString() is null is also flagged as null, but it keeps its non-null hash ID.
      stmt.setString(3, (null == filterValue ? null : filterValue.toString()));
      stmt.setBoolean(4, (null == filterValue || null == filterValue.toString()));
      stmt.setLong(5, generateHashID(ruleName, filterValue));
      // A subscription is returned only when exactly one row was inserted. Otherwise the method
      // returns null and the cleanup rolls back a local connection.
      if (1 == stmt.executeUpdate()) {
        sub = new DynamicSubscription(ruleName, subscriberInstance, filterValue);
      }
    } catch (SQLException e) {
      // con is non-null here, because getAccessToken reports failure as a RepositoryException
      // rather than an SQLException. A duplicate key gives code 220; any other SQL failure gives
      // code 320.
      if (con.getTableAccess().isDuplicatePKException(e)) {
        Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionCreateFailedDuplicateLoggable(subscriberInstance, e);
        loggable.log();
        throw new RepositoryException(220, loggable.getMessage(), e);
      } else {
        Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionCreateFailedLoggable(subscriberInstance, e);
        loggable.log();
        throw new RepositoryException(320, loggable.getMessage(), e);
      }
    } finally {
      cleanupQuery(con, stmt, null, (sub != null));
    }
    return sub;
  }

  public boolean dropDynamicSubscription(String ruleName, String subscriberInstance)
    throws RepositoryException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    boolean success = false;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().deleteDynamicSubscriptionByRuleNameSubscriberInstance());
      stmt.setString(1, ruleName);
      stmt.setString(2, subscriberInstance);
      int numDropped = stmt.executeUpdate();
      success = true;
      // Zero deleted rows returns false, but the delete still counts as a success and is
      // committed. More than one deleted row also returns false.
      return (1 == numDropped);
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionDropFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(321, loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, null, success);
    }
  }

  public int dropDynamicSubscriptionsByRuleName(String ruleName)
    throws RepositoryException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    boolean success = false;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().deleteDynamicSubscriptionsByRuleName());
      stmt.setString(1, ruleName);
      int numDropped = stmt.executeUpdate();
      success = true;
      // Returns the row count reported by the driver; zero means no subscription had that rule
      // name and is not an error.
      return numDropped;
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionDropFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(321, loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, null, success);
    }
  }

  public int dropDynamicSubscriptionsBySubscriberInstance(String subscriberInstance)
    throws RepositoryException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    boolean success = false;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().deleteDynamicSubscriptionsBySubscriberInstance());
      stmt.setString(1, subscriberInstance);
      int numDropped = stmt.executeUpdate();
      success = true;
      // As with the rule-name variant, zero rows is a normal result and is committed.
      return numDropped;
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionDropFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(321, loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, null, success);
    }
  }

  public DynamicSubscription getDynamicSubscription(String ruleName, String subscriberInstance)
    throws MessageBrokerException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    DynamicSubscription sub = null;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().selectDynamicSubscriptionByRuleNameSubscriberInstance());
      stmt.setString(1, ruleName);
      stmt.setString(2, subscriberInstance);
      rs = stmt.executeQuery();
      // Only the first matching row is used. With no match the method returns null, and the read
      // is rolled back on a local connection, which has no effect because nothing was written.
      if (rs.next()) {
        sub = new DynamicSubscription(ruleName, subscriberInstance, rs.getString(1));
      }
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionLookupFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, rs, (sub != null));
    }
    return sub;
  }

  public Iterator getDynamicSubscriptions()
    throws MessageBrokerException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Iterator iter = null;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().selectDynamicSubscriptions());
      rs = stmt.executeQuery();
      DynamicSubscription sub = null;
      // Rows are copied into a list because cleanupQuery closes the result set and connection
      // before the iterator reaches the caller. An empty table gives an empty iterator, not null.
      ArrayList subscriptionList = new ArrayList();
      while (rs.next()) {
        sub = new DynamicSubscription(rs.getString(1), rs.getString(2), rs.getString(3));
        subscriptionList.add(sub);
      }
      iter = subscriptionList.iterator();
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionLookupFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, rs, (iter != null));
    }
    return iter;
  }

  public Iterator getDynamicSubscriptionsByRuleName(String ruleName)
    throws MessageBrokerException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Iterator iter = null;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().selectDynamicSubscriptionsByRuleName());
      stmt.setString(1, ruleName);
      rs = stmt.executeQuery();
      DynamicSubscription sub = null;
      ArrayList subscriptionList = new ArrayList();
      while (rs.next()) {
        // The rule name comes from the argument, so only subscriber instance and filter value are
        // read from each row.
        sub = new DynamicSubscription(ruleName, rs.getString(1), rs.getString(2));
        subscriptionList.add(sub);
      }
      iter = subscriptionList.iterator();
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionLookupFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, rs, (iter != null));
    }
    return iter;
  }

  public Iterator getDynamicSubscriptionsBySubscriberInstance(String subscriberInstance)
    throws MessageBrokerException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Iterator iter = null;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().selectDynamicSubscriptionsBySubscriberInstance());
      stmt.setString(1, subscriberInstance);
      rs = stmt.executeQuery();
      DynamicSubscription sub = null;
      ArrayList subscriptionList = new ArrayList();
      while (rs.next()) {
        // Here the subscriber instance is the argument, and each row supplies the rule name and
        // filter value.
        sub = new DynamicSubscription(rs.getString(1), subscriberInstance, rs.getString(2));
        subscriptionList.add(sub);
      }
      iter = subscriptionList.iterator();
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionLookupFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, rs, (iter != null));
    }
    return iter;
  }

  public Iterator getDynamicSubscriptionsByRuleNameFilterValue(String ruleName, FilterValue filterValue)
    throws MessageBrokerException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Iterator iter = null;
    try {
      con = getAccessToken();
      stmt = con.prepareStatement(con.getTableAccess().selectDynamicSubscriptionsByRuleNameFilterValue());
      stmt.setString(1, ruleName);
      stmt.setString(2, (filterValue == null ? null : filterValue.toString()));
      rs = stmt.executeQuery();
      DynamicSubscription sub = null;
      ArrayList subscriptionList = new ArrayList();
      while (rs.next()) {
        // A true FILTER_VALUE_NULL flag means the row was stored without a filter, so the
        // subscription gets a null filter. Any other row matched the bound value, so the caller's
        // filterValue is attached to it.
        sub = new DynamicSubscription(ruleName, rs.getString(1), ((rs.getBoolean(2)) ? null : filterValue));
        subscriptionList.add(sub);
      }
      iter = subscriptionList.iterator();
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionLookupFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(loggable.getMessage(), e);
    } finally {
      cleanupQuery(con, stmt, rs, (iter != null));
    }
    return iter;
  }

  public int dispatchDynamicSubscriptions(Map ruleFilterMap, SubscriptionDispatcher dispatcher)
    throws RepositoryException {
    AccessToken con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Build array of hashIDs
    int numHashIDs = 0;
    // Each map entry adds at most two hash IDs (with and without its filter value), so twice the
    // map size always fits.
    long[] hashID = new long[2 * ruleFilterMap.size()];
    Iterator iter = ruleFilterMap.values().iterator();
    while (iter.hasNext()) {
      // Each value is a tuple of rule, message filter value and subscriber. The map is also keyed
      // by rule name, because the rows are matched back through RULE_NAME further down.
      ImmutableTuple tuple = (ImmutableTuple) iter.next();
      SubscriptionRule rule = (SubscriptionRule) tuple.getObject(0);
      FilterValue filterValue = (FilterValue) tuple.getObject(1);
      // A rule without a filter expression can only have subscriptions stored under its
      // null-filter hash.
      if (rule.getFilterExpression() == null) {
        hashID[numHashIDs++] = generateHashID(rule.getName(), null);
      } else {
        hashID[numHashIDs++] = generateHashID(rule.getName(), filterValue);
        /* Unless the rule has its own filter value that differs from the
         * message filter value, also check for a NULL filter value.
         */
        if (rule.getFilterValue() == null || rule.getFilterValue().equals(filterValue)) {
          hashID[numHashIDs++] = generateHashID(rule.getName(), null);
        }
      }
    }
    // Dispatch dynamic subscriptions matching the expressions
    try {
      int numDispatched = 0;
      int batchSize = DYNAMIC_QUERY_BATCH_SIZE;
      con = getAccessToken();
      // Hash IDs are consumed from the end of the array. While 30 or more remain (1.5 times the
      // batch size), batches of 20 reuse one prepared statement; the rest then goes in a single
      // final batch of exactly that size. With 45 IDs, the first pass binds hashID[44] down to
      // hashID[25] and the second binds the remaining 25.
      while (numHashIDs > 0) {
        if (numHashIDs < 1.5 * DYNAMIC_QUERY_BATCH_SIZE) {
          if (stmt != null) {
            // The statement prepared for 20 placeholders cannot take a different count, so it is
            // closed and rebuilt for the final batch size.
            stmt.close();
            stmt = null;
          }
          batchSize = numHashIDs;
        }
        if (stmt == null) {
          stmt = con.prepareStatement(con.getTableAccess().selectDynamicSubscriptionsByHashID(batchSize));
        }
        for (int i = 1; i <= batchSize; ++i) {
          stmt.setLong(i, hashID[numHashIDs - i]);
        }
        rs = stmt.executeQuery();
        while (rs.next()) {
          ImmutableTuple tuple = (ImmutableTuple) ruleFilterMap.get(rs.getString(1));
          // Rows for rule names that are not in the map are skipped; a different rule/filter pair
          // can share one of the queried hash IDs.
          if (tuple == null) {
            continue;
          }
          String val = rs.getString(3);
          FilterValue filterValue = (FilterValue) tuple.getObject(1);
          // A null stored value is an unfiltered subscription and is always dispatched. A stored
          // value is rechecked against the message filter, because a shared hash ID alone does not
          // prove the values match.
          if (val != null && !filterValue.matches(val)) {
            continue;
          }
          dispatcher.scheduleDispatch((ISubscriber) tuple.getObject(2), rs.getString(2));
          ++numDispatched;
        }
        numHashIDs -= batchSize;
      }
      return numDispatched;
    } catch (SQLException e) {
      Loggable loggable = CoreBrokerLogger.getDynamicSubscriptionLookupFailedLoggable(e);
      loggable.log();
      throw new RepositoryException(loggable.getMessage(), e);
    } finally {
      // numHashIDs reaches zero only after every batch has run, including the case of an empty
      // map, where no query runs at all. Any earlier exit counts as a failure and rolls back a
      // local connection.
      cleanupQuery(con, stmt, rs, (numHashIDs == 0));
    }
  }

  /**
   * Used only to resolve the class name for the logger; a missing class surfaces as
   * NoClassDefFoundError carrying the original exception as its cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
