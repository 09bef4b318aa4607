// Stand-in for the application server's configuration bean of one member queue of a distributed JMS queue.
package weblogic.management.configuration;

public interface JMSDistributedQueueMemberMBean extends ConfigurationMBean {
  /** The member's queue. */
  JMSQueueMBean getJMSQueue();
}
