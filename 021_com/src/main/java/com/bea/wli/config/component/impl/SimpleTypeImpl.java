/*
 * Keeps the instances of one simple configuration type in memory and writes their changes through
 * a persistence handler. The constructor builds one index per indexable key, a value cache and a
 * metadata cache. init() registers the type with the handler and fills the caches from stored
 * metadata only, and every other read or write requires init() to have run. Create, update and
 * delete first validate the name and value, then change the caches and indices, then persist.
 * shutdown() clears all in-memory state so init() can load it again.
 */
package com.bea.wli.config.component.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.impl.ConfigText;
import com.bea.wli.config.persistence.PersistenceHandler;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.Summary;
import com.bea.wli.config.spi.SimpleTypeDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Generic SimpleType implementation.
 */
public class SimpleTypeImpl
  implements SimpleType
{
  private final SimpleTypeDef typedef;
  /**
   * One index per key of the type definition, keyed by key name, mapping attribute values from an
   * instance's summary to the refs that carry them.
   */
  protected final Map<String, ResourceIndex> indices;
  protected final DataCache<Metadata> metadataCache;
  /**
   * Holds instance values; instances loaded at start-up are added by ref only, without a value.
   */
  protected final DataCache<Object> dataCache;
  private final PersistenceHandler persistenceHandler;
  /**
   * Guards every public accessor through _assertInitialized; set by init() and reset by
   * shutdown().
   */
  private boolean initialized;

  static final Random RANDOM = new Random(System.currentTimeMillis());

  public SimpleTypeImpl(ConfigContext context, SimpleTypeDef typedef)
    throws Exception
  {
    this.typedef = typedef;
    this.initialized = false;

    this.indices = new HashMap<String, ResourceIndex>();
    for (String key : typedef.getKeyNames()) {
      // If a key starts with a special prefix, then it means that it
      // is not indexed.
      if (key.startsWith("_nonindexable_")) {
        continue;
      }
      ResourceIndex index = new ResourceIndex(true, false, typedef.getTypeId(), key);
      indices.put(key, index);
    }

    // The context must be a ConfigContextImpl, or this cast throws ClassCastException.
    this.persistenceHandler = ((ConfigContextImpl)context).getPersistenceHandler(typedef.getTypeId());
    // Only the value cache is given the persistence handler; the metadata cache is built without
    // one.
    this.dataCache = new DataCache<Object>(1, persistenceHandler, null);
    this.metadataCache = new DataCache<Metadata>();
  }

  public final void init()
    throws Exception
  {
    // A second init() returns at once, so instances are not registered or loaded twice.
    if (this.initialized) {
      return;
    }
    if (Debug.component().isDebugEnabled()) {
      Debug.component().debug("Simple type '" + getTypeId() + "' is being initialized");
    }

    // The type is registered with the handler before its stored metadata is read back in
    // loadInstances.
    this.persistenceHandler.registerType(getTypeId());
    loadInstances();

    this.initialized = true;
    if (Debug.component().isDebugEnabled()) {
      Debug.component().debug("Component type '" + getTypeId() + "' has been initialized");
    }
  }

  public final void shutdown()
  {
    if (!this.initialized) {
      return;
    }
    // The flag is cleared first, so any later call to an accessor fails the initialized check.
    this.initialized = false;

    dataCache.clear();
    metadataCache.clear();

    Iterator indexIt = indices.values().iterator();
    while (indexIt.hasNext()) {
      ((ResourceIndex)indexIt.next()).clear();
    }
  }

  private void addToCaches(Metadata metadata, Object value)
    throws AlreadyExistsException
  {
    // A null value adds the ref alone, which is how loadInstances records instances without
    // reading their data.
    if (value == null) {
      dataCache.add(metadata.getRef());
    } else {
      dataCache.add(metadata.getRef(), value);
    }
    metadataCache.add(metadata.getRef(), metadata);

    // Each index stores the ref under the summary attribute whose name matches the index name.
    for (ResourceIndex index : indices.values()) {
      index.insert(metadata.getSummary().getAttribute(index.getIndexName()), metadata.getRef());
    }
  }

  private void removeFromCaches(Ref ref)
    throws NotFoundException
  {
    dataCache.delete(ref);
    // The removed metadata supplies the old attribute values, so each index drops the entries that
    // were inserted for it.
    Metadata metadata = metadataCache.delete(ref);

    for (ResourceIndex index : indices.values()) {
      index.remove(metadata.getSummary().getAttribute(index.getIndexName()), ref);
    }
  }

  // validate common things for all mutation methods
  private void validateForCreate(String name, Object value) throws ValidationException {
    if (name == null) {
      throw new NullPointerException(ConfigText.NO_REFERENCE.get(CallContext.getCurrentCallContext().getConsoleLocale()));
    }
    if (value == null) {
      throw new NullPointerException(ConfigText.NO_DATA.get(CallContext.getCurrentCallContext().getConsoleLocale()));
    }
    // exists() needs the type to be initialized; create() has already checked this.
    if (exists(name)) {
      throw new AlreadyExistsException(name);
    }
  }

  public void validateForUpdate(String name, Object value) throws NotFoundException, ValidationException {
    if (name == null) {
      throw new NullPointerException(ConfigText.NO_REFERENCE.get(CallContext.getCurrentCallContext().getConsoleLocale()));
    }
    if (value == null) {
      throw new NullPointerException(ConfigText.NO_DATA.get(CallContext.getCurrentCallContext().getConsoleLocale()));
    }
    if (!exists(name)) {
      throw new NotFoundException(name);
    }
  }

  public void validateForDelete(String name) throws NotFoundException, ValidationException {
    if (name == null) {
      throw new NullPointerException(ConfigText.NO_REFERENCE.get(CallContext.getCurrentCallContext().getConsoleLocale()));
    }
    if (!exists(name)) {
      throw new NotFoundException(name);
    }
  }
  // end validation methods

  public final String getTypeId()
  {
    return typedef.getTypeId();
  }

  public final SimpleTypeDef getTypeDef()
  {
    return typedef;
  }

  public final int getNumInstances()
  {
    _assertInitialized();
    return metadataCache.size();
  }

  public final boolean isInitialized()
  {
    return initialized;
  }

  public final List<String> getInstanceIds()
  {
    _assertInitialized();
    Collection<Ref> refs = metadataCache.keySet();
    List<String> instances = new ArrayList<String>(refs.size());
    for (Ref ref : refs ) {
      instances.add(ref.getFullName());
    }
    return instances;
  }

  public final Collection<String> lookup(String index, Object key)
    throws IllegalArgumentException
  {
    _assertInitialized();
    // Rejects names that are not keys of the type definition before any index is consulted.
    _checkKeyExists(index);
    Collection<Ref> ids = indices.get(index).lookup(key);
    List<String> instances = new ArrayList<String>(ids.size());
    for (Ref ref: ids) {
      instances.add(ref.getFullName());
    }
    return instances;
  }

  /**
   * Validate if a name is a valid key.
   * @param index key
   * @throws IllegalArgumentException
   */
  private void _checkKeyExists(String index)
    throws IllegalArgumentException
  {
    if (!typedef.keyExists(index)) {
      throw new IllegalArgumentException(ConfigText.KEY_NOT_FOUND.get(CallContext.getCurrentCallContext().getConsoleLocale(), index));
    }
  }

  public final void create(String name, Object value)
    throws ValidationException, CreateException
  {
    _assertInitialized();
    validateForCreate(name, value);
    try {
      // Metadata is derived from the value before the caches change; persisting comes last, after
      // the caches and indices are already updated.
      Metadata metadata = computeMetadata(name, value);
      addToCaches(metadata, value);
      persistenceHandler.persist(metadata, value);
    } catch (CreateException e) {
      throw e;
    } catch (Exception e) {
      throw new CreateException(e);
    }
  }

  public final void delete(String name)
    throws NotFoundException, ValidationException, DeleteException
  {
    _assertInitialized();
    validateForDelete(name);
    deleteLocally(name);
  }

  public final void update(String name, Object value)
    throws UpdateException, NotFoundException, ValidationException
  {
    _assertInitialized();
    validateForUpdate(name, value);
    try {
      Ref ref = makeref(name);
      Metadata metadata = computeMetadata(name, value);
      // The old entry is removed before the new one is added, because adding a ref that is still
      // cached is declared to throw AlreadyExistsException; this also clears index entries built
      // from the old attribute values.
      removeFromCaches(ref);
      addToCaches(metadata, value);
      persistenceHandler.persist(metadata, value);
    } catch (UpdateException e) {
      throw e;
    } catch (Exception e) {
      throw new UpdateException(e);
    }
  }

  public final boolean exists(String name)
  {
    _assertInitialized();
    // The name goes through makeref, so "a/b" and "a_b" test the same ref.
    return metadataCache.containsKey(makeref(name));
  }

  public final Object getValue(String name)
    throws NotFoundException
  {
    _assertInitialized();
    return dataCache.getValue(makeref(name));
  }
  
  public final Metadata getMetadata(String name)
    throws NotFoundException
  {
    _assertInitialized();
    return metadataCache.getValue(makeref(name));
  }

  private void deleteLocally(String name)
    throws DeleteException, NotFoundException 
  {
    // In-memory state is removed before the persistent copy; only a failure in persistence is
    // wrapped as DeleteException.
    removeFromCaches(makeref(name));      
    try {
      persistenceHandler.delete(makeref(name));
    } catch (Exception e) {
      throw new DeleteException(e);
    }
  }

  private Metadata computeMetadata(String name, Object value) {
    // Index attribute values come from the type definition and are computed from the ref and the
    // new value.
    Map attrs = typedef.computeIndexValues(makeref(name), value);
    Digest digest = Digest.simpleDigest();
    // The summary carries only the computed attributes and the digest fingerprint; the other
    // fields are null or false.
    Summary summary = new Summary(null, null,
                attrs, // attributes
                null,
                false, digest.getFingerprint());
    return new Metadata(makeref(name), digest, summary);
  }

  /**
   * Loads all instances of the simple type and caches the metadata and index items.
   * @throws Exception
  */
  private void loadInstances()
    throws Exception
  {
    if (Debug.component().isDebugEnabled()) {
      Debug.component().debug("Loading type " + getTypeId());
    }
    // Only metadata is read from persistence here; no instance values are loaded.
    List<Metadata> metadataList = java.util.Arrays.asList(this.persistenceHandler.getMetadata(getTypeId()));
    Iterator<Metadata> it = metadataList.iterator();
    while (it.hasNext()) {
      Metadata metadata = it.next();
      try {
        // A failing instance is logged when debugging is on and then skipped, so the other
        // instances still load.
        addToCaches(metadata, null); // we do not need to load the value of the instance
      } catch (Exception e) {
        if (Debug.component().isDebugEnabled()) {
          Debug.component().debug("Failed to load instance '" + metadata.getRef() + "'. Continuing.", e);
        }
      }
    }
  }

  /**
   * Throws an exception if the state of the object is not "initialized".
   * This method is used internally.
   */
  private void _assertInitialized()
  {
    if (!initialized) {
      throw new IllegalStateException(ConfigText.TYPE_NOT_INITED.get(CallContext.getCurrentCallContext().getConsoleLocale(), getTypeId()));
    }
  }

  private Ref makeref(String name) {
    // replace slashes with underscores
    name = name.replaceAll("/","_");
    return Ref.makeSimpleTypeRef(getTypeId(), name);
  }
}
