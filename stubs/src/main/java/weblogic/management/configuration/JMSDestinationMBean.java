// Stand-in for the application server's configuration bean of a JMS destination (queue or topic)
// of a JMS server.
package weblogic.management.configuration;

public interface JMSDestinationMBean extends ConfigurationMBean {
  /** The JNDI name the destination is bound under. */
  String getJNDIName();
}
