/*
 * Exposes proxy server configuration as a management bean bound to one session name. Each public
 * method enters the session, delegates to the shared ProxyServerManager and leaves the session in
 * a finally block, so the leave runs whether the manager returns or throws. Handles obtained from
 * makeNewProxyServerHandle or getProxyServer are edited by the caller and then passed back to
 * saveProxyServer.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.proxyserver.ProxyServerConfig;
import com.bea.wli.sb.resources.proxyserver.ProxyServerManager;

import java.util.Set;

public class ProxyServerConfiguration extends ResourceMBean implements ProxyServerConfigurationMBean
{
  public ProxyServerConfiguration(String sessionName)
  {
    // NAME and TYPE come from the implemented ProxyServerConfigurationMBean interface, so every
    // instance has the same name and type and differs only by its session name.
    super(NAME, TYPE, sessionName);
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.management.configuration.ProxyServerConfigurationMBean#getProxyServers()
   */
  public Set<Ref> getProxyServers()
  {
    try {
      enterSession();
      return mgr().getProxyServers();
    } finally {
      leaveSession();
    }
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.management.configuration.ProxyServerConfigurationMBean#proxyServerExists(com.bea.wli.config.Ref)
   */
  public boolean proxyServerExists(Ref name)
  {
    try {
      enterSession();
      return mgr().exists(name);
    } finally {
      leaveSession();
    }
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.management.configuration.ProxyServerConfigurationMBean#getProxyServer(com.bea.wli.config.Ref)
   */
  public ProxyServerConfig getProxyServer(Ref name) throws NotFoundException
  {
    try {
      enterSession();
      return mgr().getProxyServerHandle(name);
    } finally {
      leaveSession();
    }
  }

  public ProxyServerConfig makeNewProxyServerHandle(String nm, String des) throws AlreadyExistsException
  {
    try {
      enterSession();
      return mgr().makeNewProxyServerHandle(nm, des);
    } finally {
      leaveSession();
    }
  }

  public void saveProxyServer(ProxyServerConfig handle)
    throws NotFoundException, CreateException, UpdateException
  {
    try {
      enterSession();
      mgr().saveProxyServer(handle);
    } finally {
      leaveSession();
    }
  }

  /**
   * Lazily caches ProxyServerManager.getInstance() in a static field shared by all instances;
   * because the method is static and synchronized, the null check and the assignment run under one
   * class lock, so only the first caller assigns _mgr.
   */
  private static synchronized ProxyServerManager mgr() { if (_mgr==null) _mgr=ProxyServerManager.getInstance(); return _mgr; }

  private static ProxyServerManager _mgr;
}
