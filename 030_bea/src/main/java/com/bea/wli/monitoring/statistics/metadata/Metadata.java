/*
 * Describes statistics separately from their data. A Stat, keyed by resource reference and stat
 * name, holds the stat's descriptor, its optional provider and one Sample per aggregation
 * interval, each listing the endpoints that reference the stat at that interval. Stat's
 * constructor builds all of this from a ResourceStatInfo, and toResourceStatInfo turns a group of
 * stats back into one. The Sample and Key types define value equality and hashing so that stats
 * and keys can serve in maps and be compared between metadata tables.
 */
package com.bea.wli.monitoring.statistics.metadata;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.monitoring.statistics.NonQualifiedStatReference;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.collection.StatisticsProvider;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Metadata describing statistics: which statistics exist per resource, their type,
 * provider and the aggregation intervals they are sampled at. It is like a schema,
 * kept separate from the actual statistic data.
 */
public interface Metadata {

    /**
     * One aggregation interval at which a statistic is sampled, together with the endpoints that
     * reference it there; equality compares the interval and the referencer arrays element by
     * element.
     */
    static final class Sample {
        private final long aggregationInterval;
        private final String[] referencers;

        /**
         * Constructor.
         *
         * @param aggregationInterval aggregationInterval of the snapshot
         * @param referencers         all endpoints that have a reference for this. null is stored as an empty array.
         */
        public Sample(long aggregationInterval, String[] referencers) {
            this.aggregationInterval = aggregationInterval;
            // Normalizing null to an empty array lets hashCode, equals and callers iterate the
            // referencers without null checks.
            this.referencers = referencers == null ? new String[]{} : referencers;
        }

        public long getAggregationInterval() {
            return aggregationInterval;
        }

        /**
         * @return referencer names.
         */
        public String[] getReferencers() {
            return referencers;
        }

        public int hashCode() {
            // The interval term is computed as a long before narrowing, then the array hash is
            // added; for interval 60000 the first term is 37 + 17 * 60000 = 1020037. Equal samples
            // hash alike because equals uses the same two fields.
            return (int) (37 + 17L * aggregationInterval) + 17 * Arrays.hashCode(referencers);
        }

        public boolean equals(Object oThat) {
            if (oThat == this) {
                return true;
            }
            if (!(oThat instanceof Sample)) {
                return false;
            }

            Sample that = (Sample) oThat;

            if (this.aggregationInterval != that.aggregationInterval) {
                return false;
            }

            if (!Arrays.equals(this.referencers, that.referencers)) {
                return false;
            }

            return true;
        }
    }

    static final class Stat {
        /**
         * Identifies a statistic by resource reference and stat name. It orders first by reference
         * and then by name, and equals and hashCode use the same two fields, so it works as a key
         * in both hash maps and sorted maps.
         */
        public static class Key implements Serializable, Comparable {
            private final Ref resourceref;
            private final String statname;

            public Ref getResourceRef() {
                return resourceref;
            }

            public String getStatname() {
                return statname;
            }

            public Key(Ref resourceref, String statname) {
                this.resourceref = resourceref;
                this.statname = statname;
            }

            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Key)) return false;

                final Key key = (Key) o;

                if (!statname.equals(key.statname)) return false;
                if (!resourceref.equals(key.resourceref)) return false;

                return true;
            }

            public int hashCode() {
                return 29 * resourceref.hashCode() + statname.hashCode();
            }

            public String toString() {
                return resourceref.toString() + ":" + statname;
            }

            public int compareTo(Object o) {
                final Key that = (Key) o;
                int rc = this.resourceref.compareTo(that.resourceref);
                if (rc != 0) {
                    return rc;
                }
                return this.statname.compareTo(that.statname);
            }
        }

        private final Key key;
        private final NonQualifiedStatDescriptor desc;
        private final StatisticsProvider provider;
        /**
         * Only one of the two sample fields is used. A single interval lives in onlySampleMetadata
         * with this array null; otherwise this array holds every sample, possibly none, and
         * onlySampleMetadata is null.
         */
        private final Sample[] sampleMetadata; // sorted by aggregation interval
        private final Sample onlySampleMetadata;

        /**
         * Builds the metadata of one statistic of a resource.
         *
         * @param providers known statistics providers by id.
         */
        public Stat(String statname,
                    ResourceStatInfo rsinfo,
                    Map<String, StatisticsProvider> providers,
                    Map<String, String[]> arrayBuilderCache) {
            this.desc = rsinfo.getStatDescriptor(statname);
            this.key = new Key(rsinfo.getRef(), statname);
            // A provider id is allowed only on STATUS statistics and must resolve in the providers
            // map; otherwise construction fails with IllegalArgumentException or
            // IllegalStateException respectively.
            if (this.desc.getProviderId() != null) {
                if (this.desc.getType() != StatisticType.STATUS) {
                    throw new IllegalArgumentException("Statistics Providers can only provide Status statistics");
                }

                this.provider = providers.get(this.desc.getProviderId());
                if (this.provider == null) {
                    throw new IllegalStateException(
                            "No statistics provider with id '" + this.desc.getProviderId() + "' was found");
                }
            } else {
                this.provider = null;
            }

            // Groups referencers by aggregation interval, looking only at references to this stat;
            // the HashSet drops a referencer that is listed twice at the same interval.
            final Map<Long, Set<String>> intervalToReferencer = new HashMap<Long, Set<String>>();
            for (NonQualifiedStatReference r : rsinfo.getStatReferences()) {
                if (!r.getStatName().equals(statname)) {
                    continue;
                }
                Set<String> referencers = intervalToReferencer.get(r.getAggregationInterval());
                if (referencers == null) {
                    referencers = new HashSet<String>();
                    intervalToReferencer.put(r.getAggregationInterval(), referencers);
                }
                referencers.add(r.getReferencer());
            }
            // The TreeMap keeps samples in ascending interval order, so intervals 300000 and 60000
            // end up stored as [60000, 300000].
            final TreeMap<Long, Sample> sm = new TreeMap<Long, Sample>();
            for (Map.Entry<Long, Set<String>> entry : intervalToReferencer.entrySet()) {
                final Set<String> referencers = entry.getValue();
                // With exactly one referencer, the array comes from the caller's cache, so all
                // stats referenced by the same single endpoint share one array instance.
                final String[] refarray = referencers.size() == 1 ?
                        // optimize the single referencer case
                        getStringArrayForSingleReferencer(arrayBuilderCache, referencers.iterator().next()) :
                        referencers.toArray(new String[entry.getValue().size()]);
                Sample sample = new Sample(entry.getKey(), refarray);
                sm.put(sample.getAggregationInterval(), sample);
            }
            // If there are no references, sm is empty, so the else branch stores an empty array
            // and getNumSamples returns 0.
            if (sm.size() == 1) {
                onlySampleMetadata = sm.values().iterator().next();
                sampleMetadata = null;
            } else {
                onlySampleMetadata = null;
                this.sampleMetadata = new Sample[sm.size()];
                int i = 0;
                for (Sample aSm : sm.values()) {
                    sampleMetadata[i] = aSm;
                    i++;
                }
            }
        }

        /**
         * Returns the cached one-element array for this referencer, creating and storing it on
         * first use; because this mutates the cache, the map belongs to whoever is building the
         * batch of stats.
         */
        private static String[] getStringArrayForSingleReferencer(
                Map<String, String[]> arrayBuilderCache,
                String referencer) {

            String[] _values = arrayBuilderCache.get(referencer);
            if (_values == null) {
                _values = new String[]{referencer};
                arrayBuilderCache.put(referencer, _values);
            }
            return _values;
        }

        public Key getKey() {
            return key;
        }

        public StatisticType getType() {
            return desc.getType();
        }

        public String getStatName() {
            return desc.getStatName();
        }

        public Ref getResourceRef() {
            return key.getResourceRef();
        }

        public int getNumSamples() {
            // Gives 1 for a lone sample; otherwise gives the array length, which is 0 when the
            // stat has no references.
            return onlySampleMetadata != null ? 1 : this.sampleMetadata.length;
        }

        /**
         * @return sorted array of sample metadata. It is sorted by aggregation interval.
         */
        public Sample[] getSortedSampleMetadata() {
            // The single-sample case wraps the sample in a new array on each call, while the
            // multi-sample case returns the stored array itself, not a copy.
            return onlySampleMetadata != null ? new Sample[]{onlySampleMetadata} : this.sampleMetadata;
        }

        /**
         * @return the provider that sets this statistic, or null if the statistic has no provider
         */
        public StatisticsProvider getProvider() {
            return this.provider;
        }

        public Object getCallBackObject() {
            return desc.getCallBackObject();
        }

        /**
         * Converts a collection of stats back to ResourceStatInfo.
         */
        public static ResourceStatInfo toResourceStatInfo(Ref ref, Collection<Stat> stats) {
            // Each stat becomes one descriptor built from its type and name, plus one enabled
            // name; each referencer of each sample becomes one reference at that sample's
            // interval. The sets drop duplicates across stats.
            final Set<NonQualifiedStatDescriptor> descs = new HashSet<NonQualifiedStatDescriptor>();
            final Set<NonQualifiedStatReference> references = new HashSet<NonQualifiedStatReference>();
            final Set<String> enabledStats = new HashSet<String>();
            for (Stat s : stats) {
                descs.add(new NonQualifiedStatDescriptor(s.getType(), s.getStatName()));
                enabledStats.add(s.getStatName());
                for (Sample sm : s.getSortedSampleMetadata()) {
                    for (String referencer : sm.getReferencers()) {
                        references.add(new NonQualifiedStatReference(referencer, s.getStatName(),
                                sm.getAggregationInterval()));
                    }
                }
            }
            return new ResourceStatInfo(
                    ref, // ref
                    descs,
                    references,
                    enabledStats
            );
        }

        public int hashCode() {
            return 17 + 37 * key.hashCode() + 37 * desc.hashCode() + 37 * (provider == null ? 0 : provider.hashCode()) +
                    37 * (onlySampleMetadata == null ? 0 : onlySampleMetadata.hashCode()) +
                    37 * Arrays.hashCode(sampleMetadata);
        }

        /**
         * Two nulls count as equal, and a single null as unequal; otherwise the objects' own
         * equals decides.
         */
        private static boolean equalsNullOk(Object x, Object y) {
            if (x == y) {
                return true;
            }
            if (x == null || y == null) {
                return false;
            }
            return x.equals(y);
        }

        public boolean equals(Object oThat) {
            if (this == oThat) {
                return true;
            }
            if (!(oThat instanceof Stat)) {
                return false;
            }
            Stat other = (Stat) oThat;
            if (!key.equals(other.key)) {
                return false;
            }
            if (!desc.equals(other.desc)) {
                return false;
            }
            // Providers are compared by id, so two stats whose different provider instances share
            // an id match on this field.
            if (!equalsNullOk(provider == null ? null : provider.getId(),
                    other.provider == null ? null : other.provider.getId())) {
                return false;
            }
            // Both sample fields are compared, which is sound because each stat keeps its samples
            // in exactly one of them.
            if (!equalsNullOk(onlySampleMetadata, other.onlySampleMetadata)) {
                return false;
            }
            if (!Arrays.equals(sampleMetadata, other.sampleMetadata)) {
                return false;
            }

            return true;
        }
    }
}
