package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A StatTable contains a set of metadata - Stat pairs. A metadata table
 * can contain metadata that is not part of a stat table but there cannot
 * be any stats present without specific metadata.
 */
public final class StatTable {
    /**
     * Fixed when the table is built. A table always matches exactly one metadata version, even if
     * stats are carried over from an older table.
     */
    private final long version;
    private final Map<Metadata.Stat.Key, Stat> table = new HashMap<Metadata.Stat.Key, Stat>();

    /**
     * Creates the entire stat table from metadata
     *
     * @param metadataTable
     * @param tick
     */
    public StatTable(MetadataTable metadataTable, long tick) {
        this.version = metadataTable.getVersion();
        for (Metadata.Stat smd : metadataTable.values()) {
            addStat(createStat(smd, tick));
        }
    }

    /**
     * Uses the snapshot to bootstrap the stat table to match the state
     * defined by the snapshot
     *
     * @param metadataTable
     * @param tick
     * @param snapshot
     */
    public StatTable(MetadataTable metadataTable, long tick, Snapshot.ServerSnapshot snapshot) {
        this.version = metadataTable.getVersion();
        for (Metadata.Stat smd : metadataTable.values()) {
            addStat(createStat(smd, tick, snapshot));
        }
    }

    /**
     * Copies over stats from the previous table, instantiating new ones
     * as necessary for added stats. If the metadata associated with the
     * stat changes, the stat is recreated.
     *
     * @param metadataTable
     * @param tick
     * @param previous
     */
    public StatTable(MetadataTable metadataTable, long tick, StatTable previous) {
        this.version = metadataTable.getVersion();
        // First pass: walk the previous table's stats. Stats whose key is gone are dropped, and
        // stats whose metadata is unchanged are reused as the same instance.
        for (Stat prevStat : previous.table.values()) {
            Metadata.Stat smd = metadataTable.get(prevStat.getKey());
            if (smd == null) {
                // prevStat must have been removed. Do nothing.
                continue;
            }
            // Equal metadata keeps the previous Stat object itself, so its accumulated values
            // continue in the new table. Changed metadata builds a new stat seeded from the old
            // one.
            if (prevStat.getMetadata().equals(smd)) {
                addStat(prevStat);
            } else {
                addStat(createStat(smd, tick, prevStat));
            }
        }

        // Second pass: add fresh stats for keys that are new in this metadata version. Keys
        // already filled by the first pass are skipped.
        for (Metadata.Stat smd : metadataTable.values()) {
            if (this.get(smd.getKey()) == null) {
                addStat(createStat(smd, tick));
            }
        }
    }

    private static Stat createStat(Metadata.Stat metadata, long lastSampleInstant) {
        switch (metadata.getType()) {
        case COUNT:
            return new CountStat(metadata, lastSampleInstant);
        case INTERVAL:
            return new IntervalStat(metadata, lastSampleInstant);
        case STATUS:
            return new StatusStat(metadata, lastSampleInstant);
        default:
            throw new IllegalArgumentException("Statistic Type " + metadata.getType() +
                                               " not recognized");
        }
    }

    private static Stat createStat(
            Metadata.Stat metadata,
            long lastSampleInstant,
            Snapshot.ServerSnapshot snapshot) {
        // With no server snapshot, every stat starts without restored values.
        Snapshot.StatSnapshot ss =
                snapshot == null ? null : snapshot.getStatSnapshot(metadata.getKey());

        // The snapshot tick divided by 60, e.g. tick 150 gives 2. It is -1 when there is no
        // snapshot, the same value the two-argument constructors pass.
        long lastSampleMinute = snapshot == null ? -1 : snapshot.getTick() / 60L;

        switch (metadata.getType()) {
        case COUNT:
            return new CountStat(
                    metadata,
                    lastSampleInstant,
                    ss,
                    lastSampleMinute);
        case INTERVAL:
            return new IntervalStat(
                    metadata,
                    lastSampleInstant,
                    ss,
                    lastSampleMinute);
        case STATUS:
            return new StatusStat(
                    metadata,
                    lastSampleInstant,
                    ss,
                    lastSampleMinute);
        default:
            throw new IllegalArgumentException("Statistic Type " + metadata.getType() +
                                               " not recognized");
        }
    }

    private static Stat createStat(Metadata.Stat metadata, long lastSampleInstant, Stat prev) {
        // A stat whose type changed cannot be carried over, so a fresh one is built.
        if (prev.getMetadata().getType() != metadata.getType()) {
            return createStat(metadata, lastSampleInstant);
        }
        // The type comes from the previous stat, not the new metadata, so that each cast matches
        // the concrete class of prev.
        switch (prev.getStatType()) {
        case COUNT:
            return new CountStat((CountStat) prev, metadata, lastSampleInstant);
        case INTERVAL:
            return new IntervalStat((IntervalStat) prev, metadata, lastSampleInstant);
        case STATUS:
            return new StatusStat((StatusStat) prev, metadata, lastSampleInstant);
        default:
            throw new IllegalArgumentException("Statistic Type " + prev.getStatType() +
                                               " not recognized");
        }
    }

    private void addStat(Stat stat) {
        // Keys are unique; a second stat with the same key replaces the first.
        table.put(stat.getKey(), stat);
    }

    public long getVersion() {
        return version;
    }

    public Stat get(Metadata.Stat.Key key) {
        return table.get(key);
    }

    /**
     * Returns the live map, not a copy; changes made through it change this table.
     */
    public Map<Metadata.Stat.Key, Stat> getTable() {
        return table;
    }

    public Set<Metadata.Stat.Key> keySet() {
        return table.keySet();
    }

    public Collection<Stat> values() {
        return table.values();
    }

    void markAllEntriesAsDead() {
        for (Stat s : table.values()) {
            s.markAsDead();
        }
    }

    /**
     * Keys with no stat in this table are ignored.
     */
    void markEntriesAsDead(Set<Metadata.Stat.Key> entries) {
        for (Metadata.Stat.Key key : entries) {
            Stat stat = this.get(key);

            if (stat != null) {
                stat.markAsDead();
            }
        }
    }

    /**
     * reset all statistics
     * @throws Exception
     */
    void resetAllStatistics()
            throws Exception {

        for (Stat s : table.values()) {
            s.reset();
        }
    }

    /**
     * reset all statistics belonging to a resource
     * @param resourceRef
     * @throws Exception
     */
    void resetStatisticsForService(Ref resourceRef)
            throws Exception {

        for (Stat s : table.values()) {
            // Matches on the key's resource ref, so every stat of that resource is reset.
            if (s.getKey().getResourceRef().equals(resourceRef)) {
                s.reset();
            }
        }
    }
}
