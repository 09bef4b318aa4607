/*
 * Invalidates cached results of business services when configuration resources they depend on
 * change. During a change notification, each deleted, updated or renamed resource is collected
 * into a set held in the session's scratch-pad map. Only when the changes commit are those refs
 * resolved to business services through the reference graph and their result-cache entries
 * removed. A rollback, a creation or a load leaves the cache untouched.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.util.Refs;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BusinessServiceLifecycleListener extends ResourceLifecycleListener {

  /**
   * Key of the per-session set of changed refs in the scratch-pad map.
   */
  private static final String SCRATCH_PAD_KEY = "_resultCacheUpdatedRefs";

  /**
   * Types left out of the subscription, so changes to them never trigger invalidation.
   */
  private static final Set<String> IGNORED_RESOURCE_TYPES = new HashSet<String>(
    Arrays.asList(
      Refs.OPERATIONS_REF,
      "ServiceProvider",
      "ServiceProvider",
      "UDDIRegistry",
      "AlertDestination",
      "Xquery",
      "XSLT"
    )
  );

  /**
   * Passed as the frontier types to the graph walk in getAffectedBusinessServices.
   */
  private static final Set<String> FRONTIER_RESOURCE_TYPES = new HashSet<String>(
    Arrays.asList(
      "BusinessService",
      "ProxyService"
    )
  );

  private final ConfigService configService;

  public BusinessServiceLifecycleListener(ConfigService configService) {
    // The type set is computed once here, so types the config service reports later are not
    // subscribed.
    super(true, getResourceTypes(configService), false);
    this.configService = configService;
  }

  private static Set<String> getResourceTypes(ConfigService configService) {
    Set<String> resourceTypes = new HashSet<String>();
    resourceTypes.addAll(configService.getResourceTypes());
    resourceTypes.removeAll(IGNORED_RESOURCE_TYPES);
    return resourceTypes;
  }

  public void beginChangeNotification(String session, Map m) throws Exception {
    // Must run before any on* callback for the session; addUpdatedRef reads this set and would
    // throw NullPointerException without it.
    m.put(SCRATCH_PAD_KEY, new HashSet<Ref>());
  }

  public void onCreate(String session, ChangeDescriptor.Create desc, Map m) throws Exception {
  }

  public void onDelete(String session, ChangeDescriptor.Delete desc, Map m) throws Exception {
    addUpdatedRef(m, desc.getRef());
  }

  public void onUpdate(String session, ChangeDescriptor.Update desc, Map m) throws Exception {
    addUpdatedRef(m, desc.getRef());
  }

  public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map m) throws Exception {
    addUpdatedRef(m, desc.getRef());
  }

  public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map m) throws Exception {
    addUpdatedRef(m, desc.getRef());
  }

  public void endChangeNotification(String session, Map m) throws Exception {
  }

  public void changesCommitted(String session, Map m) {
    applyChanges(m);
  }

  public void changesRolledback(String session, Map m) {
  }

  public void beginLoadNotification(String session, Map m) {
  }

  public void onLoad(String session, ChangeDescriptor.Create desc, Map m) {
  }

  public void endLoadNotification(String session, Map m) {
  }

  // ---------------
  // Private methods
  // ---------------
  
  private static void addUpdatedRef(Map m, Ref ref) {
    // The set ignores duplicates, so a ref changed twice in one session is processed once.
    getUpdatedRefs(m).add(ref);
  }

  @SuppressWarnings("unchecked")
  private static Set<Ref> getUpdatedRefs(Map m) {
    return (Set<Ref>)m.get(SCRATCH_PAD_KEY);
  }

  private Set<Ref> getAffectedBusinessServices(Set<Ref> updatedRefs) {
    Set<Ref> businessServiceRefs = new HashSet<Ref>();
    ReferenceMap graph = configService.getConfigContext(null).getReferenceMap();

    for (Ref updatedRef : updatedRefs) {
      // A changed business service is itself affected; a resource of any other type is resolved to
      // the business services linked to it in the graph.
      if ("BusinessService".equals(updatedRef.getTypeId())) {
        businessServiceRefs.add(updatedRef);
      }
      else {
        List<Ref> refs = graph.getAncestorsOrDescendents(
          updatedRef,
          Collections.singleton("BusinessService"),
          true,
          false,
          FRONTIER_RESOURCE_TYPES
        );
        
        businessServiceRefs.addAll(refs);
      }
    }
    
    return businessServiceRefs;
  }

  private void applyChanges(Map m) {
    Set<Ref> updatedRefs = getUpdatedRefs(m);

    // The set is null when no change notification began for this map, and then nothing is removed.
    if (updatedRefs != null) {
      for (Ref businessServiceRef : getAffectedBusinessServices(updatedRefs)) {
        try {
          // Each service is handled on its own, so one failed removal is logged and the loop goes
          // on with the rest.
          ResultCache.getInstance().removeAll(businessServiceRef);
        }
        catch (ResultCacheException e) {
          // Failure is non-fatal, but we can at least log it
          ServiceLogger.errorRemovingAllCacheResults(businessServiceRef.toString(), e);
        }
      }
    }
  }

}
