/*
 * Provides OWSM policy advertisement by forwarding exactly two operations, inlining policies into
 * a WSDL and building the OWSM service WSDL, to the DefaultPolicyAdvertisementManager singleton.
 * It uses the overloads that take a service endpoint reference and a policy configuration. Every
 * other provider method, and the stored binding mode, come from
 * OfflineOWSMSecurityEffectivePolicyProvider.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.alsb.security.owsm.sdkadapter.advertisement.DefaultPolicyAdvertisementManager;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.util.Map;

import javax.wsdl.Definition;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

public class DefaultOWSMSecurityEffectivePolicyProvider extends OfflineOWSMSecurityEffectivePolicyProvider implements
		SecurityEffectivePolicyProvider {

	public DefaultOWSMSecurityEffectivePolicyProvider(PolicyBindingMode mode) {
		super(mode);
	}
	
	@Override
	public WsdlDefinitions inlinePolicies(Ref sep, WsdlDefinitions wsdl, WsdlPort port,
			WebServicePolicyConfiguration wsPolicyConfig) throws PolicyAdvertisementException {
		// The singleton is fetched on each call, and all arguments and any
		// PolicyAdvertisementException pass through unchanged.
		DefaultPolicyAdvertisementManager policyAdvertisementManager = DefaultPolicyAdvertisementManager.getInstance();
		return policyAdvertisementManager.inlinePolicies(sep, wsdl, port, wsPolicyConfig);
	}

	@Override
	public Definition getOwsmSvcWsdl(Ref sep, WsdlDefinitions wsdl,
			WsdlPort port, WebServicePolicyConfiguration wsPolicyConfig,
			boolean isOraWsdl, Map props)
	throws PolicyAdvertisementException {
		// The isOraWsdl flag and the props map are forwarded as given, so their meaning is settled
		// by the manager.
		DefaultPolicyAdvertisementManager policyAdvertisementManager = DefaultPolicyAdvertisementManager.getInstance();
		return policyAdvertisementManager.getOwsmSvcWsdl(sep, wsdl, port, wsPolicyConfig, isOraWsdl, props);
	}
}
