package com.bea.wli.monitoring.statistics.metadata;

import com.bea.wli.monitoring.statistics.NonQualifiedValue;

/**
 * Metadata to specify how a derivable stat should be derived from other stats.
 */
public abstract class DerivedStatMetadata {

    private final String statName;
    private final String[] children;

    /**
     * Constructor.
     *
     * @param statName name of the statistic
     * @param children children to derive this stat.
     */
    protected DerivedStatMetadata(String statName, String[] children) {
        // Both arguments must be non-null. An empty children array is accepted.
        if (statName == null) {
            throw new IllegalArgumentException("null statistic name");
        }
        if (children == null) {
            throw new IllegalArgumentException("null children set");
        }
        this.statName = statName;
        // The array is kept and returned without a copy, so changes made through getChildren are
        // seen here.
        this.children = children;
    }

    public String getStatName() {
        return statName;
    }

    public String[] getChildren() {
        return children;
    }

    /**
     * Derives this stats value based on the given input.
     *
     * @param values retrieved values for the children of this stat. Note that those can
     *               be invalid.
     * @return derived value
     */
    public abstract NonQualifiedValue derive(NonQualifiedValue[] values);

    /**
     * @return default value to indicate initialization.
     */
    public abstract NonQualifiedValue defaultValue();
}
