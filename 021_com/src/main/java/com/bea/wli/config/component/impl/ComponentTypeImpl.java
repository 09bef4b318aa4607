/*
 * Keeps the in-memory view of every instance of one configuration type inside one config context:
 * the core context when there is no session, or a session context layered over the core. Each
 * instance is held as data plus metadata in two DataCaches and in per-key ResourceIndex lookups.
 * It is also held in the context's shared version set, reference map, parent-child map, combined
 * dependency graph and hierarchy, and addToCaches, removeFromCaches and renameCaches keep all of
 * these in step. The create, update, delete, clone and rename calls validate input, copy the data,
 * compute a Summary and Digest, then go through _putRaw or _removeRaw, which persist before
 * touching the caches. init must run before any read, and the componentXxxInCore callbacks let a
 * session mirror core changes for instances it does not own.
 */
package com.bea.wli.config.component.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.InvalidAttributeValueException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.hierarchical.ChildType;
import com.bea.wli.config.hierarchical.ParentType;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.impl.ConfigText;
import com.bea.wli.config.persistence.PersistenceHandler;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.resource.Summary;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ComponentTypeImpl implements ComponentType {

    /**
     * Null for the core context, non-null for a session context. A null session makes create,
     * update, delete, clone and rename refuse to run unless the current transaction is a system
     * transaction, and makes init skip copying core metadata.
     */
    protected final String session;
    protected final TypeDef typedef;
    /**
     * One index per key name of the type definition, mapping an attribute value from an instance's
     * Summary to the refs that carry it. Keys starting with "_nonindexable_" get no entry here.
     */
    protected final Map<String, ResourceIndex<Object>> indices;
    /**
     * Its key set is the set of instances this context sees, so exists, getInstanceIds and
     * getNumInstances all read from it rather than from dataCache.
     */
    protected final DataCache<Metadata> metadataCache;
    protected final DataCache<Object> dataCache;
    protected final PersistenceHandler persistenceHandler;
    protected final ConfigContextImpl configContext;
    /**
     * Set by init and cleared by shutdown; _assertInitialized requires it together with loaded.
     */
    protected boolean initialized;
    /**
     * Set only at the end of loadInstances, so it stays false if reading metadata from the
     * persistence handler throws.
     */
    protected boolean loaded;

    /**
     * Looks up the component type for another type id in this same context, so updates to parents
     * or referencers stay in the same session.
     */
    private ComponentTypeImpl ct(String typeId) {
        return (ComponentTypeImpl) configContext.getComponentTypeHere(typeId);
    }

    /**
     * Builds the indices and caches but loads nothing; init must be called before any read or
     * write that asserts initialization.
     */
    public ComponentTypeImpl(ConfigContextImpl configContext, TypeDef typedef) {
        this.session = configContext.getSession();
        this.configContext = configContext;
        this.typedef = typedef;
        this.initialized = false;
        persistenceHandler = configContext.getPersistenceHandler(typedef.getTypeId());
        indices = new HashMap<String, ResourceIndex<Object>>();
        for (String key : typedef.getKeyNames()) {
            // Keys marked non-indexable are skipped here, so indices.get returns null for them.
            if (key.startsWith("_nonindexable_")) {
                continue;
            }
            indices.put(key, new ResourceIndex<Object>(true, false, getTypeDef().getTypeId(), key));
        }
        // A session context passes the core context's data cache for the same type to its own
        // cache, while the core context passes null. The session then shares the core's data for
        // instances it has not changed itself.
        DataCache loadCache = configContext.getSession() == null ? null : ((ComponentTypeImpl)
                configContext.getConfigService().getConfigContextImpl(null).getComponentTypeHere(typedef.getTypeId())).dataCache;
        dataCache = new DataCache<Object>(1, persistenceHandler, loadCache);
        metadataCache = new DataCache<Metadata>();
    }

    /**
     * Registers one instance in every structure this type and its context keep. A null data value
     * adds the ref with no value, which is how instances read from persistence or copied from the
     * core arrive. The combined graph gets the union of dependencies and children, while the
     * parent-child map is only kept for ParentType definitions.
     */
    private void addToCaches(Metadata metadata, Object data) throws AlreadyExistsException {
        if (data == null) {
            dataCache.add(metadata.getRef());
        } else {
            dataCache.add(metadata.getRef(), data);
        }
        metadataCache.add(metadata.getRef(), metadata);
        // The version set holds the ref paired with its current digest version, so the same pair
        // must be removed again in removeFromCaches.
        ResourceAccess.VersionedRef versionedRef = new ResourceAccess.VersionedRef(metadata.getRef(), metadata.getDigest().getVersion());
        configContext.getVersionedRefs().add(versionedRef);
        Set references = metadata.getSummary().getDependencies();
        Set children = NamedRef.toRef(metadata.getSummary().getChildren());
        Set combined = new HashSet(references);
        combined.addAll(children);
        configContext.getReferenceMap().setReferences(metadata.getRef(), references);
        if (typedef instanceof ParentType) {
            configContext.getParentChildMap().setReferences(metadata.getRef(), children);
        }
        configContext.getCombinedDependencyGraph().setReferences(metadata.getRef(), combined);
        configContext.getHierarchy().addNode(metadata.getRef());
        // Each index is fed the Summary attribute named after it, so the stored key matches the
        // one removeFromCaches later removes.
        for (ResourceIndex index : indices.values()) {
            index.insert(metadata.getSummary().getAttribute(index.getIndexName()), metadata.getRef());
        }
    }

    /**
     * Undoes addToCaches for one ref. The metadata returned by the delete supplies the old version
     * and the old index attribute values, so it must be removed before the version set and indices
     * are touched.
     */
    private void removeFromCaches(Ref ref) throws NotFoundException {
        dataCache.delete(ref);
        Metadata metadata = metadataCache.delete(ref);
        ResourceAccess.VersionedRef versionedRef = new ResourceAccess.VersionedRef(ref, metadata.getDigest().getVersion());
        configContext.getVersionedRefs().remove(versionedRef);
        configContext.getReferenceMap().deleteNode(ref);
        if (typedef instanceof ParentType) {
            configContext.getParentChildMap().deleteNode(ref);
        }
        configContext.getCombinedDependencyGraph().deleteNode(ref);
        configContext.getHierarchy().deleteNode(ref);
        for (ResourceIndex index : indices.values()) {
            index.remove(metadata.getSummary().getAttribute(index.getIndexName()), ref);
        }
    }

    /**
     * Moves an instance from ref to the ref inside the new metadata. The old metadata is needed to
     * remove the old version pair and old index entries, while the new metadata supplies the
     * values to insert. Graph and hierarchy nodes are renamed in place rather than deleted and
     * added.
     */
    private void renameCaches(Ref ref, Metadata metadata, Object data) throws NotFoundException, AlreadyExistsException {
        Ref newRef = metadata.getRef();
        dataCache.delete(ref);
        dataCache.add(newRef, data);
        Metadata deleted = metadataCache.delete(ref);
        metadataCache.add(newRef, metadata);
        ResourceAccess.VersionedRef versionedRef = new ResourceAccess.VersionedRef(ref, deleted.getDigest().getVersion());
        configContext.getVersionedRefs().remove(versionedRef);
        versionedRef = new ResourceAccess.VersionedRef(newRef, metadata.getDigest().getVersion());
        configContext.getVersionedRefs().add(versionedRef);
        configContext.getReferenceMap().rename(ref, newRef);
        configContext.getCombinedDependencyGraph().rename(ref, newRef);
        if (typedef instanceof ParentType) {
            configContext.getParentChildMap().rename(ref, newRef);
        }
        configContext.getHierarchy().rename(ref, newRef);
        for (ResourceIndex index : indices.values()) {
            index.remove(deleted.getSummary().getAttribute(index.getIndexName()), ref);
            index.insert(metadata.getSummary().getAttribute(index.getIndexName()), newRef);
        }
    }

    /**
     * Stores data and metadata for a ref, replacing any existing entry. The persistence call comes
     * first, so a failure there leaves the caches as they were. Replacement is done by removing
     * the old entry and then adding the new one, so stale index values and graph edges are
     * dropped.
     */
    public void _putRaw(Ref ref, Object data, Metadata metadata) throws Exception {
        _assertSameType(ref);
        Ref parentRef = ref.getParentRef();
        // A location data ref's own parent is the location it describes, so the existence check
        // moves one level higher to the location's parent.
        if (ref.isLocationDataRef()) {
            parentRef = parentRef.getParentRef();
        }
        if (!configContext.exists(parentRef)) {
            throw new NotFoundException(parentRef);
        }
        persistenceHandler.persist(metadata, data);
        if (metadataCache.containsKey(ref)) {
            removeFromCaches(ref);
        }
        addToCaches(metadata, data);
    }

    /**
     * Persistence deletion runs before cache removal, so a failure in the handler leaves the
     * instance visible in the caches.
     */
    public void _removeRaw(Ref ref) throws Exception {
        _assertSameType(ref);
        persistenceHandler.delete(ref);
        removeFromCaches(ref);
    }

    /**
     * Does nothing on a second call. Persisted instances are loaded first. A session then adds the
     * core's metadata for every ref it does not own, with no data, so session-owned instances keep
     * their own entries and the rest show the core's state.
     */
    public void init() throws Exception {
        if (initialized) {
            return;
        }
        if (Debug.component().isDebugEnabled()) {
            Debug.component().debug("Component Type '" + getTypeId() + "' is initializing");
        }
        persistenceHandler.registerType(getTypeId());
        loadInstances();
        if (session != null) {
            for (Metadata metadata : ((ComponentTypeImpl) configContext.getConfigService().getCoreComponentType(
                getTypeId())).metadataCache.values()) {
                if (!configContext.getSessionData().isOwned(metadata.getRef())) {
                    addToCaches(metadata, null);
                }
            }
        }
        initialized = true;
    }

    /**
     * Clears the caches and indices and resets initialized so init can run again. The loaded flag
     * and the context-wide graphs, version set and hierarchy are left as they are.
     */
    public void shutdown() {
        if (!initialized) {
            return;
        }
        initialized = false;
        dataCache.clear();
        metadataCache.clear();
        for (ResourceIndex index : indices.values()) {
            index.clear();
        }
    }

    /**
     * Checks a new instance before it is created. A null ref or data raises NullPointerException
     * here, unlike validateForUpdate, and the parent location must already exist. The local name
     * must hold some non-blank text; for example, a local name of "  " trims to length 0 and is
     * rejected. Only a CannotCreate severity from checkWellFormed blocks creation, so
     * lower-severity diagnostics pass.
     */
    private void validateForCreate(Ref ref, Object data) throws ValidationException {
    	Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        if (ref == null) {
            throw new NullPointerException(ConfigText.NO_REFERENCE.get(consoleLocale));
        }
        if (data == null) {
            throw new NullPointerException(ConfigText.NO_DATA.get(consoleLocale));
        }
        if (!ref.getTypeId().equals(getTypeId())) {
            throw new IllegalArgumentException(ConfigText.TYPE_MISMATCH.get(consoleLocale, ref.getTypeId(), getTypeId()));
        }
        if (exists(ref)) {
            throw new AlreadyExistsException(ref, consoleLocale);
        }
        Ref parentRef = ref.getParentRef();
        if (ref.isLocationDataRef()) {
            parentRef = parentRef.getParentRef();
        }
        if (!configContext.exists(parentRef)) {
            throw new NotFoundException(parentRef);
        }
        if (ref.getLocalName() == null || ref.getLocalName().trim().length() == 0) {
            throw new InvalidAttributeValueException(ref, ConfigText.LOCAL_NAME_NULL.get(CallContext.getCurrentCallContext().getConsoleLocale()), null);
        }
        Diagnostics diagnostics = new Diagnostics(ref);
        typedef.checkWellFormed(ref, data, diagnostics, new DiagnosticContext());
        if (diagnostics.getSeverity() == Diagnostic.Severity.CannotCreate) {
            throw new ValidationException(diagnostics);
        }
    }

    /**
     * Checks an update. The ref must already exist, and the lazy value check rejects passing back
     * the very object held in the cache once it has been computed. Only the CannotCreate severity
     * from checkWellFormed is fatal.
     */
    private void validateForUpdate(Ref ref, Object data) throws ValidationException {
        if (ref == null) {
            throw new IllegalArgumentException(ConfigText.NO_REFERENCE.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        if (data == null) {
            throw new IllegalArgumentException(ConfigText.NO_DATA.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        if (!ref.getTypeId().equals(getTypeId())) {
            throw new IllegalArgumentException(ConfigText.TYPE_MISMATCH.get(CallContext.getCurrentCallContext().getConsoleLocale(), ref.getTypeId(), getTypeId()));
        }
        if (!exists(ref)) {
            throw new NotFoundException(ref);
        }
        LazyValue lazyValue = dataCache.getLazyValue(ref);
        if (lazyValue.isComputed() && lazyValue.getValue() == data) {
            throw new IllegalStateException(ConfigText.NO_REFERENCE.get(CallContext.getCurrentCallContext().getConsoleLocale(), ref));
        }
        Diagnostics diagnostics = new Diagnostics(ref);
        typedef.checkWellFormed(ref, data, diagnostics, new DiagnosticContext());
        if (diagnostics.getSeverity() == Diagnostic.Severity.CannotCreate) {
            throw new ValidationException(diagnostics);
        }
    }

    /**
     * A location data ref cannot be deleted while its location has more than one child in the
     * hierarchy. The same child-count test appears in componentDeletedInCore.
     */
    public void validateForDelete(Ref ref) throws IllegalArgumentException, NotFoundException, DeleteException {
        if (ref == null) {
            throw new IllegalArgumentException(ConfigText.NO_REFERENCE.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        if (!ref.getTypeId().equals(getTypeId())) {
            throw new IllegalArgumentException(ConfigText.TYPE_MISMATCH.get(CallContext.getCurrentCallContext().getConsoleLocale(), ref.getTypeId(), getTypeId()));
        }
        if (!exists(ref)) {
            throw new NotFoundException(ref);
        }
        if (ref.isLocationDataRef() && configContext.getHierarchy().getChildren(ref.getParentRef(), false).size() > 1) {
        	throw new DeleteException(ConfigText.CANNOT_DELETE_LOCATION.get(CallContext.getCurrentCallContext().getConsoleLocale(), ref.getParentRef()));
        }
    }

    /**
     * Rename requires both refs to be of this type, the source to exist and not be location data,
     * the target to be free and different, and the target's parent to exist. The target check runs
     * before the equality check, so renaming a ref to itself raises AlreadyExistsException.
     */
    public void validateForRename(Ref ref, Ref newRef) throws ValidationException {
        _assertSameType(ref);
        _assertSameType(newRef);
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        if (ref.isLocationDataRef()) {
        	throw new ValidationException(ConfigText.CANNOT_RENAME_LOCATION.get(consoleLocale), null);
        }
        if (!exists(ref)) {
            throw new NotFoundException(ref);
        }
        if (exists(newRef)) {
            throw new AlreadyExistsException(newRef, consoleLocale);
        }
        if (ref.equals(newRef)) {
        	throw new ValidationException(ConfigText.TARGET_IS_SAME.get(consoleLocale, ref), null);
        }
        Ref parentRef = newRef.getParentRef();
        if (!configContext.exists(parentRef)) {
        	throw new NotFoundException(ConfigText.TARGET_NOT_EXIST.get(consoleLocale, ref, newRef));
        }
    }

    /**
     * Applies the same rules as validateForRename, with the clone-specific message for location
     * data.
     */
    public void validateForClone(Ref ref, Ref newRef) throws ValidationException {
        _assertSameType(ref);
        _assertSameType(newRef);
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        if (ref.isLocationDataRef()) {
        	throw new ValidationException(ConfigText.CANNOT_CLONE_LOCATION.get(consoleLocale), null);
        }
        if (!exists(ref)) {
            throw new NotFoundException(ref);
        }
        if (exists(newRef)) {
            throw new AlreadyExistsException(newRef, consoleLocale);
        }
        if (ref.equals(newRef)) {
        	throw new ValidationException(ConfigText.TARGET_IS_SAME.get(consoleLocale, ref), null);
        }
        Ref parentRef = newRef.getParentRef();
        if (!configContext.exists(parentRef)) {
        	throw new NotFoundException(ConfigText.TARGET_NOT_EXIST.get(consoleLocale, ref, newRef));
        }
    }

    /**
     * When the query names a search key, only that index's matches are filtered; otherwise every
     * instance is filtered. Each candidate's metadata is then passed to the filter, and only the
     * accepted refs are returned in a new set.
     */
    public Set<Ref> getInstanceIds(ResourceQuery query) {
        _assertInitialized();
        KeyBasedComponentFilter filter = new KeyBasedComponentFilter(query);
        Collection<Ref> result;
        if (filter.getSearchKey() != null) {
            result = indices.get(filter.getSearchKey()).lookup(filter.getSearchValue());
        } else {
            result = getInstanceIds();
        }
        Set<Ref> accepted = new HashSet<Ref>();
        for (Ref current : result) {
            try {
                if (filter.accept(metadataCache.getValue(current))) {
                    accepted.add(current);
                }
            } catch (NotFoundException e) {
                // Every ref from an index or the key set is expected to have metadata, so a
                // missing entry is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        return accepted;
    }

    public String getTypeId() {
        return typedef.getTypeId();
    }

    public TypeDef getTypeDef() {
        return typedef;
    }

    public int getNumInstances() {
        _assertInitialized();
        return metadataCache.size();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ResourceIndex getResourceIndex(String name) {
        return indices.get(name);
    }

    /**
     * Answers from the metadata cache alone. When a ResourceAccess is active, the read is recorded
     * with version 0 for a missing ref and with the current digest version for a present one, so
     * an absent result is tracked too.
     */
    public boolean exists(Ref ref) {
        _assertInitialized();
        _assertSameType(ref);
        boolean doesExist = metadataCache.containsKey(ref);
        ResourceAccess resourceAccess = ResourceAccess.getResourceAccess();
        if (resourceAccess == null) {
            return doesExist;
        }
        if (!doesExist) {
            resourceAccess.addReadAccess(ref, 0L);
            return false;
        }
        Object value = null;
        Metadata metadata;
        try {
            metadata = metadataCache.getValue(ref);
        } catch (NotFoundException e) {
            throw new RuntimeException(e);
        }
        resourceAccess.addReadAccess(ref, metadata.getDigest().getVersion());
        return true;
    }

    /**
     * Metadata is read before data, so a missing ref raises NotFoundException before the data
     * cache is consulted. With copy set, the caller gets typedef.getCopyOf of the cached object
     * instead of the object itself.
     */
    public Object getValue(Ref ref, boolean copy) throws NotFoundException {
        _assertInitialized();
        _assertSameType(ref);

        Metadata metadata = metadataCache.getValue(ref);
        Object result = dataCache.getValue(ref);
        assert (result != null);
        if (copy) {
            result = typedef.getCopyOf(result);
        }
        ResourceAccess resourceAccess = ResourceAccess.getResourceAccess();
        if (resourceAccess != null) {
            resourceAccess.addReadAccess(ref, metadata.getDigest().getVersion());
        }
        return result;
    }

    public Metadata getMetadata(Ref ref) throws NotFoundException {
        _assertInitialized();
        _assertSameType(ref);
        Metadata metadata = metadataCache.getValue(ref);
        ResourceAccess resourceAccess = ResourceAccess.getResourceAccess();
        if (resourceAccess != null) {
            resourceAccess.addReadAccess(ref, metadata.getDigest().getVersion());
        }
        return metadata;
    }

    /**
     * Returns a new set, so callers can change it without affecting the cache.
     */
    public Set<Ref> getInstanceIds() {
        _assertInitialized();
        return new HashSet<Ref>(metadataCache.keySet());
    }

    /**
     * The key must be known to the type definition; the lookup then goes straight to that key's
     * index.
     */
    public Set<Ref> searchInstanceIds(String key, Object value) {
        _assertInitialized();
        _checkKeyExists(key);
        return indices.get(key).lookup(value);
    }

    public int getNumInstances(String key, Object value) {
        _assertInitialized();
        _checkKeyExists(key);
        return indices.get(key).lookup(value).size();
    }

    private void _checkKeyExists(String key) throws IllegalArgumentException {
        if (!typedef.keyExists(key)) {
            throw new IllegalArgumentException(ConfigText.KEY_NOT_FOUND.get(CallContext.getCurrentCallContext().getConsoleLocale(), key));
        }
    }

    public void create(Ref ref, Object data) throws ValidationException, CreateException {
        createBare(ref, data);
    }

    /**
     * Outside a session only a system transaction may create. The data is copied before its
     * Summary is computed and stored, so later changes by the caller to its own object do not
     * reach the cache. The digest is built from the current time, the transaction user and the
     * Summary fingerprint.
     */
    public void createBare(Ref ref, Object data) throws ValidationException, CreateException {
        if (session == null && !TransactionManager.getTransaction().isSystemTransaction()) {
            throw new CreateException(ConfigText.CREATE_OUTSIDE_SESSION.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        validateForCreate(ref, data);
        Object copy = typedef.getCopyOf(data);
        Summary summary = computeSummary(ref, copy);
        String user = TransactionManager.getTransaction().getUser();
        Digest digest = Digest.create(null, System.currentTimeMillis(), user, summary.getFingerprint());
        createWithMetadata(ref, copy, digest, summary);
    }

    /**
     * Uses the caller's digest and data object as given, with no session check, no
     * validateForCreate and no copy; createWithMetadata still rejects a ref that already exists.
     */
    public void createWithDigest(Ref ref, Object data, Digest digest) throws ValidationException, CreateException {
        Summary summary = computeSummary(ref, data);
        createWithMetadata(ref, data, digest, summary);
    }

    /**
     * ValidationException and CreateException pass through unchanged, while any other failure from
     * _putRaw is wrapped in a CreateException.
     */
    private void createWithMetadata(Ref ref, Object data, Digest digest, Summary summary) throws ValidationException, CreateException {
        if (exists(ref)) {
        	Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new AlreadyExistsException(ref, consoleLocale);
        }
        Metadata metadata = new Metadata(ref, digest, summary);
        try {
            _putRaw(ref, data, metadata);
        } catch (ValidationException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (Exception e) {
            throw new CreateException(e);
        }
    }

    /**
     * For a child type, the parents are read from the parent-child map. Two or more parents raise
     * DeleteException. Exactly one parent is first updated with this child removed, and only then
     * is the child itself removed, so the parent never points at a missing child.
     */
    public void delete(Ref ref) throws NotFoundException, DeleteException {
        if (session == null && !TransactionManager.getTransaction().isSystemTransaction()) {
            throw new DeleteException(ConfigText.DELETE_OUTSIDE_SESSION.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        TransactionManager.assertTransaction();
        validateForDelete(ref);
        try {
            if (typedef instanceof ChildType) {
                Set<Ref> parents = configContext.getParentChildMap().getDependents(ref);
                if (parents.size() > 1) {
                    throw new DeleteException("More than one parent was found for child '" + ref + "': ");
                } else if (parents.size() == 1) {
                    // Get that parent, and remove this child from it.
                    Ref parent = parents.iterator().next();
                    TypeDef parTypedef = configContext.getConfigService().getTypeDef(parent.getTypeId());
                    ComponentType parentCT = ct(parent.getTypeId());
                    // The parent's value is fetched as a copy, so removeChildren works on a copy
                    // rather than the parent's cached object.
                    Object parVal = parentCT.getValue(parent, true);
                    parentCT.update(parent, ((ParentType) parTypedef).removeChildren(parent, parVal, Collections.singleton(ref)));
                }
            }
            _removeRaw(ref);
        } catch (NotFoundException e) {
            throw e;
        } catch (DeleteException e) {
            throw e;
        } catch (Exception e) {
            throw new DeleteException(e);
        }
    }

    /**
     * The new digest is derived from the stored one with Digest.update, carrying it forward with
     * the new time, user and fingerprint. The data is copied first, and the Summary and stored
     * value both come from that copy.
     */
    public void update(Ref ref, Object data) throws ValidationException, UpdateException {
        if (session == null && !TransactionManager.getTransaction().isSystemTransaction()) {
            throw new UpdateException(ConfigText.UPDATE_OUTSIDE_SESSION.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        TransactionManager.assertTransaction();
        validateForUpdate(ref, data);
        Object copy = typedef.getCopyOf(data);
        Summary summary = computeSummary(ref, copy);
        long modifiedTime = System.currentTimeMillis();
        String modifiedBy = TransactionManager.getTransaction().getUser();
        Digest digest = Digest.update(metadataCache.getValue(ref).getDigest(), modifiedTime, modifiedBy, summary.getFingerprint());
        Metadata metadata = new Metadata(ref, digest, summary);
        try {
            _putRaw(ref, copy, metadata);
        } catch (NotFoundException e) {
            throw e;
        } catch (ValidationException e) {
            throw e;
        } catch (UpdateException e) {
            throw e;
        } catch (Exception e) {
            throw new UpdateException(e);
        }
    }

    /**
     * Copies the source data, lets the type change its identity to newRef, then rewrites
     * references using refChanges before computing the Summary for newRef. The new digest is
     * derived from the source digest with Digest.clone.
     */
    public void clone(Ref ref, Ref newRef, Map<Ref, Ref> refChanges) throws ValidationException, CreateException {
        if (session == null && !TransactionManager.getTransaction().isSystemTransaction()) {
            throw new CreateException(ConfigText.CLONE_OUTSIDE_SESSION.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        TransactionManager.assertTransaction();
        _assertInitialized();
        validateForClone(ref, newRef);
        // The cached object is read directly and then copied below, so changeIdentity and
        // modifyReferences never touch the source instance's data.
        Object data = dataCache.getValue(ref);
        Digest digest = getMetadata(ref).getDigest();
        Object copy = typedef.getCopyOf(data);
        data = typedef.changeIdentity(ref, newRef, copy);
        if (data == null) {
            // Component says no change, use the copy
            data = copy;
        }

        // Identity changed, now patch references.
        try {
            data = typedef.modifyReferences(refChanges, data);
        } catch (Exception e) {
            throw new CreateException(e);
        }

        Summary summary = computeSummary(newRef, data);

        // The caller's refChanges map is applied to the data before this step, so the fingerprint
        // reflects the rewritten references.
        digest = Digest.clone(digest, null, System.currentTimeMillis(), TransactionManager.getTransaction().getUser(), summary.getFingerprint());
        Metadata metadata = new Metadata(newRef, digest, summary);
        try {
            _putRaw(newRef, data, metadata);
        } catch (NotFoundException e) {
            throw e;
        } catch (AlreadyExistsException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (Exception e) {
            throw new CreateException(e);
        }
    }

    /**
     * After validation the dependents are gathered, the instance itself is moved, and then every
     * instance that referred to it is updated in this context. Each referencer is rewritten
     * through modifyReferences, and each parent of a child type through mapChildren, with the
     * single mapping from ref to newRef.
     */
    public void rename(Ref ref, Ref newRef) throws ValidationException, UpdateException {
        if (session == null && !TransactionManager.getTransaction().isSystemTransaction()) {
            throw new UpdateException(ConfigText.RENAME_OUTSIDE_SESSION.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        TransactionManager.assertTransaction();
        _assertInitialized();
        validateForRename(ref, newRef);
        // Collect the referencers before the rename changes the maps.
        Collection<Ref> loReferencers = configContext.getReferenceMap().getDependents(ref);
        // Stays empty unless this type is a child type, so the second loop then does nothing.
        Collection<Ref> childReferencers = Collections.<Ref>emptySet();
        if (typedef instanceof ChildType) {
            childReferencers = configContext.getParentChildMap().getDependents(ref);
        }

        renameMainInstance(ref, newRef);

        // Everything referencing the renamed instance has to be changed.
        Map<Ref, Ref> refChanges = Collections.<Ref, Ref>singletonMap(ref, newRef);
        for (Ref l : loReferencers) {
            if (l.equals(ref)) {
                continue; // Skip this instance
            }
            try {
                TypeDef parentTypeDef = configContext.getConfigService().getTypeDef(l.getTypeId());
                ComponentType parentComponentType = ct(l.getTypeId());
                Object parVal = parentComponentType.getValue(l, true);
                parVal = parentTypeDef.modifyReferences(refChanges, parVal);
                parentComponentType.update(l, parVal);
            } catch (UpdateException e) {
                throw e;
            } catch (Exception e) {
                throw new UpdateException(e);
            }
        }
        // Each entry here is a parent of the renamed child; its child list is remapped to newRef
        // and saved with update.
        for (Ref l : childReferencers) {
            try {
                TypeDef parentTypeDef = configContext.getConfigService().getTypeDef(l.getTypeId());
                ComponentType parentComponentType = ct(l.getTypeId());
                Object parVal = parentComponentType.getValue(l, true);
                parentComponentType.update(l, ((ParentType) parentTypeDef).mapChildren(l, parVal, refChanges));
            } catch (UpdateException e) {
                throw e;
            } catch (Exception e) {
                throw new UpdateException(e);
            }
        }
    }

    /**
     * A null result from changeIdentity means the data does not change, so the old version is
     * kept; otherwise a random new version is generated. The caches are moved before persistence,
     * and the old stored entry is deleted before the new one is written.
     */
    private void renameMainInstance(Ref ref, Ref newRef) throws UpdateException, NotFoundException, AlreadyExistsException {
        Object data = dataCache.getValue(ref);
        Metadata metadata = metadataCache.getValue(ref);
        Object copy = typedef.getCopyOf(data);
        Object newData = typedef.changeIdentity(ref, newRef, copy);
        boolean updateVersion = false;
        if (newData != null) {
            // The data changed with the identity, so it gets a new version.
            copy = newData;
            updateVersion = true;
        }
        long version = updateVersion ? Digest.generateRandom() : metadata.getDigest().getVersion();
        
        Summary summary = computeSummary(newRef, copy);
        // The user comes from the config service's security provider, unlike update and clone,
        // which use the transaction's user.
        String modifiedBy = configContext.getConfigService().getSecurityProvider().getUserName();
        Digest digest = Digest.changeIdentity(metadata.getDigest(), System.currentTimeMillis(), modifiedBy, version, summary.getFingerprint());
        
        Metadata newMetadata = new Metadata(newRef, digest, summary);
        renameCaches(ref, newMetadata, copy);
        try {
            persistenceHandler.delete(ref);
            persistenceHandler.persist(newMetadata, copy);
        } catch (Exception e) {
            throw new UpdateException(e);
        }
    }

    /**
     * Clears every lazy value held in the data cache while refs, metadata and indices stay in
     * place.
     */
    public void purge() {
        _assertInitialized();
        for (LazyValue value : dataCache.lazyValues()) {
            value.clear();
        }
    }

    /**
     * Uses the type definition registered for the ref's own type id. Each TypeDef call runs inside
     * a new ResourceAccess scope that is always left in the finally block, even when a call
     * throws. Types that are not ParentType get null children.
     */
    public Summary computeSummary(Ref ref, Object data) {
        try {
            ResourceAccess.getResourceAccess().enterNewScope("computeSummary", true, Collections.emptySet());
            TypeDef mytd = configContext.getConfigService().getTypeDef(ref.getTypeId());
            return new Summary(
                    mytd.getDependencies(ref, data),
                    mytd instanceof ParentType ? ((ParentType) mytd).getChildren(ref, data) : null,
                    mytd.computeIndexValues(ref, data),
                    mytd.getEnvValues(ref, data),
                    mytd.hasSensitiveInformation(ref, data),
                    mytd.getFingerprint(ref, data)
            );
        } finally {
            ResourceAccess.getResourceAccess().leaveScope();
        }
    }

    /**
     * Skips refs this session owns, since the session's own copy takes precedence. Otherwise any
     * missing ancestor location is created here first, then the core's metadata is added with no
     * data.
     */
    public void componentCreatedInCore(Ref ref) throws Exception {
        // ref has been created in the core context.
        if (configContext.getSessionData().isOwned(ref)) {
            return;
        }
        Ref parentRef = ref.getParentRef();
        if (ref.isLocationDataRef()) {
            parentRef = parentRef.getParentRef();
        }
        if (!configContext.exists(parentRef)) {
            // location does not exist here, create it
            resurrectLocation(parentRef);
        }
        // Add the core's metadata to this context's caches.
        Metadata metadata = ((ComponentTypeImpl) configContext.getConfigService().getConfigContextImpl(null).getComponentTypeHere(ref.getTypeId())).metadataCache.getValue(ref);
        addToCaches(metadata, null);
    }

    /**
     * Recurses upward until an existing ancestor is found, then creates locations from the top
     * down, so each parent exists before its child. The location data is read from the core
     * context and created through this context's location data type.
     */
    private void resurrectLocation(Ref ref) throws ValidationException, CreateException {
        // Recreate missing ancestor locations first, using the core's location data.
        if (!configContext.exists(ref.getParentRef())) {
            resurrectLocation(ref.getParentRef());
        }
        Ref locationRef = Ref.makeLocationDataRef(ref);
        LocationData locationData = (LocationData) configContext.getConfigService().getConfigContext(null).getResourceData(locationRef, true);
        configContext.getLocationDataType().create(locationRef, locationData);
    }

    /**
     * Owned refs are kept. Location data is also kept while its location still has more than one
     * child here, which matches the rule validateForDelete applies.
     */
    public void componentDeletedInCore(Ref ref) throws Exception {
        if (configContext.getSessionData().isOwned(ref)) {
            return;
        }
        if (ref.isLocationDataRef()) {
            Ref parentRef = ref.getParentRef();
            if (configContext.getHierarchy().getChildren(parentRef, false).size() > 1) {
                return;
            }
        }
        removeFromCaches(ref);
    }

    /**
     * Replaces this context's entry with the core's current metadata and no data, unless the
     * session owns the ref.
     */
    public void componentUpdatedInCore(Ref ref) throws Exception {
        if (configContext.getSessionData().isOwned(ref)) {
            return;
        }
        Metadata metadata = ((ComponentTypeImpl) configContext.getConfigService().getCoreComponentType(getTypeId())).metadataCache.getValue(ref);
        removeFromCaches(ref);
        addToCaches(metadata, null);
    }

    /**
     * If the session owns either the old or the new ref, nothing changes. Otherwise the rename is
     * mirrored as a delete of ref followed by a create of newRef, using the two callbacks above.
     */
    public void componentRenamedInCore(Ref ref, Ref newRef) throws Exception {
        if (configContext.getSessionData().isOwned(ref)) {
            return;
        }
        if (configContext.getSessionData().isOwned(newRef)) {
            return;
        }
        componentDeletedInCore(ref);
        componentCreatedInCore(newRef);
    }

    /**
     * A failure adding one instance is logged when debugging is on and that instance is skipped,
     * so one bad entry does not stop the rest from loading. The loaded flag is still set
     * afterwards.
     */
    private void loadInstances() throws Exception {
        for (Metadata metadata : persistenceHandler.getMetadata(getTypeId())) {
            try {
                addToCaches(metadata, null);
            } catch (Exception e) {
                if (Debug.component().isDebugEnabled()) {
                    Debug.component().debug("Failed to load instance '" + metadata.getRef() + "'. Continuing.", e);
                }
            }
        }
        loaded = true;
    }

    /**
     * Both flags must be set, so reads fail if init threw part way through loading.
     */
    private void _assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException(ConfigText.TYPE_NOT_INITED.get(CallContext.getCurrentCallContext().getConsoleLocale(), getTypeId()));
        }
        if (!loaded) {
            throw new IllegalStateException(ConfigText.TYPE_NOT_LOADED.get(CallContext.getCurrentCallContext().getConsoleLocale(), getTypeId()));
        }
    }

    /**
     * Throws NullPointerException for a null ref and IllegalArgumentException when its type id
     * differs from this type's.
     */
    private void _assertSameType(Ref ref) {
        if (ref == null) {
            throw new NullPointerException();
        }
        if (!getTypeId().equals(ref.getTypeId())) {
            throw new IllegalArgumentException(ConfigText.TYPE_MISMATCH.get(CallContext.getCurrentCallContext().getConsoleLocale(), ref.getTypeId(), getTypeId()));
        }
    }
}
