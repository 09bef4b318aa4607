package com.bea.wli.monitoring.statistics.aggregation;

/**
 * The publication method used by the aggregator
 *
 */
public interface Publish {
  /**
   * Method invoked by the aggregator to publish the result
   * @param tickInSecs the aggregation tick
   * @param expContext any possible data context
   * @throws Exception in case a problem is encountered
   */
  public void doPublish(long tickInSecs, ExpirationContext expContext)
    throws Exception;

}
