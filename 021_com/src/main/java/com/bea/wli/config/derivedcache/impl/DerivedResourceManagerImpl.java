package com.bea.wli.config.derivedcache.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.config.impl.ConfigServiceImpl;
import com.bea.wli.config.spi.DerivedTypeDef;
import com.bea.wli.config.spi.EvictionHandler;
import com.bea.wli.config.spi.GarbageCollectionHandler;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionException;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType;
import com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType;
import com.bea.wli.config.xmltypes.DerivedCachesDocument;

import java.util.HashMap;
import java.util.Map;

import static com.bea.wli.config.derivedcache.impl.CacheDescriptor.CacheReferenceType.hard;
import static com.bea.wli.config.derivedcache.impl.CacheDescriptor.CacheReferenceType.soft;
import static com.bea.wli.config.derivedcache.impl.CacheDescriptor.CacheReferenceType.weak;

/**
 * Cache manager for {@link DerivedTypeDef derived types}.
 * <p>
 * All instances of this class are constructed using a {@link ConfigService}
 * instance.
 * <p>
 * Users of this manager may register derived types in a given cache. The
 * register*DerivedType methods create one cache per derived type.
 *
 */
public final class DerivedResourceManagerImpl implements DerivedResourceManager  {
  private final ConfigService configService;

  /**
   * Immutable snapshot of one cache's counters.
   */
  public static class CacheStats {
    private final int numDerivations;
    private final int numElements;
    private final int readLocksObtained;
    private final int writeLocksObtained;
    private final int numDistinctRefs;
    private final int numAlternatives;

    public CacheStats(int numDerivations, int numElements, int readLocksObtained, int writeLocksObtained,
                      int numDistinctRefs, int numAlternatives) {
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
      return this.numDerivations;
    }

    public int getNumElements() {
      return this.numElements;
    }

    public int getReadLocksObtained() {
      return this.readLocksObtained;
    }

    public int getWriteLocksObtained() {
      return this.writeLocksObtained;
    }

    public int getNumAlternatives() {
      return this.numAlternatives;
    }
  }

  /**
   * Keyed by cache name. The two maps below are keyed by type id and are always updated together.
   */
  private final Map<String, DerivedCache> derivedCaches = new HashMap<String, DerivedCache>();
  private final Map<String, DerivedCache> typeIdToDerivedCacheMap = new HashMap<String, DerivedCache>();
  private final Map<String, DerivedTypeDef> derivedTypeDefs = new HashMap<String, DerivedTypeDef>();

  private final EvictionNotifier evictionNotifier;
  private final GarbageCollectionNotifier garbageCollectionNotifier;

  /**
   * Construct an instance of this class.
   *
   * @param configService The configService to associate with this instance.
   */
  public DerivedResourceManagerImpl(ConfigServiceImpl configService) {
    if (null == configService) {
      throw new IllegalArgumentException("DerivedResourceManager must be created with a non-null config service");
    }
    this.configService = configService;
    // Each manager owns its notifiers; the garbage collection notifier starts its own daemon
    // thread here.
    this.evictionNotifier = new EvictionNotifier(configService);
    this.garbageCollectionNotifier = new GarbageCollectionNotifier(configService);
  }

  public ConfigService getConfigService() {
    return configService;
  }

  public EvictionNotifier getEvictionNotifier() {
    return evictionNotifier;
  }

  public GarbageCollectionNotifier getGarbageCollectionNotifier() {
    return garbageCollectionNotifier;
  }

  /**
   * Create a new cache as described by the given descriptor.
   *
   * @param desc The description of the cache.
   */
  public synchronized void createCache(CacheDescriptor desc) {
    assertCacheDescriptor(desc);
    derivedCaches.put(desc.getName(), new DerivedCache(desc, this));
  }

  /**
   * Register a derived type with an existing cache.
   *
   * @param derivedTypeDef The derivedType for which to register a typeId + kind
   *   to the cache.
   * @param cacheName The cache
   */
  public synchronized void registerDerivedType(DerivedTypeDef derivedTypeDef, String cacheName) {
    // Validation and cache lookup both throw before either map is touched, so a failed
    // registration leaves no partial state. Several type ids may share one cache through this
    // method.
    assertDerivedTypeDef(derivedTypeDef);
    DerivedCache dc = getDerivedCache(cacheName);
    derivedTypeDefs.put(derivedTypeDef.getTypeId(), derivedTypeDef);
    typeIdToDerivedCacheMap.put(derivedTypeDef.getTypeId(), dc);
  }

  /**
   * Register a derived type with an new cache.
   *
   * @param derivedTypeDef The derivedType for which to register a typeId + kind
   *   to the cache.
   * @param desc The cache
   */
  private synchronized void registerDerivedType(DerivedTypeDef derivedTypeDef, CacheDescriptor desc) {
    createCache(desc);
    registerDerivedType(derivedTypeDef, desc.getName());
  }

  /**
   * Register a derived type in its own cache holding hard references to the
   * derived values.
   *
   * @param derivedTypeDef The derivedType for which to register a typeId + kind
   *   in the cache.
   */
  @Override
  public synchronized <V> void registerHardDerivedType(
    DerivedTypeDef<V> derivedTypeDef)
  {
    // Duplicates are rejected before the cache is created, so a second registration of the same
    // type id changes nothing. The cache is named after the type id, and Integer.MAX_VALUE as the
    // size leaves it without a size bound.
    assertDerivedTypeDef(derivedTypeDef);
    final CacheDescriptor desc = new CacheDescriptor(derivedTypeDef.getTypeId(), hard, Integer.MAX_VALUE, 50);
    registerDerivedType(derivedTypeDef, desc);
  }

  /**
   * Register a derived type in its own cache holding soft references to the
   * derived values.
   *
   * @param derivedTypeDef The derivedType for which to register a typeId + kind to the cache.
   * @param handler        An object to use for a GarbageCollectionHandler (may be null)
   */
  @Override
  public synchronized <V> void registerSoftDerivedType(
    DerivedTypeDef<V> derivedTypeDef,
    GarbageCollectionHandler<V, ?> handler)
  {
    registerDerivedType(derivedTypeDef, soft, handler);
  }

  /**
   * Register a derived type in its own cache holding weak references to the
   * derived values.
   *
   * @param derivedTypeDef The derivedType for which to register a typeId + kind to the cache.
   * @param handler        An object to use for a GarbageCollectionHandler (may be null)
   */
  @Override
  public synchronized <V> void registerWeakDerivedType(
    DerivedTypeDef<V> derivedTypeDef,
    GarbageCollectionHandler<V, ?> handler)
  {
    registerDerivedType(derivedTypeDef, weak, handler);
  }

  private synchronized <V> void registerDerivedType(
    DerivedTypeDef<V> derivedTypeDef, 
    CacheDescriptor.CacheReferenceType softOrWeakType,
    GarbageCollectionHandler<V, ?> handler)
  {
    // Hard references are not accepted here; hard caches go through registerHardDerivedType or
    // registerLRUDerivedType.
    if (softOrWeakType == null || softOrWeakType == hard) {
      throw new IllegalArgumentException("Illegal cache reference type. " + soft + " or " + weak + " is required."); // NOI18N
    }
    assertDerivedTypeDef(derivedTypeDef);
    final CacheDescriptor desc = new CacheDescriptor(derivedTypeDef.getTypeId(), softOrWeakType, Integer.MAX_VALUE, 50);
    registerDerivedType(derivedTypeDef, desc);
    // The handler is keyed by type id, which is how the notifier finds it when references are made
    // for refs of this type.
    if (handler != null) {
      garbageCollectionNotifier.registerGarbageCollectionHandler(derivedTypeDef.getTypeId(),handler);
    }
  }

  /**
   * Register a derived value type for capture with a cache of a fixed size
   * using hard references to the derived values.
   *
   * @param derivedTypeDef The derivedType for which to register a typeId + kind in the cache.
   * @param cacheSize      The size of the cache for this usage
   * @param handler        An object to use for an EvictionHandler (may be
   *                       null)
   */
  @Override
  public synchronized <V> void registerLRUDerivedType(
    DerivedTypeDef<V> derivedTypeDef, int cacheSize, EvictionHandler<V> handler)
  {
    assertDerivedTypeDef(derivedTypeDef);
    final CacheDescriptor desc = new CacheDescriptor(derivedTypeDef.getTypeId(), hard, cacheSize, 50);
    registerDerivedType(derivedTypeDef, desc);
    if (handler != null) {
      evictionNotifier.registerEvictionHandler(derivedTypeDef.getTypeId(), handler);
    }
  }

  /**
   * Register a derived type backed by a soft-referenced second level cache
   * and a fixed size first level cache in front of it.
   */
  @Override
  public synchronized <V> void registerMultiLevelDerivedType(
    DerivedTypeDef<V> derivedTypeDef,
    int cacheSize,
    GarbageCollectionHandler<V, ?> handler)
  {
    // The caller's handler is wrapped so that garbage collection callbacks receive refs carrying
    // the original type id rather than the second-level one.
    if (handler != null) {
      handler = new SecondLevelGarbageCollectionHandler<>(derivedTypeDef, handler);
    }
    // The second level must be registered first, because the first-level definition takes its type
    // id. For type id "X" the second level is "2ndLevel_X". The first level keeps "X", so refs of
    // the original type hit the fixed size cache.
    DerivedTypeDef<V> derivedTypeForSecondLevel =
      new SecondLevelDerivedTypeDef<V>(derivedTypeDef);
    registerSoftDerivedType(derivedTypeForSecondLevel, handler);
    DerivedTypeDef<V> derivedTypeForFirstLevel =
      new FirstLevelDerivedTypeDef<V>(derivedTypeDef,
        derivedTypeForSecondLevel);
    // The first-level cache gets no eviction handler; only garbage collection of the second level
    // is reported.
    registerLRUDerivedType(derivedTypeForFirstLevel, cacheSize, null);
  }

  @Override
  public <T extends DerivedTypeDef> T getDerivedTypeDef(String typeId) {
    DerivedTypeDef typedef = derivedTypeDefs.get(typeId);
    if (typedef instanceof FirstLevelDerivedTypeDef) {
      typedef = ((FirstLevelDerivedTypeDef) typedef).getOriginalDerivedTypeDef();
    }
    return (T) typedef;
  }

  public <T extends DerivedTypeDef> T getResolvedDerivedTypeDef(String typeId) {
    return (T) derivedTypeDefs.get(typeId);
  }

  @Override
  public boolean isDerivedTypeId(String typeId) {
    return derivedTypeDefs.containsKey(typeId);
  }

  @Override
  public boolean isValidRef(Ref ref) {
    return derivedTypeDefs.get(ref.getTypeId()).isValidRef(ref);
  }

  @Override
  public <T> T get(Ref ref) throws NotFoundException {
    final DerivedCache cache = typeIdToDerivedCacheMap.get(ref.getTypeId());

    // The fast path is only tried outside any session and any caller transaction. Otherwise the
    // cache must be read inside a transaction so the value's dependencies can be recorded as read
    // accesses below.
    final Transaction existingTr = TransactionManager.getTransaction();
    final String currentSession = CallContext.getCurrentSession();

    if (currentSession == null && existingTr == null) {
      // if we have a transaction or a session this will be more complex.
      final Object result = cache.get_FastPath(ref);
      if (result != null) {
        return (T) result;
      }
    }

    try {
      // A read-only transaction is started only when the caller has none, and the finally block
      // ends only that one. A caller's transaction is left open.
      if (existingTr == null) {
        configService.getTransactionManager().beginTransaction("readonly",
          false, true);
      }

      DerivedCache.DerivedValueInfo info = cache.get(ref);
      ResourceAccess ra = ResourceAccess.getResourceAccess();
      // Each dependency of the derived value is recorded with its version on the current
      // ResourceAccess, so the read is tracked as if the source resources were read directly.
      for (ResourceAccess.VersionedRef vref:
        info.getDerivedRef().getDependencies())
      {
        ra.addReadAccess(vref.getRef(), vref.getVersion());
      }

      // Only values obtained outside any session and caller transaction are stored for the fast
      // path, matching the condition under which the fast path is read.
      if (currentSession == null && existingTr == null) {
        cache.put_FastPath(ref, info.getDerivedRef());
      }

      return (T) info.getDerivedValue();
    } catch (TransactionException e) {
      throw new RuntimeException(e);
    } finally {
      if (existingTr == null) {
        configService.getTransactionManager().endTransaction();
      }
    }
  }

  /*
   * Returns diagnostics for the cache of the given derived type only.
   */
  @Override
  public DerivedCachesDocument getDiagnostics(String typeId) {
    DerivedCachesDocument xmlDoc = DerivedCachesDocument.Factory.newInstance();
    DerivedCachesDiagnosticsType derivedCachesDiag =
      xmlDoc.addNewDerivedCaches();

    String version =
      configService.getProductInfo().getProductVersion();
    derivedCachesDiag.setVersion(version);

    DerivedCache cache = typeIdToDerivedCacheMap.get(typeId);
    DerivedCacheDiagnosticsType dct = derivedCachesDiag.addNewDerivedCache();
    cache.getDiagnostics(dct);

    return xmlDoc;
  }

  @Override
  public DerivedCachesDocument getDiagnostics() {
    DerivedCachesDocument xmlDoc = DerivedCachesDocument.Factory.newInstance();
    DerivedCachesDiagnosticsType derivedCachesDiag =
      xmlDoc.addNewDerivedCaches();

    String version =
      configService.getProductInfo().getProductVersion();
    derivedCachesDiag.setVersion(version);

    // A cache shared by several type ids is reported once per type id.
    for (String typeId : typeIdToDerivedCacheMap.keySet()) {
      DerivedCache cache = typeIdToDerivedCacheMap.get(typeId);
      DerivedCacheDiagnosticsType dct = derivedCachesDiag.addNewDerivedCache();
      cache.getDiagnostics(dct);
    }

    return xmlDoc;
  }

  private void assertDerivedTypeDef(DerivedTypeDef derivedTypeDef) {
    if (derivedTypeDef == null) {
      throw new IllegalArgumentException("null derived type");
    }
    if (derivedTypeDefs.containsKey(derivedTypeDef.getTypeId())) {
      throw new IllegalArgumentException("Derived type '" +
                                           derivedTypeDef.getTypeId() +
                                           "' already registered.");
    }
  }

  private void assertCacheDescriptor(CacheDescriptor desc) {
    if (desc == null) {
      throw new IllegalArgumentException("null cache descriptor");
    }
    if (derivedCaches.containsKey(desc.getName())) {
      throw new IllegalArgumentException("Cache with name '" +
                                           desc.getName() +
                                           "' already exists.");
    }
  }

  public CacheStats getCacheStats(String cacheName) {
    return getDerivedCache(cacheName).getCacheStats();
  }

  public String getCacheNameForDerivedType(String typeId) {
    return typeIdToDerivedCacheMap.get(typeId).getCacheDescriptor().getName();
  }

  private DerivedCache getDerivedCache(String cacheName) {
    DerivedCache dc = derivedCaches.get(cacheName);
    if (dc == null) {
      throw new IllegalArgumentException("Cache with name '" +
                                           cacheName +
                                           "' does not exist.");
    }
    return dc;
  }

  /**
   * Maps second-level refs back to the original type id before delegating to the caller's handler.
   */
  private static class SecondLevelGarbageCollectionHandler<V, C>
    implements GarbageCollectionHandler<V, C>
  {
    private final DerivedTypeDef<V> originalDerivedTypeDef;
    private final GarbageCollectionHandler<V, C> originalHandler;

    private SecondLevelGarbageCollectionHandler(
      DerivedTypeDef<V> typeDef, GarbageCollectionHandler<V, C> handler)
    {
      originalDerivedTypeDef = typeDef;
      originalHandler = handler;
    }

    @Override
    public C getCallbackObject(Ref ref, V derivedValue) {
      return originalHandler.getCallbackObject(toOriginalRef(ref), derivedValue);
    }

    @Override
    public void afterCollection(Ref ref, C callbackObject) {
      originalHandler.afterCollection(toOriginalRef(ref), callbackObject);
    }

    private Ref toOriginalRef(Ref ref) {
      return Ref.makeResourceRef(
        originalDerivedTypeDef.getTypeId(), ref.getParentRef(), ref.getLocalName());
    }

  }

  /**
   * Wraps the caller's definition under a distinct type id so it can have its own soft cache.
   * Every call is delegated with the ref mapped back to the original type id.
   */
  private static class SecondLevelDerivedTypeDef<V> implements DerivedTypeDef<V> {
    private final DerivedTypeDef<V> originalDerivedTypeDef;
    private final String typeId;

    private SecondLevelDerivedTypeDef(DerivedTypeDef<V> originalDerivedTypeDef) {
      this.originalDerivedTypeDef = originalDerivedTypeDef;
      this.typeId = ("2ndLevel_" + this.originalDerivedTypeDef.getTypeId()).intern();
    }

    @Override
    public String getTypeId() {
      return typeId;
    }

    @Override
    public V computeData(Ref ref) throws NotFoundException {
      return originalDerivedTypeDef.computeData(toOriginalRef(ref));
    }

    @Override
    public boolean isValidRef(Ref ref) {
      return originalDerivedTypeDef.isValidRef(toOriginalRef(ref));
    }

    @Override
    public boolean isExpired(Ref ref, V value) {
      return originalDerivedTypeDef.isExpired(toOriginalRef(ref), value);
    }

    private Ref toOriginalRef(Ref ref) {
      return Ref.makeResourceRef(
        originalDerivedTypeDef.getTypeId(), ref.getParentRef(), ref.getLocalName());
    }

  }

  /**
   * Not static because computeData calls the enclosing manager's get. A miss in the fixed size
   * cache is resolved through the soft second-level cache under the same transaction rules.
   */
  private class FirstLevelDerivedTypeDef<V> implements DerivedTypeDef<V> {
    private final DerivedTypeDef<V> originalDerivedTypeDef;
    private final String secondLevelDerivedTypeId;

    private FirstLevelDerivedTypeDef(
      DerivedTypeDef<V> originalDerivedTypeDef,
      DerivedTypeDef<V> secondLevelDerivedTypeDef)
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

    @Override
    public String getTypeId() {
      return originalDerivedTypeDef.getTypeId();
    }

    @Override
    public boolean isValidRef(Ref ref) {
      return originalDerivedTypeDef.isValidRef(ref);
    }

    @Override
    public boolean isExpired(Ref ref, V value) {
      return originalDerivedTypeDef.isExpired(ref, value);
    }

    @Override
    public V computeData(Ref ref) throws NotFoundException {
      return DerivedResourceManagerImpl.this.get(toSecondLevelRef(ref));
    }

    /**
     * Keeps the parent ref and local name and swaps only the type id, so both levels address the
     * same resource.
     */
    private Ref toSecondLevelRef(Ref ref) {
      return Ref.makeResourceRef(
        secondLevelDerivedTypeId, ref.getParentRef(), ref.getLocalName());
    }

  }

}
