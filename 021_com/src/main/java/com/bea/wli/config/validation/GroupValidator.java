package com.bea.wli.config.validation;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.component.impl.ResourceIndex;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValidationGroup;
import com.bea.wli.config.transaction.Transaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Validate a single group.
 */
public class GroupValidator implements Callable<Void> {
    private final String typeId;
    private final ValidationGroup validationGroup;
    private final Set<Ref> validatedRefs;

    public GroupValidator(String typeId, ValidationGroup vg, Set<Ref> validatedRefs) {
        this.typeId = typeId;
        this.validationGroup = vg;
        this.validatedRefs = validatedRefs;
    }

    /**
     * Works out which groups of this type need validation and runs the group validator on each
     * one. A group is affected if it is new, if its member list differs from the last committed
     * index, or if it holds a ref that was just validated. Results are merged into the shared
     * diagnostics map.
     */
    public Void call() throws Exception {
        ConfigService configService = CallContext.getCurrentConfigService();
        String session = CallContext.getCurrentSession();
        Map<Ref, Diagnostics> diagmap = CallContext.getDiagnostics();

        ConfigContextImpl configContext = configService.getConfigContextImpl(session);
        String attrName = validationGroup.getCorrelationAttribute();
        ResourceIndex index = ((ComponentTypeImpl) configContext.getComponentTypeHere(typeId)).getResourceIndex(attrName);

        // The set of affected groups are the groups with changes since the last validation.
        // Build the current group map
        Map<Object, List<Ref>> origMap = index.getCopyOfMap();

        // Can't use previous group info because the resource index data
        // might have changed since the last validation.
        // So, compute the groups in the last committed data
        // We also want to exclude resources introduced or affected by transactions,
        // so we always suspend the transaction.
        Map<Object, List<Ref>> oldMap;
        Transaction tx = null;
        try {
            // The copy is taken with the transaction suspended, so oldMap reflects committed data
            // only. Resuming in finally restores the caller's transaction even if copying throws.
            tx = configService.getTransactionManager().suspendTransaction();
            oldMap = index.getCopyOfMap();
        } finally {
            configService.getTransactionManager().resumeTransaction(tx);
        }
        Set<Object> affected = new HashSet<Object>();

        // Only groups present in the current map are checked, so a group that exists only in
        // oldMap is never marked affected here.
        for (Map.Entry<Object, List<Ref>> entry : origMap.entrySet()) {
            final Object groupId = entry.getKey();
            List<Ref> refs = entry.getValue();
            List<Ref> oldRefs = oldMap.get(groupId);
            if (oldRefs == null) { // added group
                affected.add(groupId);
                continue;
            }
            // check references
            if (oldRefs.size() != refs.size() || !oldRefs.containsAll(refs)) {
                affected.add(groupId); // changed group
                continue;
            }
        }

        // Add the groups of the resources that were just validated
        for (Ref ref : validatedRefs) {
            if (ref.getTypeId().equals(typeId)) {
                // The group key of a resource is its correlation attribute value, read from the
                // session's metadata summary.
                Object resIndexVal = configService.getConfigContext(session).getMetadata(ref).getSummary().getAttribute(attrName);
                affected.add(resIndexVal);
            }
        }

        DiagnosticContext ctx = new DiagnosticContext();

        // For each affected group, validate resources in this group
        for (Object id : affected) {
            List<Ref> refs = origMap.get(id);
            // Keep only entries for this group's members, each replaced by a new Diagnostics
            // copied from any existing one. The validator works on these, and the shared map sees
            // them only at the putAll below.
            Map<Ref, Diagnostics> localmap = new HashMap<Ref, Diagnostics>(diagmap);
            localmap.keySet().retainAll(refs);
            for (Ref ref : refs) {
                localmap.put(ref, (diagmap.get(ref) == null) ? new Diagnostics(ref)
                        : new Diagnostics(ref, diagmap.get(ref).getDiagnostics()));
            }

            try {
                // The scope grants access to the members plus their relatives in the combined
                // dependency graph.
                Set<Ref> ancRefs = new HashSet<Ref>();
                for (Ref ref : refs) {
                    ancRefs.add(ref);
                    ancRefs.addAll(configService.getConfigContext().getCombinedDependencyGraph()
                            .getAncestorsOrDescendents(ref, null, false, false, null, true));
                }
                ResourceAccess.getResourceAccess().enterNewScope("ValidationGroup.validate()", true, ancRefs);
                validationGroup.validate(id, localmap, ctx);
            } finally {
                ResourceAccess.getResourceAccess().leaveScope();
            }

            // Group results replace the resource-level entries of the members.
            diagmap.putAll(localmap);
        }

        return null;
    }
}
