/*
 * Turns the service changes of a configuration session into edits on the editable WebLogic domain,
 * made through the transport providers that have a WebLogic deployer, and later tells those
 * deployers how activation ended. beforeSessionActivate first checks requiresWLSChanges, builds
 * resource dependencies, then sends each service descriptor to an add, delete, update or rename
 * handler. Each handler wraps the work in change entries, runs insertDependencies over them and
 * executes them at once. All entries go into one list that is stored in the session scratch pad
 * under key 1. afterSessionActivate reads that list back and calls succeeded or failed on each
 * entry, grouped by operation type.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.configuration.DomainMBean;

/**
 * This class is responsible for managing the transport's WebLogic configuration
 * for the life cycle of a session. Two distinct phases are defined, beforeSessionActivate
 * commits the pending changes to the WebLogic editable configuration and afterSessionActivate
 * tells the deployers whether the activation succeeded or failed.
 */
class WLSArtifactDeployerImpl implements SessionListener {
    /**
     * Shared transport manager; supplies the provider table, the debug logger, endpoint lookup and
     * the dependent-provider check used throughout.
     */
    private TransportManagerImpl _theMan;


    WLSArtifactDeployerImpl(TransportManagerImpl theMan) {
        _theMan = theMan;
    }

    private boolean isDebugEnabled() {
        return _theMan._debugLogger.isDebugEnabled();
    }

    private void debug(String msg) {
        _theMan._debugLogger.debug(msg);
    }

    /**
     * Get the set of providers that deploy WebLogic configuration.
     */
    private HashMap<String,TransportWLSArtifactDeployer> getDeployers() {
        // Builds a new map on each call, keyed by the provider scheme. Callers look it up by
        // EndPointConfiguration provider id, so a deployer is found only when that id equals the
        // scheme it was registered under.
        HashMap<String,TransportWLSArtifactDeployer> deployers = new HashMap<String,TransportWLSArtifactDeployer>();
        for (String scheme : _theMan._providers.keySet()) {
            TransportWLSArtifactDeployer deployer = _theMan._providers.get(scheme).wlsDeployer;
            // Providers without a WebLogic deployer are left out, so a lookup for them returns
            // null and the handlers skip that change.
            if (deployer != null) {
                deployers.put(scheme, deployer);
            }
        }
        return deployers;
    }

    /** {@inheritDoc} */
    public void beforeSessionCreate(String session, 
                                    Map<Object,Object> scratchPadForSessionCreate) {
    }

    /** {@inheritDoc} */
    public void afterSessionCreate(String session, 
                                   boolean isSuccess,
                                   Map<Object,Object> scratchPadForSessionCreate) {
    }

    /** {@inheritDoc} */
    public void beforeSessionInstantiate(String session, 
                                         Map<Object,Object> scratchPadForSessionInstantiate) {
    }

    /** {@inheritDoc} */
    public void afterSessionInstantiate(String session, 
                                        boolean isSuccess,
                                        Map<Object,Object> scratchPadForSessionInstantiate) {
    }

    /** {@inheritDoc} */
    public void beforeSessionDiscard(String session, 
                                     Collection<DiffEntry> diffs,
                                     Map<Object,Object> scratchPadForSessionDiscard) {
    }

    /** {@inheritDoc} */
    public void afterSessionDiscard(String session, 
                                    Map<Object,Object> scratchPadForSessionDiscard) {
    }

    /**
     * Decides whether activation must touch the WebLogic configuration at all. For each descriptor
     * it takes the old and new service definitions and returns true if either side's provider has
     * a deployer. An empty descriptor list returns false.
     */
    private boolean requiresWLSChanges(Collection<ChangeDescriptor> descs) {
        debug("+WLSArtifactDeployerImpl.requiresWLSChanges");
        try {
            // Runs only when JVM assertions are enabled; otherwise this line has no effect.
            assert(PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled());

            HashMap<String,TransportWLSArtifactDeployer> deployers = getDeployers();

            for (ChangeDescriptor d : descs) {
                Ref ref = d.getRef();
                if (isService(ref)) {
                    ServiceDefinition olddef, newdef;
                    // Create has only new data and Delete only old data. Update and
                    // UpdateAndIdentityChange supply both; for the latter they are read from its
                    // nested update.
                    if (d instanceof ChangeDescriptor.Create) {
                        olddef = null;
                        newdef = (ServiceDefinition)((ChangeDescriptor.Create)d).getData();
                    }
                    else if (d instanceof ChangeDescriptor.Delete) {
                        olddef = (ServiceDefinition)((ChangeDescriptor.Delete)d).getData();
                        newdef = null;
                    }
                    else if (d instanceof ChangeDescriptor.Update) {
                        olddef = (ServiceDefinition)((ChangeDescriptor.Update)d).getOldData();
                        newdef = (ServiceDefinition)((ChangeDescriptor.Update)d).getNewData();
                    }
                    else if (d instanceof ChangeDescriptor.IdentityChange) {
                        olddef = (ServiceDefinition)((ChangeDescriptor.IdentityChange)d).getData();
                        // A pure rename keeps the same definition, so old and new are the same
                        // object and both checks below test one provider.
                        newdef = olddef;
                    }
                    else if (d instanceof ChangeDescriptor.UpdateAndIdentityChange) {
                        olddef = (ServiceDefinition)
                            ((ChangeDescriptor.UpdateAndIdentityChange)d).getUpdate().getOldData();
                        newdef = (ServiceDefinition)
                            ((ChangeDescriptor.UpdateAndIdentityChange)d).getUpdate().getNewData();
                    }
                    else {
                        // A service descriptor of any other kind stops the activation with an
                        // exception.
                        throw new IllegalStateException();
                    }

                    EndPointConfiguration oldConfig = (olddef == null) ? null : olddef.getEndpointConfig();
                    EndPointConfiguration newConfig = (newdef == null) ? null : newdef.getEndpointConfig();
                    // Either side is enough: removing an endpoint from a deployer-backed provider
                    // needs WebLogic changes just as adding one does.
                    if (oldConfig != null && deployers.containsKey(oldConfig.getProviderId())) {
                            return true;
                    }
                    if (newConfig != null && deployers.containsKey(newConfig.getProviderId())) {
                        return true;
                    }
                }

                // This test sits outside the service check and runs on the first descriptor of any
                // kind. A non-null dependent-provider result therefore returns true whenever descs
                // is non-empty.
                if(_theMan.getDependentProviders() != null) {
                    return true;
                }
            }

            return false;
        }
        finally {
            debug("-WLSArtifactDeployerImpl.requiresWLSChanges");
        }
    }

    /**
     * Process changes to the WebLogic configuration. Pass these to the editable
     * configuration.
     * @param session session name
     * @param descs change descriptors
     * @param scratchPadForSessionActivate shared data
     * @see com.bea.wli.config.spi.SessionListener#beforeSessionActivate(java.lang.String,
     *      java.util.List,
     *      java.util.Map)
     */
    public void beforeSessionActivate(String session, 
                                      List<ChangeDescriptor> descs,
                                      Map<Object,Object> scratchPadForSessionActivate) throws Exception {
 
        // On this early return nothing is stored under key 1, so both afterSessionActivate paths
        // find null and do nothing.
        if(!requiresWLSChanges(descs)) {
             return;
        }
        // The editable domain must already be in the session pad under this key; nothing in this
        // class stores it.
        DomainMBean editableDomain = (DomainMBean) scratchPadForSessionActivate.get("__wls_editable_domain_mbean");
        debug("+WLSArtifactDeployerImpl.beforeSessionActivate");

        ArrayList<WLSArtifactChangeEntry> listChanges = new ArrayList<WLSArtifactChangeEntry>();
        // The list is published before any entry runs. If a later exec throws, the entries already
        // executed are still in the pad, and failed() can reach them.
        scratchPadForSessionActivate.put(1, listChanges);
        HashMap<String,TransportWLSArtifactDeployer> deployers = getDeployers();
        // A private pad, separate from the session pad. It holds the dependency map under
        // "_dependencies" and is handed to every operation built during this activation.
        HashMap scratchPad = new HashMap();
        Map<Ref,Set<Ref>> dependencies = new HashMap<Ref,Set<Ref>>();
        // Dependencies must be computed before the loop, because insertDependencies in each
        // handler reads them from the pad.
        addDependencies(dependencies, descs, session);
        scratchPad.put("_dependencies", dependencies);
        try {
            assert(PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled());

            for (ChangeDescriptor d : descs) {
                Ref ref = d.getRef();

                // Non-service refs and unmatched descriptor kinds leave this null, and they add
                // nothing to the list.
                Collection<? extends WLSArtifactChangeEntry> changes = null;
                if (isService(ref)) {
                    if (d instanceof ChangeDescriptor.Create) {
                        changes = handleAdd(deployers, (ChangeDescriptor.Create)d, editableDomain, scratchPad);
                    }
                    else if (d instanceof ChangeDescriptor.Delete) {
                        changes = handleDelete(deployers, (ChangeDescriptor.Delete)d, editableDomain, scratchPad);
                    }
                    else if (d instanceof ChangeDescriptor.Update) {
                        changes = handleUpdate(deployers, (ChangeDescriptor.Update)d, editableDomain, scratchPad);
                    }
                    else if (d instanceof ChangeDescriptor.IdentityChange) {
                        ChangeDescriptor.IdentityChange ic = (ChangeDescriptor.IdentityChange)d;
                        // A pure identity change passes the same data as both old and new, so a
                        // rename within one provider becomes a delete of the old ref plus a create
                        // of the new ref.
                        changes = handleRename(
                            deployers,
                            ic.getOriginalIdentity(),
                            ic.getData(),
                            ic.getNewIdentity(),
                            ic.getData(),
                            ic.getMetadata(),
                            editableDomain,
                            scratchPad);
                    }
                    else if (d instanceof ChangeDescriptor.UpdateAndIdentityChange) {
                        ChangeDescriptor.UpdateAndIdentityChange ic = (ChangeDescriptor.UpdateAndIdentityChange)d;
                        changes = handleRename(
                            deployers,
                            ic.getOriginalIdentity(),
                            ic.getUpdate().getOldData(),
                            ic.getNewIdentity(),
                            ic.getUpdate().getNewData(),
                            ic.getUpdate().getNewMetadata(),
                            editableDomain,
                            scratchPad);
                    }
                }

                if (changes != null) {
                    listChanges.addAll(changes);
                }
            }
            // Runs after all descriptors, so it converts only the dependency updates the
            // per-descriptor handlers did not already insert.
            List<WLSArtifactUpdateEntry> remaining = handleRemainingDependencies(deployers, dependencies, editableDomain, scratchPad);
            if (null != remaining) {
                listChanges.addAll(remaining);
            }
            // Called last so that extension deployers receive every operation of the session at
            // once, after each one has already run against the domain.
            handleBeforeSessionActivate(deployers, editableDomain, scratchPadForSessionActivate);
        }
        finally {
            debug("-WLSArtifactDeployerImpl.beforeSessionActivate");
        }
    }

    /**
     * Builds a single create entry for the new service when its provider has a deployer. The entry
     * passes through insertDependencies and every resulting operation runs against the editable
     * domain. The executed list is returned for later notification, or null when there is no
     * deployer or nothing to do.
     */
    private Collection<? extends WLSArtifactChangeEntry> handleAdd(
        HashMap<String,TransportWLSArtifactDeployer> deployers,
        ChangeDescriptor.Create desc,
        DomainMBean editableDomain,
        HashMap scratchPad) throws Exception {

        ServiceDefinition def = (ServiceDefinition)desc.getData();
        {
            EndPointConfiguration config = def.getEndpointConfig();
            TransportWLSArtifactDeployer wlsDeployer = deployers.get(config.getProviderId());
            if (wlsDeployer != null) {
                if (isDebugEnabled()) {
                    debug("beforeSessionActivate: add "+desc.getRef());
                }
                // The new metadata summary must carry a Boolean "enabled" attribute; unboxing a
                // missing value would throw a NullPointerException.
                boolean isEnabled = (Boolean)
                    desc.getMetadata().getSummary().getAttribute("enabled");
                WLSArtifactCreateEntry e = new WLSArtifactCreateEntry(
                    wlsDeployer,
                    desc.getRef(),
                    def,
                    isEnabled,
                    scratchPad);
                // insertDependencies may swap entries for dependency updates; the returned list,
                // not e, is what gets executed and reported.
                List<WLSArtifactChangeEntry> ops =
                    insertDependencies(Collections.singletonList(e), scratchPad);
                if (null == ops) {
                    return null;
                }

                // Entries run in list order, and an exception from one stops the rest and
                // propagates out of beforeSessionActivate.
                for (WLSArtifactChangeEntry op : ops) { 
                    op.exec(editableDomain);
                }

                // An empty list is reported as null so the caller adds nothing.
                return ops.isEmpty() ? null : ops;
            }
        }
        return null;
    }

    /**
     * Mirror of handleAdd for a removed service. The deployer is chosen from the provider of the
     * deleted definition, which is the only definition available.
     */
    private Collection<? extends WLSArtifactChangeEntry> handleDelete(
        HashMap<String,TransportWLSArtifactDeployer> deployers,
        ChangeDescriptor.Delete desc,
        DomainMBean editableDomain,
        HashMap scratchPad) throws Exception {

        ServiceDefinition def = (ServiceDefinition)desc.getData();
        {
            EndPointConfiguration config = def.getEndpointConfig();
            TransportWLSArtifactDeployer wlsDeployer = deployers.get(config.getProviderId());
            if (wlsDeployer != null) {
                if (isDebugEnabled()) {
                    debug("beforeSessionActivate: delete "+desc.getRef());
                }
                // A delete operation needs only the ref and the pad; it carries no configuration
                // or enabled flag.
                WLSArtifactDeleteEntry e = new WLSArtifactDeleteEntry(
                    wlsDeployer,
                    desc.getRef(),
                    scratchPad);
                List<WLSArtifactChangeEntry> ops =
                    insertDependencies(Collections.singletonList(e), scratchPad);
                if (null == ops) {
                    return null;
                }

                for (WLSArtifactChangeEntry op : ops) { 
                    op.exec(editableDomain);
                }

                return ops.isEmpty() ? null : ops;
            }
        }
        return null;
    }

    /**
     * Handles a rename as a delete of the original ref followed by a create of the new ref. The
     * two may use different deployers when the provider also changed. For example, old provider
     * with a deployer and new provider without one gives just [Delete old]; if both have deployers
     * the result is [Delete old, Create new].
     */
    private Collection<? extends WLSArtifactChangeEntry> handleRename(
        HashMap<String,TransportWLSArtifactDeployer> deployers,
        Ref originalIdentity,
        Object originalData,
        Ref newIdentity,
        Object newData,
        Metadata newMetadata,
        DomainMBean editableDomain,
        HashMap scratchPad) throws Exception {

        if (isDebugEnabled()) {
            debug("beforeSessionActivate: rename "+originalIdentity+" to "+newIdentity);
        }
        ServiceDefinition oldDef = (ServiceDefinition)originalData;
        ServiceDefinition newDef = (ServiceDefinition)newData;
        TransportWLSArtifactDeployer wlsDeployer =
            deployers.get(oldDef.getEndpointConfig().getProviderId());
        TransportWLSArtifactDeployer newWlsDeployer =
            deployers.get(newDef.getEndpointConfig().getProviderId());

        List<WLSArtifactChangeEntry> listChanges =
            new ArrayList<WLSArtifactChangeEntry>(2);

        if (wlsDeployer != null) { 
            WLSArtifactDeleteEntry e1 = new WLSArtifactDeleteEntry(
                wlsDeployer, originalIdentity, scratchPad);
            listChanges.add(e1);
        }

        if (null != newWlsDeployer) {
            // The enabled flag comes from the new metadata, because the created endpoint takes the
            // renamed resource's state.
            boolean isEnabled = (Boolean)
                newMetadata.getSummary().getAttribute("enabled");
            WLSArtifactCreateEntry e2 = new WLSArtifactCreateEntry(
                newWlsDeployer, newIdentity, newDef, isEnabled, scratchPad);
            listChanges.add(e2);
        }

        // With neither provider backed by a deployer the list is empty, and insertDependencies
        // hands it back empty, so the method returns null.
        List<WLSArtifactChangeEntry> ops =
            insertDependencies(listChanges, scratchPad);
        if (ops == null) {
            return null;
        }

        for (WLSArtifactChangeEntry op : ops) { 
            op.exec(editableDomain);
        }

        return ops.isEmpty() ? null : ops;
    }

    /**
     * Chooses the WebLogic action for an edited service. A changed endpoint config becomes an
     * update, or a delete plus create when the provider changed. An unchanged config becomes a
     * resume or suspend when only the enabled flag flipped, and otherwise nothing.
     */
    private Collection<? extends WLSArtifactChangeEntry> handleUpdate(
        HashMap<String,TransportWLSArtifactDeployer> deployers,
        ChangeDescriptor.Update desc,
        DomainMBean editableDomain,
        HashMap scratchPad) throws Exception {

        ServiceDefinition oldDef = (ServiceDefinition)desc.getOldData();
        ServiceDefinition newDef = (ServiceDefinition)desc.getNewData();
        EndPointConfiguration oldConfig = oldDef.getEndpointConfig();
        EndPointConfiguration newConfig = newDef.getEndpointConfig();

        boolean wasEnabled = (Boolean)
            desc.getOldMetadata().getSummary().getAttribute("enabled");
        boolean isEnabled = (Boolean)
            desc.getNewMetadata().getSummary().getAttribute("enabled");

        // The config counts as changed if the lenient XML comparison finds a difference, or if the
        // dependency utilities report changed sensitive settings that the comparison may not
        // catch.
        boolean isEndpointConfigChanged =
            !XBeanUtils.lenientlyCompare(oldConfig, newConfig, null, null)
                || TransportDependencyUtils.hasSensitiveSettingsChanged(_theMan, desc.getRef(), oldDef, newDef);

        List<WLSArtifactChangeEntry> changes = null;
        if (isEndpointConfigChanged) {
            if (isDebugEnabled()) {
                debug("beforeSessionActivate: update "+desc.getRef());
            }
            // Same provider: one update entry with configChanged set to true, carrying the new
            // definition and the new enabled flag.
            if (oldConfig.getProviderId().equals(newConfig.getProviderId())) {
                TransportWLSArtifactDeployer wlsDeployer = deployers.get(oldConfig.getProviderId());
                if (wlsDeployer != null) {
                    WLSArtifactUpdateEntry e = new WLSArtifactUpdateEntry(
                        wlsDeployer, desc.getRef(), true, newDef, isEnabled, scratchPad);
                    changes = Collections.singletonList(e);
                }
            }
            else {
                // Provider switched: the endpoint is removed under the old deployer and created
                // under the new one, both for the same ref. Either step is dropped when its
                // provider has no deployer.
                List<WLSArtifactChangeEntry> listChanges = new ArrayList<WLSArtifactChangeEntry>(2);

                // Old transport provider no longer used, so delete transport here
                TransportWLSArtifactDeployer wlsDeployer = deployers.get(oldConfig.getProviderId());
                if (wlsDeployer != null) {
                    WLSArtifactDeleteEntry e1 = new WLSArtifactDeleteEntry(
                        wlsDeployer,
                        desc.getRef(),
                        scratchPad);
                    listChanges.add(e1);
                }

                wlsDeployer = deployers.get(newConfig.getProviderId());
                if (wlsDeployer != null) {
                    WLSArtifactCreateEntry e2 = new WLSArtifactCreateEntry(
                        wlsDeployer,
                        desc.getRef(),
                        newDef,
                        isEnabled,
                        scratchPad);
                    listChanges.add(e2);
                }
                changes = listChanges;
            }
        }
        else {
            // Config unchanged, so only the enabled flag matters. For example wasEnabled=true and
            // isEnabled=false yields a single Suspend entry; true and true yields no entry.
            TransportWLSArtifactDeployer wlsDeployer = deployers.get(oldConfig.getProviderId());
            if (wlsDeployer != null) {
                if (!wasEnabled && isEnabled) {
                    if (isDebugEnabled()) {
                        debug("beforeSessionActivate: enable "+desc.getRef());
                    }
                    WLSArtifactResumeEntry e = new WLSArtifactResumeEntry(wlsDeployer, desc.getRef(), newDef, scratchPad);
                    changes = Collections.singletonList(e);
                }
                else if (wasEnabled && !isEnabled){
                    if (isDebugEnabled()) {
                        debug("beforeSessionActivate: disable "+desc.getRef());
                    }
                    WLSArtifactSuspendEntry e = new WLSArtifactSuspendEntry(wlsDeployer, desc.getRef(), newDef, scratchPad);
                    changes = Collections.singletonList(e);
                }
            }
        }

        // When no branch produced entries, changes is null, insertDependencies returns null, and
        // the method returns null.
        List<WLSArtifactChangeEntry> ops =
            insertDependencies(changes, scratchPad);
        if (ops == null) {
            return null;
        }

        for (WLSArtifactChangeEntry op : ops) { 
            op.exec(editableDomain);
        }

        return ops.isEmpty() ? null : ops;
    }

    /**
     * Fills the dependency map for this session through the shared utility. It then keeps only
     * refs that have a live endpoint whose provider is itself a TransportWLSArtifactDeployer, so
     * later steps only meet refs this listener can deploy.
     */
    private void addDependencies(
        Map<Ref,Set<Ref>> dependencies,
        List<ChangeDescriptor> descs,
        String session)
        throws Exception {

        TransportDependencyUtils.addResourcesDependencies(_theMan, dependencies, descs, session);
        // Keys are copied first because removing from the map while iterating its own key set
        // would throw ConcurrentModificationException.
        List<Ref> keySet = new ArrayList<Ref>();
        keySet.addAll(dependencies.keySet());
        for (Ref ref : keySet) {
            TransportEndPoint ep = _theMan.getEndPoint(ref);
            if (null == ep ||
                !(ep.getProvider() instanceof TransportWLSArtifactDeployer)) {
                dependencies.remove(ref);
            }
        }
    }

    /**
     * Gives the dependency utility a chance to replace the operations of the given entries with
     * dependency-aware updates. Null or empty input is returned unchanged.
     */
    private List<WLSArtifactChangeEntry> insertDependencies(
        List<WLSArtifactChangeEntry> changes,
        HashMap scratchPad) throws Exception {

        if (changes == null || changes.isEmpty()) {
            return changes;
        }
        List<EndPointOperations.CommonOperation> ops =
            new ArrayList<EndPointOperations.CommonOperation>();
        for (WLSArtifactChangeEntry change : changes) {
            // Only the bare operations are passed on; the deployers stay with the entries and are
            // matched back by position below.
            ops.add(change.operation);
        }
        List<? extends EndPointOperations.CommonOperation> newOps =
            TransportDependencyUtils.insertResourceDependencyUpdates(
                ops,
                false,
                (Map)scratchPad.get("_dependencies"),
                scratchPad);
        // Returning the very same list instance signals that nothing was inserted, so the original
        // entries are kept.
        if (ops == newOps) {
            return changes;
        }

        List<WLSArtifactChangeEntry> newChanges = new ArrayList<WLSArtifactChangeEntry>();
        Iterator<WLSArtifactChangeEntry> oldChanges = changes.iterator();
        // New operations are paired one for one with the old entries in order. The code relies on
        // newOps having no more elements than changes, or next() would throw
        // NoSuchElementException.
        for (EndPointOperations.CommonOperation newOp : newOps) {
            WLSArtifactChangeEntry oldChange = oldChanges.next();
            WLSArtifactChangeEntry newChange;
            if (newOp instanceof TransportDependencyUtils.DependencyOperation) {
                TransportDependencyUtils.DependencyOperation up =
                    (TransportDependencyUtils.DependencyOperation)newOp;
                // The replacement update reuses the deployer of the entry at the same position,
                // with the ref, definition, flags and pad from the dependency operation.
                TransportWLSArtifactDeployer deployer = oldChange.getDeployer();
                newChange =
                    new WLSArtifactUpdateEntry(
                            deployer,
                            up.getRef(),
                            up.hasNewConfiguration(),
                            up.getServiceDefinition(),
                            up.isEnabled(),
                            up.getScratchPad());
            }
            else {
                newChange = oldChange;
            }
            newChanges.add(newChange);
        }
        return newChanges;
    }

    /**
     * Turns dependencies left in the map after the main loop into update entries and runs them.
     * The deployer for each comes from the provider of the ref's current endpoint. Returns an
     * empty list, never null, when nothing remains.
     */
    private List<WLSArtifactUpdateEntry> handleRemainingDependencies(
        HashMap<String,TransportWLSArtifactDeployer> deployers, 
        Map<Ref,Set<Ref>> dependencies,
        DomainMBean editableDomain,
        HashMap scratchPad) throws Exception {

        List<TransportDependencyUtils.DependencyOperation> ups =
            TransportDependencyUtils.convertRemainingDependencies(dependencies, false, scratchPad);
        List<WLSArtifactUpdateEntry> changes = new ArrayList<WLSArtifactUpdateEntry>();
        for (TransportDependencyUtils.DependencyOperation up : ups) {
            TransportWLSArtifactDeployer deployer =
                deployers.get(_theMan.getEndPoint(up.getRef()).getProvider().getId());
            WLSArtifactUpdateEntry change = new WLSArtifactUpdateEntry(
                deployer,
                up.getRef(),
                up.hasNewConfiguration(),
                up.getServiceDefinition(),
                up.isEnabled(),
                up.getScratchPad());
            changes.add(change);
        }
        // Every entry is built before any runs, so a failed lookup above stops the method before
        // the domain is touched.
        for (WLSArtifactUpdateEntry entry : changes) {
            entry.exec(editableDomain);
        }
        return changes;
    }

    /**
     * Collects the operations of every recorded entry, including remaining dependency updates, and
     * gives the whole batch to each deployer that implements the extension interface. The other
     * deployers get no such call.
     */
    private void handleBeforeSessionActivate(
        HashMap<String,TransportWLSArtifactDeployer> deployers,
        DomainMBean editableDomain,
        Map<Object,Object> scratchPadForSessionActivate) throws Exception {
        if (isDebugEnabled()) {
            debug("+handleBeforeSessionActivate");
        }
        // This is the list beforeSessionActivate stored under key 1 and has been filling
        // throughout the activation.
        ArrayList<WLSArtifactChangeEntry> listChanges =
            (ArrayList<WLSArtifactChangeEntry>)scratchPadForSessionActivate.get(1);
        List<EndPointOperations.CommonOperation> operations =
            new ArrayList<EndPointOperations.CommonOperation>(listChanges.size());
        for (WLSArtifactChangeEntry entry : listChanges) {
            operations.add(entry.operation);
        }
        for (TransportWLSArtifactDeployer deployer : deployers.values()) {
            if (deployer instanceof TransportWLSArtifactDeployerExtension) {
                ((TransportWLSArtifactDeployerExtension)deployer)
                    .beforeSessionActivate(editableDomain, operations);
            }
        }
        if (isDebugEnabled()) {
            debug("-handleBeforeSessionActivate");
        }
    }

    /**
     * Notification that session activation has finished. Tells the deployers
     * whether the pending changes were activated or not.
     */
    public void afterSessionActivate(
        String session,
        boolean success,
        Collection<DiffEntry> diffs,
        Map<Object,Object> scratchPadForSessionActivate) {

        // Exactly one of the two notifications runs per activation, and each works from the same
        // list stored under key 1.
        if (success) {
            sessionActivationSucceeded(scratchPadForSessionActivate);
        }
        else {
            sessionActivationFailed(scratchPadForSessionActivate);
        }
    }

    /**
     * Tells each deployer that its operations became active. Exceptions are logged rather than
     * thrown, so a failing callback skips the remaining notifications but not the session outcome.
     */
    private void sessionActivationSucceeded(Map<Object,Object> context) {
        debug("+WLSArtifactDeployerImpl.sessionActivationSucceeded");
        try {
            assert(PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled());

            // A null pad or a missing key 1 means beforeSessionActivate made no WebLogic changes,
            // so there is nothing to report.
            if (context == null) {
                return;
            }

            ArrayList<WLSArtifactChangeEntry> listChanges =
                (ArrayList<WLSArtifactChangeEntry>)context.get(1);
            if (listChanges != null && !listChanges.isEmpty()) {
                // Notifications go by type in this fixed order, not in list order. For example a
                // list [Resume B, Delete A, Create A] is reported as Delete A, Create A, Resume B.
                EndPointOperations.EndPointOperationTypeEnum[] order = 
                    new EndPointOperations.EndPointOperationTypeEnum[] {
                        EndPointOperations.EndPointOperationTypeEnum.DELETE,
                        EndPointOperations.EndPointOperationTypeEnum.CREATE,
                        EndPointOperations.EndPointOperationTypeEnum.UPDATE,
                        EndPointOperations.EndPointOperationTypeEnum.SUSPEND,
                        EndPointOperations.EndPointOperationTypeEnum.RESUME};

                for (EndPointOperations.EndPointOperationTypeEnum action : order) {
                    for (WLSArtifactChangeEntry e : listChanges) {
                        if (e.operation.getType().equals(action)) {
                            e.succeeded();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // The exception is logged and the method returns; a later entry in the order is not
            // notified.
            TransportKernelLogger.exception("WLSArtifactDeployerImpl.sessionActivationSucceeded", e);
            return;
        }
        finally {
            debug("-WLSArtifactDeployerImpl.sessionActivationSucceeded");
        }
    }

    /**
     * Same walk as sessionActivationSucceeded, but calls failed() so each deployer can undo or
     * drop the edits it made to the editable domain.
     */
    private void sessionActivationFailed(Map<Object,Object> context) {
        debug("+WLSArtifactDeployerImpl.sessionActivationFailed");
        try {
            assert(PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled());

            if (context == null) {
                return;
            }

            ArrayList<WLSArtifactChangeEntry> listChanges =
                (ArrayList<WLSArtifactChangeEntry>)context.get(1);
            if (listChanges != null && !listChanges.isEmpty()) {
                EndPointOperations.EndPointOperationTypeEnum[] order = 
                    new EndPointOperations.EndPointOperationTypeEnum[] {
                        EndPointOperations.EndPointOperationTypeEnum.DELETE,
                        EndPointOperations.EndPointOperationTypeEnum.CREATE,
                        EndPointOperations.EndPointOperationTypeEnum.UPDATE,
                        EndPointOperations.EndPointOperationTypeEnum.SUSPEND,
                        EndPointOperations.EndPointOperationTypeEnum.RESUME};

                for (EndPointOperations.EndPointOperationTypeEnum action : order) {
                    for (WLSArtifactChangeEntry e : listChanges) {
                        if (e.operation.getType().equals(action)) {
                            // Entries whose exec never ran are not in the list, because the list
                            // only receives a handler's results after all of them have run.
                            e.failed();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            TransportKernelLogger.exception("WLSArtifactDeployerImpl.sessionActivationFailed", e);
            return;
        }
        finally {
            debug("-WLSArtifactDeployerImpl.sessionActivationFailed");
        }
    }

    /**
     * Pairs a deployer with the operation it performs. exec applies the operation to the editable
     * domain during beforeSessionActivate. succeeded and failed later pass the same operation
     * object back to the same deployer, so it can match the outcome to the edit it made.
     */
    private abstract class WLSArtifactChangeEntry<T extends EndPointOperations.CommonOperation> {
        protected TransportWLSArtifactDeployer wlsDeployer;
        protected T operation;

        WLSArtifactChangeEntry(TransportWLSArtifactDeployer wlsDeployer, T o) {
            this.wlsDeployer = wlsDeployer;
            operation = o;
        }

        void succeeded() {
            wlsDeployer.sessionActivationSucceeded(operation);
        }

        void failed() {
            wlsDeployer.sessionActivationFailed(operation);
        }

        TransportWLSArtifactDeployer getDeployer() {
            return wlsDeployer;
        }

        /**
         * Each subclass sends the operation to the one deployer method that matches its type.
         */
        abstract void exec(DomainMBean editableDomain) throws TransportException;
    }

    /**
     * Wraps a create operation whose values come from the captured constructor arguments.
     * getEndPointConfiguration reads the definition on each call.
     */
    private class WLSArtifactCreateEntry extends WLSArtifactChangeEntry<EndPointOperations.Create> {
        WLSArtifactCreateEntry(
            TransportWLSArtifactDeployer wlsDeployer,
            Ref ref,
            ServiceDefinition def,
            boolean isEnabled,
            Map scratchPad)
        {
            super(
                wlsDeployer,
                new EndPointOperations.Create() {
                    public EndPointOperations.EndPointOperationTypeEnum getType() {
                        return EndPointOperations.EndPointOperationTypeEnum.CREATE;
                    }
                    public Ref getRef() {
                        return ref;
                    }
                    public boolean isCompensating() {
                        return false;
                    }
                    public Map getScratchPad() {
                        return scratchPad;
                    }
                    public EndPointConfiguration getEndPointConfiguration() {
                        return def.getEndpointConfig();
                    }
                    // Always reports a new endpoint, which distinguishes this create from updates
                    // of existing ones.
                    public boolean isNew() {
                        return true;
                    }
                    public boolean isEnabled() {
                        return isEnabled;
                    }
                });
        }

        void exec(DomainMBean editableDomain) throws TransportException {
            this.wlsDeployer.makeWLSChangesOnCreate(editableDomain, this.operation);
        }
    }

    /**
     * Wraps a delete operation that carries only the ref and the pad.
     */
    private class WLSArtifactDeleteEntry extends WLSArtifactChangeEntry<EndPointOperations.Delete> {
        WLSArtifactDeleteEntry(
            final TransportWLSArtifactDeployer wlsDeployer,
            final Ref ref,
            final Map scratchPad) {
            super(
                wlsDeployer,
                new EndPointOperations.Delete() {
                    public EndPointOperations.EndPointOperationTypeEnum getType() {
                        return EndPointOperations.EndPointOperationTypeEnum.DELETE;
                    }
                    public Ref getRef() {
                        return ref;
                    }
                    public boolean isCompensating() {
                        return false;
                    }
                    public Map getScratchPad() {
                        return scratchPad;
                    }
                });
        }

        void exec(DomainMBean editableDomain) throws TransportException {
            this.wlsDeployer.makeWLSChangesOnDelete(editableDomain, this.operation);
        }
    }

    /**
     * Wraps the class's own Update operation; used for config changes and for updates inserted or
     * left over by dependency handling.
     */
    private class WLSArtifactUpdateEntry extends WLSArtifactChangeEntry<Update> {
        WLSArtifactUpdateEntry(
            TransportWLSArtifactDeployer wlsDeployer,
            Ref ref,
            boolean configChanged,
            ServiceDefinition def,
            boolean isEnabled,
            Map sp) {
            // Dependencies are passed as null here; the dependency map travels in the pad instead.
            super(
                wlsDeployer,
                new Update(ref, def, configChanged, isEnabled, null, sp));
        }

        void exec(DomainMBean editableDomain) throws TransportException {
            this.wlsDeployer.makeWLSChangesOnUpdate(editableDomain, this.operation);
        }
    }

    /**
     * Wraps a resume, built when the config is unchanged and the service goes from disabled to
     * enabled.
     */
    private class WLSArtifactResumeEntry extends WLSArtifactChangeEntry<Resume> {
        WLSArtifactResumeEntry(
            TransportWLSArtifactDeployer wlsDeployer,
            Ref ref,
            ServiceDefinition def,
            Map scratchPad) {
            super(
                wlsDeployer,
                new Resume(ref, def, null, scratchPad));
        }

        void exec(DomainMBean editableDomain) throws TransportException {
            this.wlsDeployer.makeWLSChangesOnResume(editableDomain, this.operation);
        }
    }

    /**
     * Wraps a suspend, built when the config is unchanged and the service goes from enabled to
     * disabled.
     */
    private class WLSArtifactSuspendEntry extends WLSArtifactChangeEntry<Suspend> {
        WLSArtifactSuspendEntry(
            TransportWLSArtifactDeployer wlsDeployer,
            Ref ref,
            ServiceDefinition def,
            Map scratchPad) {
            super(
                wlsDeployer,
                new Suspend(ref, def, null, scratchPad));
        }

        void exec(DomainMBean editableDomain) throws TransportException {
            this.wlsDeployer.makeWLSChangesOnSuspend(editableDomain, this.operation);
        }
    }

    /**
     * Only proxy and business services are processed; changes to any other resource type are
     * passed over by the handlers.
     */
    private static boolean isService(Ref ref) {
        String typeId = ref.getTypeId();
        return "ProxyService".equals(typeId)
            || "BusinessService".equals(typeId);
    }

    /**
     * Common base for the update, resume and suspend operations made here. It satisfies both the
     * endpoint operation and the dependency interfaces, so the dependency utilities can work on
     * these objects as well as deployers.
     */
    private class DependentOperation implements EndPointOperations.CommonOperation, TransportDependencyUtils.Dependent {
        private final EndPointOperations.EndPointOperationTypeEnum type;
        private final Map scratchpad;
        private final Ref ref;
        private ServiceDefinition definition;
        private Set<Ref> dependencies;

        private DependentOperation(
            EndPointOperations.EndPointOperationTypeEnum type,
            Ref ref, ServiceDefinition def,
            Set<Ref> deps,
            Map scratchpad)
        {
            this.type = type;
            this.scratchpad = scratchpad;
            this.ref = ref;
            this.definition = def;
            this.dependencies = deps;
        }

        public EndPointOperations.EndPointOperationTypeEnum getType() {
            return this.type;
        }

        public Ref getRef() {
            return this.ref;
        }

        public boolean isCompensating() {
            return false;
        }

        public Map getScratchPad() {
            return this.scratchpad;
        }

        public ServiceDefinition getServiceDefinition() {
            return this.definition;
        }

        /**
         * A fixed version of 0 is reported for every operation built here.
         */
        public long getVersion() {
            return 0;
        }

        /**
         * Returns the set given at construction; every constructor call in this class passes null.
         */
        public Set<Ref> getDependencies() {
            return this.dependencies;
        }

        public void setDependencies(Set<Ref> dependencies) {
        }
    }

    /**
     * Update operation carrying the enabled flag and whether the endpoint configuration itself
     * changed.
     */
    private class Update
        extends  DependentOperation implements EndPointOperations.Update
    {
        private final boolean enabled;
        private boolean changed;

        private Update(
            Ref ref,
            ServiceDefinition def,
            boolean changed,
            boolean enabled,
            Set<Ref> deps,
            Map sp)
        {
            super(
                EndPointOperations.EndPointOperationTypeEnum.UPDATE,
                ref,
                def,
                deps,
                sp);
            this.enabled = enabled;
            this.changed = changed;
        }

        public EndPointConfiguration getEndPointConfiguration() {
            return getServiceDefinition().getEndpointConfig();
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * True for direct config edits from handleUpdate; for dependency updates it mirrors the
         * flag of the dependency operation.
         */
        public boolean hasNewConfiguration() {
            return this.changed;
        }
    }

    /**
     * Resume operation; it adds nothing beyond the base fields and the RESUME type.
     */
    private class Resume
        extends DependentOperation implements EndPointOperations.Resume
    {
        private Resume(Ref ref, ServiceDefinition def, Set<Ref> deps, Map scratchpad) {
            super (
                EndPointOperations.EndPointOperationTypeEnum.RESUME,
                ref,
                def,
                deps,
                scratchpad);
        }
    }

    /**
     * Suspend operation; it adds nothing beyond the base fields and the SUSPEND type.
     */
    private class Suspend
        extends DependentOperation implements EndPointOperations.Suspend
    {
        private Suspend(Ref ref, ServiceDefinition def, Set<Ref> deps, Map scratchpad) {
            super (
                EndPointOperations.EndPointOperationTypeEnum.SUSPEND,
                ref,
                def,
                deps,
                scratchpad);
        }
    }
}
