// Stand-in for the application server's configuration bean of a WTC import: a remote transaction-monitor service made callable through remote access points (weblogic.management.configuration.WTCImportMBean).
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface WTCImportMBean extends ConfigurationMBean {
  /** The name the service is called by on this server. */
  String getResourceName();

  void setResourceName(String resourceName) throws InvalidAttributeValueException;

  /** The name of the service in the remote domain. */
  String getRemoteName();

  void setRemoteName(String remoteName) throws InvalidAttributeValueException;

  /** The remote access points that offer the service, comma-separated, in failover order. */
  String getRemoteAccessPointList();

  void setRemoteAccessPointList(String list) throws InvalidAttributeValueException;

  /** The local access point through which the remote access points are reached. */
  void setLocalAccessPoint(String localAccessPoint) throws InvalidAttributeValueException;
}
