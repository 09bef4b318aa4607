/*
 * Describes the ForeignJNDIProvider type to the config framework. It gives the file extension and
 * the XmlBeans schema type, and registers resolvers for key values and environment values.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.env.ProviderUrlEnvValue;
import com.bea.wli.sb.resources.jndi.env.UsernamePasswordEnvValue;
import com.bea.wli.sb.resources.jndi.key.CacheKeyValue;
import com.bea.wli.sb.resources.jndi.key.ProviderUrlKeyValue;

/**
 * Describes the JNDIProvider resource type.
 *
 */
public class JndiProviderTypeDefDescriptor extends DefaultXmlTypeDefDescriptor {

  public JndiProviderTypeDefDescriptor() {
    // Entries are stored as files ending in ".jndi.xml" and parsed as JndiProviderEntry.
    super("ForeignJNDIProvider", ".jndi.xml", JndiProviderEntry.type);
    addKeyValueResolver(new ProviderUrlKeyValue());
    addKeyValueResolver(new CacheKeyValue());
    // Environment-value resolvers expose the provider URL and the username/password for
    // per-environment overrides.
    addEnvValueResolver(new ProviderUrlEnvValue());
    addEnvValueResolver(new UsernamePasswordEnvValue());    
  }
}
