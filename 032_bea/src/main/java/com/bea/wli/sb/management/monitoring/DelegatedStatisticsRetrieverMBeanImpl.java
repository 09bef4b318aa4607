/*
 * Hosts a StatisticsRetriever inside a WebLogic runtime service. The constructor registers the
 * service under the name StatisticsRetriever with a null parent and builds the retriever from the
 * given derived-statistics table. Each interface method passes its argument to that retriever and
 * returns its result, or lets its exception propagate.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;

import weblogic.management.mbeanservers.internal.RuntimeServiceImpl;

public class DelegatedStatisticsRetrieverMBeanImpl extends RuntimeServiceImpl
  implements DelegatedStatisticsRetrieverMBean
{
  /**
   * Created once in the constructor and never replaced, so every call on this MBean reaches the
   * same retriever instance.
   */
  private final StatisticsRetrieverMBean delegate;
  
  public DelegatedStatisticsRetrieverMBeanImpl(DerivedStatMetadataTable derivedStats)
  {
    super("StatisticsRetriever", StatisticsRetrieverMBean.TYPE, null);
    this.delegate = new StatisticsRetriever(derivedStats);
  }
  
  public void test()
  {
    this.delegate.test();
  }
  
  public RetrievalQueryResult retrieveStats(RetrievalQuery query)
    throws Exception
  {
    return this.delegate.retrieveStats(query);
  }
  
  public ResourceStatInfo getStatInfo(Ref resourceRef)
    throws Exception
  {
    return this.delegate.getStatInfo(resourceRef);
  }
}
