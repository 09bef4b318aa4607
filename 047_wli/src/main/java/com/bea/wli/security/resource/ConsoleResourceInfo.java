/*
 * Lets the security management layer work with console resources by turning a key-value map into a
 * ConsoleResource and mapping resources to and from resource ids. Every ResourceIdInfo call is
 * forwarded to one private ResourceIdCreator subclass. Only resource construction is overridden
 * there; the other conversions are inherited.
 */
package com.bea.wli.security.resource;

import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.ResourceIdCreator;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

public final class ConsoleResourceInfo
  implements ResourceIdInfo {

  private static final class Delegate extends ResourceIdCreator {
    public Delegate(SelfDescribingResourceV2 resource) {
      super(resource);
    }

    @Override
    public Resource getResource(Map resMap) throws IllegalArgumentException {
      try {
        // The first key must map to a String array path and the second to a String action. A wrong
        // type under either key becomes an IllegalArgumentException citing the first key.
        final String []path = (String[]) resMap.get(keys[0]);
        final String action = (String) resMap.get(keys[1]);
        return new ConsoleResource(path, action);
      } catch (ClassCastException cce) {
        throw new IllegalArgumentException(SecurityLogger.getInvalidDataTypeForResourceKey(keys[0]));
      }
    }
  }

  /**
   * Each instance builds one delegate around a no-argument ConsoleResource, which serves as the
   * self-describing template for the key names and id conversions.
   */
  private final ResourceIdCreator _delegate = new Delegate(new ConsoleResource());

  public Resource getResource(Map resMap) throws IllegalArgumentException {
    return _delegate.getResource(resMap);
  }

  public SelfDescribingResourceV2 getSelfDescribingResource() {
    return _delegate.getSelfDescribingResource();
  }

  public String[] getKeyNames() {
   return _delegate.getKeyNames();
  }

  public String getResourceId(Map resMap) throws IllegalArgumentException {
    return _delegate.getResourceId(resMap);
  }

  public String[] getParentResourceIds(Map resMap) throws IllegalArgumentException {
    return _delegate.getParentResourceIds(resMap);
  }

  public Map getMap(String resourceId)  throws IllegalArgumentException
  {
    return _delegate.getMap(resourceId);
  }
}
