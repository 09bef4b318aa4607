/*
 * Supplies OWSM effective-policy and policy-advertisement data for services. Effective policy is
 * built from an OWSMPolicyBinding configuration. Runtime proxy and business policies wrap that
 * effective policy in an OWSMRuntimePolicyInfoImpl together with a new policy server from the
 * PolicyAdvertisementManager singleton. WSDL inlining and advertised-WSDL generation go straight
 * to that manager. The only state is the binding mode passed to the superclass.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.alsb.security.owsm.sdkadapter.advertisement.PolicyAdvertisementManager;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.runtime.resources.RuntimeBizEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeProxyEffectiveWSPolicy;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.wsm.wspolicy.OWSMRuntimePolicyInfoImpl;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.wspolicy.IPolicyServer;

import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

public class OWSMSecurityEffectivePolicyProviderImpl extends AbstractSecurityEffectivePolicyProvider implements SecurityEffectivePolicyProvider 
{
  public OWSMSecurityEffectivePolicyProviderImpl(final PolicyBindingMode mode) {
    super(mode);
  }

  public ServiceEffectivePolicy getEffectivePolicy(final WebServicePolicyConfiguration policyConfig, 
          final ServiceBinding binding, final WsdlDefinitions wsdl)
          throws PolicyAdvertisementException
  {
      // Only OWSMPolicyBinding is accepted; binding and wsdl are not used. Any other type raises
      // IllegalArgumentException, and a null config fails instanceof, so getClass throws
      // NullPointerException instead.
      if(policyConfig instanceof OWSMPolicyBinding) {
        return OWSMServiceEffectivePolicyImpl.getInstance(((OWSMPolicyBinding)policyConfig));
      }
      else    
          throw new IllegalArgumentException("unexpected policy configuration type: " + policyConfig.getClass().getName());     
  }

  public ServiceEffectivePolicy getEffectivePolicy(final WebServicePolicyConfiguration policyConfig) 
      throws PolicyAdvertisementException
  {      
      // Unlike the three-argument overload, this casts directly, so a wrong type raises
      // ClassCastException, while null passes the cast on to getInstance.
      return OWSMServiceEffectivePolicyImpl.getInstance((OWSMPolicyBinding)policyConfig);
  }

  public RuntimeEffectiveWSPolicy getRuntimeEffectivePolicy(Ref serviceRef) {
        // No runtime effective policy is looked up by service reference here; callers always get
        // null.
        return null;
  }

  /**
   * This method converts server policy to the RuntimeOWSM Proxy Effective Policy
   */    
  public RuntimeProxyEffectiveWSPolicy getInboundRuntimeEffectivePolicy(
                    final Ref serviceRef,
                    final Set<String> operationNames,
                    final ServiceEffectivePolicy effectiveWSPolicy,
                    final boolean doInboundWss,
                    final Ref skp
                  ) throws PolicyAdvertisementException
  {
      PolicyAdvertisementManager adMgr = PolicyAdvertisementManager.getInstance();       
      // Each call creates a fresh policy server; operationNames and skp are unused.
      IPolicyServer ps = adMgr.createNewPolicyServer();
      // The inbound WSS policy context stays null and is passed for both context arguments, unlike
      // the outbound path.
      IPolicyContext wssPolicyCtx = null; 
      RuntimePolicyInfo r = new OWSMRuntimePolicyInfoImpl(effectiveWSPolicy, ps);
      return new RuntimeProxyEffectiveWSPolicy(serviceRef,r, doInboundWss, wssPolicyCtx, wssPolicyCtx);
  }

  public RuntimeBizEffectiveWSPolicy getOutboundRuntimeEffectivePolicy(
          final Ref serviceRef, final Set<String> operationNames, 
          final ServiceEffectivePolicy effectiveWSPolicy, final Ref wssUsernameTokenAccount) 
          throws PolicyAdvertisementException {
      PolicyAdvertisementManager adMgr = PolicyAdvertisementManager.getInstance();       
      // Outbound policies get an OWSM WSS policy context created for this service reference,
      // paired with a new policy server; operationNames is unused.
      IPolicyContext wssPolicyCtx = adMgr.createNewOWSMWssPolicyContext(serviceRef);
      IPolicyServer ps = adMgr.createNewPolicyServer();

      RuntimePolicyInfo rPInfo = new OWSMRuntimePolicyInfoImpl(effectiveWSPolicy, ps);
      return new RuntimeBizEffectiveWSPolicy(serviceRef,rPInfo, wssPolicyCtx, wssUsernameTokenAccount); 
  }

  public WsdlDefinitions inlinePolicies(final WsdlDefinitions wsdl, final WsdlPort port, 
          final RuntimeEffectiveWSPolicy effPolicy) throws PolicyAdvertisementException 
  {
      PolicyAdvertisementManager adMgr = PolicyAdvertisementManager.getInstance();
      // Inlines policies based on an already-computed runtime effective policy, whereas the
      // overload below works from the service's policy configuration and reference.
      return adMgr.inlinePolicies(wsdl, port, effPolicy);
  }

  public WsdlDefinitions inlinePolicies(final Ref ref, final WsdlDefinitions wsdl, final WsdlPort port, 
          final WebServicePolicyConfiguration wspolicyConfig) throws PolicyAdvertisementException 
  {
      PolicyAdvertisementManager adMgr = PolicyAdvertisementManager.getInstance(); 
      return adMgr.inlinePolicies(ref, wsdl, port, wspolicyConfig);
  }

  public Definition getOwsmSvcWsdl(final WsdlDefinitions wsdl, final WsdlPort port, 
          final RuntimeEffectiveWSPolicy effPolicy, final boolean isOraWsdl, final Map props) 
          throws PolicyAdvertisementException
  {
      PolicyAdvertisementManager adMgr = PolicyAdvertisementManager.getInstance();
      // isOraWsdl and props are passed to the manager unchanged; this class adds nothing to the
      // advertised WSDL.
      return adMgr.getAdvertisedWsdl(wsdl, port, effPolicy, isOraWsdl, props);
  }

  public Definition getOwsmSvcWsdl(final Ref ref, final WsdlDefinitions wsdl, 
          final WsdlPort port, final WebServicePolicyConfiguration wspolicyConfig, 
          final boolean isOraWsdl, final Map props) throws PolicyAdvertisementException
  {
      PolicyAdvertisementManager adMgr = PolicyAdvertisementManager.getInstance();
      // Same as the overload above, but the manager derives the policies from the configuration
      // and service reference.
      return adMgr.getAdvertisedWsdl(ref, wsdl, port, wspolicyConfig, isOraWsdl, props);
  }
}
