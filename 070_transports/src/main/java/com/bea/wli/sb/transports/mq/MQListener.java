/*
 * Tracks changes to MQConnection resources during a configuration session and rebuilds the shared
 * MQ connection pools once those changes take effect. Each on* callback keeps only MQConnection
 * refs and records them in two sets held in the caller's scratchPad map, so all events of one
 * session accumulate in the same place. applyChanges is private and is called only from
 * changesCommitted and endLoadNotification; a rollback never applies the recorded sets. It first
 * gathers the queues each transport endpoint uses, grouped by connection ref. It then removes
 * deleted connections, re-adds created or changed ones with those queues, and finally aligns the
 * queue names of every pool.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ChangeDescriptor.Create;
import com.bea.wli.config.ChangeDescriptor.Delete;
import com.bea.wli.config.ChangeDescriptor.IdentityChange;
import com.bea.wli.config.ChangeDescriptor.Update;
import com.bea.wli.config.ChangeDescriptor.UpdateAndIdentityChange;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.custom.ResourceDataObject;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.MQConnectionPool;
import com.bea.wli.sb.resources.mqconnection.MQConnectionResourceInstanceData;
import com.bea.wli.sb.resources.mqconnection.MQQueueMetadata;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class MQListener extends ResourceLifecycleListener {

   public MQListener() {
      // Passes three resource type ids to the base listener, but every handler below checks
      // isMQConnectionRef, so proxy and business service changes are never recorded here.
      super(true, new HashSet(Arrays.asList("ProxyService", "BusinessService", "MQConnection")), true);
   }

   public void beginChangeNotification(String session, Map scratchPad) throws Exception {
   }

   public void onCreate(String session, Create desc, Map scratchPad) throws Exception {
      if(this.isMQConnectionRef(desc)) {
         this.getConnectionsToCreate(scratchPad).add(desc);
      }

   }

   public void onDelete(String session, Delete desc, Map scratchPad) throws Exception {
      if(this.isMQConnectionRef(desc)) {
         // Only the Ref is kept for a delete, because applyChanges needs just the identity to
         // remove the pool.
         this.getConnectionsToDelete(scratchPad).add(desc.getRef());
      }

   }

   public void onUpdate(String session, Update desc, Map scratchPad) throws Exception {
      if(this.isMQConnectionRef(desc)) {
         // Updates share the create set; applyChanges sees the Update type and removes the old
         // connection before adding the new entry.
         this.getConnectionsToCreate(scratchPad).add(desc);
      }

   }

   public void onIdentityChange(String session, IdentityChange desc, Map scratchPad) throws Exception {
      if(this.isMQConnectionRef(desc)) {
         // An identity change is also queued as a create; applyChanges removes the original
         // identity and adds the connection under the new one.
         this.getConnectionsToCreate(scratchPad).add(desc);
      }

   }

   public void onUpdateAndIdentityChange(String session, UpdateAndIdentityChange desc, Map scratchPad) throws Exception {
      if(this.isMQConnectionRef(desc)) {
         this.getConnectionsToCreate(scratchPad).add(desc);
      }

   }

   public void endChangeNotification(String session, Map scratchPad) throws Exception {
   }

   public void changesCommitted(String session, Map scratchPad) {
      this.applyChanges(scratchPad);
   }

   /**
    * Nothing is applied, so the sets recorded in scratchPad for this session are simply not used.
    */
   public void changesRolledback(String session, Map scratchPad) {
   }

   public void beginLoadNotification(String session, Map scratchPad) {
   }

   public void onLoad(String session, Create desc, Map scratchPad) {
      if(this.isMQConnectionRef(desc)) {
         this.getConnectionsToCreate(scratchPad).add(desc);
      }

   }

   public void endLoadNotification(String session, Map scratchPad) {
      // A load ends the same way as a commit, so connections from onLoad Create descriptors get
      // their pools here.
      this.applyChanges(scratchPad);
   }

   /**
    * Applies the recorded deletes and creates to MQConnectionContext. Deletes run first, then
    * creates, then the queue adjustment on every pool.
    */
   private void applyChanges(Map scratchPad) {
      Set connectionsToDelete = this.getConnectionsToDelete(scratchPad);
      Set connectionsToCreate = this.getConnectionsToCreate(scratchPad);
      HashMap queueNamesPerConnManager = new HashMap();
      MQEndPoint mqEndPoint;

      try {
         Collection endPoints = MQTransportProvider.getInstance().getEndPoints();
         if(endPoints == null) {
            // With no endpoint collection the method returns here, so no connection is removed or
            // added at all.
            return;
         }

         // collect the queues used by each endpoint, keyed by connection
         for(Iterator endPointIter = endPoints.iterator(); endPointIter.hasNext(); MQTransportUtil.findQueues(mqEndPoint, queueNamesPerConnManager)) {
            TransportEndPoint endPoint = (TransportEndPoint)endPointIter.next();
            // The cast assumes every endpoint of this provider is an MQEndPoint; findQueues runs
            // in the loop's update clause, after this assignment.
            mqEndPoint = (MQEndPoint)endPoint;
         }
      } catch (TransportException te) {
         // A TransportException ends queue collection early, but deletes and creates still run
         // with whatever queues were gathered so far.
         MQTransportLogger.exception("Exception occured during initialization of connection pool;  some connection pools may not have been properly initialized as a result", 
        		 te);
      }

      MQConnectionContext connContext = MQConnectionContext.getInstance();
      Iterator iter = connectionsToDelete.iterator();

      while(iter.hasNext()) {
         Ref deletedRef = (Ref)iter.next();
         connContext.removeMQConnection(deletedRef);
      }

      iter = connectionsToCreate.iterator();

      MqConnectionEntry entry;
      Set targetQueues;
      while(iter.hasNext()) {
         ChangeDescriptor desc = (ChangeDescriptor)iter.next();
         Ref ref = desc.getRef();
         entry = null;
         if(desc instanceof Create) {
            Create createDesc = (Create)desc;
            ResourceDataObject rdo = (ResourceDataObject)createDesc.getData();
            MQConnectionResourceInstanceData rid = (MQConnectionResourceInstanceData)rdo.getRid();
            entry = rid.getEntry();
         } else if(desc instanceof Update) {
            // The connection under this ref is removed before the new entry is added under the
            // same ref below.
            connContext.removeMQConnection(desc.getRef());
            Update updateDesc = (Update)desc;
            ResourceDataObject rdo = (ResourceDataObject)updateDesc.getNewData();
            MQConnectionResourceInstanceData rid = (MQConnectionResourceInstanceData)rdo.getRid();
            entry = rid.getEntry();
         } else if(desc instanceof IdentityChange) {
            IdentityChange changeDesc = (IdentityChange)desc;
            connContext.removeMQConnection(changeDesc.getOriginalIdentity());
            // The ref switches to the new identity, so both the add and the queue lookup use the
            // renamed resource.
            ref = changeDesc.getNewIdentity();
            ResourceDataObject rdo = (ResourceDataObject)changeDesc.getData();
            MQConnectionResourceInstanceData rid = (MQConnectionResourceInstanceData)rdo.getRid();
            entry = rid.getEntry();
         } else {
            if(!(desc instanceof UpdateAndIdentityChange)) {
               // Only the four descriptor kinds queued by the handlers can reach this point; any
               // other kind is rejected.
               throw new IllegalStateException();
            }

            UpdateAndIdentityChange changeDesc = (UpdateAndIdentityChange)desc;
            connContext.removeMQConnection(changeDesc.getOriginalIdentity());
            ref = changeDesc.getNewIdentity();
            // For a combined change, the new data comes from the nested Update, not from the
            // descriptor itself.
            ResourceDataObject rdo = (ResourceDataObject)changeDesc.getUpdate().getNewData();
            MQConnectionResourceInstanceData rid = (MQConnectionResourceInstanceData)rdo.getRid();
            entry = rid.getEntry();
         }

         try {
            // The queue set is null when no endpoint uses this connection.
            connContext.addMQConnection(ref, entry, (Set)queueNamesPerConnManager.get(ref));
         } catch (NotFoundException nfe) {
            // A failure for one connection is logged and the loop goes on with the rest.
            MQTransportLogger.exception("Error occured during MQ connection pool initialization for MQ connection resource: " + ref.getFullName(), nfe);
         } catch (ResourceException re) {
            MQTransportLogger.exception("Error occured during MQ connection pool initialization for MQ connection resource: " + ref.getFullName(), re);
         }
      }

      // Each element is a map entry from a connection Ref to its MQConnectionPool.
      iter = connContext.getMQConnectionPools().iterator();

      while(iter.hasNext()) {
         Entry connectionEntry = (Entry)iter.next();
         Ref connectionRef = (Ref)connectionEntry.getKey();
         MQConnectionPool connectionPool = (MQConnectionPool)connectionEntry.getValue();
         Set currentQueues = connectionPool.getQueueNames();
         targetQueues = (Set)queueNamesPerConnManager.get(connectionRef);
         if(targetQueues == null) {
            targetQueues = new HashSet();
         }

         // A pool is adjusted only when its queues differ and the target is non-empty. Current
         // {A,B} with target {} keeps {A,B}; current {A} with target {A,C} becomes {A,C}.
         if((currentQueues == null || !currentQueues.equals(targetQueues)) && targetQueues.size() > 0) {
            connectionPool.adjustQueueNames((Set<MQQueueMetadata>)targetQueues);
         }
      }

   }

   private boolean isMQConnectionRef(ChangeDescriptor desc) {
      Ref ref = desc.getRef();
      return ref.getTypeId().equals("MQConnection");
   }

   private Set<Ref> getConnectionsToDelete(Map scratchPad) {
      String key = "conn_del_mq";
      Object refs = (Set)scratchPad.get(key);
      // The set is created lazily and stored under its key, so later callbacks of the same session
      // add to it. The HashSet drops duplicate entries.
      if(refs == null) {
         refs = new HashSet();
         scratchPad.put(key, refs);
      }

      return (Set)refs;
   }

   private Set<ChangeDescriptor> getConnectionsToCreate(Map scratchPad) {
      // A separate key keeps the create set apart from the delete set in the shared scratchPad.
      String key = "conn_create_mq";
      Object refs = (Set)scratchPad.get(key);
      if(refs == null) {
         refs = new HashSet();
         scratchPad.put(key, refs);
      }

      return (Set)refs;
   }
}
