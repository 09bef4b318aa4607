/*
 * Keeps objects built from config resources, keyed by Ref, and drops entries when the config
 * service reports that those resources changed. Reads on a thread with no current session go
 * through a shared map guarded by a lock object. Reads inside a session call create and never
 * touch that map. Change notifications reach a registered listener, which edits a per-transaction
 * copy of the map obtained through getTransactionCache. The transaction listener installs that
 * copy as the shared map on commit and discards it on rollback. Values are held through weak, soft
 * or strong references, chosen once at construction.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionConflictException;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.Transactional;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A default implementation of a cache of objects built from config resources.
 * Entries are evicted when the resources they are built from change.
 */
abstract public class DefaultResourceCache<K> {
    /**
     * Reference strength for cached values: weak entries can be cleared once nothing else holds
     * the value, soft ones may be cleared when memory runs low, and hard ones stay until evicted.
     */
    public enum CacheReferenceType {
        weak, soft, hard
    }

    private CacheReferenceType _cacheRefType;
    /**
     * Shared map used for reads outside sessions. A commit replaces the whole map rather than
     * editing it, so a reader holding _key sees either the old map or the new one.
     */
    private ICache<K> _cache;
    private TransactionListener _txListener;
    private ConfigService _configService;

    /**
     * Defaults to weak references.
     */
    protected DefaultResourceCache(ConfigService configService, String typeId, boolean isSelfDependent) throws Exception {
        this(configService, typeId, isSelfDependent, CacheReferenceType.weak);
    }

    /**
     * A basic constructor binds a type id to a boolean.
     * @param typeId the type id to associate with this cache
     * @param isSelfDependent if resources of this type id affect other resources of this type id
     * @param refType the reference type to use
     */
    protected DefaultResourceCache(ConfigService configService, String typeId, boolean isSelfDependent, CacheReferenceType refType) throws Exception {
        // The listener watches only typeId. When isSelfDependent is true, updating one resource of
        // this type also evicts the related resources of the same type.
        CacheListener listener = new CacheListener(typeId,isSelfDependent);
        init(configService, listener, refType);
    }

    protected DefaultResourceCache(ConfigService configService, Map<String,String[]> mappings) throws Exception {
        this(configService, mappings, CacheReferenceType.weak);
    }

    /**
     * A preferred constructor that binds a source type id to a list of destination type ids that
     * are meant to be evicted when the source type is modified.
     * @param mappings the mappings of source type ids to an array of destination type ids.
     * @param refType the reference type to use
     */
    protected DefaultResourceCache(ConfigService configService, Map<String,String[]> mappings, CacheReferenceType refType) throws Exception {
        // For example, the mapping {"A" -> ["B","C"]} watches A resources. An update to an A
        // evicts that A and the related B and C resources found through the reference map.
        CacheListener listener = new CacheListener(mappings);
        init(configService, listener, refType);
    }

    private void init(ConfigService configService, CacheListener listener, CacheReferenceType refType) throws Exception {
        _cacheRefType = refType;
        // Must come after _cacheRefType is set, because newCache chooses the map kind from it.
        _cache = newCache(null);
        _txListener = new TransactionListener();
        _configService = configService;
        // Registration comes last, once _cache and _txListener exist, because notifications use
        // both.
        _configService.registerResourceLifecycleListener(listener);
    }

    private class CacheListener extends DefaultResourceListener {
        private Map<String,HashSet<String>> _mapping = new HashMap<String,HashSet<String>>();

        public CacheListener(String typeId, boolean isSelfDependent) {
            super(true, Collections.singleton(typeId), true);
            HashSet<String> typeIdSet = new HashSet<String>();
            // The set is stored even when it stays empty, so onUpdateParents finds an entry and
            // returns early.
            _mapping.put(typeId, typeIdSet);
            if(isSelfDependent) {
                typeIdSet.add(typeId);
            }
        }

        public CacheListener(Map<String,String[]> mappings) {
            super(true, mappings.keySet(), true);
            for(String typeId : mappings.keySet()) {
                HashSet<String> typeIdSet = new HashSet<String>();
                _mapping.put(typeId,typeIdSet);
                // Repeated destination ids collapse into one entry of the set.
                for(String tid : mappings.get(typeId)) {
                    typeIdSet.add(tid);
                }
            }
        }

        public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications) throws Exception {
            onDelete(desc.getRef());
        }

        public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications) throws Exception {
            // An update evicts the resource's own entry first and then the related entries.
            onDelete(desc.getRef());
            onUpdateParents(desc.getRef());
        }

        public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map sp) throws Exception {
            // A pure rename keeps the cached value and moves it to the new ref.
            onIdentityChange(desc.getRef(), desc.getNewIdentity());
        }

        public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map sp) throws Exception {
            // The entry under the old identity is evicted, and related resources are looked up
            // from the new identity.
            onDelete(desc.getRef());
            onUpdateParents(desc.getNewIdentity());
        }

        private void onDelete(Ref ref) {
            ICache<K> cache = getTransactionCache();
            cache.remove(ref);
        }

        private void onIdentityChange(Ref oldRef, Ref newRef) {
            ICache<K> cache = getTransactionCache();
            // remove returns null when the entry is absent and also when a weak or soft reference
            // has already been cleared. In both cases nothing is moved.
            K k = cache.remove(oldRef);
            if (k!=null) {
                cache.put(newRef,k);
            }
        }

        private void onUpdateParents(Ref ref) {
            ICache<K> cache = getTransactionCache();
            HashSet<String> typeIds = _mapping.get(ref.getTypeId());
            // An empty set means no related types are affected. The resource's own entry was
            // already removed by the caller.
            if(typeIds.isEmpty()) return;
            ConfigContext core = _configService.getConfigContext();
            ReferenceMap refMap = core.getReferenceMap();
            // Related refs, restricted to the mapped type ids, come from the reference map, and
            // each one is evicted from the transaction copy.
            List<Ref> refs = refMap.getAncestorsOrDescendents(ref,typeIds,true,true,null);
            for(Ref cur : refs) {
                cache.remove(cur);
            }
        }
    }

    /**
     * Serves two roles: it is the lock for _cache, and it is the key under which each transaction
     * stores its private copy of the map.
     */
    private final Object _key = new Object();

    /**
     * Builds the value for a ref. It is called on every miss outside a session and on every read
     * inside one.
     */
    abstract protected K create(Ref ref) throws NotFoundException, ResourceException;

    /**
     * Obtains an object associated with a ref
     * @param ref the ref
     * @return K the value tied to the ref
     * @throws com.bea.wli.config.component.NotFoundException
     * @throws com.bea.wli.sb.resources.ResourceException
     */
    public K getResource(Ref ref) throws NotFoundException, ResourceException {
        // No session on this thread: read through the shared map.
        if (CallContext.getCurrentThreadSession() == null) {
            K k = null;
            synchronized (_key) {
                k = _cache.get(ref);
            }
            // A miss also occurs when a weak or soft reference has been cleared. create runs
            // outside the lock, so two threads can each build a value for the same ref, and the
            // later put replaces the earlier one.
            if (k == null) {
                k = create(ref);
                synchronized (_key) {
                    _cache.put(ref,k);
                }
            }
            return k;
        } else {
            // Inside a session the value is built fresh and not stored, so the shared map only
            // receives values built outside sessions.
            return create(ref);
        }
    }

    /**
     * Remove a resource from the cache
     * @param ref the ref key
     */
    public void removeResource(Ref ref) {
        // Inside a session this call does nothing.
        if (CallContext.getCurrentThreadSession()==null) {
            synchronized (_key) {
                _cache.remove(ref);
            }
        }
    }

    /**
     * The first call in a transaction enlists _txListener and copies the shared map. Later calls
     * in the same transaction return that copy, so every eviction in the transaction builds up in
     * one map until commit or rollback.
     */
    private ICache<K> getTransactionCache() {
        Transaction tr = TransactionManager.getTransaction();
        ICache<K> cache = (ICache<K>) tr.getContext(_key);
        if (cache==null) {
            try {
                tr.getTransactionManager().enlistAsWrite(_txListener);
            } catch (TransactionConflictException e) {
                // An enlistment conflict is rethrown as an unchecked exception, which fails the
                // change notification.
                throw new IllegalStateException(e);
            }
            synchronized (_key) {
                // The copy is taken under the lock so it cannot overlap a put from getResource.
                cache = newCache(_cache);
            }
            tr.addToContext(_key,cache);
        }
        return cache;
    }

    private class TransactionListener implements Transactional {

        public void prepareForCommit() throws Exception {
        }

        /**
         * Runs only if getTransactionCache enlisted this listener, which also stored a copy under
         * _key. The null check covers a missing copy.
         */
        public void commit() {
            Transaction tr = TransactionManager.getTransaction();
            ICache<K> cache = (ICache<K>) tr.getContext(_key);
            if (cache!=null) {
                synchronized(_key) {
                    // The transaction's copy becomes the shared map that later reads outside
                    // sessions use.
                    _cache = cache;
                }
            }
        }

        public void rollback() {
            Transaction tr = TransactionManager.getTransaction();
            // Rollback drops the copy and leaves the shared map as it was.
            tr.removeFromContext(_key);
        }

        public String getName() {
            return null;
        }
    }

    private interface ICache<V> {
        V put(Ref key, V value);
        V get(Ref key);
        V remove(Ref key);
    }

    /**
     * Builds an empty map of the configured kind, or copies the given one. Each constructor casts
     * its source to its own class, which holds because _cacheRefType never changes after init.
     */
    private ICache<K> newCache(ICache<K> cache) {
        if(_cacheRefType == CacheReferenceType.weak) {
            return new WeakCache(cache);
        } else if(_cacheRefType == CacheReferenceType.soft) {
            return new SoftCache(cache);
        } else {
            return new HardCache(cache);
        }
    }

    private class WeakCache implements ICache<K> {
        private Map<Ref,WeakReference<K>> _map;

        public WeakCache(ICache<K> map) {
            // Copies the map of reference objects, so the copy shares the same WeakReference
            // instances and the values they point to.
            _map = (map==null) ? new HashMap<Ref,WeakReference<K>>() : new HashMap<Ref,WeakReference<K>>(((WeakCache)map)._map);
        }

        public K put(Ref key, K value) {
            WeakReference<K> ref = _map.put(key,new WeakReference<K>(value));
            // Returns the previous value, or null when there was none or its reference had been
            // cleared.
            return (ref==null) ? null : ref.get();
        }

        public K get(Ref key) {
            WeakReference<K> ref = _map.get(key);
            return (ref==null) ? null : ref.get();
        }

        public K remove(Ref key) {
            WeakReference<K> ref = _map.remove(key);
            return (ref==null) ? null : ref.get();
        }
    }

    private class SoftCache implements ICache<K> {
        private Map<Ref,SoftReference<K>> _map;

        public SoftCache(ICache<K> map) {
            // Like WeakCache, but soft references survive until memory runs low.
            _map = (map==null) ? new HashMap<Ref,SoftReference<K>>() : new HashMap<Ref,SoftReference<K>>(((SoftCache)map)._map);
        }

        public K put(Ref key, K value) {
            SoftReference<K> ref = _map.put(key,new SoftReference<K>(value));
            return (ref==null) ? null : ref.get();
        }

        public K get(Ref key) {
            SoftReference<K> ref = _map.get(key);
            return (ref==null) ? null : ref.get();
        }

        public K remove(Ref key) {
            SoftReference<K> ref = _map.remove(key);
            return (ref==null) ? null : ref.get();
        }
    }

    private class HardCache implements ICache<K> {
        private Map<Ref,K> _map;

        public HardCache(ICache<K> map) {
            // Values are held strongly and leave only through remove or a map replacement.
            _map = (map==null) ? new HashMap<Ref,K>() : new HashMap<Ref,K>(((HardCache)map)._map);
        }

        public K put(Ref key, K value) {
            return _map.put(key,value);
        }

        public K get(Ref key) {
            return _map.get(key);
        }

        public K remove(Ref key) {
            return _map.remove(key);
        }
    }
}
