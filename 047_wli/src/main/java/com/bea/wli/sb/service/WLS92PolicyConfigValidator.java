/*
 * Validates service security policy configuration for one binding mode, mostly by delegation. XML
 * checks go to Assert.validateXML at CannotCommit severity. Outbound checks go either to the
 * validator registered for the business service's own mode or to a WssOutboundValidator. Full
 * policy checks run WssServiceValidator or WLS92ServiceValidator. Both validatePolicyXML methods
 * return true whatever they find, so problems are reported only through diags.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.service.validation.WssOutboundValidator;
import com.bea.wli.sb.service.validation.WssServiceValidator;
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

public class WLS92PolicyConfigValidator implements ServicePolicyConfigManager.Validator, SecurityPolicyConfigValidator {

    private PolicyBindingMode _mode;

    public WLS92PolicyConfigValidator(PolicyBindingMode mode) {
        _mode = mode;
    }

    /**
     * Nothing is validated when the core entry has no wsPolicy element.
     */
    public boolean validatePolicyXML(ServiceDefinition def, Diagnostics diags) {
        ServiceEntry coreEntry = ServicePolicyHelper.getCoreEntry(def);
        final WSPolicyType wsPolicy = coreEntry.getWsPolicy();
        if (wsPolicy == null) {
            return true;
        }
        Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
        return true;
    }

    public boolean validatePolicyXML(WSPolicyType wsPolicy, Diagnostics diags) {
        Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
        return true;
    }

    /**
     * Chooses a validator by the business service's binding mode. A mode other than this
     * validator's is handed to the validator registered for that mode, and a matching mode runs
     * the WSS outbound checks here. The result comes from the overall severity of diags, so
     * diagnostics already present before the call affect it too.
     */
    public boolean validateOutbound(SecurityModule sm, Ref proxySvcRef, ServiceEntry proxy, Ref targetSvcRef, ServiceEntry biz, String operation, Locale locale, Diagnostics diags) {
        ResourceAccess ra = ResourceAccess.getResourceAccess();
        try {
            if (ra != null) {
                // Resource access collection is suspended while validating and resumed in the
                // finally block, so it is restored even if a validator throws; with no
                // ResourceAccess both steps are skipped.
                ra.suspendCollection();
            }
            PolicyBindingModeType.Enum bizPolicyModeType = PolicyBindingModeHelper.getPolicyBindingModeType(biz);
            PolicyBindingMode bizPolicyMode = PolicyBindingModeHelper.toPolicyBindingMode(bizPolicyModeType);

            if (bizPolicyMode != _mode) {
                ServicePolicyConfigManager.Validator bizValidator = ServicePolicyConfigManager.getValidator(bizPolicyModeType);
                bizValidator.validateOutbound(sm, proxySvcRef, proxy, targetSvcRef, biz, operation, locale, diags);
            } else {
                WssOutboundValidator outValidator = WssOutboundValidator.createValidator(sm, proxySvcRef, proxy, targetSvcRef, operation, false, locale, diags);
                outValidator.validate();
            }
            return diags.getSeverity().isValidSeverity();
        } finally {
            if (ra != null) {
                ra.resumeCollection();
            }
        }
    }

    /**
     * Runs the WSS service checks and returns the validator's own diagnostics list instead of
     * adding to a Diagnostics object.
     */
    public List<Diagnostic> validatePolicy(Ref ref, ServiceDefinition def, ServiceEffectivePolicy effPolicy, Map<String, WsdlBindingOperation> ops, Locale locale) {
        WssServiceValidator v = WssServiceValidator.createValidator(ref, def, effPolicy, ops, locale);
        v.validateWSSecurity();
        return v.getDiagnostics();
    }

    public boolean validatePolicy(Ref ref, ServiceDefinition def, boolean isProxy, WsdlDefinitions wsdl, WsdlBinding wsdlBinding,
            Map<String, WsdlBindingOperation> ops, WebServicePolicyConfiguration policyConfig, String txId, Diagnostics diags, Locale locale) {
        // A new WLS92ServiceValidator is made for each call, and its result is returned unchanged.
        WLS92ServiceValidator v = new WLS92ServiceValidator();
        return v.validatePolicy(ref, def, isProxy, wsdl, wsdlBinding, ops, policyConfig, txId, diags, locale);
    }

}
