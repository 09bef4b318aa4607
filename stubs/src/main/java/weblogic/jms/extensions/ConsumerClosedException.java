// Stand-in for the application server's JMS notice that a message consumer was closed
// (weblogic.jms.extensions.ConsumerClosedException), sent to a session's exception listener.
package weblogic.jms.extensions;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;

public class ConsumerClosedException extends JMSException {
  private static final long serialVersionUID = 1L;

  private final transient MessageConsumer consumer;

  public ConsumerClosedException(MessageConsumer consumer, String reason) {
    super(reason);
    this.consumer = consumer;
  }

  /** The consumer that was closed. */
  public MessageConsumer getConsumer() {
    return consumer;
  }
}
