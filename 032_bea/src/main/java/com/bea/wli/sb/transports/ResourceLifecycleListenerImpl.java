/*
 * Turns configuration change and load notifications for proxy and business services into endpoint
 * operations on transport providers, and stages their effect on the manager's endpoint map in a
 * per-session scratch pad. In a change session, onChange only caches descriptors.
 * endChangeNotification then converts each service descriptor into create, update, delete,
 * suspend, resume or version operations, plus dependency updates, and executes them against a
 * private copy of the endpoint map. changesCommitted or changesRolledback publishes that copy and
 * runs activation completion; rollback first runs compensating operations in reverse order. Loads
 * take a shorter path: operations run only in loadCommitted, dependency updates are skipped, and
 * activation of some proxy services is deferred through a timer until the server is running.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.ServerConfiguration;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.logging.Loggable;
import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManager;
import weblogic.timers.TimerManagerFactory;

/**
 * Instances keep no per-session state in fields; each session's descriptors, dependency maps and
 * staged endpoint map live in the scratch pad passed to every callback. So the same scratch pad
 * must be handed to all callbacks of one session, and a begin method must run first to create its
 * entries.
 */
class ResourceLifecycleListenerImpl
{
    /**
     * Manager whose _endpoints map seeds each scratch pad and is replaced as a whole when staged
     * changes are published; it also supplies providers by id and the debug logger.
     */
    private TransportManagerImpl _theMan;
    
    // keys for scratch pad
    private static final String PROCESSED_DESCS_KEY = "_processeddescs";  // type = List<ChangeDescriptor>
    private static final String CACHED_DESCS_KEY = "_cacheddescs";  // type = List<ChangeDescriptor>
    private static final String PROCESSED_DEPS_KEY = "_processedDependencies";   // type = Map<Ref,Set<Ref>> -- dependencies processed in this session (for rollback)
    private static final String CACHED_DEPS_KEY = "_cachedDependencies";          // type = Map<Ref,Set<Ref>> -- dependencies cached for future processing
    
    /**
     * Key for a HashMap copy of the manager's endpoints that operations edit during a session; the
     * manager sees the edits only once the copy is assigned back to _theMan._endpoints.
     */
    private static final String ENDPOINT_MAP_KEY = "_endpointmap";
    /**
     * Used only to schedule the deferred load activation; schedule delays below are in
     * milliseconds.
     */
    private final TimerManager _timerManager;

    ResourceLifecycleListenerImpl(TransportManagerImpl theMan)
    {
        this._theMan = theMan;
        final TimerManagerFactory timerManagerFactory = TimerManagerFactory.getTimerManagerFactory();
        // The timer manager is fetched from the factory by the string form of the default timer
        // manager.
        this._timerManager = timerManagerFactory.getTimerManager(timerManagerFactory.getDefaultTimerManager().toString());
    }

    /**
     * Must run before onChange and endChangeNotification of the same session. It puts fresh
     * descriptor lists, both dependency maps and a copy of the current endpoint map into the
     * scratch pad. The getters below cast and use these entries directly, so without this call
     * they would get null and fail.
     */
    public void beginChangeNotification(String session, Map scratchPadForChangeNotifications)
        throws Exception
    {
        debug("+ResourceLifecycleListenerImpl.beginChangeNotification");
        initCachedDescriptors(scratchPadForChangeNotifications);
        initEndPointMap(scratchPadForChangeNotifications, _theMan._endpoints);
        initProcessedDescs(scratchPadForChangeNotifications);
        initCachedDependencies(scratchPadForChangeNotifications);
        initProcessedDependencies(scratchPadForChangeNotifications);
        debug("-ResourceLifecycleListenerImpl.beginChangeNotification");
    }

    public void onChange(String session, ChangeDescriptor desc, Map scratchPadForChangeNotifications) throws Exception
    {
        // The message is only built when debug logging is on, so the descriptor's string form is
        // not produced otherwise.
        if (isDebugEnabled())
        {
            final StringBuilder buf = new StringBuilder(100);
            buf.append("+ResourceLifecycleListenerImpl.onChange(");
            buf.append(desc).append(')');
            debug(buf.toString());
        }
        // every change is only cached here and processed in endChangeNotification()
        addChangeDescriptor(scratchPadForChangeNotifications, desc);
        debug("-ResourceLifecycleListenerImpl.onChange");
    }

    /**
     * Deletes every endpoint the provider reports directly, outside any change session, with no
     * compensation and no activationComplete calls.
     */
    public void onUnregisterProvider(TransportProvider p) throws TransportException
    {
        // A throwaway scratch pad holding only the endpoint map, which is all a delete operation
        // reads or writes.
        final Map scratchPad = new HashMap();
        initEndPointMap(scratchPad, _theMan._endpoints);
        // A copy, since each delete removes the endpoint from the provider's live collection.
        for (final TransportEndPoint tep : new ArrayList<TransportEndPoint>(p.getEndPoints()))
        {
            // Each delete is non-compensating and non-load, and its scheme is this provider's id,
            // so getProvider resolves back to the provider being unregistered.
            final EndPointOperationDelete del = new EndPointOperationDelete(tep.getServiceRef(), p.getId(),
                false, false, scratchPad);
            try
            {
                del.execute();
            }
            catch (Exception e)
            {
                // On failure the endpoints removed so far are still published before the wrapped
                // exception is thrown, so the manager's map drops those refs; the endpoints after
                // the failing one are not attempted.
                TransportKernelLogger.exception("ResourceLifecycleListenerImpl.onUnregisterProvider", e);
                _theMan._endpoints = getEndPointMap(scratchPad);
                throw TransportException.newInstance(e);
            }
        }
        // Publishing is one reference assignment of the scratch copy.
        _theMan._endpoints = getEndPointMap(scratchPad);
    }

    public void endChangeNotification(String session, Map scratchPadForChangeNotifications)
        throws Exception
    {
        debug("+ResourceLifecycleListenerImpl.endChangeNotification");
        // Holds descriptors of every resource type cached by onChange; all of them go to the
        // dependency step, but only services get endpoint operations below.
        final List<ChangeDescriptor> descs = getCachedChangeDescriptors(scratchPadForChangeNotifications);
        try
        {
            // dependencies of the changed resources are collected first
            addDependencies(scratchPadForChangeNotifications, descs, session);
            
            // execute service endpoint notifications
            for (final ChangeDescriptor desc : descs)
            {
                // Descriptors run one at a time in cache order. Each is appended to the processed
                // list only after all its operations executed without exception, so rollback
                // compensates only descriptors that fully ran.
                if (isService(desc.getRef()))
                {
                    processServiceNotifications(desc, scratchPadForChangeNotifications, false, false);
                    getProcessedDescs(scratchPadForChangeNotifications).add(desc);
                }
            }
            // After every service descriptor is done, executes the update operations
            // TransportDependencyUtils derives from the cached dependency map, and records each
            // one's dependencies in the processed map.
            processRemainingDependencies(scratchPadForChangeNotifications, false);
        }
        catch (Exception e)
        {
            // Failures are logged and rethrown as TransportException. The staged endpoint map is
            // not published here; that happens only in changesCommitted or changesRolledback.
            TransportKernelLogger.exception("ResourceLifecycleListenerImpl.endChangeNotification", e);
            throw TransportException.newInstance(e);
        }
        finally
        {
            debug("-ResourceLifecycleListenerImpl.endChangeNotification");
        }
    }

    public void changesCommitted(String session, Map scratchPadForChangeNotifications)
    {
        debug("+ResourceLifecycleListenerImpl.changesCommitted");
        try
        {
            // The staged map becomes the manager's map before any activationComplete call, so the
            // manager already holds the session's result when providers are called.
            final Map<Ref, TransportManagerImpl.EndPointMapEntry> newEndPoints = getEndPointMap(scratchPadForChangeNotifications);
            _theMan._endpoints = newEndPoints;
            final List<ChangeDescriptor> processedDescs = getProcessedDescs(scratchPadForChangeNotifications);
            for (final ChangeDescriptor desc : processedDescs)
            {
                // Activation runs in the original processing order. activationComplete rebuilds
                // the operations from each descriptor with convert instead of reusing the executed
                // ones, and adds dependency updates from the processed map.
                activationComplete(desc, scratchPadForChangeNotifications, false);
            }
            remainingDependenciesActivationComplete(scratchPadForChangeNotifications);
            
            // complete the resource dependencies in the manager
            TransportDependencyUtils.completeResourcesDependencies(_theMan, processedDescs, session);
        }
        catch (Exception e)
        {
            // Exceptions are logged, not rethrown. Because one try covers every step, a failure
            // skips all later steps, including the remaining activations and the dependency
            // completion.
            TransportKernelLogger.exception("ResourceLifecycleListenerImpl.changesCommitted", e);
        }
        debug("-ResourceLifecycleListenerImpl.changesCommitted");
    }

    public void changesRolledback(String session, Map scratchPad)
    {
        if (isDebugEnabled())
        {
            debug("+ResourceLifecycleListenerImpl.changesRolledback");
        }
        // This is the live list from the scratch pad, not a copy; it is reversed in place here and
        // reversed back after compensation.
        final List<ChangeDescriptor> processedDescs = getProcessedDescs(scratchPad);
        // (in this code our compensating operation is, for each changedesc, the opposite
        // of the original changedesc. To handle dependencies, this compensating should
        // run in exactly the reverse order of the original descriptor list.
        // The activationComplete() calls then run in the original order.
        Collections.reverse(processedDescs);
        try
        {
            // Example: processed descriptors [A, B] are compensated as B then A. Each goes through
            // compensate, so a Create is undone by a Delete and an Update by restoring the old
            // definition and version.
            for (final ChangeDescriptor desc : processedDescs)
            {
                processServiceNotifications(desc, scratchPad, true, false);
            }
            // The compensating dependency updates come from the processed dependency map filled
            // while endChangeNotification executed operations.
            processRemainingDependencies(scratchPad, true);
        }
        catch (Exception e)
        {
            // A failure stops the remaining compensations, but the activation calls and the
            // publishing below still run.
            TransportKernelLogger.exception("ResourceLifecycleListenerImpl.changesRolledback", e);
        }

        // Restores the original order for the activation calls and leaves the scratch-pad list as
        // it was before rollback.
        Collections.reverse(processedDescs);
        for (final ChangeDescriptor desc : processedDescs)
        {
            // Each activation has its own try, so one failing provider does not stop the others.
            try
            {
                activationComplete(desc, scratchPad, false);
            }
            catch (Exception e)
            {
                TransportKernelLogger.exception("ResourceLifecycleListenerImpl.changesRolledback", e);
            }
        }
        remainingDependenciesActivationComplete(scratchPad);

        // The map published here is the staged copy after compensation, not a fresh copy of the
        // manager's pre-session map.
        final Map<Ref, TransportManagerImpl.EndPointMapEntry> newEndPoints = getEndPointMap(scratchPad);
        _theMan._endpoints = newEndPoints;

        debug("-ResourceLifecycleListenerImpl.changesRolledback");
    }

    /**
     * Load sessions set up only the descriptor list, the processed list and the endpoint map. The
     * dependency maps stay absent; the load path never reaches insertDependencyUpdates, because
     * isLoad skips it in both processServiceNotifications and activationComplete.
     */
    public void beginLoadNotification(String session, Map scratchPadForLoadNotifications)
    {
        debug("+ResourceLifecycleListenerImpl.beginLoadNotification");
        initCachedDescriptors(scratchPadForLoadNotifications);
        initEndPointMap(scratchPadForLoadNotifications, _theMan._endpoints);
        initProcessedDescs(scratchPadForLoadNotifications);
        debug("-ResourceLifecycleListenerImpl.beginLoadNotification");
    }

    public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications)
    {
        // Unlike onChange, only proxy and business service descriptors are cached during a load.
        if (isService(desc.getRef()))
        {
            if (isDebugEnabled())
            {
                final StringBuilder buf = new StringBuilder(100);
                buf.append("+ResourceLifecycleListenerImpl.onLoad(");
                buf.append(desc.toString()).append(')');
                debug(buf.toString());
            }
            addChangeDescriptor(scratchPadForLoadNotifications, desc);
            debug("-ResourceLifecycleListenerImpl.onLoad");
        }
    }
    
    /**
     * Nothing runs here, because load operations execute in loadCommitted.
     */
    public void endLoadNotification(String session, Map scratchPadForLoadNotifications)
    {
        debug("+ResourceLifecycleListenerImpl.endLoadNotification");
        // no-op
        debug("-ResourceLifecycleListenerImpl.endLoadNotification");
    }

    public void loadCommitted(String session, Map scratchPadForLoadNotifications)
    {
        debug("+ResourceLifecycleListenerImpl.loadCommitted");
        try
        {
            // Load operations execute at commit time with isLoad true, so Create operations report
            // isNew() as false and no dependency updates are inserted.
            final List<ChangeDescriptor> descs = getCachedChangeDescriptors(scratchPadForLoadNotifications);
            for (final ChangeDescriptor desc : descs)
            {
                // Skips any non-service entry that reached the cached list.
                if (!isService(desc.getRef()))
                {
                    continue;
                }
                processServiceNotifications(desc, scratchPadForLoadNotifications, false, true);
                getProcessedDescs(scratchPadForLoadNotifications).add(desc);                
            }
            // Published before any activation, as in changesCommitted.
            final Map<Ref, TransportManagerImpl.EndPointMapEntry> newEndPoints = getEndPointMap(scratchPadForLoadNotifications);
            _theMan._endpoints = newEndPoints;
            
            final List<ChangeDescriptor> processedDescs = getProcessedDescs(scratchPadForLoadNotifications);
            final List<ChangeDescriptor> delayDescs = new ArrayList<ChangeDescriptor>();
            for (final ChangeDescriptor desc : processedDescs)
            {
                if (!isService(desc.getRef()))
                {
                    continue;
                }
                // Example: a Create of a ProxyService, loaded while the server is not yet running,
                // whose provider asks for delayed activation goes to delayDescs. An Update, a
                // BusinessService, or any load after startup completes at once.
                if (!delayActivationUntilServerRunning(desc))
                {
                    activationComplete(desc, scratchPadForLoadNotifications, true);
                }
                else
                {
                    delayDescs.add(desc);
                }
            }
            // Dependency completion uses all cached descriptors and runs before the deferred
            // activations, not after them.
            TransportDependencyUtils.completeResourcesDependencies(_theMan, descs, session);
            
            if (!delayDescs.isEmpty())
            {
                // The timer is scheduled only if something was deferred; the listener holds the
                // same scratch pad for later use.
                scheduleActivationCompleteAfterServerIsRunning(delayDescs, scratchPadForLoadNotifications);
            }

        }
        catch (Exception e)
        {
            // The log source names TransportManagerImpl. Any failure skips the remaining steps and
            // is not rethrown.
            TransportKernelLogger.exception("TransportManagerImpl.loadCommitted", e);
        }
        debug("-ResourceLifecycleListenerImpl.loadCommitted");
    }

    /**
     * Builds forward operations with convert, or undo operations with compensate, for a single
     * descriptor; outside load it adds dependency updates. The operations then run in list order,
     * and an exception from any execute stops the rest and propagates to the caller.
     */
    private void processServiceNotifications(final ChangeDescriptor desc, Map scratchPad, boolean isUndo, boolean isLoad)
        throws Exception
    {
        List<EndPointOperationCommon> ops;
        if (!isUndo)
        {
            ops = convert(Collections.singletonList(desc), isLoad, scratchPad);
        }
        else
        {
            ops = compensate(Collections.singletonList(desc), isLoad, scratchPad);
        }
        if (!isLoad)
        {
            // The insertProcessed flag follows isUndo: forward runs read the cached dependency
            // map, while undo runs read the processed one that records what actually executed.
            ops = insertDependencyUpdates(ops, isUndo, scratchPad);
        }

        for (final EndPointOperationCommon op : ops)
        {
            op.execute();
            if (op instanceof EndPointOperationUpdate)
            {
                final EndPointOperationUpdate up = (EndPointOperationUpdate) op;
                final Set<Ref> refs = up.getDependencies();
                // Each executed update with a non-null dependency set is stored under its ref in
                // the processed map, replacing any earlier set for that ref; rollback and commit
                // read these entries later.
                if (null != refs)
                {
                    getProcessedDependencies(scratchPad).put(op.getRef(), refs);
                }
            }
        }
    }

    /**
     * Rebuilds the forward operations for the descriptor and calls activationComplete on each
     * without executing them again. Outside load, dependency updates always come from the
     * processed map, which holds what ran during the session.
     */
    private void activationComplete(final ChangeDescriptor desc, Map scratchpad, boolean isLoad)
        throws Exception
    {
        List<EndPointOperationCommon> ops = convert(Collections.singletonList(desc), isLoad, scratchpad);
        if (!isLoad)
        {
           // The second argument is fixed to true, so the processed map is read here, never the
           // cached one.
           ops = insertDependencyUpdates(ops, true, scratchpad);
        }
        for (final EndPointOperationCommon op : ops)
        {
            op.activationComplete();
        }
    }
    
    /**
     * Maps each descriptor to one or two non-compensating operations. The result follows
     * descriptor order, and within a descriptor a delete precedes its create. Descriptor data is
     * cast to ServiceDefinition, so only service descriptors may be passed in.
     */
    private List<EndPointOperationCommon> convert(List<ChangeDescriptor> descs, boolean isLoad, Map scratchpad) throws Exception
    {
        final List<EndPointOperationCommon> result = new ArrayList<EndPointOperationCommon>();

        for (final ChangeDescriptor desc : descs)
        {
            if (desc instanceof ChangeDescriptor.Create)
            {
                final ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.Create) desc).getData();
                final Metadata md = ((ChangeDescriptor.Create) desc).getMetadata();
                final EndPointOperationCommon op = new EndPointOperationCreate(desc.getRef(), def, md
                    .getDigest().getVersion(), false, isLoad, scratchpad);
                result.add(op);
            }
            else if (desc instanceof ChangeDescriptor.Update)
            {
                final ServiceDefinition olddef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getOldData();
                final ServiceDefinition newdef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getNewData();
                final Metadata newmd = ((ChangeDescriptor.Update) desc).getNewMetadata();

                // The enabled flags matter only when the endpoint configuration is unchanged,
                // because the configuration branch is tested first.
                final boolean wasEnabled = olddef.getCoreEntry().getIsEnabled();
                final boolean isEnabled = newdef.getCoreEntry().getIsEnabled();
                
                // a change of the sensitive settings counts as an endpoint configuration change too
                final boolean isEndpointConfigChanged = !XBeanUtils.lenientlyCompare(olddef
                    .getEndpointConfig(), newdef.getEndpointConfig(), null, null) 
                    || TransportDependencyUtils.hasSensitiveSettingsChanged(_theMan,desc.getRef(),olddef,newdef);
                
                // Decision table. Same configuration and enabled to disabled gives Suspend.
                // Disabled to enabled gives Resume. Same configuration and same flag gives
                // SetVersion, which only stores the new version.
                if (isEndpointConfigChanged)
                {
                    // With the same provider id, the endpoint is updated in place with the new
                    // definition marked as new configuration and no dependencies yet. With
                    // different ids, say X to Y, it is deleted on X and then created on Y under
                    // the same ref.
                    if (olddef.getEndpointConfig().getProviderId().equals(newdef.getEndpointConfig().getProviderId()))
                    {
                        final EndPointOperationCommon op = new EndPointOperationUpdate(desc.getRef(), newdef,
                            true, null, newmd.getDigest().getVersion(), false, isLoad, scratchpad);
                        result.add(op);
                    }
                    else
                    {
                        EndPointOperationCommon op = new EndPointOperationDelete(desc.getRef(), olddef
                            .getEndpointConfig().getProviderId(), false, isLoad, scratchpad);
                        result.add(op);
                        op = new EndPointOperationCreate(desc.getRef(), newdef, newmd.getDigest().getVersion(),
                            false, isLoad, scratchpad);
                        result.add(op);
                    }
                }
                else if (wasEnabled && !isEnabled)
                {
                    final EndPointOperationCommon op = new EndPointOperationSuspend(desc.getRef(), newdef, newmd
                        .getDigest().getVersion(), false, isLoad, scratchpad);
                    result.add(op);
                }
                else if (!wasEnabled && isEnabled)
                {
                    final EndPointOperationCommon op = new EndPointOperationResume(desc.getRef(), newdef, newmd
                        .getDigest().getVersion(), false, isLoad, scratchpad);
                    result.add(op);
                }
                else
                {
                    final EndPointOperationCommon op = new EndPointOperationSetVersion(desc.getRef(), newdef,
                        newmd.getDigest().getVersion(), false, isLoad, scratchpad);
                    result.add(op);
                }
            }
            else if (desc instanceof ChangeDescriptor.Delete)
            {
                final ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.Delete) desc).getData();
                // The provider id comes from the deleted definition, so the delete goes to the
                // provider that held the endpoint.
                final EndPointOperationCommon op = new EndPointOperationDelete(desc.getRef(), def
                    .getEndpointConfig().getProviderId(), false, isLoad, scratchpad);
                result.add(op);
            }
            // an identity change becomes a delete of the old ref plus a create of the new one
            else if (desc instanceof ChangeDescriptor.IdentityChange)
            {
                final ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.IdentityChange) desc).getData();
                // Both operations use the same definition; the delete targets the old ref and the
                // create targets getNewIdentity with the descriptor's metadata version.
                EndPointOperationCommon op = new EndPointOperationDelete(desc.getRef(), def.getEndpointConfig()
                    .getProviderId(), false, isLoad, scratchpad);
                result.add(op);
                op = new EndPointOperationCreate(((ChangeDescriptor.IdentityChange) desc).getNewIdentity(),
                    (ServiceDefinition) ((ChangeDescriptor.IdentityChange) desc).getData(),
                    ((ChangeDescriptor.IdentityChange) desc).getMetadata().getDigest().getVersion(), false,
                    isLoad, scratchpad);
                result.add(op);
            }
            else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange)
            {
                final ServiceDefinition olddata = (ServiceDefinition) ((ChangeDescriptor.UpdateAndIdentityChange) desc)
                    .getUpdate().getOldData();
                final ServiceDefinition newdata = (ServiceDefinition) ((ChangeDescriptor.UpdateAndIdentityChange) desc)
                    .getUpdate().getNewData();
                final Metadata oldmd = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getUpdate()
                    .getOldMetadata();
                final Metadata newmd = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getUpdate()
                    .getNewMetadata();

                // Refs come from the old and new metadata rather than desc.getRef(). The old ref
                // is deleted on the old provider, then the new ref is created with the new data
                // and version.
                EndPointOperationCommon op = new EndPointOperationDelete(oldmd.getRef(), olddata
                    .getEndpointConfig().getProviderId(), false, isLoad, scratchpad);
                result.add(op);
                op = new EndPointOperationCreate(newmd.getRef(), newdata, newmd.getDigest().getVersion(),
                    false, isLoad, scratchpad);
                result.add(op);
            }
            else
            {
                // Any other descriptor type throws IllegalStateException, which fails the whole
                // conversion and the caller's processing.
                throw new IllegalStateException();
            }
        }

        return result;
    }

    // builds the operations that undo what convert() produced for the same descriptors
    private List<EndPointOperationCommon> compensate(List<ChangeDescriptor> descs, boolean isLoad, Map scratchpad) throws Exception
    {
        // Every operation here is marked compensating and carries the old definition and the old
        // metadata version, with each operation type swapped for its opposite.
        final List<EndPointOperationCommon> result = new ArrayList<EndPointOperationCommon>();

        for (final ChangeDescriptor desc : descs)
        {
            if (desc instanceof ChangeDescriptor.Create)
            {
                final ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.Create) desc).getData();
                final EndPointOperationCommon op = new EndPointOperationDelete(desc.getRef(), def
                    .getEndpointConfig().getProviderId(), true, isLoad, scratchpad);
                result.add(op);
            }
            else if (desc instanceof ChangeDescriptor.Update)
            {
                final ServiceDefinition olddef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getOldData();
                final ServiceDefinition newdef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getNewData();
                final Metadata oldmd = ((ChangeDescriptor.Update) desc).getOldMetadata();

                final boolean wasEnabled = olddef.getCoreEntry().getIsEnabled();
                final boolean isEnabled = newdef.getCoreEntry().getIsEnabled();
                final boolean isEndpointConfigChanged = !XBeanUtils.lenientlyCompare(olddef
                    .getEndpointConfig(), newdef.getEndpointConfig(), null, null)
                    || TransportDependencyUtils.hasSensitiveSettingsChanged(_theMan,desc.getRef(),olddef,newdef);

                // Same branch conditions as convert with the roles swapped. A suspend is undone by
                // Resume and a resume by Suspend, both with the old definition. A provider switch
                // is undone by deleting on the new provider and recreating on the old one.
                if (isEndpointConfigChanged)
                {
                    if (olddef.getEndpointConfig().getProviderId().equals(newdef.getEndpointConfig().getProviderId()))
                    {
                        final EndPointOperationCommon op = new EndPointOperationUpdate(desc.getRef(), olddef,
                            true, null, oldmd.getDigest().getVersion(), true, isLoad, scratchpad);
                        result.add(op);
                    }
                    else
                    {
                        EndPointOperationCommon op = new EndPointOperationDelete(desc.getRef(), newdef
                            .getEndpointConfig().getProviderId(), true, isLoad, scratchpad);
                        result.add(op);
                        op = new EndPointOperationCreate(desc.getRef(), olddef, oldmd.getDigest().getVersion(),
                            true, isLoad, scratchpad);
                        result.add(op);
                    }
                }
                else if (wasEnabled && !isEnabled)
                {
                    final EndPointOperationCommon op = new EndPointOperationResume(desc.getRef(), olddef,
                        oldmd.getDigest().getVersion(), true, isLoad, scratchpad);
                    result.add(op);
                }
                else if (!wasEnabled && isEnabled)
                {
                    final EndPointOperationCommon op = new EndPointOperationSuspend(desc.getRef(), olddef,
                        oldmd.getDigest().getVersion(), true, isLoad, scratchpad);
                    result.add(op);
                }
                else
                {
                    final EndPointOperationCommon op = new EndPointOperationSetVersion(desc.getRef(), olddef,
                        oldmd.getDigest().getVersion(), true, isLoad, scratchpad);
                    result.add(op);
                }

            }
            else if (desc instanceof ChangeDescriptor.Delete)
            {
                final ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.Delete) desc).getData();
                final Metadata md = ((ChangeDescriptor.Delete) desc).getMetadata();
                // A delete is undone by a Create with the deleted definition and its metadata
                // version.
                final EndPointOperationCommon op = new EndPointOperationCreate(desc.getRef(), def, md
                    .getDigest().getVersion(), true, isLoad, scratchpad);
                result.add(op);
            }
            // an identity change is undone by deleting the new ref and recreating the old one
            else if (desc instanceof ChangeDescriptor.IdentityChange)
            {
                final ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.IdentityChange) desc).getData();
                EndPointOperationCommon op = new EndPointOperationDelete(((ChangeDescriptor.IdentityChange) desc)
                    .getNewIdentity(), def.getEndpointConfig().getProviderId(), true, isLoad, scratchpad);
                result.add(op);
                op = new EndPointOperationCreate(desc.getRef(), def, ((ChangeDescriptor.IdentityChange) desc)
                    .getMetadata().getDigest().getVersion(), true, isLoad, scratchpad);
                result.add(op);
            }
            else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange)
            {
                final ServiceDefinition olddata = (ServiceDefinition) ((ChangeDescriptor.UpdateAndIdentityChange) desc)
                    .getUpdate().getOldData();
                final ServiceDefinition newdata = (ServiceDefinition) ((ChangeDescriptor.UpdateAndIdentityChange) desc)
                    .getUpdate().getNewData();
                final Metadata oldmd = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getUpdate()
                    .getOldMetadata();
                final Metadata newmd = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getUpdate()
                    .getNewMetadata();

                // Reverse of convert's handling: the new ref is deleted on the new provider, then
                // the old ref is recreated with the old data and old version.
                EndPointOperationCommon op = new EndPointOperationDelete(newmd.getRef(), newdata
                    .getEndpointConfig().getProviderId(), true, isLoad, scratchpad);
                result.add(op);
                op = new EndPointOperationCreate(oldmd.getRef(), olddata, oldmd.getDigest().getVersion(),
                    true, isLoad, scratchpad);
                result.add(op);
            }
            else
            {
                throw new IllegalStateException();
            }
        }
        return result;
    }

    /**
     * Base of the operations handed to providers. It is a non-static inner class so it can reach
     * _theMan for provider lookup, and each instance keeps the session scratch pad, so execute
     * writes into the staged endpoint map rather than the manager's.
     */
    abstract class EndPointOperationCommon implements EndPointOperations.CommonOperation
    {
        protected final Ref ref;
        protected final boolean isCompensating;
        protected final boolean isLoad;
        protected Map scratchpad;

        private EndPointOperationCommon(Ref ref, boolean isCompensating, boolean isLoad, Map scratchpad )
        {
            this.ref = ref;
            this.isCompensating = isCompensating;
            this.isLoad = isLoad;
            this.scratchpad = scratchpad;
        }

        public Ref getRef()
        {
            return ref;
        }

        public boolean isCompensating()
        {
            return isCompensating;
        }

        public Map getScratchPad()
        {
            return scratchpad;
        }

        public abstract String getScheme();

        public abstract void execute() throws Exception;

        /**
         * The provider is looked up by getScheme on every call. For Delete the scheme is the
         * provider id given at construction; for the others it comes from the definition's
         * endpoint configuration.
         */
        final TransportProvider getProvider() throws Exception
        {
            return _theMan.getProvider(getScheme());
        }

        final Map<Ref, TransportManagerImpl.EndPointMapEntry> txEndpoints()
        {
            return getEndPointMap(scratchpad);
        }

        /**
         * By default the operation is passed to its provider's activationComplete; SetVersion
         * overrides this with a no-op.
         */
        public void activationComplete () throws Exception
        {
            getProvider().activationComplete(this);
        };
    };

    /**
     * Used when nothing a provider must act on changed: execute touches only the staged map and
     * never calls a provider. getType returns null, and activationComplete does nothing.
     */
    class EndPointOperationSetVersion extends EndPointOperationCommon implements TransportDependencyUtils.Dependent
    {
        private final ServiceDefinition def;
        private long newversion;
        
        private EndPointOperationSetVersion(Ref ref, ServiceDefinition def, long newversion, boolean isCompensating,
            boolean isLoad, Map scratchPad)
        {
            super(ref, isCompensating, isLoad, scratchPad);
            this.def = def;
            this.newversion = newversion;
        }

        public String getScheme()
        {
            return def.getEndpointConfig().getProviderId();
        }

        public void execute()
        {
            // Puts in a new entry with the same endpoint and the new version instead of changing
            // the existing one. The staged copy shares entry objects with the manager's map, so
            // the manager keeps the old entry until publish.
            final Map<Ref, TransportManagerImpl.EndPointMapEntry> _txEndpoints = getEndPointMap(scratchpad);
            final TransportManagerImpl.EndPointMapEntry entry = _txEndpoints.get(ref);
            if (entry != null)
            {
                txEndpoints().put(ref, new TransportManagerImpl.EndPointMapEntry(entry.endpoint, newversion));
            }
            else
            {
                // A ref with no staged entry is logged at debug level and otherwise ignored.
                debug("No transport information is registered for: " + ref);
            }
        }

        public EndPointOperations.EndPointOperationTypeEnum getType()
        {
            return null;
        }

        public void activationComplete() throws Exception
        {
            // no-op
        }

        // dependency-specific
        public long getVersion()
        {
            return newversion;
        }

        /**
         * Always null, so no dependency set is recorded for this operation.
         */
        public Set<Ref> getDependencies()
        {
            return null;
        }
        
        public void setDependencies(Set<Ref> dependencies)
        {
            // invisible to us
        }

        public ServiceDefinition getServiceDefinition()
        {
            return def;
        }
    }


    class EndPointOperationCreate extends EndPointOperationCommon implements EndPointOperations.Create
    {
        private final ServiceDefinition def;
        private final long version;

        private EndPointOperationCreate(Ref ref, ServiceDefinition def, long version, boolean isCompensating,
            boolean isLoad, Map scratchpad)
        {
            super(ref, isCompensating, isLoad, scratchpad);
            this.def = def;
            this.version = version;
        }

        public EndPointOperations.EndPointOperationTypeEnum getType()
        {
            return EndPointOperations.EndPointOperationTypeEnum.CREATE;
        }

        public EndPointConfiguration getEndPointConfiguration()
        {
            return def.getEndpointConfig();
        }

        public boolean isNew()
        {
            // False during a load and true in a change session, so providers can tell reloaded
            // endpoints from newly configured ones.
            return isLoad ? false : true;
        }

        public boolean isEnabled()
        {
            return def.getCoreEntry().getIsEnabled();
        }

        public String getScheme()
        {
            return getEndPointConfiguration().getProviderId();
        }

        public void execute() throws Exception
        {
            final TransportProvider provider = getProvider();
            // Checks direction support before calling createEndPoint: an inbound endpoint needs
            // inbound support and an outbound one needs outbound support. If not, a
            // TransportException with the logger's message is thrown and nothing is staged.
            if (def.getEndpointConfig().getInbound())
            {
                if (!provider.getProviderConfiguration().getInboundDirectionSupported())
                {
                    final Loggable l = TransportKernelLogger.inboundNotSupportedLoggable(getScheme());
                    throw new TransportException(l.getMessage());
                }
            }
            else
            {
                if (!provider.getProviderConfiguration().getOutboundDirectionSupported())
                {
                    final Loggable l = TransportKernelLogger.outboundNotSupportedLoggable(getScheme());
                    throw new TransportException(l.getMessage());
                }
            }
            TransportEndPoint ep = provider.createEndPoint(this);
            // A null endpoint from the provider leaves the staged map unchanged for this ref.
            if (ep != null)
            {
                txEndpoints().put(ref, new TransportManagerImpl.EndPointMapEntry(ep, version));
            }
        }
    }


    /**
     * Update operation handed to providers. The dependency set may be null and can be replaced
     * through setDependencies; processServiceNotifications records non-null sets after execute.
     */
    class EndPointOperationUpdate extends EndPointOperationCommon implements EndPointOperations.Update, TransportDependencyUtils.Dependent
    {
        private final ServiceDefinition newdef;
        private long newversion;
        private boolean isNewDef;
        private Set<Ref> dependencies;

        EndPointOperationUpdate(Ref ref, ServiceDefinition newdef, boolean isNewDef, Set<Ref> dependencies,
            long newversion, boolean isCompensating, boolean isLoad, Map scratchPad)
        {
            super(ref, isCompensating, isLoad, scratchPad);
            this.newdef = newdef;
            this.isNewDef = isNewDef;
            this.dependencies = dependencies;
            this.newversion = newversion;
        }

        public String getScheme()
        {
            return getEndPointConfiguration().getProviderId();
        }

        public EndPointOperations.EndPointOperationTypeEnum getType()
        {
            return EndPointOperations.EndPointOperationTypeEnum.UPDATE;
        }

        public EndPointConfiguration getEndPointConfiguration()
        {
            return newdef.getEndpointConfig();
        }

        public boolean isEnabled()
        {
            return newdef.getCoreEntry().getIsEnabled();
        }

        public boolean hasNewConfiguration()
        {
            return isNewDef;
        }
        
        public void execute() throws Exception
        {
            // If the provider returns null, the staged entry keeps its old endpoint and old
            // version.
            TransportEndPoint ep = getProvider().updateEndPoint(this);
            if (ep != null)
            {
                txEndpoints().put(ref, new TransportManagerImpl.EndPointMapEntry(ep, newversion));
            }
        }

        // dependency-specific

        public ServiceDefinition getServiceDefinition()
        {
            return newdef;
        }

        public long getVersion()
        {
            return newversion;
        }

        public Set<Ref> getDependencies()
        {
            return dependencies;
        }
        
        public void setDependencies(Set<Ref> dependencies)
        {
            this.dependencies = dependencies;
        }
    }


    class EndPointOperationDelete extends EndPointOperationCommon implements EndPointOperations.Delete
    {
        private String scheme;

        private EndPointOperationDelete(Ref ref, String scheme, boolean isCompensating, boolean isLoad, Map scratchPad)
        {
            super(ref, isCompensating, isLoad, scratchPad);
            this.scheme = scheme;
        }

        public String getScheme()
        {
            return scheme;
        }

        public EndPointOperations.EndPointOperationTypeEnum getType()
        {
            return EndPointOperations.EndPointOperationTypeEnum.DELETE;
        }

        public void execute() throws Exception
        {
            // The provider is asked to delete only if it currently holds an endpoint for the ref.
            // URIIterator.clear and the staged removal run either way, so a ref the provider never
            // created is still dropped from the map.
            final TransportEndPoint tep = getProvider().getEndPoint(ref);
            if (tep != null)
            {
                getProvider().deleteEndPoint(this);
            }
            URIIterator.clear(ref);
            txEndpoints().remove(ref);
        }
    }


    class EndPointOperationResume extends EndPointOperationCommon implements EndPointOperations.Resume, TransportDependencyUtils.Dependent
    {
        private final ServiceDefinition newdef;
        private final long newversion;

        private EndPointOperationResume(Ref ref, ServiceDefinition newdef, long newversion, boolean isCompensating,
            boolean isLoad, Map scratchPad)
        {
            super(ref, isCompensating, isLoad, scratchPad);
            this.newdef = newdef;
            this.newversion = newversion;
        }

        public String getScheme()
        {
            return newdef.getEndpointConfig().getProviderId();
        }

        public EndPointOperations.EndPointOperationTypeEnum getType()
        {
            return EndPointOperations.EndPointOperationTypeEnum.RESUME;
        }

        /**
         * The provider is called even when the ref has no staged entry; the version is refreshed
         * only if an entry exists.
         */
        public void execute() throws Exception
        {
            TransportManagerImpl.EndPointMapEntry entry = txEndpoints().get(ref);
            if (entry == null)
            {
                debug("No transport information is registered for: " + ref);
            }
            getProvider().resumeEndPoint(this);
            if (entry != null)
            {
                txEndpoints().put(ref, new TransportManagerImpl.EndPointMapEntry(entry.endpoint, newversion));
            }
        }
        
        // dependency-specific

        public ServiceDefinition getServiceDefinition()
        {
            return newdef;
        }

        public long getVersion()
        {
            return newversion;
        }

        public Set<Ref> getDependencies()
        {
            return null;
        }
        
        public void setDependencies(Set<Ref> dependencies)
        {
            // invisible to us
        }
    }


    class EndPointOperationSuspend extends EndPointOperationCommon implements EndPointOperations.Suspend, TransportDependencyUtils.Dependent
    {
        private final ServiceDefinition newdef;
        private final long newversion;

        private EndPointOperationSuspend(Ref ref, ServiceDefinition newdef, long newversion, boolean isCompensating,
            boolean isLoad, Map scratchPad)
        {
            super(ref, isCompensating, isLoad, scratchPad);
            this.newdef = newdef;
            this.newversion = newversion;
        }

        public String getScheme()
        {
            return newdef.getEndpointConfig().getProviderId();
        }

        public EndPointOperations.EndPointOperationTypeEnum getType()
        {
            return EndPointOperations.EndPointOperationTypeEnum.SUSPEND;
        }

        /**
         * Mirrors resume: the provider is called regardless, and the stored version changes only
         * when a staged entry exists.
         */
        public void execute() throws Exception
        {
            TransportManagerImpl.EndPointMapEntry entry = txEndpoints().get(ref);
            if (entry == null)
            {
                debug("No transport information is registered for: " + ref);
            }
            getProvider().suspendEndPoint(this);
            if (entry != null)
            {
                txEndpoints().put(ref, new TransportManagerImpl.EndPointMapEntry(entry.endpoint, newversion));
            }
        }
        
        // dependency-specific

        public ServiceDefinition getServiceDefinition()
        {
            return newdef;
        }

        public long getVersion()
        {
            return newversion;
        }

        public Set<Ref> getDependencies()
        {
            return null;
        }
        
        public void setDependencies(Set<Ref> dependencies)
        {
            // invisible to us
        }
    }

    private boolean isDebugEnabled()
    {
        return _theMan._debugLogger.isDebugEnabled();
    }

    private void debug(String msg)
    {
        _theMan._debugLogger.debug(msg);
    }

    /**
     * Each init method replaces any earlier value under its key, so running a begin method again
     * discards that scratch pad's staged state.
     */
    private void initCachedDescriptors(Map sp)
    {
        sp.put(CACHED_DESCS_KEY, new ArrayList<ChangeDescriptor>());
    }

    private void addChangeDescriptor(Map sp, ChangeDescriptor desc)
    {
        getCachedChangeDescriptors(sp).add(desc);
    }
    
    /**
     * Returns the live list, so appends are seen by later steps; it is null if no begin method set
     * up this scratch pad.
     */
    public static List<ChangeDescriptor> getCachedChangeDescriptors(Map sp)
    {
        return (List<ChangeDescriptor>) sp.get(CACHED_DESCS_KEY);
    }


    private static void initEndPointMap(Map sp, Map<Ref, TransportManagerImpl.EndPointMapEntry> initialEndPoints)
    {
        // A HashMap copy has its own keys and structure but shares entry objects, so puts and
        // removes on it leave the manager's map untouched.
        sp.put(ENDPOINT_MAP_KEY, new HashMap<Ref, TransportManagerImpl.EndPointMapEntry>(initialEndPoints));
    }

    private static Map<Ref, TransportManagerImpl.EndPointMapEntry> getEndPointMap(Map sp)
    {
        return (Map<Ref, TransportManagerImpl.EndPointMapEntry>) sp.get(ENDPOINT_MAP_KEY);
    }


    private static void initProcessedDescs(Map sp)
    {
        sp.put(PROCESSED_DESCS_KEY, new ArrayList<ChangeDescriptor>());
    }

    /**
     * Returns the live list rather than a copy; changesRolledback reverses it in place.
     */
    public static List<ChangeDescriptor> getProcessedDescs(Map sp)
    {
        return (List<ChangeDescriptor>) sp.get(PROCESSED_DESCS_KEY);
    }

    
    private static void initCachedDependencies(Map sp)
    {
        sp.put(CACHED_DEPS_KEY, new HashMap<Ref, Set<Ref>>());
    }

    private static Map<Ref, Set<Ref>> getCachedDependencies(Map sp)
    {
        return (Map<Ref, Set<Ref>>) sp.get(CACHED_DEPS_KEY);
    }

    
    private static void initProcessedDependencies(Map sp)
    {
        sp.put(PROCESSED_DEPS_KEY, new HashMap<Ref, Set<Ref>>());
    }

    private static Map<Ref, Set<Ref>> getProcessedDependencies(Map sp)
    {
        return (Map<Ref, Set<Ref>>) sp.get(PROCESSED_DEPS_KEY);
    }


    /**
     * Fills the cached dependency map for the given descriptors through TransportDependencyUtils;
     * it runs before any service operation executes.
     */
    private void addDependencies(Map sp, List<ChangeDescriptor> descs, String session) throws Exception
    {
        TransportDependencyUtils.addResourcesDependencies(_theMan, getCachedDependencies(sp), descs, session);
    }

    
    /**
     * An exact, case-sensitive match on the two service type ids; any other type gets no endpoint
     * operations.
     */
    private static boolean isService(Ref ref)
    {
        final String typeId = ref.getTypeId();
        return "ProxyService".equals(typeId) || "BusinessService".equals(typeId);
    }
    

    private List<EndPointOperationCommon> insertDependencyUpdates(final List<EndPointOperationCommon> ops,
        final boolean insertProcessed, Map sp)
    {
        // True reads the processed map, which holds what executed this session; false reads the
        // cached map built by addDependencies.
        final Map<Ref, Set<Ref>> deps = insertProcessed? getProcessedDependencies(sp) : getCachedDependencies(sp);
        final List<? extends EndPointOperations.CommonOperation> newOps =
                TransportDependencyUtils.insertResourceDependencyUpdates(ops, insertProcessed, deps, sp);
        
        // dependency operations are turned into endpoint updates
        final List<EndPointOperationCommon> result = new ArrayList<EndPointOperationCommon>();
        for (EndPointOperations.CommonOperation op : newOps)
        {
            // Dependency operations become EndPointOperationUpdate with isLoad false. Every other
            // element is cast, so the utility must return only EndPointOperationCommon instances
            // besides these, or a ClassCastException follows.
            if (op instanceof TransportDependencyUtils.DependencyOperation)
            {
                final TransportDependencyUtils.DependencyOperation up = (TransportDependencyUtils.DependencyOperation)op;
                op = new EndPointOperationUpdate(up.getRef(), up.getServiceDefinition(), up.hasNewConfiguration(),
                    up.getDependencies(), up.getVersion(), up.isCompensating(), false, up.getScratchPad());
            }
            result.add((EndPointOperationCommon)op);
        }
        return result;
    }

    private List<EndPointOperationUpdate> convertRemainingDependencies(boolean isCommitted, Map scratchpad, boolean isCompensating)
    {
        final List<EndPointOperationUpdate> result = new ArrayList<EndPointOperationUpdate>();
        // endChangeNotification (not committed, not compensating) reads the cached map. Rollback
        // (compensating) and commit activation (committed) read the processed map.
        final Map<Ref, Set<Ref>> deps =
            (!isCompensating && !isCommitted) ? getCachedDependencies(scratchpad) : getProcessedDependencies(scratchpad);
            
        List<TransportDependencyUtils.DependencyOperation> ops;
        try
        {
            ops = TransportDependencyUtils.convertRemainingDependencies(deps, isCompensating, scratchpad);
        }
        catch (TransportException e)
        {
            TransportKernelLogger.exception("ResourceLifecycleListenerImpl.convertRemainingDependencies", e);
            // A TransportException is logged and yields an empty list, so no remaining dependency
            // is processed; other runtime exceptions propagate.
            return result; // no results
        }
        
        for (final TransportDependencyUtils.DependencyOperation up : ops)
        {
            result.add(new EndPointOperationUpdate(up.getRef(), up.getServiceDefinition(),
                up.hasNewConfiguration(), up.getDependencies(), up.getVersion(), up.isCompensating(), false,
                up.getScratchPad()));
        }
        return result;
    }

    private void processRemainingDependencies(Map scratchPad, boolean isCompensating) throws Exception
    {
        final List<EndPointOperationUpdate> ops = convertRemainingDependencies(false, scratchPad, isCompensating);
        for (EndPointOperationUpdate op : ops)
        {
            op.execute();
            // Only forward runs record dependencies, so compensation adds no entries. Unlike
            // processServiceNotifications, a null dependency set is also stored here.
            if (!isCompensating)
            {
                getProcessedDependencies(scratchPad).put(op.getRef(), op.getDependencies());
            }
        }
    }

    private void remainingDependenciesActivationComplete(Map scratchPad)
    {
        // Passing committed true selects the processed map and non-compensating operations.
        final List<EndPointOperationUpdate> ops = convertRemainingDependencies(true, scratchPad, false);
        for (final EndPointOperationUpdate op : ops)
        {
            // Each activation has its own try, so one failure is logged and the rest continue.
            try
            {
                op.activationComplete();
            }
            catch (Exception e)
            {
                TransportKernelLogger.exception(
                    "ResourceLifecycleListenerImpl.remainingDependenciesActivationComplete", e);
            }
        }
    }

    /**
     * True only when all hold: the descriptor is a Create, the server is not running, its type is
     * ProxyService, and its provider asks to delay activation. A non-Create returns false before
     * any provider lookup.
     */
    private boolean delayActivationUntilServerRunning(final ChangeDescriptor myDesc)
    {
        try
        {
            if ( !(myDesc instanceof ChangeDescriptor.Create) ) return false;
            final ServiceDefinition myDef = (ServiceDefinition) ((ChangeDescriptor.Create) myDesc).getData();
            final TransportProvider provider = _theMan.getProvider(myDef.getEndpointConfig().getProviderId());
            return !PlatformFactory.get().getServerConfiguration().isRunning() &&
                "ProxyService".equals(myDesc.getRef().getTypeId())
                && provider.getProviderConfiguration().getDelayActivationUntilServerRunning();
        }
        catch (Exception ignore)
        {
            // any failure means no delay
        }
        return false;
    }

//  register a Timer to complete this phase after the server is running
    private void scheduleActivationCompleteAfterServerIsRunning(final List<ChangeDescriptor> descs, final Map scratchpad)
    {
        final TimerListener listener = new LoadActivationCompleteAfterServerIsRunning(descs, scratchpad);
        // The first check runs 2000 milliseconds after scheduling.
        _timerManager.schedule(listener, 2000L);                
    }

    /**
     * Captures the server configuration once, at construction. Each expiry either completes every
     * deferred descriptor or reschedules itself for another 2000 milliseconds, with no limit on
     * the number of retries.
     */
    class LoadActivationCompleteAfterServerIsRunning implements TimerListener
    {
        private final List<ChangeDescriptor> _descs;
        private final Map _scratchpad;
        private final ServerConfiguration _server;

        public LoadActivationCompleteAfterServerIsRunning(final List<ChangeDescriptor> descs, final Map scratchpad)
        {
            _descs = descs;
            _scratchpad = scratchpad;
            _server = PlatformFactory.get().getServerConfiguration();
        }

        public void timerExpired(final Timer timer)
        {
            if (_server.isRunning())
            {
                for (final ChangeDescriptor desc : _descs)
                {
                    try
                    {
                        // isLoad is true, so no dependency updates are added; each failure is
                        // logged and the next descriptor still runs.
                        activationComplete(desc, _scratchpad, true);
                    }
                    catch (Exception e)
                    {
                        TransportKernelLogger.exception("LoadActivationCompleteAfterServerIsRunning.run", e);
                    }
                }
            }
            else
            {
                // Reschedules this same instance, so the deferred list and scratch pad stay held
                // until the server is running.
                _timerManager.schedule(this, 2000L);
            }
        }
    };
};
