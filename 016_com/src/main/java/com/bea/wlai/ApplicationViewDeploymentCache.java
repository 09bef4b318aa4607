/*
 * Process-wide singleton holding three registries of application-view deployment info keyed by
 * view ID: pending startup deployments, active deployments and failed deployments. Each map is
 * guarded by synchronizing on the map itself, so work on one map does not block the others.
 * createApplicationViewDeploymentInfo loads a view's configuration before optionally registering
 * it. removeApplicationViewDeploymentInfo unregisters and closes it, and
 * getApplicationViewDeploymentInfo reads it, optionally waiting until it is registered. IDs are
 * not checked on insert, so reusing an ID replaces the earlier entry.
 */
package com.bea.wlai;

import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class ApplicationViewDeploymentCache
  implements Serializable
{
  /**
   * Lock for lazily creating the singleton. Because it is a distinct String object rather than the
   * interned literal, no other code holding that literal can lock the same monitor.
   */
  private static String c_instanceMonitor = new String("AppViewDeploymentCache monitor");
  private static ApplicationViewDeploymentCache c_instance = null;
  /**
   * Startup deployments recorded before they are deployed, keyed by view ID.
   */
  private HashMap m_startupAppViewDeployments = new HashMap(10);
  private HashMap m_appViewDeployments = new HashMap(10);
  /**
   * Views whose deployment failed, kept so they can be fetched and later removed by ID.
   */
  private HashMap m_failedAppViewDeployments = new HashMap();

  public static ApplicationViewDeploymentCache getInstance()
  {
    // The check and the creation share the lock, so concurrent first callers all receive the same
    // instance.
    synchronized (c_instanceMonitor) {
      if (c_instance == null) {
        c_instance = new ApplicationViewDeploymentCache();
      }

      return c_instance;
    }
  }

  private ApplicationViewDeploymentCache()
  {
  }

  /**
   * Only stores the pending record and loads nothing. A second call with the same ID replaces the
   * first record.
   */
  PendingApplicationViewDeploymentInfo registerStartupApplicationViewDeployment(String appName, String strAppViewID, IApplicationViewDescriptor avd, ClassLoader loader)
    throws DeploymentException
  {
    PendingApplicationViewDeploymentInfo deployInfo = new PendingApplicationViewDeploymentInfo(appName, strAppViewID, avd, loader);
    synchronized (this.m_startupAppViewDeployments) {
      this.m_startupAppViewDeployments.put(strAppViewID, deployInfo);
    }
    return deployInfo;
  }

  /**
   * Returns null when nothing is registered under the ID.
   */
  PendingApplicationViewDeploymentInfo removeStartupApplicationViewDeployment(String strAppViewID)
    throws DeploymentException
  {
    PendingApplicationViewDeploymentInfo info;
    synchronized (this.m_startupAppViewDeployments) {
      info = (PendingApplicationViewDeploymentInfo)this.m_startupAppViewDeployments.remove(strAppViewID);
    }
    return info;
  }

  PendingApplicationViewDeploymentInfo[] getStartupApplicationViewDeployments() {
    PendingApplicationViewDeploymentInfo[] infos;
    synchronized (this.m_startupAppViewDeployments) {
      // The values are copied into an array under the lock, so callers can walk the result while
      // other threads change the map.
      infos = (PendingApplicationViewDeploymentInfo[])this.m_startupAppViewDeployments.values().toArray(new PendingApplicationViewDeploymentInfo[0]);
    }
    return infos;
  }

  public ApplicationViewDeploymentInfo createApplicationViewDeploymentInfo(String appName, String strAppViewID, IApplicationViewDescriptor avd, ClassLoader loader, boolean register)
    throws DeploymentException
  {
    ApplicationViewDeploymentInfo deployInfo = new ApplicationViewDeploymentInfo(appName, strAppViewID, avd, loader);
    deployInfo.setVariableSet(avd.getMutableVariableSet());
    try {
      // A load failure is wrapped in a DeploymentException before registration, so that view never
      // becomes visible to lookups here.
      deployInfo.loadConfiguration();
    }
    catch (Exception e) {
      throw new DeploymentException(AILogger.msg450644Loggable(String.valueOf(strAppViewID), String.valueOf(e), e).getMessageText(), e);
    }

    // With register false the caller receives a loaded info that this cache does not track.
    if (register) {
      synchronized (this.m_appViewDeployments) {
        this.m_appViewDeployments.put(strAppViewID, deployInfo);
      }
    }
    return deployInfo;
  }

  public ApplicationViewDeploymentInfo removeApplicationViewDeploymentInfo(String id) throws DeploymentException
  {
    ApplicationViewDeploymentInfo oldInfo = null;
    try
    {
      // Removal happens under the lock but close runs after it is released, so closing does not
      // hold up other lookups. An unknown ID returns null. If close throws, the entry is already
      // gone when the DeploymentException is raised.
      synchronized (this.m_appViewDeployments) {
        oldInfo = (ApplicationViewDeploymentInfo)this.m_appViewDeployments.remove(id);
      }
      if (oldInfo != null) {
        oldInfo.close();
      }

      if (LogManager.isDebugEnabled()) {
        LogManager.debug("After ApplicationView undeployment: " + toString());
      }
      return oldInfo;
    } catch (Exception e) {
      throw new DeploymentException(AILogger.msg450648Loggable(String.valueOf(e), e).getMessageText(), e);
    }
  }

  // Polls once a second until the view is registered or the retries are used up.
  public ApplicationViewDeploymentInfo getApplicationViewDeploymentInfo(String id, int maxRetries)
  {
    ApplicationViewDeploymentInfo ret = null;
    int retries = 0;
    // Makes up to maxRetries + 1 lookups and also sleeps after the final miss. With maxRetries 3
    // and the view never appearing, it checks four times and sleeps about four seconds. With 0 it
    // checks once without sleeping, and a negative value makes no lookup and returns null. An
    // exception from sleep, such as an interrupt, ends the wait with whatever the last lookup
    // returned.
    while ((ret == null) && (retries <= maxRetries)) {
      synchronized (this.m_appViewDeployments) {
        ret = (ApplicationViewDeploymentInfo)this.m_appViewDeployments.get(id);
      }
      if ((ret == null) && (maxRetries > 0)) {
        try {
          Thread.currentThread(); Thread.sleep(1000L);
        }
        catch (Exception e) {
          break;
        }
      }
      retries++;
    }
    return ret;
  }

  /**
   * Keyed by the info's own ID, so a later failure of the same view replaces the earlier record.
   */
  public void addFailedApplicationViewDeploymentInfo(ApplicationViewDeploymentInfo deployInfo) {
    synchronized (this.m_failedAppViewDeployments) {
      this.m_failedAppViewDeployments.put(deployInfo.getID(), deployInfo);
    }
  }

  public ApplicationViewDeploymentInfo getFailedApplicationViewDeploymentInfo(String appViewID) {
    ApplicationViewDeploymentInfo info;
    synchronized (this.m_failedAppViewDeployments) {
      info = (ApplicationViewDeploymentInfo)this.m_failedAppViewDeployments.get(appViewID);
    }
    return info;
  }

  public void removeFailedApplicationViewDeploymentInfo(String appViewID) {
    synchronized (this.m_failedAppViewDeployments) {
      this.m_failedAppViewDeployments.remove(appViewID);
    }
  }

  public String toString()
  {
    // Lists only the active deployments, each ID in braces, for example "[{A}{B}]". If copying the
    // values throws, the stack trace is printed and the brackets are left empty.
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append(": current Application View Deployments [");
    if (this.m_appViewDeployments != null) {
      ApplicationViewDeploymentInfo[] a = null;
      synchronized (this.m_appViewDeployments) {
        try {
          a = (ApplicationViewDeploymentInfo[])this.m_appViewDeployments.values().toArray(new ApplicationViewDeploymentInfo[0]);
        } catch (Exception exc) {
          exc.printStackTrace();
        }
      }
      if (a != null) {
        for (int i = 0; i < a.length; i++)
          sb.append('{').append(a[i].getID()).append('}');
      }
    }
    else {
      sb.append("null");
    }
    sb.append("]");
    return sb.toString();
  }

  /**
   * Locks the cache object as well as the map. The IDs come back in HashMap iteration order, with
   * no sorting.
   */
  public synchronized String[] listDeployedApplicationViewIDs()
  {
    Vector ret = new Vector();
    synchronized (this.m_appViewDeployments) {
      Iterator i = this.m_appViewDeployments.keySet().iterator();
      while (i.hasNext()) {
        String id = (String)i.next();
        ret.add(id);
      }
    }
    return (String[])ret.toArray(new String[0]);
  }
}
