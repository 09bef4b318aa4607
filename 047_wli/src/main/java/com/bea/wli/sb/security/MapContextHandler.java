package com.bea.wli.sb.security;

import java.util.Collections;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import weblogic.security.service.ContextHandler;

/**
 * This is a very simple wrapper over a Map that is externally supplied. It
 * also will cache the first call to listNames_2() internally which is always a
 * sorted, unmodifiable set.
 */
public class MapContextHandler 
  extends BaseSimpleContextHandler
  implements ContextHandler, SimpleContextHandler {

  /**
   * The backing map.
   */
  private Map<String,?> _m;
  
  /**
   * The cached set of property names.
   */
  private SortedSet<String> _names;
  
  /**
   * @param m Must be specified.
   */
  public MapContextHandler(Map<String,?> m) {
    if (m == null) throw new IllegalArgumentException();
    _m = m;
  }

  
  public boolean containsProperty(String name) {
    return _m.containsKey(name);
  }
  
  
  public int size() {
    return _m.size();
  }
  

  /**
   * Returns the keys of the backing map as a sorted, unmodifiable set.
   */
  public SortedSet<String> listNames_2() {
    // The name set is built once, from the keys present at the first call. Later changes to the
    // backing map are not reflected here, while size() and containsProperty() read the map live.
    if (_names == null) {
      _names = Collections.unmodifiableSortedSet(new TreeSet<String>(_m.keySet()));
    }
    
    return _names;
  }


  public Object getValue(String name) {
    // A null name yields null without reaching the map.
    if (name == null) {
      return null;
    }

    return _m.get(name);
  }
  
}
