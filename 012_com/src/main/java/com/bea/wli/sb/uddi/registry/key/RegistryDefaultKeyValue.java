/*
 * Resolves the key value named "default" for a UDDI registry entry by returning that entry's
 * default setting.
 */
package com.bea.wli.sb.uddi.registry.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;

public class RegistryDefaultKeyValue implements KeyValueResolver<UDDIRegistryEntry>
{

  public static final String NAME = "default";

  @Override
  public String getName()
  {
    return NAME;
  }

  @Override
  public Object resolve(UDDIRegistryEntry registry)
  {
    return registry.getDefault();
  }
}
