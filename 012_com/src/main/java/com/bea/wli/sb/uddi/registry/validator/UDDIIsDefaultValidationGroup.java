/*
 * Reports more than one default UDDI registry. validate receives the value of the "default"
 * attribute named by getCorrelationAttribute, plus a map from each resource Ref to its
 * Diagnostics. When the value is true and the map has several entries, it adds a cannot-commit
 * diagnostic located at the DEFAULT property to every entry.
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
public class UDDIIsDefaultValidationGroup implements ValidationGroup {
    public String getCorrelationAttribute() {
        return "default";
    }

    public void validate(Object attributeValue, Map<Ref, Diagnostics> diagnosticMap, DiagnosticContext diagnosticContext) {
        Boolean isDefault = (Boolean) attributeValue;
        // Null or false ends here with no diagnostics, so non-default registries never conflict in
        // this group.
        if (isDefault == null || !isDefault) {
            return;
        }
        // A single entry is a lone default and is accepted; with two entries, two diagnostics are
        // added, one per Ref.
        if (diagnosticMap.size() > 1) {
            for (Diagnostics diags : diagnosticMap.values()) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, new PropertyLocation(UDDIRegistryDiagnosticPropertyConstants.DEFAULT),
                        UDDIRegistryConstants.VALIDATION_MULTIPLE_DEFAULT_REGISTRIES.get(diagnosticContext.getLocale()), null);
                diags.add(diag);
            }
        }
    }
}
