/*
 * Keeps binary Documents and the reference rows that keep them alive in two SQL tables, reached
 * through a DataSource found by JNDI. SQLStore is the public entry point. Each store, retrieve or
 * reference call opens an SQLStoreConnection and passes it to the StoreAccess dialect chosen in
 * initialize(). It turns any SQLException into a DocumentStoreException and closes the connection,
 * which commits only when no JTA transaction is running. StandardStoreAccess builds every SQL text
 * in an overridable method and runs it. Its subclasses change column types and the error-code
 * tests, and some also change how BLOBs are written and how a single reference row is removed. A
 * reference is first marked dead, cleanupDocumentReferences deletes dead rows, and only then does
 * cleanupDocuments remove Documents that no reference row names; initialize() must run first,
 * because every operation goes through _storeAccess.
 */
package com.bea.wli.store.impl;

import com.bea.wli.management.internal.ProcessRuntimeHelper;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStore;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.dochandle.DocumentHandle;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.sql.BatchUpdateException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.SystemException;

import weblogic.jdbc.common.OracleBlob;
import weblogic.jws.util.Logger;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.JTAMBean;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;

public class SQLStore implements DocumentStore
{
  /**
   * Declared size of the BLOB column in the documents-table DDL that StandardStoreAccess builds
   * and that DB2StoreAccess and PointBaseStoreAccess inherit, giving BLOB(2147483647). The Oracle,
   * Sybase and MS SQL dialects declare their document column without this size.
   */
  public static final int                MAX_DOCUMENT_LENGTH                        = Integer.MAX_VALUE;

  private final static Logger            _log                                       = new InternalLogger(SQLStore.class.getName());
  /**
   * Name of the boolean property read into _logSQL. When it is true, almost every SQL operation
   * writes a debug line, and SQLStoreOutputStream counts the bytes and write calls it passes on.
   */
  public  final static String            SQLStoreLogSQLPropertyName                 = "weblogic.wli.SQLStoreLogSQL";

  /**
   * JNDI name of the DataSource. getConnection() and the SQLStoreConnection constructor both look
   * it up on first use and then reuse the cached _dataSource.
   */
  private static final String            DATA_SOURCE_NAME                           = Config.getProperty("weblogic.jws.ConversationDataSource");

  public  static final String            ProcessDocumentCleanupIntervalPropertyName =
                                                                                        "weblogic.wli.ProcessDocumentCleanupIntervalMinutes";
  public  static final int               DOCUMENT_CLEANUP_INTERVAL_DEFAULT          = 20;
  /**
   * Cleanup interval in milliseconds: the configured number of minutes times 60000. With the
   * default of 20 minutes this is 1,200,000 ms, which makes the reference interval below 600,000
   * ms and the abandoned-reference interval 12,000,000 ms. It is also the unit of the default age
   * in selectReferencers: five intervals, or 6,000,000 ms.
   */
  public  static final long              DOCUMENT_CLEANUP_INTERVAL                  = 60000
                                                                                        * WliConfig
                                                                                            .getIntProperty(ProcessDocumentCleanupIntervalPropertyName,
                                                                                                DOCUMENT_CLEANUP_INTERVAL_DEFAULT);
  private static final long              DOCUMENT_REFERENCE_CLEANUP_INTERVAL        = DOCUMENT_CLEANUP_INTERVAL / 2;   // milliseconds

  private static final long              ABANDONED_REFERENCE_CLEANUP_INTERVAL      = DOCUMENT_CLEANUP_INTERVAL * 10;  // milliseconds

  /**
   * Pause between attempts in execSelectDocument while a Document row is not yet visible. With a
   * _txTimeout of 30,000 ms this allows roughly 3000 attempts, plus query time, before the wait
   * gives up.
   */
  private static final int               RETRY_SLEEP_TIME                           = 10;                             // milliseconds

  /**
   * Set to this instance at the end of a successful initialize() and returned by getSQLStore(). It
   * is null until then, and close() does not clear it.
   */
  private static SQLStore                _theSQLStore                               = null;
  /**
   * JTA transaction timeout in milliseconds, filled in by initialize() from the JTAConfig MBeans.
   * While it is still 0, execSelectDocument gives up on the second miss, because any elapsed time
   * after the first miss already exceeds it.
   */
  private static long                    _txTimeout                                 = 0;

  public static boolean                  SQLSTORE_LOG_SQL_DEFAULT                   = false;
  /**
   * Read once when the class loads. It controls the debug logging throughout the class and the
   * byte and write counters in SQLStoreOutputStream.
   */
  private static boolean                 _logSQL                                    =
                                                                                        WliConfig
                                                                                            .getBooleanProperty(SQLStoreLogSQLPropertyName, SQLSTORE_LOG_SQL_DEFAULT);
  /**
   * Time of the most recent cleanupDocuments run that finished without an SQLException. A run
   * whose delete timed out with -1 still updates it.
   */
  private Date                           _lastCleanupTime                           = new Date();
  private String                         _dataBaseName                              = null;
  /**
   * Shared by getConnection() and every SQLStoreConnection. It is resolved from JNDI the first
   * time either finds it null and is reused after that.
   */
  private DataSource                     _dataSource                                = null;
  protected int                          _dbType                                    = 0;
  /**
   * Task object for periodic cleanup. close() cancels the Timer that would run it and sets both
   * fields to null.
   */
  private DocumentCleanup                _documentCleanup                           = null;
  private Timer                          _documentCleanupThread                     = null;
  /**
   * Driver name taken from the connection metadata. StandardStoreAccess.prepareStatement reads it
   * to decide whether SELECT_REFERENCES gets an updatable ResultSet, so initialize() sets it
   * before the dialect prepares any statement.
   */
  private String                         _driverName                                = null;
  /**
   * The dialect chosen in initialize(). A non-null value is what isInitialized() tests, and
   * close() sets it back to null.
   */
  private StoreAccess                    _storeAccess                               = null;
  /**
   * Overwritten on every prepareStatement call. It is reset to false and set to true again only
   * for SELECT_REFERENCES when the driver name contains neither 'weblogic' nor 'Sybase'.
   * initialize() also sets it from the metadata, but the next prepareStatement call replaces that
   * value.
   */
  private boolean                        _supportsResultSetConcurUpdatable          = false;
  /**
   * Taken from the metadata in initialize(). insertReferences sends a batch in every case and
   * falls back to single inserts when the batch throws.
   */
  private boolean                        _supportsBatchUpdates                      = false;

  /**
   * Database operations that SQLStore calls with a connection it already holds. None of them opens
   * or closes the connection. Only initializeDocumentStore commits, and it commits its own
   * inserts.
   */
  private interface StoreAccess
  {
    /**
     * Creates the documents table, the references table and their index in that order. An error
     * that the dialect recognises as 'already exists' is logged instead of thrown.
     */
    public void createDocumentStore( Connection conn ) throws SQLException;

    public void initializeDocumentStore( Connection conn ) throws SQLException;

    // Document insert from byte[]
    public String insertDocument( Connection conn, byte[] data, String key ) throws SQLException;

    // document insert from InputStream
    public String insertDocumentFromStream( Connection conn, InputStream data ) throws SQLException;

    // document insert from InputStream of a known length
    public String insertDocumentFromSizedStream( Connection conn, InputStream data, int length ) throws SQLException;

    // query whether streamed output is supported
    public boolean isOutputStreamSupported();

    // document insert using streamed output
    public SQLStoreOutputStream getOutputStream( SQLStoreConnection sqlStoreConn ) throws SQLException, IOException;

    /**
     * True when a row with this id is visible at the moment of the call. Unlike selectDocument, it
     * does not wait for the row to appear.
     */
    public boolean checkDocument( Connection conn, String documentId ) throws SQLException;

    // document retrieval as byte[]
    public byte[] selectDocument( Connection conn, String documentId ) throws SQLException;

    // document retrieval as InputStream
    public InputStream selectDocumentAsStream( Connection conn, String documentId ) throws SQLException;

    public void deleteDocument( Connection conn, String documentId ) throws SQLException;

    /**
     * Returns the number of Documents deleted, or -1 when the dialect reports a lock timeout.
     */
    public int deleteUnreferencedDocuments( Connection conn ) throws SQLException;

    public void insertReference( Connection conn, String documentId, DocumentReferencer referencer ) throws SQLException;

    public void insertReferences( Connection conn, String[] documentIds, DocumentReferencer referencer ) throws SQLException;

    public int selectReferenceCount( Connection conn, String documentId ) throws SQLException;

    // find the Process referencers holding live references older than a given age
    public LinkedList selectReferencers( Connection conn, Date minimumAge ) throws SQLException;

    public void changeReference( Connection conn, String documentId, DocumentReferencer oldReferencer, DocumentReferencer newReferencer ) throws SQLException;

    /**
     * A null referencerInstance stands for the dialect's nil instance value, the one written for
     * referencers that hold one reference per Document.
     */
    public void deleteReference( Connection conn, String documentId, DocumentReferencer referencer, String referencerInstance )
        throws SQLException;

    public void markReferenceDead( Connection conn, String documentId, DocumentReferencer referencer, String referencerInstance )
        throws SQLException;

    public void deleteReferences( Connection conn, String[] documentIds, DocumentReferencer referencer ) throws SQLException;

    public void markReferencesDead( Connection conn, String[] documentIds, DocumentReferencer referencer ) throws SQLException;

    // Delete Document references marked as dead
    public int deleteDeadReferences( Connection conn ) throws SQLException;

    public int deleteReferencesByReferencer( Connection conn, DocumentReferencer referencer ) throws SQLException;

    // Mark as dead all Document references by a Referencer
    public int markReferencesDeadByReferencer( Connection conn, DocumentReferencer referencer ) throws SQLException;

    public int deleteReferencesByReferencerType( Connection conn, String referencerType ) throws SQLException;

    /**
     * Raises the connection's isolation level as far as the driver allows and returns the level it
     * had before the call.
     */
    public int setMaxIsolation( Connection conn ) throws SQLException;

    public void initialize( Connection conn ) throws SQLException;

    public void close( Connection conn ) throws SQLException;
  }

  /**
   * Base dialect. It holds the statement numbers, builds each SQL text in its own overridable
   * method and implements every StoreAccess operation on top of prepareStatement. Subclasses
   * override text builders and the four error predicates. Where their driver needs it, they also
   * override document reads, the BLOB insert path and single-reference removal.
   */
  private class StandardStoreAccess implements StoreAccess
  {
    // list of WLI table names; order is important
    protected final String[]               TABLE_NAMES                         = { "WLI_PROCESS_DOCUMENT",
    "WLI_PROCESS_DOC_REFERENCE", "IX_WLI_PROCESS_DOC_REFERENCE" };

    /**
     * DOCUMENTS, DOCUMENT_REFERENCES and DOCUMENT_REFERENCES_IX index TABLE_NAMES.
     * createDocumentStore also indexes TABLE_NAMES with the DDL statement number in its log line,
     * so the names must stay in the same order as CREATE_DOCUMENTS_TABLE,
     * CREATE_DOCUMENT_REFERENCES_TABLE and CREATE_DOCUMENT_REFERENCES_INDEX.
     */
    protected final int                    DOCUMENTS                           = 0;

    protected final int                    DOCUMENT_REFERENCES                 = 1;

    protected final int                    DOCUMENT_REFERENCES_IX              = 2;

    /**
     * Not final, because createDocumentStore reassigns it from documentIdLength(). newDocumentId
     * rejects ids longer than this, and the DDL sizes every DOCUMENT_ID column with it.
     */
    protected int                          DOCUMENT_ID_LENGTH                  = 64;

    protected final int                    PROCESS_TYPE_LENGTH                 = 200;

    /**
     * Read from a configuration property as text and placed unchanged inside VARCHAR(...) in every
     * references-table DDL, so whatever text the property holds becomes the PROCESS_INSTANCE
     * column size.
     */
    protected final String                 PROCESS_INSTANCE_LENGTH             = Config
                                                                                   .getProperty("weblogic.jws.ConversationMaxKeyLength");

    protected final int                    REFERENCER_TYPE_LENGTH              = 16;

    protected final int                    REFERENCER_INSTANCE_LENGTH          = 64;

    // number of Document ids handled by one multi-row statement
    protected final int                    DOCUMENT_LIST_LENGTH                = 10;

    /**
     * FIRST_DDL_STATEMENT and LAST_DDL_STATEMENT bound the loop in createDocumentStore. The
     * CREATE_* numbers between them must stay contiguous and keep their order, because the loop
     * runs every number from 0 to 2.
     */
    protected final int                    FIRST_DDL_STATEMENT                 = 0;

    protected final int                    CREATE_DOCUMENTS_TABLE              = 0;

    protected final int                    CREATE_DOCUMENT_REFERENCES_TABLE    = 1;

    protected final int                    CREATE_DOCUMENT_REFERENCES_INDEX    = 2;

    protected final int                    LAST_DDL_STATEMENT                  = 2;

    /**
     * Works out to 3, the value of INSERT_DOCUMENT. initialize() prepares every number from here
     * through LAST_DML_STATEMENT, so the DML constants must be contiguous and prepareStatement
     * needs a case for each; a gap would reach the default branch and throw.
     */
    protected final int                    FIRST_DML_STATEMENT                 = LAST_DDL_STATEMENT + 1;

    protected final int                    INSERT_DOCUMENT                     = 3;

    protected final int                    SELECT_DOCUMENT                     = 4;

    protected final int                    DELETE_DOCUMENT                     = 5;

    protected final int                    DELETE_UNREFERENCED_DOCUMENTS       = 6;

    protected final int                    INSERT_REFERENCE                    = 7;

    protected final int                    INSERT_REFERENCES                   = 8;

    protected final int                    SELECT_REFERENCES                   = 9;

    // Select the live Process referencers
    protected final int                    SELECT_REFERENCERS                  = 10;

    // Select the number of references to some Document
    protected final int                    SELECT_REFERENCE_COUNT              = 11;

    // Select the number of boundary keys
    protected final int                    SELECT_BOUNDARY_KEY_COUNT           = 12;

    protected final int                    CHANGE_REFERENCE                    = 13;

    protected final int                    DELETE_REFERENCE                    = 14;

    protected final int                    MARK_REFERENCE_DEAD                 = 15;

    protected final int                    DELETE_REFERENCES                   = 16;

    protected final int                    MARK_REFERENCES_DEAD                = 17;

    protected final int                    DELETE_DEAD_REFERENCES              = 18;

    protected final int                    DELETE_REFERENCES_BY_REFERENCER     = 19;

    protected final int                    MARK_REFERENCES_DEAD_BY_REFERENCER  = 20;

    protected final int                    DELETE_REFERENCES_BY_REFERENCER_TYPE = 21;

    /**
     * Upper end of the range that initialize() walks. A new statement added after
     * DELETE_REFERENCES_BY_REFERENCER_TYPE must move this too, or it is never prepared during
     * initialization.
     */
    protected final int                    LAST_DML_STATEMENT                  = DELETE_REFERENCES_BY_REFERENCER_TYPE;

    // the value used to populate the REFERENCER_INSTANCE column when one
    // Reference per Document is allowed
    private String                         REFERENCER_INSTANCE_NIL                   = "";

    /**
     * Used as the transaction part of an id when no global transaction id is available.
     * Boundary-key ids always contain it, and selectBoundaryKeyCountStatement searches for it.
     */
    private String                         GTRID_UNKNOWN                             = "gtrid.???";

    /**
     * Generated ids use '-', low boundary keys use '+' and the high boundary key uses '~'. In
     * code-point order '+' comes before '-', so a low boundary id sorts ahead of every generated
     * id that shares its leading character.
     */
    private String                         STANDARD_DOCUMENT_ID_PART_SEPARATOR       = "-";

    private String                         LOW_DOCUMENT_ID_PART_SEPARATOR            = "+";

    /**
     * Only the boundary-key count query refers to '!'. Ids with either '+' or '!' directly before
     * the transaction text are counted as boundary keys, although initializeDocumentStore writes
     * only '+'.
     */
    private String                         LOW_DOCUMENT_ID_PART_SEPARATOR_GA         = "!";

    private String                         HIGH_DOCUMENT_ID_PART_SEPARATOR           = "~";

    /**
     * SQL state given to the exceptions that OracleStoreAccess throws when it cannot select a row
     * it has just inserted.
     */
    protected final String                 SQLSTATE_NO_DATA                          = "02000";

    private final int                      INSERT_DOCUMENT_WAIT_TIME                 = 1;

    private final int                      DELETE_DOCUMENT_REFERENCE_WAIT_TIME       = 1;

    /**
     * Prefix of every id built here, 11 characters long. A shortened id is 14 characters plus the
     * GUID, so it fits within DOCUMENT_ID_LENGTH of 64 only if the GUID has at most 50 characters.
     */
    private final String                   DOCUMENT_ID_PREFIX                        = "SQLStore://";

    /**
     * Fills the unused slots of the ten-slot IN lists in deleteReferences and markReferencesDead.
     * Ids built here always have '-', '+' or '~' as their 13th character, and this value has 'n'
     * there, so it matches none of them.
     */
    private final String                   INVALID_DOCUMENT_ID                       = "SQLStore://invalid.document.id";

    /**
     * Counter passed to Guid.generateGuid. initializeDocumentStore advances it once for each low
     * boundary key it inserts, while newDocumentId only reads it.
     */
    private short                          _uidCount                                 = 0;

    // number of keys for partitioning the Document id range
    private short                          _numDocumentIdPartitionKeys               = 11;

    /**
     * One character per partition key, sized from the initial count of 11. initializeDocumentStore
     * fills it, and initialize() runs that step before SQLStore generates any id.
     */
    private char[]                         _keyBoundary                              = new char[_numDocumentIdPartitionKeys];
    /**
     * Round-robin position in _keyBoundary. newDocumentId advances it modulo the key count, so
     * with 11 keys successive ids take slots 0, 1, ... 10, then 0 again.
     */
    private int                            _keyBoundaryIx                            = 0;

    /**
     * setMaxIsolation tries these levels in this order, strongest first, and keeps the first one
     * the driver accepts.
     */
    protected final int[]                  ISOLATION_LEVELS                          = { Connection.TRANSACTION_SERIALIZABLE,
                                                                                         Connection.TRANSACTION_REPEATABLE_READ,
                                                                                         Connection.TRANSACTION_READ_COMMITTED, };

    /**
     * Standard DDL: a fixed-width CHAR id as primary key and a BLOB sized by MAX_DOCUMENT_LENGTH.
     * The Oracle, Sybase and MS SQL dialects override this method for their own column types.
     */
    protected String createDocumentsTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " (DOCUMENT_ID CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL PRIMARY KEY" );
      buf.append( ", DOCUMENT    BLOB(" );
      buf.append( Integer.toString( MAX_DOCUMENT_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ")" );

      return buf.toString();
    }

    /**
     * Every reference row is keyed by all five identifying columns. One referencer can therefore
     * hold several rows on the same Document only if their REFERENCER_INSTANCE values differ.
     * REFERENCE_TIME feeds the age test in selectReferencers, and IS_DEAD drives the
     * mark-then-delete cleanup.
     */
    protected String createDocumentReferencesTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID         CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_TYPE       VARCHAR(" );
      buf.append( Integer.toString( PROCESS_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_INSTANCE   VARCHAR(" );
      buf.append( PROCESS_INSTANCE_LENGTH );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_TYPE     CHAR(" );
      buf.append( Integer.toString( REFERENCER_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_INSTANCE VARCHAR(" );
      buf.append( Integer.toString( REFERENCER_INSTANCE_LENGTH ) );
      buf.append( ") DEFAULT '' NOT NULL" );
      buf.append( ", REFERENCE_TIME      TIMESTAMP  CURRENT_TIMESTAMP NOT NULL" );
      buf.append( ", IS_DEAD             SMALLINT  DEFAULT 0 NOT NULL" );
      buf.append( ", PRIMARY KEY (DOCUMENT_ID, PROCESS_TYPE," );
      buf.append( " PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( ")" );

      return buf.toString();
    }

    /**
     * Index on the four referencer columns, without DOCUMENT_ID. The by-referencer deletes and
     * updates filter on exactly these columns.
     */
    protected String createDocumentReferencesIndexStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE INDEX " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES_IX ] );
      buf.append( " ON " );
      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( "(PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );

      return buf.toString();
    }

    /**
     * Here both id and content are parameters. OracleStoreAccess instead inserts an empty BLOB and
     * writes the content afterwards through the selected row.
     */
    protected String insertDocumentStatement()
    {
      StringBuffer buf = new StringBuffer( "INSERT INTO " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " (DOCUMENT_ID, DOCUMENT) VALUES (?, ?)" );

      return buf.toString();
    }

    /**
     * Shared by checkDocument, selectDocument and selectDocumentAsStream. OracleStoreAccess adds
     * FOR UPDATE to it.
     */
    protected String selectDocumentStatement()
    {
      StringBuffer buf = new StringBuffer( "SELECT DOCUMENT FROM " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " WHERE DOCUMENT_ID = ?" );

      return buf.toString();
    }

    protected String deleteDocumentStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " WHERE DOCUMENT_ID = ?" );

      return buf.toString();
    }

    /**
     * A Document survives as long as any reference row names it, dead or live. Dead rows must be
     * deleted first, by deleteDeadReferencesStatement, before their Documents qualify here.
     */
    protected String deleteUnreferencedDocumentsStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " WHERE DOCUMENT_ID NOT IN " );
      buf.append( "(SELECT DOCUMENT_ID FROM " );
      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( ")" );

      return buf.toString();
    }

    protected String insertReferenceStatement()
    {
      StringBuffer buf = new StringBuffer( "INSERT INTO " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID, PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( " VALUES (?, ?, ?, ?, ?)" );

      return buf.toString();
    }

    /**
     * Same text as insertReferenceStatement. insertReferences runs it as a batch with one
     * parameter set per Document id.
     */
    protected String insertReferencesStatement()
    {
      StringBuffer buf = new StringBuffer( "INSERT INTO " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID, PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( " VALUES (?, ?, ?, ?, ?)" );

      return buf.toString();
    }

    /**
     * Counts every reference row for the id, including rows already marked dead and not yet
     * cleaned up.
     */
    protected String selectReferenceCountStatement()
    {
      StringBuffer buf = new StringBuffer( "SELECT COUNT (*) FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE DOCUMENT_ID = ?" );

      return buf.toString();
    }

    /**
     * Counts the boundary-key reference rows: ids with GTRID_UNKNOWN directly after a low
     * separator. initializeDocumentStore compares this count with the number of partition keys to
     * decide whether to insert the keys.
     */
    protected String selectBoundaryKeyCountStatement()
    {
      StringBuffer buf = new StringBuffer( "SELECT COUNT (*) FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE DOCUMENT_ID LIKE '%" + LOW_DOCUMENT_ID_PART_SEPARATOR + GTRID_UNKNOWN + "%'" );
      buf.append( " OR DOCUMENT_ID LIKE '%" + LOW_DOCUMENT_ID_PART_SEPARATOR_GA + GTRID_UNKNOWN + "%'" );

      return buf.toString();
    }

    /**
     * Returns all five key columns, so the Sybase and MS SQL dialects can read REFERENCER_INSTANCE
     * from column 5. REFERENCER_INSTANCE is not in the WHERE clause, so rows of every instance
     * match and callers act only on the first one.
     */
    protected String selectReferencesStatement()
    {
      StringBuffer buf = new StringBuffer( "SELECT DOCUMENT_ID," );

      buf.append( " PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE FROM " );
      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE DOCUMENT_ID = ? AND " );
      buf.append( " PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ?" );

      return buf.toString();
    }

    // Select the Process referencers with live references older than a given time
    protected String selectReferencersStatement()
    {
      // The referencer type is the literal 'Process', so references of any other type are never
      // reported as candidates for abandonment.
      StringBuffer buf = new StringBuffer( "SELECT DISTINCT PROCESS_TYPE, PROCESS_INSTANCE " );

      buf.append( "FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE REFERENCER_TYPE = '" );
      buf.append( "Process" );
      buf.append( "' AND IS_DEAD = 0 AND REFERENCE_TIME < ?" );

      return buf.toString();
    }

    /**
     * Rewrites the four referencer columns of one row found by its full five-column key. The first
     * four parameters are the new values and the last five the old key; REFERENCE_TIME and IS_DEAD
     * are left unchanged.
     */
    protected String changeReferenceStatement()
    {
      StringBuffer buf = new StringBuffer( "UPDATE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " SET PROCESS_TYPE = ?, PROCESS_INSTANCE = ?, REFERENCER_TYPE = ?," );
      buf.append( " REFERENCER_INSTANCE = ?" );
      buf.append( " WHERE DOCUMENT_ID = ? AND" );
      buf.append( " PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ? AND" );
      buf.append( " REFERENCER_INSTANCE = ?" );

      return buf.toString();
    }

    protected String deleteReferenceStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE DOCUMENT_ID = ? AND" );
      buf.append( " PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ? AND" );
      buf.append( " REFERENCER_INSTANCE = ?" );

      return buf.toString();
    }

    /**
     * Flags one row as dead instead of deleting it. The row is removed later, when
     * cleanupDocumentReferences runs deleteDeadReferencesStatement.
     */
    protected String markReferenceDeadStatement()
    {
      StringBuffer buf = new StringBuffer( "UPDATE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " SET IS_DEAD = 1" );
      buf.append( " WHERE DOCUMENT_ID = ? AND" );
      buf.append( " PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ? AND" );
      buf.append( " REFERENCER_INSTANCE = ?" );

      return buf.toString();
    }

    /**
     * Four referencer parameters followed by an IN list of exactly DOCUMENT_LIST_LENGTH id
     * placeholders. With 10 ids that makes 14 parameters, and callers must bind all of them,
     * padding unused slots with INVALID_DOCUMENT_ID.
     */
    protected String deleteReferencesStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ? AND" );
      buf.append( " REFERENCER_INSTANCE = ? AND" );
      buf.append( " DOCUMENT_ID IN (?" );

      for ( int x = 1; x < DOCUMENT_LIST_LENGTH; x++ )
      {
        buf.append( ", ?" );
      }

      buf.append( ")" );

      return buf.toString();
    }

    /**
     * Same parameter layout as deleteReferencesStatement, 4 + 10 = 14 placeholders, but it sets
     * IS_DEAD instead of deleting the rows.
     */
    protected String markReferencesDeadStatement()
    {
      StringBuffer buf = new StringBuffer( "UPDATE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " SET IS_DEAD = 1" );

      buf.append( " WHERE PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ? AND" );
      buf.append( " REFERENCER_INSTANCE = ? AND" );
      buf.append( " DOCUMENT_ID IN (?" );

      for ( int x = 1; x < DOCUMENT_LIST_LENGTH; x++ )
      {
        buf.append( ", ?" );
      }

      buf.append( ")" );

      return buf.toString();
    }

    protected String deleteDeadReferencesStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE IS_DEAD <> 0" );

      return buf.toString();
    }

    /**
     * REFERENCER_INSTANCE is not in the WHERE clause, so every instance row of the referencer on
     * every Document is deleted.
     */
    protected String deleteReferencesByReferencerStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ?" );

      return buf.toString();
    }

    protected String markReferencesDeadByReferencerStatement()
    {
      StringBuffer buf = new StringBuffer( "UPDATE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " SET IS_DEAD = 1" );
      buf.append( " WHERE PROCESS_TYPE = ? AND PROCESS_INSTANCE = ? AND REFERENCER_TYPE = ?" );

      return buf.toString();
    }

    /**
     * Matches on referencer type alone, across all process types and instances.
     */
    protected String deleteReferencesByReferencerTypeStatement()
    {
      StringBuffer buf = new StringBuffer( "DELETE FROM " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " WHERE REFERENCER_TYPE = ?" );

      return buf.toString();
    }

    /**
     * Maps a statement number to its SQL through the overridable builders, so a dialect only has
     * to override text. Each call first clears the shared _supportsResultSetConcurUpdatable, and
     * only SELECT_REFERENCES can set it again. That is how this one statement gets a forward-only
     * updatable ResultSet for deleteRow and updateRow. Numbers without a case raise SQLException.
     */
    protected PreparedStatement prepareStatement( Connection conn, int whichStatement ) throws SQLException
    {
      _supportsResultSetConcurUpdatable = false; // will turn on if required
      PreparedStatement preparedStatement;
      String sql;

      switch ( whichStatement )
      {
      case CREATE_DOCUMENTS_TABLE:
        sql = createDocumentsTableStatement();
        break;

      case CREATE_DOCUMENT_REFERENCES_TABLE:
        sql = createDocumentReferencesTableStatement();
        break;

      case CREATE_DOCUMENT_REFERENCES_INDEX:
        sql = createDocumentReferencesIndexStatement();
        break;

      case INSERT_DOCUMENT:
        sql = insertDocumentStatement();
        break;

      case SELECT_DOCUMENT:
        sql = selectDocumentStatement();
        break;

      case DELETE_DOCUMENT:
        sql = deleteDocumentStatement();
        break;

      case DELETE_UNREFERENCED_DOCUMENTS:
        sql = deleteUnreferencedDocumentsStatement();
        break;

      case INSERT_REFERENCE:
        sql = insertReferenceStatement();
        break;

      case INSERT_REFERENCES:
        sql = insertReferencesStatement();
        break;

      case SELECT_REFERENCES:
        sql = selectReferencesStatement();

        // references are deleted and updated through the ResultSet, except with
        // the WebLogic and Sybase drivers
        if ( _driverName.indexOf( "weblogic" ) == -1 && _driverName.indexOf( "Sybase" ) == -1 )
        {
          _supportsResultSetConcurUpdatable = true;
        }

        break;

      case SELECT_REFERENCERS:
        sql = selectReferencersStatement();
        break;

      case SELECT_REFERENCE_COUNT:
        sql = selectReferenceCountStatement();
        break;

      case SELECT_BOUNDARY_KEY_COUNT:
        sql = selectBoundaryKeyCountStatement();
        break;

      case CHANGE_REFERENCE:
        sql = changeReferenceStatement();
        break;

      case DELETE_REFERENCE:
        sql = deleteReferenceStatement();
        break;

      case MARK_REFERENCE_DEAD:
        sql = markReferenceDeadStatement();
        break;

      case DELETE_REFERENCES:
        sql = deleteReferencesStatement();
        break;

      case MARK_REFERENCES_DEAD:
        sql = markReferencesDeadStatement();
        break;

      case DELETE_DEAD_REFERENCES:
        sql = deleteDeadReferencesStatement();
        break;

      case DELETE_REFERENCES_BY_REFERENCER:
        sql = deleteReferencesByReferencerStatement();
        break;

      case MARK_REFERENCES_DEAD_BY_REFERENCER:
        sql = markReferencesDeadByReferencerStatement();
        break;

      case DELETE_REFERENCES_BY_REFERENCER_TYPE:
        sql = deleteReferencesByReferencerTypeStatement();
        break;

      default:
        throw new SQLException( "Internal error: Tried to prepare undefined SQL Statement (" + Integer.toString( whichStatement ) + ")" );
      }

      // The updatable form is requested only when the switch asked for it. Every other statement
      // uses the JDBC default, a forward-only, read-only ResultSet.
      if ( _supportsResultSetConcurUpdatable )
      {
        preparedStatement = conn.prepareStatement( sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE );
      }
      else
      {
        preparedStatement = conn.prepareStatement( sql );
      }

      return preparedStatement;
    }

    // generate a unique id
    protected synchronized String newDocumentId( int retryCount ) throws SQLException
    {
      // Builds prefix + boundary character + '-' + transaction id + '-' + GUID. With no
      // transaction the part before the GUID is 11 + 1 + 1 + 9 + 1 = 23 characters. The method is
      // synchronized because it reads and advances _keyBoundaryIx, which all callers of this
      // dialect share.
      Transaction tx;
      String gtrid = GTRID_UNKNOWN;
      String separator = STANDARD_DOCUMENT_ID_PART_SEPARATOR;
      String guid = null;

      // Uses the global transaction id of the calling thread's WebLogic transaction when there is
      // one, so ids created in the same transaction share that text. Otherwise GTRID_UNKNOWN
      // stays.
      if ( ( tx = TxHelper.getTransaction() ) != null && tx.getXID() != null && tx.getXID().getGlobalTransactionId() != null )
      {
        gtrid = tx.getXID().getGlobalTransactionId().toString();
      }

      // The first attempt uses the no-argument GUID generator. Retries pass _uidCount to the
      // counter overload, so a retried insert gets a newly generated value.
      switch ( retryCount )
      {
      case 0:
        guid = Guid.generateGuid();
        break;

      default:
        guid = Guid.generateGuid( _uidCount );
        break;
      }

      String documentId = DOCUMENT_ID_PREFIX
          + _keyBoundary[ _keyBoundaryIx ] + STANDARD_DOCUMENT_ID_PART_SEPARATOR + gtrid + separator + guid;
      // Advanced here, before the length checks, so the shortened forms below take their character
      // from the slot after the one used above.
      _keyBoundaryIx = ( _keyBoundaryIx + 1 ) % _numDocumentIdPartitionKeys;

      // make some attempt to limit the length of the Document id
      if ( documentId.length() > DOCUMENT_ID_LENGTH )
      {
        // The shortened form drops the transaction id and keeps both separators: 14 characters
        // plus the GUID. For example, a 40-character GUID gives a 54-character id, which is within
        // 64.
        documentId = DOCUMENT_ID_PREFIX
            + _keyBoundary[ _keyBoundaryIx ] + STANDARD_DOCUMENT_ID_PART_SEPARATOR + STANDARD_DOCUMENT_ID_PART_SEPARATOR + guid;

        if ( documentId.length() > DOCUMENT_ID_LENGTH )
        {
          // On a first attempt, a GUID from the counter overload is tried before giving up. On
          // retries the GUID already came from that overload, so the id is rejected at once if it
          // is still too long.
          if ( retryCount == 0 )
          {
            // try again with a GUID generated from the counter
            guid = Guid.generateGuid( _uidCount );
            documentId = DOCUMENT_ID_PREFIX
                + _keyBoundary[ _keyBoundaryIx ] + STANDARD_DOCUMENT_ID_PART_SEPARATOR + STANDARD_DOCUMENT_ID_PART_SEPARATOR + guid;
          }

          if ( documentId.length() > DOCUMENT_ID_LENGTH )
          {
            // None of the dialects' lockTimeoutError predicates matches this exception, since it
            // has no vendor code, so insertDocument passes it straight to its caller.
            throw new SQLException( "Cannot generate valid Document id" );
          }
        }
      }

      return documentId;
    }

    /**
     * Value written to REFERENCER_INSTANCE for referencers that hold one reference per Document,
     * and used wherever no instance is given. OracleStoreAccess overrides it with its own value.
     */
    protected String referencerInstanceNil()
    {
      return REFERENCER_INSTANCE_NIL;
    }

    /**
     * All four error predicates return false in the standard dialect. As a result it never retries
     * after a lock timeout, never tolerates a duplicate key, and fails createDocumentStore when a
     * table or index already exists.
     */
    protected boolean keyExistsError( SQLException sqlException )
    {
      return false;
    }

    protected boolean lockTimeoutError( SQLException sqlException )
    {
      return false;
    }

    protected boolean tableExistsError( SQLException sqlException )
    {
      return false;
    }

    protected boolean indexExistsError( SQLException sqlException )
    {
      return false;
    }

    private int documentIdLength()
    {
      return DOCUMENT_ID_LENGTH;
    }
    
    /**
     * Runs the three CREATE statements in DDL order. An error the dialect recognises as table or
     * index already existing is logged and the loop continues; any other error ends it. The
     * statement is closed and set to null after each step, so the finally block never closes the
     * same statement twice.
     */
    public void createDocumentStore( Connection conn ) throws SQLException
    {
      PreparedStatement preparedStatement = null;

      DOCUMENT_ID_LENGTH = documentIdLength();

      for ( int x = FIRST_DDL_STATEMENT; x <= LAST_DDL_STATEMENT; x++ )
      {
        try
        {

          preparedStatement = prepareStatement( conn, x );
          preparedStatement.executeUpdate();
        }
        catch ( SQLException sqlException )
        {
          if ( tableExistsError( sqlException ) || indexExistsError( sqlException ) )
          {
            _log.info( "Using existing SQL Document Store table/index " + TABLE_NAMES[ x ] );
          }
          else
          {
            throw sqlException;
          }
        }
        finally
        {
          if ( preparedStatement != null )
          {
            preparedStatement.close();
            preparedStatement = null;
          }
        }
      } // end for
    }

    /**
     * Returns the COUNT from SELECT_BOUNDARY_KEY_COUNT, or 0 when the query returns no row. The
     * ResultSet and statement are closed quietly, so an error while closing cannot replace the
     * count or the query's own exception.
     */
    private int getBoundaryKeyCount( Connection conn ) throws SQLException
    {
      int count = 0;
      ResultSet resultSet = null;
      PreparedStatement selectBoundaryKeyCountStatement = null;

      selectBoundaryKeyCountStatement = prepareStatement( conn, SELECT_BOUNDARY_KEY_COUNT );

      try
      {
        if ( _logSQL )
        {
          _log.debug( "SELECT number of boundary keys in " + TABLE_NAMES[ DOCUMENT_REFERENCES ] );
        }

        resultSet = selectBoundaryKeyCountStatement.executeQuery();

        if ( resultSet.next() )
        {
          count = resultSet.getInt( 1 );
        }
      }
      finally
      {
        if ( resultSet != null )
        {
          try
          {
            resultSet.close();
          }
          catch ( SQLException sqlException )
          {}
        }

        if ( selectBoundaryKeyCountStatement != null )
        {
          try
          {
            selectBoundaryKeyCountStatement.close();
          }
          catch ( SQLException sqlException )
          {}
        }
      }

      return count;
    }

    // Fill _keyBoundary[] with characters spread over the key range and, if the
    // boundary keys are missing from the DOCUMENT_REFERENCES table, insert one
    // Document and reference per boundary key.
    public void initializeDocumentStore( Connection conn ) throws SQLException
    {
      // Every boundary Document has these same 8 bytes as content; only its id matters.
      byte[] data = "SQLStore".getBytes();
      String gtrid = GTRID_UNKNOWN;
      String guid = null;
      boolean keysMissing = false;
      int keySeed = 0;
      String separator = LOW_DOCUMENT_ID_PART_SEPARATOR;
      // The boundary references belong to a fixed referencer whose type is 'SQLStore'. The startup
      // deletes of 'Logger' and 'MBean' rows and the 'Process'-only abandonment search therefore
      // leave them alone, and their Documents keep a reference row.
      DocumentReferencer referencer = new DocumentReferencerImpl( "process.type.undefined", "process.instance.undefined",
          "SQLStore", true );

      boolean initialAutoCommit;

      // Autocommit is switched off so all boundary inserts commit together in the finally block,
      // where the original setting is restored.
      if ( initialAutoCommit = conn.getAutoCommit() )
        conn.setAutoCommit( false ); // committed in the finally block below

      try
      {
        // Fewer boundary reference rows than partition keys means keys are missing, and the loop
        // then inserts every key again. Document rows that already exist are accepted through the
        // keyExistsError check below.
        keysMissing = getBoundaryKeyCount( conn ) < _numDocumentIdPartitionKeys;

        // Runs one pass more than the key count: passes 0 through 10 choose the low boundary
        // characters and the last pass chooses the high one.
        for ( int x = 0; x <= _numDocumentIdPartitionKeys; x++ )
        {
          int charCode;

          if ( x < _numDocumentIdPartitionKeys )
          {
            // Scans upward from keySeed for the next character that can start a Java identifier.
            // Starting from 0, the first eleven such characters are '$' and 'A' through 'J', so
            // _keyBoundary becomes $, A, B, ... J.
            for ( charCode = keySeed; keySeed < Short.MAX_VALUE; charCode++ )
            {
              if ( Character.isJavaIdentifierStart( ( char ) charCode ) )
              {
                if ( keysMissing )
                  guid = Guid.generateGuid( _uidCount++ );

                _keyBoundary[ x ] = ( char ) charCode;
                keySeed = charCode + 1;
                break;
              }
            }

            // If no such character is found below Short.MAX_VALUE, the key count shrinks to the
            // number found so far and the method returns. The finally block still commits whatever
            // was inserted.
            if ( charCode >= Short.MAX_VALUE )
            {
              _numDocumentIdPartitionKeys = ( short ) x;
              return;
            }
          }
          else
          {
            // the high boundary key
            for ( charCode = Short.MAX_VALUE; charCode >= keySeed; charCode-- )
            {
              // Scans down from Short.MAX_VALUE to keySeed for the highest character that can be
              // part of a Java identifier. This pass switches the separator to '~' and takes its
              // GUID from the value Short.MAX_VALUE. The character found is not stored in
              // _keyBoundary, so newDocumentId never uses it.
              if ( Character.isJavaIdentifierPart( ( char ) charCode ) )
              {
                separator = HIGH_DOCUMENT_ID_PART_SEPARATOR;

                if ( keysMissing )
                  guid = Guid.generateGuid( Short.MAX_VALUE );
                break;
              }
            }
          }

          // Builds the boundary id like newDocumentId does, but with the low or high separator on
          // both sides of GTRID_UNKNOWN: 23 characters before the GUID. If that exceeds
          // DOCUMENT_ID_LENGTH, it falls back to prefix, key character, two separators and the
          // GUID.
          if ( keysMissing )
          {
            String documentId = DOCUMENT_ID_PREFIX
                + ( char ) charCode + separator + gtrid + separator + guid;

            if ( documentId.length() > DOCUMENT_ID_LENGTH )
            {
              documentId = DOCUMENT_ID_PREFIX
                  + ( char ) charCode + separator + separator + guid;
            }

            try
            {
              // Goes through the dialect's insertDocument, so under OracleStoreAccess the bytes
              // are written through the BLOB path here too. Because a key is given, the standard
              // version makes no lock-timeout retries.
              insertDocument( conn, data, documentId );
            }
            catch ( SQLException sqlException )
            {
              if ( keyExistsError( sqlException ) )
              {
                // the boundary key already exists
              }
              else
                throw sqlException;
            }

            // The reference is inserted whether the Document was new or already present, so an
            // earlier run that stored a Document without its reference gets the missing row.
            insertReference( conn, documentId, referencer );
          }
        } // for (int x=0; x <= _numDocumentIdPartitionKeys; x++)
      }
      catch ( Exception exception )
      {
        // Any failure, SQL or otherwise, is only logged, so initialization continues. Rows
        // inserted before the failure are still committed in the finally block.
        _log.info( "Concurrent requests to persist large process variables or business documents can result in lock conflicts. " +
                   "The mechanism used to minimize these conflicts failed to initialize." );
      }
      finally
      {
        // Commits unconditionally, which keeps the boundary rows inserted before any failure. When
        // autocommit was on at entry, it is switched back on and commit is called once more.
        conn.commit();

        if ( initialAutoCommit )
        {
          conn.setAutoCommit( initialAutoCommit );
          conn.commit();
        }
      } // finally
    } // initializeDocumentStore()

    // Insert a Document from a byte[]; on a lock timeout a new Document id is
    // generated and the insert is retried.
    public String insertDocument( Connection conn, byte[] data, String key ) throws SQLException
    {
      PreparedStatement insertDocumentStatement;
      boolean done = false;
      // A caller-supplied key sets maxRetries to 0: the id is fixed, so no new id can be chosen
      // after a lock timeout.
      int maxRetries = 2;

      int paramIx = 1;
      int retryCount = 0;
      String documentId;

      if ( key == null )
      {
        documentId = newDocumentId( retryCount );
      }
      else
      {
        documentId = key;
        maxRetries = 0;
      }

      ByteArrayInputStream inStream = new ByteArrayInputStream( data );
      insertDocumentStatement = prepareStatement( conn, INSERT_DOCUMENT );

      do
      {
        try
        {
          // Parameters are bound on the first attempt and again after each retry resets paramIx to
          // 1. The stream is recreated because the failed attempt may already have consumed it.
          if ( paramIx == 1 )
          {
            insertDocumentStatement.setString( paramIx++, documentId );
            insertDocumentStatement.setBinaryStream( paramIx++, inStream, data.length );
          }

          if ( _logSQL )
          {
            _log.debug( "INSERT (from byte[]) Document " + documentId + " (" + data.length + " bytes" + ")" );
          }

          insertDocumentStatement.executeUpdate();
          done = true;
          return documentId;
        }
        catch ( SQLException sqlException )
        {
          // Worked case: attempts 1 and 2 time out, and each raises retryCount and takes a new id.
          // When attempt 3 times out, retryCount 2 is not below maxRetries 2, so the exception is
          // rethrown. There are at most three executions.
          if ( lockTimeoutError( sqlException ) && retryCount < maxRetries )
          {
            retryCount++;
            documentId = newDocumentId( retryCount );
            paramIx = 1;
            inStream = new ByteArrayInputStream( data );
          }
          else
          {
            done = true;
            throw sqlException;
          }
        }
        finally
        {
          // The statement is closed only when the loop is finishing, because a retry reuses it.
          if ( done )
          {
            insertDocumentStatement.close();
          }
        }
      }
      while ( !done );

      // Reached only if the loop ended with done set but without a return or throw. The paths
      // above always return or throw whenever they set done.
      throw new SQLException( "Internal error:  Document insert logic failed" );
    } // insertDocument(Connection conn, byte[] data, String key)

    // Insert a Document from an InputStream of a known length
    public String insertDocumentFromSizedStream( Connection conn, InputStream data, int length ) throws SQLException
    {
      PreparedStatement insertDocumentStatement;
      int paramIx = 1;
      boolean done = false;
      int maxRetries = 2;
      int retryCount = 0;
      // The id is generated once, before the loop, and is not replaced on a retry.
      String documentId = newDocumentId( retryCount );

      insertDocumentStatement = prepareStatement( conn, INSERT_DOCUMENT );
      // A query timeout of 2 seconds limits each execution, so an insert blocked on a lock is cut
      // off after about that long instead of waiting indefinitely.
      insertDocumentStatement.setQueryTimeout( 2 );

      do
      {
        try
        {
          // Binds only on the first pass. paramIx is never reset, so later passes rerun the
          // statement with the values already bound.
          if ( retryCount == 0 )
          {
            insertDocumentStatement.setString( paramIx++, documentId );
            insertDocumentStatement.setBinaryStream( paramIx++, data, length );
          }

          if ( _logSQL )
            _log.debug( "INSERT (from sized InputStream) Document " + documentId );

          insertDocumentStatement.executeUpdate();

          done = true;
          return documentId;
        }
        catch ( SQLException sqlException )
        {
          if ( lockTimeoutError( sqlException ) && retryCount < maxRetries )
          {
            // The caller's stream cannot be bound again, so the statement reruns as bound and
            // the id returned stays the one inserted.
            retryCount++;
          }
          else
          {
            done = true;
            throw sqlException;
          }
        }
        finally
        {
          if ( done )
          {
            insertDocumentStatement.close();
          }
        }
      }
      while ( !done );

      throw new SQLException( "Internal error:  Document insert logic failed" );
    } // insertDocumentFromSizedStream(Connection conn, InputStream data, int length)

    // Insert a Document from an InputStream of a given length
    public String insertDocumentFromStream( Connection conn, InputStream data, int length ) throws SQLException
    {
      PreparedStatement insertDocumentStatement;
      int paramIx = 1;
      boolean done = false;
      int maxRetries = 2;
      int retryCount = 0;
      // Same flow as insertDocumentFromSizedStream. This overload is not part of StoreAccess, so
      // SQLStore stores streams only through the unsized version below.
      String documentId = newDocumentId( retryCount );

      insertDocumentStatement = prepareStatement( conn, INSERT_DOCUMENT );
      insertDocumentStatement.setQueryTimeout( 2 );

      do
      {
        try
        {
          if ( retryCount == 0 )
          {
            insertDocumentStatement.setString( paramIx++, documentId );
            insertDocumentStatement.setBinaryStream( paramIx++, data, length );
          }

          if ( _logSQL )
          {
            _log.debug( "INSERT (from InputStream) Document " + documentId );
          }

          insertDocumentStatement.executeUpdate();
          done = true;
          return documentId;
        }
        catch ( SQLException sqlException )
        {
          if ( lockTimeoutError( sqlException ) && retryCount < maxRetries )
          {
            // The caller's stream cannot be bound again, so the statement reruns as bound and
            // the id returned stays the one inserted.
            retryCount++;
          }
          else
          {
            done = true;
            throw sqlException;
          }
        }
        finally
        {
          if ( done )
          {
            insertDocumentStatement.close();
          }
        }
      }
      while ( !done );

      throw new SQLException( "Internal error:  Document insert logic failed" );
    } // insertDocumentFromStream(Connection conn, InputStream data, int length)

    // Insert a Document from an InputStream of unknown length by reading it into memory
    public String insertDocumentFromStream( Connection conn, InputStream data ) throws SQLException
    {
      int length = 0;
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      // Reads into memory in chunks twice the inline-document size. A read that returns fewer
      // bytes than requested, or -1, ends the loop, so the Document is buffered before any SQL
      // runs.
      int readRequestLen = 2 * DocumentHandle.MAX_INLINE_SIZE;
      byte[] dataBuffer = new byte[ readRequestLen ];

      try
      {
        if ( _logSQL )
          _log.debug( "INSERT from unsized InputStream..." );

        int numBytesRead;

        do
        {
          if ( ( numBytesRead = data.read( dataBuffer, 0, readRequestLen ) ) > 0 )
          {
            outputStream.write( dataBuffer, 0, numBytesRead );
            length += numBytesRead;
          }
        }
        while ( numBytesRead == readRequestLen );

        // The caller's stream is closed here once it has been read. An IOException from reading or
        // closing becomes an SQLException with the IOException as its cause.
        data.close();
      }
      catch ( IOException ioException )
      {
        SQLException sqlException = new SQLException( "Unable to read streamed Document for insert" );
        sqlException.initCause( ioException );
        throw sqlException;
      }

      // Delegates with a null key, so a new id is generated and the byte[] path's lock-timeout
      // retries apply. Under OracleStoreAccess its insertDocument override runs instead.
      return insertDocument( conn, outputStream.toByteArray(), null );
    }

    /**
     * The standard dialect has no streamed output. SQLStore.getOutputStream checks this before
     * calling getOutputStream, which returns null here.
     */
    public boolean isOutputStreamSupported()
    {
      return false;
    }

    public SQLStoreOutputStream getOutputStream( SQLStoreConnection sqlStoreConn ) throws SQLException, IOException
    {

      return null;
    }

    // check whether a document with the sent id exists in the store
    public boolean checkDocument( Connection conn, String documentId ) throws SQLException
    {

      boolean documentExists = false;
      PreparedStatement selectDocumentStatement;
      ResultSet resultSet;
      int paramIx = 1;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      try
      {
        selectDocumentStatement.setString( paramIx++, documentId );
        if ( _logSQL )
          _log.debug( "SELECT (check) Document " + documentId );

        // A single query with no waiting, unlike execSelectDocument. Under OracleStoreAccess the
        // SELECT carries FOR UPDATE, so this check also locks the row until the transaction ends.
        resultSet = selectDocumentStatement.executeQuery();
        documentExists = resultSet.next();

      }
      finally
      {
        // Closing the statement also closes its ResultSet under JDBC rules.
        selectDocumentStatement.close();
      }

      return documentExists;

    } // checkDocument()

    // retrieve a Document from the store as a byte[]
    public byte[] selectDocument( Connection conn, String documentId ) throws SQLException
    {

      PreparedStatement selectDocumentStatement;
      ResultSet resultSet;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      try
      {
        // execSelectDocument returns the ResultSet already positioned on the found row, which is
        // why column 1 is read without calling next(). It may wait up to _txTimeout for the row to
        // appear.
        resultSet = execSelectDocument( selectDocumentStatement, documentId );

        Blob documentBlob = resultSet.getBlob( 1 );

        // The BLOB length is cast to int, so this path covers Documents up to Integer.MAX_VALUE
        // bytes. Blob positions start at 1, which is why getBytes begins there.
        int documentLen = ( int ) documentBlob.length();

        ByteArrayOutputStream documentOutput = new ByteArrayOutputStream( documentLen );

        documentOutput.write( documentBlob.getBytes( 1, documentLen ), 0, documentLen );

        return documentOutput.toByteArray();
      }

      finally
      {
        selectDocumentStatement.close();
      }

    } // selectDocument()

    // retrieve a Document from the store as an InputStream
    public InputStream selectDocumentAsStream( Connection conn, String documentId ) throws SQLException
    {

      PreparedStatement selectDocumentStatement;
      ResultSet resultSet;
      int documentLen = 0;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      // the statement stays open while the caller reads the stream
      resultSet = execSelectDocument( selectDocumentStatement, documentId );

      // The returned stream reads directly from the BLOB. SQLStore wraps it in an
      // SQLStoreInputStream, and closing that wrapper is what closes the connection.
      Blob documentBlob = resultSet.getBlob( 1 );

      documentLen = ( int ) documentBlob.length();

      return documentBlob.getBinaryStream();
    } // selectDocumentAsStream()

    /**
     * Deletes the Document row by id, whatever reference rows still name it. The cleanup path uses
     * deleteUnreferencedDocuments instead.
     */
    public void deleteDocument( Connection conn, String documentId ) throws SQLException
    {

      PreparedStatement deleteDocumentStatement;
      int paramIx = 1;

      deleteDocumentStatement = prepareStatement( conn, DELETE_DOCUMENT );

      try
      {
        deleteDocumentStatement.setString( paramIx++, documentId );

        if ( _logSQL )
          _log.debug( "DELETE Document " + documentId );

        deleteDocumentStatement.executeUpdate();
      }
      finally
      {
        deleteDocumentStatement.close();
      }

    } // deleteDocument(Connection conn, String documentId)

    /**
     * If the connection is below SERIALIZABLE, tries SERIALIZABLE, then REPEATABLE_READ, then
     * READ_COMMITTED, keeping the first level the driver accepts and ignoring rejections. Returns
     * the level from before the call so the caller can restore it.
     */
    public int setMaxIsolation( Connection conn ) throws SQLException
    {
      int defaultIsolation;

      if ( ( defaultIsolation = conn.getTransactionIsolation() ) != Connection.TRANSACTION_SERIALIZABLE )
      {
        for ( int x = 0; x < ISOLATION_LEVELS.length; x++ )
        {
          try
          {
            conn.setTransactionIsolation( ISOLATION_LEVELS[ x ] );
            break;
          }
          catch ( SQLException sqlException )
          {}
        }
      }

      return defaultIsolation;
    } // setMaxIsolation (Connection conn)

    //
    // Delete Documents which are no longer referenced.
    //
    // Returns the number of Documents deleted, or -1 if a
    // lock timeout occurred.
    public int deleteUnreferencedDocuments( Connection conn ) throws SQLException
    {

      PreparedStatement deleteUnreferencedDocumentsStatement;

      deleteUnreferencedDocumentsStatement = prepareStatement( conn, DELETE_UNREFERENCED_DOCUMENTS );

      try
      {
        if ( _logSQL )
        {
          _log.debug( "DELETE unreferenced documents" );
        }

        // Returns the driver's row count. A lock timeout returns -1 instead of throwing, and
        // cleanupDocuments logs that and continues.
        return deleteUnreferencedDocumentsStatement.executeUpdate();
      }
      catch ( SQLException sqlException )
      {
        if ( lockTimeoutError( sqlException ) )
          return -1;
        else
          throw sqlException;
      }
      finally
      {
        deleteUnreferencedDocumentsStatement.close();
      }

    }

    /**
     * An aggregate COUNT without GROUP BY always returns one row, so next() is not checked.
     * Closing the statement also releases the ResultSet.
     */
    public int selectReferenceCount( Connection conn, String documentId ) throws SQLException
    {

      int paramIx = 1;
      PreparedStatement selectReferenceCountStatement;

      selectReferenceCountStatement = prepareStatement( conn, SELECT_REFERENCE_COUNT );

      try
      {
        selectReferenceCountStatement.setString( paramIx++, documentId );
        if ( _logSQL )
        {
          _log.debug( "SELECT number of references to Document " + documentId );
        }

        ResultSet resultSet = selectReferenceCountStatement.executeQuery();

        resultSet.next();
        return resultSet.getInt( 1 );
      }
      finally
      {
        selectReferenceCountStatement.close();
      }

    }

    // Find the Process referencers with live references older than minimumAge
    // (by default, five Document cleanup intervals)
    public LinkedList selectReferencers( Connection conn, java.util.Date minimumAge ) throws SQLException
    {

      int paramIx = 1;
      PreparedStatement selectReferencersStatement;
      LinkedList referencerList = null;

      selectReferencersStatement = prepareStatement( conn, SELECT_REFERENCERS );

      try
      {
        if ( _logSQL )
          _log.debug( "SELECT referencers" );

        Date now = new Date();
        // The default age is five cleanup intervals. With the 20-minute default that is 6,000,000
        // ms, so the cutoff is 100 minutes before now.
        long age = DOCUMENT_CLEANUP_INTERVAL * 5;

        // A minimumAge whose time is before now replaces the default, and its millisecond value is
        // used as the age itself. For example, a Date 3,600,000 ms after the epoch puts the cutoff
        // one hour before now. A null or future Date keeps the default.
        if ( minimumAge != null && minimumAge.getTime() < now.getTime() )
        {
          age = minimumAge.getTime();
        }

        java.sql.Timestamp then = new Timestamp( now.getTime() - age );
        selectReferencersStatement.setTimestamp( paramIx++, then );
        ResultSet resultSet = selectReferencersStatement.executeQuery();

        while ( resultSet.next() )
        {
          String processType = resultSet.getString( 1 );
          String processInstance = resultSet.getString( 2 );

          DocumentReferencer referencer = new DocumentReferencerImpl( processType,
              processInstance, "Process" );

          // Returns null, not an empty list, when no referencer qualifies.
          // findAbandonedDocumentReferences checks for null.
          if ( referencerList == null )
          {
            referencerList = new LinkedList();
          }

          referencerList.addLast( referencer );
        }
      }
      finally
      {
        selectReferencersStatement.close();
      }

      return referencerList;

    } // selectReferencers()

    /**
     * Starts with the nil instance. On a duplicate key, a referencer that holds one reference per
     * Document treats the existing row as success. Any other referencer retries with a new GUID as
     * its instance, up to two retries (three attempts), before the duplicate error is rethrown.
     */
    public void insertReference( Connection conn, String documentId, DocumentReferencer referencer ) throws SQLException
    {

      PreparedStatement insertReferenceStatement;
      boolean done = false;
      int maxRetries = 2;
      String referencerInstance = referencerInstanceNil();
      int retryCount = 0;
      insertReferenceStatement = prepareStatement( conn, INSERT_REFERENCE );

      do
      {
        try
        {
          // paramIx restarts on each pass because every parameter is rebound, including a new
          // REFERENCER_INSTANCE after a duplicate.
          int paramIx = 1;
          insertReferenceStatement.setString( paramIx++, documentId );
          insertReferenceStatement.setString( paramIx++, referencer.getProcessType() );

          insertReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );

          insertReferenceStatement.setString( paramIx++, referencer.getReferencerType() );
          insertReferenceStatement.setString( paramIx++, referencerInstance );

          if ( _logSQL )
          {
            _log.debug( "INSERT reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + ", " + referencerInstance + "> to Document " + documentId );
          }

          // A zero row count becomes an SQLException that no dialect treats as a duplicate key, so
          // it ends the loop and propagates.
          if ( insertReferenceStatement.executeUpdate() <= 0 )
          {
            throw new SQLException( "Insert of Document reference failed without raising an exception" );
          }

          done = true;
        }
        catch ( SQLException sqlException )
        {
          if ( keyExistsError( sqlException ) )
          {
            if ( referencer.oneReferencePerDocument() )
            {
              // if this Process Instance can only establish one reference to
              // the Document and that reference already exists, do nothing
              done = true;
            }
            else
            {
              if ( retryCount < maxRetries )
              {
                referencerInstance = Guid.generateGuid();
                retryCount++;
              }
              else
              {
                done = true;
                throw sqlException;
              }
            }
          }
          else
          {
            done = true;
            throw sqlException;
          }
        }
        finally
        {
          if ( done )
          {
            insertReferenceStatement.close();
          }
        }
      }
      while ( !done );

    } // insertReference()

    /**
     * Adds one batch entry per id, all with the nil instance, and runs them together. If the batch
     * fails, the failed rows are redone through insertReference, which handles duplicates
     * according to the kind of referencer.
     */
    public void insertReferences( Connection conn, String[] documentIds, DocumentReferencer referencer ) throws SQLException
    {

      PreparedStatement insertReferencesStatement;

      insertReferencesStatement = prepareStatement( conn, INSERT_REFERENCES );

      try
      {
        for ( int x = 0; x < documentIds.length; x++ )
        {
          int paramIx = 1;
          insertReferencesStatement.setString( paramIx++, documentIds[ x ] );
          insertReferencesStatement.setString( paramIx++, referencer.getProcessType() );

          insertReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );

          insertReferencesStatement.setString( paramIx++, referencer.getReferencerType() );
          insertReferencesStatement.setString( paramIx++, referencerInstanceNil() );
          insertReferencesStatement.addBatch();

          if ( _logSQL )
          {
            _log.debug( "INSERT reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document: " + documentIds[ x ] + ",..." );
          }
        }

        insertReferencesStatement.executeBatch();
      }
      catch ( BatchUpdateException batchUpdateException )
      {
        // insert one by one the references the batch failed to insert
        int[] updateCounts = batchUpdateException.getUpdateCounts();

        // An entry counts as failed when it has no update count (the driver stopped early) or a
        // count of 0 or less. Statement.EXECUTE_FAILED (-3) and Statement.SUCCESS_NO_INFO (-2)
        // both pass this test, so rows with an unknown outcome are also inserted again one at a
        // time.
        for ( int x = 0; x < documentIds.length; x++ )
        {
          if ( x >= updateCounts.length || updateCounts[ x ] <= 0 )
          {
            insertReference( conn, documentIds[ x ], referencer );
          }
        }
      }
      catch ( SQLException sqlException )
      {
        // Any other SQLException redoes every id one at a time, including ids whose rows the batch
        // may already have written.
        for ( int x = 0; x < documentIds.length; x++ )
        {
          insertReference( conn, documentIds[ x ], referencer );
        }
      }
      finally
      {
        // insertReference prepares and closes its own statements, so only the batch statement is
        // closed here.
        insertReferencesStatement.close();
      }

    } // insertReferences()

    /**
     * When both referencers hold one reference per Document, the row is updated in place and keeps
     * its REFERENCE_TIME and IS_DEAD. Otherwise the first matching old row is deleted and a new
     * row is inserted, which gets the column defaults for those two columns.
     */
    public void changeReference( Connection conn, String documentId, DocumentReferencer oldReferencer,
                                 DocumentReferencer newReferencer ) throws SQLException
    {

      PreparedStatement changeReferenceStatement;
      int paramIx = 1;

      if ( oldReferencer.oneReferencePerDocument() && newReferencer.oneReferencePerDocument() )
      {
        changeReferenceStatement = prepareStatement( conn, CHANGE_REFERENCE );

        try
        {
          changeReferenceStatement.setString( paramIx++, newReferencer.getProcessType() );
          changeReferenceStatement.setString( paramIx++, newReferencer.getProcessInstance() );
          changeReferenceStatement.setString( paramIx++, newReferencer.getReferencerType() );
          changeReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          changeReferenceStatement.setString( paramIx++, documentId );
          changeReferenceStatement.setString( paramIx++, oldReferencer.getProcessType() );
          changeReferenceStatement.setString( paramIx++, oldReferencer.getProcessInstance() );
          changeReferenceStatement.setString( paramIx++, oldReferencer.getReferencerType() );
          changeReferenceStatement.setString( paramIx++, referencerInstanceNil() );

          if ( _logSQL )
          {
            _log.debug( "UPDATE (change) reference to Document " + documentId );
          }

          changeReferenceStatement.executeUpdate();
        }
        finally
        {
          changeReferenceStatement.close();
        }
      }
      else // otherwise delete the old reference and insert the new one
      {
        deleteReference( conn, documentId, oldReferencer, null );
        insertReference( conn, documentId, newReferencer );
      }

    } // changeReference()

    /**
     * A referencer that holds one reference per Document deletes by the full key, with a null
     * instance meaning the nil value. Any other referencer selects its rows without the instance
     * and deletes only the first one through the ResultSet, so each call removes exactly one
     * reference even when several exist.
     */
    public void deleteReference( Connection conn, String documentId, DocumentReferencer referencer,
                                 String referencerInstance ) throws SQLException
    {
      PreparedStatement deleteReferenceStatement;
      PreparedStatement selectReferencesStatement;
      int numReferencesDeleted = 0;
      int paramIx = 1;
      ResultSet resultSet = null;

      if ( referencer.oneReferencePerDocument() )
      {
        deleteReferenceStatement = prepareStatement( conn, DELETE_REFERENCE );

        try
        {
          deleteReferenceStatement.setString( paramIx++, documentId );

          deleteReferenceStatement.setString( paramIx++, referencer.getProcessType() );

          deleteReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );

          deleteReferenceStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( referencerInstance == null )
          {
            deleteReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          }
          else
          {
            deleteReferenceStatement.setString( paramIx++, referencerInstance );
          }

          if ( _logSQL )
          {
            _log.debug( "DELETE reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document " + documentId );
          }

          numReferencesDeleted = deleteReferenceStatement.executeUpdate();
        }
        finally
        {
          deleteReferenceStatement.close();
        }
      }
      else
      {
        selectReferencesStatement = prepareStatement( conn, SELECT_REFERENCES );

        try
        {
          selectReferencesStatement.setString( paramIx++, documentId );

          selectReferencesStatement.setString( paramIx++, referencer.getProcessType() );

          selectReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );

          selectReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( _logSQL )
            _log.debug( "SELECT references (for deletion) by <" + referencer.getProcessType() + ", " +
                referencer.getProcessInstance() + ", " + referencer.getReferencerType() + "> to Document " + documentId );
          resultSet = selectReferencesStatement.executeQuery();

          // delete the first matching reference
          if ( resultSet.next() )
          {
            ResultSetMetaData metadata = resultSet.getMetaData();
            int cols = metadata.getColumnCount();

            if ( _logSQL )
              _log.debug( "Deleting reference for document id: " + resultSet.getString( 1 ) +
                  ", Process type: " + resultSet.getString( 2 ) + ", Referencer type: " + resultSet.getString( 4 ) );
            // deleteRow needs the updatable ResultSet that prepareStatement requests for
            // SELECT_REFERENCES. Drivers whose names contain 'weblogic' or 'Sybase' get a
            // read-only one, and the Sybase and MS SQL dialects override this method to delete by
            // key instead.
            resultSet.deleteRow();
            numReferencesDeleted++;
          }
        }
        finally
        {
          selectReferencesStatement.close();
        }
      }

    } // deleteReference()

    /**
     * Mirrors deleteReference but sets IS_DEAD to 1 instead of deleting. The row disappears only
     * when cleanupDocumentReferences runs deleteDeadReferences.
     */
    public void markReferenceDead( Connection conn, String documentId, DocumentReferencer referencer,
                                   String referencerInstance ) throws SQLException
    {
      PreparedStatement markReferenceStatement;
      PreparedStatement selectReferencesStatement;
      int numReferencesMarked = 0;
      int paramIx = 1;

      if ( referencer.oneReferencePerDocument() )
      {
        markReferenceStatement = prepareStatement( conn, MARK_REFERENCE_DEAD );

        try
        {
          markReferenceStatement.setString( paramIx++, documentId );
          markReferenceStatement.setString( paramIx++, referencer.getProcessType() );
          markReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );
          markReferenceStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( referencerInstance == null )
          {
            markReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          }
          else
          {
            markReferenceStatement.setString( paramIx++, referencerInstance );
          }

          if ( _logSQL )
          {
            _log.debug( "Mark as 'dead' reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document " + documentId );
          }

          numReferencesMarked = markReferenceStatement.executeUpdate();
        }
        finally
        {
          markReferenceStatement.close();
        }
      }
      else
      {
        selectReferencesStatement = prepareStatement( conn, SELECT_REFERENCES );

        try
        {
          ResultSet resultSet;
          selectReferencesStatement.setString( paramIx++, documentId );
          selectReferencesStatement.setString( paramIx++, referencer.getProcessType() );
          selectReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );
          selectReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( _logSQL )
            _log.debug( "SELECT references (to mark 'dead') by <" + referencer.getProcessType() + ", " +
                referencer.getProcessInstance() + ", " + referencer.getReferencerType() + "> to Document " + documentId );
          resultSet = selectReferencesStatement.executeQuery();

          // mark the first matching reference
          if ( resultSet.next() )
          {
            // updateShort changes the current row of the updatable ResultSet, and updateRow writes
            // it to the database. Only the first matching row is changed.
            resultSet.updateShort( "IS_DEAD", ( short ) 1 );
            resultSet.updateRow();
            numReferencesMarked++;
          }
        }
        finally
        {
          selectReferencesStatement.close();
        }
      }

    } // markReferenceDead()

    /**
     * For referencers that hold one reference per Document, ids are handled in groups of
     * DOCUMENT_LIST_LENGTH per statement. Other referencers fall back to one deleteReference call
     * per id.
     */
    public void deleteReferences( Connection conn, String[] documentIds, DocumentReferencer referencer ) throws SQLException
    {
      PreparedStatement deleteReferencesStatement;
      int numDocumentsDeleted = 0;
      int numReferencesDeleted = 0;

      if ( referencer.oneReferencePerDocument() )
      {
        deleteReferencesStatement = prepareStatement( conn, DELETE_REFERENCES );

        try
        {
          // Worked case with 23 ids: the passes bind ids 0-9, then 10-19, then 20-22 plus seven
          // INVALID_DOCUMENT_ID fillers, so there are three executions. numDocumentsDeleted counts
          // ids bound, not rows deleted.
          while ( numDocumentsDeleted < documentIds.length )
          {
            int paramIx = 1;

            deleteReferencesStatement.setString( paramIx++, referencer.getProcessType() );

            deleteReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );

            deleteReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

            // The grouped statement always binds the nil instance, so it reaches only rows written
            // for referencers that hold one reference per Document.
            deleteReferencesStatement.setString( paramIx++, referencerInstanceNil() );

            for ( int x = 0; x < DOCUMENT_LIST_LENGTH; x++ )
            {

              if ( documentIds.length > numDocumentsDeleted )
              {
                deleteReferencesStatement.setString( paramIx++, documentIds[ numDocumentsDeleted ] );
                numDocumentsDeleted++;

                if ( _logSQL )
                {
                  _log.debug( "DELETE reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                      ", " + referencer.getReferencerType() + "> to Document: " + documentIds[ numDocumentsDeleted - 1 ] );
                }
              }
              else
              {
                // fill the rest of the list with an id that matches no Document
                deleteReferencesStatement.setString( paramIx++, INVALID_DOCUMENT_ID );
              }
            }

            // The same statement is reused on every pass. All 14 parameters are set again each
            // time, so nothing carries over from the previous group.
            numReferencesDeleted += deleteReferencesStatement.executeUpdate();
          }
        }
        finally
        {
          deleteReferencesStatement.close();
        }
      }
      else
      {
        // Each id gets its own select-and-delete, which removes one reference per Document.
        for ( int x = 0; x < documentIds.length; x++ )
          deleteReference( conn, documentIds[ x ], referencer, null );
      }

    } // deleteReferences()

    /**
     * Same grouping as deleteReferences, but with UPDATE ... SET IS_DEAD = 1. For example, 23 ids
     * take three statements, and the last is padded with seven INVALID_DOCUMENT_ID values.
     */
    public void markReferencesDead( Connection conn, String[] documentIds, DocumentReferencer referencer ) throws SQLException
    {
      PreparedStatement markReferencesStatement;
      int numDocumentsMarked = 0;
      int numReferencesMarked = 0;

      if ( referencer.oneReferencePerDocument() )
      {
        markReferencesStatement = prepareStatement( conn, MARK_REFERENCES_DEAD );

        try
        {
          while ( numDocumentsMarked < documentIds.length )
          {

            int paramIx = 1;

            markReferencesStatement.setString( paramIx++, referencer.getProcessType() );

            markReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );

            markReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

            markReferencesStatement.setString( paramIx++, referencerInstanceNil() );

            for ( int x = 0; x < DOCUMENT_LIST_LENGTH; x++ )
            {

              if ( documentIds.length > numDocumentsMarked )
              {
                markReferencesStatement.setString( paramIx++, documentIds[ numDocumentsMarked ] );
                numDocumentsMarked++;

                if ( _logSQL )
                {
                  _log.debug( "Mark as 'dead' reference by <" + referencer.getProcessType() + ", " +
                      referencer.getProcessInstance() + ", " + referencer.getReferencerType() + "> to Documents: " + documentIds[ numDocumentsMarked - 1 ] );
                }
              }
              else
              {
                // fill the rest of the list with an id that matches no Document
                markReferencesStatement.setString( paramIx++, INVALID_DOCUMENT_ID );
              }
            }

            numReferencesMarked += markReferencesStatement.executeUpdate();
          }
        }
        finally
        {
          markReferencesStatement.close();
        }
      }
      else
      {
        // Other referencers mark one row per Document through markReferenceDead.
        for ( int x = 0; x < documentIds.length; x++ )
          markReferenceDead( conn, documentIds[ x ], referencer, null );
      }
    } // markReferencesDead()

    // Delete all references marked as dead; returns -1 on a lock timeout
    public int deleteDeadReferences( Connection conn ) throws SQLException
    {

      PreparedStatement deleteDeadReferencesStatement;

      deleteDeadReferencesStatement = prepareStatement( conn, DELETE_DEAD_REFERENCES );

      try
      {
        if ( _logSQL )
          _log.debug( "DELETE dead references" );

        // Deletes rows with any non-zero IS_DEAD. -1 on a lock timeout lets
        // cleanupDocumentReferences log it and carry on.
        return deleteDeadReferencesStatement.executeUpdate();
      }
      catch ( SQLException sqlException )
      {
        if ( lockTimeoutError( sqlException ) )
          return -1;
        else
          throw sqlException;
      }
      finally
      {
        deleteDeadReferencesStatement.close();
      }
    }

    /**
     * Deletes every row of the referencer on every Document, for all instances, and returns the
     * driver's row count.
     */
    public int deleteReferencesByReferencer( Connection conn, DocumentReferencer referencer ) throws SQLException
    {

      PreparedStatement deleteReferencesByReferencerStatement;
      int numReferencesDeleted = 0;
      int paramIx = 1;

      deleteReferencesByReferencerStatement = prepareStatement( conn, DELETE_REFERENCES_BY_REFERENCER );

      try
      {
        deleteReferencesByReferencerStatement.setString( paramIx++, referencer.getProcessType() );
        deleteReferencesByReferencerStatement.setString( paramIx++, referencer.getProcessInstance() );
        deleteReferencesByReferencerStatement.setString( paramIx++, referencer.getReferencerType() );

        if ( _logSQL )
          _log.debug( "DELETEing all references by <" + referencer.getProcessType() + ", " +
              referencer.getProcessInstance() + ", " + referencer.getReferencerType() + ">" );
        numReferencesDeleted = deleteReferencesByReferencerStatement.executeUpdate();

        if ( _logSQL )
          _log.debug( "DELETEed all references by <" + referencer.getProcessType() + ", " +
              referencer.getProcessInstance() + ", " + referencer.getReferencerType() + ">, number of references deleted: " +
              numReferencesDeleted );
      }
      finally
      {
        deleteReferencesByReferencerStatement.close();
      }

      return numReferencesDeleted;

    } // deleteReferencesByReferencer()

    /**
     * Marks all of a referencer's rows dead with one UPDATE. SQLStore.removeAllReferences uses it,
     * and so does findAbandonedDocumentReferences for Process instances that no longer exist.
     */
    public int markReferencesDeadByReferencer( Connection conn, DocumentReferencer referencer ) throws SQLException
    {
      PreparedStatement markReferencesByReferencerStatement;
      int numReferencesMarked = 0;
      int paramIx = 1;

      markReferencesByReferencerStatement = prepareStatement( conn, MARK_REFERENCES_DEAD_BY_REFERENCER );

      try
      {
        markReferencesByReferencerStatement.setString( paramIx++, referencer.getProcessType() );

        markReferencesByReferencerStatement.setString( paramIx++, referencer.getProcessInstance() );

        markReferencesByReferencerStatement.setString( paramIx++, referencer.getReferencerType() );

        if ( _logSQL )
        {
          _log.debug( "Mark as 'dead' all references by <" + referencer.getProcessType() + ", " +
              referencer.getProcessInstance() + ", " + referencer.getReferencerType() + ">" );
        }
        numReferencesMarked = markReferencesByReferencerStatement.executeUpdate();
      }
      finally
      {
        markReferencesByReferencerStatement.close();
      }

      return numReferencesMarked;

    } // markReferencesDeadByReferencer()

    /**
     * cleanupDocumentReferences uses this at startup with the types 'Logger' and 'MBean', and
     * removeAllReferencesByReferencerType passes its argument through.
     */
    public int deleteReferencesByReferencerType( Connection conn, String referencerType ) throws SQLException
    {
      int paramIx = 1;
      PreparedStatement deleteReferencesByReferencerTypeStatement;

      deleteReferencesByReferencerTypeStatement = prepareStatement( conn, DELETE_REFERENCES_BY_REFERENCER_TYPE );

      try
      {
        deleteReferencesByReferencerTypeStatement.setString( paramIx++, referencerType );

        if ( _logSQL )
          _log.debug( "DELETE references by referencer type " + referencerType );
        return deleteReferencesByReferencerTypeStatement.executeUpdate();
      }
      finally
      {
        deleteReferencesByReferencerTypeStatement.close();
      }
    }

    /**
     * Prepares each statement from FIRST_DML_STATEMENT through LAST_DML_STATEMENT once, so an
     * SQLException from any text the driver refuses to prepare surfaces during initialization. It
     * then sets up the boundary keys. _driverName must already be set, because preparing
     * SELECT_REFERENCES reads it.
     */
    public void initialize( Connection conn ) throws SQLException
    {
      for ( int x = FIRST_DML_STATEMENT; x <= LAST_DML_STATEMENT; x++ )
        prepareStatement( conn, x );
      initializeDocumentStore( conn );
    } // initialize()

    /**
     * Empty here, and no dialect shown overrides it. SQLStore still calls it on close() and when
     * initialize() fails.
     */
    public void close( Connection conn ) throws SQLException {}

  } // class StandardStoreAccess

  /**
   * Dialect selected for database type 1 in SQLStore.initialize. It uses VARCHAR ids and an
   * unsized BLOB, inserts rows with EMPTY_BLOB() and then fills the locked BLOB, supports streamed
   * output, and has its own nil REFERENCER_INSTANCE value.
   */
  private class OracleStoreAccess extends StandardStoreAccess
  {
    /**
     * keyExistsError, tableExistsError and indexExistsError require the vendor code to match and
     * the SQL state to be null or the listed code. Table and index share the same pair of codes,
     * so either predicate accepts both errors.
     */
    private final String SQLCODE_KEY_EXISTS   = "23000";

    private final String SQLCODE_INDEX_EXISTS = "42000";

    private final String SQLCODE_TABLE_EXISTS = "42000";

    private final int    VENDORCODE_KEY_EXISTS             = 1;

    private final int    VENDORCODE_LOCK_TIMEOUT           = 99;

    private final int    VENDORCODE_DISTRIBUTED_LOCK_TIMEOUT = 2049;

    private final int    VENDORCODE_TABLE_EXISTS           = 955;

    private final int    VENDORCODE_INDEX_EXISTS           = 955;

    private final int    VENDORCODE_NO_DATA                = 100;

    /**
     * Returned through the overriding referencerInstanceNil() below. The parent's private field of
     * the same name keeps its own value.
     */
    private final String REFERENCER_INSTANCE_NIL           = "nil";

    /**
     * The VARCHAR id is stored without the blank padding that the standard CHAR column adds, and
     * the BLOB has no declared size.
     */
    protected String createDocumentsTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " (DOCUMENT_ID VARCHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL PRIMARY KEY" );
      buf.append( ", DOCUMENT BLOB NOT NULL" );
      buf.append( ")" );
      buf.append( "INITRANS 6" );

      return buf.toString();
    }

    protected String createDocumentReferencesTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID         VARCHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_TYPE       VARCHAR(" );
      buf.append( Integer.toString( PROCESS_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_INSTANCE   VARCHAR(" );
      buf.append( PROCESS_INSTANCE_LENGTH );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_TYPE     VARCHAR(" );
      buf.append( Integer.toString( REFERENCER_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_INSTANCE VARCHAR(" );
      buf.append( Integer.toString( REFERENCER_INSTANCE_LENGTH ) );
      buf.append( ") NOT NULL" );
      // REFERENCE_TIME is a DATE that defaults to SYSDATE and is the value selectReferencers
      // compares with its cutoff. REFERENCER_INSTANCE has no default, so every insert supplies it,
      // which all the inserts here do.
      buf.append( ", REFERENCE_TIME      DATE      DEFAULT SYSDATE NOT NULL" );
      buf.append( ", IS_DEAD             SMALLINT  DEFAULT 0       NOT NULL" );
      buf.append( ", PRIMARY KEY (DOCUMENT_ID, PROCESS_TYPE," );
      buf.append( " PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( ")" );
      buf.append( "INITRANS 6" );

      return buf.toString();
    }

    protected String createDocumentReferencesIndexStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE INDEX " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES_IX ] );
      buf.append( " ON " );
      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( "(PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( "INITRANS 6" );

      return buf.toString();
    }

    // the Document is inserted empty and written through its BLOB afterwards
    protected String insertDocumentStatement()
    {
      StringBuffer buf = new StringBuffer( "INSERT INTO " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " (DOCUMENT_ID, DOCUMENT) VALUES (?, EMPTY_BLOB())" );

      return buf.toString();
    }

    /**
     * FOR UPDATE locks the row. insertDocument and getOutputStream rely on this lock to write the
     * BLOB, and checkDocument and the readers also lock the row until their transaction ends.
     */
    protected String selectDocumentStatement()
    {
      StringBuffer buf = new StringBuffer( "SELECT DOCUMENT FROM " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " WHERE DOCUMENT_ID = ?" );
      buf.append( " FOR UPDATE" );

      return buf.toString();
    }

    protected String insertReferenceStatement()
    {
      StringBuffer buf = new StringBuffer( "INSERT INTO " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID, PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( " VALUES (?, ?, ?, ?, ?)" );

      return buf.toString();
    }

    protected String insertReferencesStatement()
    {
      StringBuffer buf = new StringBuffer( "INSERT INTO " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID, PROCESS_TYPE, PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( " VALUES (?, ?, ?, ?, ?)" );

      return buf.toString();
    }

    // Insert an empty Document, then select it and write the byte[] into its BLOB
    public String insertDocument( Connection conn, byte[] data, String key ) throws SQLException
    {
      PreparedStatement insertDocumentStatement;
      PreparedStatement selectDocumentStatement = null;
      ResultSet resultSet;

      int paramIx = 1;
      String documentId;

      if ( key == null )
      {
        // There is no retry loop here. A lock timeout or duplicate id goes straight to the caller,
        // and a supplied key is used unchanged.
        documentId = newDocumentId( 0 );
      }
      else
      {
        documentId = key;
      }

      insertDocumentStatement = prepareStatement( conn, INSERT_DOCUMENT );

      try
      {
        insertDocumentStatement.setString( paramIx++, documentId );

        if ( _logSQL )
          _log.debug( "INSERT (from byte[]) empty Document " + documentId + " (" + data.length + " bytes)" );

        // The insert, the re-select and the write all run on the same connection and transaction.
        // The empty row is visible to the SELECT because it is this transaction's own insert.
        insertDocumentStatement.executeUpdate();

        selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

        selectDocumentStatement.setString( 1, documentId );

        if ( _logSQL )
          _log.debug( "SELECT just-inserted Document" );

        resultSet = selectDocumentStatement.executeQuery();

        if ( resultSet.next() )
        {
          Blob blob = resultSet.getBlob( 1 );
          OutputStream outStream;

          // The WebLogic OracleBlob is written through its own output stream. Any other Blob uses
          // the JDBC setBinaryStream from position 1.
          if ( blob instanceof OracleBlob )
            outStream = ( ( OracleBlob ) blob ).getBinaryOutputStream();
          else
            outStream = blob.setBinaryStream( 1 );

          // Writes the whole array, then flushes and closes the stream, so all bytes reach the
          // BLOB before the finally block closes the statements.
          outStream.write( data );
          outStream.flush();
          outStream.close();

          return documentId;
        }
        else
        {
          // If no row follows our own insert, this is reported with SQLSTATE_NO_DATA and the
          // no-data vendor code.
          throw new SQLException( "Failed to retrieve just-inserted (empty) Document", SQLSTATE_NO_DATA, VENDORCODE_NO_DATA );
        }
      }
      catch ( IOException ioException )
      {
        // An error from the BLOB stream becomes an SQLException with the IOException as its cause,
        // the exception type the interface allows.
        SQLException sqlException = new SQLException( "Streamed insert operation failed" );
        sqlException.initCause( ioException );
        throw sqlException;
      }
      finally
      {
        if ( insertDocumentStatement != null )
        {
          insertDocumentStatement.close();
        }

        if ( selectDocumentStatement != null )
        {
          selectDocumentStatement.close();
        }
      }

    } // insertDocument(Connection conn, byte[] data, String key)

    public boolean isOutputStreamSupported()
    {
      return true;
    }

    /**
     * Same insert-then-select sequence as insertDocument, but instead of writing, it hands the
     * BLOB stream to an SQLStoreOutputStream along with the id. Nothing is committed until that
     * stream's close() closes the SQLStoreConnection.
     */
    public SQLStoreOutputStream getOutputStream( SQLStoreConnection sqlStoreConn ) throws SQLException, IOException
    {
      PreparedStatement insertDocumentStatement;
      PreparedStatement selectDocumentStatement = null;

      ResultSet resultSet = null;
      SQLStoreOutputStream sqlStoreOutputStream;

      String documentId;
      int paramIx = 1;
      boolean trySucceeded = false;

      documentId = newDocumentId( 0 );

      insertDocumentStatement = prepareStatement( sqlStoreConn.getConnection(), INSERT_DOCUMENT );

      try
      {
        insertDocumentStatement.setString( paramIx++, documentId );

        if ( _logSQL )
          _log.debug( "INSERT (for OutputStream entry of data) empty Document " + documentId );

        insertDocumentStatement.executeUpdate();

        selectDocumentStatement = prepareStatement( sqlStoreConn.getConnection(), SELECT_DOCUMENT );

        selectDocumentStatement.setString( 1, documentId );

        if ( _logSQL )
          _log.debug( "SELECT just-inserted Document" );

        resultSet = selectDocumentStatement.executeQuery();

        if ( resultSet.next() )
        {
          Blob blob = resultSet.getBlob( 1 );
          OutputStream outStream;

          if ( blob instanceof OracleBlob )
            outStream = ( ( OracleBlob ) blob ).getBinaryOutputStream();
          else
            outStream = blob.setBinaryStream( 1 );

          // the select statement stays open while the caller writes the stream
          sqlStoreOutputStream = new SQLStoreOutputStream( outStream, sqlStoreConn, documentId );
          // trySucceeded keeps the select statement, and with it the row lock, open after this
          // method returns. On any failure the finally block closes it.
          trySucceeded = true;
          return sqlStoreOutputStream;
        }
        else
        {
          throw new SQLException( "Failed to retrieve just-inserted (empty) Document", SQLSTATE_NO_DATA, VENDORCODE_NO_DATA );
        }

      }
      finally
      {

        if ( insertDocumentStatement != null )
        {
          insertDocumentStatement.close();
        }

        if ( !trySucceeded && selectDocumentStatement != null )
        {
          selectDocumentStatement.close();
        }
      }

    }

    protected String referencerInstanceNil()
    {
      return REFERENCER_INSTANCE_NIL;
    }

    /**
     * The vendor code must match, and the SQL state must be null or the listed state.
     */
    protected boolean keyExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_KEY_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_KEY_EXISTS;
    }

    protected boolean lockTimeoutError( SQLException sqlException )
    {
      // Either of the two lock-timeout vendor codes qualifies, whatever the SQL state.
      // insertDocument has no retry in this dialect, but cleanup turns these errors into -1.
      return ( sqlException.getErrorCode() == VENDORCODE_LOCK_TIMEOUT || sqlException.getErrorCode() == VENDORCODE_DISTRIBUTED_LOCK_TIMEOUT );
    }

    protected boolean tableExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_TABLE_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_TABLE_EXISTS;
    }

    protected boolean indexExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_INDEX_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_INDEX_EXISTS;
    }

    public OracleStoreAccess( Connection conn )
    {
      super();
    }

  } // class OracleStoreAccess

  /**
   * Dialect for database type 5. It stores Documents in an IMAGE column, reads bytes and streams
   * directly from the column, and deletes or marks a single reference by its key instead of
   * through the ResultSet.
   */
  private class SybaseStoreAccess extends StandardStoreAccess
  {
    private final String SQLCODE_KEY_EXISTS         = "23000";

    private final String SQLCODE_NO_LOCK_RESOURCE   = "42000";

    private final String SQLCODE_DEADLOCK_VICTIM    = "42000";

    private final String SQLCODE_INDEX_EXISTS1      = "42S11";

    private final String SQLCODE_INDEX_EXISTS2      = "01000";

    private final String SQLCODE_TABLE_EXISTS1      = "42S01";

    private final String SQLCODE_TABLE_EXISTS2      = "01000";

    private final int    VENDORCODE_KEY_EXISTS      = 2601;

    private final int    VENDORCODE_NO_LOCK_RESOURCE1 = 1204;

    private final int    VENDORCODE_NO_LOCK_RESOURCE2 = 1279;

    private final int    VENDORCODE_DEADLOCK_VICTIM = 1205;

    private final int    VENDORCODE_TABLE_EXISTS   = 2714;

    private final int    VENDORCODE_INDEX_EXISTS   = 2714;

    /**
     * IMAGE column instead of a BLOB; the id column stays CHAR as in the standard DDL.
     */
    protected String createDocumentsTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " (DOCUMENT_ID CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL PRIMARY KEY" );
      buf.append( ", DOCUMENT IMAGE NOT NULL" );
      buf.append( ")" );

      return buf.toString();
    }

    protected String createDocumentReferencesTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID         CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_TYPE       VARCHAR(" );
      buf.append( Integer.toString( PROCESS_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_INSTANCE   VARCHAR(" );
      buf.append( PROCESS_INSTANCE_LENGTH );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_TYPE     CHAR(" );
      buf.append( Integer.toString( REFERENCER_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_INSTANCE VARCHAR(" );
      buf.append( Integer.toString( REFERENCER_INSTANCE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCE_TIME      TIMESTAMP  DEFAULT CURRENT TIMESTAMP NOT NULL" );
      buf.append( ", IS_DEAD             SMALLINT  DEFAULT 0 NOT NULL" );
      buf.append( ", PRIMARY KEY (DOCUMENT_ID, PROCESS_TYPE," );
      buf.append( " PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( ")" );

      return buf.toString();
    }

    public byte[] selectDocument( Connection conn, String documentId ) throws SQLException
    {
      ResultSet resultSet = null;
      PreparedStatement selectDocumentStatement;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      try
      {
        resultSet = execSelectDocument( selectDocumentStatement, documentId );

        // The column is read once, as bytes; drivers may not allow a second read of it.
        return resultSet.getBytes( 1 );
      }

      finally
      {
        selectDocumentStatement.close();
      }
    } // selectDocument()

    public InputStream selectDocumentAsStream( Connection conn, String documentId ) throws SQLException
    {
      ResultSet resultSet = null;
      PreparedStatement selectDocumentStatement;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      // the statement stays open while the caller reads the stream
      resultSet = execSelectDocument( selectDocumentStatement, documentId );

      // Wraps the column's binary stream in a BufferedInputStream, so the caller's reads go
      // through that buffer.
      BufferedInputStream documentStream = new BufferedInputStream( resultSet.getBinaryStream( 1 ) );

      return documentStream;
    } // selectDocumentAsStream()

    // The ResultSet is not updated directly; the selected reference is deleted
    // by its full key instead.
    public void deleteReference( Connection conn, String documentId, DocumentReferencer referencer,
                                 String referencerInstance ) throws SQLException
    {

      PreparedStatement deleteReferenceStatement;
      PreparedStatement selectReferencesStatement;

      int numReferencesDeleted = 0;
      int paramIx = 1;
      ResultSet resultSet = null;

      if ( referencer.oneReferencePerDocument() )
      {
        deleteReferenceStatement = prepareStatement( conn, DELETE_REFERENCE );

        try
        {
          deleteReferenceStatement.setString( paramIx++, documentId );

          deleteReferenceStatement.setString( paramIx++, referencer.getProcessType() );

          deleteReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );

          deleteReferenceStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( referencerInstance == null )
          {
            deleteReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          }
          else
          {
            deleteReferenceStatement.setString( paramIx++, referencerInstance );
          }

          if ( _logSQL )
          {
            _log.debug( "DELETE reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document " + documentId );
          }

          numReferencesDeleted = deleteReferenceStatement.executeUpdate();
        }
        finally
        {
          deleteReferenceStatement.close();
        }
      }
      else
      {
        selectReferencesStatement = prepareStatement( conn, SELECT_REFERENCES );

        try
        {
          selectReferencesStatement.setString( paramIx++, documentId );

          selectReferencesStatement.setString( paramIx++, referencer.getProcessType() );

          selectReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );

          selectReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( _logSQL )
            _log.debug( "SELECT references (for deletion) by <" + referencer.getProcessType() + ", " +
                referencer.getProcessInstance() + ", " + referencer.getReferencerType() + ", " + referencerInstance +
                "> to Document " + documentId );
          resultSet = selectReferencesStatement.executeQuery();

          // delete the first matching reference
          if ( resultSet.next() )
          {
            // Column 5 is REFERENCER_INSTANCE. The row is removed by calling deleteReference again
            // with a new referencer built from the same three values and with that instance, so
            // the DELETE can name the row's full key instead of using deleteRow.
            String referencerInstanceToDelete = resultSet.getString( 5 );
            DocumentReferencer referencerToDelete = new DocumentReferencerImpl( referencer.getProcessType(),
                referencer.getProcessInstance(), referencer.getReferencerType(), true );

            deleteReference( conn, documentId, referencerToDelete, referencerInstanceToDelete );
          }
        }
        finally
        {
          selectReferencesStatement.close();
        }
      }

    } // deleteReference()

    public void markReferenceDead( Connection conn, String documentId, DocumentReferencer referencer,
                                   String referencerInstance ) throws SQLException
    {

      PreparedStatement markReferenceStatement;
      PreparedStatement selectReferencesStatement;

      int numReferencesMarked = 0;
      int paramIx = 1;

      if ( referencer.oneReferencePerDocument() )
      {
        markReferenceStatement = prepareStatement( conn, MARK_REFERENCE_DEAD );

        try
        {
          markReferenceStatement.setString( paramIx++, documentId );

          markReferenceStatement.setString( paramIx++, referencer.getProcessType() );

          markReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );

          markReferenceStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( referencerInstance == null )
          {
            markReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          }
          else
          {
            markReferenceStatement.setString( paramIx++, referencerInstance );
          }

          if ( _logSQL )
          {
            _log.debug( "Mark as 'dead' reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document " + documentId );
          }

          numReferencesMarked = markReferenceStatement.executeUpdate();
        }
        finally
        {
          markReferenceStatement.close();
        }
      }
      else
      {
        selectReferencesStatement = prepareStatement( conn, SELECT_REFERENCES );
        try
        {
          ResultSet resultSet;
          selectReferencesStatement.setString( paramIx++, documentId );
          selectReferencesStatement.setString( paramIx++, referencer.getProcessType() );
          selectReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );
          selectReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( _logSQL )
            _log.debug( "SELECT references (to mark 'dead') by <" + referencer.getProcessType() + ", " +
                referencer.getProcessInstance() + ", " + referencer.getReferencerType() + "> to Document " + documentId );
          resultSet = selectReferencesStatement.executeQuery();

          // mark the first matching reference
          if ( resultSet.next() )
          {
            // Reads REFERENCER_INSTANCE from the row and marks it by calling markReferenceDead
            // again with that instance, instead of updating the ResultSet.
            String referencerInstanceToMark = resultSet.getString( 5 );
            DocumentReferencer referencerToMark = new DocumentReferencerImpl( referencer.getProcessType(),
                referencer.getProcessInstance(), referencer.getReferencerType(), true );

            markReferenceDead( conn, documentId, referencerToMark, referencerInstanceToMark );
          }
        }
        finally
        {
          selectReferencesStatement.close();
        }
      }

    } // markReferenceDead()

    protected boolean keyExistsError( SQLException sqlException )
    {
      // Duplicate key: the SQL state must be null or the listed state, and the vendor code must be
      // the duplicate-key one.
      return ( sqlException.getSQLState() == null || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_KEY_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_KEY_EXISTS;
    }

    protected boolean lockTimeoutError( SQLException sqlException )
    {
      // A lock failure is either no-lock-resource vendor code, or the deadlock-victim code, each
      // with a null or matching SQL state. insertDocument then retries with a new id.
      return ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_NO_LOCK_RESOURCE ) ) && ( sqlException.getErrorCode() == VENDORCODE_NO_LOCK_RESOURCE1 || sqlException.getErrorCode() == VENDORCODE_NO_LOCK_RESOURCE2 ) ) || // no more locks
          ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
              SQLCODE_DEADLOCK_VICTIM ) ) && sqlException.getErrorCode() == VENDORCODE_DEADLOCK_VICTIM ); // deadlock victim
    }

    protected boolean tableExistsError( SQLException sqlException )
    {
      // Either of two SQL states, or none, together with the shared exists vendor code. Table and
      // index use the same code in this dialect, so each predicate accepts both errors.
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_TABLE_EXISTS1 ) || sqlException.getSQLState().equalsIgnoreCase( SQLCODE_TABLE_EXISTS2 ) ) &&
          sqlException.getErrorCode() == VENDORCODE_TABLE_EXISTS;
    }

    protected boolean indexExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_INDEX_EXISTS1 ) || sqlException.getSQLState().equalsIgnoreCase( SQLCODE_INDEX_EXISTS2 ) ) &&
          sqlException.getErrorCode() == VENDORCODE_INDEX_EXISTS;
    }

    public SybaseStoreAccess( Connection conn )
    {
      super();
    }

  } // class SybaseStoreAccess

  /**
   * Dialect for database type 4. It has the same shape as the Sybase one: an IMAGE column, direct
   * column reads, and delete and mark by key. It has its own error codes and a DATETIME
   * REFERENCE_TIME.
   */
  private class MSSQLStoreAccess extends StandardStoreAccess
  {
    private final String SQLCODE_KEY_EXISTS         = "23000";

    private final String SQLCODE_NO_LOCK_RESOURCE   = "42000";

    private final String SQLCODE_LOCK_TIMEOUT       = "42000";

    private final String SQLCODE_DEADLOCK_VICTIM    = "40001";

    private final String SQLCODE_INDEX_EXISTS1      = "42S11";

    private final String SQLCODE_INDEX_EXISTS2      = "01000";

    private final String SQLCODE_TABLE_EXISTS1      = "42S01";

    private final String SQLCODE_TABLE_EXISTS2      = "01000";

    private final int    VENDORCODE_KEY_EXISTS      = 2627;

    private final int    VENDORCODE_NO_LOCK_RESOURCE = 1204;

    private final int    VENDORCODE_LOCK_TIMEOUT    = 1222;

    private final int    VENDORCODE_DEADLOCK_VICTIM = 1205;

    private final int    VENDORCODE_DEADLOCK_VICTIM2 = 1211;

    private final int    VENDORCODE_TABLE_EXISTS   = 2714;

    private final int    VENDORCODE_INDEX_EXISTS   = 1913;

    protected String createDocumentsTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENTS ] );
      buf.append( " (DOCUMENT_ID CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL PRIMARY KEY" );
      buf.append( ", DOCUMENT IMAGE NOT NULL" );
      buf.append( ")" );

      return buf.toString();
    }

    protected String createDocumentReferencesTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID         CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_TYPE       VARCHAR(" );
      buf.append( Integer.toString( PROCESS_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_INSTANCE   VARCHAR(" );
      buf.append( PROCESS_INSTANCE_LENGTH );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_TYPE     CHAR(" );
      buf.append( Integer.toString( REFERENCER_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_INSTANCE VARCHAR(" );
      buf.append( Integer.toString( REFERENCER_INSTANCE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCE_TIME      DATETIME  DEFAULT CURRENT_TIMESTAMP NOT NULL" );
      buf.append( ", IS_DEAD             SMALLINT  DEFAULT 0 NOT NULL" );
      buf.append( ", PRIMARY KEY (DOCUMENT_ID, PROCESS_TYPE," );
      buf.append( " PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( ")" );

      return buf.toString();
    }

    public byte[] selectDocument( Connection conn, String documentId ) throws SQLException
    {
      ResultSet resultSet = null;
      PreparedStatement selectDocumentStatement;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      try
      {
        resultSet = execSelectDocument( selectDocumentStatement, documentId );

        // The column is read once, as bytes; drivers may not allow a second read of it.
        return resultSet.getBytes( 1 );
      }

      finally
      {
        selectDocumentStatement.close();
      }
    } // selectDocument()

    public InputStream selectDocumentAsStream( Connection conn, String documentId ) throws SQLException
    {
      ResultSet resultSet = null;
      PreparedStatement selectDocumentStatement;

      selectDocumentStatement = prepareStatement( conn, SELECT_DOCUMENT );

      // the statement stays open while the caller reads the stream
      resultSet = execSelectDocument( selectDocumentStatement, documentId );

      BufferedInputStream documentStream = new BufferedInputStream( resultSet.getBinaryStream( 1 ) );

      return documentStream;
    } // selectDocumentAsStream()

    // The ResultSet is not updated directly; the selected reference is deleted
    // by its full key instead.
    public void deleteReference( Connection conn, String documentId, DocumentReferencer referencer,
                                 String referencerInstance ) throws SQLException
    {
      PreparedStatement deleteReferenceStatement;
      PreparedStatement selectReferencesStatement;

      int numReferencesDeleted = 0;
      int paramIx = 1;
      ResultSet resultSet = null;

      if ( referencer.oneReferencePerDocument() )
      {
        deleteReferenceStatement = prepareStatement( conn, DELETE_REFERENCE );

        try
        {
          deleteReferenceStatement.setString( paramIx++, documentId );

          deleteReferenceStatement.setString( paramIx++, referencer.getProcessType() );

          deleteReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );

          deleteReferenceStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( referencerInstance == null )
          {
            deleteReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          }
          else
          {
            deleteReferenceStatement.setString( paramIx++, referencerInstance );
          }

          if ( _logSQL )
          {
            _log.debug( "DELETE reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document " + documentId );
          }

          numReferencesDeleted = deleteReferenceStatement.executeUpdate();
        }
        finally
        {
          deleteReferenceStatement.close();
        }
      }
      else
      {
        selectReferencesStatement = prepareStatement( conn, SELECT_REFERENCES );

        try
        {
          selectReferencesStatement.setString( paramIx++, documentId );

          selectReferencesStatement.setString( paramIx++, referencer.getProcessType() );

          selectReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );

          selectReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( _logSQL )
            _log.debug( "SELECT references (for deletion) by <" + referencer.getProcessType() + ", " +
                referencer.getProcessInstance() + ", " + referencer.getReferencerType() + ", " + referencerInstance +
                "> to Document " + documentId );
          resultSet = selectReferencesStatement.executeQuery();

          // delete the first matching reference
          if ( resultSet.next() )
          {
            // Column 5 is REFERENCER_INSTANCE. The row is deleted through a second deleteReference
            // call that carries that instance, instead of with deleteRow.
            String referencerInstanceToDelete = resultSet.getString( 5 );
            DocumentReferencer referencerToDelete = new DocumentReferencerImpl( referencer.getProcessType(),
                referencer.getProcessInstance(), referencer.getReferencerType(), true );

            deleteReference( conn, documentId, referencerToDelete, referencerInstanceToDelete );
          }
        }
        finally
        {
          selectReferencesStatement.close();
        }
      }

    } // deleteReference()

    public void markReferenceDead( Connection conn, String documentId, DocumentReferencer referencer,
                                   String referencerInstance ) throws SQLException
    {
      PreparedStatement markReferenceStatement;
      PreparedStatement selectReferencesStatement;

      int numReferencesMarked = 0;
      int paramIx = 1;

      if ( referencer.oneReferencePerDocument() )
      {
        markReferenceStatement = prepareStatement( conn, MARK_REFERENCE_DEAD );

        try
        {
          markReferenceStatement.setString( paramIx++, documentId );

          markReferenceStatement.setString( paramIx++, referencer.getProcessType() );

          markReferenceStatement.setString( paramIx++, referencer.getProcessInstance() );

          markReferenceStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( referencerInstance == null )
          {
            markReferenceStatement.setString( paramIx++, referencerInstanceNil() );
          }
          else
          {
            markReferenceStatement.setString( paramIx++, referencerInstance );
          }

          if ( _logSQL )
          {
            _log.debug( "Mark as 'dead' reference by <" + referencer.getProcessType() + ", " + referencer.getProcessInstance() +
                ", " + referencer.getReferencerType() + "> to Document " + documentId );
          }

          numReferencesMarked = markReferenceStatement.executeUpdate();
        }
        finally
        {
          markReferenceStatement.close();
        }
      }
      else
      {
        selectReferencesStatement = prepareStatement( conn, SELECT_REFERENCES );

        try
        {
          ResultSet resultSet;
          selectReferencesStatement.setString( paramIx++, documentId );
          selectReferencesStatement.setString( paramIx++, referencer.getProcessType() );
          selectReferencesStatement.setString( paramIx++, referencer.getProcessInstance() );
          selectReferencesStatement.setString( paramIx++, referencer.getReferencerType() );

          if ( _logSQL )
            _log.debug( "SELECT references (to mark 'dead') by <" + referencer.getProcessType() + ", " +
                referencer.getProcessInstance() + ", " + referencer.getReferencerType() + "> to Document " + documentId );
          resultSet = selectReferencesStatement.executeQuery();

          // mark the first matching reference
          if ( resultSet.next() )
          {
            // Marks the found row by calling markReferenceDead again with the instance read from
            // column 5.
            String referencerInstanceToMark = resultSet.getString( 5 );
            DocumentReferencer referencerToMark = new DocumentReferencerImpl( referencer.getProcessType(),
                referencer.getProcessInstance(), referencer.getReferencerType(), true );

            markReferenceDead( conn, documentId, referencerToMark, referencerInstanceToMark );
          }
        }
        finally
        {
          selectReferencesStatement.close();
        }
      }

    } // markReferenceDead()

    protected boolean keyExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_KEY_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_KEY_EXISTS;
    }

    protected boolean lockTimeoutError( SQLException sqlException )
    {
      // Four cases count as lock failures: lock request timeout, no lock resources, and two
      // deadlock-victim vendor codes, each with a null or matching SQL state.
      return ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_LOCK_TIMEOUT ) ) && sqlException.getErrorCode() == VENDORCODE_LOCK_TIMEOUT ) || // lock request timeout
          ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
              SQLCODE_NO_LOCK_RESOURCE ) ) && sqlException.getErrorCode() == VENDORCODE_NO_LOCK_RESOURCE ) || // no lock resources
          ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
              SQLCODE_DEADLOCK_VICTIM ) ) && sqlException.getErrorCode() == VENDORCODE_DEADLOCK_VICTIM ) || // deadlock victim
          ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
              SQLCODE_DEADLOCK_VICTIM ) ) && sqlException.getErrorCode() == VENDORCODE_DEADLOCK_VICTIM2 ); // deadlock victim
    }

    protected boolean tableExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_TABLE_EXISTS1 ) || sqlException.getSQLState().equalsIgnoreCase( SQLCODE_TABLE_EXISTS2 ) ) &&
          sqlException.getErrorCode() == VENDORCODE_TABLE_EXISTS;
    }

    /**
     * Here the table and index exists errors have different vendor codes, so each predicate
     * accepts only its own error.
     */
    protected boolean indexExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_INDEX_EXISTS1 ) || sqlException.getSQLState().equalsIgnoreCase( SQLCODE_INDEX_EXISTS2 ) ) &&
          sqlException.getErrorCode() == VENDORCODE_INDEX_EXISTS;
    }

    public MSSQLStoreAccess( Connection conn )
    {
      super();
    }

  } // class MSSQLStoreAccess

  /**
   * Dialect for database type 6. It keeps the standard documents DDL, including
   * BLOB(MAX_DOCUMENT_LENGTH), and the standard ResultSet-based reference handling. It overrides
   * only the references DDL and the error predicates.
   */
  private class DB2StoreAccess extends StandardStoreAccess
  {
    private final String SQLCODE_KEY_EXISTS   = "23505";

    private final String SQLCODE_LOCK_TIMEOUT = "57033";

    private final String SQLCODE_INDEX_EXISTS1 = "23515";

    private final String SQLCODE_INDEX_EXISTS2 = "01550";

    private final String SQLCODE_TABLE_EXISTS = "42710";

    private final int    VENDORCODE_KEY_EXISTS = -803;

    private final int    VENDORCODE_LOCK_TIMEOUT = -913;

    private final int    VENDORCODE_INDEX_EXISTS1 = -603;

    private final int    VENDORCODE_INDEX_EXISTS2 = 605;

    private final int    VENDORCODE_TABLE_EXISTS   = -601;

    /**
     * Differs from the standard DDL only in giving REFERENCER_INSTANCE no default, so inserts must
     * supply it, which every insert here does.
     */
    protected String createDocumentReferencesTableStatement()
    {
      StringBuffer buf = new StringBuffer( "CREATE TABLE " );

      buf.append( TABLE_NAMES[ DOCUMENT_REFERENCES ] );
      buf.append( " (DOCUMENT_ID         CHAR(" );
      buf.append( Integer.toString( DOCUMENT_ID_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_TYPE       VARCHAR(" );
      buf.append( Integer.toString( PROCESS_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", PROCESS_INSTANCE   VARCHAR(" );
      buf.append( PROCESS_INSTANCE_LENGTH );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_TYPE     CHAR(" );
      buf.append( Integer.toString( REFERENCER_TYPE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCER_INSTANCE VARCHAR(" );
      buf.append( Integer.toString( REFERENCER_INSTANCE_LENGTH ) );
      buf.append( ") NOT NULL" );
      buf.append( ", REFERENCE_TIME      TIMESTAMP  CURRENT_TIMESTAMP NOT NULL" );
      buf.append( ", IS_DEAD             SMALLINT  DEFAULT 0 NOT NULL" );
      buf.append( ", PRIMARY KEY (DOCUMENT_ID, PROCESS_TYPE," );
      buf.append( " PROCESS_INSTANCE, REFERENCER_TYPE, REFERENCER_INSTANCE)" );
      buf.append( ")" );

      return buf.toString();

    }

    protected boolean keyExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_KEY_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_KEY_EXISTS;
    }

    protected boolean lockTimeoutError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_LOCK_TIMEOUT ) ) && sqlException.getErrorCode() == VENDORCODE_LOCK_TIMEOUT;
    }

    protected boolean tableExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_TABLE_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_TABLE_EXISTS;
    }

    protected boolean indexExistsError( SQLException sqlException )
    {
      // Either of two SQL states, or none, combined with either of two vendor codes.
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_INDEX_EXISTS1 ) || sqlException.getSQLState().equalsIgnoreCase( SQLCODE_INDEX_EXISTS2 ) ) &&
          ( sqlException.getErrorCode() == VENDORCODE_INDEX_EXISTS1 || sqlException.getErrorCode() == VENDORCODE_INDEX_EXISTS2 );
    }

    public DB2StoreAccess( Connection conn )
    {
      super();
    }

  } // class DB2StoreAccess

  /**
   * Dialect for database type 3. It uses the standard SQL and reference handling with its own
   * error codes; lock failures also include the escalation-timeout and promotion-failure codes.
   */
  private class PointBaseStoreAccess extends StandardStoreAccess
  {
    private final String SQLCODE_KEY_EXISTS                = "22028";

    private final String SQLCODE_LOCK_TIMEOUT              = "ZZC01";

    private final String SQLCODE_LOCK_ESCALATION_TIMEOUT   = "ZZC02";

    private final String SQLCODE_LOCK_PROMOTION_FAILURE    = "ZZC03";

    private final String SQLCODE_INDEX_EXISTS              = "ZD010";

    private final String SQLCODE_TABLE_EXISTS              = "ZD009";

    private final int    VENDORCODE_KEY_EXISTS             = 25222;

    private final int    VENDORCODE_LOCK_TIMEOUT           = 84000;

    private final int    VENDORCODE_LOCK_ESCALATION_TIMEOUT = 84001;

    private final int    VENDORCODE_LOCK_PROMOTION_FAILURE = 84002;

    private final int    VENDORCODE_INDEX_EXISTS           = 15012;

    private final int    VENDORCODE_TABLE_EXISTS           = 15011;

    protected boolean keyExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_KEY_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_KEY_EXISTS;
    }

    protected boolean lockTimeoutError( SQLException sqlException )
    {
      return ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_LOCK_TIMEOUT ) ) && sqlException.getErrorCode() == VENDORCODE_LOCK_TIMEOUT ) ||
          ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
              SQLCODE_LOCK_ESCALATION_TIMEOUT ) ) && sqlException.getErrorCode() == VENDORCODE_LOCK_ESCALATION_TIMEOUT ) ||
          ( ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
              SQLCODE_LOCK_PROMOTION_FAILURE ) ) && sqlException.getErrorCode() == VENDORCODE_LOCK_PROMOTION_FAILURE );
    }

    protected boolean tableExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_TABLE_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_TABLE_EXISTS;
    }

    protected boolean indexExistsError( SQLException sqlException )
    {
      return ( sqlException.getSQLState() == null || sqlException.getSQLState() == "" || sqlException.getSQLState().equalsIgnoreCase(
          SQLCODE_INDEX_EXISTS ) ) && sqlException.getErrorCode() == VENDORCODE_INDEX_EXISTS;
    }

    public PointBaseStoreAccess( Connection conn )
    {
      super();
    }

  } // class PointBaseStoreAccess

  /**
   * TimerTask that runs cleanupDocuments(true) each time it fires. A DocumentStoreException
   * cancels this task so it does not run again; close() cancels the Timer itself.
   */
  private class DocumentCleanup extends TimerTask
  {

    public void run()
    {
      try
      {
        cleanupDocuments( true );
      }
      catch ( DocumentStoreException documentStoreException )
      {
        cancel();
        System.out.println( "Document Store cleanup thread failed; cancelling" );
      }
    }
  }

  /**
   * Wraps one connection for a single public operation. Outside a JTA transaction it turns
   * autocommit off and commits in close(), so multi-statement operations commit as a unit. Inside
   * a transaction it leaves the commit to that transaction. Streams that outlive the call take
   * over the wrapper and close it.
   */
  protected class SQLStoreConnection
  {
    Connection _conn        = null;
    boolean    _callCommit = false;

    SQLStoreConnection() throws DocumentStoreException
    {
      InitialContext initCtx = null;
      Transaction curTx;

      try
      {
        // Read before the connection is opened; its status decides below whether close() commits.
        curTx = TxHelper.getTransaction();
        // Lazy lookup of the shared _dataSource, done when it is still null and reused afterwards.
        if ( _dataSource == null )
        {
          initCtx = JndiContext.getInitialContext();
          _dataSource = ( DataSource ) initCtx.lookup( DATA_SOURCE_NAME );

          _log.debug( "Data source for SQL Document Store: " + DATA_SOURCE_NAME );
        }

        this._conn = _dataSource.getConnection();

        // If the transaction status cannot be read, the SystemException is ignored. The connection
        // then keeps the autocommit setting it came with, and _callCommit stays false, so close()
        // does not commit.
        try
        {
          // without a transaction, commit on close()
          if ( curTx == null || curTx.getStatus() == Status.STATUS_NO_TRANSACTION )
          {
            this._conn.setAutoCommit( false );
            this._callCommit = true;
          }
        }
        catch ( SystemException systemException )
        {}
      }
      catch ( NamingException namingException )
      {
        throw new DocumentStoreException( "Could not find SQL Document Store " + DATA_SOURCE_NAME, namingException );
      }
      catch ( SQLException sqlException )
      {
        sqlException.printStackTrace();
        throw new DocumentStoreException( "Could not connect to SQL Document Store", sqlException );
      }
      finally
      {
        if ( initCtx != null )
        {
          try
          {
            initCtx.close();
          }
          catch ( NamingException namingException )
          {}
        }
      }
    }

    /**
     * Returns at once when no connection is held. It commits only a connection this wrapper
     * switched to manual commit, then closes it.
     */
    public void close() throws DocumentStoreException
    {
      if ( this._conn == null )
        return;

      try
      {
        if ( this._callCommit )
          this._conn.commit();

        this._conn.close();
      }
      catch ( SQLException sqlException )
      {
        throw new DocumentStoreException( "Could not close connection to SQL Document Store " + DATA_SOURCE_NAME,
            sqlException );
      }
    }

    public Connection getConnection()
    {
      return this._conn;
    }

  }

  /**
   * True from the moment initialize() publishes the dialect until close() clears it.
   */
  private boolean isInitialized()
  {
    return _storeAccess != null ? true : false;
  }

  /**
   * Plain connection from the shared DataSource, with no autocommit or commit handling. The
   * cleanup methods that use it decide about commits themselves and close it through
   * closeConnection.
   */
  private Connection getConnection() throws DocumentStoreException
  {

    InitialContext initCtx = null;
    Connection connection = null;

    Serializable transactionIsolation = null;

    TxHelper.getTransaction();

    try
    {
      if ( _dataSource == null )
      {
        initCtx = JndiContext.getInitialContext();
        _dataSource = ( DataSource ) initCtx.lookup( DATA_SOURCE_NAME );

        _log.debug( "Data source for SQL Document Store: " + DATA_SOURCE_NAME );
      }

      connection = _dataSource.getConnection();
    }
    catch ( NamingException namingException )
    {
      throw new DocumentStoreException( "Could not find SQL Document Store " + DATA_SOURCE_NAME, namingException );
    }
    catch ( SQLException _sqlException )
    {
      _sqlException.printStackTrace();
      _log.error( "SQLException in getConnection():  VendorCode = " + _sqlException.getErrorCode() );
      throw new DocumentStoreException( "Could not connect to SQL Document Store", _sqlException );
    }
    finally
    {
      if ( initCtx != null )
      {
        try
        {
          initCtx.close();
        }
        catch ( NamingException namingException )
        {}
      }
    }

    return connection;

  } // getConnection()

  /**
   * Does nothing for null. A close failure is logged with its vendor code and rethrown as a
   * DocumentStoreException.
   */
  private void closeConnection( Connection conn ) throws DocumentStoreException
  {

    if ( conn == null )
      return;

    try
    {
      conn.close();
    }
    catch ( SQLException _sqlException )
    {
      _log.error( "SQLException in closeConnection():  VendorCode = " + _sqlException.getErrorCode() );
      throw new DocumentStoreException( "Could not close connection to SQL Document Store " + DATA_SOURCE_NAME, _sqlException );
    }

  } // closeConnection(Connection connection)

  // Mark as dead the references of Process referencers whose Process Instance
  // no longer exists; returns the number of references marked.
  public synchronized int  findAbandonedDocumentReferences( Connection conn, boolean callCommit,
                                                            java.util.Date minimumAge )
      throws DocumentStoreException
  {
    // A null conn means this call opens and closes its own connection. Otherwise the caller's
    // connection is used and left open.
    boolean myConnection = conn == null ? true : false;
    LinkedList referencerList;
    int numMarked = 0;
    boolean sqlOk = false;

    if ( !isInitialized() )
    {
      String msg = "SQL Document Store closed: Cannot delete abandoned Document references";

      _log.error( msg );
      throw new DocumentStoreException( msg );
    }

    try
    {
      if ( myConnection )
      {
        conn = getConnection();
      }

      // callCommit false means the caller commits, so autocommit is switched off and nothing
      // becomes permanent before that commit. With callCommit true, the finally block commits or
      // rolls back, but only if autocommit is already off.
      if ( !callCommit )
      {
        if ( conn.getAutoCommit() )
        {
          conn.setAutoCommit( false );
        }
      }

      // The candidates are Process referencers with live rows older than the cutoff from
      // selectReferencers. Each is checked against the process runtime, and only those whose
      // instance no longer exists have all their rows marked dead.
      if ( ( referencerList = _storeAccess.selectReferencers( conn, minimumAge ) ) != null )
      {
        ListIterator iterator = referencerList.listIterator();
        ProcessRuntimeHelper proc = ProcessRuntimeHelper.getInstance();

        while ( iterator.hasNext() )
        {
          DocumentReferencer referencer = ( DocumentReferencer ) iterator.next();

          // If the Process Instance related to this referencer no longer exists,
          // mark its references as dead
          if ( proc.instanceExists( referencer.getProcessType(), referencer.getProcessInstance() ) == false )
          {
            numMarked += _storeAccess.markReferencesDeadByReferencer( conn, referencer );
          }
        }
      }

      // Set only after every referencer has been handled. Any exception, including unchecked ones,
      // leaves it false, and the finally block then rolls back.
      sqlOk = true;
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in findAbandonedDocumentReferences():  VendorCode = " + sqlException.getErrorCode(), sqlException );
      throw new DocumentStoreException( "Search for abandoned Document references in SQL Document Store failed", sqlException );
    }
    catch ( ManagementException mException )
    {
      _log.error( "Search for abandoned Document references failed with management exception: ", mException );
      throw new DocumentStoreException( "Search for abandoned Document references in SQL Document Store failed", mException );
    }
    finally
    {
      // Errors from commit or rollback are ignored, so the connection below is still closed.
      try
      {
        if ( callCommit && conn != null )
        {
          if ( !conn.getAutoCommit() )
          {
            if ( sqlOk )
            {
              conn.commit();
            }
            else
            {
              conn.rollback();
            }
          }
        }
      }
      catch ( SQLException sqlException )
      {}

      if ( myConnection )
      {
        closeConnection( conn );
      }
    }

    return numMarked;

  } // findAbandonedDocumentReferences()

  /**
   * First step of cleanup. At startup, and outside a cluster, it drops every Logger and MBean
   * reference row; it then deletes every row marked dead. Documents freed this way are removed
   * only by a later cleanupDocuments call, which is why initialize() runs the two in that order.
   * Commits follow the same callCommit and connection-ownership rules as
   * findAbandonedDocumentReferences.
   */
  public synchronized void cleanupDocumentReferences( Connection conn, boolean callCommit, boolean atStartup )
      throws DocumentStoreException
  {
    boolean myConnection = conn == null ? true : false;
    int numDead = 0;
    int numAbandoned = 0;
    boolean sqlOk = false;
    boolean testSqlException = false;

    if ( !isInitialized() )
    {
      String msg = "SQL Document Store closed: Cannot delete defunct Document references";

      _log.error( msg );
      throw new DocumentStoreException( msg );
    }

    try
    {
      if ( myConnection )
        conn = getConnection();

      if ( !callCommit )
      {
        if ( conn.getAutoCommit() )
          conn.setAutoCommit( false );
      }

      // The startup delete of 'Logger' and 'MBean' rows runs only when Admin reports that this
      // server belongs to no cluster.
      if ( atStartup )
      {
        // at startup outside a cluster, remove the references left by Logger and MBean referencers
        if ( Admin.getInstance().getServer().getCluster() == null )
        {
          numAbandoned += _storeAccess.deleteReferencesByReferencerType( conn, "Logger" );
          numAbandoned += _storeAccess.deleteReferencesByReferencerType( conn, "MBean" );

          _log.info( "Document cleanup: Deleted " + Integer.toString( numAbandoned ) + " abandoned " +
              "Logger" + " and " +
              "MBean" + " reference(s)" );
        }
      }

      if ( _logSQL )
        _log.debug( "cleanupDocumentReferences: Transaction isolation = " + conn.getTransactionIsolation() );
      numDead = _storeAccess.deleteDeadReferences( conn );
      if ( testSqlException )
      {
        throw new SQLException( "Test SQLException", "TEST1", 1 );
      }

      sqlOk = true;
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in cleanupDocumentReferences():  VendorCode = " + sqlException.getErrorCode(), sqlException );
      throw new DocumentStoreException( "Could not delete defunct Document references in SQL Document Store", sqlException );
    }
    finally
    {
      try
      {
        if ( callCommit && conn != null )
        {
          if ( !conn.getAutoCommit() )
          {
            if ( sqlOk )
            {
              conn.commit();
            }
            else
            {
              conn.rollback();
            }
          }
        }
      }
      catch ( SQLException sqlException )
      {}

      if ( myConnection )
      {
        closeConnection( conn );
      }

      // Logs after the connection is closed. A value of -1 from deleteDeadReferences means a lock
      // timeout, not a failure.
      if ( sqlOk )
      {
        if ( numDead < 0 )
        {
          _log.info( "'Dead' Document reference cleanup: DELETE request timed out; continuing...." );
        }
        else
        {
          _log.info( "Document cleanup: Deleted " + Integer.toString( numDead ) + " 'dead' Document references" );
        }
      }
    }
  } // cleanupDocumentReferences()

  /**
   * Always uses its own connection. It deletes Documents that no reference row names and records
   * _lastCleanupTime when it succeeds. A -1 from a lock timeout still counts as success and is
   * only logged.
   */
  public synchronized void cleanupDocuments( boolean callCommit ) throws DocumentStoreException
  {
    Connection conn = null;
    int numDeleted = 0;
    boolean sqlOk = false;

    if ( !isInitialized() )
    {
      String msg = "SQL Document Store closed: Cannot delete unreferenced Documents";

      _log.error( msg );
      throw new DocumentStoreException( msg );
    }

    try
    {
      conn = getConnection();

      if ( !callCommit )
      {
        if ( conn.getAutoCommit() )
          conn.setAutoCommit( false );
      }

      if ( _logSQL )
        _log.debug( "cleanupDocuments: Transaction isolation = " + conn.getTransactionIsolation() );
      numDeleted = _storeAccess.deleteUnreferencedDocuments( conn );
      sqlOk = true;
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in cleanupDocuments():  VendorCode = " + sqlException.getErrorCode(), sqlException );
      throw new DocumentStoreException( "SQL Document Store cleanup: Could not delete unreferenced Documents", sqlException );
    }
    catch ( DocumentStoreException dse )
    {
      // A failure to get a connection is wrapped again with a cleanup-specific message.
      _log.error( "Document cleanup failed with Document Store exception: ", dse );
      throw new DocumentStoreException( "SQL Document Store cleanup: Failed to get connection for Document cleanup", dse );
    }
    finally
    {
      try
      {
        if ( callCommit && conn != null )
        {
          if ( !conn.getAutoCommit() )
          {
            if ( sqlOk )
            {
              conn.commit();
            }
            else
            {
              conn.rollback();
            }
          }
        }
      }
      catch ( SQLException sqlException )
      {}

      // closeConnection accepts the null conn left behind when getConnection failed.
      closeConnection( conn );

      if ( sqlOk )
      {
        _lastCleanupTime = new java.util.Date();

        if ( numDeleted >= 0 )
        {
          _log.info( "Document cleanup: Deleted " + Integer.toString( numDeleted ) + " unreferenced Documents" );
        }
        else
        {
          _log.info( "Document cleanup: DELETE request timed out; continuing...." );
        }
      }
    }
  } // cleanupDocuments()

  /**
   * Runs the Document SELECT until a row appears and returns the ResultSet positioned on that row.
   * Misses are retried every RETRY_SLEEP_TIME ms until more than _txTimeout has passed since the
   * first miss. Running the statement again closes its previous ResultSet under JDBC rules.
   */
  private ResultSet execSelectDocument( PreparedStatement selectDocumentStatement, String documentId )
      throws SQLException
  {
    ResultSet resultSet;
    int paramIx = 1;
    int retrycount = 0;
    long retrystarttime = 0;
    long currenttime = 0;
    boolean recFound = false;
    resultSet = null;

    while ( !recFound )
    {

      selectDocumentStatement.setString( paramIx, documentId );

      // retrycount is advanced only inside this log call, so it counts attempts only while _logSQL
      // is on.
      if ( _logSQL )
        _log.debug( "SELECT Document " + documentId + ", retrycount: " + retrycount++ );

      resultSet = selectDocumentStatement.executeQuery();

      if ( !resultSet.next() )
      {
        // The transaction that inserts the Document may not have committed yet;
        // retry until the Document is found or the JTA transaction timeout passes.
        currenttime = System.currentTimeMillis();
        if ( retrystarttime == 0 )
          retrystarttime = currenttime;
        // Worked case: with _txTimeout at 30,000 ms, the first miss records the start time and
        // later misses sleep 10 ms each until 30 s have passed, when the SQLException ends the
        // wait. An InterruptedException only cuts one sleep short; the loop continues.
        if ( ( currenttime - retrystarttime ) > _txTimeout )
        {
          throw new SQLException( "Document not found for docid: " + documentId +
              ", initial transaction that inserts the document to the store has timed out" );
        }
        try
        {
          Thread.sleep( RETRY_SLEEP_TIME );
        }
        catch ( InterruptedException interruptedException )
        {}
      }
      else
      {
        recFound = true;
      }
    }

    return resultSet;

  }

  /**
   * Returns at once if already initialized, and is synchronized. It picks the dialect from
   * Util.getDBType, prepares its statements and boundary keys, publishes it in _storeAccess and
   * runs startup cleanup, whose failures are only logged. It then records this instance for
   * getSQLStore and reads the JTA timeout. Any exception closes the dialect and the connection and
   * is rethrown as a DocumentStoreException.
   */
  public synchronized void initialize() throws DocumentStoreException
  {
    Connection conn = null;
    DatabaseMetaData databaseMetaData = null;
    int dbType = 0;
    boolean startCleanupThread = true;

    StoreAccess storeAccess = null;

    if ( isInitialized() )
      return;
    conn = getConnection();

    try
    {
      databaseMetaData = conn.getMetaData();

      _dbType = dbType;
      // Stored before the dialect initializes, because prepareStatement reads it for
      // SELECT_REFERENCES.
      _driverName = databaseMetaData.getDriverName();

      dbType = Util.getDBType( conn );

      switch ( dbType )
      {
      case 1: // Oracle
        storeAccess = new OracleStoreAccess( conn );
        break;

      case 3: // PointBase
        storeAccess = new PointBaseStoreAccess( conn );
        break;

      case 4: // MS SQL Server
        storeAccess = new MSSQLStoreAccess( conn );
        break;

      case 5: // Sybase
        storeAccess = new SybaseStoreAccess( conn );
        break;

      case 6: // DB2
        storeAccess = new DB2StoreAccess( conn );
        break;

      // Unrecognised types, including 0 and 2, fall back to StandardStoreAccess, whose error
      // predicates never match.
      default:
        _log.info( "Type of SQL Data Base not recognized; will try Standard SQL for Document Store" );
        storeAccess = new StandardStoreAccess();
        break;
      } // switch

      storeAccess.initialize( conn );
      databaseMetaData = conn.getMetaData();

      // Assigned before the cleanup calls below, which refuse to run until isInitialized() is
      // true.
      _storeAccess = storeAccess;

      _dataBaseName = databaseMetaData.getDatabaseProductName();

      _supportsResultSetConcurUpdatable = ( databaseMetaData.supportsResultSetConcurrency(
          ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE ) );

      _supportsBatchUpdates = databaseMetaData.supportsBatchUpdates();

      try
      {

        // Reference cleanup runs first, so Documents whose only references were dead are deleted
        // by cleanupDocuments straight after. Both calls commit their own work.
        cleanupDocumentReferences( conn, true, true );
        cleanupDocuments( true );
      }
      catch ( DocumentStoreException dse )
      {
        _log.info( "Continuing initialization despite error in Document Store "
            + "cleanup; the WLIAdminMDB will take care of cleanup later." );
      }

      _theSQLStore = this;

      MBeanHome mbeanHome = null;

      if ( !Admin.isAdminServer() )
      {
        mbeanHome = Admin.getInstance().getMBeanHome();
      }
      else
      {
        mbeanHome = Admin.getInstance().getAdminMBeanHome();
      }

      // take the transaction timeout from the (last) JTA configuration
      Set jtaConfigMBeans = mbeanHome.getMBeansByType( "JTAConfig" );
      // Each JTAConfig MBean's timeout seconds are multiplied by 1000; for example, 30 s becomes
      // 30,000 ms for the wait in execSelectDocument.
      Iterator iter = jtaConfigMBeans.iterator();
      while ( iter.hasNext() )
      {
        JTAMBean jtaMBean = ( JTAMBean ) iter.next();
        _txTimeout = 1000 * jtaMBean.getTimeoutSeconds();
        _log.debug( "initialize: " + " JTA transaction timeout = " + _txTimeout + " milliseconds" );
      }
    } // try

    catch ( Exception exception )
    {
      // The failure path closes the dialect, then the connection. However the dialect's close
      // fails, the DocumentStoreException carries the original exception.
      exception.printStackTrace();

      try
      {
        if ( conn != null && storeAccess != null )
        {
          storeAccess.close( conn );
        }
      }
      catch ( SQLException sqlException )
      {
        closeConnection( conn );
        throw new DocumentStoreException( "Cannot initialize access to the SQL Document Store", exception );
      }
      catch ( Throwable throwable )
      {
        closeConnection( conn );
        throw new DocumentStoreException( "Cannot initialize access to the SQL Document Store", exception );
      }

      closeConnection( conn );

      throw new DocumentStoreException( "Cannot initialize access to the SQL Document Store", exception );
    }
    // Reached only on success; the failure path closes the connection itself before throwing.
    closeConnection( conn );

  } // initialize()

  /**
   * Checks for abandoned Process references with the default age of five cleanup intervals, and
   * commits that work itself. It uses its own connection and only logs a failure, including the
   * one that comes from being called before initialize().
   */
  public void postInitialize() throws DocumentStoreException
  {

    Connection conn = getConnection();

    try
    {
      findAbandonedDocumentReferences( conn, true, null );
    }
    catch ( DocumentStoreException dse )
    {
      _log.info( "Continuing post-initialization despite error in Document Store "
          + "cleanup; the WLIAdminMDB will take care of cleanup later." );
    }
    finally
    {
      closeConnection( conn );
    }
  }

  public static SQLStore getSQLStore()
  {
    return _theSQLStore;
  }

  /**
   * Stops the cleanup timer, runs a final cleanupDocuments and releases the dialect. The finally
   * block clears the store's state, so the store counts as uninitialized even when one of these
   * steps fails.
   */
  public synchronized void close() throws DocumentStoreException
  {
    Connection conn = null;

    if ( !isInitialized() )
      return;

    try
    {
      if ( _documentCleanupThread != null )
      {
        System.out.println( "SQL Document Store cleanup daemon:  terminating normally" );

        _documentCleanupThread.cancel();
      }

      cleanupDocuments( true );

      conn = getConnection();
      _storeAccess.close( conn );
      closeConnection( conn );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in close():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Cannot free resources for the SQL Document Store", sqlException );
    }
    finally
    {
      if ( _documentCleanupThread != null )
        _documentCleanupThread.cancel();

      _dbType = 0;

      _documentCleanup = null;
      _documentCleanupThread = null;
      _storeAccess = null;
    }

  } // close()

  public static long getAbandonedReferenceCleanupInterval()
  {
    return ABANDONED_REFERENCE_CLEANUP_INTERVAL;
  }

  public static long getDocumentReferenceCleanupInterval()
  {
    return DOCUMENT_REFERENCE_CLEANUP_INTERVAL;
  }

  public static long getDocumentCleanupInterval()
  {
    return DOCUMENT_CLEANUP_INTERVAL;
  }

  /**
   * Immediate existence check that does not wait for uncommitted inserts. The connection commits
   * on close when no JTA transaction is active, which also releases any lock the dialect's SELECT
   * took.
   */
  public boolean hasData( String key ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      return _storeAccess.checkDocument( sqlStoreConn.getConnection(), key );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in hasData():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to check for data in Document " + key, sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Reads the whole Document into memory, waiting up to the JTA timeout for its row to appear.
   */
  public byte[] retrieveData( String key ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      return _storeAccess.selectDocument( sqlStoreConn.getConnection(), key );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in retrievData():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to retrieve Document " + key, sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * On success the SQLStoreConnection stays open inside the returned SQLStoreInputStream. On an
   * SQLException it is closed here, and even if that close fails, the caller gets the original
   * SQLException as the cause.
   */
  public InputStream retrieveDataAsStream( String key ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      // the connection is closed when the caller closes the stream
      SQLStoreInputStream sqlStoreInputStream = new SQLStoreInputStream( _storeAccess.selectDocumentAsStream(
          sqlStoreConn.getConnection(), key ), sqlStoreConn, key );

      return sqlStoreInputStream;
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in retrievDataAsStream():  VendorCode = " + sqlException.getErrorCode() );

      try
      {
        sqlStoreConn.close();
      }
      catch ( DocumentStoreException dse )
      {
        throw new DocumentStoreException( "Unable to retrieve Document " + key, sqlException );
      }
      catch ( Throwable throwable )
      {
        throw new DocumentStoreException( "Unable to retrieve Document " + key, sqlException );
      }

      throw new DocumentStoreException( "Unable to retrieve Document " + key, sqlException );
    }
  }

  /**
   * Inserts with a generated id and returns it. Outside a JTA transaction the insert is committed
   * when the connection closes in the finally block, before the caller receives the id.
   */
  public String storeData( byte[] data ) throws DocumentStoreException
  {
    ByteArrayInputStream in = new ByteArrayInputStream( data );
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      return _storeAccess.insertDocument( sqlStoreConn.getConnection(), data, null );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in storeData( byte[] ):  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to store Document from byte[]", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Buffers the whole stream through insertDocumentFromStream, which also closes it, then inserts
   * it like the byte[] version.
   */
  public String storeData( InputStream in ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();
    try
    {
      return _storeAccess.insertDocumentFromStream( sqlStoreConn.getConnection(), in );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in storeData( InputStream ):  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to store Document from InputStream", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Asks the current dialect, so it needs initialize() to have run first.
   */
  public boolean isOutputSupported()
  {
    return _storeAccess.isOutputStreamSupported();
  }

  /**
   * Only a dialect that reports isOutputStreamSupported(), here OracleStoreAccess, returns a
   * stream. The returned SQLStoreOutputStream takes over the connection and commits the Document
   * when it is closed.
   */
  public DocumentStoreOutputStream getOutputStream() throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();
    if ( !isOutputSupported() )
    {
      throw new DocumentStoreException( "OutputStream not supported for writing Documents to the SQL Document Store" );
    }
    try
    {
      // the connection is closed when the caller closes the stream
      return _storeAccess.getOutputStream( sqlStoreConn );

    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in getOutputStream():  VendorCode = " + sqlException.getErrorCode() );

      try
      {
        sqlStoreConn.close();
      }
      catch ( DocumentStoreException dse )
      {
        throw new DocumentStoreException( "Unable to retrieve OutputStream to insert Document", sqlException );
      }
      catch ( Throwable throwable )
      {
        throw new DocumentStoreException( "Unable to retrieve OutputStream to insert Document", sqlException );
      }

      throw new DocumentStoreException( "Unable to retrieve OutputStream to insert Document", sqlException );
    }
    catch ( IOException ioException )
    {
      try
      {
        sqlStoreConn.close();
      }
      catch ( DocumentStoreException dse )
      {
        throw new DocumentStoreException( "Unable to retrieve OutputStream to insert Document", ioException );
      }
      catch ( Throwable throwable )
      {
        throw new DocumentStoreException( "Unable to retrieve OutputStream to insert Document", ioException );
      }

      throw new DocumentStoreException( "Unable to retrieve OutputStream to insert Document", ioException );
    }

  }

  /**
   * Adds one reference row for the key. What happens with a duplicate depends on the referencer,
   * as described in insertReference.
   */
  public void addReference( String key, DocumentReferencer referencer ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.insertReference( sqlStoreConn.getConnection(), key, referencer );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in addReference():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to add reference to Document " + key + " by <" +
          referencer.getProcessType() + ", " + referencer.getProcessInstance() + ", " + referencer.getReferencerType() +
          ">", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * An empty array returns before any connection is opened. Otherwise all rows go in one batch,
   * with single-row inserts as the fallback.
   */
  public void addReferences( String[] keys, DocumentReferencer referencer ) throws DocumentStoreException
  {

    if ( keys.length == 0 )
      return;
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.insertReferences( sqlStoreConn.getConnection(), keys, referencer );

    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in addReferences():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to add reference to Documents " + keys[ 0 ] + "... by <" +
          referencer.getProcessType() + ", " + referencer.getProcessInstance() + ", " + referencer.getReferencerType() +
          ">", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Removes one reference row: the exact row for referencers that hold one reference per Document,
   * otherwise the first match.
   */
  public void removeReference( String key, DocumentReferencer referencer ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.deleteReference( sqlStoreConn.getConnection(), key, referencer, null );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in removeReference():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to remove reference to Document " + key + " by <" +
          referencer.getProcessType() + ", " + referencer.getProcessInstance() + ", " + referencer.getReferencerType() +
          ">", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * An empty array does nothing. For referencers that hold one reference per Document, ids are
   * deleted in groups of ten per statement.
   */
  public void removeReferences( String[] keys, DocumentReferencer referencer ) throws DocumentStoreException
  {

    if ( keys.length == 0 )
      return;
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.deleteReferences( sqlStoreConn.getConnection(), keys, referencer );

    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in removeReferences():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to remove reference to Documents " + keys[ 0 ] + "... by <" +
          referencer.getProcessType() + ", " + referencer.getProcessInstance() + ", " + referencer.getReferencerType() +
          "> ...", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Both halves of the change run on one SQLStoreConnection, so outside a JTA transaction they
   * commit together when it closes.
   */
  public void changeReference( String key, DocumentReferencer oldReferencer, DocumentReferencer newReferencer )
      throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.changeReference( sqlStoreConn.getConnection(), key, oldReferencer, newReferencer );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in changeReference():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to change reference to Document " + key + " from <" +
          oldReferencer.getProcessType() + ", " + oldReferencer.getProcessInstance() + ", " + oldReferencer.getReferencerType() +
          "> to <" + newReferencer.getProcessType() + ", " + newReferencer.getProcessInstance() + ", " +
          newReferencer.getReferencerType() + ">", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Deletes the rows immediately, unlike removeAllReferences, which only marks rows dead.
   */
  public void removeAllReferencesByReferencerType( String referencerType ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.deleteReferencesByReferencerType( sqlStoreConn.getConnection(), referencerType );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in removeAllReferencesByReferencerType():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to remove Document references by <" + referencerType + ">", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  // Marks as dead all references by the referencer; they are deleted by the next cleanup
  public void removeAllReferences( DocumentReferencer referencer ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.markReferencesDeadByReferencer( sqlStoreConn.getConnection(), referencer );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in removeAllReferences():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to remove Document references by <" +
          referencer.getProcessType() + ", " + referencer.getProcessInstance() + ", " + referencer.getReferencerType() +
          ">", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Dead rows are counted until cleanup deletes them, so the count can stay above zero after
   * removeAllReferences.
   */
  public int getReferenceCount( String key ) throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      return _storeAccess.selectReferenceCount( sqlStoreConn.getConnection(), key );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in getReferenceCount():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to count references to Document " + key, sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Deletes only Documents that have no reference row at all. A -1 lock-timeout result is
   * discarded, so a timed-out delete ends without an error.
   */
  public void removeAllDocuments() throws DocumentStoreException
  {
    SQLStoreConnection sqlStoreConn = new SQLStoreConnection();

    try
    {
      _storeAccess.deleteUnreferencedDocuments( sqlStoreConn.getConnection() );
    }
    catch ( SQLException sqlException )
    {
      _log.error( "SQLException in removeAllDocuments():  VendorCode = " + sqlException.getErrorCode() );
      throw new DocumentStoreException( "Unable to remove unreferenced documents", sqlException );
    }
    finally
    {
      sqlStoreConn.close();
    }
  }

  /**
   * Manual check sequence that prints ok or * FAIL * for each step: use before initialize(), two
   * initialize() calls, and a store-and-retrieve round trip. The later steps need the configured
   * DataSource to be reachable through JNDI.
   */
  public static void main( String[] args )
  {
    byte[] bytesIn = new byte[ 256 ];
    byte[] bytesOut = new byte[ 256 ];
    SQLStore store = new SQLStore();
    int testNum = 1;

    System.out.println( testNum++ + " ) Try to use an uninitialized SQL store; a DocumentStoreException should be thrown and caught" );

    boolean exceptionCaught = false;

    try
    {
      store.hasData( "abc" );
    }
    catch ( DocumentStoreException dse )
    {
      System.out.println( "ok" );
      exceptionCaught = true;
    }
    finally
    {
      if ( !exceptionCaught )
      {
        System.out.println( "* FAIL *" );
      }
    }

    System.out.println( testNum++ + " ) Check that initialize() is idempotent" );

    try
    {
      store.initialize();
      store.initialize();
      System.out.println( "ok" );
    }
    catch ( Exception e )
    {
      System.out.println( "* FAIL *" );
    }

    System.out.println( testNum++ + ") Insert and retrieve a Document and check for equality" );

    String documentContent = "Computers are useless -- they can only give you answers (Picasso)";
    bytesIn = documentContent.getBytes();

    try
    {
      String documentId = store.storeData( bytesIn );
      System.out.println( "Document id = " + documentId );
      bytesOut = store.retrieveData( documentId );

      if ( documentContent.equals( new String( bytesOut ) ) )
      {
        System.out.println( "ok" );
      }
      else
      {
        System.out.println( "* FAIL *" );
      }
    }
    catch ( Exception e )
    {
      System.out.println( "* FAIL *" );
    }
  }

  /**
   * Pass-through InputStream whose only addition is close(). It closes the Document stream and
   * then the SQLStoreConnection that produced it, which commits when that connection owns its
   * transaction. Readers must close it to release the connection.
   */
  public class SQLStoreInputStream extends InputStream
  {

    private SQLStoreConnection _sqlStoreConn;
    private String             _documentId;
    private InputStream        _inputStream;

    public SQLStoreInputStream( InputStream inputStream, SQLStoreConnection sqlStoreConn, String documentId )
    {
      this._sqlStoreConn = sqlStoreConn;
      this._documentId = documentId;
      this._inputStream = inputStream;
    }

    public int available() throws IOException
    {
      return this._inputStream.available();
    }

    public void close() throws IOException
    {
      this._inputStream.close();

      try
      {
        this._sqlStoreConn.close();
      }
      catch ( DocumentStoreException documentStoreException )
      {
        IOException ioException = new IOException(
            "Failed to close SQL statement/connection used to retrieve Document " + this._documentId );
        // A failure to close the connection becomes an IOException that names the Document id and
        // has the DocumentStoreException as its cause.
        ioException.initCause( documentStoreException );
        throw ioException;
      }
    }

    public void mark( int readlimit )
    {
      this._inputStream.mark( readlimit );
    }

    public boolean markSupported()
    {
      return this._inputStream.markSupported();
    }

    public int read() throws IOException
    {
      return this._inputStream.read();
    }

    public int read( byte[] b ) throws IOException
    {
      return this._inputStream.read( b );
    }

    public int read( byte[] b, int off, int len ) throws IOException
    {
      return this._inputStream.read( b, off, len );
    }

    public void reset() throws IOException
    {
      this._inputStream.reset();
    }

    public long skip( long n ) throws IOException
    {
      return this._inputStream.skip( n );
    }

    public String toString()
    {
      return this._inputStream.toString();
    }
  }

  /**
   * Writes a streamed Document into the BLOB of a row that has already been inserted; getURI
   * returns its id. The Document is not committed until close() has flushed and closed the BLOB
   * stream and then closed the SQLStoreConnection, which commits outside a JTA transaction.
   */
  public class SQLStoreOutputStream extends DocumentStoreOutputStream
  {

    private String             _documentId;
    private boolean            _isFlushed    = false;

    // diagnostic variables
    private int                _numBytesWritten = 0;
    private int                _numWrites    = 0;

    private OutputStream       _outputStream;
    private SQLStoreConnection _sqlStoreConn;

    public SQLStoreOutputStream( OutputStream outputStream, SQLStoreConnection sqlStoreConn, String documentId )
    {
      this._documentId = documentId;
      this._outputStream = outputStream;
      this._sqlStoreConn = sqlStoreConn;
    }

    public String getURI()
    {
      return this._documentId;
    }

    /**
     * Keeps only the low eight bits, because byteValue truncates: write(0x1FF) stores 0xFF.
     */
    public void write( int b ) throws IOException
    {
      byte[] bytes = new byte[ 1 ];
      bytes[ 0 ] = new Integer( b ).byteValue();
      write( bytes );
    }

    public void write( byte[] b ) throws IOException
    {
      write( b, 0, b.length );
    }

    public void write( byte[] b, int off, int len ) throws IOException
    {
      // The counters advance only while _logSQL is on; they feed the single debug line in flush().
      if ( _logSQL )
      {
        this._numBytesWritten += len;
        _numWrites++;
      }
      this._outputStream.write( b, off, len );
    }

    /**
     * Flushes the BLOB stream only the first time. Later calls, including the one from close(),
     * only set the flag again.
     */
    public void flush() throws IOException
    {
      if ( !this._isFlushed )
      {
        if ( _logSQL )
          _log.debug( this._numBytesWritten + " bytes streamed into just-inserted Document " + this._documentId + " with " + this._numWrites
              + " write requests" );
        this._outputStream.flush();
      }
      this._isFlushed = true;
    }

    /**
     * The BLOB stream is flushed and closed before the connection commits and closes, so every
     * byte is in the row when the commit happens.
     */
    public void close() throws IOException
    {
      this.flush();
      this._outputStream.close();

      try
      {
        this._sqlStoreConn.close();
      }
      catch ( DocumentStoreException documentStoreException )
      {
        IOException ioException = new IOException( "Unable to release SQL resources for streamed insert of document "
            + this._documentId );
        ioException.initCause( documentStoreException );
        throw ioException;
      }
    }

  }

}
