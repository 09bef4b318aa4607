// Stand-in for the application server's Getopt2 (weblogic.utils.Getopt2): named options and flags of a tool.
package weblogic.utils;

import java.util.HashMap;
import java.util.Map;

public class Getopt2 {

  private final Map options = new HashMap();
  private final Map flags = new HashMap();

  public void setOption(String name, String value) { options.put(name, value); }

  public String getOption(String name) { return (String) options.get(name); }

  public boolean hasOption(String name) { return options.containsKey(name); }

  public void setFlag(String name, boolean value) { flags.put(name, Boolean.valueOf(value)); }

  public boolean getBooleanOption(String name) {
    Boolean b = (Boolean) flags.get(name);
    return b != null && b.booleanValue();
  }
}
