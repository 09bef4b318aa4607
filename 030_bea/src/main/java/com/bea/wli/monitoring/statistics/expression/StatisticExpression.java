/*
 * Evaluates a statistic lookup as a number. Six child expressions supply the cluster snapshot, an
 * optional derived-statistic table, a server name, a resource reference, a statistic name and an
 * aggregation interval. _evaluate computes all six children, then reads the value in one of two
 * ways: through a retrieval query when the table marks the name as derived, or straight from the
 * snapshot by stat key. The value's runtime type then picks one of four private evaluate
 * overloads, which apply the configured StatFunction or throw IllegalStateException when that
 * function does not fit the value type.
 */
package com.bea.wli.monitoring.statistics.expression;

import com.bea.alsb.expression.EvaluationContext;
import com.bea.alsb.expression.Expression;
import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;

import java.util.Arrays;
import java.util.Collections;

/**
 * An expression that looks up a statistic value (plain or derived) in a cluster
 * snapshot and applies a statistic function to it.
 */
public final class StatisticExpression extends Expression<Number> {

    /**
     * Accepted pairs are fixed by the overloads below: Count fits count, interval and ratio
     * values; Min, Max, Avg and Sum fit interval values; the two status functions fit status
     * values; Ratio fits ratio values.
     */
    public enum StatFunction {Count, Min, Max, Avg, Sum, InitialStatus, CurrentStatus, Ratio}

    private final StatFunction function;

    public StatisticExpression(StatFunction function,
                               Expression<Snapshot.ClusterSnapshot> clusterSnapshotExp,
                               Expression<DerivedStatMetadataTable> derivedStatMetadataTableExp,
                               Expression<String> serverNameExp,
                               Expression<Ref> resourceRefExp,
                               Expression<String> statNameExp,
                               Expression<Long> aiExp) {
        // The order of this list is a contract, because each getter below reads its child by a
        // fixed index from 0 to 5; reordering here would make those unchecked casts return the
        // wrong expression.
        super(Arrays.asList(clusterSnapshotExp,
                derivedStatMetadataTableExp,
                serverNameExp,
                resourceRefExp,
                statNameExp,
                aiExp));
        // Only the function is checked; the child expressions are stored as given.
        if (function == null) {
            throw new IllegalArgumentException("null function");
        }
        this.function = function;
    }

    public StatFunction getFunction() {
        return function;
    }

    public Expression<Snapshot.ClusterSnapshot> getClusterSnapshotExp() {
        // This is an unchecked cast of child 0, which holds only because the constructor puts the
        // snapshot expression first; getters for indexes 1 to 5 rely on the same order.
        return (Expression<Snapshot.ClusterSnapshot>) getChildren().get(0);
    }

    public Expression<DerivedStatMetadataTable> getDerivedStatMetadataTable() {
        return (Expression<DerivedStatMetadataTable>) getChildren().get(1);
    }

    public Expression<String> getServerNameExp() {
        return (Expression<String>) getChildren().get(2);
    }

    public Expression<Ref> getResourceRefExp() {
        return (Expression<Ref>) getChildren().get(3);
    }

    public Expression<String> getStatNameExp() {
        return (Expression<String>) getChildren().get(4);
    }

    public Expression<Long> getAIExp() {
        return (Expression<Long>) getChildren().get(5);
    }

    protected Number _evaluate(EvaluationContext context) {
        final Snapshot.ClusterSnapshot clusterSnapshot = getClusterSnapshotExp().evaluate(context);
        final DerivedStatMetadataTable derivedStatMetadataTable = getDerivedStatMetadataTable().evaluate(context);
        final String serverName = getServerNameExp().evaluate(context);
        final Ref resourceRef = getResourceRefExp().evaluate(context);
        final String statName = getStatNameExp().evaluate(context);
        final long aggregationInterval = getAIExp().evaluate(context);

        NonQualifiedValue value;

        // The derived path is taken only when a table is present and holds metadata under this
        // name; a null table or an unknown name falls through to the direct stat-key lookup.
        if (derivedStatMetadataTable != null && derivedStatMetadataTable.isDerivedStat(statName)) {
            // query the derived stat value
            final RetrievalQuery query = new RetrievalQuery(
                    Collections.singletonList(resourceRef), // resourceRefs
                    Collections.singletonList(statName), // statnames
                    serverName == null ? null : Collections.singleton(serverName), // servernames
                    aggregationInterval, // aggregationInterval,
                    null, // duration
                    Collections.emptyList() // modifier
            );
            // The query names exactly one resource and one statistic, so the answer is read from
            // the first row's first value.
            RetrievalQueryResult queryResult = clusterSnapshot.retrieve(query, derivedStatMetadataTable);
            RetrievalQueryResult.Row row = queryResult.getRows().get(0);
            value = row.getValue(0);
        } else {
            // On both paths, a null server name becomes a null server set rather than a singleton;
            // here the start time is also null.
            Metadata.Stat.Key statKey = new Metadata.Stat.Key(resourceRef, statName);
            value = clusterSnapshot.computeValue(
                    serverName == null ? null : Collections.singleton(serverName), // servernames
                    null, // startTime
                    statKey, // statKey
                    aggregationInterval);
        }

        // The runtime type selects the handler, and each cast makes Java bind the matching private
        // overload.
        if (value instanceof NonQualifiedValue.CountValue) {
            return evaluate((NonQualifiedValue.CountValue) value);
        } else if (value instanceof NonQualifiedValue.IntervalValue) {
            return evaluate((NonQualifiedValue.IntervalValue) value);
        } else if (value instanceof NonQualifiedValue.RatioValue) {
            return evaluate((NonQualifiedValue.RatioValue) value);
        } else if (value instanceof NonQualifiedValue.StatusValue) {
            return evaluate((NonQualifiedValue.StatusValue) value);
        } else {
            // A missing value is reported with server, resource and stat in the message; a value
            // of any other type gets a bare IllegalStateException.
            if (value == null) {
                throw new NullPointerException("Statistic value could not be found. server: " + serverName +
                        " resource: " + resourceRef + " stat: " + statName);
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Count values support only Count; any other function leaves the switch and reaches the
     * exception.
     */
    private Number evaluate(NonQualifiedValue.CountValue value) {

        switch (function) {
            case Count:
                return value.getCount();
        }

        throw new IllegalStateException("Function '" + this.function + "' cannot be applied to count statistic.");
    }

    private Number evaluate(NonQualifiedValue.IntervalValue value) {

        switch (function) {
            case Count:
                return value.getCount();
            case Min:
                // With no samples, Min and Max report 0 instead of the stored extreme: count 0
                // yields 0 whatever min holds, while count 3 with min 7 yields 7. Avg and Sum are
                // returned as stored.
                return value.getCount() == 0 ? 0 : value.getMin();
            case Max:
                return value.getCount() == 0 ? 0 : value.getMax();
            case Avg:
                return value.getAvg();
            case Sum:
                return value.getSum();
        }

        throw new IllegalStateException("Function '" + this.function + "' cannot be applied to interval statistic.");
    }

    private Number evaluate(NonQualifiedValue.StatusValue value) {

        switch (function) {
            case InitialStatus:
                return value.getInitialStatus();
            case CurrentStatus:
                return value.getCurrentStatus();
        }

        throw new IllegalStateException("Function '" + this.function + "' cannot be applied to statistic of type 'status'.");
    }

    /**
     * For ratio values, Count returns the percentage rather than a count, and Ratio returns the
     * stored ratio.
     */
    private Number evaluate(NonQualifiedValue.RatioValue value) {

        switch (function) {
            case Count:
                return value.getPercentage();
            case Ratio:
                return value.getRatio();
        }

        throw new IllegalStateException("Function '" + this.function + "' cannot be applied to ration statistic.");
    }


}
