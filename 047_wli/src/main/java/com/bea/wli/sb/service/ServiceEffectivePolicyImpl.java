/*
 * Computes and holds the effective policy of a service, built either from WSDL policy attachments
 * or from configured policy bindings keyed by scope. Both static getInstance factories build
 * request and response maps keyed by operation name. They resolve and normalize policies through a
 * PolicyServer with SBPolicyFinder registered, then pass the maps to the constructor. The
 * constructor copies the maps into unmodifiable ones and runs introspectPolicy over the endpoint
 * policy and every per-operation policy. Each assertion check is OR-ed into the flags that the
 * has* getters report. The per-operation getters fall back to the endpoint policy when an
 * operation has no entry.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.SBPolicyFinder;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.policy.deployment.WsdlPolicySubject;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyMath;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyContext;
import weblogic.wsee.policy.runtime.PolicyServer;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;

/**
 * Identifies the security policies in effect for a service: an endpoint-wide
 * policy plus effective request and response policies per operation.
 */
@SuppressWarnings({"JavaDoc"})
public final class ServiceEffectivePolicyImpl implements ServiceEffectivePolicy {
    // Tells introspectPolicy which direction-specific flags a policy feeds: Inbound sets request
    // flags, Outbound sets response flags, Both sets both.
    private enum Direction
    {
        Inbound, Outbound, Both
    }

    /** cummulative service security policy */
    private final PolicyMetadata _endpointPolicy;

    /** per operation inbound security policy */
    private final Map<String, PolicyMetadata> _requestPolicies;

    /** per operaton outbound security policy */
    private final Map<String, PolicyMetadata> _responsePolicies;

	// These flags are only ever set, never cleared, by introspectPolicy during construction; each
	// is true when any introspected policy reports the matching assertion.
	private boolean _hasWssp12Assertions = false;
	private boolean _hasWssp12TransportSecurityAssertions = false;
	private boolean _hasWssp12MessageSecurityAssertions = false;
	private boolean _hasWssp12HttpsAssertion = false;
	private boolean _hasWssp12HttpsBasicAuthAssertion = false;
	private boolean _hasWssp12HttpsClientCertificateAssertion = false;
	
    private boolean _hasIdentityAssertions = false;
    private boolean _hasConfidentialityAssertions = false;
    private boolean _hasIntegrityAssertions = false;
    private boolean _hasMessageAgeAssertions = false;

    // Direction-split flags: the endpoint policy counts for both request and response, while each
    // per-operation map counts only for its own direction.
    private boolean _hasRequestConfidentialityAssertions = false;
    private boolean _hasAbstractConfidentialityAssertions = false;
    private boolean _hasRequestIntegrityAssertions = false;
    private boolean _hasResponseConfidentialityAssertions = false;
    private boolean _hasResponseIntegrityAssertions = false;
    private boolean _hasRMAssertions = false;
    private boolean _hasMTOMAssertions = false;

    /** web service policy config */
    private WebServicePolicyConfiguration _policyConfig;

    // Null maps are rejected, but a null endpoint policy is allowed; it makes the per-operation
    // getters return null for operations with no entry.
    ServiceEffectivePolicyImpl(PolicyMetadata endpointPolicy,
                               Map<String, PolicyMetadata> requestPolicies,
                               Map<String, PolicyMetadata> responsePolicies,
                               WebServicePolicyConfiguration policyConfig) {

        if (requestPolicies == null) {
            throw new IllegalArgumentException();
        }
        if (responsePolicies == null) {
            throw new IllegalArgumentException();
        }
        _endpointPolicy = endpointPolicy;

        // Entries with a null key or value are rejected before anything is copied.
        validateMap(requestPolicies);
        validateMap(responsePolicies);

        // The copies are wrapped unmodifiable, so later changes to the caller's maps neither alter
        // this object nor leave its flags out of step with the stored policies.
        _requestPolicies = Collections.unmodifiableMap(new HashMap<String, PolicyMetadata>(requestPolicies));
        _responsePolicies = Collections.unmodifiableMap(new HashMap<String, PolicyMetadata>(responsePolicies));

        // Introspection runs over the copied maps, so the flags reflect exactly the policies the
        // getters return.
        introspectPolicy(endpointPolicy, Direction.Both);
        for (PolicyMetadata pm : _requestPolicies.values()) {
            introspectPolicy(pm, Direction.Inbound);
        }
        for (PolicyMetadata pm : _responsePolicies.values()) {
            introspectPolicy(pm, Direction.Outbound);
        }

        _policyConfig = policyConfig;
    }

	public PolicyMetadata getServiceEffectivePolicy() {
		return _endpointPolicy;
	}

	// An operation with no request entry falls back to the endpoint policy. This includes an
	// operation whose merged policy came out null and was never stored.
	public PolicyMetadata getRequestEffectivePolicy(String operation) {
		if (operation == null) {
			throw new IllegalArgumentException("null operation");
		}
		if (_requestPolicies != null && _requestPolicies.containsKey(operation)) {
			return _requestPolicies.get(operation);
		}
		return _endpointPolicy;
	}

	// Same fallback as for requests, using the response map.
	public PolicyMetadata getResponseEffectivePolicy(String operation) {
		if (operation == null) {
			throw new IllegalArgumentException("null operation");
		}
		if (_responsePolicies != null && _responsePolicies.containsKey(operation)) {
			return _responsePolicies.get(operation);
		}
		return _endpointPolicy;
	}

	// True when either the older assertion flags or WSSP 1.2 assertions were found; the RM and
	// MTOM flags do not count.
	public boolean hasSecurityPolicy() {
		return hasBeaWsspAssertions() || hasWssp12Assertions();
	}   

	public boolean hasWssp12Assertions() {
		return _hasWssp12Assertions;
	}
    
	public boolean hasWssp12MessageSecurityAssertions() {
		return _hasWssp12MessageSecurityAssertions;
	}

	public boolean hasWssp12TransportSecurityAssertions() {
		return _hasWssp12TransportSecurityAssertions;
	}

	public boolean hasWssp12HttpsAssertion() {
		return _hasWssp12HttpsAssertion;
	}

	public boolean hasWssp12HttpsBasicAuthAssertion() {
		return _hasWssp12HttpsBasicAuthAssertion;
	}

	public boolean hasWssp12HttpsClientCertificateAssertion() {
		return _hasWssp12HttpsClientCertificateAssertion;
	}

	// Always false; no flag in this class tracks these assertions.
	public boolean hasWsmTransportTokenAssertion() {
		return false;
	}

	public boolean hasWsmATZAssertions() {
		return false;
	}	
	
	public boolean hasAssertionSupportingOnlySOAPMsg() {
		return false;
	}

	// Derived on each call from four flags rather than stored; the request and response flags do
	// not take part.
	public boolean hasBeaWsspAssertions() {
		return _hasConfidentialityAssertions || _hasIdentityAssertions || _hasIntegrityAssertions || _hasMessageAgeAssertions;		
	}

	public boolean hasIdentityAssertions() {
		return _hasIdentityAssertions;
	}

	public boolean hasConfidentialityAssertions() {
		return _hasConfidentialityAssertions;
	}

	public boolean hasIntegrityAssertions() {
		return _hasIntegrityAssertions;
	}

	public boolean hasMessageAgeAssertions() {
		return _hasMessageAgeAssertions;
	}

	public boolean hasRequestConfidentialityAssertions() {
		return _hasRequestConfidentialityAssertions;
	}

    public boolean hasAbstractConfidentialityAssertions() {
        return _hasAbstractConfidentialityAssertions;
    }

	public boolean hasRequestIntegrityAssertions() {
		return _hasRequestIntegrityAssertions;
	}

	public boolean hasResponseConfidentialityAssertions() {
		return _hasResponseConfidentialityAssertions;
	}

	public boolean hasResponseIntegrityAssertions() {
		return _hasResponseIntegrityAssertions;
	}
    
    public boolean hasRMPolicy() {
        return _hasRMAssertions;
    }

    public boolean hasMTOMPolicy() {
        return _hasMTOMAssertions;
    }
 	
	public WebServicePolicyConfiguration getPolicyConfiguration() {
		return _policyConfig;
	}

	// Delegates to the configuration passed to the constructor; the policy-binding factory passes
	// the ServicePolicyBinding itself, which reports WLS_CUSTOM_POLICY_BINDINGS.
	public PolicyBindingMode getPolicyBindingMode() {
		return _policyConfig.getMode();
	}
    
    @Override
    public String toString() {
        return "[ServiceEffectivePolicy]";
    }

    // Builds the policy from WSDL attachments for one binding, optionally narrowed to a port.
    // Returns null when the WSDL has no UsingPolicy extension, so callers must handle a null
    // result. The endpoint policy is always null on this path, so operations without attached
    // policy report null.
    @SuppressWarnings({"unchecked"})
    static ServiceEffectivePolicy getInstance(WsdlDefinitions wsdl, WsdlPort port, WsdlBinding binding)
            throws PolicyAdvertisementException {

        if (wsdl == null) {
            throw new IllegalArgumentException();
        }
        if (wsdl.getExtension("UsingPolicy") == null) {
            return null;
        }

        try {
            // A new server is created for each call; computeEffectivePolicies adds this WSDL's
            // policies to it.
            PolicyServer ps = new PolicyServer();
            ps.addPolicyFinder(SBPolicyFinder.getInstance());

            Map<String,PolicyMetadata> requestPolicies = new HashMap<String,PolicyMetadata>();
            Map<String,PolicyMetadata> responsePolicies = new HashMap<String,PolicyMetadata>();
            computeEffectivePolicies(wsdl, port, binding, requestPolicies, responsePolicies, ps);
            
            return new ServiceEffectivePolicyImpl(null, requestPolicies, responsePolicies,
                    WsdlWsPolicyAttachments.getInstance());
        } catch (PolicyException e) {
            throw new PolicyAdvertisementException(e);
        }
    }

    // Builds the policy from configured bindings. Each request or response policy merges that
    // operation's direction-specific binding, its operation-wide binding and the endpoint binding.
    @SuppressWarnings({"unchecked"})
    static ServiceEffectivePolicy getInstance(ServicePolicyBinding servicePolicyBinding)
            throws PolicyAdvertisementException {
        if (servicePolicyBinding == null) {
            throw new IllegalArgumentException("null policy binding");
        }

        PolicyMetadata endpointPolicy = null;
        Map<String,PolicyMetadata> requestPolicies = new HashMap<String,PolicyMetadata>();
        Map<String,PolicyMetadata> responsePolicies = new HashMap<String,PolicyMetadata>();

        try {
            Map<PolicyScope, PolicyBinding> bindings = servicePolicyBinding.getServicePolicyBindings();
            // With no bindings the result holds no policies, and every flag stays false.
            if (bindings == null) {
                return new ServiceEffectivePolicyImpl(endpointPolicy, requestPolicies, responsePolicies, servicePolicyBinding);
            }

            // A set, so an operation bound under several directions is processed only once.
            Set<String> operations = new HashSet<String>();
            PolicyBinding epPolicyBinding = bindings.get(ServiceEndpointPolicyScope.getInstance());
            for (PolicyScope ps : bindings.keySet()) {
                if (ps == ServiceEndpointPolicyScope.getInstance()) {
                    continue;
                }
                if (ps instanceof OperationPolicyScope) {
                    OperationPolicyScope ops = (OperationPolicyScope) ps;
                    String name = ops.getOperation();
                    if (name == null) {
                        throw new IllegalArgumentException("null operation name");
                    }
                    operations.add(name);
                    continue;
                }
                // Any scope other than the endpoint scope or an operation scope is rejected.
                throw new IllegalArgumentException("unexpected policy scope type: " + ps.getClass().getName());
            }
            PolicyServer ps = new PolicyServer();
            ps.addPolicyFinder(SBPolicyFinder.getInstance());
            // The endpoint policy alone; it is null when there is no endpoint binding or that
            // binding lists no policies.
            NormalizedExpression ne = merge(epPolicyBinding, null, ps);
            endpointPolicy = ne != null ? new WLSPolicyMetadataImpl(ne) : null;
            for (String op : operations) {
                // These lookups build fresh scope keys, so they find entries only if
                // OperationPolicyScope compares equal by operation and direction.
                PolicyBinding opPolicy = bindings.get(new OperationPolicyScope(op, OperationPolicyScope.Direction.Both));
                PolicyBinding requestPolicy = bindings.get(
                        new OperationPolicyScope(op, OperationPolicyScope.Direction.Inbound));
                PolicyBinding responsePolicy = bindings.get(
                        new OperationPolicyScope(op, OperationPolicyScope.Direction.Outbound));
                // Example: the endpoint lists predefined A, the operation's Both binding lists
                // nothing, and its Inbound binding references R. The request policy is then R
                // merged with A, and the response policy is A alone.
                PolicyMetadata reqp = merge(epPolicyBinding, opPolicy, requestPolicy, ps);
                PolicyMetadata resp = merge(epPolicyBinding, opPolicy, responsePolicy, ps);
                // Null results are left out so the getters fall back to the endpoint policy.
                if (reqp != null) {
                    requestPolicies.put(op, reqp);
                }
                if (resp != null) {
                    responsePolicies.put(op, resp);
                }
            }
            return new ServiceEffectivePolicyImpl(endpointPolicy, requestPolicies, responsePolicies, servicePolicyBinding);
        } catch (PolicyException e) {
            throw new PolicyAdvertisementException(e);
        }
    }

    // Merges the message, then operation, then endpoint bindings into one normalized expression;
    // the result is null only when none of the three contributes any policy.
    private static PolicyMetadata merge(
            PolicyBinding endpointPolicy, PolicyBinding opPolicy, PolicyBinding messagePolicy, PolicyServer ps)
            throws PolicyException {
        if (ps == null) {
            throw new IllegalArgumentException("null policy server");
        }

        NormalizedExpression ne = null;

        ne = merge(messagePolicy, ne, ps);
        ne = merge(opPolicy, ne, ps);
        ne = merge(endpointPolicy, ne, ps);
        
        return ne != null ? new WLSPolicyMetadataImpl(ne) : null;
    }

    // Folds every predefined policy name, then every custom reference, of one binding into the
    // running expression; a null binding returns the expression unchanged. Only PolicyReferences
    // bindings are accepted.
    private static NormalizedExpression merge(PolicyBinding pb, NormalizedExpression ne, PolicyServer ps)
            throws PolicyException {
        if (pb != null) {
            if (!(pb instanceof PolicyReferences)) {
                throw new IllegalArgumentException("unexpected policy binding type: ");
            }
            PolicyReferences pr = (PolicyReferences) pb;
            Set<String> ootbPolicies = pr.getPredefinedPolicies();
            if (ootbPolicies != null) {
                for (String p : ootbPolicies) {
                    ne = merge(ne, getPolicy(p, ps));
                }
            }
            Set<Ref> refs = pr.getPolicyReferences();
            if (refs != null) {
                for (Ref r : refs) {
                    ne = merge(ne, getPolicy(r, ps));
                }
            }
        }
        return ne;
    }

    // The first policy seeds the expression with its normalized form, and later ones are combined
    // with PolicyMath.merge. A null policy from the server lookup raises IllegalStateException.
    private static NormalizedExpression merge(NormalizedExpression ne, PolicyStatement policy) throws PolicyException {
        if (policy == null) {
            throw new IllegalStateException("null policy");
        }
        
        NormalizedExpression other = policy.normalize();
        if (ne == null) {
            return other;
        }
        return PolicyMath.merge(ne, other);
        
    }

    // Predefined policies are looked up by their name as given.
    private static PolicyStatement getPolicy(String cannedPolicy, PolicyServer ps) throws PolicyException {
        if (cannedPolicy == null) {
            throw new IllegalArgumentException();
        }
        if (ps == null) {
            throw new IllegalArgumentException();
        }
        return ps.getPolicy(cannedPolicy);
    }

    // Custom policies are looked up under the reference's full name with an "sbpolicy:" prefix.
    private static PolicyStatement getPolicy(Ref policyRef, PolicyServer ps) throws PolicyException {
        if (policyRef == null) {
            throw new IllegalArgumentException();
        }
        if (ps == null) {
            throw new IllegalArgumentException();
        }
        return ps.getPolicy("sbpolicy:" + policyRef.getFullName());
    }

    // Fills the two maps with the WSDL effective policy of each binding operation. The key is the
    // operation's local name only, so operations that differ only by namespace share a key and one
    // replaces the other.
    private static void computeEffectivePolicies(
            WsdlDefinitions wsdl,
            WsdlPort port,
            WsdlBinding binding,
            Map<String,PolicyMetadata> requestPolicies,
            Map<String,PolicyMetadata> responsePolicies,
            PolicyServer ps) throws PolicyException {

        if (wsdl == null) {
            throw new IllegalArgumentException();
        }
        if (binding == null) {
            throw new IllegalArgumentException();
        }
        // A supplied port must be bound to exactly this binding object; the check compares
        // identity, not equality.
        if (port != null) {
            if (port.getBinding() != binding) {
                throw new IllegalArgumentException();
            }
        }
        if (ps == null) {
            throw new IllegalArgumentException();
        }
        if (requestPolicies == null) {
            throw new IllegalArgumentException();
        }
        if (responsePolicies == null) {
            throw new IllegalArgumentException();
        }

        // Returns with the maps left empty when the WSDL does not use policy.
        boolean usingPolicy = UsingPolicy.narrow(wsdl) != null;
        if (!usingPolicy) {
            return;
        }

        //----------------------------------------------------------------
        // Initialize PolicyServer and retrieve computed effective policies
        //----------------------------------------------------------------
        WsdlPolicySubject policySubject = new WsdlPolicySubject(wsdl, ps);
        // The WSDL's own policies are registered with the server before any effective policy is
        // computed from it.
        ps.addPolicies(policySubject.getPolicies());

        // One known policies map is reused across all effective policy lookups.
        Map knownPolicies = ps.getCachedPolicies();
        policySubject.getAllEffectivePolicies();

        WsdlPortType portType = binding.getPortType();
        WsdlBindingOperation[] bindingOperations = getWsdlOperations(binding);
        for (WsdlBindingOperation bindingOp : bindingOperations) {
            QName operation = bindingOp.getName();
            // The abstract operation is found in the port type under the binding operation's
            // QName.
            WsdlOperation wsdlOp = (WsdlOperation) portType.getOperations().get(operation);

            NormalizedExpression requestPolicy;
            // The overload that takes the port is used only when a port was supplied, for both
            // request and response lookups.
            if (port == null) { 
                requestPolicy = PolicyContext.getRequestEffectivePolicy(wsdlOp, bindingOp, ps, knownPolicies);
            } else {
                requestPolicy = PolicyContext.getRequestEffectivePolicy(port, wsdlOp, bindingOp, ps, knownPolicies);
            }

            // Missing or uninitialized results are skipped; that operation then falls back to the
            // endpoint policy, which is null on this path.
            if (requestPolicy != null && !requestPolicy.isUninitialized()) {
                requestPolicies.put(operation.getLocalPart(), new WLSPolicyMetadataImpl(requestPolicy));
            }

            NormalizedExpression responsePolicy;
            if (port == null) {
                responsePolicy = PolicyContext.getResponseEffectivePolicy(wsdlOp, bindingOp, ps, knownPolicies); 
            } else {
                responsePolicy = PolicyContext.getResponseEffectivePolicy(port, wsdlOp, bindingOp, ps, knownPolicies); 
            }
            
            if (responsePolicy != null && !responsePolicy.isUninitialized()) {
                responsePolicies.put(operation.getLocalPart(), new WLSPolicyMetadataImpl(responsePolicy));
            }
        }
    }

    // Works on a copy of the binding's operation map, so removals leave the binding untouched. A
    // port-type operation of type 2 or 3 drops the binding operation of the same name.
    private static WsdlBindingOperation[] getWsdlOperations(final WsdlBinding wsdlBinding) {
        Map<QName, WsdlBindingOperation> map = new HashMap<QName, WsdlBindingOperation>(wsdlBinding.getOperations());
        for (WsdlOperation op : wsdlBinding.getPortType().getOperations().values()) {
            // operations of type 2 and 3 are left out
            switch (op.getType()) {
                case 2:
                case 3:
                    map.remove(op.getName());
                    break;
            }
        }
        return map.values().toArray(new WsdlBindingOperation[map.size()]);
    }

    // Skips null policies and those reporting no policy, then ORs each assertion check into the
    // flags, so a flag set by an earlier policy stays set. Example: an endpoint policy with
    // confidentiality (Both) plus a response-only integrity policy sets request confidentiality,
    // response confidentiality and response integrity to true, and leaves request integrity false.
    private void introspectPolicy(PolicyMetadata policy, Direction d) {
        if (policy == null) {
            return;
        }
        if (!policy.hasPolicy(policy)) {
            return;
        }

		_hasWssp12Assertions |= policy.hasWssp12Assertions();
		_hasWssp12MessageSecurityAssertions |= policy.hasWssp12MessageSecurityAssertions();
		_hasWssp12TransportSecurityAssertions |= policy.hasWssp12TransportSecurityAssertions();
		_hasWssp12HttpsAssertion |= policy.hasWssp12HttpsAssertion();
		_hasWssp12HttpsBasicAuthAssertion |= policy.hasWssp12HttpsBasicAuthAssertion();
		_hasWssp12HttpsClientCertificateAssertion |= policy.hasWssp12HttpsClientCertificateAssertion();
        
        _hasIdentityAssertions |= policy.hasIdentityAssertions();
        _hasConfidentialityAssertions |= policy.hasConfidentialityAssertions();
        // The abstract-confidentiality flag is not split by direction.
        _hasAbstractConfidentialityAssertions |= policy.hasAbstractConfidentialityAssertion();
        _hasIntegrityAssertions |= policy.hasIntegrityAssertions();
        _hasMessageAgeAssertions |= policy.hasMessageAgeAssertions();
        _hasRMAssertions |= policy.hasRMPolicy();
        _hasMTOMAssertions |= policy.hasMTOMPolicy();

        if (d == Direction.Both || d == Direction.Inbound) {
            _hasRequestConfidentialityAssertions |= policy.hasConfidentialityAssertions();
            _hasRequestIntegrityAssertions |= policy.hasIntegrityAssertions();
        }

        if (d == Direction.Both || d == Direction.Outbound) {
            _hasResponseConfidentialityAssertions |= policy.hasConfidentialityAssertions();
            _hasResponseIntegrityAssertions |= policy.hasIntegrityAssertions();
        }
    }

    // A null map passes; otherwise any null key or value throws IllegalArgumentException.
    private static void validateMap(Map<String, PolicyMetadata> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, PolicyMetadata> e : map.entrySet()) {
            if (e.getKey() == null) {
                throw new IllegalArgumentException();
            }
            if (e.getValue() == null) {
                throw new IllegalArgumentException();
            }
        }
    }
}
