/*
 * Resets the cached runtime model of proxy and business services when a resource they depend on is
 * updated, renamed, or both. Such a resource is a WSDL, Policy, XMLSchema or ServiceProvider. Each
 * callback passes one identity to resetDependentServices: the resource's ref after an update, or
 * its new identity after a rename. That method asks the reference map for related proxy and
 * business services. It then calls reset on each one found in ServiceCache and skips the rest.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.DefaultResourceListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.diagnostics.debug.DebugLogger;

final class ServiceResetListener extends DefaultResourceListener {
   static DebugLogger debugLogger;
   /**
    * Filled in the static block below and handed to the superclass constructor, so only these four
    * resource types reach this listener.
    */
   private static final Set<String> TYPES = new HashSet();
   private static final Set<String> SVC_TYPES;
   private final ConfigService configService;

   ServiceResetListener(ConfigService cs) {
      super(true, TYPES, true);
      this.configService = cs;
   }

   public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications) throws Exception {
      debugLogger.debug("onUpdate(): recomputing service object model for services that depend on " + desc.getRef());
      this.resetDependentServices(desc.getRef());
   }

   public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPadForChangeNotifications) throws Exception {
      debugLogger.debug("onUpdateAndIdentityChange(): recomputing service object model for services that depend on " + desc.getRef() + " -> " + desc.getNewIdentity());
      // Dependents are looked up under the new identity, not the original ref.
      this.resetDependentServices(desc.getNewIdentity());
   }

   public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchPadForChangeNotifications) throws Exception {
      debugLogger.debug("onIdentityChange(): recomputing service object model for services that depend on " + desc.getRef() + " -> " + desc.getNewIdentity());
      this.resetDependentServices(desc.getNewIdentity());
   }

   private void resetDependentServices(Ref ref) {
      debugLogger.debug("afterUpdate(): recomputing service object model for services that depend on " + ref);
      ConfigContext core = this.configService.getConfigContext((String)null);
      ReferenceMap refMap = core.getReferenceMap();
      // SVC_TYPES limits the related refs asked for to ProxyService and BusinessService.
      List services = refMap.getAncestorsOrDescendents(ref, SVC_TYPES, true, true, (Set)null);
      Iterator iterator = services.iterator();

      while(iterator.hasNext()) {
         Ref serviceRef = (Ref)iterator.next();
         ServiceCache cache = ServiceCache.getInstance();
         Service s = cache.get(serviceRef);
         // A service with no cache entry is skipped rather than created, so only services already
         // in ServiceCache are reset.
         if (s != null) {
            s.reset();
            debugLogger.debug("afterUpdate(): reset runtime object model for " + serviceRef);
         } else {
            debugLogger.debug("afterUpdate(): skipping " + serviceRef + ", there is no Service entry for it on the service cache");
         }
      }

   }

   static {
      TYPES.add("WSDL");
      TYPES.add("Policy");
      TYPES.add("XMLSchema");
      TYPES.add("ServiceProvider");

      try {
         debugLogger = ALSBDebug.getServiceRepositoryDebug();
      } catch (Exception e) {
         e.printStackTrace(System.err);
      }

      // SVC_TYPES is final and assigned only here, at the end of class initialization, before any
      // instance can call resetDependentServices.
      SVC_TYPES = new HashSet();
      SVC_TYPES.add("ProxyService");
      SVC_TYPES.add("BusinessService");
   }
}
