/*
 * Tracks service-account changes during config session activation so the runtime cache can hold
 * pending values per activation. The runtime manager registers it only on an admin server with
 * config management enabled. Most hooks only trace entry and exit. beforeSessionActivate puts a
 * fresh number in the activation's scratch pad under SESSION_KEY. It builds a runtime from each
 * service-account change and passes it to the cache's SessionLifecycleManager by change kind.
 * afterSessionActivate reads the same number back and asks the cache to clear that activation's
 * entries, whether or not activation succeeded.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.SessionListener;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ServiceAccountSessionListener implements SessionListener {
  /**
   * Scratch-pad key shared by the before and after activation hooks; the value stored under it
   * identifies one activation.
   */
  static final String SESSION_KEY = "alsb.service-account.cache.session.key";
  
  /**
   * Package-private, so instances are created only inside this package.
   */
  ServiceAccountSessionListener() {
    // do nothing
  }
  
  
  /**
   * Skips logging entirely when debug output is disabled.
   */
  private static void debug(String msg) {
    if (Utils.isDebugEnabled()) {
      Utils.debug(msg);
    }
  }
  
  
  /**
   * This and the other create, instantiate and discard hooks carry no service-account logic; they
   * only trace.
   */
  public void beforeSessionCreate(String session,
      Map<Object,Object> scratchPadForSessionCreate) {
    debug("+ServiceAccountSessionListener.beforeSessionCreate");
    debug("-ServiceAccountSessionListener.beforeSessionCreate");
  }

  public void afterSessionCreate(String session, boolean success,
      Map<Object,Object> scratchPadForSessionCreate) {
    debug("+ServiceAccountSessionListener.afterSessionCreate");
    debug("-ServiceAccountSessionListener.afterSessionCreate");
  }

  public void beforeSessionInstantiate(String session,
      Map<Object,Object> scratchPadForSessionInstantiate) {
    debug("+ServiceAccountSessionListener.beforeSessionInstantiate");
    debug("-ServiceAccountSessionListener.beforeSessionInstantiate");
  }

  public void afterSessionInstantiate(String session, boolean success,
      Map<Object,Object> scratchPadForSessionInstantiate) {
    debug("+ServiceAccountSessionListener.afterSessionInstantiate");
    debug("-ServiceAccountSessionListener.afterSessionInstantiate");
  }

  public void beforeSessionDiscard(String session,
      Collection<DiffEntry> diffs,
      Map<Object,Object> scratchPadForSessionDiscard) {
    debug("+ServiceAccountSessionListener.beforeSessionDiscard");
    debug("-ServiceAccountSessionListener.beforeSessionDiscard");
  }

  public void afterSessionDiscard(String session,
      Map<Object,Object> scratchPadForSessionDiscard) {
    debug("+ServiceAccountSessionListener.afterSessionDiscard");
    debug("-ServiceAccountSessionListener.afterSessionDiscard");
  }

  public void beforeSessionActivate(
    String session,
    List<ChangeDescriptor> descs,
    Map<Object, Object> scratchPadForSessionActivate) throws Exception {
    
    debug("+ServiceAccountSessionListener.beforeSessionActivate");
    // Stored before the loop, so the number is already in the scratch pad even if a later
    // descriptor throws.
    scratchPadForSessionActivate.put(SESSION_KEY, getUniqueNo());
    try {
      for (ChangeDescriptor d : descs) {
        Ref ref = d.getRef();
        // Changes to resources of other types are skipped.
        if (isServiceAccount(ref)) {
          ServiceAccountRuntimeCache.SessionLifecycleManager listener = ServiceAccountRuntimeCache.getInstance().getSessionListener();
          
          if (d instanceof ChangeDescriptor.Create) {
            ServiceAccountConfig sa = Utils.narrow(((ChangeDescriptor.Create) d).getData());
            ServiceAccountRuntime runtime = createRuntime(sa);
            
            listener.onCreate(runtime,scratchPadForSessionActivate);
          }
          else if (d instanceof ChangeDescriptor.Delete) {
            // A deletion also builds a runtime, from the deleted data, so the listener receives
            // the removed account's values.
            ServiceAccountConfig sa = Utils.narrow(((ChangeDescriptor.Delete) d).getData());
            ServiceAccountRuntime runtime = createRuntime(sa);
            
            listener.onDelete(runtime, scratchPadForSessionActivate);
          }
          else if (d instanceof ChangeDescriptor.Update) {
            // Only the new data is used; the previous value is not read.
            ChangeDescriptor.Update desc = (ChangeDescriptor.Update) d; 
            
            ServiceAccountConfig newValue = Utils.narrow(desc.getNewData());
            ServiceAccountRuntime newRuntime = createRuntime(newValue);
            
            listener.onUpdate(newRuntime, scratchPadForSessionActivate);
          }
          else if (d instanceof ChangeDescriptor.IdentityChange) {
            ChangeDescriptor.IdentityChange desc = (ChangeDescriptor.IdentityChange) d; 
            
            // The descriptor's own ref is passed as oldRef, together with a runtime built from its
            // data.
            Ref oldRef = desc.getRef();
            ServiceAccountConfig sa = Utils.narrow(desc.getData());
            ServiceAccountRuntime runtime = createRuntime(sa);

            listener.onIdentityChange(oldRef, runtime, scratchPadForSessionActivate);
          }
          else if (d instanceof ChangeDescriptor.UpdateAndIdentityChange) {
            ChangeDescriptor.UpdateAndIdentityChange desc = (ChangeDescriptor.UpdateAndIdentityChange) d;
            
            Ref oldRef = desc.getRef();
            ChangeDescriptor.Update update = desc.getUpdate();
            ServiceAccountConfig newValue = Utils.narrow(update.getNewData());
            ServiceAccountRuntime newRuntime = createRuntime(newValue);

            listener.onUpdateAndIdentityChange(oldRef, newRuntime, scratchPadForSessionActivate);
          }
          else {
            // won't happen
            throw new IllegalStateException();
          }
        }
      }
    } finally {
      debug("-ServiceAccountSessionListener.beforeSessionActivate");
    }
  }
  
  /**
   * Last issued number; it is static, so it is shared by every listener instance.
   */
  private static Long current = Long.MIN_VALUE;
  
  /**
   * Returns a nanoTime reading that differs from the last one issued. If two activations read
   * 1000, the second sleeps 10 ms and re-reads until it gets a different value, then records it as
   * current.
   */
  private Long getUniqueNo() {
    long now = System.nanoTime();
    synchronized (this) {
      while (now == current) {
        // wait until nanoTime moves past the last issued value
        try {
          Thread.sleep(10);
        } catch (InterruptedException ie) {
        }
        now = System.nanoTime();
      }
      current = now;
    }
    return now;
  }
  
  public void afterSessionActivate(
      String session, boolean success, Collection<DiffEntry> diffs,Map<Object,Object> scratchPadForSessionActivate) {
    
    debug("+ServiceAccountSessionListener.afterSessionActivate");
    try {
      ServiceAccountRuntimeCache.SessionLifecycleManager listener = ServiceAccountRuntimeCache.getInstance().getSessionListener();
      // Clears the cache with the number stored before activation. The cast yields null if the key
      // was never stored.
      listener.clearCache((Long)scratchPadForSessionActivate.get(SESSION_KEY));
    } finally {
      debug("-ServiceAccountSessionListener.afterSessionActivate");
    }
  }
  
  
  /**
   * Matches on the resource type id only, using the same SA_TYPE constant the type definition
   * registers.
   */
  private static boolean isServiceAccount(Ref ref) {
    String typeId = ref.getTypeId();
    return ServiceAccountTypeDef.SA_TYPE.equals(typeId);
  }
  
  
  /**
   * Uses the same factory as the resource lifecycle listener, so session and live runtimes are
   * built alike.
   */
  private ServiceAccountRuntime createRuntime(ServiceAccountConfig c) {
    return ServiceAccountResourceLifecycleListener.createRuntime(c);
  }
}
