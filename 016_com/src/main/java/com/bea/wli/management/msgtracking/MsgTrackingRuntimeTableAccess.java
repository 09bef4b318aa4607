/*
 * Builds SQL text for reading, archiving and purging message-tracking rows in WLI_MT_ATTRIBUTE,
 * WLI_MT_B2B_ATTRIBUTE, WLI_MT_B2B_CONVERSATION, WLI_MT_CONTENT and WLI_MT_ARCHIVED. Callers get
 * an instance from getTableAccess, which reads the database type of a JDBC connection, creates one
 * of five private dialect subclasses and stores the type code in _dbType. Statements that are
 * written the same way for every database are built in the abstract base. Each subclass supplies
 * its own three-table FROM clause and implements the abstract lookup methods with it. Values are
 * spliced into the text after escapeLiteral doubles their single quotes; only two constants carry
 * ? placeholders for the caller to bind. Nothing here executes SQL: the only database work is
 * reading the type and driver name in the factory and walking the ResultSet passed to
 * getOtherRecordsToArchive.
 */
package com.bea.wli.management.msgtracking;

import com.bea.wli.management.archiving.WLIArchiverComponent;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import weblogic.jws.util.Logger;

/**
 * Abstract base for the shared statement builders. The nested dialect classes are private, so
 * getTableAccess is the only way to get a concrete instance, and it always sets _dbType on the
 * object it returns.
 */
public abstract class MsgTrackingRuntimeTableAccess {

    /**
     * Shared by every dialect; used only in the factory to record which dialect was chosen and to
     * log failures before they are rethrown.
     */
    private final static Logger _log = new InternalLogger(MsgTrackingRuntimeTableAccess.class.getName());

    // common SQL SELECT expressions
    public static final String COMMON_SELECTSTR_1 = "SELECT a.*, b.MSG_ID, b.FROM_TP_NAME, b.FROM_ID, b.TO_TP_NAME, b.TO_ID, b.DESTINATION_URI, b.IS_SIGNED, b.IS_ENCRYPTED, b.MSG_HEADER, b.REMAINING_RETRIES, b.REF_MSG_ID, c.CONVERSATION_ID, c.ACTION, c.TPM_SERVICE, c.BUSINESS_PROTOCOL, c.TRANSPORT_PROTOCOL";

    /**
     * Count-only projection; followed by a dialect FROM clause it gives
     * getStmtForRowCountByProtocol its single-row result.
     */
    public static final String COMMON_SELECTSTR_2 = "SELECT COUNT(a.MT_EVENT_ID)";

    /**
     * Newest-first ordering. It is appended after every filter because ORDER BY must follow the
     * WHERE conditions in the finished text.
     */
    public static final String COMMON_SELECTSTR_3 = " ORDER BY a.EVENT_TIME DESC";

    /**
     * Oldest-first ordering, used only by getStmtForMsgAttributesByMsgID, so the events for one
     * message ID come back in increasing EVENT_TIME.
     */
    public static final String COMMON_SELECTSTR_4 = " ORDER BY a.EVENT_TIME ASC";

    /**
     * Narrow four-column projection used by the list queries (by filters, TPM service,
     * conversation and process type); single-item lookups use COMMON_SELECTSTR_1 instead, which
     * adds the b and c columns.
     */
    public static final String COMMON_SELECTSTR_5 = "SELECT a.MT_EVENT_ID, a.EVENT_TIME, a.MSG_DIRECTION, a.MSG_STATUS";
    
    /**
     * Written by getTableAccess right after construction to the same code as its case label.
     * getStmtForMsgAttributesByFilters switches on this field rather than on the subclass, so an
     * instance left at 0 cannot build that query.
     */
    private int _dbType = 0;

    /**
     * Has one ? placeholder that the caller binds to a process instance ID; the query returns the
     * event IDs and process types of that instance's WLI_MT_ATTRIBUTE rows.
     */
    private static final String _sqlSelectProcessRecordsTopPurge
        = "SELECT MT_EVENT_ID, PROCESS_TYPE FROM WLI_MT_ATTRIBUTE WHERE PROCESS_INSTANCE=?";

    /**
     * Has one ? placeholder for the process instance whose WLI_MT_ATTRIBUTE rows are deleted, so
     * that ID is bound rather than spliced into the text.
     */
    private static String _sqlDeleteFromMTAttribute = "DELETE FROM WLI_MT_ATTRIBUTE WHERE PROCESS_INSTANCE =?";

    /**
     * Removes conversation rows that no WLI_MT_B2B_ATTRIBUTE row refers to; a conversation only
     * qualifies once all of its attribute rows are gone, so it picks up what earlier attribute
     * deletes left behind.
     */
    private final static String _sqlDeleteFromMTB2BConverstaion
        = "DELETE FROM WLI_MT_B2B_CONVERSATION WHERE CONVERSATION_ID NOT IN"
          + "(SELECT CONVERSATION_ID FROM WLI_MT_B2B_ATTRIBUTE)";
    
    /**
     * Maps the code from Util.getDBType to a dialect subclass. For example, code 6 yields the DB2
     * class with _dbType 6. Any code other than 1, 3, 4, 5 or 6 ends in an
     * IllegalArgumentException.
     */
    public static MsgTrackingRuntimeTableAccess getTableAccess(Connection con)
        throws SQLException
    {
        // Checked only when assertions are enabled for this class; otherwise the connection goes
        // straight to Util.getDBType.
        assert con != null : "No connection";
        // Catches only SQLException, from getDBType or getMetaData, and logs it before rethrowing
        // it unchanged. The IllegalArgumentException from the default branch is not an
        // SQLException, so it passes straight through after being logged once there.
        try {
            MsgTrackingRuntimeTableAccess ta = null;
            // database type codes as returned by Util.getDBType
            switch (Util.getDBType(con)) {
                case 1:
                {
                    _log.debug("using Oracle SQL statements");
                    ta = new MsgTrackingRuntimeTableAccessOracle();
                    // The stored code must equal the case label, because
                    // getStmtForMsgAttributesByFilters switches on the same numbers to pick this
                    // class's FROM constant.
                    ta._dbType = 1;
                    break;
                }
                case 4:
                {
                    _log.debug("using SQL server SQL statements");
                    ta = new MsgTrackingRuntimeTableAccessSQLServer();
                    ta._dbType = 4;
                    break;
                }
                case 5:
                {
                    _log.debug("using Sybase SQL statement");
                    ta = new MsgTrackingRuntimeTableAccessSybase();
                    ta._dbType = 5;
                    break;
                }
                case 6:{
                    _log.debug("using DB2 SQL statement");
                    ta = new MsgTrackingRuntimeTableAccessDB2();
                    ta._dbType = 6;
                    break;
                }
                case 3:
                {
                    _log.debug("using PointBase SQL statements");
                    ta = new MsgTrackingRuntimeTableAccessPointBase();
                    ta._dbType = 3;
                    break;
                }
                default:
                {
                    // Only an unrecognized type costs an extra metadata call, made so that the
                    // driver name can go into both the log entry and the exception text.
                    DatabaseMetaData metadata = con.getMetaData();
                    String driverName = metadata.getDriverName();
                    _log.error(MsgTrackingLogger.UnsupportedDatabaseTypeLoggable(driverName).getMessageText());
                    // Unchecked, so it is not declared and it reaches callers that only handle
                    // SQLException.
                    throw new IllegalArgumentException(
                        MsgTrackingLogger.UnsupportedDatabaseTypeLoggable(driverName).getMessageText());
                }
            }
            return ta;
        } catch (SQLException se) {
            _log.error(MsgTrackingLogger.ErrorGetDBTypeLoggable().getMessageText(), se);
            throw se;
        }
    }
    
    /**
     * Returns the code stored by getTableAccess, which is always one of 1, 3, 4, 5 or 6 for
     * instances it created.
     */
    public int getDBType()
    {
        return _dbType;
    }

    /**
     * Doubles single quotes so the value can be placed inside an SQL
     * string literal.
     */
    private static String escapeLiteral(String value)
    {
        // Fast path: a null or quote-free value comes back as the same reference. A null then goes
        // into the statement as the four letters null when a StringBuffer appends it.
        if (value == null || value.indexOf('\'') < 0)
            return value;
        // The eight extra characters cover up to eight doubled quotes before the buffer has to
        // grow.
        StringBuffer sb = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each quote gets one more quote in front of it. For example, O'Brien becomes O''Brien
            // and a lone ' becomes ''.
            if (c == '\'')
                sb.append('\'');
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Returns an SQL statement used to select rows from
     * WLI_MT_ATTRIBUTE to archive.
     *
     * @return  an SQL SELECT statement.
     */
    public String getProcessRecordsToArchive(WLIArchiverComponent.ArchiverInstanceInfo[] archiveList)
    {
        // Builds a quoted IN list from the process instance IDs; instances P1 and P2 give SELECT *
        // FROM WLI_MT_ATTRIBUTE WHERE PROCESS_INSTANCE IN('P1','P2'). Element 0 is read
        // unconditionally, so an empty array throws ArrayIndexOutOfBoundsException.
        StringBuffer sb = new StringBuffer("SELECT * FROM ").append(
            "WLI_MT_ATTRIBUTE");
        sb.append(" WHERE ").append("PROCESS_INSTANCE").append(" IN").append("('");
        sb.append(escapeLiteral(archiveList[0].getProcessInstance())).append("'");
        // The first value is written before the loop without a comma and the rest with a leading
        // comma, so the list never has a stray separator; duplicate IDs are written as given.
        for (int i = 1; i < archiveList.length; i++) {
            sb.append(",'").append(escapeLiteral(archiveList[i].getProcessInstance())).append("'");
        }
        return sb.append(")").toString();
    }

    /**
     * Returns an SQL statement used to select rows from
     * a table by one column value.
     *
     * @return  an SQL SELECT statement.
     */
    public String getRecordsToArchive(String tableName, String columnName, String columnValue) {
        // Table and column names are appended verbatim, and only the value is quoted and escaped.
        // For example, (WLI_MT_CONTENT, MT_EVENT_ID, E1) gives SELECT * FROM WLI_MT_CONTENT WHERE
        // MT_EVENT_ID = 'E1'.
        StringBuffer sb = new StringBuffer("SELECT * FROM ").append(tableName);
        sb.append(" WHERE ").append(columnName).append(" = '").append(escapeLiteral(columnValue)).append("'");
        return sb.toString();
    }

    /**
     * Returns an SQL statement used to select rows from
     * a table by multiple values of one column.
     *
     * @return  an SQL SELECT statement.
     */
    public String getRecordsToArchive(String tableName, String columnName, String[] columnValues) {
        StringBuffer sb = new StringBuffer("SELECT * FROM ").append(tableName);
        // Uses the same first-value-then-loop pattern as getProcessRecordsToArchive; columnValues
        // must hold at least one element, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        sb.append(" WHERE ").append(columnName).append(" IN").append("('").append(escapeLiteral(columnValues[0])).append("'");
        for (int i = 1; i < columnValues.length; i++) {
            sb.append(",'").append(escapeLiteral(columnValues[i])).append("'");
        }
        return sb.append(")").toString();
    }

    /**
     * Returns an SQL statement to select events in WLI_MT_ATTRIBUTE
     * that don't belong to any process, i.e., those events are
     * tagged as "process.type.undefined" or "process.instance.undefined",
     * with an event time not later than the given cut-off time.
     *
     * @param rs  a ResultSet whose first column holds event IDs to exclude
     * @param ArchiverIntervalTime  cut-off time
     * @return an SQL SELECT statement*/
    public String getOtherRecordsToArchive(ResultSet rs, long ArchiverIntervalTime)
        throws SQLException
    {
        // Counts the IDs read from rs. A count of 0 tells the loop to open the NOT IN list, and
        // after the loop it decides whether a closing parenthesis is needed.
        int i = 0;
        // EVENT_TIME is compared with the bare number, inclusive of the cut-off, so the cut-off
        // must use the same units as the stored column.
        StringBuffer sb = new StringBuffer("SELECT * FROM ").append("WLI_MT_ATTRIBUTE")
            .append(" WHERE ").append("EVENT_TIME").append(" <= ").append(ArchiverIntervalTime);
        // The parentheses make the time limit apply to both alternatives: an undefined process
        // type or an undefined process instance.
        sb.append(" AND (").append("PROCESS_TYPE").append(" = '")
            .append("process.type.undefined").append("' OR ").append("PROCESS_INSTANCE")
            .append(" ='").append("process.instance.undefined").append("')");

        // exclude the event IDs found in the result set
        while (rs.next()) {
            // With rs yielding E1 and then E2, this appends AND MT_EVENT_ID NOT IN('E1','E2').
            // Each ID is trimmed of surrounding whitespace before escaping. The loop consumes rs,
            // leaving it after its last row.
            if (i == 0)
                sb.append(" AND ").append("MT_EVENT_ID").append(" NOT IN").append("('").append(escapeLiteral(rs.getString(1).trim())).append("'");
            else
                sb.append(",'").append(escapeLiteral(rs.getString(1).trim())).append("'");
            i++;
        }

        // If rs had no rows, no list was opened, so nothing is closed and the statement keeps only
        // the time and marker conditions.
        if (i != 0)
            sb.append(")");
        return sb.toString();
    }

    /**
     * Returns a parameterized SQL SELECT statement to query from
     * WLI_MT_ATTRIBUTE to purge.
     *
     * @return  an SQL SELECT statement.
     */
    public String getProcessRecordsToPurgeStmt()
    {
        // Returns the shared constant text; the caller binds the process instance to its single
        // placeholder before executing.
        return _sqlSelectProcessRecordsTopPurge;
    }

    /**
     * Returns an SQL SELECT statement that selects other
     * (non-process) events to purge.
     *
     * <p>If the Archiver is enabled, events are selected from
     * WLI_MT_ARCHIVED; otherwise undefined-process events are
     * selected from WLI_MT_ATTRIBUTE.</p>
     *
     * @param isArchiverEnabled  true if the Archiver is enabled.
     * @param purgeTime  the time (in ms) before which to purge events.
     * @return an SQL SELECT statement.
     */
    public String getOtherRecordsToPurge(boolean isArchiverEnabled, long purgeTime)
    {
        // Only event IDs are selected, which is the kind of value getPurgeStmt takes in its list.
        StringBuffer sb = new StringBuffer("SELECT MT_EVENT_ID FROM ");

        // With the Archiver on, every archived event at or before purgeTime qualifies, whatever
        // its process. With it off, a row must carry both undefined markers; unlike
        // getOtherRecordsToArchive, these are joined by AND rather than OR.
        if (isArchiverEnabled) {
            sb.append("WLI_MT_ARCHIVED");
            // For example, purgeTime 1000 gives SELECT MT_EVENT_ID FROM WLI_MT_ARCHIVED WHERE
            // EVENT_TIME <= 1000.
            sb.append(" WHERE EVENT_TIME <= ").append(purgeTime);
        }
        else
        {
            sb.append("WLI_MT_ATTRIBUTE");
            sb.append(" WHERE EVENT_TIME <= ").append(purgeTime)
            .append(" AND PROCESS_TYPE = '").append("process.type.undefined")
            .append("'")
            .append(" AND PROCESS_INSTANCE ='").append("process.instance.undefined")
            .append("'");
        }

        return sb.toString();
    }

    /**
     * Returns a parameterized SQL DELETE statement that deletes from
     * WLI_MT_ATTRIBUTE, given a process instance ID.
     *
     * @return  an SQL DELETE statement.
     */
    public String getStmtDeleteFromMTAttribute()
    {
        // The process instance is bound to the placeholder by the caller, so this text is the same
        // for every instance.
        return _sqlDeleteFromMTAttribute;
    }
    /**
     * Returns an SQL statement to delete rows in a table given a
     * list of EventIDs.
     *
     * @param purgeList list of EventID to purge.
     * @param tableName name of the table to purge.
     * @return an SQL DELETE statement.
     */
    public String getPurgeStmt(ArrayList purgeList, String tableName)
    {
        // Each element is cast to String, so the list must hold only Strings (anything else throws
        // ClassCastException) and must not be empty. For [E1, E2] and table T the result is DELETE
        // FROM T WHERE MT_EVENT_ID IN('E1','E2').
        StringBuffer sb = new StringBuffer("DELETE FROM ").append(tableName);
        sb.append(" WHERE MT_EVENT_ID IN").append("('").append(escapeLiteral((String) purgeList.get(0))).append("'");
        // One statement is produced for the whole list, and its IN list grows by one quoted entry
        // per element.
        for (int i = 1; i < purgeList.size(); i++) {
            sb.append(",'").append(escapeLiteral((String) purgeList.get(i))).append("'");
        }
        return sb.append(")").toString();
    }

    /**
     * Returns an SQL statement to delete rows in a table that is
     * not referenced in another table.
     *
     * @param tableName1 name of the table to purge.
     * @param tableName2 name of the table where tableName1 is referenced.
     * @param columnName column name, common in both tables.
     * @return an SQL DELETE statement.
     */
    public abstract String getPurgeStmtForUnreferenced(String tableName1, String tableName2, String columnName);

    /**
     * Returns an SQL statement to delete rows in WLI_MT_B2B_CONVERSATION
     * that is not referenced in WLI_MT_B2B_ATTRIBUTE.
     *
     * @return  an SQL DELETE statement.
     */
    public String getPurgeStmtForUnreferenced()
    {
        // Takes no arguments and is fixed to the two B2B tables; the abstract three-argument
        // overload builds the general, dialect-specific form.
        return _sqlDeleteFromMTB2BConverstaion;
    }

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * some filters, like what trading partners are involved
     * and message status.
     *
     * @param startTime  start time
     * @param endTime  end time
     * @param tpName1  first trading partner name
     * @param tpName2  second trading partner name
     * @param status  message status; 2 or 3 restricts to that status, any other value matches all
     * @return an SQL SELECT statement
     */
    public String getStmtForMsgAttributesByFilters(long startTime, long endTime,
                                                   String tpName1, String tpName2,
                                                   int status)
    {
        // sb collects only the FROM and WHERE body. The projection is placed in front of it and
        // the ordering after it in the return statement.
        StringBuffer sb = new StringBuffer();

        // Picks the FROM clause by the stored code instead of by overriding. The Oracle constant
        // already ends inside a WHERE holding the join conditions, so it only needs AND; the
        // ANSI-join dialects have no WHERE yet and get one here.
        switch (_dbType) {
            case 1:
                sb.append(MsgTrackingRuntimeTableAccessOracle.ORACLE_SELECTSTR_1).append(" AND");
                break;
            case 4:
                sb.append(MsgTrackingRuntimeTableAccessSQLServer.MSSQL_SELECTSTR_1).append(" WHERE");
                break;
            case 3:
                sb.append(MsgTrackingRuntimeTableAccessPointBase.POINTBASE_SELECTSTR_1).append(" WHERE");
                break;
            case 6:
                sb.append(MsgTrackingRuntimeTableAccessDB2.DB2_SELECTSTR_1).append(" WHERE");
                break;
            case 5:
                sb.append(MsgTrackingRuntimeTableAccessSybase.SYBASE_SELECTSTR_1).append(" WHERE");
                break;
            default:
                // Reached only if _dbType holds none of the five codes, for example 0 on an
                // instance whose field was never set.
                throw new RuntimeException(_dbType + " is not a supported DB type.");

        }

        // Both ends of the time range are inclusive, so an event stamped exactly at startTime or
        // at endTime is returned.
        sb.append(" a.EVENT_TIME >= ").append(startTime);
        sb.append(" AND a.EVENT_TIME <= ").append(endTime);

        // There are five partner cases: equal names match either direction; different names need
        // that exact sender and receiver; only tpName1 limits the sender; only tpName2 limits the
        // receiver; two nulls add no partner condition.
        if (tpName1 != null && tpName2 != null) {
            // For example, tpName1 and tpName2 both A give AND (b.FROM_TP_NAME = 'A' OR
            // b.TO_TP_NAME = 'A'), while A and B give AND (b.FROM_TP_NAME = 'A' AND b.TO_TP_NAME =
            // 'B').
            if (tpName1.equals(tpName2)) {
                // messages from or to the given trading partner
                sb.append(" AND (b.FROM_TP_NAME = '").append(escapeLiteral(tpName1));
                sb.append("' OR b.TO_TP_NAME = '").append(escapeLiteral(tpName1)).append("')");
            }
            else {
                // tp-to-tp
                sb.append(" AND (b.FROM_TP_NAME = '").append(escapeLiteral(tpName1));
                sb.append("' AND b.TO_TP_NAME = '").append(escapeLiteral(tpName2)).append("')");
            }
        }
        else if (tpName1 != null)
            sb.append(" AND b.FROM_TP_NAME = '").append(escapeLiteral(tpName1)).append("'");
        else if (tpName2 != null)
            sb.append(" AND b.TO_TP_NAME = '").append(escapeLiteral(tpName2)).append("'");

        // Only 2 and 3 add a status condition, written as a bare number; every other value leaves
        // message status unfiltered.
        if (status == 2)
		{
            sb.append(" AND a.MSG_STATUS = ").append(2);
		}
		else if ( status == 3 )
		{
            sb.append(" AND a.MSG_STATUS = ").append(3);
		}

        // For Oracle, times 10 and 20, no partners and status 0, this gives SELECT a.MT_EVENT_ID,
        // a.EVENT_TIME, a.MSG_DIRECTION, a.MSG_STATUS FROM … WHERE <joins> AND a.EVENT_TIME >= 10
        // AND a.EVENT_TIME <= 20 ORDER BY a.EVENT_TIME DESC.
        return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
    }

    /**
     * Returns an SQL SELECT statement to query all message contents (metadata)
     * for a specified parent event ID.
     *
     * @param eventID  parent event ID
     * @return an SQL SELECT statement
     */
    public String getStmtForMsgContentAttributes(String eventID)
    {
        // Lists five named columns for every part of the event. getStmtForMsgContentData instead
        // uses SELECT * for one part.
        StringBuffer sb = new StringBuffer("SELECT MT_EVENT_ID,MSG_PART_ID,MSG_PART_TYPE,MSG_PART_HEADER,MSG_PART_DATA_SIZE ");
        sb.append("FROM ").append("WLI_MT_CONTENT");
        sb.append(" WHERE MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("'");
        return sb.toString();
    }

    /**
     * Returns an SQL SELECT statement to query a message content (data)
     * given a parent event ID and &apos;part&apos; ID.
     *
     * @param eventID  parent event ID
     * @param partID  part ID
     * @return an SQL SELECT statement
     */
    public String getStmtForMsgContentData(String eventID, String partID)
    {
        StringBuffer sb = new StringBuffer("SELECT * FROM ").append("WLI_MT_CONTENT");
        // partID is trimmed and parsed as a long and written unquoted. A non-numeric value throws
        // NumberFormatException and a null one NullPointerException, in both cases before any text
        // is returned.
        sb.append(" WHERE MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("' AND ")
          .append("MSG_PART_ID = ").append(Long.parseLong(partID.trim()));
        return sb.toString();
    }

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * what TPM service query is run for and trading partner info.
     *
     * @param startTime  start time
     * @param endTime  end time
     * @param tpName1  sending trading partner name
     * @param tpName2  receiving trading partner name
     * @param tpmService  TPM service
     */
    public abstract String getStmtForMsgAttributesByTPMService(long startTime, long endTime,
                                                               String tpName1, String tpName2,
                                                               String tpmService);

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * a conversation ID.
     *
     * @return an SQL SELECT statement
     */
    public abstract String getStmtForMsgAttributesByConversation(String conversationID);

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * message ID.
     *
     * @return an SQL SELECT statement
     */
    public abstract String getStmtForMsgAttributesByMsgID(String msgID);

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * process type and instance ID.
     *
     * @return an SQL SELECT statement
     */
    public abstract String getStmtForMsgAttributesByProcessInstance(String processType,
                                                                    String processInstance);

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * process type.
     *
     * @param startTime  start time
     * @param endTime  end time
     * @return an SQL SELECT statement
     */
    public abstract String getStmtForMsgAttributesByProcessType(long startTime, long endTime,
                                                                String processType);

    /**
     * Returns an SQL SELECT statement to query message attributes
     * from WLI_MT_ATTRIBUTE and WLI_MT_B2B_ATTRIBUTE by specifying
     * event ID.
     *
     * @return an SQL SELECT statement
     */
    public abstract String getStmtForMsgAttributesByEventID(String eventID);

    /**
     * Returns an SQL SELECT statement to query message count
     * by specifying protocol.
     *
     * @return an SQL SELECT statement
     */
    public abstract String getStmtForRowCountByProtocol(String protocol);

    /**
     * Returns an SQL SELECT statement to get conversations to
     * be archived.
     *
     * @param eventIDs all parent event IDs.
     */
    public String getConvToArchive(String[] eventIDs)
    {
        // Nested query. The inner SELECT DISTINCT collects the conversation IDs of the given
        // events in WLI_MT_B2B_ATTRIBUTE, and the outer query returns the full conversation rows
        // for them. eventIDs must not be empty.
        StringBuffer sb = new StringBuffer("SELECT a.* FROM ").append("WLI_MT_B2B_CONVERSATION").append(" a WHERE a.")
                          .append("CONVERSATION_ID").append(" IN");
        sb.append("(SELECT DISTINCT b.").append("CONVERSATION_ID")
          .append(" FROM ").append("WLI_MT_B2B_ATTRIBUTE")
          .append(" b WHERE b.").append("MT_EVENT_ID").append(" IN").append("('").append(escapeLiteral(eventIDs[0])).append("'");
        for (int i = 1; i < eventIDs.length; i++) {
            sb.append(",'").append(escapeLiteral(eventIDs[i])).append("'");
        }
        // Two closing parentheses: the first ends the quoted event ID list, the second ends the
        // subquery.
        return sb.append("))").toString();
    }

    /**
     * Oracle dialect. Its FROM clause lists the tables with commas and holds the join conditions
     * in its own WHERE, so every filter its methods add starts with AND.
     */
    private final static class MsgTrackingRuntimeTableAccessOracle
        extends MsgTrackingRuntimeTableAccess
    {
        /**
         * Inner join of the three tables: an attribute row appears only if it has a B2B attribute
         * row and that row's conversation exists.
         */
        public final static String ORACLE_SELECTSTR_1 =
            " FROM WLI_MT_ATTRIBUTE a, WLI_MT_B2B_ATTRIBUTE b, WLI_MT_B2B_CONVERSATION c WHERE " +
            "a.MT_EVENT_ID = b.MT_EVENT_ID AND b.CONVERSATION_ID = c.CONVERSATION_ID";

        /**
         * TPM service, sender and receiver are all required matches. Unlike the filters method, a
         * null partner name is not skipped: it goes into the quotes as the text null.
         */
        public String getStmtForMsgAttributesByTPMService(long startTime, long endTime,
                                                          String tpName1, String tpName2,
                                                          String tpmService)
        {
            StringBuffer sb = new StringBuffer(ORACLE_SELECTSTR_1);
            sb.append(" AND c.TPM_SERVICE = '").append(escapeLiteral(tpmService));
            sb.append("' AND a.EVENT_TIME >= ").append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);
            sb.append(" AND b.FROM_TP_NAME = '").append(escapeLiteral(tpName1)).append("' AND b.TO_TP_NAME = '")
              .append(escapeLiteral(tpName2)).append("'");

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * Narrow projection and newest-first order around a single conversation ID condition,
         * built in one buffer since no projection-free body is needed.
         */
        public String getStmtForMsgAttributesByConversation(String conversationID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_5);
            sb.append(ORACLE_SELECTSTR_1);
            sb.append(" AND c.CONVERSATION_ID = '").append(escapeLiteral(conversationID)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        /**
         * Full projection with oldest-first order, the only lookup here that sorts ascending.
         */
        public String getStmtForMsgAttributesByMsgID(String msgID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(ORACLE_SELECTSTR_1);
            sb.append(" AND b.MSG_ID = '").append(escapeLiteral(msgID)).append("'");
            sb.append(COMMON_SELECTSTR_4);

            return sb.toString();
        }

        /**
         * Full projection, since it looks up one process instance; process type and instance must
         * both match.
         */
        public String getStmtForMsgAttributesByProcessInstance(String processType, String processInstance) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(ORACLE_SELECTSTR_1);
            sb.append(" AND a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.PROCESS_INSTANCE = '")
              .append(escapeLiteral(processInstance)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        /**
         * Like getStmtForMsgAttributesByFilters, the body is built without a projection and
         * wrapped with COMMON_SELECTSTR_5 and the descending order at the return.
         */
        public String getStmtForMsgAttributesByProcessType(long startTime, long endTime,
                                                           String processType)
        {
            StringBuffer sb = new StringBuffer(ORACLE_SELECTSTR_1);
            sb.append(" AND a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.EVENT_TIME >= ")
              .append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * No ORDER BY is added, since the lookup is for a single event ID.
         */
        public String getStmtForMsgAttributesByEventID(String eventID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(ORACLE_SELECTSTR_1);
            sb.append(" AND a.MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("'");

            return sb.toString();
        }

        /**
         * Counts over the three-way inner join, so events without a B2B attribute row and
         * conversation row are not counted.
         */
        public String getStmtForRowCountByProtocol(String protocol) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_2);
            sb.append(ORACLE_SELECTSTR_1);
            sb.append(" AND c.BUSINESS_PROTOCOL = '").append(escapeLiteral(protocol)).append("'");

            return sb.toString();
        }

        /**
         * Deletes rows of tableName1 whose value has no match in tableName2. For (T1, T2, ID) this
         * gives DELETE FROM T1 WHERE ID NOT IN(SELECT a.ID FROM T1 a,T2 b WHERE a.ID= b.ID).
         */
        public String getPurgeStmtForUnreferenced(String tableName1, String tableName2, String columnName) {
            StringBuffer sb = new StringBuffer("DELETE FROM ").append(tableName1);
            sb.append(" WHERE ").append(columnName).append(" NOT IN(").append("SELECT a.")
              .append(columnName).append(" FROM ").append(tableName1).append(" a,");
            sb.append(tableName2).append(" b WHERE a.").append(columnName).append("= b.")
              .append(columnName).append(")");

            return sb.toString();
        }

    }

    /**
     * SQL Server dialect. Its FROM clause uses JOIN … ON and has no WHERE, so the first condition
     * each method adds opens the WHERE, and the rest follow with AND.
     */
    private final static class MsgTrackingRuntimeTableAccessSQLServer
        extends MsgTrackingRuntimeTableAccess
    {
        /**
         * The same inner join as the Oracle constant, written with JOIN … ON clauses.
         */
        public final static String MSSQL_SELECTSTR_1 =
            " FROM WLI_MT_ATTRIBUTE a JOIN WLI_MT_B2B_ATTRIBUTE b ON " +
            "a.MT_EVENT_ID = b.MT_EVENT_ID JOIN WLI_MT_B2B_CONVERSATION c ON " +
            "b.CONVERSATION_ID = c.CONVERSATION_ID";

        /**
         * Same statement shape as the Oracle version; only the keyword before the first condition
         * differs.
         */
        public String getStmtForMsgAttributesByTPMService(long startTime, long endTime,
                                                          String tpName1, String tpName2,
                                                          String tpmService)
        {
            StringBuffer sb = new StringBuffer(MSSQL_SELECTSTR_1);
            sb.append(" WHERE c.TPM_SERVICE = '").append(escapeLiteral(tpmService));
            sb.append("' AND a.EVENT_TIME >= ").append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);
            sb.append(" AND b.FROM_TP_NAME = '").append(escapeLiteral(tpName1)).append("' AND b.TO_TP_NAME = '")
              .append(escapeLiteral(tpName2)).append("'");

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * Builds in one buffer: projection, FROM clause, conversation condition, then newest-first
         * order.
         */
        public String getStmtForMsgAttributesByConversation(String conversationID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_5);
            sb.append(MSSQL_SELECTSTR_1);
            sb.append(" WHERE c.CONVERSATION_ID = '").append(escapeLiteral(conversationID)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        /**
         * Full projection, oldest-first, for every event carrying the given message ID.
         */
        public String getStmtForMsgAttributesByMsgID(String msgID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(MSSQL_SELECTSTR_1);
            sb.append(" WHERE b.MSG_ID = '").append(escapeLiteral(msgID)).append("'");
            sb.append(COMMON_SELECTSTR_4);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessInstance(String processType, String processInstance) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(MSSQL_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.PROCESS_INSTANCE = '")
              .append(escapeLiteral(processInstance)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessType(long startTime, long endTime,
                                                           String processType)
        {
            StringBuffer sb = new StringBuffer(MSSQL_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.EVENT_TIME >= ")
              .append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        public String getStmtForMsgAttributesByEventID(String eventID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(MSSQL_SELECTSTR_1);
            sb.append(" WHERE a.MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("'");

            return sb.toString();
        }

        /**
         * Uses the count projection, so the statement returns one row with the number of matching
         * events.
         */
        public String getStmtForRowCountByProtocol(String protocol) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_2);
            sb.append(MSSQL_SELECTSTR_1);
            sb.append(" WHERE c.BUSINESS_PROTOCOL = '").append(escapeLiteral(protocol)).append("'");

            return sb.toString();
        }

        /**
         * Same delete as the Oracle version, written with JOIN … ON: DELETE FROM T1 WHERE ID NOT
         * IN(SELECT a.ID FROM T1 a JOIN T2 b ON a.ID= b.ID).
         */
        public String getPurgeStmtForUnreferenced(String tableName1, String tableName2, String columnName) {
            StringBuffer sb = new StringBuffer("DELETE FROM ").append(tableName1);
            sb.append(" WHERE ").append(columnName).append(" NOT IN(").append("SELECT a.")
              .append(columnName).append(" FROM ").append(tableName1).append(" a JOIN ");
            sb.append(tableName2).append(" b ON a.").append(columnName).append("= b.")
              .append(columnName).append(")");

            return sb.toString();
        }
    }

    /**
     * Sybase dialect. SYBASE_SELECTSTR_1 concatenates to the same text as MSSQL_SELECTSTR_1, and
     * every method builds the same statement, so a change meant for both must be made in both
     * classes.
     */
    private final static class MsgTrackingRuntimeTableAccessSybase
        extends MsgTrackingRuntimeTableAccess
    {
        /**
         * Its text is identical to the SQL Server constant; the extra indentation is in the source
         * only, not in the strings.
         */
        public final static String SYBASE_SELECTSTR_1 =
            " FROM WLI_MT_ATTRIBUTE a JOIN WLI_MT_B2B_ATTRIBUTE b ON " +
                    "a.MT_EVENT_ID = b.MT_EVENT_ID JOIN WLI_MT_B2B_CONVERSATION c ON " +
                    "b.CONVERSATION_ID = c.CONVERSATION_ID";

        public String getStmtForMsgAttributesByTPMService(long startTime, long endTime,
                                                          String tpName1, String tpName2,
                                                          String tpmService)
        {
            StringBuffer sb = new StringBuffer(SYBASE_SELECTSTR_1);
            sb.append(" WHERE c.TPM_SERVICE = '").append(escapeLiteral(tpmService));
            sb.append("' AND a.EVENT_TIME >= ").append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);
            sb.append(" AND b.FROM_TP_NAME = '").append(escapeLiteral(tpName1)).append("' AND b.TO_TP_NAME = '")
              .append(escapeLiteral(tpName2)).append("'");

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * Newest-first list of the narrow columns for one conversation.
         */
        public String getStmtForMsgAttributesByConversation(String conversationID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_5);
            sb.append(SYBASE_SELECTSTR_1);
            sb.append(" WHERE c.CONVERSATION_ID = '").append(escapeLiteral(conversationID)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByMsgID(String msgID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(SYBASE_SELECTSTR_1);
            sb.append(" WHERE b.MSG_ID = '").append(escapeLiteral(msgID)).append("'");
            sb.append(COMMON_SELECTSTR_4);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessInstance(String processType, String processInstance) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(SYBASE_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.PROCESS_INSTANCE = '")
              .append(escapeLiteral(processInstance)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessType(long startTime, long endTime,
                                                           String processType)
        {
            StringBuffer sb = new StringBuffer(SYBASE_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.EVENT_TIME >= ")
              .append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        public String getStmtForMsgAttributesByEventID(String eventID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(SYBASE_SELECTSTR_1);
            sb.append(" WHERE a.MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("'");

            return sb.toString();
        }

        public String getStmtForRowCountByProtocol(String protocol) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_2);
            sb.append(SYBASE_SELECTSTR_1);
            sb.append(" WHERE c.BUSINESS_PROTOCOL = '").append(escapeLiteral(protocol)).append("'");

            return sb.toString();
        }

        /**
         * Same JOIN … ON delete as the SQL Server version.
         */
        public String getPurgeStmtForUnreferenced(String tableName1, String tableName2, String columnName) {
            StringBuffer sb = new StringBuffer("DELETE FROM ").append(tableName1);
            sb.append(" WHERE ").append(columnName).append(" NOT IN(").append("SELECT a.")
              .append(columnName).append(" FROM ").append(tableName1).append(" a JOIN ");
            sb.append(tableName2).append(" b ON a.").append(columnName).append("= b.")
              .append(columnName).append(")");

            return sb.toString();
        }
    }

    /**
     * PointBase dialect. Its FROM clause lists a and c with a comma and inner joins b with an ON
     * carrying both join conditions. It has no WHERE, so each method's first condition opens one.
     */
    private final static class MsgTrackingRuntimeTableAccessPointBase
        extends MsgTrackingRuntimeTableAccess
    {
        /**
         * The ON clause links b both to a by event ID and to c by conversation ID, so the result
         * holds the same three-way matches as the other dialects.
         */
        public final static String POINTBASE_SELECTSTR_1 =
            " FROM WLI_MT_ATTRIBUTE a, WLI_MT_B2B_CONVERSATION c " +
            "INNER JOIN WLI_MT_B2B_ATTRIBUTE b ON " +
            "a.MT_EVENT_ID = b.MT_EVENT_ID AND b.CONVERSATION_ID = c.CONVERSATION_ID";

        public String getStmtForMsgAttributesByTPMService(long startTime, long endTime,
                                                          String tpName1, String tpName2,
                                                          String tpmService)
        {
            StringBuffer sb = new StringBuffer(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE c.TPM_SERVICE = '").append(escapeLiteral(tpmService));
            sb.append("' AND a.EVENT_TIME >= ").append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);
            sb.append(" AND b.FROM_TP_NAME = '").append(escapeLiteral(tpName1)).append("' AND b.TO_TP_NAME = '")
              .append(escapeLiteral(tpName2)).append("'");

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * Same shape as the other ANSI dialects: WHERE on the conversation ID, then newest-first
         * order.
         */
        public String getStmtForMsgAttributesByConversation(String conversationID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_5);
            sb.append(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE c.CONVERSATION_ID = '").append(escapeLiteral(conversationID)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByMsgID(String msgID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE b.MSG_ID = '").append(escapeLiteral(msgID)).append("'");
            sb.append(COMMON_SELECTSTR_4);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessInstance(String processType, String processInstance) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.PROCESS_INSTANCE = '")
              .append(escapeLiteral(processInstance)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessType(long startTime, long endTime,
                                                           String processType)
        {
            StringBuffer sb = new StringBuffer(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.EVENT_TIME >= ")
              .append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        public String getStmtForMsgAttributesByEventID(String eventID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE a.MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("'");

            return sb.toString();
        }

        /**
         * Row count over the PointBase join, filtered by business protocol.
         */
        public String getStmtForRowCountByProtocol(String protocol) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_2);
            sb.append(POINTBASE_SELECTSTR_1);
            sb.append(" WHERE c.BUSINESS_PROTOCOL = '").append(escapeLiteral(protocol)).append("'");

            return sb.toString();
        }

        /**
         * Uses INNER JOIN in the subquery; otherwise the delete matches the other ANSI dialects.
         */
        public String getPurgeStmtForUnreferenced(String tableName1, String tableName2, String columnName) {
            StringBuffer sb = new StringBuffer("DELETE FROM ").append(tableName1);
            sb.append(" WHERE ").append(columnName).append(" NOT IN(").append("SELECT a.")
              .append(columnName).append(" FROM ").append(tableName1).append(" a INNER JOIN ");
            sb.append(tableName2).append(" b ON a.").append(columnName).append("= b.")
              .append(columnName).append(")");

            return sb.toString();
        }
    }

    /**
     * DB2 dialect. Its FROM constant and all of its methods produce the same text as the SQL
     * Server and Sybase versions.
     */
    private final static class MsgTrackingRuntimeTableAccessDB2
        extends MsgTrackingRuntimeTableAccess
    {
        public final static String DB2_SELECTSTR_1 =
            " FROM WLI_MT_ATTRIBUTE a JOIN WLI_MT_B2B_ATTRIBUTE b ON " +
            "a.MT_EVENT_ID = b.MT_EVENT_ID JOIN WLI_MT_B2B_CONVERSATION c ON " +
            "b.CONVERSATION_ID = c.CONVERSATION_ID";

        public String getStmtForMsgAttributesByTPMService(long startTime, long endTime,
                                                          String tpName1, String tpName2,
                                                          String tpmService)
        {
            StringBuffer sb = new StringBuffer(DB2_SELECTSTR_1);
            sb.append(" WHERE c.TPM_SERVICE = '").append(escapeLiteral(tpmService));
            sb.append("' AND a.EVENT_TIME >= ").append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);
            sb.append(" AND b.FROM_TP_NAME = '").append(escapeLiteral(tpName1)).append("' AND b.TO_TP_NAME = '")
              .append(escapeLiteral(tpName2)).append("'");

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * Newest-first list of the narrow columns for one conversation, with the WHERE opened by
         * the conversation condition.
         */
        public String getStmtForMsgAttributesByConversation(String conversationID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_5);
            sb.append(DB2_SELECTSTR_1);
            sb.append(" WHERE c.CONVERSATION_ID = '").append(escapeLiteral(conversationID)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByMsgID(String msgID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(DB2_SELECTSTR_1);
            sb.append(" WHERE b.MSG_ID = '").append(escapeLiteral(msgID)).append("'");
            sb.append(COMMON_SELECTSTR_4);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessInstance(String processType, String processInstance) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(DB2_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.PROCESS_INSTANCE = '")
              .append(escapeLiteral(processInstance)).append("'");
            sb.append(COMMON_SELECTSTR_3);

            return sb.toString();
        }

        public String getStmtForMsgAttributesByProcessType(long startTime, long endTime,
                                                           String processType)
        {
            StringBuffer sb = new StringBuffer(DB2_SELECTSTR_1);
            sb.append(" WHERE a.PROCESS_TYPE = '").append(escapeLiteral(processType)).append("' AND a.EVENT_TIME >= ")
              .append(startTime);
            sb.append(" AND a.EVENT_TIME <= ").append(endTime);

            return new StringBuffer(COMMON_SELECTSTR_5).append(sb).append(COMMON_SELECTSTR_3).toString();
        }

        /**
         * Full projection for a single event and no ORDER BY, like the other dialects' event
         * lookups.
         */
        public String getStmtForMsgAttributesByEventID(String eventID) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_1);
            sb.append(DB2_SELECTSTR_1);
            sb.append(" WHERE a.MT_EVENT_ID = '").append(escapeLiteral(eventID)).append("'");

            return sb.toString();
        }

        public String getStmtForRowCountByProtocol(String protocol) {
            StringBuffer sb = new StringBuffer(COMMON_SELECTSTR_2);
            sb.append(DB2_SELECTSTR_1);
            sb.append(" WHERE c.BUSINESS_PROTOCOL = '").append(escapeLiteral(protocol)).append("'");

            return sb.toString();
        }

        /**
         * For (T1, T2, ID) this gives DELETE FROM T1 WHERE ID NOT IN(SELECT a.ID FROM T1 a JOIN T2
         * b ON a.ID= b.ID).
         */
        public String getPurgeStmtForUnreferenced(String tableName1, String tableName2, String columnName) {
            StringBuffer sb = new StringBuffer("DELETE FROM ").append(tableName1);
            sb.append(" WHERE ").append(columnName).append(" NOT IN(").append("SELECT a.")
              .append(columnName).append(" FROM ").append(tableName1).append(" a JOIN ");
            sb.append(tableName2).append(" b ON a.").append(columnName).append("= b.")
              .append(columnName).append(")");

            return sb.toString();
        }

    }
}
