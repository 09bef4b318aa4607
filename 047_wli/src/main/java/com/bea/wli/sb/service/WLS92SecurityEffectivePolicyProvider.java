/*
 * Builds effective WS-Policy views and runtime policy objects for services that use the WebLogic
 * 9.2 web services security stack. Design-time requests resolve a policy configuration in one of
 * two ways: from WSDL policy attachments, using the port or binding that the service binding
 * names, or from a ServicePolicyBinding. Both are handed to ServiceEffectivePolicyImpl. Runtime
 * requests pick a PolicyServer and register SBPolicyFinder on it. The server comes from a WSS
 * policy context when the effective policy has BEA WSSP assertions, and is a new plain server
 * otherwise. RuntimePolicyInfoImpl wraps that server into proxy (inbound) or business (outbound)
 * runtime policies. OWSM WSDL requests are passed on to the provider for WSM custom policy
 * bindings.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.runtime.resources.RuntimeBizEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeProxyEffectiveWSPolicy;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.service.binding.WSServiceBinding;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.security.wss.wls.WLS92WSSProvider;
import com.bea.wli.sb.wspolicy.IPolicyServer;
import com.bea.wli.sb.wspolicy.SBPolicyFinder;

import java.security.AccessController;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.xml.namespace.QName;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.runtime.PolicyServer;
import weblogic.wsee.security.configuration.WssConfiguration;
import weblogic.wsee.security.configuration.WssConfigurationException;
import weblogic.wsee.security.policy.WssPolicyContext;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.xml.crypto.wss.WssPolicyContextHandler;

public class WLS92SecurityEffectivePolicyProvider implements SecurityEffectivePolicyProvider {
    /**
     * Kernel identity fetched once at class load through a privileged action;
     * hasEncryptionCredential uses it to reach the security module.
     */
    private static final AuthenticatedSubject _kernelId =
            (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());     
    private PolicyBindingMode _mode;

    public WLS92SecurityEffectivePolicyProvider(PolicyBindingMode mode) {
        _mode = mode;
    }

    public ServiceEffectivePolicy getEffectivePolicy(ServicePolicyBinding servicePolicyBinding) throws PolicyAdvertisementException {
        return ServiceEffectivePolicyImpl.getInstance(servicePolicyBinding);
    }

    /**
     * Dispatches on the runtime class of the configuration. A null configuration returns null
     * before bindingType is checked, so a null bindingType is tolerated only in that case. A
     * ServicePolicyBinding ignores bindingType and wsdl. Any other configuration type is rejected.
     */
    public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration policyConfig, ServiceBinding bindingType, WsdlDefinitions wsdl) throws PolicyAdvertisementException {
        if (policyConfig == null) {
            return null;
        }
        if (bindingType == null) {
            throw new IllegalArgumentException("null binding type");
        }
        if (policyConfig instanceof WsdlWsPolicyAttachments) {
            if (!(bindingType instanceof WSServiceBinding)) {
                throw new IllegalArgumentException(
                    "binding type is not an instanceof WebServiceBindingType, got "
                    + bindingType.getClass().getName());
            }
            // Attachments can only be read once a concrete port or binding in the WSDL has been
            // chosen. The chosen pair's port is null when the service binding names only a
            // binding.
            BindingAndPort bnp = getBindingAndPort((WSServiceBinding)bindingType, wsdl);
            return ServiceEffectivePolicyImpl.getInstance(wsdl, bnp.port, bnp.binding);
        } else if (policyConfig instanceof ServicePolicyBinding) {
            return ServiceEffectivePolicyImpl.getInstance((ServicePolicyBinding)policyConfig);
        } else {
            throw new IllegalArgumentException(
                "unexpected policy configuration type: " + policyConfig.getClass().getName());            
        }
    }

    /**
     * Without a WSDL, policy attachments cannot be located, so only a ServicePolicyBinding is
     * accepted here.
     */
    public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration policyConfig) throws PolicyAdvertisementException {
        if (policyConfig == null) {
            return null;
        }
        if (policyConfig instanceof ServicePolicyBinding) {
            return ServiceEffectivePolicyImpl.getInstance((ServicePolicyBinding)policyConfig);
        } else {
            throw new IllegalArgumentException(
                "unexpected policy configuration type: " + policyConfig.getClass().getName());            
        }
    }

    public ServiceEffectivePolicy getEffectivePolicy(WsdlDefinitions wsdl, WsdlPort port) throws PolicyAdvertisementException {
        // The binding comes from the port itself, so port must be non-null or the call fails with
        // a NullPointerException.
        return ServiceEffectivePolicyImpl.getInstance(wsdl, port, port.getBinding());
    }

    public ServiceEffectivePolicy getEffectivePolicy(WsdlDefinitions wsdl, WsdlBinding binding) throws PolicyAdvertisementException {
        // No port is known here, so the policy is computed from the binding alone and a null port
        // is passed.
        return ServiceEffectivePolicyImpl.getInstance(wsdl, null, binding);
    }

    public RuntimeEffectiveWSPolicy getRuntimeEffectivePolicy(Ref ref) {
        // Only the exact type id "ProxyService" gives a proxy policy. Every other type id,
        // including null, gives a business-service policy.
        boolean isProxy = "ProxyService".equals(ref.getTypeId());
        if (isProxy) {
            return new RuntimeProxyEffectiveWSPolicy(ref);
        }
        return new RuntimeBizEffectiveWSPolicy(ref);
    }

    /**
     * Inbound means a proxy service; the call goes straight to getProxyRuntimeEffectivePolicy with
     * the same arguments.
     */
    public RuntimeProxyEffectiveWSPolicy getInboundRuntimeEffectivePolicy(Ref serviceRef, Set<String> operationNames, ServiceEffectivePolicy effectiveWSPolicy, boolean doInboudnWss, Ref skp) throws PolicyAdvertisementException {
        return getProxyRuntimeEffectivePolicy(serviceRef, operationNames, effectiveWSPolicy, doInboudnWss, skp);
    }

    /**
     * Outbound means a business service, which carries a username-token account instead of a
     * service key provider.
     */
    public RuntimeBizEffectiveWSPolicy getOutboundRuntimeEffectivePolicy(Ref serviceRef, Set<String> operationNames, ServiceEffectivePolicy effectiveWSPolicy, Ref wssUsernameTokenAccount) throws PolicyAdvertisementException {
        return getBizRuntimeEffectivePolicy(serviceRef, operationNames, effectiveWSPolicy, wssUsernameTokenAccount);
    }

    public WsdlDefinitions inlinePolicies(WsdlDefinitions wsdl, WsdlPort port, RuntimeEffectiveWSPolicy effPolicy) throws PolicyAdvertisementException {  
        // Inlining happens only when runtime policy info exists. The cast below requires that its
        // policy server be a RuntimePolicyInfoImpl.WLSPolicyServer, otherwise a ClassCastException
        // is thrown.
        RuntimePolicyInfo runtimeWSPolicy = effPolicy.getRuntimeWSPolicy();
        if (runtimeWSPolicy != null) {
            IPolicyServer ps = runtimeWSPolicy.getPolicyServer();
            InlineWsPolicyWsdlProcessor inliner = new InlineWsPolicyWsdlProcessor(wsdl, null, ((RuntimePolicyInfoImpl.WLSPolicyServer)ps).getPolicyServer());
            try {
                inliner.processWsdlPolicies();
            } catch (PolicyException e) {
                throw new PolicyAdvertisementException(e);
            }
        }
        return null;
    }

    public WsdlDefinitions inlinePolicies(Ref ref, WsdlDefinitions wsdl, WsdlPort port, WebServicePolicyConfiguration wspolicyConfig) throws PolicyAdvertisementException {
        try {
            // Binds the configured policies onto the given WSDL object and returns that same
            // object. Policy failures are rethrown as PolicyAdvertisementException.
            CustomWsPolicyBinder.bindWsPoliciesToWsdl(wsdl, wspolicyConfig, port);
            return wsdl;
        } catch (PolicyException e) {
            throw new PolicyAdvertisementException(e);
        }
    }

    public Definition getOwsmSvcWsdl(WsdlDefinitions wsdl, WsdlPort port,
            RuntimeEffectiveWSPolicy effPolicy, boolean isOraWsdl, Map props)
            throws PolicyAdvertisementException {
		// This provider has no OWSM support of its own. An OWSM WSDL is delegated to the WSM
		// custom-binding provider, and any other request is rejected.
		if (isOraWsdl) {
			WSSProvider owsmProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
			SecurityEffectivePolicyProvider owsmEffPolicyProvider = owsmProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
			return owsmEffPolicyProvider.getOwsmSvcWsdl(wsdl, port, effPolicy, isOraWsdl, props);
		} else {
			throw new UnsupportedOperationException("getOwsmSvcWsdl(...) can be invoked only on a service configured with Owsm Policies");
		}
	}
	
	public Definition getOwsmSvcWsdl(Ref ref, WsdlDefinitions wsdl,
			WsdlPort port,
			WebServicePolicyConfiguration wspolicyConfig,
			boolean isOraWsdl, Map props)
			throws PolicyAdvertisementException {
		// Same delegation as the variant above, driven by the policy configuration instead of a
		// runtime policy.
		if (isOraWsdl) {
			WSSProvider owsmProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
			SecurityEffectivePolicyProvider owsmEffPolicyProvider = owsmProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
			return owsmEffPolicyProvider.getOwsmSvcWsdl(ref, wsdl, port, wspolicyConfig, isOraWsdl, props);
		} else {
			throw new UnsupportedOperationException("getOwsmSvcWsdl(...) can be invoked only on a service configured with Owsm Policies");
		}
	}

    /**
     * Pairs a WSDL binding with an optional port; port stays null when the lookup went by binding
     * name.
     */
    private static final class BindingAndPort {
        WsdlBinding binding;
        WsdlPort port;

        BindingAndPort(WsdlBinding binding, WsdlPort port) {
            this.binding = binding;
            this.port = port;
        }        
    }

    /**
     * A port name takes precedence over a binding name. When both are set, the binding name is
     * ignored and the port's own binding is used. Every failure case throws
     * IllegalArgumentException with no message: a null argument, a name not found in the WSDL, or
     * neither name set.
     */
    private static BindingAndPort getBindingAndPort(WSServiceBinding binding, WsdlDefinitions wsdlDef) {
        if (binding == null) {
            throw new IllegalArgumentException();
        }
        if (wsdlDef == null) {
            throw new IllegalArgumentException();
        }
        if (binding.getPort() != null) {            
            QName portQName = binding.getPort();
            WsdlPort wsdlPort = wsdlDef.getPorts().get(portQName);
            if (wsdlPort == null) {
                throw new IllegalArgumentException();
            }
            return new BindingAndPort(wsdlPort.getBinding(), wsdlPort);
        } else if (binding.getBinding() != null) {            
            QName bindingQName = binding.getBinding();
            WsdlBinding wsdlBinding = wsdlDef.getBindings().get(bindingQName);
            if (wsdlBinding == null) {
                throw new IllegalArgumentException();
            }
            return new BindingAndPort(wsdlBinding, null);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private RuntimeBizEffectiveWSPolicy getBizRuntimeEffectivePolicy(Ref serviceRef, Set<String>operationNames, ServiceEffectivePolicy effectiveWSPolicy, Ref wssUsernameTokenAccount) throws PolicyAdvertisementException {
        WLSWssPolicyContext wssPolicyCtx = null;
        try {
            PolicyServer ps;
            // A WSS context, using the outbound security MBean name in server mode, is built only
            // for BEA WSSP assertions. Otherwise a plain PolicyServer is used and a null context
            // reaches the runtime policy.
            if (effectiveWSPolicy.hasBeaWsspAssertions()) {
                wssPolicyCtx = new WLSWssPolicyContext(WLS92WSSProvider.SERVICE_BUS_OUTBOUND_WEBSERVICE_SECURITY_MBEAN_NAME, true);
                ps = wssPolicyCtx.getPolicyServer();
            } else {    
                ps = new PolicyServer();
            }
            // The finder is added in both branches, after the server is chosen, so policy lookups
            // behave the same whichever server is in use.
            ps.addPolicyFinder(SBPolicyFinder.getInstance());
            // Outbound policies are always customized; the true flag is fixed here, unlike the
            // proxy path.
            RuntimePolicyInfo rPInfo = new RuntimePolicyInfoImpl(effectiveWSPolicy, operationNames, ps, true);
            return new RuntimeBizEffectiveWSPolicy(serviceRef, rPInfo, wssPolicyCtx, wssUsernameTokenAccount);
        } catch (PolicyException e) {
            throw new PolicyAdvertisementException(e);
        }
    }
    
    private RuntimeProxyEffectiveWSPolicy getProxyRuntimeEffectivePolicy(Ref serviceRef, Set<String> operationNames, ServiceEffectivePolicy effectiveWSPolicy, boolean doInboundWss, Ref skp) throws PolicyAdvertisementException {
        WLSWssPolicyContext inboundWssPolicyCtx = null;
        WLSWssPolicyContext outboundWssPolicyCtx = null;
        boolean customizePolicies = true;
        try {
            PolicyServer ps;
            // Both an inbound and an outbound WSS context are created for a proxy, and both are
            // kept by the runtime policy. The policy server comes from the inbound one.
            if (effectiveWSPolicy.hasBeaWsspAssertions()) {
                // Customization is turned off only when inbound WSS is not done, the policy has
                // abstract confidentiality assertions, and no encryption key pair is found. For
                // example, doInboundWss false, confidentiality present and skp null gives
                // hasEncryptionCredential false, so customizePolicies becomes false.
                if (!doInboundWss) {
                    if (effectiveWSPolicy.hasAbstractConfidentialityAssertions() && !hasEncryptionCredential(skp)) {
                        // No encryption credential for confidentiality assertions: leave policies uncustomized
                        customizePolicies = false;
                    }
                }
                inboundWssPolicyCtx = new WLSWssPolicyContext(WLS92WSSProvider.SERVICE_BUS_INBOUND_WEBSERVICE_SECURITY_MBEAN_NAME, true, customizePolicies);
                outboundWssPolicyCtx = new WLSWssPolicyContext(WLS92WSSProvider.SERVICE_BUS_OUTBOUND_WEBSERVICE_SECURITY_MBEAN_NAME, true);
                WssConfiguration wssConfiguration = inboundWssPolicyCtx.getWssConfiguration();
                assert wssConfiguration != null;
                // The configuration must be initialized before its context handler is read below.
                wssConfiguration.init();
                WssPolicyContextHandler ctxHandler = wssConfiguration.getContextHandler();
                assert ctxHandler != null;
                // Puts the proxy Ref into the context handler under PROXY_REF_PROPERTY, so code
                // using this context can identify the proxy service.
                ctxHandler.addContextElement(WLS92WSSProvider.PROXY_REF_PROPERTY, serviceRef);
                ps = inboundWssPolicyCtx.getPolicyServer();
            } else {    
                ps =  new PolicyServer();
            }
            ps.addPolicyFinder(SBPolicyFinder.getInstance());
            // The same customizePolicies flag goes to both the inbound context and the runtime
            // policy info, so the two agree on whether policies are customized.
            RuntimePolicyInfo r = new RuntimePolicyInfoImpl(effectiveWSPolicy, operationNames, ps, customizePolicies);         
            return new RuntimeProxyEffectiveWSPolicy(serviceRef, r, doInboundWss, inboundWssPolicyCtx, outboundWssPolicyCtx);
        } catch (WssConfigurationException e) {
            throw new PolicyAdvertisementException(e);
        } catch (PolicyException e) {
            throw new PolicyAdvertisementException(e);
        }
    }

    /**
     * A null key provider returns false without any lookup. Otherwise the answer comes from the
     * service provider manager's check for an encryption-purpose key pair. NotFoundException is
     * rethrown unchecked.
     */
    private static boolean hasEncryptionCredential(Ref skp) {
        if (skp != null) {
            
            try {
                SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
                ServiceProviderManager spm = sm.getServiceProviderManager();
                return spm.hasKeyPairCredential(skp, ProxyServiceProvider.CredentialPurpose.Encryption);
            } catch (NotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }
    
    /**
     * Lets the WebLogic WssPolicyContext serve as an IPolicyContext. The three-argument
     * constructor also controls whether a policy customizer is created.
     */
    static class WLSWssPolicyContext extends WssPolicyContext implements IPolicyContext { 
        public WLSWssPolicyContext(String wssConfigMBeanName, boolean isServer) {
            super(wssConfigMBeanName, isServer);
        }

        public WLSWssPolicyContext(String wssConfigMBeanName, boolean isServer, boolean createPolicyCustomizer) {
            super(wssConfigMBeanName, isServer, createPolicyCustomizer);
        }
    }
}
