/*
 * Keeps the live set of throttled business services and brings it in line with configuration
 * changes. Each onResource* method pulls the ServiceDefinition out of a descriptor and skips
 * proxies. It also skips cases with no enabled throttling, then routes the rest to the private
 * update and delete methods. update derives per-server capacity and queue length from the
 * domain-wide settings by dividing by the number of runtime servers. It then creates a
 * ThrottledService with its ThrottlingQueue, or reconfigures the existing one. delete, update and
 * getServicesSnapshot all lock on the individual ThrottledService, which keeps their work on one
 * service from interleaving.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor.Create;
import com.bea.wli.config.ChangeDescriptor.Delete;
import com.bea.wli.config.ChangeDescriptor.IdentityChange;
import com.bea.wli.config.ChangeDescriptor.Update;
import com.bea.wli.config.ChangeDescriptor.UpdateAndIdentityChange;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ThrottlingType;
import com.bea.wli.sb.transports.ThrottlingQueue.Entry;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.diagnostics.debug.DebugLogger;

public class ThrottlingManager {

  /**
   * Registered services keyed by resource ref. Only non-proxy services with enabled throttling are
   * added, and the delete and disabling paths remove their entries.
   */
  private final ConcurrentHashMap<Ref, ThrottledService> services;

  ThrottlingManager() {
    if (isDebugEnabled()) {
      debug("+ThrottlingManager");
    }
    services = new ConcurrentHashMap<Ref, ThrottledService>();
    if (isDebugEnabled()) {
      debug("-ThrottlingManager");
    }
  }
  
  public void onResourceCreate(Create desc) throws Exception {
    if (isDebugEnabled()) {
      debug("+ThrottlingManager.onResourceCreate - " + desc.getRef());
    }
    Ref ref = desc.getRef();
    ServiceDefinition def = (ServiceDefinition) desc.getData();
    ServiceEntry entry = def.getCoreEntry();
    // A definition without a core entry is ignored entirely.
    if (null == entry) {
      return;
    }

    if (entry.getIsProxy()) {
      return;
    }
    
    ThrottlingType throttling = null;
    
    if (entry.isSetThrottling()) {
      throttling = entry.getThrottling();
    }
    
    // Unset or disabled throttling creates no entry; a later update that enables it reaches
    // update, which creates the service then.
    if ((null == throttling) || ! throttling.getEnabled()) {
      // essentially a noop
      return;
    } 
    
    update(ref, throttling, def);
    if (isDebugEnabled()) {
      debug("-ThrottlingManager.onResourceCreate - " + ref);
    }
  }

  public void onResourceDelete(Delete desc) throws Exception {
    ServiceDefinition def = (ServiceDefinition) desc.getData();
    ServiceEntry entry = def.getCoreEntry();
    if (entry.getIsProxy()) {
      return;
    }
    // Deleting a service that was never registered does nothing, because delete returns when no
    // entry exists.
    delete(desc.getRef());
  }

  public void onResourceUpdate(Update desc) throws Exception {
    if (isDebugEnabled()) {
      debug("+ThrottlingManager.onResourceUpdate - " + desc.getRef());
    }
    Ref ref = desc.getRef();
    ServiceDefinition def = (ServiceDefinition) desc.getNewData();
    ServiceEntry entry = def.getCoreEntry();
    if (entry.getIsProxy()) {
      return;
    }
    
    ServiceDefinition oldDef = (ServiceDefinition) desc.getOldData();

    ThrottlingType settings = null;
    
    if (entry.isSetThrottling()) {
      settings = entry.getThrottling();
    }
    
    ServiceEntry oldEntry = oldDef.getCoreEntry();
    ThrottlingType oldSettings = null;
    if (oldEntry.isSetThrottling()) {
      oldSettings = oldEntry.getThrottling();
    }


    
    // Skipped only when throttling was off both before and after. Old on with new off still
    // reaches update, which unregisters the service.
    if (((null == oldSettings) || !oldSettings.getEnabled()) && ((null == settings) || !settings.getEnabled())) {
      //noop
      return;
    } 
    // Also skipped when lenientlyCompare returns true for both the endpoint config and the
    // throttling settings, so other edits leave the queue as it is.
    if (XBeanUtils.lenientlyCompare(oldDef.getEndpointConfig(), def.getEndpointConfig(), null, null) && XBeanUtils.lenientlyCompare(oldSettings, settings, null, null) ) {
      //noop
      return;
    } 
    
    update(ref, settings, def);
    if (isDebugEnabled()) {
      debug("-ThrottlingManager.onResourceUpdate - " + ref);
    }
    
  }

  public void onResourceIdentityChange(IdentityChange desc) throws Exception {
    Ref oldRef = desc.getRef();
    Ref newRef = desc.getNewIdentity();

    if (isDebugEnabled()) {
      debug("+ThrottlingManager.onResourceIdentityChange - " + oldRef + ',' + newRef);
    }
      
    ServiceDefinition def = (ServiceDefinition) desc.getData();
    ServiceEntry entry = def.getCoreEntry();
    if (entry.getIsProxy()) {
      return;
    }
  
    ThrottlingType settings = null;
    if (entry.isSetThrottling()) {
      settings = entry.getThrottling();
    }

    // Returns before any map change, so an entry still registered under the old ref is left in
    // place.
    if ((null == settings) || !settings.getEnabled()) {
      // nothing to do as we don't have an enabled throttling
      return;
    } 
    
    // we have an enabled setting
    // delete , and create
    
    delete(oldRef);
    // Delete runs first and tears down the old ref's service. update then creates a fresh service
    // under newRef, unless one is already registered there.
    update(newRef, settings, def);
    
    if (isDebugEnabled()) {
      debug("+ThrottlingManager.onResourceIdentityChange - " + oldRef + ',' + newRef);
    }

  }

  public void onResourceUpdateAndIdentityChange(UpdateAndIdentityChange desc) throws Exception {
    Ref oldRef = desc.getRef();
    Ref newRef = desc.getNewIdentity();
    if (isDebugEnabled()) {
      debug("+ThrottlingManager.onResourceUpdateAndIdentityChange - " + oldRef + ',' + newRef);
    }
    ServiceDefinition newDef = (ServiceDefinition) desc.getUpdate().getNewData();

    ServiceEntry entry = newDef.getCoreEntry();
    if (entry.getIsProxy()) {
      return;
    }

    ThrottlingType settings = null;
    if (entry.isSetThrottling()) {
      settings = entry.getThrottling();
    }
    // After the proxy check, the old ref is unregistered whatever the new settings are.
    delete(oldRef);

    if ((null == settings) || !settings.getEnabled()) {
      // no enabled throttling setting, so nothing to recreate under the new ref
      delete(oldRef);
      return;
    } 
      
    // we have an enabled setting
    // modify

    update(newRef, settings, newDef);
    
    if (isDebugEnabled()) {
      debug("-ThrottlingManager.onResourceUpdateAndIdentityChange - " + oldRef + ',' + newRef);
    }
 
  }

  private void delete(Ref ref) throws Exception {
    if (isDebugEnabled()) {
      debug("+ThrottlingManager.delete - " + ref);
    }
    ThrottledService service = getService(ref);
    if (null == service) {
      return;
    }
    // Removal and service.delete run under the service's monitor, the same lock that update and
    // getServicesSnapshot take, so they never interleave with those on one service.
    synchronized (service) {
      services.remove(ref);
      service.delete();
    }

    if (isDebugEnabled()) {
      debug("-ThrottlingManager.delete - " + ref);
    }

  }
  
  private void  update(Ref ref, ThrottlingType settings, ServiceDefinition def) throws Exception {
    
    long cap;
    long sCap;
    int sLen;
    int len;
    long ttl;

    // Null settings count as disabled; onResourceUpdate passes null here when the new definition
    // has no throttling.
    boolean disabled = (null == settings) || !settings.getEnabled();

    // Disabled means unlimited: capacity and lengths become their type's maximum, and the queue
    // gets no time to live.
    if (disabled) {
      sCap = Long.MAX_VALUE;
      cap = Long.MAX_VALUE;
      sLen = Integer.MAX_VALUE;
      len = Integer.MAX_VALUE;
      ttl = ThrottlingQueue.THROTTLING_QUEUE_NO_TIME_TO_LIVE;
    }
    else {
      // Unset capacity or queue length defaults to 0, and unset time to live means none.
      cap = (settings.isSetCapacity()) ? settings.getCapacity() : 0;
      len =  (settings.isSetMaxQueueLength()) ? settings.getMaxQueueLength() : 0;
      ttl = (settings.isSetTimeToLive()) ? settings.getTimeToLive() : ThrottlingQueue.THROTTLING_QUEUE_NO_TIME_TO_LIVE;
      int n = getNManagedServers();
      sLen = len ;
      sCap = cap;
      // Splits the domain-wide limits across runtime servers by ceiling division. For example, cap
      // 10 on 3 servers gives 10/3 = 3, plus 1 for remainder 1, so each server allows 4 and the
      // domain up to 12. With 0 or 1 server the full values are kept.
      if (n > 1) {
        int    rl = sLen % n;
        sLen = sLen / n + ((rl != 0) ? 1 : 0);
        long   rc = sCap % n;
        sCap = sCap / n + ((rc != 0) ? 1:0);
      }
    }
    
    URIType[] uTypes = def.getEndpointConfig().getURIArray();
    // The URI list string is built only when debug logging is on; the logged cap and len are the
    // domain-wide values.
    if (isDebugEnabled()) {
      String urisStr = "uris =";
      for (URIType u : uTypes) {
        urisStr += "," + u.getValue();
      }
      debug("+ThrottlingManager.updateResource -"  + ref.getFullName() + "cap=" + cap + " , len=" + len + ", ttl= " + ttl + ", " + urisStr);
    }
    ThrottledService service = services.get(ref);
    LoadBalancingAlgorithmEnum.Enum lba =  def.getEndpointConfig().getOutboundProperties().getLoadBalancingAlgorithm();
    if (null == service) {
      // No entry plus disabled throttling leaves nothing to undo, so no service is created.
      if (disabled) {
        // no need to configure service if no throttling is enabled
        return;
      }
      // The new queue gets the per-server length and the service gets the per-server capacity.
      ThrottlingQueue<Entry> q = new ThrottlingQueue<Entry>(sLen, ttl, debugLogger);
      services.put(ref, new ThrottledService(ref, q, sCap, uTypes, lba));
    }
    else {
      synchronized(service) {
        // The entry leaves the map, yet the existing service is still updated with the unlimited
        // values, so any code already holding it stops throttling.
        if (disabled ) {
          if (isDebugEnabled()) {
            debug("ThrottlingManager.update - disabling throttling on ref " + ref);
          }
          services.remove(ref);
        }
        service.update(uTypes, sLen, sCap, ttl, lba);
      }
    }


  }
  
  /**
   * 
   * @return number of runtime servers in the domain. 
   */
  
  public int getNManagedServers() {
    // Counts the runtime server names in the domain configuration; update divides the limits by
    // this count.
    int n = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames().size();
    if (isDebugEnabled()) {
      debug("ThrottlingManager - #servers = " + n);
    }
    return n;
  }
  
  public Map<Ref, Properties>  getServicesSnapshot() {
    Map<Ref, Properties> map = new HashMap<Ref, Properties>();
    for (ThrottledService service : services.values()) {
      // Each snapshot is read under the service's monitor, so it never reflects a half-applied
      // update. The result is a new HashMap keyed by each service's own ref.
      synchronized(service) {
         map.put(service.getRef(), service.getSnapshot());
      }
    }
    return map;
  }
  
  private static DebugLogger debugLogger = ALSBDebug.getThrottlingDebugLogger();
  /**
   * Read once at class initialisation, so later changes to the logger's debug setting do not
   * change isDebugEnabled.
   */
  private static boolean debugEnabled = debugLogger.isDebugEnabled();
  static void debug(String message) {
    debugLogger.debug(message);
  }
  
  static boolean isDebugEnabled() {
    return debugEnabled;
  }
  
  
  
  public ThrottledService getService(Ref ref) {
    // Returns null when no throttled service is registered for ref, as for proxies or services
    // with throttling disabled.
    return services.get(ref);
  }
}
