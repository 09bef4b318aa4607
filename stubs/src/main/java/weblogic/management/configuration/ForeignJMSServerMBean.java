// Stand-in for the application server's configuration bean of another JMS provider whose
// destinations are bound in this server's JNDI tree.
package weblogic.management.configuration;

public interface ForeignJMSServerMBean extends ConfigurationMBean {
  ForeignJMSDestinationMBean[] getDestinations();

  /** The initial context factory of the other provider's JNDI tree. */
  String getInitialContextFactory();

  /** The URL of the other provider's JNDI tree. */
  String getConnectionURL();

  ForeignJMSConnectionFactoryMBean[] getConnectionFactories();
}
