/*
 * Exposes the runtime management operations and statistics of one application view, identified by
 * the ID given at construction. Each method fetches the ApplicationViewDeployer singleton afresh
 * and works through it. It either calls the deployer directly with the ID, or goes through the
 * ApplicationViewDeploymentInfo the deployer returns and that info's ApplicationViewStatistics.
 * The ID is the only state held here. The state getters turn any exception into a fallback value,
 * while operations and statistics getters rethrow failures as MBeanException with the original
 * exception attached. Several statistics getters take an event type or service name and box one
 * primitive from the matching per-name statistics.
 */
package com.bea.wlai.management;

import com.bea.wlai.ApplicationViewDeployer;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.ApplicationViewStatistics;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AppViewRuntimeMBean;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class AppViewRuntimeMBeanImpl
   extends RuntimeMBeanDelegate
      implements AppViewRuntimeMBean
{
   static final long serialVersionUID = 1L;

   /**
    * Key for every deployer lookup in this class; it is assigned once in the constructor after
    * also being passed to the superclass constructor.
    */
   private String m_appViewID = null;

   public AppViewRuntimeMBeanImpl (String appViewID)
      throws ManagementException
   {
      super (appViewID);
      m_appViewID = appViewID;
   }

   public String getAppViewID()
   {
      return m_appViewID;
   }

   /**
    * Boxes the state code the deployer reports for this ID. Any exception, including one from
    * obtaining the singleton, yields 2 instead of propagating, so callers always get a value.
    */
   public Integer getState()
   {
      try 
      {
         return new Integer(ApplicationViewDeployer.getInstance().getApplicationViewState(m_appViewID));
      }
      catch(Exception e)
      {
         return new Integer(2);
      }
   }

   /**
    * There are three outcomes: the recorded change time when deployment info exists, the current
    * clock when the deployer returns no info, and 0 when anything throws. For example, with no
    * info, a read at 1,000,000 ms returns 1,000,000, so each read of a view without info reports a
    * fresh time.
    */
   public Long getTimeOfStateChange()
   {
      try 
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();

         ApplicationViewDeploymentInfo info = avd.getApplicationViewDeploymentInfo(m_appViewID);
         if (info != null)
            return new Long(info.getTimeOfStateChange());
         return new Long(System.currentTimeMillis());
      }
      catch(Exception e)
      {
         return new Long (0);
      }
   }

   /**
    * Passes the deployer's cause object straight through. Failures collapse to null, so a null
    * result does not tell the caller whether the lookup failed.
    */
   public Object getCauseOfCurrentState()
   {
      try 
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         return avd.getCauseOfCurrentState(m_appViewID);
      }
      catch(Exception e)
      {
         return null;
      }
   }

   /**
    * Delegates to the deployer by ID. Unlike the getters above, failures are not swallowed: they
    * become MBeanException, with the original as cause and its toString as the message.
    */
   public void recreateGlobalMBeans() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         avd.recreateGlobalMBeans(m_appViewID);
      }
      catch (Exception e)
      {
         throw new MBeanException(e, e.toString());
      }
   }

   /**
    * Suspends through the deployment info. When the deployer has no info for this ID, the call
    * does nothing and still returns normally.
    */
   public void suspend() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd.getApplicationViewDeploymentInfo(m_appViewID);
         if (info != null)
            info.suspend();
      }
      catch (Exception e)
      {
         throw new MBeanException(e, e.toString());
      }
   }

   /**
    * Mirrors suspend: a missing deployment info is ignored without error.
    */
   public void resume() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd.getApplicationViewDeploymentInfo(m_appViewID);
         if (info != null)
            info.resume();
      } 
      catch (Exception e)
      {
         throw new MBeanException(e, e.toString());
      }
   }

   /**
    * Redeployment is left entirely to the deployer by ID, so no deployment info is fetched or
    * null-checked here.
    */
   public void redeploy() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         avd.redeployApplicationView(m_appViewID);
      } 
      catch (Exception e)
      {
         throw new MBeanException(e, e.toString());
      }
   }

   /**
    * AppViewSummaryMBeanImpl merges the results of this method across runtime MBeans. A view that
    * is not deployed therefore contributes a newly constructed statistics object for its ID rather
    * than an error.
    */
   public ApplicationViewStatistics getStats() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();

         ApplicationViewStatistics stats = null;
         
         // Deployment is checked first, so info is only dereferenced when the deployer reports the
         // view as deployed.
         if(avd.isApplicationViewDeployed(m_appViewID))
         {
            ApplicationViewDeploymentInfo info = avd
               .getApplicationViewDeploymentInfo(m_appViewID);
            stats = info.getStatistics();
         }
         else
         {
            stats = new ApplicationViewStatistics(m_appViewID);
         }

         return stats;
      }
      catch (Exception e)
      {
         // The message is the localized catalog text shared by all the statistics methods in this
         // class, with the exception's string form substituted in; the original exception is kept
         // as the cause.
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Unlike getStats, this getter and the ones after it do not check deployment. When the deployer
    * returns no info, the getStatistics call throws NullPointerException, which the catch reports
    * as MBeanException.
    */
   public Integer getEventCount(String eventType) throws MBeanException
   {
      Integer returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         // The same false flag is passed to every per-name statistics lookup in this class and in
         // AppViewSummaryMBeanImpl.
         int count = stats.getEventStatistics(eventType, false).getEventCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * The suspended count reported here is the parked event count of the named event type.
    */
   public Integer getSuspendedEventCount(String eventType) throws MBeanException
   {
      Integer returnValue = new Integer(0);
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         int count = stats.getEventStatistics(eventType, false).getParkedEventCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Error count for the named event type, read through the same info-to-statistics path as
    * getEventCount.
    */
   public Integer getEventErrorCount(String eventType) throws MBeanException
   {
      Integer returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         int count = stats.getEventStatistics(eventType, false).getErrorCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Resets this view's event counters in place. AppViewSummaryMBeanImpl.resetEventCounts calls
    * this on each local runtime MBean.
    */
   public void resetEventCounts() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         stats.resetEventCounts();
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());

      }
   }

   /**
    * Returns the time the statistics object recorded for its last event-count reset, boxed as a
    * Long.
    */
   public Long getLastEventResetTime () throws MBeanException
   {
      Long resetTime = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         long eventResetTime = stats.getLastEventCountResetTime();
         resetTime = new Long (eventResetTime);

         return resetTime;
      }
      catch (Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Time of the last event delivery as tracked by the statistics object.
    */
   public Long getLastEventDeliveryTime () throws MBeanException
   {
      Long deliveryTime = null;
      try 
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         long eventDeliveryTime = stats.getLastEventDeliveryTime();
         deliveryTime = new Long (eventDeliveryTime);

         return deliveryTime;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Synchronous invocation count for the named service, taken from its per-service statistics.
    */
   public Integer getSyncServiceCount(String serviceName) throws MBeanException
   {
      Integer returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         // The per-service statistics are looked up by name with the shared false flag. A failure
         // anywhere along the deployer, info and statistics chain ends in the catch.
         int count = stats.getServiceStatistics(serviceName, false).getSyncCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   public Integer getSyncServiceErrorCount(String serviceName) throws MBeanException
   {
      Integer returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         int count = stats.getServiceStatistics(serviceName, false).getSyncErrorCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Boxes the average elapsed time that the service's statistics compute; the units are whatever
    * that class records.
    */
   public Long getServiceAverageElapsedTime(String serviceName) throws MBeanException
   {
      Long elapsedTime = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         long serviceElapsedTime = stats.getServiceStatistics(serviceName, false)
            .getAverageServiceElapsedTime();
         elapsedTime = new Long(serviceElapsedTime);

         return elapsedTime;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Asynchronous invocation count for the named service.
    */
   public Integer getAsyncServiceCount(String serviceName) throws MBeanException
   {
      Integer returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         int count = stats.getServiceStatistics(serviceName, false).getAsyncCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Asynchronous error count for the named service, kept separately from the synchronous error
    * count.
    */
   public Integer getAsyncServiceErrorCount(String serviceName) throws MBeanException
   {
      Integer returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         int count = stats.getServiceStatistics(serviceName, false).getAsyncErrorCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * The suspended count reported here is the parked async request count for the named service.
    */
   public Integer getSuspendedAsyncServiceCount(String serviceName) throws MBeanException
   {
      Integer returnValue = new Integer(0);
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         int count = stats.getServiceStatistics(serviceName, false).getParkedAsyncRequestCount();
         returnValue = new Integer(count);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Clears the suspended (parked) async counters on this view's statistics only. The summary
    * MBean fans the call out to each runtime MBean.
    */
   public void resetSuspendedAsyncServiceCounts() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         stats.resetSuspendedAsyncServiceCounts();
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Resets the service counters on this view's statistics object.
    */
   public void resetServiceCounts() throws MBeanException
   {
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         stats.resetServiceCounts();
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }


   /**
    * Not keyed by service: returns the view-wide average async wait time from the statistics
    * object.
    */
   public Long getAsyncServiceAverageRequestWaitTime() throws MBeanException
   {
      Long returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         long time = stats.getAverageAsyncServiceWaitTime();
         returnValue = new Long(time);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Time of the last service-count reset recorded by the statistics object.
    */
   public Long getLastServiceResetTime() throws MBeanException
   {
      Long returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         long time = stats.getLastServiceCountResetTime();
         returnValue = new Long(time);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }

   /**
    * Time of the last service invocation recorded by the statistics object, read through the same
    * chain as the other getters and wrapped the same way on failure.
    */
   public Long getLastServiceInvocationTime() throws MBeanException
   {
      Long returnValue = null;
      try
      {
         ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
         ApplicationViewDeploymentInfo info = avd
            .getApplicationViewDeploymentInfo(m_appViewID);
         ApplicationViewStatistics stats = info.getStatistics();

         long time = stats.getLastServiceInvocationTime();
         returnValue = new Long(time);

         return returnValue;
      }
      catch(Exception e)
      {
         throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
      }
   }
}
