/*
 * Static helpers that record and query rows of the message history table through
 * MessageHistoryFactory. On the outbound side, a row is created when a message is first sent;
 * later calls update its retry count, status or acknowledgement time. Inbound messages are
 * recorded by insInMessageHistory, which reports insert failures as DuplicateMessageException. The
 * count methods wrap factory queries. Each call builds a new factory, and the log stream is the
 * only shared state. Most failures are logged and swallowed: the query methods return -1 or false
 * instead of throwing.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.b2b.persistence.PersistenceException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

/**
* Class with static methods to manipulate the MessageHistory table.
*/


public class MessageHistoryManager {


  /**
   * Shared by every method for loggable messages and, when debugging is on, for exception stack
   * traces.
   */
  static LogOutputStream log = SystemLog.log.getOutputStream("MessageHistory");

	

  /**
  * Attempts to insert a row in the message history table with the given
  * attribute values.
  *
  * @param messageId MessageId as provided by B2B engine.
  * @param from WLI partnerid of the sender.
  * @param to WLI partnerid of the intended recipient.
  */
  public static void historyInsert(String messageId, String from, String to,
                                  long msgCreateTime, long ttl, String convId,
                                  int retries)
  {
    // Creates a new outbound row whose status is "Created", using the caller's create time.
    historyInsertUpdate(messageId, from, to, msgCreateTime, ttl, convId, retries, true);
  }

  public static void historyUpdate(String messageId, String from, String to,
                                  long ttl, String convId, int retries)
  {
    // The 0 create time is never used on the update path. Only the retry count is written; from,
    // to, ttl and convId appear only in the debug trace.
    historyInsertUpdate(messageId, from, to, 0, ttl, convId, retries, false);
  }

  /**
   * isFirstTime chooses between creating the outbound row and updating an existing one. A
   * PersistenceException from either path is caught here and shows up only in debug output, so
   * callers of historyInsert and historyUpdate get no sign that the write failed.
   */
  private static void historyInsertUpdate(String messageId, String from, String to,
                                  long msgCreateTime, long ttl, String convId,
                                  int retries, boolean isFirstTime)
  {
    if (Debug.debug) {
      Debug.debug(35,
              "MessageHistoryManager.historyInsertUpdate(). " +
              ",convId=" + convId  + ",isFirstTime=" + isFirstTime +
              ",messageid=" + messageId + ",FromBID=" + from + ",ToBID=" + to
              + ",retries=" + retries + ",ttl=" + ttl);
    }

    try {
      MessageHistoryFactory mhf = new MessageHistoryFactory();

      if(isFirstTime) {
        // The direction is fixed as MH_OUTBOUND, so historyUpdate and markACKed will find this row
        // later when they look up outbound rows.
        mhf.create(messageId, from, to, "Created", ttl, convId,
                 msgCreateTime, 0, MessageHistory.MH_OUTBOUND, retries);
      } else {
        // The update path never creates a row. If no outbound row exists for messageId, the miss
        // is logged and nothing is written.
        MessageHistory mh = mhf.retrieveMessageHistoryByMidAndDirection(messageId, MessageHistory.MH_OUTBOUND);
        if(mh != null) {
          mh.setRetries(retries);
          mh.update();
        }
        else
          log.log(MessagingLogger.NotfoundInMsgHistoryExceptionLoggable(messageId));
      }
    }
    catch(PersistenceException pe)
    {
      if (Debug.debug)
      {
        Debug.debug(35,
                "MessageHistoryManager.historyInsertUpdate(): Unable to update the MessageHistory table " +
                "messageID="+messageId + "Exception: " + pe);
      }
    }
  }


  /**
   * Returns true only when a row exists for mid and direction and its ack timestamp is non-zero. A
   * missing row and any exception both return false, so false cannot tell "not acknowledged" apart
   * from "not found". For example, after markACKed(mid) stamps the outbound row, checkAcked(mid,
   * MessageHistory.MH_OUTBOUND) returns true.
   */
  public static boolean checkAcked(String mid,
                                   int direction) {
    try {

      if (Debug.debug) Debug.debug(21,
                     "MessageHistoryManager.checkACKed(" +
                     "message-id=" + mid);

      MessageHistory mh = retrieveMessageHistoryByMidAndDirection(mid, direction);
      if(mh == null)
      {
        log.log(MessagingLogger.NotfoundInMsgHistoryExceptionLoggable(mid));
        return false;
      }

      // A zero timestamp means markACKed has never stamped this row.
      if (mh.getAckTimestamp() == 0)
        return false;
      else
        return true;
    }
    catch (Exception e) {
      if (Debug.debug) e.printStackTrace(log.out);
      log.log(MessagingLogger.CheckACKExceptionLoggable(mid, e));
      return false;
    }
  }

  /**
   * Passes retries as 0, so this overload also resets the row's retry count to 0 along with
   * setting the status.
   */
  public static void updateStatus(String status,
                                  String mid, int direction) {
    updateStatus( status, mid, direction, 0);
  }

  /**
   * Overwrites both status and retries on the row for mid and direction. A missing row is reported
   * only through debug output, not the log. Any exception is logged and not rethrown.
   */
  public static void updateStatus(String status,
                                  String mid, int direction, int retries) {
    try {

      if (Debug.debug) Debug.debug(21,
                     "MessageHistoryManager.updateStatus(" +
                     "message-id=" + mid);

      MessageHistory mh = retrieveMessageHistoryByMidAndDirection(mid, direction);
      if(mh != null) {
          mh.setStatus(status);
          mh.setRetries(retries);
          mh.update();
      }
      else
        if (Debug.debug) Debug.debug(21, "Message " + mid +"Not found in Message History");
    }
    catch (Exception e) {
      if (Debug.debug) e.printStackTrace(log.out);
      log.log(MessagingLogger.UpdateMHExceptionLoggable(mid, e));
    }
  }

  /**
   * Records a message with status "Received", taking id, parties, conversation, create time and
   * retries from msg, and direction from the caller.
   */
  public static void insInMessageHistory(Message msg, long ttl, int direction)
   throws DuplicateMessageException
  {
    if (Debug.debug) Debug.debug(21,
         "MessageHistoryManager.insInMessageHistory");
    try {
      MessageHistoryFactory mhf = new MessageHistoryFactory();

      mhf.create(msg.getMessageId(), msg.getFromPartyId(), 
                 msg.getToPartyId(), "Received", ttl, 
                 msg.getConversationId(), msg.getCreationTime(), 
                 0, direction, msg.getRetries());
    } catch(PersistenceException re)
    {
      if (Debug.debug) Debug.debug(21,
           "Exception thrown when trying to insert the message - msg.getMessageId(), in MessageHistory:"+re);
       // Every PersistenceException from create reaches the caller as a new
       // DuplicateMessageException, without the original exception attached. Any other exception
       // is only logged, and the method returns normally.
       throw new DuplicateMessageException();
    } catch (Exception e) {
          if ( Debug.debug ) e.printStackTrace(log.out);
          log.log(MessagingLogger.InsMHExceptionLoggable(msg.getMessageId(), e));
    }
  }

  /**
   * Looks only at the outbound row. It stores the current time in milliseconds as the ack
   * timestamp, and checkAcked later reads that non-zero value as acknowledged.
   */
  public static void markACKed(String mid) {
    try {

      if ( Debug.debug ) Debug.debug(21,
                     "MessageHistoryManager.markACKed(" +
                     "message-id=" + mid);

      MessageHistory mh = retrieveMessageHistoryByMidAndDirection(mid, MessageHistory.MH_OUTBOUND);
      if(mh != null) {
         mh.setAckTimestamp(System.currentTimeMillis());
         mh.update();
      }
      else
          log.log(MessagingLogger.NotfoundInMsgHistoryExceptionLoggable(mid));
    }
    catch (Exception e) {
      if ( Debug.debug ) e.printStackTrace(log.out);
      log.log(MessagingLogger.MarkACKExceptionLoggable( mid, e ));
    }
  }

  /**
   * Returns the total conversation count in the time range given by
   * fromTimestamp and toTimestamp, or -1 if any exception takes place.
   */
  public static int getConversationCount(java.sql.Date fromTimestamp, java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getConversationCount");

      // Each count query builds its own factory and returns whatever count the factory reports.
      MessageHistoryFactory mhf = new MessageHistoryFactory();
      int nConvs = mhf.getConversationCount(fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.ConversationCountLoggable(e));

      // -1 is kept apart from a real count of 0, so callers must test for a negative result before
      // using the value.
      return -1;
    }
  }

  /**
   * Returns the message count in the time range given by
   * fromTimestamp and toTimestamp, or -1 if any exception takes place.
   */
  public static int getMessageCountByDirection(String direction, 
                                                    java.sql.Date fromTimestamp, 
                                                    java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getMessageCountByDirection");

      MessageHistoryFactory mhf = new MessageHistoryFactory();
      // Direction is passed through as a String here, while the row lookups take an int direction.
      int nConvs = mhf.getMessageCountByDirection(direction, fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.MessageCountByDirectionLoggable(e));

      return -1;
    }
  }

  /**
   * Works the same way as the other count wrappers: it delegates to a new factory, and after
   * logging any exception it returns -1 instead of throwing.
   */
  public static int getConversationCountByPartner(String partnerId, 
                                                  java.sql.Date fromTimestamp, 
                                                  java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getConversationCountByPartner");

      MessageHistoryFactory mhf = new MessageHistoryFactory();
      int nConvs = mhf.getConversationCountByPartner(partnerId, fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.ConversationCountByPartnerLoggable(e));

      return -1;
    }
  }

  /**
   * Narrows the message count to one partner and one direction. Failure gives -1, as with the
   * other counts.
   */
  public static int getMessageCountByPartnerAndDirection(String partnerId, 
                                                  String direction,
                                                  java.sql.Date fromTimestamp, 
                                                  java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getMessageCountByPartnerAndDirection");

      MessageHistoryFactory mhf = new MessageHistoryFactory();
      int nConvs = mhf.getMessageCountByPartnerAndDirection(partnerId, direction, 
                                                               fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.MessageCountByPartnerAndDirectionLoggable(e));

      return -1;
    }
  }


  /**
   * The sending and receiving partner ids go to the factory in that order, so swapping the
   * arguments asks a different question. Failure gives -1.
   */
  public static int getConversationCountByPartners(String fromPartnerId, String toPartnerId, 
                                                  java.sql.Date fromTimestamp, 
                                                  java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getConversationCountByPartners");

      MessageHistoryFactory mhf = new MessageHistoryFactory();
      int nConvs = mhf.getConversationCountByPartners(fromPartnerId, toPartnerId, fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.ConversationCountByPartnersLoggable(e));

      return -1;
    }
  }

  /**
   * Combines the sender/receiver pair with a direction filter over the date range. Any exception
   * is logged and gives -1.
   */
  public static int getMessageCountByPartnersAndDirection(String fromPartnerId, String toPartnerId, 
                                                  String direction,
                                                  java.sql.Date fromTimestamp, 
                                                  java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getMessageCountByPartnersAndDirection");

      MessageHistoryFactory mhf = new MessageHistoryFactory();
      int nConvs = mhf.getMessageCountByPartnersAndDirection(fromPartnerId, toPartnerId, direction, 
                                                                   fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.MessageCountByPartnersAndDirectionLoggable(e));

      return -1;
    }
  }

  /**
   * Counts messages in one conversation for the given direction and date range, returning -1 after
   * logging any exception.
   */
  public static int getMessageCountByConversationAndDirection(String conversationId, 
                                                  String direction,
                                                  java.sql.Date fromTimestamp, 
                                                  java.sql.Date toTimestamp)
  {
    try {

      if ( Debug.debug )
        Debug.debug(21, "MessageHistoryManager.getMessageCountByConversationAndDirection");

      MessageHistoryFactory mhf = new MessageHistoryFactory();
      int nConvs = mhf.getMessageCountByConversationAndDirection(conversationId, direction, 
                                                                  fromTimestamp, toTimestamp);
      return nConvs;
    }
    catch (Exception e)
    {
      if ( Debug.debug )
        e.printStackTrace(log.out);

      log.log(MessagingLogger.MessageCountByConversationAndDirectionLoggable(e));

      return -1;
    }
  }

  /**
   * Lookup shared by checkAcked, updateStatus and markACKed. It returns null when the factory
   * finds no row. Unlike the other public methods here, it lets PersistenceException reach the
   * caller; those three callers catch it and log it.
   */
  public static MessageHistory retrieveMessageHistoryByMidAndDirection(
   String messageId,
   int    direction)
   throws PersistenceException
   {
     MessageHistoryFactory mhf = new MessageHistoryFactory();
     if(null == mhf)
     {
        return null;
     }
     MessageHistory mh = mhf.retrieveMessageHistoryByMidAndDirection(messageId, direction);
     return mh;
   }
}
