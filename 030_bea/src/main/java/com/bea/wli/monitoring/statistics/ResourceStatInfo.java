package com.bea.wli.monitoring.statistics;

import com.bea.wli.config.Ref;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>An immutable holder of the statistics information of a resource.</p>
 */
public final class ResourceStatInfo implements Serializable {

    /**
     * All four arguments are required. The sets are copied before being wrapped, so later changes
     * to the caller's sets do not reach this object.
     */
    public ResourceStatInfo(Ref ref,
                   Set<NonQualifiedStatDescriptor> descriptors,
                   Set<NonQualifiedStatReference>  refs,
                   Set<String>                     enabledStatNames
                   ) {
        if (ref==null)              { throw new IllegalArgumentException("null resource reference"); }
        if (descriptors==null)      { throw new IllegalArgumentException("null statistic descriptor set"); }
        if (refs==null)             { throw new IllegalArgumentException("null statistic reference set"); }
        if (enabledStatNames==null) { throw new IllegalArgumentException("null enabled statistic set"); }

        this.ref             = ref;
        this.statDescriptors = Collections.unmodifiableSet(new HashSet<NonQualifiedStatDescriptor>(descriptors));
        this.statReferences  = Collections.unmodifiableSet(new HashSet<NonQualifiedStatReference>(refs));
        this.enabledStats    = Collections.unmodifiableSet(new HashSet<String>(enabledStatNames));
        Map<String,NonQualifiedStatDescriptor> descMap   = new HashMap<String,NonQualifiedStatDescriptor>();
        Map<String,Set<NonQualifiedStatReference>> refMap    = new HashMap<String,Set<NonQualifiedStatReference>>();
        for (NonQualifiedStatDescriptor next : this.statDescriptors) {
            // Statistic names must be unique across descriptors, because the name is the key of
            // both maps.
            if (descMap.containsKey(next.getStatName())) {
                throw new IllegalArgumentException("Duplicate statistic name: " + next.getStatName());
            } else {
                descMap.put(next.getStatName(), next);
                // Every known statistic gets a reference set, possibly empty.
                // getStatReferences(String) therefore returns a set for each known name and null
                // only for unknown ones.
                refMap.put(next.getStatName(), new HashSet<NonQualifiedStatReference>());
            }
        }
        this.statDescriptorMap = Collections.unmodifiableMap(descMap);
        for (NonQualifiedStatReference nextRef : this.statReferences) {
          // references to unknown statistics are ignored
          if (!this.statDescriptorMap.containsKey(nextRef.getStatName())) {
            // Such references stay in getStatReferences() but appear in no per-name set.
            continue;
          }
          
          refMap.get(nextRef.getStatName()).add(nextRef);        
        }
        this.statNameToReferenceMap = Collections.unmodifiableMap(refMap);
        this.checksum = -1;
    }


    /**
     * Returns the Ref of the resource.
     */
    public Ref getRef() { return ref; }

    /**
     * Returns the set of names of the statistics in the resource.
     */
    public Set<String> getStatNames() { return statDescriptorMap.keySet(); }

    /**
     * Returns the set of descriptors of the statistics in the resource.
     */
    public Set<NonQualifiedStatDescriptor> getStatDescriptors() { return statDescriptors; }

    /**
     * Returns the descriptor, if any, or null, of a statistic of a given name.
     */
    public NonQualifiedStatDescriptor getStatDescriptor(String statName) { return statDescriptorMap.get(statName); }

    /**
     * Returns the set of references to statistics from this resource
     */
    public Set<NonQualifiedStatReference> getStatReferences() { return statReferences; }

    /**
     * Returns the set of references to statistics of a given name.
     */
    public Set<NonQualifiedStatReference> getStatReferences(String statName) { return statNameToReferenceMap.get(statName); }

    /**
     * Returns an unmodifiable map from stat names to descriptors.
     */
    public Map<String,NonQualifiedStatDescriptor> getStatDescriptorMap() { return this.statDescriptorMap; }

    /**
     * Returns an unmodifiable map from stat names to sets of references.
     */
    public Map<String,Set<NonQualifiedStatReference>> getStatNameToReferenceMap() { return this.statNameToReferenceMap; }

    /**
     * Returns the set of names of statistics enabled for collection in this resource
     */
    public Set<String> getEnabledStats() { return enabledStats; }

    /**
     * Computed lazily and cached; -1 means not yet computed. The reference and resource hashes go
     * into the high 32 bits.
     */
    public long getChecksum() {
        if (this.checksum==-1) {
            long descH = this.statDescriptors.hashCode();
            long refH  = this.statReferences.hashCode();
            long enabH = this.enabledStats.hashCode();
            long refAndResource = refH ^ ref.hashCode();
            this.checksum = descH ^ enabH ^ (refAndResource<<32);
        }
        return this.checksum;
    }

    /**
     * The derived maps are not compared, since they follow from the descriptor and reference sets.
     */
    public boolean equals(Object other) {
        if (this==other) { return true; }
        if ( !(other instanceof ResourceStatInfo) ) { return false; }
        ResourceStatInfo osi = (ResourceStatInfo)other;
        if ( !this.enabledStats.equals(osi.enabledStats) ) { return false; }
        if ( !this.ref.equals(osi.ref) ) { return false; }
        if ( !this.statDescriptors.equals(osi.statDescriptors) ) { return false; }
        if ( !this.statReferences.equals(osi.statReferences) ) { return false; }
        return true;
    }

    /**
     * Only the low 32 bits are kept, and the shifted part has none there. The hash code thus
     * depends only on the descriptors and enabled stats, which stays consistent with equals.
     */
    public int hashCode() { return (int)getChecksum(); }

    /**
     * checksum is transient, so it would read back as 0 and be taken as cached. Setting it to -1
     * forces a new computation.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // the checksum is not serialized and must be computed again
        this.checksum = -1;
    }



    private final Ref ref;
    private final Map<String,NonQualifiedStatDescriptor> statDescriptorMap;
    private final Set<NonQualifiedStatDescriptor> statDescriptors;
    private final Set<NonQualifiedStatReference>  statReferences;
    private final Map<String,Set<NonQualifiedStatReference>> statNameToReferenceMap;
    private final Set<String> enabledStats;

    private transient long checksum;
}
