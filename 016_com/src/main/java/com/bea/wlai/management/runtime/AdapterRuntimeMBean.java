package com.bea.wlai.management.runtime;

import com.bea.wlai.ApplicationViewStatistics;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

/**
 * AdapterRuntimeMBean is the runtime MBean for a deployed adapter on an
 * individual server. It exposes the adapter's state, lifecycle operations
 * and event, service and connection pool statistics.
 */
public interface AdapterRuntimeMBean extends RuntimeMBean {

  /**
   * Returns the ID of the deployed adapter.
   **/
  String getAdapterID();

  /**
   * The state is returned boxed as an Integer, and a null result is possible where the caller
   * unboxes.
   */
  Integer getState();

  /**
   * This is typed as Object, so callers must check its runtime type before using it.
   */
  Object getCauseOfCurrentState();

  // returns java.lang.Long
  Long getTimeOfStateChange();

  /**
   * These lifecycle operations report any failure as MBeanException and return nothing.
   */
  void suspend() throws MBeanException;
  void resume() throws MBeanException;
  void stopInboundMessaging() throws MBeanException;
  /**
   * The undeploy and deploy phases of a redeploy are separate calls, each with its own
   * MBeanException.
   */
  void redeployUndeployPhase() throws MBeanException;
  void redeployDeployPhase() throws MBeanException;
  // returns com.bea.wlai.ApplicationViewStatistics
  ApplicationViewStatistics getStats() throws MBeanException;

  // returns String[]
  String[] getDependentAppViewList() throws MBeanException ;
  // Integer
  Integer getEventCount(String eventName) throws MBeanException;
  // Integer
  Integer getSuspendedEventCount(String eventName) throws MBeanException;
  // Integer
  Integer getEventErrorCount(String eventName) throws MBeanException;
  // Long
  Long getLastEventDeliveryTime() throws MBeanException;
  // Integer
  Integer getServiceCount(String serviceName) throws MBeanException;
  // Integer
  Integer getServiceErrorCount(String serviceName) throws MBeanException;
  // Long
  Long getServiceAverageElapsedTime(String serviceName) throws MBeanException;
  // Integer
  Integer getSuspendedAsyncServiceCount(String serviceName) throws MBeanException;
  // Long
  Long getLastServiceInvocationTime() throws MBeanException;

  // returns com.bea.wlai.management.runtime.ConnectionPoolStatistics
  ConnectionPoolStatistics getConnectionPoolStatisticsForFactory(String factoryName) throws MBeanException;
}
