/*
 * Keeps the proxy services flagged for auto-publish in step with the default UDDI registry, using
 * a persisted table of status rows keyed by service full name plus one row holding the registry
 * entry last used. Each run checks whether work is needed, then lets AutoPublishTask diff the
 * stored last-synced versions against the live configuration digests to build add, update and
 * delete lists. Adds and updates go to the publish manager as one batch and deletes go separately,
 * after which the outcome is written back to the table in a transaction under the shared
 * import/publish lock. The scheduler is told the outcome so it can pick the next delay, and the
 * static getAllPublishData and isOutOfSync read the same static table.
 */
package com.bea.wli.sb.uddi;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.SimpleTypeImpl;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.spi.SimpleTypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.uddi.AutoPublishRefInfo.AutoPublishStatusData;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.exceptions.MultipleDefaultRegistriesException;
import com.bea.wli.sb.uddi.util.UDDIImportPublishLock;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Work that publishes auto-publish proxy services to the default UDDI registry.
 * Changes are detected by comparing the digests of the proxy services with the
 * versions last synced, which are kept in an internal auto publish table.
 * When there is no default registry, the entries of the auto publish table are removed.
 */
public class AutoPublishWork implements Runnable {
  /**
   * Shared by every instance and by the static methods; null until initAutoPublish runs its
   * transaction, and replaced each time that runs.
   */
  static private SimpleTypeImpl autoPublishType = null;
  /**
   * Reserved row id whose value is a UDDIRegistryEntry rather than status data, so every loop over
   * instance ids that reads status skips it.
   */
  private static final String UDDI_DEFAULT_REGISTRY_KEY = "__uddi_default_registry__";

  private static final String ACTION_CREATE = "Publish";
  private static final String ACTION_UPDATE = "Update";
  private static final String ACTION_DELETE = "Delete";
  /**
   * Receives the outcome of each completed run, and its current delay is used to compute
   * per-service retry times.
   */
  private final AutoPublishWorkScheduler autoPublishWorkScheduler;
  /**
   * Reset to true at the start of AutoPublishTask.execute and set false there when no default
   * registry exists; run reads it right after execute to stop before publishing.
   */
  private boolean containsDefaultReg;

  public AutoPublishWork(AutoPublishWorkScheduler autoPublishWorkScheduler) {
    this.autoPublishWorkScheduler = autoPublishWorkScheduler;
    containsDefaultReg = true;
    // Table setup happens eagerly here; a failure is only logged, and AutoPublishTask.execute
    // tries the setup again on the next run.
    initAutoPublish();
  }

  public void run() {

    AutoPublishTask autoPublishTask = null;

    UDDIConfigurationLogger.autoPublishInfo("Auto Publish Task started");

    try {
      // With no default registry and nothing in the table there is nothing to publish or clean up,
      // so the run ends without building a task.
      if (!processingRequired()) {
        return;
      } else {
        autoPublishTask = new AutoPublishTask();
        // Fills the three lists and may clear or rewrite the table; any exception from it reports
        // a failed run and skips both publishing and the table sync.
        autoPublishTask.execute();

        // All services must be deleted if there is no default registry.
        if (!containsDefaultReg) {
          // The table rows were already removed inside execute, so there is nothing left to
          // publish or sync.
          UDDIConfigurationLogger.autoPublishWarn("No Default Registry found");
          return;
        }
      }
    } catch (Exception e) {
      autoPublishWorkScheduler.taskCompleted(false);
      UDDIConfigurationLogger.autoPublishError(e);
      return;
    }

    UDDIPublishManager publishManager = UDDIService.getInstance().getUddiPublishManager();

    boolean isFailed = false;

    // Prepare a list for adds and updates, delete have a separate list
    LinkedList<AutoPublishRefInfo> refInfos = new LinkedList<AutoPublishRefInfo>();
    try {
      // Publish to registry
      // Process adds and updates as a batch
      refInfos.addAll(autoPublishTask.imAddList);
      refInfos.addAll(autoPublishTask.imUpdateList);

      if (refInfos.size() > 0) {
        // A false result only marks the run failed; the per-service status fields are whatever the
        // publish manager left on each AutoPublishRefInfo, and only those carrying ERROR_VERSION
        // get a retry time below.
        if (!publishManager.autoPublishServices(autoPublishTask.getUDDIRegistryEntry(), refInfos)) {
          isFailed = true;
        }
      }

      //process deletes
      if (autoPublishTask.imDeleteList.size() > 0) {
        // Only an exception from this call marks the run as failed, since its return value is not
        // read.
        publishManager.deleteServices(autoPublishTask.getUDDIRegistryEntry(), autoPublishTask.imDeleteList);
      }

    } catch (Exception e) {
      isFailed = true;
      // Uses the root cause's message when there is one, falls back to the outer exception's
      // message, then to fixed text; for example a wrapper whose innermost cause is an IOException
      // with message "timeout" yields "timeout".
      Throwable theException = e;
      while (theException.getCause() != null) {
        theException = theException.getCause();
      }
      String errorMsg = theException.getLocalizedMessage();
      if (errorMsg == null) {
        errorMsg = e.getLocalizedMessage();
      }
      if (errorMsg == null) {
        errorMsg = "Unknown Exception";
      }
      // Every entry of both batches is marked as failed with the same message, whether or not the
      // publish manager reached it before the exception.
      for (AutoPublishRefInfo refInfo : refInfos) {
        refInfo.setErrorMsg(errorMsg);
        refInfo.setLastSyncedVersion(AutoPublishRefInfo.ERROR_VERSION);
      }
      for (AutoPublishRefInfo refInfo : autoPublishTask.imDeleteList) {
        refInfo.setErrorMsg(errorMsg);
        refInfo.setLastSyncedVersion(AutoPublishRefInfo.ERROR_VERSION);
      }
      UDDIConfigurationLogger.autoPublishError(e);
    }

    // Publish failed for proxy services. Next run time needs to be set
    if (isFailed) {
      // The delay read here is the scheduler's value before taskCompleted(false) recalculates it,
      // so after a successful run (interval 0) the first failure gets a retry time of now, while
      // the scheduler itself then waits 60000 ms.
      long currentTime = new Date().getTime();
      for (AutoPublishRefInfo ref : refInfos) {
        if (ref.getAutoPublishStatusData().lastSyncedVersion == AutoPublishRefInfo.ERROR_VERSION) {
          ref.setNextRetryTime(currentTime + autoPublishWorkScheduler.getNextScheduledTimeDelay());
        }
      }
      for (AutoPublishRefInfo ref : autoPublishTask.imDeleteList) {
        if (ref.getAutoPublishStatusData().lastSyncedVersion == AutoPublishRefInfo.ERROR_VERSION) {
          ref.setNextRetryTime(currentTime + autoPublishWorkScheduler.getNextScheduledTimeDelay());
        }
      }
    }

    // The anonymous transaction below needs an effectively final reference to the task's lists.
    final AutoPublishTask tmpAPTask = autoPublishTask;
    TransactionalTask<Object> syncAPDataTask =
      new TransactionalTask<Object>(ALSBConfigService.get().getConfigService().getTransactionManager(),
        new TaskDescription("__internal.uddi.autopublish.syncAPData__")) {
        // Runs inside the transaction, so all row changes for this run are committed or rolled
        // back together.
        protected Object execute(Object arg) throws Exception {
          String fullName = null;
          for (AutoPublishRefInfo refInfo : tmpAPTask.imAddList) {
            fullName = refInfo.getRef().getFullName();
            // An add for a name already in the table is skipped with a warning rather than calling
            // create a second time.
            if (autoPublishType.exists(fullName)) {
              UDDIConfigurationLogger.autoPublishWarn(fullName + " Proxy service already exists in AutoPublish Table");
              continue;
            }
            autoPublishType.create(fullName, refInfo.getAutoPublishStatusData());
          }
          for (AutoPublishRefInfo refInfo : tmpAPTask.imUpdateList) {
            fullName = refInfo.getRef().getFullName();
            // Updates overwrite the existing row with the new status, including any error and
            // retry time set above.
            autoPublishType.update(fullName, refInfo.getAutoPublishStatusData());
          }
          for (AutoPublishRefInfo refInfo : tmpAPTask.imDeleteList) {
            fullName = refInfo.getRef().getFullName();
            // A delete whose status still holds the no-error marker removes the row; otherwise the
            // row is kept with its error so the service stays visible as failed.
            if (refInfo.getAutoPublishStatusData().errorMsg.equals("_com.bea.wli.sb.uddi.autopublish_NoError_")) {
              autoPublishType.delete(fullName);
            } else {
              // Error message reflects the last failed deletion, do not delete the service
              autoPublishType.update(fullName, refInfo.getAutoPublishStatusData());
            }
          }
          return null;
        }
      };

    try {
      // The same lock guards createTableEntry and deleteTableEntries, so table writes from
      // different paths do not interleave.
      synchronized (UDDIImportPublishLock.getInstance()) {
        syncAPDataTask.doExecute();
      }
    } catch (Exception e) {
      // A failed table sync is only logged and does not change isFailed, so the scheduler may
      // still be told the run succeeded.
      UDDIConfigurationLogger.autoPublishError(e);
    }
    UDDIConfigurationLogger.autoPublishInfo("Auto Publish Task finished");
    // On success the scheduler reruns only if a request arrived meanwhile; on failure it
    // reschedules with a delay that starts at 60000 ms and doubles, for example 60000, 120000,
    // 240000.
    autoPublishWorkScheduler.taskCompleted(!isFailed);
  }

  /**
   * Returns true whenever a default registry is configured; otherwise only when an initialized
   * table still has rows, so stale rows can be removed. A MultipleDefaultRegistriesException
   * reaches run's catch and is reported as a failed run.
   */
  private boolean processingRequired()
    throws MultipleDefaultRegistriesException {
    boolean required = true;
    if (UDDIRegistryRepository.getInstance().getDefaultRegistryRef() != null) {
      return true;
    }
    if ((autoPublishType == null) || (!autoPublishType.isInitialized())) {
      // If no default registry and the initialization isn't done,
      // don't need to process the work.
      return false;
    }
    // The registry key row counts here too, so a table holding only that row still triggers a run
    // that clears it.
    List<String> instanceIds = autoPublishType.getInstanceIds();
    if (instanceIds.size() == 0) {
      // If there is no default registry and no proxy services that are auto-published,
      // don't need to process the work.
      return false;
    }
    return required;
  }

  /**
   * Gets the list of all failed services as well as all the services
   * @param errorOnly - {@code true} to get only the failed services and {@code false} to get all the services
   * @return the list of all services or failed services.
   */
  public static List<AutoPublishStatus> getAllPublishData(boolean errorOnly) {
    // Returns an empty list when the table has never been created.
    List<AutoPublishStatus> allServices = new LinkedList<AutoPublishStatus>();

    if (autoPublishType == null) {
      return allServices;
    }
    List<String> instanceIds = autoPublishType.getInstanceIds();
    AutoPublishStatusData statusData = null;
    if ((instanceIds != null) && (instanceIds.size() != 0)) {
      for (String id : instanceIds) {
        if (id.equals(UDDI_DEFAULT_REGISTRY_KEY)) {
          // Skip Default Registry Key
          continue;
        }
        try {
          statusData = (AutoPublishStatusData) autoPublishType.getValue(id);
        } catch (NotFoundException nfe) {

        }
        // The constant-first comparison means a null errorMsg is treated as an error row rather
        // than throwing.
        if (errorOnly && "_com.bea.wli.sb.uddi.autopublish_NoError_".equals(statusData.errorMsg)) {
          continue;
        }
        allServices.add(new AutoPublishStatus(statusData));
      }
    }
    return allServices;
  }

  /**
   * Check whether a proxy service is out of sync with UDDI registry
   * @param ref - Ref of the proxy service
   * @return {@code true} if the proxy service is out of sync with the UDDI registry and
   *  {@code false} if the proxy service is in sync
   */
  public static boolean isOutOfSync(Ref ref) {
    // Answers from the table and the live configuration without contacting the registry.
    boolean status = true;
    try {
      // With no default registry, or with more than one, there is nothing to be out of sync with,
      // so false is returned.
      if (UDDIRegistryRepository.getInstance().getDefaultRegistryRef() == null) {
        return false;
      }
    } catch (MultipleDefaultRegistriesException e) {
      return false;
    }

    ServiceDefinition serviceDefinition = null;
    boolean isPublishSupported = false;
    try {
      // Any failure to find the service or check its provider is treated as in sync.
      serviceDefinition = ProxyServiceRepository.get().getEntry(ref, false);
      isPublishSupported =
          UDDIService.getInstance().getUddiPublishManager().isPublishSupported(serviceDefinition.getEndpointConfig().getProviderId());
    } catch (Exception e) {
      return false;
    }
    // Services not flagged for auto-publish, or whose transport cannot be published, are never
    // reported as out of sync.
    if (!serviceDefinition.getCoreEntry().getIsAutoPublish() || !isPublishSupported) {
      return false;
    }
    ConfigContext configContext = ALSBConfigService.get().getConfigService().getConfigContext(null);
    AutoPublishStatusData autoPublishStatus = null;
    try {
      // A flagged service with no row has never been recorded as synced, so it counts as out of
      // sync.
      autoPublishStatus = (AutoPublishStatusData) autoPublishType.getValue(ref.getFullName());
    } catch (NotFoundException nfe) {
      return true;
    }
    if (autoPublishStatus == null) {
      return true;
    }
    long autoPublishVersion = autoPublishStatus.lastSyncedVersion;
    // Both -1 and ERROR_VERSION mean no successful sync is on record; otherwise the stored version
    // is compared with the live digest version, for example stored 7 against live 9 gives true and
    // 7 against 7 gives false.
    if ((autoPublishVersion != -1) && (autoPublishVersion != AutoPublishRefInfo.ERROR_VERSION)) {
      long version = -1;
      try {
        version = configContext.getMetadata(ref).getDigest().getVersion();
        status = autoPublishVersion != version;
      } catch (NotFoundException e) {
        // The proxy service has no metadata (e.g. it was deleted meanwhile)
        return false;
      }
      return status;
    } else {
      // The Proxy Service is never synced with UDDI
      return true;
    }
  }

  /**
   * Initializes the DT for AutoPublish and create the DT instance if it does not exists
   */
  private void initAutoPublish() {
    TransactionalTask<Object> initTask =
      new TransactionalTask<Object>(ALSBConfigService.get().getConfigService().getTransactionManager(),
        new TaskDescription("__internal.uddi.autopublish.init__")) {
        ConfigContext configContext = ALSBConfigService.get().getConfigService().getConfigContext(null);

        @SuppressWarnings({ "synthetic-access", "finally" })
        protected Object execute(Object arg)
          throws Exception {
          // Assigns the static field before init, so it is non-null even if init then throws;
          // callers check isInitialized as well as null.
          autoPublishType = new SimpleTypeImpl(configContext, new AutoPublishDataTypeDef());
          autoPublishType.init();
          return null;
        }

      };
    try {
      initTask.doExecute();
    } catch (Exception e) {
      UDDIConfigurationLogger.autoPublishError(e);
      UDDIConfigurationLogger.autoPublishWarn("Failed to initialize AutoPublishDataTypeDef");
    }
  }

  /**
   * Adds a row to the auto publish table for an instance ({@code Ref}).
   * @param id Name of the instance
   * @param data Data to be added
   * @throws Exception
   */
  private void createTableEntry(final String id, final Object data)
    throws Exception {
    // The lock is held around the whole transaction so this write cannot interleave with the sync
    // in run or the bulk delete.
    synchronized (UDDIImportPublishLock.getInstance()) {
      TransactionalTask<Object> createTask =
        new TransactionalTask<Object>(ALSBConfigService.get().getConfigService().getTransactionManager(),
          new TaskDescription("__internal.uddi.autopublish.createEntry__")) {
          ConfigContext configContext = ALSBConfigService.get().getConfigService().getConfigContext(null);

          @SuppressWarnings({ "synthetic-access", "finally" })
          protected Object execute(Object arg)
            throws Exception {
            autoPublishType.create(id, data);
            return null;
          }
        };
      // Exceptions propagate to the caller; from execute they make run report a failed run.
      createTask.doExecute();
    }
  }

  /**
   * Deletes existing rows from the auto publish table
   * @param ids List of {@code id}s corresponding to rows to be deleted from the table
   * @throws Exception
   */
  private void deleteTableEntries(final List<String> ids)
    throws Exception {
    synchronized (UDDIImportPublishLock.getInstance()) {
      TransactionalTask<Object> deleteTask =
        new TransactionalTask<Object>(ALSBConfigService.get().getConfigService().getTransactionManager(),
          new TaskDescription("__internal.uddi.autopublish.deleteEntries__")) {
          ConfigContext configContext = ALSBConfigService.get().getConfigService().getConfigContext(null);

          @SuppressWarnings({ "synthetic-access", "finally" })
          protected Object execute(Object arg)
            throws Exception {
            // Called with every instance id, this also removes the registry key row, leaving the
            // table empty.
            for (String id : ids) {
              autoPublishType.delete(id);
            }
            return null;
          }
        };
      deleteTask.doExecute();
    }
  }

  /**
   * Action to be taken by the {@link AutoPublishWork}
   */
  private class AutoPublishTask {

    private final List<AutoPublishRefInfo> imAddList = new LinkedList<AutoPublishRefInfo>();
    private final List<AutoPublishRefInfo> imUpdateList = new LinkedList<AutoPublishRefInfo>();
    private final List<AutoPublishRefInfo> imDeleteList = new LinkedList<AutoPublishRefInfo>();
    private UDDIRegistryEntry uddiRegistryEntry;

    public AutoPublishTask() {

    }

    protected void execute()
      throws Exception {

      Map<Ref, Digest> digestMap = new HashMap<Ref, Digest>();
      Map<Ref, AutoPublishStatusData> stausMap = new HashMap<Ref, AutoPublishStatusData>();

      // Reset on each call so a registry added since the last run is noticed.
      containsDefaultReg = true;
      if ((autoPublishType == null) || (!autoPublishType.isInitialized())) {
        initAutoPublish();
      }

      UDDIRegistryEntry value = null;
      try {
        // Reads the live default registry entry, then the entry stored when the table was last
        // reset.
        uddiRegistryEntry = UDDIRegistryRepository.getInstance().getDefaultRegistryEntry();
        value = (UDDIRegistryEntry) autoPublishType.getValue(UDDI_DEFAULT_REGISTRY_KEY);
      } catch (NotFoundException nfe) {
        // A missing key row, as on a first run or after the table was cleared, is filled with the
        // current entry and treated as unchanged.
        if (uddiRegistryEntry != null) {
          createTableEntry(UDDI_DEFAULT_REGISTRY_KEY, uddiRegistryEntry);
          value = uddiRegistryEntry;
        }
      } catch (Exception e) {
        UDDIConfigurationLogger.autoPublishError(e);
        throw e;
      }
      // With no default registry every row is dropped, including the key row, and run stops after
      // seeing containsDefaultReg false.
      if (uddiRegistryEntry == null) {
        containsDefaultReg = false;
        List<String> ids = autoPublishType.getInstanceIds();
        deleteTableEntries(ids);
        return;
      }
      // May clear the table; in that case the loop below finds no service rows and every flagged
      // proxy appears as an add.
      handleRegChanges(value);

      // Live digests for the whole configuration, the target side of the diff.
      Snapshot<Digest> coreDigests =
        GetSnapshotTask.getDigestSnapshot(ALSBConfigService.get().getConfigService(), null, RefValueDomain.All);

      List<String> instanceIds = autoPublishType.getInstanceIds();
      String[] names = null;
      Ref ref = null;
      AutoPublishStatusData statusData = null;
      for (String id : instanceIds) {

        if (id.equals(UDDI_DEFAULT_REGISTRY_KEY)) {
          continue;
        }

        statusData = (AutoPublishStatusData) autoPublishType.getValue(id);
        // Rows with version -1 are left out of the stored snapshot.
        if (statusData.lastSyncedVersion == -1) {
          continue;
        }
        // The proxy's Ref is rebuilt from the stored service name to match refs in the live
        // snapshot.
        names = Ref.getNames(statusData.serviceName);
        ref = Ref.makeRef("ProxyService", names);
        stausMap.put(ref, statusData);

        Digest coreDigest = coreDigests.getValue(ref);
        // The incarnation id comes from the live digest, or 0 when the proxy no longer exists, so
        // only the version in the stored digest comes from the table.
        long incarnationId = coreDigest == null ? 0 : coreDigest.getIncarnationId();

        Digest digest = new Digest(incarnationId, statusData.lastSyncedVersion);
        digestMap.put(ref, digest);
      }

      // The stored snapshot's domain is limited to proxy services, matching the only type recorded
      // in the table.
      RefValueDomain vd = new RefValueDomain(Collections.singleton("ProxyService"), null);
      Snapshot<Digest> ptDigests = new Snapshot<Digest>(vd, digestMap);
      // Each entry's diff type drives the switch below; entries for other types are skipped in the
      // loop.
      Collection<DiffEntry> diffEntries = Snapshots.diff(ptDigests, coreDigests, false);

      AutoPublishRefInfo refInfo = null;
      AutoPublishStatusData tmpStatusData = null;
      ServiceDefinition serviceDefinition = null;
      int diffType = 0;

      for (DiffEntry diffEntry : diffEntries) {
        diffType = diffEntry.getDiffType();
        ref = diffEntry.getRef();
        if (!ref.getTypeId().equals("ProxyService")) {
          continue;
        }

        // Throwing here fails the whole run, so the scheduler retries it later.
        if (ProxyServiceRepository.get() == null) {
          throw new UDDIConfigurationException("Not ready for auto-publish");
        }
        serviceDefinition = null;
        try {
          // A NotFoundException is expected for deleted proxies and leaves serviceDefinition null,
          // which the delete case does not read.
          serviceDefinition = ProxyServiceRepository.get().getEntry(ref, true);
          if (!UDDIService.getInstance().getUddiPublishManager().isPublishSupported(serviceDefinition.getEndpointConfig().getProviderId())) {
            continue;
          }
        } catch (NotFoundException nfe) {
          UDDIConfigurationLogger.autoPublishInfo(" No Service Definition for deleted REF " + ref);
        }

        refInfo = null;
        statusData = null;
        // The diff's target version becomes the version recorded for this service once publishing
        // succeeds.
        refInfo = new AutoPublishRefInfo(ref, serviceDefinition, diffEntry.getTargetVersion());
        tmpStatusData = stausMap.get(ref);
        // Keeps the last sync time and retry time from an existing row so an update or delete does
        // not lose them.
        if (tmpStatusData != null) {
          refInfo.setLastSyncedTime(tmpStatusData.lastSyncedTime);
          refInfo.setNextRetryTime(tmpStatusData.nextRetryTime);
        }

        // 0: added, 1: deleted, 2: updated
        switch (diffType) {
          case DiffEntry.ADD:
            // New proxies are published only when their auto-publish flag is set.
            if (serviceDefinition.getCoreEntry().getIsAutoPublish()) {
              refInfo.setAction(ACTION_CREATE);
              imAddList.add(refInfo);
            }
            continue;
          case DiffEntry.DELETE:
            refInfo.setAction(ACTION_DELETE);
            imDeleteList.add(refInfo);
            continue;
          case DiffEntry.UPDATE:
            // A proxy whose flag was turned off since the last sync is removed from the registry
            // instead of updated.
            if (serviceDefinition.getCoreEntry().getIsAutoPublish()) {
              refInfo.setAction(ACTION_UPDATE);
              imUpdateList.add(refInfo);
            } else {
              refInfo.setAction(ACTION_DELETE);
              imDeleteList.add(refInfo);
            }
          // The update case falls through to this empty default, which has no effect.
          default:
        }
      }
    }

    /**
     * Resets the auto publish table when the default registry has changed
     * @param value
     * @throws Exception
     */
    private void handleRegChanges(UDDIRegistryEntry value)
      throws Exception {
      // With the same registry id, key and publish URL nothing changes. Any other difference, such
      // as a new registry or a URL-only change, clears the table so the next diff republishes
      // every flagged proxy.
      if (uddiRegistryEntry.getId().equals(value.getId())) {
        if (uddiRegistryEntry.getDefaultBusinessEntityKey().equals(value.getDefaultBusinessEntityKey()) &&
          uddiRegistryEntry.getPublishUrl().equals(value.getPublishUrl())) {
          return;
        }
        // The business key has changed. Delete all the services from old business entity and publish
        // them to the new business entity.
        if (uddiRegistryEntry.getId().equals(value.getId()) &&
          !(uddiRegistryEntry.getDefaultBusinessEntityKey().equals(value.getDefaultBusinessEntityKey()))) {
          // On a business key change, every service with a recorded version is deleted through the
          // current registry entry before the table is cleared.
          UDDIPublishManager publishManager = UDDIService.getInstance().getUddiPublishManager();
          AutoPublishRefInfo refInfo = null;
          List<AutoPublishRefInfo> imProxyServices = new LinkedList<AutoPublishRefInfo>();
          String[] names = null;
          Ref ref = null;
          for (String id : autoPublishType.getInstanceIds()) {
            if (id.equals(UDDI_DEFAULT_REGISTRY_KEY)) {
              continue;
            }
            AutoPublishStatusData statusData = (AutoPublishStatusData) autoPublishType.getValue(id);
            if (statusData.lastSyncedVersion == -1) {
              continue;
            }
            names = Ref.getNames(statusData.serviceName);
            ref = Ref.makeRef("ProxyService", names);
            if (!ref.getTypeId().equals("ProxyService")) {
              continue;
            }
            // No service definition is passed; the stored version identifies what was last
            // published.
            refInfo = new AutoPublishRefInfo(ref, null, statusData.lastSyncedVersion);
            imProxyServices.add(refInfo);
          }
          publishManager.deleteServices(uddiRegistryEntry, imProxyServices);
        }
      }
      // Clearing every row and then storing the current entry makes that entry the reference for
      // the next registry comparison.
      List<String> ids = autoPublishType.getInstanceIds();
      deleteTableEntries(ids);
      createTableEntry(UDDI_DEFAULT_REGISTRY_KEY, uddiRegistryEntry);
    }

    @SuppressWarnings("synthetic-access")
    public UDDIRegistryEntry getUDDIRegistryEntry() {
      return uddiRegistryEntry;
    }

  }

  /**
   * Names the persisted type that backs the auto publish table and stores its values in the
   * default representation.
   */
  private static class AutoPublishDataTypeDef extends SimpleTypeDef {
    public AutoPublishDataTypeDef() {
      super("__internal.uddi.sync.ap.AutoPublishData__", null);
    }

    @Override
    public ValueRepresentation getPersistedValueRepresentation() {
      return ValueRepresentation.DEFAULT;
    }

  }
}
