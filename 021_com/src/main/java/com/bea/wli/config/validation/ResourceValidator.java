/*
 * Validates one resource and records the result in the shared diagnostics map taken from
 * CallContext. call() looks up the service, session and map, then puts a fresh Diagnostics for the
 * ref into the map. validateContents() runs the type's own validate() inside an access scope
 * limited to the resource's dependency set. It then adds checks for missing external refs, cycles
 * and parent/child consistency. A CannotCreate result can optionally be turned into a thrown
 * ValidationException.
 */
package com.bea.wli.config.validation;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.hierarchical.ChildType;
import com.bea.wli.config.hierarchical.ParentType;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Validate a single resource.
 */
public class ResourceValidator implements Callable<Void> {
    private final Ref ref;
    private final boolean failOnCannotCreate;

    public ResourceValidator(Ref ref, boolean failOnCannotCreate) {
        this.ref = ref;
        this.failOnCannotCreate = failOnCannotCreate;
    }

    /**
     * Find the Config Service, session and diagnostics for the current context, then validate
     * the resource.
     *
     * Do this here so that multiple instances of this class can be submitted to an ExecutorService
     * The CallContext can be wrapped around this job when it is submitted to ExecutorService
     * or another thread resource pool (e.g., named worker thread pool)
     */
    public Void call() throws Exception {
        ConfigService configService = CallContext.getCurrentConfigService();
        String session = CallContext.getCurrentSession();
        Map<Ref, Diagnostics> diagmap = CallContext.getDiagnostics();

        ConfigContext configContext = configService.getConfigContext(session);
        final long tm = System.currentTimeMillis();
        // The new entry replaces any earlier one before validation starts, so the map holds this
        // ref's entry even if validation throws. The map is shared with other validator jobs
        // running on other threads.
        Diagnostics diagnostics = new Diagnostics(ref);
        diagmap.put(ref, diagnostics);
        validateContents(configService, session, diagnostics, ref, configContext.getResourceData(ref, false));
        // Only the overall severity is checked here. Lesser problems such as CannotCommit stay in
        // the map and do not fail the call.
        if (this.failOnCannotCreate && diagnostics.getSeverity() == Diagnostic.Severity.CannotCreate) {
            Debug.validation().debug("Validation of " + this.ref + " produced 'CannotCreate'. Validation failed");
            throw new ValidationException(diagnostics);
        }
        final long duration = System.currentTimeMillis() - tm;
        Debug.validation().debug("Validation of " + ref + " took " + duration + " msecs.");
        return null;
    }

    private void validateContents(ConfigService configService, String session, Diagnostics diagnostics, final Ref ref, final Object resourceContent) throws Exception {
        TypeDef def = configService.getTypeDef(ref.getTypeId());
        ConfigContext context = configService.getConfigContext(session);
        DiagnosticContext dcontext = new DiagnosticContext();
        try {
            // Takes a snapshot of the resource's combined-graph ancestors and descendants, then
            // re-queries the graph ten times. If any result differs from the snapshot, an
            // IllegalArgumentException is thrown that lists both sets.
            Set<Ref> initialSet = new HashSet<Ref>(context.getCombinedDependencyGraph().getAncestorsOrDescendents(ref, null, false, false, null, true));
            for (int i = 0; i < 10; ++i) {
                Set<Ref> checkSet = new HashSet<Ref>(context.getCombinedDependencyGraph().getAncestorsOrDescendents(ref, null, false, false, null, true));
                if (!checkSet.equals(initialSet)) {
                    throw new IllegalArgumentException("set changed! \n" + initialSet + "\nvs\n" + checkSet);
                }
            }
            // The resource itself is added so the scope covers it as well as its dependencies. The
            // leaveScope in finally pairs with this enterNewScope whether or not def.validate
            // throws.
            initialSet.add(ref);
            ResourceAccess.getResourceAccess().enterNewScope("validateContents:" + ref, true, new HashSet<Ref>(initialSet));
            def.validate(ref, resourceContent, diagnostics, dcontext);
        } finally {
            ResourceAccess.getResourceAccess().leaveScope();
        }
        // If the type's own validation says CannotCreate, none of the structural checks below run.
        // The diagnostics then hold only what def.validate added.
        if (diagnostics.getSeverity() == Diagnostic.Severity.CannotCreate) {
            return;
        }

        Set<Ref> externals = def.computeExternalReferences(resourceContent);
        // Null entries from computeExternalReferences are skipped. Each non-null ref that does not
        // exist in the session adds one CannotCommit diagnostic.
        for (Ref extRef : externals) {
            if (extRef == null) {
                continue;
            }
            if (!context.exists(extRef)) {
                diagnostics.add(Diagnostic.mkCannotCommit(0, null, ConfigLogger.invalidRefLoggable(extRef.toString()).getMessageText(dcontext.getLocale()), null));
            }
        }

        // Cycles are reported as warnings with Valid severity, so they do not block commit. The
        // reference map, the parent-child map and the combined graph are checked independently, so
        // a cycle found in all three adds three warnings.
        if (context.getReferenceMap().findCycle(ref, null, externals)) {
            String msg = ConfigLogger.cyclicRefLoggable(ref.toString()).getMessageText(dcontext.getLocale());
            diagnostics.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
        }
        if (context.getParentChildMap().findCycle(ref, null, externals)) {
            String msg = ConfigLogger.cyclicRefLoggable(ref.toString()).getMessageText(dcontext.getLocale());
            diagnostics.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
        }
        if (context.getCombinedDependencyGraph().findCycle(ref, null, externals)) {
            String msg = ConfigLogger.cyclicRefLoggable(ref.toString()).getMessageText(dcontext.getLocale());
            diagnostics.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
        }

        // A child type must have exactly one parent in the parent-child map. Zero parents or two
        // or more each add a CannotCommit diagnostic.
        if (def instanceof ChildType) {
            Set<Ref> parentRefs = context.getParentChildMap().getDependents(ref);
            if (parentRefs.size() == 0) {
                String msg = ConfigLogger.childHasNoParentsLoggable(ref.toString()).getMessageText(dcontext.getLocale());
                diagnostics.add(Diagnostic.mkCannotCommit(0, null, msg, null));
            } else if (parentRefs.size() > 1) {
                String msg = ConfigLogger.childHasMultipleParentsLoggable(ref.toString()).getMessageText(dcontext.getLocale());
                diagnostics.add(Diagnostic.mkCannotCommit(0, null, msg, null));
            }
        }

        // Checks the children recorded in the session's parent-child map; every child that no
        // longer exists adds a CannotCommit diagnostic.
        if (def instanceof ParentType) {
            Set<Ref> children = context.getParentChildMap().getChildren(ref);
            for (Ref child : children) {
                if (!context.exists(child)) {
                    String msg = ConfigLogger.danglingChildReferenceLoggable(ref.toString(), child.toString()).getMessageText(dcontext.getLocale());
                    diagnostics.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                }
            }
        }
        // Checks the children declared in the resource content itself. A child ref contained under
        // more than one name is an error. For example, with (X,"a"), (X,"b") and (Y,"c"), X
        // collects names [a,b], and the message lists ", a, b". Y has a single name and adds
        // nothing.
        if (def instanceof ParentType) {
            Set<NamedRef> childRefs = ((ParentType) def).getChildren(ref, resourceContent);
            Set<Ref> children = NamedRef.toRef(childRefs);
            for (Ref child : children) {
                List<String> names = new ArrayList<String>();
                StringBuilder builder = new StringBuilder();
                for (NamedRef namedRef : childRefs) {
                    if (child.equals(namedRef.getRef())) {
                        names.add(namedRef.getName());
                        builder.append(", ").append(namedRef.getName());
                    }
                }
                if (names.size() > 1) {
                    String msg = ConfigLogger.multipleChildContainmentLoggable(ref.toString(), child.toString(), builder.toString()).getMessageText(dcontext.getLocale());
                    diagnostics.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                }
            }
        }
    }
}
