/*
 * Ties B2B change notices to the current transaction. Each transaction id maps to one B2BEvent in
 * txEvents, operations are added to it as changes happen, and the whole event is sent on the JMS
 * topic when the transaction completes. The required order is getEvent to register, then
 * publish(int, Hashtable) any number of times, then publish(B2BEvent) from the event's
 * beforeCompletion and unregister from its afterCompletion. Both publish methods do nothing until
 * ManagementService reports that initialization is complete.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.eci.logging.Debug;

import java.util.Hashtable;

import javax.jms.ObjectMessage;

public class B2BEventPublisher extends B2BEventService {
   /**
    * Keyed by transaction id. Because it is a Hashtable, a null id makes put, get and remove
    * throw.
    */
   private Hashtable txEvents = new Hashtable();
   B2BEventPublisher() {
   }
   
   /**
    * Returns the object stored by the B2BEventService constructor. The cast fails if the last
    * service built was not a publisher.
    */
   public static B2BEventPublisher getInstance() {
      return (B2BEventPublisher)instance;
   }

   public void publish(int event, Hashtable params) throws Exception {
      if (!ManagementService.initComplete)
         return;
      
      // The name is used only for log text and may be null for an unknown id.
      String eventName = (String)B2BEvent.evtName.get(new Integer(event));
      if (Debug.debug)
         Debug.debug(
            B2BEvent.DEBUG_LEVEL,
            "B2BEventPublisher.publish(...) event="
               + eventName
               + "  params="
               + params);
      InternalTransactionManager itm = InternalTransactionManager.get();
      String txid = itm.getTxId();
      // A change needs a transaction with an event already registered through getEvent. Otherwise
      // the call throws IllegalStateException and the change is not recorded.
      if (txid == null)
            throw new IllegalStateException(
               log.log(HubLogger.EventPublishNoTxLoggable(eventName)));
      B2BEvent b2bEvent = (B2BEvent)txEvents.get(txid);
      if (b2bEvent == null)
         throw new IllegalStateException(
            log.log(HubLogger.EventPublishIllegalStateLoggable(eventName)));
      b2bEvent.addOperation(event, params);
      if (Debug.debug)
         Debug.debug(
            B2BEvent.DEBUG_LEVEL,
            "B2BEventPublisher.publish(...): published " + " event=" + eventName);
   }

   void publish(B2BEvent b2bEvent) {
      if (!ManagementService.initComplete)
         return;

      InternalTransactionManager itm = InternalTransactionManager.get();
      try {
         // Uses the session and publisher set up by connect, which creates a publisher only on the
         // admin server.
         ObjectMessage msg = tSession.createObjectMessage();
         msg.setObject(b2bEvent);
         tPublisher.publish(msg);
      }
      catch (Exception e) {
         // Any failure, including a missing session or publisher, marks the current transaction
         // for abort and is logged, not thrown, so the caller's beforeCompletion returns normally.
         itm.setAbort();
         log.log(HubLogger.EventPublishExceptionLoggable(e.toString()));
      }
   }

   public B2BEvent getEvent(String txId) {
      // Calling this twice for the same id replaces the first event, so operations added to the
      // earlier one can no longer be found.
      B2BEvent b2bEvent = new B2BEvent(txId);
      register(txId, b2bEvent);
      return b2bEvent;
   }
   
   void register(String txId, B2BEvent b2bEvent) {
      txEvents.put(txId, b2bEvent);
   }

   void unregister(String txId) {
      // Removing an id that is not registered does nothing.
      txEvents.remove(txId);
   }
}
