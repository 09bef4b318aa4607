/*
 * Keeps point-in-time copies of collected statistics, one set per server and a merged view per
 * cluster. A ServerSnapshot holds one StatSnapshot per stat key, both in a list sorted by key and
 * in a map for lookup by key. A StatSnapshot takes a simple form when its stat has exactly one
 * sample with at most one referencer, and otherwise a complex form with one SampleSnapshot per
 * aggregation interval. A ClusterSnapshot keeps server snapshots by name, notes which expected
 * servers sent none, and answers retrieval queries by combining each stat's cumulative or sample
 * value across the chosen servers. Reset records, looked up by a Ref built from a resource's
 * global name or by one reset-all Ref, decide which cumulative values a ServerSnapshot clears.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.CountValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.IntervalValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.StatusValue;
import com.bea.wli.monitoring.statistics.RuleInfo;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.metadata.Metadata.Sample;
import com.bea.wli.monitoring.statistics.metadata.Metadata.Stat.Key;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;
import com.bea.wli.monitoring.statistics.retrieval.CompiledRetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Snapshot implements Serializable {
  // Ref parts
  public static final String TYPE = "STATISTIC_TASK";
  /**
   * Reset record ids are this prefix plus a resource's global name, or plus "ALL" for the single
   * record that resets every resource.
   */
  public static final String RESET_RECORD_REF_PREFIX = "RESET_STAT_";
  public static final Ref RESET_ALL_RECORD_REF = new Ref(TYPE, Ref.STATIC_PROJECT_REF, RESET_RECORD_REF_PREFIX + "ALL");
  /**
   * One server's statistics at one tick. The tick is kept in seconds, while reset records are
   * compared in minutes.
   */
  public static final class ServerSnapshot extends Snapshot {
    private long tickInSecs; // time in seconds
    private final long version;
    private final String servername;
    private final List<StatSnapshot> statSnapshots;
    /**
     * Holds the same StatSnapshot objects as statSnapshots, so a change made through either one
     * shows in both. If two entries share a key, the map keeps only the last one while the list
     * keeps both.
     */
    private final Map<Key, StatSnapshot> snapshotMap;

   /**
    * Orders snapshots by the natural ordering of their keys, so statSnapshots is iterated in the
    * same order every time.
    */
   private static final Comparator<StatSnapshot> COMP = new Comparator<StatSnapshot>() {
    public int compare(StatSnapshot o1, StatSnapshot o2) {
      return o1.getKey().compareTo(o2.getKey());
    }
  };

  /**
   * Builds an empty snapshot with one StatSnapshot per stat in the metadata table, each holding
   * zeroed values. The tick stays -1 until setTick or zeroOutAllStats sets it.
   */
  public ServerSnapshot(String servername, MetadataTable mdt) {
      this.version = mdt.getVersion();
      this.tickInSecs = -1; // unset until setTick
      this.servername = servername;
      statSnapshots = new ArrayList<StatSnapshot>();
      for (Metadata.Stat stat : mdt.getTable().values()) {
        StatSnapshot ss = StatSnapshot.newSnapshot(stat);
        statSnapshots.add(ss);
      }
      snapshotMap = new HashMap<Key, StatSnapshot>(statSnapshots.size());
      for (StatSnapshot ss : statSnapshots) {
        snapshotMap.put(ss.getKey(), ss);
      }
      // Sorting after the map is filled is harmless, because the map looks entries up by key and
      // does not depend on list order.
      Collections.sort(statSnapshots, COMP);
    }

    /**
     * Rebuilds a snapshot from existing stat snapshots. The collection is copied into a new list,
     * but the StatSnapshot objects themselves are shared with the caller.
     */
    public ServerSnapshot(long tick, long version, String servername,
                          Collection<StatSnapshot> ss) {
      this.tickInSecs = tick;
      this.version = version;
      this.servername = servername;
      this.statSnapshots = new ArrayList<StatSnapshot>(ss);
      this.snapshotMap = new HashMap<Key, StatSnapshot>(ss.size());
      for (StatSnapshot statSnapshot : ss) {
        snapshotMap.put(statSnapshot.getKey(), statSnapshot);
      }
      Collections.sort(statSnapshots, COMP);
    }

    public long getVersion() {
      return version;
    }

    /**
     * @see com.bea.wli.monitoring.statistics.collection.Snapshot#getTick()
     *
     * @return tick in seconds
     */
    public long getTick() {
      return tickInSecs;
    }

    public void setTick(long tickInSecs) {
      this.tickInSecs = tickInSecs;
    }

    public String getName() {
      return servername;
    }

    public StatSnapshot getStatSnapshot(Key key) {
      return snapshotMap.get(key);
    }

    public List<StatSnapshot> getStatSnapshots() {
      // Returns the internal sorted list itself, so changes made by a caller alter this snapshot.
      return statSnapshots;
    }

    public Set<Key> getStatKeys() {
      // Returns the map's key-set view, which follows the map.
      return snapshotMap.keySet();
    }

    /**
     * Appends to ris without clearing it first, so callers can collect rules from several
     * snapshots into one collection.
     */
    public void getExpiredRules(Collection<RuleInfo> ris) {
      for (StatSnapshot sts : statSnapshots) {
        sts.getExpiredRules(ris);
      }
    }

    /**
     * Clears only the cumulative value of each stat whose resource Ref is in the set; sample
     * values and expiry flags are left as they are.
     */
    public void reset(Set<Ref> resources) {
      for (StatSnapshot sts : statSnapshots) {
        if (resources.contains(sts.getKey().getResourceRef())) {
          sts.reset();
        }
      }
    }

    /**
     * A stat is reset when the newer of the reset-all record and its own resource's record is
     * strictly later, in minutes, than this snapshot's tick. Example: tick 3600 s is minute 60;
     * reset-all at 58 and resource record at 61 give 61 > 60, so the stat is reset. A record at 60
     * does not reset it. A null map does nothing.
     */
    public void reset(Map<Ref, ResetRecord> resets) {
      if (resets == null) {
        return;
      }
      // Integer division truncates toward zero, so 3659 s is minute 60. An unset tick of -1
      // becomes 0, so any record with a positive tick resets the stat.
      final long currentTickInMins = getTick() / 60;
      ResetRecord resetAllRecord = resets.get(RESET_ALL_RECORD_REF);
      // -1 stands for "no record", so Math.max below picks whichever record exists.
      final long resetAllMins = resetAllRecord == null ? -1 : resetAllRecord.getResetTick();
      for (StatSnapshot stat : getStatSnapshots()) {
        // A stat whose resource Ref is null is mapped to the reset-all Ref by
        // resourceRefToResetRecordRef.
        ResetRecord resourceRecord = resets.get(Snapshot.resourceRefToResetRecordRef(stat.getKey().getResourceRef()));
        final long lastResetTickInMins = Math.max(resetAllMins, (resourceRecord == null ? -1 : resourceRecord.getResetTick()));
        // Reset only if a reset record is newer than this snapshot's tick
        if (lastResetTickInMins > currentTickInMins) {
          stat.reset();
        }
      }
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("\t").append("Tick: ").append(getTick()).append(" Server Name ").append(getName()).append("\n");
      sb.append("\t").append("version: ").append(getVersion());
      return sb.toString();
    }

    /**
     * Clears only cumulative values; see zeroOutAllStats for also clearing samples.
     */
    public void resetAll() {
        for (StatSnapshot stat : getStatSnapshots()) {
            stat.reset();
        }
    }

    /**
     * Sets the tick, then resets each cumulative value and clears every sample value and expiry
     * flag.
     */
    public void zeroOutAllStats(long tick) {
      this.tickInSecs = tick;
      for (StatSnapshot stat : getStatSnapshots()) {
          stat.zeroOutAllStats();
      }
    }
  }

  /**
   * A merged view of several server snapshots taken at one cluster tick. Expired rules are
   * gathered once, when the object is built.
   */
  @SuppressWarnings({"serial"})
  public static final class ClusterSnapshot extends Snapshot {
    private final long tick;
    private final Set<String> allservers;
    private final Set<String> missingServers;
    private final Map<String, ServerSnapshot> existingServerSnapshots;
    private final List<RuleInfo> expiredRules;

    /**
     * Copy constructor
     *
     * @param cs
     */
    public ClusterSnapshot(ClusterSnapshot cs) {
      // Builds a new snapshot map and a new missing-server set. The allservers set and the
      // ServerSnapshot objects are shared with cs.
      this(cs.tick, cs.allservers, cs.existingServerSnapshots);
    }

    public ClusterSnapshot(long tick,
                    Set<String> allservers,
                    Map<String, ServerSnapshot> existingServerSnapshots) {
      if (allservers == null) {
        throw new IllegalArgumentException("null server list");
      }
      if (existingServerSnapshots == null) {
        throw new IllegalArgumentException("null snapshot list");
      }

      this.tick = tick;
      this.allservers = allservers;
      // Copies the caller's map, so later changes to that map do not affect this snapshot.
      this.existingServerSnapshots = new HashMap<String, ServerSnapshot>(existingServerSnapshots);
      this.missingServers = new HashSet<String>(allservers);
      // Missing servers are the expected servers minus those that sent a snapshot. Example:
      // expected {a,b,c} and snapshots from {a,d} give {b,c}; d is not listed anywhere in this
      // set.
      this.missingServers.removeAll(existingServerSnapshots.keySet());
      expiredRules = new ArrayList<RuleInfo>();
      // Only the first entry in the map's iteration order adds its expired rules. HashMap order is
      // unspecified, so which server that is is not fixed.
      boolean firstServer = true;
      for (Map.Entry<String, ServerSnapshot> serverSnapshot : this.existingServerSnapshots
          .entrySet()) {
        if (firstServer) {
          serverSnapshot.getValue().getExpiredRules(expiredRules);
          firstServer = false;
        }
      }
    }

    public Set<String> getAllservers() {
      return allservers;
    }

    // Compiles the query against this snapshot, then builds a result that lists the requested
    // servers which are missing and holds one entry for each resource whose evaluation is
    // non-null.
    public RetrievalQueryResult retrieve(RetrievalQuery rq, final DerivedStatMetadataTable dsmdt) {
      CompiledRetrievalQuery query = new CompiledRetrievalQuery(rq, dsmdt, this);

      /*
       * The requested servers, or all servers if none are given; the result
       * reports which of them are missing.
       */
      Set<String> servers = (rq.getServers() == null) ? new HashSet<String>(allservers) : new HashSet<String>(rq.getServers());

      // Example: missing {b,c} and requested {a,b} give {b}, so only missing servers the caller
      // asked about are reported.
      Set<String> mservers = new HashSet<String>(missingServers);
      mservers.retainAll(servers);

      RetrievalQueryResult rqr =
          new RetrievalQueryResult(rq.getStatNames(), mservers, getTick());

      /*
       * Evaluate each requested resource, or every known resource if none are
       * given; resources without a result are skipped.
       */
      for (Ref resource : rq.getResources() == null ? new ArrayList<Ref>(getAllResources()) : rq.getResources()) {
        List<NonQualifiedValue> nq = query.evaluate(resource);
        if (nq == null) {
          continue;
        }
        rqr.addResult(resource, nq);
      }
      return rqr;
    }

    // Takes resources only from the first server snapshot in map iteration order, on the basis
    // that servers share one stat layout. Returns an empty set when no server reported.
    private Set<Ref> getAllResources() {
      if (this.existingServerSnapshots.size() == 0) {
        return Collections.emptySet();
      }
      ServerSnapshot first = this.existingServerSnapshots.values().iterator().next();
      Set<Key> keys = first.getStatKeys();
      Set<Ref> resources = new HashSet<Ref>();
      for (Key key : keys) {
        resources.add(key.getResourceRef());
      }
      return resources;
    }

    /**
     * Accumulated stats across servers, for a given stat/rule.
     *
     * @param query
     * @return number value of the stat across the listed servers
     */
    public NonQualifiedValue computeValue(RetrievalQuery query, Key key) {
      // Passes the query's servers, referencer and aggregation interval to the general overload.
      return computeValue(query.getServers(), query.getReferencer(), key, query.getAggregationInterval());
    }

    /**
     * Accumulated stats across servers, for a given stat/rule.
     * @param serverSet : servers; could be null
     * @param referencer : referencer could be null
     * @param key : key is non null
     * @param aggrInterval: Long.MAX_VALUE selects the cumulative value
     * @return number value of the stat across the listed servers
     */
    public NonQualifiedValue computeValue(Set<String> serverSet, String referencer, Key key, long aggrInterval) {
      // Combines one stat's value across servers. A referencer, when given, selects the sample
      // tied to it; otherwise Long.MAX_VALUE selects the cumulative value and any other interval
      // selects the sample with that interval. Returns null when no server has a value.
      NonQualifiedValue nq = null;
      if (serverSet == null) {
        // A null set means every expected server; missing ones are skipped just below, because
        // they have no snapshot.
        serverSet = allservers;
      }
      for (String server : serverSet) {
        ServerSnapshot ss = existingServerSnapshots.get(server);
        if (ss == null) {
          continue;
        }
        StatSnapshot s = ss.getStatSnapshot(key);
        if (s == null) {
          continue;
        }
        NonQualifiedValue sv = null;
        if (referencer != null) {
          sv = s.getSampleValue(referencer);
        }
        else {
            if (aggrInterval == Long.MAX_VALUE) {
                sv = s.getCumulativeValue();
            }
            else {
                sv = s.getSampleValue(aggrInterval);
            }
        }
        if (sv == null) {
          continue;
        }
        if (sv instanceof CountValue) {
          CountValue cv = (CountValue) sv;
          // The first value is copied, so that aggregating further servers into nq never changes a
          // server's stored value.
          if (nq == null) {
            nq = new CountValue(cv);
          }
          else {
            // Each further server is folded in with weight 1. Example: counts 3, 4 and 5 from
            // three servers are aggregated in turn into a copy of the first.
            nq.aggregate(cv, 1D);
          }
        }
        else if (sv instanceof IntervalValue) {
          IntervalValue iv = (IntervalValue) sv;
          if (nq == null) {
            nq = new IntervalValue(iv);
          }
          else {
            nq.aggregate(iv, 1D);
          }
        }
        else if (sv instanceof StatusValue) {
          StatusValue spv = (StatusValue) sv;
          if (nq == null) {
            nq = new StatusValue(spv);
          }
          else {
            // A status cannot be combined, so any second server with a status value, even an equal
            // one, makes the result the undefined status.
            nq = StatusValue.UNDEFINED_STATUS_VALUE;
          }
        }
      }
      return nq;
    }

    public long getTick() {
      return this.tick;
    }

    public Map<String, ServerSnapshot> getServerSnapshots() {
      return this.existingServerSnapshots;
    }

    public ServerSnapshot getServerSnapshot(String server) {
      return this.existingServerSnapshots.get(server);
    }

    public Collection<ServerSnapshot> getSnapshots() {
      return this.existingServerSnapshots.values();
    }

    // Returns the list gathered in the constructor; each call returns the same list object.
    public List<RuleInfo> getExpiredRules(MetadataTable mdt) {
      return expiredRules;
    }

    public void resetAll() {
        for (ServerSnapshot snapshot : this.existingServerSnapshots.values()) {
            snapshot.resetAll();
        }
    }

    // Clears cumulative values for the given resources on every server snapshot.
    public void reset(Set<Ref> resources) {
      for (ServerSnapshot snapshot : this.existingServerSnapshots.values()) {
        snapshot.reset(resources);
      }
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("\t").append("Cluster Statistics dump \n");
      sb.append("\t").append("Tick: ").append(tick).append(" \n");
      for (Map.Entry<String, ServerSnapshot> ss : this.existingServerSnapshots.entrySet()) {
        sb.append("\t Server name ").append(ss.getKey()).append("\n").append(ss.getValue().toString()).append("\n");
      }
      return sb.toString();
    }
  }

  /**
   * ServerSnapshot returns its tick in seconds; ClusterSnapshot returns the tick it was built
   * with.
   */
  public abstract long getTick();

  /**
   * One aggregation interval of a complex stat: its value, the referencers tied to it, and whether
   * the sample has expired.
   */
  public static final class SampleSnapshot implements Serializable {
    private final long aggregationInterval;
    private final String[] referencers;
    private boolean expired;
    private NonQualifiedValue value;

    public SampleSnapshot(long ai, String[] referencers, boolean expired, NonQualifiedValue value) {
      this.aggregationInterval = ai;
      /**
       * Set to the array of referencers, or an empty array if the referencers
       * parameter is null
       */
      this.referencers = ((referencers == null) ? new String[0] : referencers);
      this.expired = expired;
      this.value = value;
    }

    public NonQualifiedValue getValue() {
      return value;
    }

    public long getAggregationInterval() {
      return aggregationInterval;
    }

    public void setExpired(boolean expired) {
      this.expired = expired;
    }

    public String[] getReferencers() {
      return referencers;
    }

    public boolean isExpired() {
      return expired;
    }


    /**
     * The value must be non-null, or this throws NullPointerException. Clearing also marks the
     * sample as not expired.
     */
    public void zeroOutAllStats() {
      value.clear();
      expired = false;
    }

    /**
     * Does nothing unless the sample is expired. Otherwise it adds one RuleInfo per referencer
     * except "console". Example: referencers {"console","r1"} add a single rule, for r1.
     */
    public void getExpiredRules(Ref resourceRef, Collection<RuleInfo> ris) {
      if (!isExpired()) {
        return;
      }
      for (String referencer : referencers) {
        if (!referencer.equals("console")) {
          ris.add(new RuleInfo(resourceRef, referencer, aggregationInterval));
        }
      }
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("\t\t").append("ai:").append(getAggregationInterval());
      sb.append(" expired:").append(isExpired());
      if (getValue() != null) {
        sb.append(" Value: ").append(getValue().toString()).append("\n");
      } else {
        sb.append(" Value: null]").append("\n");
      }
      return sb.toString();
    }
  }

  public static abstract class StatSnapshot implements Serializable {

    /**
     * Takes the simple form only for exactly one sample with zero or one referencers. Example: one
     * sample with two referencers, or two samples, gives the complex form.
     */
    public static StatSnapshot newSnapshot(Metadata.Stat stat) {
      Sample[] samples = stat.getSortedSampleMetadata();

      if (samples.length == 1 &&
          samples[0].getReferencers().length <= 1) {
        return new SimpleStatSnapshot(stat);
      } else {
        return new ComplexStatSnapshot(stat);
      }
    }

    /**
     * Applies the same rule to stored sample snapshots. An empty referencer array becomes a null
     * referencer, and the complex form keeps the given list object itself.
     */
    public static StatSnapshot newSnapshot(Key key,
                                           List<SampleSnapshot> sampleSnapshots,
                                           NonQualifiedValue value) {
      if (sampleSnapshots.size() == 1 &&
          sampleSnapshots.get(0).getReferencers().length <= 1) {
        SampleSnapshot ss = sampleSnapshots.get(0);
        return new SimpleStatSnapshot(key,
                                      value,
                                      ss.getAggregationInterval(),
                                      ss.getReferencers().length == 0 ? null : ss.getReferencers()[0],
                                      ss.isExpired(),
                                      ss.getValue());
      } else {
        return new ComplexStatSnapshot(key, sampleSnapshots, value);
      }
    }

    private final Key key;
    private final NonQualifiedValue cumulativeValue;

    protected StatSnapshot(Key key, NonQualifiedValue value) {
      this.key = key;
      this.cumulativeValue = value;
    }

    protected StatSnapshot(Metadata.Stat stat){
      this.key = stat.getKey();
      this.cumulativeValue =  newNonQualifiedValue(stat.getType());
    }

    public final NonQualifiedValue getCumulativeValue() {
      return cumulativeValue;
    }

    public abstract NonQualifiedValue getSampleValue(String referencer);
    public abstract NonQualifiedValue getSampleValue(long aggregationInterval);
    public abstract int getNumSamples();

    public final Key getKey() {
      return key;
    }

    /**
     * Clears only the cumulative value, and skips it when it is null; sample values are untouched.
     */
    public final void reset() {
      if (getCumulativeValue() != null) {
        getCumulativeValue().reset();
      }
    }

    /**
     * Resets the cumulative value (which must be non-null), then lets the subclass clear its
     * sample values and expiry flags.
     */
    public final void zeroOutAllStats() {
      this.cumulativeValue.reset();
      zeroOutSnapshots();
    }

    public abstract void zeroOutSnapshots();

    /**
     * Add the expired rules to the argument collection
     * of rules and given a stat snapshot.
     * @param ris
     */
    public abstract void getExpiredRules(Collection<RuleInfo> ris);
  }

  /**
   * Holds its single sample inline as fields instead of a SampleSnapshot list.
   */
  static final class SimpleStatSnapshot extends StatSnapshot {
    private final int aggregationInterval;
    private final String referencer;

    private boolean expired;
    private NonQualifiedValue sampleValue;

    private SimpleStatSnapshot(Metadata.Stat stat) {
      super(stat);

      // These checks enforce the same shape newSnapshot chose, for callers that build this form
      // directly.
      if (stat.getNumSamples() > 1) {
        throw new IllegalArgumentException("There are more than one aggregation intervals");
      }

      Sample sample = stat.getSortedSampleMetadata()[0];

      if (sample.getReferencers().length > 1) {
        throw new IllegalArgumentException("There are more than one referencers");
      }

      this.aggregationInterval = (int) sample.getAggregationInterval();
      // With no referencer the field is null, so getSampleValue(String) then returns null for
      // every argument.
      this.referencer = (sample.getReferencers().length == 0) ? null : sample.getReferencers()[0];
      this.expired = false;
      this.sampleValue = newNonQualifiedValue(stat.getType());
    }

    private SimpleStatSnapshot(Key key,
                               NonQualifiedValue cumulativeValue,
                               long aggregationInterval,
                               String referencer,
                               boolean expired,
                               NonQualifiedValue sampleValue) {
      super(key, cumulativeValue);
      this.aggregationInterval = (int) aggregationInterval;
      this.referencer = referencer;
      this.expired = expired;
      this.sampleValue = sampleValue;
    }

    public long getAggregationInterval() {
      return aggregationInterval;
    }

    @Override
    public int getNumSamples() {
      return 1;
    }

    public NonQualifiedValue getSampleValue(String referencer) {
      // Returns the sample only for an exact, case-sensitive match on the one referencer;
      // otherwise null.
      if (this.referencer != null && this.referencer.equals(referencer)) {
        return sampleValue;
      }
      return null;
    }

    public NonQualifiedValue getSampleValue(long aggregationInterval) {
      // Returns the sample only when the interval matches exactly; otherwise null.
      if (this.aggregationInterval != aggregationInterval) {
        return null;
      }
      return sampleValue;
    }

    public NonQualifiedValue getSampleValue() {
      return sampleValue;
    }

    @Override
    public void zeroOutSnapshots() {
      this.sampleValue.clear();
      this.expired = false;
    }

    public boolean isExpired() {
      return expired;
    }

    public void setExpired(boolean expired) {
      this.expired = expired;
    }

    /**
     * Add the expired rules to the argument collection
     * of rules and given a stat snapshot.
     * @param ris
     */
    @Override
    public void getExpiredRules(Collection<RuleInfo> ris) {
      if (!isExpired()) {
        return;
      }
      // Adds nothing for a null referencer or for "console", even when the sample is expired.
      if (referencer != null && !referencer.equals("console")) {
        ris.add(new RuleInfo(getKey().getResourceRef(), referencer, aggregationInterval));
      }
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("\t").append(getKey()).append(" = ").append(getCumulativeValue().toString()).append("\n");
      sb.append("\t\t").append("ai:").append(aggregationInterval);
      sb.append(" expired:").append(expired);
      if (sampleValue != null) {
        sb.append(" Value: ").append(sampleValue.toString()).append("\n");
      } else {
        sb.append(" Value: null]").append("\n");
      }
      return sb.toString();
    }
  }

  /**
   * Keeps one SampleSnapshot per aggregation interval, in the metadata's sorted sample order.
   */
  static final class ComplexStatSnapshot extends StatSnapshot {
    private final List<SampleSnapshot> sampleSnapshots;

    /**
     * Every sample starts not expired, with a zeroed value of the stat's type.
     */
    private ComplexStatSnapshot(Metadata.Stat stat) {
      super(stat);
      sampleSnapshots = new ArrayList<SampleSnapshot>();
      Sample[] samples = stat.getSortedSampleMetadata();
      for (Sample sample : samples) {
        sampleSnapshots.add(new SampleSnapshot(sample.getAggregationInterval(),
                                               sample.getReferencers(),
                                               false,
                                               newNonQualifiedValue(stat.getType())));
      }
    }

    private ComplexStatSnapshot(Key key,
                                List<SampleSnapshot> sampleSnapshots,
                                NonQualifiedValue value) {
      super(key, value);
      // Keeps the caller's list object itself, so later changes to that list show here.
      this.sampleSnapshots = sampleSnapshots;
    }

    public List<SampleSnapshot> getSampleSnapshots() {
      return sampleSnapshots;
    }

    @Override
    public void zeroOutSnapshots() {
      for (SampleSnapshot sampleSnapshot : sampleSnapshots) {
        sampleSnapshot.zeroOutAllStats();
      }
    }

    @Override
    public int getNumSamples() {
      return sampleSnapshots.size();
    }

    @Override
    public NonQualifiedValue getSampleValue(long aggregationInterval) {
      // Returns the value of the first sample with this exact interval, or null if there is none.
      for (SampleSnapshot ss : sampleSnapshots) {
        if (ss.getAggregationInterval() == aggregationInterval) {
          return ss.getValue();
        }
      }
      return null;
    }

    /**
     * Add the expired rules to the argument collection
     * of rules and given a stat snapshot.
     * @param ris
     */
    @Override
    public void getExpiredRules(Collection<RuleInfo> ris) {
      // Each sample adds its own non-console referencers when it is expired, all under this stat's
      // resource Ref.
      for (SampleSnapshot ss : sampleSnapshots) {
        ss.getExpiredRules(getKey().getResourceRef(), ris);
      }
    }

    /**
     * Returns the value of the first sample, in list order, whose referencers contain this name. A
     * referencer shared by two samples therefore always resolves to the earlier one. Returns null
     * if no sample matches.
     */
    public NonQualifiedValue getSampleValue(String referencer) {
      for (SampleSnapshot ss : sampleSnapshots) {
        String[] referencers = ss.getReferencers();
        for (String r : referencers) {
          if (r.equals(referencer)) {
            return ss.getValue();
          }
        }
      }
      return null;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("\t").append(getKey()).append(" = ").append(getCumulativeValue().toString()).append("\n");
      for (SampleSnapshot ss : sampleSnapshots) {
        sb.append(ss.toString());
      }
      return sb.toString();
    }
  }

  /**
   * A null resource maps to the reset-all Ref; a resource whose global name is G maps to
   * RESET_RECORD_REF_PREFIX + G, under the same type and static project.
   */
  private static Ref resourceRefToResetRecordRef(
      Ref resourceRef) {
    Ref resetRecordRef = null;
    if (resourceRef == null) {
      resetRecordRef = RESET_ALL_RECORD_REF;
    } else {
      String resetRecordId = RESET_RECORD_REF_PREFIX + resourceRef.getGlobalName();
      resetRecordRef = new Ref(TYPE, Ref.STATIC_PROJECT_REF, resetRecordId);
    }
    return resetRecordRef;
  }

  /**
   * Creates a zeroed value of the class matching the statistic type; any type not handled here
   * throws IllegalArgumentException.
   */
  private static NonQualifiedValue newNonQualifiedValue(StatisticType statType) {
    switch(statType) {
      case COUNT:
        return new CountValue(0L);
      case INTERVAL:
        return new IntervalValue();
      case STATUS:
        return new StatusValue();
      default:
        throw new IllegalArgumentException("Statistic Type " + statType + " not recognized");
    }
  }
}
