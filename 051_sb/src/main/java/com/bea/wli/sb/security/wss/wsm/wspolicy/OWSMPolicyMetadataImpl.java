package com.bea.wli.sb.security.wss.wsm.wspolicy;

import com.bea.alsb.security.owsm.sdkadapter.PolicyAssertionHelper;
import com.bea.alsb.security.owsm.sdkadapter.advertisement.IOWSMPolicy;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.IPolicyAssertion;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * <p/>
 * Policy metadata built from an {@link IOWSMPolicy}.
 * <p/>
 * This implementation class exposes methods that allow fine-grained inspection of the internal
 * policy structure.
 * <p/>
 */
public final class OWSMPolicyMetadataImpl implements PolicyMetadata, Serializable {

    /**
     * Rejects null. Every flag is computed once, here, and never recomputed, so later changes to
     * the policy object are not reflected in these answers.
     */
    public OWSMPolicyMetadataImpl(IOWSMPolicy policy) {
        if (policy == null) {
            throw new IllegalArgumentException("null policy");
        }
        this._policy = policy;
        init(this._policy);
    }

    /**
     * The unknown-QName set is created before the empty check, so it is never null after
     * construction, even for an empty policy.
     */
    private void init(IOWSMPolicy policy) {
        _unknownAssertionQNames = new HashSet<QName>();
        // An empty policy leaves every flag false and the unknown set empty.
        if (policy.isEmpty()) {
            return;
        }
        Collection<PolicyInfo> policies = policy.getPolicyInfos();
        for (PolicyInfo policyInfo : policies) {
            initialize(policyInfo);
        }
    }

    private void initialize(PolicyInfo policyInfo) {
        //
        // initialize the unknown assertions
        //
        Collection<QName> unknownAssertions = policyInfo.getUnknownAssertions();
        // A null collection of unknown assertions is skipped. The set collapses duplicate QNames
        // reported by different PolicyInfo entries.
        if (unknownAssertions != null) {
            _unknownAssertionQNames.addAll(unknownAssertions);
        }
        Collection<IPolicyAssertion> assertions = policyInfo.getPolicyAssertions();
        // The assertion collection is iterated without a null check, so each PolicyInfo must
        // return a collection, possibly empty.
        init(assertions);
    }

    private void init(Collection<IPolicyAssertion> assertions) {

        // Every flag is OR-accumulated across all assertions of all PolicyInfo entries: once true
        // it stays true. Because of short-circuiting, a helper is not called again for a flag that
        // is already true.
        for (IPolicyAssertion assertion : assertions) {

            // Set by any assertion at all, whatever its kind; hasBeaWsspAssertions reports this
            // flag.
            _hasAnyAssertions = true;

            //
            // Interrogate the assertion to see if any of these conditions return true.
            //
            _hasIdentityAssertions = _hasIdentityAssertions ||
                                     PolicyAssertionHelper.hasIdentityAssertion(assertion);
            _hasIntegrityAssertions = _hasIntegrityAssertions ||
                                      PolicyAssertionHelper.hasIntegrityAssertions(assertion);
            _hasConfidentialityAssertions = _hasConfidentialityAssertions ||
                                            PolicyAssertionHelper.hasConfidentialityAssertions(assertion);

            _hasRMAssertions = _hasRMAssertions ||
                               PolicyAssertionHelper.hasRMAssertions(assertion);
            _hasMTOMAssertions = _hasMTOMAssertions ||
                                 PolicyAssertionHelper.hasMTOMAssertions(assertion);

            _hasAnySecurityAssertions = _hasAnySecurityAssertions
                    || PolicyAssertionHelper.hasAnySecurityAssertions(assertion);

            _supportsSAMLToken = _supportsSAMLToken
                    || PolicyAssertionHelper.supportsSAMLToken(assertion);

            _supportsSAMLIntegrityToken = _supportsSAMLIntegrityToken
                    || PolicyAssertionHelper.supportsSAMLIntegrityToken(assertion);

            _supportsUsernameToken = _supportsUsernameToken
                    || PolicyAssertionHelper.supportsUsernameToken(assertion);

            _supportsX509Token = _supportsX509Token
                    || PolicyAssertionHelper.supportsX509Token(assertion);

            // These two are kept per assertion rather than accumulated, because the SOAP-specific
            // test below needs this assertion's own result. For example, an HTTP token plus a
            // logging assertion leaves _hasSOAPSpecificAssertions false; one more assertion that
            // is none of HTTP token, logging or authorization sets it true.
            boolean hasHttpTokenAssertion =  PolicyAssertionHelper.hasHttpTokenAssertion(assertion);
            boolean hasLogAssertion = PolicyAssertionHelper.hasLoggingAssertion(assertion);
            _hasWsmHttpTokenAssertions = _hasWsmHttpTokenAssertions
                    || hasHttpTokenAssertion;

            // Kept as a local for the same reason: the SOAP-specific test excludes authorization
            // assertions.
            boolean hasATZAssertion = PolicyAssertionHelper.hasATZAssertion(assertion);
            _hasATZAssertions = _hasATZAssertions || hasATZAssertion;

            // anything that is not an HTTP token, logging or authorization assertion is SOAP specific
            _hasSOAPSpecificAssertions = _hasSOAPSpecificAssertions
                    || (!hasHttpTokenAssertion && !hasLogAssertion && !hasATZAssertion);

        }
    }

    /**
     * Return the internal normalized policy object.
     */
    public IPolicy getPolicy() {
        return this._policy;
    }

    /**
     * This method indicates that a policy subject contains assertions that use
     * namespaces that we did not recognize.
     *
     * @return true if unknown assertions exist.
     * @see #getUnknownAssertionQNames()
     * <p/>
     */
    public boolean hasUnknownAssertions() {
        // The null check covers the field's initial value; the constructor always replaces it with
        // a set.
        return _unknownAssertionQNames != null && !_unknownAssertionQNames.isEmpty();
    }

    /**
     * Returns a Set of {@link javax.xml.namespace.QName} objects that represent
     * assertion types that we could not identify.
     *
     * @return Set of QName objects. This set is never null, but it may be empty - if
     *         {@link #hasUnknownAssertions()} returns false.
     */
    public Set<QName> getUnknownAssertionQNames() {
        return _unknownAssertionQNames;
    }

    public boolean hasSecurityPolicy() {
        // _hasAnyAssertions backs hasBeaWsspAssertions, so any assertion at all makes this true,
        // even with no security assertions. hasWssp12Assertions always returns false here.
        return this._hasAnySecurityAssertions ||
               this.hasBeaWsspAssertions() ||
               this.hasWssp12Assertions();
    }

    /**
     * The Wssp12 queries in this class all return false.
     */
    public boolean hasWssp12Assertions() {
        return false;
    }

    public boolean hasWssp12TransportSecurityAssertions() {
        return false;
    }

    public boolean hasWssp12MessageSecurityAssertions() {
        return false;
    }

    public boolean hasWssp12HttpsAssertion() {
        return false;
    }

    public boolean hasWssp12HttpsBasicAuthAssertion() {
        return false;
    }

    public boolean hasWssp12HttpsClientCertificateAssertion() {
        return false;
    }

    /**
     * This method indicates that the policy contains any assertions at all.
     *
     * @return true if any assertion exists.
     */
    public boolean hasBeaWsspAssertions() {
        return _hasAnyAssertions;
    }

    /**
     * This method indicates whether the advertised Operation has any identity assertions.
     * Identity assertions indicate the type of identity token expected on the inbound message.
     *
     * @return true if identity assertions are found.
     */
    public boolean hasIdentityAssertions() {
        return this._hasIdentityAssertions;
    }

    public boolean hasConfidentialityAssertions() {
        return this._hasConfidentialityAssertions;
    }

    public boolean hasIntegrityAssertions() {
        return this._hasIntegrityAssertions;
    }

    public boolean hasATZAssertions() {
        return this._hasATZAssertions;
    }

    public boolean hasMessageAgeAssertions() {
        return false;
    }

    public boolean hasRMPolicy() {
        return this._hasRMAssertions;
    }

    public boolean hasMTOMPolicy() {
        return this._hasMTOMAssertions;
    }

    public String policyToCompactForm() {
        // No compact form is produced; always null.
        return null;
    }

    public boolean hasPolicy() {
        return hasPolicy(this._policy);
    }

    public boolean hasPolicy(PolicyMetadata policy) {
        // Null metadata gives false; otherwise the IPolicy overload decides, and it looks only at
        // this instance's policy.
        return policy != null && hasPolicy(policy.getPolicy());
    }

    public boolean hasPolicy(IPolicy policy) {
        // the argument is not used; the result reflects this instance's policy
        Collection<PolicyInfo> policies = this._policy.getPolicyInfos();
        // True when at least one PolicyInfo exists, even if none holds an assertion. A null
        // collection gives false.
        return (policies != null && policies.size() > 0);
    }

    public boolean supportsUsernameToken() {
        return this._supportsUsernameToken;
    }

    public boolean supportsX509Token() {
        return this._supportsX509Token;
    }

    public boolean supportsSAMLToken() {
        return this._supportsSAMLToken;
    }

    public boolean supportsSAMLIntegrityToken() {
        return this._supportsSAMLIntegrityToken;
    }


    /**
     * Unsupported
     */
    public boolean hasAbstractConfidentialityAssertion() {
        return false;
    }

    /**
     * Indicates if the effective policy has a confidentiality assertion.
     *
     * @return true if a confidentiality assertion exists.
     */
    public boolean hasConcreteConfidentialityAssertion() {
        return this._hasConfidentialityAssertions;
    }

    public boolean hasWsmHttpTokenAssertion() {
        return this._hasWsmHttpTokenAssertions;
    }

    public boolean hasSoapMsgSpecificAssertion() {
        return this._hasSOAPSpecificAssertions;
    }

    /**
     * Answers from the integrity flag; there is no separate check of the security header.
     */
    public boolean isSecurityHeaderSigned() {
        return this._hasIntegrityAssertions;
    }

    private IOWSMPolicy _policy = null;

    private boolean _hasIdentityAssertions = false;
    private boolean _hasConfidentialityAssertions = false;
    private boolean _hasIntegrityAssertions = false;
    private boolean _hasRMAssertions = false;
    private boolean _hasMTOMAssertions = false;
    private boolean _hasAnyAssertions = false;
    private boolean _hasAnySecurityAssertions = false;

    private boolean _supportsSAMLToken = false;
    private boolean _supportsSAMLIntegrityToken = false;
    private boolean _supportsUsernameToken = false;
    private boolean _supportsX509Token = false;

    private boolean _hasWsmHttpTokenAssertions = false;
    private boolean _hasSOAPSpecificAssertions = false;

    private boolean _hasATZAssertions = false;

    private Set<QName> _unknownAssertionQNames = null;

}
