/*
 * Builds, sends and tracks one outbound JMS request, then holds the reply that comes back for it.
 * The constructor takes its settings from either a service sender's endpoint or a bare endpoint
 * configuration. send checks that the send is allowed, resolves a security subject and runs
 * SendAction under it. SendAction fills the request's headers and then its body, registers an
 * async response entry, sends with one retry when an endpoint is present, and schedules an
 * acknowledgement when no reply is expected. initResponse turns a received Message into response
 * metadata for getResponseMetaData and getResponsePayload; session and connection open lazily and
 * are always closed when send ends.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.sources.JavaObjectSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportsUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URI;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.security.auth.Subject;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.deployment.jms.WrappedTransactionalSession;
import weblogic.jms.extensions.WLMessageProducer;
import weblogic.logging.Loggable;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

/**
 * Transport message context implementation for Jms.
 */
public class JmsOutboundMessageContext implements OutboundTransportMessageContext {
	private Message _reqMsg; //outbound
	private Message _respMsg; // inbound
	private EndPointConfiguration _config;
	private JmsEndPointConfiguration _jmsConfig;
	private String _msgId; // outbound
	private RequestMetaDataImpl _reqMetaData; // outbound
	private ResponseMetaData _respMetaData; // inbound
	private Connection _connection; // outbound
	private Session _session; // outbound
	private PooledConnectionFactory _factory; // outbound
	/**
	 * Producer send settings; the constructor may override them from outbound properties and
	 * setRequestMetaData from request headers, and sendMessage applies them at send time.
	 */
	private int _deliveryMode = DeliveryMode.PERSISTENT;	// outbound
	private int _priority = javax.jms.Message.DEFAULT_PRIORITY; // outbound
	private long _timeToLive = 0; // outbound
	/**
	 * -1 means no JMSExpiration header was given; 0 forces a zero time-to-live; any other value is
	 * an absolute time that sendMessage turns into a time-to-live.
	 */
	private long _expiration = -1; // outbound
	private String _unitOfOrder;  // outbound
	private TransportSender _sender; //outbound
	private TransportOptions _options; //outbound
	private JmsResponsePatternEnum.Enum _responsePattern;  //outbound
	/**
	 * Set by SendAction.run; non-null means a reply is expected, and send removes it from the
	 * async table again if the send fails.
	 */
	private JmsAsyncMessageTable.Value _asyncRespEntry; //outbound
	TransportProvider _provider;
	private boolean _isInbound;
	private JmsOutboundPropertiesType _outProps;
	private String _dispatchPolicy;
	private String _reqEncoding;
	private String _respEncoding;
	private boolean _getAllHeaders;
	private Collection<String> _userHeaderArray;
    /**
     * Subject the send runs as, resolved in send before SendAction executes.
     */
    private Subject remoteSubj;
    private boolean _isRequestBindingTypeJava = false;
    
	/**
	 * Constructs a new JmsOutboundMessageContext instance
	 * 
	 * @param sender
	 *            the ServiceTransportSender or NoServiceTransportSender.
	 * @param options
	 *            the TransportOptions instance.
	 */
	JmsOutboundMessageContext(JmsTransportProvider provider, 
								TransportSender sender, 
								TransportOptions options) throws TransportException {
		// Settings come from the JmsEndPoint for a ServiceTransportSender, or are read straight
		// from the configuration for a NoServiceTransportSender; any other sender type is
		// rejected.
		assert (provider != null);
		_provider = provider;
		_sender = sender;
		_options = options;
		if (sender instanceof ServiceTransportSender) {
			JmsEndPoint jep = (JmsEndPoint) ((ServiceTransportSender) sender).getEndPoint();
			_config = jep.getConfiguration();
			_isInbound = jep.isInbound();
			_jmsConfig = jep.getJmsConfig();
			_dispatchPolicy = jep.getDispatchPolicy();
			_reqEncoding = jep.getRequestEncoding();
			_respEncoding = jep.getResponseEncoding();
			_getAllHeaders = jep.getAllHeaders();
			_userHeaderArray = jep.getUserHeaderArray();
			_isRequestBindingTypeJava = jep.isRequestBindingTypeJava();
			
		} else if (sender instanceof NoServiceTransportSender) {
			_config = ((NoServiceTransportSender) sender).getEndPointConfiguration();
			_isInbound = _config.getInbound();
			_jmsConfig = JmsUtil.getJmsConfig(_config);
			_dispatchPolicy = _jmsConfig.getDispatchPolicy();
			_reqEncoding = _jmsConfig.getRequestEncoding();
			_respEncoding = _jmsConfig.getResponseEncoding();
			// All headers are taken when the flag is unset or true; only otherwise is the explicit
			// user header list used, so _userHeaderArray is never null.
			_getAllHeaders = !_config.isSetAllHeaders() || _config.getAllHeaders();
			if (!_getAllHeaders) {
				_userHeaderArray = Arrays.asList(_config.getUserHeaderArray());
			} else {
				_userHeaderArray = Collections.emptyList();
			}
		} else {
			throw new IllegalArgumentException("illegal sender type");
		}
		// In the correlation-id pattern this id is the async table key; in the message-id pattern
		// sendMessage replaces it with the provider's JMSMessageID.
		_msgId = JmsUtil.newMessageId();
		_responsePattern = JmsResponsePatternEnum.JMS_CORRELATION_ID;
		// Inbound endpoints and endpoints without outbound properties keep the defaults:
		// correlation-id pattern, persistent delivery, zero time-to-live.
		if (!_isInbound && _jmsConfig != null && _jmsConfig.isSetOutboundProperties()) {
			_outProps = _jmsConfig.getOutboundProperties();
			_unitOfOrder = _outProps.getUnitOfOrder();
			if (_outProps.getResponseProperties() != null) {
				_responsePattern = JmsUtil.isJMSMessageIDPattern(_outProps) ?
					JmsResponsePatternEnum.JMS_MESSAGE_ID : JmsResponsePatternEnum.JMS_CORRELATION_ID;
			}
			if (_outProps.isSetExpiration()) {
				_timeToLive = _outProps.getExpiration();
			}
			if (_outProps.isSetEnableMessagePersistence()) {
				_deliveryMode = _outProps.getEnableMessagePersistence()?
					DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT;
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.bea.wli.sb.transports.OutboundTransportMessageContext#getURI()
	 */
	public URI getURI() {
		return _options.getURI();
	}

	/* (non-Javadoc)
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getMessageId()
	 */
	public String getMessageId() {
		return _msgId;
	}
	
	JmsResponsePatternEnum.Enum getResponsePattern() {
		return _responsePattern;
	}
	
	/**
	 * Must run before setRequestPayload, because newMessage reads the message type from
	 * _reqMetaData.
	 */
	private void setRequestMetaData(final RequestMetaData  rmd)  throws TransportException {
		if (JmsTransportProvider.isDebugEnabled()) {
			JmsTransportProvider.debug("JmsOutboundMessageContext: Request MetaData: " + rmd.toXML().toString());
		}
		// Metadata of another implementation is converted through its XML form into a
		// RequestMetaDataImpl.
		if (!(rmd instanceof RequestMetaDataImpl)) {
			try {
				JmsRequestMetaData jmsRequestMetaData = JmsUtil.getJmsRequestMetaData(rmd.toXML());
				_reqMetaData = new RequestMetaDataImpl(jmsRequestMetaData);
			} catch (Exception e) {
				throw TransportException.newInstance(e);
			}
		}
		else {
			_reqMetaData = (RequestMetaDataImpl) rmd;
		}
		
		try {
			// A message left from an earlier call is reused, but its properties are wiped so stale
			// headers do not leak into the new request.
			if (_reqMsg == null) {
				_reqMsg = newMessage();
			} else {
				_reqMsg.clearProperties();
			}

			RequestHeaders headers = _reqMetaData.getHeaders();
			if (headers != null) {
				Iterator<String> it = headers.getHeaderNames();
				while (it.hasNext()) {
					String name = it.next();
					Object value = headers.getHeader(name);
					// Standard JMS header names go to the matching setter; delivery mode,
					// expiration, priority and unit of order are kept in fields for the producer;
					// any other name becomes a message property. A value of the wrong type fails
					// the cast and is wrapped in a TransportException.
					if (value == null) {
						continue;
					} else if ((name.equals("JMSCorrelationID"))) {
						_reqMsg.setJMSCorrelationID((String) value);
					} else if (name.equals("JMSDeliveryMode")) {
						_deliveryMode = ((Integer) value).intValue();
					} else if (name.equals("JMSExpiration")) {
						_expiration = ((Long) value).longValue();
					} else if (name.equals("JMSMessageID")) {
						_reqMsg.setJMSMessageID((String) value);
					} else if (name.equals("JMSPriority")) {
						_priority = ((Integer) value).intValue();
					} else if (name.equals("JMSRedelivered")) {
						_reqMsg.setJMSRedelivered(((Boolean) value).booleanValue());
					} else if (name.equals("JMSTimestamp")) {
						_reqMsg.setJMSTimestamp(((Long) value).longValue());
					} else if (name.equals("JMSType")) {
						_reqMsg.setJMSType((String) value);
					} else if (name.equals("JMS_BEA_UnitOfOrder")) {
						_unitOfOrder = (String) value;
					} else {
						_reqMsg.setObjectProperty(name, value);
					}
				}
			}
		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}
	
	/**
	 * Writes the body into the message created or reused for this request; a null source leaves
	 * the body empty.
	 */
	private void setRequestPayload(Source src) throws TransportException {
		try {
			if (_reqMsg == null) {
				_reqMsg = newMessage();
			} else {
				_reqMsg.clearBody();
			}
			if (src == null) {
				return;
			}
			// Bytes and text bodies are streamed through an OutputStream adapter, text using the
			// request encoding; closing the stream flushes the content and a close failure is
			// ignored.
			if (!(_reqMsg instanceof ObjectMessage)) {
				OutputStream os = null;
				if (_reqMsg instanceof BytesMessage) {
					os = new BytesMessageOutputStream((BytesMessage) _reqMsg);
				} else if (_reqMsg instanceof TextMessage) {
					os = new TextMessageOutputStream((TextMessage) _reqMsg, getRequestEncoding());
				}
				if (os != null) {
					src.writeTo(os, null);
					try {
						os.close();
					} catch (IOException ignore) {	
					}
				}
			} else {
				// An ObjectMessage needs the payload transformed to Java objects, and exactly one
				// must result, for example two objects or none raise the invalid-object-message
				// error.
				Transformer trf = _sender.getTransformer();
				JavaObjectSource javaObjSrc = (JavaObjectSource) trf.transform(src, JavaObjectSource.class,
						new TransformOptions());
				Object[] objects = javaObjSrc.getObjects();
				if (objects == null || objects.length != 1)
					throw new TransportException(JmsTransportLogger.invalidObjectMessageLoggable());	
				((ObjectMessage)_reqMsg).setObject((Serializable) objects[0]);
			}
		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}	

	/* (non-Javadoc)
	 * @see com.bea.wli.sb.transports.OutboundTransportMessageContext#getResponseMetaData()
	 */
	public ResponseMetaData getResponseMetaData() throws TransportException {
		return _respMetaData;
	}

	/* (non-Javadoc)
	 * @see com.bea.wli.sb.transports.OutboundTransportMessageContext#getResponsePayload()
	 */
	public Source getResponsePayload() throws TransportException {
		// Returns null when no reply was stored, including when initResponse met an unsupported
		// message type.
		try {
			if (_respMsg instanceof BytesMessage) {
				return new BytesMessageSource((BytesMessage)_respMsg);
			}
			if (_respMsg instanceof TextMessage) {
				return new StringSource(((TextMessage)_respMsg).getText());
			}
			if (_respMsg instanceof ObjectMessage) {
				Object[] objArray = { ((ObjectMessage)_respMsg).getObject() };
				return new JavaObjectSource(objArray);
			}
		}  catch (Exception e) {
			throw TransportException.newInstance(e);
		}
		return null;
	}

	/**
	 * The session is created once and reused by newMessage and sendMessage until close resets it.
	 * The factory comes from the endpoint's cache when available, otherwise a new pooled factory
	 * is built; the session is non-transacted with auto acknowledge.
	 */
	private Session getSession() throws TransportException {
		if (_session == null) {
			try {
				JmsEndPoint ep = getEndPoint();
				if (ep != null)
					_factory = ep.getFactory(getURI());
				if (_factory == null)
					_factory = JmsUtil.newPooledFactory(getURI(), _config);
				_connection = _factory.createConnection();
				_session = _connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			} catch (Exception e) {
				throw TransportException.newInstance(e);
			}
		}
		return _session;
	}
	
	/**
	 * The caller's subject is used only when pass-caller-subject is set and true; otherwise, or
	 * when the caller has none, a subject is resolved from the service account for the URI. send
	 * falls back to the anonymous user when this returns null.
	 */
	private Subject getRemoteSubject() throws Exception {
		Subject sub = null;
		
		if ((_outProps != null) && 
				(_outProps.isSetPassCallerSubject()) && 
				(_outProps.getPassCallerSubject())) {
			sub = _sender.getCredentialCallback().getSubject();
		}
		if (sub == null) {
			ServiceAccountRef sar = JmsUtil.getServiceAccountForReqUri(getURI(), _jmsConfig);
			JmsEndPoint ep = getEndPoint();
			if (ep != null)
				sub = ep.getRemoteSubject(getURI(), sar, _jmsConfig.getIsSecure(), 
						null,null, JmsTransportProvider._theProvider);
			else	
				sub = TransportsUtil.getRemoteSubject(getURI(), sar, _jmsConfig.getIsSecure(), 
					null,null, JmsTransportProvider._theProvider);
		}
		return sub;
	}

	/**
	 * Only bytes, text and object messages are accepted. The standard JMS headers are copied,
	 * skipping null strings, and then the message properties that pass the header filter.
	 */
	void initResponse(Message msg) throws Exception {
		try { 
			if ((msg instanceof BytesMessage) || 
					(msg instanceof TextMessage) || 
					(msg instanceof ObjectMessage)) {
				_respMsg = msg;
				ResponseHeadersImpl headers = new ResponseHeadersImpl();
				String svalue = _respMsg.getJMSCorrelationID();
				if (svalue != null) {
					headers.setHeader("JMSCorrelationID", svalue);
				}
				headers.setHeader("JMSDeliveryMode", _respMsg.getJMSDeliveryMode());
				headers.setHeader("JMSExpiration", _respMsg.getJMSExpiration());
				svalue = _respMsg.getJMSMessageID();
				if (svalue != null) {
					headers.setHeader("JMSMessageID", svalue);
				}
				headers.setHeader("JMSPriority", _respMsg.getJMSPriority());
				headers.setHeader("JMSRedelivered", _respMsg.getJMSRedelivered());
				headers.setHeader("JMSTimestamp", _respMsg.getJMSTimestamp());
				svalue = _respMsg.getJMSType();
				if (svalue != null) {
					headers.setHeader("JMSType", svalue);
				}
				
				Collection<String> optionalHeaders = JmsUtil.getOptionalRequestHeaderNames();
				Enumeration propNames = _respMsg.getPropertyNames();
				while (propNames.hasMoreElements()) {
					String name = (String) propNames.nextElement();
					boolean addToHeaders = false;
					// A property is kept when it is an optional request header name, when all
					// headers are wanted, or when it is in the user header list.
					if (optionalHeaders.contains(name)) {
						addToHeaders = true;
					} else if (_getAllHeaders) {
						addToHeaders = true;
					} else if (_userHeaderArray.contains(name)) {
						addToHeaders = true;
					}
					if (addToHeaders) {
						Object value = _respMsg.getObjectProperty(name);
						if (value != null) {
							headers.setHeader(name, value);
						}
					}
				}
				_respMetaData = new ResponseMetaDataImpl(headers, getResponseEncoding());
				// A missing error property reads as false, so the reply counts as OK unless the
				// sender marked it as an error.
				boolean bError = _respMsg.getBooleanProperty(JmsTransportProvider.JMS_ERROR_PROPERTY_NAME); 
				if (!bError) {
					_respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
				} else {
					_respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
				}
				if (JmsTransportProvider.isDebugEnabled()) {
					JmsTransportProvider.debug("JmsOutboundMessageContext.initResponse meta data:" 
							+  _respMetaData.toXML().toString());
				}
				
			} else {
				// Other message types leave no payload and report an application error rather than
				// failing.
				JmsTransportLogger.unknownMessageType(msg.getClass().getName());
				_respMsg = null;
				_respMetaData = new ResponseMetaDataImpl();
				_respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
			}
		} catch (Exception e) {
			// Errors are logged here and rethrown unchanged to the caller.
			JmsTransportLogger.exception("JmsOutboundMessageContext.initResponse", e);
			throw e;
		}

	}
	
	/* (non-Javadoc)
	 * @see com.bea.wli.sb.transports.OutboundTransportMessageContext#send(com.bea.wli.sb.transports.TransportSendListener)
	 */
	public void send(final TransportSendListener listener) throws TransportException {
		// Check for invalid send scenario
		if (!checkValidSend()){
			Loggable l = JmsTransportLogger.invalidSendScenarioLoggable();
			throw new TransportException(l);
		}

		try {
			if (null==(remoteSubj = getRemoteSubject())) {
				// get anonymous user if none set
				remoteSubj = SubjectUtils.getAnonymousUser();
			}
			try {
				PrivilegedExceptionAction doSend = new SendAction(listener);
				Security.runAs(remoteSubj, doSend);
			} catch (PrivilegedActionException e) {
				JmsEndPoint ep = getEndPoint();
				if (ep != null)
					ep.clearSubjectCache(getURI()); 
				throw e.getCause();
			}
		} catch (Throwable e) {
			// Undoes the async table registration so no reply waits for a request that failed.
			if (_asyncRespEntry != null)
				JmsAsyncMessageTable.getInstance().remove(getMessageId());
			// JMS and naming errors, whether direct or one level inside a TransportException, are
			// reported with the code BEA-380002.
			if (e instanceof javax.jms.JMSException || e instanceof javax.naming.NamingException) {
				throw new TransportException(e.getMessage(), e, "BEA-380002");
			}
			if (e instanceof TransportException) {
				if ((e.getCause() instanceof javax.jms.JMSException) 
					|| (e.getCause() instanceof javax.naming.NamingException)) {
					throw new TransportException(e.getMessage(), e.getCause(), "BEA-380002");
				}
			}
			throw TransportException.newInstance(e);			
		} finally {
			// Runs on success and failure alike, closing the session and connection opened by this
			// send.
			close();
		}

	}
	
	/**
	 * Runs the send as the resolved remote subject; its steps use the outer context's fields
	 * directly.
	 */
	private  class SendAction implements PrivilegedExceptionAction {
		private TransportSendListener listener;
		
		public SendAction(TransportSendListener listener) {
			this.listener = listener;
			
		}
		
		public Object run() throws Exception {
			// Metadata first, so the message type is known when the payload creates the message.
			setRequestMetaData(_sender.getMetaData());

			setRequestPayload(_sender.getPayload());
			// No message is created when no message type could be chosen, and then nothing is
			// sent.
			if (_reqMsg == null) {
				return null;
			}
			boolean bestEffortOnly = false;
			if (_options.hasOption("QOS")) {
				bestEffortOnly = _options.getQoS().equals(TransportOptions.QoSEnum.BEST_EFFORT);
			}
			
			if (JmsTransportProvider.isDebugEnabled()) {
				JmsTransportProvider.debug("Sending outbound request to " + getURI().toString() + 
					" with QOS: " + (bestEffortOnly ? "best effort" : "exactly once") + "...");
			}

			
			// Must follow the payload, since preparing the entry writes the correlation ID and
			// ReplyTo onto the request. In the correlation-id pattern the key is known now, so the
			// entry is registered before sending.
			_asyncRespEntry = prepareAsyncResponseEntry(listener);
			if (_asyncRespEntry != null) {
				if (JmsResponsePatternEnum.JMS_CORRELATION_ID.equals(getResponsePattern())) {
					JmsAsyncMessageTable.getInstance().put(getMessageId(), _asyncRespEntry);
				}
			}
			TransactionManager txManager = TransactionService.get().getTransactionManager();
			Transaction curTran = null;
			// With an active transaction and a session that has no XA resource, the transaction is
			// suspended for the send and resumed in the finally block.
			if (txManager.getTransaction() != null) {
				boolean isXA = ((WrappedTransactionalSession)getSession()).getXAResource() != null;
				if (!isXA)
					curTran = txManager.suspend();
			}
			try {
				sendMessage();
			} finally {
				if (curTran != null)
					TransactionService.get().resume(curTran);
			}
			// Without an expected reply, PostJmsAckWork calls the listener on the dispatch
			// policy's work manager.
			if (_asyncRespEntry == null) {
				 // no response expected, we still need an asynchronous acknowledgement
				TransportManagerHelper.schedule(new PostJmsAckWork(listener), _dispatchPolicy, "XBus Kernel", null);
			}
			return null;
		}
		
		private void sendMessage() throws TransportException, JMSException {
			Throwable throwable = null;
			JmsEndPoint ep = getEndPoint();
			// Two attempts with an endpoint, whose cached destination is cleared after a failure
			// so the retry looks it up again; one attempt without an endpoint.
			for (int nTry = (ep != null? 2 : 1); nTry > 0; --nTry) {
				throwable = null;
				MessageProducer sender = null;
				try {
					// The session was opened by getSession when the request message was created.
					assert _session != null;
					Destination dest = null;
					dest = getDestination();
					sender = _session.createProducer(dest);
		
					if (_unitOfOrder != null && _unitOfOrder.length() > 0) {
						boolean unitOfOrderSet = false;
						if (sender instanceof WLMessageProducer) {
							try {
								((WLMessageProducer)sender).setUnitOfOrder(_unitOfOrder);
								unitOfOrderSet = true;
							} catch (UnsupportedOperationException uoe) {}
						}
						if (!unitOfOrderSet)
							JmsTransportLogger.noUnitOfOrder();
					}
					if (JmsResponsePatternEnum.JMS_MESSAGE_ID.equals(getResponsePattern())) {
						// The table is held for message-id use from before the send until the
						// entry is stored under the new id, and released in finally only when a
						// producer was created.
						JmsAsyncMessageTable.getInstance().acquireTableForMsgId();
					}

					// Example: an expiration 5000 ms ahead gives a time-to-live of 5000; one
					// already past is raised to 1 so the message does not get the zero,
					// never-expiring value.
					if (_expiration == 0)
						_timeToLive = 0;
					else if (_expiration != -1) {
						_timeToLive = _expiration - System.currentTimeMillis();
						if (_timeToLive < 1)
							_timeToLive = 1;
						if (sender instanceof WLMessageProducer) {
							try {
								((WLMessageProducer)sender).setTimeToDeliver(2);
							} catch (UnsupportedOperationException uoe) {}
						}
					}
					sender.send(_reqMsg, _deliveryMode, _priority, _timeToLive);
					if (JmsResponsePatternEnum.JMS_MESSAGE_ID.equals(getResponsePattern())) {
						// The provider assigns the JMSMessageID on send, so only now can the reply
						// entry be keyed by it.
						_msgId = _reqMsg.getJMSMessageID();
						JmsAsyncMessageTable.getInstance().put(_msgId, _asyncRespEntry);
					}
				} catch (Throwable e) {
					// The last failure is kept and thrown only if no attempt succeeds.
					throwable = e;
					if (ep != null)
						ep.clearDestinationCache(getURI());
					continue;
				} finally {
					if (sender != null) {
						sender.close();
						if (JmsResponsePatternEnum.JMS_MESSAGE_ID.equals(getResponsePattern())) {
							JmsAsyncMessageTable.getInstance().releaseTableForMsgId();
						}
					}
				}
				break;
			}
			if (throwable != null)
				throw TransportException.newInstance(throwable);
		}
		
		/**
		 * Uses the endpoint's destination lookup when there is an endpoint, otherwise resolves it
		 * from the configuration.
		 */
		private Destination getDestination() throws TransportException {
			JmsEndPoint ep = getEndPoint();
			Destination destination;
			if (ep != null)
				destination = ep.getDestination(getURI());
			else {
				try {
					destination = JmsUtil.getDestination(getURI(), _config);
				} catch (Exception e) {
					throw TransportException.newInstance(e);
				}
			}
			return destination;
		}
		
	}
	
	/**
	 * Java request binding always gives an ObjectMessage. Otherwise inbound endpoints use bytes,
	 * else the type from request metadata, else the outbound properties' type; any other type
	 * yields null.
	 */
	private Message newMessage() throws Exception {
		Message result = null;
		if (_isRequestBindingTypeJava) {
			Message msg = getSession().createObjectMessage();
			return msg;
		}
		JmsMessageTypeEnum.Enum msgType;
		if (_isInbound) {
			msgType = JmsMessageTypeEnum.BYTES;
		} else if (_reqMetaData.getMessageType() != null) {
			msgType = _reqMetaData.getMessageType();
		} else {
			msgType = _outProps.getMessageType();
		}

		if (JmsTransportProvider.isDebugEnabled()) {
			JmsTransportProvider.debug("newMessage: msgType = " + msgType);
		}
		if (msgType != null && msgType.equals(JmsMessageTypeEnum.BYTES)) {
			result = getSession().createBytesMessage();
		} else if (msgType != null && msgType.equals(JmsMessageTypeEnum.TEXT)) {
			result = getSession().createTextMessage();
		}
		return result;
	}
	// Close connections
	private void close() {
		try {
			if (_session != null) {
				_session.close();
				_session = null;
			}
		}
		catch (Exception e) {
			JmsTransportLogger.exception("JmsOutboundMessageContext.close", e);
		}
		try {
			if (_connection != null) {
				_connection.close();
				_connection = null;
			}
		}
		catch (Exception e) {
			JmsTransportLogger.exception("JmsOutboundMessageContext.close", e);
		}
		_factory = null;		
	}
	
	/**
	 * Only a ServiceTransportSender has an endpoint; with null, callers use the JmsUtil and
	 * TransportsUtil lookups and skip endpoint caches.
	 */
	JmsEndPoint getEndPoint() {
		if (_sender instanceof ServiceTransportSender) {
			return (JmsEndPoint) ((ServiceTransportSender)_sender).getEndPoint();
		}
		return null;
	}
	
	/**
	 * A character encoding in the request metadata overrides the endpoint's configured request
	 * encoding.
	 */
	private String getRequestEncoding() {
		if (_reqMetaData != null) {
			String enc = _reqMetaData.getCharacterEncoding();
			if (enc != null)
				return enc;
		}
		return _reqEncoding;
	}
	
	private String getResponseEncoding() {
		return _respEncoding;
	}
	
	/**
	 * Mode defaults to request-response. An outbound endpoint needs response properties and
	 * request-response mode; an inbound one needs response-required set. The timeout is in
	 * seconds, for example 30 gives an expiry of now plus 30000 ms, and 0 leaves expires at 0.
	 */
	private JmsAsyncMessageTable.Value prepareAsyncResponseEntry(final TransportSendListener listener) throws Exception {
		JmsAsyncMessageTable.Value asyncRespEntry = null;
		boolean responseRequired = false;
		long expires = 0;
		TransportOptions.ModeEnum mode = TransportOptions.ModeEnum.REQUEST_RESPONSE;
		if (_options.hasOption("MODE"))
			mode = _options.getMode();
		if (!_isInbound) {
			if (_outProps.isSetResponseProperties()) {
				if (mode.equals(TransportOptions.ModeEnum.REQUEST_RESPONSE)) {
					responseRequired = true;
					int timeout = _outProps.getResponseProperties().getResponseTimeout();
					if (timeout > 0)
						expires = System.currentTimeMillis() + timeout*1000;
				}
			}
		} else {
			JmsInboundPropertiesType inProps = _jmsConfig.getInboundProperties();
			if (inProps.getResponseRequired()) {
				if (mode.equals(TransportOptions.ModeEnum.REQUEST_RESPONSE))
					responseRequired = true;
				int timeout = inProps.getResponseTimeout();
				if (timeout > 0)
					expires = System.currentTimeMillis() + timeout*1000;
			}
		} 
		if (responseRequired) {
			// The correlation ID derived from this context's message id lets the reply be matched
			// to the table entry registered under that id.
			if (JmsResponsePatternEnum.JMS_CORRELATION_ID.equals(getResponsePattern())) {
				String correlationID = JmsUtil.getCorrelationID(getMessageId());
				_reqMsg.setJMSCorrelationID(correlationID);
				JmsTransportProvider.debug("JMSCorrelationID for outgoing message is " + 
						correlationID);
			}
			JmsEndPoint ep = getEndPoint();
			if (ep != null) {
				Destination replyTo = ep.getReplyTo(getURI());
				if (replyTo != null)
					_reqMsg.setJMSReplyTo(replyTo);
			}
			asyncRespEntry = new JmsAsyncMessageTable.Value(this, listener, expires);
		}
		return asyncRespEntry;
		

	}
	
	/**
	 * Reports completion to the listener with this context when no reply is awaited.
	 */
	private class PostJmsAckWork implements Runnable {
		private TransportSendListener _listener;
		PostJmsAckWork(TransportSendListener listener)
		{
			_listener = listener;
		}

		public void run()
		{
			_listener.onReceiveResponse(JmsOutboundMessageContext.this);
	    }
	}
	
	/**
	 * An inbound endpoint that requires a response in request-response mode cannot use the
	 * message-id pattern; every other case is valid.
	 */
	private boolean checkValidSend() {
		boolean valid = true;
		
		if (_isInbound){
			JmsInboundPropertiesType inProps = _jmsConfig.getInboundProperties();
			
			if (inProps.getResponseRequired()) {
				TransportOptions.ModeEnum mode = TransportOptions.ModeEnum.REQUEST_RESPONSE;
				if (_options.hasOption("MODE")){
					mode = _options.getMode();
				}
	
				if (mode.equals(TransportOptions.ModeEnum.REQUEST_RESPONSE) && JmsUtil.isJMSMessageIDPattern(inProps)) {
					valid = false;
				}
			}
		}
		return valid;
	}
}
