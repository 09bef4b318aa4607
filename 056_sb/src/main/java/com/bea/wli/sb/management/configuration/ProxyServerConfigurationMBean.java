package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.sb.resources.proxyserver.ProxyServerConfig;

import java.util.Set;

public interface ProxyServerConfigurationMBean
{
  /**
   * The implementation passes NAME and TYPE to the ResourceMBean constructor. TYPE is this
   * interface's fully qualified class name.
   */
  public static final String NAME="ProxyServerConfiguration";
  public static final String TYPE=ProxyServerConfigurationMBean.class.getName();

  /**
   * Gets all proxy server references.
   * <p>
   * @return
   *   the Set of proxy server references
   */
  public abstract Set<Ref> getProxyServers();

  /**
   * Checks if a specified proxy server reference exists.
   * <p>
   * @param name
   *   a reference that points to a ProxyServer
   * @return
   *   <tt>true</tt> if the reference exists; <tt>false</tt> otherwise
   */
  boolean proxyServerExists(Ref name);

  /**
   * Gets the handle to a proxy server.
   * <p>
   * @param name
   *   the reference whose corresponding proxy server is requested
   * @return
   *   a handle to a proxy server
   * @throws NotFoundException
   *   if there is no ProxyServer for this reference
   */
  abstract ProxyServerConfig getProxyServer(Ref name) throws NotFoundException;

  /**
   * Creates a handle to a new proxy server.
   * <p>
   * @param name
   *   the name of the new proxy server
   * @param description
   *   a human readable description
   * @return
   *   a handle for defining a new proxy server
   *   with a given name and a given description.
   * @throws AlreadyExistsException
   *   if there is already a ProxyServer with that name
   */
  abstract ProxyServerConfig makeNewProxyServerHandle(String name, String description)
    throws AlreadyExistsException;

  /**
   * Saves a handle obtained from getProxyServer or makeNewProxyServerHandle. The declared
   * exceptions cover a missing server and a failed create or update.
   */
  abstract void saveProxyServer(ProxyServerConfig handle)
    throws NotFoundException, CreateException, UpdateException;
}
