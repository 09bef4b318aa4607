/*
 * Lifecycle hook that, when init runs, registers the JCA resource descriptor with the resource
 * manager and then initializes JcaRepository with the config service; getName supplies the label
 * the hook is known by.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.sb.ALSBLifecycleAdapter;

/**
 * Registers the JCA resource type (an adapter's .jca file and its dependencies), which the JCA
 * transport's endpoints read through servicebus: URLs, and starts its repository.
 */
public class JcaInitializer extends ALSBLifecycleAdapter
{
  public String getName()
  {
    return "JCA Resource";
  }

  public void init() throws Exception
  {
    resManager().registerResource(new JcaResourceDescriptor());
    // JcaRepository.get() returns null until this call has run.
    JcaRepository.init(configService());
  }
}
