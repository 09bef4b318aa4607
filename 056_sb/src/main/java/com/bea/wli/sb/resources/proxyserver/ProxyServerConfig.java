/*
 * Editable, serializable handle to one proxy server. Setters change its ref, description, servers
 * and credentials, the validate methods check it before a create or an update, dispose ends its
 * use, and isDisposed and isNew report its state.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;

import java.io.Serializable;
import java.util.List;

public interface ProxyServerConfig extends ProxyServerModel, Serializable
{
  public static final long serialVersionUID=1L;

  public abstract void setRef(Ref r);
  public abstract void setDescription(String d);
  public abstract void setServers(List<Server> servers);
  public abstract void setProxyUsernamePassword(String username, String password);
  public abstract void clearProxyUsernamePassword();

  public abstract void validateForCreate() throws ValidationException;
  public abstract void validateForUpdate(Ref ref) throws ValidationException;

  public abstract void dispose();
  public abstract boolean isDisposed();
  public abstract boolean isNew();
}
