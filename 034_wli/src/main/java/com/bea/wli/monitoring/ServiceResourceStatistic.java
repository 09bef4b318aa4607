package com.bea.wli.monitoring;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Monitoring statistics collection class
 */
public final class ServiceResourceStatistic implements Serializable {
  
  /**
   * Fixed stream id. Changing it breaks reading instances that were serialized earlier.
   */
  private static final long serialVersionUID = -2;

  private Ref serviceRef;
  private Map<ResourceType, ResourceStatistic[]> resourceStatisticMap;
  /**
   * Stays null only for instances built from an exception. getMissingServers throws while it is
   * null.
   */
  private String[] missingServers = null;
  private long collectionTimestamp;
  
  /**
   * Only the statistics constructor sets this, so error instances have no timestamp.
   */
  private boolean isCollectionTimeInitialized = false;
  private Exception exception;
  
  /**
   * Instantiates a ServiceResourceStatistic
   * @param serviceRef the sbs or proxy ref
   * @param resourceStatisticMap the map of resourcestats
   * @param missingServers list of servers, the domain is aware of but no stats were returned for
   */
  public ServiceResourceStatistic (Ref serviceRef, Map<ResourceType, ResourceStatistic[]> resourceStatisticMap, String[] missingServers, long collectionTimestamp) throws IllegalArgumentException {

    // Both the ref and the map are required. missingServers may be null.
    if (serviceRef == null || resourceStatisticMap == null)
      throw new IllegalArgumentException("Arguments cannot be null...");

    this.serviceRef = serviceRef;
    this.resourceStatisticMap = resourceStatisticMap;
    // A null list becomes an empty array, so a successful result never makes getMissingServers
    // throw.
    if (missingServers == null)
      this.missingServers = new String[0];
    else
      this.missingServers = missingServers;
    this.collectionTimestamp = collectionTimestamp;
    isCollectionTimeInitialized = true;
    exception = null;
    
  }

  /**
   * Error form: it holds only the ref and the exception. The statistics getters rethrow the
   * exception, and getCollectionTimestamp and getMissingServers throw IllegalStateException.
   */
  public ServiceResourceStatistic (Ref serviceRef, Exception exception) throws IllegalArgumentException {

    if (serviceRef == null || exception == null)
      throw new IllegalArgumentException("Arguments cannot be null...");

    this.serviceRef = serviceRef;
    this.exception = exception;
    this.resourceStatisticMap = null;

  }

  /**
   * @return sbs or proxy service ref
   */
  public Ref getServiceRef () {
    return this.serviceRef;
  }

  /**
   * @return absolute time stamp in millis since January 1, 1970
   * @throws IllegalStateException if collection time is not retrieved successfully
   */
  public long getCollectionTimestamp () throws IllegalStateException {
    if (isCollectionTimeInitialized)
      return collectionTimestamp;
    throw new IllegalStateException();
  }

  /**
   * @return All ResourceStatistics collected
   * @throws InvalidServiceRefException
   * @throws MonitoringNotEnabledException
   * @throws MonitoringException
   */
  public ResourceStatistic[] getAllResourceStatistics () throws InvalidServiceRefException, MonitoringNotEnabledException, MonitoringException {
    
    // The three declared types are rethrown unchanged. Any other exception is wrapped in a
    // MonitoringException.
    if (exception != null) {
    
      if (exception instanceof MonitoringNotEnabledException) {
        throw (MonitoringNotEnabledException) exception;
        
      } else if (exception instanceof InvalidServiceRefException) {
        throw (InvalidServiceRefException) exception;
        
      } else if (exception instanceof MonitoringException) {
        throw (MonitoringException) exception;
        
      } else
        throw new MonitoringException(exception);
      
    }
            
    // Flattens the arrays of every resource type into one array. The order follows the map's
    // iteration order.
    ArrayList<ResourceStatistic> statsList = new ArrayList<ResourceStatistic>();

    Collection<ResourceStatistic[]> statsCo = resourceStatisticMap.values();
    Iterator<ResourceStatistic[]> iter = statsCo.iterator();
    while (iter.hasNext()) {
      ResourceStatistic[] statistics = iter.next();
      for (ResourceStatistic stat : statistics){
        statsList.add(stat);
      }
    }

    return statsList.toArray(new ResourceStatistic[statsList.size()]);
  }

  /**
   * @param type the resource type to look up
   * @return the statistics collected for the given resource type
   * @throws InvalidServiceRefException
   * @throws MonitoringNotEnabledException
   * @throws MonitoringException
   */
  public ResourceStatistic[] getResourceStatisticsByType (ResourceType type) throws InvalidServiceRefException, MonitoringNotEnabledException, MonitoringException {

    // Same rethrow rule as in getAllResourceStatistics.
    if (exception != null) {
      
      if (exception instanceof MonitoringNotEnabledException) {
        throw (MonitoringNotEnabledException) exception;
        
      } else if (exception instanceof InvalidServiceRefException) {
        throw (InvalidServiceRefException) exception;
        
      } else if (exception instanceof MonitoringException) {
        throw (MonitoringException) exception;
        
      } else
        throw new MonitoringException(exception);
      
    }
    
    // Returns null when the map has no entry for the type.
    return resourceStatisticMap.get(type);
  }

  
  /**
   * 
   * @return list of servers, the domain is aware of but no stats were returned for
   * @throws IllegalStateException for remote callers
   */
  public String[] getMissingServers() throws IllegalStateException {
    // Null only for instances built from an exception.
    if (missingServers != null)
      return missingServers;      
    throw new IllegalStateException();
  }
  
  
}
