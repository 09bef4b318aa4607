/*
 * Checks OWSM WS-Security policy configuration for services. It runs Assert.validateXML over a
 * service's WS-Policy element and records problems at CannotCommit severity. For outbound checks,
 * it hands the business service to the validator registered for that service's binding mode when
 * that mode differs from this one. Full policy checks go to new OWSM service validators. The only
 * state is the binding mode fixed at construction, so calls have no required order.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.security.wss.wsm.service.validation.OWSMServiceValidator;
import com.bea.wli.sb.security.wss.wsm.service.validation.OWSMWssServiceValidator;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.util.Assert;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;

public final class OWSMPolicyConfigValidatorImpl implements ServicePolicyConfigManager.Validator, SecurityPolicyConfigValidator {

  /**
   * Binding mode this validator is registered for; validateOutbound compares the business
   * service's mode against it to decide whether another validator must do the work.
   */
  private PolicyBindingMode _mode;

  public OWSMPolicyConfigValidatorImpl(PolicyBindingMode mode) {
    _mode = mode;
  }

  public boolean validatePolicyXML(ServiceDefinition def, Diagnostics diags) {
    ServiceEntry coreEntry = OWSMPolicyConfigConverterImpl.getCoreEntry(def);
    WSPolicyType wsPolicy = coreEntry.getWsPolicy();
    // A service without a WS-Policy element has nothing to check, so it passes.
    if (wsPolicy == null) {
      return true;
    }
    // Problems are reported only into diags at CannotCommit severity; the method returns true
    // either way, so callers must inspect diags rather than the return value.
    Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
    return true;
  }

  public boolean validatePolicyXML(WSPolicyType wsPolicy, Diagnostics diags) {
    Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
    return true;
  }

  public boolean validateOutbound(SecurityModule sm, Ref proxySvcRef, ServiceEntry proxy, Ref targetSvcRef, ServiceEntry biz,
                                  String operation, Locale locale, Diagnostics diags)
  {
    // When the OWSM provider mode is not supported, outbound validation fails immediately without
    // touching diags.
    if (!WSSProviderFactory.isModeSupported(WSSProvider.Type.OWSM))
      return false;
    ResourceAccess ra = ResourceAccess.getResourceAccess();
    try {
      // Resource collection is paused for the check and resumed in the finally block, even if a
      // delegated validator throws; a null ResourceAccess skips both steps.
      if (ra != null)
        ra.suspendCollection();

      PolicyBindingModeType.Enum bizPolicyModeType = PolicyBindingModeHelper.getPolicyBindingModeType(biz);
      PolicyBindingMode bizPolicyMode = PolicyBindingModeHelper.toPolicyBindingMode(bizPolicyModeType);
      // If the business service is bound in a different mode, the validator registered for that
      // mode does the whole check; in the same mode, the result only reflects whether diags
      // already hold a valid severity.
      if (bizPolicyMode != _mode) {
        ServicePolicyConfigManager.Validator validator =
          ServicePolicyConfigManager.getValidator(bizPolicyModeType);
        return validator.validateOutbound(sm, proxySvcRef, proxy, targetSvcRef, biz, operation, locale, diags);
      } else {
        return diags.getSeverity().isValidSeverity();
      }
    } finally {
      if (ra != null)
        ra.resumeCollection();
    }
  }

  /**
   * Validates the service's WS-Security policy with the OWSM validator and returns the diagnostics.
   */
  public List<Diagnostic> validatePolicy(Ref serviceRef, ServiceDefinition def,
      ServiceEffectivePolicy effectivePolicy, Map<String, WsdlBindingOperation> operations,
      Locale locale)
  {
    // The WS-Security check must run before the diagnostics are read, because getDiagnostics
    // returns whatever validateWSSecurity recorded.
    OWSMWssServiceValidator v = OWSMWssServiceValidator.createValidator(serviceRef, def, effectivePolicy, operations, locale);
    v.validateWSSecurity();
    return v.getDiagnostics();
  }

  public boolean validatePolicy(Ref serviceRef, ServiceDefinition def, boolean isProxy, WsdlDefinitions wsdlDef,
      WsdlBinding wsdlBinding, Map<String, WsdlBindingOperation> operations,
      WebServicePolicyConfiguration policyConfig, String transportProviderId,
      Diagnostics diags, Locale locale) {
    // A new validator per call, so nothing carries over between services.
    OWSMServiceValidator v = new OWSMServiceValidator();
    return v.validatePolicy(serviceRef, def, isProxy, wsdlDef,
        wsdlBinding, operations, policyConfig, transportProviderId,
        diags, locale);
  }

}
