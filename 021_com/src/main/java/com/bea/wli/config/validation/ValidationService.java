package com.bea.wli.config.validation;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValidationGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Validation Service for validating resources and resource groups
 *
 */
public class ValidationService {
    private final ConfigService configService;

    public ValidationService(ConfigService configService) {
        this.configService = configService;
    }

    /**
     * Validate the given set of refs, plus any required extra refs in the session
     * @param session
     * @param refs
     * @param failOnCannotCreate if true, cause validation to fail if any resource is "cannot create"
     * @return An interim diagnostic map for all resources in the session
     * @throws Exception
     */
    public Map<Ref, Diagnostics> validate(final String session, Set<Ref> refs, boolean failOnCannotCreate) throws Exception {
        ConfigContextImpl configContext = configService.getConfigContextImpl(session);
        // A ConcurrentHashMap is used because parallel ResourceValidator tasks write into it from
        // pool threads.
        Map<Ref, Diagnostics> diagmap = new ConcurrentHashMap<Ref, Diagnostics>(configContext.getSessionData().getDiagmap());

        // Any ref that is not a resource ref aborts the call before anything else happens.
        // Location-data refs are dropped from the starting set.
        Set<Ref> deletedRefs = new HashSet<Ref>(refs);
        for (Iterator<Ref> iterator=deletedRefs.iterator(); iterator.hasNext();) {
            Ref ref = iterator.next();
            if (!ref.isResourceRef()) {
                throw new IllegalArgumentException("Illegal reference for validation: " + ref);
            }
            if (ref.isLocationDataRef()) {
                iterator.remove();
            }
        }
        ReferenceMap referenceMap = new ReferenceMap(configContext.getCombinedDependencyGraph(), false);
        Set<Ref> refsToValidate = new HashSet<Ref>();
        // Each starting ref brings in its reference-map ancestors and descendants plus its
        // parent-child children.
        for (Ref ref : deletedRefs) {
            refsToValidate.add(ref);
            refsToValidate.addAll(referenceMap.getAncestorsOrDescendents(ref, null, true, true,
                    /* all ancestor frontier types */ null));
            refsToValidate.addAll(configContext.getParentChildMap().getChildren(ref));
        }
        // All failed validations must be revalidated, we could have fixed its dependencies.
        for (Map.Entry<Ref, Diagnostics> diagnosticsEntry : diagmap.entrySet()) {
            if (diagnosticsEntry.getValue().getSeverity() != Diagnostic.Severity.Valid) {
                refsToValidate.add(diagnosticsEntry.getKey());
            }
        }
        // Anything that has been deleted does not need to be revalidated
        for (Iterator<Ref> iterator = refsToValidate.iterator(); iterator.hasNext();) {
            Ref ref = iterator.next();
            if (!configContext.exists(ref)) {
                iterator.remove();
            }
        }
        // Build a set of all typeids for which we will be validating a resource or group
        Set<String> allTypeIds = new HashSet<String>();
        for (Ref ref : refsToValidate) {
            allTypeIds.add(ref.getTypeId());
        }
        // Types of starting refs count even when the resource is gone, so group validators for
        // those types still run.
        for (Ref ref : deletedRefs) {
            allTypeIds.add(ref.getTypeId());
        }
        // Drop diagnostics of resources that no longer exist
        for (Iterator<Map.Entry<Ref,Diagnostics>> iterator=diagmap.entrySet().iterator(); iterator.hasNext();){
            Map.Entry<Ref,Diagnostics> entry = iterator.next();
            if (!configContext.exists(entry.getKey())) {
                iterator.remove();
            }
        }
        // Clear diagnostics for all the refs we are validating
        diagmap.keySet().removeAll(refsToValidate);
        try {
            // Entering happens inside try, so the finally block clears the diagnostics, session
            // and service in reverse order whatever fails.
            CallContext.enterConfigService(this.configService);
            CallContext.enterSession(session);
            CallContext.setDiagnostics(diagmap);
            // Validate the referenced resources
            Validator validator = getValidator(referenceMap, refsToValidate, failOnCannotCreate);
            validator.validate();
            // Validate the application groups for each of the typeIds
            for (String typeId : allTypeIds) {
                for (ValidationGroup vg : this.configService.getTypeDef(typeId).getGroupValidators()) {
                    GroupValidator groupValidator = new GroupValidator(typeId, vg, refsToValidate);
                    groupValidator.call();
                }
            }
        } finally {
            CallContext.setDiagnostics(null);
            CallContext.leaveSession();
            CallContext.leaveConfigService();
        }
        return diagmap;
    }

    public Validator getValidator(ReferenceMap referenceMap, Set<Ref> refsToValidate, boolean failOnCannotCreate) {
        // The choice depends only on whether the service has an executor.
        if (this.configService.getExecutorService() == null) {
            // If there is no executor service, validate in order of depth in the ref map
            return new SequentialValidator(referenceMap, refsToValidate, failOnCannotCreate);
        } else {
            // If there is an executor service, validate in order of depth in the ref map, but divide the resource at
            // each depth into a validation set.
            // Validate all validation sets, starting at the deepest and working up through to the shallowest
            return new ParallelValidator(referenceMap, refsToValidate, this.configService.getExecutorService(), failOnCannotCreate);
        }
    }
}
