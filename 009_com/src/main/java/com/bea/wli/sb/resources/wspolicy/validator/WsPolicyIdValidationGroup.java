/*
 * Marks resources that share one non-null policy id as unable to commit. getCorrelationAttribute
 * names the "policyId" attribute, and validate gets one attribute value with a map of refs to
 * their diagnostics.
 */
package com.bea.wli.sb.resources.wspolicy.validator;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValidationGroup;
import com.bea.wli.sb.resources.wspolicy.Constants;

import java.util.Map;

public class WsPolicyIdValidationGroup  implements ValidationGroup{

    public String getCorrelationAttribute() {
        return "policyId";
    }

    public void validate(Object attributeValue, Map<Ref, Diagnostics> diagnosticMap, DiagnosticContext context) {
        // With one entry the id is unique, and a null value is skipped. Three refs sharing an id
        // each get their own error naming that ref.
        if (attributeValue != null && diagnosticMap.size() > 1) {
            for (Diagnostics diags : diagnosticMap.values()) {
                String msg = Constants.VALIDATION_DUPLICATE_POLICY_ID.get(context.getLocale(),
                        new Object[]{diags.getRef().getFullName()});
                Diagnostic d = Diagnostic.mkCannotCommit(0, null, msg, null);
                diags.add(d);
            }
        }
    }

}
