/*
 * Builds the SQL text and binds the parameters for writing process-tracking archive rows (events,
 * documents and process-definition nodes), plus existence checks on documents and definitions. The
 * static factory reads the database type code from the connection, picks a subclass for it, and
 * stores that code and a matching SQLErrorIdentifier on the new object. A caller takes statement
 * text from a get...Stmt method, prepares it on its own connection, then passes the
 * PreparedStatement to the matching setParams method. The placeholder order in each text must
 * match the bind order in its setter. The subclasses differ only in how the event time is bound.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Abstract so that instances come only from getTableAccess, which fills _ei and _dbType that the
 * getters below return.
 */
public abstract class PATableAccessRemote
{
    private static final int DOCUMENT_ID_LENGTH = 64;
    public static final int STREAM_LENGTH_UNKNOWN = -1;
    public static final String EVENT_TABLE = "WLI_PROCESS_EVENT_ARCH";

    ////////////////////
    // Common fields of the PA Tables
    ////////////////////

    public interface EventTable {

        /**
         * Same value as EVENT_TABLE; the insert text below uses this one.
         */
        public static final String TBL_NAME = "WLI_PROCESS_EVENT_ARCH";
        public static final String FLD_DATA_ID = "EVENT_DATA_ID";
        public static final String FLD_WF_TYPE = "PROCESS_TYPE";
        public static final String FLD_WF_INST = "PROCESS_INSTANCE";
        public static final String FLD_DEPLOYMENT_ID = "DEPLOYMENT_ID";
    }

    /**
     * Names used to build the document insert and the document-exists query.
     */
    public interface DocTable {
        public static final String TBL_NAME = "WLI_DOCUMENT_DATA";
        public static final String FLD_DATA_ID = "EVENT_DATA_ID";
        public static final String FLD_TYPE = "TYPE";
        public static final String FLD_DATA = "DATA";
    }

    /*
    * factory method for building the right access object based on a connection type
    */
    public static PATableAccessRemote getTableAccess(Connection con)
        throws SQLException
    {

        // With assertions off, a null connection passes through and fails inside Util.getDBType
        // instead.
        assert con != null : "No connection";

        try {
            PATableAccessRemote tar = null;
            // Each known code creates its subclass and stores the same code in _dbType and in the
            // SQLErrorIdentifier lookup, so getDBType() and the error identifier always agree. For
            // example, code 6 yields the DB2 variant with _dbType 6.
            switch (Util.getDBType(con)) {
                case 1:
                    _log.debug("using Oracle SQL statements");
                    tar = new PATableAccessRemoteOracle();
                    tar._ei = SQLErrorIdentifier.getInstance(1);
                    tar._dbType = 1;
                    return tar;

                case 4:
                    _log.debug("using SQL Server SQL statements");
                    tar = new PATableAccessRemoteMSSqlServer();
                    tar._ei = SQLErrorIdentifier.getInstance(4);
                    tar._dbType = 4;
                    return tar;

                case 5:
                    _log.debug("using SQL Server SQL statements");
                    tar = new PATableAccessRemoteSybase();
                    tar._ei = SQLErrorIdentifier.getInstance(5);
                    tar._dbType = 5;
                    return tar;

                case 3:
                    _log.debug("using PointBase SQL statements");
                    tar = new PATableAccessRemotePointBase();
                    tar._ei = SQLErrorIdentifier.getInstance(3);
                    tar._dbType = 3;
                    return tar;

                case 6:
                    _log.debug("using DB2 SQL statements");
                    tar = new PATableAccessRemoteDB2();
                    tar._ei = SQLErrorIdentifier.getInstance(6);
                    tar._dbType = 6;
                    return tar;

                default:
                    // An unknown code reads the driver name from the connection metadata only to
                    // put it in the message; the IllegalArgumentException is not caught by the
                    // SQLException handler below.
                    DatabaseMetaData metadata = con.getMetaData();
                    String driverName = metadata.getDriverName();
                    if (_log.isDebugEnabled()) {
                        _log.error(CoreMgmtTrArLogger.getTrUnsupportedDBType(driverName));
                    }
                    throw new IllegalArgumentException(CoreMgmtTrArLogger.getTrUnsupportedDBType(driverName));
            }
        } catch(SQLException se) {
            // SQLExceptions from type detection or metadata access are logged only when debug is
            // on, then rethrown unchanged.
            if (_log.isDebugEnabled()) {
                _log.error(CoreMgmtTrArLogger.logTrUnableDBType(se),se);
            }
            throw se;
        }
    }

    /**
     * Returns 0 only on an object not built by the factory; factory-built objects hold 1, 3, 4, 5
     * or 6.
     */
    public int getDBType() {
      return _dbType;
    }

    public SQLErrorIdentifier getSQLErrorIdentifier() {
        return _ei;
    }


    ////////////////////
    // PA Table Methods
    ////////////////////

    abstract void setTimestamp(int col, long timestamp, PreparedStatement pStmt)
        throws SQLException;

    private static final Logger _log = new InternalLogger(PATableAccessRemote.class
            .getName());

    private SQLErrorIdentifier _ei;
    private int _dbType = 0;

    // ==== fields for Definition tables

    private final static String _isDefArchviedStmt = "SELECT 1 "+
            "FROM " + "WLI_PROCESS_DEF_ARCH "+
            "WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=?";

    public String getIsDefArchviedStmt() {
        return _isDefArchviedStmt;
    }

    public PreparedStatement setParamIsDefArchived(String wfType,int deploymentId,
                                     PreparedStatement pStmt)
            throws SQLException {
        // Binds process type at 1 and deployment id at 2, in the WHERE clause order.
        pStmt.setString(1, wfType);
        pStmt.setInt(2, deploymentId);
        return pStmt;
    }


    // ===== Methods for Event tables ======

    private String _insertEventStmt;

    /**
     * Built on first call and cached in the instance field, so later calls return the same string.
     */
    String getInsertEventStmt() {

        if (_insertEventStmt != null) {
            return _insertEventStmt;
        }

        StringBuffer sb = new StringBuffer();

        // The twelve column names here must stay in the same order as the twelve binds in
        // setParamsInsertEvent.
        sb.append("INSERT INTO ").append(EventTable.TBL_NAME);
        sb.append('(');
        // common fields
        sb.append(EventTable.FLD_WF_TYPE).append(", ");
        sb.append("PROCESS_EVENT_ID").append(", ");
        sb.append(EventTable.FLD_WF_INST).append(", ");
        sb.append(EventTable.FLD_DEPLOYMENT_ID).append(", ");
        sb.append("EVENT_TIME").append(", ");
        sb.append("ACTIVITY_ID").append(", ");
        sb.append("EVENT_TYPE").append(", ");
        sb.append(EventTable.FLD_DATA_ID).append(", ");

        // specific fields
        sb.append("PROCESS_LABEL").append(", ");
        sb.append("IS_ROLLED_BACK").append(", ");
        sb.append("EVENT_ELAPSED_TIME").append(", ");
        sb.append("START_EVENT_ID");
        sb.append(')');

        // One placeholder per column: eight common fields plus four specific ones.
        sb.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");

        _insertEventStmt = sb.toString();
        return _insertEventStmt;
    }

    void setParamsInsertEvent(
            final String processType,
            final String eventId,
            final String processInstance,
            final int deploymentId,
            final long   timeStamp,
            final int activityId,
            final int eventType,
            final String dataId,
            final String label,
            final boolean isRolledBack,
            final long elapsedTime,
            final String startEventId,
            PreparedStatement pStmt
            )
            throws SQLException {

        // The whole argument string is built only when debug logging is on, which avoids the
        // concatenation cost otherwise.
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("setParamsInsertEvent(").append(processType).append(",")
                        .append(eventId).append(",")
                        .append(processInstance).append(",")
                        .append(deploymentId).append(',')
                        .append(timeStamp).append(",")
                        .append(activityId).append(",")
                        .append(eventType).append(",")
                        .append(dataId).append(",")
                        .append(label).append(",")
                        .append(isRolledBack).append(",")
                        .append(elapsedTime).append(",")
                        .append(startEventId).append(")")
                        .toString());

         }

         // col is pre-incremented, so binds land at 1 to 12 in order: type 1, event id 2, instance
         // 3, deployment 4, time 5, activity 6, event type 7, data id 8, label 9, rolled-back 10,
         // elapsed 11, start event 12. Adding a bind out of order shifts every later column.
         int col = 0;
         pStmt.setString(++col, processType);
         pStmt.setString(++col, eventId);
         pStmt.setString(++col, processInstance);
         pStmt.setInt   (++col, deploymentId);
         // Column 5 goes through the subclass hook, so the value stored depends on which variant
         // the factory chose.
         setTimestamp(++col, timeStamp, pStmt);
         pStmt.setInt(++col, activityId);
         pStmt.setInt(++col, eventType);
         pStmt.setString(++col, dataId);

         // specific fields
         if (label == null) {
             // A null label is bound as an explicit VARCHAR NULL instead of passing null to
             // setString.
             pStmt.setNull(++col, Types.VARCHAR);
         } else {
             pStmt.setString(++col, label);
         }

         pStmt.setBoolean(++col, isRolledBack);

         // -1 means the elapsed time is unknown
         if (elapsedTime == -1L) {
             // An elapsed time of -1 is stored as SQL NULL; any other value, including 0, is
             // stored as given.
             pStmt.setNull(++col, Types.BIGINT);
         } else {
             pStmt.setLong(++col, elapsedTime);
         }

         // A missing start event id also becomes a VARCHAR NULL in column 12.
         if(startEventId == null) {
             pStmt.setNull(++col, Types.VARCHAR);
         } else {
             pStmt.setString(++col, startEventId);
         }

    }

    // ===== Methods for Document tables ======

    private String _insertDocTableStmt =
            "INSERT INTO " + DocTable.TBL_NAME +
            "(" + DocTable.FLD_DATA_ID + "," +
            DocTable.FLD_TYPE + "," +
            DocTable.FLD_DATA + ") " +
            "VALUES(?,?,?)";

    /**
     * Three placeholders: data id, type, and the binary data bound by setParamsInsertDoc.
     */
    public String getInsertDocTableStmt() {
        return _insertDocTableStmt;
    }

    public PreparedStatement setParamsInsertDoc(String dataId, int type,
                                          InputStream dataStream,
                                          int length,
                                          PreparedStatement pStmt)
            throws SQLException {

      if (_log.isDebugEnabled()){
          _log.debug(new StringBuffer().append("setParamsInsertDoc(").append(dataId).append(',').append(type).append(",...,")
                  .append(length).toString());
      }

      int col = 0;
      pStmt.setString(++col, dataId);
      pStmt.setInt(++col, type);
      // An unknown length (-1) is replaced with Integer.MAX_VALUE, 2147483647, before the stream
      // is bound. Any other value, including 0, is passed to the driver unchanged.
      if (length == STREAM_LENGTH_UNKNOWN) {
          length = Integer.MAX_VALUE;
      }
      // The stream is bound, not read, here; the caller must keep it open until the statement
      // executes.
      pStmt.setBinaryStream(++col, dataStream, length);

      return pStmt;
    }

    /**
     * Used to test whether a document row with this data id is already stored before inserting
     * one.
     */
    private String _docIdExistsStmt =
            "SELECT 1 " + "FROM " + DocTable.TBL_NAME + " " +
            "WHERE " + DocTable.FLD_DATA_ID + "=?";

    public String getDocIdExistsStmt() {
        return _docIdExistsStmt;
    }

    public PreparedStatement setParamsIsDocIdExists(String dataId,
                                             PreparedStatement pStmt)
            throws SQLException {
      // Only one placeholder, the data id in the WHERE clause.
      pStmt.setString(1, dataId);
      return pStmt;
    }


    // ===== Methods for Node Definition ======

    private String _insertNodeStmt = null;

    /**
     * Cached after the first build, the same way as the event insert text.
     */
    String getInsertNodeStmt() {
        if(_insertNodeStmt != null) {
            return _insertNodeStmt;
        } else {

          StringBuffer sb = new StringBuffer();

          // Seven columns into the definition archive table; their order must match the binds in
          // setParamsInsertNode.
          sb.append("INSERT INTO ").append("WLI_PROCESS_DEF_ARCH");
          sb.append('(');
          sb.append("PROCESS_TYPE").append(",");
          sb.append("ACTIVITY_ID").append(", ");
          sb.append("DEPLOYMENT_ID").append(",");
          sb.append("ACTIVITY_TYPE").append(", ");
          sb.append("USER_NODE_NAME").append(",");   sb.append("PARENT_ACTIVITY_ID").append(",");
          sb.append("FLOW_TAG_NAME");
          sb.append(") ");

          sb.append("VALUES(?,?,?,?,?,?,?)");

          _insertNodeStmt = sb.toString();
          return _insertNodeStmt;
        }
    }

    public PreparedStatement setParamsInsertNode(String wfClassName, int activityId,
                                           int deploymentId,
                                           int activityType,
                                           String userNodeName,
                                           int parentActivityId,
                                           String flowTagName,
                                           PreparedStatement pStmt)
            throws SQLException {

        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("+setParamsInsertNode(").append(wfClassName).append(",")
                        .append(activityId).append(",")
                        .append(deploymentId).append(",")
                        .append(activityType).append(",")
                        .append(userNodeName).append(",")
                        .append(parentActivityId).append(",")
                        .append(flowTagName).append(")")
                        .toString());
        }

        // These checks run only with assertions enabled; userNodeName and flowTagName are not
        // checked and go to setString as given.
        assert pStmt != null     : "pStmt cannot be null";
        assert wfClassName != null : "wfClassName cannot be null";

        // Binds follow the column order above: class name 1, activity 2, deployment 3, activity
        // type 4, user node name 5, parent activity 6, flow tag 7.
        int col = 0;
        pStmt.setString(++col, wfClassName);
        pStmt.setInt(++col, activityId);
        pStmt.setInt(++col, deploymentId);
        pStmt.setInt(++col, activityType);
        pStmt.setString(++col, userNodeName);
        pStmt.setInt(++col, parentActivityId);
        pStmt.setString(++col, flowTagName);

        return pStmt;
    }

    /**
     * Binds the time as a plain long (milliseconds passed in), not as a Timestamp.
     */
    private static final class PATableAccessRemoteOracle extends PATableAccessRemote {

        void setTimestamp(int col, long timestamp, PreparedStatement pStmt) throws SQLException {
            pStmt.setLong(col, timestamp);
        }
    }

    private static final class PATableAccessRemoteSybase extends PATableAccessRemote {

        void setTimestamp(int col, long timestamp, PreparedStatement pStmt) throws SQLException {
            // Wraps the millisecond value in java.sql.Timestamp, for example 0 becomes the epoch
            // instant.
            pStmt.setTimestamp(col, new Timestamp(timestamp));
        }
    }

    private static final class PATableAccessRemoteMSSqlServer extends PATableAccessRemote {

        void setTimestamp(int col, long timestamp, PreparedStatement pStmt) throws SQLException {
            // Same Timestamp binding as the Sybase variant.
            pStmt.setTimestamp(col, new Timestamp(timestamp));
        }
    }

    private static final class PATableAccessRemotePointBase extends PATableAccessRemote {
        void setTimestamp(int col, long timestamp, PreparedStatement pStmt) throws SQLException {
            // Same Timestamp binding; only the Oracle variant differs.
            pStmt.setTimestamp(col, new Timestamp(timestamp));
        }
    }

    private static final class PATableAccessRemoteDB2 extends PATableAccessRemote {
        void setTimestamp(int col, long timestamp, PreparedStatement pStmt) throws SQLException {
            // Same Timestamp binding as the other non-Oracle variants.
            pStmt.setTimestamp(col, new Timestamp(timestamp));
        }
    }
}
