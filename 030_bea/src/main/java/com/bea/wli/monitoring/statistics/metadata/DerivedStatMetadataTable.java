/*
 * Indexes derived-statistic metadata by statistic name, so callers can test whether a name is
 * derived and fetch how to derive it.
 */
package com.bea.wli.monitoring.statistics.metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Table of all derivable statistics, keyed by statistic name.
 */
public final class DerivedStatMetadataTable {

    private final Map<String, DerivedStatMetadata> table;

    public DerivedStatMetadataTable(DerivedStatMetadata[] derived) {
        this.table = new HashMap<String, DerivedStatMetadata>(derived.length);
        for (DerivedStatMetadata m : derived) {
            // If two entries share a name, the later one in the array replaces the earlier one.
            table.put(m.getStatName(), m);
        }
    }

    public final Map<String, DerivedStatMetadata> getTable() {
        return table;
    }

    public final boolean isDerivedStat(String name) {
        return table.get(name) != null;
    }

    public final DerivedStatMetadata getDerivedStatMetadata(String name) {
        return table.get(name);
    }

}
