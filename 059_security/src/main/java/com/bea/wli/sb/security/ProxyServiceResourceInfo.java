/*
 * Describes proxy-service security resources to the WebLogic resource-id framework by forwarding
 * every ResourceIdInfo method to a private ResourceIdCreator subclass. The delegate is built
 * around a template ProxyServiceResource and overrides only getResource. That override rebuilds a
 * ProxyServiceResource from the reference and operation values in a resource-key map.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

public final class ProxyServiceResourceInfo implements ResourceIdInfo {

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
    
    /**
     * Takes key names, resource ids and parent ids from ResourceIdCreator; here keys[0] is read as
     * the reference and keys[1] as the operation.
     */
    private static final class Delegate extends ResourceIdCreator {
        
        public Delegate(SelfDescribingResourceV2 resource) {
           super(resource);
        }

        public Resource getResource(Map resMap) throws IllegalArgumentException {
            
            try {
                // A missing key gives null, which is passed on to the ProxyServiceResource
                // constructor rather than rejected here.
                String reference = (String)resMap.get(keys[0]);
                String operation = (String)resMap.get(keys[1]);
                
                return new ProxyServiceResource(reference, operation);
            }
            catch (ClassCastException cce) {
                // The message names keys[0] whichever of the two values had the wrong type.
                throw new IllegalArgumentException(SecurityLogger.getInvalidDataTypeForResourceKey(keys[0]));
            }        
        }
    }
    
    private final ResourceIdCreator _delegate = new Delegate(new ProxyServiceResource());
}
