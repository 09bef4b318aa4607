package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.alsb.security.owsm.sdkadapter.advertisement.OfflinePolicyAdvertisementManager;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.util.Map;

import javax.wsdl.Definition;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * OfflineOWSM Security Effective Policy Provider implementation
 */
public class OfflineOWSMSecurityEffectivePolicyProvider extends AbstractSecurityEffectivePolicyProvider implements SecurityEffectivePolicyProvider   {

    /**
     * The mode is held by the base class.
     */
    public OfflineOWSMSecurityEffectivePolicyProvider(PolicyBindingMode mode) {
        super(mode);
    }

    /**
     * @param policyConfig Config for which effective policy is required
     * @param binding ServiceBinding. It could be non WSM binding
     * @param wsdl WsdlDefinitions for which the security policy is required.
     * @return effective policy 
     * @throws PolicyAdvertisementException when unable to advertise policy
     */
    @Override
    public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration policyConfig, ServiceBinding binding,
            WsdlDefinitions wsdl) throws com.bea.wli.sb.security.wss.PolicyAdvertisementException {

        // Only OWSM bindings are accepted. Other types get IllegalArgumentException rather than
        // PolicyAdvertisementException. A null config reaches the else branch, where getClass()
        // throws NullPointerException.
        if (policyConfig instanceof OWSMPolicyBinding) {
            return OfflineOWSMServiceEffectivePolicy.getInstance((OWSMPolicyBinding) policyConfig);
        } else {
            throw new IllegalArgumentException("unexpected policy configuration type: "
                                               + policyConfig.getClass().getName());
        }
    }

    /**
     * @param policyConfig Config for which effective policy is required
     * @return effective policy 
     * @throws PolicyAdvertisementException when unable to advertise policy
     */
    @Override
    public ServiceEffectivePolicy getEffectivePolicy(WebServicePolicyConfiguration policyConfig) throws com.bea.wli.sb.security.wss.PolicyAdvertisementException {
        // No type check here, so a non-OWSM config throws ClassCastException, unlike the overload
        // above.
        return OfflineOWSMServiceEffectivePolicy.getInstance((OWSMPolicyBinding) policyConfig);
    }

    @Override
    public WsdlDefinitions inlinePolicies(Ref ref, WsdlDefinitions wsdl, WsdlPort port, WebServicePolicyConfiguration wspolicyConfig) throws com.bea.wli.sb.security.wss.PolicyAdvertisementException {
      // Inlining is delegated to the shared offline advertisement manager. The binding mode given
      // to the constructor plays no part.
      OfflinePolicyAdvertisementManager policyAdvertisementManager = OfflinePolicyAdvertisementManager.getInstance();
      return policyAdvertisementManager.inlinePolicies(ref, wsdl, port, wspolicyConfig);
    }

    @Override
    public Definition getOwsmSvcWsdl(Ref ref, WsdlDefinitions wsdl, WsdlPort port, WebServicePolicyConfiguration wspolicyConfig, boolean isOraWsdl, Map props) throws com.bea.wli.sb.security.wss.PolicyAdvertisementException {
      // Builds the service WSDL through the same offline manager, passing isOraWsdl and props
      // through unchanged.
      OfflinePolicyAdvertisementManager policyAdvertisementManager = OfflinePolicyAdvertisementManager.getInstance();
      return policyAdvertisementManager.getOwsmSvcWsdl(ref, wsdl, port, wspolicyConfig, isOraWsdl, props);
    }
}
