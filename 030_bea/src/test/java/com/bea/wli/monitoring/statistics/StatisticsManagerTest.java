/*
 * Tests the statistics manager end to end on one server, with a manual cluster timer in place of
 * wall time. Each test takes updaters from a freshly started manager and records values. It then
 * advances the timer so that the listeners registered on it run, and reads the aggregated snapshot
 * either over a window of INTERVAL minutes or, with Long.MAX_VALUE, as the total since start. The
 * configuration is built before startManager runs, because startManager loads it right after the
 * manager starts.
 */
package com.bea.wli.monitoring.statistics;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.CountValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.IntervalValue;
import com.bea.wli.monitoring.statistics.aggregation.Aggregator;
import com.bea.wli.monitoring.statistics.aggregation.JndiAccess;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.operation.ConfigChangeOperation;
import com.bea.wli.monitoring.statistics.operation.StatResetOperation;
import com.bea.wli.timer.ClusterTimeUnit;
import com.bea.wli.timer.ClusterTimer;
import com.bea.wli.timer.ClusterTimerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Statistics of one server as the statistics manager joins them: updaters record values, each
 * minute tick of the cluster timer checkpoints them into a snapshot that the local aggregator
 * takes in and aggregates, and the aggregated snapshot gives each statistic's value over its
 * 5 minute aggregation interval and since the start.
 */
public class StatisticsManagerTest {

    private static final String SERVER = "server1";
    private static final long INTERVAL = 5; // minutes

    /** A cluster timer whose minutes the test moves on; listeners fire in the order of their delay. */
    static final class ManualClusterTimer implements ClusterTimer {
        /**
         * The current minute tick. restartRecoversTheLastCheckpoint copies it into a second timer
         * so that tick numbers continue across the restart.
         */
        long minute = 1000;
        /**
         * Each entry pairs a boxed int delay with its listener. Every entry fires on the next
         * nextMinute, whatever n it was registered with.
         */
        private List<Object[]> waiting = new ArrayList<Object[]>();

        public long getUrzeit() { return 0; }
        public long getTimeSkew() { return 0; }
        /**
         * Any unit other than MINUTES is answered as minute * 60.
         */
        public long getCurrentTick(ClusterTimeUnit unit) {
            return unit == ClusterTimeUnit.MINUTES ? minute : minute * 60;
        }
        public long listenForNextTick(long n, ClusterTimeUnit unit, ClusterTimerListener l) {
            return listenForNextTick(n, unit, 0, l);
        }
        public long listenForNextTick(long n, ClusterTimeUnit unit, int delay, ClusterTimerListener l) {
            waiting.add(new Object[] {delay, l});
            // Reports minute + n as the tick it would fire at, although nextMinute fires it after
            // one minute for any n.
            return minute + n;
        }
        /**
         * The minute advances before any listener runs, so timerExpired receives the new tick.
         */
        void nextMinute() {
            minute++;
            List<Object[]> due = waiting;
            // The list is swapped out before firing. A listener that registers again inside
            // timerExpired therefore waits for the next minute, rather than firing again now or
            // changing the list being walked.
            waiting = new ArrayList<Object[]>();
            Collections.sort(due, new Comparator<Object[]>() {
                // Sorts by ascending delay, so an entry with delay 0 fires before one with delay
                // 5. Equal delays keep their registration order because the sort is stable.
                public int compare(Object[] a, Object[] b) { return (Integer) a[0] - (Integer) b[0]; }
            });
            for (Object[] d : due) {
                ((ClusterTimerListener) d[1]).timerExpired(null, minute);
            }
        }
    }

    private ManualClusterTimer clock;
    private StatisticsManager manager;
    private Ref service;
    private ConfigChangeOperation config;
    private String store;

    @Before
    public void start() throws Exception {
        service = new Ref("ProxyService", new String[] {"default", "orders"});
        ResourceStatInfo info = new ResourceStatInfo(service,
                new HashSet<NonQualifiedStatDescriptor>(Arrays.asList(
                        new NonQualifiedStatDescriptor(StatisticType.COUNT, "messages"),
                        new NonQualifiedStatDescriptor(StatisticType.INTERVAL, "response-time"))),
                new HashSet<NonQualifiedStatReference>(Arrays.asList(
                        new NonQualifiedStatReference("service", "messages", INTERVAL),
                        new NonQualifiedStatReference("service", "response-time", INTERVAL))),
                new HashSet<String>(Arrays.asList("messages", "response-time")));
        config = new ConfigChangeOperation(null, Collections.singletonList(info));
        // A name new to each test, so no manager starts from another test's checkpoint. Only the
        // restarted manager in restartRecoversTheLastCheckpoint reuses it.
        store = "test.monitoring.store." + System.nanoTime();
        clock = new ManualClusterTimer();
        manager = startManager(clock);
    }

    /**
     * A manager with collector and local aggregator, started as the server starts it: started
     * first, then given the statistics configuration (and any checkpoint of an earlier run).
     */
    private StatisticsManager startManager(ClusterTimer timer) throws Exception {
        StatisticsManager m = new StatisticsManager(SERVER, false, true, store, timer,
                DebugLogger.createUnregisteredDebugLogger("StatisticsManagerTest", false));
        m.createCollector(0);
        // The JNDI calls do nothing, so the aggregator is reached through getLocalAggregator
        // instead of a lookup.
        m.createLocalAggregator(Collections.singleton(SERVER), 25000, new JndiAccess() {
            public void bindAggregator(String name, Aggregator a) { }
            public void rebindAggregator(String name, Aggregator a) { }
            public void unbindAggregator(String name) { }
        }, null);
        m.start();
        m.onStatConfigLoad(config, null);
        return m;
    }

    private NonQualifiedValue aggregated(String stat, long interval) {
        return aggregated(manager, stat, interval);
    }

    private NonQualifiedValue aggregated(StatisticsManager manager, String stat, long interval) {
        // Reads the aggregator's tables at call time, so an assert sees only what the last
        // nextMinute checkpointed.
        Snapshot.ClusterSnapshot cs = manager.getLocalAggregator().getAggregatorTables().getAggregatedSnapshots();
        return cs.computeValue(null, null, new Metadata.Stat.Key(service, stat), interval);
    }

    @Test
    public void collectsValuesAndAggregatesThemOverTheInterval() {
        StatUpdater.Counter messages = manager.getCounterUpdater(service, "messages");
        StatUpdater.Interval responseTime = manager.getIntervalUpdater(service, "response-time");

        messages.increment();
        messages.increment();
        messages.increment();
        responseTime.addInterval(20);
        responseTime.addInterval(40);
        // Values recorded between ticks reach the aggregated snapshot only when this tick runs.
        clock.nextMinute();

        assertEquals(3, ((CountValue) aggregated("messages", INTERVAL)).getCount());
        IntervalValue rt = (IntervalValue) aggregated("response-time", INTERVAL);
        assertEquals(2, rt.getCount());
        assertEquals(60, rt.getSum());
        assertEquals(20, rt.getMin());
        assertEquals(40, rt.getMax());

        messages.increment();
        clock.nextMinute();
        // After two ticks the window holds 3 from the first minute plus 1 from the second, which
        // gives 4.
        assertEquals(4, ((CountValue) aggregated("messages", INTERVAL)).getCount());

        // the first minute's three messages leave the 5 minute window; the total keeps them
        for (int i = 0; i < 4; i++) {
            clock.nextMinute();
        }
        // After six ticks the 5 minute window covers minutes two to six: 1 + 0 + 0 + 0 + 0 = 1.
        // The total still counts 3 + 1 = 4.
        assertEquals(1, ((CountValue) aggregated("messages", INTERVAL)).getCount());
        assertEquals(4, ((CountValue) aggregated("messages", Long.MAX_VALUE)).getCount());
    }

    @Test
    public void resetClearsTheResourcesStatistics() throws Exception {
        StatUpdater.Counter messages = manager.getCounterUpdater(service, "messages");
        messages.increment();
        messages.increment();
        clock.nextMinute();
        assertEquals(2, ((CountValue) aggregated("messages", Long.MAX_VALUE)).getCount());

        // The reset comes before the next increment. The next tick's total of 1 therefore shows
        // that the earlier 2 were dropped from the total, not just left out of a window.
        manager.apply(new StatResetOperation(Collections.singleton(service)));
        messages.increment();
        clock.nextMinute();
        assertEquals(1, ((CountValue) aggregated("messages", Long.MAX_VALUE)).getCount());
    }

    @Test
    public void restartRecoversTheLastCheckpoint() throws Exception {
        StatUpdater.Counter messages = manager.getCounterUpdater(service, "messages");
        messages.increment();
        messages.increment();
        clock.nextMinute();
        // Shutdown comes after the tick, so the checkpoint holding the two increments exists
        // before the restart.
        manager.shutdown();

        ManualClusterTimer clock2 = new ManualClusterTimer();
        clock2.minute = clock.minute;
        StatisticsManager restarted = startManager(clock2);
        restarted.getCounterUpdater(service, "messages").increment();
        clock2.nextMinute();
        // 2 recovered from the checkpoint plus 1 recorded after the restart gives 3.
        assertEquals(3, ((CountValue) aggregated(restarted, "messages", Long.MAX_VALUE)).getCount());
    }
}
