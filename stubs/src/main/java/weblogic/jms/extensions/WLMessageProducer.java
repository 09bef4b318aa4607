// Stand-in for the application server's JMS producer extension (weblogic.jms.extensions.WLMessageProducer):
// a producer that can hold back the messages it sends for a time (time-to-deliver) and put them in a
// unit of order (messages of one unit are consumed one at a time, in send order).
package weblogic.jms.extensions;

import javax.jms.JMSException;
import javax.jms.MessageProducer;

public interface WLMessageProducer extends MessageProducer {

  /** Messages sent after this are delivered timeToDeliver milliseconds after they are sent (0: at once). */
  void setTimeToDeliver(long timeToDeliver) throws JMSException;

  long getTimeToDeliver() throws JMSException;

  /** Messages sent after this belong to the named unit of order (null: none). */
  void setUnitOfOrder(String unitOfOrder);
}
