/*
 * Describes the ServiceProvider configuration resource type to the config framework, registered
 * with the extension .provider.xml. Most callbacks narrow the untyped data to a
 * ServiceProviderConfig and delegate to it. The type declares no references to other resources, so
 * computeExternalReferences reports none and modifyReferences returns its input unchanged.
 * Persisted and exported forms use the two representations held by
 * ServiceProviderValueRepresentation.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

final class ServiceProviderTypeDef extends TypeDef {
    ServiceProviderTypeDef() {
        super("ServiceProvider", null, ".provider.xml");
    }

    public Set<Ref/*external*/> computeExternalReferences(Object data) {
        // The narrowed value is unused, and the returned set is always empty.
        Utils.narrow(data);
        return Collections.emptySet();
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
        ServiceProviderConfig sp = Utils.narrow(ref, data);
        return sp.getEnvValues();
    }

    public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues) {
        ServiceProviderConfig sp = Utils.narrow(ref, data);
        return sp.setEnvValues(envValues);
    }

    /**
     * No well-formedness checks are made here; the checks happen in validate.
     */
    public void checkWellFormed(Ref refToData,
    	                        Object data,
                                com.bea.wli.config.resource.Diagnostics diags,
                                DiagnosticContext context) {}

    public void validate(Ref ref,
                         Object data,
                         Diagnostics diags,
                         DiagnosticContext context) {
        // The local name is checked first, then the config itself; both report into the same
        // diagnostics using the context's locale.
        ValidatorUtils.validateName(ref.getLocalName(), diags, context.getLocale());
        ServiceProviderConfig sp = Utils.narrow(ref, data);
        sp.validate(diags, context.getLocale());
    }

    /**
     * Returns the config's own changeIdentity result for the new ref; the old ref is used only
     * when narrowing.
     */
    public Object changeIdentity(Ref oldref, Ref newref, Object data) {
        ServiceProviderConfig sp = Utils.narrow(oldref, data);
        return sp.changeIdentity(newref);
    }

    public Object getCopyOf(Object data) {
        ServiceProviderConfig sp = Utils.narrow(data);
        return sp.copy();
    }

    public Object modifyReferences(Map<Ref, Ref> mapping,
            Object copyOfDataWithOldReferences) throws Exception {
        return copyOfDataWithOldReferences;
    }

    public ValueRepresentation getPersistedValueRepresentation() {
        return ServiceProviderValueRepresentation.persistedVR;
    }

    public ValueRepresentation getExportedValueRepresentation() {
        return ServiceProviderValueRepresentation.importExportVR;
    }

    public boolean hasSensitiveInformation(Ref ref, Object data) {
        ServiceProviderConfig sp = Utils.narrow(ref, data);
        return sp.hasSensitiveInformation();
    }
}
