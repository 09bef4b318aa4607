// Stand-in for the application server's JMS message extension (weblogic.jms.extensions.WLMessage).
package weblogic.jms.extensions;

import javax.jms.JMSException;
import javax.jms.Message;

public interface WLMessage extends Message {

  /** How many times the message is redelivered before it goes to the error destination (-1: no limit). */
  int getJMSRedeliveryLimit() throws JMSException;
}
