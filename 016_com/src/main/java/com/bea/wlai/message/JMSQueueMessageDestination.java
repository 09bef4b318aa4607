/*
 * Sends messages to, and attaches asynchronous listeners on, JMS queues, building each JMS
 * resource lazily on first use. getQueue resolves the destination either by JNDI lookup or by
 * creating it by name on the session. getQueueSender then caches one sender for all sends, and
 * initSession looks up the factory, creates the connection and session, and starts the connection.
 * The listener, selector and queue array are kept in transient fields so that
 * resetDestinationResources and onJMSException can rebuild the receivers after the destination
 * changes or the connection fails. close and onJMSException tear down the sender, receivers,
 * session, connection and JNDI context in that order.
 */
package com.bea.wlai.message;

import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import weblogic.jms.extensions.WLMessageProducer;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.JMSDistributedQueueMemberMBean;
import weblogic.management.configuration.JMSQueueMBean;

public class JMSQueueMessageDestination extends JMSMessageDestination
{
	// ------------------ PRIVATE
	private transient QueueConnection t_queueConnection ;
	/**
	 * Resolved destination queue; null means getQueue must resolve it from the JNDI name or,
	 * failing that, the destination name.
	 */
	private transient Queue t_queue ;
	/**
	 * Cached sender created on first send by getQueueSender; closed and nulled whenever the
	 * destination changes, the connection fails or the destination is closed.
	 */
	private transient QueueSender t_queueSender ;
	/**
	 * One receiver per listened queue, created in queue-array order; null while no listener is
	 * registered, which resetDestinationResources uses to decide whether to re-attach.
	 */
	private transient List t_queueReceiverList ; 
	
	/**
	 * Listener, selector and queue array saved by setListener so receivers can be recreated with
	 * the same settings after a reset or reconnect.
	 */
	private transient MessageListener t_messageListener ;
	private transient String          t_messageSelector ;
	private transient Queue []        t_queues ;

	// --------------------------- CONSTRUCTORS -------------------------------//

	/** Constructor Used for Externalization ONLY */
	public JMSQueueMessageDestination() { }

	/** Generated Name Constructor */
	private JMSQueueMessageDestination (String strJMSDestinationJNDIContext, String strJMSConnectionFactoryJNDIContext )
	{
		// Uses a freshly generated ID and is never transacted.
		super ( MessageDestination.createID(), strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, false ) ;
	}

	/** Constructor */
	public JMSQueueMessageDestination (
		String strID,
		String strJMSDestinationJNDIContext,
		String strJMSConnectionFactoryJNDIContext )
	{
		super ( strID, strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, false ) ;
	}

	/** Constructor */
	public JMSQueueMessageDestination (
		String strID,
		String strJMSDestinationJNDIContext, 
		String strJMSConnectionFactoryJNDIContext,
		boolean bTransacted )
	{
		super ( strID, strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, bTransacted ) ;
	}
	
	/** Constructor */
	public JMSQueueMessageDestination (
		String strID,
		String strJMSDestinationJNDIContext, 
		String strJMSConnectionFactoryJNDIContext,
		Map msgProps )
	{
		super ( strID, strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, false, msgProps ) ;
	}
	
	/** Constructor */
	public JMSQueueMessageDestination (
		String strID,
		String strJMSDestinationJNDIContext, 
		String strJMSConnectionFactoryJNDIContext,
		boolean bTransacted,
		Map msgProps )
	{
		super ( strID, strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, bTransacted, msgProps ) ;
	}
	
	/** Constructor */
	public JMSQueueMessageDestination (
		String strID,
		String strJMSDestinationJNDIContext, 
		String strJMSConnectionFactoryJNDIContext,
		boolean bTransacted,
		Map msgProps,
		Hashtable jndiEnv )
	{
		super ( strID, strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, bTransacted, msgProps, jndiEnv ) ;
	}
	
	/** Constructor */
	public JMSQueueMessageDestination (
		Subject authUser,
		String strID,
		String strJMSDestinationJNDIContext, 
		String strJMSConnectionFactoryJNDIContext,
		boolean bTransacted,
		Map msgProps,
		Hashtable jndiEnv )
	{
		super ( authUser, strID, strJMSDestinationJNDIContext, strJMSConnectionFactoryJNDIContext, bTransacted, msgProps, jndiEnv ) ;
	}
	
	/** Constructor */
	public JMSQueueMessageDestination (
		String strID,
		Queue queue, 
		String strJMSConnectionFactoryJNDIContext,
		boolean bTransacted,
		Map msgProps,
		Hashtable jndiEnv )
	{
		// Only the ID and JNDI environment go to the superclass; the destination fields are filled
		// in directly below from the given queue.
		super ( strID, jndiEnv ) ;
		
		if ( queue == null )
			throw new IllegalArgumentException ( AILogger.msg450395Loggable ().getMessageText() ) ;
		
		try
		{
			m_strJMSDestinationName    = queue.getQueueName () ;
			// Clearing the JNDI name means getQueue returns the supplied queue as is and never
			// looks it up.
			m_strJMSDestinationJNDIContext = null ;
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException ( AILogger.msg450396Loggable ( jms ).getMessageText(), jms ) ;
		}
		
		m_strJMSConnectionFactoryJNDIContext = strJMSConnectionFactoryJNDIContext ;
		t_queue                     = queue ;
		m_bTransacted                  = bTransacted ;
		m_msgProps                     = msgProps ;
	}

	/** Return the destination type */
	public String getJMSDestinationType ( ) 
	{
		return "Queue" ; 
	}
	
	/** Reset destination queue (Clears set destination Name / JNDI Context */
	public synchronized void resetQueue ( Queue queue )
	{
		if ( queue == null )
			throw new IllegalArgumentException ( AILogger.msg450395Loggable ().getMessageText() ) ;
		// Passing an equal queue is a no-op; otherwise both names are cleared so the new queue
		// object is the only source of the destination.
		if ( ! queue.equals ( t_queue ) )
		{
			m_strJMSDestinationJNDIContext = null ;
			m_strJMSDestinationName    = null ;
			t_queue                   = queue ;
			resetDestinationResources() ;
		}
	}
	
	/** Reset destination JNDI Context. (Clears other destination resources) */
	public synchronized void resetDestinationJNDIContext ( String str ) 
	{
		if ( str == null )
			throw new IllegalArgumentException ( AILogger.msg450397Loggable ().getMessageText() ) ;
		// An equal JNDI name changes nothing; a different one clears the cached queue so the next
		// getQueue looks the new name up.
		if ( ! str.equals( m_strJMSDestinationJNDIContext ) )
		{
			m_strJMSDestinationJNDIContext = str ;
			m_strJMSDestinationName    = null ;
			// With the queue nulled, the getQueue inside resetDestinationResources resolves the
			// new name at once and throws MessageDestinationException if it cannot.
			t_queue                   = null ;
			resetDestinationResources () ;
		}
	}
	
	/** Reset destination name. (Clears other destination resources) */
	public synchronized void resetDestinationName ( String str ) 
	{
		if ( str == null )
			throw new IllegalArgumentException ( AILogger.msg450398Loggable ().getMessageText() ) ;
		if ( ! str.equals( m_strJMSDestinationName ) )
		{
			// With no JNDI name, getQueue falls back to creating the queue by this name on the
			// session.
			m_strJMSDestinationJNDIContext = null ;
			m_strJMSDestinationName    = str ;
			t_queue                   = null ;
			resetDestinationResources () ;
		}
	}
	
	/* ------------------------------------------
	** HELPER method to reset destination resources
	** -------------------------------------------*/
	protected void resetDestinationResources () 
	{
		// Resolving first means a bad new destination fails before the existing sender is closed.
		getQueue() ; // Attempts to resolve to a queue so it is resolvable now
		if ( t_queueSender != null )
		{
			// Close errors are ignored; the next send builds a new sender for the new queue
			// through getQueueSender.
			try { t_queueSender.close() ; } catch ( Exception e ) { /* CLOSING */ }
			t_queueSender = null ;
		}
		if ( t_queueReceiverList != null )
		{
			// Reconnect queueReceiver to all queues in list
			try
			{
				// Re-attaches with the saved listener, selector and queue array; setListener
				// closes the current receivers before creating new ones.
				setListener ( t_messageListener, t_messageSelector, t_queues ) ; 
			}
			catch ( Exception jms )
			{
				throw new MessageDestinationException ( AILogger.msg450399Loggable ( String.valueOf ( toString () ), jms ).getMessageText (), jms ) ;
			}
			
		}
	}
	
	/**
	 * Sets time-to-deliver on the WebLogic producer, sends, then resets it to 0 in finally, so
	 * later sends through the cached sender are not delayed. For example, 5000 holds this one
	 * message for five seconds.
	 */
	public synchronized void sendMessage ( Message msg, HashMap msgProps, int timeToDeliverMillis )
	{
		if ( msg == null ) return ;

		// Cast Queue Sender to WLMessageProducer so we can set time-to-deliver
		WLMessageProducer queueSender = ( WLMessageProducer ) getQueueSender() ;
		
		// Set time-to-deliver
		try 
		{
			((WLMessageProducer) queueSender ).setTimeToDeliver ( timeToDeliverMillis ) ;
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException (
				AILogger.msg450400Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( msg ), 
					String.valueOf ( m_strJMSDestinationName ), 
					String.valueOf ( m_strJMSDestinationJNDIContext ), 
					jms ).getMessageText (),				     
				jms ) ;
		}

		// The finally runs even when the send throws; if the reset itself fails, its exception
		// replaces the send's exception.
		try
		{
			// Send the message
			sendMessage ( msg, msgProps ) ;
		}
		finally
		{
			// Reset time-to-deliver 
			try 
			{
				((WLMessageProducer) queueSender ).setTimeToDeliver ( 0 ) ;
			}
			catch ( JMSException jms )
			{
				throw new MessageDestinationException (
					AILogger.msg450400Loggable ( 
						String.valueOf ( toString () ), 
						String.valueOf ( msg ), 
						String.valueOf ( m_strJMSDestinationName ), 
						String.valueOf ( m_strJMSDestinationJNDIContext ), 
						jms ).getMessageText (),				     
					jms ) ;
			}
		}
	}

	/** Send a message */
	public synchronized void sendMessage ( Message msg, HashMap msgProps )
	{
		// A null message is silently ignored.
		if ( msg == null ) return ;
	
		// Obtaining the sender first means a failure to build it leaves the message's properties
		// untouched.
		QueueSender queueSender = getQueueSender() ;
		
		//++ For each property in extra msgProps, apply to jms message
		applyMessageProperties ( msg, msgProps ) ;
		
		try
		{
			// Send failures are wrapped in MessageDestinationException with the destination names
			// for context.
			queueSender.send ( msg ) ;
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException (
				AILogger.msg450400Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( msg ), 
					String.valueOf ( m_strJMSDestinationName ), 
					String.valueOf ( m_strJMSDestinationJNDIContext ), 
					jms ).getMessageText (),				     
				jms ) ;
		}
	}

	/** Register a messagelListener. This Will override any existing receiver. */
	public synchronized void setListener ( MessageListener msgListener, String strSelector ) 
	{
		// Listens only on the resolved destination queue, resolving it now if necessary.
		Queue [] queues = { getQueue() } ;
		setListener ( msgListener, strSelector, queues ) ;
	}
	
	/** Register a messagelListener. This Will override any existing receiver.
	 *  -- The queue names are looked up in JNDI; names that are not found
	 *     are logged and skipped.
	 */
	public synchronized void setListener ( MessageListener msgListener, String strSelector, String [] queueNames ) 
	{
		try
		{
			// Look up all specified queues
			List queueList = new ArrayList() ;
			// A null name array throws here, and the catch below rethrows the error wrapped.
			for ( int i = 0; i < queueNames.length; i ++ )
			{
				try
				{
					// Any naming failure other than not-found, or a bound object that is not a
					// Queue, aborts the whole call through the outer catch.
					Queue queue = (Queue) getJNDIContext().lookup ( queueNames[i] ) ;
					queueList.add ( queue ) ;
				}
				catch ( NameNotFoundException e )
				{
					// Missing names are logged and skipped. If every name is missing, the listener
					// is registered on an empty array, which closes the old receivers and creates
					// none.
					AILogger.msg450945 (queueNames[i]);
				}
			}
			// Set listener on queue list
			setListener ( msgListener, strSelector, (Queue []) queueList.toArray ( new Queue [0] ) ) ; 
		}
		catch ( Exception exc )
		{
			// Also rewraps any MessageDestinationException thrown by the array overload.
			throw new MessageDestinationException ( exc.getMessage (), exc ) ;
		}
	}

	/** Register a messagelListener. This Will override any existing receiver. */
	public synchronized void setListener ( MessageListener msgListener, String strSelector, Queue [] queues ) 
	{
		// A null listener is rejected before any existing receiver is touched.
		if ( msgListener == null )
			throw new IllegalArgumentException ( AILogger.msg450401Loggable ().getMessageText() ) ;
			
		// Closes all existing receivers and clears the saved settings, which are stored again just
		// below.
		removeListener() ;
		
		if ( LogManager.isDebugEnabled() )
		{
			try
			{
				LogManager.debug 
				("in JMSQueueMessageDestination.setListener() for queue list of " 
				+ ( (queues!=null)? queues.length : 0)
				+ " queues" ) ;
			}
			catch ( Exception exc )
			{
				exc.printStackTrace () ;
			}
		}
		
		// Save for reset after reconnect
		t_messageListener = msgListener ;
		t_messageSelector = strSelector ;
		t_queues          = queues ;
		
		QueueSession queueSession = (QueueSession) getSession() ;

		// Receivers are added in array order. If a later queue fails, the exception propagates and
		// the list keeps the receivers already created.
		t_queueReceiverList = new ArrayList () ;
		for ( int i = 0; i < queues.length ; i ++ )
		{
			Queue queue = queues[i] ;
			// A queue listed twice ends with a single receiver, because setMemberListener first
			// closes and removes the earlier receiver for an equal queue.
			QueueReceiver queueReceiver = setMemberListener ( queue, msgListener, strSelector ) ;
			t_queueReceiverList.add ( queueReceiver ) ;
		}
	}
	
	/** Unregister the message listener, if set */
	public synchronized void removeListener ( ) 
	{
		// Clearing the saved settings and the list stops resetDestinationResources from
		// re-attaching a listener after removal.
		t_messageListener = null ;
		t_messageSelector = null ;
		t_queues          = null ;
		
		if ( t_queueReceiverList != null )
		{
			for ( Iterator i = t_queueReceiverList.iterator () ; i.hasNext () ; )
			{
				try 
				{
					QueueReceiver receiver = (QueueReceiver) i.next () ;
					// Close failures are ignored so the remaining receivers are still closed.
					receiver.close () ;
				}
				catch ( Exception exc )
				{
					// IGNORE
				}
			}
			t_queueReceiverList = null ;
		}
	}
	
	/** Register member queue listener. */
	private synchronized QueueReceiver setMemberListener ( Queue queue, MessageListener msgListener, String strSelector ) 
	{
		if ( msgListener == null )
			throw new IllegalArgumentException ( AILogger.msg450401Loggable ().getMessageText() ) ;
		
		// Just to be sure ...
		removeMemberListener ( queue, null ) ;
		
		if ( LogManager.isDebugEnabled() )
		{
			try
			{
				LogManager.debug ( "in JMSQueueMessageDestination.setMemberListener() for queue '"
				+ queue.getQueueName () + "'" ) ;
			}
			catch ( Exception exc )
			{		
				exc.printStackTrace () ;
			}
		}
		
		QueueSession queueSession = (QueueSession) getSession() ;
		QueueReceiver queueReceiver = null ;
		
		// Create Receiver
		if ( strSelector != null && strSelector.trim().length () > 0 )
		{
			try
			{
				queueReceiver = queueSession.createReceiver ( queue, strSelector ) ;
			}
			catch ( JMSException jms ) 
			{
				throw new MessageDestinationException (
					AILogger.msg450402Loggable ( 
						String.valueOf ( toString () ), 
						String.valueOf ( queue ), 
						String.valueOf ( strSelector), 
						String.valueOf ( jms.getMessage () ), 
						jms ).getMessageText (),					     
					jms ) ;		
			}
		}
		else
		{
			try
			{
				queueReceiver = queueSession.createReceiver ( queue ) ;
			}
			catch ( JMSException jms ) 
			{
				throw new MessageDestinationException (
					AILogger.msg450403Loggable ( 
						String.valueOf ( toString () ), 
						String.valueOf ( queue), 
						String.valueOf ( jms.getMessage () ), 
						jms ).getMessageText(),					     
					jms ) ;		
			}
		}
		
		// Set message listener
		try
		{
			// Messages are delivered asynchronously to the listener once the connection is
			// started, which initSession does.
			queueReceiver.setMessageListener ( msgListener ) ;
			return ( queueReceiver ) ;
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException (
				AILogger.msg450404Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( msgListener ), 
					String.valueOf ( queueReceiver ),	
					String.valueOf ( queue ), 
					String.valueOf ( jms.getMessage () ), 
					jms ).getMessageText (), 					     
				jms ) ;
		}
	}
	
	/** Unregister member queue listener, if set */
	private synchronized void removeMemberListener ( Queue queue, QueueReceiver queueReceiver ) 
	{
		// Stays -1 when no receiver in the list matched, so the list is left unchanged.
		int foundAtIndex = -1 ;
		
		// Try to find the queue receiver for the queue if none was provided
		if ( queueReceiver == null )
		{
			if ( t_queueReceiverList != null )
			{
				for ( Iterator i = t_queueReceiverList.iterator () ; i.hasNext () ; )
				{
					try
					{
						QueueReceiver receiver = (QueueReceiver) i.next () ;
						// Receivers are matched by Queue.equals; a receiver whose getQueue throws
						// is skipped and the search continues.
						if ( receiver.getQueue ().equals ( queue ) )
						{
							queueReceiver = receiver ;
							foundAtIndex = t_queueReceiverList.indexOf ( queueReceiver ) ;
							break ;
						}
					}
					catch ( Exception exc )
					{
						// IGNORE
					}
				}
			}
		}
		
		// If queue receiver is specified and known, close it
		if ( queueReceiver != null )
		{
			try
			{
				// Any exception in this block, including one from the debug logging, is ignored,
				// and the close and removal below are then skipped.
				if ( LogManager.isDebugEnabled() )
				{		
					LogManager.debug ( 
						"in JMSQueueMessageDestination.removeMemberListener() for queue '" 
					+ queue.getQueueName () + "'" ) ;
				}

				queueReceiver.close () ;

				// Remove it from the list
				if ( foundAtIndex >= 0 )
					t_queueReceiverList.remove ( foundAtIndex ) ;
			}
			catch ( Exception exc )
			{
				// IGNORE
			}
		}
	}
	
	/** Override to hook into a messageListener closed after exception */
	protected final void onMessageConsumerClosed ( MessageConsumer mc )
	{
		// Does message consumer match one of my receivers ?

		//++ TODO: MUST CHECK IF THIS WORKS CORRECTLY
		QueueReceiver queueReceiver = null ;
		
		// Find receiver by searching queuereceivers using index (this may not work)
		if ( t_queueReceiverList != null )
		{
			// Finds a match only when the consumer is equal to one of the stored receivers.
			int index = t_queueReceiverList.indexOf ( mc ) ;
			if ( index >= 0 )
				queueReceiver = (QueueReceiver) t_queueReceiverList.get(index) ;
		}
		
		if ( queueReceiver != null )
		{
			// setMemberListener closes the matched receiver through removeMemberListener, then
			// creates a replacement on the same queue with the saved listener and selector.
			try
			{
				// If receiver found, close it and re-add it at the same queue
				Queue queue = queueReceiver.getQueue() ;
				
				//++ Re-Add queue(s) 
				setMemberListener ( queue, t_messageListener, t_messageSelector ) ;
			}
			catch ( JMSException jms )
			{
				//Something more appropriate here ?
				throw new MessageDestinationException (
					AILogger.msg450405Loggable ( 
						String.valueOf ( toString () ), 
						String.valueOf ( jms.getMessage () ), 
						jms ).getMessageText (),					     
					jms ) ;	
			}
		}
	}

	/** Override to hook into a connection closed due to jms exception */
	protected synchronized void onJMSException ( JMSException jms )
	{
		// Close down queue sender
		if ( t_queueSender != null ) try { t_queueSender.close() ; } catch ( Throwable thr ) { }
		// Nulled so getQueueSender builds a new sender on the rebuilt session below.
		t_queueSender = null ;
		
		// Save current Listener settings and close down
		MessageListener msgListener = t_messageListener ;
		String           strSelector  = t_messageSelector ;
		Queue          [] queues      = t_queues ;
		
		// Close down receivers and retry to reconnect later with saved
		// listener properties ....
		removeListener() ;
		
		// Close down session & connection
		if ( t_session != null ) try { t_session.close() ; } catch ( Throwable thr ) { }
		// Nulled so nothing keeps using the closed session.
		t_session = null ;
		
		if ( t_queueConnection != null )
		{
			// stop and close each sit in their own try, so a failing stop does not prevent the
			// close.
			try { t_queueConnection.stop() ; } catch ( Throwable thr ) { }
			try { t_queueConnection.close() ; } catch ( Throwable thr ) { }
			t_queueConnection = null ;
		}
		
		// The JNDI context is closed too, so re-initialization starts from a new context; the
		// rebuild failures that follow propagate as MessageDestinationException.
		closeJNDIContext() ;
		// Try to re-initialize
		getQueueSender() ;
		
		// Attempt to re-attach MessageListener
		if ( msgListener != null )
			setListener ( msgListener, strSelector, queues ) ;
	}
	
	/** Close all destination resources (close any message consumers) */
	public synchronized void close ( )
	{
		// Close down queue sender
		if ( t_queueSender != null ) try { t_queueSender.close() ; } catch ( Throwable thr ) { }
		// Nulled so a later send creates a new sender instead of using the closed one.
		t_queueSender = null ;
		
		// Close down receivers
		removeListener() ;
		
		// Close down session & connection
		if ( t_session != null ) try { t_session.close() ; } catch ( Throwable thr ) { }
		t_session = null ;
		
		// Stopped before it is closed; errors from either step are ignored.
		if ( t_queueConnection != null )
		{
			try { t_queueConnection.stop() ; } catch ( Throwable thr ) { }
			try { t_queueConnection.close() ; } catch ( Throwable thr ) { }
			t_queueConnection = null ;
		}
		
		// t_queue is left set, so a later send after close reuses the resolved queue while the
		// sender and session are rebuilt.
		closeJNDIContext() ;
	}
	
	/** Return connection queue sender connection */
	private final QueueSender getQueueSender ( ) 
	{
		// Built once and reused for every send until a reset, a connection failure or close clears
		// it.
		if ( t_queueSender == null ) 
		{
			QueueSession queueSession = (QueueSession) getSession() ; // This will init session if necessary
			try
			{
				// getQueue supplies the destination, resolving it first if needed.
				t_queueSender = queueSession.createSender ( getQueue () ) ;
			}
			catch ( JMSException jms )
			{
				throw new MessageDestinationException (
					AILogger.msg450406Loggable ( 
						String.valueOf ( toString () ), 
						String.valueOf ( getQueue() ), 
						String.valueOf ( m_strJMSDestinationJNDIContext ), 
						String.valueOf ( queueSession ), 
						jms ).getMessageText (),					     
					jms ) ;		
			}
		}
		return t_queueSender ;
	}
	
	/** Return destination queue */
	public Queue getQueue () 
	{
		// When a JNDI name is set it takes precedence; otherwise the queue is created by name on
		// the session.
		if ( t_queue == null )
		{
			Context context = getJNDIContext() ; // Inits the JNDI Context if necessary
			if ( m_strJMSDestinationJNDIContext != null )
			{
				try
				{
					t_queue = (Queue) context.lookup ( m_strJMSDestinationJNDIContext ) ;
					// The destination name is taken from the queue's toString, not from
					// getQueueName.
					m_strJMSDestinationName = t_queue.toString() ;
				}
				catch ( NamingException ne )
				{
					throw new MessageDestinationException (
						AILogger.msg450407Loggable ( 
							String.valueOf ( toString () ), 
							String.valueOf ( m_strJMSDestinationJNDIContext ), 
							ne ).getMessageText (),					     
						ne ) ;		
				}
			}
			else
			{
				QueueSession queueSession = (QueueSession) getSession() ; // This will init session if necessary
				try
				{
					// createQueue on the session asks the provider for an existing queue by name.
					t_queue = queueSession.createQueue ( m_strJMSDestinationName ) ;
				}
				catch ( JMSException jms )
				{
					throw new MessageDestinationException (
						AILogger.msg450408Loggable ( 
							String.valueOf ( toString () ), 
							String.valueOf ( m_strJMSDestinationName ), 
							jms ).getMessageText (),   	     
						jms ) ;		
				}
			}
		} 
		return t_queue ;
	}

	/** 
	* Return all member queues for a home queue. If the queue is not
	* distributed, then the single queue jndi path will be returned.
	*/
	public static String [] getQueueMembers ( String jndiName, Context ctx )
	{
		try
		{
			// A failed lookup, or a failure obtaining the admin MBean home, aborts the method
			// through the outer catch.
			Queue queue = (Queue) ctx.lookup ( jndiName ) ;
			
			// Get admin MBean home
			MBeanHome mbHome = Admin.getInstance().getAdminMBeanHome() ;
		
			// Find queue and get its member queues
			List queueList = new ArrayList() ;
			{
				try
				{
					// The queue's name is used to fetch a JMSDistributedQueue MBean. Any failure,
					// such as no such MBean, is treated as a plain queue, so the result is just
					// the given JNDI name. For example, a plain queue yields {jndiName}, while a
					// distributed queue with three members yields their three JNDI names.
					String queueName = queue.getQueueName () ;
					JMSDistributedQueueMBean mbDistributedQueue = (JMSDistributedQueueMBean)
						mbHome.getAdminMBean ( queueName, "JMSDistributedQueue" ) ;
					JMSDistributedQueueMemberMBean [] members = mbDistributedQueue.getMembers () ;
					for ( int i = 0; i < members.length; i ++ )
					{
						JMSDistributedQueueMemberMBean member = members[i] ;
						JMSQueueMBean mbQueue = member.getJMSQueue () ;
						String memberJNDIName = mbQueue.getJNDIName () ;
						queueList.add ( memberJNDIName ) ;
					}
				}
				catch ( Exception e )
				{
					if ( LogManager.isDebugEnabled() )
					{
						LogManager.debug (
						"Got lookup exception in JMSQueueMessageDestination.getMemberQueues()."
						+ " Assuming we're not distributed on queue: "  + jndiName ) ;
						LogManager.debug ( "Lookup exception was: " + e.toString () ) ;
					}
					queueList.add ( jndiName ) ;
				}
			}
		
			if ( LogManager.isDebugEnabled() )
			{
				LogManager.debug (
					"in JMSQueueMessageDestination.getMemberQueues() returning queue list of " 
					+ queueList.size () + " member queues for queue: " + jndiName ) ;
			}
		
			// Returns member JNDI names in the order the MBean reports its members.
			return (String []) queueList.toArray ( new String [0] ) ;
		}
		catch ( Exception exc )
		{
			throw new MessageDestinationException ( exc.getMessage (), exc ) ;
		}
	}

	// Initialize session for sending and reception of messages
	protected final void initSession ( )
	{
		// Verify/Setup JNDI Context
		Context context = getJNDIContext() ;
				
		// Lookup connection factory
		QueueConnectionFactory qcf = null ;
		try
		{
			// The connection factory is looked up in the same JNDI context used for the
			// destination.
			qcf = (QueueConnectionFactory) context.lookup ( m_strJMSConnectionFactoryJNDIContext ) ;
		}
		catch ( NamingException ne )
		{
			throw new MessageDestinationException (
				AILogger.msg450412Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( m_strJMSConnectionFactoryJNDIContext ), 
					ne ).getMessageText (),				     
				ne ) ;
		}
		
		// Create connection
		try
		{
			t_queueConnection = qcf.createQueueConnection () ;
			// Registers this object as the connection's exception listener, so connection failures
			// are reported back to it.
			t_queueConnection.setExceptionListener ( this ) ;
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException (
				AILogger.msg450411Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( qcf ), 
					String.valueOf ( m_strJMSConnectionFactoryJNDIContext ), 
					jms ).getMessageText (),  					     
				jms ) ;
		}
		
		// Create session and start the connection
		try
		{
			// Uses the transacted flag and acknowledge mode held by the superclass; per JMS, the
			// acknowledge mode is ignored for a transacted session.
			t_session =
				t_queueConnection.createQueueSession (
					m_bTransacted , m_iAcknowledgeMode ) ;				
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException (
				AILogger.msg450410Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( t_queueConnection ), 
					jms ).getMessageText (),				     
				jms ) ;
		}
		
		try
		{
			// The connection is started last, after the session exists, so registered receivers
			// can begin delivering messages.
			t_queueConnection.start () ;			
		}
		catch ( JMSException jms )
		{
			throw new MessageDestinationException (
				AILogger.msg450409Loggable ( 
					String.valueOf ( toString () ), 
					String.valueOf ( t_queueConnection ), 
					jms ).getMessageText (),					     
				jms ) ;						
		}			
	}
}
