/*
 * Describes ProxyServiceProviderResource to the security management layer. Every ResourceIdInfo
 * method forwards to one Delegate, a ResourceIdCreator built around an empty
 * ProxyServiceProviderResource. Only getResource is overridden, and it turns the map's value for
 * the first key into a new ProxyServiceProviderResource.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

/**
 * ResourceIdInfo for the ProxyServiceProviderResource. Keyname is &quot;reference&quot;.
 * 
 * @see com.bea.wli.sb.security.ProxyServiceProviderResource
 *
 */
public final class ProxyServiceProviderResourceInfo implements ResourceIdInfo {

  private static final class Delegate extends ResourceIdCreator {

    public Delegate(SelfDescribingResourceV2 resource) {
      super(resource); // it is correct that the key is "reference" and the value is easily constructable.
    }

    @Override
    public Resource getResource(Map resMap) throws IllegalArgumentException {
      try {
        // A non-String value fails the cast and is reported as an IllegalArgumentException. A
        // missing value yields null, which the resource constructor rejects with
        // IllegalArgumentException as well.
        final String reference = (String) resMap.get(keys[0]);
        return new ProxyServiceProviderResource(reference);
      } catch (ClassCastException cce) {
        throw new IllegalArgumentException(SecurityLogger.getInvalidDataTypeForResourceKey(keys[0]));
      }
    }
  }

  /**
   * The no-argument instance carries only the type and key names, with no reference value.
   */
  private final ResourceIdCreator _delegate = new Delegate(new ProxyServiceProviderResource());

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
