package com.bea.wli.sb.wspolicy;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.mtom.internal.OptimizedMimeSerialization;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.policy.framework.PolicyAssertion;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.reliability.policy.RMAssertion;
import weblogic.wsee.security.policy.SecurityToken;
import weblogic.wsee.security.policy.assertions.ConfidentialityAssertion;
import weblogic.wsee.security.policy.assertions.IdentityAssertion;
import weblogic.wsee.security.policy.assertions.IntegrityAssertion;
import weblogic.wsee.security.policy.assertions.MessageAgeAssertion;
import weblogic.wsee.security.wssp.HttpsTokenAssertion;

/**
 * WLS Policy Metadata implementation
 * This implementation of {@link PolicyMetadata} builds
 * on the {@link weblogic.wsee.policy runtime} to perform
 * Policy runtime analysis. This implementation is WLS specific
 */
public final class WLSPolicyMetadataImpl implements PolicyMetadata, Serializable {

    /**
     * Wrapper for the WLS proprietary NormalizedExpression
     */
    public static class WLSPolicyImpl implements IPolicy {
        /**
         * Null means the policy is empty, as isEmpty reports.
         */
        NormalizedExpression _nePolicy;

        WLSPolicyImpl(NormalizedExpression policy) {
            _nePolicy = policy;
        }

        public NormalizedExpression getNormalizedExpression() {
            return _nePolicy;
        }

        @Override
        public boolean isEmpty() {
            return _nePolicy == null;
        }
    }

    /**
     * All flags below are computed once in init from the wrapped expression and never updated
     * afterwards.
     */
    private WLSPolicyImpl _policy   = null;
    /**
     * Invariant after init: each HTTPS sub-flag implies the HTTPS flag, which implies transport
     * security, which implies WSSP 1.2.
     */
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
    private boolean _hasRMAssertions = false;
    private boolean _hasMTOMAssertions = false;
    private Set<QName> _unknownAssertionQNames;


    /**
     * CTOR
     * @param policy - The compiled policy ONLY
     */
    public WLSPolicyMetadataImpl(IPolicy policy) {
        if (policy == null) throw new IllegalArgumentException("null policy");
        // Only WLS-compiled policies are accepted. The expression is then rewrapped, so getPolicy
        // returns a new wrapper rather than the argument.
        if (!(policy instanceof WLSPolicyImpl)) throw new IllegalArgumentException("unsupported policy type");

        init(((WLSPolicyImpl)policy).getNormalizedExpression());
    }

    /**
     * CTOR
     * @param policy - The compiled policy ONLY
     */
    public WLSPolicyMetadataImpl(NormalizedExpression policy) {
        // Same null and uninitialized checks as the IPolicy constructor, applied in init.
        init(policy);
    }

    private void init(NormalizedExpression policy) {

        if (policy == null) {
            throw new IllegalArgumentException("null policy");
        }

        // An uninitialized expression cannot be analysed, so construction is refused.
        if (policy.isUninitialized()) {
            throw new IllegalArgumentException("uninitialized policy");
        }

        _policy = new WLSPolicyImpl(policy);

        // care for unrecognized assertions
        _unknownAssertionQNames = PolicyUtils.findUnknownAssertions(_policy.getNormalizedExpression());

        _hasWssp12Assertions = Wssp12Helper.hasWssp12SecurityPolicy(_policy.getNormalizedExpression());
        // The WSSP 1.2 sub-checks run only when some WSSP 1.2 policy is present. Otherwise those
        // flags stay false.
        if (_hasWssp12Assertions) {
            _hasWssp12MessageSecurityAssertions = Wssp12Helper.hasWssp12MessageSecurityPolicy(_policy.getNormalizedExpression());
            _hasWssp12TransportSecurityAssertions = Wssp12Helper.hasWssp12TransportSecurityPolicy(_policy.getNormalizedExpression());
            if (_hasWssp12TransportSecurityAssertions) {
                HttpsTokenAssertion tokenAssertion = Wssp12Helper.getHttpsTokenAssertion(_policy.getNormalizedExpression());
                // A transport binding without an HttpsToken leaves all three HTTPS flags false.
                if (tokenAssertion != null) {
                    _hasWssp12HttpsAssertion = true;
                    _hasWssp12HttpsBasicAuthAssertion = Wssp12Helper.isHttpBasicAuthenticationRequired(tokenAssertion);
                    _hasWssp12HttpsClientCertificateAssertion = Wssp12Helper.isClientCertificateRequired(tokenAssertion);
                }
            }
        }
        // These older assertion checks run regardless of the WSSP 1.2 result, so a policy can
        // report both kinds.
        _hasIdentityAssertions = _policy.getNormalizedExpression().containsPolicyAssertion(IdentityAssertion.class);
        _hasConfidentialityAssertions = _policy.getNormalizedExpression().containsPolicyAssertion(ConfidentialityAssertion.class);
        _hasIntegrityAssertions = _policy.getNormalizedExpression().containsPolicyAssertion(IntegrityAssertion.class);
        _hasMessageAgeAssertions = _policy.getNormalizedExpression().containsPolicyAssertion(MessageAgeAssertion.class);
        _hasRMAssertions = _policy.getNormalizedExpression().containsPolicyAssertion(RMAssertion.class);
        _hasMTOMAssertions = _policy.getNormalizedExpression().containsPolicyAssertion(OptimizedMimeSerialization.class);
    }

    public WLSPolicyImpl getPolicy() {
        return _policy;
    }

    /**
     * Returns true if the policy contains assertions
     * that the runtime doesn't understand.
     * @see #getUnknownAssertionQNames()
     */
    public boolean hasUnknownAssertions() {
        // Null and an empty set both mean "none".
        return (_unknownAssertionQNames != null) && !_unknownAssertionQNames.isEmpty();
    }

    /**
     * Returns a set of qualified names of unknown
     * assertions.
     * @see #hasUnknownAssertions()
     */
    public Set<QName> getUnknownAssertionQNames() {
        return _unknownAssertionQNames;
    }

    /**
     * Are there any security policy assertions in this?
     * @return true if there are any recognized security policy assertions
     */
    public boolean hasSecurityPolicy() {
        // Only the security flags count here. Reliability and MTOM assertions alone give false.
        return hasBeaWsspAssertions() || hasWssp12Assertions();
    }

    /**
     * Does this policy contain any WSSP1.2 assertions?
     */
    public boolean hasWssp12Assertions() {
        return _hasWssp12Assertions;
    }

    /**
     * Does this policy contain any WSSP1.2 transport security assertions?
     */
    public boolean hasWssp12TransportSecurityAssertions() {
        return _hasWssp12TransportSecurityAssertions;
    }

    /**
     * Does this policy contain any WSSP1.2 message security assertions?
     */
    public boolean hasWssp12MessageSecurityAssertions() {
        return _hasWssp12MessageSecurityAssertions;
    }

    /**
     * Does this policy contain a HttpsToken assertion?
     * @return true
     *         Does this policy contain a HttpsToken assertion?
     */
    public boolean hasWssp12HttpsAssertion() {
        return _hasWssp12HttpsAssertion;
    }

    /**
     * Returns true if an HttpBasicAuthorization element is present
     * as a child of an HttpsToken assertion.
     * @return true
     *         Returns true if an HttpBasicAuthorization element is present
     */
    public boolean hasWssp12HttpsBasicAuthAssertion() {
        return _hasWssp12HttpsBasicAuthAssertion;
    }

    /**
     * Returns true if an HttpClientCertificate element is present
     * as a child of an HttpsToken assertion.
     * @return true
     *         Returns true if an HttpClientCertificate element is present
     */
    public boolean hasWssp12HttpsClientCertificateAssertion() {
        return _hasWssp12HttpsClientCertificateAssertion;
    }

    /**
     * Are there any WSSP assertions in this?
     * @return true if there are any WSSP assertions
     */
    public boolean hasBeaWsspAssertions() {
        // Identity, confidentiality, integrity and message-age assertions form the older assertion
        // group. Any one of them is enough.
        return _hasConfidentialityAssertions ||
                _hasIdentityAssertions ||
                _hasIntegrityAssertions ||
                _hasMessageAgeAssertions;
    }

    /**
     * Are there any identity assertions in this?
     * @return true if there are any identity assertions
     */
    public boolean hasIdentityAssertions() {
        return _hasIdentityAssertions;
    }

    /**
     * Are there any confidentiality assertions in this?
     * @return true if there are any confidentiality assertions
     */
    public boolean hasConfidentialityAssertions() {
        return _hasConfidentialityAssertions;
    }

    /**
     * Are there any integrity assertions in this?
     * @return true if there are any integrity assertions
     */
    public boolean hasIntegrityAssertions() {
        return _hasIntegrityAssertions;
    }

    /**
     * Are there any message age assertions in this?
     * @return true if there are any message age assertions
     */
    public boolean hasMessageAgeAssertions() {
        return _hasMessageAgeAssertions;
    }

    /**
     * Are there any attributization assertions in this?
     * @return always false
     */
    public boolean hasATZAssertions() {
        return false;
    }

    /**
     * Are there any Reliability assertions in this?
     * @return true if there are any reliability assertions
     */
    public boolean hasRMPolicy() {
        return _hasRMAssertions;
    }

    /**
     * Are there any MTOM assertions in this?
     * @return true if there are any mtom assertions
     */
    public boolean hasMTOMPolicy() {
        return _hasMTOMAssertions;
    }

    /**
     * <p>
     * Compacts using the default compact profile. This profile may perform a variety of
     * optimizations which may assume the assertions it processes are known to the framework. This
     * will prefer to hoist any alternatives to avoid losing them. This is good practice but some
     * resulting compact forms may still include xorPolicies.
     * </p>
     *
     * @return compact form of policy
     */
    public String policyToCompactForm() {
        // Recomputed on every call from the stored expression.
        PolicyStatement ps = _policy.getNormalizedExpression().toCompactForm(null);
        return ps.toString();
    }

    /**
     * @return True if the policy has assertions
     */
    public boolean hasPolicy() {
        return hasPolicy(_policy);
    }

    public boolean hasPolicy(PolicyMetadata policy) {
        return (policy != null) && hasPolicy(policy.getPolicy());
    }

    public boolean hasPolicy(IPolicy policy) {

        // Any non-WLS policy, and null, count as having no assertions.
        if ((policy != null) && (policy instanceof WLSPolicyImpl))
            return hasPolicy(((WLSPolicyImpl)policy).getNormalizedExpression());
        return false;
    }


    public boolean supportsUsernameToken() {
        // Token support is evaluated on every call, unlike the cached assertion flags.
        return Bea9XSecurityPolicyHelper.supportsUsernameToken(_policy.getNormalizedExpression());
    }

    public boolean supportsX509Token() {
        return Bea9XSecurityPolicyHelper.supportsX509Token(_policy.getNormalizedExpression());
    }

    public boolean supportsSAMLToken() {
        return Bea9XSecurityPolicyHelper.supportsSAMLToken(_policy.getNormalizedExpression());
    }

    public boolean supportsSAMLIntegrityToken() {
        return Bea9XSecurityPolicyHelper.supportsSAMLIntegrityToken(_policy.getNormalizedExpression());
    }

    public Set<PolicyAlternative> getPolicyAlternatives() {
        return PolicyUtils.getPolicyAlternatives(_policy.getNormalizedExpression());
    }

    /**
     * Returns a collection of PolicyAlternative objects in the polic(y|ied) entity which contain one
     * or more implementation of the requested (generic) assertion
     *
     * @param assertionType class of assertion in question..  PA must contain one or more of
     *        these to be considered.
     *
     * @return set of the PA objects which contain the requested assertionType object
     *
     */
    public Set<PolicyAlternative> getPolicyAlternatives(Class<? extends PolicyAssertion> assertionType) {
        return PolicyUtils.getPolicyAlternatives(_policy.getNormalizedExpression(), assertionType);
    }

    public boolean hasAbstractConfidentialityAssertion() {
        // Skips the helper call when no confidentiality assertion was found during init.
        return _hasConfidentialityAssertions &&
                Bea9XSecurityPolicyHelper.hasAbstractConfidentialityAssertion(_policy.getNormalizedExpression());
    }

    public boolean hasConcreteConfidentialityAssertion() {
        return _hasConfidentialityAssertions &&
                Bea9XSecurityPolicyHelper.hasConcreteConfidentialityAssertion(_policy.getNormalizedExpression());
    }

    /**
     * Does this policy contain any WSM HttpToken Assertion?
     * @return false for WLS 9.2
     */
    public boolean hasWsmHttpTokenAssertion() {
        return false;
    }

    /**
     * Does this policy contain any WSM SoapMsgSpecific Assertion?
     * @return false for WLS 9.2
     */
    public boolean hasSoapMsgSpecificAssertion() {
        return false;
    }

    public boolean isSecurityHeaderSigned() {
        return Bea9XSecurityPolicyHelper.isSecurityHeaderSigned(_policy.getNormalizedExpression());
    }

    // ----------------------------
    //
    // Static helpers. Clients should prefer the individual
    // non-static methods of the PolicyMetadata interface.
    //
    // --------------------------------------------------------


    /**
     * Helper static method
     * Check if a given NormalizedExpression contains any
     * assertions in it.
     * @param policy
     */
    public static boolean hasPolicy(NormalizedExpression policy) {
        // Works on a raw expression, independent of any instance.
        return PolicyUtils.hasPolicy(policy);
    }

    public static List<SecurityToken> getSupportedIdentityTokens(IdentityAssertion ia) {
        return Bea9XSecurityPolicyHelper.getSupportedIdentityTokens(ia);
    }

    public static boolean isUsernameTokenWithoutPassword(SecurityToken t) {
        return Bea9XSecurityPolicyHelper.isUsernameTokenWithoutPassword(t);
    }

    public static Set<IdentityAssertion> getAssertions(PolicyAlternative pa, Class<IdentityAssertion> clazz) {
        return PolicyUtils.getAssertions(pa, clazz);
    }
}
