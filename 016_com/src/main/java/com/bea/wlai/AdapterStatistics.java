/*
 * Aggregates runtime statistics for one adapter by collecting, on every call, the application
 * views that depend on it and then merging or scanning each view's statistics. Every public query
 * goes through getAppViews. It looks up the adapter's deployment info in AdapterDeploymentCache
 * and asks ApplicationViewDeployer for each dependent view, skipping views that are absent or
 * whose lookup throws. Nothing is cached between calls and the adapter ID is the only state kept,
 * so each result reflects the deployments present at the moment of the call.
 */
package com.bea.wlai;

import com.bea.wlai.i18n.AILogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdapterStatistics
  implements Serializable
{
  /**
   * Adapter ID used as the key into the adapter deployment cache, and also returned by getID.
   */
  private String m_id;

  public AdapterStatistics(String id)
  {
    this.m_id = id;
  }

  public String getID()
  {
    return this.m_id;
  }

  /**
   * Starts from an empty statistics object with a null ID and folds in each view's statistics. As
   * a result, counts add up and reset times take the latest value. With no dependent views the
   * snapshot stays empty.
   */
  public ApplicationViewStatistics takeSnapshot()
  {
    ApplicationViewDeploymentInfo[] appViews = getAppViews();
    ApplicationViewStatistics stats = new ApplicationViewStatistics(null);
    for (int i = 0; i < appViews.length; i++) {
      stats.combine(appViews[i].getStatistics());
    }
    return stats;
  }

  public EventStatistics getEventStatistics(String eventName)
  {
    List totalStats = new ArrayList();
    ApplicationViewDeploymentInfo[] appViews = getAppViews();
    for (int i = 0; i < appViews.length; i++) {
      ApplicationViewDeploymentInfo appView = appViews[i];
      ApplicationViewStatistics appViewStats = appView.getStatistics();
      // False keeps the lookup from creating entries in the view's map. For a non-null name a view
      // without that event yields null here. A null eventName makes each view return its own
      // combination of all its events.
      EventStatistics appViewEventStats = appViewStats.getEventStatistics(eventName, false);
      totalStats.add(appViewEventStats);
    }

    EventStatistics stats = new EventStatistics(null);
    // The list holds one entry per found view, so this branch runs whenever at least one view
    // exists. Otherwise an object from the no-argument constructor is returned instead.
    if (totalStats.size() > 0) {
      for (int i = 0; i < totalStats.size(); i++) {
        stats.combine((EventStatistics)totalStats.get(i));
      }
      return stats;
    }

    return new EventStatistics();
  }

  public ServiceStatistics getServiceStatistics(String serviceName)
  {
    List totalStats = new ArrayList();
    ApplicationViewDeploymentInfo[] appViews = getAppViews();
    for (int i = 0; i < appViews.length; i++) {
      ApplicationViewDeploymentInfo appView = appViews[i];
      ApplicationViewStatistics appViewStats = appView.getStatistics();
      // Same lookup rules as for events, applied to each view's service map.
      ServiceStatistics appViewServiceStats = appViewStats.getServiceStatistics(serviceName, false);
      totalStats.add(appViewServiceStats);
    }

    ServiceStatistics stats = new ServiceStatistics(null);
    if (totalStats.size() > 0) {
      for (int i = 0; i < totalStats.size(); i++) {
        stats.combine((ServiceStatistics)totalStats.get(i));
      }
      return stats;
    }

    return new ServiceStatistics();
  }

  /**
   * Failures are logged and swallowed. An error on one view skips only that view, while an error
   * reading the adapter's info stops the scan and returns the views gathered so far. A missing
   * adapter yields an empty array, so callers never receive null.
   */
  private ApplicationViewDeploymentInfo[] getAppViews()
  {
    List appViewInfos = new LinkedList();
    try
    {
      AdapterDeploymentInfo deployInfo = 
        AdapterDeploymentCache.getInstance()
        .getAdapterDeploymentInfo(this.m_id, 
        0);
      if (deployInfo == null)
        return new ApplicationViewDeploymentInfo[0];
      String[] appViewIDs = deployInfo.listDependentAppViews();
      for (int i = 0; i < appViewIDs.length; i++) {
        ApplicationViewDeploymentInfo appViewDeployInfo = null;
        try {
          appViewDeployInfo = ApplicationViewDeployer.getInstance()
            .getApplicationViewDeploymentInfo(appViewIDs[i]);
          if (appViewDeployInfo != null) {
            appViewInfos.add(appViewDeployInfo);
          }
        } catch (Exception e) {
          AILogger.msg450023(String.valueOf(appViewIDs[i]), String.valueOf(this.m_id), String.valueOf(e), e);
        }
      }
    } catch (Exception e) {
      AILogger.msg450024(String.valueOf(this.m_id), String.valueOf(e), e);
    }

    return (ApplicationViewDeploymentInfo[])appViewInfos.toArray(new ApplicationViewDeploymentInfo[0]);
  }

  public long getLastEventDeliveryTime()
  {
    // Starts at 0, so with no views or no deliveries the result is 0. Otherwise it is the largest
    // time any view reports.
    long lastEventDeliveryTime = 0L;
    ApplicationViewDeploymentInfo[] appViews = getAppViews();
    for (int i = 0; i < appViews.length; i++) {
      ApplicationViewDeploymentInfo appView = appViews[i];
      ApplicationViewStatistics appViewStats = appView.getStatistics();
      if (appViewStats.getLastEventDeliveryTime() > lastEventDeliveryTime) {
        lastEventDeliveryTime = appViewStats.getLastEventDeliveryTime();
      }
    }
    return lastEventDeliveryTime;
  }

  public long getLastServiceInvocationTime()
  {
    long lastServiceInvocationTime = 0L;
    ApplicationViewDeploymentInfo[] appViews = getAppViews();
    for (int i = 0; i < appViews.length; i++) {
      ApplicationViewDeploymentInfo appView = appViews[i];
      ApplicationViewStatistics appViewStats = appView.getStatistics();
      if (appViewStats.getLastServiceInvocationTime() > lastServiceInvocationTime) {
        lastServiceInvocationTime = appViewStats.getLastServiceInvocationTime();
      }
    }
    return lastServiceInvocationTime;
  }

  /**
   * Averages the per-view averages, not the raw samples. Views averaging 100 over 1 sample and 300
   * over 9 samples give (100 + 300) / 2 = 200. A view with no samples adds 0 to the sum but still
   * counts in the divisor, and the long division truncates.
   */
  public synchronized long getAsyncServiceAvgWaitTime() {
    long avgWaitTime = 0L;
    ApplicationViewDeploymentInfo[] appViews = getAppViews();
    if ((appViews != null) && (appViews.length > 0)) {
      long totalWaitTime = 0L;
      for (int i = 0; i < appViews.length; i++) {
        ApplicationViewDeploymentInfo appView = appViews[i];
        ApplicationViewStatistics appViewStats = appView.getStatistics();
        totalWaitTime += appViewStats.getAverageAsyncServiceWaitTime();
      }
      avgWaitTime = totalWaitTime / appViews.length;
    }
    return avgWaitTime;
  }
}
