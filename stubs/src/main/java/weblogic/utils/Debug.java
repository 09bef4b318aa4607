// Stand-in for the application server's debug registry (weblogic.utils.Debug): hands out the debug
// category of a name, one instance a name.
package weblogic.utils;

import java.util.HashMap;
import java.util.Map;

public final class Debug {
  private static final Map<String, DebugCategory> categories = new HashMap<String, DebugCategory>();

  private Debug() {
  }

  public static synchronized DebugCategory getCategory(String name) {
    DebugCategory c = categories.get(name);
    if (c == null) {
      c = new DebugCategory(name);
      categories.put(name, c);
    }
    return c;
  }
}
