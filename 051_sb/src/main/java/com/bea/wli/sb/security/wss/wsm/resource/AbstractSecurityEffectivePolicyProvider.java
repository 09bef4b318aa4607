/*
 * Gives the security layer a base policy provider in which every SecurityEffectivePolicyProvider
 * method throws UnsupportedOperationException. A subclass therefore has to override each method it
 * wants callers to reach, and any method it leaves alone fails at call time instead of returning a
 * default. The exception text sorts the methods into two groups. The WS-Policy computation and
 * inlining methods say they do not apply to OWSM. The two getOwsmSvcWsdl overloads say they apply
 * only to OWSM. The binding mode passed to the constructor is kept in a protected field so
 * subclasses can read it.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.runtime.resources.RuntimeBizEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeProxyEffectiveWSPolicy;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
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

public abstract class AbstractSecurityEffectivePolicyProvider implements SecurityEffectivePolicyProvider {

	/**
	 * Binding mode supplied at construction; this class only stores it and leaves any use of it to
	 * subclasses.
	 */
	protected PolicyBindingMode _mode;

	/**
	 * Protected because the class is abstract and is built only through a subclass's super call.
	 */
	protected AbstractSecurityEffectivePolicyProvider(PolicyBindingMode mode) {
		_mode = mode;
	}

	/**
	 * The four effective-policy overloads, which take a policy configuration, a WSDL port or a
	 * WSDL binding, all fail until a subclass overrides them.
	 */
	@Override
	public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration policyConfig, 
			ServiceBinding binding, WsdlDefinitions wsdl) throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	@Override
	public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration policyConfig)
			throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	@Override
	public ServiceEffectivePolicy getEffectivePolicy(WsdlDefinitions wsdl, WsdlPort port) throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	@Override
	public ServiceEffectivePolicy getEffectivePolicy(WsdlDefinitions wsdl, WsdlBinding binding)
			throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	/**
	 * Runtime effective policy lookups for a reference, inbound proxies and outbound business
	 * services are likewise unavailable by default.
	 */
	@Override
	public RuntimeEffectiveWSPolicy getRuntimeEffectivePolicy(Ref ref) {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	@Override
	public RuntimeProxyEffectiveWSPolicy getInboundRuntimeEffectivePolicy(Ref ref, Set<String> operationNames, 
			ServiceEffectivePolicy effectiveWSPolicy, boolean doInboundWss, Ref skp)
	throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	@Override
	public RuntimeBizEffectiveWSPolicy getOutboundRuntimeEffectivePolicy(Ref ref, Set<String> operationNames, 
			ServiceEffectivePolicy effectiveWSPolicy, Ref wssUsernameTokenAccount) throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	/**
	 * Both inlinePolicies overloads throw, so a subclass that advertises policies inside a WSDL
	 * must override the overload its callers use.
	 */
	@Override
	public WsdlDefinitions inlinePolicies(WsdlDefinitions wsdl, WsdlPort port,
			RuntimeEffectiveWSPolicy effPolicy) throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	@Override
	public WsdlDefinitions inlinePolicies(Ref sep, WsdlDefinitions wsdl, WsdlPort port,
			WebServicePolicyConfiguration wsPolicyConfig) throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is not applicable to OWSM.");
	}

	/**
	 * The OWSM service WSDL builders carry the opposite message, so a subclass for the OWSM mode
	 * must override the overload it supports.
	 */
	@Override
	public Definition getOwsmSvcWsdl(WsdlDefinitions wsdl, WsdlPort port,
			RuntimeEffectiveWSPolicy effPolicy, boolean isOraWsdl, Map props)
	throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is applicable only to OWSM.");
	}

	@Override
	public Definition getOwsmSvcWsdl(Ref sep, WsdlDefinitions wsdl,
			WsdlPort port, WebServicePolicyConfiguration wsPolicyConfig,
			boolean isOraWsdl, Map props)
	throws PolicyAdvertisementException {
		throw new UnsupportedOperationException("This method is applicable only to OWSM.");
	}
}
