// Stand-in for the application server's configuration bean of a JMS topic.
package weblogic.management.configuration;

public interface JMSTopicMBean extends JMSDestinationMBean {
  /** The JNDI name the resource is bound under. */
  String getJNDIName();
}
