package com.bea.wlai.client;

import com.bea.document.DocumentException;
import com.bea.wlai.common.IEvent;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.message.JMSMessageDestination;
import com.bea.wlai.message.JMSQueueMessageDestination;
import com.bea.wlai.message.JMSTopicMessageDestination;
import com.bea.wlai.message.MessageDestination;
import com.bea.wlai.message.MessageDestinationException;
import com.bea.wlai.message.TopicSubscription;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * EventContext describes a context under which events of a source are posted
 * to a JMS queue or topic found through JNDI, and through which event
 * listeners are registered on the topic.
 */
public class EventContext implements Serializable
{
    /**
     * Default constant value when the type of JMS destination name is not
     * specified.
     */
    public static final int JMS_TOPIC = 0;

    /**
     * Constant that can be passed to constructors to indicate a queue is the desired
     * destination.
     */
    public static final int JMS_QUEUE = 1;

    /**
     * Null unless init was given a durable client ID, which must first pass
     * validateDurableClientID; named subscribers in addListener need it set.
     */
    private String m_strDurableClientID = null;

    /**
     * Context properties necessary to construct an initial JNDI context.
     */
    private Hashtable m_jndiEnv;

    /**
     * The source key is a string that should uniquely identify the application (enterprise application?)
     */
    private String m_sourceKey;

    /**
     * The source type is a string identifying a type of source
     */
    private String m_sourceType;

    /**
     * Destination to which events will be sent
     */
    private JMSMessageDestination m_dest;

    /**
     * Stores the user on which to authenticate this EventContext
     */
    private Subject m_authUser = null;

    /**
     * The JNDI context handle
     */
    private transient Context t_context = null;

    /**
     * A Hashtable that maps to a vector of subscribers
     */
    private transient Hashtable t_eventTypeToSubscriberMap = null;

    /**
     * Flag determines if namespace enforcement is enabled in this event context.
     *
     * @see #setNamespaceEnforcementEnabled
     */
    private boolean m_namespaceEnforcementEnabled;

    /**
     * Application view used when event-type namespace is being enforced.
     */
    private ApplicationView m_appView;

    /**
     * Validates the id is of the correct form. The form of a durable client ID
     * is that of a java identifier, however it may not be null.
     *
     */
    public static final void validateDurableClientID(String strDurableClientID)
        throws IllegalArgumentException
    {
        // The ID must read as a Java identifier: "client_1" passes, "1client" fails at index 0 and
        // "a-b" fails at index 1. An empty string passes, since the loop checks no character.
        if (strDurableClientID == null)
        {
            throw new IllegalArgumentException(AILogger.msg450217Loggable().getMessageText());
        }

        int iLength = strDurableClientID.length();
        for (int i = 0; i < iLength; i++)
        {
            char ch = strDurableClientID.charAt(i);
            if (i == 0)
            {
                if (!Character.isJavaIdentifierStart(ch))
                {
                    throw new IllegalArgumentException(AILogger.msg450218Loggable(String.valueOf(ch),
                        String.valueOf(i),
                        String.valueOf(strDurableClientID)).getMessageText());
                }
            }
            else
            {
                if (!Character.isJavaIdentifierPart(ch))
                {
                    throw new IllegalArgumentException(AILogger.msg450218Loggable(String.valueOf(ch),
                        String.valueOf(i),
                        String.valueOf(strDurableClientID)).getMessageText());
                }
            }
        }
    }

    /**
     * Leaves m_dest unset, so checkClosed treats the object as closed until init has completed.
     */
    protected EventContext()
    {
    }

    /**
     * Construct an EventContext from JNDI context properties, a JMS topic
     * JNDI name, and connection factory JNDI name.
     *
     * @param jndiEnv Hashtable is a Java hashtable containing JNDI context
     *     properties.
     * @param sourceKey is a string that should uniquely identify the
     *     application or process source that instance of the EventContext
     *     serves for sending events.
     * @param sourceType is a string identifying the type of source
     *     that instance of the EventContext serves.
     * @param jmsDestName String is the name of the JMS Topic to which the events will be sent. following
     *     is the name of the Topic as it is registered within the JNDI
     *     context, or the name of the Queue.
     * @param jmsDestType int is one of the two forms of JMS messaging
     *     destinations - JMS_TOPIC or JMS_QUEUE.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context.
     *
     * @throws NamingException when either the JNDI initial context cannot be
     *     constructed or the JMS topic cannot lookup given a valid JNDI context.
     * @throws EventContextException when anything goes wrong such as when JMS
     *                               destination name is null, invalid, or not found in JNDI, or if
     *                               the connection factory name is null, invalid or not found, or if
     *                               either the topic or queue objects fail to create
     *                               producers.
     */
    public EventContext(String sourceKey, String sourceType, Hashtable jndiEnv, String jmsDestName, int jmsDestType, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
       // dispatch to reuse other constructor
       this((String) null, sourceKey, sourceType, new InitialContext(jndiEnv), jmsDestName, jmsDestType, jmsConnectionFactoryJNDIName);
    }

    /**
     * Construct an EventContext from a JNDI context, a JMS topic JNDI name, and
     * connection factory JNDI name.
     *
     * @param sourceKey is a string that should uniquely identify the
     *     application or process source that instance of the EventContext
     *     serves for sending events.
     * @param sourceType is a string identifying the type of source
     *     that instance of the EventContext serves.
     * @param context Context is a JNDI context to further use internally.
     * @param jmsDestName String is the name of the JMS Topic to which the events will be sent. Following
     *     is the name of the Topic as it is registered within the JNDI
     *     context, or the name of the Queue.
     * @param jmsDestType int is one of the two forms of JMS messaging
     *     destinations - JMS_TOPIC or JMS_QUEUE.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context.
     *
     * @throws NamingException when the JMS topic cannot lookup given a valid
     *     JNDI context.
     * @throws EventContextException when anything goes wrong such as when JMS
     *                               destination name is null, invalid, or not found in JNDI, or if
     *                               the connection factory name is null, invalid or not found, or if
     *                               either the topic or queue objects fail to create
     *                               producers.
     */
    public EventContext(String sourceKey, String sourceType, Context context, String jmsDestName, int jmsDestType, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
	// dispatch to reuse other constructor methods; non-transactional
        this((String) null, sourceKey, sourceType, context, jmsDestName, jmsDestType, jmsConnectionFactoryJNDIName);
    }


     /**
     * Construct an EventContext from a JNDI context, a JMS topic JNDI name, and
     * connection factory JNDI name.
     *
     * @param authUser authenticated user on which to setup the EventContext
     * @param sourceKey is a string that should uniquely identify the
     *     application or process source that instance of the EventContext
     *     serves for sending events.
     * @param sourceType is a string identifying the type of source
     *     that instance of the EventContext serves.
     * @param context Context is a JNDI context to further use internally.
     * @param jmsDestName String is the name of the JMS Topic to which the events will be sent. Following
     *     is the name of the Topic as it is registered within the JNDI
     *     context, or the name of the Queue.
     * @param jmsDestType int is one of the two forms of JMS messaging
     *     destinations - JMS_TOPIC or JMS_QUEUE.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context.
     *
     * @throws NamingException when the JMS topic cannot lookup given a valid
     *     JNDI context.
     * @throws EventContextException when anything goes wrong such as when JMS
     *                               destination name is null, invalid, or not found in JNDI, or if
     *                               the connection factory name is null, invalid or not found, or if
     *                               either the topic or queue objects fail to create
     *                               producers.
     */
    public EventContext(Subject authUser, String sourceKey, String sourceType, Context context, String jmsDestName, int jmsDestType, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
	// store the authenticated user
	m_authUser = authUser;

	// dispatch to reuse other constructor methods
        init((String) null, sourceKey, sourceType, context, jmsDestName, jmsDestType, jmsConnectionFactoryJNDIName);
    }

    /**
     * Constructs an EventContext from a JNDI context, a JMS topic JNDI name, and connection factory JNDI name.
     *
     * @param context Context is a JNDI context to further use internally.
     * @param jmsDestName String is the name of the JMS Topic to which the events will be sent. Following
     *     is the name of the Topic as it is registered within the JNDI
     *     context, or the name of the Queue.
     * @param jmsDestType int is one of the two forms of JMS messaging destinations - JMS_TOPIC or JMS_QUEUE.
     * @param jmsConnectionFactoryJNDIName String is the name of the connection factory as used within the JNDI
     *     context.
     * @param bTransaction is currently ignored.
     *
     * @throws javax.naming.NamingException when the JMS topic cannot lookup given a valid JNDI context or user.
     * @throws com.bea.wlai.client.EventContextException when anything goes wrong such as when JMS destination name is null,
     *                               invalid, or not found in JNDI, or if the connection factory name is null, invalid
     *                               or not found, or if either the topic or queue objects fail to create producers.
     * @exclude
     */
    public EventContext(String sourceKey, String sourceType, Context context, String jmsDestName, int jmsDestType, String jmsConnectionFactoryJNDIName, boolean bTransaction) throws NamingException, EventContextException
    {
	// dispatch to reuse other constructor methods; non-transactional
        init((String) null, sourceKey, sourceType, context, jmsDestName, jmsDestType, jmsConnectionFactoryJNDIName);
    }


    /**
     * <P>Constructs a durable topic-to-topic EventContext from JNDI context properties,
     * a source key, a source type, a JMS topic JNDI name, and a connection
     * factory JNDI name.</P>
     *
     * @param durableClientID String identifies the durable client for whom facilities
     *     are initialized; if <code>null</code> then an ID is created from
     *     the source key.
     * @param sourceKey is a string that should uniquely identify the
     *     application or process source that instance of the EventContext
     *     serves for sending events.
     * @param sourceType is a string identifying the type of source
     *     that instance of the EventContext serves.
     * @param jndiEnv Hashtable is a Java hashtable that contains context
     *     properties.
     * @param jmsDestName is the name of the Topic as it is registered within
     *     the JNDI context. A JMS Topic is assumed.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context when a JMS
     *     queue or topic is object is constructed.
     *
     * @throws NamingException when the JMS topic cannot lookup given a valid
     *     JNDI context.
     * @throws EventContextException when the JMS topic is null or invalid, or
     *     if the connection factory name is null or invalid, or if either the
     *     topic or queue objects fail to create producers.
     */
    public EventContext(String durableClientID, String sourceKey, String sourceType, Hashtable jndiEnv, String jmsDestName, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
        // Durable constructors always use a topic; building the InitialContext here may throw
        // NamingException before any check in init runs.
        this(durableClientID, sourceKey, sourceType, new InitialContext(jndiEnv), jmsDestName, JMS_TOPIC, jmsConnectionFactoryJNDIName);
    }

    /**
     * Constructs a durable topic-to-topic EventContext from a JNDI context, a JMS
     * topic JNDI name, and connection factory JNDI name.
     *
     * @param durableClientID String identifies the durable client for whom facilities
     *     are initialized; if <code>null</code> then an ID is created from
     *     the source key.
     * @param sourceKey is a string that should uniquely identify the
     *     application or process source that instance of the EventContext
     *     serves for sending events.
     * @param sourceType is a string identifying the type of source
     *     that instance of the EventContext serves.
     * @param context Context is a JNDI context to further use internally.
     * @param jmsDestName is the name of the Topic as it is registered within
     *     the JNDI context. A JMS Topic is assumed.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context when a JMS
     *     queue or topic is object is constructed.
     *
     * @throws NamingException when the JMS topic cannot lookup given a valid
     *     JNDI context.
     * @throws EventContextException when the JMS topic is null or invalid, or
     *     if the connection factory name is null or invalid, or if either the
     *     topic or queue objects fail to create producers.
     */
    public EventContext(String durableClientID, String sourceKey, String sourceType, Context context, String jmsDestName, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
        // The destination type is fixed to JMS_TOPIC, so a queue cannot be chosen through this
        // constructor.
        this(durableClientID, sourceKey, sourceType, context, jmsDestName, JMS_TOPIC, jmsConnectionFactoryJNDIName);
    }

    /**
     * Constructs a durable EventContext from a JNDI context, a JMS topic or
     * queue JNDI name, and connection factory JNDI name.
     *
     * @param sourceKey is a string that should uniquely identify the
     *     application or source that posts events.
     * @param sourceType is a string that should uniquely identify the type of
     *     source.
     * @param context Context is a JNDI context to further use internally.
     * @param jmsDestName String is the name the Topic (or Queue) to which the
     *     events will be sent, as it is registered within the JNDI context.
     * @param jmsDestType int is one of the two forms of JMS messaging
     *     destinations - JMS_TOPIC or JMS_QUEUE.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context.
     *
     * @throws NamingException when the JMS topic cannot lookup given a valid
     *     JNDI context.
     * @throws EventContextException when anything goes wrong such as when JMS
     *                               destination name is null, invalid, or not found in JNDI, or if
     *                               the connection factory name is null, invalid or not found, or if
     *                               either the topic or queue objects fail to create
     *                               producers.
     */
    protected EventContext(String durableClientID, String sourceKey, String sourceType, Context context, String jmsDestName, int jmsDestType, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
        // Every public constructor reaches init with a null durable client ID except the two
        // durable ones, which come through here.
        init(durableClientID, sourceKey, sourceType, context, jmsDestName, jmsDestType, jmsConnectionFactoryJNDIName);
    }

    /**
     * Initialize the internals of the object from a JNDI context, a JMS topic or
     * queue JNDI name, and connection factory JNDI name.
     *
     * @param durableClientID String identifies the durable client for whom facilities
     *     are initialized; if <code>null</code> then an ID is created from
     *     the source key.
     * @param sourceKey is a string that should uniquely identify the
     *     application or source that posts events.
     * @param sourceType is a string that should uniquely identify the type of
     *     source.
     * @param context Context is a JNDI context to further use internally.
     * @param jmsDestName String is the name the Topic (or Queue) to which the
     *     events will be sent, as it is registered within the JNDI context.
     * @param jmsDestType int is one of the two forms of JMS messaging
     *     destinations - JMS_TOPIC or JMS_QUEUE.
     * @param jmsConnectionFactoryJNDIName String is the name of the
     *     connection factory as used within the JNDI context.
     *
     * @throws NamingException when the JMS topic cannot lookup given a valid
     *     JNDI context.
     * @throws EventContextException when anything goes wrong such as when JMS
     *     destination name is null, invalid, or not found in JNDI, or if
     *     the connection factory name is null, invalid or not found, or if
     *     either the topic or queue objects fail to create producers.
     */
    protected void init(String durableClientID, String sourceKey, String sourceType, Context context, String jmsDestName, int jmsDestType, String jmsConnectionFactoryJNDIName) throws NamingException, EventContextException
    {
           // Check mandatory parameters and store them if valid.
           if (context == null)
           {
               // Checked first because getEnvironment is called on the context right after.
               throw new EventContextException
                        (AILogger.msg450104Loggable().getMessageText());
           }

           // Store the context properties as well as the context itself.
           m_jndiEnv = context.getEnvironment();

           // m_jndiEnv holds the context's own environment, not any Hashtable a constructor was
           // given; reinitialize builds a new InitialContext from it. t_context is transient, so
           // it does not survive serialization.
           setContext(context);

           if (sourceKey == null)
           {
               throw new EventContextException
                        (AILogger.msg450219Loggable().getMessageText());
           }
           m_sourceKey = sourceKey;

           if (sourceType == null)
           {
               throw new EventContextException
                        (AILogger.msg450220Loggable().getMessageText());
           }
           m_sourceType = sourceType;

        // A malformed ID throws IllegalArgumentException from validateDurableClientID, not
        // EventContextException.
        if (durableClientID != null)
        {
            validateDurableClientID(durableClientID);
            m_strDurableClientID = durableClientID;
        }
        else
        {
            m_strDurableClientID = null;
        }

        // Properties attached to the JMS destination.

        Map destProps = new HashMap(10);
        destProps.put("SourceKey", m_sourceKey);
        destProps.put("SourceType", m_sourceType);
        if (jmsDestName == null)
        {
            throw new EventContextException
                     (AILogger.msg450221Loggable().getMessageText());
        }

        // without a durable client ID, an ID is created from the source key
        String strID = (m_strDurableClientID != null)
            ? m_strDurableClientID
            : MessageDestination.createID(m_sourceKey);

        // Any type other than JMS_QUEUE or JMS_TOPIC is rejected only after the null checks above,
        // so those errors are reported first.
        if (jmsDestType == JMS_QUEUE)
        {
            // attachment of a JMS message listener to the queue
            // (receiver) and configuration of the JMS client
            // (publisher) is implemented in JMS messaging layer.

            try
            {
                // Only the queue branch uses m_authUser; the topic destination is built without
                // the Subject whichever constructor set it.
                if (m_authUser != null)
                {
                    m_dest = new JMSQueueMessageDestination(m_authUser,
                                                            strID, jmsDestName, jmsConnectionFactoryJNDIName,
                                                            false, destProps, m_jndiEnv);
                }
                else
                {
                    m_dest = new JMSQueueMessageDestination(
                        strID, jmsDestName, jmsConnectionFactoryJNDIName, false, destProps, m_jndiEnv);
                }

                // Ensure that the JMS session is started. If not, then there will be no
                // transmission or reception of messages.
                m_dest.getSession();
            }
            catch (Exception exc)
            {
                // Any failure while building the destination or getting its session, checked or
                // unchecked, is wrapped with the destination name and the cause.
                throw new EventContextException(AILogger.msg450222Loggable(String.valueOf(jmsDestName), String.valueOf(exc.getMessage()), exc).getMessageText(), exc);
            }
        }
        else if (jmsDestType == JMS_TOPIC)
        {
            // attachment of a JMS message listener to the topic
            // (receiver) and configuration of the JMS client
            // (publisher) is implemented in JMS messaging layer.

            try
            {
                JMSTopicMessageDestination topic
                    = new JMSTopicMessageDestination
                        (strID, jmsDestName, jmsConnectionFactoryJNDIName, false, destProps, m_jndiEnv);
                // Durable subscription is enabled for every topic context, including one whose ID
                // was derived from the source key.
                topic.enableDurableSubscriber();

                // Ensure that the JMS session is started. If not, then there will be no
                // transmission or reception of messages.
                topic.getSession();

                // m_dest is assigned only after the session is obtained, so a failure in this
                // block leaves m_dest as it was.
                m_dest = topic;
            }
            catch (Exception exc)
            {
                throw new EventContextException(AILogger.msg450223Loggable(String.valueOf(jmsDestName), String.valueOf(exc.getMessage()), exc).getMessageText(), exc);
            }
        }
        else
        {
            throw new EventContextException
                     (AILogger.msg450224Loggable().getMessageText());
        }

        // Disable namespace enforcement until it is enabled through
        // setNamespaceEnforcementEnabled.
        m_namespaceEnforcementEnabled = false;
        // Enforcement starts off after every init; setNamespaceEnforcementEnabled must be called
        // again to turn it on.
        m_appView = null;
    }

    /**
     * Get the user-defined source key member of the EventContext.
     * The source key is a string that typically uniquely identifies
     * the application providing the EventContext.
     */
    public String getSourceKey()
    {
        return m_sourceKey;
    }

    /**
     * Get the user-defined source type member of the EventContext.
     * The source type is a string that typically identifies the
     * category of application that the source key is associated with.
     */
    public String getSourceType()
    {
        return m_sourceType;
    }

    /**
     * Perform any post construction steps of this object within the context
     * of being recreated. Since many objects contain a combination of objects
     * that are serializable and not serializable that are perhaps needed
     * to be established post construction, this method must be overridden to
     * effect this requirement.
     */
    protected void initialize() throws NamingException, EventContextException
    {
    }

    /**
     * Close this EventContext, freeing and closing any and all held resources.
     */
    public void close()
    {
        // A second close does nothing because m_dest is already null.
        if (m_dest != null)
        {
            try
            {
                m_dest.close();
            }
            finally
            {
                // Nulled in finally so that, even if close throws, checkClosed and toString treat
                // the context as closed.
                m_dest = null;
            }
        }
    }

    /**
     * Helper method that throws an exception when the object is not alive.
     */
    protected void checkClosed() throws EventContextException
    {
        // A null destination means either close has run or init never completed.
        if (m_dest == null)
        {
            throw new EventContextException
                     (AILogger.msg450225Loggable(String.valueOf(toString())).getMessageText());
        }
    }

    /**
     * Posts the given event with the given type to the JMS queue or topic of
     * this EventContext.
     *
     * @param eventType String representing the type of event being posted
     * @param event IEvent to send
     * @throws DocumentException when the event type name cannot be set on
     *     the event.
     * @throws EventContextException upon failure to properly create a JMS
     *     object message based on the event, or when the message
     *     cannot be sent to the JMS destination.
     */
    public void postEvent(String eventType, IEvent event)
        throws DocumentException, EventContextException
    {
        checkClosed();

        // set the value of the EventType field
        event.setEventTypeName(eventType);

        // From here on the event carries eventType, even if building or sending the message below
        // fails.
        ObjectMessage msg = null;
        try
        {
            // The type is also set as the EventType string property because addListener's selector
            // matches on that property together with SourceKey.
            Session jmsSession = m_dest.getSession();
            msg = jmsSession.createObjectMessage(event);

            // also set the EventType JMS property
            msg.setStringProperty("EventType", eventType);
        }
        catch (JMSException jms)
        {
            throw new EventContextException(AILogger.msg450226Loggable(String.valueOf(toString()), String.valueOf(event), String.valueOf(eventType), String.valueOf(jms.getMessage()), jms).getMessageText(), jms);
        }

        try
        {
            // Only a MessageDestinationException causes one more send of the same message; any
            // other exception from the first send is not caught here.
            m_dest.sendMessage(msg, null);
        }
        catch (MessageDestinationException mde)
        {
            // failed; retry once

            System.err.println("WARNING: failed to send event message due to " + mde);
            mde.printStackTrace();

            try
            {
                // The second attempt wraps any failure, so at most two sends are made per call.
                m_dest.sendMessage(msg, null);
            }
            catch (Exception exc)
            {
                throw new EventContextException(AILogger.msg450227Loggable(String.valueOf(toString()), String.valueOf(event), String.valueOf(eventType), String.valueOf(exc.getMessage()), exc).getMessageText(), exc);
            }
        }
    }


    /**
     * Sets the enablement of namespace enforcement flag. When <code>true</code>
     * the event definition of the given application view is used to set the
     * namespace of the payload of each event received within this context.
     *
     * <P>When namespace enforcement is disabled no namespace handling
     * is performed.
     *
     * @param appView ApplicationView for a specific application
     * @param newValue <code>true</code> enables namespace enforcement within
     *   this EventContext.
     */
    public void setNamespaceEnforcementEnabled(ApplicationView appView, boolean newValue)
    {
        // The view is kept even when newValue is false, so getEventDefinition still answers while
        // enforcement is off.
        m_appView = appView;
        m_namespaceEnforcementEnabled = newValue;
    }

    /**
     * Gets the value of the namespace enforcement flag.
     *
     * @return <code>true</code> if namespace enforcement is enabled within this
     *   EventContext.
     */
    public boolean getNamespaceEnforcementEnabled()
    {
        return m_namespaceEnforcementEnabled;
    }

    /**
     * Gets the event definition given its type. If no application view has
     * been set through setNamespaceEnforcementEnabled, the definition is
     * returned as <code>null</code>.
     */
    public IEventDefinition getEventDefinition(String eventType) throws ApplicationViewException, RemoteException
    {
        IEventDefinition eventDef = null;

        if (m_appView != null)
        {
            eventDef = m_appView.getEventDefinition(eventType);
        }

        return eventDef;
    }

    /**
     * Adds an event listener which is then associated with the event type given
     * all events associated with this EventContext.
     *
     * @param eventTypeName String representing the type of event to associate
     *            the listener with, or <code>null</code> to specify all event
     *            types for which events are to be accepted
     * @param eventListener EventListener to register for the given event type
     * @throws EventContextException if an exception occurs while attempting to add the listener to
     *  a local queue or topic
     */
    public void addListener(String eventTypeName, EventListener eventListener) throws EventContextException
    {
        checkClosed();

        // use default subscriber name

        addListener(eventTypeName, eventListener, null);
    }

    /**
     * Adds an event listener which is then associated with the event type given
     * all events associated with this EventContext.
     *
     * @param eventTypeName String representing the type of event to associate
     *        the listener with, or <code>null</code> to specify all event
     *        types for which events are to be accepted
     * @param eventListener EventListener to register for the given event type
     * @param subscriberName String name of subscriber if specific, otherwise
     *        <code>null</code> if default is to be used
     *
     * @throws EventContextException if an exception occurs while attempting to
     *         add the listener to a local queue or topic
     */
    public void addListener(String eventTypeName, EventListener eventListener, String subscriberName) throws EventContextException
    {
        checkClosed();

        // Listeners are for topics only; a queue context always rejects them.
        if (m_dest instanceof JMSQueueMessageDestination)
        {
            throw new EventContextException
                     (AILogger.msg450228Loggable().getMessageText());
        }

        // A named subscriber needs a durable client ID; without one only the default null name is
        // accepted.
        if (m_strDurableClientID == null && subscriberName != null)
        {
            throw new EventContextException
                     (AILogger.msg450229Loggable().getMessageText());
        }

        try
        {
            // A listener already recorded under the same key is skipped silently. Matching is by
            // object identity, so an equal but distinct listener object is added again.
            if (!containsListener(eventTypeName, eventListener))
            {
                // Example: source key "k1" and event type "t1" give SourceKey='k1' and
                // EventType='t1'; a null or empty type gives SourceKey='k1' alone, matching every
                // type from that source.
                StringBuffer sbSelector = new StringBuffer(100);
                sbSelector.append("SourceKey='").append(m_sourceKey).append("'");

                if (eventTypeName != null && eventTypeName.length() > 0)
                {
                    sbSelector.append(" and EventType='").append(eventTypeName);
                    sbSelector.append("'");
                }
                else
                {
                    // Must stay in step with toSubscriptionKey so containsListener and
                    // removeListener find subscriptions added for all types.
                    eventTypeName = "null";
                }

                EventForwardingMessageListener efListener =
                    new EventForwardingMessageListener(eventListener, this);

                TopicSubscription sub = new TopicSubscription(efListener, subscriberName, sbSelector.toString());

                // must cast to JMSTopicMessageDestination because the subscription stuff
                // is difficult to do in a way that nicely adapts JMS, JMS thru JCA, and
                // legacy (pre JCA) WLAI/JMS interaction code

                JMSTopicMessageDestination topic = (JMSTopicMessageDestination)m_dest;
                // If addSubscription throws, the map is left unchanged and the failure is wrapped,
                // so containsListener stays false for this listener.
                topic.addSubscription(sub);
                // The map is transient and created on first use, so a deserialized context starts
                // with no recorded subscriptions.
                if (t_eventTypeToSubscriberMap == null)
                {
                    t_eventTypeToSubscriberMap = new Hashtable(20);
                }
                // One key can hold several subscriptions, one per distinct listener object.
                Vector subscriptions = (Vector)t_eventTypeToSubscriberMap.get(eventTypeName);
                if (subscriptions == null)
                {
                    subscriptions = new Vector();
                    t_eventTypeToSubscriberMap.put(eventTypeName, subscriptions);
                }
                subscriptions.add(sub);
            }
        }
        catch (Exception e)
        {
            throw new EventContextException(AILogger.msg450230Loggable(e).getMessageText(), e);
        }
    }


    /**
     * Returns true if and only if the given listener for the given event type was added to this
     * context through addListener().
     *
     * @param eventTypeName String representing the type of event to associate the listener with
     *                      or null to represent a null event type
     * @param listener EventListener
     * @return boolean
     */
    public boolean containsListener(String eventTypeName, EventListener listener)
    {
        return getTopicSubscription(eventTypeName, listener) != null;
    }

    /**
     * Maps an event type name to the key under which addListener() stores its
     * subscriptions; a <code>null</code> or empty name is stored as "null".
     */
    private static String toSubscriptionKey(String eventTypeName)
    {
        // Example: null and "" both map to "null"; "t1" maps to itself.
        return (eventTypeName != null && eventTypeName.length() > 0) ? eventTypeName : "null";
    }

    /**
     * Retrieve a topic subscription matching the subscription arguments. This
     * very instance of the EventContext must have been used to receive the
     * topic subscription.
     *
     * @return a non-<code>null</code> TopicSubscription if specified topic
     *     subscription has been registered; otherwise, <code>null</code>.
     */
    private TopicSubscription getTopicSubscription(String eventTypeName,
                                                   EventListener listener) {
        Vector subscriptions = null;
        if (t_eventTypeToSubscriberMap != null)
        {
            // Uses the same key mapping as addListener, so null and empty types find the same
            // entry.
            subscriptions = (Vector)t_eventTypeToSubscriberMap.get(toSubscriptionKey(eventTypeName));
        }
        TopicSubscription ret = null;
        if (subscriptions != null)
        {
            Iterator i = subscriptions.iterator();
            while (i.hasNext())
            {
                 TopicSubscription sub = (TopicSubscription)i.next();
                 MessageListener ml = sub.getMessageListener();
                 if (ml instanceof EventForwardingMessageListener)
                 {
                      EventForwardingMessageListener efml = (EventForwardingMessageListener)ml;
                      // Identity comparison: only the same listener object matches, not one that
                      // is merely equal.
                      if (efml.getEventListener() == listener)
                      {
                          ret = sub;
                          break;
                      }
                 }
            }
        }
        return ret;
    }




    /**
     * Remove the requested topic subscription.
     *
     * @return <code>true</code> if the subscription was found and removed;
     *    otherwise, <code>false</code> if it was not found for the current
     *    EventContext.
     */
    public boolean removeListener(String eventTypeName, EventListener listener)
    {
        boolean ret = false;
        TopicSubscription sub = getTopicSubscription(eventTypeName, listener);
        // A non-null result means addListener recorded it, so the map and the vector for this key
        // exist below.
        if (sub != null)
        {
	   // must cast to JMSTopicMessageDestination because the subscription stuff
	   // is difficult to do in a way that nicely adapts JMS, JMS thru JCA, and
	   // legacy (pre JCA) WLAI/JMS interaction code

	   JMSTopicMessageDestination topic = (JMSTopicMessageDestination) m_dest;
	   // Removed from the topic before it is dropped from the map; if removeSubscription throws,
	   // the map still holds it and containsListener stays true.
	   topic.removeSubscription(sub);

	   // forget the subscription so the listener can be added again
	   ((Vector) t_eventTypeToSubscriberMap.get(toSubscriptionKey(eventTypeName))).remove(sub);
	   ret = true;
        }
        return ret;
    }



    /**
     * For internal use only.
     *
     * @exclude
     */
    protected void setJMSTopic(Topic topic)
    {
    }

    /**
     * For internal use only.
     *
     * @exclude
     */
    protected void setJMSQueue(Queue queue)
    {
    }

    /**
     * Set the JNDI context of this EventContext. Intended for internal use only.
     *
     * @exclude
     */
    protected void setContext(Context context)
    {
        t_context = context;
    }

    /**
     * Get the JNDI context of this EventContext.
     *
     * @exclude
     */
    public Context getContext()
    {
        return t_context;
    }

    /**
     * For internal use only.
     *
     * @exclude
     */
    public Topic getJMSTopic()
    {
        return null;
    }

    /**
     * For internal use only.
     *
     * @exclude
     */
    public Queue getJMSQueue()
    {
        return null;
    }

    /**
     * Reinitializes this EventContext by creating a new JNDI initial context
     * from the stored context properties and calling initialize().
     *
     * @exception NamingException
     * @exception EventContextException
     */
    public void reinitialize() throws NamingException, EventContextException
    {
        // A closed context cannot be reinitialized.
        checkClosed();

        if (m_jndiEnv == null)
        {
            throw new IllegalStateException
                ("EventContext: attempt to reinitialize with a null internal InitialContext environment (m_jndiEnv)");
        }

        // Use the initial context properties that were stored in the constructor
        // for the constructing of the initial context.
        InitialContext context = new InitialContext(m_jndiEnv);

        // Sets t_context field.
        setContext(context);

        // Only the JNDI context is rebuilt; the destination, subscriptions and namespace settings
        // are left as they were. initialize is the hook for subclasses to restore anything else.
        initialize();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("WLAI Event Context (");
        sb.append(hashCode()).append("): durable client id: ");
        sb.append(m_strDurableClientID).append("; source key: ");
        sb.append(m_sourceKey).append("; source type: ").append(m_sourceType);
        sb.append("; alive=");
        // A closed context prints only its identifiers, without context or destination details.
        if (m_dest == null)
        {
            sb.append(" no");
        }
        else
        {
            sb.append(" yes; JNDI context: ").append(t_context);
            sb.append("; JNDI context properties: ");
            // Filling the cache here means toString can set m_jndiEnv as a side effect.
            if (m_jndiEnv == null && t_context != null)
            {
                try
                {
                    m_jndiEnv = t_context.getEnvironment();
                }
                catch (NamingException ne)
                {
                    sb.append(ne.getMessage());

                    // Cache of JNDI properties now invalid, so reset it
                    // so it will not be reused.
                    m_jndiEnv = null;
                }
            }
            if (m_jndiEnv != null)
            {
                Iterator i = m_jndiEnv.keySet().iterator();
                while (i.hasNext())
                {
                    Object obj = i.next();
                    // Non-String keys are skipped, and the credentials entry is left out so its
                    // value is not written into this string.
                    if (obj instanceof String) {
                        String str = (String) obj;
                        if (!"java.naming.security.credentials".equals(str))
                        {
                            sb.append(str).append('=').append(m_jndiEnv.get(str)).append(',');
                        }
                    }
                }
            }
            sb.append("; JMS destination: ").append(m_dest);
        }
        return sb.toString();
    }


    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof EventContext))
            return false;
        EventContext ec = (EventContext)obj;
        // The Subject, JNDI context and namespace settings are not compared. Two closed contexts
        // with equal remaining fields are equal, since both destinations are null.
        return compare(m_jndiEnv, ec.m_jndiEnv)
            && compare(m_sourceKey, ec.m_sourceKey)
            && compare(m_sourceType, ec.m_sourceType)
            && compare(m_dest, ec.m_dest)
            && compare(m_strDurableClientID, ec.m_strDurableClientID);
    }


    protected final boolean compare(Object obj1, Object obj2)
    {
        // Null-safe equality: two nulls are equal; a null and a non-null are not.
        if (obj1 != null)
            return obj1.equals(obj2);
        return obj2 == null;
    }
}
