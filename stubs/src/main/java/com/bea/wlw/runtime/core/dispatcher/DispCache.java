// Stand-in for the maker's web-service runtime's DispCache (com.bea.wlw.runtime.core.dispatcher.DispCache): the
// registry of deployed units by URI.
package com.bea.wlw.runtime.core.dispatcher;

import java.util.HashMap;
import java.util.Map;

public class DispCache {

  private static final Map UNITS = new HashMap();

  /** The unit deployed under the URI; a new empty unit (no file) when none is deployed. */
  public static synchronized DispUnit ensureDispUnitForURI(String uri) {
    DispUnit u = (DispUnit) UNITS.get(uri);
    if (u == null) {
      u = new DispUnit(uri);
      UNITS.put(uri, u);
    }
    return u;
  }

  public static synchronized void register(DispUnit unit) {
    UNITS.put(unit.getURI(), unit);
  }

  public static synchronized DispUnit remove(String uri) {
    return (DispUnit) UNITS.remove(uri);
  }
}
