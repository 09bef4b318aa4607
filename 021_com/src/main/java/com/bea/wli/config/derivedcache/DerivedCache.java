/*
 * Caches values computed from configuration resources. Each entry is keyed by the resource ref
 * plus the exact versioned dependencies read while computing it. get first looks for a cached
 * alternative whose dependencies still match the current configuration; on a miss it computes the
 * value in an access-tracking scope and stores it under the write lock, rechecking so a value
 * stored concurrently wins. A read/write lock keeps the value map and the ref-to-alternatives
 * index consistent, and cleanup and hard-cache eviction both prune that index. A separate
 * fast-path map from ref to chosen derived ref is emptied whenever configuration changes commit.
 */
package com.bea.wli.config.derivedcache;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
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
 * Cache for derived types.
 *
 */

final class DerivedCache 
{
  /**
   * Lookups take the read lock; inserts, cleanup and fast-path clearing take the write lock. The
   * computation itself runs with no lock held.
   */
  private final ReentrantReadWriteLock lock;
  private final CacheDescriptor desc;
  private final DerivedResourceManager manager;

  /**
   * For the hard type this is a bounded ConcurrentLinkedHashMap whose evictions unlink keys from
   * derivations. For weak and soft types it is an unbounded HashMap, and collected entries leave
   * it only through retireDeadOrInvalidatedReferences.
   */
  private final Map<DerivedRef, WrappedValue> derivedValueCache;
  /**
   * Maps a base ref to every DerivedRef cached for it, one per distinct dependency set. It is a
   * plain HashMap, so it changes only under the write lock.
   */
  private final Map<Ref, Set<DerivedRef>> derivations;
  /**
   * Filled only by put_FastPath and emptied by Purger on each commit, so a mapping never outlives
   * one committed configuration.
   */
  private final Map<Ref, DerivedRef> validCoreDerivations;
  /**
   * Once this counter reaches the descriptor's cleanup frequency (the 50th derivation with the
   * default), addDerivedValueInfo runs cleanup, which resets it to zero.
   */
  private final AtomicInteger numDerivationsSinceLastCleanup;
  private final AtomicInteger numDerivations;
  private volatile int numReadLocksObtained = 0;
  private volatile int numWriteLocksObtained = 0;

  private AtomicLong numHits;
  private AtomicLong numMisses;
  

  DerivedCache(CacheDescriptor desc, DerivedResourceManager manager)
  {
    this.lock = new ReentrantReadWriteLock();

    if (desc == null)
    {
      throw new IllegalArgumentException("null cache descriptor");
    }
    if (manager == null)
    {
      throw new IllegalArgumentException("null resource manager");
    }

    this.desc = desc;
    this.manager = manager;

    // Only hard caches are bounded by capacity. Weak and soft maps grow until cleanup removes
    // entries whose values were collected.
    if (desc.getType() == CacheDescriptor.CacheReferenceType.hard)
      derivedValueCache = newConcurrentLinkedHashMap(desc.getCapacity());
    else
      derivedValueCache = new HashMap<>();
    derivations = new HashMap<>();
    numDerivationsSinceLastCleanup = new AtomicInteger(0);
    numDerivations = new AtomicInteger(0);
    validCoreDerivations = new ConcurrentHashMap<>();
    this.numHits = new AtomicLong(0);
    this.numMisses = new AtomicLong(0);

    // Purger is what clears validCoreDerivations after each commit.
    manager.getConfigService().registerResourceLifecycleListener(new Purger());
  }

  CacheDescriptor getCacheDescriptor() { return desc; }

  int getNumElements() { return derivedValueCache.size(); }
  /**
   * Weak and soft caches have no fixed bound, so they report Integer.MAX_VALUE.
   */
  int getCapacity() {
    if (desc.getType() == CacheDescriptor.CacheReferenceType.hard)
      return desc.getCapacity();
    else
      return Integer.MAX_VALUE;
  }

  /**
   * Sums the sizes of all alternative sets, so a ref cached under three dependency sets counts as
   * three paths; read without taking the lock.
   */
  DerivedResourceManager.CacheStats getCacheStats()
  {
    int numDerivationPaths = 0;
    for (Set<DerivedRef> refs : derivations.values())
    {
      numDerivationPaths += refs.size();
    }
    return new DerivedResourceManager.CacheStats(numDerivations.get(), derivedValueCache.size(),
      numReadLocksObtained, numWriteLocksObtained, derivations.size(), numDerivationPaths);
  }

  long getNumHits() { return this.numHits.longValue(); }
  long getNumMisses() { return this.numMisses.longValue(); }

  /**
   * A hit counts only in numHits. A miss computes, stores and counts one miss, even when
   * addDerivedValueInfo returns a value another thread stored first.
   */
  DerivedValueInfo get(Ref ref) throws NotFoundException
  {
    DerivedValueInfo valueInfo;

    valueInfo = getDerivedValueInfo(ref);
    if (valueInfo != null)
    {
      this.numHits.incrementAndGet();
      return valueInfo;
    }

    valueInfo = deriveTheValue(ref);
    valueInfo = addDerivedValueInfo(valueInfo);
    this.numMisses.incrementAndGet();

    return valueInfo; 
  }

  /**
   * Returns null for every kind of miss: no alternative still matching, no map entry, a cleared
   * weak or soft value, or an expired value. The result keeps the stored compute time.
   */
  private DerivedValueInfo getDerivedValueInfo(Ref ref) throws NotFoundException 
  {
    lock.readLock().lock();
    this.numReadLocksObtained++;
    DerivedTypeDef          derivedTypeDef = manager.getDerivedTypeDef(ref.getTypeId());

    try {
      Set<DerivedRef> altSet = derivations.get(ref);
      // When a ref has no alternatives, an invalid ref ends as NotFoundException instead of being
      // computed.
      if (altSet == null) {
        if (! derivedTypeDef.isValidRef(ref))
        {
          // The ref itself is not valid for this derived type
          throw new NotFoundException(ref);
        }
        else
          return null;
      }
      // The first matching alternative in HashSet order is used when several match.
      DerivedRef derivedRef = findValidAlternative(altSet);
      if (derivedRef == null)
        return null;

      WrappedValue wrappedValue = derivedValueCache.get(derivedRef);
      if (wrappedValue == null)
        return null;
  
      Object derivedValue = wrappedValue.getValue();
      if (derivedValue == null)
        return null;
    
      if ((derivedTypeDef.isExpired(ref, derivedValue)))
        return null;

      return new DerivedValueInfo(derivedRef, derivedValue, wrappedValue.getComputeTime());
    } finally {
      lock.readLock().unlock(); 
    }
  }

  /**
   * @param ref
   * @return The cached value from the fastpath cache.  This also updates
   * cache hit stats.
   */
  Object get_FastPath(Ref ref)
  {
    // Unlike get, this skips dependency validation and relies on commits clearing
    // validCoreDerivations. It counts only hits; a null return leaves numMisses unchanged.
    lock.readLock().lock();
    this.numReadLocksObtained++;
    DerivedTypeDef derivedTypeDef = manager.getDerivedTypeDef(ref.getTypeId());
    try {
      DerivedRef derivedRef = validCoreDerivations.get(ref);
      if (derivedRef == null)
        return null;

      WrappedValue wrappedValue = derivedValueCache.get(derivedRef);
      if (wrappedValue == null)
        return null;

      Object derivedValue = wrappedValue.getValue();
      if (derivedValue == null)
        return null;

      if ((derivedTypeDef.isExpired(ref, derivedValue)))
        return null;
      
      this.numHits.incrementAndGet();  
      return derivedValue;
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * @param rootRef 
   * @param derivedRef 
   */
  void put_FastPath(Ref rootRef, DerivedRef derivedRef)  {
    // Overwrites any earlier mapping; the mapping yields a value only while derivedRef is also
    // present in derivedValueCache.
    validCoreDerivations.put(rootRef, derivedRef);
  }

  /**
   * Works as a double-checked insert. If a live, unexpired value is already stored under the same
   * DerivedRef, it is returned instead of the new one, so callers share one instance.
   */
  private DerivedValueInfo addDerivedValueInfo(DerivedValueInfo valueInfo)
  {
    // Optimization: Check if the cached value is still valid in the "read"
    // lock.  This will avoid a write lock operation
    lock.readLock().lock();
    this.numReadLocksObtained++;
    try {
      WrappedValue wrappedValue = derivedValueCache.get(valueInfo.getDerivedRef());
      if (wrappedValue != null)
      {
        DerivedTypeDef derivedTypeDef = manager.getDerivedTypeDef(valueInfo.getDerivedRef().getRef().getTypeId());
        Object derivedValue = wrappedValue.getValue();
        if (derivedValue != null)  {
          if ((! derivedTypeDef.isExpired(valueInfo.getDerivedRef().getRef(), derivedValue)))
          {
            return new DerivedValueInfo(valueInfo.getDerivedRef(), 
                     derivedValue, wrappedValue.getComputeTime());
          }
        }
      }
    } finally {
      lock.readLock().unlock();
    }

    // The read-lock check did not find a usable value.  Take the write lock and
    // check again before potentially adding the cache entry.
    lock.writeLock().lock();
    this.numWriteLocksObtained++;
    try {
      // Repeats the check because another writer may have inserted between releasing the read lock
      // and acquiring the write lock.
      WrappedValue wrappedValue = derivedValueCache.get(valueInfo.getDerivedRef());
      if (wrappedValue != null)
      {
        DerivedTypeDef derivedTypeDef = manager.getDerivedTypeDef(valueInfo.getDerivedRef().getRef().getTypeId());
        Object derivedValue = wrappedValue.getValue();
        if (derivedValue != null)
        {
          if ((! derivedTypeDef.isExpired(valueInfo.getDerivedRef().getRef(), derivedValue)))
          {
            return new DerivedValueInfo(valueInfo.getDerivedRef(), 
                     derivedValue, wrappedValue.getComputeTime());
          }
        }
      }

      // The alternative is registered and the value stored under the same write lock, so readers
      // never see the index and the map out of step.
      Set<DerivedRef> altSet = derivations.get(valueInfo.getDerivedRef().getRef());
      if (altSet == null)
      {
        altSet = new HashSet<>(4);
        derivations.put(valueInfo.getDerivedRef().getRef(), altSet);
      }
      altSet.add(valueInfo.getDerivedRef());
      // Weak and soft wrappers get their reference from the manager's garbage-collection notifier;
      // hard wrappers hold the value directly.
      wrappedValue = new WrappedValue(desc.getType(), valueInfo.getDerivedRef().getRef(),
                      valueInfo.getDerivedValue(), manager.getGarbageCollectionNotifier(),
                      valueInfo.getComputeTime());
      // For a hard cache this put may evict an entry, running the eviction listener while this
      // thread holds the write lock.
      derivedValueCache.put(valueInfo.getDerivedRef(), wrappedValue);
      // retireDeadOrInvalidatedReferences takes the write lock again, which the reentrant lock
      // allows.
      if (numDerivationsSinceLastCleanup.get() >= desc.getCleanupFrequency())
      {
        retireDeadOrInvalidatedReferences();
      }

      return valueInfo;
    } finally {
      lock.writeLock().unlock();
    }
  }

  int getNumDerivations() {
    return numDerivations.get();
  }

  /**
   * Derive the value for the specified ref.  The derivation must occur
   * with access enabled so that we can capture all dependencies.
   * After derivation, the dependencies are computed and the DerivedValueInfo
   * structure is built.  
   *
   * @param ref
   * @return A newly created derived value info structure if no exception occurs
   * @throws NotFoundException
   */
  private DerivedValueInfo deriveTheValue(Ref ref)
    throws NotFoundException
  {
    DerivedTypeDef derivedTypeDef = manager.getDerivedTypeDef(ref.getTypeId());

    // Derive a new value
    Object derivedValue;
    ResourceAccess resourceAccess = ResourceAccess.getResourceAccess();
    ResourceAccess.ScopedAccess sa = null;
    long start = System.currentTimeMillis();
    try
    {
      // The scope opened here records the refs read by computeData, and those refs become the
      // DerivedRef's dependencies. leaveScope runs in finally even when computation throws, and
      // the counters rise only after a successful computation.
      resourceAccess.enterNewScope("derivedvaluecomputation", true);
      derivedValue = derivedTypeDef.computeData(ref);
      numDerivations.incrementAndGet();
      numDerivationsSinceLastCleanup.incrementAndGet();
    }
    finally
    {
      sa = resourceAccess.leaveScope();
    }
    // Wall-clock milliseconds: a start of 1000 and an end of 1042 give 42.
    long computeTime = System.currentTimeMillis() - start;
    Set<ResourceAccess.VersionedRef> refs = sa.getRefsAccessed();
    DerivedRef derivedRef = new DerivedRef(ref, new HashSet<>(refs));

    return new DerivedValueInfo(derivedRef, derivedValue, computeTime);
  }

  private DerivedRef findValidAlternative(Set<DerivedRef> altSet)
  {
    try {
      // Validation runs in its own scope, opened with the flag false and closed in finally even if
      // a check throws.
      ResourceAccess.getResourceAccess().enterNewScope("black_hole", false);

      ConfigContext context = manager.getConfigService().getConfigContext();
      for (DerivedRef derivedRef : altSet) {
        if (isValidAlternative(context, derivedRef))
        {
          return derivedRef;
        }
      }
    } finally {
      ResourceAccess.getResourceAccess().leaveScope();
    }
    return null;
  }

  /**
   * @param context
   * @param derivedRef
   * @return true if there are no deleted or created
   * version dependencies for the specified derived ref.
   */
  private boolean isValidAlternative(ConfigContext context, DerivedRef derivedRef) {
    // Dependencies on derived types are skipped, so only base resources decide validity.
    for (ResourceAccess.VersionedRef dep : derivedRef.getDependencies())
    {
      if (manager.isDerivedTypeId(dep.getRef().getTypeId()))
        continue;

      // If the recorded version is gone but the ref still exists, the alternative is stale. If the
      // ref is missing too, the alternative stays valid only when the recorded version is 0.
      if (! context.exists(dep))
      {
        if (context.exists(dep.getRef()))
          return false;
        else
        {
          if (dep.getVersion() == 0) continue;
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Determine which of the dependencies are no longer
   * needed in the cache.  These could be the derived
   * refs that have been invalidated by updates, creates
   * or deletes in non-derived resource types.
   */
  private void retireDeadOrInvalidatedReferences()
  {
    // Removes entries whose value was collected or has expired. It then trims each alternative set
    // to the surviving keys and drops empty sets, so derivations never names a missing entry.
    // Example: ref A has alternatives A1 and A2 and A2's value was collected; A's set becomes
    // {A1}.
    this.lock.writeLock().lock();
    try {
      Set<DerivedRef> refsToRemove = new HashSet<>();
      for (Map.Entry<DerivedRef, WrappedValue> entry : derivedValueCache.entrySet())
      {
        DerivedRef ref = entry.getKey();
        WrappedValue wrappedValue = entry.getValue();
        Object existingValue = wrappedValue.getValue();

        if (existingValue == null)
          refsToRemove.add(ref);
        else
        {
          Ref baseRef = ref.getRef();
          DerivedTypeDef derivedTypeDef = manager.getDerivedTypeDef(baseRef.getTypeId());
          if (derivedTypeDef.isExpired(baseRef, existingValue))
            refsToRemove.add(ref);
        }
      }
      derivedValueCache.keySet().removeAll(refsToRemove);

      Set<DerivedRef> remainingDerivations = new HashSet<>(derivedValueCache.keySet());
      for (Iterator<Set<DerivedRef>> i = derivations.values().iterator(); i.hasNext();)
      {
        Set<DerivedRef> refSet = i.next();
        refSet.retainAll(remainingDerivations);
        if (refSet.size() == 0)
          i.remove();
      }
      numDerivationsSinceLastCleanup.set(0);
    } finally {
      this.lock.writeLock().unlock();
    }
  }


  private ConcurrentLinkedHashMap<DerivedRef, WrappedValue> newConcurrentLinkedHashMap(int capacity) 
  {
    ConcurrentLinkedHashMap.Builder<DerivedRef, WrappedValue> builder = new ConcurrentLinkedHashMap.Builder<>();

    // With the library's default weigher each entry weighs one, so capacity acts as an entry
    // count.
    builder.maximumWeightedCapacity(capacity);
    builder.listener(new EvictionListener<DerivedRef, WrappedValue>() {

      @Override
      public void onEviction(DerivedRef key, WrappedValue value) {
        // Eviction runs inside put, so the check requires that put happen under the write lock;
        // otherwise derivations, a plain HashMap, would be changed concurrently.
        if (! lock.isWriteLockedByCurrentThread()) {
          throw new RuntimeException("######  ConcurrentLinkekHashMap Eviction called outside write lock");
        }
        Set<DerivedRef> altSet = derivations.get(key.getRef());
        if (altSet != null)
          altSet.remove(key);

        Object s = value.getValue();
        // The evicted key and its value go to the manager's eviction notifier.
        manager.getEvictionNotifier().addToEvictedValues(key, s);
      }
    });
    return builder.build();
  }

  /**
   * Holds a value strongly or through a weak or soft reference, together with its creation time
   * and compute time. Every reader treats a null from getValue as a miss.
   */
  private final static class WrappedValue<V>
  {
    private Object reference;
    private final long createTime;
    private final long computeTime;

    private WrappedValue(CacheDescriptor.CacheReferenceType type, Ref ref, V value,
                         GarbageCollectionNotifier notifier, long computeTime)
    {
      // Null values are rejected, so a null from getValue can only mean a cleared reference.
      if (value == null)
      {
        throw new IllegalArgumentException();
      }
      switch (type) {
        case weak:
          reference = notifier.makeWeakReference(ref, value);
          break;
        case soft:
          reference = notifier.makeSoftReference(ref, value);
          break;
        case hard:
          reference = value;
          break;
        default:
          throw new IllegalStateException();
      }
      this.createTime = System.currentTimeMillis();
      this.computeTime = computeTime;
    }

    private V getValue()
    {
      if (reference instanceof Reference)
        return (V) ((Reference) reference).get();
      else
        return (V) reference;
    }

    private long getCreateTime() { return this.createTime; }
    private long getComputeTime() { return this.computeTime; }
  }

  /**
   * @param dType
   * @return the diagnostics of this cache, filled into dType or a new instance
   */
  DerivedCacheDiagnosticsType getDiagnostics(DerivedCacheDiagnosticsType dType)
  {
    // The read lock keeps inserts out while the snapshot is taken, but hit and miss counters are
    // atomic and may still move.
    lock.readLock().lock();
    try {
      this.numReadLocksObtained++;
      if (dType == null)
        dType = DerivedCacheDiagnosticsType.Factory.newInstance();
      // Removes every "DerivedType" or "DerivedTypeDef" from the name: "XDerivedTypeDef" becomes
      // "X".
      String cacheType = desc.getName().replaceAll("DerivedType(Def)?", "");
      dType.setCacheType(cacheType);
      long totalHits = this.getNumHits();
      long totalMisses = this.getNumMisses();
      long total = totalHits + totalMisses;
      double hitRatio = 0;
      // The ratio is a percentage: 30 hits and 10 misses give 75.0. With no lookups it stays 0.
      if (total > 0)
        hitRatio = totalHits * 100.0 / total;
      dType.setConfiguredEntries(getCapacity());
      dType.setCacheEntriesInUse(getNumElements());
      dType.setTotalHits(totalHits);
      dType.setTotalMisses(totalMisses);
      dType.setHitRatio(hitRatio);

      /*
       * Add each cache entry to the diagnostics xml
       */
      DerivedCacheEntriesDiagnosticsType entriesDType = dType.addNewCacheEntries();
      // Lists every key, including weak or soft entries whose value was collected but not yet
      // retired.
      for (DerivedRef dref : derivedValueCache.keySet())
      {
        DerivedCacheEntryDiagnosticsType entryDType = entriesDType.addNewCacheEntry();
        entryDType.setRef(dref.getRef().getFullName());
	Calendar timestamp = Calendar.getInstance();
	timestamp.setTimeInMillis(derivedValueCache.get(dref).getCreateTime());
        entryDType.setCreationTime(timestamp);
        entryDType.setComputeTimeMSecs(derivedValueCache.get(dref).getComputeTime());
      }
    } finally {
      lock.readLock().unlock();
    }

    return dType;
  }

  /**
   * Immutable result of a lookup or derivation: the derived ref with its dependencies, the value,
   * and the compute time in milliseconds.
   */
  static class DerivedValueInfo
  {
    private final DerivedRef derivedRef;
    private final Object derivedValue;
    private final long computeTime;

    public DerivedValueInfo(DerivedRef derivedRef, Object derivedValue, long computeTime)
    {
      this.derivedRef = derivedRef;
      this.derivedValue = derivedValue;
      this.computeTime = computeTime;
    }

    public DerivedRef getDerivedRef()
    {
      return derivedRef;
    }

    public Object getDerivedValue()
    {
      return derivedValue;
    }

    public long getComputeTime()
    {
      return computeTime;
    }
  }

  /**
   * Only the commit notification does anything: it empties the fast-path map. get keeps working
   * without such notifications because it revalidates dependencies on each lookup.
   */
  private class Purger extends ResourceLifecycleListener
  {
    private Purger() {
      super(true, null, true);
    }
  
    @Override
    public void beginChangeNotification(String txId, Map userData) throws Exception { }
  
    @Override
    public void onCreate(String txId, ChangeDescriptor.Create createOp, Map userData)
      throws Exception {
    }
  
    @Override
    public void onDelete(String txId, ChangeDescriptor.Delete deleteOp, Map userData)
      throws Exception {
    }
  
    @Override
    public void onUpdate(String txId, ChangeDescriptor.Update updateOp, Map userData)
      throws Exception {
    }

    @Override
    public void onIdentityChange(String txId, ChangeDescriptor.IdentityChange op, Map userData)
      throws Exception {
    }

    @Override
    public void onUpdateAndIdentityChange(String txId, ChangeDescriptor.UpdateAndIdentityChange op,
      Map userData) throws Exception {
    }
  
    @Override
    public void endChangeNotification(String txId, Map userData) throws Exception { }
  
    @Override
    public void changesRolledback(String sessionId, Map userData) { }
  
    @Override
    public void beginLoadNotification(String sessionId, Map userData) {

    }
  
    @Override
    public void onLoad(String sessionId, ChangeDescriptor.Create createOp, Map userData) {

    }
  
    @Override
    public void endLoadNotification(String sessionId, Map userData) {

    }
  
    @Override
    public void changesCommitted(String txId, Map userData) {
      // The write lock keeps every get_FastPath read out while the map is emptied.
      lock.writeLock().lock();
      try {
        validCoreDerivations.clear();
      } finally {
        lock.writeLock().unlock();
      }
    }
  }
}
