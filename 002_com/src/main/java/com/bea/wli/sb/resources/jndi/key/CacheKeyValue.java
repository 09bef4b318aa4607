/*
 * Resolves the cacheValues key of a JNDI provider entry, falling back to true when the field is
 * unset, so unset and true resolve alike.
 */
package com.bea.wli.sb.resources.jndi.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.JndiProviderEntry;

public class CacheKeyValue implements KeyValueResolver<JndiProviderEntry> {
  public static final String NAME = "cacheValues";
  public static final boolean DEFAULT_CACHEVALUES = true;

  public String getName() {
    return NAME;
  }
  
  public Object resolve(JndiProviderEntry entry) {

    return (entry.isSetCacheValues()? entry.getCacheValues() : DEFAULT_CACHEVALUES);
  }
}
