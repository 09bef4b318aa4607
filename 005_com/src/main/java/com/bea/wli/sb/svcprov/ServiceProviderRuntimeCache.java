/*
 * Process-wide map from provider ref to runtime. The lifecycle listener's callbacks fill it, and
 * the runtime manager reads it when a credential is requested. Every access locks the map itself,
 * so only one reader or writer runs at a time. Load, create and update replace the entry under the
 * runtime's ref, delete removes it, and identity changes move it to the new key.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.config.transaction.TransactionalMap;

import java.util.Map;

final class ServiceProviderRuntimeCache {
    private static final ServiceProviderRuntimeCache _singleton = new ServiceProviderRuntimeCache();
    private final Map<Ref, ServiceProviderRuntime> _m;

    static ServiceProviderRuntimeCache getInstance() {
        return _singleton;
    }

    private ServiceProviderRuntimeCache()
    {
        _m = new TransactionalMap("ServiceProviderRuntimeCache");
    }

    /**
     * The ref is validated first, so an invalid ref fails before the lookup; returns null when no
     * runtime is stored under it.
     */
    ServiceProviderRuntime get(Ref ref)
    {
        Utils.validateServiceProviderRef(ref);
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.get(" + ref.getFullName() + ")");
        }
        ServiceProviderRuntime runtime = null;
        try {
            synchronized (_m) {
                runtime = _m.get(ref);
            }
        } catch (Exception e) {
            unexpectedError(e);
        }
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.get(" + ref.getFullName() + ") " +
                "returned " + runtime);
        }
        return runtime;
    }

    void onLoad(ServiceProviderRuntime runtime) {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.onLoad: " + runtime);
        }
        synchronized (_m) {
            _m.put(runtime.getRef(), runtime);
        }
    }

    void onCreate(ServiceProviderRuntime runtime)
    {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.onCreate: " + runtime);
        }
        synchronized (_m) {
            _m.put(runtime.getRef(), runtime);
        }
    }

    void onDelete(ServiceProviderRuntime runtime)
    {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.onDelete: " + runtime);
        }
        synchronized (_m) {
            _m.remove(runtime.getRef());
        }
    }

    void onUpdate(ServiceProviderRuntime runtime)
    {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.onUpdate: " + runtime);
        }
        synchronized (_m) {
            _m.put(runtime.getRef(), runtime);
        }
    }

    void onIdentityChange(Ref oldRef, ServiceProviderRuntime runtime)
    {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.onIdentityChange: " + runtime);
        }
        synchronized (_m) {
            // Remove comes before put. If the old and new refs are equal, the reverse order would
            // delete the entry just stored.
            _m.remove(oldRef);
            _m.put(runtime.getRef(), runtime);
        }
    }

    void onUpdateAndIdentityChange(Ref oldRef, ServiceProviderRuntime newRuntime)
    {
        if (Utils.isDebugEnabled()) {
            Utils.debug("ServiceProviderRuntimeCache.onUpdateAndIdentityChange: " + newRuntime);
        }
        synchronized (_m) {
            _m.remove(oldRef);
            _m.put(newRuntime.getRef(), newRuntime);
        }
    }

    /**
     * RuntimeExceptions are rethrown as they are, and checked ones are wrapped so callers need not
     * declare them.
     */
    private static void unexpectedError(Throwable t) {
        Utils.debug("unexpected error", t);
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        throw new RuntimeException("unexpected error", t);
    }
}
