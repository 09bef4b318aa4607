/*
 * Wraps one JMS message received by an inbound endpoint and, when the endpoint is
 * request/response, builds and sends the reply. The constructor checks the message type against
 * the endpoint's request binding and registers a transaction synchronization if a transaction is
 * active. The caller reads the request through the metadata and payload getters and stores a reply
 * with the response setters. close() then waits for that transaction to finish, picks a
 * credential, and runs sendResponse() under it to write the reply to a queue. Every response
 * setter and close() go through isResponseRequired(), so one-way endpoints keep no response state
 * and send nothing.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.sources.JavaObjectSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.InboundTransportMessageContextExtension;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportReplySender;
import com.bea.wli.sb.transports.TransportsUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URI;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.XASession;
import javax.security.auth.Subject;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.apache.xmlbeans.XmlObject;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.jms.extensions.WLMessageProducer;
import weblogic.logging.Loggable;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class JmsInboundMessageContext implements
    InboundTransportMessageContext, InboundTransportMessageContextExtension {

  /**
   * The received request; its reply-to destination and correlation ID are reused when the reply is
   * sent.
   */
  private Message _reqMsg;
  private RequestMetaDataImpl _reqMetaData;
  /**
   * Set only through setResponseMetaData and only when a response is required, so it may stay
   * null; sendResponse then uses default headers and copies no correlation ID.
   */
  private ResponseMetaDataImpl _respMetaData;
  private JmsEndPoint _ep;
  private String _msgId;
  /**
   * Reply payload; sendResponse sets it back to null in its finally block.
   */
  private Source _respSrc;
  private TransportReplySender _replySender;
  /**
   * Captured at construction; used as the reply destination only when the JMS message ID pattern
   * is configured.
   */
  private Destination _jmsReplyTo;

  // this is used to detect presence and status of tx;
  private InboundTxStatusCheck _statusCheck = null;

  public JmsInboundMessageContext(JmsEndPoint ep, Message msg)
      throws Exception {

    // Only bytes, text and object messages are accepted; anything else fails construction, so
    // getRequestPayload never meets another type.
    if (!(msg instanceof BytesMessage || msg instanceof TextMessage || msg instanceof ObjectMessage)) {
      final Loggable l = JmsTransportLogger
          .unknownMessageTypeLoggable(msg.getClass().getName());
      throw new TransportException(l);
    }
    // A Java request binding accepts only ObjectMessage, and every other binding rejects
    // ObjectMessage. For example, a TextMessage on a Java endpoint fails here.
    if (ep.isRequestBindingTypeJava()) {
      if (msg instanceof BytesMessage || msg instanceof TextMessage) {
        final Loggable l = 
          JmsTransportLogger.incorrectByteOrtextTypeMessageLoggable(msg.getClass().getName());
        throw new TransportException(l);
      }
    } else if (msg instanceof ObjectMessage) {
      final Loggable l =  JmsTransportLogger.incorrectObjectTypeMessageLoggable();
      throw new TransportException(l);
    }
    _reqMsg = msg;
    _jmsReplyTo = _reqMsg.getJMSReplyTo();
    _ep = ep;
    // A fresh ID is generated for each context, independent of the JMS message's own ID.
    _msgId = JmsUtil.newMessageId();

    // make sure we check for tx status for inbound+two-way only
    if (isResponseRequired()) {
      Transaction curTran = TransactionService.get().
        getTransactionManager().getTransaction();
      if (curTran != null) {
        // we are in tx; 
    	_statusCheck = new InboundTxStatusCheck(curTran.getStatus());
        curTran.registerSynchronization(_statusCheck);
      } 
    }
  }

  /*
   * (non-Javadoc)
   * @see com.bea.wli.sb.transports.InboundTransportMessageContext#getURI()
   */
  public URI getURI() {
    // Only the first of the endpoint's URIs is used; it also keys the subject cache and the
    // reply-to lookup.
    URI[] uris = _ep.getURI();
    return uris[0];
  }

  public TransportEndPoint getEndPoint() {
    return _ep;
  }

  public String getMessageId() {
    return _msgId;
  }

  /**
   * Return request metadata
   */
  public RequestMetaData getRequestMetaData() throws TransportException {
    // Built once from the request message and then cached; sendResponse reads its headers for the
    // message ID pattern.
    if (_reqMetaData == null) {
      // create new RequestData from Message
      _reqMetaData = new InboundRequestMetaDataImpl(_reqMsg, _ep);
      if (JmsTransportProvider.isDebugEnabled()) {
        JmsTransportProvider.debug(
            "JmsInboundMessageContext: Request MetaData: = " +
             _reqMetaData.toXML().toString());
      }
    }
    return _reqMetaData;
  }

  /**
   * Return request payload
   */
  public Source getRequestPayload() throws TransportException {
    // Each call builds a new Source over the same message; an object body becomes a one-element
    // JavaObjectSource.
    try {
      if (_reqMsg instanceof BytesMessage) {
        return new BytesMessageSource((BytesMessage) _reqMsg);
      } 
      if (_reqMsg instanceof TextMessage) {
        return new StringSource(((TextMessage) _reqMsg).getText());
      }
      if (_reqMsg instanceof ObjectMessage) {
    	  return new JavaObjectSource(new Object[] {((ObjectMessage)_reqMsg).getObject()});
      }
      return null;
    } catch (Exception e) {
      throw TransportException.newInstance(e);
    }
  }

  /**
   * Create new instance of response metadata.
   */
  public ResponseMetaData createResponseMetaData()
      throws TransportException {
    // Do not create the metadata if a response is not
    // required.

    if (isResponseRequired()) {
      // Response headers start empty and take the endpoint's response encoding.
      return new ResponseMetaDataImpl(
        new ResponseHeadersImpl(), getResponseEncoding());
    } else {
      return new ResponseMetaDataImpl();
    }
  }

  public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
      throws TransportException {
    // Do not create the metadata if a response is not required.
    if (isResponseRequired()) {
      // Empty metadata is returned both when no response is required and when the XML holds no JMS
      // response metadata.
      JmsResponseMetaData jmsXML = JmsUtil.getJmsResponseMetaData(rmdXML);
      if (jmsXML != null) {
        return new ResponseMetaDataImpl(
            JmsTransportProvider._theProvider, jmsXML);
      }
    }
    return new ResponseMetaDataImpl();
  }

  /**
   * Set response metadata
   */
  public void setResponseMetaData(ResponseMetaData rmd)
      throws TransportException {
    // Only set metadata if response is required.
    if (isResponseRequired()) {
      // The cast requires metadata of this transport's own implementation type, such as the
      // objects made by createResponseMetaData.
      _respMetaData = (ResponseMetaDataImpl) rmd;
    }
  }

  public void setResponsePayload(Source src) throws TransportException {
    // Only set payload if response is required.
    if (isResponseRequired()) {
      _respSrc = src;
    }
  }

  /*
   * Send response, if one is required, and release resources.
   * @param options may switch the mode to one-way, in which case no response is sent.
   */
  public void close(TransportOptions options) {
    Subject remoteSubject = null;

    try {
      // The endpoint's setting decides first; a MODE option can then only narrow a required
      // response to none.
      boolean isResponseRequired = isResponseRequired();

      //if this is Inbound JMS, check the mode. We want to do the response sending logic
      //only if the mode is Request_Response.
      if (isResponseRequired && options != null && options.hasOption("MODE")) {
        //UOWOnly (meaning one-way) check is already done by
        //isResponseRequired() call at the beginning of this if statement
        isResponseRequired = options.getMode().equals(TransportOptions.ModeEnum.REQUEST_RESPONSE);
      }

      if (isResponseRequired) {

        // A synchronous reply skips the wait; otherwise the reply waits for the inbound
        // transaction to complete.
        if (_statusCheck != null && (options == null || !options.isReplySync())) {
          int status = _statusCheck.waitUntilComplete();

          // If the transaction ends in any state but committed, for example rolled back, the
          // failure is logged and no reply is sent.
          if (status != Status.STATUS_COMMITTED) {
            String statusStr = TransactionService.status2String(status);
            JmsTransportLogger.inboundTxFailure(statusStr);
            return;
          }
        }

        final JmsEndPointConfiguration jmsConfig = _ep.getJmsConfig();
        final JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();

        // This repeats sendResponse's choice of reply URI, because the credential lookup below
        // needs the URI before the send runs.
        final URI uriReplyTo;
        if (JmsUtil.isJMSMessageIDPattern(inProps)) {
          uriReplyTo = getURI();
        } else {
          uriReplyTo = new URI (jmsConfig.getInboundProperties().getResponseURI());
        }

        // With a service account configured, its username/password gives a remote subject for the
        // reply URI; otherwise, or if no subject results, the anonymous user is used.
        final Ref serviceAccount = TransportsUtil.serviceAccountToRef(jmsConfig.getJmsServiceAccount());

        if (serviceAccount != null) {
          // The kernel identity is needed to get the security module that resolves service account
          // credentials.
          SecurityModule sm = SecurityServiceFactory.getSecurityService(
                                 PlatformFactory.get()).getSecurityService(_kernelId);

          ServiceAccountRuntimeManager sarm = sm.getServiceAccountRuntimeManager();
          UsernamePassword unp = sarm.getUsernamePasswordCredential(serviceAccount, true);
          remoteSubject = _ep.getRemoteSubject(uriReplyTo, jmsConfig.getIsSecure(), null, null, unp);
        }

        if (remoteSubject == null) {
          remoteSubject = SubjectUtils.getAnonymousUser();
        }

        try {

          // The whole send, including connection creation, runs as the chosen subject.
          Security.runAs(remoteSubject, new PrivilegedExceptionAction<Object>() {
            public Object run() throws Exception {
              sendResponse();
              return null;
            }
          });

        } catch (PrivilegedActionException e) {
          // On failure the cached subject for the endpoint URI is dropped before the cause is
          // rethrown, so a later reply looks it up again; the outer catch only logs, so close()
          // never throws.
          _ep.clearSubjectCache(getURI());
          throw e.getCause();
        }
      }
    } catch (Throwable th) {
      JmsTransportLogger.exception(
          "JmsInboundMessageContext.close ", th);
    }
  }

  private void sendResponse() throws Exception  {

    if (_respSrc == null) {
      JmsTransportLogger.noResponsePayload();
    }

    final JmsEndPointConfiguration jmsConfig = _ep.getJmsConfig();
    final JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
    // This flag decides three things: the reply URI and factory, where the correlation ID comes
    // from, and which destination the reply goes to.
    final boolean msgIdPattern = JmsUtil.isJMSMessageIDPattern(inProps);

    final URI uriReplyTo;
    String jndiFact = null;
    if (msgIdPattern) {
      uriReplyTo = getURI();
      // An optional response connection factory applies only to the message ID pattern.
      if(inProps.isSetResponseCF()) {
        jndiFact = inProps.getResponseCF();
      }
    } else {
      uriReplyTo = new URI (jmsConfig.getInboundProperties().getResponseURI());
    }

    Connection connection = null;
    Session session = null;
    Transaction curTran = null;
    final TransactionManager txManager =
      TransactionService.get().getTransactionManager();

    try {
      PooledConnectionFactory factory;
      if(jndiFact != null) {
        factory = _ep.getMessageIDFactory(uriReplyTo, jndiFact);
      } else {
        factory = _ep.getFactory(uriReplyTo);
      }
      connection = factory.createConnection();
      // The session is non-transacted with auto-acknowledge, so the send does not depend on this
      // session's commit.
      session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);

      Message outMsg;
      OutputStream os = null;

      if (_ep.isResponseBindingTypeJava()) { // Object message support
        outMsg = session.createObjectMessage();
      } else {
        // Message type precedence is the response metadata first, then the inbound configuration,
        // then BYTES; any type other than BYTES gives a text message.
        JmsMessageTypeEnum.Enum msgType = JmsMessageTypeEnum.BYTES;
        if (_respMetaData != null && _respMetaData.isSetMessageType()) {
          msgType = _respMetaData.getMessageType();
        } else if (jmsConfig.getInboundProperties().isSetResponseMessageType()) {
          msgType = jmsConfig.getInboundProperties().getResponseMessageType();
        }
        if (msgType.equals(JmsMessageTypeEnum.BYTES)) {
          outMsg = session.createBytesMessage();
          os = new BytesMessageOutputStream((BytesMessage) outMsg);
        } else {
          outMsg = session.createTextMessage();
          // Text replies are encoded with the endpoint's response encoding.
          os = new TextMessageOutputStream((TextMessage) outMsg, getResponseEncoding());
        }
      }
      // Default values for some of the JMS properties
      int deliveryMode = DeliveryMode.PERSISTENT;
      int priority = Message.DEFAULT_PRIORITY;
      long timeToLive = Message.DEFAULT_TIME_TO_LIVE;
     
      String unitOfOrder = null;

      // Set properties from response metadata on response message. These
      // include JMS headers and other properties
      if (_respMetaData != null) {
        if (JmsTransportProvider.isDebugEnabled()) {
          JmsTransportProvider.debug("JmsInboundMessageContext: Response MetaData: = " +
              _respMetaData.toXML().toString());
        }

        ResponseHeaders headers = _respMetaData.getHeaders();
        if (headers != null) {
          // Delivery mode, expiration, priority and unit of order are kept in local variables for
          // the producer and send() call rather than set on the message. JMSExpiration is passed
          // as time-to-live, other standard headers go straight onto the message, and unknown
          // names become object properties. Null values are skipped.
          Iterator<String> it = headers.getHeaderNames();
          while (it.hasNext()) {
            String name = it.next();
            Object value = headers.getHeader(name);

            if(value == null) {
              continue;
            }
            if (name.equals("JMSCorrelationID")) {
              outMsg.setJMSCorrelationID((String) value);
            } else if (name.equals("JMSDeliveryMode")) {
              deliveryMode = ((Integer) value).intValue();
            } else if (name.equals("JMSExpiration")) {
              timeToLive = ((Long) value).longValue();
            } else if (name.equals("JMSMessageID")) {
              outMsg.setJMSMessageID((String) value);
            } else if (name.equals("JMSPriority")) {
              priority = ((Integer) value).intValue();
            } else if (name.equals("JMSRedelivered")) {
              outMsg.setJMSRedelivered(((Boolean) value).booleanValue());
            } else if (name.equals("JMSTimestamp")) {
              outMsg.setJMSTimestamp(((Long) value).longValue());
            } else if (name.equals("JMSType")) {
              outMsg.setJMSType((String) value);
            } else if(name.equals("JMS_BEA_UnitOfOrder")) {
              unitOfOrder = (String) value;
            } else {
              // default
              outMsg.setObjectProperty(name, value);
            }
          }
        }

        // The correlation ID set here overrides any JMSCorrelationID header above. With the
        // message ID pattern it is the request's message ID; otherwise it is the request's own
        // correlation ID.
        if(msgIdPattern) {
          // get request header
          RequestHeaders reqHdrs = _reqMetaData.getHeaders();
          Object value = reqHdrs.getHeader("JMSMessageID");
          if(value != null) {
            outMsg.setJMSCorrelationID((String)value);
          }
        } else {
          String svalue = _reqMsg.getJMSCorrelationID();
          if(svalue != null) {
            outMsg.setJMSCorrelationID(svalue);
          }
        }

        // if response code is set to one, it represents an error case. Set
        // corresponding field in response message
        if (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_ERROR) {
          // Error replies are marked with a boolean property, in addition to any headers set
          // above.
          outMsg.setBooleanProperty(JmsTransportProvider.JMS_ERROR_PROPERTY_NAME, true);
        }
      }

      // For the Java binding the payload goes through the reply sender's transformer and must
      // yield exactly one object, which must be Serializable; zero or several objects raise an
      // error. setReplySender must therefore have been called first.
      if (_ep.isResponseBindingTypeJava() && _respSrc != null) {
        Transformer trf = _replySender.getTransformer();
        JavaObjectSource javaObjSrc = (JavaObjectSource) trf.transform(_respSrc,
                JavaObjectSource.class, new TransformOptions());
        Object [] objects = javaObjSrc.getObjects();
        if (objects != null && objects.length == 1) {
          ((ObjectMessage)outMsg).setObject((Serializable) objects[0]);
        } else {
          throw new TransportException(
              JmsTransportLogger.invalidObjectMessageLoggable());
        }
      }
      else if (_respSrc != null && os != null) {
        // Write response payload to message
        _respSrc.writeTo(os, null);
        // Closing the stream completes the write into the message body; a failure to close is
        // ignored.
        try { os.close(); } catch (IOException e) { /* ignore */ }
      }

      // Suspend the current tx if the session is not an XA session
      if (txManager.getTransaction() != null && !(session instanceof XASession)) {
        // The suspended transaction is resumed in the finally block, after the session and
        // connection close.
        curTran = txManager.suspend();
      }

      // Send response. We retry twice to send the response to
      // handle the case where the reply-to destination was deleted
      // and re-created
      Throwable throwable = null;
      // At most two attempts are made. Each failure clears the endpoint's reply-to cache, so the
      // second attempt looks the destination up again. throwable is reset each time, so only the
      // last failure is reported.
      int nTry = 2;
      while (nTry > 0) {
        throwable = null;
        MessageProducer sender = null;
        try {
          final Destination destination;
          // if msgID then reply to msgID stored else Config URI
          if (msgIdPattern) {
            destination = _jmsReplyTo;
          }
          else {
            destination = _ep.getReplyTo(getURI());
          }
          // Only queues are valid reply destinations; a null or topic destination logs and fails
          // the attempt.
          if(!(destination instanceof Queue)) {
            final Loggable l = JmsTransportLogger.replyToNotQueueLoggable();
            l.log();
            throw new TransportException(l);
          }
          final Queue replyQueue = (Queue)destination;
          sender = session.createProducer(replyQueue);

          // Set unitOfOrder if sender supports it.
          if (unitOfOrder != null && unitOfOrder.length() > 0) {
            // Unit of order is applied only when the producer is a WebLogic producer that supports
            // it; otherwise it is logged and the message is still sent.
            boolean unitOfOrderSet = false;
            if (sender instanceof WLMessageProducer) {
              try {
                ((WLMessageProducer)sender).setUnitOfOrder(unitOfOrder);
                unitOfOrderSet = true;
              } catch(final UnsupportedOperationException e) {
                // ignore
              }
            }
            if (!unitOfOrderSet) {
              JmsTransportLogger.noUnitOfOrder();
            }
          }

          // The values gathered from headers, or the defaults, are applied per send here rather
          // than on the producer.
          sender.send(outMsg, deliveryMode, priority, timeToLive);
          break;
        } catch (Throwable e) {
          throwable = e;
          _ep.clearReplyToCache();
        } finally {
          try {
            if (sender != null) {
              // The producer is closed after every attempt; a failure to close is only logged, so
              // it never replaces the send outcome.
              sender.close();
            }
          } catch (Throwable t) {
            JmsTransportLogger.exception(
                "JmsInboundMessageContext.sendResponse", t);
          }
        }
        nTry--;
      }
      if (throwable != null) {
        // Reached only when both attempts failed; close() catches and logs this.
        throw TransportException.newInstance(throwable);
      }
    } finally {
      // release resources and resume tx. 
      try {
        if (session != null) {
          session.close();
        }
        if (connection != null) {
          connection.close();
        }
        // The payload reference is dropped whether or not the send succeeded.
        _respSrc = null;
        if (curTran != null) {
          TransactionService.get().resume(curTran);
        }
      } catch (Throwable th) {
        JmsTransportLogger.exception(
            "JmsInboundMessageContext.sendResponse", th);
      }
    }
  }

  /**
   * A response is required if this is a request/response "UOW"
   * operation.
   */
  private boolean isResponseRequired() throws TransportException {
    // The endpoint alone decides this; no per-message state affects it.
    return _ep.isResponseRequired();
  }

  private String getResponseEncoding() {
    return _ep.getResponseEncoding();
  }

  /**
   * Obtained once when the class loads and shared by all contexts for the security service lookup
   * in close().
   */
  private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * The sender supplies the transformer that sendResponse needs for Java-binding replies.
   */
  public void setReplySender(TransportReplySender sender) {
    _replySender = sender;
  }
}
