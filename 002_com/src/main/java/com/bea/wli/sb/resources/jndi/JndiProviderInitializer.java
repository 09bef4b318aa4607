/*
 * Wires the JNDI provider resource into the server lifecycle. In init() it registers the
 * descriptor and creates the repository. In start() it creates the manager singleton and then
 * builds the cache from the factory that a subclass supplies.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.resources.jndi.cache.JndiProviderCache;
import com.bea.wli.sb.resources.jndi.factories.IJndiProviderFactory;

public abstract class JndiProviderInitializer extends ALSBLifecycleAdapter {
  
  public String getName() {
    return "JNDI Provider Resource";
  }

  public void init() throws Exception {
    resManager().registerResource(new JndiProviderDescriptor(securityModule().getEncryptionService()));
    JndiProviderRepository.init(configService());
  }
  
  public void start() throws Exception {
    // JndiProviderManager.init asserts no instance yet exists, so with assertions enabled start()
    // may run only once.
    JndiProviderManager.init();
    IJndiProviderFactory factory = newFactory();
    JndiProviderCache.init(factory);
  }
  
  protected abstract IJndiProviderFactory newFactory() throws Exception;
}
