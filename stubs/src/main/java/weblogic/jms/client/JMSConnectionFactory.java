// Stand-in for the application server's JMS connection factory (weblogic.jms.client.JMSConnectionFactory),
// the kind a domain's JMS module binds in the naming tree, over a served broker's factory: the
// connections, sessions and producers are the broker's, and each producer is also the server's
// WLMessageProducer: a unit of order is the broker's message group (JMSXGroupID: the messages of one
// group are consumed one at a time, in send order), the time-to-deliver its delivery delay; each message
// sent carries the destinations' redelivery limit (JMS_BEA_RedeliveryLimit), as the server's JMS stamps it.
// Caller: the poller's PollEngine (001_com), which sends its tasks in units of order. The factory the
// naming tree holds is of this class (the JMS transport checks a queue through the domain's JMS module
// only behind a factory of the server's own).
package weblogic.jms.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;

import weblogic.jms.extensions.WLMessageProducer;

public class JMSConnectionFactory implements QueueConnectionFactory, TopicConnectionFactory {
  /** The broker's factory, answering as the server's: every interface it has, its producers WLMessageProducers. */
  public static ConnectionFactory wrap(ConnectionFactory broker, int redeliveryLimit) {
    return new JMSConnectionFactory((ConnectionFactory) wrap(broker, null, redeliveryLimit));
  }

  private final ConnectionFactory factory;

  private JMSConnectionFactory(ConnectionFactory factory) {
    this.factory = factory;
  }

  public Connection createConnection() throws JMSException {
    return factory.createConnection();
  }

  public Connection createConnection(String user, String password) throws JMSException {
    return factory.createConnection(user, password);
  }

  public QueueConnection createQueueConnection() throws JMSException {
    return ((QueueConnectionFactory) factory).createQueueConnection();
  }

  public QueueConnection createQueueConnection(String user, String password) throws JMSException {
    return ((QueueConnectionFactory) factory).createQueueConnection(user, password);
  }

  public TopicConnection createTopicConnection() throws JMSException {
    return ((TopicConnectionFactory) factory).createTopicConnection();
  }

  public TopicConnection createTopicConnection(String user, String password) throws JMSException {
    return ((TopicConnectionFactory) factory).createTopicConnection(user, password);
  }

  /**
   * Contexts are the broker's own and are not wrapped. Messages sent through them carry no
   * JMS_BEA_RedeliveryLimit and no unit of order, and their producers offer no time-to-deliver.
   */
  public JMSContext createContext() {
    return factory.createContext();
  }

  public JMSContext createContext(String user, String password) {
    return factory.createContext(user, password);
  }

  public JMSContext createContext(String user, String password, int sessionMode) {
    return factory.createContext(user, password, sessionMode);
  }

  public JMSContext createContext(int sessionMode) {
    return factory.createContext(sessionMode);
  }

  private static Object wrap(final Object target, final Class<?> extra, final int redeliveryLimit) {
    List<Class<?>> types = new ArrayList<Class<?>>();
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
      for (Class<?> i : c.getInterfaces())
        if (i.getName().startsWith("javax.jms.") && !types.contains(i))
          types.add(i);
    if (extra != null)
      types.add(extra);
    final String[] unitOfOrder = new String[1];
    return Proxy.newProxyInstance(JMSConnectionFactory.class.getClassLoader(), types.toArray(new Class<?>[0]), (p, m, a) -> {
      switch (m.getName()) {
        case "setUnitOfOrder": unitOfOrder[0] = (String) a[0]; return null;
        case "setTimeToDeliver": ((MessageProducer) target).setDeliveryDelay((Long) a[0]); return null;
        case "getTimeToDeliver": return ((MessageProducer) target).getDeliveryDelay();
        case "send":
        case "publish":
          for (Object o : a)
            if (o instanceof Message) {
              ((Message) o).setIntProperty("JMS_BEA_RedeliveryLimit", redeliveryLimit);
              if (unitOfOrder[0] != null)
                ((Message) o).setStringProperty("JMSXGroupID", unitOfOrder[0]);
            }
          break;
        default:
      }
      Object r;
      try {
        r = m.invoke(target, a);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      if (r instanceof MessageProducer)
        return wrap(r, WLMessageProducer.class, redeliveryLimit);
      // Only connections, sessions and producers get wrapped, and each proxy answers only
      // javax.jms interfaces, plus WLMessageProducer for producers. So casting a session to
      // WLSession, or a message it creates to WLMessage, fails here, while the server's own
      // sessions and messages are of those types.
      return r instanceof Connection || r instanceof Session ? wrap(r, null, redeliveryLimit) : r;
    });
  }
}
