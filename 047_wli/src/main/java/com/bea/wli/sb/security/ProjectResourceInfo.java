/*
 * Adapts project resources to WebLogic's ResourceIdInfo interface. Every method forwards to one
 * private ResourceIdCreator built around a project resource made with no arguments. The nested
 * subclass supplies the one missing step: building a concrete ProjectResource from a map of key
 * names to values.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

/**
 * Implements ResourceIdInfo for project resources by delegating to a
 * ResourceIdCreator.
 */
public final class ProjectResourceInfo implements ResourceIdInfo {

  private static final class Delegate
    extends ResourceIdCreator {

    public Delegate(SelfDescribingResourceV2 resource) {
      super(resource);
    }
    
    /**
     * Reads the value stored under the first key name. A missing entry gives null, which is passed
     * to the constructor as is. A value that is not a String raises ClassCastException, which is
     * reported as an IllegalArgumentException carrying a logged message for that key.
     */
    public Resource getResource(Map resMap) throws IllegalArgumentException {
      try {
        String projectName = (String) resMap.get(keys[0]);
        return new ProjectResource(projectName);        
      } catch (ClassCastException cce) {
        throw new IllegalArgumentException(SecurityLogger.getInvalidDataTypeForResourceKey(keys[0]));
      }
    }

  }
  
  
  /**
   * Created once per instance and never replaced, so all six forwarded calls share this one
   * creator and its key names.
   */
  private final ResourceIdCreator _delegate = new Delegate(new ProjectResource());
  
  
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
