/*
 * Keeps service-provider runtimes in step with configuration changes. For each change callback,
 * the listener narrows the descriptor's data to a ServiceProviderConfig and builds a runtime with
 * createRuntime. Only when config management is enabled on this instance, it applies the change
 * through a ChangeRecord, which registerChange appends to a list kept in the session's scratch
 * map. The shared runtime cache is then updated. On rollback the recorded changes are undone in
 * reverse order, and on commit or rollback the list is dropped. Any failure is rethrown as an
 * Exception whose message says the session will be rolled back.
 */
package com.bea.wli.sb.svcprov;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.security.credentials.pki.ChangeRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ServiceProviderResourceLifecycleListener extends ResourceLifecycleListener {
    /**
     * Single shared instance; getInstance returns it, and the runtime manager registers it with
     * the config service.
     */
    private static final ServiceProviderResourceLifecycleListener _singleton =
        new ServiceProviderResourceLifecycleListener();
    /**
     * Key for this listener's change list in the scratch map. ScratchMapKey does not override
     * equals or hashCode, so lookups match only this exact object and cannot collide with keys
     * stored by other code.
     */
    private final Object _changeRecordKey = new ScratchMapKey();
    private final ServiceProviderRuntimeCache _runtimeCache =
        ServiceProviderRuntimeCache.getInstance();
    private final Platform _platform;

    static ServiceProviderResourceLifecycleListener getInstance() {
        return _singleton;
    }

    private ServiceProviderResourceLifecycleListener() {
        super(true,
            Collections.singleton("ServiceProvider"),
            true);
        assert _runtimeCache != null;
        _platform = PlatformFactory.get();
    }

    public void beginChangeNotification(String session, Map scratchMap)
        throws Exception {
        Utils.debug("ServiceProviderResourceLifecycleListener->beginChangeNotification");
    }

    public void onCreate(String session,
                         ChangeDescriptor.Create desc,
                         Map scratchMap)
        throws Exception {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderResourceLifecycleListener->onCreate: " + desc);
        }
        // Every Throwable, including the Exception that registerChange throws for a failed record,
        // goes to abortTransaction. The cache update below is reached only when all earlier steps
        // succeed.
        try {
            ServiceProviderConfig sp = Utils.narrow(desc.getData());
            ServiceProviderRuntime runtime = createRuntime(sp);
            // On instances without config management the runtime is only cached; no ChangeRecord
            // is made, so there is nothing for changesRolledback to undo for it.
            if (isAdmin()) {
                ChangeRecord r = new ChangeRecord(desc);
                runtime.doAdd(r);
                // Registered after doAdd, so a record that reports failure is still on the list
                // that changesRolledback walks when registerChange aborts.
                registerChange(r, scratchMap);
            }
            _runtimeCache.onCreate(runtime);
        } catch (Throwable t) {
            abortTransaction(desc.getRef(), t);
        }
    }

    public void onDelete(String session,
                         ChangeDescriptor.Delete desc,
                         Map scratchMap)
        throws Exception {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderResourceLifecycleListener->onDelete: " + desc);
        }
        // Captured before the try so the handler can name the resource even when reading the data
        // fails.
        Ref ref = desc.getRef();
        try {
            ServiceProviderConfig sp = Utils.narrow(desc.getData());
            ServiceProviderRuntime runtime = createRuntime(sp);
            if (isAdmin()) {
                ChangeRecord r = new ChangeRecord(desc);
                runtime.doDelete(r);
                registerChange(r, scratchMap);
            }
            // The entry is removed under the ref of the runtime built from the deleted data.
            _runtimeCache.onDelete(runtime);
        } catch (Throwable t) {
            abortTransaction(ref, t);
        }
    }

    public void onUpdate(String session,
                         ChangeDescriptor.Update desc,
                         Map scratchMap)
        throws Exception {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderResourceLifecycleListener->onUpdate: " + desc);
        }
        try {
            ServiceProviderConfig newValue = Utils.narrow(desc.getNewData());
            ServiceProviderRuntime newRuntime = createRuntime(newValue);
            if (isAdmin()) {
                ChangeRecord r = new ChangeRecord(desc);
                ServiceProviderConfig oldValue = Utils.narrow(desc.getOldData());
                // The old runtime is built only on admin instances, because only doUpdate needs
                // it; the cache simply replaces the entry under the new runtime's ref.
                ServiceProviderRuntime oldRuntime = createRuntime(oldValue);
                newRuntime.doUpdate(r, oldRuntime);
                registerChange(r, scratchMap);
            }
            _runtimeCache.onUpdate(newRuntime);
        } catch (Throwable t) {
            abortTransaction(desc.getRef(), t);
        }
    }

    public void onIdentityChange(String session,
                                 ChangeDescriptor.IdentityChange desc,
                                 Map scratchMap)
        throws Exception {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderResourceLifecycleListener->onIdentityChange: "+ desc);
        }
        // desc.getRef() is handed on as the old identity. doIdentityChange receives it, and the
        // cache drops that key before storing the runtime built from the descriptor's data.
        Ref oldRef = desc.getRef();
        try {
            ServiceProviderConfig sp = Utils.narrow(desc.getData());
            ServiceProviderRuntime runtime = createRuntime(sp);
            if (isAdmin()) {
                ChangeRecord r = new ChangeRecord(desc);
                runtime.doIdentityChange(r, oldRef);
                registerChange(r, scratchMap);
            }
            _runtimeCache.onIdentityChange(oldRef, runtime);
        } catch (Throwable t) {
            abortTransaction(desc.getRef(), t);
        }
    }

    public void onUpdateAndIdentityChange(String session,
                                          ChangeDescriptor.UpdateAndIdentityChange desc,
                                          Map scratchMap)
        throws Exception {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderResourceLifecycleListener->onUpdateAndIdentityChange: "+ desc);
        }
        Ref oldRef = desc.getRef();
        try {
            ChangeDescriptor.Update update = desc.getUpdate();
            ServiceProviderConfig oldValue = Utils.narrow(update.getOldData());
            ServiceProviderConfig newValue = Utils.narrow(update.getNewData());
            // Unlike onUpdate, both runtimes are built before the admin check, so a null or
            // unsupported old value fails the change on every instance.
            ServiceProviderRuntime newRuntime = createRuntime(newValue);
            ServiceProviderRuntime oldRuntime = createRuntime(oldValue);
            if (isAdmin()) {
                ChangeRecord r = new ChangeRecord(desc);
                newRuntime.doUpdateAndIdentityChange(r, oldRuntime);
                registerChange(r, scratchMap);
            }
            _runtimeCache.onUpdateAndIdentityChange(oldRef, newRuntime);
        } catch (Throwable t) {
            abortTransaction(oldRef, t);
        }
    }

    public void endChangeNotification(String session,
                                      Map scratchMap)
        throws Exception {
        Utils.debug("ServiceProviderResourceLifecycleListener->endChangeNotification");
    }

    public void changesCommitted(String session,
                                 Map scratchMap) {
        // Non-admin instances never call registerChange, so there is no list to drop.
        if (!isAdmin()) {
            return;
        }
        Utils.debug("ServiceProviderResourceLifecycleListener->changesCommitted");
        scratchMap.remove(_changeRecordKey);
    }

    public void changesRolledback(String session,
                                  Map scratchMap) {
        Utils.debug("ServiceProviderResourceLifecycleListener->changesRolledback");
        // getChangelist never returns null. With no list it stores an empty one, which the loop
        // skips and the remove below drops again.
        List<ChangeRecord> changelist = getChangelist(scratchMap);
        if (changelist != null) {
            // Undo runs newest first, so a resource changed twice in one session is restored
            // through its intermediate state back to the first. Each undo failure is only logged,
            // so the remaining records are still undone.
            for (int i = changelist.size() - 1; i >= 0; --i) {
                try {
                    ChangeRecord change = changelist.get(i);
                    change.undo();
                } catch (Throwable t) {
                    Utils.debug(t.getMessage(), t);
                }
            }
        }
        scratchMap.remove(_changeRecordKey);
    }

    public void beginLoadNotification(String session,
                                      Map scratchPadForLoadNotifications) {
        Utils.debug("ServiceProviderResourceLifecycleListener->beginChangeNotification");
    }

    public void onLoad(String session,
                       ChangeDescriptor.Create desc,
                       Map scratchPadForLoadNotifications) {
        Utils.debug("ServiceProviderResourceLifecycleListener->onLoad");
        // Load has no ChangeRecord and no abort wrapper: the runtime goes straight into the cache,
        // and an exception from narrowing or createRuntime propagates unchanged.
        ServiceProviderConfig sp = Utils.narrow(desc.getData());
        ServiceProviderRuntime runtime = createRuntime(sp);
        _runtimeCache.onLoad(runtime);
    }

    public void endLoadNotification(String session,
                                    Map scratchPadForLoadNotifications) {
        Utils.debug("ServiceProviderResourceLifecycleListener->endLoadNotification");
    }

    /**
     * Never returns normally: it always throws, attaching the cause when one is given. A null ref
     * puts the name "null" into the message.
     */
    private void abortTransaction(Ref ref, Throwable t)
        throws Exception {
        String name = (ref != null ? ref.getFullName() : null);
        String msg = "failed to activate changes for service key provider '" +
            name + "', the session will be rolled-back";
        if (t != null) {
            throw new Exception(msg, t);
        } else {
            throw new Exception(msg);
        }
    }

    /**
     * Maps a config to its runtime class, handling only PROXY_SERVICE_PROVIDER. A null config
     * gives IllegalArgumentException, and any other type that gets past Utils.validateType gives
     * IllegalStateException.
     */
    private static ServiceProviderRuntime createRuntime(ServiceProviderConfig sp) {
        if (sp == null) {
            throw new IllegalArgumentException();
        }
        ServiceProviderType type = sp.getType();
        Utils.validateType(type);
        switch (type) {
            case PROXY_SERVICE_PROVIDER:
                return new ProxyServiceProviderRuntime((ProxyServiceProviderConfig) sp);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Appends the applied record to this session's change list, then aborts if the record reports
     * failure. The calling callback's catch-all wraps that abort in its own Exception, with this
     * one as the cause.
     */
    private void registerChange(ChangeRecord r, Map scratchMap)
        throws Exception {
        if (r == null) {
            throw new IllegalStateException();
        }
        List<ChangeRecord> changelist = getChangelist(scratchMap);
        changelist.add(r);
        if (r.failed()) {
            abortTransaction(r.getRef(), null);
        }
    }

    /**
     * Lazily creates the per-session change list under _changeRecordKey. The lookup and insert are
     * synchronized on the scratch map, so concurrent callers in one session get the same list. Any
     * other type stored under the key gives IllegalStateException.
     */
    private List<ChangeRecord> getChangelist(Map scratchMap)
    {
        if (scratchMap == null) {
            throw new IllegalStateException();
        }
        List<ChangeRecord> changes;
        synchronized (scratchMap) {
            Object o = scratchMap.get(_changeRecordKey);
            if (o == null) {
                changes = new ArrayList<ChangeRecord>();
                scratchMap.put(_changeRecordKey, changes);
            } else {
                if (!(o instanceof List)) {
                    throw new IllegalStateException("unexpected type: " + o.getClass().getName());
                }
                changes = (List<ChangeRecord>) o;
            }
        }
        return changes;
    }

    private static final class ScratchMapKey implements Serializable {
        static final long serialVersionUID = 1L;
    }

    /**
     * True when this instance's configuration enables config management; it is read on every call
     * rather than cached.
     */
    private boolean isAdmin() {
        return _platform.getInstanceConfiguration().isConfigManagementEnabled();
    }
}
