// Stand-in for the maker's web-service runtime's QueryMap (com.bea.wlw.runtime.core.dispatcher.QueryMap): the parameters
// of an HTTP request, each name mapped to its String[] values.
package com.bea.wlw.runtime.core.dispatcher;

import java.util.HashMap;

public class QueryMap extends HashMap {

  static final long serialVersionUID = 1L;

  public QueryMap() {
  }

  /** The first value of the parameter, or null. */
  public String get(String name) {
    Object v = super.get(name);
    if (v instanceof String[]) {
      String[] a = (String[]) v;
      return a.length == 0 ? null : a[0];
    }
    return v == null ? null : v.toString();
  }

  /** All values of the parameter, or null. */
  public String[] getArray(String name) {
    Object v = super.get(name);
    return v == null || v instanceof String[] ? (String[]) v : new String[] {v.toString()};
  }

  public void put(String name, String[] values) {
    super.put(name, values);
  }
}
