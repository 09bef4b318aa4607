/*
 * Startup hook for XML resources: it registers the resource descriptor, then creates the
 * repository singleton from the config service.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.sb.ALSBLifecycleAdapter;

public class XmlInitializer extends ALSBLifecycleAdapter
{
  public String getName()
  {
    return "XML Resource";
  }

  public void init() throws Exception
  {
    resManager().registerResource(new XmlResourceDescriptor());
    XmlRepository.init(configService());
  }
}
