// Stand-in for the application server's configuration bean of the domain SNMP agent.
package weblogic.management.configuration;

public interface SNMPAgentMBean {
  boolean isEnabled();
  SNMPTrapDestinationMBean[] getSNMPTrapDestinations();
}
