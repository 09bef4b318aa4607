/*
 * Delivers broker messages as persistent JMS text messages to a queue or topic found by JNDI name.
 * Each doDispatch call opens a connection, session and sender or publisher through connectJMS,
 * sends the message's XML string, then tears everything down in disconnectJMS. The session,
 * connection and producer fields are therefore live only for the duration of one dispatch.
 * Dispatch tied to a dynamic subscription instance is rejected.
 */
package com.bea.wli.broker;

import com.bea.wlw.runtime.core.util.JndiContext;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/** 
 * Subscriber implementation for JMS subscribers. 
 */
public final class JMSSubscriber implements ISubscriber 
{   
    private String _subscriberURI = null;
    private String _connectionFactoryName;
    private String _jmsName;
    /**
     * Chooses the topic or queue branch in connectJMS and doDispatch, and which factory subtype
     * the looked-up factory is cast to.
     */
    private boolean _isTopic;

    
    /**
     * Set by connectJMS and reset to null by disconnectJMS; only one of _queueSender and
     * _topicPublisher is set, matching _isTopic.
     */
    private Session _session;
    private Connection _connection;
    private QueueSender _queueSender;
    private TopicPublisher _topicPublisher;
    
    /**
     * Connect to the JMS Queue or Topic.
     */
    protected void connectJMS() throws NamingException, JMSException
    {
        // Lets the finally block release a partly built session and connection only on failure,
        // while the original exception still propagates unchanged.
        boolean success = false;
        try
        {
            InitialContext context = JndiContext.getInitialContext();
            // The bound object must implement TopicConnectionFactory when _isTopic is true and
            // QueueConnectionFactory otherwise, or the cast below fails.
            ConnectionFactory factory =
                (ConnectionFactory) context.lookup(_connectionFactoryName);
    
            // Create a non-transacted connection to the JMS.
            if (_isTopic) {
                // Publish to the topic.
                Topic topic = (Topic) context.lookup(_jmsName);
                this._connection = 
                    ((TopicConnectionFactory) factory).createTopicConnection();
                this._session = 
                    (((TopicConnection) _connection)
                     .createTopicSession(false, Session.AUTO_ACKNOWLEDGE));
                this._topicPublisher = 
                    (((TopicSession) _session).createPublisher(topic));
            } else {
                // Put the message on the queue.
                Queue queue = (Queue) context.lookup(_jmsName);
                this._connection =
                    ((QueueConnectionFactory) factory).createQueueConnection();
                this._session = 
                    (((QueueConnection) _connection)
                     .createQueueSession(false, Session.AUTO_ACKNOWLEDGE));
                this._queueSender = ((QueueSession) _session).createSender(queue);
            }
            
            success = true;
        } finally {
            // The producer is not closed here; under the JMS API, closing the connection also
            // closes its sessions and their producers.
            if (!success) {
                if (_session != null) {
                    _session.close();
                }
                if (_connection != null) {
                    _connection.close();
                }
            }
        }
    }
    
    /**
     * Closes producer, then session, then connection, trying every close even if an earlier one
     * throws. Each field is nulled regardless, and only the first exception is rethrown after all
     * closes have been attempted.
     */
    protected void disconnectJMS() throws Exception {
        Exception firstException = null;
        if (_queueSender != null) {
            try {
                _queueSender.close();
            }
            catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
            _queueSender = null;
        }
        if (_topicPublisher != null) {
            try {
                _topicPublisher.close();
            }
            catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
            _topicPublisher = null;
        }
        if (_session != null) {
            try {
                _session.close();
            }
            catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
            _session = null;
        }
        if (_connection != null) {
            try {
                _connection.close();
            }
            catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
            _connection = null;
        }
        
        if (firstException != null) {
            throw firstException;
        }
    }

    /**
     * Only records the JMS names; no connection is made until the first dispatch.
     */
    public JMSSubscriber(String connectionFactoryName, String jmsName, boolean isTopic) 
    {
        this._connectionFactoryName = connectionFactoryName;
        this._jmsName = jmsName;
        this._isTopic = isTopic;
    }
 
    public String getConnectionFactoryName() {
        return _connectionFactoryName;
    }

    public String getJMSName() {
        return _jmsName;
    }
    
    public boolean isJMSTopic() {
        return _isTopic;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#getSubscriberURI()
     */
    public String getSubscriberURI() {
        return _subscriberURI;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#isSuppressable()
     */
    public boolean isSuppressable() {
        // JMS subscribers never take part in suppression.
        return false;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#getSuppressedURI()
     */
    public String getSuppressedURI() {
        return getSubscriberURI();
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#doDispatch(com.bea.wli.broker.Message)
     */
    public Object doDispatch(Message msg) throws Exception {
        // Because the finally block below always disconnects, a successful dispatch leaves
        // _connection null, so every call connects afresh.
        if (_connection == null) {
            connectJMS();
        }
        try {
            javax.jms.Message jmsMsg = _session.createTextMessage(msg.toXMLString());
            if (_isTopic) {
                // Publishes with persistent delivery, priority 4 and a time-to-live of 1800000 ms,
                // which is 30 minutes; the queue branch uses the same values.
                _topicPublisher.publish(jmsMsg, 
                    DeliveryMode.PERSISTENT, 
                    4,
                    1800000L); 
            } else {
                // Send the JMS payload using the specified priority and TTL.
                _queueSender.send(jmsMsg, 
                    DeliveryMode.PERSISTENT, 
                    4,
                    1800000L);
            }
            
            // A one-way JMS send has no reply, so the dispatch result is always null.
            return null;
        } finally {
            // If both the send and the disconnect throw, Java's finally semantics let the
            // disconnect exception replace the send exception.
            disconnectJMS();
        }
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#doDispatch(com.bea.wli.broker.Message, java.lang.String)
     */
    public Object doDispatch(Message msg, String instanceName) throws Exception {
        // Not supported for JMS subscribers.
        throw new UnsupportedOperationException();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("[JMSSubscriber factoryName=");
        buf.append(_connectionFactoryName);
        buf.append(", jmsName=");
        buf.append(_jmsName);
        buf.append(", isTopic=");
        buf.append(_isTopic);
        buf.append("]");
        return buf.toString();
    }

}
