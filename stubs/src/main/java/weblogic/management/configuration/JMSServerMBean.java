// Stand-in for the application server's configuration bean of a JMS server.
package weblogic.management.configuration;

public interface JMSServerMBean extends ConfigurationMBean {
  JMSDestinationMBean[] getDestinations();
  /** The servers the JMS server is deployed to. */
  TargetMBean[] getTargets();
}
