/*
 * Adapts proxy service provider resources to WebLogic's ResourceIdInfo interface. Each method
 * forwards to a single private ResourceIdCreator built around a ProxyServiceProviderResourceV2
 * made with no arguments. The nested subclass builds a concrete resource from a path and a name
 * taken out of a key-to-value map.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

/**
 * Implements ResourceIdInfo for proxy service provider resources by
 * delegating to a ResourceIdCreator.
 */
public final class ProxyServiceProviderResourceInfoV2 implements ResourceIdInfo {

  private static final class Delegate
    extends ResourceIdCreator {

    public Delegate(SelfDescribingResourceV2 resource) {
      super(resource);
    }
    
    /**
     * Uses the first two key names, in order, as path and name. Missing entries become null
     * arguments. Either value not being a String raises ClassCastException, which turns into an
     * IllegalArgumentException with a logged message.
     */
    public Resource getResource(Map resMap) throws IllegalArgumentException {
      try {
        String path = (String) resMap.get(keys[0]);
        String name = (String) resMap.get(keys[1]);
        return new ProxyServiceProviderResourceV2(path, name);        
      } catch (ClassCastException cce) {
        throw new IllegalArgumentException(SecurityLogger.getInvalidDataTypeForResourceKey(keys[0]));
      }
    }

  }
  
  
  /**
   * Built once with the no-argument resource and shared by all forwarded calls, so key names and
   * resource ids come from that one instance.
   */
  private final ResourceIdCreator _delegate = new Delegate(new ProxyServiceProviderResourceV2());
  
  
  public Resource getResource(Map resMap)
    throws IllegalArgumentException {
    return _delegate.getResource(resMap);
  }

  
  public SelfDescribingResourceV2 getSelfDescribingResource() {
    return _delegate.getSelfDescribingResource();
  }

  
  public String[] getKeyNames() {
    return _delegate.getKeyNames();
  }

  
  public String getResourceId(Map resMap)
    throws IllegalArgumentException {
    return _delegate.getResourceId(resMap);
  }

  
  public String[] getParentResourceIds(Map resMap)
    throws IllegalArgumentException {
    return _delegate.getParentResourceIds(resMap);
  }

  
  public Map getMap(String resourceId)
    throws IllegalArgumentException {
    return _delegate.getMap(resourceId);
  }

}
