package com.bea.wli.worklist.timer;

import java.util.Iterator;
import java.util.LinkedList;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jms.extensions.WLMessage;
import weblogic.jms.extensions.WLMessageProducer;

/**
 * This is a class for posting a message in the timer queue.
 *
 */
public class WorklistMessagePoster {

  /**
   * The JNDI name of the Queue Conecction Factory
   */
  private final String QUEUE_CONNECTION_FACTORY = "java:/comp/env/jms/WorklistQueueConnectionFactory";

  /**
   * The JNDI name of the Worklist Timer Queue
   */
  private final String WORKLIST_TIMER_QUEUE = "java:/comp/env/jms/WorklistTimerQueue";

  /**
   * Add a message to queue to wake up a task timer. If the delivery time is
   * before the current date, the time will never be triggered
   *
   * @param messageTimer The task that needs to be waken up
   * @throws JMSException if any exception occurs
   */
  public void postMessage(WorklistMessageTimer messageTimer) throws
      JMSException {
    QueueConnection qConnection = null;
    QueueSession qSession = null;
    try {
      getJndiContext();
      QueueConnectionFactory qConnectionFactory = getQueueConnectionFactory();
      // Create connection
      qConnection = qConnectionFactory.createQueueConnection();
      // The session is transacted, so the acknowledge mode argument has no effect on it.
      qSession = qConnection.createQueueSession(true, Session.AUTO_ACKNOWLEDGE);
      Queue queue = getQueue();
      // Create a timer message object
      WLMessage message = (WLMessage) qSession.createObjectMessage(messageTimer);
      // Create a queue sender
      QueueSender qSender = qSession.createSender(queue);
      // Use persistent delivery connection
      qSender.setDeliveryMode(DeliveryMode.PERSISTENT);

      // Add to queue the message that will wake up the task
      long interval = messageTimer._deliveryTime - System.currentTimeMillis();
      // Only a future delivery time is posted, delayed by the remaining interval. Example: a
      // delivery time 5000 ms from now gives a 5000 ms delay. A time at or before now sends
      // nothing and returns normally.
      if (interval > 0) {
        ((WLMessageProducer) qSender).setTimeToDeliver(interval);
        qSender.send(message);
      }
    }
    catch (NamingException ex) {
      // Naming failures are rethrown as JMSException carrying only the message text, so callers
      // handle a single exception type.
      throw new JMSException(ex.getMessage());
    }
    finally {
      // Close all the resources
      try {
        // Close failures are ignored, so an exception from the try block is the one that reaches
        // the caller. The session is closed before its connection.
        if (qSession != null)
          qSession.close();
      }
      catch (JMSException jmsException) {}
      try {
        if (qConnection != null)
          qConnection.close();
      }
      catch (JMSException jmsException) {}
    }
  }

  /**
   * Add to the queue a message requesting the removal of task listeners.
   *
   * @param messageListener Contains the task listeners to be removed
   * @throws JMSException if any exception occurs
   */
  public void postMessage(WorklistMessageListenerToRemove messageListener) throws
      JMSException {
    // Same lookup and connection steps as the timer post, but the message is sent immediately with
    // no delivery delay.
    QueueConnection qConnection = null;
    try {
      getJndiContext();
      QueueConnectionFactory qConnectionFactory = getQueueConnectionFactory();
      // Create connection
      qConnection = qConnectionFactory.createQueueConnection();
      QueueSession qSession = qConnection.createQueueSession(true, Session.AUTO_ACKNOWLEDGE);
      Queue queue = getQueue();
      // Create a listener message object
      WLMessage message = (WLMessage) qSession.createObjectMessage(messageListener);
      // Create a queue sender
      QueueSender qSender = qSession.createSender(queue);
      // Use persistent delivery connection
      qSender.setDeliveryMode(DeliveryMode.PERSISTENT);

      // Add to queue the message that will do remove the task listeners
      qSender.send(message);
    }
    catch (NamingException ex) {
      throw new JMSException(ex.getMessage());
    }
    finally {
      // Close all the resources
      try {
        if (qConnection != null)
          qConnection.close();
      }
      catch (JMSException jmsException) {}
    }
  }

  /**
   * Add to the queue a message requesting to archive or delete tasks.
   *
   * @param messageTasksToArchiveList Contains a list of tasks to be archived or deleted
   * @throws JMSException if any exception occurs
   */
  public void postMessage(LinkedList messageTasksToArchiveList) throws
      JMSException {
    // Sends every element of the list over one connection and one sender.
    QueueConnection qConnection = null;
    try {
      getJndiContext();
      QueueConnectionFactory qConnectionFactory = getQueueConnectionFactory();
      // Create connection
      qConnection = qConnectionFactory.createQueueConnection();
      QueueSession qSession = qConnection.createQueueSession(true, Session.AUTO_ACKNOWLEDGE);
      Queue queue = getQueue();
      // Create a queue sender
      QueueSender qSender = qSession.createSender(queue);
      // Use persistent delivery connection
      qSender.setDeliveryMode(DeliveryMode.PERSISTENT);

      // Add to the queue, one message per tasks to be archived or deleted
      Iterator messages = messageTasksToArchiveList.iterator();

      // Each list element becomes its own message, and an empty list sends nothing. Every element
      // must be a WorklistMessageTasksToArchive, or the cast throws ClassCastException.
      while (messages.hasNext()) {
        WorklistMessageTasksToArchive messageTasksToArchive = (
            WorklistMessageTasksToArchive) messages.next();
        // Create a list of tasks to archive or delete objects
        WLMessage message = (WLMessage) qSession.createObjectMessage(
            messageTasksToArchive);

        // Add to queue the message requesting to archive or delete tasks.
        qSender.send(message);
      }
    }
    catch (NamingException ex) {
      throw new JMSException(ex.getMessage());
    }
    finally {
      // Close all the resources
      try {
        if (qConnection != null)
          qConnection.close();
      }
      catch (JMSException jmsException) {}
    }
  }

  /**
   * The context, connection factory and queue are each looked up once and then cached on this
   * poster instance. Later posts reuse them, but every post opens and closes its own connection.
   */
  protected InitialContext _jndiContext = null;

  private InitialContext getJndiContext() throws NamingException {
    // To reduce the initial lookup time the JndiContext is cached
    if (_jndiContext == null) {
      _jndiContext = new InitialContext();
    }
    return _jndiContext;
  }

  protected QueueConnectionFactory _queueConnectionFactory = null;

  private QueueConnectionFactory getQueueConnectionFactory() throws
      NamingException {
    if (_queueConnectionFactory == null) {
      _queueConnectionFactory = (QueueConnectionFactory)
          getJndiContext().lookup(QUEUE_CONNECTION_FACTORY);
    }
    return _queueConnectionFactory;
  }

  protected Queue _queue = null;

  private Queue getQueue() throws NamingException {
    if (_queue == null) {
      _queue = (Queue) getJndiContext().lookup(WORKLIST_TIMER_QUEUE);
    }
    return _queue;
  }

}
