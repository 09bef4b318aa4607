/*
 * JMX interface for statistics retrieval; OBJECT_NAME joins NAME "StatisticsRetriever" with this
 * interface's fully qualified name as Type, and StatisticsRetriever implements test as a no-op.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQuery;
import com.bea.wli.monitoring.statistics.retrieval.RetrievalQueryResult;

public interface StatisticsRetrieverMBean {
  String NAME = "StatisticsRetriever";
  String TYPE = StatisticsRetrieverMBean.class.getName();
  String OBJECT_NAME = "com.bea:Name=" + NAME + ",Type=" + TYPE;

  void test();

  RetrievalQueryResult retrieveStats(RetrievalQuery query) throws Exception;

  ResourceStatInfo getStatInfo(Ref resourceRef) throws Exception;
}
