// Stand-in for the application server's weblogic.deploy.api.shared.WebLogicModuleType: the JSR-88
// module types plus the server's own; UNKNOWN lets the server work out the type from the archive.
package weblogic.deploy.api.shared;

import javax.enterprise.deploy.shared.ModuleType;

public class WebLogicModuleType extends ModuleType {
  /**
   * Only UNKNOWN is defined; the real class adds types such as JMS and JDBC.
   */
  public static final WebLogicModuleType UNKNOWN = new WebLogicModuleType(5);
  /** The type name of a configuration (custom) module. */
  public static final String MODULETYPE_CONFIG = "Config";

  private static final String[] NAMES = {"ear", "ejb", "car", "rar", "war", "unknown"};
  private static final String[] EXTENSIONS = {".ear", ".jar", ".jar", ".rar", ".war", ""};

  protected WebLogicModuleType(int value) {
    super(value);
  }

  protected String[] getStringTable() {
    return NAMES;
  }

  public String getModuleExtension() {
    return EXTENSIONS[getValue()];
  }

  public String toString() {
    return NAMES[getValue()];
  }
}
