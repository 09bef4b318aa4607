package com.bea.wlai.management;

import com.bea.wlai.AdapterDeployer;
import com.bea.wlai.AdapterDeploymentCache;
import com.bea.wlai.AdapterDeploymentInfo;
import com.bea.wlai.AdapterStatistics;
import com.bea.wlai.ApplicationViewStatistics;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AdapterRuntimeMBean;
import com.bea.wlai.management.runtime.ConnectionPoolStatistics;

import javax.management.MBeanException;

import weblogic.connector.common.ConnectorService;
import weblogic.connector.common.internal.ServiceRuntimeMBeanImpl;
import weblogic.management.ManagementException;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * One runtime MBean per adapter ID. It holds only the ID, so every operation looks up the
 * adapter's deployment info from the cache (index 0) at call time.
 */
public class AdapterRuntimeMBeanImpl extends RuntimeMBeanDelegate
    implements AdapterRuntimeMBean {
  
  final static long serialVersionUID = 1;
    
  private String m_adapterID;
  
  public AdapterRuntimeMBeanImpl (String adapterID) throws ManagementException {
    super (adapterID);
    m_adapterID = adapterID;
  }
  
  
  /**
   * Returns the adapter ID associated with this MBean.
   */
  public String getAdapterID () {
    return m_adapterID;
  }
  
  
  /**
   * Get the state associated with the adapter module.
   * If the state cannot be determined, the error state (2) is returned.
   */
  public Integer getState () {
    try {
      // Any failure in the lookup is reported as state 2, not thrown, so reading this attribute
      // never fails.
      return new Integer (AdapterDeployer.getInstance ().getAdapterState (m_adapterID));
    }
    catch (Exception e) {
      return new Integer (2);
    }
  }
  
  
  /**
   * Returns the timestamp of when this application's state changed to
   * its current state.
   */
  public Long getTimeOfStateChange () {
    try {
      AdapterDeploymentCache cache = 
          AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      // With no cached info this returns the current time, so the value changes on every read. Any
      // exception returns 0.
      if (info != null) {
        return new Long (info.getTimeOfStateChange ());
      }
      else {
        return new Long (System.currentTimeMillis ());
      }
    }
    catch (Exception e) {
      return new Long (0);
    }
  }
  
  
  /**
   * Returns the cause of going into the current state.
   */
  public Object getCauseOfCurrentState () {
    try {
      AdapterDeployer ad = AdapterDeployer.getInstance ();
      // Returns null on any failure, so a null result does not tell a missing cause apart from a
      // failed lookup.
      return ad.getCauseOfCurrentState (m_adapterID);
    }
    catch (Exception e) {
      return null;
    }
  }
  
  
  /**
   * Suspend this adapter instance.  Await and refuse future event deliveries and 
   * service invocations.
   * @throws MBeanException
   */
  public void suspend () throws MBeanException {
    try {
      AdapterDeploymentCache cache = 
          AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      // When no deployment info is cached, suspend does nothing and the caller gets no error.
      // resume and stopInboundMessaging behave the same way.
      if (info != null) {
        info.suspend ();
      }
    }
    catch (Exception e) {
      // The message is the cause's toString. Both the cause and the message are kept in the
      // MBeanException.
      throw new MBeanException (e, e.toString ());
    }
  }
  
  
  /**
   * Resume this adapter instance.  Resume event delivery and service invocation.
   * @throws MBeanException
   */
  public void resume () throws MBeanException {
    try {
      AdapterDeploymentCache cache = 
          AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      if (info != null) {
        info.resume ();
      }
    }
    catch (Exception e) {
      throw new MBeanException (e, e.toString ());
    }
  }
  
  
  /**
   * Stop the flow of inbound JMS messages to the EJBs in this application mediator.
   * @throws MBeanException
   */
  public void stopInboundMessaging () throws MBeanException {
    try {
      AdapterDeploymentCache cache = 
          AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      if (info != null) {
        // The target name is a fixed literal passed with false. Keep both unchanged, because
        // setInboundMessagingTargets decides their effect.
        info.setInboundMessagingTargets ("wlaiBogusServer", false);
      }
    }
    catch (Exception e) {
      throw new MBeanException (e, e.toString ());
    }
  }
  
  
  /**
   * Gets the collected statistics for this adapter module.
   * @return ApplicationViewStatistics Statistics collected for adapter module.
   */
  public ApplicationViewStatistics getStats () throws MBeanException {
    try {
      AdapterDeploymentCache adc = AdapterDeploymentCache.getInstance ();
      AdapterStatistics stats = null;
      // Deployment is checked through AdapterDeployer, but the info comes from the cache. If the
      // cache has no entry, the null info ends in an exception wrapped below.
      if (AdapterDeployer.getInstance ().isAdapterDeployed (m_adapterID)) {
        AdapterDeploymentInfo info = adc.getAdapterDeploymentInfo (m_adapterID, 0);
        stats = info.getStatistics();
      }
      else {
        // An undeployed adapter yields a snapshot of freshly created statistics rather than an
        // error, so summary aggregation still gets a value.
        stats = new AdapterStatistics (m_adapterID);
      }
      return stats.takeSnapshot ();
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
  }
  
  
  /**
   * Returns the listing of application view names associated with this
   * adapter MBean.
   * @return A string array of application view names.
   */
  public String[] getDependentAppViewList () throws MBeanException {
    String[] returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      if (info != null) {
        returnValue = info.listDependentAppViews ();
      }
      else {
        // Never returns null. An adapter with no cached info has an empty list.
        returnValue = new String [0];
      }
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the number of successfully processed events of the given type.
   * @param eventType The event type to perform the query on.
   * @return Integer Number of successfully processed events.
   */
  public Integer getEventCount (String eventType) throws MBeanException {
    Integer returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      // There is no null check here. A missing info, or a null from getEventStatistics, is caught
      // and rethrown as MBeanException. The other per-name statistics methods below follow the
      // same rule.
      AdapterStatistics stats = info.getStatistics ();
      int count = stats.getEventStatistics (eventType).getEventCount ();
      
      returnValue = new Integer (count);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the number of suspended or aborted events of the given type.
   * @param eventType The event type to perform the query on.
   * @return Integer Number of suspended events.
   */
  public Integer getSuspendedEventCount (String eventType) throws MBeanException {
    Integer returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      int count = stats.getEventStatistics (eventType).getParkedEventCount ();
      
      returnValue = new Integer (count);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the number of events of the given type that resulted in errors.
   * @param eventType The event type to perform the query on.
   * @return Integer Number of events that resulted in errors.
   */
  public Integer getEventErrorCount (String eventType) throws MBeanException {
    Integer returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      int count = stats.getEventStatistics (eventType).getErrorCount ();
      
      returnValue = new Integer (count);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the time stamp of the last event delivered to this adapter. 
   * This value is designed so that you can verify if events are flowing
   * from your EIS into this adapter module.
   * @return Long The system time (in milliseconds) of the last event delivery .
   */
  public Long getLastEventDeliveryTime () throws MBeanException {
    Long deliveryTime = null;

    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = 
        cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      
      long eventDeliveryTime = stats.getLastEventDeliveryTime ();
      deliveryTime = new Long (eventDeliveryTime);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return deliveryTime;
  }
  
  
  /**
   * Returns the number of times a service was invoked.
   * @param serviceName The name of the service to perform the query on.
   * @return Integer Number of service invocations by the user.
   */
  public Integer getServiceCount (String serviceName) throws MBeanException {
    Integer returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      int count = stats.getServiceStatistics (serviceName).getSyncCount ();
      
      // Counts both call styles, e.g. 5 sync plus 2 async invocations give 7.
      count += stats.getServiceStatistics (serviceName).getAsyncCount ();
      
      returnValue = new Integer (count);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the number of errors resulting from invoking the provided service.
   * @param serviceName The name of the service to perform the query on.
   * @return Integer Number of failed service invocations.
   */
  public Integer getServiceErrorCount (String serviceName) throws MBeanException {
    Integer returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      
      int count = stats.getServiceStatistics (serviceName).getSyncErrorCount ();
      
      // Errors are summed the same way, e.g. 1 sync error plus 3 async errors give 4.
      count += stats.getServiceStatistics (serviceName).getAsyncErrorCount ();
      
      returnValue = new Integer (count);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the the number of milliseconds it takes on average to invoke this 
   * service.  This metric is calculated by dividing the sum of the service 
   * elapsed times divided by the number of service invocations.
   * @param serviceName The name of the service on which to perform the query.
   * @return Long The number of milliseconds to perform service.
   */
  public Long getServiceAverageElapsedTime (String serviceName) throws MBeanException {
    Long returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      // The average comes from the statistics object itself. Nothing is divided here.
      long svcElapsedTime = stats.getServiceStatistics (serviceName).getAverageServiceElapsedTime();
      
      returnValue = new Long (svcElapsedTime);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the number of asynchronous service requests that have been parked 
   * for the named service.  During shutdown, when adapters are being suspended, 
   * asynchronous requests that arrive will be "parked" (no feedback is given 
   * to the caller) and not processed.  This statistic allows you to determine 
   * the number of requests that have arrived and are not being processed.
   *        Also see the getSuspendedEventCount () method for additional information.
   * @return Integer The number of parked/suspended requests..
   */
  public Integer getSuspendedAsyncServiceCount (String serviceName) throws MBeanException {
    Integer returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      
      int count = stats.getServiceStatistics (serviceName).getParkedAsyncRequestCount ();
      
      returnValue = new Integer (count);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the timestamp of the last service invocation for the adapter
   * associated with this MBean.
   * @return Long The system time (in milliseconds) of the last service 
   *         invocation time.
   */
  public Long getLastServiceInvocationTime () throws MBeanException {
    Long returnValue = null;
    try {
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      AdapterStatistics stats = info.getStatistics ();
      
      long lastInvocationTime = stats.getLastServiceInvocationTime ();
      returnValue = new Long (lastInvocationTime);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  /**
   * Returns the runtime statistics associated with the provided connection 
   * factory name.
   */
  public ConnectionPoolStatistics getConnectionPoolStatisticsForFactory (
    String factoryName) throws MBeanException {
    try {
      // Get the JNDI name for this connection factory.
      AdapterDeploymentCache cache = AdapterDeploymentCache.getInstance ();
      AdapterDeploymentInfo info = cache.getAdapterDeploymentInfo (m_adapterID, 0);
      IConnectionFactoryDescriptor cfd = 
          info.getDescriptor ().getConnectionFactory (factoryName);
      String relativeJndiName = cfd.getRelativeJNDIName ();
      String baseJndiName = ApplicationViewUtils.getApplicationRootJNDIName (
          info.getAppName ());
      // The pool is found by the full name, root name plus "." plus the factory's relative name,
      // e.g. "X" and "Y" give "X.Y".
      String jndiName = baseJndiName + "." + relativeJndiName;

      // Find the connection pool runtime MBean specific to this connection factory.
      ServiceRuntimeMBeanImpl srMBean = ConnectorService.getConnectorServiceRuntimeMBean ();
      // If no pool is returned, the first call on it below fails and is reported through the catch
      // as MBeanException.
      ConnectorConnectionPoolRuntimeMBean poolMBean = srMBean.getConnectionPool (jndiName);

      // Create a statistics object and populate it.
      ConnectionPoolStatistics stats = new ConnectionPoolStatistics ();
      stats.factoryName = factoryName;
      Object[] connections = poolMBean.getConnections ();
      // A null connection array counts as 0 connections.
      stats.connectionsCount = (connections != null) ? connections.length : 0;
      stats.activeConnectionsCurrentCount = poolMBean.getActiveConnectionsCurrentCount ();
      stats.activeConnectionsHighCount = poolMBean.getActiveConnectionsHighCount ();
      stats.connectionsCreatedTotalCount = poolMBean.getConnectionsCreatedTotalCount ();
      stats.connectionsDestroyedTotalCount = poolMBean.getConnectionsDestroyedTotalCount ();
      stats.connectionsMatchedTotalCount = poolMBean.getConnectionsMatchedTotalCount ();
      // The recycled total uses getRecycledTotal, which does not follow the naming pattern of the
      // other pool getters.
      stats.connectionsRecycledTotalCount = poolMBean.getRecycledTotal ();
      stats.connectionsRejectedTotalCount = poolMBean.getConnectionsRejectedTotalCount ();
      stats.freeConnectionsCurrentCount = poolMBean.getFreeConnectionsCurrentCount ();
      stats.freeConnectionsHighCount = poolMBean.getFreeConnectionsHighCount ();

      return stats;
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
  }
  
  
  /**
   * Reverts the state of an adapter instance back to what it was when it was started, 
   * but without actually redeploying the application on the server.  Any rewiring 
   * that was performed on this instance will be undone.
   * 
   * Note that this method must be used in concert with the redeployDeployPhase () method
   * in order for the revert to work correctly.  The redeployment of an adapter is 
   * actually a two-step process: 1. undo the wiring and undeploy the application from 
   * the application servers started up by this WebLogic Server instance and 2. apply 
   * the new version of the application and rewire.  This halted state between phases 
   * is convenient for testing purposes.
   */
  public void redeployUndeployPhase () throws MBeanException {
    try {
      // State 2 is also what getState reports when the state cannot be read, and it is one of the
      // states allowed to undeploy.
      int state = AdapterDeployer.getInstance ().getAdapterState (m_adapterID);
      // Only states 0, 3 and 2 allow the undeploy phase.
      if ((state != AdapterUtils.ADAPTER_DEPLOYED) && 
          (state != AdapterUtils.ADAPTER_DEPLOY_FAILED) &&
          (state != AdapterUtils.ADAPTER_UNDEPLOYED)) {
        // This is thrown inside the try, so callers receive it logged and wrapped in
        // MBeanException, never as IllegalStateException.
        throw new IllegalStateException (
            AILogger.msg450916Loggable (String.valueOf (m_adapterID), 
                String.valueOf (AdapterUtils.getStateName (state))).getMessageText ());
      }
  
      AdapterDeployer.getInstance().redeployAdapterUndeployPhase (m_adapterID);
    }
    catch (Exception e) {
      AILogger.msg450375 (String.valueOf (m_adapterID), String.valueOf (e), e);
      // Unlike the statistics methods, this wraps the cause without a formatted message.
      throw new MBeanException (e);
    }
  }
  
  
  /**
   * Redeploy (or reload) an adapter from its last saved location and 
   * run through the new auto-wiring stages.  This is a companion method to the 
   * redeployUndeployPhase () method.
   */
  public void redeployDeployPhase () throws MBeanException {
    try {
      // This phase checks no state itself. It is meant to follow redeployUndeployPhase.
      AdapterDeployer.getInstance().redeployAdapterDeployPhase (m_adapterID);
    }
    catch (Exception e) {
      AILogger.msg450375 (String.valueOf (m_adapterID), String.valueOf (e), e);
      throw new MBeanException (e);
    }
  }
}
