// Stand-in for the application server's debug category (weblogic.utils.DebugCategory): a named
// switch for debug output, on when the server was started with the category named in the
// "weblogic.Debug" system property (names separated by commas) or with -Dweblogic.debug.<name>=true.
package weblogic.utils;

public class DebugCategory {
  private final String name;

  DebugCategory(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public boolean isEnabled() {
    if (Boolean.getBoolean("weblogic.debug." + name))
      return true;
    String list = System.getProperty("weblogic.Debug");
    if (list == null)
      return false;
    for (String s : list.split(",")) {
      if (s.trim().equals(name))
        return true;
    }
    return false;
  }
}
