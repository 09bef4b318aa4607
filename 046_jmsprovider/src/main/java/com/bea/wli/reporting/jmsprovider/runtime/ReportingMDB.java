/*
 * Consumes reporting messages from a JMS queue and hands them to per-transaction batches that
 * write them to the database. Each delivery runs as the anonymous user; the first message lazily
 * detects database type, JDBC batching support and the instrumentation setting, and loads column
 * sizes of WLI_QS_REPORT_ATTRIBUTE. REPORTING messages go to the MDBBatch kept in the static
 * syncMap under the current transaction's Xid, created and registered on first use, while
 * CALCULATETOTALTIME messages log elapsed time when instrumentation is on and reset the static
 * counters. Any failure marks the transaction rollback-only.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.TransactionService;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.reporting.jmsprovider.utils.StatementFactory;

import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.Xid;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

/**
* This ReportingMDB retrieves messages from the JMS queue and persists them into the database.
* It determines the DB type, JDBC batching capability and table column sizes, and creates
* an MDBMessageReporting instance per transaction.
* Maintains a map from XID to MDBBatch instance.
**/

public class ReportingMDB implements MessageDrivenBean, MessageListener {

    private MessageDrivenContext ejbContext;
    private int _dbtype;
    private boolean jdbcBatchingFlag;
    protected boolean instrumentationFlag = false;
    private HashMap<String, TableColumnsResultSet> _tablesColumnsResultSet = null; // hashmap to hold tablenames and its columns resultset as key/value pairs

    /**
     * Timing window shared by all bean instances; an end-of-batch message logs endTime minus
     * startTime and sets both back to 0.
     */
    protected static AtomicLong startTime = new AtomicLong(0);
    protected static AtomicLong endTime = new AtomicLong(0);
    /**
     * Incremented for every delivered message whatever its type, so the logged count includes the
     * end-of-batch message itself.
     */
    private static AtomicInteger count = new AtomicInteger(0);
    /**
     * Xid-to-MDBBatch map shared across instances; a Hashtable rejects null keys, so a null Xid
     * throws in the lookup and the message is rolled back.
     */
    protected static Map syncMap = new Hashtable();
    private static IDebugLogger debuglogger = ReportingUtil.getLogger();


    public void ejbCreate() {

    }

    public void ejbActivate() {

    }

    public void ejbPassivate() {

    }

    @Override
    public void ejbRemove() {

    }

    @Override
    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        this.ejbContext = ctx;
    }

    /**
     * 0 means unset, so only the first call after a reset sticks: calls with 500 then 700 leave
     * 500.
     */
    public static void updateStartTime(long time) {
        if (startTime.get() == 0)
            startTime.set(time);
    }

    /**
     * Keeps the largest value seen: calls with 700 then 650 leave 700.
     */
    public static void updateEndTime(long time) {
        long oldTime = endTime.get();
        if (time > oldTime)
            endTime.set(time);
    }

    @Override
    public void onMessage(final Message msg) {
        Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction<Void>() {
            @Override
            public Void run() {
                __onMessage(msg);
                return null;
            }
        });
    }

    private void __onMessage(Message msg) {

        count.getAndIncrement();
        try {
            // A _dbtype of 0 means detection has not yet succeeded; both initialisers are
            // synchronized and repeat their check, so one bean instance runs each only once.
            if (_dbtype == 0) {
                getDbandConInfo();
            }
            if (_tablesColumnsResultSet == null || _tablesColumnsResultSet.size() == 0) {
                initializeTableColumnResultSet();
            }
            int msgtype = msg.getIntProperty("MSGTYPE");
            // 1 = single report message, 3 = end of batch
            if (msgtype == ReportingConstants.REPORTING) {
                Xid txid = getXID();
                MDBBatch sync = getOrCreateMDBSync(txid);
                sync.processMessage(msg);
            }
            else if (msgtype == ReportingConstants.CALCULATETOTALTIME) {
                if (instrumentationFlag) {
                    debuglogger.debug("Total time taken " + count + " no of messages is " + (endTime.get() - startTime.get()) + " ms");
                }
                count.getAndSet(0);
                startTime.set(0);
                endTime.set(0);
            }
        }
        catch (Exception ex) {
            // The exception is not rethrown; EJBExceptions from initialisation also end here.
            ejbContext.setRollbackOnly();
            JmsReportingProviderLogger.FailureReportingMDBOnMessage(ex);
        }
    }

    // return xid
    private Xid getXID() {
        // Returns null when no transaction is active or the transaction manager throws
        // SystemException.
        try {
            Transaction tx = TransactionService.get().getTransactionManager().getTransaction();
            if (tx == null)
                return null;
            return TransactionService.get().getXid(tx);
        }
        catch (SystemException e) {
            debuglogger.debug("Failed to get transaction", e);
        }
        return null;
    }

    /**
     * Gets or creates an instance of MDBMessageReporting.
     * The xid associated should be same for all the messages delivered to this MDB
     * as part of same transaction.
     * 
     */
    private MDBBatch getOrCreateMDBSync(Xid xid) throws Exception {
        // A new batch registers for transaction synchronization before it is put in the map, and
        // receives this bean's detected settings and its column-size map.
        MDBBatch sync = (MDBBatch) syncMap.get(xid);
        if (sync == null) {
            if (debuglogger.enabled()) {
                debuglogger.debug("Creating new MDBBatch class and xid is : " + xid);
            }
            sync = new MDBMessageReporting(xid, _dbtype, jdbcBatchingFlag, instrumentationFlag, _tablesColumnsResultSet);
            sync.registerSynchronization();
            syncMap.put(xid, sync);
        }
        return sync;
    }

    /* 
     * this is to get DBType, jdbc batch capability and instrumentation flag.
     */
    private synchronized void getDbandConInfo() {
        Connection con = null;
        try {

            if (_dbtype == 0) {
                con = ReportingUtil.getConnection();
                _dbtype = StatementFactory.getTableAccess(con).getDBType();
                jdbcBatchingFlag = ReportingUtil.isConBatchCapable(con);
                // parseBoolean gives true only for the text true in any case; an unset property
                // gives false.
                instrumentationFlag = Boolean.parseBoolean(System.getProperty("wli.jmsreporting.instrumentationflag"));
            }
        }
        catch (NamingException ex) {
            throw new EJBException(JmsReportingProviderLogger.FailureInitializingReportingMDBLoggable().getMessage(), ex);

        }
        catch (SQLException ex) {
            // Resetting makes the next message retry detection, for example when getDBType
            // succeeded but the batching check threw.
            _dbtype = 0;
            jdbcBatchingFlag = false;
            instrumentationFlag = false;
            throw new EJBException(JmsReportingProviderLogger.FailureInitializingReportingMDBLoggable().getMessage(), ex);
        }
        finally {
            ReportingUtil.close(con);
        }
    }

    /*
     * getting table metadata from db to know table's colum size
     */

    private synchronized void initializeTableColumnResultSet() throws Exception {
        // If the TableColumnsResultSet constructor throws, the new map stays empty, so the next
        // message tries again.
        if (_tablesColumnsResultSet == null || _tablesColumnsResultSet.size() == 0) {
            _tablesColumnsResultSet = new HashMap<String, TableColumnsResultSet>();
            // one tablecolumn resultset object is created per table and added as key/value pair 
            _tablesColumnsResultSet.put("WLI_QS_REPORT_ATTRIBUTE", new TableColumnsResultSet("WLI_QS_REPORT_ATTRIBUTE"));
        }
    }

    public static class TableColumnsResultSet {

        private HashMap<String, Integer> colSizeMap = new HashMap<String, Integer>();

        private TableColumnsResultSet() {

        }

        public TableColumnsResultSet(String tableName) throws Exception {
            Connection connection = null;
            ResultSet rsColumns = null;
            try {
                connection = ReportingUtil.getConnection();

                DatabaseMetaData dmd = connection.getMetaData();
                // Columns are looked up in the schema named after the connection's user, with the
                // table name passed as a pattern; when nothing matches, every lookup returns -1.
                String schemaPattern = dmd.getUserName();
                rsColumns = dmd.getColumns(null, schemaPattern, tableName, null);
                while (rsColumns.next()) {
                    String colName = rsColumns.getString("COLUMN_NAME");
                    int colSize = rsColumns.getInt("COLUMN_SIZE");
                    // The first row for a column name wins; later rows with the same name do not
                    // overwrite it.
                    if (!colSizeMap.containsKey(colName)) {
                        colSizeMap.put(colName, colSize);
                    }
                }
            }
            catch (Exception ex) {
                if (debuglogger.enabled()) {
                    debuglogger.debug("Exception occured while getting table column metadata :" + ex);
                }
                throw new EJBException(JmsReportingProviderLogger.FailureInitializingReportingMDBLoggable().getMessage(), ex);
            }
            finally {
                ReportingUtil.close(connection, null, rsColumns);
            }
        }

        public int getColumnSize(String colName) {
            return colSizeMap.containsKey(colName) ? colSizeMap.get(colName) : -1;
        }
    }
}
