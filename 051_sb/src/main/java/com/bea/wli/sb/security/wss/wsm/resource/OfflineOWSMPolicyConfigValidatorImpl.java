package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.messages.OwsmLogger;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.util.Assert;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * Offline validator for OWSM policy configurations.
 *
 * <p>
 * Only the policy XML is validated; policy validation is skipped and
 * reported as a warning.
 * <p>
 */
public final class OfflineOWSMPolicyConfigValidatorImpl implements ServicePolicyConfigManager.Validator,SecurityPolicyConfigValidator {
    private PolicyBindingMode _mode;
                 
    public OfflineOWSMPolicyConfigValidatorImpl(PolicyBindingMode mode){
        this._mode = mode;
    }


    public boolean validatePolicyXML(ServiceDefinition def, Diagnostics diags) {
        // The core entry must be present, since its policy is read without a check.
        ServiceEntry coreEntry = OWSMPolicyConfigConverterImpl.getCoreEntry(def);
        WSPolicyType wsPolicy = coreEntry.getWsPolicy();

        // An entry without a WS-Policy has nothing to check and passes.
        if (wsPolicy==null) {
          return true;
        }

        // XML errors are recorded in diags at CannotCommit severity rather than through the return
        // value. The method returns true either way, so callers must inspect diags.
        Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
        return true;
    }

    public boolean validatePolicyXML(WSPolicyType wsPolicy, Diagnostics diags) {
      // Unlike the overload above, there is no null check on wsPolicy before validation.
      Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
      return true;
    }


    /**
     * Outbound validation is not performed offline.
     * @return boolean - always true
     */
    public boolean validateOutbound(SecurityModule sm, Ref proxySvcRef, ServiceEntry proxy, Ref targetSvcRef, ServiceEntry biz, String operation, Locale locale, Diagnostics daigs) {
        // Offline mode accepts every proxy/business pairing and adds no diagnostics.
        return true;
    }


    /**
     * @param serviceRef  - the service reference
     * @param def - ServiceDefinition
     * @param effectivePolicy - effective policy
     * @param operations - map of binding operations for service operation
     * @param locale - Locale
     * @return always null
     */
    public List<Diagnostic> validatePolicy(Ref serviceRef, ServiceDefinition def, ServiceEffectivePolicy effectivePolicy, Map<String, WsdlBindingOperation> operations, Locale locale) {
         // Returns null rather than an empty list, so callers must handle null.
         return null;
    }


    /**
     * Skips offline OWSM policy validation and reports this as a warning.
     * @param serviceRef ref of the service
     * @param def the service definition
     * @param isProxy boolean representing if proxy service or not
     * @param wsdlDef Definition
     * @param wsdlBinding WsdlBinding
     * @param operations the map of WsdlBindingOperation operations
     * @param policyConfig the WebServicePolicyConfiguration for this service
     * @param transportProviderId transport provider id
     * @param diags receives the warning that validation was skipped
     * @param locale - Locale
     * @return boolean - always true
     */
    public boolean validatePolicy(Ref serviceRef, ServiceDefinition def, boolean isProxy, WsdlDefinitions wsdlDef, 
                                     WsdlBinding wsdlBinding, Map<String, WsdlBindingOperation> operations, 
                                     WebServicePolicyConfiguration policyConfig, String transportProviderId,
                                     Diagnostics diags, Locale locale) {
        // Policy checks cannot run offline, so one warning is added instead. Its text is resolved
        // for the caller's locale.
        Loggable l = OwsmLogger.skipOfflineOWSMValidationLoggable();
        diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 
                                     0, 
                                     null,
                                     l.getMessage(locale)));
        // Returns true whatever the configuration holds. The only trace of the skipped check is
        // the warning in diags.
        return true;
    }
}
