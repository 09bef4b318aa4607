// Stand-in for the application server's configuration bean of a WTC local transaction-monitor access point: the name and network address by which remote transaction-monitor domains reach this server (weblogic.management.configuration.WTCLocalTuxDomMBean).
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface WTCLocalTuxDomMBean extends ConfigurationMBean {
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
}
