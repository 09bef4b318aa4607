// Stand-in for the application server's configuration bean of a WTC remote transaction-monitor access point: a remote transaction-monitor domain, its network address and the local access point it is reached through (weblogic.management.configuration.WTCRemoteTuxDomMBean).
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface WTCRemoteTuxDomMBean extends ConfigurationMBean {
  /** The access point's name. */
  String getAccessPoint();

  void setAccessPoint(String accessPoint) throws InvalidAttributeValueException;

  /** The name the access point is known by to the other domains. */
  String getAccessPointId();

  void setAccessPointId(String accessPointId) throws InvalidAttributeValueException;

  /** The network address, e.g. //host:port. */
  String getNWAddr();

  void setNWAddr(String nwAddr) throws InvalidAttributeValueException;

  /** When the connections are made, e.g. ON_STARTUP, ON_DEMAND. */
  void setConnectionPolicy(String policy) throws InvalidAttributeValueException;

  /** The local access point through which the remote domain is reached. */
  String getLocalAccessPoint();

  void setLocalAccessPoint(String localAccessPoint) throws InvalidAttributeValueException;
}
