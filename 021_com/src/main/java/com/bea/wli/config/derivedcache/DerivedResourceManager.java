package com.bea.wli.config.derivedcache;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionException;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType;
import com.bea.wli.config.xmltypes.DerivedCachesDocument;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

/**
 * Owns the named caches and maps each derived type id to the cache that stores its values. Several
 * type ids may share one cache, so the two maps are keyed differently.
 */
public final class DerivedResourceManager {
  private final ConfigService configService;

  public static class CacheStats {

    private final int numDerivations;
    private final int numElements;

    private final int readLocksObtained;
    private final int writeLocksObtained;
    private final int numDistinctRefs;
    private final int numAlternatives;

    public CacheStats(final int numDerivations,
                      final int numElements,
                      final int readLocksObtained,
                      final int writeLocksObtained,
                      final int numDistinctRefs,
                      final int numAlternatives)
    {
      this.numDerivations = numDerivations;
      this.numElements = numElements;
      this.readLocksObtained = readLocksObtained;
      this.writeLocksObtained = writeLocksObtained;
      this.numDistinctRefs = numDistinctRefs;
      this.numAlternatives = numAlternatives;
    }

    public int getNumDistinctRefs() {
      return numDistinctRefs;
    }

    public int getNumDerivations() {
      return numDerivations;
    }
    public int getNumElements() {
      return numElements;
    }

    public int getReadLocksObtained() {
      return readLocksObtained;
    }

    public int getWriteLocksObtained() {
      return writeLocksObtained;
    }

    public int getNumAlternatives() {
      return numAlternatives;
    }
  }

  /**
   * Keyed by cache name. For the soft, weak and LRU registrations, the cache name is the type id.
   */
  private final Map<String, DerivedCache> derivedCaches;
  /**
   * Keyed by type id. Every registered type id has an entry here and in derivedTypeDefs.
   */
  private final Map<String, DerivedCache> typeIdToDerivedCacheMap;
  private final Map<String, DerivedTypeDef> derivedTypeDefs;

  private final EvictionNotifier evictionNotifier;
  private final GarbageCollectionNotifier garbageCollectionNotifier;

  public DerivedResourceManager(final ConfigService configService) {
    this.derivedCaches = new HashMap<String, DerivedCache>();
    this.typeIdToDerivedCacheMap = new HashMap<String, DerivedCache>();
    this.derivedTypeDefs = new HashMap<String, DerivedTypeDef>();

    // The maps are created before this check, but nothing escapes when it throws.
    if (configService == null) {
      throw new IllegalArgumentException("DerivedResourceManager must be created with a non-null config service");
    }
    this.configService = configService;

    this.evictionNotifier = new EvictionNotifier(configService);
    // Each manager starts its own daemon thread here, which runs for the life of the JVM.
    this.garbageCollectionNotifier = new GarbageCollectionNotifier();
  }

  public ConfigService getConfigService() {
    return configService;
  }

  EvictionNotifier getEvictionNotifier() {
    return evictionNotifier;
  }

  GarbageCollectionNotifier getGarbageCollectionNotifier() {
    return garbageCollectionNotifier;
  }

  /**
   * Cache names must be unique; a duplicate throws and leaves the existing cache in place.
   */
  public synchronized void createCache(final CacheDescriptor cacheDescriptor) {
    if (derivedCaches.containsKey(cacheDescriptor.getName())) {
      throw new IllegalArgumentException("Cache with name '" + cacheDescriptor.getName() + "' already exists.");
    }
    derivedCaches.put(cacheDescriptor.getName(), new DerivedCache(cacheDescriptor, this));
  }

  /**
   * Register a derived type cached with soft references.
   *
   * @param derivedTypeDef the type definition
   *  @param gcHandler the handler to intercept garbage collection
   */
  public synchronized <V> void registerSoftDerivedType(final DerivedTypeDef<V> derivedTypeDef,
      final GarbageCollectionHandler<V, ?> gcHandler)
  {
    registerDerivedType(derivedTypeDef, CacheDescriptor.CacheReferenceType.soft, gcHandler);
  }

  /**
   * Register a derived type cached with weak references.
   *
   * @param derivedTypeDef the type definition
   *  @param gcHandler the handler to intercept garbage collection
   */
  public synchronized <V> void registerWeakDerivedType(final DerivedTypeDef<V> derivedTypeDef,
      final GarbageCollectionHandler<V, ?> gcHandler)
  {
    registerDerivedType(derivedTypeDef, CacheDescriptor.CacheReferenceType.weak, gcHandler);
  }

  private synchronized <V> void registerDerivedType(final DerivedTypeDef<V> derivedTypeDef,
      final CacheDescriptor.CacheReferenceType cacheReferenceType,
      final GarbageCollectionHandler<V, ?> gcHandler)
  {
    // Hard references are reserved for registerLRUDerivedType. This path only builds soft or weak
    // caches, which the garbage collector alone empties.
    if (cacheReferenceType == null || cacheReferenceType == CacheDescriptor.CacheReferenceType.hard) {
      throw new IllegalArgumentException("Illegal cache reference type. " +
          CacheDescriptor.CacheReferenceType.soft + " or " + CacheDescriptor.CacheReferenceType.weak +
          " is required.");
    }

    if (derivedTypeDef == null) {
      throw new IllegalArgumentException("null derived type");
    }

    if (derivedTypeDefs.containsKey(derivedTypeDef.getTypeId())) {
      throw new IllegalArgumentException("Derived type '" + derivedTypeDef.getTypeId() + "' already registered.");
    }

    // A max size of Integer.MAX_VALUE means entries go only when the garbage collector clears
    // them. The cache takes the type id as its name, so an existing cache with that name makes
    // createCache throw before either map is touched.
    final CacheDescriptor cacheDescriptor = new CacheDescriptor(derivedTypeDef.getTypeId(), cacheReferenceType, Integer.MAX_VALUE, CacheDescriptor.DEFAULT_CLEANUP_FREQUENCY);
    createCache(cacheDescriptor);
    final DerivedCache cache = getDerivedCache(cacheDescriptor.getName());

    derivedTypeDefs.put(derivedTypeDef.getTypeId(), derivedTypeDef);
    typeIdToDerivedCacheMap.put(derivedTypeDef.getTypeId(), cache);
    // gcHandler is optional. Without one, values are held in plain references and no collection
    // callback occurs.
    if (gcHandler != null) {
      garbageCollectionNotifier.registerGarbageCollectionHandler(derivedTypeDef.getTypeId(), gcHandler);
    }
  }

  /**
   * Registers a derived type based on its id, cache size and values.
   *
   * @param derivedTypeDef the type definition
   * @param maxSize max allowed size in the cache (enforces LRU type eviction)
   * @param evixtionHandler the handler to intercept evictions
   */
  public synchronized <V> void registerLRUDerivedType(
      final DerivedTypeDef<V> derivedTypeDef,
      final int maxSize, final EvictionHandler<V> evixtionHandler)
  {
    if (derivedTypeDef == null) {
      throw new IllegalArgumentException("null derived type");
    }

    if (derivedTypeDefs.containsKey(derivedTypeDef.getTypeId())) {
      throw new IllegalArgumentException("Derived type '" + derivedTypeDef.getTypeId() + "' already registered.");
    }

    final String typeId = derivedTypeDef.getTypeId();
    // maxSize is passed through unchecked. LRU eviction is left to the cache.
    final CacheDescriptor cacheDescriptor =
        new CacheDescriptor(typeId, CacheDescriptor.CacheReferenceType.hard, maxSize, CacheDescriptor.DEFAULT_CLEANUP_FREQUENCY);
    createCache(cacheDescriptor);
    final DerivedCache cache = getDerivedCache(typeId);

    derivedTypeDefs.put(derivedTypeDef.getTypeId(), derivedTypeDef);
    typeIdToDerivedCacheMap.put(derivedTypeDef.getTypeId(), cache);

    // The notifier rejects a null handler, so evictions for a type without one are simply not
    // reported.
    if (evixtionHandler != null) {
      evictionNotifier.registerEvictionHandler(derivedTypeDef.getTypeId(), evixtionHandler);
    }
  }

  /**
   * Regiser a derived type where the caching strategy is defined by using an existing cache.
   * Note that now, several derived types may share the same cache for caching purposes.
   *
   * @param derivedTypeDef the type definition
   * @param cacheName the cache to use to store produced data
   */
  public synchronized void registerDerivedType(DerivedTypeDef derivedTypeDef, String cacheName) {
    // A null derivedTypeDef throws NullPointerException here. No eviction or GC handler is
    // registered for this type id, whatever the shared cache's other types have.
    if (derivedTypeDefs.containsKey(derivedTypeDef.getTypeId())) {
      throw new IllegalArgumentException("Derived type '" + derivedTypeDef.getTypeId() + "' already registered.");
    }

    final DerivedCache cache = getDerivedCache(cacheName);

    if (cache == null) {
      throw new IllegalArgumentException("Cache with name '" + cacheName + "' does not exist.");
    }

    derivedTypeDefs.put(derivedTypeDef.getTypeId(), derivedTypeDef);
    typeIdToDerivedCacheMap.put(derivedTypeDef.getTypeId(), cache);
  }

  /**
   * Registers a multi-level derived type.
   *
   * This method creates two derived types from one - the second level derived type which derives the values
   * (but caches them using soft references), and the first level derived type, which is cached in an LRU cache,
   * obtains its values from the second level derived type and otherwise is the same as originalDerivedTypeDef.
   *
   * @param originalDerivedTypeDef the original definition
   * @param maxSizeForfirstLevelCache the maximum number of elements in the LRU
   * @param gcHandler garbage collection handler
   */
  public synchronized <V> void registerMultiLevelDerivedType(
      DerivedTypeDef<V> originalDerivedTypeDef,
      int maxSizeForfirstLevelCache,
      GarbageCollectionHandler<V, ?> gcHandler)
  {
    // The second level must be registered first, because the first level's computeData reads
    // through it. For original type "X", "2ndLevel_X" goes in soft cache "2ndLevel_X" and the
    // first level keeps id "X" in LRU cache "X". gcHandler applies only to the second level.
    final SecondLevelDerivedTypeDef<V> secondLevelDerivedTypeDef =
        new SecondLevelDerivedTypeDef<V>(originalDerivedTypeDef);
    registerSoftDerivedType(secondLevelDerivedTypeDef, gcHandler);

    final FirstLevelDerivedTypeDef<V> firstLevelDerivedTypeDef =
        new FirstLevelDerivedTypeDef<V>(originalDerivedTypeDef, secondLevelDerivedTypeDef);
    // The first level registers no eviction handler. An evicted value can still be in the
    // second-level soft cache.
    registerLRUDerivedType(firstLevelDerivedTypeDef, maxSizeForfirstLevelCache, null);
  }

  /**
   * The cast is unchecked, and an unknown id returns null. For a multi-level type this returns the
   * FirstLevelDerivedTypeDef wrapper.
   */
  public <T extends DerivedTypeDef> T getDerivedTypeDef(String typeId) {
    return (T)derivedTypeDefs.get(typeId);
  }

  /**
   * Returns DerivedTypeDef that represents the net result of getting data from the DerivedResourceManager.
   * It differs from getDerivedTypeDef when you have multiple-level derived type definition.
   * @param typeId the derived type id
   * @return DerivedTypeDef that corresponds to the typeId that represents the net result of getting data from the DerivedResourceManager
   */
  public <T extends DerivedTypeDef> T getUnmangledDerivedTypeDef(String typeId) {
    DerivedTypeDef derivedTypeDef = derivedTypeDefs.get(typeId);
    // Unwraps the first-level wrapper so callers see the definition they registered.
    if (derivedTypeDef instanceof FirstLevelDerivedTypeDef) {
      derivedTypeDef = ((FirstLevelDerivedTypeDef)derivedTypeDef).getOriginalDerivedTypeDef();
    }
    return (T)derivedTypeDef;
  }

  public boolean isDerivedTypeId(final String typeId) {
    return derivedTypeDefs.containsKey(typeId);
  }

  public boolean isValidRef(Ref ref) {
    // An unregistered type id throws NullPointerException.
    return derivedTypeDefs.get(ref.getTypeId()).isValidRef(ref);
  }

  public XmlObject getDiagnostics(String typeId) {
    DerivedCachesDocument derivedCachesDoc = DerivedCachesDocument.Factory.newInstance();
    DerivedCachesDiagnosticsType derivedCachesDiagnostics = derivedCachesDoc.addNewDerivedCaches();
    derivedCachesDiagnostics.setVersion(configService.getProductInfo().getProductVersion());
    // An unregistered type id throws NullPointerException.
    final DerivedCache derivedCache = typeIdToDerivedCacheMap.get(typeId);
    derivedCache.getDiagnostics(derivedCachesDiagnostics.addNewDerivedCache());

    return derivedCachesDoc;
  }

  public XmlObject getDiagnostics() {
    DerivedCachesDocument derivedCachesDoc = DerivedCachesDocument.Factory.newInstance();
    DerivedCachesDiagnosticsType derivedCachesDiagnostics = derivedCachesDoc.addNewDerivedCaches();
    derivedCachesDiagnostics.setVersion(configService.getProductInfo().getProductVersion());
    // Iterates type ids, not caches, so a cache shared by several types is reported once per type
    // id.
    final Set<String> typeIds = typeIdToDerivedCacheMap.keySet();
    for (String typeId : typeIds) {
      DerivedCache derivedCache = typeIdToDerivedCacheMap.get(typeId);
      derivedCache.getDiagnostics(derivedCachesDiagnostics.addNewDerivedCache());
    }
    return derivedCachesDoc;

  }

  /**
   * Explicitly obtain the derived value together with diagnostic information about the derivation.
   *
   * @param ref the ref
   * @return the derived value info
   */

  private DerivedCache.DerivedValueInfo getDerivedValueInfo(Ref ref) throws NotFoundException {
    // An unregistered type id leaves cache null and fails at cache.get below.
    final DerivedCache cache = typeIdToDerivedCacheMap.get(ref.getTypeId());
    // The transaction active on entry decides whether this method must begin and end its own.
    final Transaction tx = TransactionManager.getTransaction();
    final String session = CallContext.getCurrentSession();
    try {
      // With no active transaction, cache reads run inside a read-only transaction opened here.
      if (tx == null) {
        configService.getTransactionManager().beginTransaction("readonly", false, true);
      }
      final DerivedCache.DerivedValueInfo derivedValueInfo = cache.get(ref);
      final ResourceAccess resourceAccess = ResourceAccess.getResourceAccess();
      // Records a read of every resource the value depends on, at the version used, so the
      // caller's ResourceAccess sees them.
      for (ResourceAccess.VersionedRef versionedRef : derivedValueInfo.getDerivedRef().getDependencies()) {
        resourceAccess.addReadAccess(versionedRef.getRef(), versionedRef.getVersion());
      }

      // if we're outside of a session and a transaction, we can store this into the fast path cache
      if (session == null && tx == null) {
        cache.put_FastPath(ref, derivedValueInfo.getDerivedRef());
      }
      return derivedValueInfo;
    } catch (TransactionException e) {
      // TransactionException is unchecked-wrapped. NotFoundException from cache.get propagates
      // unchanged.
      throw new RuntimeException(e);
    } finally {
      // Ends only a transaction this method began, including when cache.get throws.
      if (tx == null) {
        configService.getTransactionManager().endTransaction();
      }
    }
  }

  /**
   * Return the derived value. Any ResourceAccess accesses resulting from obtaining derived values will be captured.
   *
   * @param ref the ref
   * @return the derived value
   * @throws NotFoundException if the ref is not found
   */

  public <T> T get(Ref ref) throws NotFoundException {
    // An unregistered type id throws NullPointerException at cache use.
    final DerivedCache cache = typeIdToDerivedCacheMap.get(ref.getTypeId());
    final Transaction tx = TransactionManager.getTransaction();

    // FastPath Cache is used only if we are outside of a session and a transaction
    if (CallContext.getCurrentSession() == null && tx == null) {
      final T res = (T) cache.get_FastPath(ref);
      // null from the fast path means a miss, so a null derived value always takes the full path.
      if (res != null) return res;
    }

    return (T)getDerivedValueInfo(ref).getDerivedValue();
  }

  public CacheStats getCacheStats(String cacheName) {
    // An unknown cache name throws NullPointerException.
    return getDerivedCache(cacheName).getCacheStats();
  }

  public String getCacheNameForDerivedType(String typeId) {
    return typeIdToDerivedCacheMap.get(typeId).getCacheDescriptor().getName();
  }

  /**
   * Returns null when no cache has this name.
   */
  private DerivedCache getDerivedCache(String cacheName) {
    return derivedCaches.get(cacheName);
  }

  /**
   * Second level of a multi-level derived type; computes values from the original derived type.
   * @param <V>
   */
  private static class SecondLevelDerivedTypeDef<V> implements DerivedTypeDef<V> {

    private final DerivedTypeDef<V> originalDerivedTypeDef;
    private final String typeId;

    private SecondLevelDerivedTypeDef(final DerivedTypeDef<V> originalDerivedTypeDef) {
      this.originalDerivedTypeDef = originalDerivedTypeDef;
      // For original id "X" this gives "2ndLevel_X". The id must not clash with a registered type
      // or cache name.
      this.typeId = "2ndLevel_" + this.originalDerivedTypeDef.getTypeId();
    }

    public String getTypeId() {
      return this.typeId;
    }

    public V computeData(final Ref derivedRef) throws NotFoundException {
      final Ref originalRef = toOriginalRef(derivedRef);
      return originalDerivedTypeDef.computeData(originalRef);
    }

    public boolean isValidRef(final Ref derivedRef) {
      final Ref originalRef = toOriginalRef(derivedRef);
      return originalDerivedTypeDef.isValidRef(originalRef);
    }

    public Ref fromDerivedRef(final Ref derivedRef) {
      return toOriginalRef(derivedRef);
    }

    public boolean isExpired(Ref derivedRef, V value) {
      return originalDerivedTypeDef.isExpired(toOriginalRef(derivedRef), value);
    }
    /**
     * Keeps the parent and local name and swaps in the original type id. For example, "2ndLevel_X"
     * with local name "a" maps to "X" with local name "a".
     */
    private Ref toOriginalRef(final Ref derivedRef) {
      return Ref.makeResourceRef(originalDerivedTypeDef.getTypeId(), derivedRef.getParentRef(),
          derivedRef.getLocalName());
    }
  }

  /**
   * First level of a multi-level derived type; obtains values from the second level derived type.
   * @param <V>
   */
  private class FirstLevelDerivedTypeDef<V> implements DerivedTypeDef<V> {

    private final DerivedTypeDef<V> originalDerivedTypeDef;
    private final String secondLevelDerivedTypeId;

    private FirstLevelDerivedTypeDef(final DerivedTypeDef<V> originalDerivedTypeDef,
        final DerivedTypeDef<V> secondLevelDerivedTypeDef)
    {
      this.originalDerivedTypeDef = originalDerivedTypeDef;
      this.secondLevelDerivedTypeId = secondLevelDerivedTypeDef.getTypeId();
    }

    public DerivedTypeDef<V> getOriginalDerivedTypeDef() {
      return originalDerivedTypeDef;
    }

    public String getSecondLevelDerivedTypeId() {
      return secondLevelDerivedTypeId;
    }

    public String getTypeId() {
      // Shares the original type id, so callers keep using the original refs and the LRU cache is
      // what they hit first.
      return originalDerivedTypeDef.getTypeId();
    }

    public boolean isValidRef(final Ref derivedRef) {
      // Refs here already carry the original type id, so they pass through unchanged.
      return originalDerivedTypeDef.isValidRef(derivedRef);
    }

    public boolean isExpired(Ref ref, V value) {
      final Ref originalRef = ref;
      return originalDerivedTypeDef.isExpired(originalRef, value);
    }

    public V computeData(final Ref derivedRef) throws NotFoundException {
      final Ref secondLevelRef = toSecondLevelRef(derivedRef);
      // Going through get rather than computeData gives the second-level lookup the fast path,
      // transaction handling and read-access recording.
      return (V) DerivedResourceManager.this.get(secondLevelRef);
    }

    public Ref fromDerivedRef(final Ref derivedRef) {
      return toSecondLevelRef(derivedRef);
    }

    /**
     * The inverse of SecondLevelDerivedTypeDef.toOriginalRef.
     */
    private Ref toSecondLevelRef(final Ref derivedRef) {
      return Ref.makeResourceRef(secondLevelDerivedTypeId, derivedRef.getParentRef(),
             derivedRef.getLocalName());
    }
  }
}
