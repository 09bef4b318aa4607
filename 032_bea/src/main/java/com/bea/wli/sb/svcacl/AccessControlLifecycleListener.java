/*
 * Reacts to ConfigService changes on ProxyService resources by applying the matching
 * access-control changes. This happens only when the platform reports an admin server. Each
 * create, delete, update, rename or combined change builds a ChangeRecord. It fills the record
 * through an AccessControlChangeProcessor, and execute appends it to a per-session list in the
 * scratch map before running it. A failed record, or any throwable, is rethrown as
 * AccessControlManagementException to abort the transaction. Commit and rollback drop the
 * session's list from the scratch map. Begin, end and load notifications only write debug output.
 */
package com.bea.wli.sb.svcacl;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.services.ServiceDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Manages the lifecycle of service security- (Access Control-)specific configuration data
 * (create, delete, and update).
 * 
 */
final class AccessControlLifecycleListener extends ResourceLifecycleListener {

  /**
   * A private identity object used as the scratch-map key. No other listener sharing the map can
   * collide with this one's change list.
   */
  private final Object _changeRecordKey = new Object();
  private final Platform _platform = PlatformFactory.get();
  private static final AccessControlLifecycleListener _singleton = new AccessControlLifecycleListener();
  
  
  static AccessControlLifecycleListener getInstance() {
    return _singleton;
  }
  
  
  
  private AccessControlLifecycleListener() {
    // Registers interest only in resources whose type id is "ProxyService". This matches the type
    // filter the importer uses.
    super(true, Collections.singleton("ProxyService"), true);
  }

  

  public void beginChangeNotification(String session, Map scratchMap) throws Exception {
    Utils.debug("AccessControlLifecycleListener->beginChangeNotification");
  }
  

  

  public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchMap) throws Exception {  
    if (Utils.isDebugEnabled()) Utils.debug("AccessControlLifecycleListener->onCreate: " + desc);
    // Every change callback follows the same order: build the record, let the processor record the
    // access-control work, then execute. Nothing is done on a non-admin server. Any failure is
    // routed through abortTransaction so the caller sees an AccessControlManagementException.
    if (isAdmin())  { 
      try { 
        final ChangeRecord r = new ChangeRecord(desc);
        final AccessControlChangeProcessor processor = new AccessControlChangeProcessor(r.getRef(), r);
        processor.doAdd((ServiceDefinition) desc.getData());
        execute(r, scratchMap);
      } catch (Throwable t) {
        abortTransaction(desc.getRef(), t);
      }
    }
  }
  

  

  public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchMap) throws Exception {
    if (Utils.isDebugEnabled()) Utils.debug("AccessControlLifecycleListener->onDelete: " + desc);
    if (isAdmin()) { 
      try { 
        final ChangeRecord r = new ChangeRecord(desc);
        final AccessControlChangeProcessor processor = new AccessControlChangeProcessor(r.getRef(), r);
        processor.doDelete((ServiceDefinition) desc.getData());
        execute(r, scratchMap);
      } catch (Throwable t) {
        abortTransaction(desc.getRef(), t);
      }
    }
  }
  

  

  public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchMap) throws Exception {
    if (Utils.isDebugEnabled()) Utils.debug("AccessControlLifecycleListener->onUpdate: " + desc);
    if (isAdmin()) { 
      try { 
        final ChangeRecord r = new ChangeRecord(desc);
        final ServiceDefinition oldDef = (ServiceDefinition) desc.getOldData();
        final ServiceDefinition newDef = (ServiceDefinition) desc.getNewData();
        final AccessControlChangeProcessor processor = new AccessControlChangeProcessor(r.getRef(), r);
        processor.doUpdate(oldDef, newDef);
        execute(r, scratchMap);
      } catch (Throwable t) {
        abortTransaction(desc.getRef(), t);
      }
    }
  }
  

  

  public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchMap) throws Exception {
    if (Utils.isDebugEnabled()) Utils.debug("AccessControlLifecycleListener->onIdentityChange: " + desc);
    if (isAdmin()) { 
      try { 
        final ChangeRecord r = new ChangeRecord(desc);
        final Ref oldRef = desc.getOriginalIdentity();
        final Ref newRef = desc.getNewIdentity();
        final ServiceDefinition def = (ServiceDefinition) desc.getData();
        final AccessControlChangeProcessor processor = new AccessControlChangeProcessor(newRef, r);
        // The same definition is passed as both old and new data, because a pure identity change
        // keeps the content and only moves it from oldRef to newRef.
        processor.doIdentityChange(oldRef, def, def);
        execute(r, scratchMap);
      } catch (Throwable t) {
        abortTransaction(desc.getRef(), t);
      }
    }
  }
  
  
  

  public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchMap)
  throws Exception {
    if (Utils.isDebugEnabled()) Utils.debug("AccessControlLifecycleListener->onUpdateAndIdentityChange: " + desc);
    if (isAdmin()) { 
      try { 
        final ChangeRecord r = new ChangeRecord(desc);
        final ChangeDescriptor.Update  update = desc.getUpdate();
        final Ref oldRef = desc.getOriginalIdentity();
        final ServiceDefinition oldDef = (ServiceDefinition) update.getOldData();
        final Ref newRef  = desc.getNewIdentity();
        final ServiceDefinition newDef = (ServiceDefinition) update.getNewData();
        // The processor is keyed on the new identity. The old identity and the old definition are
        // passed alongside for the move.
        final AccessControlChangeProcessor processor = new AccessControlChangeProcessor(newRef, r);
        processor.doUpdateAndIdentityChange(oldRef, oldDef, newDef);
        execute(r, scratchMap);
      } catch (Throwable t) {
        abortTransaction(desc.getRef(), t); 
      }
    }
  }
  


  public void endChangeNotification(String session, Map scratchMap) throws Exception { 
    Utils.debug("AccessControlLifecycleListener->endChangeNotification");
  }

  
  

  public void changesCommitted(String session, Map scratchMap) {
    if (!isAdmin()) {
      return;
    }
    Utils.debug("AccessControlLifecycleListener->changesCommitted");
    // After commit the session's change records are no longer needed, so the list is removed from
    // the scratch map. This step is skipped on non-admin servers, where none were created.
    scratchMap.remove(_changeRecordKey);
  }
  



  public void changesRolledback(String session, Map scratchMap) {
    Utils.debug("AccessControlLifecycleListener->changesRolledback");
    // Unlike changesCommitted, rollback clears the list without checking isAdmin. Removing an
    // absent key has no effect.
    scratchMap.remove(_changeRecordKey);
  }



  public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {
    Utils.debug("AccessControlLifecycleListener->beginChangeNotification");
  }



  public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications) {
    Utils.debug("AccessControlLifecycleListener->onLoad");
  }



  public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
    Utils.debug("AccessControlLifecycleListener->endLoadNotification");
  }




  /**
   * An AccessControlManagementException is rethrown as is. Any other throwable is wrapped with the
   * resource ref, so callers always receive the one checked exception type.
   */
  private void abortTransaction(Ref ref, Throwable t) throws AccessControlManagementException { 
    final AccessControlManagementException e;
    if (t instanceof AccessControlManagementException) { 
      e = (AccessControlManagementException) t;
    } else {
      e = new AccessControlManagementException(ref, t);
    }
    if (Utils.isDebugEnabled()) {
      Utils.debug("aborting transaction", e);
    }
    throw e;
  }
  

  

  private void execute(ChangeRecord r, Map scratchMap) throws AccessControlManagementException, ProviderNotFoundException { 
    if (r == null) {
      throw new IllegalStateException();
    }
    final List<ChangeRecord> changelist = getChangelist(scratchMap);
    // The record joins the session list before it runs. A record that then fails stays in the list
    // until commit or rollback clears it.
    changelist.add(r);
    if (Utils.isDebugEnabled()) {
      Utils.debug("registered access control change record: " + r.toDebugString());
    }
    r.execute();
    if (r.failed()) {
      throw new AccessControlManagementException(r);
    }
  }
  




  private List<ChangeRecord> getChangelist(Map scratchMap) { 
    if (scratchMap == null) {
      throw new IllegalStateException();
    }
    final List<ChangeRecord> changes;                        
    // The lookup and the lazy put happen under the scratch map's own lock. Two callbacks of one
    // session therefore share a single list instead of each creating their own.
    synchronized(scratchMap) { 
      Object o = scratchMap.get(_changeRecordKey);
      if (o == null) {
        changes = new ArrayList<ChangeRecord>();
        scratchMap.put(_changeRecordKey, changes); 
      } else {
        if (o instanceof List) { 
          changes = (List<ChangeRecord>) o;
        } else {
          // Only a List is expected under this listener's key. Any other value means the scratch
          // map is in an unexpected state, so it fails fast.
          throw new IllegalStateException("unexpected type: " + o.getClass().getName());
        }
      }
    }
    return changes;
  }

  

  private boolean isAdmin() {
    // Asked on every call, so the answer follows the platform's current server configuration.
    return _platform.getServerConfiguration().isAdmin();
  }

  
  
  
}
