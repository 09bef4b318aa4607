/*
 * Builds the SQL text for storing, reading, searching and purging message report records held in
 * an attribute table and a data table keyed by message GUID. getTableAccess maps a connection to a
 * database type code kept in the new instance, and the instance builders switch on that code to
 * choose dialect-specific SQL. The filter, purge and time-range builders return text with ?
 * placeholders and append the matching values to a list the caller supplies, in placeholder order.
 * setParameters then binds that list to a PreparedStatement, so the list must be filled by the
 * same builder call whose SQL was prepared.
 */
package com.bea.wli.reporting.jmsprovider.utils;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class StatementFactory {
    /**
     * Every debug call in this class first checks enabled(), so the message text is only passed to
     * the logger when debugging is on.
     */
    private static IDebugLogger      debuglogger      = ReportingUtil.getLogger();

    /**
     * Set only inside getTableAccess; an instance created any other way keeps 0, and each dialect
     * switch below sends a code it has no case for to its default branch, which throws.
     */
    private int _dbType = 0;

    /**
     * Seventeen columns and seventeen placeholders, bound by position in the listed column order.
     */
    public static final String       sqlInsertMessageAttributes        = "INSERT INTO WLI_QS_REPORT_ATTRIBUTE"
            + "(MSG_GUID,LOCALHOST_TIMESTAMP,\n" + "HOST_NAME,STATE,NODE,PIPELINE_NAME,STAGE_NAME,\n"
            + "INBOUND_SERVICE_NAME,INBOUND_SERVICE_URI,INBOUND_OPERATION,OUTBOUND_SERVICE_NAME,\n"
            + "OUTBOUND_SERVICE_URI,OUTBOUND_OPERATION,MSG_LABELS,ERROR_CODE,\n"
            + "ERROR_REASON,ERROR_DETAILS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    public static final String       sqlInsertMessageData             = "INSERT INTO WLI_QS_REPORT_DATA"
            + "(MSG_GUID,DATA_TYPE,ENCODING,DATA_VALUE) VALUES(?,?,?,?)";

    /**
     * Should only be used for Oracle
     */
    public static final String       sqlInsertEmptyBlobOracle         = "INSERT INTO WLI_QS_REPORT_DATA"
            + "(MSG_GUID,DATA_TYPE,ENCODING,DATA_VALUE) VALUES(?,?,?,EMPTY_BLOB())";

    /**
     * Returns the DATA_VALUE column for one message GUID.
     */
    public static final String       sqlReadBlob                      = "SELECT DATA_VALUE "
            + "FROM WLI_QS_REPORT_DATA WHERE MSG_GUID=?";

    public static final String       SELECT_MSG_ATTRIBUTE_SUMMARY     = "SELECT MSG_GUID,DB_TIMESTAMP,INBOUND_SERVICE_NAME,"
            + "MSG_LABELS,ERROR_CODE FROM WLI_QS_REPORT_ATTRIBUTE ORDER BY DB_TIMESTAMP DESC";

    /**
     * Sorted newest first, so the first row returned holds the latest DB_TIMESTAMP.
     */
    public static final String       SELECT_DBTSFORLASTRECORD         = "SELECT DB_TIMESTAMP "
            + "FROM WLI_QS_REPORT_ATTRIBUTE ORDER BY DB_TIMESTAMP DESC";

    /**
     * Both bounds are inclusive, and matching GUIDs come back newest first.
     */
    public static final String       SELECT_MSGS_BY_TIMESTAMP         = "SELECT MSG_GUID FROM WLI_QS_REPORT_ATTRIBUTE "
            + " WHERE DB_TIMESTAMP >= ? AND DB_TIMESTAMP <= ? ORDER BY DB_TIMESTAMP DESC";

    public static final String       SELECT_MSG_ATTRIBUTES_MSGID      = "SELECT MSG_GUID, DB_TIMESTAMP,INBOUND_SERVICE_NAME,"
            + "MSG_LABELS,ERROR_CODE, "
            + "LOCALHOST_TIMESTAMP,HOST_NAME,STATE,NODE,PIPELINE_NAME,"
            + "STAGE_NAME,INBOUND_SERVICE_URI,"
            + "INBOUND_OPERATION,OUTBOUND_SERVICE_NAME,"
            + "OUTBOUND_SERVICE_URI,OUTBOUND_OPERATION,ERROR_REASON,ERROR_DETAILS "
            + "FROM WLI_QS_REPORT_ATTRIBUTE WHERE MSG_GUID = ?";

    public static final String       SELECT_MSG_DATA_MSGID            = "SELECT DATA_TYPE,ENCODING,DATA_VALUE FROM "
            + "WLI_QS_REPORT_DATA WHERE MSG_GUID = ?";

    /**
     * Left open after "IN ("; getPurgingQuery appends the placeholders and the closing
     * parenthesis.
     */
    public static final String       PURGE_MSG_RECORDS                = "DELETE FROM WLI_QS_REPORT_ATTRIBUTE WHERE MSG_GUID IN (";

    public static final String       SELECT_MSG_GUID_BASE             = "SELECT MSG_GUID FROM WLI_QS_REPORT_ATTRIBUTE "
            + "WHERE ";

    /**
     * For Oracle the two bound strings are converted with TO_DATE, so they must use the
     * 'YYYY-MM-DD HH24:MI:SS' layout, for example 2000-01-31 23:59:00.
     */
    public static final String       SELECT_MSG_GUID_ORA              = SELECT_MSG_GUID_BASE
            + "DB_TIMESTAMP BETWEEN TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')"
            + " AND TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')";

    /**
     * Here the two strings are bound straight to BETWEEN with no conversion in the SQL.
     */
    public static final String       SELECT_MSG_GUID_OTHER            = SELECT_MSG_GUID_BASE
            + "DB_TIMESTAMP BETWEEN ? AND ?";

    private static StatementFactory  sf;

    /**
     * Returns a factory object for the database type of the given connection.
     */
    public static StatementFactory getTableAccess(final Connection con)
            throws SQLException {
        // Each call creates a new factory held only in a local variable. The type
        // code from ReportingUtil, 1 to 6, fixes which SQL dialect the later methods emit.
        assert con != null : "No connection";
        try {
            final StatementFactory sf = new StatementFactory();
            switch (ReportingUtil.getDBType(con)) {
            case ReportingConstants.DB_TYPE_ORACLE: // Oracle
                if (debuglogger.enabled()) {
                    debuglogger.debug("using Oracle SQL statements");
                }
                sf._dbType = ReportingConstants.DB_TYPE_ORACLE;
                return (sf);

            case ReportingConstants.DB_TYPE_POINTBASE: // PointBase
                if (debuglogger.enabled()) {
                    debuglogger.debug("using PointBase SQL statements");
                }
                sf._dbType = ReportingConstants.DB_TYPE_POINTBASE;
                return (sf);

            case ReportingConstants.DB_TYPE_SQLSERVER: // SQL Server
                if (debuglogger.enabled()) {
                    debuglogger.debug("using SQL server SQL statements");
                }
                sf._dbType = ReportingConstants.DB_TYPE_SQLSERVER;
                return (sf);

            case ReportingConstants.DB_TYPE_SYBASE: // Sybase
                if (debuglogger.enabled()) {
                    debuglogger.debug("using Sybase SQL statements");
                }
                sf._dbType = ReportingConstants.DB_TYPE_SYBASE;
                return (sf);

            case ReportingConstants.DB_TYPE_DB2: // DB2
                if (debuglogger.enabled()) {
                    debuglogger.debug("using DB2 SQL statements");
                }
                sf._dbType = ReportingConstants.DB_TYPE_DB2;
                return (sf);

            case ReportingConstants.DB_TYPE_DERBY: // Derby
                if (debuglogger.enabled()) {
                    debuglogger.debug("using Derby SQL statements");
                }
                sf._dbType = ReportingConstants.DB_TYPE_DERBY;
                return (sf);

            default:
                // Reached for any type code without a case above; the driver name is read only so
                // it can be logged before the IllegalArgumentException is thrown.
                DatabaseMetaData metadata = con.getMetaData();
                final String driverName = metadata.getDriverName();
                JmsReportingProviderLogger.UnsupportedDatabaseType(driverName);
                throw new IllegalArgumentException(
                        "Unsupported database type");
            }
        } catch (SQLException se) {
            // SQLExceptions from the type lookup or the metadata call are logged and then rethrown
            // unchanged.
            JmsReportingProviderLogger.ErrorGetDBType(se);
            throw(se);
        }
    }

    public int getDBType()
    {
        return _dbType;
    }

    /**
     * Provides query string to delete the given number of message records
     * @throws Exception
     */
    public String getPurgingQuery(final int idCount) throws Exception {
        // Builds one placeholder per id; for idCount 3 the buffer ends "IN (?,?,?," before
        // trimming.
        StringBuffer buf = new StringBuffer(PURGE_MSG_RECORDS);
        for (int i = 0; i < idCount; i++) {
            buf.append("?,");
        }
        // Drops the last character appended, which is the trailing comma when idCount is at least
        // one, giving "IN (?,?,?)".
        buf.setLength(buf.length()-1);
        buf.append(")");
        return buf.toString();
    }

    /**
     * Provides query string for the given message filters
     * @throws Exception
     */
    public String constructQueryForMsgFilters(   String startTime,
                                                String endTime,
                                                String inSvcName,
                                                String msgLabels,
                                                String errorCode,
                                                List<String> params) throws Exception {
        // Conditions are added in a fixed order (time range, service name, error code, labels),
        // and each one pushes its values onto params in that same order so that setParameters
        // binds them to the right placeholders.
        final StringBuffer sb = new StringBuffer();
        sb.append("SELECT MSG_GUID, DB_TIMESTAMP,INBOUND_SERVICE_NAME,MSG_LABELS,ERROR_CODE FROM WLI_QS_REPORT_ATTRIBUTE");
        boolean isWhereClauseAdded = false;

        // Add the database dependent sql statements for the timeinterval.
        if (startTime != null && startTime.length() > 0 && endTime != null
                && endTime.length() > 0) {
            // The WHERE keyword is added only once, by whichever condition comes first; the
            // returned flag has to be stored back for this to hold.
            isWhereClauseAdded = appendWhereClause(sb, isWhereClauseAdded);

            // The range is added only when both times are non-empty; a single bound adds no
            // condition and no parameters.
            switch(_dbType)
            {
            case ReportingConstants.DB_TYPE_ORACLE: // Oracle
                sb.append("DB_TIMESTAMP").append(" BETWEEN ").append("TO_DATE(").append("?").
                append(",'YYYY-MM-DD HH24:MI:SS')").append(" AND ").
                append("TO_DATE(").append("?").append(",'YYYY-MM-DD HH24:MI:SS')");
                break;
            case ReportingConstants.DB_TYPE_POINTBASE:
            case ReportingConstants.DB_TYPE_SQLSERVER:
            case ReportingConstants.DB_TYPE_SYBASE:
            case ReportingConstants.DB_TYPE_DB2:
            case ReportingConstants.DB_TYPE_DERBY:
                sb.append("DB_TIMESTAMP").append(" BETWEEN ").append("?")
                .append(" AND ").append("?");
                break;
            default:
                JmsReportingProviderLogger.UnsupportedDBType(_dbType);
                throw new RuntimeException("Unsupported database type");
            }
            params.add(startTime);
            params.add(endTime);
        }

        // for in svc name
        if (inSvcName != null && inSvcName.length() > 0) {
            // All ? and * characters are stripped, so "*Order?" becomes "Order" and is searched as
            // "%Order%", a substring match.
            inSvcName = removeWildChar(inSvcName);
            // A value made only of wildcards and spaces leaves nothing after trim and adds no
            // condition.
            if (inSvcName.trim().length() > 0) {
                isWhereClauseAdded = appendWhereClause(sb, isWhereClauseAdded);
                constructPrepStatement(sb, "INBOUND_SERVICE_NAME LIKE ").append("?");
                params.add("%"+inSvcName+"%");
            }
        }
        // Only the trimmed value is tested and bound, so surrounding spaces never reach the
        // comparison.
        errorCode = errorCode == null ? errorCode : errorCode.trim();
        if(errorCode!= null && errorCode.length() > 0)
        {
            int errorIdx_0 = errorCode.indexOf("?");
            int errorIdx_1 = errorCode.indexOf("*");
            // With no wildcard the code must match exactly.
            if(errorIdx_0 == -1 && errorIdx_1 == -1)
            {
                //no wildcard characters
                isWhereClauseAdded = appendWhereClause(sb, isWhereClauseAdded);
                constructPrepStatement(sb, "ERROR_CODE = ").append("?");
                params.add(errorCode);
            }else if(errorCode.length() > 1 && (errorIdx_0 != -1 || errorIdx_1 != -1))
            {
                //error code is longer than 1 character and has wildcard characters
                isWhereClauseAdded = appendWhereClause(sb, isWhereClauseAdded);

                constructPrepStatement(sb, "ERROR_CODE LIKE ").append("?");

                errorCode = replaceWildChar(errorCode);
                params.add(errorCode);
            }// If length is 1 and wildcard characters are present, dont append anything
        }
        msgLabels = msgLabels == null ? msgLabels : msgLabels.trim();
        // for msgLables
        if (msgLabels != null && msgLabels.length() > 0) {
            int msgIdx_0 = msgLabels.indexOf("?");
            int msgIdx_1 = msgLabels.indexOf("*");

            // A single wildcard character on its own adds no condition.
            boolean noCondition = (msgLabels.length() == 1 && (msgIdx_0 != -1 || msgIdx_1 != -1));
            // no condition
            if (!noCondition) {

                isWhereClauseAdded = appendWhereClause(sb, isWhereClauseAdded);

                // Each entry returned here becomes one LIKE test, and the tests are joined by OR
                // inside a single pair of parentheses.
                ArrayList<String> arrMsgLabel = ReportingUtil
                        .getMsgLabelsObject(msgLabels);
                for (int i = 0; i < arrMsgLabel.size(); i++) {
                    String singleMsgLabel = arrMsgLabel.get(i);
                    if(singleMsgLabel != null)
                    {
                        singleMsgLabel = singleMsgLabel.trim();
                    }
                    msgIdx_0 = singleMsgLabel.indexOf("?");
                    msgIdx_1 = singleMsgLabel.indexOf("*");

                    if (i == 0) {
                        // The first label test is prefixed with AND only when an earlier condition
                        // has already put a placeholder in the buffer.
                        constructPrepStatement(sb, "");
                        sb.append(" ( ");
                        sb.append("MSG_LABELS LIKE ").append("?");
                    } else {
                        // By now the buffer always holds this label's first placeholder, so every
                        // later label test is joined with OR.
                        constructORPrepStatement(sb, "MSG_LABELS LIKE ")
                        .append("?");
                    }

                    // Closes the group after the last label, so with two labels the SQL reads "(
                    // MSG_LABELS LIKE ? OR MSG_LABELS LIKE ? )".
                    if (i == arrMsgLabel.size() - 1) {
                        sb.append(" ) ");
                    }
                    if(msgIdx_0 == -1 && msgIdx_1 == -1)
                    {
                        //no wildcard characters
                        params.add("%" + singleMsgLabel + "%");
                    }else
                    {
                        //wildcard characters are present
                        singleMsgLabel = replaceWildChar(singleMsgLabel);
                        // After translation, a pattern missing % at one end gets one there, so
                        // every label is matched as a substring: "*abc" gives "%abc%", "abc*"
                        // gives "%abc%", and "a?c" gives "%a_c%".
                        if(singleMsgLabel.startsWith("%") || singleMsgLabel.endsWith("%"))
                        {
                            String qryStr = null;
                            if(singleMsgLabel.startsWith("%") && singleMsgLabel.endsWith("%"))
                            {
                                qryStr = singleMsgLabel;
                                params.add(qryStr);
                            } else
                            if(singleMsgLabel.startsWith("%"))
                            {
                                qryStr = singleMsgLabel + "%";
                                params.add(qryStr);
                            }
                            else if(singleMsgLabel.endsWith("%"))
                            {
                                qryStr = "%" + singleMsgLabel;
                                params.add(qryStr);
                            }
                        }else
                        {
                            params.add("%"+singleMsgLabel+"%");
                        }
                    }
                }
            }
        }

        // Append order by clause
        sb.append(" ORDER BY DB_TIMESTAMP DESC");
        // Results are always ordered newest first, whether or not any filter was added.
        return sb.toString();
    }

    /**
     * Takes a string and replaces the wildchar characters
     * with underscore(_) and %(percentage)
     * User input is valid, so it is not checked for wildchar
     * string length
     * ? becomes _(underscore) and * becomes %(percentage)
     */
    private static String replaceWildChar(String str) throws Exception {
        // The two replacements map the user wildcards onto the LIKE wildcards, so "ERR*0?" becomes
        // "ERR%0_".
        if (str.indexOf("?") != -1) {
            str = str.replace('?', '_');
        }
        if (str.indexOf("*") != -1) {
            str = str.replace('*', '%');
        }
        return str;

    }


    private static String removeWildChar(String str) throws Exception {
        // Removes every occurrence, not just the first, so "?a*b?" becomes "ab".
        str = str.replace("?","");
        str = str.replace("*","");
        return str;
    }

    /**
     * The "?" scan sees only placeholders, because user values are bound as parameters and never
     * written into the SQL text; any placeholder means an earlier condition exists and needs AND.
     */
    private static StringBuffer constructPrepStatement(final StringBuffer strbuf, final String statement) throws Exception {
        if (strbuf.toString().indexOf("?") != -1) {
            strbuf.append(" AND ");
        }
        strbuf.append(statement);
        // Returns the same buffer so callers can chain the placeholder append.
        return strbuf;
    }

    //common factory methods for appending AND and OR clauses
    private static StringBuffer constructORPrepStatement(final StringBuffer strbuf, final String statement) throws Exception {
        if (strbuf.toString().indexOf("?") != -1) {
            strbuf.append(" OR ");
        }
        strbuf.append(statement);
        return strbuf;
    }

    /**
     * Binds each string as text, in list order, to 1-based positions; a null list binds nothing,
     * and the list size must equal the number of placeholders in the prepared SQL.
     */
    public static void setParameters(final PreparedStatement stmt, final List<String> params) throws SQLException {
        if (params!= null){
            //parameter index starts from 1
            int index = 1;
            for (final String param : params) {
                stmt.setString(index, param);
                index++;
            }
        }
    }

    /**
     * Provides query string to return message Guid for the given time intervals
     */
    public String constructQueryForPurging(  String startTime,
            String endTime,
            List<String> params) {
        // Chooses the Oracle text with TO_DATE conversion or the plain BETWEEN form; for an
        // unknown type the exception is thrown before params is changed.
        String queryString = null;
        switch(_dbType)
        {
        case ReportingConstants.DB_TYPE_ORACLE: // Oracle
            queryString = SELECT_MSG_GUID_ORA;
            break;
        case ReportingConstants.DB_TYPE_POINTBASE:
        case ReportingConstants.DB_TYPE_SQLSERVER:
        case ReportingConstants.DB_TYPE_SYBASE:
        case ReportingConstants.DB_TYPE_DB2:
        case ReportingConstants.DB_TYPE_DERBY:
            queryString = SELECT_MSG_GUID_OTHER;
            break;
        default:
            JmsReportingProviderLogger.UnsupportedDBType(_dbType);
            throw new RuntimeException("Unsupported database type");
        }
        // Start goes first and end second, matching the order of the two placeholders in either
        // query.
        params.add(startTime);
        params.add(endTime);
        return queryString;
    }

    public String constructQueryForDBCurrentTS()
    {
        // Oracle returns the time as formatted text, while the other branches select the timestamp
        // value itself. SQL Server and Sybase need no FROM clause, while DB2 and Derby read from
        // SYSIBM.SYSDUMMY1. PointBase has no case here and so reaches the default branch, which
        // throws.
        final StringBuffer sb = new StringBuffer("SELECT ");
        switch(_dbType)
        {
        case ReportingConstants.DB_TYPE_ORACLE: // Oracle
            sb.append("TO_CHAR(SYSDATE, 'YYYY-MM-DD HH24:MI:SS') FROM SYS.DUAL");
            break;
        case ReportingConstants.DB_TYPE_DB2: // DB2
            sb.append("CURRENT_TIMESTAMP FROM SYSIBM.SYSDUMMY1");
            break;
        case ReportingConstants.DB_TYPE_SQLSERVER: // SQL Server
            sb.append("CURRENT_TIMESTAMP");
            break;
        case ReportingConstants.DB_TYPE_SYBASE: // Sybase
            sb.append("getdate()");
            break;
        case ReportingConstants.DB_TYPE_DERBY: // Derby
            sb.append("current_timestamp from sysibm.sysdummy1");
            break;
        default:
            JmsReportingProviderLogger.UnsupportedDBType(_dbType);
            throw new RuntimeException("Unsupported database type");
        }
        return sb.toString();
    }

    /**
     * Returns true whenever it is called, so callers must assign the result back to their flag for
     * the next call to skip WHERE.
     */
    private boolean appendWhereClause(final StringBuffer sb, boolean isWhereClauseAdded) {
        if (!isWhereClauseAdded) {
            sb.append(" WHERE ");
            isWhereClauseAdded = true;
        }
        return isWhereClauseAdded;
    }
}
