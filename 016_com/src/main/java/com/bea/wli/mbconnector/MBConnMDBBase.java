package com.bea.wli.mbconnector;

import com.bea.wli.broker.Message;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.runtime.MessageBrokerChannelValue;
import com.bea.wli.management.runtime.MsgBrokerRuntimeMBean;
import com.bea.wli.util.WliConfig;
import com.bea.wli.variables.ProcessXML;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import org.apache.xerces.dom.DocumentImpl;
import weblogic.jms.extensions.WLMessageProducer;
import weblogic.jws.util.Logger;
import weblogic.management.MBeanHome;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.xml.stream.ElementFactory;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import weblogic.xml.stream.util.RecyclingFactory;

/**
 * Common utility code for MBConn MDBs and their helper classes.
 *
 */
public class MBConnMDBBase
{
	/**
	 *	Exception that occurs during initialization or
	 *	normal operation of the MsgBroker Connector (MBConn).
	 */

	public class MBConnectorException extends Exception
	{
		private static final long serialVersionUID = -7524544666832485355L;

		/**
		 *	Construct the exception
		 *
		 *	@param msg  (String) The message.
		 */
		public MBConnectorException( String msg ) {
			super( msg );
		}

		/**
		 *	Construct the exception
		 *
		 *	@param msg  	(String) The message.
		 *	@param cause 	(Exception) Causal exception.
		 */
		public MBConnectorException( String msg, Exception cause ) {
			super( msg, cause );
		}

		/**
		 * Construct the exception
		 *
		 * @param cause (Exception)
		 */

		public MBConnectorException( Exception cause )
		{
			super( cause );
		}
	}

	/*
	 *	Logger statically initialized.
	 */

	protected static final Logger _log = new InternalLogger(
		MBConnMDBBase.class.getName() );

	/**
	 * Shared by all instances. A stream taken from it is always handed back in the finally block
	 * of parseXmlMsg, even on failure.
	 */
	protected static RecyclingFactory _recyclingfactory = new RecyclingFactory();

	/*
	 *	Our XMLOutputStreamFactory.  We won't initialize this within
	 *	a ctor as we want to defer processing until first use.
	 */

	protected XMLOutputStreamFactory _xmlOutputStreamFactory;

	/*
	 *	Name of the JMS message property that carries
	 *	the connector name.
	 */

	protected static final String _connectorNameProperty = "ConnectorName";

	/**
	 * Null means no ConnectorName property is set on timer messages.
	 */
	String _connectorNamePropertyValue = null;

	/*
	 * Set the name of the connector property.
	 *
	 * @param value (String)
	 */

	 protected void setConnectorNameProperty( String value )
	{
	 	_connectorNamePropertyValue = value;
	 }

	/*
	 * Retrieve the connector name property value.
	 *
	 * @return (String)
	 */

	protected String getConnectorNameProperty()
	{
		return _connectorNamePropertyValue;
	}

	// ---------------------------------------------------------------------
	// MBean plumbing
	// ---------------------------------------------------------------------

	/*
	 *	A Home interface that is used to access the Runtime MBeans.
	 */

	protected MBeanHome _home;

	/*
	 * Declare the initial context variable
	 */

	protected InitialContext _localContext;

	/**
	 * Resolved once when the class loads. initMBeanLookup uses it to run the home lookup as the
	 * kernel identity.
	 */
	private static final AuthenticatedSubject kernelID = (AuthenticatedSubject) AccessController
			.doPrivileged(PrivilegedActions.getKernelIdentityAction());

	/**
	 * Look up the local MBean home.
	 *
	 * @param ic (InitialContext)
	 * @exception MBConnectorException
	 */

	protected void initMBeanLookup( InitialContext ic )
			throws MBConnectorException
	{
		// create local context, home
		_localContext = ic;
		// The action sets _home as a side effect and returns nothing. A lookup that yields null is
		// caught by the check after runAs.
		PrivilegedExceptionAction action = new PrivilegedExceptionAction()
		{
			public Object run() throws Exception
			{
				_home = (MBeanHome) _localContext
						.lookup( "weblogic.management.home.localhome" );
				return null;
			}
		};

		try
		{
			com.bea.wli.security.SecurityManager.getInstance()
					.getAuthenticationService().runAs( action, kernelID );
		}
			catch (PrivilegedActionException e)
		{
			String msg = "Cannot get MBean Home: " + e;
			_log.error( msg );
			throw new MBConnectorException( msg );
		}

		if ( _home == null )
		{
			String msg = "Cannot get MBean Home ";
			_log.error( msg );
			throw new MBConnectorException( msg );
		}
	}

	protected Queue _tq;

	protected QueueConnectionFactory _tqConnFactory;

	protected void initTimerQueue( InitialContext ic )
			throws MBConnectorException
	{
		try
		{
			_tq = (Queue) ic.lookup( "java:/comp/env/jms/TimerQueueName" );
			_tqConnFactory = (QueueConnectionFactory) ic
					.lookup( "java:/comp/env/jms/ConnectionFactory" );
		}
			catch (NamingException e)
		{
			String msg = "Naming error in startup: " + e;
			_log.error( msg );
			throw new MBConnectorException( msg );
		}
	}

	protected void shutdownTimerQueue()
	{
		_tq = null;
		_tqConnFactory = null;
	}

	protected void ensureTimerQueue() throws MBConnectorException
	{
		// Lookups are redone only when a field is null. That happens before the first init, or
		// after shutdownTimerQueue() cleared them following a JMS error. The queue and factory
		// outlive the JNDI context closed below.
		if ( _tq == null || _tqConnFactory == null )
		{
			InitialContext ic = null;
			try
			{
				ic = JndiContext.getInitialContext();
				initTimerQueue( ic );
			}
			catch (javax.naming.NamingException ne)
			{
				String msg = "Naming error: " + ne;
				_log.error( msg );
				throw new MBConnectorException( msg );
			}
			finally
			{
				try
				{
					if ( ic != null )
					{
						ic.close();
					}
				}
				catch (javax.naming.NamingException ne)
				{
					_log.error( "Error closing JNDI Context", ne );
				}
			}

		}
	}

	protected QueueConnection _tqConn;

	protected QueueSession _tqSession;

	protected QueueSender _tqSender;

	/**
	 * Set a timed JMS message on the timer queue.
	 *
	 * @param msg   (java.io.Serializable) The message object payload.
	 * @param delay (long) The timeout delay.
	 * @exception MBConnectorException
	 */

	protected void sendTimedMessage( Serializable msg, long delay )
			throws MBConnectorException
	{
		QueueConnection tqConn = null;
		try
		{
			ensureTimerQueue();
			// A new connection is opened on every call and always closed in the finally block.
			// Nothing from this send is kept for the next one.
			tqConn = _tqConnFactory.createQueueConnection();
			QueueSession tqSession = tqConn.createQueueSession( false,
					javax.jms.Session.CLIENT_ACKNOWLEDGE );
			QueueSender tqSender = tqSession.createSender( _tq );
			ObjectMessage objMessage = tqSession.createObjectMessage( msg );
			// When no connector name was set, the message carries no ConnectorName property at
			// all.
			if ( getConnectorNameProperty() != null )
			{
				objMessage.setStringProperty( _connectorNameProperty,
						getConnectorNameProperty() );
			}
			((WLMessageProducer) tqSender).setTimeToDeliver( delay );
			// The cast above requires a WebLogic producer. The delay is applied to this producer
			// only, so each send gets its own time-to-deliver.
			tqSender.send( objMessage );
		}
		catch (JMSException e)
		{
			String emsg = "JMS error sending message: " + e;
			_log.error( emsg );
			// Clearing the cached queue and factory forces a fresh JNDI lookup on the next send.
			shutdownTimerQueue();
			throw new MBConnectorException( emsg );
		}
		finally
		{
			try
			{
				if ( tqConn != null )
				{
					tqConn.close();
				}
			}
			catch (JMSException jmse)
			{
				_log.error( "Error closing JMS connection", jmse );
			}
		}
	}

	// ---------------------------------------------------------------------
	//	Listener
	// ---------------------------------------------------------------------

	/**
	 * Parse an XML string into a Message Broker message. The XML input
	 * may be plain XML or a SOAP envelope, either with or
	 * without a SOAP header block.
	 *
	 * @param inputStr (String)
	 * @return Message
	 * @exception MBConnectorException
	 */

	protected Message parseXmlMsg( String inputStr )
			throws MBConnectorException
	{
		// A fresh StringReader supports mark(), so the "mark" error in the Reader overload cannot
		// come through this path.
		Reader input = new StringReader( inputStr );

		try
		{
			return parseXmlMsg( input );
		}
		catch (MBConnectorException mbce)
		{
			// Only malformed XML dumps the raw input. The Reader overload wraps every failure with
			// the original exception as its cause, so an XmlException from ProcessXML arrives here
			// as the cause.
			if ( mbce.getCause() != null
					&& mbce.getCause() instanceof XmlException )
			{
				System.err.println( "Malformed XML - " + inputStr );
			}
			throw mbce;
		}
	}

	/**
	 * Parse a Reader object into a Message Broker message. The
	 * XML input may be plain XML or a SOAP envelope, either
	 * with or without a SOAP header block.
	 *
	 * @param input (Reader)
	 * @return Message
	 * @exception MBConnectorException
	 */

	protected Message parseXmlMsg( Reader input )
			throws MBConnectorException
	{

		XMLInputStream stream = null;
		Element header = null;
		Document headerDoc = null;
		XMLOutputStream headerStream = null;
		Message mbMsg = null;
		XmlObject body = null;
		XMLInputStream bodyStream = null;

		//
		//	Acquire the run-time property that resolves whether
		//	or not we're going to swallow the element directly
		//	under the SOAP body.
		//	Default is "true" (yes, eat).

		if ( _eatSoapActionElement == null )
		{
			// Read once per instance and then reused. A missing property means "true". Any value
			// other than "true" (case ignored) leaves the first element under Body in place.
			_eatSoapActionElement = com.bea.wli.util.WliConfig
					.getProperty( "wli.jmseg.EatSoapActionElement" );
			if ( _eatSoapActionElement == null )
			{
				_eatSoapActionElement = "true";
			}
		}

		try
		{
			// The reader must support mark(). Later, reset() rereads plain XML from this point.
			// For readers that honor the read-ahead limit, that reset works only if no more than
			// 100 characters were read since the mark. StringReader ignores the limit.
			input.mark( 100 ); // reread input below if RawXML; see comments
								// below
		}
		catch (IOException e)
		{
			throw new MBConnectorException( "Internal error: reader doesn't"
					+ " support \"mark\"" );
		}

		try
		{
			//
			// Parse a stream.
			//

			stream = _recyclingfactory.remove( input );

			//
			//	Advance to the root start element.
			//

			if ( !stream.skip( 2 ) )
			{
				throw new MBConnectorException( "Can't read XML "
						+ "(no root element)" );
			}

			if ( _log.isDebugEnabled() )
			{
				_log.debug( "Getting DOM output stream for headers" );
			}

			headerDoc = new DocumentImpl();
			headerStream = getXmlOutputStreamFactory()
					.newOutputStream( headerDoc );

			//
			//	Okay, we should now have two choices: 1) this is
			//	plain old XML, or 2) this is SOAP with a header
			//	and body.  Check for "Envelope" element.
			//

			XMLEvent event = stream.next(); // root element
			if ( _log.isDebugEnabled() && event != null )
			{
				_log.debug( "Root body element=" + eventDescription( event ) );
			}

			if ( isSoapEnvelopeStartElement( event ) )
			{

				boolean headerExist = false;
				//
				//	This looks like SOAP.  Collect the header and store
				//	it to the side.
				//

				if ( _log.isDebugEnabled() )
				{
					_log.debug( "Looks like SOAP" );
				}

				// Moves to the first child of Envelope. It is taken as the Header candidate, but
				// may already be Body.
				if ( !stream.skip( 2 ) )
				{
					throw new MBConnectorException( "Can't read XML "
							+ "(no header element)" );
				}

				event = stream.next(); // header - <soapenv:Header>
				if ( _log.isDebugEnabled() )
				{
					_log.debug( "Candidate header element="
							+ eventDescription( event ) );
				}

				if ( isSoapHeaderStartElement( event ) )
				{

					if ( _log.isDebugEnabled() )
					{
						_log.debug( "Adding start header element" );
					}
					headerStream.add( event );

					headerExist = true;
					// Copies every event inside Header to the DOM stream. A null event means the
					// input ended before </Header>.
					while ( (event = stream.next()) != null
							&& !isSoapHeaderEndElement( event ) )
					{
						if ( _log.isDebugEnabled() )
						{
							_log
									.debug( "Adding element: "
											+ eventDescription( event ) );
						}
						headerStream.add( event );
					}

					if ( event == null )
					{
						throw new MBConnectorException(
								"Missing header end element" );
					}
					// Custom elements go in as the last children of Header, before the Header end
					// event is added.
					addCustomSoapElements( headerStream );

					if ( _log.isDebugEnabled() )
					{
						_log.debug( "Adding start end element" );
					}
					headerStream.add( event );

					headerStream.close();

					// The DOM now holds exactly one root, the copied Header element.
					header = (Element) headerDoc.getFirstChild();
				}
				if ( headerExist && !stream.skip( 2 ) )
				{
					throw new MBConnectorException( "Can't read XML "
							+ "(no body element)" );
				}
				// Without a Header, event still holds the element read as the Header candidate,
				// and that element must be the Body start. Only with a Header is the next element
				// read.
				if ( headerExist )
				{
					event = stream.next(); // body - <soapenv:Body>
				}
				if ( _log.isDebugEnabled() )
				{
					_log.debug( "Candidate body element="
							+ eventDescription( event ) );
				}

				if ( !isSoapBodyStartElement( event ) )
				{
					throw new MBConnectorException( "Missing body start element" );
				}

				// With "true", the first element under Body is skipped. The body then starts at
				// that element's first child element instead.
				if ( _eatSoapActionElement.equalsIgnoreCase( "true" ) )
				{

					//
					//	Eat the body header element.  First element
					//	under a Body element.

					if ( !stream.skip( 2 ) )
					{
						throw new MBConnectorException( "Can't read XML "
								+ "(no body root element)" );
					}
					event = stream.next();
				} // eat soap
				bodyStream = stream.getSubStream(); // pass the substream to
													// ProcessXML
				body = new ProcessXML( bodyStream );

			}
			else
			{ // end of if SOAP

				if ( _log.isDebugEnabled() )
				{
					_log.debug( "Looks like XML" );
				}

				// Pure XML source (not SOAP at all), use
				// default behavior and reset the
				// input stream.

				if ( hasCustomSoapElements() )
				{
					// Plain XML gets a header only when a subclass supplies custom elements. It is
					// then wrapped in a synthetic SOAP Header. Otherwise header stays null.
					headerStream.add( ElementFactory
							.createStartElement(
									SOAP_ENVELOPE_NS, "Header" ) );

					addCustomSoapElements( headerStream );

					headerStream.add( ElementFactory
							.createEndElement(
									SOAP_ENVELOPE_NS, "Header" ) );

				headerStream.close();

					header = (Element) headerDoc.getFirstChild();
			}
				// The event parse already consumed the root, so the whole document is reread from
				// the mark.
				input.reset(); // re-read the input for ProcessXML
				body = new ProcessXML( input );
		}

		} // end of try block
		catch (Exception e)
		{

			throw new MBConnectorException( "Can't create process variable: "
					+ e.getMessage(), e );
		}
		finally
		{
			// Close errors are swallowed so they cannot replace an exception already thrown. The
			// streams and the reader are closed here, so ProcessXML must read what it needs while
			// it is being constructed.
			if ( stream != null )
			{
				try
				{
					stream.close();
				}
				catch (XMLStreamException e)
				{
				}
				try
				{
					_recyclingfactory.add( stream );
				}
				catch (Exception e)
				{
				}
			}
			if ( headerStream != null )
			{
				try
				{
					headerStream.close();
				}
				catch (XMLStreamException e)
				{
				}
			}
			if ( bodyStream != null )
			{
				try
				{
					bodyStream.close();
				}
				catch (XMLStreamException e)
				{
				}
			}
			try
			{
				input.close();
			}
			catch (Exception e)
			{
			}

		}

		/*
		 * Create a Message Broker message to be returned
		 */

		XmlObject headerXml = getMetadataHeaders();

		// The message always gets a one-element array. Its entry is null when no header was found
		// or built.
		Element soapHeaders[] = new Element[1];
		soapHeaders[0] = header;

		try
		{
			mbMsg = new Message( soapHeaders, headerXml, body );
		}
		catch (Exception e)
		{

			throw new MBConnectorException( "Can't create MB message: " + e );
		}
		return mbMsg;
	}

	/**
	 * Returns a descriptive name for the event.
	 *
	 * @param event (XMLEvent)
	 * @return String
	 * @exception Exception
	 */

	private String eventDescription( XMLEvent event )
			throws Exception
	{
		String name = new String();
		if ( event.hasName() )
		{
			name = event.getTypeAsString() + ":"
					+ event.getName().getLocalName();
		}
		else
		{
			name = event.getTypeAsString();
		}

		return name;
	}

	/**
	 * Debug print header node. Crawl the node structure to dump
	 * each element in the DOM tree node list.
	 *
	 * @param headerNode (Element)
	 */

	private void debugPrintHeader( Element headerNode )
	{
		System.out.println( "Start of JMS Connect Debug" );

		try
		{
			String nsURI = null;
			boolean foundTag1 = false;
			boolean foundTag2 = false;

			nsURI = headerNode.getNamespaceURI();
			NodeList nlist = headerNode.getChildNodes();
			System.out.println( "There are " + nlist.getLength()
					+ " child nodes in this element" );

			for ( int nodeI = 0; nodeI < nlist.getLength(); nodeI++ )
			{
				Node node = nlist.item( nodeI );
				System.out.println( "Node type: " + node.getNodeType() + " "
						+ "(" + node.getNodeName() + ")" );
				if ( node instanceof Element )
				{
					Element ele = (Element) node;
					Text childText = null;

					System.out.println( "Element 0, node" + nodeI + ": "
							+ ele.getTagName() );
					NodeList tlist = ele.getChildNodes();
					if ( tlist.getLength() == 1 )
					{
						Node childNode = tlist.item( 0 );
						if ( childNode instanceof Text )
						{
							childText = (Text) childNode;
							System.out.println( "text=" + childText.getData() );
						}
					}
					else
					{
						System.out.println( "tlist.length=" + tlist.getLength() );
					}
				}
			}
		}
		catch (Exception e)
		{
			System.out.println( "Exception during debugPrintHeader: " + e );
		}
		System.out.println( "End of JMS Connect Debug" );
	}

	/**
	 * Begin a SOAP Header element.
	 *
	 * @param event (XMLEvent)
	 * @return boolean
	 */

	private boolean isSoapHeaderStartElement( XMLEvent event )
	{
		XMLName name;

		// Matches on local name plus the SOAP 1.1 envelope namespace; the prefix is ignored. A
		// root in any other namespace, such as SOAP 1.2, is handled as plain XML.
		return (event != null && event.getType() == XMLEvent.START_ELEMENT
				&& (name = event.getName()) != null
				&& "Header".equals( name.getLocalName() ) && SOAP_ENVELOPE_NS
				.equals( name.getNamespaceUri() ));
	}

	/**
	 * End a SOAP Header element.
	 *
	 * @param event (XMLEvent)
	 * @return boolean
	 */

	private boolean isSoapHeaderEndElement( XMLEvent event )
	{
		XMLName name;

		return (event != null && event.getType() == XMLEvent.END_ELEMENT
				&& (name = event.getName()) != null
				&& "Header".equals( name.getLocalName() ) && SOAP_ENVELOPE_NS
				.equals( name.getNamespaceUri() ));
	}

	/**
	 * Identify a SOAP envelope element.
	 *
	 * @param event (XMLEvent)
	 * @return boolean
	 */

	private boolean isSoapEnvelopeStartElement( XMLEvent event )
	{
		XMLName name;

		return (event != null && event.getType() == XMLEvent.START_ELEMENT
				&& (name = event.getName()) != null
				&& "Envelope".equals( name.getLocalName() ) && SOAP_ENVELOPE_NS
				.equals( name.getNamespaceUri() ));
	}

	/**
	 * Checks for the end of a SOAP Envelope element.
	 *
	 * @param event (XMLEvent)
	 * @return boolean
	 */

	private boolean isSoapEnvelopeEndElement( XMLEvent event )
	{
		XMLName name;

		return (event != null && event.getType() == XMLEvent.END_ELEMENT
				&& (name = event.getName()) != null
				&& "Envelope".equals( name.getLocalName() ) && SOAP_ENVELOPE_NS
				.equals( name.getNamespaceUri() ));
	}

	/**
	 * Check for a SOAP body element at the start.
	 *
	 * @param event (XMLEvent)
	 * @return boolean
	 */

	private boolean isSoapBodyStartElement( XMLEvent event )
	{
		XMLName name;

		return (event != null && event.getType() == XMLEvent.START_ELEMENT
				&& (name = event.getName()) != null
				&& "Body".equals( name.getLocalName() ) && SOAP_ENVELOPE_NS
				.equals( name.getNamespaceUri() ));
	}

	/**
	 * Check for a SOAP Body END element.
	 *
	 * @param event (XMLEvent)
	 * @return boolean
	 */

	private boolean isSoapBodyEndElement( XMLEvent event )
	{
		XMLName name;

		return (event != null && event.getType() == XMLEvent.END_ELEMENT
				&& (name = event.getName()) != null
				&& "Body".equals( name.getLocalName() ) && SOAP_ENVELOPE_NS
				.equals( name.getNamespaceUri() ));
	}

	/**
	 * Issue a factory reference for an output stream.
	 *
	 * @return XMLOutputStreamFactory
	 */

	private XMLOutputStreamFactory getXmlOutputStreamFactory()
	{
		// Created on first use rather than in a constructor, then reused for this instance.
		if ( _xmlOutputStreamFactory == null )
		{
			_xmlOutputStreamFactory = XMLOutputStreamFactory.newInstance();
		}
		return _xmlOutputStreamFactory;
	}

	/**
	 * Requires initMBeanLookup() to have set _home. Returns null when the broker MBean is absent
	 * or no channel has this exact name. Any failure, including a null _home, surfaces as an
	 * MBConnectorException without a cause.
	 */
	protected String getChannelType( String channelName )
			throws MBConnectorException
	{
		try
		{
			MsgBrokerRuntimeMBean mbMBean = null;
			mbMBean = (MsgBrokerRuntimeMBean) _home.getRuntimeMBean(
					"MsgBroker", MBeanHelper
							.getTypeName( com.bea.wli.management.internal.MsgBrokerRuntimeMBeanImpl.class ) );
			if ( mbMBean == null )
			{
				return null;
			}
			MessageBrokerChannelValue[] channels = mbMBean.getChannelInfo();
			String type = null;
			for ( int i = 0; i < channels.length; i++ )
			{
				if ( channels[i].getChannelName().equals( channelName ) )
				{
					type = channels[i].getMessageType();
					return type;
				}
			}
		}
		catch (Exception e)
		{
			throw new MBConnectorException( "Can't get Channel info" );
		}
		return null;
	}

	/**
	 * Hook for subclasses. When it returns false, plain XML messages carry no header.
	 */
	protected boolean hasCustomSoapElements()
	{
		return false;
	}

	/**
	 * Hook for subclasses. The default null is passed as-is into the Message.
	 */
	protected XmlObject getMetadataHeaders() throws MBConnectorException
	{
		return null;
	}

	/**
	 * Hook for subclasses. It writes into an open Header element, and its end event is added by
	 * the caller.
	 */
	protected void addCustomSoapElements( XMLOutputStream headerStream )
			throws MBConnectorException, XMLStreamException
	{
	}

	// ---------------------------------------------------------------------
	// Constants
	// ---------------------------------------------------------------------

	/*
	 * Namespace of the SOAP envelope elements.
	 */
	protected static final String SOAP_ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/*
	 *	"true" if the message broker connector should swallow the
	 *	element immediately underneath the SOAP Body element, anything
	 *	else if it should be left alone.
	 */

	protected String _eatSoapActionElement = null;


}
