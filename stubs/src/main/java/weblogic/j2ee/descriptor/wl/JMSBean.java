// Stand-in for the application server's descriptor bean of a JMS module: the queues it holds.
package weblogic.j2ee.descriptor.wl;

public interface JMSBean {
  QueueBean[] getQueues();

  TopicBean[] getTopics();

  UniformDistributedQueueBean[] getUniformDistributedQueues();

  UniformDistributedTopicBean[] getUniformDistributedTopics();

  /** The destination of that name in the module, or null. */
  QueueBean lookupQueue(String name);

  TopicBean lookupTopic(String name);

  UniformDistributedQueueBean lookupUniformDistributedQueue(String name);

  UniformDistributedTopicBean lookupUniformDistributedTopic(String name);

  /** Adds a destination of that name to the module and returns it. */
  QueueBean createQueue(String name);

  TopicBean createTopic(String name);

  UniformDistributedQueueBean createUniformDistributedQueue(String name);

  UniformDistributedTopicBean createUniformDistributedTopic(String name);
}
