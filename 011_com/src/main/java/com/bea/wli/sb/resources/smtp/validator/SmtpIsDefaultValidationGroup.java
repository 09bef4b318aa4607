/*
 * Checks that at most one SMTP server entry is marked as the default. validate is given one value
 * of the "default" attribute and a map from each resource Ref to its Diagnostics. When the value
 * is true and the map holds more than one entry, it adds an error to every entry in the map.
 */
package com.bea.wli.sb.resources.smtp.validator;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValidationGroup;
import com.bea.wli.sb.resources.smtp.Constants;
import com.bea.wli.sb.resources.validator.PropertyLocation;

import java.util.Iterator;
import java.util.Map;

public class SmtpIsDefaultValidationGroup implements ValidationGroup {
    @Override
    public String getCorrelationAttribute() {
        return "default";
    }

    @Override
    public void validate(Object attributeValue, Map<Ref, Diagnostics> resources, DiagnosticContext context) {
        Boolean isDefault = (Boolean)attributeValue;
        // Only the true value matters, so false or null values may be shared by any number of
        // entries. For example, three entries with true give resources.size() 3, and each of the
        // three gets a cannot-commit diagnostic on ISDEFAULT; a single such entry gets none.
        if (isDefault != null && isDefault) {
            //more than one object with this attribute = true
            if (resources.size() > 1) {
                Iterator<Diagnostics> iter = resources.values().iterator();
                while (iter.hasNext()) {
                    Diagnostics diags = iter.next();
                    Diagnostic diag = Diagnostic.mkCannotCommit(0, new PropertyLocation(SmtpServerDiagnosticPropertyConstants.ISDEFAULT),
                            Constants.VALIDATION_MULTIPLE_DEFAULT_SMTP_SERVERS_EXIST.get(context.getLocale()), null);
                    diags.add(diag);
                }
            }
        }
    }
}
