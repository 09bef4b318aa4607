/*
 * Builds an effective-policy view of a service from an OWSM policy binding, using only the policy
 * IDs bound to it. getInstance reads the IDs bound at service endpoint scope, wraps each in a
 * placeholder PolicyInfo, and passes them to a normalized policy held by OWSMPolicyMetadataImpl.
 * The constructor then introspects that metadata once and caches each feature as a boolean field,
 * which the has* queries return unchanged afterwards. The same endpoint metadata answers for the
 * whole service and for every operation's request and response.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.alsb.security.owsm.sdkadapter.advertisement.OfflineOWSMNormalizedPolicy;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.wsm.wspolicy.OWSMPolicyMetadataImpl;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.ServiceEndpointPolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.wspolicy.IPolicyAssertion;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.PolicyVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import javax.xml.namespace.QName;

/**
 * Offline OWSM effective policy information.
 */
public class OfflineOWSMServiceEffectivePolicy implements ServiceEffectivePolicy {
    /**
     * Endpoint metadata returned by all three policy getters; it may be null, and then
     * introspection leaves every flag false.
     */
    private OWSMPolicyMetadataImpl _endpointPolicy;
    /**
     * Returned as the policy configuration; it is not consulted for any flag.
     */
    private OWSMPolicyBinding _binding; 

    /**
     * Flags start false and are written only by introspectPolicy; each assignment ORs with the
     * current value, so introspection can set a flag but never clear one.
     */
    private boolean _hasWssp12Assertions = false;
    private boolean _hasWssp12TransportSecurityAssertions =  false;
    private boolean _hasWssp12MessageSecurityAssertions = false;
    private boolean _hasWssp12HttpsAssertion = false; 
    private boolean _hasWssp12HttpsBasicAuthAssertion = false;
    private boolean _hasWssp12HttpsClientCertificateAssertion = false; 

    private boolean _hasWsmTransportTokenAssertion = false;
    private boolean _hasWsmAtzAssertions = false;
    private boolean _hasAssertionSupportingOnlySOAPMsg = false;

    private boolean _hasIdentityAssertions = false;
    private boolean _hasConfidentialityAssertions = false; 
    private boolean _hasIntegrityAssertions = false;
    private boolean _hasMessageAgeAssertions = false;
    private boolean _hasRMAssertions = false; 
    private boolean _hasMTOMAssertions = false;
    /**
     * Set together with _hasBeaWsspAssertions, so hasSecurityPolicy and hasBeaWsspAssertions
     * always agree.
     */
    private boolean _hasSecurityPolicy = false; 
    private boolean _hasBeaWsspAssertions = false;

    OfflineOWSMServiceEffectivePolicy(OWSMPolicyMetadataImpl svcEndPointPolicy, OWSMPolicyBinding binding) {
        _endpointPolicy = svcEndPointPolicy;
        _binding = binding;

        // Runs after both fields are assigned; since nothing else writes the flags, they are fixed
        // from here on.
        introspectPolicy(_endpointPolicy);
    }

    private void introspectPolicy(OWSMPolicyMetadataImpl policy) {

        // The metadata checks itself by passing itself to hasPolicy; a null or policy-less input
        // returns early with all flags still false.
        if ((policy == null) || (!policy.hasPolicy(policy))) {

            return;

        }
        
        // A non-empty policy list alone marks both security policy and BEA WSSP assertions as
        // present, whatever the list contains.
        if (!policy.getPolicy().isEmpty()) {
            _hasSecurityPolicy = true;
            _hasBeaWsspAssertions = true;
        }
        
        // Each remaining flag copies the matching metadata query, e.g. if hasWssp12Assertions()
        // returns true the field becomes true, and a field already true stays true.
        _hasWssp12Assertions = _hasWssp12Assertions || policy.hasWssp12Assertions();
        _hasWssp12MessageSecurityAssertions = _hasWssp12MessageSecurityAssertions || policy.hasWssp12MessageSecurityAssertions();
        _hasWssp12TransportSecurityAssertions = _hasWssp12TransportSecurityAssertions || policy.hasWssp12TransportSecurityAssertions();
        _hasWssp12HttpsAssertion = _hasWssp12HttpsAssertion || policy.hasWssp12HttpsAssertion(); 
        _hasWssp12HttpsBasicAuthAssertion = _hasWssp12HttpsBasicAuthAssertion || policy.hasWssp12HttpsBasicAuthAssertion();
        _hasWssp12HttpsClientCertificateAssertion = _hasWssp12HttpsClientCertificateAssertion || policy.hasWssp12HttpsClientCertificateAssertion(); 
        _hasWsmTransportTokenAssertion = _hasWsmTransportTokenAssertion || policy.hasWsmHttpTokenAssertion();
        _hasWsmAtzAssertions = _hasWsmAtzAssertions || policy.hasATZAssertions();
        _hasAssertionSupportingOnlySOAPMsg = _hasAssertionSupportingOnlySOAPMsg || policy.hasSoapMsgSpecificAssertion();
        _hasIdentityAssertions = _hasIdentityAssertions || policy.hasIdentityAssertions();
        _hasConfidentialityAssertions = _hasConfidentialityAssertions || policy.hasConfidentialityAssertions();
        _hasIntegrityAssertions = _hasIntegrityAssertions || policy.hasIntegrityAssertions();
        _hasMessageAgeAssertions = _hasMessageAgeAssertions || policy.hasMessageAgeAssertions();
        _hasRMAssertions = _hasRMAssertions || policy.hasRMPolicy();
        _hasMTOMAssertions = _hasMTOMAssertions || policy.hasMTOMPolicy();

    }
    
    public PolicyMetadata getServiceEffectivePolicy() {
       return _endpointPolicy;
    }

    public WebServicePolicyConfiguration getPolicyConfiguration() {
       return _binding;
    }

    /**
     * The operation name is ignored; every operation gets the endpoint metadata, as do responses
     * below.
     */
    public PolicyMetadata getRequestEffectivePolicy(String operation) {
       return _endpointPolicy;
    }

    public PolicyMetadata getResponseEffectivePolicy(String operation) {
       return _endpointPolicy;
    }

    public boolean hasSecurityPolicy() {
       return _hasSecurityPolicy;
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

    public boolean hasWsmTransportTokenAssertion() {
       return _hasWsmTransportTokenAssertion;
    }

    public boolean hasWsmATZAssertions() {
       return _hasWsmAtzAssertions;
    }

    public boolean hasAssertionSupportingOnlySOAPMsg() {
       return _hasAssertionSupportingOnlySOAPMsg;
    }

    public boolean hasBeaWsspAssertions() {
       return _hasBeaWsspAssertions;
    }

    public boolean hasIdentityAssertions() {
       return _hasIdentityAssertions;
    }

    public boolean hasConfidentialityAssertions() {
       return _hasConfidentialityAssertions;
    }

    /**
     * Reported false no matter what the policy contains.
     */
    public boolean hasAbstractConfidentialityAssertions() {
       return false;
    }

    public boolean hasIntegrityAssertions() {
       return _hasIntegrityAssertions;
    }

    public boolean hasMessageAgeAssertions() {
       return _hasMessageAgeAssertions;
    }

    /**
     * Request and response share one confidentiality flag and one integrity flag, so both
     * directions always report the same answer.
     */
    public boolean hasRequestConfidentialityAssertions() {
        return _hasConfidentialityAssertions;
    }

    public boolean hasRequestIntegrityAssertions() {
       return _hasIntegrityAssertions;
    }

    public boolean hasResponseConfidentialityAssertions() {
        return _hasConfidentialityAssertions;
    }

    public boolean hasResponseIntegrityAssertions() {
       return _hasIntegrityAssertions;
    }

    public boolean hasRMPolicy() {
       return _hasRMAssertions;
    }

    public boolean hasMTOMPolicy() {
       return _hasMTOMAssertions;
    }

    /**
     * Always reports custom WSM policy bindings, independent of the binding passed in.
     */
    public PolicyBindingMode getPolicyBindingMode() {
       return PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS;
    }


    /**
     * For example, a binding whose endpoint scope lists IDs "a" and "b" yields metadata over two
     * placeholder PolicyInfo objects, and the flags are then read from that metadata.
     */
    public static OfflineOWSMServiceEffectivePolicy getInstance(OWSMPolicyBinding owsmPB) {
        Collection<PolicyInfo> owsmPolicies = getOwsmPolicies(owsmPB);
        // Only a null collection yields null metadata; an empty list still gets wrapped in a
        // normalized policy.
        OWSMPolicyMetadataImpl policyMetadata = (owsmPolicies!=null) ? 
                                                   new OWSMPolicyMetadataImpl(new OfflineOWSMNormalizedPolicy(owsmPolicies)) : null;
        return new OfflineOWSMServiceEffectivePolicy(policyMetadata, owsmPB);
    }

    private static Collection<PolicyInfo> getOwsmPolicies(OWSMPolicyBinding owsmPB) {
        Collection<PolicyInfo> policyInfos = new ArrayList<PolicyInfo>();
        // Only the service endpoint scope is read; the result must be an OWSMPolicyReferences or
        // the cast throws ClassCastException, and a null result fails in the loop below.
        OWSMPolicyReferences policyRefs = (OWSMPolicyReferences) owsmPB.getPolicyBinding(ServiceEndpointPolicyScope.getInstance());
        // IDs are gathered first, then wrapped in a second pass; order follows getPolicies
        // iteration and duplicates are kept.
        ArrayList<String> ids = new ArrayList<String>();
        for (String id : policyRefs.getPolicies()) {
            ids.add(id);
        }
        
        for(String id : ids) {
            policyInfos.add(new OfflineOWSMPolicyInfo(id));
        }

        return policyInfos;
    }

    /**
     * Placeholder PolicyInfo that carries only an ID; every descriptive getter returns a fixed
     * value such as "NA", null, UNKNOWN or an empty collection.
     */
    static class OfflineOWSMPolicyInfo implements PolicyInfo {
        String _id = null; 

        OfflineOWSMPolicyInfo(String id) {
            // A null ID is rejected here instead of surfacing later through getID.
            if (id == null) {
                throw new IllegalArgumentException("Policy ID is null!");
            }
            _id = id;
        }

        public String getID() {
            return _id;
        }

        public String getDisplayName() {
            return "NA";
        }

        public String getDisplayName(Locale locale) {
            return "NA";
        }

        public String getDescription() {
            return "NA";
        }

        public String getDescription(Locale locale) {
            return "NA";
        }

        public Ref getRef() {
            return null;
        }

        public Category getCategory() {
            return Category.UNKNOWN;
        }

        public String getCategoryName() {
            return Category.UNKNOWN.name();
        }

        public Source getSource() {
            return Source.OTHER;
        }

        public WSSVersion getWSSVersion() {
            return null;
        }

        public WSSPVersion getWSSPVersion() {
            return null;
        }

        public AttachTo getAttachTo() {
            return AttachTo.UNKNOWN;
        }

        public Collection<AttachTo> getValidAttachToValues() {
            return Collections.emptyList();
        }

        public PolicyVersion getVersionInfo() {
            return null;
        }

        /**
         * Status and isEnabled always describe the policy as enabled.
         */
        public Status getStatus() {
            return Status.ENABLED;
        }

        public boolean isEnabled() {
            return true;
        }

        /**
         * Zero subjects are reported for every placeholder.
         */
        public int getSubjectCount() {
            return 0;
        }

        /**
         * Returns null rather than an empty collection, unlike getPolicyAssertions, so callers
         * must check for null here.
         */
        public Collection<QName> getUnknownAssertions() {
            return null;
        }

        public Collection<IPolicyAssertion> getPolicyAssertions() {
            return Collections.emptyList();
        }

    }
}
