/*
 * Builds service-account security resources from key/value maps by forwarding every ResourceIdInfo
 * call to one private ResourceIdCreator subclass. That subclass wraps a ServiceAccountResourceV2
 * created with no arguments, which serves as the self-describing resource. Only the
 * map-to-resource step is specialised here; resource ids, key names, parent ids and the id-to-map
 * conversion come from the inherited creator.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

/**
 * Resource id info for service account resources.
 */
public final class ServiceAccountResourceInfoV2 implements ResourceIdInfo
{
  private static final class Delegate extends ResourceIdCreator {
    public Delegate(SelfDescribingResourceV2 resource) {
      super(resource);
    }

    @Override
    public Resource getResource(Map resMap) throws IllegalArgumentException {
      try {
        // Values are read under the first three inherited key names, in order: path, then name,
        // then account type.
        String path         = (String)resMap.get(keys[0]);
        String name         = (String)resMap.get(keys[1]);
        String accountType  = (String)resMap.get(keys[2]);
        return new ServiceAccountResourceV2(path, name, accountType);
      } 
      catch (ClassCastException cce) {
        throw new IllegalArgumentException(
            SecurityLogger.getInvalidDataTypeForResourceKey(keys[0]));
      }
    }
  }
  
  /**
   * Created once per info object and reused for every call; the no-argument resource is its
   * self-describing prototype.
   */
  private final ResourceIdCreator _delegate = new Delegate(new ServiceAccountResourceV2());  

  public ServiceAccountResourceInfoV2() {
  }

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
  
  public Map getMap(String resourceId) throws IllegalArgumentException {
    return _delegate.getMap(resourceId);
  }
}
