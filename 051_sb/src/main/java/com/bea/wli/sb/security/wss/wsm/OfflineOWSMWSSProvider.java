/*
 * OWSM provider for offline mode. It reports design-time support but no runtime support, and
 * supplies fresh instances of the WSDL binding policy validator, metadata compiler, offline config
 * validator and offline effective-policy provider, plus the common converter and upgrader. Policy
 * attachment stays allowed through the base class. The policy manager, inbound and outbound
 * handlers and message factory still throw UnsupportedOperationException. Its behaviour matches
 * the Standalone provider except for the toString label.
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
 * The offline WSS Provider for OWSM policy. It offers design time support:
 * 
 * - validation (WSDL level wsPolicy check)
 * - effective security policy
 * - policy metadata (wsPolicy) compilation
 * 
 * Runtime support is not available in this mode.
 */
public class OfflineOWSMWSSProvider
extends AbstractOWSMWSSProvider implements WSSProvider {

  @Override
  public boolean isDesignTimeSupportAvailable() {
    return true;
  }

  @Override
  public boolean isRunTimeSupportAvailable() {
    return false;
  }

  @Override
  public PolicyValidator getPolicyValidator() {
    // Replaces the base class's throwing getter, so a caller that sees design-time support
    // reported as true receives a validator; a new one is created per call.
    return new OfflineOWSMPolicyWsdlBindingValidator();
  }

  @Override
  public PolicyMetadataCompiler getPolicyMetadataCompiler() {
    // The Default provider leaves the base class's throwing version of this getter in place, so
    // metadata compilation is available here but not in the default mode.
    return new OWSMPolicyMetadataCompiler();
  }

  @Override
  public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(
      PolicyBindingMode mode) {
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
    // Offline variant of the config validator, also used by the Standalone provider; the mode
    // argument is passed through unchanged.
    return new OfflineOWSMPolicyConfigValidatorImpl(mode);
  }

  @Override
  public SecurityEffectivePolicyProvider getSecurityEffectivePolicyProvider(
      PolicyBindingMode mode) {
    return new OfflineOWSMSecurityEffectivePolicyProvider(mode);
  }

  @Override
  public String toString() {
    // Only this prefix differs from the Standalone provider, so the string form is the one place
    // where the two can be told apart.
    return "[Offline " + getType() + "]";
  }
}
