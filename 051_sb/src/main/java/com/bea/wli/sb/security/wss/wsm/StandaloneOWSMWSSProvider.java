/*
 * OWSM provider for standalone mode. It reports design-time support only and returns the same
 * implementation classes as the Offline provider, each newly constructed per call: WSDL binding
 * policy validator, metadata compiler, converter, upgrader, offline config validator and offline
 * effective-policy provider. Everything else comes from the base class: attachment to any service
 * is allowed, lifecycle calls do nothing, and the policy manager, handlers and message factory
 * throw UnsupportedOperationException. The toString label is the only observable difference from
 * the Offline provider.
 */
package com.bea.wli.sb.security.wss.wsm;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.wsm.resource.OWSMPolicyConfigConverterImpl;
import com.bea.wli.sb.security.wss.wsm.resource.OWSMPolicyConfigUpgraderImpl;
import com.bea.wli.sb.security.wss.wsm.resource.OfflineOWSMPolicyConfigValidatorImpl;
import com.bea.wli.sb.security.wss.wsm.resource.OfflineOWSMSecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.wsm.service.validation.OfflineOWSMPolicyWsdlBindingValidator;
import com.bea.wli.sb.security.wss.wsm.wspolicy.OWSMPolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.PolicyValidator;

/**
 * The standalone WSS Provider for OWSM policy. It offers design time support:
 * 
 * - validation (WSDL level wsPolicy check)
 * - effective security policy
 * - policy metadata (wsPolicy) compilation
 * 
 * Runtime support is not available in this mode.
 */
public class StandaloneOWSMWSSProvider
extends AbstractOWSMWSSProvider implements WSSProvider {

  @Override
  public boolean isDesignTimeSupportAvailable() {
    return true;
  }

  @Override
  public boolean isRunTimeSupportAvailable() {
    // Reports false, in line with the inherited handler and message factory getters, which throw
    // rather than return a runtime object.
    return false;
  }

  @Override
  public PolicyValidator getPolicyValidator() {
    return new OfflineOWSMPolicyWsdlBindingValidator();
  }

  @Override
  public PolicyMetadataCompiler getPolicyMetadataCompiler() {
    // Overridden here, whereas the Default provider keeps the base class's throwing version, so
    // only the design-time providers can compile policy metadata.
    return new OWSMPolicyMetadataCompiler();
  }

  @Override
  public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(
      PolicyBindingMode mode) {
    // Same converter class as the Default and Offline providers. The mode argument is forwarded as
    // given, and a new object is built each time.
    return new OWSMPolicyConfigConverterImpl(mode);
  }

  @Override
  public SecurityPolicyConfigUpgrader getSecurityPolicyConfigUpgrader(
      PolicyBindingMode mode) {
    return new OWSMPolicyConfigUpgraderImpl(mode);
  }

  @Override
  public SecurityPolicyConfigValidator getSecurityPolicyConfigValidator(
      PolicyBindingMode mode) {
    return new OfflineOWSMPolicyConfigValidatorImpl(mode);
  }

  @Override
  public SecurityEffectivePolicyProvider getSecurityEffectivePolicyProvider(
      PolicyBindingMode mode) {
    // Reuses the offline effective-policy provider class, so effective policy is computed exactly
    // as in offline mode.
    return new OfflineOWSMSecurityEffectivePolicyProvider(mode);
  }

  @Override
  public String toString() {
    // This prefix alone separates the string form from the Offline provider's.
    return "[Standalone " + getType() + "]";
  }
}
