package com.bea.wlai.management;

import com.bea.wlai.ApplicationViewStatistics;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AdapterRuntimeMBean;
import com.bea.wlai.management.runtime.AdapterSummaryMBean;
import com.bea.wlai.management.runtime.ConnectionPoolStatistics;

import java.util.List;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.internal.DynamicMBeanImpl;
import weblogic.management.internal.TypesHelper;

/**
 * Summary across all local AdapterRuntime MBeans for one adapter ID. Combined results are cached
 * for the refresh window to avoid re-querying every runtime MBean on each attribute read.
 */
public class AdapterSummaryMBeanImpl extends DynamicMBeanImpl implements AdapterSummaryMBean {
	
	final static long serialVersionUID = 1;
  
  private String adapterID;
  
  private long m_refreshWindowMillis;
  /**
   * The caches are transient. After deserialization they are null or 0, so the first read
   * recomputes them. The window itself is kept.
   */
  private transient ApplicationViewStatistics m_savedStats;
  private transient long m_lastRefreshTime;
  
  private transient ConnectionPoolStatistics m_savedPoolStats;
  private transient String m_savedPoolFactoryName;
  private transient long m_lastPoolRefreshTime;

  public AdapterSummaryMBeanImpl(String adapterID) throws ManagementException {
    // This runs inside the super call, where only static members can be used, so the interface
    // class is resolved through a static helper and cached in a static field.
    super(adapterID, TypesHelper.mbeanType("AdapterSummary"),
        TypesHelper.getMBeanInfo(
            adapterSummaryMBeanClass == null
                ? (adapterSummaryMBeanClass =
                    classForName("com.bea.wlai.management.runtime.AdapterSummaryMBean"))
                : adapterSummaryMBeanClass));

    this.adapterID = adapterID;
    // The default window is 3000 ms, i.e. statistics are at most about 3 seconds old.
    m_refreshWindowMillis = 3000;
    m_lastRefreshTime = 0;
    m_savedStats = null;
  }
  
  
  /**
   * Sets the time period (in milliseconds) to hold previously queried statistics.
   */
  public void setRefreshWindow (long millis) {
    // No range check. With 0, reads within the same millisecond still share the cache. A negative
    // window makes every read recompute.
    m_refreshWindowMillis = millis;
  }
  
  
  /**
   * Returns the time period (in milliseconds) to hold previously queried statistics.
   */
  public long getRefreshWindow () {
    return m_refreshWindowMillis;
  }
  
  
  /**
   * Discards the cached statistics and queries them again.
   */
  public void forceRefresh () throws MBeanException {
    // Only the event and service statistics cache is reset. Pool statistics stay cached until
    // their own window expires.
    m_lastRefreshTime = 0;
    m_savedStats = null;
    getStats ();
  }

  /**
   * Returns the adapter ID associated with this MBean.
   */
  public String getAdapterID() {
    return adapterID;
  }
  
  
  /**
   * Returns the number of successfully processed events of the given type.
   * @param eventType The event type to perform the query on.
   * @return Integer Number of successfully processed events.
   */
  public Integer getEventCount (String eventType) throws MBeanException {
    int count = getStats ().getEventStatistics (eventType, false).getEventCount ();
    return new Integer (count);
  }

  /**
   * Returns the number of suspended or aborted events of the given type.
   * @param eventType The event type to perform the query on.
   * @return Integer Number of suspended events.
   */
  public Integer getSuspendedEventCount (String eventType) throws MBeanException {
    int count = getStats ().getEventStatistics (eventType, false).getParkedEventCount ();
    return new Integer (count);
  }
  
  
  /**
   * Returns the number of events of the given type that resulted in errors.
   * @param eventType The event type to perform the query on.
   * @return Integer Number of events that resulted in errors.
   */
  public Integer getEventErrorCount (String eventType) throws MBeanException {
    int count = getStats ().getEventStatistics (eventType, false).getErrorCount ();
    return new Integer (count);
  }
  
  
  /**
   * Returns the time stamp of the last event delivered to this adapter. 
   * This value is designed so that you can verify if events are flowing
   * from your EIS into this adapter module.
   * @return Long The system time (in milliseconds) of the last event delivery .
   */
  public Long getLastEventDeliveryTime () throws MBeanException {
    long time = getStats ().getEventStatistics(null, false).getLastEventDeliveryTime ();
    return new Long (time);
  }
  
  
  /**
   * Returns the number of times a service was invoked.
   * @param serviceName The name of the service to perform the query on.
   * @return Integer Number of service invocations by the user.
   */
  public Integer getServiceCount (String serviceName) throws MBeanException {
    // Counts both call styles, as the runtime MBean does. The error count below follows the same
    // rule.
    int count = getStats ().getServiceStatistics (serviceName, false).getSyncCount ();
    count += getStats ().getServiceStatistics (serviceName, false).getAsyncCount ();
    return new Integer (count);
  }
  
  
  /**
   * Returns the number of errors resulting from invoking the provided service.
   * @param serviceName The name of the service to perform the query on.
   * @return Integer Number of failed service invocations.
   */
  public Integer getServiceErrorCount (String serviceName) throws MBeanException {
    int count = getStats ().getServiceStatistics (serviceName, false).getSyncErrorCount ();
    count += getStats ().getServiceStatistics (serviceName, false).getAsyncErrorCount ();
    return new Integer (count);
  }
  
  
  /**
   * Returns the the number of milliseconds it takes on average to invoke this 
   * service.  This metric is calculated by dividing the sum of the service 
   * elapsed times divided by the number of service invocations.
   * @param serviceName The name of the service on which to perform the query.
   * @return Long The number of milliseconds to perform service.
   */
  public Long getServiceAverageElapsedTime (String serviceName) throws MBeanException {
    long time = getStats ().getServiceStatistics (serviceName, false).getAverageServiceElapsedTime ();
    return new Long (time);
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
    int count = getStats ().getServiceStatistics (serviceName, false).getParkedAsyncRequestCount ();
    return new Integer (count);
  }
  
  
  /**
   * Returns the timestamp of the last service invocation for the adapter
   * associated with this MBean.
   * @return Long The system time (in milliseconds) of the last service 
   *         invocation time.
   */
  public Long getLastServiceInvocationTime () throws MBeanException {
    long time = getStats ().getLastServiceInvocationTime ();
    return new Long (time);
  }
  
  
  /**
   * Returns the runtime statistics associated with the provided connection 
   * factory name.
   */
  public synchronized ConnectionPoolStatistics getConnectionPoolStatisticsForFactory (
    String factoryName) throws MBeanException {
    
    long currentTime = System.currentTimeMillis ();
    // The pool cache holds one result for the last queried factoryName. A query for a different
    // factory recomputes.
    if ((m_savedPoolStats == null) ||
        (factoryName == null ? m_savedPoolFactoryName != null
                             : !factoryName.equals (m_savedPoolFactoryName)) ||
        ((currentTime - m_lastPoolRefreshTime) > m_refreshWindowMillis)) {
      // The cache is cleared before gathering. If a runtime MBean throws, nothing stale is kept
      // and the next call retries.
      m_savedPoolStats = null;
      m_lastPoolRefreshTime = 0;
  
      ConnectionPoolStatistics stats = null;
      AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList ();
      for (int i=0; i < runMBeans.length; i++) {
        if (stats == null) {
          stats = runMBeans[i].getConnectionPoolStatisticsForFactory (factoryName);
        }
        else {
          // The result of combine is unused, so the first MBean's statistics object is the
          // accumulator for all the others.
          stats.combine (runMBeans[i].getConnectionPoolStatisticsForFactory (factoryName));
        }
      }
      m_savedPoolStats = stats;
      m_savedPoolFactoryName = factoryName;
      // The timestamp is taken after gathering, so the window counts from when the data was ready,
      // not from the request.
      m_lastPoolRefreshTime = System.currentTimeMillis ();
    }

    return m_savedPoolStats;
  }
  
  
  /**
   * Returns combined statistics from all adapter runtime MBeans.
   */
  private synchronized ApplicationViewStatistics getStats () throws MBeanException {
    long currentTime = System.currentTimeMillis ();
    // A refresh happens only when the elapsed time exceeds the window. For example, refreshed at
    // t=10000 with a 3000 ms window, reads up to t=13000 use the cache and t=13001 recomputes.
    if ((m_savedStats == null) ||
        ((currentTime - m_lastRefreshTime) > m_refreshWindowMillis)) {
      m_savedStats = null;
      m_lastRefreshTime = 0;

      ApplicationViewStatistics stats = null;
      AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList ();
      // With no runtime MBeans, stats stays null. Every call then recomputes, and the public
      // getters throw NullPointerException when they dereference the result, not MBeanException.
      for (int i=0; i < runMBeans.length; i++) {
        if (stats == null) {
          stats = runMBeans[i].getStats ();
        }
        else {
          stats.combine (runMBeans[i].getStats ());
        }
      }
      m_savedStats = stats;
      m_lastRefreshTime = System.currentTimeMillis ();
    }

    return m_savedStats;
  }

  
  private AdapterRuntimeMBean[] getRuntimeMBeanList () throws MBeanException {
    AdapterRuntimeMBean[] returnValue = null;
    try {
      List runMBeans = MBeanHelper.getLocalMBeansWithLookup (
          "AdapterRuntime", adapterID);
      // The typed zero-length array fixes the element type. A list element of another type raises
      // ArrayStoreException, which is wrapped below.
      returnValue = (AdapterRuntimeMBean[]) 
          runMBeans.toArray (new AdapterRuntimeMBean [0]);
    }
    catch (Exception e) {
      throw new MBeanException (e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
    return returnValue;
  }
  
  
  static Class classForName(String className) {
    // A missing interface class becomes NoClassDefFoundError, an Error, because the caller in the
    // constructor's super call cannot handle a checked exception.
    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Filled on first construction. A concurrent first construction may resolve it twice, which
   * yields the same Class.
   */
  static Class adapterSummaryMBeanClass;
}
