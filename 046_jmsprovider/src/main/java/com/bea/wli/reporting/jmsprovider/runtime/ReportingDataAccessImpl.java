/*
 * Reads reporting records from the database for the runtime and admin sides: a recent-message
 * summary list, a filtered summary list, the full attribute row and stored payload of one message,
 * and the database's current time. init must run first, because it builds the statement factory
 * and SQL error identifier that the query methods consult. Each query method then opens its own
 * connection, turns each row into a list whose index 0 is a placeholder, and closes the
 * connection, statement and result set in its finally block. SQL failures are rethrown as
 * Exception or RuntimeException with a message chosen through the error identifier.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.reporting.jmsprovider.utils.StatementFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This facade is used by the runtime and admin components of Reporting to get data from persistent storage.
 * 
 */
public class ReportingDataAccessImpl implements ReportingDataAccess {

    /**
     * Shared by all instances; each debug call is guarded by enabled() so the message strings are
     * only built when debugging is on.
     */
    private static IDebugLogger debuglogger = ReportingUtil.getLogger();

    /**
     * Error texts resolved once when the class loads and passed to formatSQLExceptionMsg: generic
     * query failure, missing reporting tables, and no database connection.
     */
    private static final String genericErrMsg = JmsReportingProviderLogger.FailureOnDataQueryLoggable().getMessage();
    private static final String tablenotExistErrMsg = JmsReportingProviderLogger.TableDoesnotExistLoggable().getMessage();
    private static final String DbConNotAvailableErrMsg = JmsReportingProviderLogger.NoDBConnectionLoggable().getMessage(); 

    /**
     * Set by init; the filtered getAllMessages and getDBCurrentTS call it inside their try blocks,
     * so using them before init ends in a RuntimeException from their catch (Exception) clauses.
     */
    private StatementFactory _runtimeSF;
    /**
     * Used only inside init, which hands it to ReportingUtil.close before returning; the query
     * methods fetch their own connections instead of reusing it.
     */
    private Connection _runtimeCon = null;
    /**
     * Classifies a SQLException by SQL state and vendor code into the missing-table and
     * no-connection cases; set by init.
     */
    private SQLErrorIdentifier _ei;

    ReportingDataAccessImpl() {

    }

    /**
     * Determines the statement factory and SQL error identifier from a runtime connection.
     */
    @Override
    public void init() {
        Context jndiCtx = null;
        try {
            if (debuglogger.enabled()) {
                debuglogger.debug("Runtime data source name  : wlsbjmsrpDataSource");


            }
            // The connection is needed only to detect the database for the statement factory and
            // error identifier, so both are derived here before the finally block closes it.
            _runtimeCon = ReportingUtil.getConnection();
            _runtimeSF = StatementFactory.getTableAccess(_runtimeCon);
            _ei = SQLErrorIdentifier.getInstance(_runtimeCon);
        }
        catch (NamingException ex) {
            // Naming and SQL failures are logged, then rethrown unchecked so the failure reaches
            // the caller instead of leaving the factory and identifier null.
            JmsReportingProviderLogger.FailedGettingJNDIContext(ex);
            throw new RuntimeException(ex);
        }
        catch (SQLException ex) {
            JmsReportingProviderLogger.FailedGettingDBConnection(ex);
            throw new RuntimeException(ex);
        }
        finally {
            ReportingUtil.close(jndiCtx);
            ReportingUtil.close(_runtimeCon);

        }

    }

    /*
     * @see com.bea.wli.reporting.jmsprovider.runtime.ReportingDataAccess#getAllMessages()
     */
    @Override
    public Vector<ArrayList> getAllMessages() throws Exception {

        if (debuglogger.enabled()) {
            debuglogger.debug("+getMsgAttributesSummary()");
        }
        Vector<ArrayList> v = new Vector<ArrayList>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Counts rows only so the finally block can log an empty result.
        int i = 0;
        try {
            con = ReportingUtil.getConnection();
            // Returns at most the 100 newest rows by DB_TIMESTAMP; an empty table gives an empty
            // Vector, not null.
            stmt = con.prepareStatement("SELECT MSG_GUID,DB_TIMESTAMP,INBOUND_SERVICE_NAME,MSG_LABELS,ERROR_CODE FROM WLI_QS_REPORT_ATTRIBUTE ORDER BY DB_TIMESTAMP DESC");
            stmt.setMaxRows(100);
            rs = stmt.executeQuery();
            while (rs.next()) {
                v.addElement(constructBriefAttribute(rs));
                i++;
            }
        }
        catch (java.sql.SQLException ex) {
            // The missing-table check runs before the connection check, so a code matching both is
            // reported as a missing table. These checked Exceptions are not caught by the catch
            // (Exception) below, because a catch clause never handles what a sibling catch of the
            // same try throws.
            if (_ei.isReportingTablesExists(ex.getSQLState(), ex.getErrorCode())) {
                throw new Exception(SQLErrorIdentifier.formatSQLExceptionMsg(tablenotExistErrMsg, ex));
            }
            if (_ei.isConExists(ex.getSQLState(), ex.getErrorCode())) {
                throw new Exception(SQLErrorIdentifier.formatSQLExceptionMsg(DbConNotAvailableErrMsg, ex));
            }
            else {
                throw new RuntimeException(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            }
        }
        catch (Exception ex) {
            // Any other failure, such as a null DB_TIMESTAMP reaching constructBriefAttribute,
            // becomes a RuntimeException carrying only the localized message.
            throw new RuntimeException(ex.getLocalizedMessage());
        }
        finally {
            if (i <= 0 && debuglogger.enabled()) {
                debuglogger.debug("getAllMessages() returned no rows");
            }
            ReportingUtil.close(con, stmt, rs);
        }
        return v;

    }

    /*
     * @see com.bea.wli.reporting.jmsprovider.runtime.ReportingDataAccess#getAllMessages(long, long, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public Vector<ArrayList> getAllMessages(long startTime, long endTime, String inSvcName, String msgLabels, String errorCode) throws Exception {

        if (debuglogger.enabled()) {
            debuglogger.debug("+getMsgAttributesByFilters()");
        }
        Vector<ArrayList> v = new Vector<ArrayList>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String qStr = null;
        String strStartTime = null;
        String strEndTime = null;
        // Filled by constructQueryForMsgFilters and then bound by StatementFactory.setParameters,
        // so the query must be built before the statement is prepared and its parameters set.
        List<String> params = new ArrayList<String>();
        int i = 0;
        try {
            // convert start and end times into DB date strings; the statement factory builds the query
            // and collects the parameters, which are then set on the PreparedStatement.
            if (startTime > 0)
                strStartTime = ReportingUtil.stdDBDateFormat(startTime);
            // A time of zero or less leaves its string null when handed to the statement factory;
            // for example startTime 0 and endTime 5000 pass a null start and a formatted end.
            if (endTime > 0)
                strEndTime = ReportingUtil.stdDBDateFormat(endTime);
            if (debuglogger.enabled()) {
                debuglogger.debug("startTime = '" + strStartTime + "'; " + "endTime = '" + strEndTime + "'; " + "inSvcName = " + inSvcName + "; " + "msgLabels = " + msgLabels + "; " + "errorCode = " + errorCode);
            }

            con = ReportingUtil.getConnection();
            qStr = _runtimeSF.constructQueryForMsgFilters(strStartTime, strEndTime, inSvcName, msgLabels, errorCode, params);
            stmt = con.prepareStatement(qStr);
            StatementFactory.setParameters(stmt, params);
            stmt.setMaxRows(1000);
            rs = stmt.executeQuery();
            while (rs.next()) {
                v.addElement(constructBriefAttribute(rs));
                i++;
            }
        }
        catch (java.sql.SQLException ex) {
            // Unlike the unfiltered listing there is no missing-table check: only a lost
            // connection gets its own checked Exception, and anything else becomes a
            // RuntimeException keeping the SQLException as cause.
            if (_ei.isConExists(ex.getSQLState(), ex.getErrorCode())) {
                throw new Exception(SQLErrorIdentifier.formatSQLExceptionMsg(DbConNotAvailableErrMsg, ex));
            }
            else {
                throw new RuntimeException(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
            }
        }
        catch (Exception ex) {
            throw new RuntimeException(ex.getLocalizedMessage());
        }
        finally {
            if (i <= 0 && debuglogger.enabled()) {
                debuglogger.debug("getAllMessages() with filters returned no rows");
            }
            ReportingUtil.close(con, stmt, rs);
        }
        return v;
    }

    /**
     * Returns the 19-entry attribute list for one MSG_GUID, or null when no row matches.
     */
    @Override
    public ArrayList<String> getMsgAttributesByMessageID(String messageID)

    {

        if (debuglogger.enabled()) {
            debuglogger.debug("+getMsgAttributesByMessageID() + MessageId = " + messageID);
        }
        ArrayList<String> al = null;
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = ReportingUtil.getConnection();
            stmt = con.prepareStatement("SELECT MSG_GUID, DB_TIMESTAMP,INBOUND_SERVICE_NAME,MSG_LABELS,ERROR_CODE, LOCALHOST_TIMESTAMP,"
                    + "HOST_NAME,STATE,NODE,PIPELINE_NAME,STAGE_NAME,INBOUND_SERVICE_URI,INBOUND_OPERATION,OUTBOUND_SERVICE_NAME,"
                    + "OUTBOUND_SERVICE_URI,OUTBOUND_OPERATION,ERROR_REASON,ERROR_DETAILS FROM WLI_QS_REPORT_ATTRIBUTE WHERE MSG_GUID = ?");

            stmt.setString(1, messageID);
            rs = stmt.executeQuery();
            // Each further row overwrites al, so with several matching rows the last one read is
            // returned.
            while (rs.next())

                al = constructAttributes(rs);
        }
        catch (java.sql.SQLException ex) {
            // Every SQL failure here, including a missing table or lost connection, is reported
            // with the generic message.
            throw new RuntimeException(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex.getLocalizedMessage());
        }
        finally {
            ReportingUtil.close(con, stmt, rs);
        }
        return al;
    }

    /**
     * Returns the list built by retrieveMsgData for the matching WLI_QS_REPORT_DATA row; null when
     * no row matches or when the last row read has an unrecognised DATA_TYPE, since later rows
     * replace earlier results.
     */
    @Override
    public ArrayList getMessageDataDetail(String messageID)

    {

        if (debuglogger.enabled()) {
            debuglogger.debug("+getMsgDataByMessageID() + MessageId = " + messageID);

        }
        ArrayList al = null;
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = ReportingUtil.getConnection();
            stmt = con.prepareStatement("SELECT DATA_TYPE,ENCODING,DATA_VALUE FROM WLI_QS_REPORT_DATA WHERE MSG_GUID = ?");

            stmt.setString(1, messageID);
            rs = stmt.executeQuery();
            while (rs.next())

                al = retrieveMsgData(rs);
        }
        catch (java.sql.SQLException ex) {
            throw new RuntimeException(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex.getLocalizedMessage());
        }
        finally {
            ReportingUtil.close(con, stmt, rs);
        }
        return al;
    }

    /**
     * Maps the current row, already positioned by the caller, to a six-entry list: placeholder,
     * id, DB timestamp formatted with seconds, inbound service name, labels and error code.
     * Columns are read by position 1 to 5, so the SELECT column order in both callers must match.
     */
    private ArrayList<String> constructBriefAttribute(ResultSet rs) throws Exception {

        /** This will be used by both getAllMessages methods

         */
        if (debuglogger.enabled()) {
            debuglogger.debug("+constructBriefAttributeHashtable()");
        }
        ArrayList<String> al = new ArrayList<String>();
        String messageID = rs.getString(1);
        Timestamp dbTS = rs.getTimestamp(2);
        String inboundSN = rs.getString(3);
        String msgLabel = rs.getString(4);
        // A missing label becomes the literal NO_REPORT_INDEX_DEFAULT_STR and a missing error code
        // becomes empty; the inbound service name is copied as read and may be null.
        if (msgLabel == null)
            msgLabel = "NO_REPORT_INDEX_DEFAULT_STR";
        String errorCode = rs.getString(5);
        if (errorCode == null) {
            errorCode = "";
        }
        String dbTSformatted = ReportingUtil.stdDateFormatWithSecs(dbTS.getTime());
        al.add(0, "dummy"); // placeholder at index 0
        al.add(1, messageID);
        al.add(2, dbTSformatted);
        al.add(3, inboundSN);
        al.add(4, msgLabel);
        al.add(5, errorCode);

        return al;
    }

    /**
     * Reads the 18 columns of the detail query by position into a 19-entry list where index n
     * holds column n, with indexes 2 and 6 holding formatted timestamps. Nulls are replaced for
     * labels, error code, node, pipeline, stage, inbound operation, the three outbound values and
     * both error fields; inbound service name, host name, state and inbound URI are copied as read
     * and may be null.
     */
    private ArrayList<String> constructAttributes(ResultSet rs) throws Exception

    {

        ArrayList<String> al = new ArrayList<String>();
        String messageID = rs.getString(1);

        Timestamp dbTS = rs.getTimestamp(2);
        String inboundSvc_Name = rs.getString(3);
        String msg_Labels = rs.getString(4);
        if (msg_Labels == null)
            msg_Labels = "NO_REPORT_INDEX_DEFAULT_STR";
        String error_Code = rs.getString(5);
        if (error_Code == null) {
            error_Code = "";
        }
        Timestamp local_TS = rs.getTimestamp(6);
        String host_Name = rs.getString(7);
        String state = rs.getString(8);
        String node = rs.getString(9);
        if (node == null) {
            node = "";
        }
        String pipeline_Name = rs.getString(10);
        if (pipeline_Name == null) {
            pipeline_Name = "";
        }
        String stage_Name = rs.getString(11);
        if (stage_Name == null) {
            stage_Name = "";
        }
        String inboundSvc_URI = rs.getString(12);
        String inboundSvc_Opt = rs.getString(13);
        if (inboundSvc_Opt == null) {
            inboundSvc_Opt = "";
        }
        String outboundSvc_Name = rs.getString(14);
        if (outboundSvc_Name == null) {
            outboundSvc_Name = "";
        }
        String outboundSvc_URI = rs.getString(15);
        if (outboundSvc_URI == null) {
            outboundSvc_URI = "";
        }
        String outboundSvc_Opt = rs.getString(16);
        if (outboundSvc_Opt == null) {
            outboundSvc_Opt = "";
        }
        String error_Reason = rs.getString(17);
        if (error_Reason == null) {
            error_Reason = "";
        }
        String error_details = rs.getString(18);
        if (error_details == null) {
            error_details = "";
        }

        String dbTSformatted = ReportingUtil.stdDateFormatWithSecs(dbTS.getTime());
        String localTSformatted = null;
        // A local timestamp at or before the epoch, for example getTime() of 0, is shown as an
        // empty string rather than a formatted date.
        if (local_TS.getTime() > 0)
            localTSformatted = ReportingUtil.stdDateFormatWithSecs(local_TS.getTime());
        else
            localTSformatted = "";

        al.add(0, "dummy"); // placeholder at index 0
        al.add(1, messageID);
        al.add(2, dbTSformatted);
        al.add(3, inboundSvc_Name);
        al.add(4, msg_Labels);
        al.add(5, error_Code);
        al.add(6, localTSformatted);
        al.add(7, host_Name);
        al.add(8, state);
        al.add(9, node);
        al.add(10, pipeline_Name);
        al.add(11, stage_Name);
        al.add(12, inboundSvc_URI);
        al.add(13, inboundSvc_Opt);
        al.add(14, outboundSvc_Name);
        al.add(15, outboundSvc_URI);
        al.add(16, outboundSvc_Opt);
        al.add(17, error_Reason);
        al.add(18, error_details);

        return al;

    }

    /**
     * Converts the current WLI_QS_REPORT_DATA row into placeholder, DATA_TYPE as an Integer,
     * encoding, and a text form of the payload at index 3. Only string and XML payloads are read
     * from the stream; the none and binary cases store an empty string, and an unrecognised type
     * is logged and yields null.
     */
    private ArrayList retrieveMsgData(ResultSet rs) throws Exception

    {

        if (debuglogger.enabled()) {
            debuglogger.debug("+retrieveMsgData");
        }

        InputStream is = null;
        ArrayList al = new ArrayList();
        int msgPartType = rs.getInt(1);
        String contentEncodig = rs.getString(2);
        if (contentEncodig == null) {
            contentEncodig = "";
        }
        if (debuglogger.enabled()) {
            debuglogger.debug("MSG_PART_TYPE = " + msgPartType + "ENCODING = " + contentEncodig);
        }

        al.add(0, "dummy"); // placeholder at index 0
        al.add(1, Integer.valueOf(msgPartType));
        al.add(2, contentEncodig);
        is = rs.getBinaryStream(3);

        byte[] msgDataBin = null;

        // 0 = none, 1 = string, 2 = XML, 3 = binary
        switch (msgPartType) {
            case 0:
                al.add(3, "");
                break;

            case ReportingConstants.STRING_MSGCONTENT:
                String strMsgData = null;
                msgDataBin = ReportingUtil.copyInputStreamtoByteArray(is);

                // Without an encoding the bytes are decoded with the platform default charset; an
                // unsupported charset name throws UnsupportedEncodingException, which the caller
                // rethrows as RuntimeException.
                if (contentEncodig == null || contentEncodig.length() == 0) {
                    strMsgData = new String(msgDataBin);
                }
                else {
                    strMsgData = new String(msgDataBin, 0, msgDataBin.length, contentEncodig);

                }
                al.add(3, strMsgData);
                if (debuglogger.enabled()) {
                    debuglogger.debug("MSG_PART_TYPE = String ");

                }

                break;

            case ReportingConstants.XML_MSGCONTENT:

                XmlObject xmlMsgData = null;
                msgDataBin = ReportingUtil.copyInputStreamtoByteArray(is);
                // A given encoding is passed to XmlBeans for parsing; the result stored is the
                // document re-serialised by xmlText(), not the raw bytes, and malformed XML throws
                // XmlException.
                if (contentEncodig == null || contentEncodig.length() == 0) {
                    xmlMsgData = XmlObject.Factory.parse(new ByteArrayInputStream(msgDataBin));
                }
                else {
                    XmlOptions xmlOptions = new XmlOptions();
                    xmlOptions.setCharacterEncoding(contentEncodig);
                    xmlMsgData = XmlObject.Factory.parse(new ByteArrayInputStream(msgDataBin), xmlOptions);
                }
                al.add(3, xmlMsgData.xmlText());
                if (debuglogger.enabled()) {
                    debuglogger.debug("MSG_PART_TYPE = XML ");

                    debuglogger.debug("Message string data " + xmlMsgData);
                }
                break;

            case ReportingConstants.BINARY_MSGCONTENT:
                if (debuglogger.enabled()) {
                    debuglogger.debug("MSG_PART_TYPE = BINARY");
                }
                // The binary stream is not read, so callers get only the type and encoding.
                al.add(3, "");

                break;
            default:
                JmsReportingProviderLogger.UnexpectedDocumentType();
                return null;
        }

        return al;
    }

    @Override
    public long getDBCurrentTS() throws Exception {
        if (debuglogger.enabled()) {
            debuglogger.debug("+getDBCurrentTS()");
        }
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Stays 0 when the timestamp query returns no row.
        long DBCurrentTS = 0;
        try {
            // DB type 2 uses the local system time instead of a DB query
            if (_runtimeSF.getDBType() != ReportingConstants.DB_TYPE_POINTBASE) {
                // For other databases the time comes from the statement factory's
                // database-specific query, in milliseconds since the epoch.
                con = ReportingUtil.getConnection();
                stmt = con.prepareStatement(_runtimeSF.constructQueryForDBCurrentTS());
                rs = stmt.executeQuery();
                if (rs.next()) {
                    DBCurrentTS = rs.getTimestamp(1).getTime();
                }
            }
            else
                DBCurrentTS = System.currentTimeMillis();
        }

        catch (java.sql.SQLException ex) {
            throw new RuntimeException(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg, ex), ex);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex.getLocalizedMessage());
        }
        finally {
            ReportingUtil.close(con, stmt, rs);
        }
        return DBCurrentTS;
    }

}
