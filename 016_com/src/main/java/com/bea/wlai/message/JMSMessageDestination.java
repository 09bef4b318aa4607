/*
 * Base for message destinations backed by JMS. It holds the destination and connection-factory
 * JNDI contexts, an optional destination name, the transacted flag, the acknowledge mode and
 * destination-wide message properties. Subclasses supply session creation, closing, destination
 * resets and error handling. getSession creates one session lazily through initSession and reuses
 * it, registering this object as exception listener when the session is a WebLogic one.
 * applyMessageProperties merges per-call and destination-wide properties onto a message, and
 * onException routes consumer-closed errors and other JMS errors to separate subclass hooks.
 */
package com.bea.wlai.message;

import com.bea.wlai.i18n.AILogger;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.security.auth.Subject;

import weblogic.jms.extensions.ConsumerClosedException;
import weblogic.jms.extensions.WLSession;

public abstract class JMSMessageDestination extends MessageDestination implements
		ExceptionListener {
	/**
	 * Starts as AUTO_ACKNOWLEDGE until setAcknowledgeMode replaces it; neither defaultInit nor
	 * init touches it.
	 */
	protected int m_iAcknowledgeMode = Session.AUTO_ACKNOWLEDGE;

	protected boolean m_bTransacted;

	protected String m_strJMSConnectionFactoryJNDIContext;

	protected String m_strJMSDestinationJNDIContext;

	protected String m_strJMSDestinationName;

	/**
	 * Destination-wide properties applied to messages by applyMessageProperties; null means none.
	 */
	protected Map m_msgProps;

	/**
	 * Transient, so it is left out of serialized state; getSession recreates it whenever it is
	 * null.
	 */
	protected transient Session t_session;

	protected JMSMessageDestination() {
		super();

		defaultInit();
	}

	protected JMSMessageDestination(String strID) {
		super(strID);

		defaultInit();
	}

	protected JMSMessageDestination(String strID, Hashtable jndiEnv) {
		super(strID, jndiEnv);

		defaultInit();
	}

	/**
	 * Used by the constructors that take no JMS settings: they leave both JNDI contexts null, so
	 * the non-null checks in init are bypassed.
	 */
	private final void defaultInit() {
		m_strJMSConnectionFactoryJNDIContext = null;
		m_strJMSDestinationJNDIContext = null;
		m_strJMSDestinationName = null;

		m_msgProps = null;

		m_bTransacted = false;
	}

	protected JMSMessageDestination(String strID,
			String strJMSDestinationJNDIContext,
			String strJMSConnectionFactoryJNDIContext, boolean bTransacted) {
		this(strID, strJMSDestinationJNDIContext,
				strJMSConnectionFactoryJNDIContext, bTransacted, null, null);
	}

	protected JMSMessageDestination(String strID,
			String strJMSDestinationJNDIContext,
			String strJMSConnectionFactoryJNDIContext, boolean bTransacted,
			Map msgProps) {
		this(strID, strJMSDestinationJNDIContext,
				strJMSConnectionFactoryJNDIContext, bTransacted, msgProps, null);
	}

	protected JMSMessageDestination(String strID,
			String strJMSDestinationJNDIContext,
			String strJMSConnectionFactoryJNDIContext, boolean bTransacted,
			Map msgProps, Hashtable jndiEnv) {

		super(strID, jndiEnv);

		init(strID, strJMSDestinationJNDIContext,
				strJMSConnectionFactoryJNDIContext, bTransacted, msgProps,
				jndiEnv);
	}

	protected JMSMessageDestination(Subject authUser, String strID,
			String strJMSDestinationJNDIContext,
			String strJMSConnectionFactoryJNDIContext, boolean bTransacted,
			Map msgProps, Hashtable jndiEnv) {

		super(authUser, strID, jndiEnv);

		init(strID, strJMSDestinationJNDIContext,
				strJMSConnectionFactoryJNDIContext, bTransacted, msgProps,
				jndiEnv);
	}

	/**
	 * Rejects a null destination or connection-factory JNDI context with IllegalArgumentException
	 * before any field is assigned, and always resets the destination name to null.
	 */
	void init(String strID, String strJMSDestinationJNDIContext,
			String strJMSConnectionFactoryJNDIContext, boolean bTransacted,
			Map msgProps, Hashtable jndiEnv) {

		if (strJMSDestinationJNDIContext == null)
			throw new IllegalArgumentException(AILogger
					.msg450221Loggable().getMessageText());
		if (strJMSConnectionFactoryJNDIContext == null)
			throw new IllegalArgumentException(AILogger
					.msg450391Loggable().getMessageText());

		m_strJMSDestinationJNDIContext = strJMSDestinationJNDIContext;
		m_strJMSDestinationName = null;

		m_strJMSConnectionFactoryJNDIContext = strJMSConnectionFactoryJNDIContext;

		m_msgProps = msgProps;

		m_bTransacted = bTransacted;
	}

	public void setAcknowledgeMode(int iAcknowledgeMode) {
		m_iAcknowledgeMode = iAcknowledgeMode;
	}

	public abstract void close();

	/**
	 * This implementation reuses the Session.
	 */
	public synchronized Session getSession() {
		// Synchronized so concurrent first callers create only one session. initSession must
		// assign t_session; if it leaves it null, null is returned and the next call tries again.
		// If registering the listener fails, the session stays cached without a listener and later
		// calls return it without retrying.
		if (t_session == null) {
			initSession();

            // Only a WebLogic session gets this object as its exception listener.
            if (t_session instanceof WLSession) {
                WLSession wlSession = (WLSession)t_session;
                
                try {
                    wlSession.setExceptionListener(this);
                } 
                catch (JMSException jms) {
                    throw new MessageDestinationException(AILogger
                            .msg450392Loggable(toString(), String
                                    .valueOf(wlSession), jms).getMessageText(), jms);
                }
            }
		}

		return t_session;
	}

	protected abstract void initSession();

	public final String getDestinationJNDIContext() {
		return m_strJMSDestinationJNDIContext;
	}

	public final String getDestinationName() {
		return m_strJMSDestinationName;
	}

	public final String getConnectionFactoryJNDIContext() {
		return m_strJMSConnectionFactoryJNDIContext;
	}

	public abstract void resetDestinationJNDIContext(
			String strJMSDestinationJNDIContext);

	public abstract void resetDestinationName(String strJMSDestinationName);

	/**
	 * This method is thread-safe
	 */
	public synchronized void resetMessageProperties(Map msgProps) {
		// Later applyMessageProperties calls see the new map; passing null stops destination-wide
		// properties from being applied.
		m_msgProps = msgProps;
	}

	/**
	 * There are four cases. With both maps present, the caller's map is cloned so it stays
	 * unchanged, destination-wide entries with String keys overwrite it, and the message is
	 * cleared before setting. With only destination-wide properties, they are added without
	 * clearing. With only per-call properties, the message is cleared first. With neither, the
	 * message is untouched. Example: per-call {a=1, b=2} and destination-wide {b=9} give a=1, b=9.
	 */
	protected void applyMessageProperties(Message msg, HashMap msgProps) {
		if (m_msgProps != null) {
			if (msgProps != null) {
				// Merge the message properties...
				msgProps = (HashMap) msgProps.clone();

				Iterator i = m_msgProps.keySet().iterator();
				while (i.hasNext()) {
					Object objKey = i.next();
					if (objKey instanceof String) {
						String strKey = (String) objKey;
						msgProps.put(strKey, m_msgProps.get(strKey));
					}
				}

				setMessageProperties(msg, msgProps, true);
			}
			else {
				setMessageProperties(msg, m_msgProps, false);
			}
		}
		else if (msgProps != null)
			setMessageProperties(msg, msgProps, true);
	}

	/**
	 * Keys that are not String are skipped. The first failing property aborts with
	 * MessageDestinationException, leaving the properties set before it on the message.
	 */
	private final void setMessageProperties(Message msg, Map msgProps,
			boolean bClearMsg) {
		if (bClearMsg) {
			try {
				msg.clearProperties();
			}
			catch (JMSException jms) {
				throw new MessageDestinationException(AILogger
						.msg450393Loggable(toString(), String
								.valueOf(msg), jms).getMessageText(),
								jms);
			}
		}

		Iterator i = msgProps.keySet().iterator();
		while (i.hasNext()) {
			Object objKey = i.next();

			if (objKey instanceof String) {
				String strKey = (String) objKey;
				Object objValue = msgProps.get(strKey);
				try {
					msg.setObjectProperty(strKey, objValue);
				}
				catch (JMSException jms) {
					throw new MessageDestinationException(AILogger
							.msg450394Loggable(toString(), String
									.valueOf(strKey), String
									.valueOf('='), String
									.valueOf(objValue), String
									.valueOf(msg), jms)
									.getMessageText(), jms);
				}
			}
		}
	}

	/**
	 * Consumer-closed errors hand the closed consumer to onMessageConsumerClosed; every other JMS
	 * error goes to onJMSException.
	 */
	public void onException(JMSException jms) {
        // WebLogic-specific code
        if (jms instanceof ConsumerClosedException) {
            ConsumerClosedException cce = (ConsumerClosedException)jms;
            onMessageConsumerClosed(cce.getConsumer());
        }
        else
            onJMSException(jms);
    }

    protected abstract void onMessageConsumerClosed(MessageConsumer consumer);
       
    protected abstract void onJMSException(JMSException jms);

	public abstract String getJMSDestinationType();

	/**
	 * The property list ends with a trailing comma before the closing parenthesis, and the
	 * connection-factory part is appended even when its context is null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());

		String strType = getJMSDestinationType();

		if (m_strJMSDestinationJNDIContext != null) {
			sb.append(", JMS ").append(strType).append(" JNDI '");
			sb.append(m_strJMSDestinationJNDIContext);
		}

        if (m_strJMSDestinationName != null) {
			sb.append(", JMS ").append(strType).append(" Name '");
			sb.append(m_strJMSDestinationName);
		}

		sb.append("', JMS ConnectionFactory JNDI '");
		sb.append(m_strJMSConnectionFactoryJNDIContext);
		sb.append("', transacted? ").append(m_bTransacted);
		sb.append("', properties (");
		if (m_msgProps != null) {
			Iterator i = m_msgProps.keySet().iterator();
			while (i.hasNext()) {
				Object obj = i.next();
				sb.append(obj).append('=').append(m_msgProps.get(obj)).append(
						',');
			}

			sb.append(')');
		}
		else
			sb.append("none)");

		return sb.toString();
	}

	/**
	 * Two destinations are equal when either the JNDI contexts or the non-null destination names compare
	 * equal, together with the transacted flag, the connection factory context and the message
	 * properties.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		else if (obj == this)
			return true;
		else if (!(obj instanceof JMSMessageDestination))
			return false;

		// The name comparison is reached only when the JNDI contexts do not match and this
		// object's name is non-null, so two destinations without names need matching JNDI
		// contexts.
		JMSMessageDestination other = (JMSMessageDestination) obj;

		// Compare destination parameters...
		boolean bEquals = super.equals(other);

		// Now, compare JMSMessageDestination parameters...
		// transacted, destination JNDI context or name, connection factory
		// and message properties
		if (bEquals)
			bEquals = m_bTransacted == other.m_bTransacted
					&& (compare(m_strJMSDestinationJNDIContext,
							other.m_strJMSDestinationJNDIContext) || (m_strJMSDestinationName != null && compare(
							m_strJMSDestinationName,
							other.m_strJMSDestinationName)))
					&& compare(m_strJMSConnectionFactoryJNDIContext,
							other.m_strJMSConnectionFactoryJNDIContext)
					&& compare(m_msgProps, other.m_msgProps);

		return bEquals;
	}

}
