/*
 * Copies message-tracking event records from the runtime database into archive tables, and deletes
 * them from the runtime tables after releasing the document references their content rows hold.
 * getInstance builds a single instance. onProcessStart stores the cutoff time, the purge delay and
 * whether the B2B application MBean exists; the four archive and purge entry points do nothing
 * unless it exists. Each transaction must be bracketed by onTransactionBegin, which opens the
 * runtime connection, and onTransactionEnd, which closes every lazily prepared statement and both
 * connections. Archiving flows from attribute rows to content parts and their document bytes, then
 * to B2B attribute and conversation rows, skipping duplicate-key inserts.
 */
package com.bea.wli.management.msgtracking;

import com.bea.wli.management.archiving.WLIArchiverComponent;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.store.dochandle.DocumentHandle;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.management.InstanceNotFoundException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.jdbc.common.OracleBlob;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;

/**
 *
 * This class archives and purges the Message Tracking tables
 * WLI_MT_ATTRIBUTE, WLI_MT_CONTENT and the related B2B specific tables.
 *
 * Archiving of instance data:
 *   i. select the event records of the given process instances and copy them to the archive tables.
 *
 * Archiving of other data:
 *   i. select the event records with process type "process.type.undefined" or process instance
 *      "process.instance.undefined", timestamped before the start time and not yet archived,
 *      and copy them to the archive tables.
 *
 * Purging of instance data:
 *   i. find the event records of the given process instance.
 *  ii. release references to the document handles of their WLI_MT_CONTENT records.
 * iii. delete the records from WLI_MT_ATTRIBUTE.
 *
 * Purging of other data:
 *   i. find the "other" event records old enough (based on current value of default purge delay).
 *  ii. release references to the document handles of their WLI_MT_CONTENT records.
 * iii. delete the records from WLI_MT_ATTRIBUTE and the unreferenced conversation records.
 *
 */
public class MsgTrackingArchiver implements WLIArchiverComponent {

    /**
     * Shared by all instances; debug messages are guarded by isDebugEnabled, so the long string
     * concatenations below are built only when debug logging is on.
     */
    private static final Logger _log = new InternalLogger(MsgTrackingArchiver.class.getName());
    /**
     * Message text used both for error log entries and as the message of each RuntimeException
     * thrown by onTransactionBegin and the public archive and purge methods.
     */
    private static final String genericErrMsg = MsgTrackingLogger.FailureOnArchvingLoggable().getMessageText();



    /**
     * Name of the Application MBean looked up in onProcessStart; if it is found, _b2bExist becomes
     * true and the archive and purge methods start doing work.
     */
    private static final String B2B_APPLICATION = "WLI System EJBs";

    // insert record statement for non-Oracle databases
    private static String _pStmtInsertDataOfflineStr = "INSERT INTO WLI_DOCUMENT_DATA VALUES(?,?,?)";

    // insert empty blob statement for Oracle
    private static String _pStmtInsertEmptyBlobStr = "INSERT INTO WLI_DOCUMENT_DATA VALUES(?,?,EMPTY_BLOB())";

    // read BLOB statement for Oracle
    private static String _pStmtReadBlobStr = "SELECT DATA FROM WLI_DOCUMENT_DATA WHERE EVENT_DATA_ID=?";

    /**
     * Assigned only after init has returned normally, so a failed initialization leaves it null
     * and the next getInstance call tries again.
     */
    private static MsgTrackingArchiver _this = null;

    /**
     * Names used for JNDI lookup: the runtime name comes from the configuration property read in
     * init, the archive name from BPMConfigurationHelper on the first initArchiver call.
     */
    private static String _runtimeDSName = null;
    private static String _archiveDSName = null;

    /**
     * The archive DataSource stays null until initArchiver succeeds; initArchiver treats a
     * non-null value as its already-done test.
     */
    private DataSource _runtimeDS;
    private DataSource _archiveDS;

    /**
     * Helpers that supply the database-specific SQL text for the runtime and archive schemas; the
     * archive helper also reports the database type that selects the Oracle BLOB path.
     */
    private MsgTrackingRuntimeTableAccess _runtimeTA;
    private MsgTrackingArchiverTableAccess _archiveTA;

    /**
     * Connections held for one transaction: onTransactionBegin opens _runtimeCon, the archive
     * methods open _archiveCon, and onTransactionEnd closes and clears both. Every cached
     * PreparedStatement below is created on one of them, so it is usable only within that same
     * transaction.
     */
    private Connection _runtimeCon = null;
    private Connection _archiveCon = null;

    /**
     * Guards init against running twice on the same instance; it is set only after the runtime
     * DataSource and table access are ready.
     */
    private boolean _isInitialized = false;

    // archiving timestamps
    private static long _startTime = 0;

    // current default purge delay
    private static int _purgeDelay = 0;

    // true if B2B exists
    private static boolean _b2bExist = false;

    // Error handling
    private static SQLErrorIdentifier _arEi;

    // WLI_AR_MT_ATTRIBUTE insert statement
    PreparedStatement _pStmtCommon = null;

    // WLI_MT_ARCHIVED insert statement
    PreparedStatement _pStmtCommon2 = null;

    PreparedStatement _pStmtIsIdOffline = null;

    // insert statement for WLI_AR_MT_CONTENT
    PreparedStatement _pStmtContentTo = null;

    // insert statement for WLI_AR_MT_B2B_ATTRIBUTE
    PreparedStatement _pStmtAttTo = null;

    // insert statement for WLI_AR_MT_B2B_CONVERSATION
    PreparedStatement _pStmtConvTo = null;

    // insert statement for Message Tracking document data
    PreparedStatement _pStmtInsertDataOffline = null;

    // insert empty BLOB statement for Oracle
    PreparedStatement _pStmtInsertEmptyBlob = null;

    // read BLOB statement for oracle
    PreparedStatement _pStmtReadBlob = null;

    /**
     * SQL text of the cached statements, kept so debug logging can print what is being executed.
     */
    String _pStmtCommonStr = null;
    String _pStmtCommonStr2 = null;
    String _pStmtContentToStr = null;
    String _pStmtAttToStr = null;

    /**
     * Prepared on first use by purgeInstanceData on the runtime connection and reused for later
     * instances in the same transaction.
     */
    private PreparedStatement _pStmtSelectProcessRecordsToPurge;
    private PreparedStatement _pStmtDeleteMTAttribute;

    /**
     * Reads the serialized process variables of every content part of one event; removeReference
     * deserializes each one to reach its document handle.
     */
    private static final String _sqlSelectDocsToReleaseRefs = "SELECT MSG_PART_DATA FROM WLI_MT_CONTENT WHERE MT_EVENT_ID = ?";
    private PreparedStatement _pStmtSelectDocsToReleaseRefs;

    /**
     * Synchronized so concurrent first calls build only one instance. init runs before the field
     * is assigned, so a RuntimeException from init reaches the caller and nothing is cached.
     */
    public static synchronized MsgTrackingArchiver getInstance() {
        if (_this == null) {
            MsgTrackingArchiver archiver = new MsgTrackingArchiver();
            archiver.init();
            _this = archiver;
        }

        return _this;
    }

    /**
     * Resolves the archive DataSource lazily, on the first archive call, rather than in init. It
     * returns at once when _archiveDS is already set. When no archiver name is configured, it
     * returns without a DataSource and only logs that archiving cannot take place.
     */
    private void initArchiver() {

        if (_archiveDS != null) {
            return;
        }
        _archiveDSName = BPMConfigurationHelper.getInstance().getArchiverDataSourceName();
        if (_archiveDSName == null || _archiveDSName.length() <= 0) {
            _log.info("No archiver DataSource name found in configuration. No msgtracking archiving can take place.");
            return;
        }

        Context jndiCtx = null;
        Connection archiveCon = null;
        try {
            // Get the naming context to use datasource lookup.
            jndiCtx = JndiContext.getInitialContext();

            // Obtain a reference to the datasource using context lookup.
            _archiveDS = (DataSource) jndiCtx.lookup(_archiveDSName);

            // The connection is opened only so the table access helper and error identifier can be
            // chosen for the archive database's type; the finally block closes it.
            archiveCon = _archiveDS.getConnection();

            // initialize the table access helper classes
            _archiveTA = MsgTrackingArchiverTableAccess.getTableAccess(archiveCon);
            // _arEi decides which SQLExceptions count as duplicate rows, both in
            // handleSQLException and in the archive methods' catch blocks, so it must be set
            // before any archive insert runs.
            _arEi = SQLErrorIdentifier.getInstance(_archiveTA.getDBType());
        }
        catch (Exception ex) {
            // Any failure here, including lookup or connection errors, is logged but not thrown;
            // _archiveDS is reset to null so the next archive call repeats the whole lookup.
            _log.error("M2B MT archvier failed to initialize.");
            _archiveDS = null;
        }
        finally {
            // Runs on both success and failure, so the probe connection and naming context never
            // outlive this method.
            SQLErrorIdentifier.close(archiveCon);
            SQLErrorIdentifier.close(jndiCtx);
        }
    }

    /**
     * Looks up the runtime DataSource named by the conversation data source property and picks the
     * runtime table access helper from a probe connection. Naming and SQL failures are logged and
     * rethrown as RuntimeException, which makes getInstance fail.
     */
    private void init() {

        if (_log.isDebugEnabled())
            _log.debug("+MsgTrackingArchiver.init()");

        if (_isInitialized)
            return;

        _runtimeDSName = Config.getProperty("weblogic.jws.ConversationDataSource");

        if (_log.isDebugEnabled())
            _log.debug("Runtime data source name = " + _runtimeDSName);

        Context jndiCtx = null;

        Connection runtimeCon = null;
        try {
            // Get the naming context to use datasource lookup.
            jndiCtx = JndiContext.getInitialContext();

            // Obtain a reference to the datasource using context lookup.
            _runtimeDS = (DataSource) jndiCtx.lookup(_runtimeDSName);

            // Connection used only to let MsgTrackingRuntimeTableAccess detect the database; it is
            // closed in finally.
            runtimeCon = _runtimeDS.getConnection();

            // initialize table access helper classes
            _runtimeTA = MsgTrackingRuntimeTableAccess.getTableAccess(runtimeCon);
        }
        catch (NamingException ex) {
            _log.error(MsgTrackingLogger.FailedGettingJNDIContextLoggable().getMessage(), ex);
            throw new RuntimeException("MsgTrackingArchiver failed to initialize.", ex);
        }
        catch (SQLException ex) {
            _log.error(MsgTrackingLogger.FailedGettingDBConnectionLoggable().getMessage(), ex);
            throw new RuntimeException("MsgtrackingArchiver failed to get database access", ex);
        }
        finally {
            SQLErrorIdentifier.close(runtimeCon);
            SQLErrorIdentifier.close(jndiCtx);
        }

        // Reached only when both lookups succeeded, since each catch block throws.
        _isInitialized = true;

        if (_log.isDebugEnabled())
            _log.debug("-MsgTrackingArchiver.init()");

    }

    /**
        *
        * @param startTime long, process manager timestamp
        */
    public void onProcessStart(String archiveDataSource, long startTime, int purgeDelay) {

        if (_log.isDebugEnabled())
            _log.debug("+onProcessStart()");

        // archiving timestamps
        _startTime = startTime;
        // Both values live in static fields shared by every instance. archiveOtherData uses
        // _startTime as its inclusive cutoff, and purgeOtherData multiplies _purgeDelay by 1000
        // and subtracts it from _startTime.
        _purgeDelay = purgeDelay;

        // check if B2B exists

        try {
            // Detects the B2B application through the server's MBean home. _b2bExist is set to
            // true only here and is never reset, so once found it stays true for the life of the
            // class.
            MBeanHome mBeanHome = Admin.getInstance().getMBeanHome();
            WebLogicMBean b2bAppMBean = mBeanHome.getMBean(B2B_APPLICATION, "Application");
            if (b2bAppMBean != null) {
                _b2bExist = true;
            }
        }
        catch (InstanceNotFoundException e) {
            // A missing MBean is the expected case for domains without the application; the flag
            // keeps its previous value and only a debug message is written.
            if (_log.isDebugEnabled()) {
                _log.debug("B2B Application MBean instance not found, indicating no B2B application in this domain. Will not perform archiving or purging on B2B message tracking.");
            }
        }
    }

    /**
     * Only logs; connections and statements are released by onTransactionEnd, not here.
     */
    public void onProcessEnd() {

        if (_log.isDebugEnabled())
            _log.debug("-onProcessEnd()");
    }

    /**
     * Must be called before any archive or purge method, since all of them use _runtimeCon; a
     * connection failure is logged and rethrown as RuntimeException with the generic message.
     */
    public void onTransactionBegin() {

        if (_log.isDebugEnabled())
            _log.debug("+onTransactionBegin()");

        try {

            // get connection from runtime data source
            _runtimeCon = _runtimeDS.getConnection();
        }
        catch (SQLException ex) {
            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        if (_log.isDebugEnabled())
            _log.debug("-onTransactionBegin()");
    }

    /**
     * Closes every cached PreparedStatement, then both connections, and nulls each field so the
     * next transaction prepares fresh statements on its new connections. The statements are closed
     * first because each one belongs to one of these connections.
     */
    public void onTransactionEnd() {

        if (_log.isDebugEnabled())
            _log.debug("+onTransactionEnd()");

        SQLErrorIdentifier.close(null, _pStmtCommon);
        _pStmtCommon = null;
        SQLErrorIdentifier.close(null, _pStmtCommon2);
        _pStmtCommon2 = null;
        SQLErrorIdentifier.close(null, _pStmtIsIdOffline);
        _pStmtIsIdOffline = null;
        SQLErrorIdentifier.close(null, _pStmtContentTo);
        _pStmtContentTo = null;
        SQLErrorIdentifier.close(null, _pStmtAttTo);
        _pStmtAttTo = null;
        SQLErrorIdentifier.close(null, _pStmtConvTo);
        _pStmtConvTo = null;
        SQLErrorIdentifier.close(null, _pStmtInsertDataOffline);
        _pStmtInsertDataOffline = null;
        SQLErrorIdentifier.close(null, _pStmtInsertEmptyBlob);
        _pStmtInsertEmptyBlob = null;
        SQLErrorIdentifier.close(null, _pStmtReadBlob);
        _pStmtReadBlob = null;
        SQLErrorIdentifier.close(null, _pStmtSelectProcessRecordsToPurge);
        _pStmtSelectProcessRecordsToPurge = null;
        SQLErrorIdentifier.close(null, _pStmtDeleteMTAttribute);
        _pStmtDeleteMTAttribute = null;
        SQLErrorIdentifier.close(null, _pStmtSelectDocsToReleaseRefs);
        _pStmtSelectDocsToReleaseRefs = null;

        SQLErrorIdentifier.close(_runtimeCon);
        _runtimeCon = null;

        SQLErrorIdentifier.close(_archiveCon);
        _archiveCon = null;

        if (_log.isDebugEnabled())
            _log.debug("-onTransactionEnd()");
    }

    /**
         *
         * @param archiveList ArchivedInstanceInfo[], elements identify the process
         *                    instances whose message tracking records are archived
         * Retrieve the event records associated with the instances in the archive list
         */

    public void archiveInstanceData(WLIArchiverComponent.ArchiverInstanceInfo[] archiveList) {

        // The B2B check comes before initArchiver, so without the B2B application the archive
        // DataSource is never looked up.
        if (!_b2bExist) {
            return;
        }
        initArchiver();

        if (_log.isDebugEnabled())
            _log.debug("+archiveInstanceData()");

        Statement stmtFrom = null;
        ResultSet rs = null;

        ArrayList eventidList = new ArrayList();

        try {

            // This return sits inside the try block, so the finally block still runs and logs the
            // exit message.
            if (archiveList == null || archiveList.length == 0)
                return;

            // Reuses an archive connection already opened in this transaction, so statements
            // cached by earlier calls stay valid.
            if (_archiveCon == null) {
                _archiveCon = _archiveDS.getConnection();
            }

            if (_log.isDebugEnabled()) {
                for (int i = 0; i < archiveList.length; i++) {
                    _log.debug("ARCHIVING: TYPE=" + archiveList[i].getProcessType() + "; INSTANCE=" +
                        archiveList[i].getProcessInstance());
                }

            }

            stmtFrom = _runtimeCon.createStatement();

            // _runtimeTA builds the selection SQL from the listed process types and instances; the
            // result's column order must match what archiveCommonAttributes reads by position.
            String qStr = _runtimeTA.getProcessRecordsToArchive(archiveList);
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + qStr);
            }

            // Passing true to archiveCommonAttributes below copies instance records without
            // marking them in WLI_MT_ARCHIVED, unlike archiveOtherData.
            rs = stmtFrom.executeQuery(qStr);

            // archive WLI_MT_ATTRIBUTE
            eventidList = archiveCommonAttributes(rs, true);

            // archive WLI_MT_CONTENT
            if (!eventidList.isEmpty()) {
                // Content and B2B rows are copied only for the returned event ids, which include
                // events whose attribute insert was skipped as a duplicate.
                String[] ids = (String[]) eventidList.toArray(new String[eventidList.size()]);
                archiveContents(ids);

                // archive module-specific message tracking info
                archiveModuleSpecificAttributes(ids);
            }

        }
        catch (SQLException ex) {

            // A duplicate-key error that reaches this catch ends the method quietly, and any later
            // steps for this batch are not run; every other SQLException is logged and wrapped in
            // a RuntimeException.
            if (_arEi.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode())) {
                // dup row, log the msg and return
                if (_log.isDebugEnabled()) {
                    _log.debug("archiveInstanceData: dup row, ignoring");
                }
                return;
            }

            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        catch (Exception ex) {
            // Non-SQL failures, such as class or stream errors raised while deserializing content,
            // are logged and rethrown wrapped.
            _log.error(genericErrMsg, ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        finally {
            // Closes only the query's statement and result set; _archiveCon stays open for later
            // calls in this transaction until onTransactionEnd.
            SQLErrorIdentifier.close(null, stmtFrom, rs);
            eventidList.clear();
            if (_log.isDebugEnabled())
                _log.debug("-archiveInstanceData()");
        }
    }

    /**
         * Retrieve the not yet archived event records with undefined process type or instance
         * timestamped before _startTime
         */
    public void archiveOtherData() {
        if (!_b2bExist) {
            return;
        }

        initArchiver();

        if (_log.isDebugEnabled())
            _log.debug("+archiveOtherData()");

        Statement stmtOther = null;
        ResultSet rsOther = null;

        ArrayList eventidList = new ArrayList();

        try {
            // Opens a new archive connection on every call, whereas archiveInstanceData reuses an
            // open one; the finally block closes it.
            _archiveCon = _archiveDS.getConnection();

            stmtOther = _runtimeCon.createStatement();

            // get all the attribute records with EVENT_TIME not after _startTime
            StringBuffer sb = new StringBuffer("SELECT * FROM WLI_MT_ATTRIBUTE WHERE EVENT_TIME <= ");
            // _startTime is inserted as a numeric literal and the comparison is inclusive: with
            // _startTime 5000, a record with EVENT_TIME 5000 is selected and one with 5001 is not.
            sb.append(_startTime);

            // select all those records with PROCESS_TYPE = "process.type.undefined"
            // or PROCESS_INSTANCE="process.instance.undefined"
            sb.append(" AND (PROCESS_TYPE = '").append("process.type.undefined");
            sb.append("' OR PROCESS_INSTANCE ='").append("process.instance.undefined").append("')");

            // further restricting the selection to those records not archived yet:
            sb.append(" AND MT_EVENT_ID NOT IN(SELECT MT_EVENT_ID FROM WLI_MT_ARCHIVED)");

            // The NOT IN clause skips events already listed in WLI_MT_ARCHIVED, the table
            // archiveCommonAttributes fills when called with false, so repeated runs do not copy
            // the same other records twice.
            String otherStr = sb.toString();
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + otherStr);
            }

            // The result rows are copied below with isProcessData false, so each copied event and
            // its time are also recorded in WLI_MT_ARCHIVED.
            rsOther = stmtOther.executeQuery(otherStr);

            if (_log.isDebugEnabled())
                _log.debug("Query execution complete");

            // archive WLI_MT_ATTRIBUTE data
            eventidList = archiveCommonAttributes(rsOther, false);

            // archive WLI_MT_CONTENT data
            if (!eventidList.isEmpty()) {
                String[] ids = (String[]) eventidList.toArray(new String[eventidList.size()]);

                archiveContents(ids);

                // archive module-specific message tracking info
                archiveModuleSpecificAttributes(ids);
            }
        }

        catch (SQLException ex) {
            if (_arEi.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode())) {
                // dup row, log the msg and return
                if (_log.isDebugEnabled()) {
                    _log.debug("archiveOtherData: dup row, ignoring");
                }
                return;
            }

            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        catch (Exception ex) {
            _log.error(genericErrMsg, ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        finally {
            // Closes the archive connection opened at the start of this call, along with the
            // statement and result set.
            SQLErrorIdentifier.close(_archiveCon, stmtOther, rsOther);
            eventidList.clear();
            if (_log.isDebugEnabled())
                _log.debug("-archiveOtherData()");
        }
    }

    /**
     * Must pass in exactly 1 ArchivedInstanceInfo object.
     *
     */
    public void purgeInstanceData(WLIArchiverComponent.ArchiverInstanceInfo[] purgeList) {
        // Purging needs only the runtime connection, so initArchiver is not called.
        if (!_b2bExist) {
            return;
        }

        if (_log.isDebugEnabled())
            _log.debug("+purgeInstanceData()");

        ResultSet rs = null;
        int count = 0;

        try {
            if (purgeList == null || purgeList.length == 0) {
                if (_log.isDebugEnabled())
                    _log.debug("No process data to purge.");
                return;
            }

            // The assertion is checked only when assertions are enabled; otherwise only the first
            // element's process instance is purged.
            assert purgeList.length == 1 : "purgeList must contain exactly 1 element";

            String processInstance = purgeList[0].getProcessInstance();

            if (_log.isDebugEnabled()) {
                _log.debug("PURGING INSTANCE=" + processInstance);
            }

            // get the event records to be purged
            if (_pStmtSelectProcessRecordsToPurge == null) {
                // Prepared once per transaction on the runtime connection; onTransactionEnd closes
                // it.
                _pStmtSelectProcessRecordsToPurge = _runtimeCon.prepareStatement(_runtimeTA.getProcessRecordsToPurgeStmt());
            }

            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + _runtimeTA.getProcessRecordsToPurgeStmt());
            }
            // The selection and the delete below are both keyed by the same process instance
            // string.
            _pStmtSelectProcessRecordsToPurge.setString(1, processInstance);

            rs = _pStmtSelectProcessRecordsToPurge.executeQuery();

            if (_log.isDebugEnabled())
                _log.debug("Query execution complete");

            // release the document references of each event record
            while (rs.next()) {

                // Columns are read by position: the event id first, then the process type, and
                // both are trimmed before use.
                String mtEventID = rs.getString(1).trim();
                String processType = rs.getString(2).trim();

                if (_log.isDebugEnabled()) {
                    _log.debug("Purging #" + count + ": MT_EVENT_ID = " + mtEventID + "; PROCESS_TYPE = " +
                        processType + "; PROCESS_INSTANCE = " + processInstance);
                }

                // removeReference releases the document references of the event's content parts
                // while those rows and the attribute rows still exist; the delete runs only after
                // the whole result set is processed.
                ++count;

                // decrease the reference count for each message content record
                removeReference(_runtimeCon, mtEventID, processType, processInstance);
            }

            // When the instance has no attribute rows, the method returns without running the
            // delete.
            if (count <= 0) {
                if (_log.isDebugEnabled()) {
                    _log.debug("no rows found for process_instance=" + processInstance + " in MT_ATTRIBUTE");
                }

                return;
            }

            // delete the records from WLI_MT_ATTRIBUTE
            if (_pStmtDeleteMTAttribute == null) {
                _pStmtDeleteMTAttribute = _runtimeCon.prepareStatement(_runtimeTA.getStmtDeleteFromMTAttribute());
            }
            // Deletes all WLI_MT_ATTRIBUTE rows of the instance in one statement; the number
            // deleted is only logged.
            _pStmtDeleteMTAttribute.setString(1, processInstance);
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + _runtimeTA.getStmtDeleteFromMTAttribute());
            }
            int delCount = _pStmtDeleteMTAttribute.executeUpdate();

            if (_log.isDebugEnabled()) {
                _log.debug("Execution complete");
                _log.debug("Deleted " + delCount + " rows from table " +
                    "WLI_MT_ATTRIBUTE");
            }

        }

        catch (SQLException ex) {
            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        catch (Exception ex) {
            _log.error(genericErrMsg, ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        finally {
            // Only the result set is closed; both prepared statements stay cached for the next
            // instance until onTransactionEnd.
            SQLErrorIdentifier.close(null, null, rs);
            if (_log.isDebugEnabled())
                _log.debug("-purgeInstanceData()");
        }
    }

    /**
     * Purges the "other" event records, i.e. those with process type "process.type.undefined"
     * and process instance "process.instance.undefined", whose EVENT_TIME is old enough
     * (based on current value of default purge delay).
     *
     * Unreferenced conversation records are removed as well.
     */
    public void purgeOtherData() {
        if (!_b2bExist) {
            return;
        }

        if (_log.isDebugEnabled())
            _log.debug("+purgeOtherData()");

        Statement stmt = null;
        ResultSet rs = null;
        // count only numbers the debug messages, starting at 1.
        int count = 1;
        ArrayList purgeList = new ArrayList();
        // The purge delay is scaled by 1000 before subtraction: with _startTime 5000000 and
        // _purgeDelay 3600, the cutoff is 5000000 - 3600000 = 1400000. The long literal makes the
        // multiplication run in long arithmetic, so large delays do not overflow int.
        long purgeTime = _startTime - (_purgeDelay * 1000L);

        try {
            // One Statement serves the selection and both deletes; its executeUpdate calls run
            // only after the result set has been read to the end.
            stmt = _runtimeCon.createStatement();

            // select the other records older than purgeTime
            String stmtStr = _runtimeTA.getOtherRecordsToPurge(false, purgeTime);
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + stmtStr);
            }
            // The query text comes from _runtimeTA with purgeTime embedded in it.
            rs = stmt.executeQuery(stmtStr);

            if (_log.isDebugEnabled())
                _log.debug("Execution complete");

            // Decrease reference count of data documents
            // collect the attribute records to be purged
            while (rs.next()) {
                // Each selected event id is kept for the bulk delete and has its document
                // references released immediately, with the undefined type and instance markers
                // identifying the referencer.
                String mtEventID = rs.getString(1).trim();
                if (_log.isDebugEnabled()) {
                    _log.debug("Purging #" + count + ": MT_EVENT_ID = " + mtEventID);
                }
                ++count;

                // keep the MT_EVENT_ID of next record to be purged
                purgeList.add(mtEventID);

                // release the references to document handles associated with this data
                removeReference(_runtimeCon, mtEventID, "process.type.undefined",
                    "process.instance.undefined");
            }

            // When nothing was selected, the attribute delete is skipped, but the purge of
            // unreferenced conversation records below still runs.
            purgeList.trimToSize();

            // delete event records from WLI_MT_ATTRIBUTE
            if (purgeList.isEmpty()) {
                if (_log.isDebugEnabled())
                    _log.debug("No other data to purge for (process.type.undefined, process.instance.undefined.");
            }
            else {
                // getPurgeStmt builds one delete over all collected event ids for the named table.
                String pStr = _runtimeTA.getPurgeStmt(purgeList, "WLI_MT_ATTRIBUTE");
                if (_log.isDebugEnabled()) {
                    _log.debug("Executing: " + pStr);
                }
                int delCount = stmt.executeUpdate(pStr);
                if (_log.isDebugEnabled()) {
                    _log.debug("Execution complete");
                    _log.debug("Deleted " + delCount + " rows from " +
                        "WLI_MT_ATTRIBUTE");
                }
            }

            // delete Conversation information
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + _runtimeTA.getPurgeStmtForUnreferenced());
            }
            // Runs on every call, whether or not any attribute rows were deleted.
            int delCount = stmt.executeUpdate(_runtimeTA.getPurgeStmtForUnreferenced());
            if (_log.isDebugEnabled()) {
                _log.debug("Execution complete");
                _log.debug("Deleted " + delCount + " rows from " +
                    "WLI_MT_B2B_CONVERSATION");
            }

        }
        catch (SQLException ex) {

            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        catch (Exception ex) {
            _log.error(genericErrMsg, ex);
            throw new RuntimeException(genericErrMsg, ex);
        }
        finally {
            SQLErrorIdentifier.close(null, stmt, rs);

            if (_log.isDebugEnabled())
                _log.debug("-purgeOtherData()");
        }
    }

    /**
     * Copies each row of the given result set into the archive attribute table, reading nine
     * columns by position, and returns the event ids in row order. With isProcessData false, it
     * also inserts the event id and time into WLI_MT_ARCHIVED on the runtime connection. Rows
     * whose inserts hit duplicate keys are still returned, so their content and B2B data are
     * processed too.
     */
    private ArrayList archiveCommonAttributes(ResultSet rs, boolean isProcessData) throws Exception {

        ArrayList al = new ArrayList();

        // the count of processed rows
        int count = 0;

        // Loop on event records:
        //   1. insert row into WLI_AR_MT_ATTRIBUTE
        //   2. insert row into WLI_MT_ARCHIVED (only for non-process data)
        //   3. keep MT_EVENT_ID for further archiving
        //
        try {

            // Prepared on the archive connection once per transaction and reused across calls
            // until onTransactionEnd.
            if (_pStmtCommon == null) {
                _pStmtCommonStr = _archiveTA.getInsertAttributeStmt();
                _pStmtCommon = _archiveCon.prepareStatement(_pStmtCommonStr);
            }

            if (_pStmtCommon2 == null) {
                // WLI_MT_ARCHIVED is written through the runtime connection, so this statement is
                // prepared on _runtimeCon, not _archiveCon.
                _pStmtCommonStr2 = "INSERT INTO WLI_MT_ARCHIVED VALUES(?,?)";
                _pStmtCommon2 = _runtimeCon.prepareStatement(_pStmtCommonStr2);
            }

            while (rs.next()) {

                if (_log.isDebugEnabled() && count == 0)
                    _log.debug("Archiving table WLI_MT_ATTRIBUTE: starting...");

                String mtEventID = rs.getString(1).trim();
                String processType = rs.getString(2).trim();
                String processInstance = rs.getString(3).trim();
                int eventSource = rs.getInt(4);
                long eventTime = rs.getLong(5);
                int size = rs.getInt(6);
                int direction = rs.getInt(7);
                int status = rs.getInt(8);
                String statusDesc = rs.getString(9);
                // Of the string columns, only statusDesc is treated as nullable here; a null is
                // passed on as SQL NULL below.
                if (statusDesc != null) {
                    statusDesc = statusDesc.trim();
                }

                if (_log.isDebugEnabled()) {
                    _log.debug("Archiving table WLI_MT_ATTRIBUTE: \nMT_EVENT_ID = " + mtEventID +
                        "; ProcessType = " + processType + "; ProcessInstance = " + processInstance + "; EventSource = " +
                        eventSource + "; EventTime = " + eventTime + "; Size = " + size + "; Direction = " +
                        direction + "; Status = " + status + "; StatusDesc = " + statusDesc);

                    _log.debug("Executing: " + _pStmtCommonStr);
                }

                // Execute insertion into Archived Attributes
                _pStmtCommon.setString(1, mtEventID);
                _pStmtCommon.setString(2, processType);
                _pStmtCommon.setString(3, processInstance);
                _pStmtCommon.setInt(4, eventSource);
                _pStmtCommon.setLong(5, eventTime);

                // getInt returns 0 for SQL NULL, so a NULL size stays NULL in the archive; a
                // stored size of 0 is also written as NULL.
                if (size != 0) {
                    _pStmtCommon.setInt(6, size);
                }
                else {
                    _pStmtCommon.setNull(6, java.sql.Types.INTEGER);
                }

                _pStmtCommon.setInt(7, direction);
                _pStmtCommon.setInt(8, status);

                if (statusDesc == null) {
                    _pStmtCommon.setNull(9, java.sql.Types.VARCHAR);
                }
                else {
                    _pStmtCommon.setString(9, statusDesc);
                }

                // Each insert has its own try, so a duplicate row is skipped and the loop moves
                // on; any other SQLException propagates and stops the loop.
                try {
                    _pStmtCommon.executeUpdate();
                    if (_log.isDebugEnabled()) {
                        _log.debug("Inserting table WLI_AR_MT_ATTRIBUTE DONE: MT_EVENT_ID = " + mtEventID);
                    }
                }
                catch (SQLException se) {
                    handleSQLException(se, "WLI_AR_MT_ATTRIBUTE");
                }

                if (isProcessData == false) {
                    if (_log.isDebugEnabled())
                        _log.debug("Executing: " + _pStmtCommonStr2);

                    // The marker row holds the event id and the event time read from column 5.
                    _pStmtCommon2.setString(1, mtEventID);
                    _pStmtCommon2.setLong(2, eventTime);
                    try {
                        _pStmtCommon2.executeUpdate();
                        if (_log.isDebugEnabled()) {
                            _log.debug("Inserting table WLI_MT_ARCHIVED DONE: MT_EVENT_ID = " +
                                mtEventID);
                        }
                    }
                    catch (SQLException se) {
                        handleSQLException(se, "WLI_MT_ARCHIVED");
                    }

                }

                // Added after both inserts, including when they were skipped as duplicates.
                al.add(mtEventID);
                ++count;
            }

            if (_log.isDebugEnabled()) {
                if (count == 0)
                    _log.debug("No data to archive");
                else
                    _log.debug("Table WLI_MT_ATTRIBUTE archived: total rows = " + count);
            }

            al.trimToSize();

            return al;
        }
        catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Selects the content parts of the given events. For each part that deserializes to ProcessXML
     * or RawDataImpl with a document handle, it writes the document bytes to WLI_DOCUMENT_DATA,
     * then inserts a content row into the archive table that points to them by document id. Parts
     * of other types, or without a handle, are logged as errors and skipped.
     */
    private void archiveContents(String[] idList) throws Exception {

        int count = 0;
        String documentID = null;
        Statement stmtContentFrom = null;
        ResultSet rs = null;
        ProcessVariable pvar = null;

        try {
            // Prepared on the archive connection once per transaction and reused across calls.
            if (_pStmtContentTo == null) {
                _pStmtContentToStr = _archiveTA.getInsertContentStmt();
                _pStmtContentTo = _archiveCon.prepareStatement(_pStmtContentToStr);
            }

            // A single query selects WLI_MT_CONTENT rows for the whole id list by MT_EVENT_ID.
            stmtContentFrom = _runtimeCon.createStatement();

            // select rows from MT_CONTENT for all event records in the idList
            String stmtContentFromStr = _runtimeTA.getRecordsToArchive("WLI_MT_CONTENT", "MT_EVENT_ID", idList);
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + stmtContentFromStr);

            }

            rs = stmtContentFrom.executeQuery(stmtContentFromStr);

            while (rs.next()) {

                String mtEventID = rs.getString(1).trim();
                int partID = rs.getInt(2);
                int partType = rs.getInt(3);
                String partHeader = rs.getString(4);
                if (partHeader != null) {
                    partHeader = partHeader.trim();
                }
                int size = rs.getInt(5);

                if (_log.isDebugEnabled()) {
                    _log.debug("Archiving table WLI_MT_CONTENT: \nMT_EVENT_ID = " + mtEventID + "; PART_ID = " +
                        partID + "; PART_TYPE = " + partType + "; PART_HEADER = " + partHeader + "; PART_SIZE = " +
                        size);
                }

                // Column 6 holds a Java-serialized process variable; which class is read depends
                // on partType.
                InputStream is = rs.getBinaryStream(6);

                // The ObjectInputStream constructor reads the stream header at once; pvar is reset
                // so that a part of any other type is seen as null below.
                ObjectInputStream ois = new ObjectInputStream(is);
                pvar = null;

                // part type 2 is ProcessXML, 3 is raw data
                if (partType == 2) {
                    pvar = (ProcessXML) ois.readObject();
                }
                else if (partType == 3) {
                    pvar = (RawDataImpl) ois.readObject();
                }

                is.close();

                if (pvar != null) {

                    if (_log.isDebugEnabled()) {

                        // Debug output prints the part's text only when its recorded size is at
                        // most 100000, keeping very large parts out of the log.
                        if (size <= 100000) {
                            String data = null;
                            if (partType == 2) {
                                data = ((ProcessXML) pvar).xmlText();
                            }
                            else if (partType == 3) {
                                data = ((RawDataImpl) pvar).stringValue();
                            }
                            _log.debug("PART_DATA: \n*******************************************************************\n" +
                                data +
                                "\n\n*******************************************************************");
                        }
                    }

                    DocumentHandle docHandle = pvar.getDocumentHandle();

                    // simply detect if doc handle is null
                    if (docHandle != null) {
                        // The handle's URI becomes the archived document id, so parts that share a
                        // handle point to one WLI_DOCUMENT_DATA row; a null URI gets a new Guid
                        // instead.
                        documentID = docHandle.getURI();

                        if (documentID == null) {
                            documentID = Guid.generateGuid();
                        }
                    // Document bytes are written before the content row, so the content row's
                    // document id has already been inserted or found as a duplicate in
                    // WLI_DOCUMENT_DATA; an existing row there is kept, not overwritten.
                    insertDocOfflineNewId(pvar, partType, documentID);

                        if (_log.isDebugEnabled()) {
                            _log.debug("MSG_PART_DATA_ID (DOCUMENT_ID) = " + documentID);
                            _log.debug("Executing query: " + _pStmtContentToStr);
                        }

                    // partType can only be 2 or 3 here, since pvar is non-null only for those
                    // values, so this switch leaves it unchanged.
                    switch (partType) {
                        case 2:
                                partType = 2;
                            break;
                        case 3:
                                partType = 3;
                            break;
                        default:
                                assert false : "Unexpected type of part data: " + partType;

                    }

                    // Parameters follow the archive content table's column order: event id, part
                    // id, type, header, size, document id.
                    _pStmtContentTo.setString(1, mtEventID);
                        _pStmtContentTo.setInt(2, partID);
                        _pStmtContentTo.setInt(3, partType);

                    if (partHeader != null) {
                            _pStmtContentTo.setString(4, partHeader);
                    }
                    else {
                            _pStmtContentTo.setNull(4, java.sql.Types.VARCHAR);
                    }

                    // As in archiveCommonAttributes, a size of 0, including a NULL read back as 0,
                    // is stored as SQL NULL.
                    if (size != 0) {
                            _pStmtContentTo.setInt(5, size);
                    }
                    else {
                            _pStmtContentTo.setNull(5, java.sql.Types.INTEGER);
                    }

                        _pStmtContentTo.setString(6, documentID);

                    try {
                            _pStmtContentTo.executeUpdate();
                        if (_log.isDebugEnabled()) {
                            _log.debug("Inserting table WLI_AR_MT_CONTENT DONE: MT_EVENT_ID = " +
                                    mtEventID);
                        }
                    }
                        catch (SQLException se) {
                            handleSQLException(se, "WLI_AR_MT_CONTENT");
                    }
                        // Counts parts that had a handle, whether or not the insert was skipped as
                        // a duplicate.
                        count++;
                    }
                    else {
                        // A part without a document handle has no bytes to copy, so no content row
                        // is archived for it.
                        _log.error(MsgTrackingLogger.NullDocumentHandleLoggable(mtEventID).getMessageText());
                    }
                }
                else {
                    // Reached when the part type is neither 2 nor 3, which leaves pvar null.
                    _log.error(MsgTrackingLogger.FailureOnDeserializationLoggable(mtEventID).getMessageText());
                }
            }

            if (_log.isDebugEnabled()) {
                _log.debug("Table WLI_MT_CONTENT archived: total rows = " + count);
            }
        }
        finally {
            SQLErrorIdentifier.close(null, stmtContentFrom, rs);

        }
    }

    /**
     * Single hook for module-specific archiving; it delegates only to the B2B tables.
     */
    private void archiveModuleSpecificAttributes(String[] idList) throws Exception {

        // archive B2B message-tracking:
        archiveB2BAttributes(idList);
    }

    /**
     * Copies the B2B attribute rows of the given events first, then the conversation rows that
     * getConvToArchive selects for those events. Each nullable string column is trimmed and
     * copied, or written as SQL NULL; duplicate-key inserts are skipped through
     * handleSQLException.
     */
    private void archiveB2BAttributes(String[] idList) throws Exception {

        int count1 = 0;
        int count2 = 0;

        Statement stmtAttFrom = null;
        Statement stmtConvFrom = null;

        ResultSet rsAtt = null;
        ResultSet rsConv = null;

        String qStr = null;

        try {

            // archive WLI_AR_MT_B2B_ATTRIBUTE
            stmtAttFrom = _runtimeCon.createStatement();
            qStr = _runtimeTA.getRecordsToArchive("WLI_MT_B2B_ATTRIBUTE", "MT_EVENT_ID", idList);
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + qStr);
            }

            rsAtt = stmtAttFrom.executeQuery(qStr);

            // Prepared once per transaction on the archive connection; the SQL text is also kept
            // for debug logging.
            if (_pStmtAttTo == null) {
                _pStmtAttToStr = _archiveTA.getInsertB2BAttributeStmt();
                _pStmtAttTo = _archiveCon.prepareStatement(_archiveTA.getInsertB2BAttributeStmt());
            }

            // insert rows to DB
            while (rsAtt.next()) {

                String mtEventID = rsAtt.getString(1).trim();
                _pStmtAttTo.setString(1, mtEventID);
                String msgID = rsAtt.getString(2);
                if (msgID != null) {
                    msgID = msgID.trim();
                    _pStmtAttTo.setString(2, msgID);
                }
                else {
                    _pStmtAttTo.setNull(2, java.sql.Types.VARCHAR);
                }

                String convID = rsAtt.getString(3);
                if (convID != null) {
                    convID = convID.trim();
                    _pStmtAttTo.setString(3, convID);
                }
                else {
                    _pStmtAttTo.setNull(3, java.sql.Types.VARCHAR);
                }

                String fromName = rsAtt.getString(4);
                if (fromName != null) {
                    fromName = fromName.trim();
                    _pStmtAttTo.setString(4, fromName);
                }
                else {
                    _pStmtAttTo.setNull(4, java.sql.Types.VARCHAR);
                }

                String fromID = rsAtt.getString(5);
                if (fromID != null) {
                    fromID = fromID.trim();
                    _pStmtAttTo.setString(5, fromID);
                }
                else {
                    _pStmtAttTo.setNull(5, java.sql.Types.VARCHAR);
                }

                String toName = rsAtt.getString(6);
                if (toName != null) {
                    toName = toName.trim();
                    _pStmtAttTo.setString(6, toName);
                }
                else {
                    _pStmtAttTo.setNull(6, java.sql.Types.VARCHAR);
                }

                String toID = rsAtt.getString(7);

                if (toID != null) {
                    toID = toID.trim();
                    _pStmtAttTo.setString(7, toID);
                }
                else {
                    _pStmtAttTo.setNull(7, java.sql.Types.VARCHAR);
                }

                String destURI = rsAtt.getString(8);
                if (destURI != null) {
                    destURI = destURI.trim();
                    _pStmtAttTo.setString(8, destURI);
                }
                else {
                    _pStmtAttTo.setNull(8, java.sql.Types.VARCHAR);
                }

                // Integer flags are copied directly; getInt turns a SQL NULL into 0, so these
                // columns never receive NULL.
                int isSigned = rsAtt.getInt(9);
                _pStmtAttTo.setInt(9, isSigned);

                int isEncrypted = rsAtt.getInt(10);
                _pStmtAttTo.setInt(10, isEncrypted);

                String mimeHeader = rsAtt.getString(11);
                if (mimeHeader != null) {
                    mimeHeader = mimeHeader.trim();
                    _pStmtAttTo.setString(11, mimeHeader);
                }
                else {
                    _pStmtAttTo.setNull(11, java.sql.Types.VARCHAR);
                }

                int remainingRetry = rsAtt.getInt(12);
                _pStmtAttTo.setInt(12, remainingRetry);

                String refMsgID = rsAtt.getString(13);
                if (refMsgID != null) {
                    refMsgID = refMsgID.trim();
                    _pStmtAttTo.setString(13, refMsgID);
                }
                else {
                    _pStmtAttTo.setNull(13, java.sql.Types.VARCHAR);
                }

                if (_log.isDebugEnabled()) {
                    _log.debug("Archiving table WLI_MT_B2B_ATTRIBUTE: \nMT_EVENT_ID = "
                                                    + mtEventID
                                                    + "; MSG_ID = "
                                                    + msgID
                                                    + "; CONVERSATION_ID = "
                                                    + convID
                                                    + "; FROM_TP_NAME = "
                                                    + fromName
                                                    + "; FROM_ID = " + fromID
                                                    + "; TO_TP_NAME = " + toName + "; TO_ID = " + toID + "; DEST_URI = " + destURI
                                                    + "; IS_SIGNED = " + isSigned
                                                    + "; IS_ENCRYPTED = " + isEncrypted
                                                    + "; MSG_HEADER = " + mimeHeader
                                                    + "; REMAINING_RETRIES = "
                                                    + remainingRetry
                                                    + "; REF_MSG_ID = " + refMsgID);

                    _log.debug("Executing: " + _pStmtAttToStr);
                }

                try {
                    _pStmtAttTo.executeUpdate();
                    if (_log.isDebugEnabled()) {
                        _log.debug("Inserting table WLI_AR_MT_B2B_ATTRIBUTE DONE: MT_EVENT_ID = " + mtEventID);
                    }
                }
                catch (SQLException se) {
                    handleSQLException(se, "WLI_AR_MT_B2B_ATTRIBUTE");
                }
                ++count1;
            }

            if (_log.isDebugEnabled()) {
                _log.debug("Table WLI_MT_B2B_ATTRIBUTE archived: total row = " + count1);
            }

            // archive WLI_AR_MT_B2B_CONVERSATION
            stmtConvFrom = _runtimeCon.createStatement();
            // The conversation query is built from the same event id list, so only conversations
            // tied to these events are copied.
            qStr = _runtimeTA.getConvToArchive(idList);
            if (_log.isDebugEnabled()) {
                _log.debug("Executing: " + qStr);
            }
            rsConv = stmtConvFrom.executeQuery(qStr);

            if (_log.isDebugEnabled())
                _log.debug("Query done: get records of table WLI_MT_CONVERSATIONS to be archived");

            String pStmtConvToStr = _archiveTA.getInsertB2BConversationStmt();
            _pStmtConvTo =
                    _archiveCon.prepareStatement(pStmtConvToStr);

            while (rsConv.next()) {
                // Columns follow the conversation table order: id, action, TPM service, business
                // protocol, transport protocol.
                String convID = rsConv.getString(1).trim();
                _pStmtConvTo.setString(1, convID);

                String action = rsConv.getString(2);

                if (action != null) {
                    action = action.trim();
                    _pStmtConvTo.setString(2, action);
                }
                else {
                    _pStmtConvTo.setNull(2, java.sql.Types.VARCHAR);
                }

                String tpmService = rsConv.getString(3);
                if (tpmService != null) {
                    tpmService = tpmService.trim();
                    _pStmtConvTo.setString(3, tpmService);
                }
                else {
                    _pStmtConvTo.setNull(3, java.sql.Types.VARCHAR);
                }

                String bizProtocol = rsConv.getString(4);
                if (bizProtocol != null) {
                    bizProtocol = bizProtocol.trim();
                    _pStmtConvTo.setString(4, bizProtocol);
                }
                else {
                    _pStmtConvTo.setNull(4, java.sql.Types.VARCHAR);
                }

                String transportProtocol = rsConv.getString(5);
                if (transportProtocol != null) {
                    transportProtocol = transportProtocol.trim();
                    _pStmtConvTo.setString(5, transportProtocol);
                }
                else {
                    _pStmtConvTo.setNull(5, java.sql.Types.VARCHAR);
                }

                if (_log.isDebugEnabled()) {
                    _log.debug("Archiving table WLI_MT_B2B_CONVERSATION: \nCONVERSATION_ID = "
                                                + convID + "; ACTION = " + action + "; TPM_SERVICE = " + tpmService
                                                + "; BUSINESS_PROTOCOL = " + bizProtocol
                                                + "; TRANSPORT_PROTOCOL = "
                                                + transportProtocol);

                    _log.debug("Executing: " + pStmtConvToStr);

                }

                try {
                    _pStmtConvTo.executeUpdate();

                    if (_log.isDebugEnabled()) {
                        _log.debug("Archiving table WLI_MT_B2B_CONVERSATION: CONVERSATION_ID = " + convID);
                    }
                }
                catch (SQLException se) {
                    // A duplicate conversation row is skipped and the loop continues with the next
                    // one.
                    handleSQLException(se, "WLI_AR_MT_B2B_CONVERSATION");

                }
                ++count2;
            }
            if (_log.isDebugEnabled()) {
                _log.debug("Table WLI_MT_B2B_CONVERSATION archived: total row = " + count2);
            }
        }
        finally {
            SQLErrorIdentifier.close(null, stmtAttFrom, rsAtt);
            SQLErrorIdentifier.close(null, stmtConvFrom, rsConv);
        }
    }

    /**
     * Writes the bytes of one ProcessXML or RawDataImpl document into WLI_DOCUMENT_DATA under
     * documentID with its part type. On Oracle, it inserts an empty BLOB, reads the row back
     * through an updatable result set and streams the bytes into the BLOB. On other databases, it
     * buffers the whole document and inserts it in one statement. A duplicate documentID returns
     * without error.
     */
    private void insertDocOfflineNewId(ProcessVariable processVar, int partType,
                                       String documentID) throws Exception {
        PreparedStatement s = null;
        ResultSet rIds = null;
        ResultSet rsBlob = null;
        InputStream isDocument = null;

        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;

        try {

            // Prepared before the database type check, so it exists on every database type, though
            // only the non-Oracle branch executes it.
            if (_pStmtInsertDataOffline == null)
                _pStmtInsertDataOffline = _archiveCon.prepareStatement(_pStmtInsertDataOfflineStr);

            // The part type and the variable's class must agree for a document stream to be
            // opened: 3 pairs with RawDataImpl, 2 with ProcessXML.
            if ((partType == 3) && (processVar instanceof RawDataImpl)) {

                RawDataImpl rawdata = (RawDataImpl) processVar;
                partType = 3;
                isDocument = rawdata.newInputStream();
            }
            else if ((partType == 2) && (processVar instanceof ProcessXML)) {
                ProcessXML processXML = (ProcessXML) processVar;
                partType = 2;
                isDocument = processXML.newInputStream();
            }
            else {
                assert false : "Unexpected type of part data: " + partType;
            }

            // DB type 1 is Oracle
            if (_archiveTA.getDBType() == 1) {
                // first, insert row using empty blob
                if (_pStmtInsertEmptyBlob == null)
                    _pStmtInsertEmptyBlob = _archiveCon.prepareStatement(_pStmtInsertEmptyBlobStr);

                // Parameters are the document id and part type; EMPTY_BLOB() in the SQL fills the
                // DATA column.
                _pStmtInsertEmptyBlob.setString(1, documentID);
                _pStmtInsertEmptyBlob.setInt(2, partType);

                if (_log.isDebugEnabled())
                    _log.debug("Executing: " + _pStmtInsertEmptyBlobStr + "\nEVENT_DATA_ID = " +
                        documentID + "; PART_TYPE = " + partType);

                // execute it
                _pStmtInsertEmptyBlob.executeUpdate();
                if (_log.isDebugEnabled()) {
                    _log.debug("Inserting empty BLOB into table WLI_DOCUMENT_DATA (Oracle) DONE: EVENT_DATA_ID = " +
                        documentID);
                }

                // get an updateable blob
                if (_pStmtReadBlob == null)
                    // use type FORWARD_ONLY and concurrency Updatable
                    // for a writable OracleBlob to be returned
                    _pStmtReadBlob =
                            _archiveCon.prepareStatement(_pStmtReadBlobStr, ResultSet.TYPE_FORWARD_ONLY,
                                                         ResultSet.CONCUR_UPDATABLE);
                // Debug-only check that the freshly inserted row is visible; it uses its own
                // statement and result set, which the outer finally closes.
                if (_log.isDebugEnabled()) {
                    String qStmtStr = "SELECT COUNT(*) FROM WLI_DOCUMENT_DATA WHERE EVENT_DATA_ID=?";
                    s = _archiveCon.prepareStatement(qStmtStr);
                    s.setString(1, documentID);
                    rIds = s.executeQuery();
                    _log.debug("*********- After insert, check if row exists in table WLI_DOCUMENT_DATA");
                    _log.debug("Query = " + qStmtStr + "; EVENT_DATA_ID = " + documentID);
                    if (rIds.next()) {

                        boolean rowExist = false;
                        int i = rIds.getInt(1);
                        if (i == 1) {
                            rowExist = true;
                        }
                        _log.debug("the row exist: " + rowExist);

                    }

                    _log.debug("*********");
                }

                if (_log.isDebugEnabled()) {
                    _log.debug("Executing query: " + _pStmtReadBlobStr + "\nDOCUMENT_ID = " + documentID);

                }
                // The row must be read through the FORWARD_ONLY, CONCUR_UPDATABLE statement
                // prepared above so that the returned BLOB can be written.
                _pStmtReadBlob.setString(1, documentID);

                try {
                    rsBlob = _pStmtReadBlob.executeQuery();

                    if (_log.isDebugEnabled()) {
                        _log.debug("Read empty BLOB out from table WLI_DOCUMENT_DATA (Oracle) DONE: " +
                            _pStmtReadBlobStr + "\nDOCUMENT_ID = " + documentID);
                    }
                    // If the inserted row cannot be read back, an error is logged and no bytes are
                    // written.
                    if (rsBlob.next()) {
                        // got to blob
                        Blob blob = rsBlob.getBlob(1);
                        // cast blob to OracleBlob
                        // and use it to update the blob
                        OutputStream blobOut = null;
                        // OracleBlob supplies its own output stream; any other Blob is written
                        // from position 1, the first byte in JDBC's 1-based positions.
                        if (blob instanceof OracleBlob)
                            blobOut = ((OracleBlob) blob).getBinaryOutputStream();
                        else
                            blobOut = blob.setBinaryStream(1);

                        // we have a large blob, read only certain chunk of bytes at a time
                        // then write out
                        byte[] buf = new byte[4096];
                        // Copies in 4096-byte chunks without holding the whole document: a
                        // 10000-byte document is written as 4096, 4096 and 1808 bytes.
                        int numRead = -1;
                        while ((numRead = isDocument.read(buf)) != -1)
                                blobOut.write(buf, 0, numRead);

                        // close it
                        blobOut.flush();
                        // Closing the stream completes the write into the BLOB.
                        blobOut.close();

                        if (_log.isDebugEnabled()) {
                            _log.debug("Document inserted into WLI_MT_CONTENT (Oracle): MT_EVENT_ID = " +
                                documentID);
                    }
                    }
                    else {
                        _log.error(MsgTrackingLogger.FailureOnReadingEmptyBlobLoggable(documentID).getMessageText());

                    }

                }
                finally {
                    SQLErrorIdentifier.close(null, null, rsBlob);

                }
            }
            else {
                // for other databases insert row with real data blob

                // write the input stream to a byte array first and then wrap it
                // in a ByteArrayInputStream
                baos = new ByteArrayOutputStream();
                // The whole document is buffered so its exact length is known for setBinaryStream;
                // a 10000-byte document ends up as a 10000-byte array.
                byte[] buf = new byte[4096];
                int numRead = 0;
                while ((numRead = isDocument.read(buf)) != -1) {
                    baos.write(buf, 0, numRead);
                }

                // buf now refers to the full document array, and its length is the one passed to
                // setBinaryStream.
                buf = baos.toByteArray();

                baos.close();

                bais = new ByteArrayInputStream(buf);

                if (_log.isDebugEnabled()) {
                    _log.debug("Executing: " + _pStmtInsertDataOfflineStr + "\nEVENT_DATA_ID = " +
                        documentID + "; PART_TYPE = " + partType);
                }
                // Parameters are the document id, the part type and the buffered bytes with their
                // exact length.
                _pStmtInsertDataOffline.setString(1, documentID);
                _pStmtInsertDataOffline.setInt(2, partType);
                // set the data blob with its exact length
                _pStmtInsertDataOffline.setBinaryStream(3, bais, buf.length);

                // execute insertion
                _pStmtInsertDataOffline.executeUpdate();

                bais.close();

                if (_log.isDebugEnabled()) {
                    _log.debug("Inserting new row into table WLI_DOCUMENT_DATA DONE: EVENT_DATA_ID = " +
                        documentID);
                }
            }

        }
        catch (SQLException se) {
            // A duplicate documentID leaves the existing row in place and returns normally; other
            // SQL errors are rethrown.
            handleSQLException(se, "WLI_DOCUMENT_DATA");
        }
        finally {
            // Closes the debug check's statement and result set and the result set from the BLOB
            // read.
            SQLErrorIdentifier.close(null, s, rIds);
            SQLErrorIdentifier.close(null, null, rsBlob);

            // Errors from closing the streams are ignored, so they cannot replace the outcome of
            // the insert.
            try {
                if (isDocument != null)
                    isDocument.close();

                if (baos != null)
                    baos.close();

                if (bais != null)
                    bais.close();
            }
            catch (IOException ex) {
            }
        }
    }

    /**
     * For one event, releases the reference that the tracking record holds on the document handle
     * of each content part, through a referencer built from the type, instance and event id.
     * Content rows whose part column is NULL are skipped.
     */
    private void removeReference(Connection con, String mtEventID, String processType, String processInstance) throws Exception {

        ResultSet rs = null;
        InputStream is = null;
        ObjectInputStream ois = null;

        try {

            // The same referencer object is passed to every handle of this event.
            MsgTrackingDocumentReferencer dr =
                    new MsgTrackingDocumentReferencer(processType, processInstance, mtEventID);

            if (_pStmtSelectDocsToReleaseRefs == null) {
                // Prepared on the connection passed at first use and cached for the transaction;
                // both callers pass _runtimeCon.
                _pStmtSelectDocsToReleaseRefs = con.prepareStatement(_sqlSelectDocsToReleaseRefs);
            }

            // select from MT_CONTENT all instances of document handles corresponding to the record in question 
            // and remove reference to them
            _pStmtSelectDocsToReleaseRefs.setString(1, mtEventID);
            if (_log.isDebugEnabled())
                _log.debug("Executing: " + _sqlSelectDocsToReleaseRefs);

            rs = _pStmtSelectDocsToReleaseRefs.executeQuery();

            while (rs.next()) {

                is = rs.getBinaryStream(1);
                if (is != null) {
                    ois = new ObjectInputStream(is);

                    if (ois != null) {
                        // Any ProcessVariable class is accepted here, unlike archiveContents,
                        // which reads only part types 2 and 3.
                        ProcessVariable processVar = (ProcessVariable) ois.readObject();
                        ois.close();

                        if (processVar != null) {
                            DocumentHandle dh = processVar.getDocumentHandle();
                            if (dh != null) {
                                dh.removeReference(dr);
                            }
                        }
                    }
                    is.close();
                }
            }
        }

        finally {
            // Only the result set is closed; the cached statement stays open until
            // onTransactionEnd.
            SQLErrorIdentifier.close(null, null, rs);

            try {
                if (is != null)
                    is.close();
                if (ois != null)
                    ois.close();
            }
            catch (IOException ex) {
            }
        }
    }

    /**
     * Returns normally when _arEi classifies the error as a duplicate row, so the caller skips
     * that insert and continues; any other SQLException is rethrown unchanged.
     */
    private void handleSQLException(SQLException se, String tableName) throws SQLException, Exception {

        if (_arEi.isRowAlreadyExists(se.getSQLState(), se.getErrorCode())) {
            if (_log.isDebugEnabled()) {
                _log.debug("SQLException state=" + se.getSQLState());
                _log.debug("SQLException error code=" + se.getErrorCode());
                _log.debug("The SQL exception is benign: a row with same key already exists. Skip row insertion to table " +
                    tableName);
            }
            return;
        }

        throw se;
    }
}
