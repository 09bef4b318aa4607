/*
 * Implements PolicyValidator without performing checks: validatePolicyBinding and
 * validateAssertions return without touching their inputs or diagnostics, and validate returns
 * null, so callers get neither ValidationInfo nor diagnostics.
 */
package com.bea.wli.sb.security.wss.wsm.service.validation;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import java.util.Locale;

import weblogic.wsee.wsdl.WsdlDefinitions;

public class DefaultOWSMPolicyValidator implements PolicyValidator {

    public void validatePolicyBinding(WsdlDefinitions wsdlDefinitions, Diagnostics d) {
    }

    public ValidationInfo validate(String policy, Diagnostics diags, Locale locale) {
        return null;
    }

    public void validateAssertions(Ref ref, ValidationInfo vi, Diagnostics diags, Locale locale) {
    }

}
