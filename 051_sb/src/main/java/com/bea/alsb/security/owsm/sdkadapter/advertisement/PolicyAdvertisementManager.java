/*
 * Runtime singleton that reuses the offline attach and serialize helpers with policy ids taken
 * from a RuntimeEffectiveWSPolicy. It keeps the configuration-based path through getAdvertisedWsdl
 * and hands out new OWSM policy server and WSS policy context objects.
 */
package com.bea.alsb.security.owsm.sdkadapter.advertisement;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.IPolicyServer;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.wsdl.Definition;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Policy advertisement at run time. Besides the design time advertisement from the policy
 * configuration, it advertises the policies of a runtime effective policy, and it creates the
 * policy server and the per-service WSS policy context that runtime policies carry.
 */
public class PolicyAdvertisementManager extends OfflinePolicyAdvertisementManager {

    private static final PolicyAdvertisementManager _instance = new PolicyAdvertisementManager();

    private PolicyAdvertisementManager() {
    }

    /**
     * Hides the parent's static getInstance: called through this class it returns the runtime
     * singleton, and through OfflinePolicyAdvertisementManager it returns the offline one.
     */
    public static PolicyAdvertisementManager getInstance() {
        return _instance;
    }

    /**
     * A new server on every call; nothing is cached or shared.
     */
    public IPolicyServer createNewPolicyServer() {
        return new OWSMPolicyServer();
    }

    public IPolicyContext createNewOWSMWssPolicyContext(Ref serviceRef) {
        return new OWSMWssPolicyContext(serviceRef);
    }

    public WsdlDefinitions inlinePolicies(WsdlDefinitions wsdl, WsdlPort port, RuntimeEffectiveWSPolicy effPolicy)
            throws PolicyAdvertisementException {
        // Same in-place edit as the configuration overload; an effective policy that yields no ids
        // clears the binding's references.
        return attachPolicies(wsdl, port, getPolicyIds(effPolicy));
    }

    public Definition getAdvertisedWsdl(WsdlDefinitions wsdl, WsdlPort port, RuntimeEffectiveWSPolicy effPolicy,
                                        boolean isOraWsdl, Map props) throws PolicyAdvertisementException {
        return toDefinition(inlinePolicies(wsdl, port, effPolicy));
    }

    /**
     * Goes through the inherited getOwsmSvcWsdl, so the endpoint-scope ids of the configuration
     * are advertised, not those of a runtime policy.
     */
    public Definition getAdvertisedWsdl(Ref ref, WsdlDefinitions wsdl, WsdlPort port,
                                        WebServicePolicyConfiguration wspolicyConfig,
                                        boolean isOraWsdl, Map props) throws PolicyAdvertisementException {
        return getOwsmSvcWsdl(ref, wsdl, port, wspolicyConfig, isOraWsdl, props);
    }

    /**
     * Walks from the runtime policy info to the service effective policy metadata to its policy,
     * and a null at any step gives an empty list. A policy that is not an IOWSMPolicy also gives
     * an empty list. Example: an IOWSMPolicy with two PolicyInfos yields their two ids in
     * getPolicyInfos order.
     */
    private static Collection<String> getPolicyIds(RuntimeEffectiveWSPolicy effPolicy) {
        Collection<String> ids = new ArrayList<String>();
        RuntimePolicyInfo info = effPolicy == null ? null : effPolicy.getRuntimeWSPolicy();
        PolicyMetadata metadata = info == null ? null : info.getServiceEffectivePolicy();
        IPolicy policy = metadata == null ? null : metadata.getPolicy();
        if (policy instanceof IOWSMPolicy) {
            for (PolicyInfo pi : ((IOWSMPolicy) policy).getPolicyInfos()) {
                ids.add(pi.getID());
            }
        }
        return ids;
    }

    /**
     * The policy server of the OWSM runtime policies.
     */
    static final class OWSMPolicyServer implements IPolicyServer {
    }

    /**
     * The WSS policy context of one service's runtime policy.
     */
    static final class OWSMWssPolicyContext implements IPolicyContext {
        private final Ref _serviceRef;

        /**
         * Keeps the service reference given to createNewOWSMWssPolicyContext; each call makes a
         * new context.
         */
        OWSMWssPolicyContext(Ref serviceRef) {
            _serviceRef = serviceRef;
        }
    }
}
