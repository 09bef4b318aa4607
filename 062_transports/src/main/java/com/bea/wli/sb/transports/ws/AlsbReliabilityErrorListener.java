/*
 * Handles reliable messaging delivery failures for a business service. Construction reads the
 * endpoint's error queue settings. When a failure arrives, onReliabilityError sends the failed
 * SOAP message to the configured JMS error queue, running as the remote or the anonymous subject,
 * and then notifies the waiting outbound caller through the async correlation table. The queue and
 * the pooled connection factory are looked up on the first send and reused after that, and cleanup
 * closes the factory. In the queue URI path, the first segment names the factory and the second
 * names the queue.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.WsTransportLogger;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.security.auth.Subject;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.wsee.async.SOAPInvokeState;
import weblogic.wsee.reliability.ReliabilityErrorContext;
import weblogic.wsee.reliability.ReliabilityErrorListener;

public class AlsbReliabilityErrorListener
  implements ReliabilityErrorListener
{
  /**
   * Stays null when the error queue is absent, disabled or blank; onReliabilityError then only
   * logs.
   */
  private URI errorQueueUri;
  private String globalName;
  private ServiceAccountRef jmsSA;
  private boolean isSecure;
  /**
   * Looked up in sendMessage on first use and kept for later sends; cleanup closes it.
   */
  private PooledConnectionFactory factory;
  private Queue queue;
  private boolean isSendErrorAsBinary;

  /**
   * Looks up the endpoint by ref; any lookup or configuration failure is wrapped as a
   * TransportException.
   */
  public AlsbReliabilityErrorListener(Ref serviceRef)
    throws TransportException
  {
    try
    {
      TransportEndPoint tep = WsTransportProvider.getInstance().getEndPoint(serviceRef);
      init(tep);
    }
    catch (Exception e) {
      throw TransportException.newInstance(e);
    }
  }

  public AlsbReliabilityErrorListener(WsTransportEndPoint endPoint)
    throws TransportException
  {
    init(endPoint);
  }

  private void init(TransportEndPoint endPoint)
    throws TransportException
  {
    globalName = endPoint.getServiceRef().getGlobalName();
    try {
      WsEndPointConfiguration wsConfig = WsUtil.getConfig(endPoint.getConfiguration());
      WsOutboundPropertiesType outboundProperties = wsConfig.getOutboundProperties();
      // These early returns leave every setting at its default, so no error queue is used.
      if ((outboundProperties == null) || (!outboundProperties.isSetErrorQueueConfiguration())) {
        return;
      }
      ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.getErrorQueueConfiguration();

      if (!errorQueueConfiguration.getEnabled())
        return;
      if (errorQueueConfiguration.isSetErrorQueueUri()) {
        String uriStr = errorQueueConfiguration.getErrorQueueUri();
        if ((uriStr != null) && (uriStr.trim().length() != 0)) {
          errorQueueUri = new URI(uriStr);
        }
      }
      if (errorQueueConfiguration.isSetJmsErrorQueueServiceAccount()) {
        jmsSA = errorQueueConfiguration.getJmsErrorQueueServiceAccount();
      }
      // Each flag is true only when it is explicitly set to true; an unset flag counts as false.
      isSecure = ((errorQueueConfiguration.isSetIsSecure()) && (errorQueueConfiguration.getIsSecure()));
      isSendErrorAsBinary = ((errorQueueConfiguration.isSetSendErrorAsBinary()) && (errorQueueConfiguration.getSendErrorAsBinary()));
    }
    catch (Exception e) {
      throw TransportException.newInstance(e);
    }
  }

  public void cleanup()
  {
    if (factory == null)
      return;
    // The close runs as the anonymous user rather than the current caller; close errors are only
    // debug-logged.
    Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction() {
      public Object run() {
        try {
          factory.close(); } catch (Exception e) {
          WsUtil.debug(e.getMessage(), e);
        }
        return null;
      }
    });
  }

  public void onReliabilityError(ReliabilityErrorContext reliabilityErrorContext)
  {
    if (errorQueueUri == null) {
      WsTransportLogger.noErrorDestinationConfigured(globalName);
    } else {
      try {
        SendMessageAction sendMessageAction = new SendMessageAction(reliabilityErrorContext);
        // When no credentials are resolved, the send runs as the anonymous user.
        Subject remoteSubject = TransportsUtil.getRemoteSubject(errorQueueUri, jmsSA, isSecure, null, null, WsTransportProvider.getInstance());

        if (remoteSubject == null) {
          remoteSubject = SubjectUtils.getAnonymousUser();
        }
        try
        {
          Security.runAs(remoteSubject, sendMessageAction);
        } catch (PrivilegedActionException e) {
          // Unwrapping makes the logged failure the real send error instead of the
          // privileged-action wrapper.
          throw e.getCause();
        }
      } catch (Throwable t) {
        WsTransportLogger.sendToErrDestFailed(globalName, t);
      }
    }

    // Runs whether the send succeeded, failed or was skipped, so the caller always learns of the
    // failure.
    invokeResponsePipeline(reliabilityErrorContext);
  }

  private void invokeResponsePipeline(ReliabilityErrorContext reliabilityErrorContext)
  {
    try {
      SOAPMessage soapMessage = reliabilityErrorContext.getSOAPMessage();
      SOAPHeader soapHeader = soapMessage.getSOAPHeader();
      // The mapping id in the SOAP header links this message to the outbound request waiting for a
      // reply. Without the id, the table or a live entry, there is nobody to notify.
      String mappingId = WsUtil.getMappingId(soapHeader);
      if (mappingId == null) {
        WsUtil.debug("No mapping id found for:" + reliabilityErrorContext);
        return;
      }

      WsCorrelationTable asyncTable = WsTransportProvider.getInstance().getAsyncTable();
      if (asyncTable == null) {
        WsUtil.debug("WsTransport async table is not initiated.");
        return;
      }

      WsCorrelationTable.Entry entry = asyncTable.removeLiveEntry(mappingId);
      if (entry == null) {
        WsUtil.debug("No live entry found in async table for mapping-id:" + mappingId);
        return;
      }

      WsOutboundMessageContext outboundMessageContext = entry.getOutboundMessageContext();
      DefaultResponseMetaData responseMetaData = WsUtil.createResponseMetaData();
      // Mark the response as a transport error that carries the fault text, then report it to the
      // listener with a code built from "BEA-" plus the log message id.
      responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
      String errorMsg = reliabilityErrorContext.getFault().getMessage();
      responseMetaData.setResponseMessage(errorMsg);
      outboundMessageContext.setResponseMetaData(responseMetaData);
      if (WsUtil.isDebugEnabled()) {
        WsUtil.debug(WsTransportLogger.reliableMessageDeliveryFailureLoggable().getMessageText());
      }
      entry.getListener().onError(outboundMessageContext, "BEA-" + WsTransportLogger.reliableMessageDeliveryFailureLoggable().getId(), errorMsg);
    } catch (Exception e) {
      WsTransportLogger.exception("AlsbReliabilityErrorListener.invokeResponsePipeline", e);
    }
  }

  /**
   * Wraps sendMessage so that it can run under Security.runAs with a chosen subject; its
   * exceptions come back as PrivilegedActionException.
   */
  class SendMessageAction implements PrivilegedExceptionAction {
    private ReliabilityErrorContext reliabilityErrorContext;

    public SendMessageAction(ReliabilityErrorContext reliabilityErrorContext) {
      this.reliabilityErrorContext = reliabilityErrorContext;
    }

    public Object run()
      throws Exception
    {
      AlsbReliabilityErrorListener.this.sendMessage(this.reliabilityErrorContext);
      return null;
    }
  }

  private void sendMessage(ReliabilityErrorContext reliabilityErrorContext)
    throws Exception
  {
    QueueSession session = null;
    QueueConnection connection = null;
    try {
      WsTransportProvider provider = WsTransportProvider.getInstance();
      Hashtable jndiProps = null;

      // The JNDI environment is built at most once per call, and only when the queue or the
      // factory still needs a lookup.
      if (queue == null) {
        jndiProps = TransportsUtil.getJNDIEnvironment(errorQueueUri, null, isSecure, jmsSA, provider, 0);

        queue = (Queue)TransportsUtil.jndiLookup(jndiProps, getDestinationJndiName(errorQueueUri));
      }

      if (factory == null) {
        if (jndiProps == null) {
          jndiProps = TransportsUtil.getJNDIEnvironment(errorQueueUri, null, isSecure, jmsSA, provider, 0);
        }
        factory = TransportsUtil.getPooledCF(jndiProps, getFactoryJndiName(errorQueueUri), jmsSA, provider);
      }

      connection = factory.createQueueConnection();
      session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      // The sender has no fixed destination; the queue is given at send time.
      QueueSender sender = session.createSender(null);
      Message message = null;
      SOAPMessage soapMessage = reliabilityErrorContext.getSOAPMessage();
      // Binary mode sends the serialized SOAP bytes; otherwise the message travels as a serialized
      // SOAPInvokeState object.
      if (isSendErrorAsBinary) {
        BytesMessage bytesMessage = session.createBytesMessage();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        soapMessage.writeTo(baos);
        bytesMessage.writeBytes(baos.toByteArray());
        message = bytesMessage;
      }
      else {
        SOAPInvokeState soapInvokeState = new SOAPInvokeState(soapMessage);
        ObjectMessage objectMessage = session.createObjectMessage();
        objectMessage.setObject(soapInvokeState);
        message = objectMessage;
      }
      // These properties give consumers of the error queue the fault text, the service name, the
      // operation and, when present, the first Content-Type header.
      message.setObjectProperty("BEA_ALSB_WS_FAULT", reliabilityErrorContext.getFault().getMessage());
      message.setObjectProperty("BEA_ALSB_WS_REF", globalName);
      message.setObjectProperty("BEA_ALSB_WS_OPERATION_NAME", reliabilityErrorContext.getOperationName());
      String[] ct = soapMessage.getMimeHeaders().getHeader("Content-Type");
      if ((ct != null) && (ct.length > 0)) {
        message.setObjectProperty("BEA_ALSB_WS_CONTENT_TYPE", ct[0]);
      }
      ((MessageProducer)sender).send(queue, message);
    } finally {
      // The session is closed before its connection; close errors are ignored so they do not
      // replace a send failure.
      if (session != null)
        try {
          session.close();
        }
        catch (JMSException f)
        {
        }
      if (connection != null)
        try {
          connection.close();
        }
        catch (JMSException f)
        {
        }
    }
  }

  /**
   * For a URI path such as /myCF/myQueue, the first token, myCF, is the factory name; an empty
   * path is logged and yields null.
   */
  public static String getFactoryJndiName(URI destinationUri)
  {
    StringTokenizer st = new StringTokenizer(destinationUri.getPath(), "/");
    try {
      return st.nextToken();
    } catch (Exception e) {
      WsTransportLogger.exception("ALSBReliabilityErrorListener.getFactoryJndiName", e);
    }

    return null;
  }

  /**
   * The same path gives myQueue as the second token; a path with fewer than two segments is logged
   * and yields null.
   */
  public static String getDestinationJndiName(URI uri)
  {
    StringTokenizer st = new StringTokenizer(uri.getPath(), "/");
    try {
      st.nextToken();
      return st.nextToken();
    } catch (Exception e) {
      WsTransportLogger.exception("ALSBReliabilityErrorListener.getDestinationJndiName", e);
    }

    return null;
  }
}
