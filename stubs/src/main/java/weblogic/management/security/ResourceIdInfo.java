// Stand-in for the application server's resource id converter
// (weblogic.management.security.ResourceIdInfo): turns a map of key values into a resource and its
// id string, and an id string back into the map.
package weblogic.management.security;

import java.util.Map;

import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

public interface ResourceIdInfo {

  Resource getResource(Map resMap) throws IllegalArgumentException;

  SelfDescribingResourceV2 getSelfDescribingResource();

  String[] getKeyNames();

  String getResourceId(Map resMap) throws IllegalArgumentException;

  String[] getParentResourceIds(Map resMap) throws IllegalArgumentException;

  Map getMap(String resourceId) throws IllegalArgumentException;
}
