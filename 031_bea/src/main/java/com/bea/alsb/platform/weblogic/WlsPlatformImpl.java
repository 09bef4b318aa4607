/*
 * One object serves as every platform service: each getter for a service returns this. Apart from
 * the aggregation server name and the lazily made security service it keeps no state. Each call
 * reads the current domain and server configuration through runtime access under the kernel
 * identity. Servers are handed out as lightweight views by name, and their host and port come from
 * each server's configured listen address and port.
 */
package com.bea.alsb.platform.weblogic;

import com.bea.alsb.platform.DomainConfiguration;
import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.JNDIService;
import com.bea.alsb.platform.MBeanService;
import com.bea.alsb.platform.PartitionService;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.Protocol;
import com.bea.alsb.platform.ServerConfiguration;
import com.bea.alsb.platform.TransportService;
import com.bea.alsb.platform.topology.Server;
import com.bea.wli.sb.security.WLSSecurityService;
import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.platform.SecurityServiceInitializer;
import com.bea.wli.sb.security.spi.SecurityServiceProvider;
import com.bea.wli.sb.util.server.MTUtils;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.security.AccessController;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The platform over the application server: the domain and this server's configuration come from
 * the server's RuntimeAccess (its DomainMBean), names are bound in the server's JNDI tree (an
 * InitialContext), MBeans go to the platform MBean server. The domain's root folder is the
 * server's "weblogic.RootDirectory" system property, else the working directory.
 */
public class WlsPlatformImpl implements Platform, DomainConfiguration, InstanceConfiguration,
    JNDIService, MBeanService, TransportService, ServerConfiguration, PartitionService,
    SecurityServiceProvider
{
  /**
   * Obtained once, with privileges, when the class loads; every runtime() call uses it.
   */
  private static final AuthenticatedSubject KERNEL_ID =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * Null until setAggregationServerName runs. It is volatile so that a name set on one thread is
   * seen by a later getAggregationServer on another.
   */
  private volatile String aggregationServerName;

  private WLSSecurityService securityService;

  private static RuntimeAccess runtime() {
    return ManagementService.getRuntimeAccess(KERNEL_ID);
  }

  private static DomainMBean domain() {
    return runtime().getDomain();
  }

  private static ServerMBean serverMBean(String serverName) {
    // A linear scan over the domain's configured servers. It returns null when no server has that
    // name, which callers turn into port -1, host "localhost" or no cluster.
    for (ServerMBean s : domain().getServers()) {
      if (s.getName().equals(serverName))
        return s;
    }
    return null;
  }

  // ---- Platform

  public TransportService getTransportService() { return this; }

  public DomainConfiguration getDomainConfiguration() { return this; }

  public InstanceConfiguration getInstanceConfiguration() { return this; }

  public boolean isServerMode() { return true; }

  public JNDIService getJNDIService() { return this; }

  public MBeanService getMBeanService() { return this; }

  public ServerConfiguration getServerConfiguration() { return this; }

  public PartitionService getPartitionService() { return this; }

  public String getOSBInstallDirectory() {
    // The osb.home system property when set, otherwise the same folder getRootDirectory returns.
    return System.getProperty("osb.home", getRootDirectory());
  }

  // ---- DomainConfiguration

  public String getDomainName() { return domain().getName(); }

  public boolean isExaLogicOptimizationsEnabled() { return domain().isExalogicOptimizationsEnabled(); }

  public Server getAdminServer() { return getServer(runtime().getAdminServerName()); }

  public Set<String> getRuntimeServerNames() {
    // Insertion order follows the domain's server array.
    Set<String> names = new LinkedHashSet<String>();
    for (ServerMBean s : domain().getServers())
      names.add(s.getName());
    return names;
  }

  /** The server named by setAggregationServerName, else the admin server. */
  public Server getAggregationServer() {
    String name = aggregationServerName;
    // getServer(null) returns null, so this is null when no name was set and the runtime reports
    // no admin server name.
    return name != null ? getServer(name) : getAdminServer();
  }

  public void setAggregationServerName(String serverName) { this.aggregationServerName = serverName; }

  public String getClusterName() {
    // Null when this server is not among the domain's servers or belongs to no cluster.
    ServerMBean s = serverMBean(runtime().getServerName());
    ClusterMBean cluster = s == null ? null : s.getCluster();
    return cluster == null ? null : cluster.getName();
  }

  /** A server in a cluster hands aggregation to the cluster's singleton service. */
  public boolean isASMRequiredInCluster() { return getClusterName() != null; }

  /** True when every server of the domain belongs to a cluster. */
  public boolean isDynamicClusterOnlyDomain() {
    ServerMBean[] servers = domain().getServers();
    for (ServerMBean s : servers) {
      if (s.getCluster() == null)
        return false;
    }
    // A domain with no servers gives false, not true.
    return servers.length > 0;
  }

  public Server getReportingPurgerServer() { return getAggregationServer(); }

  public Server getThisServer() { return getServer(runtime().getServerName()); }

  public Server getServer(final String serverName) {
    if (serverName == null)
      return null;
    // A new view is made on every call and holds only the name, so it reads the configuration
    // afresh each time. Nothing checks that the server exists.
    return new Server() {
      public String getName() { return serverName; }

      public Object lookupJNDI(String name, Class<?> type) throws NamingException {
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        if (!serverName.equals(runtime().getServerName()))
          env.put(Context.PROVIDER_URL, getNativeProcotol() + "://" + getProtocol(getNativeProcotol()).getHostName(serverName)
              + ":" + getProtocol(getNativeProcotol()).getPort(serverName));
        Context ctx = new InitialContext(env);
        try {
          // The context is closed in finally even when the lookup fails or the cast throws
          // ClassCastException.
          return type.cast(ctx.lookup(name));
        } finally {
          ctx.close();
        }
      }

      public <T> T lookupMBean(ObjectName name, Class<T> type) {
        // Always uses the local platform MBean server, whichever server this view names. Creating
        // the proxy does not check that the MBean is registered.
        return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), name, type);
      }
    };
  }

  public String getRootDirectory() {
    return System.getProperty("weblogic.RootDirectory", System.getProperty("user.dir"));
  }

  // ---- InstanceConfiguration

  public String getInstanceName() { return runtime().getServerName(); }

  public boolean isAggregationEnabled() {
    Server aggr = getAggregationServer();
    // True only on the server whose name equals the aggregation server's. It is false everywhere
    // when that server is null.
    return aggr != null && aggr.getName().equals(runtime().getServerName());
  }

  public boolean isRuntimeEnabled() { return true; }

  /** Configuration is managed on the admin server. */
  public boolean isConfigManagementEnabled() { return runtime().isAdminServer(); }

  /** The master cluster timer runs on the admin server. */
  public boolean isTimerAuthorityEnabled() { return runtime().isAdminServer(); }

  public boolean isDebuggerServiceDeployed() {
    return Boolean.getBoolean("com.bea.wli.sb.debugger.deployed");
  }

  // ---- JNDIService

  public void bind(String name, Object obj) throws NamingException {
    // Each JNDI call opens its own default InitialContext and closes it in finally, so no context
    // is kept between calls.
    Context ctx = new InitialContext();
    try { ctx.bind(name, obj); } finally { ctx.close(); }
  }

  public void rebind(String name, Object obj) throws NamingException {
    Context ctx = new InitialContext();
    try { ctx.rebind(name, obj); } finally { ctx.close(); }
  }

  public void unbind(String name) throws NamingException {
    Context ctx = new InitialContext();
    try { ctx.unbind(name); } finally { ctx.close(); }
  }

  public String getNativeProcotol() { return "t3"; }

  // ---- MBeanService

  private static MBeanServer mbeanServer() { return ManagementFactory.getPlatformMBeanServer(); }

  private static ObjectName objectName(String domain, String name, String type) throws Exception {
    // the program computes the names it looks up the same way (ResourceMBean.getObjectName): values not quoted
    Hashtable<String, String> keys = new Hashtable<String, String>();
    // The order of ObjectName keys doesn't matter, so the same name results either way. A value
    // holding a character such as ',' or ':' makes the constructor throw
    // MalformedObjectNameException.
    keys.put("Name", name);
    keys.put("Type", type);
    return new ObjectName(domain, keys);
  }

  public ObjectName register(String domain, String name, String type, Object mbean) throws Exception {
    ObjectName on = objectName(domain, name, type);
    register(on, mbean);
    return on;
  }

  public void register(ObjectName name, Object mbean) throws Exception {
    // Registering twice under the same name replaces the first MBean instead of failing with
    // InstanceAlreadyExistsException.
    if (mbeanServer().isRegistered(name))
      mbeanServer().unregisterMBean(name);
    mbeanServer().registerMBean(mbean, name);
  }

  public void unregister(ObjectName name) throws Exception {
    // Unregistering a name that is not registered does nothing.
    if (mbeanServer().isRegistered(name))
      mbeanServer().unregisterMBean(name);
  }

  /** The name of the registered MBean, or null when none is registered under it. */
  public Object lookup(String domain, String name, String type) throws Exception {
    ObjectName on = objectName(domain, name, type);
    return mbeanServer().isRegistered(on) ? on : null;
  }

  // ---- TransportService

  public Protocol getProtocol(final String name) {
    // The protocol name is used only by getRuntimeAddress; the port and host lookups give the same
    // answer for any name.
    return new Protocol() {
      public int getPort(String serverName) {
        ServerMBean s = serverMBean(serverName);
        // -1 for an unknown server.
        return s == null ? -1 : s.getListenPort();
      }

      public String getHostName(String serverName) {
        ServerMBean s = serverMBean(serverName);
        String host = s == null ? null : s.getListenAddress();
        // A null or empty listen address, or an unknown server, gives "localhost".
        return host == null || host.length() == 0 ? "localhost" : host;
      }

      public String getRuntimeAddress() {
        String server = runtime().getServerName();
        return name + "://" + getHostName(server) + ":" + getPort(server);
      }
    };
  }

  // ---- ServerConfiguration

  public String getName() { return runtime().getServerName(); }

  public boolean isRunning() { return true; }

  public boolean isAdmin() { return runtime().isAdminServer(); }

  // ---- SecurityServiceProvider

  /** The server's security service, made on first use. */
  private synchronized WLSSecurityService securityService() {
    // Synchronized, so concurrent first calls still create only one instance. getSecurityService
    // and getSecurityServiceInitializer both return that same object.
    if (securityService == null)
      securityService = new WLSSecurityService();
    return securityService;
  }

  public SecurityService getSecurityService() { return securityService(); }

  public SecurityServiceInitializer getSecurityServiceInitializer() { return securityService(); }

  // ---- PartitionService

  public String getPartitionName() { return MTUtils.getPartitionName(); }

  /**
   * A new File over getRootDirectory on each call.
   */
  public File getFileSystemRoot() { return new File(getRootDirectory()); }
}
