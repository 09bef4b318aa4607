/*
 * Captures a service's request effective policy once, at construction, and serves it along with a
 * set of boolean flags derived from it. The constructor checks both arguments, keeps the policy
 * server, asks the effective policy for its request policy and hands the result to
 * introspectPolicy, which ORs each flag from the metadata. After construction nothing changes, and
 * every getter returns stored state, except getEmptyPolicy, which builds a new object on each
 * call.
 */
package com.bea.wli.sb.security.wss.wsm.wspolicy;

import com.bea.alsb.security.owsm.sdkadapter.advertisement.OWSMNormalizedPolicy;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.wspolicy.IPolicyServer;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

/**
 * This is a simple container in which to store the result of the inspection of the
 * request effective policy of a service. The same policy is returned for the service,
 * request and response.
 */
public final class OWSMRuntimePolicyInfoImpl implements RuntimePolicyInfo {

    /**
     * Assigned only in the constructor; it may hold null if the effective policy returns none.
     */
    private PolicyMetadata _endpointPolicy;
    private final IPolicyServer _wsmEngineInvoker;

    public OWSMRuntimePolicyInfoImpl(ServiceEffectivePolicy effectiveWSPolicy,
                                  IPolicyServer wsmPolicyServer) {
        // Either null argument aborts construction before any field is assigned.
        if (effectiveWSPolicy == null) {
            throw new IllegalArgumentException();
        }
        if (wsmPolicyServer == null) {
            throw new IllegalArgumentException();
        }

        this._wsmEngineInvoker = wsmPolicyServer;
        // A null operation name is passed to get the request effective policy for the whole
        // service.
        this._endpointPolicy = effectiveWSPolicy.getRequestEffectivePolicy(null);
        // Flag fields are initialised to false before this body runs, so each OR in
        // introspectPolicy starts from false.
        introspectPolicy(this._endpointPolicy);

    }

    private void introspectPolicy(PolicyMetadata policy) {
        // The metadata is checked against itself; when it is null or reports no policy, every flag
        // keeps its false default.
        if (policy == null || !policy.hasPolicy(policy)) {
            return;
        }
        // This method runs once per instance, so each OR acts as a plain assignment from the
        // metadata's answer.
        this._hasWssp12Assertions |= policy.hasWssp12Assertions();
        this._hasIdentityAssertions |= policy.hasIdentityAssertions();
        this._hasConfidentialityAssertions |= policy.hasConfidentialityAssertions();
        this._hasIntegrityAssertions |= policy.hasIntegrityAssertions();
        this._hasMessageAgeAssertions |= policy.hasMessageAgeAssertions();
        this._hasRMAssertions |= policy.hasRMPolicy();
        // The request and response flags copy the same confidentiality and integrity answers as
        // the general flags, since one policy stands for both directions.
        this._hasRequestConfidentialityAssertions |= policy.hasConfidentialityAssertions();
        this._hasRequestIntegrityAssertions |= policy.hasIntegrityAssertions();
        this._hasResponseConfidentialityAssertions |= policy.hasConfidentialityAssertions();
        this._hasResponseIntegrityAssertions |= policy.hasIntegrityAssertions();
        this._hasSecurityPolicy |= policy.hasSecurityPolicy();
        this._hasBeaWsspAssertions |= policy.hasBeaWsspAssertions();
    }

    public PolicyMetadata getServiceEffectivePolicy() {
        return this._endpointPolicy;
    }

    /**
     * The operation argument is ignored; every operation gets the policy fetched at construction.
     */
    public PolicyMetadata getRequestEffectivePolicy(String operation) {
        return this._endpointPolicy;
    }

    public PolicyMetadata getResponseEffectivePolicy(String operation) {
        return this._endpointPolicy;
    }

    public PolicyMetadata getEmptyPolicy() {
        // Each call wraps a newly constructed normalized policy, so no returned instance is shared
        // between callers.
        return new OWSMPolicyMetadataImpl(new OWSMNormalizedPolicy());
    }

    public IPolicyServer getPolicyServer() {
        return this._wsmEngineInvoker;
    }

    public boolean hasSecurityPolicy() {
        return this._hasSecurityPolicy;
    }

    public boolean hasWssp12Assertions() {
        return this._hasWssp12Assertions;
    }

    public boolean hasBeaWsspAssertions() {
        return this._hasBeaWsspAssertions;
    }

    public boolean hasIdentityAssertions() {
        return this._hasIdentityAssertions;
    }

    public boolean hasConfidentialityAssertions() {
        return this._hasConfidentialityAssertions;
    }

    public boolean hasIntegrityAssertions() {
        return this._hasIntegrityAssertions;
    }

    public boolean hasMessageAgeAssertions() {
        return this._hasMessageAgeAssertions;
    }

    public boolean hasRequestConfidentialityAssertions() {
        return this._hasRequestConfidentialityAssertions;
    }

    public boolean hasRequestIntegrityAssertions() {
        return this._hasRequestIntegrityAssertions;
    }

    public boolean hasResponseConfidentialityAssertions() {
        return this._hasResponseConfidentialityAssertions;
    }

    public boolean hasResponseIntegrityAssertions() {
        return this._hasResponseIntegrityAssertions;
    }

    public boolean hasRMPolicy() {
        return this._hasRMAssertions;
    }

    /**
     * All flags are set only by introspectPolicy during construction and stay false when no policy
     * was found.
     */
    private boolean _hasSecurityPolicy = false;
    private boolean _hasBeaWsspAssertions = false;
    private boolean _hasWssp12Assertions = false;
    private boolean _hasIdentityAssertions = false;
    private boolean _hasConfidentialityAssertions = false;
    private boolean _hasIntegrityAssertions = false;
    private boolean _hasMessageAgeAssertions = false;
    private boolean _hasRequestConfidentialityAssertions = false;
    private boolean _hasRequestIntegrityAssertions = false;
    private boolean _hasResponseConfidentialityAssertions = false;
    private boolean _hasResponseIntegrityAssertions = false;
    private boolean _hasRMAssertions = false;

}
