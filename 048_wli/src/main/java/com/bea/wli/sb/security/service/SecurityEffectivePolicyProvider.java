package com.bea.wli.sb.security.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.runtime.resources.RuntimeBizEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeProxyEffectiveWSPolicy;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Security interface for getting effective policies and effective wsdls to be
 * used by the ESB runtime.
 */
public interface SecurityEffectivePolicyProvider {
  /**
   * Create EffectivePolicy based on the security policy configuration, service binding and wsdl.
   *
   * @param config
   * @param sbinding
   * @param wsdlDefinitions
   * @return
   * @throws PolicyAdvertisementException
   */
  public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration config, ServiceBinding sbinding,
    WsdlDefinitions wsdlDefinitions)
          throws PolicyAdvertisementException;

  /**
   * Create EffectivePolicy based on the security policy configuration.
   *
   * @param config
   * @return
   * @throws PolicyAdvertisementException
   */
  ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration config)
          throws PolicyAdvertisementException;

  /**
   * Get the EffectivePolicy for the specified wsdl and port.
   *
   * @param wsdlDefinitions
   * @param wsdlPort
   * @return
   * @throws PolicyAdvertisementException
   */
  ServiceEffectivePolicy getEffectivePolicy(WsdlDefinitions wsdlDefinitions, WsdlPort wsdlPort) throws PolicyAdvertisementException;

  /**
   * Binding-level counterpart of the port overload above: the policy is looked up for a
   * WsdlBinding rather than a WsdlPort of the same definitions. Like the other getEffectivePolicy
   * overloads, failures surface as PolicyAdvertisementException.
   */
  ServiceEffectivePolicy getEffectivePolicy(WsdlDefinitions wsdlDefinitions, WsdlBinding wsdlBinding) throws PolicyAdvertisementException;

  /**
   *
   * @param businessSvcRef
   * @return
   */
  RuntimeEffectiveWSPolicy getRuntimeEffectivePolicy(Ref businessSvcRef);

  /**
   * @param proxyProviderRef
   * @param webMethods
   * @param proxyProviderEffectivePolicy
   * @param useTransportPolicies
   * @param targetRequestURI
   * @return RuntimeProxyEffectiveWSPolicy
   * @throws PolicyAdvertisementException
   */
  RuntimeProxyEffectiveWSPolicy getInboundRuntimeEffectivePolicy(Ref proxyProviderRef,
                                    Set<String> webMethods,
                                    ServiceEffectivePolicy proxyProviderEffectivePolicy,
                                    boolean useTransportPolicies,
                                    Ref targetRequestURI)
          throws PolicyAdvertisementException;

  /**
   * Outbound counterpart of getInboundRuntimeEffectivePolicy, keyed by a business service Ref. It
   * takes the same set of web method names, the precomputed effective policy and the target
   * request URI. It has no useTransportPolicies flag, so the caller does not choose transport
   * policies here. Returns the business-specific RuntimeBizEffectiveWSPolicy rather than the proxy
   * type.
   */
  RuntimeBizEffectiveWSPolicy getOutboundRuntimeEffectivePolicy(Ref businessRef,
                                    Set<String> webMethods,
                                    ServiceEffectivePolicy businessEffectivePolicy,
                                    Ref targetRequestURI)
          throws PolicyAdvertisementException;

  /**
   * Inline the policies of the given effective policy into the wsdl.
   *
   * @param runtimeAlsbLoadedWsdl
   * @param wsdlPort
   * @param runtimeEffectivePolicy
   * @return
   * @throws PolicyAdvertisementException
   */
  WsdlDefinitions inlinePolicies(WsdlDefinitions runtimeAlsbLoadedWsdl, WsdlPort wsdlPort, RuntimeEffectiveWSPolicy runtimeEffectivePolicy)
          throws PolicyAdvertisementException;

  /**
   * Inline the policies of the given policy configuration into the wsdl.
   * 
   * @param topLevelMapedEspRef
   * @param runtimeAlsbLoadedWsdl
   * @param wsdlPort
   * @param wsPolicyConfig
   * @return
   * @throws PolicyAdvertisementException
   */
  WsdlDefinitions inlinePolicies(Ref topLevelMapedEspRef, WsdlDefinitions runtimeAlsbLoadedWsdl, WsdlPort wsdlPort, WebServicePolicyConfiguration wsPolicyConfig) 
          throws PolicyAdvertisementException;

  /**
   * Gets a WSDL definition for the given effective policy.
   *
   * @param runtimeAlsbLoadedWsdl
   * @param wsdlPort
   * @param runtimeEffectivePolicy
   * @param blockExternalUrls
   * @param adjunctWSDLMapping_RefToPortQName
   * @return
   * @throws PolicyAdvertisementException
   */
  public Definition getOwsmSvcWsdl(WsdlDefinitions runtimeAlsbLoadedWsdl, WsdlPort wsdlPort, RuntimeEffectiveWSPolicy runtimeEffectivePolicy,
                                   boolean blockExternalUrls,
                                   Map adjunctWSDLMapping_RefToPortQName) throws PolicyAdvertisementException;

  /**
   * Gets a WSDL definition for the given policy configuration.
   *
   * @param topLevelMapedEspRef
   * @param runtimeAlsbLoadedWsdl
   * @param wsdlPort
   * @param wsPolicyConfig
   * @param blockExternalUrls
   * @param adjunctWSDLMapping_RefToPortQName
   * @return
   * @throws PolicyAdvertisementException
   */
  public Definition getOwsmSvcWsdl(Ref topLevelMapedEspRef, WsdlDefinitions runtimeAlsbLoadedWsdl, WsdlPort wsdlPort, WebServicePolicyConfiguration wsPolicyConfig,
                                   boolean blockExternalUrls,
                                   Map adjunctWSDLMapping_RefToPortQName) throws PolicyAdvertisementException;
}
