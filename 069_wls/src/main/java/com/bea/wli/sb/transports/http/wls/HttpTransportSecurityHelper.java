package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.BaseSimpleContextHandler;
import com.bea.wli.sb.security.ContextHandlerWrapper;
import com.bea.wli.sb.security.LazyInitializationContextHandler;
import com.bea.wli.sb.security.MapContextHandler;
import com.bea.wli.sb.security.OnDemandValue;
import com.bea.wli.sb.security.SimpleContextHandler;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.protocol.ServerChannel;
import weblogic.security.service.ContextHandler;
import weblogic.servlet.internal.ServletRequestImpl;

/**
 * Static helpers that build security context handlers for HTTP transport requests.
 */
public final class HttpTransportSecurityHelper
{
  private static Logger _debugLogger = Logger.getLogger("oracle.osb.debug.transports");
  
  /**
   * Throws even when invoked reflectively, so no instance can exist.
   */
  private HttpTransportSecurityHelper()
    { throw new IllegalStateException(); }
  
  /**
   * Determine if an incoming request is an SSL request or not. 
   * 
   * @param request the HTTP request
   * @return <code>true</code> if the request is an SSL request; <code>false</code> otherwise
   * @throws IllegalArgumentException 
   *   if the original {@link ServletRequestImpl ServletRequestImpl} cannot be
   *   obtained for <code>request</code>. 
   */
  public static boolean isSSLRequest(HttpServletRequest request)
  {
    // A request whose original cannot be resolved is an error, not a non-SSL request.
    final ServletRequestImpl original = ServletRequestImpl.getOriginalRequest(request);
    if (original == null) {
      if (_debugLogger.isLoggable(Level.FINE))
        _debugLogger.log(Level.FINE, "HttpTransportSecurityHelper.isSSLRequest: null request");
      throw new IllegalArgumentException();
    }
    
    final ServerChannel channel = original.getServerChannel();
    // The answer comes from the server channel the request arrived on, not from the request URL.
    return channel.supportsTLS();
  }
  
  /**
   * For outbound transports, including outbound "callback" or "response" messages
   * that are received over inbound transports, then clients must pass non-<code>null</code>
   * values for all arguments.  For outbound transports, the context handler must have
   * the com.bea.contextelement.alsb.service-info property, from which the service 
   * information can be obtained.  
   * 
   * For inbound transports, it is not necessary to provide the <code>service</code>
   * argument, in which case clients may pass <code>null</code>.  In this case the
   * "com.bea.contextelement.alsb.service-info" property is not held by the
   * delegate context handler, which is wrapped together with a lazy-initialization
   * context handler in order to lazily look up the service information from the
   * endpoint's service reference.
   * 
   * @param service service information, or <code>null</code>
   * @param endpoint transport endpoint
   * @param request HTTP request 
   * @param response HTTP response
   * @return context handler
   * @throws IllegalArgumentException
   *   if <code>service</code> is <code>null</code> and <code>endpoint</code> is
   *   <code>null</code> or has no service reference.
   */
  public static SecurityProviderContextHandler getContextHandler(
      ServiceInfo service,
      TransportEndPoint endpoint,
      HttpServletRequest request,
      HttpServletResponse response)
  {
    // Holds endpoint, request and response in every case, and service info only when service is
    // non-null.
    final HttpTransportContextHandler handler = new HttpTransportContextHandler(service, endpoint, request, response);
    
    // If there is known 'service', then just return the regular context handler 
    // configured with 'endpoint', 'request', and 'response' context properties
    if (service != null)
      return handler;
    
    /*
     * Standard service info context property is only available if there is a
     * transport endpoint with service information; therefore there is a lazy-
     * initialization context handler for that (namely, the standard 
     * com.bea.contextelement.alsb.service-info property is looked up locally 
     * from an on-demand value).
     */
    final Map<String,OnDemandServiceInfoContextProperty> props = new HashMap<String,OnDemandServiceInfoContextProperty>();
    // This constructor throws IllegalArgumentException for a null endpoint or one without a
    // service ref. That is where the documented exception comes from. Only the ref is read now;
    // the service lookup waits until the value is demanded.
    props.put(HttpTransportContextHandler.PROP_SERVICE_INFO, new OnDemandServiceInfoContextProperty(endpoint));
    
    // ... and locate any missing data in a map-based context handler
    final SimpleContextHandler[] delegates = new SimpleContextHandler[2];
    // The map handler supplies only service info, which handler lacks on this path.
    delegates[0] = handler;
    delegates[1] = new LazyInitializationContextHandler(new MapContextHandler(props));
    
    return new ContextHandlerWrapper(delegates);
  }
  
  
  
  private static final class HttpTransportContextHandler extends BaseSimpleContextHandler
    implements SecurityProviderContextHandler, ContextHandler
  {
    /**
     * These strings are the keys callers use to look up values. Renaming one breaks those lookups.
     */
    public static final String PROP_SERVICE_INFO = "com.bea.contextelement.alsb.service-info";
    public static final String PROP_TRANSPORT_ENDPOINT = "com.bea.contextelement.alsb.transport.endpoint";
    public static final String PROP_HTTP_REQUEST = "com.bea.contextelement.alsb.transport.http.http-request";
    public static final String PROP_HTTP_RESPONSE = "com.bea.contextelement.alsb.transport.http.http-response";
    
    /**
     * A single sorted, unmodifiable set is shared by every instance.
     */
    private static final SortedSet<String> _propertyNames;
    static {
      final SortedSet<String> names = new TreeSet<String>();
      names.add(PROP_SERVICE_INFO);
      names.add(PROP_TRANSPORT_ENDPOINT);
      names.add(PROP_HTTP_REQUEST);
      names.add(PROP_HTTP_RESPONSE);
      _propertyNames = Collections.unmodifiableSortedSet(names);
    }
    
    
    private final Map<String,Object> _values = new HashMap<String,Object>();
    
    
    HttpTransportContextHandler(
        ServiceInfo service,  
        TransportEndPoint endpoint,
        HttpServletRequest request, 
        HttpServletResponse response)
    {
      if (service != null)
        _values.put(PROP_SERVICE_INFO, service);
      // Endpoint, request and response are stored even when null, so containsProperty reports them
      // with a null value.
      _values.put(PROP_TRANSPORT_ENDPOINT, endpoint);
      _values.put(PROP_HTTP_REQUEST, request);
      _values.put(PROP_HTTP_RESPONSE, response);
    }
    
    /**
     * size and listNames always report all four names, even when service info is not held.
     * containsProperty reflects only what was actually stored.
     */
    public int size()
      { return _propertyNames.size(); }
    
    public SortedSet<String> listNames_2()
      { return _propertyNames; }
    
    /**
     * Returns false for service info when none was given, which leaves that value to another
     * handler.
     */
    public boolean containsProperty(String name)
      { return _values.containsKey(name); }
    
    public Object getValue(String name)
      { return _values.get(name); }
  }
  
  private static final class OnDemandServiceInfoContextProperty extends OnDemandValue
  {
    private final Ref _serviceRef;
    
    OnDemandServiceInfoContextProperty(TransportEndPoint endpoint)
    {
      super(false);
      if (endpoint == null)
        throw new IllegalArgumentException();
      _serviceRef = endpoint.getServiceRef();
      if (_serviceRef == null)
        throw new IllegalArgumentException();
    }

    /**
     * Looks up service info by the ref captured at construction. A failed lookup surfaces as
     * TransportException.
     */
    public Object computeValue()
      throws TransportException
      { return TransportManagerHelper.getServiceInfo(_serviceRef); }
  }
}
