package com.bea.wlai.message;

import com.bea.wlai.i18n.AILogger;

import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * Representation of a subscription to a JMS topic.
 */
public class TopicSubscription 
{
  private MessageListener m_msgListener;
  private String m_strDurableID;
  private String m_strSelector;
  private int m_iHashCode;
  private TopicSubscriber m_topicSubscriber;
  private String m_strTopicName;
  
  private boolean m_bNoLocal = false;
  
  /**
   * Constructs a new subscription for a subscriber.
   * 
   * @param msgListener the MessageListener associated with the subscription.
   * @param strDurableID a String representing a unique ID for the subscription, or null.
   * @param strSelector the selector to be used to filter out messages of interest.
   */
  public TopicSubscription(
    MessageListener msgListener, 
    String strDurableID,
    String strSelector) 
  {
    // A null listener is rejected before any field is set. subscribe() hands the listener to the
    // JMS subscriber, and the hash code is built from its class name.
    if (msgListener == null) 
    {
      throw new IllegalArgumentException(
        AILogger.msg450401Loggable().getMessageText());
    }

    // the message listener must be non-null
    m_msgListener = msgListener;

    // if the supplied durable subscriber ID is empty or null, set to null.
    m_strDurableID = 
      (strDurableID != null && strDurableID.length() > 0) ? strDurableID : null;
    
    // if the supplied selector is empty or null, set to null.
    m_strSelector = 
      (strSelector != null && strSelector.length() > 0) ? strSelector : null;

    // precompute hashcode for efficient matching
    StringBuffer sb = new StringBuffer(m_msgListener.getClass().getName());
    // Empty strings were already turned into null above, so "" and null hash alike. StringBuffer
    // appends a null String as the text "null". For example, listener class a.L with no durable ID
    // and selector "x=1" hashes the string "a.Lnullx=1". Only the listener's class name is used,
    // so two listeners of the same class with the same ID and selector share a hash code while
    // equals() still tells them apart.
    sb.append(m_strDurableID).append(m_strSelector);
    m_iHashCode = sb.toString().hashCode();
    
    // subscriber doesn't have a valid value yet
    m_topicSubscriber = null;
    m_strTopicName = null;
  }

  /**
   * Specify that messages with the same connection as this subscriber
   * will be excluded from the subscription.
   */
  public void setNoLocal(boolean bNoLocal)
  {
    // Takes effect only at the next subscribe(), and only for a durable subscription that has a
    // selector. The non-durable path always passes false.
    m_bNoLocal = bNoLocal;
  }
  
  /**
   * Returns the MessageListener associated with this subscription.
   */
  public MessageListener getMessageListener()
  {
    return m_msgListener;
  }

  /**
   * Returns the durable subscriber ID associated with this subscription.
   */
  public String getDurableID()
  {
    return m_strDurableID;
  }
  
  /**
   * Returns the selector for this subscription.
   */
  public String getMessageSelector()
  {
    return m_strSelector;
  }
  
  /**
   * Package-level access to the topic subscriber
   * @return The TopicSubscriber instance associated with this subscription,
   * 			 or null if not subscribed
   */
  TopicSubscriber getSubscriber()
  {
    return m_topicSubscriber;
  }
  
  /**
   * Subscribes this subscription to a given Topic.
   * @param topic The Topic to which we are subscribing
   * @param topicSession the Topic session to use.
   */
  synchronized void subscribe(Topic topic, TopicSession topicSession)
  {
    // close any exsting subscriber
    closeSubscriber();
    
    
    // A non-null durable ID is the only thing that makes this a durable subscription.
    if (m_strDurableID != null)
    {
      // durable subscription
      try
      {
    	System.out.println("** Creating a durable subscription with subscriber ID '" + m_strDurableID + "'" );
        if (m_strSelector != null)
        {
          m_topicSubscriber = 
            topicSession
              .createDurableSubscriber(topic, m_strDurableID, m_strSelector, m_bNoLocal);
        }
        else
        {
          m_topicSubscriber = 
            topicSession
              .createDurableSubscriber(topic, m_strDurableID);        
        }
        // The topic name is recorded only after the subscriber exists. toString() reports it while
        // the subscriber is non-null.
        m_strTopicName = topic.getTopicName();        
      }
      catch (JMSException jms)
      {
        // closeSubscriber() already cleared the subscriber, so after this failure the subscription
        // reads as not subscribed.
        throw new MessageDestinationException(
          AILogger.msg450436Loggable(
            ""+this, 
            ""+m_strDurableID, 
            ""+topic, 
            ""+m_strSelector, 
            ""+jms.getMessage(), 
            jms).getMessageText(), 
          jms);
      }
    }
    else
    {
      // non-durable subscription
      try
      {
        if (m_strSelector != null)
        {
          m_topicSubscriber = topicSession.createSubscriber(topic, m_strSelector, false);
        }
        else
        {
          m_topicSubscriber = topicSession.createSubscriber(topic);
        }
        m_strTopicName = topic.getTopicName();
      }
      catch (JMSException jms)
      {
        throw new MessageDestinationException(
          AILogger.msg450437Loggable(
            ""+this, ""+topic, ""+m_strSelector, ""+jms.getMessage(), jms).getMessageText(), 
          jms);
      }
    }
    
    // Reached only when a subscriber was created, because both creation branches throw on failure.
    // If this step fails, the new subscriber stays open and assigned.
    try
    {
      // set message listener appropriately
      m_topicSubscriber.setMessageListener(m_msgListener);
    }
    catch (JMSException jms)
    {
      throw new MessageDestinationException(
        AILogger.msg450438Loggable(
          ""+this, ""+m_msgListener, ""+m_topicSubscriber, ""+topic, ""+jms.getMessage(), jms).getMessageText(), 
        jms);      
    }
  }
  
  /**
   * Unsubscribes this subscription from a Topic.
   * @param topicSession the Topic session to use.
   */
  synchronized void unsubscribe(TopicSession topicSession)
  {
    // close existing subscriber
    closeSubscriber();

    // Closing alone keeps a durable subscription on the provider; unsubscribe() deletes it. JMS
    // does not allow deleting a durable subscription while a subscriber on it is active, so the
    // subscriber must be closed first.
    if (m_strDurableID != null)
    {
      System.out.println("** Unsubscribing a durable subscription with subscriber ID '" + m_strDurableID + "'" );
      // if we have a durable subscription, unsubscribe
      try
      {
        // Errors are swallowed, so unsubscribing an ID the provider does not know about has no
        // visible effect.
        topicSession.unsubscribe(m_strDurableID);
      }
      catch (JMSException jms)
      {
      	// ignore exception
      }
    }
  }
  
  /**
   * Closes the existing subscription, if any.
   */
  synchronized void closeSubscriber()
  {
    if (m_topicSubscriber != null)
    {
      try
      {
        m_topicSubscriber.close();
      }
      catch (JMSException jms)
      {
        // ignored
      }
      // Both fields are cleared even if close() threw, so afterwards the subscription always reads
      // as not subscribed.
      m_topicSubscriber = null;
      m_strTopicName = null;
    }
  }

  /**
   * Returns a string representation of this subscription.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("TopicSubscription (");
    sb.append(m_iHashCode).append(") ");
    if (m_strDurableID != null)
    {
      sb.append("durable ID:").append(m_strDurableID).append(", ");
    }
    if (m_strSelector != null)
    {
      sb.append("selector:").append(m_strSelector).append(", ");
    }
    if (m_msgListener != null)
    {
      sb.append("listener:").append(m_msgListener).append(", ");
    }
    sb.append("status:");
    if (m_topicSubscriber != null)
    {
      sb.append("subscribed to ").append(m_strTopicName);
    }
    else
    {
      sb.append("not subscribed");
    }
    return sb.toString();
  }
  
  /**
   * Returns a hash code for this subscription.
   * 
   * The hash code is formed as the hashcode of
   * the string:
   * 
   *   ListenerClassName
   *   DurableID
   *   Selector
   */
  public int hashCode()
  {
    return m_iHashCode;
  }
  
  /**
   * Returns true if the two objects are equivalent.
   * 
   * The two subscriptions are equivalent if:
   * 
   *   the message listeners are equal
   *   AND
   *   the durable IDs are equal
   *   AND
   *   the selectors are equal
   */
  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    else if (obj == this)
    {
      return true;
    }
    else if (!(obj instanceof TopicSubscription))
    {
      return false;
    }
    TopicSubscription sub = (TopicSubscription) obj;
    
    // Uses the same three values as the hash code. compare() treats two nulls as equal.
    return 
      compare(m_msgListener, sub.m_msgListener) &&
      compare(m_strDurableID, sub.m_strDurableID) &&
      compare(m_strSelector, sub.m_strSelector);
  }
  
  /**
   * Compares two object and return if they are the same
   * @param obj1 The first object to compare
   * @param obj2 The second object to compare
   * @return True if the objects are the same, else false
   */
  private final boolean compare(Object obj1, Object obj2)
  {
    return 
      obj1 != null ? 
        obj1.equals(obj2) : 
        obj2 == null;
  }

}
