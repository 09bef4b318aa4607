// Stand-in for the application server's configuration bean of another JMS provider whose
// destinations are bound in this server's JNDI tree.
package weblogic.management.configuration;

public interface ForeignJMSServerMBean extends ConfigurationMBean {
  ForeignJMSDestinationMBean[] getDestinations();
}
