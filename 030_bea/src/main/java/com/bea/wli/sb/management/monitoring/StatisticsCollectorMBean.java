/*
 * JMX contract for the two reset operations; OBJECT_NAME becomes
 * "com.bea:Name=StatisticsCollectorMBean,Type=" followed by this interface's fully qualified name.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.wli.config.Ref;

import java.util.Locale;

public interface StatisticsCollectorMBean {
  String NAME = "StatisticsCollectorMBean";
  String TYPE = StatisticsCollectorMBean.class.getName();
  String OBJECT_NAME = "com.bea:Name=" + NAME + ",Type=" + TYPE;
  
  void resetServiceStatistics(final Ref [] serviceRefs, final Locale locale ) throws Exception;
  void resetAllServiceStatistics(final Locale locale ) throws Exception; 
}
