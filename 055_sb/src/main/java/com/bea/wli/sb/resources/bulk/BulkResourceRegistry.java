/*
 * Keeps one BulkResource per type id in a static map shared by all callers. Registering another
 * handle with the same type id replaces the earlier one, and lookup of an unregistered type
 * returns null.
 */
package com.bea.wli.sb.resources.bulk;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores bulk resources, indexed by resource Ref type
 * 
 */
public class BulkResourceRegistry
{
  private static final Map<String, BulkResource> _handles = new HashMap<String, BulkResource>();

  public static void register(BulkResource handle)
  {
    _handles.put(handle.getTypeId(), handle);
  }

  public static BulkResource getBulkResource(String type)
  {
    return _handles.get(type);
  }

  public static Collection<BulkResource> getBulkResources()
  {
    return _handles.values();
  }
}
