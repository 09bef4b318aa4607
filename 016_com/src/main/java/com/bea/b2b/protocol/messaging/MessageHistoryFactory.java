/*
 * Creates and persists message history records, reads one record back by message id and direction,
 * and counts distinct conversations or messages in WLI_B2B_MESSAGE_HISTORY. The counts can be
 * narrowed by partner, conversation or direction, and optionally by a TIMESTMP window. Every query
 * method follows one pattern: beginGlobal on the InternalTransactionManager, get a connection,
 * prepare and bind, then run. An SQLException marks the transaction for abort, and the finally
 * block passes the statement to the connection's close and then calls commitGlobal. Count methods
 * build SQL by appending optional clauses and bind values with a running index, then hand the
 * statement to getCount.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.WLCConnection;
import com.bea.b2b.persistence.WLCConnectionFactory;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class MessageHistoryFactory {
    /**
     * Static stream shared by all instances; written to only when the lookup by id and direction
     * fails with an SQLException.
     */
    static LogOutputStream log = SystemLog.log.getOutputStream("MessageHistory");
    /**
     * Ends with a space so a WHERE clause can be concatenated directly; the column names must
     * match the getters used when building a MessageHistory from a row.
     */
    private String SELECT_MESSAGE_HISTORY = "SELECT MESSAGE_ID, FROM_ID, TO_ID, STATUS, TIME_TO_LIVE, CONVERSATION_ID, TIMESTMP, ACK_TIMESTMP, DIRECTION, REMAINING_RETRIES FROM WLI_B2B_MESSAGE_HISTORY ";

    MessageHistoryFactory() {
    }

    /**
     * The object is built first and then inserted, so a PersistenceException from insert
     * propagates and nothing is returned.
     */
    MessageHistory create(String messageId, String from, String to, String status, long timeToLive, String convId, long timestamp, long ackTimestamp, int direction, int retries) throws PersistenceException {
        MessageHistory mh = new MessageHistory(messageId, from, to, status, timeToLive, convId, timestamp, ackTimestamp, direction, retries);
        mh.insert();
        return mh;
    }

    /**
     * Returns null when no row matches; when several rows match, only the first one returned by
     * the query is used.
     */
    public MessageHistory retrieveMessageHistoryByMidAndDirection(String messageId, int direction) throws PersistenceException {
        MessageHistory mh = null;
        ResultSet rs = null;
        PreparedStatement ps = null;
        WLCConnection connection = null;
        InternalTransactionManager itm = InternalTransactionManager.get();
        // The transaction is begun before the try, so commitGlobal in the finally runs on every
        // later path, including the early return and the thrown PersistenceException.
        itm.beginGlobal();

        try {
            connection = WLCConnectionFactory.getConnection();
            ps = connection.prepareStatement(this.SELECT_MESSAGE_HISTORY + "WHERE DIRECTION=? AND MESSAGE_ID=?");
            // Binding order must follow the placeholder order in the WHERE clause: DIRECTION
            // first, then MESSAGE_ID.
            int index = 1;
            ps.setInt(index++, direction);
            ps.setString(index++, messageId);
            rs = ps.executeQuery();
            // On a null result set, mh is still null here; the finally block still closes and
            // commits.
            if (rs == null) {
                return mh;
            } else {
                if (rs.next()) {
                    mh = new MessageHistory(rs.getString("MESSAGE_ID"), rs.getString("FROM_ID"), rs.getString("TO_ID"), rs.getString("STATUS"), rs.getLong("TIME_TO_LIVE"), rs.getString("CONVERSATION_ID"), rs.getLong("TIMESTMP"), rs.getLong("ACK_TIMESTMP"), rs.getInt("DIRECTION"), rs.getInt("REMAINING_RETRIES"));
                }

                if (Debug.debug) {
                    Debug.debug(35, "MessageHistoryManager.retrieveMessageHistoryByMidAndDirection() retrieved mh: " + mh);
                }
            }
        } catch (SQLException e) {
            // The abort mark is set before the exception is rethrown, and the finally block still
            // calls commitGlobal afterwards.
            itm.setAbort();
            if (Debug.debug) {
                e.printStackTrace();
            }

            // The logged text comes from the loggable built with an empty argument; the
            // SQLException is kept as the cause of the thrown exception.
            String msg = log.log(MessagingLogger.NotfoundInMsgHistoryExceptionLoggable(""));
            PersistenceException pe = new PersistenceException(msg, e);
            throw pe;
        } finally {
            // connection is null only if getConnection threw, in which case ps was never prepared.
            if (connection != null) {
                connection.close(ps);
            }

            itm.commitGlobal();
        }

        return mh;
    }

    /**
     * Counts distinct CONVERSATION_ID values; with no usable window the whole table is counted.
     */
    public int getConversationCount(Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        // The window is used only when both dates are non-null and start is not after end.
        // Example: start at 2000 ms and end at 1000 ms leaves both bounds 0, so no WHERE clause is
        // added. A date at exactly 0 ms also reads as absent.
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        // Both bounds are inclusive, so a row with TIMESTMP equal to either end is counted.
        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT CONVERSATION_ID) from WLI_B2B_MESSAGE_HISTORY");
        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" where ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        // Unlike the single-record lookup, the connection is obtained before the try, so the
        // finally block covers only the statement work.
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            // ix tracks the placeholder position. The bind test repeats the test that appended the
            // clause, which keeps the number of '?' and bound values equal.
            int ix = 1;
            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            // Only SQLExceptions from prepare or bind reach here; getCount already turns its own
            // SQLException into a PersistenceException, which passes through without setAbort.
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * direction "Sent", in any letter case, maps to DIRECTION 1, and any other string maps to 0. A
     * null direction throws NullPointerException inside the try, and the finally block still runs.
     */
    public int getMessageCountByDirection(String direction, Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        // DIRECTION is always the first placeholder, so the time bounds become parameters 2 and 3.
        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT MESSAGE_ID) from WLI_B2B_MESSAGE_HISTORY where DIRECTION=?");
        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" and ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            int ix = 1;
            if (direction.equalsIgnoreCase("Sent")) {
                ps.setInt(ix++, 1);
            } else {
                ps.setInt(ix++, 0);
            }

            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * Counts conversations in which the partner appears as either sender or receiver; partnerId is
     * bound twice, once for each column.
     */
    public int getConversationCountByPartner(String partnerId, Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        // The parentheses around the OR keep the appended time clause applying to both
        // alternatives.
        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT CONVERSATION_ID) from WLI_B2B_MESSAGE_HISTORY where (FROM_ID=? or TO_ID=?)");
        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" and ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            int ix = 1;
            ps.setString(ix++, partnerId);
            ps.setString(ix++, partnerId);
            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * direction chooses both the DIRECTION value and the partner column. Example: ("P1",
     * "received") builds "where DIRECTION=? and TO_ID=?" and binds 0 then "P1". ("P1", "SENT")
     * uses FROM_ID and binds 1.
     */
    public int getMessageCountByPartnerAndDirection(String partnerId, String direction, Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT MESSAGE_ID) from WLI_B2B_MESSAGE_HISTORY where DIRECTION=?");
        // This test must agree with the binding test below; the two together decide both the
        // column and the value 1 or 0.
        if (direction.equalsIgnoreCase("Sent")) {
            strBuffer.append(" and FROM_ID=?");
        } else {
            strBuffer.append(" and TO_ID=?");
        }

        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" and ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            int ix = 1;
            if (direction.equalsIgnoreCase("Sent")) {
                ps.setInt(ix++, 1);
            } else {
                ps.setInt(ix++, 0);
            }

            // partnerId always fills the second placeholder, whichever column was appended.
            ps.setString(ix++, partnerId);
            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * Matches only the given sender-to-receiver order; swapping the two ids counts the opposite
     * flow.
     */
    public int getConversationCountByPartners(String fromPartnerId, String toPartnerId, Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT CONVERSATION_ID) from WLI_B2B_MESSAGE_HISTORY where FROM_ID=? and TO_ID=?");
        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" and ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            int ix = 1;
            ps.setString(ix++, fromPartnerId);
            ps.setString(ix++, toPartnerId);
            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * The placeholder order is FROM_ID, TO_ID, DIRECTION, then the optional bounds, and the bind
     * calls below follow that order.
     */
    public int getMessageCountByPartnersAndDirection(String fromPartnerId, String toPartnerId, String direction, Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT MESSAGE_ID) from WLI_B2B_MESSAGE_HISTORY where FROM_ID=? and TO_ID=? and DIRECTION=?");
        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" and ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            int ix = 1;
            ps.setString(ix++, fromPartnerId);
            ps.setString(ix++, toPartnerId);
            if (direction.equalsIgnoreCase("Sent")) {
                ps.setInt(ix++, 1);
            } else {
                ps.setInt(ix++, 0);
            }

            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * Counts distinct messages in one conversation for one direction mapping, where "Sent" maps to
     * 1 and anything else to 0.
     */
    public int getMessageCountByConversationAndDirection(String conversationId, String direction, Date startTime, Date endTime) throws PersistenceException {
        long startTimestamp = 0L;
        long endTimestamp = 0L;
        PreparedStatement ps = null;
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            startTimestamp = startTime.getTime();
            endTimestamp = endTime.getTime();
        }

        StringBuffer strBuffer = new StringBuffer("select count(DISTINCT MESSAGE_ID) from WLI_B2B_MESSAGE_HISTORY where CONVERSATION_ID=? and DIRECTION=?");
        if (startTimestamp != 0L && endTimestamp != 0L) {
            strBuffer.append(" and ((TIMESTMP>=?) and (TIMESTMP<=?))");
        }

        String sqlText = strBuffer.toString();
        InternalTransactionManager itm = InternalTransactionManager.get();
        itm.beginGlobal();
        WLCConnection conn = WLCConnectionFactory.getConnection();

        int result;
        try {
            ps = conn.prepareStatement(sqlText);
            int ix = 1;
            // conversationId is parameter 1 and the direction value is parameter 2, matching the
            // SQL text.
            ps.setString(ix++, conversationId);
            if (direction.equalsIgnoreCase("Sent")) {
                ps.setInt(ix++, 1);
            } else {
                ps.setInt(ix++, 0);
            }

            if (startTimestamp != 0L && endTimestamp != 0L) {
                ps.setLong(ix++, startTimestamp);
                ps.setLong(ix++, endTimestamp);
            }

            result = this.getCount(ps);
        } catch (SQLException sqle) {
            itm.setAbort();
            throw new PersistenceException(sqle);
        } finally {
            if (conn != null) {
                conn.close(ps);
            }

            itm.commitGlobal();
        }

        return result;
    }

    /**
     * Executes the query and returns the first column of the last row read, or 0 when no rows come
     * back. For the single-row COUNT queries above, that is the count itself.
     */
    private int getCount(PreparedStatement ps) throws PersistenceException {
        ResultSet rs = null;
        int count = 0;

        try {
            // Trace with one row holding 7: next() is true, the empty body runs, and count becomes
            // 7. Then next() is false and the loop ends, returning 7.
            for(rs = ps.executeQuery(); rs.next(); count = rs.getInt(1)) {
                ;
            }

            return count;
        } catch (SQLException e) {
            if (Debug.debug) {
                e.printStackTrace();
            }

            // The SQLException is wrapped here, so callers see a PersistenceException rather than
            // an SQLException for query failures.
            throw new PersistenceException(e);
        }
    }
}
