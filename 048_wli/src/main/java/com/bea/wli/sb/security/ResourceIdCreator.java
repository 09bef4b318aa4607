/*
 * Converts between this module's resources and their string ids. A subclass maps key names to a
 * resource through getResource. This class derives ids from that resource's toString(), lists the
 * ids of its ancestors, and parses an id back into a key map. The map goes through getResource, so
 * ids and maps stay consistent with the resource type given at construction.
 */
package com.bea.wli.sb.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

/**
 * Base of the ResourceIdInfo converters of this module's resources. A subclass builds the resource
 * from a key map; this class turns resources into resource ids (their string form,
 * "type=&lt;t&gt;, key=value, ...") and ids back into key maps.
 */
public abstract class ResourceIdCreator implements ResourceIdInfo {

  private final SelfDescribingResourceV2 _resource;

  /** The key names of the resource type, in tree order. */
  protected final String[] keys;

  /**
   * A null resource is refused at once; the key names are read once and fixed for the life of the
   * object.
   */
  public ResourceIdCreator(SelfDescribingResourceV2 resource) {
    if (resource == null) {
      throw new IllegalArgumentException("null resource");
    }
    _resource = resource;
    keys = resource.getKeys();
  }

  public abstract Resource getResource(Map resMap) throws IllegalArgumentException;

  public SelfDescribingResourceV2 getSelfDescribingResource() {
    return _resource;
  }

  public String[] getKeyNames() {
    // A copy, so callers cannot change the key list getMap checks against.
    return keys.clone();
  }

  public String getResourceId(Map resMap) throws IllegalArgumentException {
    return getResource(resMap).toString();
  }

  /** The ids of the resource's ancestors, nearest first. */
  public String[] getParentResourceIds(Map resMap) throws IllegalArgumentException {
    List<String> ids = new ArrayList<String>();
    // Walks up the parent chain until null, so a root resource yields an empty array.
    for (Resource p = getResource(resMap).getParentResource(); p != null; p = p.getParentResource()) {
      ids.add(p.toString());
    }
    return ids.toArray(new String[ids.size()]);
  }

  /**
   * Reads a resource id of this type back into a map from key name to value: a String, or a
   * String[] for a list value written as {a,b}. A '\' takes the next character as it is.
   */
  public Map getMap(String resourceId) throws IllegalArgumentException {
    // Parses "type=t, k=v, k2={a,b}" left to right. For a type t with keys a and b, "type=t, a=x,
    // b={p,q}" gives a to "x" and b to ["p","q"]. Each entry must start with ", " and name a known
    // key; a key seen twice keeps its last value.
    if (resourceId == null) {
      throw new IllegalArgumentException("null resource id");
    }
    String head = "type=" + _resource.getType();
    if (!resourceId.startsWith(head)) {
      throw new IllegalArgumentException("not a resource id of type " + _resource.getType() + ": " + resourceId);
    }
    Map<String, Object> map = new HashMap<String, Object>();
    int i = head.length();
    int n = resourceId.length();
    while (i < n) {
      if (!resourceId.startsWith(", ", i)) {
        throw new IllegalArgumentException("invalid resource id: " + resourceId);
      }
      i += 2;
      // The key runs to the first '=' after ", ", so a key cannot contain '='; a value can.
      int eq = resourceId.indexOf('=', i);
      if (eq < 0) {
        throw new IllegalArgumentException("invalid resource id: " + resourceId);
      }
      String key = resourceId.substring(i, eq);
      if (!isKey(key)) {
        throw new IllegalArgumentException("unknown resource key '" + key + "' in: " + resourceId);
      }
      i = eq + 1;
      // A value starting with '{' is a list; anything else is a plain string.
      if (i < n && resourceId.charAt(i) == '{') {
        List<String> list = new ArrayList<String>();
        i++;
        StringBuilder v = new StringBuilder();
        while (true) {
          if (i >= n) {
            throw new IllegalArgumentException("unterminated list in resource id: " + resourceId);
          }
          char c = resourceId.charAt(i++);
          // A backslash appends the next character as it is, so an escaped ',' or '}' stays in the
          // item; a backslash at the very end is kept itself.
          if (c == '\\' && i < n) {
            v.append(resourceId.charAt(i++));
          } else if (c == ',' || c == '}') {
            // Decides which items are kept. "{}" gives an empty array, "{,}" gives ["", ""], and
            // "{a,}" gives ["a", ""]. An empty item is dropped only when '}' closes a list that is
            // still empty.
            if (c == ',' || v.length() > 0 || !list.isEmpty()) {
              list.add(v.toString());
            }
            v.setLength(0);
            if (c == '}') {
              break;
            }
          } else {
            v.append(c);
          }
        }
        map.put(key, list.toArray(new String[list.size()]));
      } else {
        StringBuilder v = new StringBuilder();
        // A plain value ends at the first unescaped ','. The check reads the raw character before
        // unescaping, so "\," stays in the value.
        while (i < n && resourceId.charAt(i) != ',') {
          char c = resourceId.charAt(i++);
          if (c == '\\' && i < n) {
            c = resourceId.charAt(i++);
          }
          v.append(c);
        }
        map.put(key, v.toString());
      }
    }
    return map;
  }

  private boolean isKey(String key) {
    for (String k : keys) {
      if (k.equals(key)) {
        return true;
      }
    }
    return false;
  }
}
