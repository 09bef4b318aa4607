// Stand-in for the application server's configuration bean of an SNMP trap destination.
package weblogic.management.configuration;

public interface SNMPTrapDestinationMBean {
  String getName();
  String getHost();
  int getPort();
  String getCommunity();
}
