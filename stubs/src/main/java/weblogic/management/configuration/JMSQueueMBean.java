// Stand-in for the application server's configuration bean of a JMS queue.
package weblogic.management.configuration;

public interface JMSQueueMBean extends JMSDestinationMBean {
  /** The JNDI name the resource is bound under. */
  String getJNDIName();
}
