/*
 * Answers where a protocol's endpoints listen by reading WebLogic's domain configuration, through
 * a runtime access obtained under the kernel identity. getPort and getHostName look a server up by
 * name. getRuntimeAddress builds an address for the running server and prefers its cluster's
 * address when one is set.
 */
package com.bea.alsb.platform;

import java.security.AccessController;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * A protocol of the given scheme name that rides on a server's plain listen port, or on its SSL
 * listen port when secure, as the domain's configuration gives them.
 */
public abstract class BaseProtocol implements Protocol {

  /**
   * Kernel identity obtained once inside doPrivileged; every runtime() call hands it to
   * ManagementService.
   */
  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private final String name;
  private final boolean secure;

  protected BaseProtocol(String name, boolean secure) {
    this.name = name;
    this.secure = secure;
  }

  public String getName() {
    return name;
  }

  public boolean isSecure() {
    return secure;
  }

  /**
   * Returns -1 for an unknown server or a disabled port; when secure, a server with no SSL
   * settings also gives -1.
   */
  public int getPort(String serverName) {
    ServerMBean server = runtime().getDomain().lookupServer(serverName);
    if (server == null) {
      return -1;
    }
    if (secure) {
      return server.getSSL() != null && server.getSSL().isEnabled() ? server.getSSL().getListenPort() : -1;
    }
    return server.isListenPortEnabled() ? server.getListenPort() : -1;
  }

  public String getHostName(String serverName) {
    ServerMBean server = runtime().getDomain().lookupServer(serverName);
    return server == null ? null : server.getListenAddress();
  }

  public String getRuntimeAddress() {
    RuntimeAccess runtime = runtime();
    ServerMBean server = runtime.getServer();
    ClusterMBean cluster = server.getCluster();
    if (cluster != null && cluster.getClusterAddress() != null) {
      return name + "://" + cluster.getClusterAddress();
    }
    return name + "://" + getHostName(server.getName()) + ":" + getPort(server.getName());
  }

  private static RuntimeAccess runtime() {
    return ManagementService.getRuntimeAccess(kernelId);
  }
}
