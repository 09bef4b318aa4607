/*
 * Supplies security context values for one inbound proxy service request. A fixed set of property
 * names under a common prefix maps to enum constants. Further names are built per transport
 * provider for request headers and metadata, as prefix, provider id, a dot, then the element name.
 * The constructor resolves the endpoint and provider once. getValue reads each value only when
 * asked, from the proxy, the options, the transport context, the endpoint, or a message context
 * set later with setMessageContext. Transport failures are written to the debug log and give null
 * instead of an exception.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageUtils;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.pipeline.ProxyServiceContextOptions;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportMessageContext;
import com.bea.wli.sb.transports.TransportProvider;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.service.ContextHandler;

public final class RouterContextHandler 
  extends BaseSimpleContextHandler
  implements SecurityProviderMessageContextHandler, ContextHandler, SimpleContextHandler {
  
  /**
   * Records the transport exceptions that the helper methods catch, since callers only ever see
   * null for them.
   */
  private static final DebugLogger _debug = ALSBDebug.getSecurityModuleDebug();
  
  /**
   * One constant per fixed property name; getValue switches on the constant looked up in _m to
   * choose where the value comes from.
   */
  private static enum Property { 
    service, service_version, service_uri, 
    transport_provider_id, message_id, message,
    request_character_encoding, qos, is_transactional,
    message_pattern }
  
  
  /**
   * Base of most property names; for example PROP_SERVICE becomes
   * "com.bea.contextelement.alsb.router.ProxyService".
   */
  public static final String PREFIX = 
    "com.bea.contextelement.alsb.router";
  
  
  public static final String PROP_SERVICE = 
      PREFIX + ".ProxyService";
  
  
  public static final String PROP_SERVICE_VERSION = 
      PREFIX + ".ServiceVersion";
  
  
  public static final String PROP_SERVICE_URI =
      PREFIX + ".ServiceUri";
  
  
  public static final String PROP_TRANSPORT_PROVIDER_ID = 
      PREFIX + ".inbound.TransportProvider";

  
  public static final String PROP_MESSAGE_ID =
      PREFIX + ".inbound.request.MessageId"; 
  
  
  public static final String PROP_REQUEST_CHARACTER_ENCODING = 
      PREFIX + ".inbound.request.CharacterEncoding";
  
  
  public static final String PROP_QOS = 
      PREFIX + ".inbound.QoS";
  
  
  public static final String PROP_IS_TRANSACTIONAL = 
      PREFIX + ".inbound.IsTransactional";
  
  
  public static final String PROP_MESSAGE_PATTERN = 
      PREFIX + ".inbound.MessagePattern";
  
  
  /**
   * Unlike the other fixed names this one does not start with PREFIX, yet it is still registered
   * in _m and listed like the rest.
   */
  public static final String PROP_MESSAGE = 
      "com.bea.contextelement.wli.Message";

  
  /**
   * Header property names take the form prefix, provider id, dot, header name, so provider "http"
   * with header "Content-Type" gives
   * "com.bea.contextelement.alsb.router.inbound.request.headers.http.Content-Type". Metadata names
   * below use the same shape.
   */
  public static final String REQUEST_HEADERS_PREFIX =
      PREFIX + ".inbound.request.headers.";
  
  
  public static final String REQUEST_METADATA_PREFIX =
      PREFIX + ".inbound.request.metadata.";
  
  
  /**
   * Shared by all instances and filled once in the static block. Its keys seed every cached name
   * set, and its lookups decide whether getValue takes a fixed-property branch.
   */
  private static final SortedMap<String,Property> _m =
    new TreeMap<String,Property>();
  
  static {
    _m.put(PROP_SERVICE, Property.service);
    _m.put(PROP_SERVICE_VERSION, Property.service_version);
    _m.put(PROP_SERVICE_URI, Property.service_uri);    
    _m.put(PROP_TRANSPORT_PROVIDER_ID, Property.transport_provider_id);
    _m.put(PROP_MESSAGE_ID, Property.message_id);
    _m.put(PROP_MESSAGE, Property.message);
    _m.put(PROP_REQUEST_CHARACTER_ENCODING, Property.request_character_encoding);
    _m.put(PROP_QOS, Property.qos);
    _m.put(PROP_IS_TRANSACTIONAL, Property.is_transactional);
    _m.put(PROP_MESSAGE_PATTERN, Property.message_pattern);
  }
  
  
  private final SecurableInboundService _proxy;
  
  private final ProxyServiceContextOptions _options;

  private final InboundTransportMessageContext _transportContext;

  private final TransportEndPoint _endpoint;

  private final TransportProvider _transportProvider;

  /**
   * Null until setMessageContext is called; while it stays null the message property reads as
   * null.
   */
  private MessageContext _messageContext;
  
  
  /**
   * The cached set of property names.
   */
  private SortedSet<String> _propertyNames;


  /**
   * Constructor.
   * 
   * @param proxy Must be specified.
   * @param options Must be specified.
   * @param transportContext The inbound transport message context; can be null.
   */
  public RouterContextHandler(
    SecurableInboundService proxy,
    ProxyServiceContextOptions options,
    InboundTransportMessageContext transportContext) {
    
    // Proxy and options are dereferenced without checks by getValue, so both are required here;
    // only the transport context may be null.
    if (proxy == null) throw new IllegalArgumentException();
    
    if (options == null) throw new IllegalArgumentException();
    
    _proxy = proxy;
    _options = options;
    _transportContext = transportContext;
    TransportProvider provider = null;
    TransportEndPoint ep = null;
    // With no transport context, or if a lookup throws, the endpoint and provider stay null and
    // every transport-derived value later reads as null. An endpoint obtained before getProvider
    // fails is still kept.
    if (_transportContext != null) {
      try {
        ep = _transportContext.getEndPoint();
        if (ep != null) {
          provider = ep.getProvider();
        }
      } catch (TransportException e) {
        _debug.debug("an error ocurred while getting the transport provider", e);
      }
    }
    _endpoint = ep;
    _transportProvider = provider;

  }
  
  
  /**
   * May be called after construction and after names were listed; it only affects message reads,
   * because the message name is already among the _m keys.
   */
  public void setMessageContext(MessageContext ctx) {
    _messageContext = ctx;
  }
  
  
  /**
   * This context handler does not implement this method and always
   * returns -1.
   */
  public int size() {
    // A negative count, so callers can't use it to size or iterate the properties.
    return -1;
  }

  
  /**
   * Lists the names of relevant context variables being used by the
   * message flow springing from our proxy service.
   * 
   * @return Never <code>null</code>.
   */
  public SortedSet<String> listNames_2() {
    // Built on the first call only. The provider's supported headers and metadata are read once,
    // so later changes to them do not show in this handler.
    if (_propertyNames == null) {
      _propertyNames = new TreeSet<String>(_m.keySet());
      if (_transportProvider != null) {
        String providerId = _transportProvider.getId();
        Set<String> supportedHeaders= TransportUtils.getSupportedHeaders(_transportProvider);
        if (supportedHeaders != null) {
          for (String h: supportedHeaders) {
            String property = headerNameToPropertyName(providerId, h);
            _propertyNames.add(property);
          }
        }
        Set<String> supportedMetadata= TransportUtils.getSupportedMetadata(_transportProvider);
        if (supportedMetadata != null) {
          for (String h: supportedMetadata) {
            String property = metaNameToPropertyName(providerId, h);
            _propertyNames.add(property);
          }
        }
      }
    }
  	
  	if (_messageContext != null) {
  	  _propertyNames.add(PROP_MESSAGE);
  	}

    // The cached set itself is returned, not a copy, so any change a caller makes persists into
    // later calls and into containsProperty.
    return _propertyNames;
  }
  
  /**
   * Lists the names of all transport headers known.
   * 
   * @return Never <code>null</code>.
   */
  public SortedSet<String> listAllTransportHeaderNames() throws TransportException {
    // Unlike listNames_2, these are the raw header names present on this request, with no prefix,
    // whether or not the provider declares them. A TransportException from the context reaches the
    // caller.
    SortedSet<String> propertyNames = new TreeSet<String>();
    RequestMetaData reqMD = _transportContext.getRequestMetaData();
    if (reqMD != null) {
      RequestHeaders headers = reqMD.getHeaders();
      if (headers != null) {
        Iterator<String> itr = headers.getHeaderNames();
        if (itr != null) {
          while (itr.hasNext()) {
            propertyNames.add(itr.next());
          }          
        }
      }
    }
      
    return propertyNames;
  }

  /**
   * Lists the names of supported transport meta data.
   * 
   * @return Never <code>null</code>.
   */
  public SortedSet<String> listSupportedTransportMetadataPropertyNames() {
    // Computed afresh on each call rather than cached, and empty when no provider was resolved.
    SortedSet<String> propertyNames = new TreeSet<String>();
    if (_transportProvider != null) {
      String providerId = _transportProvider.getId();
      Set<String> supportedMetadata= TransportUtils.getSupportedMetadata(_transportProvider);
      if (supportedMetadata != null) {
        for (String h: supportedMetadata) {
          String property = metaNameToPropertyName(providerId, h);
          propertyNames.add(property);
        }
      }      
    }
    return propertyNames;
  }

  
  public boolean containsProperty(String name) {
    // Goes through listNames_2, so it builds the cache on first use. A null name is rejected
    // before the lookup.
    return name != null && listNames_2().contains(name);
  }
  
  
  public Object getValue(String name) {
    // Fixed names resolve through _m. Any other name is parsed as a header property of the current
    // provider and, failing that, as a metadata property.
    Property p = _m.get(name);
    if (p != null) {
      switch (p) {
        case service: return _proxy.getRef().getFullName();
        // The version is boxed as a Long, and null when the options carry none.
        case service_version : return _options.hasServiceVersion() ? Long.valueOf(_options.getServiceVersion()) : null ;
        case service_uri: return _transportContext != null ? _transportContext.getURI() : null;
        case transport_provider_id: return _transportProvider != null ? _transportProvider.getId() : null;
        case message_id: return _transportContext != null ? _transportContext.getMessageId() : null;
        case message: return getMessage();
        case request_character_encoding: return getRequestCharacterEncoding();
        case qos: return _options.hasQualityOfService() ?  _options.getQualityOfService() : null;
        case is_transactional: return getIsTransactional();
        case message_pattern: return getMessagePattern();
      }
    } else {
      if (_transportProvider != null) {
        // Returns null for any name without the header prefix, so metadata parsing runs only for
        // those names.
        String elementName = propertyNameToHeaderName(_transportProvider.getId(), name);
        if (elementName != null) {
          return getSupportedHeaderValue(elementName);
        } else {
          elementName = propertyNameToMetaName(_transportProvider.getId(), name);
          if (elementName != null) {
            return getMetaValue(elementName);
          }
        }
      }
    }
    
    // Reached for unknown names, names whose provider id does not match, or when no provider was
    // resolved.
    return null;
  }

  
  public TransportProvider getTransportProvider() {
    return _transportProvider;
  }
  
  public TransportMessageContext getTransportMessageContext() {
    return _transportContext;
  }
  
  /**
   * Same format as headerNameToPropertyName, but it reads the provider at call time, so it needs a
   * resolved transport provider.
   */
  public String convertHeaderNameToPropertyName(String headerName) {
  	return REQUEST_HEADERS_PREFIX + _transportProvider.getId() + "." + headerName;
  }

  /**
   * Always null here; this handler holds no service info.
   */
  public ServiceInfo getServiceInfo() {
  	return null;
  }

  /**
   * Returns the endpoint fixed at construction; it never actually throws.
   */
  public TransportEndPoint getTransportEndpoint() throws TransportException {
  	return _endpoint;
  }

  /**
   * No servlet request or response is held, so both accessors return null.
   */
  public HttpServletRequest getServletRequest() {
  	return null;
  }
  
  public HttpServletResponse getServletResponse() {
  	return null;
  }

  /**
   * Unlike getSupportedHeaderValue, this skips the check against the provider's supported headers.
   * A lookup failure is logged and gives null.
   */
  public Object getHeaderValue(String headerName) {
    Object header = null;
    try {
      header = TransportUtils.getRequestHeader(_transportContext, headerName);
    } catch (TransportException e) {
      _debug.debug("an error ocurred while getting transport header " + headerName, e);
    }
    return header;
  }
  
  
  /**
   * Only headers the provider declares are read; any other parsed name gives null even if the
   * request carries it.
   */
  private Object getSupportedHeaderValue(String headerName) {
    Set<String> supportedHeaders= TransportUtils.getSupportedHeaders(_transportProvider);
    if (supportedHeaders.contains(headerName)) {
      Object header = null;
      try {
        header = TransportUtils.getRequestHeader(_transportContext, headerName);
      } catch (TransportException e) {
        _debug.debug("an error ocurred while getting transport header " + headerName, e);
      }
      return header;
    } else {
      return null;
    }
  }

  
  /**
   * Same rule as for headers: metadata the provider does not declare reads as null, and lookup
   * failures are logged and give null.
   */
  private Object getMetaValue(String metaDataName) {
    Set<String> supportedMetadata= TransportUtils.getSupportedMetadata(_transportProvider);
    if (supportedMetadata.contains(metaDataName)) {
      Object header = null;
      try {
        header = TransportUtils.getRequestMetadata(_transportContext, metaDataName);
      } catch (TransportException e) {
        _debug.debug("an error ocurred while getting transport meta data " + metaDataName, e);
      }
      return header;
    } else {
      return null;
    }
  }

  /**
   * Three possible results: true, false, or null when there is no endpoint or the endpoint call
   * failed.
   */
  private Boolean getIsTransactional() {
    Boolean isTransactional = null;
    if (_endpoint != null) {
      try {
        isTransactional = _endpoint.isTransactional();
      } catch (TransportException e) {
        _debug.debug("an error ocurred while getting the endpoint's isTransactional property", e);
      }
    }
    return isTransactional;
	}

  /**
   * Null when there is no endpoint or the lookup fails, otherwise the endpoint's own pattern
   * value.
   */
  private TransportEndPoint.MessagePatternEnum getMessagePattern() {
    TransportEndPoint.MessagePatternEnum messagePattern = null;
    if (_endpoint != null) {
      try {
        messagePattern = _endpoint.getMessagePattern();
      } catch (TransportException e) {
        _debug.debug("an error ocurred while getting the endpoint's messagePattern property", e);
      }
    }
    return messagePattern;
  }
  
  /**
   * Null when there is no transport context, the metadata lookup fails, or the metadata itself is
   * null.
   */
  private String getRequestCharacterEncoding() {
    RequestMetaData rmd = null;
    if (_transportContext != null) {
      try {
        rmd = _transportContext.getRequestMetaData();
      } catch (TransportException e) {
        _debug.debug("an error ocurred while getting the request character encoding", e);
      }
    }
    return rmd != null ? rmd.getCharacterEncoding() : null;
  }
  
  /**
   * Builds the stream from the message context using the proxy's request binding info. Any
   * exception is logged and gives null, as does an unset context.
   */
  private InputStream getMessage() {
    InputStream is = null;
    if (_messageContext != null) {
      try {
        is = MessageUtils.getMessageInputStream(_messageContext, _proxy.getRequestBindingInfo());
      } catch (Exception e) {
        _debug.debug("an error ocurred while getting the message input stream from the message context", e);
      }
    }
    return is;
  }
  
  
  private static String headerNameToPropertyName(String providerId, String headerName) {
    return REQUEST_HEADERS_PREFIX + providerId + "." + headerName;
  }
  
  
  private static String metaNameToPropertyName(String providerId, String headerName) {
    return REQUEST_METADATA_PREFIX + providerId + "." + headerName;
  }

  
  /**
   * For provider "http" a second try uses "https", so property "…headers.https.Authorization" read
   * through an http provider first fails, then yields "Authorization".
   */
  private static String propertyNameToHeaderName(String providerId, String property) {
    if (property == null) {
      return null;
    } else {
      String headerName = propertyName(providerId, property, REQUEST_HEADERS_PREFIX);
      if ((headerName == null)  && "http".equals(providerId)) {
        headerName = propertyName("https", property, REQUEST_HEADERS_PREFIX);
      }
      return headerName;
    }
  }

  
  private static String propertyNameToMetaName(String providerId, String property) {
    if (property == null) {
      return null;
    } else {
      String metadataName = propertyName(providerId, property, REQUEST_METADATA_PREFIX);
      if ((metadataName == null)  && "http".equals(providerId)) {
        metadataName = propertyName("https", property, REQUEST_METADATA_PREFIX);
      }
      return metadataName;
    }
  }

  
  /**
   * Trace with prefix P and provider "http": P + "http.Foo" passes all four checks and returns
   * "Foo". P + "httpx.Foo" fails the dot check. P + "http." passes the checks but leaves an empty
   * name, so null is returned.
   */
  private static String propertyName(String providerId, String property, String prefix) {
    if (property == null) {
      return null;
    } else {
      if (property.startsWith(prefix)
          && property.startsWith(providerId, prefix.length())
          && property.length() > prefix.length() + providerId.length()
          && (property.charAt(prefix.length() + providerId.length()) == '.')) {
        String headerName = property.substring(prefix.length() + providerId.length() + 1);
        if (headerName.length() > 0) {
          return headerName;
        }
      }
      
      return null;
    }
  }


  /**
   * Raw-typed view returning the same cached set as listNames_2.
   */
  public Set listNames() {
    return listNames_2();
  }
  
}
