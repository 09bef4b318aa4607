// Stand-in for the application server's configuration bean of a distributed JMS queue.
package weblogic.management.configuration;

public interface JMSDistributedQueueMBean extends JMSDistributedDestinationMBean {
  JMSDistributedQueueMemberMBean[] getMembers();
}
