/*
 * Implements PolicyValidator for WLS 9.2 by delegating each call. WSDL binding checks go to a new
 * PolicyWsdlBindingValidator, and policy content and assertion checks go to the static methods of
 * WLS92PolicyContentValidator.
 */
package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.service.validation.PolicyWsdlBindingValidator;

import java.util.Locale;

import weblogic.wsee.wsdl.WsdlDefinitions;

public class WLS92PolicyValidator implements PolicyValidator {
    public void validatePolicyBinding(
            WsdlDefinitions wsdl,
            Diagnostics diags)
    {
        PolicyWsdlBindingValidator v = new PolicyWsdlBindingValidator();
        v.validatePolicyBinding(wsdl,diags);
    }

    public ValidationInfo validate(String policy, Diagnostics diags,
            Locale locale) {
        // The locale argument is not passed on; validatePolicy takes its message locale from
        // Constants.getLocale().
        return WLS92PolicyContentValidator.validatePolicy(policy, diags);
    }

    public void validateAssertions(
            Ref ref,
            ValidationInfo vi,
            Diagnostics diags,
            Locale locale) {
        WLS92PolicyContentValidator.validateAssertion(ref, vi, diags, locale);
    }
}
