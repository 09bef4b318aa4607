/*
 * Synchronizes imported business services with the UDDI registries they came from, and detaches
 * them from those registries. The public synchronizeServices first requires a session and valid
 * refs. It keeps services that carry a registry name and asks the auto-import state manager for
 * each service's modified time in its registry. It then marks each service as unchanged, updated
 * or deleted, and groups the changed entries by registry. For each registry, the private overload
 * re-imports updated services and, depending on HandleDelete, deletes or detaches deleted ones.
 * Diagnostics from every step are gathered into one returned list.
 */
package com.bea.wli.sb.uddi.util;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.HandleDelete;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.UDDIService;
import com.bea.wli.sb.uddi.auto.AutoImportEntry;
import com.bea.wli.sb.uddi.auto.UDDIImportServices;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.uddi.UDDIDelegate;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import weblogic.diagnostics.debug.DebugLogger;

public class UDDIDelegateImpl implements UDDIDelegate {

  private static DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();
  private static UDDIDelegateImpl instance;

  /**
   * The single instance is created lazily on the first call and reused afterwards.
   */
  public static UDDIDelegateImpl getInstance() {
    if (null == instance) {
      instance = new UDDIDelegateImpl();
    }
    return instance;
  }

  private UDDIDelegateImpl() {
  }

  public Collection<Diagnostics> synchronizeServices(Collection<Ref> refs, HandleDelete handleDelete) throws NotFoundException, IllegalArgumentException {
    // The work needs a session on the current thread; without one, an IllegalStateException is
    // thrown before any ref is checked.
    String sessionName = CallContext.getCurrentThreadSession();
    if (null == sessionName) {
      throw new IllegalStateException("synchronizeServices must be called in a session");
    }
    assertBusinessServiceRefs(refs);
    Collection<Ref> importedServices = new ArrayList<Ref>();
    Collection<Diagnostics> diagsList = new ArrayList<Diagnostics>();
    for (Ref ref : refs) {
      // A registryName key value marks a service as imported; any other service only gets an Info
      // diagnostic and is skipped.
      String registryName = (String) BusinessServiceRepository.get().getKeyValue(ref, "registryName");
      if (null != registryName) {
        importedServices.add(ref);
      }
      else {
        Diagnostic diag = new Diagnostic(Diagnostic.Severity.Valid, Diagnostic.UserSeverity.Info, 0, null, ref + " is not an imported service", null);
        Diagnostics diags = new Diagnostics(ref, Collections.singleton(diag));
        diagsList.add(diags);
      }
    }
    // When nothing is imported, the result holds only the Info diagnostics and no registry is
    // contacted.
    if (importedServices.size() == 0) {
      return diagsList;
    }
    // Service keys are grouped by registry name, so modified times can be fetched per registry.
    Map<String, Collection<URI>> serviceKeysMap = UDDIService.getInstance().getUddiAutoImportStateManager().getAllServiceKeys(importedServices);

    Map<String, Calendar> modifiedTimes = null;
    Map<String, String> getModTimeErrorMap = new HashMap<String, String>();
    try {
        // Failures for single registries are collected in getModTimeErrorMap, keyed by registry
        // full name. A UDDIConfigurationException instead aborts the whole call with a diagnostic
        // whose ref is null.
        modifiedTimes = UDDIService.getInstance().getUddiAutoImportStateManager().getModifiedTimes(serviceKeysMap, getModTimeErrorMap);
    } catch (UDDIConfigurationException e) {
        Diagnostic diag = Diagnostic.mkCannotCreate(0, null, e.getMessage(), e);
        diagsList.add(new Diagnostics(null, Collections.singleton(diag)));
        return diagsList;
    }

    Map<String, Collection<AutoImportEntry>> updatedServices = new HashMap<String, Collection<AutoImportEntry>>();
    for (Ref ref : importedServices) {
        ServiceDefinition def = BusinessServiceRepository.get().getEntry(ref, false);
        // A copy of the core entry is read, so the stored definition is not touched while the
        // registry data is extracted.
        ServiceEntry serviceEntry = (ServiceEntry) def.getCoreEntry().copy();
        String registryFullname = UDDIUtils.getRegistryName(serviceEntry);
        // Without modified times from its registry, a missing service cannot be told apart from a
        // deleted one, so the registry error is reported and the service is left as it is.
        String modTimeError = getModTimeErrorMap.get(registryFullname);
        if (null != modTimeError) {
            Diagnostic diag = Diagnostic.mkCannotCreate(0, null, modTimeError, null);
            diagsList.add(new Diagnostics(ref, Collections.singleton(diag)));
            continue;
        }
        String registryLocalname = Ref.getLocalNamePart(registryFullname);
        Ref regRef = Refs.makeUDDIRegistryRef(registryLocalname);
        UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntrySecure(regRef);
        long timeImported = UDDIUtils.getTimeImportedFromRegistry(serviceEntry);

        Calendar modTime = modifiedTimes.get(UDDIUtils.getUddiServiceKey(serviceEntry));
        // The registry's current time is compared with the time stored at import. For example,
        // stored 1000 ms and registry 1000 ms leaves the service up to date with an empty change
        // label. Registry 2000 ms marks it "Updated". No time at all marks it "Deleted".
        if ((null != modTime) && (modTime.getTimeInMillis() == (UDDIUtils.getModifiedTimeInRegistry(serviceEntry)))) {
            // service in registry is not modified since it was imported
            UDDIService.getInstance().getUddiAutoImportStateManager().modifyAutoImportEntryForService(ref, regEntry.getId(), true, "", timeImported, null);
        } else {
            // service in registry is modified since it was imported or is deleted.
            if (null == modTime) {
                UDDIService.getInstance().getUddiAutoImportStateManager().modifyAutoImportEntryForService(ref, regEntry.getId(), false, "Deleted", timeImported, null);
            } else {
                UDDIService.getInstance().getUddiAutoImportStateManager().modifyAutoImportEntryForService(ref, regEntry.getId(), false, "Updated", timeImported, null);
            }
            Collection<AutoImportEntry> updatedServicesForReg = updatedServices.get(registryFullname);
            // The entry is read back after the modify call, so it carries the "Updated" or
            // "Deleted" label that the private overload later checks.
            AutoImportEntry entry = UDDIService.getInstance().getUddiAutoImportStateManager().getAutoImportEntry(ref.getFullName());
            // Each registry's list is created when its first changed service is met.
            if (null == updatedServicesForReg) {
                updatedServicesForReg = new ArrayList<AutoImportEntry>();
                updatedServices.put(registryFullname, updatedServicesForReg);
            }
            updatedServicesForReg.add(entry);
        }

    }

    // One import pass runs for each registry that has changed services; registries with none are
    // not contacted again.
    for (String regFullName : updatedServices.keySet()) {
      String registryLocalname = Ref.getLocalNamePart(regFullName);
      Ref regRef = Refs.makeUDDIRegistryRef(registryLocalname);
      Collection<Diagnostics> importDiagnostics = synchronizeServices(regRef, updatedServices.get(regFullName), handleDelete);
      diagsList.addAll(importDiagnostics);
    }    
    return diagsList;
  }

  public void detachBusinessServicesFromRegistry(Collection<Ref> refs) throws NotFoundException, IllegalArgumentException {
    String sessionName = CallContext.getCurrentThreadSession();
    if (null == sessionName) {
      throw new IllegalStateException("detachBusinessServicesFromRegistry must be called in a session");
    }
    assertBusinessServiceRefs(refs);
    ServiceEntry se = null;
    ServiceDefinition def = null;
    Collection<Ref> detachServices = new ArrayList<Ref>();
    for (Ref ref : refs) {
      def = BusinessServiceRepository.get().getEntry(ref, false);
      se = (ServiceEntry) def.getCoreEntry().copy();
      // Only services with a registry name are detached; others in refs are ignored without a
      // diagnostic.
      if (UDDIUtils.getRegistryName(se) != null) {
        detachServices.add(ref);
      }
    }
    if (detachServices.size()==0){
      return;
    }
    detachBusinessServices(detachServices);
  }

  /**
   * An exception ends the loop, so later refs are not detached, and the error is written only to
   * the UDDI debug log.
   */
  private void detachBusinessServices(Collection<Ref> refs) {
    try {
      for (Ref ref:refs){ 
        UDDIService.getInstance().getUddiAutoImportStateManager().detachBusinessServiceFromRegistry(ref);
      }
    } catch (Exception e) {
      logInfo("Error occured while trying to detach Services with UDDIDelegateImpl  - " + e.getMessage());
    } 
  }

  private Collection<Diagnostics> synchronizeServices(Ref registryRef, Collection<AutoImportEntry> autoImportEntries, HandleDelete handleDelete) {
    Collection<Diagnostics> diagnostics = null;
    // Collect all deleted services
    Collection<AutoImportEntry> deletedServices = new ArrayList<AutoImportEntry>();
    for (AutoImportEntry element : autoImportEntries) {
      if (element.getChange().equals("Deleted")) {
        deletedServices.add(element);
      }
    }
    // Remove deleted services from the main list
    autoImportEntries.removeAll(deletedServices);
    String sessionName = CallContext.getCurrentThreadSession();
    try {
      // Only updated entries are re-imported here; deleted ones are handled below.
      diagnostics = UDDIImportServices.importAllServices(registryRef, autoImportEntries);
      // Delete bulk-deletes the deleted services in the current session, and Detach detaches them.
      // Any other HandleDelete type leaves deleted services in place.
      if (handleDelete.getType().equals(HandleDelete.Delete.getType()) || handleDelete.getType().equals(HandleDelete.Detach.getType())) {
        Collection<Ref> deletedServiceRefs = new ArrayList<Ref>();
        for (AutoImportEntry entry : deletedServices) {
          // The business service ref is rebuilt from the service name stored in the auto-import
          // entry.
          Ref serviceRef = Ref.makeRef("BusinessService", Ref.getNames(entry.getServiceName()));
          deletedServiceRefs.add(serviceRef);
        }
        if (handleDelete.getType().equals(HandleDelete.Delete.getType())) {
          DeleteTask.bulkDelete(ALSBConfigService.get().getConfigService(), sessionName, deletedServiceRefs);
        } else {
          this.detachBusinessServices(deletedServiceRefs);
        }
      }
    } catch (Exception e) {
      // If the import itself threw, no diagnostics exist yet, so a new list is started for the
      // error.
      if (null == diagnostics) {
        diagnostics = new ArrayList<Diagnostics>();
      }
      Diagnostic diag = new Diagnostic(Diagnostic.Severity.Valid, Diagnostic.UserSeverity.Error, 0, null, e.getMessage(), null);
      Collection<Diagnostic> diagCollection = new ArrayList<Diagnostic>();
      diagCollection.add(diag);
      Diagnostics diags = new Diagnostics(null, diagCollection);
      diagnostics.add(diags);
      logInfo("Error occured while trying to Synchronization Services with BusinessServiceConfigurationMBean  - " + e.getMessage());
    }
    return diagnostics;
  }

  private static void logInfo(String message) {
    debugLogger.debug(message);
  }

  /**
   * A null collection raises IllegalStateException. Each ref must be non-null, typed
   * BusinessService and present in the repository, or IllegalArgumentException or
   * NotFoundException is thrown. Checking stops at the first bad ref.
   */
  private static void assertBusinessServiceRefs(Collection<Ref> refs) throws NotFoundException {
    if (null == refs) {
      throw new IllegalStateException("null references supplied");
    }
    for (Ref ref : refs) {
      if ((null == ref) || (null == ref.getTypeId()) || (!ref.getTypeId().equals("BusinessService"))) {
        throw new IllegalArgumentException(ref + " does not corresponds to a Business service.");
      }
      else if (!(BusinessServiceRepository.get().exists(ref))) {
        throw new NotFoundException(ref);
      }
    }
  }
}
