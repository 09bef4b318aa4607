// Stand-in for the application server's configuration bean of an SNMP agent deployed to servers.
package weblogic.management.configuration;

public interface SNMPAgentDeploymentMBean {
  String getName();
  boolean isEnabled();
  SNMPTrapDestinationMBean[] getSNMPTrapDestinations();
}
