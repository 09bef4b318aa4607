// Stand-in for the application server's configuration bean of a distributed JMS destination (one JNDI name over member destinations of several servers).
package weblogic.management.configuration;

public interface JMSDistributedDestinationMBean extends ConfigurationMBean {
  /** The JNDI name the resource is bound under. */
  String getJNDIName();
}
