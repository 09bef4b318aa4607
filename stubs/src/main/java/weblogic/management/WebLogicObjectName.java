// Stand-in for the application server's JMX object name of its management beans:
// "<domain>:Name=<name>,Type=<type>[,Location=<server>]". Configuration beans are those whose
// type is not a runtime type (a type ending in "Runtime"); only they keep cached attributes in
// the caching stubs.
package weblogic.management;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class WebLogicObjectName extends ObjectName {
  private static final long serialVersionUID = 1L;

  public WebLogicObjectName(String name) throws MalformedObjectNameException {
    super(name);
  }

  public WebLogicObjectName(String name, String type, String domain) throws MalformedObjectNameException {
    super(domain + ":Name=" + name + ",Type=" + type);
  }

  public WebLogicObjectName(String name, String type, String domain, String location)
      throws MalformedObjectNameException {
    super(domain + ":Name=" + name + ",Type=" + type + (location == null ? "" : ",Location=" + location));
  }

  public WebLogicObjectName(ObjectName name) throws MalformedObjectNameException {
    super(name.getCanonicalName());
  }

  public String getName() {
    return getKeyProperty("Name");
  }

  public String getType() {
    return getKeyProperty("Type");
  }

  public String getLocation() {
    return getKeyProperty("Location");
  }

  /** True for the name of a configuration bean: a name with a type that is not a runtime type. */
  public static boolean isConfig(ObjectName name) {
    if (name == null)
      return false;
    String type = name.getKeyProperty("Type");
    return type != null && !type.endsWith("Runtime");
  }

  /** The name with its key properties in canonical order. */
  public String getNormalizedToStringName() {
    return getCanonicalName();
  }
}
