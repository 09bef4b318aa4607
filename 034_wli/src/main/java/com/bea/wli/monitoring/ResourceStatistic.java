package com.bea.wli.monitoring;

import java.io.Serializable;

/**
 * Collection of statistics for specific resource (e.g. sbs,proxy,session or server) 
 */
public final class ResourceStatistic implements Serializable {

  /**
   * Fixed stream id. Changing it breaks reading instances that were serialized earlier.
   */
  private static final long serialVersionUID = -1;

  private ResourceType resourceType;
  private String name;
  private StatisticValue[] statistics;
  
  /**
   * Stores all three arguments as given, with no null checks. Any of them may be null.
   */
  public ResourceStatistic(String name, ResourceType resourceType, StatisticValue[] statistics) {
    this.name = name;
    this.resourceType = resourceType;
    this.statistics = statistics;
  }


  /**
   * @return resource type
   */
  public ResourceType getResourceType() {
    return resourceType;
  }

  /**
   * @return name of associated resource
   */
  public String getName() {
    return name;
  }

  
  /**
   * @return statistic  values
   */
  public StatisticValue[] getStatistics() {
    return statistics;
  }
  
}
