// Stand-in for the application server's weblogic.jms.common.DestinationImpl: a queue or topic of
// the server's own JMS implementation. Its name has the form "module!destination" and it knows the
// JMS server that hosts it.
package weblogic.jms.common;

import javax.jms.Queue;
import javax.jms.Topic;

public class DestinationImpl implements Queue, Topic {
  private final String name;
  private final String serverName;
  private final boolean queue;

  public DestinationImpl(String name, String serverName, boolean queue) {
    this.name = name;
    this.serverName = serverName;
    this.queue = queue;
  }

  public String getName() {
    return name;
  }

  /** The JMS server hosting the destination. */
  public String getServerName() {
    return serverName;
  }

  public boolean isQueue() {
    return queue;
  }

  public String getQueueName() {
    return name;
  }

  public String getTopicName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
