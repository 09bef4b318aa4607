/*
 * Sends outbound messages for one named operation through the JCA framework. init runs the base
 * setup, adds endpoint properties, creates a binding reference for the operation, applies
 * connection-factory and interaction-spec properties unless the WSDL is always used, and builds a
 * codec. invoke and invokeOneWay turn a Source into a normalized message with the codec, copy
 * request headers onto it, and send it through the reference. invoke also converts the reply back
 * into a Source. Framework failures become JCATransportException with a status chosen by whether
 * they are retryable. The reference and codec stay null until init succeeds.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.resources.config.JcaRef;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.jca.ConnectionModeType;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;
import com.bea.wli.sb.transports.jca.JCATransportException;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.OperationPropertiesType;
import com.bea.wli.sb.transports.jca.OperationSpecPropertiesType;
import com.bea.wli.sb.transports.jca.PropertyType;
import com.bea.wli.sb.transports.jca.codec.JCAClientCodec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import oracle.tip.adapter.sa.api.JCABindingException;
import oracle.tip.adapter.sa.api.JCABindingReference;
import oracle.tip.adapter.sa.api.NormalizedMessage;

import weblogic.logging.Loggable;

/**
 *  Handles outbound calls to operations on the target JCA bean through the
 *  JCA framework.
 */
public class JCATransportOutboundOperationBindingServiceImpl
  extends JCATransportOperationBindingServiceImpl
  implements JCATransportOutboundOperationBindingService {

  /**
   * Null until init succeeds; close checks for null, so closing an uninitialised service only
   * logs.
   */
  private JCABindingReference _jcaBindingReference;
  private String _operation;
  private JCAClientCodec _codec;

  public JCATransportOutboundOperationBindingServiceImpl(
    JCATransportEndpoint ep,
    JCAEndPointConfiguration config,
    String operation,
    JCATransportEndpointBindingService endpointBinding) {

    super(config, endpointBinding, ep);
    _binding = endpointBinding;
    _config = config;
    // This name selects the binding reference, the matching interaction spec entry and the codec
    // in init.
    _operation = operation;
  }

  @Override
  public void init() throws TransportException {

    if (isDebugEnabled()) {
      debug("+" +
            JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".init");
    }

    // Must run first: it creates the binding interface and endpoint context that the reference is
    // built from below.
    super.init();

    try {
      // Endpoint properties go into the context before the reference is created from that context.
      setEndpointProperties();
      _jcaBindingReference = _jcaBindingInterface.createJCABindingReference(_operation, _jcaBindingEndpointContext);

      /*
         Only set supplemental connection and interaction spec properties
         when the configuration does not always use the wsdl.
       */
      if(_config != null && !_config.getAlwaysUseWsdl()) {
        // Non-managed connections take credentials and properties from configuration, while
        // managed ones get their JNDI location later through setURI.
        if(_config.getConnectionMode() == ConnectionModeType.NON_MANAGED) {
          setConnectionFactoryProperties();
        }
        // Applied in both connection modes whenever the WSDL is not always used.
        setInteractionSpecProperties();
      }

      _codec = JCAClientCodec.newInstance(_binding.getJCABindingFactory(), _endpoint.getServiceRef(), _operation);
    } catch (Exception e) {
      // Any failure in this block, CredentialNotFoundException included, is reported with the WSDL
      // URL and the operation name.
      Loggable loggable = JCATransportLogger.createJCABindingReferenceLoggable(_binding.getWsdlUrl(), _operation,e);
      throw new TransportException(loggable, e);
    }

    if (isDebugEnabled()) {
      debug("-" +
             JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
             ".init");
    }
  }

  /**
   *
   * @throws TransportException
   */
  @Override
  public void close() throws TransportException {

    if (isDebugEnabled()) {
      debug("+" + JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".close");
      debug("Closing outbound service" + ", wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
    }
    
    try {
      // Skipped when init never created the reference.
      if (_jcaBindingReference != null) {
        _jcaBindingReference.close();
      }
    } catch (Exception e) {
      Loggable loggable =  JCATransportLogger.closeJCABindingReferenceLoggable(_binding.getWsdlUrl(), _operation,e);
      throw new TransportException(loggable, e);
    }

    if (isDebugEnabled()) {
      debug("Closed outbound service" + ", wsdl: " + _binding.getWsdlUrl() + ", operation: " + _operation);
      debug("-" + JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".close");
    }
  }

  public void invokeOneWay(RequestMetaData requestMetaData, Source msg) throws JCATransportException, TransportException {

    if (isDebugEnabled()) {
      debug("+" + JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".invokeOneWay");
    }
             
    // The full message is serialized only for logging, and only when debug is on.
    if (isDebugEnabled()) {
      debug("Sending outbound one way invocation to JCA framework against JCA resource: " + getJCA() + 
           ", operation: " + _operation + 
           ", SOAP message: " +JCABindingServiceUtil.serializeSource(msg));
    }

    // Needs init to have run, since the codec is null until then.
    final NormalizedMessage request = _codec.createRequest(msg);
    setNormalizedMessageProperties(request, requestMetaData);

    if (isDebugEnabled()) {
      debug("Sending one way invocation to JCA framework against JCA resource: " + getJCA() + 
           ", operation: " + _operation + 
           ", converted SOAP message to normalized message: " + JCABindingServiceUtil.serializeNormalizedMessage(request));
    }

    try {
      // post sends the message without waiting for a reply.
      _jcaBindingReference.post(request);
    } catch (JCABindingException e) {
      // A retryable framework error maps to a connection error status and a non-retryable one to
      // an application error; any other Throwable, Errors included, also maps to an application
      // error.
      if (e.isRetryable()) {
        throw new JCATransportException(TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR, e);
      } else {
        throw new JCATransportException(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR, e);
      }
    } catch (Throwable t) {
      throw new JCATransportException(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR, t);
    }
    
    if (isDebugEnabled()) {
      debug("-" + JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".invokeOneWay");
    }
  }

  public Source invoke(RequestMetaData requestMetaData, Source msg) throws JCATransportException, TransportException {

    if (isDebugEnabled()) {
      debug("+" + JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".invoke");
    }
    
    if (isDebugEnabled()) {
      debug("Sending outbound request/response invocation to JCA framework against JCA resource: " + getJCA() + 
           ", operation: " + _operation + 
           ", SOAP message: " +JCABindingServiceUtil.serializeSource(msg));
    }

    final NormalizedMessage request = _codec.createRequest(msg);
    setNormalizedMessageProperties(request, requestMetaData);

    if (isDebugEnabled()) {
      debug("Sending outbound request/response invocation to JCA framework against JCA resource: " + getJCA() + 
           ", operation: " + _operation + 
           ", converted SOAP message to normalized message: " + JCABindingServiceUtil.serializeNormalizedMessage(request));
    }
    
    NormalizedMessage response;
    try {
      // request returns the framework's reply message, which the codec turns back into a Source
      // below.
      response = _jcaBindingReference.request(request);
    } catch (JCABindingException e) {
      // Same mapping as invokeOneWay: retryable means a connection error, and everything else
      // means an application error.
      if (e.isRetryable()) {
         throw new JCATransportException(TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR, e);
      } else {
        throw new JCATransportException(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR, e);
      }
    } catch (Throwable t) {
      throw new JCATransportException(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR, t);
    }

    if (isDebugEnabled()) {
      debug("Received response from JCA framework for invocation against JCA resource: " + getJCA() + 
           ", operation: " + _operation + 
           ", response normalized message: " + JCABindingServiceUtil.serializeNormalizedMessage(response));
    }

    Source payload = _codec.createResponse(response);
    
    if (isDebugEnabled()) {
      debug("Received response from JCA framework for invocation" +
           "against JCA resource: " + getJCA() + 
           ", operation: " + _operation + ", converted normalized message to SOAP: " + JCABindingServiceUtil.serializeSource(payload));
    }
    
    if (isDebugEnabled()) {
      debug("-" + JCATransportOutboundOperationBindingServiceImpl.class.getSimpleName() +
            ".invoke");
    }

    return payload;
  }

  /**
   * Copies every header except SOAPAction as a string property; String.valueOf turns a null header
   * value into "null". If no headers remain, or the header object is null, the request's
   * properties are left as they are.
   */
  private void setNormalizedMessageProperties(NormalizedMessage request, 
                                              RequestMetaData requestMetaData) {

    RequestHeaders headers = requestMetaData.getHeaders();
    if (headers != null) {
      Iterator<String> iterator = headers.getHeaderNames();
      Map properties = new HashMap();

      while (iterator.hasNext()) {
        String name = iterator.next();
        //SOAP Action headers are not passed on as normalized message properties
        if(name.equals("SOAPAction")) {
          continue;
        }
        properties.put(name, String.valueOf(headers.getHeader(name)));
      }

      if (properties.size() > 0) {
        request.setProperties(properties);
      }
    }
  }

  public void setURI(String uri) {
    if (isDebugEnabled()) {
      debug("Setting outbound service URI to: " + uri + 
            " for wsdl: " + _binding.getWsdlUrl() + 
            ", operation: " + _operation);
    }

    // In managed mode the URI becomes the jndi.location connection property; in other modes it is
    // only logged.
    if (_config.getConnectionMode().equals(ConnectionModeType.MANAGED)) {
        super.setURI(uri);
    }
  }

  /**
   * Retrieves the codec used to transform the message payload to outbound invocations.
   *
   * @return Codec
   */
  public JCAClientCodec getCodec() {
    return this._codec;
  }

  /**
   * Public static helpers that hide the base class's private ones with the same signatures.
   */
  public static void debug(String msg) {
	  JCATransportProvider.debug(msg);
  }

  public static void debug(String msg, Throwable t) {
    JCATransportProvider.debug(msg, t);
  }

  public static boolean isDebugEnabled() {
    return JCATransportProvider.isDebugEnabled();
  }

  public String getOperation() {
    return this._operation;
  }

  /**
   *  Applies the configured interaction spec properties of this operation
   *  to the binding reference.
   */
  private void setInteractionSpecProperties() {
    // Fetched before the isSet check but used only when outbound properties are set.
    final OperationPropertiesType outboundProperties = _config.getOutboundProperties();
    if (_config.isSetOutboundProperties()) {

      for (OperationSpecPropertiesType operationProperties : outboundProperties.getOperationPropertiesArray()) {
        // Every entry named for this operation is applied in array order, each with its own
        // Properties set.
        if(operationProperties.getOperationName().equals(_operation)) {

          Properties properties = new Properties();

          for(PropertyType property : operationProperties.getSpecProperties().getPropertyArray()) {
            properties.put(property.getName(), property.getValue());
          }

          _jcaBindingReference.setJCAInteractionSpecProperties(properties);
        }
      }
    }
  }

  /**
   *  Helper method to use the file referenced in _config as a resource
   *  for logging statements.
   */
  private String getJCA() {
    // Returns an empty string when no JCA file is referenced, so the debug messages can still be
    // built.
    final JcaRef ref =  _config.getJcaFile();
    return (ref == null) ? "" : ref.getRef();
  }

}
