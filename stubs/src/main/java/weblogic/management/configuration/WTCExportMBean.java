// Stand-in for the application server's configuration bean of a WTC export: a service of this server offered to the transaction monitor through a local access point, handled by a target class (weblogic.management.configuration.WTCExportMBean).
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface WTCExportMBean extends ConfigurationMBean {
  /** The name the service is known by in the transaction monitor. */
  String getResourceName();

  void setResourceName(String resourceName) throws InvalidAttributeValueException;

  /** The name of the service's implementation on this server. */
  String getRemoteName();

  void setRemoteName(String remoteName) throws InvalidAttributeValueException;

  void setLocalAccessPoint(String localAccessPoint) throws InvalidAttributeValueException;

  /** The class that serves the calls. */
  String getTargetClass();

  void setTargetClass(String targetClass) throws InvalidAttributeValueException;

  /** The application or jar that holds the target class. */
  String getTargetJar();

  void setTargetJar(String targetJar) throws InvalidAttributeValueException;
}
