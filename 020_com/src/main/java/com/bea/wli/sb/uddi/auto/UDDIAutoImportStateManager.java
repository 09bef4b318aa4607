/*
 * Keeps the stored state for business services imported from UDDI registries and kept in sync with
 * them: one info value per registry (subscription keys, last update time, messages), a stored copy
 * of each registry's configuration, and one entry per imported service recording whether it
 * matches the registry. The constructor must run first, since it creates the two internal simple
 * types that every other method reads or writes. Most writes run as a TransactionalTask inside the
 * shared monitor from UDDIImportPublishLock. modifyAutoImportEntries is the main path: it groups
 * changed services by registry, asks each registry for modification times, rebuilds that
 * registry's find_service subscriptions, and then marks each service as in sync, "Updated" or
 * "Deleted". checkForRegistryUpdates compares each stored registry copy with the core
 * configuration. It removes subscriptions and state for registries that are gone, and flags
 * services when a registry's settings have changed.
 */
package com.bea.wli.sb.uddi.auto;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.SimpleTypeImpl;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.spi.SimpleTypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.query.BusinessServiceQuery;
import com.bea.wli.sb.management.query.UDDIRegistryEntryQuery;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIConstants;
import com.bea.wli.sb.uddi.UDDIPublishUtils;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.helper.UDDIErrorCodes;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.util.UDDIHelper;
import com.bea.wli.sb.uddi.util.UDDIImportPublishLock;
import com.bea.wli.sb.uddi.util.UDDIRuntimeText;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.server.AppUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bea.uddi.client.v3.UDDI_Inquiry_PortType;
import org.bea.uddi.client.v3.UDDI_Publication_PortType;
import org.bea.uddi.client.v3.UDDI_Security_PortType;
import org.bea.uddi.client.v3.UDDI_Subscription_PortType;

import uddi_org_api_v3.AccessPoint;
import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BindingTemplates;
import uddi_org_api_v3.BusinessEntity;
import uddi_org_api_v3.BusinessService;
import uddi_org_api_v3.BusinessServices;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.FindQualifiers;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.Get_OperationalInfo;
import uddi_org_api_v3.Get_ServiceDetail;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.OperationalInfo;
import uddi_org_api_v3.OperationalInfos;
import uddi_org_api_v3.Save_Business;
import uddi_org_api_v3.ServiceDetail;

import uddi_org_sub_v3.Delete_Subscription;
import uddi_org_sub_v3.Get_Subscriptions;
import uddi_org_sub_v3.Save_Subscription;
import uddi_org_sub_v3.Subscription;
import uddi_org_sub_v3.SubscriptionFilter;
import uddi_org_sub_v3.Subscriptions;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.utils.Hex;

/**
 * This class manages the storage of the services that have been imported and are auto-sync'ed.
 */
public class UDDIAutoImportStateManager {

    /**
     * Type definition for the instances held in autoImportInfoType, registered under
     * AUTO_IMPORT_INFO_TYPE_ID with the default persisted value representation. One type holds two
     * kinds of values, AutoImportInfo and UDDIRegistryEntry, told apart only by their instance id.
     */
    private static class AutoImportInfoSimpleTypeDef extends SimpleTypeDef {
        public AutoImportInfoSimpleTypeDef() {
            super(AUTO_IMPORT_INFO_TYPE_ID, null);
        }

        public ValueRepresentation getPersistedValueRepresentation() {
            return ValueRepresentation.DEFAULT;
        }
    }

    /**
     * Type definition for the per-service AutoImportEntry instances, registered under
     * AUTO_IMPORT_ENTRY_TYPE_ID with the default persisted value representation; its instance ids
     * are business service full names.
     */
    private static class AutoImportEntrySimpleType extends SimpleTypeDef {
        public AutoImportEntrySimpleType() {
            super(AUTO_IMPORT_ENTRY_TYPE_ID, null);
        }

        public ValueRepresentation getPersistedValueRepresentation() {
            return ValueRepresentation.DEFAULT;
        }
    }

    /**
     * Every diagnostic in this class goes through this logger at debug level, through logInfo,
     * logException or a direct debug call; none are logged at a higher level.
     */
    private static final DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();

    private static void logInfo(String message) {
        debugLogger.debug(message);
    }

    private static void logException(String message, Throwable e) {
        debugLogger.debug(message, e);
    }

    /**
     * Type id that autoImportInfoType is created under in the constructor; values stored in that
     * type are reached through it, so it must stay stable across restarts.
     */
    private static final String AUTO_IMPORT_INFO_TYPE_ID = "__internal.uddi.sync.ai.AutoImportInfo__";

    /**
     * Type id that autoImportEntrySimpleType is created under; the per-service entries stored
     * there are reached through it, so it must stay stable across restarts.
     */
    private static final String AUTO_IMPORT_ENTRY_TYPE_ID = "__internal.uddi.sync.ai.AutoImportEntry__";

    /**
     * Prefix that separates the two kinds of instance in autoImportInfoType. A bare registry id
     * names that registry's AutoImportInfo, while this prefix followed by the registry id names
     * the stored UDDIRegistryEntry copy. Readers tell them apart with indexOf on this text, so a
     * bare registry id that contained it would be handled as a copy.
     */
    private static final String UDDI_REGISTRY_KEY = "__uddi_registry__";

    /**
     * Largest number of service names put in one subscription filter; modifySubscription splits
     * longer name lists into several subscriptions of at most this many names.
     */
    private static final int MAX_SERVICE = 50;

    /**
     * Holds per-registry AutoImportInfo values and the stored registry copies. It is assigned
     * inside the constructor's task rather than in the constructor body, so it cannot be final.
     */
    private SimpleTypeImpl autoImportInfoType;

    /**
     * Holds one AutoImportEntry per imported business service, keyed by the service's full name;
     * assigned in the constructor's task together with autoImportInfoType.
     */
    private SimpleTypeImpl autoImportEntrySimpleType;

    /**
     * Used to decrypt registry usernames and passwords, both for the stored registry copy and for
     * the core entry, and passed to UDDIUtils.getAuthInfo when an auth token is needed.
     */
    private final EncryptionService encryptionService;

    /**
     * Both simple types are created and initialised inside a single transactional task. The task
     * body touches only the two types, so assigning encryptionService after doExecute does not
     * affect it. Any failure propagates out of the constructor and leaves the manager unusable.
     */
    public UDDIAutoImportStateManager(EncryptionService encryptionService) throws Exception {
        TransactionalTask initTask = new TransactionalTask(
                                                           ALSBConfigService.get().getConfigService().getTransactionManager(), 
                                                           new TaskDescription("__internal.uddi.initTypes__")) {
            // This field of the anonymous task is evaluated when the task object is built, before
            // doExecute runs, with a null argument to getConfigContext.
            ConfigContext configContext = ALSBConfigService.get().getConfigService().getConfigContext(null);

            protected Object execute(Object arg) throws Exception {
                autoImportInfoType = new SimpleTypeImpl(configContext,
                                                        new AutoImportInfoSimpleTypeDef());
                autoImportInfoType.init();
                autoImportEntrySimpleType = new SimpleTypeImpl(configContext,
                                                         new AutoImportEntrySimpleType());
                autoImportEntrySimpleType.init();
                return null;
            }
        };
        initTask.doExecute(null, true, -1);
        this.encryptionService  = encryptionService;
    }

    /*
     * This method checks if any registry entry is changed
     * @throws Exception
     */
    public void checkForRegistryUpdates() throws Exception {
        // Walks every instance of the info type but acts only on the stored registry copies. For
        // each copy it finds the matching core registry by id and takes one of three courses:
        // clean up if the registry is gone, drop async subscriptions if auto import was switched
        // off, and refresh the stored copy if the settings changed.
        List<String> instanceIds = autoImportInfoType.getInstanceIds();

        for (String instanceId : instanceIds) {
            // Instances without the registry prefix are AutoImportInfo values and are skipped
            // here; they are handled through their registry copy.
            if (instanceId.indexOf(UDDI_REGISTRY_KEY) == -1) {
                continue;
            }
            // It is a registry instance

            UDDIRegistryEntry oldEntry = null;
            try {
                // The stored copy is the registry configuration as it stood when it was last saved
                // by createAutoImportInfo or by the update step at the end of this loop.
                oldEntry = (UDDIRegistryEntry)autoImportInfoType.getValue(instanceId);
            } catch (NotFoundException e) {
                continue;
            }
            if (oldEntry == null) {
                // This should never happen. Registry needs to be there
                continue;
            }
            // The lookup runs on the registry id held in the copy. A null ref means no core
            // registry carries that id any more and drives the deletion branch below.
            Ref regRef = this.getRegistryRefForId(oldEntry.getId());


            // May be null if no info was ever created for this registry; every use below checks
            // for that first.
            AutoImportInfo regInfo = this.getAutoImportInfo(oldEntry.getId());

            // Get the registry entry from core configuration
            UDDIRegistryEntry coreEntry = null;
            try {
                // When regRef is null, coreEntry stays null, which is handled in the same way as a
                // NotFoundException from the lookup.
                if (regRef != null)
                    coreEntry = this.getClearTextEntry(regRef);
            } catch (NotFoundException e1) {
                // The registry no longer exists in the core
            }
            if (coreEntry == null) {
                // Somebody deleted registry from the core
                // Delete Subscriptions for this registry if they exist
                try {
                    // The registry is gone from the core, so credentials and URLs come from the
                    // stored copy. Sync subscription keys are always collected, and async keys
                    // only when the copy had auto import on. The first exception abandons the
                    // remaining deletions silently, and the state removal below runs either way.
                    Collection<String> subscriptionKeys = new ArrayList<String>();
                    UDDI_Security_PortType securityPort = UDDIUtils.getSecurityPortType(oldEntry.getSecurityUrl());
                    String username = encryptionService.decryptOrClear(oldEntry.getUsername());
                    String passwd = encryptionService.decryptOrClear(oldEntry.getPassword());
                    String authInfo = UDDIUtils.getAuthInfo(username, passwd, securityPort);

                    UDDI_Subscription_PortType subscriptionPortType = UDDIUtils.getSubscriptionPortType(oldEntry.getSubscriptionUrl());
                    if (regInfo != null) {
                        if (regInfo.getSubscriptionKeys() != null)
                            subscriptionKeys.addAll(Arrays.asList(regInfo.getSubscriptionKeys()));
                    }
                    if (oldEntry.getAutoImport()) {
                        if (regInfo != null) {
                            if (regInfo.getAsyncSubscriptionKeys() != null)
                                subscriptionKeys.addAll(Arrays.asList(regInfo.getAsyncSubscriptionKeys()));
                        }
                    }
                    for (String key : subscriptionKeys) {
                        this.deleteSubscription(authInfo, subscriptionPortType, new URI(key));
                    }
                } catch (Exception e) {
                    // Too bad. Cannot do anything
                    // Most probably, somebody has done an "out of process" delete
                }

                // Delete the registry and auto import info entry
                try {
                    // Both instances for the registry are removed in turn, the AutoImportInfo
                    // under the bare id and then the stored copy under the prefixed id, and the
                    // loop moves on to the next registry.
                    logInfo("Registry Deleted. Deleting auto import info also. Registry Id = "+oldEntry.getId());
                    this.deleteInstance(oldEntry.getId());
                    this.deleteInstance(UDDI_REGISTRY_KEY+oldEntry.getId());
                } catch (NotFoundException e) {
                }
                continue;
            }

            // If autoImport had been set to false for this registry, delete all the subscriptions.
            if (oldEntry.getAutoImport() && !coreEntry.getAutoImport()) {

                // Auto import went from on to off, so only the async (notification) subscriptions
                // are deleted, using the core entry's credentials and subscription URL. The sync
                // subscriptions stay in place. Just before the check below, the registry's
                // messages are reset to null and null.
                try {
                    Collection<String> asyncKeys = new ArrayList<String>();
                    if (regInfo != null)
                        if (regInfo.getAsyncSubscriptionKeys() != null) {
                            asyncKeys.addAll(Arrays.asList(regInfo.getAsyncSubscriptionKeys()));
                        }
                    
                    String authInfo = getAuthInfo(coreEntry);
                    UDDI_Subscription_PortType subscriptionPortType = UDDIUtils.getSubscriptionPortType(coreEntry.getSubscriptionUrl());
                    for (String key : asyncKeys) {
                        this.deleteSubscription(authInfo, subscriptionPortType, new URI(key));
                    }
                } catch (Exception e) {
                    // Too bad. Cannot do anything
                    // Most probably, somebody has done an "out of process" delete
                }
            }

            // Reset message for the registry
            updateMessages(oldEntry.getId(), null, null);
            
            // The stored copy is rewritten when UDDIHelper reports a change or when only the auto
            // import flag flipped. Services are marked out of sync, and a registry-updated warning
            // is set, only when registryChanged is true. Example: a registry whose only change is
            // auto import going from off to on gets a refreshed copy, but its services are left
            // untouched.
            boolean registryChanged = UDDIHelper.isRegistryUpdated(oldEntry, coreEntry);
            // Are the registry entries the same?
            if (registryChanged ||
                oldEntry.getAutoImport() != coreEntry.getAutoImport()) {
                logInfo("Registry Updated, Name = "+regRef.getFullName());
                // Mark all the services that were imported from this registry as out of sync
                if (registryChanged) {
                    markAllServicesFromRegistryAsOutOfSync(regRef.getFullName());
                    updateMessages(oldEntry.getId(), null, UDDIRuntimeText.REGISTRY_UPDATED.get(CallContext.getCurrentCallContext().getConsoleLocale(), new Object[]{regRef.getLocalName()}));
                }
                // Save this in registry
                final UDDIRegistryEntry registryEntry = coreEntry;
                // Writes the core entry as the new stored copy, so the next pass compares against
                // the current settings and does not report the same change again.
                TransactionalTask updateReg = new TransactionalTask(
                                                                    ALSBConfigService.get().getConfigService().getTransactionManager(), 
                                                                    new TaskDescription("Update Registry Simple Type")) {
                 protected Object execute(Object arg) throws Exception {
                     autoImportInfoType.update(UDDI_REGISTRY_KEY+(registryEntry.getId()), registryEntry);
                     return null;
                 }
                };
                updateReg.doExecute(null, true, -1);
            }
        }
    }

    /**
     * Creates the registry's AutoImportInfo and its stored registry copy in the same task run. The
     * copy is read from the core by registry id, with its credentials passed through
     * decryptOrClear, so the registry must already exist in the core configuration.
     */
    public void createAutoImportInfo(
                                    final String registryId, 
                                    final String[] subscriptionKeys, 
                                    final String[] asyncSubKeys,
                                    final long lastUpdatesReceivedTime) throws Exception {
        // A single global monitor from getInstance. The create, update and delete helpers in this
        // class, and modifyAutoImportEntryForService through them, all take it around their
        // transactional writes.
        synchronized (UDDIImportPublishLock.getInstance()) {

            TransactionalTask createTask = new TransactionalTask(
                      ALSBConfigService.get().getConfigService().getTransactionManager(),
                      new TaskDescription("Create Auto Import Info")) {
                protected Object execute(Object arg) throws Exception {
                    autoImportInfoType.create(registryId,
                                              new AutoImportInfo(registryId,
                                                                 subscriptionKeys,
                                                                 asyncSubKeys,
                                                                 lastUpdatesReceivedTime));
                    UDDIRegistryEntry registryEntry = getClearTextEntry(getRegistryRefForId(registryId));
                    autoImportInfoType.create(UDDI_REGISTRY_KEY+registryId,
                                              registryEntry);
                    return null;
                }
            };
            createTask.doExecute(null, true, -1);
        }
    }
    
    /**
     * A read-modify-write of the whole value: the info must already exist for registryId, and the
     * updated object is written back through updateAutoImportInfo.
     */
    public void updateLastUpdatesReceivedTime(String registryId, long lastUpdatesReceivedTime) throws Exception {
        AutoImportInfo autoImportInfo = this.getAutoImportInfo(registryId);
        autoImportInfo.setLastUpdatesReceivedTime(lastUpdatesReceivedTime);
        updateAutoImportInfo(registryId, autoImportInfo);
    }

    /**
     * Replaces both key arrays in one write. modifySubscription calls this with the freshly
     * computed keys before it creates the new subscriptions.
     */
    public void updateForSubscription(String registryId, String[] subKeys, String[] asyncSubKeys) throws Exception {
        AutoImportInfo autoImportInfo = this.getAutoImportInfo(registryId);        
        autoImportInfo.setSubscriptionKeys(subKeys);
        autoImportInfo.setAsyncSubscriptionKeys(asyncSubKeys);
        updateAutoImportInfo(registryId, autoImportInfo);
    }
    
    /**
     * Null arguments clear the messages, and checkForRegistryUpdates and modifyAutoImportEntries
     * use this to reset them. If no info exists yet, one is created with null keys and a last
     * update time of 0. Exceptions from the update are swallowed, so callers never see a failure
     * from this method.
     */
    public void updateMessages(String registryId, String sessionCommitErrorMessage, String warningMessage) {
        AutoImportInfo autoImportInfo = this.getAutoImportInfo(registryId);        
        if (autoImportInfo == null) {
            // Create the auto import info for the registry if it does not exist yet
            try {
                this.createAutoImportInfo(registryId, null, null, 0);
                autoImportInfo = this.getAutoImportInfo(registryId);
             } catch (Exception e) {
                logException("UDDIAutoImportStateManager.updateMessages exception [ "+e.getMessage()+" ]", e);
            }
        }
        try {
            autoImportInfo.setSessionCommitErrorMessage(sessionCommitErrorMessage);
            autoImportInfo.setWarningMessage(warningMessage);
            updateAutoImportInfo(registryId, autoImportInfo);
        } catch (Exception e) {}
    }
    
    /**
     * Takes the monitor of this instance and then the global import/publish lock, in that order,
     * and replaces the whole stored value for registryId.
     */
    private synchronized void updateAutoImportInfo(final String registryId, final AutoImportInfo autoImportInfo) throws Exception {
        synchronized (UDDIImportPublishLock.getInstance()) {
            TransactionalTask updateTask = new TransactionalTask(
                      ALSBConfigService.get().getConfigService().getTransactionManager(),
                      new TaskDescription("Update Auto Import Info")) {
                protected Object execute(Object arg) throws Exception {
                    autoImportInfoType.update(registryId, autoImportInfo);
                    return null;
                }
            };
            updateTask.doExecute(null,true,-1);
        }
    }

    /**
     * Expects the full instance id, either a bare registry id for an AutoImportInfo or the
     * registry prefix plus the id for a stored registry copy; checkForRegistryUpdates deletes both
     * this way.
     */
    public void deleteInstance(final String instanceId) throws Exception {
        synchronized (UDDIImportPublishLock.getInstance()) {
            TransactionalTask deleteTask = new TransactionalTask(
                                                                 ALSBConfigService.get().getConfigService().getTransactionManager(),
                                                                 new TaskDescription("Delete Auto Import Instance")) {
                 protected Object execute(Object arg) throws Exception {
                     autoImportInfoType.delete(instanceId);
                     return null;
                 }
            };
            deleteTask.doExecute(null, true, -1);
         }
    }

    /**
     * Returns null when no instance exists. Callers pass bare registry ids, since ids with the
     * registry prefix hold UDDIRegistryEntry values rather than AutoImportInfo.
     */
    public AutoImportInfo getAutoImportInfo(String registryId) {
        AutoImportInfo autoImportInfo = null;
        try {
            autoImportInfo = (AutoImportInfo) autoImportInfoType.getValue(registryId);
        } catch (NotFoundException e) {
        }
        return autoImportInfo;
    }

    /**
     * Returns an empty list when there are no instances. Stored registry copies are skipped by the
     * same prefix test that checkForRegistryUpdates uses in the opposite sense.
     */
    public Collection<AutoImportInfo> getAutoImportInfos() {
        Collection<AutoImportInfo> autoImportInfos = new ArrayList<AutoImportInfo>();
        List<String> instanceIds = autoImportInfoType.getInstanceIds();
        if (instanceIds == null || instanceIds.size() == 0) {
            return autoImportInfos;
        }
        for (String instanceId : instanceIds) {
            if (instanceId.indexOf(UDDI_REGISTRY_KEY) != -1) {
                continue;
            }
            AutoImportInfo autoImportInfo = null;
            autoImportInfo = getAutoImportInfo(instanceId);
            if (autoImportInfo != null) {
                autoImportInfos.add(autoImportInfo);
            }
        }
        return autoImportInfos;
    }

    /**
     * The ids of the per-service entries, which are the full names of the imported business
     * services.
     */
    public List<String> getAllUDDIAutoImportEntries() {
        return autoImportEntrySimpleType.getInstanceIds();
    }

    /**
     * An entry is out of sync when its change field is "Updated" or "Deleted". Entries written as
     * in sync, or rebuilt by a rename, carry "" and are left out.
     */
    public Collection<AutoImportEntry> getOutOfSyncAutoImportEntries() {
        List<AutoImportEntry> returnValue = new ArrayList<AutoImportEntry>();
        List<String> instanceIds = autoImportEntrySimpleType.getInstanceIds();
        for (String instanceId : instanceIds) {
            AutoImportEntry autoImportEntry = getAutoImportEntry(instanceId);
            if ("Updated".equals(autoImportEntry.getChange()) || 
                "Deleted".equals(autoImportEntry.getChange())) {
                returnValue.add(autoImportEntry);
            }
        }

        return returnValue;
    }
    
    /**
     * Only entries for this registry whose change is "Updated" are returned; services that are
     * gone from the registry, marked "Deleted", are excluded.
     */
    public Collection<AutoImportEntry> getUpdatedAutoImportEntries(String registryId) {
        List<AutoImportEntry> returnValue = new ArrayList<AutoImportEntry>();
        List<String> instanceIds = autoImportEntrySimpleType.getInstanceIds();
        for (String instanceId : instanceIds) {
            AutoImportEntry autoImportEntry = getAutoImportEntry(instanceId);
            if (autoImportEntry.getRegistryId().equals(registryId) && 
                "Updated".equals(autoImportEntry.getChange())) {
                returnValue.add(autoImportEntry);
            }
        }
        return returnValue;
    }
    
    /**
     * This function returns the list of Service Refs in a session which are updated via import.
     * If a service is imported from the UDDI registry, the modification time in registry and 
     * the time stored on the imported service are equal. This method returns such services, 
     * along with the created and detached services of the session.
     * @param session session name
     * @return refs of modified business services in the session
     * @throws UDDIConfigurationException 
     */
    public Collection<Ref> getModifiedServicesInSession(String session) throws UDDIConfigurationException {
        // Returns nothing when session is null. The method diffs digest snapshots of the core and
        // of the session and looks only at BusinessService refs. Refs with diff type 1 go straight
        // into the result. Refs with diff type 2 are kept only if they carry the detached marker
        // or if their stored registry time equals the registry's current modification time.
        Collection<Ref> returnValue = new ArrayList<Ref>();            
        if (session != null) {
            Collection<Ref> updatedServiceRefs = new ArrayList<Ref>();
            Snapshot<Digest> coreDigests = GetSnapshotTask.getDigestSnapshot(ALSBConfigService.get().getConfigService(), null, RefValueDomain.All);
            Snapshot<Digest> sessionDigests = GetSnapshotTask.getDigestSnapshot(
                    ALSBConfigService.get().getConfigService(), session, RefValueDomain.All);
            Collection<DiffEntry> diffEntries = Snapshots.diff(coreDigests, sessionDigests, false);
            // Get UPDATED service refs from the session
            for (DiffEntry diffEntry : diffEntries) {
                // Diff type 2 refs are collected for the registry time check below, and diff type
                // 1 refs are added directly; refs with any other diff type are ignored.
                if ("BusinessService".equals(diffEntry.getRef().getTypeId()) &&
                        2 == diffEntry.getDiffType()) {
                    updatedServiceRefs.add(diffEntry.getRef());
                } else if ("BusinessService".equals(diffEntry.getRef().getTypeId()) &&
                        1 == diffEntry.getDiffType()) {
                    // Add all created service refs from the session
                    returnValue.add(diffEntry.getRef());
                }
            }
            
            // Get the service keys for all updated services from the session
            if (updatedServiceRefs.size() != 0) {
                // A null error map makes getModifiedTimes throw on a registry failure instead of
                // recording it, so a registry that cannot be reached aborts this whole method with
                // UDDIConfigurationException.
                Map<String, Collection<URI>> serviceKeysMap = getAllServiceKeys(updatedServiceRefs);
                Map<String, Calendar> modifiedTimes = getModifiedTimes(serviceKeysMap, null);
                for (Ref serviceRef : updatedServiceRefs) {
                    // Get the service entry from the repository
                    ServiceEntry serviceEntry = null;
                    try {
                        // Services whose definition can no longer be found are skipped rather than
                        // failing the whole lookup.
                        ServiceDefinition def = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(serviceRef, false);
                        serviceEntry = (ServiceEntry) def.getCoreEntry().copy();
                    } catch (NotFoundException e) {
                        continue;
                    }
                    // If it has been detached, it would have value = -2
                    if (UDDIUtils.getModifiedTimeInRegistry(serviceEntry) == UDDIConstants.MODIFIED_TIME_SERVICE_DETATCHED) {
                        // A detached service stores the MODIFIED_TIME_SERVICE_DETATCHED marker as
                        // its registry time and counts as modified without any registry check.
                        returnValue.add(serviceRef);
                        continue;
                    }
                    // The registry's modification time, keyed by the service's UDDI key, is
                    // compared in milliseconds with the time stored on the service. Example:
                    // registry time 5000 and stored time 5000 means the service holds the
                    // registry's current version and is included; registry time 7000 means it is
                    // excluded. A null time, from a missing or rejected key, is also excluded.
                    Calendar modTime = modifiedTimes.get(UDDIUtils.getUddiServiceKey(serviceEntry));
                    if ((modTime != null) && 
                            (modTime.getTimeInMillis() == UDDIUtils.getModifiedTimeInRegistry(serviceEntry))) { 
                        // The service has been updated from the registry           
                        returnValue.add(serviceRef);
                    }
                }
            }                
        }
        return returnValue;
    }
    
    /**
     * Imported services can be there in a session without any change and so would not be there
     * in the get session modified. This method returns those services.
     * @param session
     * @return
     * @throws UDDIConfigurationException
     */
    public Collection<Ref> getImportedServicesInSession(String session) throws UDDIConfigurationException {
        // Returns nothing when session is null. It picks BusinessService refs with diff type 0 in
        // the core-to-session diff whose entry still has a UDDI service key, so imported services
        // that the session did not touch are reported too.
        Collection<Ref> importedServiceRefs = new ArrayList<Ref>();
        if (session != null) {
            Snapshot<Digest> coreDigests = GetSnapshotTask.getDigestSnapshot(ALSBConfigService.get().getConfigService(), null, RefValueDomain.All);
            Snapshot<Digest> sessionDigests = GetSnapshotTask.getDigestSnapshot(
                    ALSBConfigService.get().getConfigService(), session, RefValueDomain.All);
            Collection<DiffEntry> diffEntries = Snapshots.diff(coreDigests, sessionDigests, false);
            // Get unchanged service refs from the session
            for (DiffEntry diffEntry : diffEntries) {
                if ("BusinessService".equals(diffEntry.getRef().getTypeId()) &&
                        0 == diffEntry.getDiffType()) {
                    // Get the service entry from the repository
                    ServiceEntry serviceEntry = null;
                    try {
                        Ref serviceRef = diffEntry.getRef();
                        ServiceDefinition def = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(serviceRef, false);
                        serviceEntry = (ServiceEntry) def.getCoreEntry().copy();
                    } catch (NotFoundException e) {
                        continue;
                    }
                        
                    // If the service is imported from registry
                    if (UDDIUtils.getUddiServiceKey(serviceEntry) != null) {
                        // Having a UDDI service key is the only test used for an imported service
                        // here; the registry name is not checked.
                        importedServiceRefs.add(diffEntry.getRef());
                    }
                }
            }
            
        }
        return importedServiceRefs;
    }

    /**
     * Creates, updates or deletes the auto import entries of the given services and
     * updates the registry subscriptions accordingly.
     * @param addedServices
     * @param updatedServices
     * @param deletedServices
     * @param renamedServices
     * @param modifyOnError
     */
    public void modifyAutoImportEntries(
                                        Collection<Ref> addedServices, 
                                        Collection<Ref> updatedServices, 
                                        Collection<Ref> deletedServices,
                                        Collection<Ref> renamedServices, 
                                        boolean modifyOnError) {
        // An empty union of the four collections ends the method early. The other steps run per
        // registry and per service, and failures are logged rather than thrown.
        Collection<Ref> allServices = new ArrayList<Ref>();
        if (addedServices != null)
            allServices.addAll(addedServices);
        if (updatedServices != null)
            allServices.addAll(updatedServices);
        if (deletedServices != null)
            allServices.addAll(deletedServices);
        if (renamedServices != null)
            allServices.addAll(renamedServices);
        if (allServices.size() == 0) {
            logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - There are " +
                    "no services for which auto import entries need to be modified");
            return;
        }

        // Runs first, on the added services alone: if any of them came from a registry, it starts
        // UDDIAutoImportListener.getUpdates.
        checkAndRunThread(addedServices);

        // Get the list of created/updated service keys
        Collection<Ref> createdUpdatedServices = new ArrayList<Ref>();
        
        // Find the list of updated services that have been detached/deleted.
        Collection<Ref> detachedServices = null;
        if (updatedServices != null) {
            // Services stamped with the detached marker are moved out of the caller's
            // updatedServices collection itself, so the caller sees it shrink. They are then
            // handled with the deleted services instead of the in-sync check.
            detachedServices = getDetachedServices(updatedServices);
            // If there are detached services in the updated services collection, remove them from that
            updatedServices.removeAll(detachedServices);
        }
        // Create the list of all the created and updated services
        if (addedServices != null) {
            createdUpdatedServices.addAll(addedServices);
        }
        if (updatedServices != null) {
            createdUpdatedServices.addAll(updatedServices);
        }
        logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - Number of created and updated services = "+ createdUpdatedServices.size());
        // Get list of hashmaps of registry name versus the key set
        Map<String, Collection<URI>> serviceKeysMap = getAllCoreServiceKeys(createdUpdatedServices);
       
        // The error map is passed, so per-registry failures are recorded as registry name to
        // message instead of being thrown. If an exception escapes anyway, modifiedTimes stays
        // null and only the log line records it.
        Map<String, Calendar> modifiedTimes = null;
        Map<String, String> getModTimeErrorMap = new HashMap<String, String>();
        logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - Getting Modified times in the registry");
        try {
            modifiedTimes = getModifiedTimes(serviceKeysMap, getModTimeErrorMap);
        } catch (UDDIConfigurationException e) {
            logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - There is an error while getting modified times");
        }

        // Create the list of all the detached and deleted services
        Collection<Ref> otherServices = new ArrayList<Ref>();
        if (detachedServices != null)
            otherServices.addAll(detachedServices);
        if (deletedServices != null)
            otherServices.addAll(deletedServices);
        logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - Number of renames, detached and deleted services = "+ otherServices.size());

        // Get list of hashmaps of registry name versus the service name list
        Map<String, Collection<String>> deleteServiceNamesMap = getAllServiceNames(otherServices, false);

        // Get list of hashmaps of registry name versus the service name list
        Map<String, Collection<String>> addServiceNamesMap = getAllServiceNames(createdUpdatedServices, true);

        logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - Updating subscription with the added and deleted" +
                " service names");

        // Rebuilds each affected registry's subscriptions and returns registry full name to error
        // message for the registries whose rebuild failed.
        Map<String, String> subUpdateErrorMap = modifySubscriptions(addServiceNamesMap, deleteServiceNamesMap);
        
        // Each registry has an entry to store subscription keys and last modified time info
        // However, there can be multiple action per registry
        Map<String, Boolean> autoImportInfoUpdatedMap = new HashMap<String, Boolean>();
        
        // Process each of the created or updated services
        if (createdUpdatedServices != null && createdUpdatedServices.size() > 0) {
            // A registry only reaches the in-sync check when neither its time lookup nor its
            // subscription rebuild failed. Otherwise, if modifyOnError is set, every service from
            // that registry is marked "Updated" with a warning and the error is stored on the
            // registry; if not, entries are left as they are.
            for (Ref serviceRef : createdUpdatedServices) {
                // Get the service entry from the repository
                ServiceEntry serviceEntry = null;
                try {
                    // The core service entry supplies the registry name, the UDDI key and the
                    // import time. A NotFoundException from here or from the registry lookup skips
                    // the service.
                    serviceEntry = getServiceEntry(serviceRef);
                    // Ensure that the service is imported from a registry
                    String registryFullname = UDDIUtils.getRegistryName(serviceEntry);
                    if (registryFullname == null)
                        continue;
                    String registryLocalname = Ref.getLocalNamePart(registryFullname);
                    Ref regRef = Refs.makeUDDIRegistryRef(registryLocalname);
                    UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntrySecure(regRef);
                    long timeImported = UDDIUtils.getTimeImportedFromRegistry(serviceEntry);
                    
                    // Both maps are keyed by registry full name, so an error on a registry affects
                    // every service imported from it.
                    boolean subUpdateError = (subUpdateErrorMap != null && (subUpdateErrorMap.get(registryFullname) != null));
                    boolean getModTimeError = (getModTimeErrorMap != null && getModTimeErrorMap.get(registryFullname) != null);
                    
                    logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - Creating or updating the auto import entry for service :"+serviceRef.getFullName());

                    // Create or update the auto sync entry only if there has been no error during updates
                    // to registry
                    if (!subUpdateError && !getModTimeError) {
                        // Three outcomes. A registry time equal to the stored time writes an
                        // in-sync entry with change "". A null time writes "Deleted", which also
                        // covers keys the registry rejected or did not return. Any other time
                        // writes "Updated". Example: stored 5000 and registry 9000 gives
                        // "Updated".
                        Calendar modTime = modifiedTimes.get(UDDIUtils.getUddiServiceKey(serviceEntry));
                        // Check for the modified time in registry and the modified time
                        // stored on the service
                        if ((modTime != null) && (modTime.getTimeInMillis() == UDDIUtils.getModifiedTimeInRegistry(serviceEntry))) { 
                            // The service has been updated from the registry
                            logInfo("                                       Service in sync with registry");
                            modifyAutoImportEntryForService(serviceRef, regEntry.getId(), true, "", timeImported, null);
                        } else if (modTime == null) {
                            // Service deleted from registry 
                            logInfo("                                       Service is deleted in registry");
                            modifyAutoImportEntryForService(serviceRef, regEntry.getId(), false, "Deleted", timeImported, null);
                        } else {
                            logInfo("                                       Service is out of sync with registry");
                            modifyAutoImportEntryForService(serviceRef, regEntry.getId(), false, "Updated", timeImported, null);
                        }
                        
                        // Update the registry entry only for the first service
                        if (autoImportInfoUpdatedMap.get(registryFullname) != null && autoImportInfoUpdatedMap.get(registryFullname)) {
                            // The first service seen for a registry clears that registry's
                            // messages; later services from the same registry skip this through
                            // autoImportInfoUpdatedMap.
                            continue;
                        }
                        // Update entry here to clean up old messages for the registry
                        updateMessages(regEntry.getId(), null, null);
                        autoImportInfoUpdatedMap.put(registryFullname, true);
                    } else {
                        // With modifyOnError false, which the log text below ties to start-up, a
                        // registry error leaves the existing entries and messages unchanged.
                        if (modifyOnError) {

                            // Mark all services as out of sync and do not update subscription keys and 
                            // last updates received time
                            String errorMessage = null;
                            String warningMessage = null;
                            // A time lookup error takes precedence over a subscription error. The
                            // short warning depends on whether the recorded message contains
                            // "Failed to connect to the registry".
                            if (getModTimeError) {
                                errorMessage = UDDIRuntimeText.ERROR_GETTING_MODIFICATION_TIMES.get(
                                                                                                    CallContext.getCurrentCallContext().getConsoleLocale(), 
                                                                                                    new Object[]{registryLocalname, getModTimeErrorMap.get(registryFullname)});
                                warningMessage = (getModTimeErrorMap.get(registryFullname) != null && getModTimeErrorMap.get(registryFullname).indexOf("Failed to connect to the registry") != -1)?
                                                UDDIRuntimeText.FAILED_TO_CONNECT_REGISTRY_SIMPLE.get() :
                                                UDDIRuntimeText.ERROR_GETTING_MODIFICATION_TIMES_SIMPLE.get();
                            } else if(subUpdateError) {
                                errorMessage = UDDIRuntimeText.ERROR_CREATING_SUBSCRIPTION.get(
                                                                                               CallContext.getCurrentCallContext().getConsoleLocale(), 
                                                                                               new Object[]{registryLocalname, subUpdateErrorMap.get(registryFullname)});
                                warningMessage = UDDIRuntimeText.ERROR_GETTING_MODIFICATION_TIMES_SIMPLE.get();

                            }
                            logInfo("                                       Marking service as out of sync as there is an error while getting modification times or while updating subscription");
                            logInfo("                                       Error Message = "+errorMessage);
                            // The service is marked "Updated" and not in sync with the short
                            // warning, while the long error message goes onto the registry's info,
                            // once per registry as in the branch above.
                            modifyAutoImportEntryForService(serviceRef, 
                                                            regEntry.getId(), 
                                                            false, 
                                                            "Updated", 
                                                            timeImported, 
                                                            warningMessage);
                            // Update the registry entry only for the first service
                            if (autoImportInfoUpdatedMap.get(registryFullname) != null && autoImportInfoUpdatedMap.get(registryFullname)) {
                                continue;
                            }
                            this.updateMessages(regEntry.getId(), errorMessage, null);
                            autoImportInfoUpdatedMap.put(registryFullname, true);
                        } else {
                            logInfo("                                       This is called on start up. Dont update the auto import entries if there is any error connecting to registry.");
                        }
                    }
                } catch (NotFoundException e) {
                    continue;
                }
            }
        }

        // The list of services that have been deleted or detached from registry
        if (otherServices != null && otherServices.size() > 0) {
            // Deleted and detached services lose their auto import entry; services that never had
            // one are skipped, and deletion failures are only logged.
            for (Ref serviceRef : otherServices) {
                // Delete the auto sync entry if it exists, for the service
                AutoImportEntry autoImportEntryForService = this.getAutoImportEntry(serviceRef.getFullName());
                if (autoImportEntryForService == null)
                    continue;
                logInfo("UDDIAutoImportHelper.modifyAutoImportEntries - Deleting the auto import entry for service :"+serviceRef.getFullName());
                try {
                    deleteAutoImportEntry(serviceRef.getFullName());
                } catch (Exception e) {
                    logException("Exception in deleteAutoImportEntry [" + e.getMessage() + " ]", e);
                }
            }
        }
    }

    /**
     * Runs an add pass and then a remove pass, each calling modifySubscription per registry. Each
     * call rebuilds all subscriptions of that registry, so a registry present in both maps is
     * rebuilt twice. An error from the second pass replaces the message from the first in the
     * returned map, and registries with empty name lists are skipped.
     */
    private Map<String, String> modifySubscriptions(Map<String, Collection<String>> addServiceNames, Map<String, Collection<String>> deleteServiceNames) {
        
        Map<String, String> retrunValue = new HashMap<String, String>();
        
        Set<String> registries = addServiceNames.keySet();
        for (String registryName: registries) {
            Collection<String> addServiceNamesColl = addServiceNames.get(registryName);
            if (addServiceNamesColl == null || addServiceNamesColl.size() == 0)
                continue;
            String[] addServiceNamesArr = new String[addServiceNamesColl.size()];
            addServiceNamesArr = addServiceNamesColl.toArray(addServiceNamesArr);
            logInfo("UDDIAutoImportHelper.modifySubscriptions - Adding service names to subscription for registry:"+registryName);
            logInfo("UDDIAutoImportHelper.modifySubscriptions - Service names to be added :"+addServiceNamesColl);
            try {
                modifySubscription(registryName, addServiceNamesArr, true);
            } catch (UDDIConfigurationException e) {
                retrunValue.put(registryName, e.getMessage());
                continue;
            }
        }
        
        registries = deleteServiceNames.keySet();
        for (String registryName: registries) {
            Collection<String> deleteServiceNamesColl = deleteServiceNames.get(registryName);
            if (deleteServiceNamesColl == null || deleteServiceNamesColl.size() == 0)
                continue;
            String[] deleteServiceNamesArr = new String[deleteServiceNamesColl.size()];
            deleteServiceNamesArr = deleteServiceNamesColl.toArray(deleteServiceNamesArr);
            logInfo("UDDIAutoImportHelper.modifySubscriptions - Deleting service names from subscription for registry:"+registryName);
            logInfo("UDDIAutoImportHelper.modifySubscriptions - Service names to be deleted :"+deleteServiceNamesColl);
            try {
                modifySubscription(registryName, deleteServiceNamesArr, false);
            } catch (UDDIConfigurationException e) {
                retrunValue.put(registryName, e.getMessage());
                continue;
            }
        }
        return retrunValue;
    }
    
    /**
     * Rebuilds every subscription of one registry. It gathers the names in the existing sync
     * subscriptions, deletes those and the async subscriptions, applies the additions or removals,
     * splits the result into chunks of MAX_SERVICE, stores the new keys, and creates the new
     * subscriptions. Any exception is passed to UDDIHelper.checkException with SUBSCRIPTION_CHECK.
     */
    private void modifySubscription(String regFullName, String[] serviceNames, boolean add) throws UDDIConfigurationException {
        
        try {
            Ref regRef = Refs.makeUDDIRegistryRef(Ref.getLocalNamePart(regFullName));
            UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntry(regRef, true);

            AutoImportInfo autoImportInfo = this.getAutoImportInfo(regEntry.getId());

            String authInfo = this.getAuthInfo(regEntry);
            
            // Keys are built from the registry id alone, so a rebuild reuses the same base keys
            // each time; it is the deletion beforehand that lets them be saved again.
            String syncKey = prepareSubscriptionKey(regEntry.getId());
            String asyncKey = prepareAsyncSubscriptionKey(regEntry.getId());
            UDDI_Subscription_PortType subscriptionPortType = UDDIUtils.getSubscriptionPortType(regEntry.getSubscriptionUrl());
            
            // The service names present in the existing subscriptions
            Collection<String> existingServiceNames = new ArrayList<String>();
            // The updated service names for the subscriptions 
            ArrayList<String> updatedServiceNames = new ArrayList<String>();
            
            // Without stored info there are no known subscriptions to remove, and the name list
            // starts empty.
            if (autoImportInfo != null) {
                String[] existingSyncKeys = autoImportInfo.getSubscriptionKeys();
                String[] existingAsyncKeys = autoImportInfo.getAsyncSubscriptionKeys();         
                Collection<Subscription> regSubs = getSubscriptions(regRef.getLocalName(), subscriptionPortType, authInfo, existingSyncKeys);            
                if (regSubs != null && regSubs.size() > 0) {
                    logInfo("UDDIAutoImportHelper.modifySubscriptions - Deleting subscription for registry:"+regFullName);
                    for (Subscription regSub: regSubs) {
                        if (regSub.getSubscriptionFilter() != null && regSub.getSubscriptionFilter().getFind_Service() != null) {
                            Name[] names = regSub.getSubscriptionFilter().getFind_Service().getName();
                            if (names != null) {
                                for (Name name: names) {
                                    // Names are read from each subscription's find_service filter.
                                    // Because createSubscriptionFilter writes both "X---R" and "X"
                                    // for a suffixed name, both forms come back here.
                                    existingServiceNames.add(name.get_value());
                                }
                            }
                        }  
                        // Delete the subscription 
                        this.deleteSubscription(authInfo, subscriptionPortType, regSub.getSubscriptionKey()); 
                    }                
                }
    
                // If there are any existing auto sync subscriptions, delete them
                Collection<Subscription> asyncSubs = getSubscriptions(regRef.getLocalName(), subscriptionPortType, authInfo, existingAsyncKeys);
                if (asyncSubs != null && asyncSubs.size() > 0) {
                    logInfo("UDDIAutoImportHelper.modifySubscriptions - Deleting async subscription for registry:"+regFullName);
                    for (Subscription asyncSub: asyncSubs) {
                        this.deleteSubscription(authInfo, subscriptionPortType, asyncSub.getSubscriptionKey());
                    }
                }                
            }
            
            // Prepare the updated list of service names without duplicates
            if (existingServiceNames!= null && existingServiceNames.size() > 0) {
                for (String existingServiceName: existingServiceNames) {
                    if (!UDDIHelper.nameAlreadyExists(updatedServiceNames, existingServiceName))
                        updatedServiceNames.add(existingServiceName);
                }
            }
            // Blank or null names are ignored, and a name already present is not added again.
            if (add) {
                for (String serviceName: serviceNames) {
                    if (serviceName == null || serviceName.trim().length() == 0)
                        continue;
                    if (!UDDIHelper.nameAlreadyExists(updatedServiceNames, serviceName))
                        updatedServiceNames.add(serviceName);
                }
            } else {
                // A name is removed only when no other business service with that local name is
                // still linked to this registry. For a name such as "Orders---Main", the separator
                // index is 6, so "Orders" is removed as well. A name that starts with "---" has
                // index 0 and keeps its stripped form.
                for (String serviceName: serviceNames) {
                    if (serviceName == null || serviceName.trim().length() == 0)
                        continue;
                    // See if there are any existing services having the same name as the one being deleted
                    // and imported from the same registry
                    if (canServiceNameBeDeletedFromSubscription(serviceName, regRef.getFullName())) {
                        updatedServiceNames.remove(serviceName);                                

                        // When the service name is <subservicename>---<registryname>, also remove
                        // the subservicename used for the subscription
                        int seperatorIndex = serviceName.indexOf("---");
                        if (seperatorIndex > 0) {
                            String subName = serviceName.substring(0, seperatorIndex);
                            updatedServiceNames.remove(subName);
                        }
                    }
                }
            } 
            
            // Check if we need to create more than one subscription. One can have a max of 50 services
            int updatedServiceNum = updatedServiceNames.size();
            // Ceiling division of the name count by MAX_SERVICE. Example: 120 names gives 120/50 =
            // 2 with remainder 20, so 3 subscriptions holding 50, 50 and 20 names. With 0 names
            // the count is 0, and empty key arrays are stored with nothing created.
            int subscriptionNum = updatedServiceNum/MAX_SERVICE;
            if ((updatedServiceNum % MAX_SERVICE) != 0)
                subscriptionNum++;
            String[] syncKeys = new String[subscriptionNum];
            String[] asyncKeys = new String[subscriptionNum];
            SubscriptionFilter subscriptionFilters[] = new SubscriptionFilter[subscriptionNum];
            for (int i=0; i<subscriptionNum; i++) {
                Collection<String> serviceNameColl = new ArrayList<String>();
                // The first subscription uses the base keys unchanged; later ones append "-1",
                // "-2" and so on, so the keys for 3 subscriptions are base, base-1 and base-2.
                String indexedSyncKey = syncKey;
                String indexedAsyncKey = asyncKey;
                if (i > 0) {
                    indexedSyncKey = indexedSyncKey + "-" + i;
                    indexedAsyncKey = indexedAsyncKey + "-" + i;
                }

                int k=0;
                // j starts at this chunk's offset, i times MAX_SERVICE, and k caps the chunk at
                // MAX_SERVICE names; the last chunk stops at updatedServiceNum.
                for (int j=(i*MAX_SERVICE); j<updatedServiceNum && k<MAX_SERVICE; j++, k++) {
                    serviceNameColl.add(updatedServiceNames.get(j));
                }
                String[] updatedServiceNamesArr = new String[serviceNameColl.size()];
                updatedServiceNamesArr = serviceNameColl.toArray(updatedServiceNamesArr);

                subscriptionFilters[i] = createSubscriptionFilter("find_service", null, updatedServiceNamesArr);

                syncKeys[i]= indexedSyncKey ;
                asyncKeys[i] = indexedAsyncKey;
            }
            
            // The new keys are stored before any subscription is created, so the stored info
            // already names the new keys if a later creation call fails.
            if (autoImportInfo == null) {
                this.createAutoImportInfo(regEntry.getId(), syncKeys, asyncKeys, 0L);                 
            } else {
                // Store the updated keys in the auto import info
                this.updateForSubscription(regEntry.getId(), syncKeys, asyncKeys);
            }
            // Each chunk's filter goes out with its sync key and async key;
            // createSubscriptionForRegistry decides whether the async one is actually saved.
            for (int i=0; i<subscriptionNum; i++) {
                // Create a new subscription
                this.createSubscriptionForRegistry(authInfo, regRef, subscriptionPortType, subscriptionFilters[i], syncKeys[i], asyncKeys[i]);
            }
        } catch (Exception e) {
            UDDIHelper.checkException(e, UDDIHelper.SUBSCRIPTION_CHECK);            
        }
    }
    
    /**
     * Returns null when the service has no entry; the id is the service's full name.
     */
    public AutoImportEntry getAutoImportEntry(String serviceFullName) {
        AutoImportEntry autoImportEntry = null;
        try {
            autoImportEntry = (AutoImportEntry) autoImportEntrySimpleType.getValue(serviceFullName);
        } catch (NotFoundException e) {
        }
        return autoImportEntry;
    }

    /**
     * Get the current subscriptions for the given registry
     * @param registryName
     * @param subscriptionPortType
     * @param authInfo
     * @param subKeys
     * @return
     * @throws UDDIConfigurationException
     */
    public Collection<Subscription> getSubscriptions(String registryName, UDDI_Subscription_PortType subscriptionPortType,
                                        String authInfo, String[] subKeys) throws UDDIConfigurationException {
        // Fetches every subscription visible to authInfo and keeps those whose key text exactly
        // matches one of subKeys. Failures go through UDDIHelper.checkException with
        // SUBSCRIPTION_CHECK; if that returns normally, the list collected so far is returned.
        logInfo("Getting Existing subscription with registry:" + registryName);
       
        Collection<Subscription> subscriptions = new ArrayList<Subscription>();
        try {
            Get_Subscriptions getSubs = new Get_Subscriptions();
            getSubs.setAuthInfo(authInfo);
            Subscriptions subscrs = subscriptionPortType.get_Subscriptions(getSubs);
            Subscription[] subscrsArr = subscrs.getSubscription();
            if (subscrsArr != null && subscrsArr.length != 0) {
                // Look for the subscriptions whose keys are among the given keys
                for (Subscription subscription : subscrsArr) {
                    // The URI key is compared as a string with the stored key strings, which is
                    // why keys are kept as strings in AutoImportInfo.
                    String key = subscription.getSubscriptionKey().toString();
                    if (keyPresent(key, subKeys)) {
                        subscriptions.add(subscription);
                    }
                }
            }
        } catch (Exception e) {
            UDDIHelper.checkException(e, UDDIHelper.SUBSCRIPTION_CHECK);
        }
        if (subscriptions.size() < 1) {
            logInfo("No subscription exists with the registry - Probably because no services imported from registry:" + registryName);
        }
        return subscriptions;
    }

    /**
     * "get_service_detail" builds a filter on service keys, and "find_service" builds a name
     * filter; any other type gives an empty filter. For "find_service", serviceKeys is not read,
     * and each name "A---B" adds "A" first and then "A---B". Matching uses the approximate and
     * case-insensitive find qualifiers of UDDI v3.
     */
    public SubscriptionFilter createSubscriptionFilter(String type, URI[] serviceKeys, String[] serviceNames) {
        SubscriptionFilter subFilter = new SubscriptionFilter();
        if (type.equals("get_service_detail")) {
            Get_ServiceDetail serviceDetail = new Get_ServiceDetail();
            serviceDetail.setServiceKey(serviceKeys);
            subFilter.setGet_ServiceDetail(serviceDetail);
        } else if (type.equals("find_service")) {
            Find_Service findService = new Find_Service();
            
            FindQualifiers fqs = new FindQualifiers();
            fqs.setFindQualifier(new String[] {"uddi:uddi.org:findqualifier:approximatematch", 
                                               "uddi:uddi.org:findqualifier:caseinsensitivematch"});
            findService.setFindQualifiers(fqs);
            Collection<Name> nameCollection = new ArrayList<Name>();
            for (String serviceName1 : serviceNames) {
                // For names suffixed with ---<registry name>, also subscribe
                // to the name without the suffix
                int seperatorIndex = serviceName1.indexOf("---");
                if (seperatorIndex > 0) {                    
                    String serviceName = serviceName1.substring(0, seperatorIndex);
                    Name name = new Name();
                    name.set_value(serviceName);
                    nameCollection.add(name);
                }
                Name name = new Name();
                name.set_value(serviceName1);
                nameCollection.add(name);
            }
            Name[] names = new Name[nameCollection.size()];
            nameCollection.toArray(names);
            findService.setName(names);
            subFilter.setFind_Service(findService);
        }
        return subFilter;
    }

    /**
     * The sync subscription is always saved. The async one is saved only when the registry has
     * auto import on and admin HTTP is enabled; it is bound to the notification binding from
     * createDefaultBinding and reuses the same filter. Both are brief, and both go out in a single
     * save_Subscription call.
     */
    public void createSubscriptionForRegistry(
                                              String authInfo, 
                                              Ref regRef, 
                                              UDDI_Subscription_PortType subscriptionPortType,
                                              SubscriptionFilter subFilter,
                                              String syncKey, 
                                              String asyncKey) throws UDDIConfigurationException {
        UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntrySecure(regRef);
        logInfo("Creating subscription for registry:" + regRef.getLocalName());

        String regId = regEntry.getId();
        Subscription syncSubscription = new Subscription();
        Subscription asyncSubscription = new Subscription();
        boolean isHttpEnabled = AppUtils.isAdminHttpEnabled();
        try {
            syncSubscription.setSubscriptionKey(new URI(syncKey));
            syncSubscription.setSubscriptionFilter(subFilter);
            syncSubscription.setBrief(true);
            if (regEntry.getAutoImport() && isHttpEnabled) {
                URI bindingKey = this.createDefaultBinding(regId);
                asyncSubscription.setSubscriptionKey(new URI(asyncKey));
                asyncSubscription.setBindingKey(bindingKey);
                asyncSubscription.setSubscriptionFilter(subFilter);
                // The interval is an ISO 8601 duration of ten seconds between notifications for
                // the async subscription.
                asyncSubscription.setNotificationInterval("PT10S");
                asyncSubscription.setBrief(true);
            }
            Save_Subscription saveSubscription = new Save_Subscription();
            saveSubscription.setAuthInfo(authInfo);
            if (regEntry.getAutoImport() && isHttpEnabled) {
                saveSubscription.setSubscription(new Subscription[]{syncSubscription, asyncSubscription});
            } else {
                saveSubscription.setSubscription(new Subscription[]{syncSubscription});
            }
            subscriptionPortType.save_Subscription(saveSubscription);
        } catch (URISyntaxException e) {
            // A malformed key becomes UDDIConfigurationException. Other failures are passed to
            // checkException and then return early, which skips the success log.
            throw new UDDIConfigurationException("Subscription Key is not Valid");
        } catch (Exception e) {            
            logInfo("Error While Creating Subscription for registry " + regRef.getLocalName());
            UDDIHelper.checkException(e, UDDIHelper.SUBSCRIPTION_CHECK);
            return;
        }
        logInfo("Created subscription for registry:"+regRef.getLocalName());
    }
    
    /**
     * Makes at most one UDDIAutoImportListener.getUpdates call, as soon as any registry has at
     * least one key among the added services; services without a registry name never trigger it.
     */
    public void checkAndRunThread(Collection<Ref> addedServices) {
        if (addedServices == null || addedServices.size() == 0) {
            return;
        }
        Map<String, Collection<URI>> addedServiceKeys = getAllCoreServiceKeys(addedServices);
        Set<String> regFullNames = addedServiceKeys.keySet();
        for (String regFullName :regFullNames) {
            Collection<URI> uris = addedServiceKeys.get(regFullName);
            if (uris == null || uris.size() == 0)
                continue;
            // For the first registry entry we see, kick off the thread and break
            UDDIAutoImportListener.getUpdates(null, false);
            break;
        }
    }
    
    /**
     * A linear scan with exact string equality; the local variable stays false, and a match
     * returns true at once.
     */
    private static boolean keyPresent(String key, String[] keys) {
        boolean present = false;
        for (String counter : keys) {
            if (counter.equals(key)) {
                return true;
            }
        }
        return present;
    }

    /**
     * Created under the service full name taken from the entry; modifyAutoImportEntryForService
     * calls this only when getAutoImportEntry returned null.
     */
    private void createAutoImportEntry(final AutoImportEntry entry) throws Exception {
        synchronized (UDDIImportPublishLock.getInstance()) {
            TransactionalTask createTask = new TransactionalTask(
                      ALSBConfigService.get().getConfigService().getTransactionManager(),
                      new TaskDescription("Create Auto Import Entry")) {
                protected Object execute(Object arg) throws Exception {
                    autoImportEntrySimpleType.create(entry.getServiceName(),
                                               entry);
                    return null;
                }
            };
            createTask.doExecute(null, true, -1);
        }
    }
    
    /**
     * @param entries the auto import entries to update
     * @throws Exception
     */
    public synchronized void updateUDDIAutoImportEntry(final Collection<AutoImportEntry> entries) throws Exception {
        synchronized (UDDIImportPublishLock.getInstance()) {
            TransactionalTask createTask = new TransactionalTask(
                      ALSBConfigService.get().getConfigService().getTransactionManager(),
                      new TaskDescription("Update Auto Import Entry")) {
                protected Object execute(Object arg) throws Exception {
                    for (AutoImportEntry entry : entries) {
                        autoImportEntrySimpleType.update(entry.getServiceName(),
                                                         entry);
                    }
                    return null;
                }
            };
            createTask.doExecute(null,true,-1);
        }
    }

    /**
     * Removes the entry keyed by the service full name, under the shared import/publish lock.
     */
    public void deleteAutoImportEntry(final String serviceFullName) throws Exception {
        synchronized (UDDIImportPublishLock.getInstance()) {
            TransactionalTask deleteTask = new TransactionalTask(
                                                                 ALSBConfigService.get().getConfigService().getTransactionManager(),
                                                                 new TaskDescription("Delete Auto Import Entry")) {
                 protected Object execute(Object arg) throws Exception {
                     autoImportEntrySimpleType.delete(serviceFullName);
                     return null;
                 }
            };
            deleteTask.doExecute(null, true, -1);
         }
    }
    
    /**
     * Get the business services linked to the given UDDI service key
     * @param serviceKey
     * @return
     */
    public Set<Ref> getServiceRefsForUDDIServiceKey(String serviceKey) {
        // This and the three queries below run in the current thread's session through
        // resourceQuery, so inside a session they see that session's services.
        BusinessServiceQuery bq = new BusinessServiceQuery();
        bq.setUDDIServiceKey(serviceKey);
        return resourceQuery(bq);
    }

    public Set<Ref> getServiceRefsLinkedToRegistry(String regFullName) {
        BusinessServiceQuery bq = new BusinessServiceQuery();
        bq.setRegistryName(regFullName);
        return resourceQuery(bq);
    }

    public Set<Ref> getServiceRefsLinkedToRegistryWithUDDIServiceKey(String regName, String serviceKey) {
        BusinessServiceQuery bq = new BusinessServiceQuery();
        bq.setRegistryName(regName);
        bq.setUDDIServiceKey(serviceKey);
        return resourceQuery(bq);
    }

    public Set<Ref> getServiceRefsWithName(String serviceName) {
        BusinessServiceQuery bq = new BusinessServiceQuery();
        bq.setLocalName(serviceName);
        return resourceQuery(bq);
    }

    /**
     * The shared query helper; it passes CallContext.getCurrentThreadSession() to
     * ResourceQueryTask.
     */
    private Set<Ref> resourceQuery(ResourceQuery q) {
        return ResourceQueryTask
                .resourceQuery(ALSBConfigService.get().getConfigService(), 
                               CallContext.getCurrentThreadSession(), true, q);
    }

    /**
     * Removes the registry name, UDDI service key and import time from the service's UDDI
     * configuration and stores the detached marker as its registry time. The changed definition is
     * then written back with UpdateResourceTask. getDetachedServices and
     * getModifiedServicesInSession recognise services by that marker.
     */
    public void detachBusinessServiceFromRegistry(Ref serviceRef) throws Exception {
        ServiceDefinition sd = null;
        sd = BusinessServiceRepository.get().getEntry(serviceRef, true);
        ServiceEntry se = sd.getCoreEntry();
        // Reset the registry name and the uddi service key
        if (se.isSetUddiConfiguration()) {
            if (se.getUddiConfiguration().isSetRegistryName()) {
                se.getUddiConfiguration().unsetRegistryName();
            }
            if (se.getUddiConfiguration().isSetUddiServiceKey()) {
                se.getUddiConfiguration().unsetUddiServiceKey();
            }
            if (se.getUddiConfiguration().isSetTimeImportedFromRegistry()) {
                se.getUddiConfiguration().unsetTimeImportedFromRegistry();
            }
        }
        UDDIUtils.setModifiedTimeInRegistry(se, UDDIConstants.MODIFIED_TIME_SERVICE_DETATCHED);
        UpdateResourceTask
                .updateResource(ALSBConfigService.get().getConfigService(), serviceRef, sd);
    }

    /**
     * Get the list of all the service keys of created or updated services. For each service, get its 
     * service key and place it in a hashmap keyed with the registry full name. The services can be 
     * from multiple registries.
     * @param services
     * @return
     */
    public Map<String, Collection<URI>> getAllCoreServiceKeys(Collection<Ref> services) {
        // Returns an empty map for null or empty input. Each service with a registry name adds its
        // UDDI key under that name, and services that are missing or have a malformed key are
        // logged and skipped. Example: three services from registry R and one from S give {R: 3
        // keys, S: 1 key}.
        Map<String, Collection<URI>> serviceKeysMap = new HashMap<String, Collection<URI>>();
        if (services == null || services.size() <= 0) {
            return serviceKeysMap;
        }
        for (Ref serviceRef : services) {
            try {
                ServiceEntry serviceEntry = getServiceEntry(serviceRef);
                if (UDDIUtils.getRegistryName(serviceEntry) == null) {
                    continue;
                }
                if (serviceKeysMap.get(UDDIUtils.getRegistryName(serviceEntry)) == null) {
                    Collection<URI> serviceKeys = new ArrayList<URI>();
                    serviceKeys.add(new URI(UDDIUtils.getUddiServiceKey(serviceEntry)));
                    serviceKeysMap.put(UDDIUtils.getRegistryName(serviceEntry), serviceKeys);
                } else {
                    serviceKeysMap.get(UDDIUtils.getRegistryName(serviceEntry)).add(new URI(UDDIUtils.getUddiServiceKey(serviceEntry)));
                }                
            } catch (NotFoundException e) {
                logException("ServiceEntry not found for Ref " + serviceRef + "[ " + e.getMessage() + " ]", e);
                continue;
            } catch (URISyntaxException e) {
                logException("Bad URI syntax [ " + e.getMessage() + " ]", e);
                continue;
            }
        }
        return serviceKeysMap;        
    }
    
    /**
     * Get all the service keys of the given services, keyed by registry full name.
     * The services can be from multiple registries
     * @param services
     * @return
     */
    public Map<String, Collection<URI>> getAllServiceKeys(Collection<Ref> services) {
        // Same grouping as getAllCoreServiceKeys but with no guard for empty input, so services
        // must be non-null; getModifiedServicesInSession calls it with a list it has already
        // checked to be non-empty.
        Map<String, Collection<URI>> serviceKeysMap = new HashMap<String, Collection<URI>>();
        for (Ref serviceRef : services) {
            try {
                ServiceEntry serviceEntry = getServiceEntry(serviceRef);
                if (UDDIUtils.getRegistryName(serviceEntry) == null) {
                    continue;
                }
                if (serviceKeysMap.get(UDDIUtils.getRegistryName(serviceEntry)) == null) {
                    Collection<URI> serviceKeys = new ArrayList<URI>();
                    serviceKeys.add(new URI(UDDIUtils.getUddiServiceKey(serviceEntry)));
                    serviceKeysMap.put(UDDIUtils.getRegistryName(serviceEntry), serviceKeys);
                } else {
                    serviceKeysMap.get(UDDIUtils.getRegistryName(serviceEntry)).add(new URI(UDDIUtils.getUddiServiceKey(serviceEntry)));
                }                
            } catch (NotFoundException e) {
                logException("ServiceEntry not found for Ref " + serviceRef + "[ " + e.getMessage() + " ]", e);
                continue;
            } catch (URISyntaxException e) {
                logException("Bad URI syntax [ " + e.getMessage() + " ]", e);
                continue;
            }
        }
        return serviceKeysMap;
    }
    
    /**
     * Groups UDDI service names by registry full name. With add set, names and registries come
     * from the current service entries. Without it, they come from the stored auto import entries,
     * because deleted, detached or renamed services no longer carry their registry on the service
     * itself.
     */
    private Map<String, Collection<String>> getAllServiceNames(Collection<Ref> services, boolean add) {
        Map<String, Collection<String>> serviceNamesMap = new HashMap<String, Collection<String>>();
        String registryId = null;
        Ref registryRef = null;
        String regFullName = null;
        Map<String, Ref> regIdRefMap = new HashMap<String, Ref>();
        
        if (services == null || services.size() <= 0) {
            return serviceNamesMap;
        }
        for (Ref serviceRef : services) {
            try {
                if (!add) {
                    // Must use auto import entry here. even if the serviceRef is
                    // for existing service, it would not have it's registry name
                    // The renames are covered here
                    AutoImportEntry autoImportEntryForService = this.getAutoImportEntry(serviceRef.getFullName());
                    if (autoImportEntryForService == null) {
                        continue;
                    }
                    String uddiServiceName = autoImportEntryForService.getUddiServiceName();
                    if (uddiServiceName == null) {
                        debugLogger.debug("Uddi Service Name not present in entry. !!!!!!!!!!!! ");
                        // Falls back to the local part of the stored service full name when the
                        // entry has no UDDI service name.
                        uddiServiceName = Ref.getLocalNamePart(autoImportEntryForService.getServiceName());
                    }
                    registryId = autoImportEntryForService.getRegistryId();                    
                    // Registry refs are cached by id for the length of this call, so services from
                    // the same registry trigger one query.
                    if (regIdRefMap.get(registryId) == null) {
                        registryRef = this.getRegistryRefForId(registryId);
                        regIdRefMap.put(registryId, registryRef);
                    } else {
                        registryRef = regIdRefMap.get(registryId);
                    }
                    // If the registry no longer exists, its names are grouped under a null key.
                    regFullName = (registryRef == null)?
                                    null : registryRef.getFullName();
                    if (serviceNamesMap.get(regFullName) == null) {
                        Collection<String> serviceNames = new ArrayList<String>();
                        serviceNames.add(uddiServiceName);
                        serviceNamesMap.put(regFullName, serviceNames);
                    } else {
                        serviceNamesMap.get(regFullName).add(uddiServiceName);
                    }
                } else {
                    // A service without a registry name was not imported and contributes nothing.
                    ServiceEntry serviceEntry = getServiceEntry(serviceRef);
                    if (UDDIUtils.getRegistryName(serviceEntry) == null) {
                        continue;
                    }
                    
                    if (serviceNamesMap.get(UDDIUtils.getRegistryName(serviceEntry)) == null) {
                        Collection<String> serviceNames = new ArrayList<String>();
                        serviceNames.add(UDDIUtils.getUddiServiceName(serviceEntry));
                        serviceNamesMap.put(UDDIUtils.getRegistryName(serviceEntry), serviceNames);
                    } else {
                        serviceNamesMap.get(UDDIUtils.getRegistryName(serviceEntry)).add(UDDIUtils.getUddiServiceName(serviceEntry));
                    }                
                }
            } catch (NotFoundException e) {
                // This means that the service has been deleted.
                debugLogger.debug("Service Not found. It would have been deleted, renamed or moved");
            }
        }
        return serviceNamesMap;
    }

    /**
     * Reads the core entry of the business service; throws NotFoundException when the service does
     * not exist, and callers use that to skip the service.
     */
    private static ServiceEntry getServiceEntry(Ref serviceRef) throws NotFoundException {
        return BusinessServiceRepository.get().getEntry(serviceRef, true).getCoreEntry();
    }
    
    /**
     * Create or update the auto import entry of the service with the change type
     * @param serviceRef
     * @param regId
     * @param isInSync
     * @param change change. Updated or Deleted
     * @param importedTime
     * @param errorMessage
     */
    public void modifyAutoImportEntryForService(Ref serviceRef, String regId, boolean isInSync, String change, long importedTime, String errorMessage) {
        String uddiServiceName = null;
        try {
            uddiServiceName = UDDIUtils.getUddiServiceName(getServiceEntry(serviceRef));            
        } catch (NotFoundException nfe) {
            uddiServiceName = Ref.getLocalNamePart(serviceRef.getFullName());
            logException("ServiceEntry not found for Ref " + serviceRef + "[ " + nfe.getMessage() + " ]", nfe);
        }
        AutoImportEntry autoImportEntry = new AutoImportEntry(serviceRef.getFullName(), uddiServiceName,
                                                              regId, isInSync, importedTime, change, errorMessage);
        AutoImportEntry existingEntry = getAutoImportEntry(serviceRef.getFullName());
        try {
            if (existingEntry == null) {
                this.createAutoImportEntry(autoImportEntry);
            } else {
                Collection<AutoImportEntry> entries = new ArrayList<AutoImportEntry>();
                entries.add(autoImportEntry);
                this.updateUDDIAutoImportEntry(entries);
            }
        } catch (Exception e) {
            logException("Exception with create/update AutoImportEntry [ " + e.getMessage() + " ]", e);
        }
    }
    
    /**
     * Rename the entry of oldRef to newRef
     * @param oldRef
     * @param newRef
     */
    public void renameAutoImportEntryForService(Ref oldRef, Ref newRef) {
        // Rebuilds the entry under the new name with the same UDDI name, registry, sync flag and
        // import time, while the change and warning are reset to "". The old entry is deleted
        // before the new one is created, each in its own task run.
        AutoImportEntry existingEntry = this.getAutoImportEntry(oldRef.getFullName());
        if (existingEntry == null) {
            // Just ignore
            return;
        }
        AutoImportEntry autoImportEntry = new AutoImportEntry(
                                                          newRef.getFullName(), 
                                                          existingEntry.getUddiServiceName(),
                                                          existingEntry.getRegistryId(), 
                                                          existingEntry.getIsInSync(), 
                                                          existingEntry.getLastImportedTime(), 
                                                          "", 
                                                          ""
                                                          );

        try {
            deleteAutoImportEntry(oldRef.getFullName());
            createAutoImportEntry(autoImportEntry);
        } catch (Exception e) {
            logException("Exception with renameAutoImportEntryForService newRef: "+newRef+" oldRef: "+oldRef+" [ " + e.getMessage() + " ]", e);
        }

    }

   /**
    * Get the modified time for each service
    * @param serviceKeysMap Map of service keys collections, keyed by registry name
    * @param errorMap a filler Map. If there is an exception, key = registry name and value = error message
    *                 if it is set to null and modified times could not be obtained, an exception is thrown
    * @return modified times Map, key = service key
    * @throws UDDIConfigurationException 
    */
    public Map<String, Calendar> getModifiedTimes(Map<String, Collection<URI>> serviceKeysMap, Map<String, String> errorMap) throws UDDIConfigurationException {
        // Returns an empty map for a null input. For each registry it asks for all keys in one
        // get_operationalInfo call. If the registry rejects a key, it retries key by key and
        // records rejected keys with a null time. Other failures go to updateErrorMap, which
        // records them when errorMap is given and throws when it is null.
        Map<String, Calendar> modifiedTimes = new HashMap<String, Calendar>();
        if (serviceKeysMap == null) {
            return modifiedTimes;
        }

        Set<String> registries = serviceKeysMap.keySet();
        for (String registryFullName: registries) {
            logInfo("UDDIAutoImportHelper.getModifiedTimes - Getting Modified times for registry:"+registryFullName);
            Collection<URI> uris = serviceKeysMap.get(registryFullName);
            URI[] uriArr = new URI[uris.size()];
            uriArr = uris.toArray(uriArr);
            //Get the registry entry for this service
            Ref registryRef = Refs.makeUDDIRegistryRef(Ref.getLocalNamePart(registryFullName));
            UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntrySecure(registryRef);
            
            UDDI_Inquiry_PortType inquiryPortType = null;
            logInfo("UDDIAutoImportHelper.getModifiedTimes - Getting Modified times for Services:"+uris);
            try {
                inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
                updateModifiedTimes(inquiryPortType, modifiedTimes, uriArr);

            } catch (DispositionReport dr) {
                // If the registry rejects a key, get the modified time of each service
                // separately. Services whose key is rejected are treated as deleted
                int error = UDDIHelper.getErrorNo(dr);
                // Example: keys k1, k2, k3 with k2 unknown to the registry. The batch call fails
                // with E_INVALID_KEY_PASSED, the retries give times for k1 and k3, and k2 is
                // stored with a null time, which modifyAutoImportEntries treats as deleted.
                if (error == UDDIErrorCodes.E_INVALID_KEY_PASSED) {
                    for (URI serviceURI: uris) {
                        try {
                            updateModifiedTimes(inquiryPortType, modifiedTimes, new URI[]{serviceURI});
                        } catch (DispositionReport retryReport) {
                            int retryErrorNo = UDDIHelper.getErrorNo(retryReport);
                            if (retryErrorNo == UDDIErrorCodes.E_INVALID_KEY_PASSED) {
                                // The explicit null marks a key the registry rejected. Map.get
                                // returns null for keys that were never returned, too, so callers
                                // cannot tell the two apart.
                                modifiedTimes.put(serviceURI.toString(), null);
                            } else {
                                updateErrorMap(registryFullName, retryReport, errorMap);
                            }
                        } catch (Exception e) {
                            updateErrorMap(registryFullName, e, errorMap);
                        }
                    }
                } else {
                    updateErrorMap(registryFullName, dr, errorMap);
                }                
            } catch (Exception e) {
                updateErrorMap(registryFullName, e, errorMap);
            }
        }
        return modifiedTimes;
    }
    
    /**
     * Delete the subscription whose key is passed to this method 
     * @param authInfo
     * @param subscriptionPortType
     * @param subKey
     * @throws UDDIConfigurationException 
     */
    public void deleteSubscription(String authInfo, UDDI_Subscription_PortType subscriptionPortType, URI subKey) throws UDDIConfigurationException {
        // Deletes one subscription per call. Failures are passed to UDDIHelper.checkException with
        // SUBSCRIPTION_CHECK, so whether they propagate is decided there.
        logInfo("Deleting Subscription:" + subKey);
        Delete_Subscription deleteSubscription = new Delete_Subscription();
        deleteSubscription.setAuthInfo(authInfo);
        deleteSubscription.setSubscriptionKey(new URI[]{subKey});
        try {
            subscriptionPortType.delete_Subscription(deleteSubscription);
            logInfo("Subscription deleted");
        } catch (Exception e) {
            UDDIHelper.checkException(e, UDDIHelper.SUBSCRIPTION_CHECK);
        }
    }
    
    /**
     * Create a subscription key based on the registry id.
     * The subscription key is prepared as follows:
     * uddi:bea.com:servicebus:[domain name]:UDDI:Subscription:[safe key]
     * where spaces are replaced with _ , / with : and other
     * special characters are percent-encoded.
     * @param regId
     * @return the subscription key for the registry
     */
    public String prepareSubscriptionKey(String regId) {
        // Spaces become '_' and slashes become ':' before _makeSafeKey, which then percent-encodes
        // both characters as non-alphanumerics. Example: "my reg/1" becomes "my_reg:1", and then
        // "my", an encoded '_', "reg", an encoded ':', and "1". The result depends only on the
        // registry id and the domain name.
        regId = regId.replace(' ', '_');
        regId = regId.replace('/', ':');
        String safeName = _makeSafeKey(regId);
        String domainName = PlatformFactory.get().getDomainConfiguration().getDomainName();
        return "uddi:bea.com:servicebus:"+domainName+":UDDI:Subscription:"+safeName;
    }

    /**
     * Create a subscription key based on registry id in the format 
     * "uddi:bea.com:servicebus:[domainname]:UDDI:AsyncSubscription:[safe key]"
     * @param regId
     * @return subscription key based on regId
     */
    public String prepareAsyncSubscriptionKey(String regId) {
        // Same derivation as prepareSubscriptionKey, but with the AsyncSubscription segment, so
        // the async key never equals the sync key of the same registry.
        regId = regId.replace(' ', '_');
        regId = regId.replace('/', ':');
        String safeName = _makeSafeKey(regId);
        String domainName = PlatformFactory.get().getDomainConfiguration().getDomainName();
        return "uddi:bea.com:servicebus:"+domainName+":UDDI:AsyncSubscription:"+safeName;
    }
    
    /**
     * Get the authentication token for the registry
     * @param regEntry
     * @return
     * @throws UDDIConfigurationException
     */
    public String getAuthInfo(UDDIRegistryEntry regEntry) throws UDDIConfigurationException {
        // Failures are passed to UDDIHelper.checkException with SECURITY_CHECK; if that returns
        // normally, the result is null.
        String authInfo = null;
        try {
            UDDI_Security_PortType securityPortType = UDDIUtils.getSecurityPortType(regEntry.getSecurityUrl());
            authInfo = UDDIUtils.getAuthInfo(encryptionService, regEntry, securityPortType);
        } catch (Exception e) {
            UDDIHelper.checkException(e, UDDIHelper.SECURITY_CHECK);
        }
        return authInfo;
    }
    
    /**
     * Mark all the services imported from the registry as out of sync
     * @param regFullName
     * @throws Exception
     */
    public void markAllServicesFromRegistryAsOutOfSync(String regFullName) throws Exception {
        // Covers every service the current-session query links to the registry and that has an
        // entry; each is set to not in sync, change "Updated", with a registry-updated warning.
        // The list is cleared each time round, so every update call writes exactly one entry.
        Set<Ref> serviceRefs = getServiceRefsLinkedToRegistry(regFullName);
        Collection<AutoImportEntry> entries = new ArrayList<AutoImportEntry>();
        for (Ref serviceRef : serviceRefs) {
            entries.clear();
            AutoImportEntry autoImportEntry = this.getAutoImportEntry(serviceRef.getFullName());
            if (autoImportEntry != null) {
                autoImportEntry.setIsInSync(false);
                autoImportEntry.setChange("Updated");
                autoImportEntry.setWarningMessage(UDDIRuntimeText.REGISTRY_UPDATED_SIMPLE.get(
                                                                                              CallContext.getCurrentCallContext().getConsoleLocale(), 
                                                                                              new Object[]{Ref.getLocalNamePart(regFullName)}));
                entries.add(autoImportEntry);
                this.updateUDDIAutoImportEntry(entries);
            }
        }
    }
    
    /**
     * Stores each returned entity's modifiedIncludingChildren time under its key text. Any
     * exception, including a DispositionReport, is rethrown so that getModifiedTimes can decide
     * whether to retry per key.
     */
    private static void updateModifiedTimes(UDDI_Inquiry_PortType inquiryPortType, Map<String, Calendar> modifiedTimes, URI[] uriArray) throws Exception {
        Get_OperationalInfo get_operationalInfo = new Get_OperationalInfo();
        get_operationalInfo.setEntityKey(uriArray);
        OperationalInfos operationalInfos = null;

        // Get the latest modification times from the registry
        try {
            operationalInfos = inquiryPortType.get_OperationalInfo(get_operationalInfo);
        } catch (Exception e) {
            // Most probably, the registry name or password is not 
            // correct
            throw e;
        }
        OperationalInfo[] operationalInfoArr = operationalInfos.getOperationalInfo();
        for (OperationalInfo operationalInfo : operationalInfoArr) {
            modifiedTimes.put(operationalInfo.getEntityKey().toString(), 
                              operationalInfo.getModifiedIncludingChildren());
        }
    }

    /**
     * Records the converted message under the registry name when a map is given. Otherwise the
     * exception goes to checkException with INQUIRY_CHECK, and may propagate from there.
     */
    private static void updateErrorMap(String registryFullName, Exception e, Map<String, String> errorMap) throws UDDIConfigurationException {
        if (errorMap != null) {
            errorMap.put(registryFullName, getErrorMessage(e, UDDIHelper.INQUIRY_CHECK));
        } else {
            // Most probably, the registry name or password is not 
            // correct
            UDDIHelper.checkException(e, UDDIHelper.INQUIRY_CHECK);
        }
    }

    /**
     * Returns the message of the UDDIConfigurationException raised by checkException, or "" when
     * checkException returns without throwing.
     */
    private static String getErrorMessage(Exception e, int urlType) {
        try {
            UDDIHelper.checkException(e, urlType);
        } catch (UDDIConfigurationException ue) {
            return ue.getMessage();
        }
        return "";
    }
    
    /**
     * Looks up business services whose local name equals the UDDI service name, in the current
     * session. If any is still linked to regFullName, the name must stay subscribed and the result
     * is false; services that cannot be found are ignored.
     */
    private boolean canServiceNameBeDeletedFromSubscription(String serviceName, String regFullName) {
        boolean result = true;
        Set<Ref> serviceRefs = getServiceRefsWithName(serviceName);
        if (serviceRefs != null && serviceRefs.size() > 0) {
            for (Ref serviceRef : serviceRefs) {
                try {
                    ServiceEntry serviceEntry = getServiceEntry(serviceRef);
                    if (regFullName.equals(UDDIUtils.getRegistryName(serviceEntry))) {
                        result = false;
                        break;
                    }
                } catch (NotFoundException e1) { 
                }
            }
        }
        return result;
    }
     
    /**
     * Make sure that the passed in string
     * does not contain any special characters
     * @param origKey
     * @return
     */
    private static String _makeSafeKey(String origKey) {
        // Characters below 0x20 or from 0x7f upward become '_' and set a flag for a hash suffix.
        // Letters and digits are kept, which in the remaining printable ASCII range means only A
        // to Z, a to z and 0 to 9. Every other character becomes '%' plus the hex of its bytes in
        // the platform default charset. Example: "r:x" becomes "r", an encoded ':', then "x", with
        // no suffix.
        StringBuffer buf = new StringBuffer(origKey.length());
        boolean needHash = false;

        for (int i = 0; i < origKey.length(); i++) {
            char ch = origKey.charAt(i);

            if (ch < 0x20 || ch >= 0x7f) { // control char, replace
                buf.append('_');
                needHash = true;
            } else if (Character.isLetterOrDigit(ch)) // alphanumerics fine
                buf.append(ch);
            else { // some special char, encode it
                byte b[] = Character.toString(ch).getBytes();
                buf.append("%").append(Hex.asHex(b, b.length, false));
            }
        }
        String s2 = buf.toString();
        if (needHash) // tack on a hash
            s2 = s2 + (origKey.hashCode() % 10000);
        return s2;
    }
    
    /**
     * Return the list of updated services that are detached from a registry.
     * @param updatedServices Collection of updated BusinessService refs
     * @return
     */
    private static Collection<Ref> getDetachedServices(Collection<Ref> updatedServices) {
        // Collects the updated services that carry the detached marker; services that no longer
        // exist are logged and skipped.
        Collection<Ref> detachedServices = new ArrayList<Ref>();
        for (Ref updatedServiceRef : updatedServices) {
            try {
                ServiceEntry updatedServiceEntry = getServiceEntry(updatedServiceRef);
                if (UDDIConstants.MODIFIED_TIME_SERVICE_DETATCHED == UDDIUtils.getModifiedTimeInRegistry(updatedServiceEntry)){
                    detachedServices.add(updatedServiceRef);
                }
            } catch (NotFoundException e) {
                logException("ServiceEntry not found for Ref " + updatedServiceRef + "[ " + e.getMessage() + " ]", e);
                continue;
            }
        }
        return detachedServices;
    }

    /**
     * Publishes a fixed notification business entity with one notification service, and returns
     * the key of a binding whose access point is the admin server's HTTP address plus
     * "/alsb-uddi/async". Binding templates already on that service are kept, except one with the
     * same binding key, which is replaced. Any failure is wrapped in UDDIConfigurationException.
     */
    public URI createDefaultBinding(String regId) throws UDDIConfigurationException {
        String asyncServiceName =  "ALSBNotificationService";
        String businessEntityName = "ALSBNotificationEntity";
        String bindingName = "ALSBNotificationBinding"; 
        ArrayList<BindingTemplate> bindingTemplateList = new ArrayList<BindingTemplate>();
        try {                                            
            URI serviceKey = new URI("uddi:bea.com:servicebus"+":"+asyncServiceName);
            URI bindingKey = UDDIPublishUtils.getServiceKey(new String[]{bindingName});            
            // Get the registry entry for this service
            UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntry(this.getRegistryRefForId(regId));
            
            Get_ServiceDetail getServiceDetail = new Get_ServiceDetail();
            getServiceDetail.setServiceKey(new URI[]{serviceKey});
            
            ServiceDetail serviceDetail = null;
            UDDI_Inquiry_PortType inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
            try {
                serviceDetail = inquiryPortType.get_ServiceDetail(getServiceDetail);            
            } catch (DispositionReport report) {
                // This means that there is no notification service in the registry
                int error = UDDIHelper.getErrorNo(report);
                // An E_INVALID_KEY_PASSED reply means the notification service does not exist yet,
                // so it is created with only the new binding; any other report is rethrown and
                // wrapped below.
                if (error == UDDIErrorCodes.E_INVALID_KEY_PASSED) {
                    serviceDetail = null;
                } else {
                    throw report;
                }
            }            
            if (serviceDetail != null) {
                BindingTemplate[] existingBindingTemplates = 
                    serviceDetail.getBusinessService()[0].getBindingTemplates().getBindingTemplate();
                if (existingBindingTemplates != null) {            
                    for (BindingTemplate template: existingBindingTemplates) {
                        // Dont add the bindingkey that we want to create again
                        if (!template.getBindingKey().toString().equals(bindingKey.toString()))
                            bindingTemplateList.add(template);
                    }
                }
                
            }            
            
            Name serviceName = new Name();
            serviceName.set_value(asyncServiceName);
            Name entityName = new Name();
            entityName.set_value(businessEntityName);
            
            UDDI_Publication_PortType publishPort = UDDIUtils.getPublishPortType(regEntry.getPublishUrl());
            UDDI_Security_PortType securityPortType = UDDIUtils.getSecurityPortType(regEntry.getSecurityUrl());
            String autoInfo = UDDIUtils.getAuthInfo(encryptionService, regEntry, securityPortType);
            String baseAddress = AppUtils.getAdminServerHttpAddress();

            AccessPoint accessPoint = new AccessPoint();
            accessPoint.setUseType("endPoint");
            accessPoint.set_value(baseAddress+"/alsb-uddi/async");

            KeyedReference keyRef = new KeyedReference();
            // The binding is categorised with the keyword "suppressEmptyNotification" under the
            // general keywords tModel.
            keyRef.setKeyName("suppressEmptyNotification");
            keyRef.setKeyValue("suppressEmptyNotification");
            keyRef.setTModelKey(new URI("uddi:uddi.org:categorization:general_keywords"));

            CategoryBag bag = new  CategoryBag();
            bag.setKeyedReference(new KeyedReference[]{keyRef});

            BindingTemplate bindingTemplate = new BindingTemplate();
            bindingTemplate.setAccessPoint(accessPoint);
            bindingTemplate.setBindingKey(bindingKey);
            bindingTemplate.setCategoryBag(bag);

            // Save the new binding template
            bindingTemplateList.add(bindingTemplate);
            
            BindingTemplates bindingTemplates = new BindingTemplates();
            BindingTemplate[] bindingTemplateArr = new BindingTemplate[bindingTemplateList.size()];
            for (int i=0; i<bindingTemplateArr.length; i++) {
                bindingTemplateArr[i] = bindingTemplateList.get(i);
            }
            bindingTemplates.setBindingTemplate(bindingTemplateArr);
            
            BusinessService asyncService = new BusinessService();
            asyncService.setServiceKey(serviceKey);
            asyncService.setBindingTemplates(bindingTemplates);
            asyncService.setName(new Name[]{serviceName});
            
            BusinessServices businessServices = new BusinessServices();
            businessServices.setBusinessService(new BusinessService[]{asyncService});
            
            
            BusinessEntity businessEntity = new BusinessEntity();
            businessEntity.setBusinessServices(businessServices);
            businessEntity.setBusinessKey(new URI("uddi:bea.com:servicebus"+":"+businessEntityName));
            businessEntity.setName(new Name[]{entityName});
            
            Save_Business saveBusiness = new Save_Business();
            saveBusiness.setBusinessEntity(new BusinessEntity[]{businessEntity});
            saveBusiness.setAuthInfo(autoInfo);            
            publishPort.save_Business(saveBusiness);
            return bindingKey;
        } catch (Exception e) {
            throw new UDDIConfigurationException("Error while creating binding : "+e.getMessage(), e);
        }
    }

    /**
     * Get the reference for the registry instance id supplied
     * @return registry ref with the given instance Id, or null
     */
    private Ref getRegistryRefForId(String id) {
        // Returns the first registry ref whose entry has this id, or null when none matches.
        // checkForRegistryUpdates relies on the null result to detect a deleted registry.
        UDDIRegistryEntryQuery query = new UDDIRegistryEntryQuery();
        query.setRegistryId(id);
        Set<Ref> instanceIds = UDDIRegistryRepository.getInstance().getRefs(query);
        Ref ref = null;
        if (instanceIds == null || instanceIds.size() == 0) {
            return ref;
        }
        ref = instanceIds.iterator().next();
        return ref;
    }
    
  /**
   * Reads the core registry entry and replaces its username and password with the decryptOrClear
   * results before returning it. createAutoImportInfo stores that value as the registry copy, and
   * checkForRegistryUpdates compares against it.
   */
  private UDDIRegistryEntry getClearTextEntry(Ref ref) throws Exception {
      UDDIRegistryEntry entry = UDDIRegistryRepository.getInstance().getEntry(ref, true);
      entry.setUsername(encryptionService.decryptOrClear(entry.getUsername()));
      entry.setPassword(encryptionService.decryptOrClear(entry.getPassword()));
      return entry;
   }
}
