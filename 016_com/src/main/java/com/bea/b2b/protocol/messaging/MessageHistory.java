package com.bea.b2b.protocol.messaging;

import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.WLCConnection;
import com.bea.b2b.persistence.WLCConnectionFactory;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class corresponds to a row in the WLI_B2B_MESSAGE_HISTORY table and represents
 * the history of a message.
 */

public class MessageHistory {
  /**
   * These strings are the values stored in the STATUS column.
   */
  public final static String MH_CREATED = "Created";
  public final static String MH_SENT = "Sent";
  public final static String MH_SENTSIMPLE = "SentSimple";
  public final static String MH_ACKED = "Acknowledged";
  public final static String MH_EXHAUSTED = "RetryExhausted";
  public final static String MH_EXPIRED = "Expired";
  public final static String MH_REJECTED = "Rejected";
  public final static String MH_RECEIVED = "Received";
  public final static String MH_PROCESSED = "Processed";

  /**
   * These values are stored in the DIRECTION column. update() uses them, together with the message
   * id, to find the row.
   */
  public static final int MH_OUTBOUND = 1;
  public static final int MH_INBOUND = 0;

  /**
   * Reference to the Server Logger.
   */
  static LogOutputStream log = SystemLog.log.getOutputStream("MessageHistory");

  private String messageId;
  private String from;
  private String to;
  private String status;
  private long timeToLive;
  private String convId;
  private long timestamp;
  private long ackTimestamp;
  private int direction;
  private int retries;

  /**
   * Get the messageid for the current MessageHistory instance
   */
  public String getMessageId() {
    return messageId;
  }

  /**
   * Set the messageid for the current MessageHistory instance
   */
  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  /**
   * Get the from for the current MessageHistory instance
   */
  public String getFrom() {
    return from;
  }

  /**
   * Set the from for the current MessageHistory instance
   */
  public void setFrom(String from) {
    this.from = from;
  }

  /**
   * Get the to for the current MessageHistory instance
   */
  public String getTo() {
    return to;
  }

  /**
   * Set the to for the current MessageHistory instance
   */
  public void setTo(String to) {
    this.to = to;
  }

  /**
   * Get the status for the current MessageHistory instance
   */
  public String getStatus() {
    return status;
  }

  /**
   * Set the status for the current MessageHistory instance
   */
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Get the timeToLive for the current MessageHistory instance
   */
  public long getTimeToLive() {
    return timeToLive;
  }

  /**
   * Set the timeToLive for the current MessageHistory instance
   */
  public void setTimeToLive(long timeToLive) {
    this.timeToLive = timeToLive;
  }

  /**
   * Get the convId for the current MessageHistory instance
   */
  public String getConvId() {
    return convId;
  }

  /**
   * Set the convId for the current MessageHistory instance
   */
  public void setConvId(String convId) {
    this.convId = convId;
  }

  /**
   * Get the timestamp for the current MessageHistory instance
   */
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Set the timestamp for the current MessageHistory instance
   */
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Get the ackTimestamp for the current MessageHistory instance
   */
  public long getAckTimestamp() {
    return ackTimestamp;
  }

  /**
   * Set the ackTimestamp for the current MessageHistory instance
   */
  public void setAckTimestamp(long ackTimestamp) {
    this.ackTimestamp = ackTimestamp;
  }

  /**
   * Get the direction for the current MessageHistory instance
   */
  public int getDirection() {
    return direction;
  }

  /**
   * Set the direction for the current MessageHistory instance
   */
  public void setDirection(int direction) {
    this.direction = direction;
  }

  /**
   * Get the retries for the current MessageHistory instance
   */
  public int getRetries() {
    return retries;
  }

  /**
   * Set the retries for the current MessageHistory instance
   */
  public void setRetries(int retries) {
    this.retries = retries;
  }

  /**
   * Arguments follow the table's column order, and each one goes through its setter.
   */
  MessageHistory(String messageId, String from, String to, String status,
    long timeToLive, String convId, long timestamp, long ackTimestamp,
    int direction, int retries) {
    setMessageId(messageId);
    setFrom(from);
    setTo(to);
    setStatus(status);
    setTimeToLive(timeToLive);
    setConvId(convId);
    setTimestamp(timestamp);
    setAckTimestamp(ackTimestamp);
    setDirection(direction);
    setRetries(retries);

  }

  /**
   * Constructs a message history object from the result set row.
   */
  public MessageHistory(ResultSet rs) throws SQLException {
    // Column names must match the table. JDBC returns 0 from getLong and getInt when the column is
    // SQL NULL, so absent times and retries read as 0.
    this(
      rs.getString("MESSAGE_ID"),
      rs.getString("FROM_ID"),
      rs.getString("TO_ID"),
      rs.getString("STATUS"),
      rs.getLong("TIME_TO_LIVE"),
      rs.getString("CONVERSATION_ID"),
      rs.getLong("TIMESTMP"),
      rs.getLong("ACK_TIMESTMP"),
      rs.getInt("DIRECTION"),
      rs.getInt("REMAINING_RETRIES")
    );
  }

  /** 
   * Inserts this message history as a new row.
   */
  public void insert() throws PersistenceException {
    PreparedStatement ps = null;
    WLCConnection connection = null;

    try {
      connection = WLCConnectionFactory.getConnection();
      // Placeholder positions 1 to 10 must follow the column list. The setString and setLong calls
      // below are bound in that order.
      ps =
        connection.prepareStatement(
          "INSERT INTO WLI_B2B_MESSAGE_HISTORY( MESSAGE_ID, FROM_ID, TO_ID, STATUS, TIME_TO_LIVE, CONVERSATION_ID, TIMESTMP, ACK_TIMESTMP, DIRECTION, REMAINING_RETRIES) VALUES ( ?,?,?,?,?,?,?,?,?,? )");
      ps.setString(1, getMessageId());
      ps.setString(2, getFrom());
      ps.setString(3, getTo());
      ps.setString(4, getStatus());
      ps.setLong(5, getTimeToLive());
      ps.setString(6, getConvId());
      ps.setLong(7, getTimestamp());
      ps.setLong(8, getAckTimestamp());
      ps.setInt(9, getDirection());
      ps.setInt(10, getRetries());
      int ret = ps.executeUpdate();
      // A row count other than 1 is logged, not thrown. The caller sees success.
      if (ret != 1) {
        log.log(MessagingLogger.FailCountLoggable("insert"));
      }
    } catch (SQLException e) {
      // A failed insert for a Received message is wrapped with the two-argument constructor and
      // false. All other statuses use the one-argument form.
      if (getStatus().equals(MH_RECEIVED)) {
        throw new PersistenceException(e, false);
      } else {
       throw new PersistenceException(e);
      }
    } finally {
      // Closing through the connection also takes the statement. This runs on success, on a failed
      // count and on an exception.
      if (connection != null)
        connection.close(ps);
    }
  }

  /**
   * Updates the message history row matching the direction and message id.
   * SQL errors are logged, not thrown.
   */
  public void update() throws PersistenceException {
    PreparedStatement ps = null;
    WLCConnection connection = null;
    String errmsg = null;

    try {
      connection = WLCConnectionFactory.getConnection();
      // Rows are matched by direction and message id together. Neither of these two columns is
      // changed by this statement.
      ps =
        connection.prepareStatement(
          "UPDATE WLI_B2B_MESSAGE_HISTORY SET FROM_ID=?, TO_ID= ?, STATUS=?, TIME_TO_LIVE=?, CONVERSATION_ID=?, TIMESTMP=?, ACK_TIMESTMP=?, REMAINING_RETRIES=? WHERE DIRECTION=? AND MESSAGE_ID=?");
      ps.setString(1, getFrom());
      ps.setString(2, getTo());
      ps.setString(3, getStatus());
      ps.setLong(4, getTimeToLive());
      ps.setString(5, getConvId());
      ps.setLong(6, getTimestamp());
      ps.setLong(7, getAckTimestamp());
      ps.setInt(8, getRetries());
      // Parameters 9 and 10 bind the WHERE clause, not the SET list.
      ps.setInt(9, getDirection());
      ps.setString(10, getMessageId());
      int ret = ps.executeUpdate();
      if (ret != 1) {
        errmsg = log.log(MessagingLogger.FailCountLoggable("update"));
      }
    } catch (SQLException e) {
      // SQL errors are logged and swallowed here, so the caller gets no exception from them.
      log.log(MessagingLogger.UpdateMHExceptionLoggable(errmsg, e));
    } finally {
      if (connection != null)
        connection.close(ps);
    }
  }

}
