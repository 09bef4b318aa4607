/*
 * Resolves the providerUrl key of a JNDI provider entry to the URL exactly as stored, with no
 * default and no checks.
 */
package com.bea.wli.sb.resources.jndi.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.JndiProviderEntry;

public class ProviderUrlKeyValue implements KeyValueResolver<JndiProviderEntry> {

  public static final String NAME = "providerUrl";

  public String getName() {
    return NAME;
  }
  
  public Object resolve(JndiProviderEntry entry) {

    return entry.getProviderUrl();
  }
}
