package com.bea.wli.config;

import com.bea.wli.config.access.InternalDataContainer;
import com.bea.wli.config.access.Sanitizer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Represents the current 'version' of a specific set of configurable artifacts:
 * the known type ids, and for each artifact Ref its version id and incarnation id.
 * <p/>
 * Apart from simple equality, the class provides methods to 'diff' two
 * version objects.  The result returned from this method is a list of
 * {@link DiffEntry} representing differences as well as deleted and
 * created artifacts.
 */
public final class ConfigVersion implements InternalDataContainer, Externalizable {

    /**
     * Values are random rather than increasing. Two calls are never compared for order, only for
     * equality.
     */
    private static final Random RANDOM = new Random(System.currentTimeMillis());

    /**
     * Zero is reserved to mean no version; nextVersion never returns it.
     */
    public static final long NO_VERSION = 0;

    /**
     * Zero is reserved to mean no incarnation; such entries are left out of the refs index.
     */
    public static final long NO_INCARNATION = 0;

    private Set<String>   knownTypeIds;
    private Map<Ref, Long> versions;
    /**
     * Reverse index of incarnations. If two refs share an incarnation, whichever is iterated last
     * wins.
     */
    private Map<Long, Ref> refs;
    private Map<Ref, Long> incarnations;

    /**
     * Needed by Externalizable; all fields stay null until readExternal runs.
     */
    public ConfigVersion() {
        // for serialization
    }

    /**
     * Create an instance consisting of the merger of the supplied
     * set of version objects.
     *
     * @param versionObjs the collection of version objects.
     */
    public ConfigVersion(Collection<ConfigVersion> versionObjs) {
        // For a ref present in several inputs, the later one in iteration order overwrites the
        // earlier. Versions and incarnations are merged separately.
        this(combineTypes(versionObjs),
            combine(versionObjs, true),
            combine(versionObjs, false));
    }

    /**
     * Creates an instance from the supplied data.  All data is copied.
     *
     * @param typeIds the type Ids included in this version
     * @param versions the specific component versions.
     * @param incarnations the specific component incarnations.
     */
    public ConfigVersion(Set<String> typeIds, Map<Ref, Long> versions,
                         Map<Ref, Long> incarnations) {
        // Inputs are copied, but the getters below return these live maps, and refs is not rebuilt
        // if incarnations is changed through them.
        this.knownTypeIds = new HashSet<String>(typeIds);
        this.versions = new HashMap<Ref, Long>(versions);
        this.incarnations = new HashMap<Ref, Long>(incarnations);
        this.refs = new HashMap<Long, Ref>(incarnations.size());
        for ( Map.Entry<Ref, Long> entry : incarnations.entrySet() ) {
            Ref ref = entry.getKey();
            long incarnation = entry.getValue();
            if ( incarnation != NO_INCARNATION ) {
                this.refs.put(incarnation, ref);
            }
        }
    }

    /**
     * Accessor for the set of type names known to this version object.
     * Only refs of type names known to both versions are considered by {@link #diff}.
     */
    public Set<String> getKnownTypeIds() {
        return this.knownTypeIds;
    }

    /**
     * Get the 'version' of the artifact specified in this version instance.
     * If the object is not known by this instance, an exception is thrown.
     */
    public long getComponentVersion(Ref ref) {
        // Unboxing a missing entry throws NullPointerException.
        return this.versions.get(ref);
    }

    /**
     * Get the 'incarnation' of the artifact specified in this version
     * instance.
     * If the object is not known by this instance, an exception is thrown.
     */
    public long getComponentIncarnation(Ref ref) {
        return this.incarnations.get(ref);
    }

    /**
     * Get the ref from the incarnation id.
     * Returns null if there is no such ref known to this version.
     */
    public Ref getComponentRef(Long key) {
        return this.refs.get(key);
    }

    /**
     * Gets the actual map of refs to version ids.
     *
     * @return the map of refs to version ids.
     */
    public Map<Ref, Long> getVersions() {
        return this.versions;
    }

    /**
     * Gets the actual map of refs to incarnation ids.
     *
     * @return the actual map of refs to incarnations.
     */
    public Map<Ref, Long> getIncarnations() {
        return this.incarnations;
    }

    /**
     * Gets the actual map of incarnation ids to Refs.
     *
     * @return the map of incarnations to Refs.
     */
    public Map<Long, Ref> getRefs() {
        return this.refs;
    }

    /**
     * Sanitizes the known type ids and the version and incarnation maps.
     *
     * @param sanitizer the thing to do the sanitization
     */
    public void removeInternalData(Sanitizer sanitizer) {
        sanitizer.sanitizeTypeIds(this.knownTypeIds);
        sanitizer.sanitize(this.versions);
        sanitizer.sanitize(this.incarnations);
        this.refs.values().retainAll(this.incarnations.keySet());
    }

    /**
     * Constant, because equals may treat versions with different contents as equal.
     */
    public int hashCode() {
        return 0;
    }

    public boolean equals(Object thatObj) {
        if (this == thatObj) {
            return true;
        }

        if (!(thatObj instanceof ConfigVersion)) {
            return false;
        }

        ConfigVersion that = (ConfigVersion) thatObj;

        // If either of these ConfigVersions reflect no knowledge of the type
        // of any data, than we must err on the side of assuming equality.
        if (this.knownTypeIds.size() == 0 || that.knownTypeIds.size() == 0) {
            Debug.log().debug(
                    "One of the Config Versions has no knowledge of types, so assuming equality.");
            return true;
        }

        // With the same known types, compare the maps directly;
        // otherwise fall back to the diff.
        if (this.knownTypeIds.equals(that.knownTypeIds)) {
            // refs is not compared because the constructor builds it from incarnations.
            return that.versions.equals(this.versions)
                    && that.incarnations.equals(this.incarnations);
        } else {
            // Falls back to the full diff, including incarnations, restricted to the types both
            // sides know.
            final List diffEntries = this.diff(that);
            return diffEntries.size() == 0;
        }
    }

    /**
     * This method is essentially a shortcut call to <code>diff(that, false)</code>.
     *
     * @param that the other Config Version against which this one is to be compared.
     * @return the diff
     */
    public List<DiffEntry> diff(ConfigVersion that) {
        return this.diff(that, false);
    }

  /**
     * Returns a list of DiffEntry objects representing the differences
     * between this and that instance of ConfigVersion.  Refs only known to
     * `this` are reported as deleted, refs only known to `that` as created,
     * and refs known to both as modified or replaced.
     *
     * _NOTE_ This method does *not* include any objects that have *not* changed
     * between the version instances.
     *
     * @param that the other Config Version against which this one is to be compared.
     * @param versionsOnly if true, only the versions will be compared, otherwise
     * both incarnations and versions will be compared.
     * @return the diff
     */
    public List<DiffEntry> diff(ConfigVersion that, boolean versionsOnly) {

        // If either of these ConfigVersions reflect no knowledge of the type
        // of any data, than we must err on the side of assuming equality.
        if (this.knownTypeIds.size() == 0 || that.knownTypeIds.size() == 0) {
            Debug.log().debug(
                    "One of the Config Versions has no knowledge of types, so assuming equality.");
            return Collections.<DiffEntry>emptyList();
        }

        // The type ids known to both versions
        final Set<String> typeIdWhiteList = new HashSet<String>(this.knownTypeIds);

        // Only types known to both sides are compared; a ref of a type known to one side only is
        // neither created nor deleted.
        typeIdWhiteList.retainAll(that.knownTypeIds);

        // True only when both known type sets equal their intersection, that is, when they are
        // identical; then no key is dropped by type.
        final boolean alreadyFiltered = ((typeIdWhiteList.size() == this.knownTypeIds
                .size()) && (typeIdWhiteList.size() == that.knownTypeIds.size()));

        final Set<Ref> thisKeySet = this.versions.keySet();
        final Set<Ref> thatKeySet = that.versions.keySet();
        final Set<Ref> allKeys = new HashSet<Ref>(thisKeySet);

        allKeys.addAll(thatKeySet);

        // Drop keys of types not known to both versions.
        if (!alreadyFiltered) {
            for (Iterator<Ref> iter = allKeys.iterator(); iter.hasNext(); ) {
                final Ref ref = iter.next();

                if (!typeIdWhiteList.contains(ref.getTypeId())) {
                    iter.remove();
                }
            }
        }

        // Diff types: 0 created, 1 deleted, 2 modified, 3 replacement
        List<DiffEntry> result = new ArrayList<DiffEntry>();
        // Result order is HashSet iteration order and carries no meaning.
        for ( Iterator<Ref> allKeysIter = allKeys.iterator(); allKeysIter.hasNext(); ) {
            Ref id = allKeysIter.next();
            boolean containedKeysInThis = thisKeySet.contains(id);
            boolean containedKeysInThat = thatKeySet.contains(id);

            if ( containedKeysInThis && containedKeysInThat )  {
                // If it was present in both sets
                final long thisVersion = this.versions.get(id);
                final long thisIncarnation = this.incarnations.get(id);

                final long thatVersion = that.versions.get(id);
                final long thatIncarnation = that.incarnations.get(id);

                // thatRef is the ref the other side holds under this side's incarnation; thisRef
                // is the ref this side holds under the other side's incarnation.
                final Ref thatRef = that.refs.get(thisIncarnation);
                final Ref thisRef = this.refs.get(thatIncarnation);

                if (versionsOnly) { // If only versions are being compared
                    if (thisVersion != thatVersion) {
                        // If version is different
                        result.add(new DiffEntry(id, DiffEntry.UPDATE, thisVersion,
                                thatVersion, null, thatIncarnation));
                    }
                } else if (thisVersion != thatVersion ||
                    thisIncarnation != thatIncarnation)
                {
                    // If incarnations are equal, its an in-place modification
                    if (thisIncarnation == thatIncarnation) {
                        if (thisVersion != thatVersion) {
                            result.add(new DiffEntry(id, DiffEntry.UPDATE, thisVersion,
                                    thatVersion, null, thatIncarnation));
                        }
                    }
                    // Otherwise incarnations are different
                    else if ( thatRef == null && thisRef == null ) {
                        // Neither incarnation is known to the other side,
                        // just record a modification
                        result.add(new DiffEntry(id, DiffEntry.UPDATE,
                            thisVersion, thatVersion, null, thatIncarnation));
                    } else if ( thatRef == null && thisRef != null ) {
                        // A deletion followed by a replacement
                        result.add(new DiffEntry(id, DiffEntry.DELETE,
                            thisVersion, NO_VERSION, null, thisIncarnation));
                        // thisRef comes from this.refs, so it must also be a key of this.versions.
                        long version = this.versions.get(thisRef);
                        result.add(new DiffEntry(id, DiffEntry.RENAME,
                            version, thatVersion, thisRef, thatIncarnation));
                    } else if ( thatRef != null && thisRef == null ) {
                        // This is a creation
                        result.add(new DiffEntry(id, DiffEntry.ADD,
                            NO_VERSION, thatVersion, null, thatIncarnation));
                    } else {
                        // This is a replacement
                        long version = this.versions.get(thisRef);
                        result.add(new DiffEntry(id, DiffEntry.RENAME,
                            version, thatVersion, thisRef, thatIncarnation));
                    }
                }

                // Otherwise there is no difference to be recorded
            } else if ( containedKeysInThis && !containedKeysInThat ) {
                // Key contained in This but not Other
                long thisIncarnation = this.incarnations.get(id);
                long thisVersion = this.versions.get(id);
                // If the incarnation still exists on the other side under another ref, the object
                // moved. The replacement entry for that ref covers it, so no deletion is reported.
                final Ref thatRef = that.refs.get(thisIncarnation);

                if (versionsOnly) {
                    result.add(new DiffEntry(id, DiffEntry.DELETE,
                        thisVersion, NO_VERSION, null, thisIncarnation));
                } else {
                    // Only a deletion if the incarnation is unknown to That
                    if ( thatRef == null ) {
                        result.add(new DiffEntry(id, DiffEntry.DELETE,
                            thisVersion, NO_VERSION, null, thisIncarnation));
                    }
                }
            } else {
                // Key contained in That but not This
                long thatIncarnation = that.incarnations.get(id);
                long thatVersion = that.versions.get(id);
                // Looks up this side's ref for the other side's incarnation.
                final Ref thisRef = this.refs.get(thatIncarnation);

                if (versionsOnly) {
                    result.add(new DiffEntry(id, DiffEntry.ADD, NO_VERSION,
                            thatVersion, null, thatIncarnation));
                } else if ( thisRef == null ) {
                    // Create since we don't know of an object with the incarnation
                    // of That
                    result.add(new DiffEntry(id, DiffEntry.ADD, NO_VERSION,
                            thatVersion, null, thatIncarnation));
                } else {
                    // The incarnation is known under another ref, this is a replacement
                    long version = this.versions.get(thisRef);
                    // The object previously at thisRef reappears at id, so thisRef is the original
                    // ref.
                    result.add(new DiffEntry(id, DiffEntry.RENAME,
                        version, thatVersion, thisRef, thatIncarnation));
                }
            }
        }

        return result;
    }

    /**
     * Incarnations come from the same non-zero random generator as versions.
     */
    public static long nextIncarnation() {
        return nextVersion();
    }

    private static Set<String> combineTypes(Collection<ConfigVersion> versionObjs) {
        HashSet<String> typesSet = new HashSet<String>();

        for (ConfigVersion cVer : versionObjs) {
            typesSet.addAll(cVer.getKnownTypeIds());
        }

        return typesSet;
    }

    private static Map<Ref, Long> combine(Collection<ConfigVersion> versionObjs, boolean versions) {
        HashMap<Ref, Long> aggregate = new HashMap<Ref, Long>();

        for (ConfigVersion cVer : versionObjs) {
            final Map<Ref, Long> versMap = (versions) ?
                    cVer.getVersions() : cVer.getIncarnations();

            aggregate.putAll(versMap);
        }

        return aggregate;
    }

    public static long nextVersion() {
        long l = RANDOM.nextLong();
        // Redraws until non-zero, so NO_VERSION and NO_INCARNATION are never handed out.
        while ( l == NO_VERSION ) {
            l = RANDOM.nextLong();
        }
        return l;
    }

    /**
     * The write order must match the read order in readExternal. refs is written out, not rebuilt
     * on read.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(knownTypeIds);
        out.writeObject(versions);
        out.writeObject(refs);
        out.writeObject(incarnations);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Unchecked casts; the collections are the exact types that were written.
        knownTypeIds = (Set)in.readObject();
        versions = (Map)in.readObject();
        refs = (Map)in.readObject();
        incarnations = (Map)in.readObject();
    }
}
