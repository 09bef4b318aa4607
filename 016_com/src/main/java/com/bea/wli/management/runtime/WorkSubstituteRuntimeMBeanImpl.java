/*
 * Implements the work substitute management operations by forwarding each one to a
 * RemoteWorklistManager session bean. Any failure is wrapped in an MBeanException that keeps the
 * original as cause and message. Each call looks up the bean home through JNDI, narrows it, and
 * creates a fresh bean, so no remote reference is held between calls. The JNDI context comes from
 * getContextForManagedServer, which inspects the admin server's cluster MBeans. With no clusters
 * it uses a default InitialContext; otherwise it points a t3 URL at the chosen cluster's address
 * or its member servers.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.util.WliConfig;
import com.bea.wli.worklist.api.WorkSubstituteRule;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class WorkSubstituteRuntimeMBeanImpl extends RuntimeMBeanDelegate
  implements WorkSubstituteRuntimeMBean
{
  public static final String NAME = "WorkSubstitute";

  public WorkSubstituteRuntimeMBeanImpl()
    throws ManagementException
  {
    // Passes the same string as NAME to the delegate base class.
    super("WorkSubstitute");
  }

  public WorkSubstituteRule getWorkSubstituteRule(String ruleId)
    throws MBeanException
  {
    try
    {
      return getRemoteWorklistManager().getWorkSubstituteRule(ruleId);
    }
    catch (Exception ex)
    {
      // Catches every Exception, including lookup and creation failures inside
      // getRemoteWorklistManager, and rethrows it as the cause of an MBeanException with the same
      // message. Every other operation below follows the same rule.
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public void updateWorkSubstituteRules(WorkSubstituteRule[] rules)
    throws MBeanException
  {
    try
    {
      getRemoteWorklistManager().updateWorkSubstituteRules(rules);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public String[] addWorkSubstituteRules(WorkSubstituteRule[] workSubstituteRules)
    throws MBeanException
  {
    try
    {
      RemoteWorklistManager manager = getRemoteWorklistManager();
      return manager.addWorkSubstituteRules(workSubstituteRules);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public void removeWorkSubstituteRules(String[] workSubstituteRuleIds)
    throws MBeanException
  {
    try
    {
      RemoteWorklistManager manager = getRemoteWorklistManager();
      manager.removeWorkSubstituteRules(workSubstituteRuleIds);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public WorkSubstituteRule[] getAllWorkSubstituteRules()
    throws MBeanException
  {
    try
    {
      RemoteWorklistManager manager = getRemoteWorklistManager();
      return manager.getAllWorkSubstituteRules();
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public WorkSubstituteRule[] getWorkSubstituteRulesWithSource(String source)
    throws MBeanException
  {
    try
    {
      RemoteWorklistManager manager = getRemoteWorklistManager();
      return manager.getWorkSubstituteRulesWithSource(source);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public WorkSubstituteRule[] getWorkSubstituteRulesWithTarget(String target)
    throws MBeanException
  {
    try
    {
      RemoteWorklistManager manager = getRemoteWorklistManager();
      return manager.getWorkSubstituteRulesWithTarget(target);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  public String getWorkSubstitute(String user, Date startDate)
    throws MBeanException
  {
    try
    {
      RemoteWorklistManager manager = getRemoteWorklistManager();
      return manager.getWorkSubstitute(user, startDate);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex, ex.getMessage());
    }
  }

  protected RemoteWorklistManager getRemoteWorklistManager()
    throws Exception
  {
    // A new context is built on every call, so cluster changes are picked up, but each operation
    // pays for the admin lookups and a JNDI connection.
    Context ctx = getContextForManagedServer();

    Object ref = ctx.lookup("RemoteWorklistManagerBean");

    // The Class object used for narrowing is loaded on first use and kept in a static field; later
    // calls reuse it.
    RemoteWorklistManagerHome home = (RemoteWorklistManagerHome)PortableRemoteObject.narrow(ref, cachedRemoteWorklistManagerHome == null ? (cachedRemoteWorklistManagerHome = loadClass("com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome")) : cachedRemoteWorklistManagerHome);

    // home.create() yields a new bean for this single call; the calling method uses it once and
    // drops it.
    return ((RemoteWorklistManager)PortableRemoteObject.narrow(home.create(), cachedRemoteWorklistManager == null ? (cachedRemoteWorklistManager = loadClass("com.bea.wli.worklist.beans.session.RemoteWorklistManager")) : cachedRemoteWorklistManager));
  }

  public static InitialContext getContextForManagedServer() throws Exception
  {
    MBeanHome home = Admin.getInstance().getAdminMBeanHome();
    Set clusters = home.getMBeansByType("Cluster");

    // With no clusters configured, the default InitialContext is used and no provider URL is set
    // here.
    if (clusters.size() == 0) {
      return new InitialContext();
    }
    ClusterMBean cluster = null;

    if (clusters.size() > 1)
    {
      // Read only when there are two or more clusters; an empty or missing value is rejected at
      // the next step.
      String wliClusterName = WliConfig.getProperty("weblogic.wli.WliClusterName");

      if ((wliClusterName == null) || (wliClusterName.length() == 0))
        throw new Exception("Invalid config. More than one cluster found, but WLI cluster name not specified in wli-config.properties file.");

      // Several clusters: use the one named in the WLI configuration
      Iterator iter = clusters.iterator();
      while (iter.hasNext())
      {
        Object object = iter.next();
        // Matches by exact, case-sensitive cluster name, and the first matching ClusterMBean wins.
        if ((object != null) && (object instanceof ClusterMBean) && wliClusterName.equals(((ClusterMBean)object).getName()))
        {
          cluster = (ClusterMBean)object;
          break;
        }
      }
    }
    else {
      // With exactly one cluster, that cluster is used whatever WLI cluster name is configured.
      cluster = (ClusterMBean)clusters.iterator().next();
    }

    Hashtable ht = new Hashtable();

    ht.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");

    String address = cluster.getClusterAddress();

    if (address != null)
    {
      StringBuffer sb = new StringBuffer(address);
      int indexOfColon = sb.indexOf(":");

      // A cluster address with no colon gets the first server's listen port appended, so hostA
      // with port 7001 becomes hostA:7001. An address that already contains a colon anywhere, such
      // as hostA:7001,hostB, is used unchanged.
      if (indexOfColon == -1)
      {
        ServerMBean[] sbm = cluster.getServers();
        address = address + ":" + sbm[0].getListenPort();
      }
    }
    else
    {
      // With no cluster address, every member server contributes host:port, joined by commas.
      // Servers hostA on 7001 and hostB on 7002 give hostA:7001,hostB:7002.
      ServerMBean[] servers = cluster.getServers();
      StringBuffer list = new StringBuffer();
      for (int i = 0; i < servers.length; i++)
      {
        if (i > 0)
          list.append(",");
        list.append(servers[i].getListenAddress()).append(":").append(servers[i].getListenPort());
      }
      address = list.toString();
    }

    ht.put("java.naming.provider.url", "t3://" + address);

    return new InitialContext(ht);
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException as
      // its cause, so callers need not handle a checked exception.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
    }
  }

  /**
   * Lazily filled Class caches for the two remote interfaces; each stays null until
   * getRemoteWorklistManager first needs it.
   */
  static Class cachedRemoteWorklistManagerHome;
  static Class cachedRemoteWorklistManager;
}
