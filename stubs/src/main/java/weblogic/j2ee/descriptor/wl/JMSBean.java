// Stand-in for the application server's descriptor bean of a JMS module: the queues it holds.
package weblogic.j2ee.descriptor.wl;

public interface JMSBean {
  QueueBean[] getQueues();
}
