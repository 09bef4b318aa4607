/*
 * Represents one JCA transport endpoint. The constructor reads the JCA configuration and builds an
 * endpoint-wide binding service. It then builds one inbound or one outbound operation binding
 * service per configured operation, keyed by operation name. The lifecycle methods fan out to
 * those per-operation services. Outbound sends check the URI, invoke the operation either directly
 * or under a Subject taken from the service account, and report the outcome to the send listener
 * through a JCAResponseTask scheduled on the endpoint's dispatch policy. Invocation failures
 * become TransportExceptions or fault payloads, and connection errors are handled separately from
 * other errors.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.config.JcaRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.jca.binding.JCATransportEndpointBindingService;
import com.bea.wli.sb.transports.jca.binding.JCATransportEndpointBindingServiceFactory;
import com.bea.wli.sb.transports.jca.binding.JCATransportInboundOperationBindingService;
import com.bea.wli.sb.transports.jca.binding.JCATransportInboundOperationBindingServiceFactory;
import com.bea.wli.sb.transports.jca.binding.JCATransportOutboundBindingServiceFactory;
import com.bea.wli.sb.transports.jca.binding.JCATransportOutboundOperationBindingService;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.Subject;

import oracle.tip.adapter.api.exception.PCResourceException;

import weblogic.logging.Loggable;
import weblogic.security.Security;

public class JCATransportEndpoint extends AbstractTransportEndPoint {

  /**
   * Set once in the constructor and returned by getProvider.
   */
  private JCATransportProvider _provider;

  private String _dispatchPolicy;
  /**
   * Starts false and changes only through setIsEnabled; nothing else in this class reads it.
   */
  private boolean _isEnabled;
  /**
   * Built before the operation services because each inbound and outbound operation service is
   * created with it.
   */
  private JCATransportEndpointBindingService _Endpoint_binding;
  /**
   * Keyed by operation name and filled only for inbound endpoints; a repeated operation name
   * replaces the earlier entry, and a null name would throw because ConcurrentHashMap rejects null
   * keys.
   */
  private Map<String, JCATransportInboundOperationBindingService> _inboundBindingServices = new ConcurrentHashMap<String, JCATransportInboundOperationBindingService>();
  /**
   * Filled only for outbound endpoints, with the same keying rules as the inbound map.
   */
  private Map<String, JCATransportOutboundOperationBindingService> _outboundBindingServices = new ConcurrentHashMap<String, JCATransportOutboundOperationBindingService>();

  /**
   * The order matters: _Endpoint_binding must be assigned before createBindingServices runs,
   * because every operation service is created with it, and a null would be passed otherwise.
   */
  JCATransportEndpoint(JCATransportProvider provider, Ref ref, EndPointConfiguration config)
      throws TransportException {
    super(ref, config);
    if (isDebugEnabled())
      debug("+JCATransportEndPoint.JCATransportEndPoint " + ref);


    this._provider = provider;
    // Reads _config, which the super constructor has already stored.
    JCAEndPointConfiguration jcaCfg = JCATransportUtils.getConfig(_config);
    _dispatchPolicy = jcaCfg.getDispatchPolicy();
    _Endpoint_binding = JCATransportEndpointBindingServiceFactory.instance()
        .createJCATransportBindingService(this, jcaCfg);

    createBindingServices(jcaCfg, config);

    if (isDebugEnabled()) {
      debug("-JCATransportEndPoint.JCATransportEndPoint");
    }
  }

  @Override
  public TransportProvider getProvider() {
    return _provider;
  }

  @Override
  public boolean isTransactional() throws TransportException {
    return true;
  }

  public void setIsEnabled(boolean isEnabled) {
    _isEnabled = isEnabled;
  }

  public boolean isEnabled() {
    return _isEnabled;
  }

  @Override
  public MessagePatternEnum getMessagePattern() throws TransportException {
    // An outbound endpoint has an empty inbound map, so it always reports SYNCHRONOUS.
    if (_inboundBindingServices == null ||
        _inboundBindingServices.values() == null ||
        _inboundBindingServices.values().isEmpty()) {
      return MessagePatternEnum.SYNCHRONOUS;
    }
    // Decides from whichever inbound service the map iterates first; with a single operation, this
    // is that operation's one-way flag.
    return (_inboundBindingServices.values().iterator().next()).isOneWayService() ? MessagePatternEnum.ONE_WAY
        : MessagePatternEnum.SYNCHRONOUS;
  }

  public String getDispatchPolicy() {
    return _dispatchPolicy;
  }

  public void initJCABindingService() throws TransportException {

    // Only the map matching the endpoint's direction was filled in the constructor, so the other
    // map would be empty anyway; if one init throws, the services after it are not initialized.
    if (isInbound()) {
      for (JCATransportInboundOperationBindingService operationBindingService : _inboundBindingServices
          .values()) {
        operationBindingService.init();
      }
    } else {
      for (JCATransportOutboundOperationBindingService operationBindingService : _outboundBindingServices
          .values()) {
        operationBindingService.init();
      }
    }
  }

  /**
   * Mirrors initJCABindingService; the first close that throws stops the loop.
   */
  public void closeJCABindingService() throws TransportException {

    if (isInbound()) {
      for (JCATransportInboundOperationBindingService operationBindingService : _inboundBindingServices
          .values()) {
        operationBindingService.close();
      }
    } else {
      for (JCATransportOutboundOperationBindingService operationBindingService : _outboundBindingServices
          .values()) {
        operationBindingService.close();
      }
    }
  }

  /**
   * Touches only inbound services, so on an outbound endpoint this loop, and those in activate and
   * deactivate, do nothing.
   */
  public void createJCABindingService() throws TransportException {

    for (JCATransportInboundOperationBindingService operationBindingService : _inboundBindingServices
        .values()) {
      operationBindingService.createService();
    }
  }

  public void activateJCABindingService() throws TransportException {

    for (JCATransportInboundOperationBindingService operationBindingService : _inboundBindingServices
        .values()) {
      operationBindingService.activateService();
    }
  }

  public void deactivateJCABindingService() throws TransportException {

    for (JCATransportInboundOperationBindingService operationBindingService : _inboundBindingServices
        .values()) {
      operationBindingService.deactivateService();
    }
  }

  /**
   * Returns null for an operation name that was not configured.
   */
  public JCATransportInboundOperationBindingService getInboundBindingService(String operation) {
    return _inboundBindingServices.get(operation);
  }

  public JCATransportOutboundOperationBindingService getOutboundBindingService(String operation) {
    return _outboundBindingServices.get(operation);
  }

  /**
   * Runs on the caller's thread; the listener hears about success, or about a non-connection error
   * in request-response mode, only later through a scheduled JCAResponseTask.
   */
  public void send(final JCAOutboundMessageContext context, final TransportSendListener listener)
      throws TransportException {
    TransportOptions options = context.getOptions();

    if (isDebugEnabled()) {
      debug("+JCATransportEndpoint.send");
      debug("JCATransportEndpoint.send - Mode=" + options.getMode());
      debug("JCATransportEndpoint.send - URI =" + options.getURI());
      debug("JCATransportEndpoint.send - opeartion =" + options.getOperationName());
    }

    try {

      if (options.getURI() == null) {
        Loggable l = JCATransportLogger.sendMessageAsyncNoUriLoggable();
        throw new TransportException(l);
      }

      // check protocol
      if (!"jca".equals(options.getURI().getScheme())) {
        Loggable l = JCATransportLogger.sendMessageAsyncWrongUriLoggable();
        throw new TransportException(l);
      }

      // set the URI variable using the options URI
      context.getBindingService().setURI(options.getURI().toString());

      // With a service account, the send branch runs inside the action from getAction under the
      // resolved Subject; without one, the same branch runs directly.
      if (context.getServiceAccount() != null) {

        Subject subject = context.getCredentialCallback().getSubject(context.getServiceAccount());
        Security.runAs(subject, getAction(context, listener));
      } else {
        if (context.isOneWay()) {
          sendOneWay(context, listener);
        } else {
          sendRequestResponse(context, listener);
        }
      }
    } catch (CredentialNotFoundException e) {
      JCATransportLogger.jcaSendCredentialErrorLoggable(e).log();
      throw new TransportException(e);
    } catch (PrivilegedActionException e) {
      throw new TransportException(e);
    }
    if (isDebugEnabled()) {
      debug("-JCAOutboundMessageContext.send()");
    }
  }

  /**
   * Runs the send without waiting for a payload; a failure reaches the caller as a thrown
   * exception, and in that case no listener task is scheduled.
   */
  private void sendOneWay(JCAOutboundMessageContext context, TransportSendListener listener)
      throws TransportException {
    //calls to jca endpoint that aren't request-response
    if (isDebugEnabled()) {
      debug("+JCAOutboundMessageContext.sendOneWay");
    }
    try {
      // invoke the one way call
      context.setResponseMetaData(new JCAResponseMetaDataImpl());
      context.getBindingService().invokeOneWay(context.getRequestMetaData(),
          context.getRequestPayload());
      context.setResponsePayload(null);
      context.getResponseMetaData().setResponseCode(TransportManager.TRANSPORT_STATUS_OK);

      // invoke the listener in a separate thread
      TransportManagerHelper.schedule((new JCAResponseTask(context, listener, null, null)),
          _dispatchPolicy);
    } catch (JCATransportException e) {
      handleOneWayJCATransportException(context.getResponseMetaData(), e);
    }
    if (isDebugEnabled()) {
      debug("-JCAOutboundMessageContext.sendOneWay");
    }
  }

  /**
   * Stores the adapter's reply as the response payload; a connection error is thrown, while other
   * errors are reported to the listener asynchronously.
   */
  private void sendRequestResponse(JCAOutboundMessageContext context,
      final TransportSendListener listener) throws TransportException {
    if (isDebugEnabled()) {
      debug("+JCAOutboundMessageContext.sendRequestResponse");
    }

    try {
      // invoking the real call
      context.setResponseMetaData(new JCAResponseMetaDataImpl());
      context.setResponsePayload(context.getBindingService().invoke(context.getRequestMetaData(),
          context.getRequestPayload()));
      context.getResponseMetaData().setResponseCode(TransportManager.TRANSPORT_STATUS_OK);

      // invoke the listener in a separate thread
      TransportManagerHelper.schedule((new JCAResponseTask(context, listener, null, null)),
          _dispatchPolicy);
    } catch (JCATransportException e) {
      handleJCATransportException(context, e, listener);
    }
    if (isDebugEnabled()) {
      debug("-JCAOutboundMessageContext.sendRequestResponse");
    }

  }
  
  /**
   * Walks the cause chain starting at e.getCause(), not at e itself, and returns the first
   * PCResourceException or null. For a JCATransportException caused by a RuntimeException that is
   * caused by a PCResourceException, it returns that third throwable.
   */
  private PCResourceException getPCResourceException(Throwable e) {

      Throwable cause =e.getCause();
      PCResourceException resourceException =null;
      while (cause != null){
          
          if (cause instanceof PCResourceException){
              resourceException = (PCResourceException) cause;
              break;
          }
          cause =cause.getCause();
      }
      
      return resourceException;
      
  }
  
  /**
   * Builds an application error XML document that holds the given message, the EIS error code and
   * message from e, and the full stack trace of originalException. It returns the document's text.
   */
  private String genEISErrorMessage(Exception originalException,String errorMessage , PCResourceException e) {
      
      JcaTransportApplicationErrorDocument applicationErrorDoc = JcaTransportApplicationErrorDocument.Factory.newInstance();
      JcaTransportApplicationErrorDocument.JcaTransportApplicationError applicationError = applicationErrorDoc.addNewJcaTransportApplicationError();
      applicationError.setJcaTransportErrorMessage(errorMessage);
      
      JcaRuntimeFaultDetailDocument.JcaRuntimeFaultDetail detail = applicationError.addNewJcaRuntimeFaultDetail();
      detail.setEisErrorCode(e.getEISErrorCode());
      detail.setEisErrorMessage(e.getEISErrorMessage());
      OutputStream  bao = new ByteArrayOutputStream();
      try {
          // Autoflush is on, so the trace is already in the buffer when toString runs; that call
          // decodes the bytes with the platform default charset.
          originalException.printStackTrace(new PrintStream(bao,true));
          detail.setException(bao.toString());
      }
      catch (Exception ioe) {
          // If capturing the stack trace fails, only the exception message is recorded.
          detail.setException(originalException.getMessage());
      }
      
      return applicationErrorDoc.toString();
  }
  
  /**
   * Always ends by throwing; a one-way send has no payload to carry a fault, so the error goes
   * back to the caller instead.
   */
  private void handleOneWayJCATransportException(ResponseMetaData responseMetaData, JCATransportException e)
          throws TransportException {

      responseMetaData.setResponseCode(e.getTransportResponseCode());

      String errorCode;
      String errorMessage;
      // A connection error gets code BEA-380002 and the logged message; any other error gets
      // BEA-380001.
      if (e.getTransportResponseCode() == TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR) {
          errorCode = "BEA-380002";
          Loggable l = JCATransportLogger.jcaOutboundInvokeConnectionErrorLoggable(e);
          l.log();

          errorMessage = l.getMessageText();
      } else {
          errorCode = "BEA-380001";

          Loggable l = JCATransportLogger.jcaOutboundInvokeErrorLoggable(e);
          l.log();
          errorMessage = l.getMessageText();
          
          PCResourceException pcResourceException =getPCResourceException(e);
          // When a PCResourceException appears in the cause chain, the plain log text is replaced
          // by the XML error document from genEISErrorMessage.
          if (pcResourceException != null){
              errorMessage= genEISErrorMessage(e,JCATransportLogger.jcaOutboundInvokeApplicationErrorLoggable().getMessageText(),pcResourceException);
          }

      }
      // Passes e.getCause(), the throwable given to the JCATransportException constructor, rather
      // than the wrapper itself.
      throw new TransportException(errorMessage, e.getCause(), errorCode);

  }
  
  /**
   * Connection errors are thrown back to the caller, and the listener is not called. Other errors
   * are turned into a fault payload plus a response message, and the listener gets onError later.
   */
  private void handleJCATransportException(JCAOutboundMessageContext context, JCATransportException e,
      TransportSendListener listener) throws TransportException {

    if (e.getTransportResponseCode() == TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR) {

      context.getResponseMetaData().setResponseCode(e.getTransportResponseCode());
      Loggable l = JCATransportLogger.jcaOutboundInvokeConnectionErrorLoggable(e);
      l.log();
      throw new TransportException(l.getMessageText(), e.getCause(),
          "BEA-380002");

    } else {
      context.getResponseMetaData().setResponseCode(e.getTransportResponseCode());
      // If the codec cannot encode the fault, the TransportException from createFault escapes from
      // here, before the error is logged.
      context.setResponsePayload(createFault(e.getCause(), context));
      Loggable l = JCATransportLogger.jcaOutboundInvokeErrorLoggable(e);
      l.log();
      String errMsg = l.getMessageText();
      context.getResponseMetaData().setResponseMessage(errMsg);

      // invoke the listener in a separate thread
      if (listener != null) {
        TransportManagerHelper.schedule((new JCAResponseTask(context, listener, "BEA-380001", errMsg)),
            _dispatchPolicy);
      }
    }
  }

  /**
   * Asks the operation's codec to encode the throwable as a Source; any exception from that step
   * is logged through encodingFaultFailedLoggable and wrapped.
   */
  private Source createFault(Throwable e, JCAOutboundMessageContext context)
      throws TransportException {
    try {
      JCATransportOutboundOperationBindingService operationBinding = context.getBindingService();
      return operationBinding.getCodec().getFault(e);
    } catch (Exception ce) {
      Loggable l = JCATransportLogger.encodingFaultFailedLoggable(ce);
      throw new TransportException(l, ce);
    }
  }

  /**
   * The action repeats the one-way or request-response branch from send so that it can run inside
   * Security.runAs; its return value is always null.
   */
  public final PrivilegedExceptionAction<Object> getAction(final JCAOutboundMessageContext context,
      final TransportSendListener listener) throws TransportException {
    if (isDebugEnabled()) {
      debug("JCATransportEndpoint.createAction");
    }

    return new PrivilegedExceptionAction<Object>() {
      public Object run() throws Exception {

        if (context.isOneWay()) {
          sendOneWay(context, listener);
        } else {
          sendRequestResponse(context, listener);
        }
        return null;
      }
    };
  }

  //return the JCA file reference
  public String getJCA() throws TransportException {
    // Reads the configuration again on each call and returns an empty string when no JCA file is
    // configured.
    JCAEndPointConfiguration jcaCfg = JCATransportUtils.getConfig(_config);
    JcaRef ref = jcaCfg.getJcaFile();
    return ref == null ? "" : ref.getRef();
  }

  //return the JCA ref object
  public Ref getJCARef() throws TransportException {
    // Unlike getJCA, this passes a missing reference straight to XmlRefHelper without substituting
    // a default.
    JCAEndPointConfiguration jcaCfg = JCATransportUtils.getConfig(_config);
    JcaRef ref = jcaCfg.getJcaFile();
    return XmlRefHelper.toRef(ref);
  }
  
  public RequestMetaDataXML createRequestMetaDataXML() throws TransportException {

    // Starts the metadata with an empty headers element, so callers can add headers without
    // creating one first.
    JCARequestMetaDataXML md = JCARequestMetaDataXML.Factory.newInstance();
    md.setHeaders(JCARequestHeadersXML.Factory.newInstance());
    return md;
  }

  private void createBindingServices(JCAEndPointConfiguration config,
      EndPointConfiguration epConfig) {
    if (isDebugEnabled()) {
      debug("+JCATransportEndPoint.createBindingServices for adapter: " + config.getAdapterName());
    }

    // The endpoint's direction decides which of the two maps gets filled, and the lifecycle
    // methods rely on this.
    if (isInbound()) {
      createInboundBindingService(config, epConfig);
    } else {
      createOutboundBindingService(config);
    }
    if (isDebugEnabled()) {
      debug("-JCATransportEndPoint.createBindingServices for adapter: " + config.getAdapterName());
    }
  }

  private void createInboundBindingService(JCAEndPointConfiguration config,
      EndPointConfiguration epConfig) {

    OperationPropertiesType inboundProperties = config.getInboundProperties();
    // The assert runs only with assertions enabled; without them, a null here fails with a
    // NullPointerException at the loop below.
    assert (inboundProperties != null);

    for (OperationSpecPropertiesType inboundOperationProperties : inboundProperties
        .getOperationPropertiesArray()) {
      String operationName = inboundOperationProperties.getOperationName();
      JCATransportInboundOperationBindingService inboundOperationBindingService = JCATransportInboundOperationBindingServiceFactory.instance()
          .createJCATransportInboundBindingService(config, operationName,
              epConfig.getURIArray(0).getValue(), _Endpoint_binding, this);
      _inboundBindingServices.put(operationName, inboundOperationBindingService);
    }
  }

  private void createOutboundBindingService(JCAEndPointConfiguration config) {

    OperationPropertiesType outboundProperties = config.getOutboundProperties();
    assert (outboundProperties != null);

    for (OperationSpecPropertiesType outboundOperationProperties : outboundProperties
        .getOperationPropertiesArray()) {
      String operationName = outboundOperationProperties.getOperationName();
      // Unlike the inbound services, outbound services get no URI here; send supplies it through
      // setURI on each call.
      JCATransportOutboundOperationBindingService outboundOperationBindingService = JCATransportOutboundBindingServiceFactory.instance()
          .createJCATransportOutboundBindingService(this, config, operationName,
              _Endpoint_binding);
      _outboundBindingServices.put(operationName, outboundOperationBindingService);
    }
  }

  /**
   * Delegates to the provider's static logger, so debug output for all endpoints shares one
   * switch.
   */
  private static void debug(String message) {
    JCATransportProvider.debug(message);
  }

  private static boolean isDebugEnabled() {
    return JCATransportProvider.isDebugEnabled();
  }

  /**
   * A utility to run an async callback on the transport manager. This involves run a
   * TransportSendListener onError or onReceiveResponse method. This reduces some common code.
   */
  private class JCAResponseTask implements Runnable {
    /**
     * The listener is called without a null check, so every scheduled task needs a real listener.
     */
    private final TransportSendListener listener;
    private final String errorCode;
    private final String errorMessage;
    private final JCAOutboundMessageContext _context;

    JCAResponseTask(JCAOutboundMessageContext context, TransportSendListener listener, String code,
        String msg) {
      this._context = context;
      this.listener = listener;
      this.errorCode = code;
      this.errorMessage = msg;
    }

    public void run() {
      if (isDebugEnabled()) {
        debug("JCATransportEndpoint.JCAResponseTask.run - code=" + errorCode + ", msg="
            + errorMessage);
      }

      // A null error code selects the success callback: the send paths pass null, and
      // handleJCATransportException passes BEA-380001 with its message.
      if (errorCode == null) {
        listener.onReceiveResponse(_context);
      } else {
        listener.onError(_context, errorCode, errorMessage);
      }
    }
  }


}
