package com.bea.wli.sb.transports.util;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ResponseMetaDataXML;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportEndPointExtension;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.util.XBeanUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

/**
 *  Common generic implementation for a transport endpoint
 */
public abstract class AbstractTransportEndPoint implements TransportEndPoint, TransportEndPointExtension {

  protected final EndPointConfiguration _config;
  protected final Ref _ref;
  private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();

  private boolean _inbound;
  private URI[] _uri;
  private LoadBalancingAlgorithmEnum.Enum _loadBalancingAlgorithm;
  private int _retryCount;
  private int _retryInterval;
  private boolean _getAllHeaders;
  private Collection<String> _userHeaderArray;

  /**
   * Reads every setting from config once; config must not be null.
   */
  protected AbstractTransportEndPoint(Ref ref, EndPointConfiguration config) {
    _config = config;
    _ref = ref;

    _inbound = _config.getInbound();

    // Without outbound properties there is no load balancing algorithm (null) and retry count and
    // interval are 0.
    if (_config.isSetOutboundProperties()) {
      EndPointConfiguration.OutboundProperties outProps = _config.getOutboundProperties();

      _loadBalancingAlgorithm = outProps.getLoadBalancingAlgorithm();
      _retryCount = outProps.getRetryCount();

      if (outProps.isSetRetryInterval()) {
        _retryInterval = outProps.getRetryInterval();
      } else {
        _retryInterval = 0;
      }
    } else {
      _loadBalancingAlgorithm = null;
      _retryCount = 0;
      _retryInterval = 0;
    }

    // All headers are passed unless the flag is explicitly set to false.
    _getAllHeaders = (!_config.isSetAllHeaders() || _config.getAllHeaders());

    if (!_getAllHeaders) {
      // only the configured user headers are wanted
      _userHeaderArray = Arrays.asList(_config.getUserHeaderArray());
    } else {
      // An empty list means no filtering, because all headers are wanted.
      _userHeaderArray = Collections.emptyList();
    }

    // One malformed URI leaves getURI() returning null, not a partial array.
    try {
      URIType[] uristr= config.getURIArray();
      _uri = new URI[uristr.length];

      for(int i = 0; i < uristr.length; i++) {
        _uri[i] = new URI(uristr[i].getValue());
      }
    } catch(URISyntaxException e) {
      TransportUtilLogger.exception("AbstractTransportEndPoint ctor", e);
      _uri = null;
    }
  }

  public Ref getServiceRef() {
    return _ref;
  }

  public URI[] getURI() {
    return _uri;
  }

  public boolean isInbound() {
    return _inbound;
  }

  public LoadBalancingAlgorithmEnum.Enum getLoadBalancingAlgorithm() {
    return _loadBalancingAlgorithm;
  }

  public int getRetryCount() {
    return _retryCount;
  }

  public int getRetryInterval() {
    return _retryInterval;
  }

  public EndPointConfiguration getConfiguration() {
    return _config;
  }

  public boolean getAllHeaders() {
    return _getAllHeaders;
  }

  public Collection<String> getUserHeaderArray() {
    return _userHeaderArray;
  }

  /** Instance the RequestMetaData schematype subclass for this provider and cast to RequestMetaData */
  protected RequestMetaDataXML createRequestMetaDataXML() throws TransportException {
    TransportProvider provider = this.getProvider();

    Class providerClass = provider.getClass();
    RequestMetaDataXML rmd = null;

    try {
      SchemaType schemaTypeMD = provider.getRequestMetaDataSchemaType();
      if (schemaTypeMD == null) {
        _debugLogger.debug("Provider "+providerClass.getName() + " does not support request meta data");
        return rmd;
      }
      rmd = (RequestMetaDataXML)this.getProvider().getRequestMetaDataSchemaType().getTypeSystem().newInstance(schemaTypeMD, null);

      SchemaType schemaTypeHeaders = provider.getRequestHeadersSchemaType();
      if (schemaTypeHeaders == null) {
        _debugLogger.debug("Provider "+providerClass.getName() + " does not support request headers");
      } else {
        RequestHeadersXML rh = (RequestHeadersXML)this.getProvider().getRequestHeadersSchemaType().getTypeSystem().newInstance(schemaTypeHeaders, null);
        rmd.setHeaders(rh);
      }

      // Everything outside the headers should be encoded with utf-8
      rmd.setEncoding("utf-8");

      return rmd;
    } catch (Exception e) {
      throw TransportException.newInstance(e);
    }
  }

  /**
   * Simply returns a new instance of a DefaultRequestMetaData.
   * Override this method if you require a custom request meta data object for
   * the transport.
   */
  public RequestMetaData createRequestMetaData() throws TransportException {
    TransportProvider provider = this.getProvider();

    if (provider.getRequestMetaDataSchemaType() != null) {
      return new DefaultRequestMetaData(provider,createRequestMetaDataXML());
    }
    else {
      return null;
    } // end if ...
  } // end createRequestMetaData(...)

  /**
   * Simply returns a new instance of a DefaultRequestMetaData from a given
   * XMLObject.
   * Override this method if you require a custom request meta data object for
   * the transport.
   */
  public RequestMetaData createRequestMetaData(XmlObject rmdXML)
  throws TransportException {

      // The RMD XMLObject doesn't have to be specified
      if (rmdXML != null) {
      TransportProvider provider = this.getProvider();

      // Check if the xml object we get is of correct type.
      // Get the provider schema type
      SchemaType schemaType = provider.getRequestMetaDataSchemaType();

      // A null schema type means that getRequestMetaDataSchemaType() is not implemented
      if (schemaType != null) {

        // if the XMLObject schema doesn't match the transport metadata type
        // We will need to get a valid instance of our request metadata
        if (!schemaType.isAssignableFrom(rmdXML.schemaType())) {
          try {
            rmdXML = XBeanUtils.parse(rmdXML, schemaType);
          } catch(Exception e) {
            // The parse failure cause is not chained; only the expected type is reported.
            throw new TransportException("Request metadata XML must be an instance of " + schemaType);
          }
        }

        return new DefaultRequestMetaData(provider, (RequestMetaDataXML)rmdXML);
      } else {
        return null;
      }
    }
    return null;
  } // end createRequestMetaData(...)


  /**
   * Simply returns a new instance of a DefaultResponseMetaData from a given
   * XMLObject.
   * Override this method if you require a custom response meta data object for
   * the transport.
   */
  public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
  throws TransportException {

      // The RMD XMLObject doesn't have to be specified
      if (rmdXML != null) {
      TransportProvider provider = this.getProvider();

      // Check if the xml object we get is of correct type.
      // Get the provider schema type
      SchemaType schemaType = provider.getResponseMetaDataSchemaType();

      // A null schema type means that getResponseMetaDataSchemaType() is not implemented
      if (schemaType != null) {

        // if the XMLObject schema doesn't match the transport metadata type
        // We will need to get a valid instance of our response metadata
        if (!schemaType.isAssignableFrom(rmdXML.schemaType())) {
          try {
            rmdXML = XBeanUtils.parse(rmdXML, schemaType);
          } catch(Exception e) {
            throw new TransportException("Response metadata XML must be an instance of " + schemaType);
          }
        }

        return new DefaultResponseMetaData(provider, (ResponseMetaDataXML)rmdXML);
      } else {
        return null;
      }
    }
    return null;
  } // end createResponseMetaData(...)

  /**
   * Returns the default classloader used to load transport classes. Override if your transport
   * has custom class loading requirements.
   */
  public ClassLoader getClassLoader() throws TransportException {
    // Defaults to the loader of the provider's class.
    return getProvider().getClass().getClassLoader();
  }

  /**
   * Empty hook for subclasses to release resources.
   */
  protected void cleanUp() {

  }
}
