/*
 * Implements the ClassHack hooks as a single shared instance, each by handing the call to a
 * concrete service-bus class: the transport manager, the router manager, the custom-token and
 * result-caching validators, the stage manager, or the extension type constants in
 * ServiceTypeDefExtensions. None of the methods keeps state of its own. Where the transport
 * manager can throw checked exceptions, they are rethrown unchecked, so callers of these hooks
 * declare nothing.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ExtensionTypeDef;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.RouterManager;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.service.CustomTokenAuthenticationValidator;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.ServiceTypeDefExtensions;
import com.bea.wli.sb.service.resultcache.ResultCachingValidator;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.stages.StageManagerImpl;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportValidationContext;

import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeLoader;

import weblogic.wsee.wsdl.WsdlBindingOperation;

public class ClassHackImpl extends ClassHack {

  /**
   * Built eagerly when the class loads, and the private constructor means getInstance always hands
   * out this same object.
   */
  private final static ClassHack INSTANCE = new ClassHackImpl();

  private ClassHackImpl()
  {
    super();
  }
  
  public static ClassHack getInstance() {
    return INSTANCE;
  }
    
  public TransportValidationContext validateEndPointConfiguration(Ref serviceref, 
                                                                  ServiceDefinition def,
                                                                  Diagnostics diags,
                                                                  Locale locale) {
    // The endpoint configuration is read from the definition itself, so callers pass only the
    // definition; note the manager takes the locale first, in a different argument order.
    return tm().validateEndPointConfiguration(locale, serviceref, def.getEndpointConfig(), def, diags);
  }
  
  public void validateRouter(ServiceDefinition serviceDef, Diagnostics diags) {
    RouterManager.getInstance().validateRouter(serviceDef, diags);
  }

  public void validateCustomTokenAuthenticator(Diagnostics diags, Ref serviceRef,
      ServiceDefinition def, Locale locale) {
    CustomTokenAuthenticationValidator.validateCustomTokenAuthenticator(diags, serviceRef, def, locale);  
  }
  
  public void validateResultCaching(Diagnostics diags, ServiceDefinition def, Locale locale,
      ServiceEffectivePolicy effectivePolicy, Map<String, WsdlBindingOperation> operations) {
    ResultCachingValidator.validate(def, diags, locale, effectivePolicy, operations);
  }
  
  public ExtensionTypeDef getProxyTransportConfigExtension() {
    return ServiceTypeDefExtensions.PROXY_TRANSPORT_CONFIG_EXTENSION;
  }
  
  public ExtensionTypeDef getBusinessServiceTransportConfigExtension() {
    return ServiceTypeDefExtensions.BUSINESS_TRANSPORT_CONFIG_EXTENSION;
  }

  public ExtensionTypeDef getRouterConfigExtension() {
    return ServiceTypeDefExtensions.ROUTER_CONFIG_EXTENSION;
  }

  public ExtensionTypeDef getProxySecurityConfigExtension() {
    return ServiceTypeDefExtensions.PROXY_SERVICE_SECURITY_CONFIG_EXTENSION;
  }
  
  public ExtensionTypeDef getBusinessServiceSecurityConfigExtension() {
    return ServiceTypeDefExtensions.BUSINESS_SERVICE_SECURITY_CONFIG_EXTENSION;
  }
  
  /**
   * Both checked failures from the manager lookup are wrapped in RuntimeException with the
   * original as cause, so a missing or broken provider surfaces as an unchecked error.
   */
  public TransportProvider getTransportProvider(String id) {
    try {
      return ALSBTransportManager.getInstance().getProvider(id);
    } catch (TransportException e) {
      throw new RuntimeException(e);
    } catch (BrokerManagementException e) {
      throw new RuntimeException(e);
    }
  }
  
  @Override
  public RouterType getTypedRouter(RouterType router) {
    // Re-parses the router configuration against RouterType.type through the stage manager, with
    // null as the third argument, and casts the parsed result back to RouterType.
    return (RouterType)StageManagerImpl.getInstance().parseConfig(router, RouterType.type, null);  
  }
  
  @Override
  public SchemaTypeLoader getTransportConfigTypeLoader() {
    return tm().getConfigTypeLoader();
  }

  /**
   * Shared accessor for the validation and type-loader hooks; any exception from getInstance
   * becomes IllegalStateException, unlike getTransportProvider, which wraps its failures in
   * RuntimeException.
   */
  static ALSBTransportManager tm() {
    try {
      return ALSBTransportManager.getInstance();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
