package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.alsb.security.owsm.sdkadapter.advertisement.OWSMNormalizedPolicy;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.security.wss.wsm.wspolicy.OWSMPolicyMetadataImpl;
import com.bea.wli.sb.service.PolicyBindingProperty;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.ServiceEndpointPolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * OWSM provider specific implementation of ServiceEffectivePolicy interface
 */
public class OWSMServiceEffectivePolicyImpl implements ServiceEffectivePolicy {

   /**
    * Null when the binding yields no policies. The flags then stay false, and the effective-policy
    * getters return null.
    */
   private OWSMPolicyMetadataImpl _endpointPolicy;
   private OWSMPolicyBinding _binding;

   // WSSP 1.2 like assertions
   private boolean _hasWssp12Assertions = false;
   private boolean _hasWssp12TransportSecurityAssertions = false;
   private boolean _hasWssp12MessageSecurityAssertions = false;
   private boolean _hasWssp12HttpsAssertion = false;
   private boolean _hasWssp12HttpsBasicAuthAssertion = false;
    private boolean _hasWssp12HttpsClientCertificateAssertion = false;
   // Oracle Specific WSM Policies
   private boolean _hasWsmTransportAssertion = false;
   private boolean _hasWsmAtzAssertions = false;
   private boolean _hasAssertionSupportingOnlySOAPMsg = false;
   // WSMSP Like assertions
   private boolean _hasIdentityAssertions = false;
   private boolean _hasConfidentialityAssertions = false;
   private boolean _hasIntegrityAssertions = false;
   // others
   private boolean _hasMessageAgeAssertions = false;
   private boolean _hasRMAssertions = false;
   private boolean _hasMTOMAssertions = false;
   private boolean _hasSecurityPolicy = false;
   // BEA Specific policy
   private boolean _hasBeaWsspAssertions = false;

   /**
    * Flags are computed once here from the metadata. Changes made to the metadata later are not
    * reflected in the has* getters. Instances come from getInstance.
    */
   OWSMServiceEffectivePolicyImpl(OWSMPolicyMetadataImpl svcEndPointPolicy, OWSMPolicyBinding binding)  {
      this._endpointPolicy = svcEndPointPolicy;
      this._binding = binding;

      introspectPolicy(this._endpointPolicy);
   }

   /**
    * Analyze the policy and determine the capabilities
    */
   private void introspectPolicy(OWSMPolicyMetadataImpl policy) {

      // A missing policy, or one reporting no policy, leaves every capability flag at its default
      // of false.
      if (policy == null || !policy.hasPolicy(policy)) {
          return;
      }

      // Each flag is OR-ed in, so it can only turn from false to true. Every flag is still false
      // when the constructor calls this, so each result equals the value the metadata reports.
      this._hasWssp12Assertions |= policy.hasWssp12Assertions();;

      // strictly transport or strictly message based
      this._hasWssp12MessageSecurityAssertions |= policy.hasWssp12MessageSecurityAssertions();
      this._hasWssp12TransportSecurityAssertions |= policy.hasWssp12TransportSecurityAssertions();

      this._hasWssp12HttpsAssertion |= policy.hasWssp12HttpsAssertion();;
      this._hasWssp12HttpsBasicAuthAssertion |= policy.hasWssp12HttpsBasicAuthAssertion();
      this._hasWssp12HttpsClientCertificateAssertion |= policy.hasWssp12HttpsClientCertificateAssertion();

      // The HTTP token check feeds the transport flag exposed by hasWsmTransportTokenAssertion.
      this._hasWsmTransportAssertion |= policy.hasWsmHttpTokenAssertion();
      this._hasAssertionSupportingOnlySOAPMsg |= policy.hasSoapMsgSpecificAssertion();
      this._hasWsmAtzAssertions |= policy.hasATZAssertions();

      // identity, confidentiality and integrity
      this._hasIdentityAssertions |= policy.hasIdentityAssertions();
      this._hasConfidentialityAssertions |= policy.hasConfidentialityAssertions();
      this._hasIntegrityAssertions |= policy.hasIntegrityAssertions();
      // message age
      this._hasMessageAgeAssertions |= policy.hasMessageAgeAssertions();

      // Reliable Messaging
      this._hasRMAssertions |= policy.hasRMPolicy();

      // MTOM
      this._hasMTOMAssertions |= policy.hasMTOMPolicy();

      this._hasSecurityPolicy |= policy.hasSecurityPolicy();
      this._hasBeaWsspAssertions |= policy.hasBeaWsspAssertions();
   }

   /**
    * @return the PolicyMetadata representing the effective policy
    * Custom implementations may override the returned PolicyMetadata during invocation.
    */
   public com.bea.wli.sb.wspolicy.PolicyMetadata getServiceEffectivePolicy() {
      return _endpointPolicy;
   }

   /**
    * @return the PolicyConfiguration asociated with the service
    */
   public com.bea.wli.sb.service.WebServicePolicyConfiguration getPolicyConfiguration() {
      return _binding;
   }

   /**
    * @return the PolicyMetadata representing the effective request policy for the operation
    * Custom implementations may override the returned PolicyMetadata during invocation.
    */
   @Override
   public PolicyMetadata getRequestEffectivePolicy(String operation) {
      // The operation is ignored. Every operation, and the response side too, gets the same
      // endpoint-level metadata, which may be null.
      return _endpointPolicy;
   }

   /**
    * @return the PolicyMetadata representing the effective response policy for the operation
    * Custom implementations may override the returned PolicyMetadata during invocation.
    */
   @Override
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
      return _hasWsmTransportAssertion;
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
    * This provider never reports abstract confidentiality assertions.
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


   public boolean hasRequestConfidentialityAssertions() {
      // no diff between request and response
      return _hasConfidentialityAssertions;
   }


   public boolean hasRequestIntegrityAssertions() {
      // no diff between request and response
      return _hasIntegrityAssertions;
   }


   public boolean hasResponseConfidentialityAssertions() {
      // no diff between request and response
      return _hasConfidentialityAssertions;
   }


   public boolean hasResponseIntegrityAssertions() {
      // no diff between request and response
      return _hasIntegrityAssertions;
   }


   public boolean hasRMPolicy() {
      return _hasRMAssertions;
   }


   public boolean hasMTOMPolicy(){
      return _hasMTOMAssertions;
   }


   public PolicyBindingMode getPolicyBindingMode() {
      return PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS;
   }


   /**
    * Factory method to get the instance for the specified OWSM binding
    * @param owsmPB Instance of OWSMPolicyBinding
    * @return OWSMServiceEffectivePolicyImpl instance
    * @throws PolicyAdvertisementException
    */
   public static OWSMServiceEffectivePolicyImpl getInstance(OWSMPolicyBinding owsmPB) throws PolicyAdvertisementException {
      // Policies are read before overrides, so a PolicyManagementException stops the overrides
      // from being read at all. Both helpers look up the endpoint-scope binding on their own.
      Collection<PolicyInfo> owsmPolicies = getOwsmPolicies(owsmPB);
      Map<String, Set<PolicyBindingProperty>> policyOverrides=getOwsmPolicyOverrides(owsmPB);
      OWSMPolicyMetadataImpl policyMetadata = null;
      // Without policies no metadata is built, and the result has no capabilities and null
      // effective policies.
      if (owsmPolicies != null) {
         policyMetadata = new OWSMPolicyMetadataImpl(new OWSMNormalizedPolicy(owsmPolicies,policyOverrides));
      }
      return new OWSMServiceEffectivePolicyImpl(policyMetadata, owsmPB);
   }

   /**
    * Get OWSM policies referenced by specified binding
    * @param owsmPB Instance of owsm binding
    * @return Collection of PolicyInfo
    * @throws PolicyAdvertisementException
    */
   @SuppressWarnings("unchecked")
   private static Collection<PolicyInfo> getOwsmPolicies(OWSMPolicyBinding owsmPB) throws PolicyAdvertisementException {
      // The provider, and with it the policy manager, is chosen by the binding's mode.
      WSSProvider owsmProvider = WSSProviderFactory.getProvider(owsmPB.getMode());
      PolicyManager owsmPM = owsmProvider.getPolicyManager();
      try {
         // The cast requires the endpoint-scope binding to be OWSMPolicyReferences. Any other type
         // throws ClassCastException, which the catch below does not handle.
         OWSMPolicyReferences policyRefs = (OWSMPolicyReferences)owsmPB.getPolicyBinding(ServiceEndpointPolicyScope.getInstance());
         Collection<PolicyInfo> policyInfos;
         // The ids are copied into a new list before being handed to the policy manager.
         ArrayList<String> ids = new ArrayList<String>();
         ids.addAll(policyRefs.getPolicies());
         policyInfos = owsmPM.getPolicies(ids);
         return policyInfos;
      } catch (PolicyManagementException e) {
         // Callers only see PolicyAdvertisementException, with the management failure kept as its
         // cause.
         throw new PolicyAdvertisementException(e);
      }
   }

   /**
    * Returns the policy properties for each policy referenced by this binding.
    */
   private static Map<String, Set<PolicyBindingProperty>> getOwsmPolicyOverrides(OWSMPolicyBinding owsmPB) throws PolicyAdvertisementException{
      OWSMPolicyReferences policyRefs = (OWSMPolicyReferences)owsmPB.getPolicyBinding(ServiceEndpointPolicyScope.getInstance());
      // Properties are grouped by String key, each with its own set, and are combined with the
      // policies in OWSMNormalizedPolicy.
      return policyRefs.getPolicyPropertiesForAllIds();
   }
}
