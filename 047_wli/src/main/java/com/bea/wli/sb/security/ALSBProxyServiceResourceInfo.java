/*
 * Exposes proxy service resources to the WebLogic security management layer by forwarding every
 * ResourceIdInfo method to one ResourceIdCreator built around an ALSBProxyServiceResource. Only
 * resource creation is customised, in the nested delegate; key names, ids, parent ids and maps
 * come from the base class.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

public final class ALSBProxyServiceResourceInfo
  implements ResourceIdInfo
{
  private final ResourceIdCreator _delegate = new Delegate(new ALSBProxyServiceResource());

  public Resource getResource(Map resMap)
    throws IllegalArgumentException
  {
    return this._delegate.getResource(resMap);
  }

  public SelfDescribingResourceV2 getSelfDescribingResource() {
    return this._delegate.getSelfDescribingResource();
  }

  public String[] getKeyNames() {
    return this._delegate.getKeyNames();
  }

  public String getResourceId(Map resMap) throws IllegalArgumentException {
    return this._delegate.getResourceId(resMap);
  }

  public String[] getParentResourceIds(Map resMap) throws IllegalArgumentException {
    return this._delegate.getParentResourceIds(resMap);
  }

  public Map getMap(String resourceId) throws IllegalArgumentException {
    return this._delegate.getMap(resourceId);
  }

  private static final class Delegate extends ResourceIdCreator {
    public Delegate(SelfDescribingResourceV2 resource) {
      super(resource);
    }

    /**
     * Reads the path, proxy, action and operation values by position from the key names held by
     * the base class. A null path yields the top-level resource, so an empty map resolves to the
     * root. A non-String value raises IllegalArgumentException naming the first key, whichever key
     * actually held it.
     */
    @Override
    public Resource getResource(Map resMap) throws IllegalArgumentException  {
      try {
        String path = (String)resMap.get(this.keys[0]);
        String proxy = (String)resMap.get(this.keys[1]);
        String action = (String)resMap.get(this.keys[2]);
        String operation = (String)resMap.get(this.keys[3]);

        if (path != null) {
          return new ALSBProxyServiceResource(path, proxy, action, operation);
        }

        return ALSBProxyServiceResource.getTopALSBProxyServiceResource();
      }
      catch (ClassCastException cce)
      {
        throw new IllegalArgumentException(SecurityLogger.getInvalidDataTypeForResourceKey(this.keys[0]));
      }
    }

  }
}
