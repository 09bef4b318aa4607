/*
 * Presents one application view's statistics merged across the AppViewRuntime MBeans found by a
 * local lookup on its ID, through the same getters as the runtime MBean. Reads go through
 * getStats, which merges every runtime MBean's statistics into one object and caches it for a
 * configurable refresh window (3000 ms by default). Getters called close together therefore
 * usually see the same snapshot. Reset operations bypass the cache and fan out to each runtime
 * MBean, and forceRefresh discards the cache and rebuilds it at once.
 */
package com.bea.wlai.management;

import com.bea.wlai.ApplicationViewStatistics;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AppViewRuntimeMBean;
import com.bea.wlai.management.runtime.AppViewSummaryMBean;

import java.util.List;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.internal.DynamicMBeanImpl;
import weblogic.management.internal.TypesHelper;

public class AppViewSummaryMBeanImpl extends DynamicMBeanImpl implements AppViewSummaryMBean {


   static final long serialVersionUID = 1L;
   private String appViewID;
   /**
    * Cache lifetime in milliseconds. getStats rebuilds only when the time since the last build is
    * strictly greater than this, so 0 rebuilds on almost every call and a negative value rebuilds
    * on every call.
    */
   private long m_refreshWindowMillis = 3000;
   /**
    * Merged snapshot. Being transient, it is null after deserialization, and the next read
    * rebuilds it.
    */
   private transient ApplicationViewStatistics m_savedStats = null;
   /**
    * Wall-clock time in milliseconds at which m_savedStats was last built; 0 means there is no
    * valid cache.
    */
   private transient long m_lastRefreshTime = 0;
   
   /**
    * The MBean type and info come from the AppViewSummaryMBean interface. appViewID goes to the
    * superclass and is also kept as the lookup key for the runtime MBeans.
    */
   public AppViewSummaryMBeanImpl(String appViewID) throws ManagementException {
      super(appViewID, TypesHelper.mbeanType("AppViewSummary"), TypesHelper.getMBeanInfo(AppViewSummaryMBean.class));
      this.appViewID = appViewID;
   }
   
   /**
    * A new window is applied at the next getStats check; the current snapshot is kept until then.
    */
   public void setRefreshWindow(long millis)
   {
      m_refreshWindowMillis = millis;
   }
   
   public long getRefreshWindow()
   {
      return m_refreshWindowMillis;
   }
   
   public void forceRefresh()  throws MBeanException
   {
      m_lastRefreshTime = 0;
      m_savedStats = null;
      // Clearing both fields makes getStats rebuild regardless of the window. The result is unused
      // here but stays cached for later getters.
      getStats();
   }
   
   public String getAppViewID() {
      return appViewID;
   }
   
   /**
    * Each per-name getter reads one field of the shared cached snapshot, so it may lag the runtime
    * MBeans by up to the refresh window.
    */
   public Integer getEventErrorCount(String eventType) throws MBeanException {
      int count = getStats().getEventStatistics(eventType, false).getErrorCount();
      return new Integer(count);
   }
   
   public Integer getSyncServiceErrorCount(String serviceName) throws MBeanException {
      int count = getStats().getServiceStatistics(serviceName, false).getSyncErrorCount();
      return new Integer(count);
   }
   
   public Integer getAsyncServiceErrorCount(String serviceName) throws MBeanException {
      int count = getStats().getServiceStatistics(serviceName, false).getAsyncErrorCount();
      return new Integer(count);
   }
   
   public Integer getEventCount(String eventType) throws MBeanException {
      int count = getStats().getEventStatistics(eventType, false).getEventCount();
      return new Integer(count);
   }
   
   public Integer getSyncServiceCount(String serviceName) throws MBeanException {
      int count = getStats().getServiceStatistics(serviceName, false).getSyncCount();
      return new Integer(count);
   }
   
   public Integer getAsyncServiceCount(String serviceName) throws MBeanException {
      int count = getStats().getServiceStatistics(serviceName, false).getAsyncCount();
      return new Integer(count);
   }

   public Integer getSuspendedEventCount(String eventType) throws MBeanException
   {
      int count = getStats().getEventStatistics(eventType, false).getParkedEventCount();
      return new Integer(count);
   }

   /**
    * Resets go to each runtime MBean directly and do not invalidate the cache. Getters may keep
    * showing pre-reset values for up to the refresh window unless forceRefresh is called.
    */
   public void resetEventCounts () throws MBeanException
   {
      AppViewRuntimeMBean[] runMBeans = getRuntimeMBeanList();
      
      for(int i = 0; i < runMBeans.length; i++)
      {
         runMBeans[i].resetEventCounts();
      }
   }
   
   public Long getLastEventResetTime() throws MBeanException
   {
      long time = getStats().getLastEventCountResetTime();
      return new Long(time);
   }
   
   public Long getLastEventDeliveryTime() throws MBeanException
   {
      long time = getStats().getLastEventDeliveryTime();
      return new Long(time);
   }
   
   public Long getServiceAverageElapsedTime(String serviceName) throws MBeanException
   {
      long time = getStats().getServiceStatistics(serviceName, false).getAverageServiceElapsedTime();
      return new Long(time);
   }
   
   public Integer getSuspendedAsyncServiceCount(String serviceName) throws MBeanException
   {
      int count = getStats().getServiceStatistics(serviceName, false).getParkedAsyncRequestCount();
      return new Integer(count);
   }
   
   public void resetSuspendedAsyncServiceCounts () throws MBeanException
   {
      AppViewRuntimeMBean[] runMBeans = getRuntimeMBeanList();
      
      for(int i = 0; i < runMBeans.length; i++)
      {
         runMBeans[i].resetSuspendedAsyncServiceCounts();
      }
   }
   
   public void resetServiceCounts() throws MBeanException
   {
      AppViewRuntimeMBean[] runMBeans = getRuntimeMBeanList();
      
      for(int i = 0; i < runMBeans.length; i++)
      {
         runMBeans[i].resetServiceCounts();
      }
   }
   
   public Long getAsyncServiceAverageRequestWaitTime() throws MBeanException
   {
      long time = getStats().getAverageAsyncServiceWaitTime();
      return new Long(time);
   }
   
   public Long getLastServiceResetTime() throws MBeanException
   {
      long time = getStats().getLastServiceCountResetTime();
      return new Long(time);
   }
   
   public Long getLastServiceInvocationTime() throws MBeanException
   {
      long time = getStats().getLastServiceInvocationTime();
      return new Long(time);
   }

   /*
    * Combined statistics of all local runtime MBeans, cached for the refresh window
    */
   private synchronized ApplicationViewStatistics getStats() throws MBeanException
   {
      long currentTime = System.currentTimeMillis();
      // With the 3000 ms default, a build finishing at t=10000 serves calls through t=13000, and a
      // call at t=13001 sees 3001 > 3000 and rebuilds.
      if((m_savedStats == null) ||
         (currentTime - m_lastRefreshTime) > m_refreshWindowMillis)
      {
         // Assume we experienced an error
         m_savedStats = null;
         m_lastRefreshTime = 0;

         ApplicationViewStatistics stats = null;
         
         // The first runtime MBean's statistics becomes the accumulator, and each later one is
         // merged into it with combine. With no runtime MBeans, stats stays null, and because
         // m_savedStats is then null, the next call rebuilds again.
         AppViewRuntimeMBean[] runMBeans = getRuntimeMBeanList();

         for(int i = 0; i < runMBeans.length; i++)
         {
            if(stats == null)
               stats = runMBeans[i].getStats();
            else
               stats.combine(runMBeans[i].getStats());
         }

         m_savedStats = stats;
         // The timestamp is taken after the build, so the window counts from completion rather
         // than from currentTime. If any runtime MBean throws, both fields stay cleared and the
         // MBeanException propagates.
         m_lastRefreshTime = System.currentTimeMillis();
      }
      
      return m_savedStats;
   }
   
   /**
    * Any failure during the lookup or the conversion to an array, including an ArrayStoreException
    * for a list element that is not an AppViewRuntimeMBean, is rethrown as MBeanException with the
    * localized message.
    */
   private AppViewRuntimeMBean[] getRuntimeMBeanList() throws MBeanException
   {
      AppViewRuntimeMBean[] returnValue = null;
      try
      {
         List runMBeans = MBeanHelper.getLocalMBeansWithLookup("AppViewRuntime", appViewID);
         returnValue = (AppViewRuntimeMBean[]) runMBeans.toArray(new AppViewRuntimeMBean[0]);
         
         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }
}
