/*
 * Resolves the key value named "id" for a UDDI registry entry by returning that entry's id.
 */
package com.bea.wli.sb.uddi.registry.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;

public class RegistryIDKeyValue implements KeyValueResolver<UDDIRegistryEntry>
{

  public static final String NAME = "id";

  @Override
  public String getName()
  {
    return NAME;
  }

  @Override
  public Object resolve(UDDIRegistryEntry registry)
  {
    return registry.getId();
  }
}
