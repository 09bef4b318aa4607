package com.bea.wli.config.derivedcache.impl;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.resource.ChangeDescriptor;
import com.bea.wli.config.spi.DerivedTypeDef;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType;
import com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType;
import com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType;
import com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;
import com.googlecode.concurrentlinkedhashmap.EvictionListener;

import java.lang.ref.Reference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This class is a cache of the derived values that have been computed.
 * This cache is consulted for a ref before calling computeData on any
 * DerivedTypeDef. Each cached value is kept together with the versions of
 * the refs that were accessed while computing it, so a cached value is only
 * reused while those refs are unchanged.
 */
final class DerivedCache {

    /**
     * Information about a derivation.
     * This is an information pair consisting of a DerivedRef and the derivation itself.
     */
    static class DerivedValueInfo {
        private final DerivedRef derivedRef;
        private final Object derivedValue;
        private final long computeTime;

        /**
         * computeTime is the time in milliseconds spent computing the value, kept so hits can be
         * credited with the time they saved.
         */
        public DerivedValueInfo(DerivedRef derivedRef, Object derivedValue, long computeTime) {
            this.derivedRef = derivedRef;
            this.derivedValue = derivedValue;
            this.computeTime = computeTime;
        }
        public DerivedRef getDerivedRef() {
            return derivedRef;
        }
        public Object getDerivedValue() {
            return derivedValue;
        }
        public long getComputeTime() {
            return computeTime;
        }
    }

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final CacheDescriptor desc;
    private final DerivedResourceManagerImpl manager;

    /**
     * This is a map from a DerivedRef to a derived value. It is guarded by a lock. Values are held
     * softly, weakly or hard depending on the CacheDescriptor configuration. A hard cache is a bounded
     * ConcurrentLinkedHashMap, the other types use a plain HashMap, which is not safe for reads
     * concurrent with a write.
     */
    private final Map<DerivedRef, WrappedValue> derivedValueCache;

    /**
     * This maps each ref to the set of its derivations, some of which may now be
     * invalid or dead. This information is used to find out if at least one of the derivations is valid
     * and if not, to compute the derived value.
     */
    private final Map<Ref, Set<DerivedRef>> derivations;

    /**
     * Fast-path derivations for refs, filled in by the caller and cleared whenever
     * changes are committed. It is a concurrent map since it is modified by multiple threads.
     */
    private final Map<Ref, DerivedRef> validCoreDerivations;

    private final AtomicInteger numDerivationsSinceLastCleanup;
    private final AtomicInteger numDerivations;
    private volatile int numReadLocksObtained = 0;
    private volatile int numWriteLocksObtained = 0;
    private AtomicLong numHits;
    private AtomicLong numMisses;
    private AtomicLong totalComputeTime;
    private AtomicLong totalComputeTimeForHits;

    /**
     * Lifecycle listener that clears the fast-path derivations whenever changes are committed.
     */
    private class Purger extends ResourceLifecycleListener {

        private Purger() {
            super(true, null, true);
        }

        public void beginChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void onCreate(String session, ChangeDescriptor.Create create, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void onDelete(String session, ChangeDescriptor.Delete delete, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void onUpdate(String session, ChangeDescriptor.Update update, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void onIdentityChange(String session, ChangeDescriptor.IdentityChange identityChange, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange updateAndIdentityChange, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void endChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
        }

        public void changesRolledback(String session, Map scratchPadForChangeNotifications) {
        }

        public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {
        }

        public void onLoad(String session, ChangeDescriptor.Create create, Map scratchPadForLoadNotifications) {
        }

        public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
        }

        /**
         * Clearing on every commit is what keeps the unchecked fast path from serving values
         * computed before the commit.
         */
        public void changesCommitted(String session, Map scratchPadForChangeNotifications) {
            // committed changes may invalidate any fast-path derivation
            validCoreDerivations.clear();
        }
    }

    DerivedCache(CacheDescriptor desc, DerivedResourceManagerImpl manager) {
        if (desc == null) {
            throw new IllegalArgumentException("null cache descriptor");
        }
        if (manager == null) {
            throw new IllegalArgumentException("null resource manager");
        }
        this.desc = desc;
        this.manager = manager;
        // A hard cache is bounded by the configured capacity and evicts entries itself. Weak and
        // soft caches are unbounded and shrink only through garbage collection plus the periodic
        // sweep.
        if (desc.getType() == CacheDescriptor.CacheReferenceType.hard) {
            this.derivedValueCache = newConcurrentLinkedHashMap(desc.getCapacity());
        } else {
            this.derivedValueCache = new HashMap<DerivedRef, WrappedValue>();
        }
        this.derivations = new HashMap<Ref, Set<DerivedRef>>();
        this.numDerivationsSinceLastCleanup = new AtomicInteger(0);
        this.numDerivations = new AtomicInteger(0);
        this.validCoreDerivations = new ConcurrentHashMap<Ref, DerivedRef>();
        numHits = new AtomicLong(0);
        numMisses = new AtomicLong(0);
        totalComputeTime = new AtomicLong(0);
        totalComputeTimeForHits = new AtomicLong(0);
        // The listener is registered for the life of the cache, so the fast-path map is cleared on
        // every commit from construction onward.
        manager.getConfigService().registerResourceLifecycleListener( new Purger() );
    }

    CacheDescriptor getCacheDescriptor() { return desc; }

    int getCapacity() {
        if (desc.getType() == CacheDescriptor.CacheReferenceType.hard) {
            return desc.getCapacity();
        } else {
            // Weak and soft caches have no configured bound, so the largest int is reported as
            // their capacity.
            return Integer.MAX_VALUE;
        }
    }

    DerivedResourceManagerImpl.CacheStats getCacheStats() {
        int numAlternatives = 0;
        for (Set<DerivedRef> alternatives :derivations.values()) {
            numAlternatives += alternatives.size();
        }
        return new DerivedResourceManagerImpl.CacheStats(numDerivations.get(),
                derivedValueCache.size(),
                numReadLocksObtained, numWriteLocksObtained,
                derivations.size(), numAlternatives);
    }

    int getNumElements() { return derivedValueCache.size(); }

    long getNumHits() { return numHits.longValue(); }

    long getNumMisses() { return numMisses.longValue(); }

    long getTotalComputeTime() { return totalComputeTime.longValue(); }

    long getTotalComputeTimeForHits() { return totalComputeTimeForHits.longValue(); }

    /**
     * Looks the ref up in the fast-path derivations only.
     * @param ref ref
     * @return the derived value if it is in the cache and not expired/dead, else null.
     */
    Object get_FastPath(Ref ref) {
        lock.readLock().lock();
        try {
            numReadLocksObtained++;
            DerivedTypeDef dtd = manager.getResolvedDerivedTypeDef(ref.getTypeId());
            // fastpath: this map is managed by the caller, so the dependencies of the
            // derivation are not checked here; the value is returned if it is present in the cache.
            DerivedRef alternative = validCoreDerivations.get(ref);
            if (alternative == null) return null;

            WrappedValue wvalue = derivedValueCache.get(alternative);
            if (wvalue == null) {
                return null;
            }
            Object derivedValue = wvalue.getValue();
            if (derivedValue == null) {
                return null;
            }
            if (dtd.isExpired(ref, derivedValue)) {
                return null;
            }
            numHits.incrementAndGet();
            totalComputeTimeForHits.addAndGet(wvalue.getComputeTime());
            return derivedValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * No checks are done here.
     * @param ref ref
     * @param dref dependency tracking for this ref.
     */
    void put_FastPath(Ref ref, DerivedRef dref) {
        // Overwrites any earlier fast-path derivation for the ref.
        validCoreDerivations.put(ref, dref);
    }

    /**
     * Returns a valid cached derivation for the ref, or computes the value and puts it
     * in the cache. If another thread has meanwhile put a valid value for the same
     * derivation in the cache, the existing one is returned.
     * @param ref ref
     * @return DerivedValueInfo
     */
    DerivedValueInfo get(Ref ref) throws NotFoundException {
        DerivedValueInfo result = getDerivedValueInfo(ref);
        if (result != null) {
            numHits.incrementAndGet();
            totalComputeTimeForHits.addAndGet(result.getComputeTime());
            return result;
        }
        // The value is computed with no lock held, so two threads can compute the same ref at
        // once. addDerivedValueInfo then returns whichever valid entry is already stored, and each
        // thread still counts a miss.
        result = deriveTheValue(ref);
        result = addDerivedValueInfo(result);
        numMisses.incrementAndGet();
        return result;
    }

    /**
     * Returns null whenever no usable entry exists: no alternatives for the ref, none with valid
     * dependencies, no cache entry, a collected value, or an expired value.
     */
    private DerivedValueInfo getDerivedValueInfo(Ref ref) throws NotFoundException {
        lock.readLock().lock();
        try {
            numReadLocksObtained++;
            DerivedTypeDef dtd = manager.getResolvedDerivedTypeDef(ref.getTypeId());
            Set<DerivedRef> alternatives = derivations.get(ref);
            if (alternatives == null) {
                return null;
            }
            DerivedRef alternative = findValidAlternative(alternatives);
            if (alternative == null) {
                return null;
            }
            WrappedValue wvalue = derivedValueCache.get(alternative);
            if (wvalue == null) {
                return null;
            }
            Object derivedValue = wvalue.getValue();
            if (derivedValue == null) {
                return null;
            }
            if (dtd.isExpired(ref, derivedValue)) {
                return null;
            }
            return new DerivedValueInfo(alternative, derivedValue, wvalue.getComputeTime());
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Stores info unless a valid, unexpired value is already cached under the same DerivedRef. In
     * that case the existing value and its compute time are returned and info is discarded.
     */
    private DerivedValueInfo addDerivedValueInfo(DerivedValueInfo info) {
        // check under the read lock first; if the derivation is not present, check
        // again under the write lock since another thread may have added it in between.
        lock.readLock().lock();
        try {
            numReadLocksObtained++;
            WrappedValue wvalue = derivedValueCache.get(info.getDerivedRef());
            if (wvalue != null) {
                DerivedTypeDef dtd = manager.getResolvedDerivedTypeDef(info.getDerivedRef().getRef().getTypeId());
                Object derivedValue = wvalue.getValue();
                if ((derivedValue != null) && (!dtd.isExpired(info.getDerivedRef().getRef(), derivedValue))) {
                    // this value already exists
                    return new DerivedValueInfo(info.getDerivedRef(), derivedValue, wvalue.getComputeTime());
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        // The read lock is released before the write lock is taken, because a
        // ReentrantReadWriteLock cannot be upgraded in place. Another thread may add the entry in
        // that gap, hence the second check below.
        lock.writeLock().lock();
        try {
            numWriteLocksObtained++;
            WrappedValue wvalue = derivedValueCache.get(info.getDerivedRef());
            if (wvalue != null) {
                DerivedTypeDef dtd = manager.getResolvedDerivedTypeDef(info.getDerivedRef().getRef().getTypeId());
                Object derivedValue = wvalue.getValue();
                if ((derivedValue != null) && (!dtd.isExpired(info.getDerivedRef().getRef(), derivedValue))) {
                    // this value already exists
                    return new DerivedValueInfo(info.getDerivedRef(), derivedValue, wvalue.getComputeTime());
                }
            }
            // no valid derivation is present, so add this derivation
            // to both the derived map and to the derivation info set
            Set<DerivedRef> alternatives = derivations.get(info.getDerivedRef().getRef());
            if (alternatives == null) {
                alternatives = new HashSet<DerivedRef>(4);
                derivations.put(info.getDerivedRef().getRef(), alternatives);
            }
            alternatives.add(info.getDerivedRef());
            // WrappedValue rejects null, so a computeData result of null makes this throw
            // IllegalArgumentException instead of being cached.
            WrappedValue val = new WrappedValue(desc.getType(), info.getDerivedRef().getRef(), info.getDerivedValue(), manager.getGarbageCollectionNotifier(), info.getComputeTime());
            // On a hard cache this put can evict an entry, and the eviction listener runs with
            // this write lock held.
            derivedValueCache.put(info.getDerivedRef(), val);
            // The counter is raised per computation in deriveTheValue, not per add. With a cleanup
            // frequency of 100, the first add after 100 computations since the last cleanup runs
            // the sweep, including computations whose result lost the race.
            if (numDerivationsSinceLastCleanup.get() >= desc.getCleanupFrequency()) {
                // The sweep takes the write lock again. This works because the write lock is
                // reentrant.
                retireDeadOrInvalidatedReferences();
            }
            return info;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Throws NotFoundException before any computation if the type definition rejects the ref.
     */
    private DerivedValueInfo deriveTheValue(Ref ref) throws NotFoundException {
        DerivedTypeDef dtd = manager.getResolvedDerivedTypeDef(ref.getTypeId());
        if (!dtd.isValidRef(ref)) {
            throw new NotFoundException(ref);
        }
        ResourceAccess ra = ResourceAccess.getResourceAccess();
        // compute the value, keeping track of the resources that were accessed
        // so they become the dependencies of the derivation.
        long computeStart = System.currentTimeMillis();
        // Every ref read by computeData inside this scope is collected and becomes a dependency of
        // the new DerivedRef. Anything computed outside the scope would go untracked and never
        // invalidate the value.
        ra.enterNewScope("derivedvaluecomputation", true);
        Object data;
        ResourceAccess.ScopedAccess sa;
        try {
            data = dtd.computeData(ref);
            numDerivations.incrementAndGet();
            numDerivationsSinceLastCleanup.incrementAndGet();
        } finally {
            // The scope is left in finally so the scope stack stays balanced when computeData
            // throws. In that case the exception propagates and the counters are not incremented.
            sa = ra.leaveScope();
        }
        // Measured in milliseconds and includes entering the tracking scope. This is the time
        // later credited to hits of this entry.
        long computeTime = System.currentTimeMillis() - computeStart;
        DerivedRef dref = new DerivedRef(ref, sa.getRefsAccessed());
        totalComputeTime.addAndGet(computeTime);
        return new DerivedValueInfo(dref, data, computeTime);
    }

    private DerivedRef findValidAlternative(Set<DerivedRef> alternatives) {
        // The existence checks below run in a scope that does not collect refs, so the lookups
        // made while validating are not recorded as accessed refs. The finally block always leaves
        // the scope, even if a check throws.
        ResourceAccess.getResourceAccess().enterNewScope("black_hole", /* collectRefs */ false);
        try {
            ConfigContext cc = manager.getConfigService().getConfigContext();
            for (DerivedRef alternative : alternatives) {
                if (isValidAlternative(cc, alternative)) {
                    return alternative;
                }
            }
        } finally {
            ResourceAccess.getResourceAccess().leaveScope();
        }
        return null;
    }

    /**
     * This returns a boolean if this alternative has any invalid resources or
     * not.
     * @param cc cc
     * @param alternative alternative
     * @return boolean if this alternative has any invalid resources or not
     */
    private boolean isValidAlternative(ConfigContext cc, DerivedRef alternative) {
        for (ResourceAccess.VersionedRef vref : alternative.getDependencies()) {
            if (manager.isDerivedTypeId(vref.getRef().getTypeId())) {
                // dependencies on derived types are not checked here; they are treated as valid.
                continue;
            }
            // Checks run in a fixed order: the exact version is looked for first, and only on a
            // miss is the bare ref checked. Swapping the two would treat a resource that still
            // exists at the recorded version as changed.
            if (((ConfigContextImpl)cc).exists(vref)) {
                // this alternative depends on some resource and it exists and at this version
                // therefore roll on and check if the others are ok.
                continue;
            }
            // Still present but not at the recorded version, so the cached value was computed from
            // content that has since been replaced.
            if (cc.exists(vref.getRef())) {
                // resource exists, but at a different version.
                // this alternative is dead and invalidated.
                return false;
            }
            // A recorded version of 0 marks a ref that did not exist while the value was computed.
            // It still does not exist, so that dependency still holds.
            if (vref.getVersion() == 0L) {
                // this alternative depends on a resource that is non-existent.
                // and it was non-existent then. therefore it is ok.
                continue;
            }
            // somewhere down the line, this resource was deleted and this ref is invalid
            // dead reference. all alternatives using this are dead and need to be removed.
            return false;
        }
        return true;
    }

    private void retireDeadOrInvalidatedReferences() {
        lock.writeLock().lock();
        try {
            // Keys are collected first and removed after the loop, so the map is not modified
            // while its entry set is being iterated.
            Set<DerivedRef> toBeRemoved = new HashSet<DerivedRef>();
            // remove dead junk values
            for (Map.Entry<DerivedRef, WrappedValue> e : derivedValueCache.entrySet()) {
                DerivedRef dref = e.getKey();
                WrappedValue wvalue = e.getValue();
                Object derivedValue = wvalue.getValue();
                if (derivedValue == null) {
                    // GC 'd the reference
                    toBeRemoved.add(dref);
                    continue;
                }
                Ref ref = dref.getRef();
                if (manager.getResolvedDerivedTypeDef(ref.getTypeId()).isExpired(ref, derivedValue)) {
                    // derived value has expired
                    toBeRemoved.add(dref);
                }
            }
            derivedValueCache.keySet().removeAll(toBeRemoved);

            // remove invalidated derivations wrt the removed derived values
            Set<DerivedRef> aliveDerivedRefs = new HashSet<DerivedRef>(derivedValueCache.keySet());
            Iterator<Set<DerivedRef>> i = derivations.values().iterator();
            while (i.hasNext()) {
                Set<DerivedRef> alternatives = i.next();
                alternatives.retainAll(aliveDerivedRefs);
                // Empty sets are dropped so getDerivedValueInfo sees null for the ref instead of
                // an empty set.
                if (alternatives.size() == 0) {
                    i.remove();
                }
            }
            numDerivationsSinceLastCleanup.set(0);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private ConcurrentLinkedHashMap<DerivedRef, WrappedValue> newConcurrentLinkedHashMap(int cachesize) {
        ConcurrentLinkedHashMap.Builder<DerivedRef, WrappedValue> builder = new ConcurrentLinkedHashMap.Builder();
        builder.maximumWeightedCapacity(cachesize);
        builder.listener(new EvictionListener<DerivedRef, WrappedValue>() {
            public void onEviction(DerivedRef dref, WrappedValue wrap) {
                // the cache is only modified under the write lock, so eviction must happen under it too
                if (lock.isWriteLockedByCurrentThread() == false) {
                    throw new RuntimeException("######  ConcurrentLinkedHashMap Eviction called outside write lock");
                }
                // the write lock is held here, so the derivations can be updated
                Set<DerivedRef> alternatives = derivations.get(dref.getRef());
                if (alternatives != null) {
                    // Only the evicted alternative is removed here. A set left empty stays in
                    // derivations until the next sweep drops it.
                    alternatives.remove(dref);
                }
                // In this map the reference is always hard, so the evicted value is still
                // reachable and can be handed to the eviction notifier.
                Object value = wrap.getValue();
                manager.getEvictionNotifier().addToEvictedValues(dref, value);
            }
        });
        return builder.build();
    }

    /**
     * This wraps the value into a weak, soft or hard reference, depending on the cache type.
     * Weak and soft references are created by the garbage collection notifier.
     * @param <V> V
     */
    private static final class WrappedValue<V> {
        private Object reference;
        private final long createTime;
        private final long computeTime;

        private WrappedValue(CacheDescriptor.CacheReferenceType type, Ref ref, V value, GarbageCollectionNotifier garbageCollectionNotifier, long computeTime) {
            // A null from getValue means a soft or weak referent was collected. Allowing null
            // values would make an empty cache slot look the same as a stored null.
            if (value == null) {
                throw new IllegalArgumentException();
            }
            switch (type) {
                case weak:
                    this.reference = garbageCollectionNotifier.makeWeakReference(ref, value);
                    break;
                case soft:
                    this.reference = garbageCollectionNotifier.makeSoftReference(ref, value);
                    break;
                case hard:
                    this.reference = value;
                    break;
                default:
                    throw new IllegalStateException();
            }
            this.createTime = System.currentTimeMillis();
            this.computeTime = computeTime;
        }

        private V getValue() {
            if (reference instanceof Reference) {
                // soft or weak reference. may be valid or null
                return (V) ((Reference)reference).get();
            } else {
                // hard reference. always valid
                return (V) reference;
            }
        }

        private long getCreateTime() {
            return this.createTime;
        }

        private long getComputeTime() {
            return this.computeTime;
        }
    }

    DerivedCacheDiagnosticsType getDiagnostics(DerivedCacheDiagnosticsType derivedCacheDiag) {
        // The read lock keeps writers from changing the plain HashMap while its key set is
        // iterated below.
        lock.readLock().lock();
        try {
            numReadLocksObtained++;

            if (derivedCacheDiag == null) {
                derivedCacheDiag = DerivedCacheDiagnosticsType.Factory.newInstance();
            }

            // Strips a trailing type suffix from the name, for example "FooDerivedTypeDef" or
            // "FooDerivedType" becomes "Foo".
            String name = desc.getName().replaceAll("DerivedType(Def)?", "");
            derivedCacheDiag.setCacheType(name);

            long totalHits           = getNumHits();
            long totalMisses         = getNumMisses();
            long totalAccesses       = totalHits + totalMisses;
            double hitRatio          = 0;

            // The ratio is a percentage, for example 3 hits and 1 miss give 75.0. With no accesses
            // it stays 0 instead of dividing by zero.
            if (totalAccesses > 0)
                hitRatio = (totalHits * 100.0) / totalAccesses;

            long totalComputeTime = getTotalComputeTime();
            long totalComputeTimeForHits = getTotalComputeTimeForHits();

            derivedCacheDiag.setConfiguredEntries(getCapacity());
            derivedCacheDiag.setCacheEntriesInUse(getNumElements());

            derivedCacheDiag.setTotalHits(totalHits);
            derivedCacheDiag.setTotalMisses(totalMisses);
            derivedCacheDiag.setHitRatio(hitRatio);

            derivedCacheDiag.setTotalComputeTime(totalComputeTime);
            derivedCacheDiag.setTotalComputeTimeForHits(totalComputeTimeForHits);

            DerivedCacheEntriesDiagnosticsType cacheEntries = derivedCacheDiag.addNewCacheEntries();

            Set<DerivedRef> dRefs = derivedValueCache.keySet();

            for (DerivedRef dRef : dRefs) {
                DerivedCacheEntryDiagnosticsType cacheEntry = cacheEntries.addNewCacheEntry();

                cacheEntry.setRef(dRef.getRef().getFullName());

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(derivedValueCache.get(dRef).getCreateTime());

                cacheEntry.setCreationTime(cal);
                cacheEntry.setComputeTimeMSecs(derivedValueCache.get(dRef).getComputeTime());
            }
        } finally {
            lock.readLock().unlock();
        }

        return derivedCacheDiag;
    }
}
