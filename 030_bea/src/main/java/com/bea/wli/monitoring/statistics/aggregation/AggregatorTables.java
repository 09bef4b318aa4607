package com.bea.wli.monitoring.statistics.aggregation;

import com.bea.alsb.statistics.messages.StatisticsLogger;
import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.collection.RawSnapshotTable;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

/**
 * The class contains the aggregation related tables and a method to perform the aggregation.
 * Server snapshots are only accepted when their metadata version matches one of the
 * metadata tables currently kept.
 *
 */
public class AggregatorTables {

    /**
     * Slot 0 holds the newest table; metadataChanged drops the oldest when a new one arrives.
     */
    private static final int NUM_CONFIGS = 2;//Number of metadata table versions kept, newest first.

    /*
     * servers always consists of the list of all the Servers in the domain.
     */
    private final SortedSet<String> servers;


    // The tick of the last processed aggregation.
    // It's set at the end of each aggregate() call, whether it succeeded or not.
    // The initial value is 0.
    private long lastProcessedTick;

    /*
     * The metadata tables, only replaced on configuration/metadata changes in the cluster.
     */
    private final MetadataTable[] mtConfigs;

    /*
     * preProcessedSnapshots is the map Server name -> snapshot for the snapshots received
     * since the last aggregation.
    */
    private final Map<String, Snapshot.ServerSnapshot> preProcessedSnapshots;

    /*
     * Partial ServerSnapshot objects before adding to ClusterSnapshot object.
     * Note, the ServerSnapshots in this map may be still in use.
     */
    private final Map<String, Snapshot.ServerSnapshot> preCreatedServerSnapshots;

    /*
     * aggregatedSnapshots should be consistent and have one entry for each server.
     */
    private Snapshot.ClusterSnapshot aggregatedSnapshots;

    private final DebugLogger debugLogger;

    /**
     * Construct the class for a set of servers and a tick (time in secs)
     * @param serversNames The set of names of possible servers to aggregate
     * @param currentTick  The tick when the aggregation tables are created.
     */
    public AggregatorTables(Set<String> serversNames, long currentTick, DebugLogger debugLogger) {
        // Sorted copy of the names, so later changes to the caller's set do not affect this table.
        this.servers = new TreeSet<String>(serversNames);
        this.mtConfigs = new MetadataTable[NUM_CONFIGS];
        for (int i = 0; i < this.mtConfigs.length; i++) {
            mtConfigs[i] = new MetadataTable();
        }
        preProcessedSnapshots = new HashMap<String, Snapshot.ServerSnapshot>();
        preCreatedServerSnapshots = new HashMap<String, Snapshot.ServerSnapshot>();
        for (String serverName : serversNames) {
          // Every known server starts with a placeholder bound to the newest table, so aggregate()
          // has an entry per server even before any snapshot arrives.
          Snapshot.ServerSnapshot ss = new Snapshot.ServerSnapshot(serverName, mtConfigs[0]);
          preCreatedServerSnapshots.put(ss.getName(), ss);
        }
        // The first cluster snapshot lists the servers but holds no server entries.
        this.aggregatedSnapshots = new Snapshot.ClusterSnapshot(currentTick, serversNames, Collections.<String, Snapshot.ServerSnapshot>emptyMap());
        this.debugLogger = debugLogger;
    }

    public Snapshot.ClusterSnapshot getAggregatedSnapshots() {
      return aggregatedSnapshots ;
    }

    /**
     * Keeps the last aggregated tick but drops all server data.
     */
    void dispose() {
      long st = 0;
      if (aggregatedSnapshots != null) {
        st = aggregatedSnapshots.getTick();
      }
      aggregatedSnapshots = new Snapshot.ClusterSnapshot(st, servers, Collections.<String, Snapshot.ServerSnapshot>emptyMap()) ;
    }

    /**
     * This method is called when some local or remote metadata change is applied
     * @param mt the new/updated metadata table
     */
    synchronized void metadataChanged(MetadataTable mt) {
        // Shift the older tables down and put the new one first
        System.arraycopy(mtConfigs, 0, mtConfigs, 1, mtConfigs.length - 1);
        // After the shift the previous oldest table is discarded, e.g. [v2, v1] plus v3 becomes
        // [v3, v2].
        mtConfigs[0] = mt;
    }

    /**
     * Add a snapshot to preProcessedSnapshots.
     * @param sst the raw snapshot table received from a server
     * @throws VersionIncompatibilityException thrown when snapshot needs not to be accepted for aggregation
     */
    public synchronized void addSnapshot(RawSnapshotTable sst) throws
        VersionIncompatibilityException {

      // Snapshots at or before the last processed tick are rejected; since lastProcessedTick
      // starts at 0, a tick of 0 is never accepted.
      if (sst.getTickInSecs() <= lastProcessedTick) {
      StatisticsLogger.AggregatorRejectStaleStatisticsLoggable(sst.getServerName(),
        sst.getTickInSecs(), lastProcessedTick).log();
        return;
      }

      Snapshot.ServerSnapshot existingSnapshot= preProcessedSnapshots.get(sst.getServerName());
      // A second snapshot from the same server before the next aggregation is logged and then
      // replaces the first one.
      if (existingSnapshot != null) {
        StatisticsLogger.TwoSnapshotsReceived(sst.getServerName(),
          sst.getTickInSecs(), existingSnapshot.getTick()) ;
      }

      MetadataTable mt = null;
      // There is no break, so when several tables share the version, the last match in the array,
      // the oldest, is used.
      for (MetadataTable m: mtConfigs) {
        if (m.getVersion() == sst.getVersion())
          mt = m;
      }

      // If one of the version matches, then mt will not be null, and snapshot can be deserialized.
      // If none of the version match then mt will be null, and it'll throw a VersionIncompatibilityException
      if (mt == null) {
        // Space-separated list of the kept versions for the log message, e.g. "5 4 ".
        String versions = "";
        for (MetadataTable m: mtConfigs) {
          versions += m.getVersion() + " ";
        }
        MetadataTable mt0 = mtConfigs[0];
        Loggable l = StatisticsLogger.RejectSnapshotVersionNotCompatible1Loggable(sst.getServerName(), sst.getTickInSecs(),
                          sst.getVersion(), versions );
        l.log();
        // The exception carries the newest table so the caller can diff against it.
        throw new VersionIncompatibilityException(l.getMessage(),  mt0);
      } else {
        Snapshot.ServerSnapshot snapshot = new  Snapshot.ServerSnapshot(sst.getServerName(), mt);
        sst.loadSnapshot(snapshot);
        snapshot.setTick(sst.getTickInSecs());
        // Set or replace snapshot
        preProcessedSnapshots.put(sst.getServerName(), snapshot);
        if (debugLogger.isDebugEnabled()) {
          debugLogger.debug(sst.toString("Aggregator accepted the server snapshot.") );
          debugLogger.debug(snapshot.toString()+"\n");
        }
      }
    }

    /**
     * Perform the aggregation
     * @param tick the time at which the aggregation is done
     * @throws Exception throws in case of any error
     */
    public synchronized void aggregate(long tick) throws Exception {
        try {

            // Known servers that sent no snapshot since the last aggregation.
            Set<String> missingServers = new HashSet<String>(servers);
            missingServers.removeAll(preProcessedSnapshots.keySet());

            if (debugLogger.isDebugEnabled()) {
              StringBuilder sb = new StringBuilder();
              sb.append("Starting aggregation for tick ").append(tick).
                append(" for the following servers:");
              for (String member: preProcessedSnapshots.keySet()) {
                sb.append("\n\t").append(member);
              }
              for (String member: missingServers) {
                sb.append("\n\t(missing) ").append(member);
              }
              debugLogger.debug(sb.toString());
            }

            if (missingServers.size() > 0)  {
              // we'll continue for this tick
              StatisticsLogger.ServersMissedAggregationForTickLoggable(missingServers.toString(),
                String.valueOf(tick)).log();
            }

            //Populate the servers' raw statistics table.
            for (Map.Entry<String, Snapshot.ServerSnapshot> entry : preCreatedServerSnapshots.entrySet()) {
              // Only servers given at construction are visited, so snapshots from any other name
              // are left out of the cluster snapshot.
              Snapshot.ServerSnapshot dummyServerSnapshot = entry.getValue(); 
              String name = dummyServerSnapshot.getName();
              Snapshot.ServerSnapshot snapshot = preProcessedSnapshots.get(name);
              if (snapshot == null) {
                // The missing server's last snapshot stays in place with its stats zeroed for this
                // tick.
                dummyServerSnapshot.zeroOutAllStats(tick);
              } else {
                // The received snapshot replaces the placeholder and is reused as the base next
                // time the server is missing.
                entry.setValue(snapshot);
              }
            }

            // A copy, so later setValue calls do not change the published map; missing servers are
            // left out of it.
            Map<String, Snapshot.ServerSnapshot> reminders = new HashMap<String, Snapshot.ServerSnapshot>(preCreatedServerSnapshots);
            reminders.keySet().removeAll(missingServers);

            //Build the snapshot
            this.aggregatedSnapshots = new Snapshot.ClusterSnapshot(tick, servers, reminders);
        }
        catch (Exception exc) {
          StatisticsLogger.ExceptionInAggregationLoggable(exc.toString(), lastProcessedTick, tick).log();
          throw exc;
        }
        finally {
          // Runs even on failure: pending snapshots are dropped and the tick advances, so
          // snapshots for this tick or earlier are rejected afterwards.
          preProcessedSnapshots.clear();
          lastProcessedTick = tick;
        }
    }

    synchronized void resetAll() {
      aggregatedSnapshots.resetAll();
    }

    synchronized void reset(Set<Ref> refs) {
      aggregatedSnapshots.reset(refs);
    }
}
