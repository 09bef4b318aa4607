/*
 * Wraps transport provider objects in dynamic proxies so each call runs with the thread context
 * class loader set to the loader of the wrapped object's class, then restored, and adds message
 * tracing and endpoint statistics around those calls. getProviderProxy, getEndPointProxy and
 * getMessageContextProxy wrap provider-side objects; UI bindings returned by a provider and
 * metadata created by endpoints or inbound contexts are wrapped in turn, while getSenderProxy and
 * the inbound proxy's setResponseMetaData strip the metadata wrappers before values reach
 * transport code. Every handler routes reflective failures through unwrapProxyException so callers
 * see the target's own exception where the interface allows it. Static helpers read user data,
 * display text, description and category out of EnvValueType entries.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;
import com.bea.alsb.presentation.CustomHelpProvider;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.ui.SelfDescribedTransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIBinding;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

/**
 * Holds only static helpers and nested wrapper types; declared final so it cannot be subclassed.
 */
public final class Util {

  private static final String DEFAULT_TRANSPORT_LOCALIZER_CLASS =
      "com.bea.wli.sb.transports.TransportTextLocalizer";

  // Wraps a TransportProvider to correctly set the TCCL in the TransportProvider calls
  static TransportProvider getProviderProxy(final TransportProvider p) {
    // Captured once at wrap time; every proxied call switches the thread context class loader to
    // it so provider code that resolves classes or resources through that loader sees its own
    // classes.
    final ClassLoader providerClassLoader = p.getClass().getClassLoader();
    InvocationHandler handler = new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args)
        throws Throwable {
        String methodName = method.getName();
        Thread currentThread = Thread.currentThread();    
        // The caller's loader is saved before the switch and put back in the finally block, so the
        // thread is left as it was even when the provider throws.
        ClassLoader classLoader = currentThread.getContextClassLoader();
        currentThread.setContextClassLoader(providerClassLoader);
        // Trace here just before the sendMessageAsync invocation
        try {
          // Tracing runs before the provider gets the message, and only when the first argument is
          // a ServiceTransportSender; the third argument is then taken as TransportOptions and the
          // service is found in ServiceCache by the sender endpoint's service ref.
          if (methodName.equals("sendMessageAsync") &&
              args[0] instanceof ServiceTransportSender) {
            ServiceTransportSender sender =
              (ServiceTransportSender)args[0];
            TransportOptions options = (TransportOptions)args[2];
            Ref serviceRef =
              sender.getEndPoint().getServiceRef();
            Service service =
              ServiceCache.getInstance().get(serviceRef);
            if (service.isMessageTracingEnabled()) {
              // Trace the outgoing message
              TransportManagerImpl._theMan.getMessageTracer().traceOutboundRequest(sender, options,
                                                                                   service, null);
            }
          }
            
          // Invokes on p, the real provider, not on proxy; calling through proxy would re-enter
          // this handler and recurse.
          Object result = method.invoke(p, args);
          // A non-null UI binding is proxied too, so its methods also run under the provider's
          // loader; a null result is returned unchanged.
          if (methodName.equals("getUIBinding") && result != null) {
            InvocationHandler handler2 = new InvocationHandler() {
              public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
                Thread currentThread = Thread.currentThread();    
                ClassLoader classLoader = currentThread.getContextClassLoader();
                currentThread.setContextClassLoader(providerClassLoader);
                try {
                  return method.invoke(result, args);
                } catch (Exception e) {
                  throw unwrapProxyException(method, e);
                } finally {
                  currentThread.setContextClassLoader(classLoader);
                }
              }
            };
            // A proxy only exposes the interfaces listed, so this list mirrors what the binding
            // implements and callers can still test and cast it for each optional interface;
            // TransportUIBinding is always the first entry.
            ArrayList<Class> listClasses = new ArrayList<Class>(1);
            listClasses.add(TransportUIBinding.class);
            if (result instanceof SelfDescribedTransportUIBinding) {
              listClasses.add(SelfDescribedTransportUIBinding.class);
            }
            if (result instanceof CustomHelpProvider) {
              listClasses.add(CustomHelpProvider.class);
            }              
            if (result instanceof TransportCustomBindingProvider) {
              listClasses.add(TransportCustomBindingProvider.class);
            }              
            if (result instanceof TransportCustomBindingProviderExtension) {
              listClasses.add(TransportCustomBindingProviderExtension.class);
            }              
            return
                Proxy.newProxyInstance(providerClassLoader, listClasses.toArray(new Class[listClasses.size()]),
                  handler2);
          }
          return result;          
        } catch (Exception e) {
          throw unwrapProxyException(method, e);
        } finally {
          currentThread.setContextClassLoader(classLoader);
        }
      }
    };
    // Same rule for the provider: TransportProvider always first, then each optional interface p
    // implements. For example, a provider that adds only TransportDiagnosticsProvider yields a
    // proxy with exactly two interfaces.
    ArrayList<Class> listClasses = new ArrayList<Class>(1);
    listClasses.add(TransportProvider.class);
    if (p instanceof SelfDescribedTransportProvider) {
      listClasses.add(SelfDescribedTransportProvider.class);
    }
    if (p instanceof TransportWLSArtifactDeployer) {
      listClasses.add(TransportWLSArtifactDeployer.class);
    }        
    if (p instanceof TransportWLSArtifactDeployerExtension) {
      listClasses.add(TransportWLSArtifactDeployerExtension.class);
    }        
    if (p instanceof TransportCustomBindingProvider) {
      listClasses.add(TransportCustomBindingProvider.class);
    }        
    if (p instanceof TransportCustomBindingProviderExtension) {
      listClasses.add(TransportCustomBindingProviderExtension.class);
    }        
    if (p instanceof TransportDiagnosticsProvider) {
      listClasses.add(TransportDiagnosticsProvider.class);
    }        
      
    // The proxy class is defined in the provider's loader, so each listed interface must be
    // visible from that loader.
    return (TransportProvider)(Proxy.newProxyInstance(providerClassLoader, listClasses.toArray(new Class[listClasses.size()]),
        handler));
  }

  // Wraps a TransportEndPoint to correctly set the TCCL in the TransportEndPoint calls
  static TransportEndPoint getEndPointProxy(final TransportEndPoint ep) {
    final ClassLoader providerClassLoader = ep.getClass().getClassLoader();
    InvocationHandler handler = new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args)
        throws Throwable {
        Thread currentThread = Thread.currentThread();    
        ClassLoader classLoader = currentThread.getContextClassLoader();
        currentThread.setContextClassLoader(providerClassLoader);
        try {
          // Calls go to ep, not proxy; createRequestMetaData results are wrapped so a later toXML
          // runs under the endpoint implementation's loader, while null passes through.
          Object result = method.invoke(ep, args);
          if (method.getName().equals("createRequestMetaData")) {
            result =
                (result == null ? null : new WrappedRequestMetaData((RequestMetaData)result));
          }
          return result;
        } catch (Exception e) {
          throw unwrapProxyException(method, e);
        } finally {
          currentThread.setContextClassLoader(classLoader);
        }
      }
    };
    // Only three shapes are built: both extensions, TransportEndPointExtension alone, or the base
    // interface alone. An endpoint implementing only TransportEndPointUriStickinessExtension
    // besides the base gets a proxy exposing just TransportEndPoint.
    Class[] implClass = null;
    if (ep instanceof TransportEndPointExtension && ep instanceof TransportEndPointUriStickinessExtension) {
      implClass = new Class[3];
      implClass[0] = TransportEndPoint.class;
      implClass[1] = TransportEndPointExtension.class;
      implClass[2] = TransportEndPointUriStickinessExtension.class;      
    } else if (ep instanceof TransportEndPointExtension) {
      implClass = new Class[2];
      implClass[0] = TransportEndPoint.class;
      implClass[1] = TransportEndPointExtension.class;      
    } else {
      implClass = new Class[1];
      implClass[0] = TransportEndPoint.class;
    }
    return (TransportEndPoint)(Proxy.newProxyInstance(providerClassLoader,
                                                      implClass,
                                                      handler));
  }
  
  //Wraps a OutboundTransportMessageContext for tracing the outbound responses
  static OutboundTransportMessageContext getOutboundMessageContextProxy(final OutboundTransportMessageContext ctx,
                                                                        final Service service, 
                                                                        final Map<String, String> map) {
    // This handler does not switch the context class loader; it only intercepts
    // getResponsePayload, and only while tracing is enabled for the service at call time.
    InvocationHandler handler = new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args)
        throws Throwable {
          String methodName = method.getName();
          try {
            if (methodName.equals("getResponsePayload") &&
                service.isMessageTracingEnabled()) {
              if (methodName.equals("getResponsePayload")) {
                // The payload is read straight from ctx, and the tracer gets its own copy of map,
                // so any change it makes does not reach the map captured at wrap time and reused
                // on later calls.
                Object result = ctx.getResponsePayload();
                Map<String, String> m = new HashMap(map);
                TransportManagerImpl._theMan.getMessageTracer().traceOutboundResponse(ctx, (Source)result, 
                                                                                      service, m);
                return result;
              }
            }
            return method.invoke(ctx, args);
          } catch (Exception e) {
            throw unwrapProxyException(method, e);
        } 
      }
    };

    // The proxy uses ctx's class loader and exposes only OutboundTransportMessageContext.
    return (OutboundTransportMessageContext)(Proxy.newProxyInstance(ctx.getClass().getClassLoader(),
                                                                    new Class[]{OutboundTransportMessageContext.class},
                                                                    handler));
  }

  // Wraps a MessageContext so that the original ResponseMetaData is set on it and
  // messages are traced. This also tracks error statistics for endpoints
  static InboundTransportMessageContext getMessageContextProxy(final Service service,
                                                               final InboundTransportMessageContext ctx,
                                                               final long responseTimeIntervalBegin) {
    // One handler per wrapped inbound context, so these fields carry state across its calls: _isOk
    // turns false once a non-OK response code is set and is never reset, and the payload and
    // metadata are kept for the trace written at close.
    InvocationHandler handler = new InvocationHandler() {
      private boolean _isOk = true;
      private Source responsePayload = null;
      private ResponseMetaData responseMetaData = null;
      public Object invoke(Object proxy, Method method, Object[] args)
        throws Throwable {
        String methodName = method.getName();
        try {
          // setResponseMetaData never reaches ctx through method.invoke; a WrappedResponseMetaData
          // is unwrapped so ctx receives the transport's own object. A null argument forwards
          // nothing and changes no state.
          if (methodName.equals("setResponseMetaData")) {
            ResponseMetaData wrapped = (ResponseMetaData)args[0];
            ResponseMetaData original = wrapped;
            if (wrapped != null) {
              if (wrapped instanceof WrappedResponseMetaData) {
                original = ((WrappedResponseMetaData)wrapped).getWrappedMetaData();
              }
              ctx.setResponseMetaData(original);
              responseMetaData = original;
              // Any code other than TRANSPORT_STATUS_OK marks the exchange as failed, which close
              // later counts as an error instead of a response time.
              if (original.getResponseCode() != TransportManager.TRANSPORT_STATUS_OK) {
                _isOk = false;
                return null;
              }
            }
            return null;            
          }
          // With tracing on, getRequestPayload reads the payload from ctx, traces it, and returns
          // it without going through method.invoke.
          if (service.isMessageTracingEnabled()) {
            // Trace the incoming request
            if (methodName.equals("getRequestPayload")) {        
              Object result = ctx.getRequestPayload();
              TransportManagerImpl._theMan.getMessageTracer().traceInboundRequest(ctx, (Source)result, 
                                                                                  service, null);
              return result;
            } 
          }
          boolean isClose = methodName.equals("close");
          
          // The response trace is written before the context is closed, using the payload and
          // metadata collected earlier; responsePayload stays null if setResponsePayload was not
          // seen while tracing was on.
          if (isClose && service.isMessageTracingEnabled()) {            
            Map<String, String> map = new HashMap<String, String>();

            // Metadata is serialized as pretty-printed XML with a two-space indent and no offset,
            // stored under the key " Response metadata".
            XmlOptions xOpts = new XmlOptions();
            xOpts.setSavePrettyPrint();
            xOpts.setSavePrettyPrintIndent(2);
            xOpts.setSavePrettyPrintOffset(0);

            if (null != responseMetaData) {
              String md =
                responseMetaData.toXML().xmlText(xOpts);
              map.put(" Response metadata", md);
            }
            
            TransportManagerImpl._theMan.getMessageTracer().traceInboundResponse(ctx, responsePayload, map, service);
          }
          // Everything not handled above, including close itself, is forwarded to ctx.
          Object result = method.invoke(ctx, args);
          if (!isClose) {
            // The created metadata is wrapped so its toXML uses the implementation's loader;
            // setResponseMetaData unwraps it again before it reaches ctx.
            if (methodName.equals("createResponseMetaData")) {
              result =
                  (result == null ? null : new WrappedResponseMetaData((ResponseMetaData)result));
            } else if (service.isMessageTracingEnabled()) {
              // The payload is remembered only if tracing is on when it is set, and only after ctx
              // has accepted it.
              if (methodName.equals("setResponsePayload")) {
                responsePayload = (Source)args[0];
                  return result;
                }
            }
          } else { // Close method
            // Close records statistics when the service has them: the response time interval from
            // responseTimeIntervalBegin if all codes were OK, otherwise one error. E.g. one non-OK
            // code set earlier gives one error increment and no response time.
            if (service.getServiceStats() != null) {
              if (_isOk) {
                service.getServiceStats().getTransportResponseTime().endIntervalFast(responseTimeIntervalBegin);
              } else {
                service.getServiceStats().getTransportErrorCounter().increment();
              }
            }
          }
          return result;
        } catch (Exception e){
          throw unwrapProxyException(method, e);
        }
      }
    };
    // When ctx implements the extension, only that interface is listed; the cast on return then
    // succeeds only if the extension interface is a subtype of InboundTransportMessageContext.
    Class[] implClass = (ctx instanceof InboundTransportMessageContextExtension) ? 
        new Class[]{InboundTransportMessageContextExtension.class} :
        new Class[]{InboundTransportMessageContext.class};
    return (InboundTransportMessageContext)(Proxy.newProxyInstance(ctx.getClass().getClassLoader(), implClass,
                                                                   handler));
  }

  // Wraps a ServiceTransportSender to return the wrapped TransportEndPoint
  // rather than the TransportEndPoint passed by the user.
  static ServiceTransportSender getSenderProxy(final ServiceTransportSender sender)
    throws TransportException {
    // The endpoint must already be registered under its service ref in _endpoints, otherwise
    // sending fails with a TransportException.
    Ref serviceRef = sender.getEndPoint().getServiceRef();
    final TransportManagerImpl.EndPointMapEntry entry =
      TransportManagerImpl._theMan._endpoints.get(serviceRef);
    if (entry == null) {
      throw new TransportException("No transport information is registered for: " + serviceRef);      
    }
    // The registered entry's endpoint is what getEndPoint returns, in place of the endpoint held
    // by the sender passed in.
    final TransportEndPoint wrappedEndPoint = entry.endpoint;
    return new ServiceTransportSender() {
      public RequestMetaData getMetaData() throws TransportException {
        // Request metadata is unwrapped so the transport receives its own RequestMetaData object
        // rather than the WrappedRequestMetaData.
        RequestMetaData rmd = sender.getMetaData();
        if (rmd instanceof WrappedRequestMetaData) {
          return ((WrappedRequestMetaData)rmd).getWrappedMetaData();
        }
        return rmd;
      }

      // The remaining methods forward to the original sender unchanged.
      public Source getPayload() throws TransportException {
        return sender.getPayload();
      }

      public Transformer getTransformer() throws TransportException {
        return sender.getTransformer();
      }

      public CredentialCallback getCredentialCallback() {
        return sender.getCredentialCallback();
      }

      public TransportEndPoint getEndPoint() {
        return wrappedEndPoint;
      }
    };
  }

  /**
   * Returns the throwable the handler should throw. An UndeclaredThrowableException holding an
   * InvocationTargetException is unwrapped one level; the target's cause is returned if unchecked,
   * or if checked and assignable to a type the method declares. Otherwise the exception passed in
   * is returned, which Proxy then wraps in an UndeclaredThrowableException for the caller when it
   * is a checked type the method doesn't declare.
   */
  private static Throwable unwrapProxyException(Method method, Exception e)
    throws Throwable {
    if (e instanceof UndeclaredThrowableException) {
      Throwable th = ((UndeclaredThrowableException)e).getUndeclaredThrowable();      
      if (th instanceof java.lang.reflect.InvocationTargetException) {
        e = (java.lang.reflect.InvocationTargetException)th;
      }
    }
    if (e instanceof java.lang.reflect.InvocationTargetException) {
      java.lang.reflect.InvocationTargetException ite =
        (java.lang.reflect.InvocationTargetException)e;
      Throwable cause = ite.getTargetException();
      if (cause instanceof RuntimeException || cause instanceof Error) {
        return cause;
      }
      // Only pass on a checked cause when the method declares its kind of exception
      if (cause != null) {
        for (Class exceptions : method.getExceptionTypes()) {
          if (exceptions.isAssignableFrom(cause.getClass())) {
            return cause;
          }
        }
      }
    }
    return e;
  }

  // Returns the user data held in the EnvValueType
  static Object getEnvValueMetadataUserData(EnvValueType ev){
	  // Checks run boolean, then int, then custom data; the first one set wins, primitives come
	  // back boxed, and an entry with none set gives null.
	  if ( ev.isSetBooleanData() ){  return ev.getBooleanData(); }
	  else if ( ev.isSetIntData() ){  return ev.getIntData();}
	  else if ( ev.isSetCustomData() ){  return ev.getCustomData();}
	  else { return null;}
  }
  
  // Returns the display name held in the EnvValueType, plain or localized
  static Object getEnvValueMetadataDisplayName(EnvValueType ev, ClassLoader cl) throws TransportException{
	  // A plain display name takes precedence over a localized one; with neither set the result is
	  // null.
	  if ( ev.isSetDisplayName() ){return ev.getDisplayName();}
	  else if ( ev.isSetLocalizedDisplayName() ){ return getLocalizedText( ev.getLocalizedDisplayName(), cl );}
	  else { return null;}
  }
  
  /**
   * Returns a BaseText that resolves the message only when get(Locale) is called, using the
   * localizer class named in the entry and the class loader passed in, so lookup happens per
   * locale at read time.
   */
  private static BaseText getLocalizedText(final LocalizedTextType local, final ClassLoader cl){
     return new BaseText(local.getMessageId())
     {
         protected Message getMessage()
         {
             return new Message(local.getLocalizerClass());
         }

         public String get(Locale locale)
         {
             Message message = getMessage();
             return message.getString(locale, local.getMessageId(), cl);
         }
     };
  }

  // Returns the description held in the EnvValueType, plain or localized
  static Object getEnvValueMetadataDescription(EnvValueType ev, ClassLoader cl) throws TransportException{
	  // Same precedence as the display name: plain description first, then localized, else null.
	  if ( ev.isSetDescription() ){return ev.getDescription();}
	  else if ( ev.isSetLocalizedDescription() ){  return getLocalizedText(ev.getLocalizedDescription(), cl); }
	  else { return null;}	  
  }

  // Maps the category of the EnvValueType to a ResourceEnvValueMetadata category
  static ResourceEnvValueMetadata.Category getEnvValueMetadataCategory(EnvValueType ev){
	  // The category is matched by its string form against three values; any other value throws
	  // IllegalArgumentException naming it.
	  String val = ev.getCategory().toString();
	  if( val.equals( "environment" )){ return ResourceEnvValueMetadata.Category.environment; }
	  else if ( val.equals( "operational" )){ return ResourceEnvValueMetadata.Category.operational; }
	  else if( val.equals("security") ){ return ResourceEnvValueMetadata.Category.security; }
	  else{ throw new IllegalArgumentException ("Unknown Env value metadata category :" + val); }
  }
  
  // Wraps RequestMetaData to set the correct TCCL when marshalling the
  // RequestMetaData into the transport specific implementation.
  static final class WrappedRequestMetaData extends RequestMetaData {
    /**
     * Every getter and setter delegates to _rmd, so the wrapper and the wrapped object share one
     * state; only toXML adds behaviour.
     */
    private RequestMetaData _rmd;
    WrappedRequestMetaData(RequestMetaData rmd) {
      _rmd = rmd;
    }

    public RequestMetaData getWrappedMetaData() {
      return _rmd;
    }

    public String getCharacterEncoding() {
      return _rmd.getCharacterEncoding();
    }

    public void setCharacterEncoding(String encoding) {
      _rmd.setCharacterEncoding(encoding);
    }

    public RequestHeaders getHeaders() {
      return _rmd.getHeaders();
    }

    public void setHeaders(RequestHeaders headers) {
      _rmd.setHeaders(headers);
    }

    public String getCacheToken() {
      return _rmd.getCacheToken();
    }

    public void setCacheToken(String cacheToken) {
      _rmd.setCacheToken(cacheToken);
    }

    public String getCacheTTL() {
      return _rmd.getCacheTTL();
    }

    public void setCacheTTL(String cacheTTL) {
      _rmd.setCacheTTL(cacheTTL);
    }

    public RequestMetaDataXML toXML() throws TransportException {
      Thread currentThread = Thread.currentThread();    
      ClassLoader classLoader = currentThread.getContextClassLoader();
      // Marshalling runs under the loader of the wrapped object's class, so the transport's own
      // XML types resolve; the caller's loader is restored in finally even if toXML throws.
      currentThread.setContextClassLoader(_rmd.getClass().getClassLoader());
      try {
        return _rmd.toXML();
      } finally {
        currentThread.setContextClassLoader(classLoader);
      }
    }
  }

  // Wraps ResponseMetaData to set the correct TCCL when marshalling the
  // ResponseMetaData into the transport specific implementation.
  static final class WrappedResponseMetaData extends ResponseMetaData {
    /**
     * Same delegation rule as WrappedRequestMetaData: all state lives in _rmd, including response
     * code and cache fields.
     */
    private ResponseMetaData _rmd;
    WrappedResponseMetaData(ResponseMetaData rmd) {
      _rmd = rmd;
    }

    public ResponseMetaData getWrappedMetaData() {
      return _rmd;
    }

    public String getCharacterEncoding() {
      return _rmd.getCharacterEncoding();
    }

    public void setCharacterEncoding(String encoding) {
      _rmd.setCharacterEncoding(encoding);
    }

    public int getResponseCode() {
      return _rmd.getResponseCode();
    }

    public void setResponseCode(int code) {
      _rmd.setResponseCode(code);
    }

    public String getResponseMessage() {
      return _rmd.getResponseMessage();
    }

    public void setResponseMessage(String message) {
      _rmd.setResponseMessage(message);
    }

    public boolean isSetResponseMessage() {
      return _rmd.isSetResponseMessage();
    }

    public ResponseHeaders getHeaders() {
      return _rmd.getHeaders();
    }

    public void setHeaders(ResponseHeaders headers) {
      _rmd.setHeaders(headers);
    }

    public String getCacheToken() {
      return _rmd.getCacheToken();
    }

    public void setCacheToken(String cacheToken) {
      _rmd.setCacheToken(cacheToken);
    }

    public Boolean getCacheOriginated() {
      return _rmd.getCacheOriginated();
    }

    public void setCacheOriginated(Boolean cacheOriginated) {
      _rmd.setCacheOriginated(cacheOriginated);
    }

    public ResponseMetaDataXML toXML() throws TransportException {
      Thread currentThread = Thread.currentThread();    
      ClassLoader classLoader = currentThread.getContextClassLoader();
      // As for request metadata, the implementation's loader is set only for the duration of toXML
      // and restored in finally.
      currentThread.setContextClassLoader(_rmd.getClass().getClassLoader());
      try {
        return _rmd.toXML();
      } finally {
        currentThread.setContextClassLoader(classLoader);
      }
    }
  }
  
}
