/*
 * Reports UDDI registries that share an id. validate receives the value of the "id" attribute with
 * a map from resource Ref to Diagnostics. When the id is non-null and the map holds more than one
 * entry, it adds a cannot-commit diagnostic at the ID property to every entry.
 */
package com.bea.wli.sb.uddi.registry.validator;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValidationGroup;
import com.bea.wli.sb.resources.validator.PropertyLocation;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;

import java.util.Map;

/**
 * Validation group for UDDIRegistry resources
 */
public class UDDIRegistryIDValidationGroup implements ValidationGroup {
    public String getCorrelationAttribute() {
        return "id";
    }

    public void validate(Object attributeValue, Map<Ref, Diagnostics> diagnosticMap, DiagnosticContext diagnosticContext) {
        String id = (String) attributeValue;
        // A null id is never treated as a clash, whatever the map size.
        if (id == null) {
            return;
        }
        // Three entries yield three diagnostics, so each registry carries the error.
        if (diagnosticMap.size() > 1) {
            for (Diagnostics diags : diagnosticMap.values()) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, new PropertyLocation(UDDIRegistryDiagnosticPropertyConstants.ID),
                        UDDIRegistryConstants.VALIDATION_MULTIPLE_REGISTRIES_SAME_ID.get(diagnosticContext.getLocale()), null);
                diags.add(diag);
            }
        }
    }
}
