/*
 * Collects the B2B configuration changes made in one transaction and sends them as a single
 * serializable message when that transaction is about to complete. Changes come in through
 * B2BEventPublisher.publish(int, Hashtable), which finds the event registered for the current
 * transaction id and calls addOperation. beforeCompletion then hands the whole event to the
 * publisher. afterCompletion removes the registration whether the transaction committed or rolled
 * back. The static evtName table maps each numeric operation id to a readable name for logging.
 */
package com.bea.b2b.server;

import com.bea.eci.logging.Debug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.transaction.Synchronization;

import weblogic.transaction.TxHelper;

public class B2BEvent implements Serializable, Synchronization {
   /**
    * This is the same debug level as B2BEventService uses, so both classes log at the same
    * threshold.
    */
   public final static int DEBUG_LEVEL = 47;

   public static String     EVENT    = "EVENT";

   public static String     B2B_STOP_MODE = "B2B_Stop_Mode";

   public static final int SHUTDOWN = 1;

   /**
    * Filled once in the static initializer and read by the publisher for log text. An id missing
    * from the table yields a null name in the logs, but the operation is still recorded.
    */
   static Hashtable evtName = null;

   /**
    * Transient, so the id is not serialized with the message and a receiver sees null. It is used
    * only to unregister on the sending side.
    */
   private transient String txId;

   /**
    * Holds one recorded change, as an operation id plus its parameter table. It is serializable so
    * it can travel inside the event message, and it keeps the params table it was given rather
    * than a copy.
    */
   public static class EventOperation implements Serializable {
      private int id;
      private Hashtable params;

      EventOperation(int id, Hashtable params) {
         this.id = id;
         this.params = params;
      }

      int getId() {
         return id;
      }

      Hashtable getParams() {
         return params;
      }
   }

   /**
    * Operations are kept in the order they were added, and getOperations returns them in that same
    * order.
    */
   private ArrayList operations = new ArrayList();

   static {
      // Ids are grouped by entity kind. Within a group, add, remove and update run in rising
      // order, for example 71 ADD TRANSPORT, 72 REMOVE TRANSPORT and 73 UPDATE TRANSPORT.
      evtName = new Hashtable();
      evtName.put(new Integer(91), "UPDATE TPM");
      // 1-9
      evtName.put(new Integer(1), "ADD TP");
      evtName.put(new Integer(2), "REMOVE TP");
      evtName.put(new Integer(3), "UPDATE TP");
      // 11-19
      evtName.put(
         new Integer(11),
         "ADD EXT PROP SET");
      evtName.put(
         new Integer(12),
         "REMOVE EXT PROP SET");
      evtName.put(
         new Integer(13),
         "UPDATE EXT PROP SET");
      // 21-29
      evtName.put(
         new Integer(21),
         "ADD CLIENT CERTIFICATE");
      evtName.put(
         new Integer(22),
         "REMOVE CLIENT CERTIFICATE");
      evtName.put(
         new Integer(23),
         "UPDATE CLIENT CERTIFICATE");
      evtName.put(
         new Integer(26),
         "ADD SERVER CERTIFICATE");
      evtName.put(
         new Integer(27),
         "REMOVE SERVER CERTIFICATE");
      evtName.put(
         new Integer(28),
         "UPDATE SERVER CERTIFICATE");
      // 31-39
      evtName.put(
         new Integer(31),
         "ADD ENCRYPTION CERTIFICATE");
      evtName.put(
         new Integer(32),
         "REMOVE ENCRYPTION CERTIFICATE");
      evtName.put(
         new Integer(33),
         "UPDATE ENCRYPTION CERTIFICATE");
      evtName.put(
         new Integer(36),
         "ADD SIGNATURE CERTIFICATE");
      evtName.put(
         new Integer(37),
         "REMOVE SIGNATURE CERTIFICATE");
      evtName.put(
         new Integer(38),
         "UPDATE SIGNATURE CERTIFICATE");
      // 41-49
      evtName.put(
         new Integer(41),
         "ADD EBXML BINDING");
      evtName.put(
         new Integer(42),
         "REMOVE EBXML BINDING");
      evtName.put(
         new Integer(43),
         "UPDATE EBXML BINDING");
      // 51-59
      evtName.put(
         new Integer(51),
         "ADD ROSETTANET BINDING");
      evtName.put(
         new Integer(52),
         "REMOVE ROSETTANET BINDING");
      evtName.put(
         new Integer(53),
         "UPDATE ROSETTANET BINDING");
      evtName.put(
         new Integer(54),
         "ADD FAILURE NOTIFIER");
      evtName.put(
         new Integer(55),
         "REMOVE FAILURE NOTIFIER");
      evtName.put(
         new Integer(56),
         "UPDATE FAILURE NOTIFIER");
      evtName.put(
         new Integer(57),
         "ADD FAILURE REPORT ADMIN");
      evtName.put(
         new Integer(58),
         "REMOVE FAILURE REPORT ADMIN");
      evtName.put(
         new Integer(59),
         "UPDATE FAILURE REPORT ADMIN");
      // 61-69
      evtName.put(
         new Integer(61),
         "ADD WEBSERVICE BINDING");
      evtName.put(
         new Integer(62),
         "REMOVE WEBSERVICE BINDING");
      evtName.put(
         new Integer(63),
         "UPDATE WEBSERVICE BINDING");
      // 71-79
      evtName.put(
         new Integer(71),
         "ADD TRANSPORT");
      evtName.put(
         new Integer(72),
         "REMOVE TRANSPORT");
      evtName.put(
         new Integer(73),
         "UPDATE TRANSPORT");
      // 81-89
      evtName.put(
         new Integer(81),
         "ADD AUTHENTICATION");
      evtName.put(
         new Integer(82),
         "REMOVE AUTHENTICATION");
      evtName.put(
         new Integer(83),
         "UPDATE AUTHENTICATION");
      // 101-109
      evtName.put(
         new Integer(101),
         "ADD SERVICE");
      evtName.put(
         new Integer(102),
         "REMOVE SERVICE");
      evtName.put(
         new Integer(103),
         "UPDATE SERVICE");
      // 111-119
      evtName.put(
         new Integer(111),
         "ADD ROSETTANET SERVICE DEFAULTS");
      evtName.put(
         new Integer(112),
         "REMOVE ROSETTANET SERVICE DEFAULTS");
      evtName.put(
         new Integer(113),
         "UPDATE ROSETTANET SERVICE DEFAULTS");
      // 201-209
      evtName.put(
         new Integer(201),
         "ADD SERVICE PROFILE");
      evtName.put(
         new Integer(202),
         "REMOVE SERVICE PROFILE");
      evtName.put(
         new Integer(203),
         "UPDATE SERVICE PROFILE");
      // 1001-1009
      evtName.put(
         new Integer(1001),
         "UPDATE B2B CONFIG");
   }

   /**
    * The constructor is package-private. Events are created through B2BEventPublisher.getEvent,
    * which also registers them under this id.
    */
   B2BEvent(String tid) {
      txId = tid;
   }

   /**
    * Operations are only appended, never merged, so the same id published twice is recorded twice.
    */
   void addOperation(int id, Hashtable params) {
      EventOperation eo = new EventOperation(id, params);
      operations.add(eo);
   }

   /**
    * Each call returns a new array, which is empty when no operation has been added.
    */
   EventOperation[] getOperations() {
      return (EventOperation[])operations.toArray(new EventOperation[0]);
   }
   
   /**
    * An event with no operations is not sent. Send failures are handled inside the publisher,
    * which marks the transaction for abort instead of throwing here.
    */
   public void beforeCompletion(){
      if (Debug.debug)
         Debug.debug(DEBUG_LEVEL, "B2BEvent.beforeCompletion");
      if (operations.size() > 0)
         B2BEventPublisher.getInstance().publish(this);
   }

   public void afterCompletion(int status) {
      if (Debug.debug)
         Debug.debug(
            DEBUG_LEVEL,
            "B2BEvent.afterCompletion status="+TxHelper.status2String(status));
      // This runs for every completion status, so the txEvents entry is cleared after both commit
      // and rollback.
      B2BEventPublisher.getInstance().unregister(txId);
   }
}
