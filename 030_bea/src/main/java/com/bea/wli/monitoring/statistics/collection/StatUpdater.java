package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.StatisticsManager;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

/**
 * StatUpdaters provide the mechanism for updating the statistics values.
 */
public abstract class StatUpdater {

    /**
     * Not final: after a successful lookup it is replaced by the delegate's own key instance.
     */
    protected Metadata.Stat.Key key;
    /**
     * Resolved lazily by refreshDelegate; it stays null until the stat is found.
     */
    protected Stat delegate;
    protected final StatisticsManager statManager;

    /**
     * Creates a StatUpdater for the stat given by the resource ref and
     * stat name
     *
     * @param statManager The StatManager
     * @param resourceRef
     * @param statName
     */
    protected StatUpdater(StatisticsManager statManager, Ref resourceRef, String statName) {
        this.key = new Metadata.Stat.Key(resourceRef, statName);
        this.delegate = null;
        this.statManager = statManager;
    }

    /**
     * Returns the stat key
     *
     * @return
     */
    public Metadata.Stat.Key getKey() {
        return key;
    }

    /**
     * Returns the resource reference for this StatUpdater
     *
     * @return
     */
    public final Ref getResourceRef() {
        return key.getResourceRef();
    }


    /**
     * Returns the name of the statistic for this StatUpdater
     *
     * @return
     */
    public final String getStatisticName() {
        return key.getStatname();
    }

    public StatisticsManager getStatManager() {
        return statManager;
    }

    /**
     * Searches for the StatTable and refreshes the underlying delegate.
     * This method is not synchronized.
     */
    protected final void refreshDelegate() {
        // A lookup happens only when there is no delegate or it is Dead. That way updates move to
        // the stat in the current StatTable without a map lookup on every call.
        if (delegate == null ||
            delegate.getState() == Stat.State.Dead) {
            StatTable table = statManager.getCollector().getTables().getStatTable();
            // With no current table, the delegate is left as it was, possibly null or Dead.
            if (table != null) {
                delegate = table.get(key);
                if (delegate != null) {
                    key = delegate.getKey();
                } else {
                    // A missing stat is not an error. The update is dropped and only a debug
                    // message is written.
                    if (statManager.getDebugLogger().isDebugEnabled()) {
                        statManager.getDebugLogger().debug("Delegate for " + key + " not found");
                    }
                }
            }
        }
    }

    /**
     * The counter StatUpdater. This is not thread safe. If thread safety
     * is desired, the caller must add thread safety.
     */
    public static final class Counter
            extends StatUpdater {

        public Counter(StatisticsManager statManager, Ref resourceRef, String statName) {
            super(statManager, resourceRef, statName);
        }

        public final void increment() {
            // When domain monitoring is off, the update is dropped before any table lookup.
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            // Assumes the stat registered under this key is a CountStat; any other type fails the
            // cast.
            if (delegate != null) {
                ((CountStat) delegate).increment();
            }
        }
    }

    /**
     * The status StatUpdater. This is not thread safe. If thread safety
     * is desired, the caller must add thread safety.
     */
    public static final class Status
            extends StatUpdater {

        public Status(StatisticsManager statManager, Ref resourceRef, String statName) {
            super(statManager, resourceRef, statName);
        }

        public final void setStatus(int status) {
            // -1 is rejected before the monitoring check, so a bad argument fails even while
            // monitoring is off.
            if (status == -1) {
                throw new IllegalArgumentException(
                        "Do not use -1. Use some other value. -1 is used internally to represent no status.");
            }
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            if (delegate != null) {
                ((StatusStat) delegate).changeStatus(status);
            }
        }
    }

    /**
     * The interval StatUpdater. This is not thread safe. If thread safety
     * is desired, the caller must add thread safety.
     */
    public static final class Interval
            extends StatUpdater {

        public Interval(StatisticsManager statManager, Ref resourceRef, String statName) {
            super(statManager, resourceRef, statName);
        }

        public final long beginIntervalFast() {
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                // Long.MIN_VALUE is the token returned when monitoring is off or no stat exists.
                // It is also the value then handed back to endIntervalFast.
                return Long.MIN_VALUE;
            }

            refreshDelegate();

            long token = Long.MIN_VALUE;
            if (delegate != null) {
                token = ((IntervalStat) delegate).beginIntervalFast();
            }
            return token;
        }

        public final void beginInterval(Object interval) {
            // Null ids are rejected even while monitoring is off.
            if (interval == null) {
                throw new IllegalArgumentException("null interval id");
            }
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            if (delegate != null) {
                ((IntervalStat) delegate).beginInterval(interval);
            }
        }

        public final void cancelInterval(Object interval) {
            if (interval == null) {
                throw new IllegalArgumentException("null interval id");
            }
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            if (delegate != null) {
                ((IntervalStat) delegate).cancelInterval(interval);
            }
        }

        public final void endInterval(Object interval) {
            if (interval == null) {
                throw new IllegalArgumentException("null interval id");
            }
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            if (delegate != null) {
                ((IntervalStat) delegate).endInterval(interval);
            }
        }

        public final void endIntervalFast(long interval) {
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            if (delegate != null) {
                ((IntervalStat) delegate).endIntervalFast(interval);
            }
        }

        public final void addInterval(long durationNanos) {
            if (!statManager.domainMonitoringFlag.domainMonitoringEnabled) {
                return;
            }

            refreshDelegate();

            if (delegate != null) {
                ((IntervalStat) delegate).addInterval(durationNanos);
            }
        }
    }
}
