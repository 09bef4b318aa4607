/*
 * Contract a service exposes so security code can secure it. It covers identity refs, request and
 * response binding info, an optional WSDL with port and binding, operation names and statistics.
 * It also gives policy configuration, effective and runtime policies, the transport endpoint and
 * the outbound WSS handler.
 */
package com.bea.wli.sb.security.spi;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssOutboundServiceHandler;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.util.Set;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * A service that can be secured; exposes its binding, WSDL and policy information.
 */
public interface SecurableService {

  Ref getRef();

  /**
   * Request and response directions each carry their own binding info with its own SOAP 1.2 flag,
   * separate from the service-wide isSoap12.
   */
  SecurableServiceBindingInfo getRequestBindingInfo();
  SecurableServiceBindingInfo getResponseBindingInfo();
  
  Ref getServiceProvider();
  
  boolean isSoap12();
  
  boolean hasWsdl();
  WsdlDefinitions getWsdl();
  WsdlPort getPort();
  WsdlBinding getBinding();

  boolean canHaveOWSMTransportPolicies();
  
  int getBindingType();

  boolean isXopMtomEnabled();
  Set<String> getOperationNames();

  SecurableServiceStats getServiceStats();

  WebServicePolicyConfiguration getWSPolicyConfiguration();

  ServiceEffectivePolicy getEffectiveWSPolicy();
  
  /**
   * Both IllegalStateException and TransportException are declared, so callers looking up the
   * endpoint must be ready for either.
   */
  TransportEndPoint getTransportEndPoint() throws IllegalStateException, TransportException;

  public WssOutboundServiceHandler getWssOutboundServiceHandler() throws WssException;

  RuntimePolicyInfo getRuntimeWSPolicy();
}
