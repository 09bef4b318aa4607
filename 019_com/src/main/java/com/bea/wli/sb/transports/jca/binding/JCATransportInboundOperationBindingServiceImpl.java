/*
 * Connects one JCA operation's inbound side to the service bus transport manager. init creates the
 * JCA binding service for the operation, applies connection-factory and activation-spec
 * properties, registers a request listener and builds the codec. invokeOneWay and invoke turn each
 * incoming normalized message into a Source with that codec, copy its properties into request
 * headers, and pass a message context to the transport manager under the anonymous user. invoke
 * also waits on the context for the pipeline's reply, checks its response code and converts the
 * payload back. init must run before createService, activateService or getActivateAction, since
 * they use the binding service it creates.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.jca.ConnectionModeType;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCAInboundMessageContext;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.JCATransportText;
import com.bea.wli.sb.transports.jca.JCATransportUtils;
import com.bea.wli.sb.transports.jca.OperationPropertiesType;
import com.bea.wli.sb.transports.jca.OperationSpecPropertiesType;
import com.bea.wli.sb.transports.jca.PropertyType;
import com.bea.wli.sb.transports.jca.codec.JCAServiceCodec;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.Properties;

import javax.transaction.SystemException;

import oracle.tip.adapter.sa.api.JCABindingException;
import oracle.tip.adapter.sa.api.JCABindingService;
import oracle.tip.adapter.sa.api.NormalizedMessage;
import oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException;

import weblogic.logging.Loggable;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.transaction.Transaction;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

public class JCATransportInboundOperationBindingServiceImpl
  extends JCATransportOperationBindingServiceImpl
  implements JCATransportInboundOperationBindingService
{
  private static AuthenticatedSubject _kernelId =
    (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  private JCAInboundRequestListener _inboundListener;
  private JCABindingService _jcaBindingService;
  private String _uri;
  private String _operation;
  /**
   * Cached once per class and read only by isInTransaction; markTxRollback looks up its own
   * manager on each call.
   */
  private static TransactionManager transactionManager = TxHelper.getTransactionManager();
  private JCAServiceCodec _codec;

  /**
   * Only stores the operation and URI; the binding service, listener and codec are not built until
   * init.
   */
  public JCATransportInboundOperationBindingServiceImpl(JCAEndPointConfiguration config, String operation, String uri, JCATransportEndpointBindingService endpointBinding, JCATransportEndpoint endpoint)
  {
    super(config, endpointBinding, endpoint);
    _operation = operation;
    _uri = uri;
  }

  public void init()
    throws TransportException
  {
    if (isDebugEnabled()) {
      debug("+" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".init");
    }

    // Superclass setup runs first, because the steps below read inherited fields such as
    // _jcaBindingInterface, _jcaBindingEndpointContext, _binding and _config.
    super.init();

    try
    {
      setEndpointProperties();
      _jcaBindingService = _jcaBindingInterface.createJCABindingService(_operation,_jcaBindingEndpointContext);
      // Configured property overrides apply only when a configuration exists and WSDL-only mode is
      // off; connection factory properties are set only in NON_MANAGED mode, while activation spec
      // properties are set in either mode.
      if ((_config != null) && (!_config.getAlwaysUseWsdl()))
      {
        if (_config.getConnectionMode() == ConnectionModeType.NON_MANAGED) {
          setConnectionFactoryProperties();
        }
        setActivationSpecProperties();
      }
      if (isDebugEnabled())
      {
        debug("Setting inbound service URI to: " + _uri + " for wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
      }
      // The inbound service URI is set only for MANAGED connections.
      if (_config.getConnectionMode().equals(ConnectionModeType.MANAGED)) {
        setURI(_uri);
      }
      // The listener is registered after the binding service is created and its properties are
      // applied, so incoming calls reach this object's invoke methods.
      _inboundListener = new JCAInboundRequestListener(this);
      _jcaBindingService.registerServiceListener(_inboundListener);
      _codec = JCAServiceCodec.newInstance(_binding.getJCABindingFactory(), _endpoint.getServiceRef(), _operation);
    }
    catch (Exception e)
    {
      // Any failure in the steps above, including codec creation, surfaces as a single
      // TransportException that carries the WSDL URL and the operation.
      Loggable l = JCATransportLogger.createJCABindingServiceLoggable(_binding.getWsdlUrl(), _operation, e);
      throw new TransportException(l, e);
    }
    if (isDebugEnabled())
    {
      debug("-" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".init");
    }
  }

  /**
   * Handles a request with no reply: it converts and forwards the message and returns once the
   * transport manager's receiveMessage call completes.
   */
  public void invokeOneWay(NormalizedMessage normalizedMessage)
    throws JCABindingException
  {
    JCAInboundMessageContext inboundMsgCtx = null;

    // The transaction state is read once, before any processing, and it picks the QoS:
    // EXACTLY_ONCE when a transaction is present, BEST_EFFORT when none is.
    boolean isInTransaction = isInTransaction();
    try
    {
      if (isDebugEnabled())
      {
        debug("Received inbound one way invocation from JCA framework against JCA resource: " + _endpoint.getJCA() + ", operation: " + _operation + " with normalized message: " + JCABindingServiceUtil.serializeNormalizedMessage(normalizedMessage));
      }

      Source request = _codec.createRequest(normalizedMessage);

      inboundMsgCtx = createInboundMessageContext(request, false);
      if (isDebugEnabled())
      {
        debug("Received inbound one way invocation from JCA framework against JCA resource: " + _endpoint.getJCA() + ", operation: " + _operation + ", converted normalized message to SOAP: " + JCABindingServiceUtil.serializeSource(inboundMsgCtx.getRequestPayload()));
      }

      setRequestHeaders(inboundMsgCtx, normalizedMessage);

      TransportOptions options = new TransportOptions();

      options.setMode(TransportOptions.ModeEnum.REQUEST_ONLY);
      options.setOperationName(_operation);
      options.setThrowOnError();
      options.setQoS(isInTransaction ? TransportOptions.QoSEnum.EXACTLY_ONCE : TransportOptions.QoSEnum.BEST_EFFORT);

      sendMessage(inboundMsgCtx, options);
    }
    catch (Exception e)
    {
      // A rollback failure is swallowed so that the original exception is still the one logged and
      // rethrown.
      try {
        markTxRollback();
      }
      catch (SystemException se) {
      }
      Loggable l = JCATransportLogger.inboundOnewayInvocationLoggable(e);
      l.log();
      // The caller gets a retryable JCABindingException that carries the logged message.
      throw generateJCABindingException(l.getMessage(), e);
    }
  }

  /**
   * Every binding exception raised by both invoke paths goes through here, so each one is flagged
   * retryable.
   */
  private JCABindingException generateJCABindingException(String msg, Exception e)
  {
    JCABindingException bindingException = new JCABindingException(msg, e);

    bindingException.setIsRetryable(true);
    return bindingException;
  }

  /**
   * Copies each normalized message property into a request header under the same key. Keys are
   * cast to String, so a non-String key fails with ClassCastException. A null or empty property
   * map leaves the headers untouched.
   */
  private void setRequestHeaders(JCAInboundMessageContext context, NormalizedMessage normalizedMessage)
    throws TransportException
  {
    Map properties = normalizedMessage.getProperties();
    if ((properties != null) && (properties.size() > 0))
    {
      RequestMetaData requestMetaData = context.getRequestMetaData();
      RequestHeaders headers = requestMetaData.getHeaders();
      for (Object key : properties.keySet())
      {
        headers.setHeader((String)key, properties.get(key));
      }
    }
  }

  /**
   * Handles a request with a reply. The nested blocks work as follows: the inner finally resumes
   * the transaction, the catch marks rollback and wraps any failure, and the outer finally
   * releases the context. A resume failure is itself an Exception, so it also reaches the catch,
   * gets marked for rollback and is rewrapped as retryable.
   */
  public NormalizedMessage invoke(NormalizedMessage normalizedMessage)
    throws JCABindingException
  {
    JCAInboundMessageContext inboundMsgCtx = null;
    try
    {
      try
      {
        try
        {
          if (isDebugEnabled())
          {
            debug("Received inbound request/response invocation from JCA framework against JCA resource: " + _endpoint.getJCA() + ", operation: " + _operation + ", normalized message: " + JCABindingServiceUtil.serializeNormalizedMessage(normalizedMessage));
          }

          Source request = _codec.createRequest(normalizedMessage);

          // Unlike invokeOneWay, which passes false, this path passes true when creating the
          // context.
          inboundMsgCtx = createInboundMessageContext(request, true);
          if (isDebugEnabled())
          {
            debug("Received inbound request/response invocation from JCA framework against JCA resource: " + _endpoint.getJCA() + ", operation: " + _operation + ", converted normalized message to SOAP: " + JCABindingServiceUtil.serializeSource(inboundMsgCtx.getRequestPayload()));
          }

          setRequestHeaders(inboundMsgCtx, normalizedMessage);

          TransportOptions options = new TransportOptions();

          options.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
          options.setOperationName(_operation);
          options.setThrowOnError();
          options.setQoS(isInTransaction() ? TransportOptions.QoSEnum.EXACTLY_ONCE : TransportOptions.QoSEnum.BEST_EFFORT);

          sendMessage(inboundMsgCtx, options);
          if (isDebugEnabled())
          {
            debug("JCAInboundRequestListener.request - Wait for response thread");
          }

          // Called only after sendMessage returns, so the response payload is read only after this
          // acquire.
          inboundMsgCtx.acquire();
        }
        finally
        {
          try
          {
            // Runs on success and on failure, but only if the context was created; a failure in
            // the codec leaves it null, and then nothing is resumed.
            if (inboundMsgCtx != null)
              inboundMsgCtx.resumeTransaction();
          }
          catch (Exception e)
          {
            throw new JCABindingException(JCATransportLogger.resumeTransactionError(_endpoint.getURI().toString(), _operation, e), e);
          }
        }

        if (isDebugEnabled())
        {
          debug("JCADispatcherBean.invoke - Wait for message processing completed.");
        }

        // Throws when the pipeline reports a non-OK response code, so an error response is never
        // encoded back into a normalized message.
        handleError(inboundMsgCtx);

        Source response = inboundMsgCtx.getResponsePayload();

        if (isDebugEnabled())
        {
          debug("Received response from pipeline for inbound invocation from JCA framework against JCA resource: " + _endpoint.getJCA() + ", operation: " + _operation + ", response SOAP message: " + JCABindingServiceUtil.serializeSource(response));
        }

        NormalizedMessage responseNormalizedMessage = _codec.createResponse(response);
        if (isDebugEnabled())
        {
          debug("Converted response from pipeline for inbound invocation from JCA framework against JCA resource: " + _endpoint.getJCA() + ", operation: " + _operation + ", normalized message: " + JCABindingServiceUtil.serializeNormalizedMessage(responseNormalizedMessage));
        }
        return responseNormalizedMessage;
      }
      catch (Exception e)
      {
        try
        {
          markTxRollback();
        }
        catch (SystemException se)
        {
        }
        Loggable l = JCATransportLogger.inboundRequestResponseInvocationLoggable(e);
        l.log();
        throw generateJCABindingException(l.getMessage(), e);
      }
    }
    finally
    {
      // The context is released on every exit path, including the error paths, as long as it was
      // created.
      if (inboundMsgCtx != null) {
        inboundMsgCtx.release();
      }
      if (isDebugEnabled()) {
        debug("-JCAInboundRequestListener.request");
      }
    }
  }

  /**
   * Whether the operation is one-way comes from the binding's view of this operation, not from
   * which invoke method the framework calls.
   */
  public boolean isOneWayService()
  {
    return _binding.isOneWayService(_operation);
  }

  public void close()
    throws TransportException
  {
    if (isDebugEnabled())
    {
      debug("+" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".close");
      debug("Closing inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
    }
    try
    {
      // The null check lets close run even when init failed before the binding service was
      // created.
      if (_jcaBindingService != null)
        _jcaBindingService.close();
    }
    catch (Exception e)
    {
      Loggable l = JCATransportLogger.closeJCABindingServiceLoggable(_binding.getWsdlUrl(), _operation, e);
      throw new TransportException(l, e);
    }
    if (isDebugEnabled())
    {
      debug("Closed inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
      debug("-" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".close");
    }
  }

  /**
   * Creates the binding service, which init must have built. When the configuration has a security
   * block, creation runs as the subject resolved from the service account; otherwise it runs as
   * the current caller.
   */
  public void createService()
    throws TransportException
  {
    if (isDebugEnabled())
    {
      debug("+" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".createService");
      debug("Creating inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
    }
    try
    {
      // Unlike deactivateService and close, this method does not null-check _jcaBindingService.
      if (_config.isSetSecurity())
      {
        Security.runAs(JCATransportUtils.getSubject(XmlRefHelper.toRef(_config.getSecurity().getServiceAccount())), new PrivilegedExceptionAction<Object>()
        {
          public Object run()
            throws JCABindingActivationException
          {
            _jcaBindingService.create();
            return null;
          }
        });
      }
      else {
        _jcaBindingService.create();
      }
    }
    catch (Exception e) {
      Loggable l = JCATransportLogger.createJCAInboundBindingServiceLoggable(_binding.getWsdlUrl(), _operation, e);
      throw new TransportException(l, e);
    }
    if (isDebugEnabled())
    {
      debug("Created inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
      debug("-" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".createService");
    }
  }

  /**
   * Activates the binding service using the same subject rules as createService. Unlike
   * createService, it logs a failure before it wraps and throws the failure.
   */
  public void activateService()
    throws TransportException
  {
    if (isDebugEnabled())
    {
      debug("+" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".activateService");
      debug("Activating inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
    }
    try
    {
      if (_config.isSetSecurity())
      {
        Security.runAs(JCATransportUtils.getSubject(XmlRefHelper.toRef(_config.getSecurity().getServiceAccount())), new PrivilegedExceptionAction<Object>()
        {
          public Object run()
            throws JCABindingActivationException
          {
            _jcaBindingService.activate();
            return null;
          }
        });
      }
      else {
        _jcaBindingService.activate();
      }
    }
    catch (Exception e) {
      Loggable l = JCATransportLogger.activateJCABindingServiceLoggable(_binding.getWsdlUrl(), _operation, e);
      l.log();
      throw new TransportException(l, e);
    }
    if (isDebugEnabled())
    {
      debug("Activated inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
      debug("-" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".activateService");
    }
  }

  /**
   * Returns an activation action but does not run it, so the caller chooses the subject it runs
   * under; the binding service is read only when run is called.
   */
  public final PrivilegedExceptionAction<Object> getActivateAction() throws TransportException {
    if (isDebugEnabled())
    {
      debug("JCAOutboundMessageContext.createAction");
    }
    return new PrivilegedExceptionAction<Object>() {
      public Object run() throws JCABindingActivationException {
        _jcaBindingService.activate();
        return null;
      }
    };
  }
  /**
   * Deactivates the binding service and does nothing if init never created it; a failure is logged
   * and then thrown as a TransportException.
   */
  public void deactivateService() throws TransportException {
    if (isDebugEnabled())
    {
      debug("+" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".deactivateService");
      debug("Deactivating inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
    }
    try
    {
      if (_jcaBindingService != null)
        _jcaBindingService.deactivate();
    }
    catch (Exception e)
    {
      Loggable l = JCATransportLogger.activateJCABindingServiceLoggable(_binding.getWsdlUrl(), _operation, e);
      l.log();
      throw new TransportException(l, e);
    }
    if (isDebugEnabled())
    {
      debug("Deactivated inbound service, wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
      debug("+" + JCATransportInboundOperationBindingServiceImpl.class.getSimpleName() + ".deactivateService");
    }
  }

  /**
   * Applies spec properties only from inbound entries whose operation name exactly equals this
   * operation, and it calls setJCAActivationSpecProperties once for each matching entry.
   */
  private void setActivationSpecProperties()
  {
    if (_config.isSetInboundProperties())
    {
      OperationPropertiesType inboundProperties = _config.getInboundProperties();
      for (OperationSpecPropertiesType operationProperties : inboundProperties.getOperationPropertiesArray())
      {
        if (operationProperties.getOperationName().equals(_operation))
        {
          Properties properties = new Properties();
          for (PropertyType property : operationProperties.getSpecProperties().getPropertyArray())
          {
            properties.put(property.getName(), property.getValue());
          }

          // File and FTP adapters default to SupportsScalableDOM=false unless configured
          if (isFileFtpAdapter(_config)) {
            // For example, a FILE adapter with no SupportsScalableDOM entry gets "false", while an
            // explicit "true" is kept.
            if (!properties.containsKey("SupportsScalableDOM"))
            {
              properties.put("SupportsScalableDOM", "false");
            }

          }

          _jcaBindingService.setJCAActivationSpecProperties(properties);
        }
      }

    }
  }

  /**
   * Matching is exact and case-sensitive, so "file" does not count; a null adapter type returns
   * false.
   */
  private boolean isFileFtpAdapter(JCAEndPointConfiguration ep)
  {
    String adapterType = ep.getAdapterType();
    return ("FILE".equals(adapterType)) || ("FTP".equals(adapterType));
  }

  private static void debug(String message) {
    JCATransportProvider.debug(message);
  }

  private static void debug(String msg, Throwable t) {
    JCATransportProvider.debug(msg, t);
  }

  private static boolean isDebugEnabled() {
    return JCATransportProvider.isDebugEnabled();
  }

  /**
   * receiveMessage runs as the anonymous user rather than the adapter thread's identity; its
   * exceptions propagate to the invoke methods.
   */
  private void sendMessage(final JCAInboundMessageContext ctx, final TransportOptions opt)
    throws Exception
  {
    Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction<Void>() {
      public Void run() throws Exception {
        TransportManagerHelper.getTransportManager().receiveMessage(ctx, opt);
        return null;
      }
    });
  }

  /**
   * Does nothing when there is no transaction manager or no current transaction; otherwise the
   * current transaction can then only roll back.
   */
  private void markTxRollback()
    throws SystemException
  {
    TransactionManager txMgr = TxHelper.getTransactionManager();
    if ((txMgr != null) && (txMgr.getTransaction() != null))
    {
      if (isDebugEnabled())
      {
        debug("JCAInboundRequestListener.invoke() - mark tx for rollback");
      }
      txMgr.getTransaction().setRollbackOnly();
    }
  }

  private JCAInboundMessageContext createInboundMessageContext(Source requestMessage, boolean create) throws TransportException
  {
    JCAInboundMessageContext inboundMsgCtx = new JCAInboundMessageContext(_endpoint, requestMessage, _operation, create);
    return inboundMsgCtx;
  }

  /**
   * Treats missing response metadata as success. For a non-OK code, a null message becomes the
   * generic error text, and the code string is derived from the response code. When the payload is
   * a SOAP fault, BEA-380001 replaces that code string. For example, a failed response with a
   * fault body throws a TransportException with code BEA-380001.
   */
  private void handleError(JCAInboundMessageContext context) throws Exception
  {
    ResponseMetaData respMd = context.getResponseMetaData();
    if ((respMd != null) && (respMd.getResponseCode() != TransportManager.TRANSPORT_STATUS_OK))
    {
      String errMsg = respMd.getResponseMessage();
      Source respPayload = context.getResponsePayload();
      String respEnc = respMd.getCharacterEncoding();
      if (errMsg == null)
      {
        errMsg = JCATransportText.ERROR_GENERIC.toString();
      }
      String errCode = JCATransportUtils.getErrorCodeString(respMd.getResponseCode());
      if (JCATransportUtils.isSoapFault(respPayload, respEnc))
      {
        errCode = "BEA-380001";
      }
      throw new TransportException(errMsg, errCode);
    }
  }

  /**
   * A SystemException is logged only in debug mode and counts as no transaction, so the caller
   * falls back to BEST_EFFORT.
   */
  private boolean isInTransaction() {
    Transaction tx = null;
    try
    {
      tx = (Transaction)transactionManager.getTransaction();
    }
    catch (SystemException e)
    {
      if (isDebugEnabled())
      {
        debug("JCAInboundMessageContext - couldn't get transaction", e);
      }
    }

    return tx != null;
  }
}
