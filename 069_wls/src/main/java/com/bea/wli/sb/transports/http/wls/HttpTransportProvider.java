package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.AuthenticationMethod;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpBasicAuthentication;
import com.bea.wli.sb.transports.http.HttpCoLocatedMessageContext;
import com.bea.wli.sb.transports.http.HttpCustomAuthenticationToken;
import com.bea.wli.sb.transports.http.HttpEndPoint;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpOutboundCustomAuthentication;
import com.bea.wli.sb.transports.http.HttpOutboundPropertiesType;
import com.bea.wli.sb.transports.http.HttpTransportProviderBase;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.SSLClientAuthentication;
import com.bea.wli.sb.transports.http.SessionStickinessHttpEndPoint;
import com.bea.wli.sb.transports.http.WebAppCustomizer;
import com.bea.wli.sb.transports.http.wls.rest.JerseyEndPoint;
import com.bea.wli.sb.transports.http.wls.rest.JerseyResourceBuilder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import weblogic.application.ModuleException;
import weblogic.servlet.FutureServletResponse;

/**
 * HTTP Transport Provider to support HTTP(S) Transport.
 */
public class HttpTransportProvider extends HttpTransportProviderBase {

  /**
   * Single instance of this provider 
   */
  protected static HttpTransportProvider _theProvider = null;

  /**
   * Private constructor, instances of this provider are created through getInstance
   */
  private HttpTransportProvider(TransportManager man)
  {
    // This check runs only when assertions are enabled. Otherwise a null manager is accepted
    // silently.
    assert man != null;
  }
  
  /**
   * Returns the single instance of this provider, creating it on first use
   */
  public synchronized static HttpTransportProvider getInstance(TransportManager man)
  {
      // Only the first call builds the provider. Later calls return that instance and ignore their
      // man argument. The method is synchronized so that two first calls cannot both create one.
      if (_theProvider == null) {
        _theProvider = new HttpTransportProvider(man);
      }
      return _theProvider;
  }
  
  
  /**
   * Deploys an inbound end point through the web creator module
   */
  private void deployEndPoint(HttpEndPoint tep) throws TransportException
  {
    // Outbound end points have nothing to deploy, so for them this is a no-op.
    if (tep.isInbound()) {
      
      WebCreatorModule webCreator = WebCreatorModuleFactory.getCreatorModule();
      try {
        webCreator.createEndPoint(tep.getServiceRef(), tep.getConfiguration());

      } catch (ModuleException e) {

        HttpTransportLogger.exception("HttpTransportProvider.deployEndPoint", e);
        throw TransportException.newInstance(e);
      }
    }
  }
  
  /**
   * Undeploys an inbound end point through the web creator module
   */
  private void undeployEndPoint(Ref ref) throws TransportException
  {
    // The end point is looked up in the registry, so this must run before the ref is removed from
    // _endpoints. An unknown ref or an outbound end point is a no-op.
    HttpEndPoint tep = getEndPoint(ref);
    if (tep != null && tep.isInbound()) {

      WebCreatorModule webCreator = WebCreatorModuleFactory.getCreatorModule();
      try {
        webCreator.deleteEndPoint(ref);
      } catch (ModuleException e) {

        HttpTransportLogger.exception("HttpTransportProvider.undeployEndPoint", e);
        throw TransportException.newInstance(e);
      }
    }
  }
  
  /**
   * Creates a new end point
   */
  public TransportEndPoint createEndPoint(EndPointOperations.Create context) 
    throws TransportException
  {
    try {
      // nothing to do when the runtime is not enabled (admin server in a cluster)
      if (!TransportManagerHelper.isRuntimeEnabled()) {
        HttpUtil.debug("createEndPoint: nothing to do on admin server in a cluster");
        // On a server without the runtime, callers get null rather than an end point, and nothing
        // is registered.
        return null;
      }
      
      Object endPoint = null;
      Ref ref = context.getRef();
      EndPointConfiguration epConfig = context.getEndPointConfiguration();
      HttpEndPointConfiguration httpConfig = HttpUtil.getHttpConfig(epConfig);
      HttpOutboundPropertiesType outboundProps = httpConfig.getOutboundProperties();
      // Session stickiness is checked first, so it takes precedence over the REST binding check
      // below.
      if(outboundProps!=null && 
          outboundProps.getSessionSctikiness()!=null && 
          outboundProps.getSessionSctikiness().getEnabled()) {
        
        endPoint = new SessionStickinessHttpEndPoint(this, ref, epConfig);  
        
      } else {
        BindingTypeInfo bindingTypeInfo = TransportManagerHelper.getServiceInfo(ref).getBindingTypeInfo();
        BindingTypeInfo.BindingTypeEnum bindingType = bindingTypeInfo.getType();
            //binding type may be REST or NATIVE_REST
        if (BindingTypeInfo.BindingTypeEnum.REST.equals(bindingType) ||
            BindingTypeInfo.BindingTypeEnum.NATIVE_REST.equals(bindingType)) {
          JerseyResourceBuilder.Resources jerseyResources = JerseyResourceBuilder.forService(ref);
          // If no Jersey resources are built for a REST service, it falls through to a plain
          // HttpEndPoint.
          if (jerseyResources !=  null) {
            endPoint = new JerseyEndPoint(this, ref, epConfig, jerseyResources);
          }
        }
        if(endPoint==null) {
          endPoint = new HttpEndPoint(this, ref, epConfig);
        }
      }
      
      // A duplicate ref is rejected before anything is deployed, and the existing entry is left in
      // place.
      if (_endpoints.containsKey(ref)) {
        throw new TransportException("HTTP End Point with name " + ref + " already registered");
      }

      // A disabled end point is still registered, so a later resume can deploy it.
      if (context.isEnabled()) {
        // This relies on every end point built above being an HttpEndPoint. Otherwise the cast
        // fails and is wrapped below.
        deployEndPoint((HttpEndPoint) endPoint);
      }
      // Registration happens after deployment, so a failed deploy leaves the ref unregistered.
      _endpoints.put(ref, (HttpEndPoint) endPoint);
      return (TransportEndPoint) endPoint;
    } catch (Exception e) {
      
      // Every failure, including the duplicate check above, reaches the caller through
      // TransportException.newInstance.
      throw TransportException.newInstance(e);
    }
  }
  
  /**
   * Updates an existing end point.
   * Some attributes of the end point configuration may have been changed
   * thus we need to re-deploy.
   */
  public TransportEndPoint updateEndPoint(EndPointOperations.Update context)
    throws TransportException
  {
    // first delete, then re-create
    deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
    // If the create fails, the old end point has already been undeployed and removed.
    return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
  }
  
  /**
   * Suspends an end point.
   */
  public void suspendEndPoint(EndPointOperations.Suspend context)
    throws TransportException
  {
    // nothing to do when the runtime is not enabled (admin server in a cluster)
    if (!TransportManagerHelper.isRuntimeEnabled()) {
      HttpUtil.debug("suspendEndPoint: nothing to do on admin server in a cluster");
      return;
    }
    
    // Suspend only undeploys. The end point stays in _endpoints so that resume can find it and
    // deploy it again.
    HttpEndPoint tep = getEndPoint(context.getRef());
    if (tep != null) {
      undeployEndPoint(context.getRef());
    }
  }
  
  /**
   * Resumes an existing end point
   */
  public void resumeEndPoint(EndPointOperations.Resume context)
    throws TransportException
  {
    // nothing to do when the runtime is not enabled (admin server in a cluster)
    if (!TransportManagerHelper.isRuntimeEnabled()) {
      HttpUtil.debug("resumeEndPoint: nothing to do on admin server in a cluster");
      return;
    }
    
    HttpEndPoint tep = getEndPoint(context.getRef());
    if (tep != null) {
      deployEndPoint(tep);
    }
  }
  
  /**
   * Deletes an existing end point
   */
  public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException
  {
    // nothing to do when the runtime is not enabled (admin server in a cluster)
    if (!TransportManagerHelper.isRuntimeEnabled()) {
      HttpUtil.debug("deleteEndPoint: nothing to do on admin server in a cluster");
      return;
    }
    
    // Undeploy first, because it looks the end point up in _endpoints.
    undeployEndPoint(context.getRef());
    _endpoints.remove(context.getRef());
  }
  
  /**
   * Sends a message asynchronously.
   */
  public void sendMessageAsync(TransportSender sender,
        TransportSendListener listener, TransportOptions options)
          throws TransportException
  {
    boolean isCoLocated = false;
    boolean isJersey = false;
    TransportEndPoint endpoint = null;
    // Senders that are not ServiceTransportSender always take the outbound HTTP path.
    if (sender instanceof ServiceTransportSender) {
      endpoint = ((ServiceTransportSender)sender).getEndPoint();
      // A target that is inbound here is handled as co-located. That check wins over the Jersey
      // check, which only matters for non-inbound end points.
      isCoLocated = endpoint.isInbound();
      isJersey = (endpoint instanceof JerseyEndPoint );
    }

    if (!isCoLocated) {
      if(!isJersey) {
        new HttpOutboundMessageContextWls(this, sender, options).send(listener);
      } else {
        ((JerseyEndPoint)endpoint).sendMessageAsync(sender, options, listener);
      }
    } else {
      new HttpCoLocatedMessageContext((ServiceTransportSender) sender, options).send(listener);
    }
  }
  
  /**
   * provides AuthenticationRuntime for the specific AuthenticationMethod
   * inbound/outbound flag affects some configuration to be used   
   */
  public AuthenticationRuntime getAuthenticationRuntime(AuthenticationMethod method, HttpEndPointConfiguration _httpConfig, boolean isInbound) throws TransportException {
    // A null method means no authentication runtime, not an error.
    if (method==null) {
      return null;
    } else if (method instanceof HttpBasicAuthentication) {
      return new HttpBasicAuthRuntime(isInbound, _httpConfig);
    } else if (method instanceof SSLClientAuthentication) {
      // SSL client authentication uses one shared runtime regardless of direction or
      // configuration.
      return SSLClientAuthRuntime.getInstance();
    } else if (method instanceof HttpCustomAuthenticationToken) {
      String tokenType = ((HttpCustomAuthenticationToken)method).getTokenType();
      String header = ((HttpCustomAuthenticationToken)method).getHeaderName();
      return new HttpCustomTokenAuthRuntime(tokenType, header);
    } else if (method instanceof HttpOutboundCustomAuthentication) {
      String customAuthClass = ((HttpOutboundCustomAuthentication)method).getCustomAuthClass();
      return new HttpCustomOutboundAuthRuntime(customAuthClass);
    } else {
      // Unrecognised method types fail instead of silently skipping authentication.
      throw new TransportException("unexpected authentication method: " + method.getClass().getName());
    }
  }
  
  /**
   * The method alone: the runtime of an inbound endpoint, which needs no endpoint configuration.
   */
  public AuthenticationRuntime getAuthenticationRuntime(AuthenticationMethod method) throws TransportException {
    return getAuthenticationRuntime(method, null, true);
  }

  /**
   * The customizers of the web applications generated for inbound endpoints, in the order added.
   */
  private final List<WebAppCustomizer> _customizers = new CopyOnWriteArrayList<WebAppCustomizer>();

  public List<WebAppCustomizer> getCustomizers() {
    return _customizers;
  }

  /**
   * After sendError, an unwrapped FutureServletResponse is sent explicitly. A wrapped response
   * never gets this extra send, even when it wraps a FutureServletResponse.
   */
  public static void AuthRuntimeSendError(HttpServletResponse response, int errorCode) throws IOException {
    response.sendError(errorCode);
    if(!(response instanceof HttpServletResponseWrapper) && response instanceof FutureServletResponse) {
      ((FutureServletResponse)response).send();
    }
  }
}
