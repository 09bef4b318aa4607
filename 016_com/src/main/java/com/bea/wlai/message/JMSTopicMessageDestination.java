package com.bea.wlai.message;

import com.bea.wlai.i18n.AILogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * A JMS topic destination that represents a topic provided by a JMS provider.
 *
 * JMSTopicMessageDestination can send messages to the destination and
 * manage TopicSubscription instances on the topic.
 */
public class JMSTopicMessageDestination extends JMSMessageDestination {
  /**
   * Whether the durable subscriber is enabled or not.  Default is false.
   */
  private boolean m_bIsDurableEnabled = false;

  /**
   * JMS TopicConnection to the JMS destination.
   */
  private transient TopicConnection t_topicConnection;

  /**
   * JMS Topic at the remote JMS server.
   */
  private transient Topic t_topic;

  /**
   * JMS TopicPublisher used to send a message to t_topic.
   */
  private transient TopicPublisher t_topicPublisher;

  /**
   * Set of subscriptions.
   */
  private transient HashSet t_setOfSubscriptions;


  /*** Constructors ***/

  /**
   * Creates a new JMSTopicMessageDestination instance with defaults.
   */
  public JMSTopicMessageDestination() {
    super();
  }

  /**
   * Creates a new JMSTopicMessageDestination instance with a generated ID.
   *
   * @param strJMSDestinationJNDIContext JNDI name for the topic
   * (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   */
  private JMSTopicMessageDestination(final String strJMSDestinationJNDIContext,
				     final String strJMSConnectionFactoryJNDIContext) {
    super(MessageDestination.createID(), 
	  strJMSDestinationJNDIContext,
	  strJMSConnectionFactoryJNDIContext, false);
  }

  /**
   * Creates a new JMSTopicMessageDestination instance.
   * <p>
   * ID recommended to use alphanumeric characters.
   *
   * @param strID ID name for this MessageDestination.
   * @param strJMSDestinationJNDIContext JNDI name for the topic
   * (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   */
  public JMSTopicMessageDestination(final String strID,
				     final String strJMSDestinationJNDIContext,
				     final String strJMSConnectionFactoryJNDIContext) {
    super(strID, 
	  strJMSDestinationJNDIContext,
	  strJMSConnectionFactoryJNDIContext, false);
  }

  /**
   * Creates a new JMSTopicMessageDestination instance.
   * <p>
   * ID recommended to use alphanumeric characters.
   *
   * @param strID ID name for this MessageDestination.
   * @param strJMSDestinationJNDIContext JNDI name for the topic
   * (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   * @param bTransacted Whether to use transacted session to send a message.
   */
  public JMSTopicMessageDestination(final String strID,
				     final String strJMSDestinationJNDIContext,
				     final String strJMSConnectionFactoryJNDIContext,
				     final boolean bTransacted) {
    super(strID, 
	  strJMSDestinationJNDIContext,
	  strJMSConnectionFactoryJNDIContext, bTransacted);
  }


  /**
   * Creates a new JMSTopicMessageDestination instance.
   * <p>
   * ID recommended to use alphanumeric characters.
   *
   * @param strID ID name for this MessageDestination.
   * @param strJMSDestinationJNDIContext JNDI name for the topic
   * (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   * @param msgProps MessageDestination specific message properties
   * to be applied to the message before sending.
   */
  public JMSTopicMessageDestination(final String strID,
				     final String strJMSDestinationJNDIContext,
				     final String strJMSConnectionFactoryJNDIContext,
				     final Map msgProps) {
    super(strID, 
	  strJMSDestinationJNDIContext,
	  strJMSConnectionFactoryJNDIContext, false, msgProps);
  }

  /**
   * Creates a new JMSTopicMessageDestination instance.
   * <p>
   * ID recommended to use alphanumeric characters.
   *
   * @param strID ID name for this MessageDestination.
   * @param strJMSDestinationJNDIContext JNDI name for the topic
   * (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   * @param bTransacted Whether to use transacted session to send a message.
   * @param msgProps MessageDestination specific message properties
   * to be applied to the message before sending.
   */
  public JMSTopicMessageDestination(final String strID,
				     final String strJMSDestinationJNDIContext,
				     final String strJMSConnectionFactoryJNDIContext,
				     final boolean bTransacted,
				     final Map msgProps) {
    super(strID, 
	  strJMSDestinationJNDIContext,
	  strJMSConnectionFactoryJNDIContext, bTransacted, msgProps);
  }

  /**
   * Creates a new JMSTopicMessageDestination instance.
   * <p>
   * ID recommended to use alphanumeric characters.
   *
   * @param strID ID name for this MessageDestination.
   * @param strJMSDestinationJNDIContext JNDI name for the topic
   * (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   * @param bTransacted Whether to use transacted session to send a message.
   * @param msgProps MessageDestination specific message properties
   * to be applied to the message before sending.
   * @param jndiEnv Environment to use for javax.naming.InitialContext.
   * If null, the environment properties must be in jndi.properties.
   */
  public JMSTopicMessageDestination(final String strID,
				     final String strJMSDestinationJNDIContext,
				     final String strJMSConnectionFactoryJNDIContext,
				     final boolean bTransacted,
				     final Map msgProps,
				     final Hashtable jndiEnv) {
    super(strID, 
	  strJMSDestinationJNDIContext,
	  strJMSConnectionFactoryJNDIContext, bTransacted, msgProps, jndiEnv);
  }

  /**
   * Creates a new JMSTopicMessageDestination instance.
   *
   * @param strID ID name for this MessageDestination.
   * @param topic JMS topic (destination), can't be null.
   * @param strJMSConnectionFactoryJNDIContext JNDI name for the topic connection
   *	factory, can't be null.
   * @param bTransacted Whether to use transacted session to send a message.
   * @param msgProps MessageDestination specific message properties
   * to be applied to the message before sending.
   * @param jndiEnv Environment to use for javax.naming.InitialContext.
   * If null, the environment properties must be in jndi.properties.
   */
  public JMSTopicMessageDestination(final String strID,
				     final Topic topic,
				     final String strJMSConnectionFactoryJNDIContext,
				     final boolean bTransacted,
				     final Map msgProps,
				     final Hashtable jndiEnv) {
    // The JNDI context is opened here when jndiEnv is non-null, so a bad environment fails before
    // the topic is checked.
    super(strID, jndiEnv);
    if (topic == null) {
      throw new IllegalArgumentException(AILogger.msg450413Loggable().getMessageText());
    }
    try {
      m_strJMSDestinationName   = topic.getTopicName();
      // With no JNDI name, getTopic re-resolves this destination by name from the session whenever
      // t_topic has been cleared.
      m_strJMSDestinationJNDIContext = null;
    }
    catch (final JMSException jms) {
      throw new MessageDestinationException(AILogger.msg450414Loggable(jms).getMessageText(), jms);
    }
    m_strJMSConnectionFactoryJNDIContext  = strJMSConnectionFactoryJNDIContext;
    // Caching the given Topic lets getTopic return it without a JNDI lookup or a session.
    t_topic     = topic;
    m_bTransacted = bTransacted;
    m_msgProps    = msgProps;
  }

  /*** Public Methods ***/

  /**
   * Enables durable subscriptions for this destination.  When enabled,
   * the client ID of the topic connection is set to the ID of this
   * destination, and subscriptions with a durable ID may be added.
   */
  public void enableDurableSubscriber() {
    // Only read when initSession opens a connection and when a durable subscription is added; an
    // already open connection keeps its client ID.
    m_bIsDurableEnabled = true;
  }

  /**
   * Returns whether the durable subscriber is enabled or not.
   * The default value of durable subscriber is false, unless
   * enableDurableSubscriber() is called to enable the durable subscriber.
   *
   * @return boolean Returns whether the durable subscriber is enabled or not.
   * @see #enableDurableSubscriber()
   */
  public boolean isDurableSubscriberEnabled() {
    return m_bIsDurableEnabled;
  }

  /**
   * Returns the destination type.
   *
   * @return String "Topic".
   */
  public String getJMSDestinationType() {
    return "Topic";
  }

  /**
   * Resets the JNDI context for message destination.  The message is
   * sent to the new destination after the reset call.
   * <p>
   * Synchronized with sendMessage method to guarantee that no message
   * is sent to a wrong topic when the JNDI context is updated.
   * <p>
   *
   * @param strJMSDestinationJNDIContext JNDI name for the JMS topic (destination), can't be null.
   * @throws IllegalArgumentException if strJMSDestinationJNDIContext string is null.
   * @see #getTopic()
   */
  synchronized public void resetDestinationJNDIContext(final String strJMSDestinationJNDIContext) {
    // Null is rejected before any field changes, so a failed call leaves the current topic in
    // place.
    if (strJMSDestinationJNDIContext == null) {
      throw new IllegalArgumentException(AILogger.msg450415Loggable().getMessageText());
    }
    // Only one of the JNDI name and the topic name drives getTopic; clearing the name forces the
    // JNDI lookup path.
    m_strJMSDestinationJNDIContext = strJMSDestinationJNDIContext;
    m_strJMSDestinationName        = null;
    resetDestinationResources();
  }

  /**
   * Resets the JMS Topic destination name.  TopicPublisher is automatically recreated
   * and reuses the same TopicSession.
   * <p>
   * Synchronized with sendMessage method to guarantee that no message
   * is sent to a wrong topic when the name is updated.
   * <p>
   *
   * @param strJMSDestinationName JMS topic (destination) to send a message(s), can't
   * be null.  The topic is created from the session using this name.
   * @throws IllegalArgumentException if a null destination name is specified.
   */
  synchronized public void resetDestinationName(final String strJMSDestinationName) {
    if (strJMSDestinationName == null) {
      throw new IllegalArgumentException(AILogger.msg450416Loggable().getMessageText());
    }
    // Clearing the JNDI name makes getTopic call createTopic with the new name instead of a
    // lookup.
    m_strJMSDestinationJNDIContext = null;
    m_strJMSDestinationName        = strJMSDestinationName;
    resetDestinationResources();
  }

  /**
   * Resets the JMS Topic and TopicPublisher after the destination name has changed.
   * When a JMS topic destination name (JNDI/actual) is updated by a user,
   * this method cleans up the previous resources.
   */
  protected void resetDestinationResources() {
    // t_topic must be cleared before getTopic, or the old cached topic would come back.
    t_topic         = null;
    // The new topic is resolved before anything is torn down, so if resolution throws, the old
    // publisher and subscriptions stay as they were.
    final Topic topicNew = getTopic();
    // TopicPublisher must be recreated for the new destination
    if (t_topicPublisher != null) {
      try {
        t_topicPublisher.close();
      }
      catch (final Exception exc) {
      }
      // The next sendMessage creates a publisher for the new topic through getTopicPublisher.
      t_topicPublisher = null;
    } // end if
    // Reinstall the subscriptions on the new topic.
    if (t_setOfSubscriptions != null) {
      final TopicSession topicSession = (TopicSession)getSession();
      TopicSubscription sub = null;
      for (final Iterator i = t_setOfSubscriptions.iterator(); i.hasNext(); ) {
        sub = (TopicSubscription)i.next();
        // Each subscription is moved by unsubscribing it from the current session and subscribing
        // it again on the new topic.
        sub.unsubscribe(topicSession);
        sub.subscribe(topicNew, topicSession);
      } // end for
    } // end if
  }

  /**
   * Sends a message to an internal topic (destination).
   * <p>
   * The TopicPublisher is set up during the first invocation
   * of this method.
   * <p>
   * Note: When multiple threads are sending Message(s) into a
   * single destination, the sends are serialized.
   * <p>
   *
   * @param msg Message to be sent; if null, nothing is sent.
   * @param msgProps MessageDestination specific message properties
   * to be applied to the message before sending.<p>
   */
  synchronized public void sendMessage(final Message msg, final HashMap msgProps) {
    // If no message, just return.
    if (msg == null) {
      // Returning before getTopicPublisher means a null message never opens a connection or
      // session.
      return;
    }

    // Creates the publisher if it does not exist yet.
    final TopicPublisher topicPublisher = getTopicPublisher();

    // The publisher is obtained first, so a connection or lookup failure throws before the message
    // is modified.
    applyMessageProperties(msg, msgProps);

    try {
      topicPublisher.publish(msg);
    }
    catch (final JMSException jms) {
      // The checked JMSException becomes an unchecked MessageDestinationException. String.valueOf
      // prints a null name as "null".
      throw new MessageDestinationException(
                                            AILogger.msg450417Loggable
                                            (String.valueOf(toString()), String.valueOf(msg), 
                                             String.valueOf(m_strJMSDestinationName), 
                                             String.valueOf(m_strJMSDestinationJNDIContext), jms).getMessageText(),
                                            jms);
    }
  }

  /**
   * Terminates the JMS TopicSession for this JMSTopicMessageDestination
   * instance.
   */
  synchronized public void close() {
    // Close TopicPublisher and TopicSession.
    if (t_topicPublisher != null) {
      // Close failures are ignored so the rest of the teardown still runs. The order is publisher,
      // subscriptions, session, connection, and then the JNDI context.
      try {
        t_topicPublisher.close();
      }
      catch (final Throwable thr) {
      }
      t_topicPublisher = null;
    } // end if

    if (t_session != null) {
      // Subscriptions are closed while the session that created them is still open. The set is
      // discarded only on this path; if there is no session, it is kept.
      if (t_setOfSubscriptions != null) {
        try {
          for (final Iterator i = t_setOfSubscriptions.iterator(); i.hasNext(); ) {
            // Each element comes from the set, so the membership check in inactivateSubscription
            // always passes.
            inactivateSubscription((TopicSubscription)i.next());
          } // end for
        }
        catch (final Throwable thr) {
        }
        t_setOfSubscriptions.clear();
        t_setOfSubscriptions = null;
      } // end if
      // Close the session.
      try {
        t_session.close();
      }
      catch (final Throwable thr) {
      }
      t_session = null;
    } // end if

    if (t_topicConnection != null) {
      try {
        // The connection is stopped before it is closed so delivery halts first. Each call gets
        // its own try, so a failed stop does not skip the close.
        t_topicConnection.stop();
      }
      catch (final Throwable thr) {
      }
      try {
        t_topicConnection.close();
      }
      catch (final Throwable thr) {
      }
      t_topicConnection = null;
    } // end if

    // Close the JNDI context used by this instance.
    closeJNDIContext();
  } // end of close()

  /**
   * Restores connection to the JMS topic (destination) when it
   * experiences JMSException.  The publisher, session and connection
   * are closed and recreated, and all subscriptions are reactivated
   * over the new session.
   *
   * @param jms JMSException during the connection
   * to a JMS topic.
   */
  synchronized protected void onJMSException(final JMSException jms) {
    // The teardown is the same as in close(), except that t_setOfSubscriptions is kept so the
    // subscriptions can be reactivated afterwards.
    if (t_topicPublisher != null) {
      try {
        t_topicPublisher.close();
      }
      catch (final Throwable thr) {
      }
      t_topicPublisher = null;
    } // end if

    if (t_session != null) {
      if (t_setOfSubscriptions != null) {
        // Inactivate all the subscriptions before the session is closed.
        try {
          for (final Iterator i = t_setOfSubscriptions.iterator(); i.hasNext(); ) {
            inactivateSubscription((TopicSubscription)i.next());
          } // end for
        }
        catch (final Throwable thr) {
        }
      } // end if
      // Close the session.
      try {
        t_session.close();
      }
      catch (final Throwable thr) {
      }
      t_session = null;
    } // end if

    if (t_topicConnection != null) {
      try {
        t_topicConnection.stop();
      }
      catch (final Throwable thr) {
      }
      try {
        t_topicConnection.close();
      }
      catch (final Throwable thr) {
      }
      t_topicConnection = null;
    } // end if

    // Close the JNDI context used by this instance.
    closeJNDIContext();
    // Reopen the topic connection immediately.
    getTopicPublisher();
    // Reactivate subscriptions.
    if (t_setOfSubscriptions != null) {
      // Reactivate the subscriptions over the newly created session.
      for (final Iterator i = t_setOfSubscriptions.iterator(); i.hasNext(); ) {
        // Every subscription is reactivated on the new session, including any that were inactive
        // before the exception.
        activateSubscription((TopicSubscription)i.next());
      } // end for
    } // end if
  }


  final synchronized protected void onMessageConsumerClosed(final MessageConsumer mc) {
    // No subscriptions have been added, so there is nothing to match.
    if (t_setOfSubscriptions == null) {
      return;
    }
    // Identify the subscription by its MessageConsumer and resubscribe it.
    TopicSubscription sub = null;
    for (final Iterator i = t_setOfSubscriptions.iterator(); i.hasNext(); ) {
      final TopicSubscription topicSub = (TopicSubscription)i.next();
      // Only the first subscription whose subscriber equals mc is handled. An unknown consumer is
      // ignored.
      if (mc.equals(topicSub.getSubscriber())) {
        sub = topicSub;
        break;
      } // end if
    } // end for
    if (sub != null) {
      // Close the old subscriber and get a new one.
      sub.closeSubscriber();
      sub.subscribe(getTopic(), (TopicSession)getSession());
    } // end if
  }

  /*** Subscription Support ***/

  /**
   * Adds a subscriber to this JMSTopicMessageDestination instance.
   * @param sub TopicSubscription to be added for this JMSTopicMessageDestination
   * instance.  If a subscription with a durable ID is added while
   * durable subscribers are not enabled, a MessageDestinationException
   * is thrown and the subscription will not be activated.
   */
  synchronized public void addSubscription(TopicSubscription sub) {
    if (t_setOfSubscriptions == null) {
      // The set is created lazily on the first add. Membership uses TopicSubscription equality, so
      // an equal subscription counts as a duplicate.
      t_setOfSubscriptions = new HashSet(20);
    }
    // A duplicate is ignored silently and is not subscribed a second time.
    if (t_setOfSubscriptions.contains(sub) == false) {
      // A durable subscription is refused unless enableDurableSubscriber was called first, because
      // the connection's client ID is set only in that case.
      if (sub.getDurableID() != null && m_bIsDurableEnabled == false) {
        throw new MessageDestinationException(
				AILogger.msg450418Loggable
				(String.valueOf(toString())).getMessageText());
      }
      // The subscription is added to the set only after subscribe succeeds, so a failed subscribe
      // leaves it unregistered.
      sub.subscribe(getTopic(), (TopicSession)getSession());
      t_setOfSubscriptions.add(sub);
    }
  }

  /**
   * Removes a subscriber from this JMSTopicMessageDestination instance
   * and unsubscribes it.
   * @param sub TopicSubscription to be removed.
   */
  synchronized public void removeSubscription(TopicSubscription sub) {
    if (t_setOfSubscriptions != null) {
      // Do not call unsubscribe unless this subscription was registered.
      if (t_setOfSubscriptions.remove(sub)) {
	// Unlike inactivateSubscription, this also drops the subscription from the set, so later
	// reconnects or topic changes skip it.
	sub.unsubscribe((TopicSession)getSession());
      }
    }
  }

  /**
   * Deactivates a subscription by closing the message consumer
   * associated with the subscription.
   *
   * @param  sub       A subscription to be deactivated<br>
   * The subscription must be added to the destination via addSubscription().
   *
   * @exception IllegalArgumentException if sub is null or is not found
   * for this JMSTopicMessageDestination instance.
   * @see #addSubscription
   */
  synchronized public void inactivateSubscription(
                                                  TopicSubscription sub
                                                  ) throws IllegalArgumentException {
    if (sub == null) {
      throw new IllegalArgumentException(AILogger.msg450419Loggable().getMessageText());
    }
    if (t_setOfSubscriptions == null ||
        !t_setOfSubscriptions.contains(sub)) {
      throw new IllegalArgumentException(
                                         AILogger.msg450420Loggable
                                         (String.valueOf(sub), String.valueOf(toString()))
                                         .getMessageText());
    }
    // The subscription stays in the set, so onJMSException and activateSubscription can reopen it.
    sub.closeSubscriber();
  }

  /**
   * Resubscribes a subscription to the JMS topic for incoming messages.
   *
   * @param  sub       A subscription to be activated<br>
   * The subscription must be added to the destination via addSubscription().
   *
   * @exception IllegalArgumentException if sub is null or {@link TopicSubscription}
   * is not found
   * for this JMSTopicMessageDestination instance.
   * @see #addSubscription
   */
  synchronized public void activateSubscription(
                                                TopicSubscription sub
                                                ) throws IllegalArgumentException {
    if (sub == null) {
      throw new IllegalArgumentException(AILogger.msg450421Loggable().getMessageText());
    }
    if (t_setOfSubscriptions == null ||
        !t_setOfSubscriptions.contains(sub)) {
      throw new IllegalArgumentException(
                                         AILogger.msg450420Loggable
                                         (String.valueOf(sub), String.valueOf(toString()))
                                         .getMessageText());
    }
    // The subscription is subscribed on the currently resolved topic and session; a topic change
    // since it was added is picked up here.
    sub.subscribe(getTopic(), (TopicSession)getSession());
  }

  /*** Private Methods ***/

  /**
   * Returns TopicPublisher associated with the assigned JMS topic destination,
   * creating it from the current TopicSession if needed.
   *
   * @return TopicPublisher assigned to this JMS topic (destination).
   */
  private final TopicPublisher getTopicPublisher() {
    if (t_topicPublisher == null) {
      // The session is obtained before getTopic, which on the name path also needs it.
      final TopicSession topicSession = (TopicSession)getSession();
      try {
        // The publisher is created once and reused until close, a reset, or a JMS exception clears
        // it.
        t_topicPublisher = topicSession.createPublisher(getTopic());
      }
      catch (final JMSException jms) {
        throw new MessageDestinationException(
					AILogger.msg450422Loggable
					(String.valueOf(toString()), String.valueOf(m_strJMSDestinationName),
					 String.valueOf(m_strJMSDestinationJNDIContext),
					 String.valueOf(topicSession), jms)
					.getMessageText(),
					    jms);
      }
    }
    return t_topicPublisher;
  }

  /**
   * Returns JMS Topic destination assigned.
   * The Topic is looked up via JNDI if a JNDI name is set; otherwise
   * it is created from the TopicSession using the destination name.
   *
   * @return Topic assigned to this JMS topic (destination).
   */
  public Topic getTopic() {
    if (t_topic == null) {
      // The JNDI context is opened on both paths, including the one that only uses the session.
      final Context context = getJNDIContext();
      if (m_strJMSDestinationJNDIContext != null) {
        try {
          t_topic         = (Topic)context.lookup(m_strJMSDestinationJNDIContext);
          // Set actual topic name for debugging purpose.
          m_strJMSDestinationName = t_topic.getTopicName();
        }
        catch (final NamingException ne) {
          throw new MessageDestinationException(
					AILogger.msg450423Loggable
					(String.valueOf(toString()), String.valueOf(m_strJMSDestinationJNDIContext), ne)
					.getMessageText(),
					    ne);
        }
        catch (final JMSException jms) {
          throw new MessageDestinationException(
					AILogger.msg450424Loggable(String.valueOf(toString()), jms)
					.getMessageText(),
					    jms);
        }
      } // end if
      else {
        final TopicSession topicSession = (TopicSession)getSession();

        try {
          // This path is used when a Topic was passed to the constructor or resetDestinationName
          // was called.
          t_topic = topicSession.createTopic(m_strJMSDestinationName);
        }
        catch (final JMSException jms) {
          throw new MessageDestinationException(
					AILogger.msg450425Loggable
					(String.valueOf(toString()), String.valueOf(m_strJMSDestinationName), String.valueOf(topicSession), jms)
					.getMessageText(),
					    jms);
        }
      } // end else
    } // end if
    return t_topic;
  } // end of getTopic()

  /**
   * Creates a TopicSession object from TopicConnection object
   * obtained from the TopicConnectionFactory.
   * If there is an error, it throws a RuntimeException.
   * A newly created session is stored to TopicSession t_session.
   *
   * <p>
   * The TopicConnectionFactory is looked up with
   * the connection factory JNDI name set for this instance of
   * JMSTopicMessageDestination.  The connection factory is used to obtain a
   * TopicConnection.  Then, TopicSession is opened to handle JMS topic
   * (destination) messaging.
   */
  protected final void initSession() {
    final Context context = getJNDIContext();
    final TopicConnectionFactory tcf;
    try {
      tcf = (TopicConnectionFactory)context.lookup(m_strJMSConnectionFactoryJNDIContext);

      try {
        // The connection's exception listener is this object, which is how JMS connection failures
        // reach this destination.
        t_topicConnection = tcf.createTopicConnection();
        t_topicConnection.setExceptionListener(this);
        if (m_bIsDurableEnabled) {
          try {
            // The destination ID is the client ID, so durable subscriptions are tied to it. An
            // IllegalStateException is swallowed, and the connection keeps the client ID it
            // already has.
            t_topicConnection.setClientID(getID());
          }
          catch (final  javax.jms.IllegalStateException ill) {
            // The client ID cannot be set anymore; ignore.
          }
        }
        try {
          // m_bTransacted and m_iAcknowledgeMode are passed to createTopicSession unchanged.
          t_session = t_topicConnection.createTopicSession(m_bTransacted, m_iAcknowledgeMode);

          try {
            // Start is called after the session exists; a topic connection does not deliver
            // messages to subscribers until it is started.
            t_topicConnection.start();
          }
          catch (final JMSException jms) {
            // MessageDestinationException is unchecked, so it passes through the outer
            // JMSException handlers unchanged. Each stage therefore reports its own message.
            throw new MessageDestinationException(
					AILogger.msg450426Loggable
					(String.valueOf(toString()), String.valueOf(t_topicConnection), jms)
					.getMessageText(),
                                            jms);
          }
        }
        catch (final JMSException jms) {
          throw new MessageDestinationException(
					AILogger.msg450427Loggable
					(String.valueOf(toString()), String.valueOf(t_topicConnection), jms)
					.getMessageText(),
                                            jms);
        }
      }
      catch (final JMSException jms) {
        throw new MessageDestinationException(
					AILogger.msg450428Loggable
					(String.valueOf(toString()), String.valueOf(tcf), String.valueOf(m_strJMSConnectionFactoryJNDIContext), jms)
					.getMessageText(),
                                            jms);
      }
    }
    catch (final  NamingException ne) {
      throw new MessageDestinationException(
					AILogger.msg450412Loggable(String.valueOf(toString()), String.valueOf(m_strJMSConnectionFactoryJNDIContext), ne).getMessageText(),
                                            ne);
    }
  }
} // end of class JMSTopicMessageDestination
