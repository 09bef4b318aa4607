/*
 * Abstract access point whose single instance is created when the class loads, by loading
 * com.bea.wli.sb.util.ClassHackImpl by name and calling its static getInstance. Callers reach
 * endpoint, router, token and caching validation, config extension definitions, transport
 * providers and the transport config type loader through getHack, with no compile-time reference
 * to the implementing class.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ExtensionTypeDef;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportValidationContext;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeLoader;

import weblogic.wsee.wsdl.WsdlBindingOperation;

public abstract class ClassHack {
  private static final ClassHack instance;

  static {
    // A checked failure, such as a missing class or method, is wrapped in a RuntimeException, and
    // runtime failures are rethrown unchanged. Either way the static initializer fails, so
    // ClassHack cannot be initialised and every later use of the class fails as well.
    try {
      Class c = Class.forName("com.bea.wli.sb.util.ClassHackImpl");
      Method m = c.getMethod("getInstance");
      // The receiver is null because getInstance is static; the result must be a ClassHack
      // subclass, or the cast throws.
      instance = (ClassHack) m.invoke(null);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the same object on every call, fixed when the class was initialised.
   */
  public static ClassHack getHack() {
    return instance;
  }

  public abstract TransportValidationContext validateEndPointConfiguration(
      Ref serviceRef,
      ServiceDefinition serviceDef,
      Diagnostics diag,
      Locale locale);

  public abstract void validateRouter(ServiceDefinition serviceDef, Diagnostics diag);

  public abstract void validateCustomTokenAuthenticator(
      Diagnostics diag,
      Ref parentRef,
      ServiceDefinition serviceDef,
      Locale locale);

  public abstract void validateResultCaching(Diagnostics diag, ServiceDefinition serviceDef,
                                             Locale locale, ServiceEffectivePolicy serviceEffectivePolicy,
                                             Map<String, WsdlBindingOperation> wsdlOperations);

  public abstract ExtensionTypeDef getProxyTransportConfigExtension();

  public abstract ExtensionTypeDef getBusinessServiceTransportConfigExtension();

  public abstract ExtensionTypeDef getRouterConfigExtension();

  public abstract ExtensionTypeDef getProxySecurityConfigExtension();

  public abstract ExtensionTypeDef getBusinessServiceSecurityConfigExtension();

  public abstract TransportProvider getTransportProvider(String s);

  public abstract RouterType getTypedRouter(RouterType routerType);

    public abstract SchemaTypeLoader getTransportConfigTypeLoader();
}
