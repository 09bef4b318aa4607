/*
 * Holds one JMS event generator's counters and destination settings in a serializable object. The
 * name, destination type, JNDI name and selector are fixed at construction. The message and error
 * totals grow through the increment methods and return to zero through the reset methods.
 */
package com.bea.wli.management.mbconnector.jms;

import java.io.Serializable;

public class JMSEventGenRuntimeState implements Serializable {

   private String _name;
   private long _msgCount = 0L;
   private long _errorCount = 0L;
   /**
    * Stay 0 until the matching reset runs, so 0 means the count has never been reset.
    */
   private long _msgCountResetTimestamp = 0L;
   private long _errorCountResetTimestamp = 0L;
   private String _destType = null;
   private String _destJndiName = null;
   private String _messageSelector = null;

   public JMSEventGenRuntimeState(String name, String destType, String destJndiName, String msgSelector) {

      _name = name;
      _destType = destType;
      _destJndiName = destJndiName;
      _messageSelector = msgSelector;
   }

   public String getName() {
      return _name;
   }

   public long getMsgCount() {
      return _msgCount;
   }

   public long getMsgCountResetTimestamp() {
      return _msgCountResetTimestamp;
   }

   public long getErrorCount() {
      return _errorCount;
   }

   public long getErrorCountResetTimestamp() {
      return _errorCountResetTimestamp;
   }

   public String getDestType() {
      return _destType;
   }

   public String getDestJndiName() {
      return _destJndiName;
   }

   public String getMessageSelector() {
      return _messageSelector;
   }

   /**
    * Adds count as given, for example 5 then 3 leaves 8. Only code in this package or subclasses
    * can change the totals.
    */
   protected void incrementMsgCount(int count) {
      _msgCount += count;
   }

   /**
    * Zeroes the total and stamps the reset time in epoch milliseconds, so readers can tell which
    * period the count covers.
    */
   protected void resetMsgCount() {
      _msgCount = 0L;
      _msgCountResetTimestamp = System.currentTimeMillis();
   }

   protected void incrementErrorCount(int count) {
      _errorCount += count;
   }

   protected void resetErrorCount() {
      _errorCount = 0L;
      _errorCountResetTimestamp = System.currentTimeMillis();
   }
}
