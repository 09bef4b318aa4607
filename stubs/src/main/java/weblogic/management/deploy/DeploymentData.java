// Stand-in for the application server's description of where a deployment goes: its targets
// (servers or clusters), each with the modules deployed there (none: all modules).
package weblogic.management.deploy;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeploymentData implements Serializable {
  private static final long serialVersionUID = 1L;
  private final Map targets = new LinkedHashMap();

  public void addTarget(String target, String[] modules) {
    targets.put(target, modules);
  }

  public String[] getTargets() {
    return (String[]) targets.keySet().toArray(new String[targets.size()]);
  }

  /** The modules deployed to the target, or null for all. */
  public String[] getModulesForTarget(String target) {
    return (String[]) targets.get(target);
  }
}
