/*
 * Supplies the SQL text and the parameter binding for the tracking tables (process definitions,
 * events, flow records, processed events and instance info), with one subclass per database
 * vendor. A caller gets an accessor from getTableAccess, prepares the string returned by a
 * getXxxStmt method on its own connection, and then fills it with the matching setParam method,
 * whose binding order must follow the placeholders in that string. The vendor subclasses differ in
 * how timestamps and binary data are bound and read, and in the locking clause of the exclusive
 * flow select. The Oracle subclass adds statements that create empty LOBs in the SQL itself. Most
 * statements are fixed strings; a few are built once per instance on first request, and the
 * variants that take instance arrays are rebuilt on each call as IN lists of quoted literals.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.archiving.WLIArchiverComponent;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Provides DBMS vendor specific statements and access to tracking database artifacts.
 * <p/>
 * Treatment of BLOBs for Oracle
 * <p/>
 * For Oracle an event row is inserted with an <code>empty_blob()</code> function embedded in the
 * SQL INSERT instead of a place holder for the blob column value:
 * <p/>
 * INSERT INTO table(Blob_column_name, ...)
 * VALUES (empty_blob(), ...) */
public abstract class PATableAccessLocal {

    /**
     * Maximum size of the process label in # of characters.
     */
    public static final int PROCESS_LABEL_MAX_SIZE = 1000;

    /**
     * Shared by all instances; getTableAccess uses it for the vendor debug messages and for the
     * error records written when the database type cannot be resolved.
     */
    private static final Logger _log = new InternalLogger(PATableAccessLocal.class.getName());
    /**
     * Vendor code assigned by getTableAccess(int) right after construction and returned unchanged
     * by getDBType; the constructor leaves it at 0, so an instance created any other way reports
     * 0.
     */
    private int _dbType;

    /**
     * Assigned in the constructor, like _insertEventStmt and _processedEventInsertStmt, so every
     * vendor subclass starts from the same default text.
     */
    private String _insertDefStmt;

    private String _insertEventStmt;

    /**
     * Static statement texts, each assigned once in the static initializer at the end of the
     * class; _selectDefDataToArchiveStmt is also set there even though it is not final.
     */
    private static final String _selectEventData;

    private static final String _isCompletedProcessStmt;

    private static final String _selectUIDStmt;

    private static final String _selectFlowIdStmt;

    private static final String _selectFlowIdStmtForUpdate;

    private static final String _insertFlowIdStmt;

    private static final String _updateFlowIdStmt;

    private static final String _updateUIDStmt;

    private static final String _isDefArchviedStmt;

    private static final String _insertDefArchivedStmt;

    private static String _selectDefDataToArchiveStmt;

    private static final String _pStmtSelectEventDataToArch;

    private String _processedEventInsertStmt;

    /**
     * Built lazily by getInstancesToArchiveStmt and cached per instance; null means it has not
     * been built yet.
     */
    private String _getInstancesToArchive;

    /**
     * Two cached variants for getInstancesToPurgeStmt, one for each value of its isArchiverEnabled
     * flag, each built on first request.
     */
    private String _getInstToPurgeWithArch;
    private String _getInstToPurgeNoArch;

    private static final String _pStmtPurgeDocList;

    private static final String _pStmtPurgeEvent;

    private static final String _deleteInstanceDataOtherStmt;

    private static final String _getEventRowCountStmt;

    private static final String _isDefPersistedStmt;

    /**
     * Oracle accessor: timestamps are bound and read as raw long milliseconds, and LOB columns are
     * created empty by the SQL (empty_blob(), empty_clob()) instead of being bound from
     * parameters. Because the class and its extra methods are package-visible, code in this
     * package can reach the Oracle-only statements.
     */
    static final class PATableAccessLocalOracle extends PATableAccessLocal {

        @Override
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException {
            // Every column bound through setTimestamp (EVENT_TIME, COMPLETED_TIME, the purge
            // cutoff) receives the epoch milliseconds as a plain number here, so 1000L is stored
            // as 1000 rather than being converted to a java.sql.Timestamp.
            pStmt.setLong(col, value);
        }

        @Override
        public long getTimestamp(int col, ResultSet rs) throws SQLException {
            // Mirrors setTimestamp: the column is read back as a long, so no conversion takes
            // place, and a value written as 1000 reads back as 1000.
            return rs.getLong(col);
        }

        @Override
        void setBlob(int col, byte[] value, PreparedStatement pStmt) throws SQLException, IOException {
            // Both a null array and a zero-length array bind SQL NULL of type BLOB, so an empty
            // payload reads back as NULL rather than as zero bytes.
            if (value == null || value.length <= 0) {
                pStmt.setNull(col, Types.BLOB);
                return;
            }
            // handled with creation of empty blob
        }

        /**
         * Uses the same column list as the default event insert, but EVENT_DATA takes empty_blob()
         * instead of a placeholder. That leaves eleven placeholders, seven before the blob column
         * and four after it, and EVENT_COUNT is fixed at 0.
         */
        private String _insertEventEmptyBlobStmt = "INSERT INTO WLI_PROCESS_EVENT(PROCESS_TYPE,PROCESS_EVENT_ID,PROCESS_INSTANCE,DEPLOYMENT_ID,EVENT_TIME,ACTIVITY_ID,EVENT_TYPE,EVENT_DATA,PROCESS_LABEL,IS_ROLLED_BACK,EVENT_ELAPSED_TIME, START_EVENT_ID, EVENT_COUNT)" +
                "VALUES (?,?,?,?,?,?,?,empty_blob(),?,?,?,?,0)";

        /**
         * Returns statement to be used when the event data column is an empty blob. This
         * is an oracle specific requirement and the ? place holders are for all non blob
         * fields. See the javadoc for this class.
         */
        String getInsertEventWithEmptyBlobStmt() {
            return _insertEventEmptyBlobStmt;
        }

        /**
         * Binds the eleven placeholders of getInsertEventWithEmptyBlobStmt in order. It follows
         * setParamInsertEvent step for step, except that there is no setBlob call, so the process
         * label lands at parameter 8 instead of 9.
         */
        void setParamInsertEventWithEmptyBlob(String processType,
                                              String eventId,
                                              String processInst,
                                              int deploymentID,
                                              long timestamp,
                                              int activityId,
                                              int eventType,
                                              String processLabel,
                                              boolean isRolledBack,
                                              long elapsedTime,
                                              String startEventId,
                                              PreparedStatement pStmt) throws SQLException, IOException {

            // col is pre-incremented before every bind, so the first value goes to parameter 1,
            // and each if/else branch below advances it by exactly one whichever way it goes.
            int col = 0;
            pStmt.setString(++col, processType);
            pStmt.setString(++col, eventId);
            pStmt.setString(++col, processInst);
            pStmt.setInt(++col, deploymentID);
            setTimestamp(++col, timestamp, pStmt);
            pStmt.setInt(++col, activityId);
            pStmt.setInt(++col, eventType);
            if (processLabel == null) {
                pStmt.setNull(++col, Types.VARCHAR);
            } else {
                pStmt.setString(++col, processLabel);
            }
            pStmt.setBoolean(++col, isRolledBack);
            // -1 is the marker for no elapsed time and is stored as SQL NULL; any other value,
            // including 0, is bound as it is.
            if (elapsedTime == -1) {
                pStmt.setNull(++col, Types.INTEGER);
            } else {
                pStmt.setLong(++col, elapsedTime);
            }
            if (startEventId == null) {
                pStmt.setNull(++col, Types.VARCHAR);
            } else {
                pStmt.setString(++col, startEventId);
            }
        }

        /**
         * Creates a tracking row with an empty flow: FLOW_LENGTH is fixed at 0 and FLOW at
         * empty_clob(), so only the three leading columns are placeholders.
         */
        private static final String _insertEmptyFlowIdStmt =
                "INSERT INTO WLI_PROCESS_TRACKING(PROCESS_TYPE,SERIAL_VERSION_UID,DEPLOYMENT_ID,FLOW_LENGTH,FLOW)" +
                        "VALUES(?,?,?,0,empty_clob())";

        public String getInsertEmptyFlowIdStmt() {
            return _insertEmptyFlowIdStmt;
        }

        /**
         * Binds PROCESS_TYPE, SERIAL_VERSION_UID and DEPLOYMENT_ID in the column order of
         * getInsertEmptyFlowIdStmt.
         */
        public void setParamsInsertEmptyFlowId(String processType,
                                               long serVerUID,
                                               int deploymentID,
                                               PreparedStatement pStmt) throws SQLException {
            int col = 0;
            pStmt.setString(++col, processType);
            pStmt.setLong(++col, serVerUID);
            pStmt.setInt(++col, deploymentID);
        }

        /**
         * Reads FLOW_LENGTH and FLOW for one process type. Unlike the base flow selects, it omits
         * DEPLOYMENT_ID and SERIAL_VERSION_UID and has no lock clause.
         */
        private static final String _selectFlowClob =
                "SELECT FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=?";

        public String getSelectFlowClobStmt() {
            return _selectFlowClob;
        }

        public void setParamsSelectFlowClobStmt(String processType,
                                                PreparedStatement pStmt) throws SQLException {
            pStmt.setString(1, processType);
        }

        /**
         * Updates the deployment and version columns and leaves FLOW and FLOW_LENGTH untouched.
         */
        private static final String _updateNoFlowStmt =
                "UPDATE WLI_PROCESS_TRACKING SET DEPLOYMENT_ID=?, SERIAL_VERSION_UID=? WHERE PROCESS_TYPE=?";

        public String getUpdateNoFlowStmt() {
            return _updateNoFlowStmt;
        }

        public void setParamsUpdateNoFlowStmt(int deploymentID,
                                              long svuid,
                                              String processType,
                                              PreparedStatement pStmt) throws SQLException {
            // Binds the deployment ID first and the UID second, matching this statement's SET
            // clause. setParamsUpdateUID binds the reverse order for its own statement, so the two
            // setters are not interchangeable.
            pStmt.setInt(1, deploymentID);
            pStmt.setLong(2, svuid);
            pStmt.setString(3, processType);
        }
    }

    /**
     * PointBase accessor: timestamps go through java.sql.Timestamp, binary data is streamed from
     * the byte array with BLOB as the SQL type for NULL, and the default FOR UPDATE exclusive
     * select is kept.
     */
    private static class PATableAccessLocalPointBase extends PATableAccessLocal {

        @Override
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException {
            // Wraps the epoch milliseconds in a java.sql.Timestamp; for example, 1000L becomes a
            // Timestamp one second after the epoch, and getTimestamp undoes this with getTime().
            pStmt.setTimestamp(col, new Timestamp(value));
        }

        @Override
        public long getTimestamp(int col, ResultSet rs) throws SQLException {
            // Converts the column back to epoch milliseconds. A SQL NULL in the column yields a
            // null Timestamp, so this call throws NullPointerException instead of returning a
            // value.
            return rs.getTimestamp(col).getTime();
        }

        @Override
        void setBlob(int col, byte[] value, PreparedStatement pStmt) throws SQLException, IOException {
            if (value == null || value.length <= 0) {
                pStmt.setNull(col, Types.BLOB);
                return;
            }
            // The stream length given to the driver is the array length, so exactly value.length
            // bytes are read; a fresh stream is created for every bind.
            ByteArrayInputStream bais = new ByteArrayInputStream(value);
            pStmt.setBinaryStream(col, bais, value.length);
        }
    }

    /**
     * Sybase accessor: the same timestamp and streaming behaviour as PointBase, except that a
     * missing payload is bound as NULL of type VARBINARY instead of BLOB.
     */
    private static class PATableAccessLocalSybase extends PATableAccessLocal {

        @Override
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException {
            pStmt.setTimestamp(col, new Timestamp(value));
        }

        @Override
        public long getTimestamp(int col, ResultSet rs) throws SQLException {
            return rs.getTimestamp(col).getTime();
        }

        @Override
        void setBlob(int col, byte[] value, PreparedStatement pStmt) throws SQLException, IOException {
            if (value == null || value.length <= 0) {
                pStmt.setNull(col, Types.VARBINARY);
                return;
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(value);
            pStmt.setBinaryStream(col, bais, value.length);
        }
    }

    /**
     * SQL Server accessor: Timestamp-based times, streamed binary data with VARBINARY as the NULL
     * type, and a table hint in place of FOR UPDATE for the exclusive flow select.
     */
    private static class PATableAccessLocalMSSqlServer extends PATableAccessLocal {

        @Override
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException {
            pStmt.setTimestamp(col, new Timestamp(value));
        }

        @Override
        public long getTimestamp(int col, ResultSet rs) throws SQLException {
            return rs.getTimestamp(col).getTime();
        }

        @Override
        void setBlob(int col, byte[] value, PreparedStatement pStmt) throws SQLException, IOException {
            if (value == null || value.length <= 0) {
                pStmt.setNull(col, Types.VARBINARY);
                return;
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(value);
            pStmt.setBinaryStream(col, bais, value.length);
        }

        /**
         * SQL Server does not support "WITH RS", it uses "WITH (XLOCK)".
         */
        private static final String _selectFlowIdStmtWithXLOCK =
                "SELECT DEPLOYMENT_ID, SERIAL_VERSION_UID, FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING " +
                        "WITH(XLOCK) WHERE PROCESS_TYPE=?";

        /**
         * Returns the XLOCK variant. It keeps the single PROCESS_TYPE placeholder, so the base
         * setParamsSelectFlowIdExclusive still binds it correctly.
         */
        @Override
        public String getSelectFlowIdStmtExclusive() {
            return _selectFlowIdStmtWithXLOCK;
        }
    }

    /**
     * DB2 accessor: Timestamp-based times, streamed binary data with BLOB as the NULL type, and an
     * exclusive flow select ending in FOR UPDATE WITH RS.
     */
    private static class PATableAccessLocalDB2 extends PATableAccessLocal {

        @Override
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException {
            pStmt.setTimestamp(col, new Timestamp(value));
        }

        @Override
        public long getTimestamp(int col, ResultSet rs) throws SQLException {
            return rs.getTimestamp(col).getTime();
        }

        @Override
        void setBlob(int col, byte[] value, PreparedStatement pStmt) throws SQLException, IOException {
            if (value == null || value.length <= 0) {
                pStmt.setNull(col, Types.BLOB);
                return;
            }
            ByteArrayInputStream bais = new ByteArrayInputStream(value);
            pStmt.setBinaryStream(col, bais, value.length);
        }

        /**
         * Same select list and single PROCESS_TYPE placeholder as the base exclusive statement,
         * followed by FOR UPDATE WITH RS.
         */
        private static final String _selectFlowIdStmtWithRS =
                "SELECT DEPLOYMENT_ID, SERIAL_VERSION_UID, FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=? FOR UPDATE WITH RS";

        /**
         * Override base version to use a statement with WITH RS.
         */
        @Override
        public String getSelectFlowIdStmtExclusive() {
            return _selectFlowIdStmtWithRS;
        }
    }

    /**
     * Provides table access'r for specified database type.
     *
     * @param con Connection to database
     * @throws SQLException            thrown if database may not be identified.
     * @throws IllegalArgumentException thrown if the database type is not supported by tracking.
     */
    public static PATableAccessLocal getTableAccess(Connection con) throws SQLException, IllegalArgumentException {
        // This check runs only when assertions are enabled.
        assert con != null : "No connection";
        try {
            try {
                // The vendor code from Util.getDBType goes straight to the int overload, which
                // throws IllegalArgumentException for any code it has no case for.
                return getTableAccess(Util.getDBType(con));
            } catch (IllegalArgumentException ex) {
                // Database type is not supported lets get the driver name
                // form the connection and hopefully that will help to fix
                // the problem.
                DatabaseMetaData metadata = con.getMetaData();

                // The driver name replaces the numeric code in the message so that the unsupported
                // database can be identified. Reading the metadata can itself throw SQLException,
                // which the outer catch then handles.
                String driverName = metadata.getDriverName();
                if(_log.isDebugEnabled()) {
                    _log.error(CoreMgmtTrArLogger.getTrUnsupportedDBType(driverName));
                }
                // This new exception leaves the method directly, because the outer handler catches
                // only SQLException.
                throw new IllegalArgumentException(CoreMgmtTrArLogger.getTrUnsupportedDBType(driverName));
            }
        } catch (SQLException se) {
            if(_log.isDebugEnabled()) {
                _log.error(CoreMgmtTrArLogger.logTrUnableDBTypeLoggable(se).getMessage(), se);
            }
            // Any SQLException, whether it comes from Util.getDBType or from reading the metadata,
            // is recorded through logTrUnableDBType and then rethrown unchanged to the caller.
            CoreMgmtTrArLogger.logTrUnableDBType(se);
            throw se;
        }
    }

    /**
     * @see com.bea.wlw.runtime.core.util.Util
     */
    public static PATableAccessLocal getTableAccess(int dbType) throws IllegalArgumentException {

        // Each call builds a new accessor and nothing is cached, so two calls with the same code
        // return distinct instances.
        PATableAccessLocal ta = null;

        // Following the debug messages, codes 1, 3, 4, 5 and 6 map to the Oracle, PointBase, SQL
        // Server, Sybase and DB2 accessors; any other code, such as 0 or 2, reaches default and
        // throws.
        switch (dbType) {
            case 1:
                _log.debug("using Oracle SQL statements");
                ta = new PATableAccessLocalOracle();
                // The code is stored after construction because the subclasses have no constructor
                // that takes it; getDBType later returns this same value.
                ta._dbType = 1;
                return ta;

            case 3:
                _log.debug("using PointBase SQL statements");
                ta = new PATableAccessLocalPointBase();
                ta._dbType = 3;
                return ta;
            case 4:
                _log.debug("using SQL Server SQL statements");
                ta = new PATableAccessLocalMSSqlServer();
                ta._dbType = 4;
                return ta;
            case 5:
                _log.debug("using Sybase SQL statements");
                ta = new PATableAccessLocalSybase();
                ta._dbType = 5;
                return ta;

            case 6:
                _log.debug("using DB2 SQL statements");
                ta = new PATableAccessLocalDB2();
                ta._dbType = 6;
                return ta;
            default:
                throw new IllegalArgumentException(CoreMgmtTrArLogger.getTrUnsupportedDBType(Integer.toString(dbType)));
        }
    }

    public int getDBType() {
        return _dbType;
    }

    /**
     * Sets a binary column with the data. If <code>value</code> is null or empty
     * <code>pStmt</code> will be set to <code>null</code> for the specifed
     * <code>col</code>.
     *
     * @param col   Id of the column to set value for
     * @param value Data to set the column with
     * @param pStmt Statement
     * @throws SQLException thrown from under laying calls
     * @throws IOException  if unable to write to the output stream
     */
    abstract void setBlob(int col, byte[] value, PreparedStatement pStmt) throws SQLException, IOException;

    /**
     * Sets a timestamp type column
     */
    abstract void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException;

    /**
     * Gets the time from the specified col in milliseconds
     */
    public abstract long getTimestamp(int col, ResultSet rs) throws SQLException;

    /**
     * Default: <code>"INSERT INTO WLI_PROCESS_DEF(PROCESS_TYPE,
     * ACTIVITY_ID,DEPLOYMENT_ID,ACTIVITY_TYPE,USER_NODE_NAME,PARENT_ACTIVITY_ID,
     * FLOW_TAG_NAME) VALUES(?,?,?,?,?,?,?)"</code>
     */
    String getDefInsertStmt() {
        return _insertDefStmt;
    }

    /**
     * Sets the parameter to the insert def node statment
     *
     * @param processType the process type
     * @param nodeId:     id of the node activty
     * @param activityType: type of the activity
     * @param nodeName      user name to given to the node
     * @param parentId      id of the 'parent' node
     * @param flowTag       flows tag
     * @param pStmt         Prepared statement using getDefInsertStmt
     */
    void setParamInsertDefNode(String processType,
                               int nodeId,
                               int deploymentID,
                               int activityType,
                               String nodeName,
                               int parentId,
                               String flowTag,
                               PreparedStatement pStmt) throws SQLException {
        // Both checks run only with assertions enabled. nodeName and flowTag are not checked and
        // are passed to setString as they are.
        assert pStmt != null : "pStmt cannot be null";
        assert processType != null : "processType cannot be null";

        int col = 0;
        // The binding order follows the column list of getDefInsertStmt: type, activity ID,
        // deployment ID, activity type, node name, parent ID, flow tag.
        pStmt.setString(++col, processType);
        pStmt.setInt(++col, nodeId);
        pStmt.setInt(++col, deploymentID);
        pStmt.setInt(++col, activityType);
        pStmt.setString(++col, nodeName);
        pStmt.setInt(++col, parentId);
        pStmt.setString(++col, flowTag);
    }


    /**
     * Default: <code>"INSERT INTO WLI_PROCESS_EVENT(PROCESS_TYPE,PROCESS_EVENT_ID,PROCESS_INSTANCE,DEPLOYMENT_ID,
     * EVENT_TIME,ACTIVITY_ID,EVENT_TYPE,EVENT_DATA,PROCESS_LABEL,IS_ROLLED_BACK,EVENT_ELAPSED_TIME,
     * START_EVENT_ID, EVENT_COUNT)VALUES (?,?,?,?,?,?,?,?,?,?,?,?,0)"</code>
     */
    String getInsertEventStmt() {
        return _insertEventStmt;
    }

    /**
     * Binds all twelve placeholders of getInsertEventStmt; EVENT_COUNT needs no binding because
     * the statement fixes it at 0. Vendor differences enter only through setTimestamp at parameter
     * 5 and setBlob at parameter 8.
     */
    void setParamInsertEvent(String processType,
                             String eventId,
                             String processInst,
                             int deploymentID,
                             long timestamp,
                             int activityId,
                             int eventType,
                             byte[] eventData,
                             String processLabel,
                             boolean isRolledBack,
                             long elapsedTime,
                             String startEventId,
                             PreparedStatement pStmt) throws SQLException, IOException {
        int col = 0;
        pStmt.setString(++col, processType);
        pStmt.setString(++col, eventId);
        pStmt.setString(++col, processInst);
        pStmt.setInt(++col, deploymentID);
        setTimestamp(++col, timestamp, pStmt);
        pStmt.setInt(++col, activityId);
        pStmt.setInt(++col, eventType);
        // Parameter 8 is EVENT_DATA; how the array is bound, and which SQL type is used for NULL,
        // depend on the subclass's setBlob.
        setBlob(++col, eventData, pStmt);
        if (processLabel == null) {
            pStmt.setNull(++col, Types.VARCHAR);
        } else {
            pStmt.setString(++col, processLabel);
        }
        pStmt.setBoolean(++col, isRolledBack);
        // -1 means no elapsed time and is stored as a BIGINT NULL; 0 and every other value are
        // bound as longs.
        if (elapsedTime == -1) {
            pStmt.setNull(++col, Types.BIGINT);
        } else {
            pStmt.setLong(++col, elapsedTime);
        }
        if (startEventId == null) {
            pStmt.setNull(++col, Types.VARCHAR);
        } else {
            pStmt.setString(++col, startEventId);
        }
    }

    /**
     * Default <code>"SELECT EVENT_DATA FROM WLI_PROCESS_EVENT WHERE PROCESS_TYPE=?
     * AND PROCESS_EVENT_ID=? AND PROCESS_INSTANCE=? AND DEPLOYMENT_ID=?"</code>
     */
    String getSelectEventDataStmt() {
        return _selectEventData;
    }

    /**
     * @see #getSelectEventDataStmt
     */
    void setParamsSelectEventData(String processType,
                                  String eventID,
                                  String processInstance,
                                  int deploymentID,
                                  PreparedStatement pStmt) throws SQLException {
        // Four placeholders in WHERE-clause order: type, event ID, instance, deployment ID.
        // Together they pick the event rows that match all four keys.
        pStmt.setString(1, processType);
        pStmt.setString(2, eventID);
        pStmt.setString(3, processInstance);
        pStmt.setInt(4, deploymentID);
    }

    /**
     * Default <code>"SELECT 1 FROM WLI_PROCESS_EVENT WHERE
     * PROCESS_TYPE=? AND PROCESS_INSTANCE=? AND ACTIVITY_ID=0
     * AND EVENT_TYPE IN(4,3)"</code>
     */
    public String getIsCompletedProcessStmt() {
        return _isCompletedProcessStmt;
    }

    /**
     * @see #getIsCompletedProcessStmt
     */
    public void setParamsIsCompletedProcess(String processType,
                                            String processInstance,
                                            PreparedStatement pStmt) throws SQLException {
        // The statement only tests for existence (SELECT 1): a returned row means the instance has
        // an activity-0 event of type 3 or 4.
        pStmt.setString(1, processType);
        pStmt.setString(2, processInstance);
    }

    /**
     * Default <code>"SELECT SERIAL_VERSION_UID FROM WLI_PROCESS_TRACKING WHERE
     * PROCESS_TYPE=?"</code>
     */
    public String getSelectUIDStmt() {
        return _selectUIDStmt;
    }

    /**
     * @see #getSelectUIDStmt
     */
    public void setParamsSelectUID(String workflowType, PreparedStatement pStmt) throws SQLException {
        pStmt.setString(1, workflowType);
    }

    /**
     * Default statement:
     * <code>"SELECT DEPLOYMENT_ID, SERIAL_VERSION_UID, FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=?"</code>
     */
    public String getSelectFlowIdStmt() {
        return _selectFlowIdStmt;
    }

    /**
     * @see #getSelectFlowIdStmt()
     */
    public void setParamsSelectFlowId(String processType,
                                      PreparedStatement pStmt) throws SQLException {
        pStmt.setString(1, processType);
    }

    /**
     * Default statement:
     * <code>"SELECT DEPLOYMENT_ID, SERIAL_VERSION_UID, FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=? FOR UPDATE"</code>
     */
    public String getSelectFlowIdStmtExclusive() {
        // The SQL Server and DB2 subclasses override this with their own locking syntax; the
        // Oracle, PointBase and Sybase accessors use this FOR UPDATE text.
        return _selectFlowIdStmtForUpdate;
    }

    /**
     * @see #getSelectFlowIdStmtExclusive
     */
    public void setParamsSelectFlowIdExclusive(String processType,
                                               PreparedStatement pStmt) throws SQLException {
        // The base exclusive statement and every override have the same single PROCESS_TYPE
        // placeholder, so this one setter serves every vendor.
        pStmt.setString(1, processType);
    }

    /**
     * Default statement:<code>"INSERT INTO WLI_PROCESS_TRACKING(PROCESS_TYPE,
     * SERIAL_VERSION_UID,DEPLOYMENT_ID,FLOW_LENGTH,FLOW)VALUES(?,?,?,?,?)"</code>
     */
    public String getInsertFlowIdStmt() {
        return _insertFlowIdStmt;
    }

    /**
     * @see #getInsertFlowIdStmt
     */
    public void setParamsInsertFlowId(String processType,
                                      long serVerUID, int deploymentID,
                                      Reader flow, int length,
                                      PreparedStatement pStmt) throws SQLException {
        // length is both stored in FLOW_LENGTH and passed as the stream length, so the two stay in
        // step: with length 250, the row records 250 and the driver is told to read 250
        // characters.
        int col = 0;
        pStmt.setString(++col, processType);
        pStmt.setLong(++col, serVerUID);
        pStmt.setInt(++col, deploymentID);
        pStmt.setInt(++col, length);
        pStmt.setCharacterStream(++col, flow, length);
    }

    /**
     * Default statement:<code>"UPDATE WLI_PROCESS_TRACKING SET
     * SERIAL_VERSION_UID=?,DEPLOYMENT_ID=?,FLOW_LENGTH=?,FLOW=? WHERE
     * PROCESS_TYPE=?"</code>
     */
    public String getUpdateFlowIdStmt() {
        return _updateFlowIdStmt;
    }

    /**
     * @see #getUpdateFlowIdStmt()
     */
    public void setParamsUpdateFlowId(String processType,
                                      long serVerUID, int deploymentID,
                                      Reader flow,
                                      int length,
                                      PreparedStatement pStmt) throws SQLException {
        int col = 0;

        // The SET columns are bound first and PROCESS_TYPE last because the WHERE placeholder
        // follows the SET placeholders, even though processType is the first argument.
        pStmt.setLong(++col, serVerUID);
        pStmt.setInt(++col, deploymentID);
        pStmt.setInt(++col, length);
        pStmt.setCharacterStream(++col, flow, length);
        pStmt.setString(++col, processType);
    }

    /**
     * Default statement: <code>"UPDATE WLI_PROCESS_TRACKING SET
     * SERIAL_VERSION_UID=?, DEPLOYMENT_ID=? WHERE PROCESS_TYPE=?"</code>
     *
     * @see #setParamsUpdateUID
     */
    public String getUpdateUIDStmt() {
        return _updateUIDStmt;
    }

    /**
     * @see #getUpdateUIDStmt()
     */
    public void setParamsUpdateUID(String processType,
                                   long serVerUID,
                                   int deploymentID,
                                   PreparedStatement pStmt) throws SQLException {
        // Binds the UID and then the deployment ID, matching this statement's SET order; the
        // Oracle no-flow update binds them the other way round.
        pStmt.setLong(1, serVerUID);
        pStmt.setInt(2, deploymentID);
        pStmt.setString(3, processType);
    }

    /**
     * Default statement: <code>"SELECT 1 FROM WLI_PROCESS_PROCESSED_DEF WHERE PROCESS_TYPE=?"</code>
     */
    public String getIsDefArchviedStmt() {
        return _isDefArchviedStmt;
    }

    /**
     * @see #getIsDefArchviedStmt()
     */
    public PreparedStatement setParamIsDefArchived(String processType,
                                                   PreparedStatement pStmt) throws SQLException {
        // Returns the statement it was given, so binding and executing can be chained in one
        // expression.
        pStmt.setString(1, processType);
        return pStmt;
    }

    /**
     * Default: <code>"INSERT INTO WLI_PROCESS_PROCESSED_DEF(PROCESS_TYPE)
     * VALUES(?)"</code>
     */
    public String getInsertDefArchivedStmt() {
        return _insertDefArchivedStmt;
    }

    /**
     * @see #getInsertDefArchivedStmt()
     */
    public PreparedStatement setParamInsertDefArchived(String processType,
                                                       PreparedStatement pStmt) throws SQLException {
        pStmt.setString(1, processType);
        return pStmt;
    }

    public String getSelectDefDataToArchiveStmt() {
        return _selectDefDataToArchiveStmt;
    }

    public void setParamSelectDefDataToArchive(String wfType,
                                               int deploymentID,
                                               PreparedStatement pStmt) throws SQLException {
        // The placeholders are process type and then deployment ID; the statement returns the
        // definition rows ordered by ACTIVITY_ID.
        pStmt.setString(1, wfType);
        pStmt.setInt(2, deploymentID);
    }

    /**
     * Default statement:
     * <code>"SELECT PROCESS_TYPE,PROCESS_EVENT_ID,PROCESS_INSTANCE,DEPLOYMENT_ID,EVENT_TIME,ACTIVITY_ID,
     * EVENT_TYPE,EVENT_DATA,PROCESS_LABEL,IS_ROLLED_BACK,EVENT_ELAPSED_TIME,
     * START_EVENT_ID FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=?"
     * </code>
     */
    public String getSelectEventDataToArchive() {
        return _pStmtSelectEventDataToArch;
    }

    /**
     * @see #getSelectEventDataToArchive
     */
    public void setParamsSelectEventDataToArch(String processInstance,
                                               PreparedStatement pStmt) throws SQLException {
        pStmt.setString(1, processInstance);
    }

    public String getSelectEventDataToArchive(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances) {
        // Assertion only: with assertions off, an empty array fails at index 0 with
        // ArrayIndexOutOfBoundsException, and a null array fails with NullPointerException.
        assert processInstances != null && processInstances.length > 0 :
                "getSelectEventDataToArchive() assert: processInstances != null && processInstances.length > 0 FAILED";

        StringBuffer sb = new StringBuffer("SELECT PROCESS_TYPE,PROCESS_EVENT_ID,PROCESS_INSTANCE,DEPLOYMENT_ID,");
        sb.append("EVENT_TIME,ACTIVITY_ID,EVENT_TYPE,EVENT_DATA,PROCESS_LABEL,IS_ROLLED_BACK,EVENT_ELAPSED_TIME,START_EVENT_ID");
        sb.append(" FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE");
        // The first instance opens the IN list and each later one is prefixed with a comma, with
        // every value quoted and escaped. Two instances p1 and o'k give IN('p1','o''k').
        sb.append(" IN('").append(escapeSqlLiteral(processInstances[0].getProcessInstance())).append('\'');
        for (int i = 1; i < processInstances.length; ++i) {
            sb.append(",'").append(escapeSqlLiteral(processInstances[i].getProcessInstance())).append('\'');
        }

        // Closes the list. The result has no placeholders, so it is run without any setParams
        // call.
        return sb.append(')').toString();
    }

    /**
     * Default statement:<code>"INSERT INTO WLI_PROCESS_PROCESSED_EVENT(PROCESS_INSTANCE,
     * PROCESS_TYPE,COMPLETED_TIME, DEPLOYMENT_ID, EVENT_COUNT)VALUES(?,?,?,?,0)"</code>
     */
    public String getProcessedEventInsertStmt() {
        return _processedEventInsertStmt;
    }

    /**
     * Sets the insert statement for WLI_PROCESS_PROCESSED_EVENT
     *
     * @see #getProcessedEventInsertStmt
     */
    public void setParamInsertProcessedEvent(String processType,
                                             String processInstance,
                                             long completedTime,
                                             int deploymentID,
                                             PreparedStatement pStmt) throws SQLException {
        // The argument order differs from the placeholder order: the instance is bound first
        // because the column list starts with PROCESS_INSTANCE. EVENT_COUNT is fixed at 0 in the
        // SQL.
        pStmt.setString(1, processInstance);
        pStmt.setString(2, processType);
        // COMPLETED_TIME goes through setTimestamp, so it is stored as a long on Oracle and as a
        // Timestamp on the other vendors.
        setTimestamp(3, completedTime, pStmt);
        pStmt.setInt(4, deploymentID);
    }

    public String getInstancesToArchiveStmt() {
        // Built on the first request and cached in the field; later calls on the same instance
        // return the same string.
        if (_getInstancesToArchive != null) {
            return _getInstancesToArchive;
        }
        // Selects activity-0 events of type 3 or 17 whose instance has no row in
        // WLI_PROCESS_PROCESSED_EVENT yet; the statement has no placeholders.
        _getInstancesToArchive = "SELECT PROCESS_TYPE, PROCESS_INSTANCE, EVENT_TIME, DEPLOYMENT_ID " +
                "FROM WLI_PROCESS_EVENT WHERE ACTIVITY_ID=0 AND (EVENT_TYPE=3 OR EVENT_TYPE=17) " +
                "AND PROCESS_INSTANCE NOT IN(SELECT PROCESS_INSTANCE FROM WLI_PROCESS_PROCESSED_EVENT)";
        return _getInstancesToArchive;
    }

    /**
     * Default statement if the database archiver is enabled:
     * <code>"SELECT PROCESS_TYPE, PROCESS_INSTANCE, COMPLETED_TIME, DEPLOYMENT_ID
     * FROM WLI_PROCESS_PROCESSED_EVENT WHERE COMPLETED_TIME < ?"
     * </code>
     * <p/>
     * if the database archiver is <b>not</b> enabled:
     * <code>"SELECT PROCESS_INSTANCE FROM WLI_PROCESS_INSTANCE_INFO  WHERE PROCESS_STATUS IN(...) AND PROCESS_END_TIME < ?"</code>
     * with the final status ids of {@link ProcessStatusHelper#FINAL_IDS}
     */
    public String getInstancesToPurgeStmt(boolean isArchiverEnabled) {

        // The flag picks one of two unrelated queries. With the archiver, candidates come from
        // processed-event rows older than the cutoff; without it, they come from instance info
        // rows in a final status that ended before the cutoff. Both have one placeholder, which
        // setParamInstancesToPurge fills.
        if (isArchiverEnabled) {
            if (_getInstToPurgeWithArch == null) {
                _getInstToPurgeWithArch =
                        "SELECT PROCESS_TYPE, PROCESS_INSTANCE, COMPLETED_TIME, DEPLOYMENT_ID " +
                                "FROM WLI_PROCESS_PROCESSED_EVENT " +
                                "WHERE COMPLETED_TIME < ?";
            }
            return _getInstToPurgeWithArch;
        } else {
            if (_getInstToPurgeNoArch == null) {
                // ProcessStatusHelper.FINAL_IDS is appended as text inside IN(...), so its string
                // form has to read as a valid SQL value list.
                _getInstToPurgeNoArch = new StringBuffer("SELECT PROCESS_INSTANCE FROM WLI_PROCESS_INSTANCE_INFO").
                        append("  WHERE PROCESS_STATUS IN(").append(ProcessStatusHelper.FINAL_IDS).
                        append(") AND PROCESS_END_TIME < ?").toString();
            }
            return _getInstToPurgeNoArch;
        }
    }

    /**
     * Sets the paramenter for the select instances to purge statement used in conjunction
     * with the return value from {@link #getInstancesToPurgeStmt}
     */
    public PreparedStatement setParamInstancesToPurge(long timestamp, PreparedStatement stmt)
            throws SQLException {
        // The cutoff goes through setTimestamp, so how it is bound depends on the vendor: a raw
        // long on Oracle and a Timestamp elsewhere.
        setTimestamp(1, timestamp, stmt);
        return stmt;
    }

    /**
     * Default: <code>"SELECT EVENT_DATA FROM WLI_PROCESS_EVENT WHERE EVENT_TYPE=20
     * AND PROCESS_INSTANCE=?"</code>
     */
    public String getPurgeDocListStmt() {
        return _pStmtPurgeDocList;
    }

    /**
     * @see #getPurgeDocListStmt
     */
    public void setParamsPurgeDocListStmt(String processInstance,
                                          PreparedStatement pStmt) throws SQLException {
        pStmt.setString(1, processInstance);
    }

    private String getPurgeDocListStmt(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances) {
        assert processInstances != null && processInstances.length > 0;
        StringBuffer sb = new StringBuffer("SELECT EVENT_DATA FROM WLI_PROCESS_EVENT");
        // The event type is written into the SQL as the literal 20 instead of being bound,
        // matching the fixed text returned by getPurgeDocListStmt().
        sb.append(" WHERE EVENT_TYPE=").append(20);
        sb.append(" AND PROCESS_INSTANCE IN('");
        // Builds the list the same way as getSelectEventDataToArchive(array); one instance x gives
        // IN('x').
        sb.append(escapeSqlLiteral(processInstances[0].getProcessInstance())).append('\'');
        for (int i = 1; i < processInstances.length; ++i) {
            sb.append(",'").append(escapeSqlLiteral(processInstances[i].getProcessInstance())).append('\'');
        }

        sb.append(")");

        return sb.toString();
    }

    /**
     * Default: <code>"DELETE FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=?"</code>
     */
    public String getPurgeEventStmt() {
        return _pStmtPurgeEvent;
    }

    /**
     * @see #getPurgeEventStmt
     */
    public void setParamsPurgeEventStmt(String processInstance,
                                        PreparedStatement pStmt) throws SQLException {
        pStmt.setString(1, processInstance);
    }

    public String getPurgeEventStmt(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances) {
        // Assertion-only check; with assertions off, an empty array fails at processInstances[0].
        assert processInstances != null && processInstances.length > 0;
        StringBuffer sb = new StringBuffer("DELETE FROM WLI_PROCESS_EVENT");
        sb.append(" WHERE PROCESS_INSTANCE IN('");
        sb.append(escapeSqlLiteral(processInstances[0].getProcessInstance())).append('\'');
        for (int i = 1; i < processInstances.length; ++i) {
            sb.append(",'").append(escapeSqlLiteral(processInstances[i].getProcessInstance())).append('\'');
        }

        sb.append(")");

        return sb.toString();
    }

    public String getPrugePWIStmt(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances) {
        assert processInstances != null && processInstances.length > 0;
        // Removes the processed-event rows for the listed instances. Since
        // getInstancesToArchiveStmt skips instances present in that table, any of these instances
        // whose events remain become eligible there again.
        StringBuffer sb = new StringBuffer("DELETE FROM WLI_PROCESS_PROCESSED_EVENT");
        sb.append(" WHERE PROCESS_INSTANCE IN('");
        sb.append(escapeSqlLiteral(processInstances[0].getProcessInstance())).append('\'');
        for (int i = 1; i < processInstances.length; ++i) {
            sb.append(",'").append(escapeSqlLiteral(processInstances[i].getProcessInstance())).append('\'');
        }

        sb.append(')');
        return sb.toString();
    }

    public String getInstanceDataDeleteStmt(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances) {
        assert processInstances != null && processInstances.length > 0 :
                "assert failed in getInstanceDataDeleteStmt(): wfTypeInst != null && wfTypeInst.length > 0";

        // Deletes instance info rows by an explicit instance list; getInstanceDataDeleteOtherStmt
        // deletes by status and end time instead.
        StringBuffer sb = new StringBuffer("DELETE FROM WLI_PROCESS_INSTANCE_INFO").
                append(" WHERE PROCESS_INSTANCE");
        sb.append(" IN('").append(escapeSqlLiteral(processInstances[0].getProcessInstance())).append('\'');
        for (int i = 1; i < processInstances.length; ++i) {
            sb.append(",'").append(escapeSqlLiteral(processInstances[i].getProcessInstance())).append('\'');
        }

        sb.append(")");

        return sb.toString();
    }

    public String getInstanceDataDeleteOtherStmt() {
        return _deleteInstanceDataOtherStmt;
    }

    public void setParamDeleteProcessInstanceDataOther(long cutoffTime,
                                                       PreparedStatement pStmt) throws SQLException {
        // The single placeholder, the PROCESS_END_TIME cutoff, is bound with setLong rather than
        // through the subclass's setTimestamp.
        pStmt.setLong(1, cutoffTime);
    }

    /**
     * Default: <code>"SELECT COUNT(*) FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE IN(
     * SELECT PROCESS_INSTANCE FROM WLI_PROCESS_INSTANCE_INFO
     * WHERE PROCESS_STATUS IN(...))"</code> with the final status ids
     *
     * @see ProcessStatusHelper#FINAL_IDS
     */
    public String getEventRowCountStmt() {
        return _getEventRowCountStmt;
    }

    /**
     * Default: <code>"SELECT 1 FROM WLI_PROCESS_DEF WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=? AND ACTIVITY_ID=0"</code>
     */
    String getIsDefPersistedStmt() {
        return _isDefPersistedStmt;
    }

    /**
     * Sets the parameters for the statement returned from {@link #getIsDefPersistedStmt()}.
     */
    void setParamsIsDefPersisted(String processType,
                                 int deploymentID,
                                 PreparedStatement pStmt) throws SQLException {
        // Binds the type and the deployment ID; a returned row means the activity-0 definition row
        // for that deployment is already stored.
        int col = 0;
        pStmt.setString(++col, processType);
        pStmt.setInt(++col, deploymentID);
    }

    /**
     * Doubles single quotes so the value can be embedded in a quoted SQL literal.
     */
    private static String escapeSqlLiteral(Object value) {
        // String.valueOf turns null into the text null, and every single quote is doubled, so o'k
        // becomes o''k and the value stays inside its quoted literal.
        return String.valueOf(value).replace("'", "''");
    }

    static {
        // Runs once when the class loads and gives each static statement its value; the statements
        // built from FINAL_IDS capture that value's text at this point.
        _pStmtPurgeDocList = "SELECT EVENT_DATA FROM WLI_PROCESS_EVENT" +
                " WHERE EVENT_TYPE=20" +
                " AND PROCESS_INSTANCE=?";

        _pStmtPurgeEvent = "DELETE FROM WLI_PROCESS_EVENT"
                + " WHERE PROCESS_INSTANCE=?";

        // Deletes instance info rows that are in a final status and whose end time is before the
        // single placeholder's cutoff.
        _deleteInstanceDataOtherStmt = "DELETE FROM WLI_PROCESS_INSTANCE_INFO" +
                " WHERE PROCESS_STATUS IN (" +
                ProcessStatusHelper.FINAL_IDS +
                ") AND PROCESS_END_TIME < ?";

        // Counts the event rows of instances whose info row is in a final status; the statement
        // has no placeholders.
        _getEventRowCountStmt = "SELECT COUNT(*) FROM WLI_PROCESS_EVENT" +
                " WHERE PROCESS_INSTANCE IN(SELECT PROCESS_INSTANCE FROM WLI_PROCESS_INSTANCE_INFO" +
                "  WHERE PROCESS_STATUS IN(" +
                ProcessStatusHelper.FINAL_IDS +
                "))";

        _isDefPersistedStmt =
                "SELECT 1 FROM WLI_PROCESS_DEF" +
                        " WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=? AND ACTIVITY_ID=0";

        _selectDefDataToArchiveStmt = "SELECT PROCESS_TYPE,ACTIVITY_ID,ACTIVITY_TYPE,USER_NODE_NAME," +
                "PARENT_ACTIVITY_ID,FLOW_TAG_NAME FROM WLI_PROCESS_DEF" +
                " WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=? ORDER BY ACTIVITY_ID";

        _pStmtSelectEventDataToArch =
                "SELECT PROCESS_TYPE,PROCESS_EVENT_ID,PROCESS_INSTANCE,DEPLOYMENT_ID,EVENT_TIME,ACTIVITY_ID," +
                        "EVENT_TYPE,EVENT_DATA,PROCESS_LABEL,IS_ROLLED_BACK,EVENT_ELAPSED_TIME," +
                        "START_EVENT_ID FROM WLI_PROCESS_EVENT" +
                        " WHERE PROCESS_INSTANCE=?";

        _isCompletedProcessStmt = "SELECT 1 FROM WLI_PROCESS_EVENT" +
                " WHERE PROCESS_TYPE=? AND PROCESS_INSTANCE=?" +
                " AND ACTIVITY_ID=0 AND EVENT_TYPE IN(4,3)";

        _selectEventData = "SELECT EVENT_DATA FROM WLI_PROCESS_EVENT" +
                " WHERE PROCESS_TYPE=? AND PROCESS_EVENT_ID=? " +
                "AND PROCESS_INSTANCE=? AND DEPLOYMENT_ID=?";

        _selectFlowIdStmt =
                "SELECT DEPLOYMENT_ID, SERIAL_VERSION_UID, FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=?";
        // Identical to _selectFlowIdStmt with FOR UPDATE added; this is the default text returned
        // by getSelectFlowIdStmtExclusive.
        _selectFlowIdStmtForUpdate =
                "SELECT DEPLOYMENT_ID, SERIAL_VERSION_UID, FLOW_LENGTH, FLOW FROM WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=? FOR UPDATE";

        _insertFlowIdStmt =
                "INSERT INTO WLI_PROCESS_TRACKING(PROCESS_TYPE,SERIAL_VERSION_UID,DEPLOYMENT_ID,FLOW_LENGTH,FLOW)" +
                        "VALUES(?,?,?,?,?)";

        _updateFlowIdStmt = "UPDATE WLI_PROCESS_TRACKING " +
                "SET SERIAL_VERSION_UID=?," +
                "DEPLOYMENT_ID=?," +
                "FLOW_LENGTH=?," +
                "FLOW=? " +
                "WHERE PROCESS_TYPE=?";

        _updateUIDStmt = "UPDATE WLI_PROCESS_TRACKING " +
                "SET SERIAL_VERSION_UID=?, DEPLOYMENT_ID=? " +
                "WHERE PROCESS_TYPE=?";

        _selectUIDStmt = "SELECT SERIAL_VERSION_UID FROM " +
                "WLI_PROCESS_TRACKING WHERE PROCESS_TYPE=?";

        _isDefArchviedStmt = "SELECT 1 FROM WLI_PROCESS_PROCESSED_DEF WHERE PROCESS_TYPE=?";

        _insertDefArchivedStmt = "INSERT INTO WLI_PROCESS_PROCESSED_DEF(PROCESS_TYPE)" +
                " VALUES(?)";
    }

    /**
     * Runs for every vendor subclass through the implicit super() call and sets the three
     * per-instance statements; _dbType is not set here.
     */
    public PATableAccessLocal() {
        _insertDefStmt = "INSERT INTO WLI_PROCESS_DEF" +
                "(PROCESS_TYPE,ACTIVITY_ID,DEPLOYMENT_ID,ACTIVITY_TYPE,USER_NODE_NAME,PARENT_ACTIVITY_ID," +
                "FLOW_TAG_NAME) VALUES(?,?,?,?,?,?,?)";

        // Twelve placeholders, with EVENT_COUNT fixed at 0; setParamInsertEvent binds them in this
        // column order.
        _insertEventStmt = "INSERT INTO WLI_PROCESS_EVENT" +
                "(PROCESS_TYPE," +
                "PROCESS_EVENT_ID,PROCESS_INSTANCE,DEPLOYMENT_ID,EVENT_TIME,ACTIVITY_ID," +
                "EVENT_TYPE,EVENT_DATA,PROCESS_LABEL,IS_ROLLED_BACK,EVENT_ELAPSED_TIME, " +
                "START_EVENT_ID, EVENT_COUNT)" +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,0)";

        // Four placeholders in column order: instance, type, completed time, deployment ID.
        // setParamInsertProcessedEvent binds them in that order.
        _processedEventInsertStmt = "INSERT INTO WLI_PROCESS_PROCESSED_EVENT(" +
                "PROCESS_INSTANCE," +
                "PROCESS_TYPE," +
                "COMPLETED_TIME, " +
                "DEPLOYMENT_ID, " +
                "EVENT_COUNT)VALUES(?,?,?,?,0)";
    }
}
