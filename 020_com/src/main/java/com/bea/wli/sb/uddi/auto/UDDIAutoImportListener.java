/*
 * Keeps services that were imported from UDDI registries in step with those registries. A
 * single-thread scheduler runs a timer task every five minutes, and asyncNotification gives a
 * second entry point. Both call getUpdates, which asks each registry's subscription API for
 * service keys changed or deleted since the last recorded coverage end and marks the matching
 * auto-import entries out of sync. doAutoSynchronization then re-imports those entries inside a
 * named configuration session. Shared state lives in the UDDIAutoImportStateManager and in static
 * fields for the scheduler, timer and running flag, so the constructor must run before anything is
 * scheduled.
 */
package com.bea.wli.sb.uddi.auto;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.UDDIService;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.util.UDDIHelper;
import com.bea.wli.sb.uddi.util.UDDIRuntimeText;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.server.AppUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bea.uddi.client.v3.UDDI_Subscription_PortType;

import uddi_org_api_v3.DispositionReport;

import uddi_org_sub_v3.CoveragePeriod;
import uddi_org_sub_v3.Get_SubscriptionResults;
import uddi_org_sub_v3.KeyBag;
import uddi_org_sub_v3.SubscriptionResultsList;

import weblogic.diagnostics.debug.DebugLogger;

public class UDDIAutoImportListener {
    /**
     * One polling cycle; it is not scheduled at a fixed rate but is queued again from inside
     * getUpdates, so the next run is timed from the end of the update fetch rather than from the
     * previous start.
     */
    private static class UDDIAutoImportListenerTimer implements Runnable {
        /**
         * A disabled admin HTTP port is only logged and the poll still goes ahead; null makes both
         * calls cover every configured registry, and true makes getUpdates queue the next run even
         * if fetching fails.
         */
        public void run() {
            if(!AppUtils.isAdminHttpEnabled())
                UDDIConfigurationLogger.httpPortDisabled();
            getUpdates(null, true);
            doAutoSynchronization(null);
        }
    }

    private static DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();
    /**
     * Handed to the scheduler for every poll; each constructor call replaces it together with the
     * scheduler.
     */
    public static UDDIAutoImportListenerTimer _uddiAutoImportListenerTimer = null;
    /**
     * Built with one thread, so tasks queued on it run one after another.
     */
    public static ScheduledExecutorService scheduler;
    /**
     * Set by startAutoImportThread so that repeated calls do not start a second self-rescheduling
     * chain; setRunning is public, so other code can reset it.
     */
    private static boolean isRunning = false;
    /**
     * 300000 ms, that is five minutes between the end of one fetch and the next poll.
     */
    private static long POLLING_INTERVAL = 300000L;
    /**
     * Fixed session name used by importServices; every import goes through doAutoSynchronization,
     * which holds the class lock, so two imports never use this name at once.
     */
    private static final String SESSION = "AutoSynchronization";
    private final ConfigService configService;

    /**
     * Creates the single-thread scheduler and timer task in the static fields, which
     * startAutoImportThread and getUpdates with rescheduling rely on.
     */
    public UDDIAutoImportListener(final ConfigService configService) throws Exception {
        scheduler = Executors.newScheduledThreadPool(1);
        _uddiAutoImportListenerTimer =new  UDDIAutoImportListenerTimer();
        this.configService = configService;
    }


    /**
     * Refreshes auto-import state at startup: the state manager first checks registries for
     * updates, then the services linked to every registry are gathered and passed, together with
     * deleted services that still have entries, to modifyAutoImportEntries. With no registries
     * that last step is skipped entirely. Any exception is logged and swallowed so initAutoImport
     * can go on to start polling.
     */
    public void checkOnStartUp() {
        logInfo("UDDIAutoImportListener.checkOnStartUp - Begin");
        try {

            logInfo("UDDIAutoImportListener.checkOnStartUp - Checking for any registry updates - Begin");
            getUDDIAutoImportStateManager().checkForRegistryUpdates();
            logInfo("UDDIAutoImportListener.checkOnStartUp - Checking for any registry updates - End");

            //get all registries configured
            Set<Ref> regRefs = getAllRegistryEntries();
            Collection<Ref> addedServices = new ArrayList<Ref>();
            if(regRefs == null || regRefs.size() == 0) {
                logInfo("UDDIAutoImportListener.checkOnStartUp - No Registries found");
            } else {
                logInfo("UDDIAutoImportListener.checkOnStartUp - Number Of Registries found =" + regRefs.size());
                for(Ref regRef: regRefs) {
                    // Services are collected per registry full name into a plain list, so a ref
                    // returned for two registries appears twice.
                    Set<Ref> serviceRefs = getUDDIAutoImportStateManager().getServiceRefsLinkedToRegistry(regRef.getFullName());
                    //for each registry, add all service's refs to addedServices
                    addedServices.addAll(serviceRefs);
                }
                //register the linked services and the deleted services that still have auto import entries
                getUDDIAutoImportStateManager().modifyAutoImportEntries(addedServices, null, getDeletedServiceRefsWithAutoImportEntries(), null, false);
            }

        }catch(Exception e) {
            logException("Error occured during UDDIAutoImportListener.checkOnStartUp [" + e.getMessage() + " ]", e);
        }
        logInfo("UDDIAutoImportListener.checkOnStartUp - End");
    }




    /**
     * Method is invoked when UDDI notifies on async subscription
     * @param subscriptionKey
     */
    public static void asyncNotification(URI subscriptionKey) {

        //get all registry entries configured in the repository, for each registry with auto import on check its async subscription keys
        Set<Ref> allRegRefs = getAllRegistryEntries();
        // Only the first auto-import registry whose async subscription keys contain the notified
        // key is handled; registries with auto import off, no state or no async keys are skipped,
        // and the match is exact string equality on the key's toString form.
        Ref notifiedRegRef = null;
        for(Ref ref: allRegRefs) {
            UDDIRegistryEntry regEntry =  UDDIRegistryRepository.getInstance().getEntrySecure(ref);
            if(!regEntry.getAutoImport()) {
                continue;
            }
            AutoImportInfo autoImportInfo= getUDDIAutoImportStateManager().getAutoImportInfo(regEntry.getId());
            if(autoImportInfo == null) {
                continue;
            }

            String[] asyncKeys = autoImportInfo.getAsyncSubscriptionKeys();
            if(asyncKeys == null) {
                continue;
            }

            //if the notification subscription key is same as the key from subscription repository, then make a call to UDDI registry for get updates
            if(keyPresent(subscriptionKey.toString(), asyncKeys)) {
                notifiedRegRef = ref;
                break;
            }
        }

        //if there is no async subscription notification received for any registries, then return
        if(notifiedRegRef == null) {
            return;
        }

        // Polls only the notified registry and passes false so no extra timer run is queued beside
        // the existing chain; synchronization is then limited to the same registry.
        getUpdates(Collections.singleton(notifiedRegRef), false);
        doAutoSynchronization(Collections.singleton(notifiedRegRef));

    }



    /**
     * Linear scan that returns true on the first exact match; an empty array yields false.
     */
    private static boolean keyPresent(String key, String[] keys) {
        boolean present = false;
        for(String counter: keys) {
            if(key.equals(counter)) {
                return true;
            }
        }
        return present;
    }



    /**
     * Finds services that still have an auto-import entry but no longer exist in configuration.
     * Each entry's service name is split into a BusinessService ref and tested with exists on the
     * config context obtained with a null argument, and the missing ones are returned so
     * checkOnStartUp can hand them to the state manager as deleted.
     */
    private Collection<Ref> getDeletedServiceRefsWithAutoImportEntries() {
        List<String> instanceIds = getUDDIAutoImportStateManager().getAllUDDIAutoImportEntries();
        List<Ref> deletedservices = new ArrayList<Ref>();
        Ref serviceRef = null;
        //get Deleted services with autoimport entries
        for(String instanceId: instanceIds) {
            AutoImportEntry autoImportEntry = getUDDIAutoImportStateManager().getAutoImportEntry(instanceId);
            serviceRef = Ref.makeRef("BusinessService", Ref.getNames(autoImportEntry.getServiceName()));
            if(!ALSBConfigService.get().getConfigService().getConfigContext(null).exists(serviceRef)) {
                deletedservices.add(serviceRef);
            }
        }
        return deletedservices;
    }



    /**
     * Fetches registry changes for the given registries or, when null, for all configured ones.
     * Being static synchronized, it shares the class lock with getUpdatesFromRegistry and
     * doAutoSynchronization, so a timer poll and an async notification never run these at the same
     * time. The finally block reschedules whenever scheduleAgain is true, even after the early
     * return or an exception, which keeps the polling chain alive.
     */
    public synchronized static void getUpdates(Set<Ref> notifiedRegRefs,boolean scheduleAgain) {
        logInfo("UDDIAutoImportListener.getUpdates - Begin");
        try {
            Set<Ref> regRefs = null;
            if(notifiedRegRefs == null) {
                //get all registry entries configured in the repository
                regRefs = getAllRegistryEntries();
            } else {
                regRefs = notifiedRegRefs;
            }
            // Returning here still runs the finally block, so the next timer run is queued when
            // asked.
            if(regRefs.size() == 0) {
                logInfo("UDDIAutoImportListener.getUpdates - End - No Registries Found");
                return;
            }

            for(Ref regRef :regRefs) {
                getUpdatesFromRegistry(regRef);
            }
        }catch (Exception oe) {
            // An exception ends the loop, so later registries in the set wait for the next run;
            // getUpdatesFromRegistry catches its own exceptions, so this mainly covers failures
            // while obtaining the set.
            logInfo("Error While getting updates from registry");
        } finally {
            if(scheduleAgain) {
                 logInfo("UDDIAutoImportListener.getUpdates - Scheduling the thread to run after 5 minutes");
                 scheduler.schedule(_uddiAutoImportListenerTimer, POLLING_INTERVAL, TimeUnit.MILLISECONDS);
            }
        }
        logInfo("UDDIAutoImportListener.getUpdates - End");
    }



    /**
     * Polls one registry's subscriptions. For each subscription key it asks for results since the
     * stored last-updates-received time, marks the matching auto-import entries out of sync as
     * Updated or Deleted, and rechecks the updated ones. The coverage end point returned by the
     * registry becomes the start point of the next poll. It returns early without changes when
     * there is no state, no subscription key or no auth info.
     */
    public synchronized static void getUpdatesFromRegistry(Ref regRef) {
        logInfo("UDDIAutoImportListener.getUpdatesForRegistry: " + regRef);
        UDDIRegistryEntry regEntry = null;
        try {
            //get the registry entry for the ref
            regEntry = UDDIRegistryRepository.getInstance().getEntry(regRef, true);

            //get the subscription keys from UDDIAutoImportstateManager using regRef id
            AutoImportInfo autoImportInfo= getUDDIAutoImportStateManager().getAutoImportInfo(regEntry.getId());
            if(autoImportInfo == null || autoImportInfo.getSubscriptionKeys() == null) {
                logInfo("UDDIAutoImportListener.getUpdates - No Subscription key found for registry:" + regRef.getLocalName());
                return;
            }

            logInfo("UDDIAutoImportListener.getUpdates - Subscription Key Found for registry" + regRef.getLocalName());

            String authInfo = getUDDIAutoImportStateManager().getAuthInfo(regEntry);

            if(authInfo == null) {
                //Auth Info is null - Registry might be down
                logInfo("Auth Info is null - Registry might be down");
                return;
            }


            UDDI_Subscription_PortType subscriptionPortType = UDDIUtils.getSubscriptionPortType(regEntry.getSubscriptionUrl());

            String[] subscriptionKeys = autoImportInfo.getSubscriptionKeys();

            //iterate through all subscription keys to get updates
            Calendar coverageEndPoint = null;
            // Keys are handled in order and share coverageEndPoint, so the stored value is the end
            // point of the last key that reported one; a key that fails leaves the previous value.
            for(String key:subscriptionKeys) {
                logInfo("UDDIAutoImportListener.getUpdates - Subscription found in the registry - get the results");
                Get_SubscriptionResults subscriptionResults = new Get_SubscriptionResults();
                subscriptionResults.setSubscriptionKey(new URI(key));

                //coverage period
                CoveragePeriod coveragePeriod= new CoveragePeriod();
                // Every key starts from the same registry-wide time, since it is only updated
                // after all keys are done. Example: the last poll stored T; both keys ask from T;
                // the registry reports end E; E is stored; the next poll asks from E.
                long time = autoImportInfo.getLastUpdatesReceivedTime();  //LAST UPDATE RECEIVED TIME
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                coveragePeriod.setStartPoint(cal);
                subscriptionResults.setCoveragePeriod(coveragePeriod);
                subscriptionResults.setAuthInfo(authInfo);

                logInfo("UDDIAutoImportListener.getUpdates - gettin the results from start time:" + cal.getTime().toString());
                SubscriptionResultsList result = null;
                try {
                    result = subscriptionPortType.get_SubscriptionResults(subscriptionResults);
                }catch(DispositionReport dr) {
                    logInfo("Error While getting updates from registry for subscription key "+ key);
                    UDDIHelper.printDispositionReport(dr);
                    continue;
                }
                // A result without a coverage end leaves coverageEndPoint unchanged, so unless
                // another key supplies one the next poll repeats the same start.
                if(result.getCoveragePeriod() != null && result.getCoveragePeriod().getEndPoint() !=null) {
                    coverageEndPoint = result.getCoveragePeriod().getEndPoint();
                    if(result.getCoveragePeriod().getStartPoint() != null) {
                        logInfo("UDDIAutoImportListener.getUpdates - Received results For the period from " +
                                result.getCoveragePeriod().getStartPoint().getTime().toString() + " TO "  +
                                result.getCoveragePeriod().getEndPoint().getTime().toString() );
                    }
                }



                //Iterate through all the Key Bags to get all keys of the updated/deleted services
                KeyBag[] keyBagArr = result.getKeyBag();

                if(keyBagArr == null || keyBagArr.length == 0) {
                     logInfo("No Updates Received from Registry for key :: " + key);
                     continue;
                }

                logInfo("Updates received in keyBag");
                // This list is shared by all key bags of the current subscription key while
                // recheckUpdatedServices runs after each bag, so refs from earlier bags are
                // rechecked again with every later bag.
                Collection<Ref> updatedRefs = new ArrayList<Ref>(); //collection of updated service refs only, deleted service's refs need not be rechecked
                for(KeyBag keyBag : keyBagArr) {
                    URI[] serviceKeys = keyBag.getServiceKey();
                    printURIS(serviceKeys, "Service Keys");
                    if(serviceKeys ==null || serviceKeys.length == 0) {
                        logInfo("UDDIAutoImportListener.getUpdates - No Service Keys found in the KeyBag");
                    } else {
                        logInfo("UDDIAutoImportListener.getUpdates - Service Keys found in the KeyBag");
                        HashMap<String, URI[]> serviceKeysMap = new HashMap<String, URI[]>(1);
                        serviceKeysMap.put(regRef.getFullName(), serviceKeys);

                        logInfo("UDDIAutoImportListener.getUpdates - Iteratijng though all the service keys");
                        for(URI uri : serviceKeys) {
                            String serviceKey = uri.toString();
                            // One registry service key can be linked to several local services,
                            // and each gets its own entry update.
                            Set<Ref> serviceRefs = getUDDIAutoImportStateManager().getServiceRefsLinkedToRegistryWithUDDIServiceKey(regRef.getFullName(), serviceKey);
                            if(serviceRefs.size() == 0 ) {
                                logInfo("Updated service's configuration is not found in this domain for service key:" + serviceKey);
                                continue;
                            }
                            for (Ref serviceRef : serviceRefs) {

                                logInfo("UDDIAutoImportListener.getUpdates - Service ref found for service key:" + serviceKey);

                                //get autoimportentry using serviceRef
                                AutoImportEntry autoImportEntry = getUDDIAutoImportStateManager().getAutoImportEntry(serviceRef.getFullName());

                                //if autoImport Entry doesn't exist do nothing.
                                if(autoImportEntry == null) {
                                    logInfo("UDDIAutoImportListener.getUpdates - Auto Import Configuration Not found for Service:" + serviceRef.getFullName());
                                    continue;
                                }

                                //if entry exists, mark it as out of sync and clear its warning message
                                logInfo("UDDIAutoImportListener.getUpdates - Auto Import Configuration found for Service:" + serviceRef.getFullName());
                                // Clearing the warning keeps a message left by an earlier failed
                                // import from counting as an error in hasAnyError when the entry
                                // is imported again.
                                autoImportEntry.setIsInSync(false);
                                autoImportEntry.setWarningMessage(null);

                                // Deleted bags only record the change; such services are not
                                // rechecked because the registry no longer holds a copy to
                                // compare.
                                if(keyBag.getDeleted()) {
                                    autoImportEntry.setChange("Deleted"); //just set the change and do not call recheck as it will be deleted;
                                } else{
                                    updatedRefs.add(serviceRef); //add this ref to the updated refs collection
                                    autoImportEntry.setChange("Updated");
                                }
                                // Each entry is stored on its own right after marking, before any
                                // recheck of the updated refs.
                                getUDDIAutoImportStateManager().updateUDDIAutoImportEntry(Collections.singleton(autoImportEntry));
                                logInfo("UDDIAutoImportListener.getUpdates - Auto Import Configuration Updated for Service:" + serviceRef.getFullName());
                            }
                        }
                    }

                    recheckUpdatedServices(updatedRefs);
                }

            }


            //Set last updates received time to get the updated coverage end point.
            if(coverageEndPoint != null) {
                // Written only after all keys are processed and only when some key returned an end
                // point.
                getUDDIAutoImportStateManager().updateLastUpdatesReceivedTime(regEntry.getId(), coverageEndPoint.getTimeInMillis());
            }
        }catch(UDDIConfigurationException uce) {
            // Only a connection failure is recorded against the registry through updateMessages;
            // other configuration errors are just logged. In both cases the stored time stays
            // unchanged, so the next poll asks for the same period again.
            if(regEntry != null && uce.getMessage() != null && uce.getMessage().equals(UDDIRuntimeText.FAILED_TO_CONNECT_REGISTRY.get())){
                getUDDIAutoImportStateManager().updateMessages(regEntry.getId(), null, uce.getMessage());
            }
            logInfo("Error While getting updates from registry");
        }
        catch(Exception e) {
            logInfo("Error While getting updates from registry");
        }
    }



    /**
     * Rechecks services just marked Updated against the registry's current modification times, so
     * a notification that did not change what was imported does not leave the entry waiting for
     * synchronization.
     */
    private static void recheckUpdatedServices(Collection<Ref> refs) throws UDDIConfigurationException {
         Map<String, Collection<URI>> serviceKeysMap = getUDDIAutoImportStateManager().getAllCoreServiceKeys(refs);

         Map<String, Calendar> modifiedTimes = null;

         Map<String,String> getModTimeErrorMap = new HashMap<String, String>();

         // Modification times for all core service keys of the refs come from one call; the error
         // map is passed in but not read afterwards.
         modifiedTimes = getUDDIAutoImportStateManager().getModifiedTimes(serviceKeysMap,getModTimeErrorMap);

         ServiceEntry serviceEntry = null;

         UDDIRegistryEntry regEntry;

         for(Ref ref:refs) {
             try {
                 // A service removed from configuration since it was marked is skipped.
                 ServiceDefinition def =CommonServiceRepository.getRepositoryFor(ref).getEntry(ref,false);
                 serviceEntry = (ServiceEntry) def.getCoreEntry().copy();
             } catch (NotFoundException e) {
                 continue;
             }
             String registryFullname = UDDIUtils.getRegistryName(serviceEntry);
             String registryLocalname = Ref.getLocalNamePart(registryFullname);
             Ref regRef = Refs.makeUDDIRegistryRef(registryLocalname);
             regEntry = UDDIRegistryRepository.getInstance().getEntrySecure(regRef);
             long timeImported = UDDIUtils.getTimeImportedFromRegistry(serviceEntry);
             Calendar modTime = modifiedTimes.get(UDDIUtils.getUddiServiceKey(serviceEntry));
             // Equal times mean the registry copy carries the modification time recorded at
             // import, so the entry is passed to modifyAutoImportEntryForService with true and an
             // empty string; a missing or different time leaves it marked. Example: imported at
             // modified time 1000, the registry reports 1000 and the entry is reset; it reports
             // 2000 and the entry stays Updated.
             if(modTime != null && modTime.getTimeInMillis() == UDDIUtils.getModifiedTimeInRegistry(serviceEntry)) {
                  getUDDIAutoImportStateManager().modifyAutoImportEntryForService(ref, regEntry.getId(), true, "", timeImported, null);
             }

         }

    }





    /**
     * Re-imports out-of-sync entries for the given registries, or for all registries when the set
     * is null or empty, skipping registries with auto import off. A batch that fails is retried
     * one entry at a time, so a single service with errors does not stop the others from being
     * committed.
     */
    public synchronized static void doAutoSynchronization(Set<Ref> notifiedRegRefs) {
        logInfo("UDDIAutoSynchronization - started");
        Set<Ref> regRefs = null;
        if(notifiedRegRefs != null && notifiedRegRefs.size() > 0) {
            regRefs = notifiedRegRefs;
        }else {
            //get all registry entries configured in the repository
            regRefs = getAllRegistryEntries();
        }

        //get all services linked to regRef , filter by isInSync = false.
        for(Ref regRef: regRefs) {
            UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntrySecure(regRef);
            if(!regEntry.getAutoImport()) {
                continue; //get services not in sync only if autoimport is on.
            }
            Collection<AutoImportEntry> updatedServices = getUDDIAutoImportStateManager().getUpdatedAutoImportEntries(regEntry.getId());
            if(!importServices(regRef, updatedServices)) {
                logInfo("UDDIAutoSynchronization - could not be finished during first try");
                Collection<AutoImportEntry> singleEntry = new ArrayList<AutoImportEntry>();
                for(AutoImportEntry entry: updatedServices){
                    // The list is cleared each time so every importServices call sees exactly one
                    // entry; the result of each retry is not checked.
                    singleEntry.clear();
                    singleEntry.add(entry);
                    importServices(regRef, singleEntry);
                }
            }
        }
    }

    /**
     * Imports one batch in its own session named by SESSION and commits only when no entry ends up
     * with a warning; otherwise the whole session is discarded. An empty batch returns true
     * without opening a session. On any exception the session is discarded if it exists and false
     * is returned.
     */
    private static boolean importServices(Ref regRef, Collection<AutoImportEntry> updatedServices) {
        boolean importStatus = true;
        SessionMBean sm = ALSBConfigService.get().getConfigService().getSessionMBean();
        try {
            if(updatedServices.size() < 1) {
                return importStatus;//do nothing
            }
            sm.createSession(SESSION);
            sm.setDescription(SESSION, "(UDDI Auto Synchronization)");
            //Call UDDIImportServices.importAllServices() with the filtered updatedServices
            Collection<Diagnostics> diagnostics = null;
            try {
                // Entering and leaving inside try/finally takes the thread's call context out of
                // the session even when the import throws, before commit or discard run.
                CallContext.enterSession(SESSION);
                diagnostics = UDDIImportServices.importAllServices(regRef, updatedServices);
            }finally {
                CallContext.leaveSession();
            }


            // Warnings must be written into the entries before hasAnyError reads them; an entry
            // not named in the diagnostics keeps the warning it already had, which during the
            // one-by-one retry is the message from the failed batch.
            updateWithErrrors(diagnostics,updatedServices);
            if(hasAnyError(updatedServices)) {
                importStatus = false;
                sm.discardSession(SESSION);
            } else {
                importStatus = true;
                sm.commitSession(SESSION);
            }
        }catch (Exception e) {
            importStatus = false;
            logInfo("Error occured while trying to AutoSynchronize - " + e.getMessage());
            if(sm.sessionExists(SESSION)) {
                try {
                    sm.discardSession(SESSION);
                } catch (Exception e1) {
                    logInfo("Error occured while trying to AutoSynchronize - " + e1.getMessage());
                }
            }
        }
        return importStatus;
    }

    /**
     * Turns import diagnostics into per-entry warnings. For each Diagnostics with a list, every
     * item whose severity or user severity is not Valid adds one fixed line: FTP logon and created
     * service account messages are recognised by exact text, anything else becomes Manual update
     * required. Valid items add nothing, so an all-valid list sets an empty warning, which
     * hasAnyError treats as no error. Example: one FTP message and one other invalid item give
     * "FTP user required\nManual update required\n".
     */
    private static void updateWithErrrors(Collection<Diagnostics> diagnostics, Collection<AutoImportEntry> updatedServices) {
        if (diagnostics == null) return;
        for(Diagnostics element : diagnostics)
        {
            if(element == null || element.getDiagnostics() == null) continue;
            Ref ref = element.getRef();
            AutoImportEntry autoImportEntry = getAutoImportEntry(ref, updatedServices);
            StringBuilder errorMessage = new StringBuilder();
            for (Diagnostic innerElement : element.getDiagnostics()) {
                if (innerElement == null) continue;
                if (!innerElement.getSeverity().equals(Diagnostic.Severity.Valid) || !innerElement.getUserSeverity().equals(Diagnostic.Severity.Valid))
                {
                    String message = innerElement.getMessage();
                    if(message!=null && message.equals(UDDIConfigurationLogger.changeFTPLogonDetailsLoggable().getMessageText())){
                       message="FTP user required";
                    }
                    else if(message!=null && message.equals(UDDIRuntimeText.SERVICE_ACCOUNT_CREATED_INFO.get(CallContext.getCurrentCallContext().getConsoleLocale()))) {
                       message="Service Account required";
                    }
                    else message="Manual update required";

                    errorMessage.append(message).append("\n");
                } else {
                    errorMessage.append("");
                }
            }
            autoImportEntry.setWarningMessage(errorMessage.toString());
        }
    }


    /**
     * Returns true at the first entry with a non-null, non-empty warning; an empty collection
     * gives false.
     */
    private static boolean hasAnyError(Collection<AutoImportEntry> entries) {
        boolean status = false;
        for(AutoImportEntry element: entries) {
            String message = element.getWarningMessage();
            if(message != null && !message.equals("")) {
                return true;
            }
        }
        return status;
    }

    /**
     * Matches the ref's full name against each entry's service name; the first match wins and null
     * comes back when none matches.
     */
    private static AutoImportEntry getAutoImportEntry(Ref serviceRef, Collection<AutoImportEntry> entries) {
        String serviceName = serviceRef.getFullName();
        for(AutoImportEntry entry :entries) {
            if(entry.getServiceName().equals(serviceName)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Writes the label and then one line per URI; a null array logs only the label.
     */
    private static void printURIS(URI[] uris, String uriType) {
        logInfo("Printing " + uriType);
        if(uris == null) {
            return;
        }
        for(URI uri: uris){
            logInfo("URI = " + uri.toString());
        }
    }



    /**
     * Startup order: state is refreshed from the registries first, then polling is started if a
     * registry has subscription keys, and the commit listener, built on the same state manager, is
     * registered last. The two earlier steps catch their own exceptions, so an exception reaching
     * this handler mainly comes from creating or registering the listener.
     */
    public void initAutoImport() {
        logInfo("initAutoImport - Begin");
        try {
           //check for registry updates and refresh the auto import entries
           checkOnStartUp();

           //if auto sync thread is not running, start the thread
           checkIfAutoImportThreadNeedsToRun();

           //add session listener
           UDDIAutoImportSessionCommitListener autoImportSessionListener = new UDDIAutoImportSessionCommitListener(getUDDIAutoImportStateManager());
           configService.registerSessionListener(autoImportSessionListener);
        } catch (Exception e) {
            logException("initAutoImport - Exception occured [ " + e.getMessage() + " ]", e);
        }
        logInfo("initAutoImport - End");
    }




    /**
     * Queues the first run five minutes out rather than at once; later runs are queued by
     * getUpdates itself, and the flag keeps repeated calls from starting parallel chains.
     */
    public static void startAutoImportThread() {
        if (!isRunning()) {
            scheduler.schedule(_uddiAutoImportListenerTimer, POLLING_INTERVAL, TimeUnit.MILLISECONDS);
            setRunning(true);
        }
    }

    /**
     * Starts polling as soon as one registry has subscription keys and then returns; the
     * registry's auto import flag is not consulted here, and exceptions are only logged.
     */
    public void checkIfAutoImportThreadNeedsToRun() {
        logInfo("UDDIAutoImportListener.checkIfAutoImportThreadNeedsToRun ");
         try {
             //get all registry entries configured in the repository, start the thread if any of them has subscription keys
             Set<Ref> regRefs = getAllRegistryEntries();
             if(regRefs == null || regRefs.size() == 0) {
                 return;
             }
             for(Ref regRef: regRefs) {
                 UDDIRegistryEntry regEntry =  UDDIRegistryRepository.getInstance().getEntrySecure(regRef);
                 //get the subscription keys from UDDIAutoImportstateManager using regRefs
                 AutoImportInfo autoImportInfo= getUDDIAutoImportStateManager().getAutoImportInfo(regEntry.getId());
                 if(autoImportInfo == null || autoImportInfo.getSubscriptionKeys() == null) {
                     continue;
                 }

                 logInfo("UDDIAutoImportListener.checkIfAutoImportThreadNeedsToRun - Starting Auto Import Thread");
                 startAutoImportThread();
                 return;
             }
         }catch(Exception e) {
             logException("UDDIAutoImportListener.checkIfAutoImportThreadNeedsToRun exception [ " + e.getMessage() + " ]", e);
         }
    }


    public static boolean isRunning() {
        return isRunning;
    }

    /**
     * Because this is public, other code can clear the flag so that startAutoImportThread will
     * schedule again.
     */
    public static void setRunning(boolean running) {
        UDDIAutoImportListener.isRunning = running;
    }




    /**
     * Every message, including the errors caught in getUpdates, goes to the UDDI debug logger at
     * debug level.
     */
    private static void logInfo(String message) {
      debugLogger.debug(message);
    }


    private static void logException(String msg, Throwable e) {
        debugLogger.debug(msg, e);
    }


    /**
     * Fetched from the UDDIService singleton on every call instead of being kept in a field.
     */
    private static UDDIAutoImportStateManager getUDDIAutoImportStateManager() {
        return UDDIService.getInstance().getUddiAutoImportStateManager();
    }

    private static Set<Ref> getAllRegistryEntries() {
        return UDDIRegistryRepository.getInstance().getRefs(null);
    }


}
