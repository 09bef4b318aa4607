/*
 * Combines the statistics retriever MBean contract with the WebLogic Service interface, so the
 * retriever can be hosted as a runtime service. It redeclares test, retrieveStats and getStatInfo,
 * which the implementation forwards to a StatisticsRetriever.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;

import weblogic.management.mbeanservers.Service;

public abstract interface DelegatedStatisticsRetrieverMBean extends StatisticsRetrieverMBean, Service
{
  public abstract void test();
  
  public abstract RetrievalQueryResult retrieveStats(RetrievalQuery query)
  throws Exception;
  
  public abstract ResourceStatInfo getStatInfo(Ref resourceRef)
  throws Exception;
}
