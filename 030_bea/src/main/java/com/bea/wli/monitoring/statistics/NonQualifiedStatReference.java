/*
 * Serializable value naming a statistic as referenced by a referencer at a given aggregation
 * interval. The constructor enforces non-null strings and a positive interval, so equals and
 * hashCode need no null checks. All three fields take part in equality, so the same statistic
 * referenced at two intervals gives two distinct references.
 */
package com.bea.wli.monitoring.statistics;

import java.io.Serializable;

public class NonQualifiedStatReference implements Serializable {

    private final String referencer;
    private final String statName;
    private final long aggregationInterval;

    public NonQualifiedStatReference(String referencer, String statName, long aggregationInterval) {
        if (referencer == null) {
            throw new IllegalArgumentException("null referencer");
        }
        if (statName == null) {
            throw new IllegalArgumentException("null statName");
        }
        // Zero is rejected as well as negatives. For example, 0 throws with the message "illegal
        // aggregation interval value: 0".
        if (aggregationInterval <= 0) {
            throw new IllegalArgumentException("illegal aggregation interval value: " + aggregationInterval);
        }
        this.referencer = referencer;
        this.statName = statName;
        this.aggregationInterval = aggregationInterval;
    }

    public String getReferencer() {
        return referencer;
    }

    public String getStatName() {
        return statName;
    }

    public long getAggregationInterval() {
        return aggregationInterval;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonQualifiedStatReference)) return false;

        final NonQualifiedStatReference statReference = (NonQualifiedStatReference) o;

        // The interval is compared first because it is a cheap primitive check before the string
        // comparisons.
        if (aggregationInterval != statReference.aggregationInterval) return false;
        if (!referencer.equals(statReference.referencer)) return false;
        if (!statName.equals(statReference.statName)) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = referencer.hashCode();
        result = 29 * result + statName.hashCode();
        // Folds the long into an int by XOR-ing its high and low halves, the same way
        // Long.hashCode does. For an interval of 60000 the high half is zero, so it adds 60000.
        result = 29 * result + (int) (aggregationInterval ^ (aggregationInterval >>> 32));
        return result;
    }

    public String toString() {
        return "(NonQualifiedStatReference \"" + referencer + "\" \"" + statName + "\" " + aggregationInterval + ')';
    }
}
