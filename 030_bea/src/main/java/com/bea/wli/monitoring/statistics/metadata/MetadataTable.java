/*
 * Keeps statistic metadata keyed by resource and stat name, a checksum per resource, and the known
 * statistics providers, and derives one overall version from the checksums and provider ids. New
 * tables are built from a previous one. One constructor swaps providers while reusing the previous
 * stat and checksum maps. Another applies a config change: it keeps the stats of untouched
 * resources and rebuilds the stats of every resource the change describes. Each constructor ends
 * by recomputing the version from its final maps.
 */
package com.bea.wli.monitoring.statistics.metadata;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.collection.StatisticsProvider;
import com.bea.wli.monitoring.statistics.operation.ConfigChangeOperation;
import com.bea.wli.monitoring.utils.Debug;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Table of statistic metadata keyed by resource and statistic name, together with
 * the per-resource versions and the known statistics providers.
 */
public final class MetadataTable {

    private final long version;
    private final Map<Metadata.Stat.Key, Metadata.Stat> table;
    // use to check if the metadata has changed
    private final Map<Ref, Long> versions;
    private final Map<String, StatisticsProvider> providers;

    /**
     * Constructor. Creates an empty metadata table.
     */
    public MetadataTable() {
        this.table = new HashMap<Metadata.Stat.Key, Metadata.Stat>();
        this.versions = new HashMap<Ref, Long>();
        this.providers = new HashMap<String, StatisticsProvider>();
        this.version = computeVersion(this.versions, this.providers);
    }

    /**
     * Constructor. Builds a new MetadataTable from a previous one, removing and
     * adding statistics providers.
     */
    public MetadataTable(
            Collection<String> removedNames,
            Collection<StatisticsProvider> additions,
            MetadataTable previous) {
        // The stat table and checksum map are the previous table's own map objects, shared rather
        // than copied; only the provider map is new.
        this.table = previous.table;
        this.versions = previous.versions;
        this.providers = new HashMap<String, StatisticsProvider>(previous.providers);
        // Removals happen before additions, so a provider that is both removed and re-added under
        // the same id ends up present with the new instance.
        this.providers.keySet().removeAll(removedNames);
        for (StatisticsProvider provider : additions) {
            this.providers.put(provider.getId(), provider);
        }
        this.version = computeVersion(this.versions, this.providers);
    }

    /**
     * Constructor. Builds a new MetadataTable from a config change operation.
     */
    public MetadataTable(ConfigChangeOperation ccn, MetadataTable previous) {
        // cache of single-referencer arrays shared between the stats
        final Map<String, String[]> arrayBuilderCache = new HashMap<String, String[]>();
        this.table = new HashMap<Metadata.Stat.Key, Metadata.Stat>();
        // Providers are set before any stats are built, since each Stat resolves its provider id
        // against this map.
        this.providers = previous.providers;
        final Set<Ref> newSet = new HashSet<Ref>();
        for (ResourceStatInfo r : ccn.getResourceStatInfos()) {
            newSet.add(r.getRef());
        }
        // Old stats survive only for resources that the change neither removes nor describes
        // again; a resource the change describes loses all its old stats, even ones it no longer
        // enables.
        for (Metadata.Stat existing : previous.table.values()) {
            final Metadata.Stat.Key key = existing.getKey();
            if (ccn.getResourcesRemoved().contains(key.getResourceRef())) {
                continue;
            }
            if (newSet.contains(key.getResourceRef())) {
                continue;
            }
            this.table.put(existing.getKey(), existing);
        }
        // Only enabled stat names get a Stat, and a later put with the same key replaces the
        // earlier entry.
        for (ResourceStatInfo rsinfo : ccn.getResourceStatInfos()) {
            for (String statname : rsinfo.getEnabledStats()) {
                Metadata.Stat stat = new Metadata.Stat(statname, rsinfo, this.providers, arrayBuilderCache);
                this.table.put(stat.getKey(), stat);
            }
        }
        // Checksums follow the same rule: the previous map is copied, removed resources are
        // dropped, and each described resource's checksum is overwritten.
        this.versions = new HashMap<Ref, Long>(previous.versions);
        this.versions.keySet().removeAll(ccn.getResourcesRemoved());
        for (ResourceStatInfo rsinfo : ccn.getResourceStatInfos()) {
            this.versions.put(rsinfo.getRef(), rsinfo.getChecksum());
        }
        this.version = computeVersion(this.versions, this.providers);
    }

    public long getVersion() {
        return version;
    }

    public Map<Metadata.Stat.Key, Metadata.Stat> getTable() {
        return table;
    }

    public Metadata.Stat get(Metadata.Stat.Key key) {
        return table.get(key);
    }

    public Set<Metadata.Stat.Key> keySet() {
        return Collections.unmodifiableSet(table.keySet());
    }

    public Collection<Metadata.Stat> values() {
        return table.values();
    }

    public Long getRefVersion(Ref ref) {
        return versions.get(ref);
    }

    public Map<Ref, Long> getRefVersions() {
        return versions;
    }

    public String toString() {
        final StringBuilder buff = new StringBuilder();
        buff.append("Stat metadata version ").append(getVersion()).append("\n");
        Ref current = null;
        for (Metadata.Stat stat : table.values()) {
            Ref nextref = stat.getResourceRef();
            // A resource header is written whenever the reference differs from the previous
            // stat's, so one resource gets a single header only where the map's iteration order
            // keeps its stats together.
            if (!nextref.equals(current)) {
                buff.append("\t").append(nextref.toString()).append("\n");
                current = nextref;
            }
            buff.append("\t\t").append(stat.getStatName()).append(" ").append(stat.getType()).append("\n");
            for (Metadata.Sample sm : stat.getSortedSampleMetadata()) {
                buff.append("\t\t\t").append(sm.getAggregationInterval());
                for (String referencer : sm.getReferencers()) {
                    buff.append(" ").append(referencer);
                }
                buff.append("\n");
            }
        }
        return buff.toString();
    }

    /**
     * XORs all resource checksums, then the hash of the provider id set; the result does not
     * depend on map order. For example, checksums 5 and 3 with no providers give 5 ^ 3 = 6, and
     * XOR with the empty set's hash 0 leaves 6.
     */
    private static long computeVersion(Map<Ref, Long> versions, Map<String, StatisticsProvider> providers) {
        long version = 0;
        for (Long x : versions.values()) {
            version ^= x;
        }
        version ^= providers.keySet().hashCode();
        Debug.log().info("New Metadata version is " + version);
        return version;
    }
}
