package com.bea.wli.monitoring.statistics.retrieval;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Instances of this class must be fully-independent of any one server.
 */
public final class RetrievalQuery implements Serializable {
  private final List<Ref> resources;
  private final List<String> statNames;
  private final Set<String> servers;
  private final long aggregationInterval;
  private final String referencer;
  private final String predicateStatName = null;
  private final List<String> predicateStatNames;

  /**
   * @param resources can be null (**all** resources)
   * @param statNames non-null
   * @param servers can be null (**all** servers)
   * @param aggregationInterval must be > 0 OR referencer must be non-null
   * @param referencer if non-null, forces aggregation on the referencer tick
   */
  public RetrievalQuery(List<Ref> resources, List<String> statNames,
  		Set<String> servers, long aggregationInterval, String referencer, List<String> predicateStatNames)
  {
    // statNames must be non-null. The interval is checked only when no referencer is given.
    if (statNames == null) {
      throw new IllegalArgumentException("null statistic name list");
    } else if (referencer == null && aggregationInterval <= 0) {
      throw new IllegalArgumentException("Illegal aggregation interval value: " + aggregationInterval);
    }
    
    // A referencer overrides any interval, so an interval of 300 together with a referencer is
    // stored as -1.
    if (referencer != null) {
      aggregationInterval = -1;
    }

    
    // Lists and sets are stored by reference, not copied. predicateStatNames may be null, meaning
    // no predicate.
    this.resources = resources;
    this.statNames = statNames;
    this.servers = servers;
    this.aggregationInterval = aggregationInterval;
    this.referencer = referencer;
    this.predicateStatNames = predicateStatNames;
  }
  
  /**
   * @return list of resources to query, or null for all resources
   */
  public List<Ref> getResources()
  {
    return this.resources;
  }

  /**
   * @return (non-null) list of statistics to query
   */
  public List<String> getStatNames()
  {
    return this.statNames;
  }

  /**
   * @return the list of servers to include for this query.  Null == "all Servers"
   */
  public Set<String> getServers()
  {
    return this.servers;
  }

  /**
   * @return the aggregation interval of the query, or -1 if a referencer is set
   */
  public long getAggregationInterval()
  {
    return this.aggregationInterval;
  }

  /**
   * @return the referencer
   */
  public String getReferencer()
  {
    return this.referencer;
  }
  
  public String getPredicateStatName() 
  {
	  return this.predicateStatName;
  }
  
  public List<String> getPredicateStatNames()
  {
	  return this.predicateStatNames;
  }
}
