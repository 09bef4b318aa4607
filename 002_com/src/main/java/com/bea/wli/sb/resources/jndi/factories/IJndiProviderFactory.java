/*
 * Builds a JNDI provider from a stored entry; the cache passes a null entry when the reference is
 * null.
 */
package com.bea.wli.sb.resources.jndi.factories;

import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.IJndiProvider;

public interface IJndiProviderFactory {
  public IJndiProvider create(JndiProviderEntry config) throws ResourceException;
}
