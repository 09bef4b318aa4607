/*
 * Serves monitoring data over JMX. retrieveStats answers aggregation queries from the local
 * aggregator's snapshot tables, applying the derived-stat table supplied at construction.
 * getStatInfo gathers the statistic metadata that belongs to one resource and converts it. Both
 * methods read the global statistics manager at call time, and the derived table is the only state
 * kept. test does nothing.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.alsb.statistics.ALSBStatisticsLogger;
import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.retrieval.AggregatedDataNotAvailableException;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;

import java.util.ArrayList;
import java.util.Collection;

/**
 * JMX monitoring MBean that provides aggregation results.
 */
public class StatisticsRetriever implements StatisticsRetrieverMBean {
  private final DerivedStatMetadataTable derivedStats;

  public StatisticsRetriever(DerivedStatMetadataTable derivedStats) {
    this.derivedStats = derivedStats;
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.management.monitoring.StatisticsRetrieverMBean#test()
   */
  public void test() {
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.management.monitoring.StatisticsRetrieverMBean#retrieveStats(com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery)
   */
  public RetrievalQueryResult retrieveStats(RetrievalQuery query) throws Exception {
    // When domain monitoring is off, the query is never run; the caller gets
    // AggregatedDataNotAvailableException with a localized message instead.
    if (!ALSBStatisticsManager.getStatManager().isDomainMonitoringEnabled()) {
      throw new AggregatedDataNotAvailableException(ALSBStatisticsLogger.MonitoringDisabledForDomainLoggable().getMessageText());
    }
    return ALSBStatisticsManager.getStatManager().getLocalAggregator().
      getAggregatorTables().getAggregatedSnapshots().retrieve(query, derivedStats);
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.management.monitoring.StatisticsRetrieverMBean#getStatInfo(com.bea.wli.config.Ref)
   */
  public ResourceStatInfo getStatInfo(Ref resourceRef) throws Exception {
    // Every registered statistic is scanned, whatever resource it belongs to.
    Collection<Metadata.Stat> allstatmds = 
      ALSBStatisticsManager.getStatManager().getMetadataTable().getTable().values();
    Collection<Metadata.Stat> resourcestats = new ArrayList<Metadata.Stat>(); 
    for (Metadata.Stat statmd : allstatmds) {
      // Matches are found by equals on each stat's ref, so a resource with no stats yields an
      // empty collection, which is still passed to the conversion.
      if (statmd.getResourceRef().equals(resourceRef)) {
        resourcestats.add(statmd);
      }
    }
    return Metadata.Stat.toResourceStatInfo(resourceRef, resourcestats);
  }
}
