/*
 * Wraps one inbound IBM MQ request for the service bus pipeline and, when the endpoint expects a
 * reply, builds and puts the response message. Request metadata is parsed lazily from the received
 * MQMessage and cached, and the payload source starts at the header-derived offset. The pipeline
 * stores the response metadata and payload through the setters, and close() then calls
 * sendResponse(). That method copies headers onto a new MQMessage, writes the body, picks a static
 * or reply-to queue, and handles XA or local transactions. It finally returns the pooled
 * connection or destroys it.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.constants.MQConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.transaction.SystemException;
import javax.transaction.Transaction;

import org.apache.xmlbeans.XmlObject;

public class MQInboundMessageContext implements InboundTransportMessageContext {

	/**
	 * The received request; the source of the correlation data, expiry and reply-to fields for the
	 * response, and of the payload bytes.
	 */
	private MQMessage _reqMsg;
	private MQEndPoint _ep;
	/**
	 * Built once per context in the constructor from the service's full name, so every call to
	 * getMessageId() returns the same value.
	 */
	private String _msgId;
	/**
	 * Response body set by setResponsePayload(); when it is still null at send time, the response
	 * is put with no body.
	 */
	private Source _respSrc;
	private boolean _rfh2Format;
	private byte[] payload = null;
	/**
	 * Cached by getRequestMetaData() on first use, so parsing happens at most once per context.
	 */
	private InboundRequestMetaDataImpl _reqMetaData;
	/**
	 * Response headers set by setResponseMetaData(); sendResponse() copies them onto the outgoing
	 * MQMessage after the defaults.
	 */
	private ResponseMetaDataImpl _respMetaData;
	/**
	 * Connection the request arrived on; sendResponse() reuses it instead of taking a pooled one
	 * when an XA transaction is already active on the same connection resource.
	 */
	private QueueManagerConnection _reqConnection;
	
	public MQInboundMessageContext(MQEndPoint ep, MQMessage msg,
			QueueManagerConnection requestConnection) {
		_ep = ep;
		_msgId = MQTransportUtil.generateUid(_ep.getServiceRef().getFullName());
		_reqMsg = msg;
		_rfh2Format = "MQHRF2  ".equals(_reqMsg.format);
		_reqConnection = requestConnection;
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getURI()
	 */
	public URI getURI() {
		// Only the first endpoint URI is returned; it also identifies the request connection
		// resource in sendResponse().
		return _ep.getURI()[0];
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getEndPoint()
	 */
	public TransportEndPoint getEndPoint() {
		return _ep;
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getMessageId()
	 */
	public String getMessageId() {
		return _msgId;
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getRequestMetaData()
	 */
	public RequestMetaData getRequestMetaData() throws TransportException {
		// Lazy build so that getRequestPayload() and the pipeline share one parsed header set.
		if (_reqMetaData == null) {
			_reqMetaData = new InboundRequestMetaDataImpl(_reqMsg, _ep);
			if (MQTransportProvider.isDebugEnabled()) {
				MQTransportProvider.debug("IMC: Request MetaData: = "
						+ _reqMetaData.toXML().toString());
			}
		}
		return _reqMetaData;
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getRequestPayload()
	 */
	public Source getRequestPayload() throws TransportException {

		try {
			// The payload offset comes from the parsed headers, so metadata must exist before the
			// source is built.
			if (_reqMetaData == null) {
				getRequestMetaData();
			}

			if ( MQTransportProvider.isDebugEnabled() ) {
				try {
					// Failures while reading the offset for the debug line are swallowed so that
					// logging can never break payload access.
					MQTransportProvider.debug("MQInboundMessageContext: getRequestPayload called, offset= " +_reqMsg.getDataOffset() );
				} catch (Exception xx) {
					
				}
			};
			InboundRequestHeadersImpl  hdrs = (InboundRequestHeadersImpl) _reqMetaData.getHeaders();
			
			// The source reads the request body from the header-derived offset, which skips any
			// headers stored ahead of the data.
			return (new MQMessageSource(_reqMsg, hdrs.getPayloadOffset()) );

		} catch (Exception e) {
			// Every failure, including a class cast of the headers, surfaces as a
			// TransportException.
			throw TransportException.newInstance(e);
		}
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#createResponseMetaData()
	 */
	public ResponseMetaData createResponseMetaData()
			throws TransportException {
		// One-way endpoints get null instead of a metadata object.
		if (!isResponseRequired()) {
			return null;
		}
		return new ResponseMetaDataImpl(new ResponseHeadersImpl(), null);
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#createResponseMetaData(org.apache.xmlbeans.XmlObject)
	 */
	public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
			throws TransportException {
		if (!isResponseRequired()) {
			return null;
		}
		// Returns null both for one-way endpoints and when the XML cannot be converted to MQ
		// response metadata.
		MQResponseMetaData mqXML = MQTransportUtil.getMQResponseMetaData(rmdXML);
		if (mqXML != null) {
			return new ResponseMetaDataImpl(mqXML);			
		}
		return null;
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#setResponseMetaData(com.bea.wli.sb.transports.ResponseMetaData)
	 */
	public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
		if ( !isResponseRequired() ) {
			throw new UnsupportedOperationException();
		}
		if ( MQTransportProvider.isDebugEnabled() ) {
			MQTransportProvider.debug("MQInboundMessageContext: setResponseMetaData " + rmd);
		}
		// Callers must pass a ResponseMetaDataImpl; any other implementation fails on this cast.
		_respMetaData = (ResponseMetaDataImpl)rmd;	
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#setResponsePayload(com.bea.wli.sb.sources.Source)
	 */
	public void setResponsePayload(Source src) throws TransportException {
		if ( !isResponseRequired() ) {
			throw new UnsupportedOperationException();
		}
		if ( MQTransportProvider.isDebugEnabled() ) {
			MQTransportProvider.debug("MQInboundMessageContext: setResponsePayload " + src);
		}
		_respSrc = src;
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#close(com.bea.wli.sb.transports.TransportOptions)
	 */
	public void close(TransportOptions options) {
		// Errors are logged and never propagated, so closing a context cannot fail the caller.
		try {
			boolean isResponseRequired = isResponseRequired();
			if (isResponseRequired) {
				// A MODE option can veto the reply: for example a one-way mode on a
				// request-response endpoint suppresses sending, while absent options keep the
				// endpoint's setting.
				if (options != null && options.hasOption("MODE")) {
	                isResponseRequired = options.getMode().equals(TransportOptions.ModeEnum.REQUEST_RESPONSE);
	            }
			}
			if ( isResponseRequired ) {
				sendResponse();
			}
		} catch (Exception e) {
			MQTransportLogger.exception("close", e);
		} 		
	}

	private MQMessage newMessage() {
		MQMessage msg = new MQMessage();
		return msg;
	}

	/**
	 * Sets the defaults that explicit response headers may later override. With the message-ID
	 * pattern, a request with messageId M makes the reply's correlationId M; otherwise the
	 * request's correlationId is echoed.
	 */
	private void initResponseHeaders(MQMessage message, boolean msgIdPattern) {
		byte[] value = null;
		value = msgIdPattern ? _reqMsg.messageId : _reqMsg.correlationId;
		if (value != null) {
			message.correlationId = value;
		}
		// reply message type
		message.messageType = MQConstants.MQMT_REPLY;
		// The reply inherits the request's expiry unless an Expiry header replaces it.
		message.expiry = this._reqMsg.expiry;
	}

	private void sendResponse() throws TransportException {
		// localTxn marks a transaction started here that must be committed or rolled back in
		// finally; reusedConnection marks the pinned request connection, which must not go back to
		// the pool.
		Transaction txn = null;
		boolean localTxn = false;
		boolean sentSuccessfully = false;
		boolean reusedConnection = false;

		if (MQTransportProvider.isDebugEnabled()) {
			MQTransportProvider.debug("MQInboundMessageContext.sendResponse");
		}

		if (_respSrc == null) {
			// Only logged; the send continues and puts a response without a body.
			MQTransportLogger.noResponsePayload();		
		}

		MQEndPointConfiguration mqConfig = _ep.getMQConfig();
		MQInboundProperties inProps = mqConfig
				.getInboundProperties();
		boolean msgIdPattern = MQTransportUtil.isMessageIDPattern(inProps);
		String rfh2Headers = null;
		MQMessage respMsg = newMessage();
		Ref respConnRef = null;
		QueueManagerConnection connection = null;

		boolean destroyConnection = false;

		// Applied before the header loop so that explicit headers win over the request-derived
		// defaults.
		initResponseHeaders(respMsg, msgIdPattern);

		try {		
			if (_respMetaData != null) {
				if (MQTransportProvider.isDebugEnabled()) {
					MQTransportProvider.debug("IMC: Response MetaData: = "
							+ _respMetaData.toXML()
									.toString());
				}
				ResponseHeaders headers = _respMetaData.getHeaders();
				ArrayList<Object> folders = new ArrayList<Object>(4);
				int numRFHFolders = 0;
				StringBuffer folder = null;
				if (headers != null) {
					Iterator<String> i = headers.getHeaderNames();
					while (i.hasNext()) {
						String name = i.next();
						Object value = headers.getHeader(name);
						// Null header values leave the default field untouched.
						if (value == null) {
							continue;
						}

						// Each recognised name maps to the MQMD field of the same name; names that
						// are not recognised are ignored. Byte-valued fields are kept only when
						// conversion yields non-null.
						if (name.equals("CorrelationId")) {
							byte[] correlationId = MQTransportUtil
									.getHeaderValueAsBytes(value);
							if (correlationId != null) {
								respMsg.correlationId = correlationId;
							}
						} else if (name
								.equals("Expiry")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.expiry = intValue;
						} else if (name
								.equals("MessageId")) {
							byte[] messageId = MQTransportUtil
									.getHeaderValueAsBytes(value);
							if (messageId != null) {
								respMsg.messageId = messageId;
							}
						} else if (name
								.equals("AccountingToken")) {
							byte[] accountingToken = MQTransportUtil
									.getHeaderValueAsBytes(value);
							if (accountingToken != null) {
								respMsg.accountingToken = accountingToken;
							}
						} else if (name
								.equals("ApplicationIdData")) {
							respMsg.applicationIdData = value.toString();
						} else if (name
								.equals("ApplicationOriginData")) {
							respMsg.applicationOriginData = value.toString();
						} else if (name
								.equals("CharacterSet")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.characterSet = intValue;
						} else if (name
								.equals("Encoding")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.encoding = intValue;
						} else if (name
								.equals("Feedback")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.feedback = intValue;
						} else if (name
								.equals("Format")) {
							respMsg.format = value.toString();
						} else if (name
								.equals("GroupId")) {
							byte[] groupId = MQTransportUtil
									.getHeaderValueAsBytes(value);
							if (groupId != null) {
								respMsg.groupId = groupId;
							}
						} else if (name
								.equals("MessageFlags")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.messageFlags = intValue;
						} else if (name
								.equals("MessageSequenceNumber")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.messageSequenceNumber = intValue;
						} else if (name
								.equals("MessageType")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.messageType = intValue;
						} else if (name
								.equals("OriginalLength")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.originalLength = intValue;
						} else if (name
								.equals("Persistence")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.persistence = intValue;
						} else if (name
								.equals("Priority")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.priority = intValue;
						} else if (name
								.equals("PutApplicationName")) {
							respMsg.putApplicationName = value.toString();
						} else if (name
								.equals("PutApplicationType")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.putApplicationType = intValue;
						} else if (name
								.equals("ReplyToQueueManagerName")) {
							// Unlike its neighbours, this value is cast rather than converted with
							// toString(), so it must already be a String.
							respMsg.replyToQueueManagerName = (String) value;
						} else if (name
								.equals("ReplyToQueueName")) {
							respMsg.replyToQueueName = value.toString();
						} else if (name
								.equals("Report")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.report = intValue;
						} else if (name
								.equals("UserId")) {
							respMsg.userId = value.toString();
						} else if (name
								.equals("Offset")) {
							int intValue = MQTransportUtil
									.getHeaderValueAsInt(value);
							respMsg.offset = intValue;
						} else if (name
								.equals("RFH2Headers")) {
							// Held back and applied after the loop, since the RFH2 headers are
							// built onto the message only when the endpoint processes RFH2.
							rfh2Headers = value.toString();
						}
					}

					if (MQTransportProvider.isDebugEnabled()) {
						MQTransportProvider.debug("MQIC.num RFH folders="
								+ numRFHFolders);
					}

					// build RFH2 headers
					if ( _ep.getProcessRFH2() ) { 
					      if ( rfh2Headers != null ) {
						     MQTransportUtil.buildRFH2Headers(respMsg, rfh2Headers);
					      }
				       }
				}
			}
            // The response URI names the connection resource, and its authority is the static
            // reply queue.
            URI uriReplyTo = new URI(mqConfig.getInboundProperties().getResponseURI());
           	respConnRef = MQTransportUtil.getMQConnectionRef(uriReplyTo);

			boolean isTextMessage = inProps.getResponseMessageType() == MQMessageTypeEnum.TEXT;

			TransformOptions opts = null;
			if (isTextMessage) {
				if (MQTransportProvider.isDebugEnabled()) {
					MQTransportProvider.debug("MQIC.isText=true");
				}

				// encoding is for the entire MQMD (codepage) and
				// not just the char set nor used directly when
                // tranforming
                //

				opts = new TransformOptions();
				// The charset is derived from the response characterSet field, which may come from
				// the CharacterSet header, together with the CCSID of the response queue manager.
				opts.setCharacterEncoding(MQTransportUtil
						.getCharSet(String.valueOf(respMsg.characterSet), 
						     String.valueOf(MQConnectionContext.getInstance().getQueueManagerCCSID(respConnRef))));
				
			}
			// The body is written after all header fields are set. The stream is closed right
			// away, and a close failure is ignored.
			OutputStream os = new MQMessageOutputStream(respMsg);
			if ( _respSrc != null && os != null ) {
				_respSrc.writeTo(os, opts);
			   try {
			      os.close();
			   } catch (IOException ignore) {
			   }

			}

			// Reply-to names in the MQMD are space-padded, so they are trimmed before comparison.
			String reqMsgQueueName = trim(_reqMsg.replyToQueueName);
			String reqMsgQueueManagerName = trim(_reqMsg.replyToQueueManagerName);

			String staticQueueName = uriReplyTo.getAuthority();
			String staticQueueManagerName = MQConnectionContext.getInstance().getQueueManagerName(respConnRef);
			boolean dynamicOverride = false;
			boolean ignoreReplyToQM = inProps.getOverrideReplyToHeader();

			// queue manager name to use
			if (reqMsgQueueManagerName != null && reqMsgQueueManagerName.length() != 0) {
				if (!ignoreReplyToQM && !staticQueueManagerName.equals(reqMsgQueueManagerName )) {
					// queue manager in request msg  !=  queue manager from the response uri
					String error = "The replyToQueueManagerName in the request message '" +
					               reqMsgQueueManagerName + 
					               "' does NOT match the queue manager '" + 
					               staticQueueManagerName + 
					               "' specified in the response URI; the response message will be dropped";
					MQTransportLogger.logMQError(error);
					return;
				}
			} else {
				reqMsgQueueManagerName = staticQueueManagerName;
			}

			// queue to send message
			if (reqMsgQueueName != null && reqMsgQueueName.length() > 0) {
				if (reqMsgQueueName.equals(staticQueueName)) {
				} else {
					dynamicOverride = true;
				}
			}
			// Without XA the put is outside any syncpoint, so it takes effect at once.
			// SET_ALL_CONTEXT lets the copied identity and origin fields go through to the
			// message.
			int putOptions = MQConstants.MQPMO_NO_SYNCPOINT | MQConstants.MQPMO_SET_ALL_CONTEXT;

			if (MQTransportValidation.isXAEnabled(uriReplyTo)) {
				// MQPM_SYNCPOINT overrides MQPMO_NO_SYNCPOINT
				putOptions = MQConstants.MQPMO_SYNCPOINT | MQConstants.MQPMO_SET_ALL_CONTEXT;
				// An existing global transaction is joined. The request's pinned connection is
				// reused only when both URIs resolve to the same connection resource.
				txn = MQUtil.getTxManager().getTransaction();
				if (txn != null ) {
					 Ref reqConnRef = MQTransportUtil.getMQConnectionRef(this.getURI());
					 if (reqConnRef.equals(respConnRef)  ) {
						 // use pinned connection
						 connection = _reqConnection;	
						 reusedConnection = true;						
					 }
				} else {
				    // With no active transaction, a local one is started with the endpoint
				    // timeout, and finally commits or rolls it back.
				    txn = MQUtil.startTxn(inProps.getTransactionTimeout());
				    localTxn = true;
				}

				if (connection == null) {
					connection = MQConnectionContext.getInstance().getQueueManagerConnection(respConnRef); 
					if (connection == null) {
						throw new TransportException(
								"Response MQConnection resource not found or unavailable");
					}						
				}
				   // The connection's XA resource is enlisted so that the put commits or rolls
				   // back with the transaction.
				   txn.enlistResource(connection.getXAResource());
			} else {
				connection = MQConnectionContext.getInstance().getQueueManagerConnection(
						respConnRef); 
				if (connection == null) {
					throw new TransportException(
							"Response MQConnection resource not found or unavailable");
				}				
			}
			if ( MQTransportProvider.isDebugEnabled() ) {
				MQTransportProvider.debug("IMC.run: got qmc");
			}
	
				if ( !dynamicOverride ) {
					MQQueue queue = null;
					try {
						queue = connection.getQueue(staticQueueName,
								true);
					} catch (MQException mqe) {
						// The failure is logged, and the same loggable is rendered in the call's
						// locale as the exception text.
						MQTransportLogger.sendError(
								respConnRef.getFullName(),
								staticQueueName
						);
						String errorMsg = MQTransportLogger.sendErrorLoggable(
								respConnRef.getFullName(),
								staticQueueName
						).getMessage(CallContext.getLocale());
						throw new TransportException(errorMsg, mqe);
					}
					MQUtil.sendMessage(respConnRef, respMsg, queue, putOptions);			
				} else {
					MQUtil.sendMessage(respMsg, connection.getQueueManager(), reqMsgQueueName, putOptions);
				}
			// Reached only after the put, so commit happens only on success.
			sentSuccessfully = true;
		} catch (IOException ioe) {
			throw TransportException.newInstance(ioe);
		} catch (URISyntaxException use) {
			MQTransportLogger.exception("Error when preparing inbound response ", use);
			throw TransportException.newInstance(use);
		} catch (TransformException te) {
			MQTransportLogger.exception("Error when preparing inbound response ", te);
			throw TransportException.newInstance(te);
		} catch (TransportException te) {
			Throwable t = te.getCause();
			if (t != null && t instanceof MQException) {
			   // Only transport failures caused by an MQException can mark the connection for
			   // destruction rather than return to the pool.
			   destroyConnection = MQUtil.releasePoolBasedOnMQException( (MQException)t );
			}
			throw te;
		} catch (Throwable t) {
			throw TransportException.newInstance(t);
		} finally {
			// A local transaction is ended here in every case. A joined transaction is only marked
			// rollback-only on failure, leaving its outcome to its owner.
			if (localTxn) {
				try {
					if (sentSuccessfully) {
						txn.commit();
					} else {
						txn.rollback();
					}
				} catch (Exception e) {
					MQTransportLogger.exception("Error during committ / rollback of inbound response", e);
				}
			} else if (txn != null && !sentSuccessfully) {
				try {
					txn.setRollbackOnly();
				} catch (SystemException e) {
					MQTransportLogger.exception("Error while seeRollbackOnly of inbound response", e);
				}

			}

			// A reused request connection is left alone because it belongs to the request. Every
			// other obtained connection is destroyed or returned to the pool.
			if (connection != null && !reusedConnection) {
				if (MQTransportProvider.isDebugEnabled()) {
					MQTransportProvider.debug("IMC.sendResponse: disposing of qmc, destroy="+destroyConnection );
				}
				if (destroyConnection) {
					MQConnectionContext.getInstance().destroyQueueManagerConnection(connection);
				} else {
					MQConnectionContext.getInstance().returnQueueManagerConnection(connection);
				}
			}
       	}
	}
	
	private String trim(String value) {
		// Null stays null, so the callers' null checks still hold after trimming.
		return value != null ? value.trim() : null;
	}
	
	private boolean isResponseRequired() {
		return _ep.isResponseRequired();
	}
}
