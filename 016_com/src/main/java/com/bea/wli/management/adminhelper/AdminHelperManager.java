/*
 * Resolves and caches remote AdminHelper session beans for WLI management calls. A URI is mapped
 * through ProcessConfigurationHelper to an application and EJB module. With no module, a single
 * domain-wide helper is found from the cluster configuration. Otherwise the module's only
 * deployment target decides which server or cluster is contacted. Either way, a JNDI context is
 * built for that target, the home is looked up under "wli.management.AdminHelperSSB", and create()
 * returns the helper; the public methods are synchronized on the class, guarding the shared map
 * and old-ear field.
 */
package com.bea.wli.management.adminhelper;

import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class AdminHelperManager {
  private static final Logger _log = new InternalLogger(AdminHelperManager.class.getName());

  /**
   * Holds one helper per application name until removeApplication drops it; a failing getSLSB
   * throws before put, so failures are never cached.
   */
  private static Map _HelperBeanMap = new HashMap();
  /**
   * The helper for URIs without an EJB module; once set, it is returned without reading the domain
   * configuration again.
   */
  private static AdminHelper _oldHelper;

  /**
   * Kernel identity, fetched once when the class loads, under which getClusterHelper reads a
   * cluster's server list.
   */
  private static final AuthenticatedSubject kernelID = getKernelID();
  
  private static AuthenticatedSubject getKernelID() {
    return (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  }

  //get the adminHelper bean for the application owning the uri,
  //falling back to the old-ear helper when no EJB module is configured

  public synchronized static AdminHelper getAdminHelper(String uri)
    throws Exception {

    String appName = null;
    String ejbName = null;

    appName = ProcessConfigurationHelper.getInstance().getApplicationName(uri);
    ejbName = ProcessConfigurationHelper.getInstance().getEjbModuleName(uri);

    // No EJB module is configured for the URI, so appName is ignored and the domain-wide helper is
    // used.
    if (ejbName == null) {
      return getAdminHelperForOldEars();
    }

    return getAdminHelperForApp(appName,ejbName);
  }

  //get the adminHelper bean for the application

  public synchronized static AdminHelper getAdminHelperForApp(String appName,
                                                              String ejbModuleName)
    throws Exception {

    // The cache is keyed only by appName, so a later call with the same application but a
    // different module name gets the helper found for the first module.
    AdminHelper helper = (AdminHelper) _HelperBeanMap.get(appName);

    if (helper == null) {
      helper = getSLSB(appName, ejbModuleName);
      _HelperBeanMap.put(appName,helper);
    }
    return helper;
  }


  /**
   * Forces the next getAdminHelperForApp call for this name to locate the bean again; removing an
   * absent name does nothing.
   */
  public synchronized static void removeApplication(String appName) {
      _HelperBeanMap.remove(appName);
  }

  //get Admin helper bean for wli services like JPD in ears without
  //a configured EJB module
  public synchronized static AdminHelper getAdminHelperForOldEars()
    throws Exception
  {

    if (_oldHelper != null) {
      return _oldHelper;
    }

    MBeanHome home = Admin.getInstance().getAdminMBeanHome();
    Set clusters = home.getMBeansByType("Cluster");

    // With no cluster in the domain, a null address makes getHelper create a JNDI context without
    // a provider URL.
    if (clusters.size() == 0) {
      _oldHelper = getHelper(null);
    } else {
      ClusterMBean cluster = null;
      if (clusters.size() > 1) {
        // With several clusters, this property names the one to use; a missing or empty value is
        // rejected.
        String wliClusterName = WliConfig.getProperty("weblogic.wli.WliClusterName");
        if (wliClusterName == null || wliClusterName.length()==0) {
          //Throw exception - user should have specified which cluster to use for WLI
          _log.error("Invalid WLI configuration.  Valid configurations include a single standalone server, a single cluster\n"+
                     "in the domain or a named cluster running WLI in a multi-clustered environment. See wli-config.properties");
          throw new Exception("Invalid config. More than one cluster found, but WLI cluster name not specified in wli-config.properties file.");
        }
        Iterator iter = clusters.iterator();
        while (iter.hasNext()) {
          Object object = iter.next();
          if (object != null && object instanceof ClusterMBean) {
            if (wliClusterName.equals((((ClusterMBean)object)).getName())) {
              cluster = (ClusterMBean)object;
              break;
            }
          }
        }

      } else {
        // With exactly one cluster, it is used without checking its name.
        cluster = (ClusterMBean) clusters.iterator().next();
      }
      // _oldHelper is assigned only after getClusterHelper returns, so an exception leaves it null
      // and the next call tries again.
      _oldHelper = getClusterHelper(cluster);
    }
    return _oldHelper;
  }

  /**
   * Finds the ApplicationMBean by exact name, then the component named ejbModuleName, and requires
   * that component to have exactly one target; cluster targets go through getClusterHelper, server
   * targets through getHelper.
   */
  private static AdminHelper getSLSB(String appName, String ejbModuleName)
    throws Exception
  {
    ApplicationMBean am = null;
    Set apps =
        Admin.getInstance().getAdminMBeanHome().getMBeansByType("Application");
    Iterator iter = apps.iterator();
    while (iter.hasNext()) {
      ApplicationMBean app = (ApplicationMBean) iter.next();
      if (app.getName().equals(appName)) {
        am = app;
        break;
      }
    }

    if (am == null) {
      throw new Exception("Lookup of the ApplicationMBean failed for " +
                          appName);
    }

    TargetMBean target = null;
    ComponentMBean[] components = am.getComponents();
    for (int i = 0; i < components.length; i++) {
      if (components[i].getName().equals(ejbModuleName)) {
        TargetMBean[] targets = components[i].getTargets();
        // A single provider URL is built below, so zero or several targets cannot be served.
        if (targets.length != 1) {
          throw new Exception("WLI EJB module " + ejbModuleName +
                              " can be deployed only to a single target.");
        }
        target = targets[0];
        break;
      }
    }

    // Reached when no component of the application has the module's name.
    if (target == null) {
      throw new Exception("Internal WLI deployment error.");
    }

    if (target instanceof ClusterMBean) {
      ClusterMBean cluster = (ClusterMBean) target;
      return getClusterHelper(cluster);
    } else if (target instanceof ServerMBean) {
      ServerMBean server = (ServerMBean) target;
      // For example, listen address "host1" and port 7011 give "host1:7011"; a null listen address
      // gives a null address.
      String address = (server.getListenAddress() == null)?null:
        server.getListenAddress() +":"+server.getListenPort();

      if (address == null) {
        // A null address leads to a context without a provider URL, so it is accepted only when
        // the target is the server running this code.
        if (!server.getName().equals(Admin.getServerName())) {
          throw new Exception
            ("Cannot access JPD configuration on server " +
             server.getName() + ", since ListenAddress is not set for it.");
        }
      }

      return getHelper(address);

    } else {
      throw new IllegalStateException();
    }
  }

  private static AdminHelper getHelper(String address)
      throws Exception {
    InitialContext ic = null;
    AdminHelper admHelper = null;
    try {
      Hashtable ht = new Hashtable();
      ht.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
      if (address != null) {
        ht.put(Context.PROVIDER_URL, "t3://"+address);
      }
      ic = new InitialContext(ht);
      Object objref = ic.lookup("wli.management.AdminHelperSSB");
      AdminHelperHome helperHome = (AdminHelperHome)objref;
      admHelper = helperHome.create();

    } finally {
      if (ic != null)
        ic.close();
    }

    return admHelper;
  }

  private static AdminHelper getClusterHelper(final ClusterMBean cluster)
      throws Exception {

    InitialContext ic = null;
    AdminHelper admHelper = null;

    try {
      Hashtable ht = new Hashtable();
      ht.put(Context.INITIAL_CONTEXT_FACTORY,
        "weblogic.jndi.WLInitialContextFactory");

        // A null cluster address leaves out PROVIDER_URL, just as getHelper does for a null
        // address.
        String address = cluster.getClusterAddress();
      if (address != null) {
          String defProtocol  = "t3";
          int    defPort      = 7001;
         
          ServerMBean[] sbm = null;

          final ClusterMBean targetCluster = cluster;
          
          try {
                // The server list is read as the kernel identity; any failure is swallowed,
                // leaving the defaults t3 and 7001.
                sbm = (ServerMBean[])SecurityServiceManager.runAs(kernelID, kernelID, new PrivilegedExceptionAction () 
                  {
                      public Object run() throws Exception {
                          return targetCluster.getServers();
                      }
                  });
             } catch (Throwable t) {
                 sbm = null;
             }

          // Only the first server is consulted: its plain protocol and listen port when the listen
          // port is enabled, otherwise its secure protocol and SSL port.
          if ( (sbm!=null) && (sbm.length>0) ) {
              if (sbm[0].isListenPortEnabled()) {
                    defProtocol = sbm[0].getDefaultProtocol();
                    defPort = sbm[0].getListenPort();
                } else {
                    defProtocol = sbm[0].getDefaultSecureProtocol();
                    defPort = sbm[0].getSSL().getListenPort();
                }
              sbm = null;
          }
         
          // A port is appended only when the address has no colon: "wlihost" with port 7002
          // becomes "wlihost:7002", while "a:7001,b:7001" is kept as given.
          if (address.indexOf(":") == -1)
              address+=":"+defPort;
            
          ht.put(Context.PROVIDER_URL, defProtocol+"://" + address);
      }
      ic = new InitialContext(ht);
      Object objref = ic.lookup("wli.management.AdminHelperSSB");
      AdminHelperHome helperHome = (AdminHelperHome)objref;
      admHelper = helperHome.create();

    } finally {
      if (ic != null)
        ic.close();
    }
    return admHelper;
  }
}
