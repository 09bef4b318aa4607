/*
 * A PolicyValidator whose methods do nothing: validate returns null, and the binding and assertion
 * checks add no diagnostics, so anything passed in goes unchecked.
 */
package com.bea.wli.sb.security.wss.wsm.service.validation;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import java.util.Locale;

import weblogic.wsee.wsdl.WsdlDefinitions;

public class OfflineOWSMPolicyWsdlBindingValidator implements PolicyValidator {

  @Override
  public ValidationInfo validate(String policyString, Diagnostics diagnostics, Locale locale) {
    // Callers get null, not a ValidationInfo, for any policy string.
    return null;    
  }

  @Override
  public void validatePolicyBinding(WsdlDefinitions wsdlDefinitions, Diagnostics diagnostics) {
    return;
  }

  @Override
  public void validateAssertions(Ref ref, ValidationInfo validationInfo, Diagnostics diagnostics, Locale locale) {
  }
}
