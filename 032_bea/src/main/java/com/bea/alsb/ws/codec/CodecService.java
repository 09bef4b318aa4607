/*
 * Gives the program one shared codec service. The constructor hands the factory cache a factory
 * that builds a codec factory for a reference only when the cache asks for one. That factory has
 * the context find the service, and newCodecFactory checks the service's WSDL, picks the binding
 * and wraps it. Subclasses supply the cache and the context.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.alsb.ws.codec.internal.spi.ICodecServiceContext;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.wli.config.Ref;

import weblogic.wsee.wsdl.WsdlBinding;

/**
 * The codec service of the running program. Creating one makes it the instance get() returns and
 * gives the cache the factory that builds a service's codec factory from the service context:
 * the service's WSDL and the binding it names.
 */
public abstract class CodecService {

  /**
   * The field is volatile so that every thread sees the instance constructed last; it is null
   * until a subclass has been constructed.
   */
  private static volatile CodecService INSTANCE;

  private final ICodecFactoryCache cache;
  private final ICodecServiceContext context;

  protected CodecService(ICodecFactoryCache cache, final ICodecServiceContext context) {
    this.cache = cache;
    this.context = context;
    cache.setFactory(new ICodecFactoryCache.ICacheFactory() {
      public ICodecFactory create(Ref ref) throws CodecException {
        return newCodecFactory(context.getService(ref));
      }
    });
    INSTANCE = this;
  }

  public static CodecService get() {
    return INSTANCE;
  }

  public ICodecFactory getCodecFactory(Ref ref) throws CodecException {
    return cache.getCodecFactory(ref);
  }

  public ICodecServiceContext getContext() {
    return context;
  }

  static ICodecFactory newCodecFactory(final IService service) throws CodecException {
    if (service == null || service.getWsdlDefinitions() == null) {
      throw new CodecException("The service has no WSDL");
    }
    // The binding is looked up by the name the service gives, and a name that is not in the WSDL
    // fails with CodecException instead of giving a factory.
    WsdlBinding wsdlBinding = service.getWsdlDefinitions().getBindings().get(service.getWsdlBindingName());
    if (wsdlBinding == null) {
      throw new CodecException("The WSDL has no binding " + service.getWsdlBindingName());
    }
    // The SOAP binding is made once per factory and shared by every client and service codec that
    // the factory creates.
    final WsdlBinding binding = com.bea.alsb.ws.codec.internal.wsdl.model.soap.SoapBinding.newInstance(wsdlBinding);
    return new ICodecFactory() {
      public IService getService() {
        return service;
      }

      public WsdlBinding getWsdlBinding() {
        return binding;
      }

      public IClientCodec newClientCodec(String operation, ICodecContext context) throws CodecException {
        return new WsdlClientCodec(binding, operation, context);
      }

      public IServiceCodec newServiceCodec(String operation, ICodecContext context) throws CodecException {
        return new WsdlServiceCodec(binding, operation, context);
      }
    };
  }

  /** Checks that the service's codec can be made, and gives its binding as the codec sees it. */
  public com.bea.alsb.ws.codec.wsdl.IWsdlBinding validateService(Ref ref) throws CodecException {
    // The call goes through the cache, so a service whose WSDL or binding is unusable fails here
    // with CodecException.
    return new WsdlCodecBinding(getCodecFactory(ref).getWsdlBinding());
  }
}
