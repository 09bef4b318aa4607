/*
 * Works out which proxy and business services need their statistics registration refreshed, and
 * which need it removed, during a config change or load. It then sends both lists to the
 * statistics manager in one ConfigChangeOperation. Callbacks record refs in two sets kept in the
 * scratch pad map under "_stat_del_svcs" and "_stat_affected_refs". A WSDL change marks the
 * services that reference that WSDL as affected. changesCommitted and endLoadNotification read the
 * sets filled by earlier callbacks; a commit goes through apply, a load through onStatConfigLoad.
 * A rollback does nothing, so its recorded refs are never sent.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.operation.ConfigChangeOperation;
import com.bea.wli.monitoring.utils.Debug;
import com.bea.wli.sb.BrokerManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ServiceStatisticsListener extends ResourceLifecycleListener {
   private static final Set<String> SERVICE_TYPES = new HashSet(Arrays.asList("BusinessService", "ProxyService"));
   private static final String DELETED_SERVICES = "_stat_del_svcs";
   private static final String AFFECTED_SERVICES = "_stat_affected_refs";
   private final ConfigService configService;

   ServiceStatisticsListener(ConfigService configService) {
      // WSDL is in the type set so WSDL changes reach this listener and can be mapped to the
      // services that use them.
      super(true, Collections.unmodifiableSet(typeIds()), false);
      this.configService = configService;
   }

   /**
    * Creates the set on first use and always stores it back, so callers can add to the returned
    * set directly and a later read sees those additions.
    */
   private static Set<Ref> getRefSet(Map scratchPad, String id) {
      Set<Ref> set = (Set)scratchPad.get(id);
      if (set == null) {
         set = new HashSet();
      }

      scratchPad.put(id, set);
      return (Set)set;
   }

   public static Set<String> typeIds() {
      Set<String> s = new HashSet();
      s.add("ProxyService");
      s.add("BusinessService");
      s.add("WSDL");
      return s;
   }

   public void beginChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
   }

   private static boolean isService(ChangeDescriptor desc) {
      return SERVICE_TYPES.contains(desc.getRef().getTypeId());
   }

   private static boolean isWSDL(ChangeDescriptor desc) {
      return desc.getRef().getTypeId().equals("WSDL");
   }

   private Collection<Ref> getServiceAncestors(Ref ref) {
      // Finds service refs related to ref, restricted to BusinessService and ProxyService types.
      return this.configService.getConfigContext().getReferenceMap().getAncestorsOrDescendents(ref, SERVICE_TYPES, true, false, SERVICE_TYPES);
   }

   public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchPadForChangeNotifications) throws Exception {
      if (isService(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").add(desc.getRef());
      } else if (isWSDL(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").addAll(this.getServiceAncestors(desc.getRef()));
      }

   }

   /**
    * Only a deleted service is recorded; a deleted WSDL adds nothing to either set.
    */
   public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications) throws Exception {
      if (isService(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_del_svcs").add(desc.getRef());
      } else if (isWSDL(desc)) {
      }

   }

   public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications) throws Exception {
      if (isService(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").add(desc.getRef());
      } else if (isWSDL(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").addAll(this.getServiceAncestors(desc.getRef()));
      }

   }

   public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchPadForChangeNotifications) throws Exception {
      if (isService(desc)) {
         // A renamed service is listed for deletion under its old identity and as affected under
         // its new one, so its statistics are dropped under the old ref and rebuilt under the new.
         getRefSet(scratchPadForChangeNotifications, "_stat_del_svcs").add(desc.getOriginalIdentity());
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").add(desc.getNewIdentity());
      } else if (isWSDL(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").addAll(this.getServiceAncestors(desc.getRef()));
      }

   }

   public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPadForChangeNotifications) throws Exception {
      if (isService(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_del_svcs").add(desc.getOriginalIdentity());
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").add(desc.getNewIdentity());
      } else if (isWSDL(desc)) {
         getRefSet(scratchPadForChangeNotifications, "_stat_affected_refs").addAll(this.getServiceAncestors(desc.getNewIdentity()));
      }

   }

   public void endChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
   }

   public void changesCommitted(String session, Map scratchPadForChangeNotifications) {
      // Statistics are updated only after commit; changesRolledback leaves the scratch pad unused.
      this.updateRuntime(false, scratchPadForChangeNotifications);
   }

   public void changesRolledback(String session, Map scratchPadForChangeNotifications) {
   }

   public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {
   }

   public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications) {
      if (isService(desc)) {
         getRefSet(scratchPadForLoadNotifications, "_stat_affected_refs").add(desc.getRef());
      } else if (isWSDL(desc)) {
         getRefSet(scratchPadForLoadNotifications, "_stat_affected_refs").addAll(this.getServiceAncestors(desc.getRef()));
      }

   }

   public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
      this.updateRuntime(true, scratchPadForLoadNotifications);
   }

   private void updateRuntime(boolean loading, Map scratchPad) {
      // Both sets are copied, so the scratch pad sets are not changed by the removals and
      // additions below.
      Set<Ref> deleteSet = new HashSet(getRefSet(scratchPad, "_stat_del_svcs"));
      Set<Ref> affectedServices = new HashSet(getRefSet(scratchPad, "_stat_affected_refs"));
      // A ref in both sets is treated as affected, not deleted. For example, if service A is
      // deleted and created again in one session, deleteSet {A} minus affected {A} leaves {}, and
      // A is sent with fresh info.
      deleteSet.removeAll(affectedServices);
      List<ResourceStatInfo> infos = new ArrayList();
      Iterator iterator = affectedServices.iterator();

      while(iterator.hasNext()) {
         Ref serviceref = (Ref)iterator.next();

         try {
            ResourceStatInfo info = BrokerManagerFactory.getServiceManager().getStatInfo(serviceref);
            infos.add(info);
         } catch (Exception e) {
            Debug.log().error("Could not compute information for service '" + serviceref + "'", e);
            // When info for a service cannot be computed, the error is logged and the service
            // moves to the delete list, so the operation does not carry an entry for it.
            deleteSet.add(serviceref);
         }
      }

      ConfigChangeOperation event = new ConfigChangeOperation(deleteSet, infos);
      // A load goes to onStatConfigLoad on the manager instance; a committed change is applied
      // through getStatManager.
      if (loading) {
         ALSBStatisticsManager.getInstance().onStatConfigLoad(event);
      } else {
         ALSBStatisticsManager.getStatManager().apply(event);
      }

   }
}
