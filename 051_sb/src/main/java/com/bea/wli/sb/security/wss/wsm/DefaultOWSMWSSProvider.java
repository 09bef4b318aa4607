/*
 * OWSM provider for the default mode. Both support flags report false and canAttachPolicyTo
 * refuses every service, yet it still hands out a config converter, upgrader, config validator,
 * effective-policy provider and policy validator, each newly constructed on every call. Getters it
 * does not override keep the base class behaviour of throwing UnsupportedOperationException: the
 * metadata compiler, policy manager, handlers and message factory. Its lifecycle methods and
 * getType repeat the base class behaviour.
 */
package com.bea.wli.sb.security.wss.wsm;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.wsm.resource.DefaultOWSMPolicyConfigValidator;
import com.bea.wli.sb.security.wss.wsm.resource.DefaultOWSMSecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.wsm.resource.OWSMPolicyConfigConverterImpl;
import com.bea.wli.sb.security.wss.wsm.resource.OWSMPolicyConfigUpgraderImpl;
import com.bea.wli.sb.security.wss.wsm.service.validation.DefaultOWSMPolicyValidator;
import com.bea.wli.sb.wspolicy.PolicyValidator;

/**
 * The default WSS Provider for OWSM policy. It offers neither design time
 * nor runtime support, and policies cannot be attached to services in
 * this mode.
 */
public final class DefaultOWSMWSSProvider
extends AbstractOWSMWSSProvider implements WSSProvider {

  @Override
  public void initialize(AuthenticationService atn,
      AuthorizationService atz,
      AuditorService auditor,
      SecurityContextService scs) {
    // do nothing
  }

  @Override
  public void shutdown() {
    // do nothing
  }

  @Override
  public boolean isDesignTimeSupportAvailable() {
    return false;
  }

  @Override
  public boolean isRunTimeSupportAvailable() {
    return false;
  }

  @Override
  public Type getType() {
    return WSSProvider.Type.OWSM;
  }

  @Override
  public boolean canAttachPolicyTo(Ref service) {
    // Overrides the base class's permissive true, so no service reference accepts a policy in this
    // mode. Among the providers shown, this is the only one that blocks attachment.
    return false;
  }

  @Override
  public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(
      PolicyBindingMode mode) {
    // The mode is forwarded to the constructor as given and is not compared with
    // getSupportedPolicyBindingModes here. A new converter is built on each call, so callers never
    // share one.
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
    // Uses the default-mode validator class, whereas the Offline and Standalone providers return
    // the offline validator for the same role.
    return new DefaultOWSMPolicyConfigValidator(mode);
  }

  @Override
  public SecurityEffectivePolicyProvider getSecurityEffectivePolicyProvider(
      PolicyBindingMode mode) {
    return new DefaultOWSMSecurityEffectivePolicyProvider(mode);
  }

  @Override
  public PolicyValidator getPolicyValidator() {
    return new DefaultOWSMPolicyValidator();
  }

  @Override
  public String toString() {
    // Builds the label from getType(), so the text follows that method's string form. The prefix
    // is what tells this provider apart from the Offline and Standalone ones, which report the
    // same type.
    return "[Default " + getType() + "]";
  }
}
