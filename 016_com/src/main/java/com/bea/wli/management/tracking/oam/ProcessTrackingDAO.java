/*
 * Reads process-tracking data from the WLI_PROCESS_INSTANCE_INFO and WLI_PROCESS_EVENT tables
 * through a DataSource found by JNDI, and turns rows into instance summaries, ID lists, counts,
 * per-type statistics, deserialized event payloads and node tracking records. A single lazily
 * created instance holds the DataSource, the database type and the table-access helper that every
 * query uses. Each query method follows one order: take a connection, call
 * SQLErrorIdentifier.prepareConnection, run the statement, set the success flag just before
 * returning, then in finally call resolveConnection with that flag only if prepareConnection
 * returned true, and close the resources. Instance searches are built by constructQuery into a
 * WHERE clause plus a parallel parameter list, which readGeneric binds through setParameters and
 * maps to objects by query type. SLA filtering runs in SQL when the query names a service URI, and
 * otherwise in Java over InstanceSummaryDataImpl rows.
 */
package com.bea.wli.management.tracking.oam;

import com.bea.wli.bpm.runtime.ProcessMetaData;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wli.management.runtime.ChildInstance;
import com.bea.wli.management.runtime.ParentInstance;
import com.bea.wli.management.runtime.ProcessInstanceQuery;
import com.bea.wli.management.runtime.ProcessInstanceQueryResult;
import com.bea.wli.management.runtime.ProcessStatistics;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.EventData;
import com.bea.wli.management.tracking.PATableAccessLocal;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.transaction.Transaction;

public final class ProcessTrackingDAO {
    private static final Logger _log = new InternalLogger(ProcessTrackingDAO.class.getName());
    private static ProcessTrackingDAO _this = null;
    public static final int MAX_RESULT_CARD = Integer.MAX_VALUE;
    /**
     * Query-type codes shared by constructQuery and readGeneric; they choose the SELECT prefix,
     * whether ORDER BY is appended, and how each result row is turned into an object.
     */
    private static final int QUERY_TYPE_SUMMARY_INFO = 1;
    private static final int QUERY_TYPE_INSTANCE_ID = 2;
    private static final int QUERY_TYPE_COUNT = 3;
    /**
     * Insert statements used only by the static test-data helpers; the second form also fills
     * SLA_EXCEED_TIME, the column the excess-SLA counts compare with the current time.
     */
    private static final String INSERT_TEST_DATA = "INSERT INTO WLI_PROCESS_INSTANCE_INFO(PROCESS_INSTANCE,PROCESS_TYPE,PROCESS_LABEL,PROCESS_STATUS,PROCESS_START_TIME,PROCESS_END_TIME) VALUES (?,?,?,?,?,?)";
    private static final String INSERT_TEST_DATA2 = "INSERT INTO WLI_PROCESS_INSTANCE_INFO(PROCESS_INSTANCE,PROCESS_TYPE,PROCESS_LABEL,PROCESS_STATUS,PROCESS_START_TIME,PROCESS_END_TIME, SLA_EXCEED_TIME) VALUES (?,?,?,?,?,?,?)";
    private static final String DELETE_TEST_DATA = "DELETE FROM WLI_PROCESS_INSTANCE_INFO WHERE PROCESS_LABEL LIKE ?";
    /**
     * The column order here (type, instance, label, status, start, end) is the order
     * InstanceSummaryDataImpl(ResultSet) reads columns 1 to 6, so the two must change together.
     */
    private static final String SELECT_ALL = "SELECT a.PROCESS_TYPE, a.PROCESS_INSTANCE, a.PROCESS_LABEL,        a.PROCESS_STATUS, a.PROCESS_START_TIME, a.PROCESS_END_TIME FROM WLI_PROCESS_INSTANCE_INFO a ";
    /**
     * These prefixes receive the text constructQuery builds; every term it writes refers to alias
     * a, so each prefix must keep that alias.
     */
    private static final String SELECT_PROCESS_INSTANCE_ORDER = "SELECT a.PROCESS_INSTANCE, a.PROCESS_START_TIME FROM WLI_PROCESS_INSTANCE_INFO a ";
    private static final String SELECT_COUNT = "SELECT count(*) FROM WLI_PROCESS_INSTANCE_INFO a ";
    /**
     * The status ID lists from ProcessStatusHelper are spliced straight into IN(...) lists here
     * and in constructQuery, so they are fixed into the SQL text when the class loads.
     */
    private static final String exec_time_completed_state = ProcessStatusHelper.RETIRED_IDS;
    private static final String exec_time_active_state = ProcessStatusHelper.ACTIVE_IDS;
    /**
     * Same columns as SELECT_ALL with one bound instance ID; both getInstanceSummaryData overloads
     * run it.
     */
    private static final String queryBy_InstanceId = "SELECT a.PROCESS_TYPE, a.PROCESS_INSTANCE, a.PROCESS_LABEL,        a.PROCESS_STATUS, a.PROCESS_START_TIME, a.PROCESS_END_TIME FROM WLI_PROCESS_INSTANCE_INFO a  WHERE a.PROCESS_INSTANCE = ?";
    /**
     * Used by getStatCount: the first form adds a start-time range, the second counts across all
     * start times.
     */
    private static final String countQuery_StartTime = "SELECT COUNT(*) FROM WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_TYPE = ? AND a.PROCESS_STATUS = ?     AND (a.PROCESS_START_TIME BETWEEN ? AND ?) ";
    private static final String countQuery = "SELECT COUNT(*) FROM WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_TYPE = ? AND a.PROCESS_STATUS = ? ";
    /**
     * Grouped by type and status with defunct rows left out; getInstanceStatistics(Map) reads type
     * and status from columns 1 and 2 and the count or averaged times from the columns after them.
     */
    private static final String countStatusQuery = "SELECT a.PROCESS_TYPE, a.PROCESS_STATUS, COUNT(*) FROM WLI_PROCESS_INSTANCE_INFO a  WHERE a.PROCESS_STATUS != " + ProcessStatus.DEFUNCT.intValue() + " GROUP BY a.PROCESS_TYPE, a.PROCESS_STATUS";
    private static final String avgExecTimeQuery = "SELECT a.PROCESS_TYPE, a.PROCESS_STATUS, AVG(a.PROCESS_START_TIME), AVG(a.PROCESS_END_TIME), COUNT(*) " + " FROM WLI_PROCESS_INSTANCE_INFO a  WHERE a.PROCESS_STATUS != " + ProcessStatus.DEFUNCT.intValue() + " GROUP BY a.PROCESS_TYPE, a.PROCESS_STATUS";
    /**
     * Averages start and end times rather than durations: over the same rows, the average duration
     * equals AVG(end) minus AVG(start), which getAvgExecTime computes. The active form has no end
     * time, so its caller subtracts the average start from the current time.
     */
    private static final String avgPseudoExecTimeQuery_Completed_URI = "SELECT AVG(a.PROCESS_START_TIME), AVG(a.PROCESS_END_TIME), COUNT(*) FROM WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_STATUS IN(" + exec_time_completed_state + ") " + "    AND a.PROCESS_TYPE = ? " + "    AND (a.PROCESS_START_TIME BETWEEN ? AND ?) ";
    private static final String avgPseudoExecTimeQuery_Active_URI = "SELECT AVG(a.PROCESS_START_TIME), COUNT(*) FROM WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_STATUS IN(" + exec_time_active_state + ") " + "    AND a.PROCESS_TYPE = ?" + "    AND (a.PROCESS_START_TIME BETWEEN ? AND ?) ";
    /**
     * Public list of alive status IDs, spliced into the two alive-instance queries below.
     */
    public static final String alive_state = ProcessStatusHelper.ALIVE_IDS;
    private static final String aliveInstancesQuery = "SELECT COUNT(*) FROM WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_TYPE = ? AND a.PROCESS_STATUS IN(" + alive_state + ")";
    private static final String idsOfAliveInstances = "SELECT PROCESS_INSTANCE FROM WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_TYPE = ? AND a.PROCESS_STATUS IN(" + alive_state + ")";
    /**
     * Count rows whose SLA_EXCEED_TIME is before a bound time; the second form keeps only active
     * states, the third groups across all types with no start range.
     */
    private static final String countExcessSLA_URI = "SELECT COUNT(*) from WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_TYPE = ? AND a.SLA_EXCEED_TIME < ?    AND a.PROCESS_STATUS != " + ProcessStatus.DEFUNCT.intValue() + "   AND (a.PROCESS_START_TIME BETWEEN ? AND ?) ";
    private static final String countExcessSLA_URI_ACTIVE = "SELECT COUNT(*) from WLI_PROCESS_INSTANCE_INFO a WHERE a.PROCESS_TYPE = ? AND a.SLA_EXCEED_TIME < ?    AND a.PROCESS_STATUS IN(" + exec_time_active_state + ")" + "   AND (a.PROCESS_START_TIME BETWEEN ? AND ?) ";
    private static final String countExcessSLA_New = "SELECT a.PROCESS_TYPE, COUNT(*) from WLI_PROCESS_INSTANCE_INFO a WHERE a.SLA_EXCEED_TIME < ?   AND a.PROCESS_STATUS != " + ProcessStatus.DEFUNCT.intValue() + " GROUP BY a.PROCESS_TYPE";
    /**
     * Set once by the private constructor and read by every query; _getTrackingDataAll stays null
     * until the first getTrackingData call fills it.
     */
    private DataSource _ds;
    private int _dbType;
    private PATableAccessLocal _tal;
    private String _getTrackingDataAll;
    private boolean _isOracle8i;
    /**
     * Event queries whose EVENT_DATA column holds a serialized EventData, keyed by instance plus
     * type or label; the child and parent forms read label, activity ID and event type instead of
     * the payload.
     */
    private static final String _getExceptions = "SELECT EVENT_DATA FROM WLI_PROCESS_EVENT WHERE  PROCESS_TYPE=? AND PROCESS_INSTANCE=? AND EVENT_TYPE =8";
    private static final String _sqlSelectChildInstanceInfo = "SELECT PROCESS_LABEL, ACTIVITY_ID, EVENT_TYPE FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=? AND EVENT_TYPE IN(22,24)";
    private static final String _sqlSelectParentInstanceInfo = "SELECT PROCESS_LABEL, ACTIVITY_ID, EVENT_TYPE FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=? AND EVENT_TYPE IN(23,25)";
    private static final String _getVariableSummarySQL = "SELECT EVENT_DATA FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=? AND EVENT_TYPE =26";
    private static final String _getProcessVariableSQL = "SELECT EVENT_DATA FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=? AND EVENT_TYPE =27 AND PROCESS_LABEL=?";

    /**
     * Returns the shared instance, creating it on the first call; if the constructor throws, _this
     * stays null and the next call tries again.
     */
    public static ProcessTrackingDAO getInstance() throws ProcessTrackingException {
        if (_this == null) {
            _this = new ProcessTrackingDAO();
        }
        return _this;
    }

    /**
     * Looks up the DataSource named by EnvProps, then opens one connection only to learn the
     * database type, to check for Oracle 8i and to pick the PATableAccessLocal for that type. The
     * connection and the JNDI context are closed before returning. Naming and SQL failures are
     * logged and rethrown as ProcessTrackingException with code 1.
     */
    private ProcessTrackingDAO() throws ProcessTrackingException {
        _log.debug("+ProcessTrackingDAO()");
        Connection con = null;
        Context jndiCtx = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        Transaction transaction = null;
        try {
            jndiCtx = JndiContext.getInitialContext();
            this._ds = (DataSource) jndiCtx.lookup(EnvProps.getDataSourceName());
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            // The database type picked here selects the table-access helper now and, together with
            // the 8i flag, the tracking SQL variant later.
            this._dbType = Util.getDBType(con);
            this._isOracle8i = isOracle8i(con);
            this._tal = PATableAccessLocal.getTableAccess(this._dbType);
            sqlOk = true;
        } catch (NamingException ex) {
            String msg = "TrackingMDB failed to get JNDI Context";
            _log.error(msg, ex);
            throw new ProcessTrackingException(msg, ex, 1);
        } catch (SQLException ex2) {
            String msg2 = "TrackingMDB failed to get DB connection.";
            _log.error(msg2, ex2);
            throw new ProcessTrackingException(msg2, ex2, 1);
        } finally {
            // resolveConnection runs only when prepareConnection returned true; sqlOk tells it
            // whether the work finished, and it stays false when any exception was thrown.
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con);
            SQLErrorIdentifier.close(jndiCtx);
        }
        _log.debug("-ProcessTrackingDAO()");
    }

    /**
     * Reads every unhandled-exception event row for the type and instance, deserializes each
     * EVENT_DATA stream as an EventData and collects its payload. Zero rows give an empty array;
     * more than one row still returns them all but logs a warning. SQL, I/O and class-loading
     * failures become ProcessTrackingException with code 2.
     */
    public WrappedThrowable[] getProcessExceptions(String processType, String processInstance) throws ProcessTrackingException {
        boolean callCommit = false;
        boolean sqlOk = false;
        Transaction transaction = null;
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("getExceptions(").append(processType).append(",").append(processInstance).append(")").toString());
        }
        String errMsg = "getExceptions() failed to retrieve data.";
        Connection con = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            if (_log.isDebugEnabled()) {
                _log.debug("Preparing SQL: " + _getExceptions);
            }
            pStmt = con.prepareStatement(_getExceptions);
            pStmt.setString(1, processType);
            pStmt.setString(2, processInstance);
            rs = pStmt.executeQuery();
            ArrayList al = new ArrayList();
            while (rs.next()) {
                InputStream is = rs.getBinaryStream(1);
                // The asserts check only when assertions are enabled; each payload must also be a
                // WrappedThrowable for the typed toArray below to succeed.
                assert is != null : "Event type 'unhandled exception' does not have event_data";
                ObjectInputStream ois = new ObjectInputStream(is);
                EventData d = (EventData) ois.readObject();
                assert d.getType() == EventData.TYPE_EXCEPTION : "EventData is not of type exception";
                al.add(d.getData());
                is.close();
            }
            // sqlOk is set once all rows are read and deserialized, before the array is built and
            // the warning logged.
            sqlOk = true;
            WrappedThrowable[] t = (WrappedThrowable[]) al.toArray(new WrappedThrowable[al.size()]);
            if (t.length > 1) {
                _log.warn(new StringBuffer().append("More than one exception found for(").append(processType).append(",").append(processInstance).append(")").toString());
            }
            return t;
        } catch (SQLException ex) {
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } catch (IOException ex2) {
            _log.error(errMsg, ex2);
            throw new ProcessTrackingException(errMsg, ex2, 2);
        } catch (ClassNotFoundException ex3) {
            _log.error(errMsg, ex3);
            throw new ProcessTrackingException(errMsg, ex3, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, pStmt, rs);
        }
    }

    /**
     * ANSI form of the tracking query: each start event a is left-joined to the event b whose
     * START_EVENT_ID points back at it, so a start event with no matching end still appears with
     * NULL b columns. The eight selected columns are read by position in getTrackingData.
     */
    private String getSQL() {
        return "SELECT a.ACTIVITY_ID,a.EVENT_TIME,a.EVENT_TYPE,a.IS_ROLLED_BACK,a.EVENT_DATA,a.PROCESS_LABEL,b.EVENT_ELAPSED_TIME,b.EVENT_TYPE FROM WLI_PROCESS_TRACKING c,  WLI_PROCESS_EVENT a LEFT OUTER JOIN WLI_PROCESS_EVENT b ON (a.PROCESS_EVENT_ID=b.START_EVENT_ID) AND (a.PROCESS_TYPE=b.PROCESS_TYPE)AND (a.PROCESS_INSTANCE=b.PROCESS_INSTANCE)WHERE a.EVENT_TYPE IN(2,10,20,14,17,8,18,21,22,24,23,25)AND (b.EVENT_TYPE IN(3,4,15) OR b.EVENT_TYPE IS NULL) AND a.PROCESS_TYPE=? AND a.PROCESS_INSTANCE=? AND a.PROCESS_TYPE=c.PROCESS_TYPE AND a.DEPLOYMENT_ID=c.DEPLOYMENT_ID";
    }

    /**
     * True only when the product version string contains "oracle8i" in any letter case; a null
     * version gives false.
     */
    private boolean isOracle8i(Connection con) throws SQLException {
        DatabaseMetaData dbMetaData = con.getMetaData();
        String dbVersion = dbMetaData.getDatabaseProductVersion();
        if (dbVersion == null || dbVersion.toLowerCase().indexOf("oracle8i") == -1) {
            return false;
        }
        return true;
    }

    /**
     * Same columns and filters as getSQL, but written with the (+) outer-join marker in the WHERE
     * clause in place of LEFT OUTER JOIN.
     */
    private String getOracle8iSQL() {
        return "SELECT a.ACTIVITY_ID,a.EVENT_TIME,a.EVENT_TYPE,a.IS_ROLLED_BACK,a.EVENT_DATA,a.PROCESS_LABEL,b.EVENT_ELAPSED_TIME,b.EVENT_TYPE FROM WLI_PROCESS_TRACKING c,  WLI_PROCESS_EVENT a , WLI_PROCESS_EVENT b WHERE (a.PROCESS_EVENT_ID=b.START_EVENT_ID (+)) AND (a.PROCESS_TYPE=b.PROCESS_TYPE (+))AND (a.PROCESS_INSTANCE=b.PROCESS_INSTANCE (+))AND a.EVENT_TYPE IN(2,10,20,14,17,8,18,21,22,24,23,25)AND (b.EVENT_TYPE IN(3,4,15) OR b.EVENT_TYPE IS NULL) AND a.PROCESS_TYPE=? AND a.PROCESS_INSTANCE=? AND a.PROCESS_TYPE=c.PROCESS_TYPE AND a.DEPLOYMENT_ID=c.DEPLOYMENT_ID";
    }

    /**
     * Returns one Instance per matching event row for the given parent instance ID, built from
     * label, activity ID and event type. On SQLException the error is logged and an empty array is
     * returned instead of throwing.
     */
    public ChildInstance[] getChildInstanceInfo(String processInstanceParent) {
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList al = new ArrayList();
        boolean callCommit = false;
        boolean isSqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(_sqlSelectChildInstanceInfo);
            stmt.setString(1, processInstanceParent);
            rs = stmt.executeQuery();
            while (rs.next()) {
                al.add(new Instance(rs.getString(1), rs.getInt(2), rs.getInt(3)));
            }
            isSqlOk = true;
            return (ChildInstance[]) al.toArray(new ChildInstance[al.size()]);
        } catch (SQLException ex) {
            if (_log.isErrorEnabled()) {
                _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("", ex), ex);
            }
            return new Instance[0];
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, isSqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Mirror of getChildInstanceInfo keyed by the child instance ID and the other pair of event
     * types; it too logs and returns an empty array on SQLException.
     */
    public ParentInstance[] getParentInstanceInfo(String processInstanceChild) {
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList al = new ArrayList();
        boolean callCommit = false;
        boolean isSqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(_sqlSelectParentInstanceInfo);
            stmt.setString(1, processInstanceChild);
            rs = stmt.executeQuery();
            while (rs.next()) {
                al.add(new Instance(rs.getString(1), rs.getInt(2), rs.getInt(3)));
            }
            isSqlOk = true;
            return (ParentInstance[]) al.toArray(new ParentInstance[al.size()]);
        } catch (SQLException ex) {
            if (_log.isErrorEnabled()) {
                _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("", ex), ex);
            }
            return new Instance[0];
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, isSqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Returns one NodeInstanceDataImpl per joined start/end event row for a type and instance, in
     * whatever order the database returns them, since the SQL has no ORDER BY. The EVENT_DATA
     * stream is handed to each record as read, together with the row's other columns.
     */
    public NodeInstanceData[] getTrackingData(String processType, String processInstance) throws ProcessTrackingException {
        boolean callCommit = false;
        boolean sqlOk = false;
        Transaction transaction = null;
        String errMsg = "getTrackingData() failed to retrieve data.";
        _log.debug(new StringBuffer().append("+getTrackingData(").append(processType).append(",").append(processInstance).append(")").toString());
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList al = new ArrayList();
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            // The SQL text is chosen once and cached in the field; the 8i form is used only when
            // the database type is 1 and the constructor's version probe matched, otherwise the
            // ANSI form.
            if (this._getTrackingDataAll == null) {
                if (Util.getDBType(con) == 1 && this._isOracle8i) {
                    this._getTrackingDataAll = getOracle8iSQL();
                } else {
                    this._getTrackingDataAll = getSQL();
                }
                if (_log.isDebugEnabled()) {
                    _log.debug(new StringBuffer().append("getTrackingData(): ").append(this._getTrackingDataAll).toString());
                }
            }
            // The cached text is prepared again on each call because every call works on its own
            // connection.
            stmt = con.prepareStatement(this._getTrackingDataAll);
            stmt.setString(1, processType);
            stmt.setString(2, processInstance);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int nodeId = rs.getInt(1);
                // The event time is read through the table-access helper for this database type
                // rather than straight from the ResultSet.
                long time = this._tal.getTimestamp(2, rs);
                int evStType = rs.getInt(3);
                boolean isRbSt = rs.getBoolean(4);
                InputStream is = rs.getBinaryStream(5);
                String comment = rs.getString(6);
                // When no end event joined, the b columns are NULL and getLong or getInt would
                // return 0; wasNull maps both to -1 so "no end event" stays apart from a real
                // zero.
                long elapsedTime = rs.getLong(7);
                if (rs.wasNull()) {
                    elapsedTime = -1;
                }
                int evEndType = rs.getInt(8);
                if (rs.wasNull()) {
                    evEndType = -1;
                }
                NodeInstanceData d = new NodeInstanceDataImpl(nodeId, time, evStType, isRbSt, is, comment, elapsedTime, evEndType);
                al.add(d);
            }
            sqlOk = true;
            _log.debug(new StringBuffer().append("-getTrackingData(").append(processType).append(",").append(processInstance).append(")").toString());
            return (NodeInstanceData[]) al.toArray(new NodeInstanceData[al.size()]);
        } catch (SQLException ex) {
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } catch (IOException ex2) {
            _log.error(errMsg, ex2);
            throw new ProcessTrackingException(errMsg, ex2, 2);
        } catch (ClassNotFoundException ex3) {
            _log.error(errMsg, ex3);
            throw new ProcessTrackingException(errMsg, ex3, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Counts matching instances with one COUNT(*) statement. When an SLA filter is set without a
     * service URI, per-URI limits cannot be put into SQL, so it returns -1 instead of a count;
     * getInstances filters that case in Java.
     */
    public int getCount(ProcessInstanceQuery query, Map slamap, Map slawarningmap) throws ProcessTrackingException {
        boolean needsSLAPostProcessing = (query.isAboveSLA() || query.isAboveSLAWarning()) && query.getServiceURI() == null;
        if (needsSLAPostProcessing) {
            return -1;
        }
        List params = new ArrayList();
        String queryStr = constructQuery(QUERY_TYPE_COUNT, query, slamap, slawarningmap, params);
        return readCount(queryStr, params);
    }

    /**
     * Builds the SQL for a query type and appends bind values to params in the same order as the
     * placeholders it writes, so params must start empty. Each filter adds one term; terms are
     * wrapped in parentheses and joined with AND. The status term is added in both branches, so
     * the WHERE clause is never empty. Throws IllegalArgumentException when an SLA filter is
     * requested without its map.
     */
    public String constructQuery(int queryType, ProcessInstanceQuery query, Map slamap, Map slawarningmap, List params) throws ProcessTrackingException {
        if (query.isAboveSLA() && slamap == null) {
            throw new IllegalArgumentException("SLA mapping was not provided");
        }
        if (query.isAboveSLAWarning() && slawarningmap == null) {
            throw new IllegalArgumentException("SLA Warning mapping was not provided");
        }
        // The current time is read once so that every time bound derived from it in this call
        // agrees.
        long currentTime = System.currentTimeMillis();
        List whereClause = new ArrayList();
        if (query.getServiceURI() != null) {
            whereClause.add(" (a.PROCESS_TYPE = ?) ");
            params.add(query.getServiceURI());
        }
        // One placeholder per requested status: three statuses give "?,?,?" and add three Integer
        // params. With no statuses, defunct rows are excluded instead.
        if (query.getStatus() != null && query.getStatus().length > 0) {
            String questionMarks = "";
            for (int i = 0; i < query.getStatus().length; i++) {
                if (i > 0) {
                    questionMarks = new StringBuffer().append(questionMarks).append(",").toString();
                }
                questionMarks = new StringBuffer().append(questionMarks).append("?").toString();
                params.add(new Integer(query.getStatus()[i].intValue()));
            }
            whereClause.add(new StringBuffer().append(" (a.PROCESS_STATUS IN (").append(questionMarks).append(")) ").toString());
        } else {
            whereClause.add(new StringBuffer().append(" (a.PROCESS_STATUS != ").append(ProcessStatus.DEFUNCT.intValue()).append(") ").toString());
        }
        // A time range is added only when it narrows the search, that is a minimum above 0 or a
        // maximum before now; both bounds are then bound even if only one was set.
        if (query.getStartTimeMin() > 0 || query.getStartTimeMax() < currentTime) {
            whereClause.add(" (a.PROCESS_START_TIME BETWEEN ? AND ?) ");
            params.add(new Long(query.getStartTimeMin()));
            params.add(new Long(query.getStartTimeMax()));
        }
        if (query.getStatusChangeTimeMin() > 0 || query.getStatusChangeTimeMax() < currentTime) {
            whereClause.add(" (a.PROCESS_END_TIME BETWEEN ? AND ?) ");
            params.add(new Long(query.getStatusChangeTimeMin()));
            params.add(new Long(query.getStatusChangeTimeMax()));
        }
        // Elapsed time is tested differently by state. Retired rows compare end minus start with
        // [min, max]; active rows have no end, so the range becomes a start-time range. With now
        // 10,000, min 1,000 and max 4,000, active rows must have started between 6,000 and 9,000.
        if (query.getElapsedMin() > 0 || query.getElapsedMax() < Long.MAX_VALUE) {
            String completedWhereClause = new StringBuffer().append(" a.PROCESS_STATUS IN(").append(exec_time_completed_state).append(") AND ").append(" (a.PROCESS_END_TIME - a.PROCESS_START_TIME BETWEEN ? AND ?)").toString();
            String activeWhereClause = new StringBuffer().append(" a.PROCESS_STATUS IN(").append(exec_time_active_state).append(") AND ").append(" (a.PROCESS_START_TIME BETWEEN ? AND ?) ").toString();
            whereClause.add(new StringBuffer().append("(").append(completedWhereClause).append(") OR (").append(activeWhereClause).append(")").toString());
            params.add(new Long(query.getElapsedMin()));
            params.add(new Long(query.getElapsedMax()));
            params.add(new Long(currentTime - query.getElapsedMax()));
            params.add(new Long(currentTime - query.getElapsedMin()));
        }
        // The label is matched as a substring: label abc binds "%abc%".
        if (query.getLabel() != null) {
            whereClause.add(" (a.PROCESS_LABEL LIKE ? )");
            params.add(new StringBuffer().append("%").append(query.getLabel()).append("%").toString());
        }
        // SLA terms go into SQL only when a service URI decides which map entries apply. Missing
        // or non-positive limits become Long.MAX_VALUE and the warning limit is capped at the hard
        // one. Retired rows exceed when their duration is above the hard limit; active rows exceed
        // when they started before now minus a limit. With now 10,000, hard 3,000 and warning
        // 2,000, the values bound are 3,000, 7,000 and 8,000.
        if (query.getServiceURI() != null && (query.isAboveSLA() || query.isAboveSLAWarning())) {
            Long valhard = (Long) slamap.get(query.getServiceURI());
            Long valwarn = (Long) slawarningmap.get(query.getServiceURI());
            long slahard = (valhard == null || valhard.longValue() <= 0) ? 0L : valhard.longValue();
            long slawarn = (valwarn == null || valwarn.longValue() <= 0) ? 0L : valwarn.longValue();
            // An unset limit binds Long.MAX_VALUE for retired rows, which no duration exceeds, and
            // now minus Long.MAX_VALUE for active rows, a negative start bound no row meets.
            if (slahard <= 0) {
                slahard = Long.MAX_VALUE;
            }
            if (slawarn <= 0) {
                slawarn = Long.MAX_VALUE;
            }
            if (slahard < slawarn) {
                slawarn = slahard;
            }
            String completedWhereClause2 = new StringBuffer().append(" a.PROCESS_STATUS IN(").append(exec_time_completed_state).append(") AND ").append(" ((a.PROCESS_END_TIME - a.PROCESS_START_TIME) > ?)").toString();
            String activeWhereClause2 = new StringBuffer().append(" a.PROCESS_STATUS IN(").append(exec_time_active_state).append(") AND ").append(" (a.PROCESS_START_TIME  < ? ) ").toString();
            // Both flags: retired rows over the hard limit, active rows past the hard limit, or
            // active rows past the warning limit; the three params follow the three placeholders
            // in that order.
            if (query.isAboveSLA() && query.isAboveSLAWarning()) {
                whereClause.add(new StringBuffer().append("(").append(completedWhereClause2).append(") OR (").append(activeWhereClause2).append(") OR (").append(activeWhereClause2).append(")").toString());
                params.add(new Long(slahard));
                params.add(new Long(currentTime - slahard));
                params.add(new Long(currentTime - slawarn));
            } else if (query.isAboveSLAWarning() && !query.isAboveSLA()) {
                whereClause.add(activeWhereClause2);
                params.add(new Long(currentTime - slawarn));
                whereClause.add(new StringBuffer().append("(NOT((").append(completedWhereClause2).append(") OR (").append(activeWhereClause2).append(")))").toString());
                params.add(new Long(slahard));
                params.add(new Long(currentTime - slahard));
            } else {
                whereClause.add(new StringBuffer().append("(").append(completedWhereClause2).append(") OR (").append(activeWhereClause2).append(")").toString());
                params.add(new Long(slahard));
                params.add(new Long(currentTime - slahard));
            }
        }
        // Each term is wrapped again in parentheses, so terms that contain OR keep their meaning
        // when joined with AND.
        StringBuffer queryStr = new StringBuffer();
        if (whereClause.size() > 0) {
            queryStr.append(" WHERE ");
            Iterator i2 = whereClause.iterator();
            while (i2.hasNext()) {
                String term = (String) i2.next();
                queryStr.append("(").append(term).append(")");
                if (i2.hasNext()) {
                    queryStr.append(" AND ");
                }
            }
        }
        // Only the row-returning types get newest-first ordering; the count query needs none. Any
        // other type code ends in IllegalStateException.
        if (queryType != QUERY_TYPE_COUNT) {
            queryStr.append(" ORDER BY a.PROCESS_START_TIME DESC ");
        }
        if (queryType == QUERY_TYPE_COUNT) {
            return new StringBuffer().append(SELECT_COUNT).append(queryStr.toString()).toString();
        }
        if (queryType == QUERY_TYPE_INSTANCE_ID) {
            return new StringBuffer().append(SELECT_PROCESS_INSTANCE_ORDER).append(queryStr.toString()).toString();
        }
        if (queryType == QUERY_TYPE_SUMMARY_INFO) {
            return new StringBuffer().append(SELECT_ALL).append(queryStr.toString()).toString();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns IDs of matching instances, at most query.getCount() when that is positive. Without
     * SLA post-processing, SQL does all filtering and the limit is applied while reading.
     * Otherwise every matching summary row is read with no limit, each row's own URI picks its SLA
     * limits, and rows are kept while scanning newest first until the limit is reached. The last
     * constructor argument is true when fewer IDs than the limit came back.
     */
    public ProcessInstanceQueryResult getInstances(ProcessInstanceQuery query, Map slamap, Map slawarningmap) throws ProcessTrackingException {
        long currentTime = System.currentTimeMillis();
        boolean needsSLAPostProcessing = (query.isAboveSLA() || query.isAboveSLAWarning()) && query.getServiceURI() == null;
        List params = new ArrayList();
        // A count of 0 or below means no limit.
        int maxRows = query.getCount() <= 0 ? Integer.MAX_VALUE : Math.min(Integer.MAX_VALUE, query.getCount());
        if (!needsSLAPostProcessing) {
            // constructQuery fills params here and readInstancIds binds them, so both calls must
            // use the same list.
            String queryStr = constructQuery(QUERY_TYPE_INSTANCE_ID, query, slamap, slawarningmap, params);
            String[] ids = readInstancIds(queryStr, params, maxRows);
            return new ProcessInstanceQueryResult(ids, new Date(), ids.length < maxRows);
        }
        // The service URI is null on this path, so constructQuery skips its SLA block and only the
        // other filters run in SQL.
        String queryStr2 = constructQuery(QUERY_TYPE_SUMMARY_INFO, query, slamap, slawarningmap, params);
        InstanceSummaryData[] data = readSummaryData(queryStr2, params, Integer.MAX_VALUE);
        List resultIds = new ArrayList();
        for (int i = 0; i < data.length; i++) {
            // readGeneric builds InstanceSummaryDataImpl objects for the summary query type, so
            // the cast holds.
            InstanceSummaryDataImpl _data = (InstanceSummaryDataImpl) data[i];
            // A URI absent from slamap gets Long.MAX_VALUE as its hard limit. A non-positive
            // configured limit also becomes Long.MAX_VALUE so it is never reached.
            long sla = Long.MAX_VALUE;
            if (slamap.containsKey(_data.getServiceURI())) {
                sla = ((Long) slamap.get(_data.getServiceURI())).longValue();
                if (sla <= 0) {
                    sla = Long.MAX_VALUE;
                }
            }
            // The warning limit is read only when the warning filter is requested, and is then
            // capped at the hard limit. A URI absent from slawarningmap gets Long.MAX_VALUE.
            long slawarning = Long.MAX_VALUE;
            if (query.isAboveSLAWarning() && slawarningmap.containsKey(_data.getServiceURI())) {
                slawarning = ((Long) slawarningmap.get(_data.getServiceURI())).longValue();
                if (slawarning <= 0) {
                    slawarning = Long.MAX_VALUE;
                }
            }
            if (slawarning > sla) {
                slawarning = sla;
            }
            // At most one of the three flag combinations is true; each calls the matching
            // predicate with the current time and this row's own limits.
            if (query.isAboveSLA() && query.isAboveSLAWarning() && _data.isExceededSLAAndSLAWarning(currentTime, sla, slawarning)) {
                resultIds.add(data[i].getInstanceId());
            } else if (query.isAboveSLAWarning() && !query.isAboveSLA() && _data.isExceededSLAWarningButNotSLA(currentTime, sla, slawarning)) {
                resultIds.add(data[i].getInstanceId());
            } else if (query.isAboveSLA() && !query.isAboveSLAWarning() && _data.isExceededSLA(currentTime, sla, slawarning)) {
                resultIds.add(data[i].getInstanceId());
            }
            // The scan stops as soon as the list reaches maxRows, so a shorter result means the
            // rows ran out.
            if (resultIds.size() == maxRows) {
                break;
            }
        }
        String[] ids2 = (String[]) resultIds.toArray(new String[resultIds.size()]);
        return new ProcessInstanceQueryResult(ids2, new Date(), ids2.length < maxRows);
    }

    /**
     * Binds params at 1-based positions in list order. String, Long, Integer and ProcessStatus are
     * supported; any other type raises IllegalArgumentException naming the zero-based position. A
     * null list binds nothing.
     */
    private void setParameters(PreparedStatement stmt, List params) throws SQLException {
        if (params != null) {
            int index = 1;
            Iterator i = params.iterator();
            while (i.hasNext()) {
                Object param = i.next();
                if (param instanceof String) {
                    stmt.setString(index, (String) param);
                } else if (param instanceof Long) {
                    stmt.setLong(index, ((Long) param).longValue());
                } else if (param instanceof Integer) {
                    stmt.setInt(index, ((Integer) param).intValue());
                } else if (param instanceof ProcessStatus) {
                    stmt.setInt(index, ((ProcessStatus) param).intValue());
                } else {
                    throw new IllegalArgumentException(new StringBuffer().append("Parameter ").append(index - 1).append(" ").append(param.getClass()).append(" cannot be used").toString());
                }
                index++;
            }
        }
    }

    /**
     * COUNT(*) without GROUP BY returns exactly one row, so element 0 holds the count.
     */
    private int readCount(String query, List params) throws ProcessTrackingException {
        List list = readGeneric(query, params, Integer.MAX_VALUE, QUERY_TYPE_COUNT);
        return ((Integer) list.get(0)).intValue();
    }

    private String[] readInstancIds(String query, List params, int maxRows) throws ProcessTrackingException {
        List list = readGeneric(query, params, maxRows, QUERY_TYPE_INSTANCE_ID);
        return (String[]) list.toArray(new String[list.size()]);
    }

    private InstanceSummaryData[] readSummaryData(String query, List params, int maxRows) throws ProcessTrackingException {
        List list = readGeneric(query, params, maxRows, QUERY_TYPE_SUMMARY_INFO);
        return (InstanceSummaryData[]) list.toArray(new InstanceSummaryData[list.size()]);
    }

    /**
     * Runs a prepared query with the given params and maps each row by type: a summary object, the
     * ID from column 1, or the count from column 1 as an Integer. A maxRows of 0 or less means
     * unlimited. SQL errors become ProcessTrackingException with code 2.
     */
    private List readGeneric(String query, List params, int maxRows, int type) throws ProcessTrackingException {
        long time = System.currentTimeMillis();
        if (maxRows <= 0) {
            maxRows = Integer.MAX_VALUE;
        }
        StringBuffer msg = new StringBuffer(new StringBuffer().append("readGeneric(").append(query).append(",{").toString());
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                msg.append(params.get(i).toString()).append(",");
            }
        }
        msg.append("})");
        _log.debug(new StringBuffer().append("+").append(msg.toString()).toString());
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList result = new ArrayList();
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(query);
            // The row limit is set on the statement and also enforced by the loop counter below,
            // which counts down to 0.
            stmt.setMaxRows(maxRows);
            setParameters(stmt, params);
            rs = stmt.executeQuery();
            while (maxRows > 0 && rs.next()) {
                Object object = null;
                if (type == QUERY_TYPE_SUMMARY_INFO) {
                    object = new InstanceSummaryDataImpl(rs);
                } else if (type == QUERY_TYPE_INSTANCE_ID) {
                    object = rs.getString(1);
                } else if (type == QUERY_TYPE_COUNT) {
                    object = new Integer(rs.getInt(1));
                } else {
                    throw new IllegalStateException("Type not recognized");
                }
                result.add(object);
                maxRows--;
            }
            sqlOk = true;
            time = System.currentTimeMillis() - time;
            _log.debug(new StringBuffer().append("-readGeneric(...) took ").append(time / 1000.0d).append(" secs").toString());
            return result;
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain data";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Reads the summary row for one instance ID and returns the first one, or null when there is
     * none; a null ID raises IllegalArgumentException before any query.
     */
    public InstanceSummaryData getInstanceSummaryData(String instanceId) throws ProcessTrackingException {
        if (instanceId == null) {
            throw new IllegalArgumentException("Instance id was null");
        }
        // The singleton list supplies the one bind for the instance placeholder in
        // queryBy_InstanceId.
        InstanceSummaryData[] data = readSummaryData(queryBy_InstanceId, Collections.singletonList(instanceId), Integer.MAX_VALUE);
        if (data == null || data.length == 0) {
            return null;
        }
        return data[0];
    }

    /**
     * Returns the map carried by the first variable-summary event of the instance, or null when it
     * has none; later rows are ignored. A null ID raises IllegalArgumentException before any
     * query.
     */
    public Map getVariableSummary(String instanceId) throws ProcessTrackingException {
        boolean callCommit = false;
        boolean sqlOk = false;
        if (instanceId == null) {
            throw new IllegalArgumentException("Instance id was null");
        }
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("getVariableSummary(").append(instanceId).append(")").toString());
        }
        String errMsg = "getVariableSummary() failed to retrieve data.";
        Connection con = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            if (_log.isDebugEnabled()) {
                _log.debug(new StringBuffer().append("Preparing SQL: ").append(_getVariableSummarySQL).toString());
            }
            pStmt = con.prepareStatement(_getVariableSummarySQL);
            pStmt.setString(1, instanceId);
            rs = pStmt.executeQuery();
            Map varSumm = null;
            // Only the first row is read; the map stays null when the instance has no such event.
            if (rs.next()) {
                InputStream is = rs.getBinaryStream(1);
                assert is != null : "Event type 'EVENT_TYPE_VARIABLE_SUMMARY_TRACK' does not have event_data";
                ObjectInputStream ois = new ObjectInputStream(is);
                EventData d = (EventData) ois.readObject();
                assert d.getType() == 26 : "EventData is not of type EVENT_TYPE_VARIABLE_SUMMARY_TRACK";
                varSumm = (Map) d.getData();
                is.close();
            }
            sqlOk = true;
            return varSumm;
        } catch (SQLException ex) {
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } catch (IOException ex2) {
            _log.error(errMsg, ex2);
            throw new ProcessTrackingException(errMsg, ex2, 2);
        } catch (ClassNotFoundException ex3) {
            _log.error(errMsg, ex3);
            throw new ProcessTrackingException(errMsg, ex3, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, pStmt, rs);
        }
    }

    /**
     * Returns the value from the first variable-detail event whose PROCESS_LABEL equals the
     * variable name, or null when none exists. Both arguments must be non-null; failures become
     * ProcessTrackingException with code 2.
     */
    public ProcessVariableValue getProcessVariable(String instanceId, String variableName) throws ProcessTrackingException {
        boolean callCommit = false;
        boolean sqlOk = false;
        if (instanceId == null) {
            throw new IllegalArgumentException("Instance id was null");
        }
        if (variableName == null) {
            throw new IllegalArgumentException("Variable Name was null");
        }
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("getProcessVariable(").append(instanceId).append(", ").append(variableName).append(")").toString());
        }
        String errMsg = "getProcessVariable() failed to retrieve data.";
        Connection con = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            if (_log.isDebugEnabled()) {
                _log.debug(new StringBuffer().append("Preparing SQL: ").append(_getProcessVariableSQL).toString());
            }
            pStmt = con.prepareStatement(_getProcessVariableSQL);
            pStmt.setString(1, instanceId);
            pStmt.setString(2, variableName);
            rs = pStmt.executeQuery();
            ProcessVariableValue varValue = null;
            if (rs.next()) {
                InputStream is = rs.getBinaryStream(1);
                assert is != null : "Event type 'EVENT_TYPE_VARIABLE_SUMMARY_TRACK' does not have event_data";
                ObjectInputStream ois = new ObjectInputStream(is);
                EventData d = (EventData) ois.readObject();
                assert d.getType() == 27 : "EventData is not of type EVENT_TYPE_VARIABLE_DETAIL_TRACK";
                varValue = (ProcessVariableValue) d.getData();
                is.close();
            }
            sqlOk = true;
            return varValue;
        } catch (SQLException ex) {
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } catch (IOException ex2) {
            _log.error(errMsg, ex2);
            throw new ProcessTrackingException(errMsg, ex2, 2);
        } catch (ClassNotFoundException ex3) {
            _log.error(errMsg, ex3);
            throw new ProcessTrackingException(errMsg, ex3, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, pStmt, rs);
        }
    }

    /**
     * Fetches summary rows for many IDs with one connection and one prepared statement run once
     * per ID. Null and repeated IDs are skipped through the set, IDs without a row add nothing,
     * and results follow the order of first appearance in ids. Null or empty input returns an
     * empty array without touching the database.
     */
    public InstanceSummaryData[] getInstanceSummaryData(String[] ids) throws ProcessTrackingException {
        _log.debug("+getInstanceSummaryData(String[])");
        if (ids == null || ids.length == 0) {
            return new InstanceSummaryData[0];
        }
        HashSet set = new HashSet();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList result = new ArrayList();
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(queryBy_InstanceId);
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] != null && !set.contains(ids[i])) {
                    set.add(ids[i]);
                    stmt.setString(1, ids[i]);
                    rs = stmt.executeQuery();
                    while (rs.next()) {
                        result.add(new InstanceSummaryDataImpl(rs));
                    }
                    // Each ResultSet is closed before the statement runs again; the last one stays
                    // in rs for the finally block.
                    rs.close();
                }
            }
            sqlOk = true;
            stmt.close();
            return (InstanceSummaryData[]) result.toArray(new InstanceSummaryData[result.size()]);
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain data";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
            _log.debug("-getInstanceSummaryData(String[])");
        }
    }

    /**
     * Inserts one instance row for tests; any code other than the fixed constant raises
     * UnsupportedOperationException. SQL errors propagate unchanged, and the connection is then
     * resolved with sqlOk false.
     */
    public static void _insertTestData(long code, String serviceURI, String instanceId, long startTime, ProcessStatus ps, long lastStatusChange, String label) throws Exception {
        if (code != 9876543210L) {
            throw new UnsupportedOperationException();
        }
        Connection con = null;
        PreparedStatement stmt = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = getInstance()._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(INSERT_TEST_DATA);
            stmt.setString(1, instanceId);
            stmt.setString(2, serviceURI);
            stmt.setString(3, label);
            stmt.setInt(4, ps.intValue());
            stmt.setLong(5, startTime);
            stmt.setLong(6, lastStatusChange);
            stmt.executeUpdate();
            sqlOk = true;
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, null);
        }
    }

    /**
     * Like _insertTestData but also writes SLA_EXCEED_TIME, derived from the SLA argument.
     */
    public static void _insertTestData2(long code, String serviceURI, String instanceId, long startTime, ProcessStatus ps, long lastStatusChange, String label, long SLA) throws Exception {
        if (code != 9876543210L) {
            throw new UnsupportedOperationException();
        }
        Connection con = null;
        PreparedStatement stmt = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        System.currentTimeMillis();
        try {
            con = getInstance()._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(INSERT_TEST_DATA2);
            stmt.setString(1, instanceId);
            stmt.setString(2, serviceURI);
            stmt.setString(3, label);
            stmt.setInt(4, ps.intValue());
            stmt.setLong(5, startTime);
            stmt.setLong(6, lastStatusChange);
            // SLA_EXCEED_TIME depends on the SLA. No SLA gives NULL, an active instance gets start
            // plus SLA, and a retired one gets the amount it overran, or NULL if it did not. Start
            // 1,000 with SLA 500 gives 1,500 when active; ending at 1,800 gives 300 when retired.
            if (SLA <= 0) {
                stmt.setNull(7, Types.BIGINT);
            } else if (ProcessStatusHelper.isRetired(ps)) {
                if (lastStatusChange - startTime > SLA) {
                    stmt.setLong(7, (lastStatusChange - startTime) - SLA);
                } else {
                    stmt.setNull(7, Types.BIGINT);
                }
            } else {
                stmt.setLong(7, startTime + SLA);
            }
            stmt.executeUpdate();
            sqlOk = true;
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, null);
        }
    }

    /**
     * Deletes test rows whose label matches the LIKE pattern exactly as given, so callers add any
     * wildcards themselves.
     */
    public static void _deleteTestData(long code, String label) throws Exception {
        if (code != 9876543210L) {
            throw new UnsupportedOperationException();
        }
        Connection con = null;
        PreparedStatement stmt = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = getInstance()._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(DELETE_TEST_DATA);
            stmt.setString(1, label);
            stmt.executeUpdate();
            sqlOk = true;
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, null);
        }
    }

    /**
     * Builds one ProcessStatisticsImpl per process type from three grouped queries on one
     * connection: per-status counts, per-status averaged start and end times, and per-type counts
     * of rows whose SLA_EXCEED_TIME is before now. A type first seen in a later query gets a fresh
     * entry whose other values stay 0.
     */
    public ProcessStatistics[] getInstanceStatistics(Map slamap) throws ProcessTrackingException {
        boolean callCommit = false;
        boolean sqlOk = false;
        long currentTime = System.currentTimeMillis();
        long time = currentTime;
        _log.debug("+getInstanceStatistics(Map)");
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        Map map = new HashMap();
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            // lowering the isolation level is best effort only
            try {
                // Tried only when this code resolves the connection and the database type is not 1.
                if (callCommit && Util.getDBType(con) != 1) {
                    try {
                        con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                    } catch (Exception e) {
                    }
                }
            } catch (SQLException e) {
            }
            // A plain Statement is enough here because the grouped query has no binds.
            stmt = con.createStatement();
            rs = stmt.executeQuery(countStatusQuery);
            while (rs.next()) {
                String uri = rs.getString(1);
                ProcessStatus ps = ProcessStatus.toProcessStatus(rs.getInt(2));
                int count = rs.getInt(3);
                ProcessStatisticsImpl stat = (ProcessStatisticsImpl) map.get(uri);
                if (stat == null) {
                    stat = new ProcessStatisticsImpl(uri);
                    map.put(uri, stat);
                }
                // Each (type, status) group sets one count on that type's entry; statuses setCount
                // does not know are dropped.
                stat.setCount(ps, count);
            }
            stmt.close();
            time = System.currentTimeMillis() - time;
            time = System.currentTimeMillis();
            stmt = con.createStatement();
            rs = stmt.executeQuery(avgExecTimeQuery);
            while (rs.next()) {
                String uri2 = rs.getString(1);
                ProcessStatus ps2 = ProcessStatus.toProcessStatus(rs.getInt(2));
                long avgStart = rs.getLong(3);
                long avgLastStatus = rs.getLong(4);
                int count2 = rs.getInt(5);
                ProcessStatisticsImpl stat2 = (ProcessStatisticsImpl) map.get(uri2);
                if (stat2 == null) {
                    stat2 = new ProcessStatisticsImpl(uri2);
                    map.put(uri2, stat2);
                }
                // Retired groups use AVG(end) minus AVG(start); other groups use now minus
                // AVG(start). Groups are merged as a running weighted mean, with _private_counter
                // holding how many rows are already in it: an average of 100 over 2 rows merged
                // with 400 over 1 gives (200 + 400) / 3 = 200.
                long avgExec1 = ProcessStatusHelper.isRetired(ps2) ? avgLastStatus - avgStart : currentTime - avgStart;
                double oldAvg = stat2.getAvgExecTime();
                long oldCount = stat2._private_counter;
                double avgExec = count2 + oldCount == 0 ? 0.0d : ((oldCount * oldAvg) + (avgExec1 * count2)) / (count2 + oldCount);
                stat2.avgExecTime = avgExec;
                stat2._private_counter += count2;
            }
            stmt.close();
            time = System.currentTimeMillis() - time;
            time = System.currentTimeMillis();
            // Bound to the currentTime read at the start, so all three queries measure against the
            // same moment.
            PreparedStatement pstmt = con.prepareStatement(countExcessSLA_New);
            pstmt.setLong(1, currentTime);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String uri3 = rs.getString(1);
                int count3 = rs.getInt(2);
                ProcessStatisticsImpl stat3 = (ProcessStatisticsImpl) map.get(uri3);
                if (stat3 == null) {
                    stat3 = new ProcessStatisticsImpl(uri3);
                    map.put(uri3, stat3);
                }
                stat3.numExceededSLA = count3;
            }
            pstmt.close();
            time = System.currentTimeMillis() - time;
            sqlOk = true;
            _log.debug("-getInstanceStatistics(Map)");
            return (ProcessStatistics[]) map.values().toArray(new ProcessStatistics[map.size()]);
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain summary information about instances";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Builds statistics for one type from separate queries, each in its own try, so a failing
     * query is logged and leaves its value at 0 while the others still run. With onlyActive,
     * aborted, completed and terminated counts are not queried and stay 0. A negative SLA becomes
     * 0, and an SLA of 0 skips the excess count.
     */
    public ProcessStatistics getInstanceStatistics(String serviceURI, long SLA, long minStart, long maxStart, boolean onlyActive) throws ProcessTrackingException {
        _log.debug("+getInstanceStatistics()");
        int numRunning = 0;
        int numSuspended = 0;
        int numAborted = 0;
        int numCompleted = 0;
        int numTerminated = 0;
        int numFrozen = 0;
        int numExcessSLA = 0;
        if (SLA < 0) {
            SLA = 0;
        }
        double avgExecTime = 0.0d;
        try {
            numRunning = getStatCount(serviceURI, ProcessMetaData.STATUS_RUNNING, minStart, maxStart);
        } catch (Exception e) {
            _log.error(new StringBuffer().append("Failed to get number of running instances for ").append(serviceURI).toString(), e);
        }
        try {
            numSuspended = getStatCount(serviceURI, ProcessMetaData.STATUS_SUSPENDED, minStart, maxStart);
        } catch (Exception e2) {
            _log.error(new StringBuffer().append("Failed to get number of suspended instances for ").append(serviceURI).toString(), e2);
        }
        try {
            numAborted = onlyActive ? 0 : getStatCount(serviceURI, ProcessMetaData.STATUS_ABORTED, minStart, maxStart);
        } catch (Exception e3) {
            _log.error(new StringBuffer().append("Failed to get number of aborted instances for ").append(serviceURI).toString(), e3);
        }
        try {
            numCompleted = onlyActive ? 0 : getStatCount(serviceURI, ProcessMetaData.STATUS_COMPLETED, minStart, maxStart);
        } catch (Exception e4) {
            _log.error(new StringBuffer().append("Failed to get number of completed instances for ").append(serviceURI).toString(), e4);
        }
        try {
            numFrozen = getStatCount(serviceURI, ProcessMetaData.STATUS_FROZEN, minStart, maxStart);
        } catch (Exception e5) {
            _log.error(new StringBuffer().append("Failed to get number of frozen instances for ").append(serviceURI).toString(), e5);
        }
        try {
            numTerminated = onlyActive ? 0 : getStatCount(serviceURI, ProcessMetaData.STATUS_TERMINATED, minStart, maxStart);
        } catch (Exception e6) {
            _log.error(new StringBuffer().append("Failed to get number of terminated instances for ").append(serviceURI).toString(), e6);
        }
        try {
            numExcessSLA = SLA <= 0 ? 0 : getExcessSLACount(serviceURI, SLA, minStart, maxStart, onlyActive);
        } catch (Exception e7) {
            _log.error(new StringBuffer().append("Failed to get number of instances that exceeded SLA for ").append(serviceURI).toString(), e7);
        }
        try {
            avgExecTime = getAvgExecTime(serviceURI, minStart, maxStart, onlyActive);
        } catch (Exception e8) {
            _log.error(new StringBuffer().append("Failed to compute the average execution time for ").append(serviceURI).toString(), e8);
        }
        _log.debug("-getInstanceStatistics()");
        return new ProcessStatisticsImpl(serviceURI, numRunning, numSuspended, numAborted, numFrozen, numTerminated, numCompleted, numExcessSLA, avgExecTime);
    }

    /**
     * Averages execution time over retired and active instances of one type started in [minStart,
     * maxStart], weighting each group by its size. Retired: 4 rows averaging 500 ms; active: 1 row
     * started on average 1,000 ms ago gives (500 × 4 + 1,000 × 1) / 5 = 600. No rows gives 0.
     */
    private double getAvgExecTime(String serviceURI, long minStart, long maxStart, boolean onlyActive) throws ProcessTrackingException {
        long time = System.currentTimeMillis();
        _log.debug(new StringBuffer().append("+getAvgExecTime(").append(serviceURI).append(")").toString());
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        long currentTime = System.currentTimeMillis();
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            double avgExecTimeComp = 0.0d;
            int countComp = 0;
            double avgExecTimeActive = 0.0d;
            int countActive = 0;
            if (!onlyActive) {
                stmt = con.prepareStatement(avgPseudoExecTimeQuery_Completed_URI);
                stmt.setString(1, serviceURI);
                stmt.setLong(2, minStart);
                stmt.setLong(3, maxStart);
                rs = stmt.executeQuery();
                // Aggregates without GROUP BY return one row even when nothing matches, so next()
                // is not checked; AVG over no rows is NULL and getDouble returns 0 for it.
                rs.next();
                double avgStartTime1 = rs.getDouble(1);
                double avgCompTime = rs.getDouble(2);
                countComp = rs.getInt(3);
                avgExecTimeComp = avgCompTime - avgStartTime1;
                stmt.close();
            }
            stmt = con.prepareStatement(avgPseudoExecTimeQuery_Active_URI);
            stmt.setString(1, serviceURI);
            stmt.setLong(2, minStart);
            stmt.setLong(3, maxStart);
            rs = stmt.executeQuery();
            rs.next();
            double avgStartTime2 = rs.getDouble(1);
            countActive = rs.getInt(2);
            // Active instances have no end time, so their average age is measured from the average
            // start up to the time read at method entry.
            avgExecTimeActive = currentTime - avgStartTime2;
            stmt.close();
            double result = 0.0d;
            if (countComp + countActive == 0) {
                result = 0.0d;
            } else {
                result = ((avgExecTimeComp * countComp) + (avgExecTimeActive * countActive)) / (countComp + countActive);
            }
            time = System.currentTimeMillis() - time;
            _log.debug(new StringBuffer().append("-getAvgExecTime(").append(serviceURI).append(") took ").append(time / 1000.0d).append(" secs. returning ").append(result).append(" msecs for ").append(countComp + countActive).append(" instances.").toString());
            sqlOk = true;
            return result;
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain summary information about instances";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Counts instances of a type in one status. A range from at most 1 to at least Long.MAX_VALUE
     * counts as unbounded and uses the query without the start-time test; for example 0 to
     * Long.MAX_VALUE takes the short form.
     */
    private int getStatCount(String serviceURI, int status, long minStart, long maxStart) throws ProcessTrackingException {
        long time = System.currentTimeMillis();
        _log.debug(new StringBuffer().append("+getStatCount(").append(serviceURI).append(",").append(status).append(",").append(minStart).append(",").append(maxStart).append(")").toString());
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            if (minStart <= 1 && maxStart >= Long.MAX_VALUE) {
                stmt = con.prepareStatement(countQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                stmt.setString(1, serviceURI);
                stmt.setInt(2, status);
            } else {
                stmt = con.prepareStatement(countQuery_StartTime, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                stmt.setString(1, serviceURI);
                stmt.setInt(2, status);
                stmt.setLong(3, minStart);
                stmt.setLong(4, maxStart);
            }
            rs = stmt.executeQuery();
            // COUNT(*) without GROUP BY returns one row, so next() is not checked.
            rs.next();
            int result = rs.getInt(1);
            time = System.currentTimeMillis() - time;
            _log.debug(new StringBuffer().append("-getStatCount(").append(serviceURI).append(",").append(status).append(",").append(minStart).append(",").append(maxStart).append(") took ").append(time / 1000.0d).append(" secs").toString());
            sqlOk = true;
            return result;
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain summary information about instances";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Counts instances of the type whose status is in the alive ID list; SQL errors become
     * ProcessTrackingException with code 2.
     */
    public int getAliveCount(String serviceURI) throws ProcessTrackingException {
        _log.debug("+getAliveCount()");
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(aliveInstancesQuery);
            stmt.setString(1, serviceURI);
            rs = stmt.executeQuery();
            rs.next();
            int result = rs.getInt(1);
            _log.debug("-getAliveCount()");
            sqlOk = true;
            return result;
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain summary information about instances";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Returns the IDs of alive instances of the type in database order; no match gives an empty
     * array.
     */
    public String[] getAliveIDs(String serviceURI) throws ProcessTrackingException {
        _log.debug("+getAliveIDs()");
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            stmt = con.prepareStatement(idsOfAliveInstances);
            stmt.setString(1, serviceURI);
            rs = stmt.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                list.add(rs.getString(1));
            }
            _log.debug("-getAliveIDs()");
            sqlOk = true;
            return (String[]) list.toArray(new String[list.size()]);
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain summary information about instances";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Counts instances of the type started in [minStart, maxStart] whose SLA_EXCEED_TIME is before
     * now. With onlyActive only active states count; otherwise every non-defunct state counts.
     */
    private int getExcessSLACount(String serviceURI, long SLA, long minStart, long maxStart, boolean onlyActive) throws ProcessTrackingException {
        _log.debug(new StringBuffer().append("+getExcessSLACount(").append(serviceURI).append(",").append(SLA).append(",").append(minStart).append(",").append(maxStart).append(",").append(onlyActive).append(")").toString());
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean callCommit = false;
        boolean sqlOk = false;
        try {
            con = this._ds.getConnection();
            callCommit = SQLErrorIdentifier.prepareConnection(con);
            if (onlyActive) {
                stmt = con.prepareStatement(countExcessSLA_URI_ACTIVE);
                stmt.setString(1, serviceURI);
                stmt.setLong(2, System.currentTimeMillis());
                stmt.setLong(3, minStart);
                stmt.setLong(4, maxStart);
            } else {
                stmt = con.prepareStatement(countExcessSLA_URI);
                stmt.setString(1, serviceURI);
                stmt.setLong(2, System.currentTimeMillis());
                stmt.setLong(3, minStart);
                stmt.setLong(4, maxStart);
            }
            rs = stmt.executeQuery();
            rs.next();
            int result = rs.getInt(1);
            _log.debug(new StringBuffer().append("-getExcessSLACount(").append(serviceURI).append(",").append(SLA).append(",").append(minStart).append(",").append(maxStart).append(",").append(onlyActive).append(")").toString());
            sqlOk = true;
            return result;
        } catch (SQLException ex) {
            String errMsg = "Failed to obtain excess SLA count";
            _log.error(errMsg, ex);
            throw new ProcessTrackingException(errMsg, ex, 2);
        } finally {
            if (callCommit) {
                SQLErrorIdentifier.resolveConnection(con, sqlOk);
            }
            SQLErrorIdentifier.close(con, stmt, rs);
        }
    }

    /**
     * Immutable summary of one instance row plus the package-private SLA predicates getInstances
     * calls. Times are held as Dates built from the millisecond columns.
     */
    public static class InstanceSummaryDataImpl implements InstanceSummaryData {
        private String serviceURI;
        private String instanceId;
        private ProcessStatus status;
        private String label;
        private Date startDate;
        private Date lastStatusChangeDate;

        /**
         * serviceURI must be non-null because it is interned.
         */
        InstanceSummaryDataImpl(String serviceURI, String instanceId, ProcessStatus status, String label, Date startDate, Date lastStatusChangeDate) {
            this.serviceURI = serviceURI.intern();
            this.instanceId = instanceId;
            this.status = status;
            this.label = label;
            this.startDate = startDate;
            this.lastStatusChangeDate = lastStatusChangeDate;
        }

        /**
         * Reads columns 1 to 6 in SELECT_ALL order; a NULL start or end column becomes a Date at 0
         * because getLong returns 0 for NULL.
         */
        InstanceSummaryDataImpl(ResultSet rs) throws SQLException {
            this.serviceURI = rs.getString(1);
            this.instanceId = rs.getString(2);
            this.label = rs.getString(3);
            this.status = ProcessStatus.toProcessStatus(rs.getInt(4));
            this.startDate = new Date(rs.getLong(5));
            this.lastStatusChangeDate = new Date(rs.getLong(6));
        }

        @Override
        public String getServiceURI() {
            return this.serviceURI;
        }

        @Override
        public String getInstanceId() {
            return this.instanceId;
        }

        @Override
        public ProcessStatus getStatus() {
            return this.status;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public Date getStartDate() {
            return this.startDate;
        }

        @Override
        public Date getLastStatusChangeDate() {
            return this.lastStatusChangeDate;
        }

        /**
         * Retired instances use their fixed duration; others are measured up to currentTime. Start
         * 1,000: ended at 4,000 gives 3,000; still running at now 6,000 gives 5,000.
         */
        long getExecTime(long currentTime) {
            if (ProcessStatusHelper.isRetired(this.status)) {
                return this.lastStatusChangeDate.getTime() - this.startDate.getTime();
            }
            return currentTime - this.startDate.getTime();
        }

        /**
         * True once execution time reaches or passes SLA; the test applies to retired and active
         * instances alike.
         */
        boolean isExceededSLA(long currentTime, long SLA, long SLAWarning) {
            return getExecTime(currentTime) >= SLA;
        }

        /**
         * Retired instances are judged against the hard limit only. Active ones count once they
         * reach the warning limit, which getInstances caps at the hard limit, so active instances
         * past the hard limit are included too.
         */
        boolean isExceededSLAAndSLAWarning(long currentTime, long SLA, long SLAWarning) {
            if (ProcessStatusHelper.isRetired(this.status)) {
                return isExceededSLA(currentTime, SLA, SLAWarning);
            }
            return getExecTime(currentTime) >= SLAWarning;
        }

        /**
         * Retired instances never qualify; active ones qualify inside [SLAWarning, SLA). With
         * warning 2,000 and hard 3,000, an execution time of 2,500 qualifies and 3,000 does not.
         */
        boolean isExceededSLAWarningButNotSLA(long currentTime, long SLA, long SLAWarning) {
            if (ProcessStatusHelper.isRetired(this.status)) {
                return false;
            }
            return getExecTime(currentTime) >= SLAWarning && getExecTime(currentTime) < SLA;
        }
    }

    /**
     * Per-type counts and average execution time, Serializable for transfer. _private_counter is
     * transient and only holds how many rows getInstanceStatistics(Map) has already merged into
     * avgExecTime.
     */
    public static class ProcessStatisticsImpl implements ProcessStatistics, Serializable {
        private String serviceURI;
        private int numRunning;
        private int numSuspended;
        private int numAborted;
        private int numCompleted;
        private int numExceededSLA;
        private int numFrozen;
        private int numTerminated;
        private double avgExecTime;
        private transient long _private_counter;

        public ProcessStatisticsImpl(String serviceURI) {
            this.serviceURI = serviceURI;
        }

        /**
         * The parameter order puts numFrozen and numTerminated before numCompleted, and
         * getInstanceStatistics(String, ...) passes its values in that order.
         */
        public ProcessStatisticsImpl(String serviceURI, int numRunning, int numSuspended, int numAborted, int numFrozen, int numTerminated, int numCompleted, int numExceededSLA, double avgExecTime) {
            this.serviceURI = serviceURI;
            this.numRunning = numRunning;
            this.numSuspended = numSuspended;
            this.numAborted = numAborted;
            this.numCompleted = numCompleted;
            this.numExceededSLA = numExceededSLA;
            this.numFrozen = numFrozen;
            this.numTerminated = numTerminated;
            this.avgExecTime = avgExecTime;
        }

        @Override
        public String getServiceURI() {
            return this.serviceURI;
        }

        @Override
        public int getNumRunning() {
            return this.numRunning;
        }

        @Override
        public int getNumSuspended() {
            return this.numSuspended;
        }

        @Override
        public int getNumAborted() {
            return this.numAborted;
        }

        @Override
        public int getNumCompleted() {
            return this.numCompleted;
        }

        @Override
        public int getNumExceededSLA() {
            return this.numExceededSLA;
        }

        @Override
        public int getNumFrozen() {
            return this.numFrozen;
        }

        @Override
        public int getNumTerminated() {
            return this.numTerminated;
        }

        /**
         * Sums the six status counts; numExceededSLA is not part of the total.
         */
        @Override
        public int getNumAll() {
            return this.numRunning + this.numSuspended + this.numAborted + this.numFrozen + this.numCompleted + this.numTerminated;
        }

        @Override
        public double getAvgExecTime() {
            return this.avgExecTime;
        }

        /**
         * Sets the count for six known statuses; any other status is ignored, so its rows add
         * nothing to the totals.
         */
        public void setCount(ProcessStatus ps, int count) {
            if (ps == ProcessStatus.RUNNING) {
                this.numRunning = count;
            } else if (ps == ProcessStatus.COMPLETED) {
                this.numCompleted = count;
            } else if (ps == ProcessStatus.SUSPENDED) {
                this.numSuspended = count;
            } else if (ps == ProcessStatus.FROZEN) {
                this.numFrozen = count;
            } else if (ps == ProcessStatus.ABORTED) {
                this.numAborted = count;
            } else if (ps == ProcessStatus.TERMINATED) {
                this.numTerminated = count;
            }
        }
    }
}
