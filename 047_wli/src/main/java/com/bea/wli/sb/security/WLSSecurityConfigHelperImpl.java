/*
 * Answers yes/no questions about the server security setup: one-way and two-way SSL,
 * client-certificate proxying on clustered servers, X.509 identity asserters, and whether those
 * asserters lack a user name mapper. The answers come from platform MBeans reached through the
 * security module. Each answer is cached in a Boolean field that stays null until first asked. The
 * constructor registers the helper as an update listener on each server's SSL MBean, and
 * activateUpdate recomputes only the two SSL answers. The other cached answers keep their first
 * value for the life of the object.
 */
package com.bea.wli.sb.security;

import com.bea.alsb.platform.DomainConfiguration;
import com.bea.alsb.platform.PlatformFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateListener;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppContainerMBean;
import weblogic.management.security.authentication.IdentityAsserterMBean;
import weblogic.security.providers.authentication.DefaultIdentityAsserterMBean;

public final class WLSSecurityConfigHelperImpl implements BeanUpdateListener, WLSSecurityConfigHelper {
  private final InternalSecurityModule _sm;
  
  /**
   * A null value in any of these fields means "not computed yet"; the public getter fills it on
   * first use.
   */
  private Boolean _doesIdentityAsserterSupportX509;
  private Boolean _isIAUserNameMapperConfigurationMissing;
  private Boolean _isSSLEnabled;
  private Boolean _isTwoWaySSLEnabled;
  private Boolean _isClientCertProxyEnabledOnAllClusterServers;
  
  WLSSecurityConfigHelperImpl(InternalSecurityModule sm) {
    if (sm == null) {
      throw new IllegalArgumentException();
    }
    
    _sm = sm;
    
    // If the module returns no servers, no listener is registered and the cached SSL answers are
    // never refreshed.
    final ServerMBean[] servers = getServerMBeans();
    if (servers != null) {
      for (final ServerMBean s : servers) {
        final SSLMBean ssl = s.getSSL();
        ssl.addBeanUpdateListener(this);
      }
    }
  }

  public void prepareUpdate(BeanUpdateEvent event) {
    // Since we do no validation we don't need this step.         
  }

  public synchronized void activateUpdate(BeanUpdateEvent event) {
    if (event.getSourceBean() instanceof SSLMBean) {
      // SSL is recomputed before two-way SSL on purpose. The two-way check calls isSSLEnabled,
      // which then returns this fresh value instead of a stale one.
      _isSSLEnabled = isSSLEnabled0();
      _isTwoWaySSLEnabled = isTwoWaySSLEnabled0();
    }
  }
  
  public void rollbackUpdate(BeanUpdateEvent event) {
    // Nothing to roll back.
  }
  
  public synchronized boolean isSSLEnabled() {
    if (_isSSLEnabled == null) {
      _isSSLEnabled = isSSLEnabled0();
    }
    
    return _isSSLEnabled;
  }
  
  public boolean isTwoWaySSLEnabled() {
    if (_isTwoWaySSLEnabled == null) {
      _isTwoWaySSLEnabled = isTwoWaySSLEnabled0();
    }
    
    return _isTwoWaySSLEnabled;
  }
  
  public boolean isClientCertProxyEnabledOnAllClusterServers() {
    if (_isClientCertProxyEnabledOnAllClusterServers == null) {
      _isClientCertProxyEnabledOnAllClusterServers = isClientCertProxyEnabledOnAllClusterServers0();
    }
    
    return _isClientCertProxyEnabledOnAllClusterServers;
  }
  
  /**
   * Returns false as soon as one runtime server has no SSL MBean or has SSL disabled. For example,
   * with two servers where one has SSL disabled the result is false. With no runtime server names
   * at all the result is true.
   */
  private boolean isSSLEnabled0() {
    final DomainConfiguration dconfig = PlatformFactory.get().getDomainConfiguration();
    final Set<String> sbServerNames = dconfig.getRuntimeServerNames();
    if (sbServerNames != null) {
      final ServerMBean[] servers = getServerMBeans(sbServerNames);
      for (final ServerMBean server : servers) {
        final SSLMBean ssl = server.getSSL();
        if ((ssl == null) || !ssl.isEnabled()) {
          return false;
        }
      }
    }
    
    return true;
  }
  
  private boolean isTwoWaySSLEnabled0() {
    // Two-way SSL is treated as off whenever one-way SSL is off, so only servers that pass that
    // check are examined again.
    if (!isSSLEnabled()) {
      return false;
    }
        
    final DomainConfiguration dconfig = PlatformFactory.get().getDomainConfiguration();
    final Set<String> sbServerNames = dconfig.getRuntimeServerNames();
    if (sbServerNames != null) {
      final ServerMBean[] servers = getServerMBeans(sbServerNames);
      for (final ServerMBean server : servers) {
        final SSLMBean ssl = server.getSSL();
        if ((ssl == null) || !ssl.isTwoWaySSLEnabled()) {
          return false;
        }
      }
    }
    
    return true;
  }
  
  /**
   * Only servers that belong to a cluster are checked; standalone servers never make the result
   * false. For each clustered server the first explicitly set value wins: the server's own
   * setting, then the cluster's, then the web-app container default. For example, a server with
   * nothing set in a cluster set to false yields false, whatever the container says. No servers or
   * no names gives true.
   */
  private boolean isClientCertProxyEnabledOnAllClusterServers0() {    
    final DomainConfiguration dconfig = PlatformFactory.get().getDomainConfiguration();
    final Set<String> sbServerNames = dconfig.getRuntimeServerNames();
    if (sbServerNames != null) {
      final ServerMBean[] servers = getServerMBeans(sbServerNames);
      if (servers != null) {
        for (final ServerMBean server : servers) {
          final ClusterMBean cluster = server.getCluster();
          if (cluster != null) {
            if (server.isSet("ClientCertProxyEnabled")) {
              if (!server.isClientCertProxyEnabled()) {
                return false;
              }
            } else if (cluster.isSet("ClientCertProxyEnabled")) {
              if (!cluster.isClientCertProxyEnabled()) {
                return false;
              }
            } else {
              final WebAppContainerMBean webAppContainer = _sm.getWebAppContainerMBean();
              if (!webAppContainer.isClientCertProxyEnabled()) {
                return false;
              }
            }
          }
        }
      }
    }
    
    return true;    
  }
  
  public boolean doesIdentityAsserterSupportX509() {
    if (_doesIdentityAsserterSupportX509 == null) {
      _doesIdentityAsserterSupportX509 = doesIdentityAsserterSupportX509_0();
    }
    
    return _doesIdentityAsserterSupportX509;
  }
  
  private boolean doesIdentityAsserterSupportX509_0() {
    return getX509IdentityAsserters().size() > 0;
  }
  
  private List<IdentityAsserterMBean> getX509IdentityAsserters() {
    final List<IdentityAsserterMBean> result = new ArrayList<IdentityAsserterMBean>();
    final List<IdentityAsserterMBean> l = getIdentityAsserters();
    if (l != null) {
      for (final IdentityAsserterMBean ia : l) {
        if (doesIdentityAsserterSupportX509_0(ia)) {
          result.add(ia);
        }
      }
    }
    
    return result;
  }
  
  /**
   * An asserter counts as X.509-capable when its active token types include the exact string
   * "X.509"; a null type list means it does not.
   */
  private static boolean doesIdentityAsserterSupportX509_0(final IdentityAsserterMBean ia) {
    final String[] activeTypes = ia.getActiveTypes();
    if (activeTypes != null) {
      for (final String tokenType : activeTypes) {
        if ("X.509".equals(tokenType)) {
          return true;
        }
      }
    }
    return false;
  }
  
  public boolean isIAUserNameMapperConfigurationMissing() {
    if (_isIAUserNameMapperConfigurationMissing == null) {
      _isIAUserNameMapperConfigurationMissing = isIAUserNameMapperConfigurationMissing0();
    }
    
    return _isIAUserNameMapperConfigurationMissing;
  }
  
  /**
   * Returns true only when at least one X.509 asserter exists, all of them are default asserters,
   * and none has a mapper configured. For example, one default asserter with neither the
   * default-mapper flag nor a class name yields true. Adding any non-default X.509 asserter
   * changes the result to false.
   */
  private boolean isIAUserNameMapperConfigurationMissing0() {
    final List<IdentityAsserterMBean> x509asserters = getX509IdentityAsserters();
    if ((x509asserters == null) || x509asserters.isEmpty()) {
      return false;
    }
    
    for (final IdentityAsserterMBean ia : x509asserters) {
      if (!(ia instanceof DefaultIdentityAsserterMBean)) {
        // Cannot deal with non-default IAs, assume user name mapper is correctly configured
        return false;
      } else if (isIAUserNameMapperConfigured((DefaultIdentityAsserterMBean) ia)) {
        // Found one with a user name mapper configured
        return false;
      }
    }
    
    return true;
  }
  
  private static boolean isIAUserNameMapperConfigured(final DefaultIdentityAsserterMBean ia) {
    // Either the default-mapper flag or a mapper class name is enough for a mapper to count as
    // configured.
    return ia.isUseDefaultUserNameMapper() || (ia.getUserNameMapperClassName() != null);
  }
  
  private List<IdentityAsserterMBean> getIdentityAsserters() {
    return _sm.getIdentityAsserters();
  }
  
  private ServerMBean[] getServerMBeans() {
    return _sm.getServerMBeans();
  }
  
  private ServerMBean[] getServerMBeans(final Set<String> names) {
    return _sm.getServerMBeans(names);
  }
}
