/*
 * Sets up and runs the configuration context for one session, or for the core configuration when
 * the session is null. The constructor builds the transactional file manager and the empty
 * reference maps. It also picks the persistence handlers, a default resource handler, a default
 * binary handler and one handler per plugin group, and creates a ComponentTypeImpl for each
 * registered resource type. init must then be called: inside a transactional task it prepares the
 * handlers and the internal simple-type stores, and creates out-of-the-box content (core) or
 * per-session data (session). Read methods work directly when a transaction is active, and
 * otherwise rerun inside a sessioned task or delegate to a task helper. shutdown releases
 * everything, and destroy also notifies the handlers and deletes the session's data directory.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.component.impl.ProjectHierarchy;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.component.impl.SimpleTypeImpl;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.mbeans.Config;
import com.bea.wli.config.mbeans.ConfigMBean;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.persistence.PersistenceHandler;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.session.impl.InternalSessionData;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.PersistenceHandlerFactoryGroup;
import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.config.spi.SimpleTypeDef;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.impl.ExistsTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionalFileManager;
import com.bea.wli.config.transaction.TransactionalSet;
import com.bea.wli.config.transaction.TransactionalTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ConfigContextImpl implements ConfigContext
{
  /**
   * Name of the subdirectory of the data root used as binaryDataRoot; the constructor only builds
   * the File, and init creates the directory.
   */
  public static final String BINARY_SUBDIR = "_binary";

  /**
   * Type definition for the core-only system data store, which init creates only when the session
   * is null; it holds the "initialization_record" and "ootb_refs_created" entries.
   */
  public static class SystemDataTypeDef extends SimpleTypeDef
  {
    public static final String TYPE_ID = "system_data";

    public SystemDataTypeDef() throws Exception
    {
      super(TYPE_ID, null);
    }

    public ValueRepresentation getPersistedValueRepresentation()
    {
      return ValueRepresentation.DEFAULT;
    }
  }

  /**
   * Type definition for the execution-history store of one context; the type id is TYPE_ID
   * followed by the session, so session "s1" gives "history_s1" and the core context (null) gives
   * "history_null" by Java string concatenation.
   */
  public static class ExecHistoryTypeDef extends SimpleTypeDef
  {
    public static final String TYPE_ID = "history_";
    
    public static final String KEY_NAME_EXECSEQ = "es";
    public static final String KEY_NAME_STATUS = "status";
    public static final String KEY_NAME_EXEC_DATE = "date";
    public static final String KEY_NAME_USER = "user";
    public static final String KEY_NAME_REFS_AFFECTED = "_nonindexable__refs_affected";

    /**
     * Key names that getKeyValue computes for each ExecRecord; init searches the status key to
     * find in-progress records.
     */
    private static final String[] keyNames =
    {
      KEY_NAME_EXECSEQ,
      KEY_NAME_STATUS,
      KEY_NAME_EXEC_DATE,
      KEY_NAME_USER,
      KEY_NAME_REFS_AFFECTED,
    };

    public ExecHistoryTypeDef(String session) throws Exception
    {
      super(TYPE_ID + session, keyNames);
    }

    /**
     * Derives each indexed key from the ExecRecord fields; any name not in keyNames throws. Status
     * is indexed by its toString form, so lookups must pass the string, as init does with
     * ExecRecord.Status.InProgress.toString(), and the date key is the numeric getTime() value.
     */
    public Object getKeyValue(String keyName, Object instanceValue)
    {
      if (KEY_NAME_EXECSEQ.equals(keyName))
        return ((ExecRecord) instanceValue).getExecSequence();
      else if (KEY_NAME_STATUS.equals(keyName))
        return (((ExecRecord) instanceValue).getStatus()).toString();
      else if (KEY_NAME_EXEC_DATE.equals(keyName))
        return ((ExecRecord) instanceValue).getExecTime().getTime();
      else if (KEY_NAME_USER.equals(keyName))
        return ((ExecRecord) instanceValue).getUser();
      else if (KEY_NAME_REFS_AFFECTED.equals(keyName))
      {
        // The affected refs include both the original and the current ref of every diff, so a
        // record matches a search on either name of a renamed resource.
        Set<Ref> result = new HashSet();
        Collection<DiffEntry> diffs = ((ExecRecord) instanceValue).getDiffs();
        if (diffs != null)
        {
          for(DiffEntry diffEntry : diffs)
          {
            result.add(diffEntry.getOriginalRef());
            result.add(diffEntry.getRef());
          }

          // Either side of a diff may be null; dropping null leaves only real refs. A record with
          // no diffs yields an empty set.
          result.remove(null);
        }

        return result;
      }
      else
        throw new IllegalStateException("Illegal key name: '" + keyName + "'");
    }

	public ValueRepresentation getPersistedValueRepresentation()
	{
	  return ValueRepresentation.DEFAULT;
	}
  }

  /**
   * Type definition for the per-context undo information store; its id is TYPE_ID plus the
   * session, the same way as for history.
   */
  public static class UndoInfoTypeDef extends SimpleTypeDef
  {
    public static final String TYPE_ID = "undo_";

    public UndoInfoTypeDef(String session) throws Exception
    {
      super(TYPE_ID + session, null);
    }

    public ValueRepresentation getPersistedValueRepresentation()
    {
      return ValueRepresentation.DEFAULT;
    }
  }

  /**
   * Type definition for the per-session upload store, which init empties each time a session
   * context is initialized.
   */
  public static class UploadStoreTypeDef extends SimpleTypeDef
  {
    public static final String TYPE_ID = "upload_";

    public UploadStoreTypeDef(String session) throws Exception
    {
      super(TYPE_ID + session, null);
    }

    public ValueRepresentation getPersistedValueRepresentation()
    {
      return ValueRepresentation.DEFAULT;
    }
  }

  /**
   * Type definition for the session-data store, which holds one InternalSessionData record under
   * SINGLETON_ID.
   */
  public static class SessionDataTypeDef extends SimpleTypeDef
  {
    public SessionDataTypeDef()
    {
      super("SessionData", null);
    }

    public ValueRepresentation getPersistedValueRepresentation()
    {
      return ValueRepresentation.DEFAULT;
    }
  }

  /**
   * Type definition for the location data records of projects and folders. These records hold no
   * external references or environment values, keep their references unchanged, and cannot change
   * identity.
   */
  public static class LocationDataTypeDef extends TypeDef
  {
    public LocationDataTypeDef()
    {
      super("LocationData", null, "");
    }

    public Set<Ref> computeExternalReferences(Object value)
    {
      return Collections.<Ref>emptySet();
    }

    public Object modifyReferences(Map<Ref, Ref> refmap, Object value)
      throws Exception
    {
      return value;
    }

    /**
     * Makes the copy by round-tripping through LocationProperties, so the caller gets a new
     * LocationData instance rather than the one passed in.
     */
    public Object getCopyOf(Object value)
    {
      LocationData ld = (LocationData) value;
      LocationProperties result = new LocationProperties(ld);

      return result.toLocationData();
    }

    /**
     * Adds a diagnostic, instead of throwing, when the ref is not the canonical location-data ref
     * of its own parent; the class check runs first.
     */
    public void checkWellFormed(Ref ref, Object value, Diagnostics inout,
                                DiagnosticContext context)
    {
      Ref parent = ref.getParentRef();

      checkWellFormedClass(value, LocationData.class, inout, context);

      if(!ref.equals(Ref.makeLocationDataRef(parent)))
      {
        inout.add(Diagnostic.mkCannotCreate(0, null,
                                            "Illegal location data ref: " + ref, null));
      }
    }

    /**
     * Unlike checkWellFormed, this throws: under a project the local name must be "_projectdata",
     * and under anything else "_folderdata".
     */
    public void validate(Ref ref, Object value, Diagnostics inout,
                         DiagnosticContext context)
    {
      Ref parent = ref.getParentRef();

      if(parent.isProjectRef())
      {
        if(!ref.getLocalName().equals("_projectdata"))
        {
          throw new IllegalStateException("Illegal local name for project data");
        }
      }
      else
      {
        if(!ref.getLocalName().equals("_folderdata"))
        {
          throw new IllegalStateException("Illegal local name for folder data");
        }
      }
    }

    /**
     * Location data is tied to its parent location's ref, so an identity change is always refused.
     */
    public Object changeIdentity(Ref oldRef, Ref newRef, Object valueData)
    {
      throw new IllegalStateException();
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object valueData)
    {
      return Collections.emptyList();
    }

    public Object setEnvValues(Ref ref, Object valueData,
                               Collection<NonQualifiedEnvValue> envValues)
    {
      return valueData;
    }

    public ValueRepresentation getPersistedValueRepresentation()
    {
      return ValueRepresentation.DEFAULT;
    }

    public ValueRepresentation getExportedValueRepresentation()
    {
      return ValueRepresentation.DEFAULT;
    }

    public boolean hasSensitiveInformation(Ref ref, Object value)
    {
      return false;
    }
  }

  /**
   * Pairs a plugin persistence handler with the type ids it serves; getPersistenceHandler scans
   * the groups in the order the constructor added them.
   */
  private static class PersistenceHandlerGroup
  {
    private final Set<String> typeIds;
    private final PersistenceHandler persistenceHandler;


    private PersistenceHandlerGroup(Set<String> typeIds,
      PersistenceHandler persistenceHandler)
    {
      this.typeIds = typeIds;
      this.persistenceHandler = persistenceHandler;
    }

    public Set<String> getTypeIds()
    {
      return typeIds;
    }

    public PersistenceHandler getPersistenceHandler()
    {
      return persistenceHandler;
    }
  }

  /**
   * Parent/child, reference and combined dependency maps of this context; they start empty, are
   * only exposed through getters here, and are filled by other code.
   */
  private final ReferenceMap parentChildMap;
  private final ReferenceMap referenceMap;
  private final ReferenceMap combinedDependencyGraph;
  private final ProjectHierarchy hierarchy;
  private final File dataRoot;
  private final File binaryDataRoot;
  private final ConfigService configService;
  private final String session;
  /**
   * Set only by init, and only when the service is admin; shutdown clears it.
   */
  private ConfigMBean configMBean;

  /**
   * systemData exists only in the core context, and uploadStore and sessionData only in session
   * contexts; the other two stores exist in both. All stay null until init runs.
   */
  private SimpleType systemData;
  private SimpleType execHistory;
  private SimpleType undoInfo;
  private SimpleType uploadStore;
  private SimpleType sessionData;
  /**
   * Sessioned data from the plugin providers, added by init in provider order and destroyed by
   * shutdown in reverse order.
   */
  private final List<SessionedData> userSessionedData;
  /**
   * Key of the one InternalSessionData instance kept in the sessionData store.
   */
  private static final String SINGLETON_ID = "singleton";


  /**
   * User properties for setUserProperty and getUserProperty; shutdown sets the map to null, so
   * these calls fail after shutdown.
   */
  private Map<String, Object> properties;

  private final TransactionalFileManager fm;

  private final HashMap<String, ComponentTypeImpl> componentTypes;
  /**
   * Plain flag; this class only stores it through setCommitting and returns it from isCommitting.
   */
  private boolean isCommitting;
  /**
   * Transactional set of versioned refs; exists(VersionedRef) only checks membership in it.
   */
  private final Set<ResourceAccess.VersionedRef> versionedRefs;

  private PersistenceHandler defaultResourcePersistenceHandler;
  private PersistenceHandler defaultBinaryPersistenceHandler;
  private Collection<PersistenceHandlerGroup> persistenceHandlerGroups;


  /**
   * Does no disk work beyond creating the File objects; directories are created in init. Component
   * types are keyed by the TypeDef's own id. A type id that appears in several plugin groups is
   * served by the first group added.
   */
  public ConfigContextImpl(ConfigService configService, String session, File dataRoot)
    throws Exception
  {
    this.configService = configService;
    this.session = session;
    this.dataRoot = dataRoot;
    this.binaryDataRoot = new File(dataRoot, BINARY_SUBDIR);
    this.userSessionedData = new ArrayList<SessionedData>();
    this.persistenceHandlerGroups = new ArrayList<PersistenceHandlerGroup>();

    properties = new HashMap();

    fm = new TransactionalFileManager(configService.getTransactionManager(),
                                      dataRoot,
                                      Debug.log(),
                                      Debug.transaction());
    referenceMap = new ReferenceMap();
    parentChildMap = new ReferenceMap();
    combinedDependencyGraph = new ReferenceMap();
    hierarchy = new ProjectHierarchy();
    versionedRefs = new TransactionalSet<ResourceAccess.VersionedRef>("versioned refs");

    defaultResourcePersistenceHandler =
      configService.getPlugins().getDefaultResourcePersistenceHandlerFactory().getPersistenceHandler(this);
    defaultBinaryPersistenceHandler =
      configService.getPlugins().getDefaultBinaryPersistenceHandlerFactory().getPersistenceHandler(this);
    for (PersistenceHandlerFactoryGroup group : configService.getPlugins().getPersistenceGroups())
    {
      PersistenceHandler handler =
        group.getFactory().getPersistenceHandler(this);

      PersistenceHandlerGroup handlerGroup =
        new PersistenceHandlerGroup(group.getTypeIds(), handler);

      persistenceHandlerGroups.add(handlerGroup);
    }

    componentTypes = new HashMap<String, ComponentTypeImpl>();
    for (String typeId : configService.getResourceTypes())
    {
      TypeDef typeDef = configService.getTypeDef(typeId);
      ComponentTypeImpl componentType = new ComponentTypeImpl(this, typeDef);
      componentTypes.put(typeDef.getTypeId(), componentType);
    }
  }

  /**
   * Initialize this object inside its own transactional task.
   */
  public void init(final boolean isLoad) throws Exception
  {
    if (Debug.config().isDebugEnabled())
      Debug.config().debug("Config context for " + (session == null ? "core" : session + " session ") +" is being initialized");

    // A fresh (non-load) init discards any directory left at this root, so a new session never
    // sees old files; with isLoad true the existing data is kept and reused.
    if (!isLoad && dataRoot.exists())
    {
      if (Debug.config().isDebugEnabled())
        Debug.config().debug("Root directory for session data '" +
          dataRoot.getAbsolutePath() + "' exists. Deleting.");

      IOUtils.delete(dataRoot, true);
    }

    // Both directories must exist before the file manager and the persistence handlers are
    // initialized.
    IOUtils.ensureDir(dataRoot);
    IOUtils.ensureDir(binaryDataRoot);
    
    fm.init();

    // The core context records a system-initialization task, while a session records a named task
    // description.
    TaskDescription td = session == null ?
      new TaskDescription(TaskDescription.Type.SYSTEM_INITIALIZATION, null) :
      new TaskDescription("Initializing Config Context for session " + session);
    TransactionalTask initTask = new TransactionalTask(
      configService.getTransactionManager(), false, td)
    {
      protected Object execute(Object input) throws Exception
      {
        final Transaction transaction = TransactionManager.getTransaction();

        // Handlers are told the session is initializing before any store or component type is
        // initialized: first the default binary handler, then the default resource handler, then
        // each group. destroy notifies them in the reverse order.
        defaultBinaryPersistenceHandler.sessionInitializing(ConfigContextImpl.this);
        defaultResourcePersistenceHandler.sessionInitializing(ConfigContextImpl.this);
        for (Iterator iterator = persistenceHandlerGroups.iterator(); iterator.hasNext();)
        {
          PersistenceHandlerGroup handlerGroup = (PersistenceHandlerGroup) iterator.next();
          handlerGroup.getPersistenceHandler().sessionInitializing(ConfigContextImpl.this);
        }

        // The execution-history and undo stores are created for both the core context and
        // sessions.
        execHistory = new SimpleTypeImpl(ConfigContextImpl.this,
          new ExecHistoryTypeDef(session));
        execHistory.init();
        
        undoInfo = new SimpleTypeImpl(ConfigContextImpl.this,
          new UndoInfoTypeDef(session));
        undoInfo.init();


        if(session == null)
        {
          systemData = new SimpleTypeImpl(ConfigContextImpl.this,
            new SystemDataTypeDef());
          systemData.init();


          /**
           * If necessary, create system initialized timestamp.
           */
          if(!systemData.exists("initialization_record"))
          {
            // Only the first initialization of the core finds no initialization record; it logs
            // that and stamps the record with this transaction's start time.
            ConfigLogger.firstSystemInit();
            SystemData.InitializationRecord initRec = new SystemData.InitializationRecord(transaction.getStartTime());
            systemData.create("initialization_record", initRec);
          }
          
          /**
           * If necessary, delete in-progress exec records
           */
          if (configService.isAdmin())
          {
          // Records whose status key equals InProgress are deleted; a failed delete is only
          // logged, so one bad record does not abort initialization.
          Collection<String> inprogressTrans = execHistory.lookup(ExecHistoryTypeDef.KEY_NAME_STATUS, ExecRecord.Status.InProgress.toString());
            for(String transId : inprogressTrans)
            {
              try
              {
                if (Debug.config().isDebugEnabled())
                  Debug.config().debug("Deleting in-progress record for the transaction '" + transId + "'");
            
                execHistory.delete(transId);
              }
              catch(Exception ex)
              {
                if (Debug.config().isDebugEnabled())
                  Debug.config().debug(
                    "Failed to delete in-progress record", ex);
              }
            }
          }

          // Component types are initialized after system data and execution history exist, and
          // before out-of-the-box creation, which uses them through exists and create.
          for(ComponentTypeImpl componentType : componentTypes.values())
          {
            componentType.init();
          }
          
          // check for out-of-the-box locations and resources
          if (configService.isAdmin())
          {
            createOOTBLocationsAndResources();
          }
        }
        else
        {
          /**
           * Clean upload store
           */
          uploadStore = new SimpleTypeImpl(ConfigContextImpl.this,
                            new UploadStoreTypeDef(session));
          uploadStore.init();
          if (uploadStore.getNumInstances() != 0)
          {
            if (Debug.config().isDebugEnabled())
              Debug.config().debug("Configuration upload store is not empty. " +
                             "Deleting previously uploaded configuration information.");
            final List<String> uploadIds = uploadStore.getInstanceIds();

            for (String instanceId: uploadIds)
            {
              uploadStore.delete(instanceId);
            }
          }
          
          sessionData = new SimpleTypeImpl(ConfigContextImpl.this,
            new SessionDataTypeDef());
          sessionData.init();
          // This digest snapshot is taken before the component types are initialized. It becomes
          // the stored base of a newly created session record, and it is compared with a second
          // snapshot below.
          Snapshot snapshot = GetSnapshotTask.getDigestSnapshot(configService, null, RefValueDomain.All);
          if (!sessionData.exists(SINGLETON_ID))
          {
            Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            // If the call context has no console locale, the JVM default locale is used.
            if (consoleLocale == null)
              consoleLocale = Locale.getDefault();
            InternalSessionData data = new InternalSessionData(session,
              configService.getSecurityProvider().getUserName(),
              consoleLocale,
              snapshot);
            sessionData.create(SINGLETON_ID, data);
          }
          
          for(ComponentTypeImpl componentType : componentTypes.values())
          {
            componentType.init();
          }
          
          // Any difference between the snapshots taken before and after component-type
          // initialization makes init throw the localized core-modified message, which fails the
          // initialization task.
          List<DiffEntry> unexpectedDiffs = Snapshots.diff(snapshot, GetSnapshotTask.getDigestSnapshot(
            configService, null, RefValueDomain.All), false);
          if (unexpectedDiffs.size() > 0)
          {
            String msg = ConfigLogger.coreModifiedLoggable().getMessageText(
              CallContext.getCurrentCallContext().getConsoleLocale());
            throw new Exception(msg);
          }
        }
        
        if (configService.isAdmin())
        {
          configMBean = new Config(configService, session);
          // Each provider's data for this session is added to userSessionedData before it is
          // initialized, so shutdown destroys it even if a later item fails to initialize.
          for (Iterator it = configService.getPlugins().getSessionedDataProviders().iterator();
               it.hasNext();)
          {
            SessionedDataProvider p = (SessionedDataProvider) it.next();
            for (Iterator d = p.getSessionedData(session).iterator();
                 d.hasNext();)
            {
              SessionedData data = (SessionedData) d.next();
              userSessionedData.add(data);
              data.initializeData(ConfigContextImpl.this, isLoad);
            }
          }
        }

        return null;
      }
    };

    
    try
    {
      // The session is entered on the call context for the task's duration, and left in finally so
      // the context is restored even when initialization throws.
      CallContext.enterSession(session);
      initTask.doExecute(null, true, -1);
    }
    finally
    {
      CallContext.leaveSession();
    }


  }

  /**
   * Releases in reverse dependency order: sessioned data in reverse, then component types, then
   * the internal stores. Each failure is only logged, so every later step still runs, and each
   * store is nulled so a second call skips it.
   */
  public void shutdown()
  {
    for (int i = userSessionedData.size() - 1; i >= 0; i--)
    {
      SessionedData data = (SessionedData) userSessionedData.get(i);
      try
      {
        data.destroyData(this);
      }
      catch (Exception ex)
      {
        Debug.config().debug("Failed to destroy sessioned data", ex);
      }
    }
    userSessionedData.clear();
    configMBean = null;

    if(componentTypes != null)
    {
      for(ComponentTypeImpl componentType : componentTypes.values())
      {
        try
        {
          componentType.shutdown();
        }
        catch(Exception e)
        {
          Debug.config().debug("Failed to shutdown type " + componentType.getTypeId(), e);
        }
      }
    }

    if (undoInfo != null)
    {
      shutdownSimpleType(undoInfo);
      undoInfo = null;
    }

    if (execHistory != null)
    {
      shutdownSimpleType(execHistory);
      execHistory = null;
    }
    
    if (uploadStore != null)
    {
      shutdownSimpleType(uploadStore);
      uploadStore = null;
    }
        
    if (sessionData != null)
    {
      shutdownSimpleType(sessionData);
      sessionData = null;
    }

    if (systemData != null)
    {
      shutdownSimpleType(systemData);
      systemData = null;
    }
    properties = null;
  }
  
  /**
   * Shuts down one store; a failure is logged at debug level and swallowed so shutdown continues.
   */
  private void shutdownSimpleType(SimpleType type)
  {
    try
    {
      type.shutdown();
    }
    catch (Exception ex)
    {
      if (Debug.config().isDebugEnabled())
        Debug.config().debug("Failed to shutdown type '" + type.getTypeId() + "'", ex);
    }
  }

  /**
   * Destroy this session context and delete its data directory.
   */
  public void destroy()
  {
    // Only session contexts may be destroyed; the core context is never torn down this way.
    assert(session != null);

    shutdown();

    // Handlers are notified after shutdown, groups first, then the default resource and binary
    // handlers; each failure is logged and the rest still run.
    for (PersistenceHandlerGroup handlerGroup : persistenceHandlerGroups)
    {
      try
      {
        handlerGroup.getPersistenceHandler().sessionDestroyed();
      }
      catch(Exception ex)
      {
        Debug.log().error("Error destroying persistence handler", ex);
      }
    }
    try
    {
      defaultResourcePersistenceHandler.sessionDestroyed();
    }
    catch (Exception ex)
    {
      Debug.log().error("Error destroying persistence handler", ex);
    }
    try
    {
      defaultBinaryPersistenceHandler.sessionDestroyed();
    }
    catch (Exception ex)
    {
      Debug.log().error("Error destroying persistence handler", ex);
    }

    try
    {
      // The whole session directory, binary subdirectory included, is removed last; a failure is
      // only logged at debug level.
      IOUtils.delete(dataRoot, true);
    }
    catch(Exception e)
    {
      if (Debug.config().isDebugEnabled())
        Debug.config().debug("Failed to delete directory " + dataRoot);
    }
  }

  public String getSession()
  {
    return session;
  }

  public File getDataRoot()
  {
    return dataRoot;
  }
  
  public File getBinaryDataRoot()
  {
    return binaryDataRoot;
  }
  
  public ReferenceMap getReferenceMap()
  {
    return referenceMap;
  }

  public Set<ResourceAccess.VersionedRef> getVersionedRefs()
  {
    return versionedRefs;
  }

  public ReferenceMap getParentChildMap()
  {
    return parentChildMap;
  }

  public ReferenceMap getCombinedDependencyGraph()
  {
    return combinedDependencyGraph;
  }
  
  public ProjectHierarchy getHierarchy()
  {
    return hierarchy;
  }

  //----------------------------------------------------------------------------
  //  ConfigContext

  public ConfigService getConfigService()
  {
    return configService;
  }

  public SimpleType getSystemData()
  {
    return systemData;
  }
  
  public SimpleType getExecHistory()
  {
    return execHistory;
  }

  public SimpleType getUndoInfo()
  {
    return undoInfo;
  }

  public SimpleType getUploadStore()
  {
    return uploadStore;
  }

  public void setUserProperty(String key, Object value)
  {
    properties.put(key, value);
  }

  public Object getUserProperty(String key)
  {
    return properties.get(key);
  }

  public ComponentType getLocationDataType()
  {
    return getComponentTypeHere("LocationData");
  }

  public TransactionalFileManager getFileManager()
  {
    return fm;
  }

  public ConfigMBean getConfigMBean()
  {
    return configMBean;
  }

  /**
   * Read-only view over the live list, so it reflects the later changes made by init and shutdown.
   */
  public List<SessionedData> getSessionedData()
  {
    return Collections.<SessionedData>unmodifiableList(userSessionedData);
  }

  /**
   * Returns null when no type with that id was created in the constructor.
   */
  public ComponentType getComponentTypeHere(String typeId)
  {
    return componentTypes.get(typeId);
  }

  public boolean isCommitting()
  {
    return isCommitting;
  }

  public void setCommitting(boolean committing)
  {
    this.isCommitting = committing;
  }

  /**
   * The core context has no session record and gets null; in a session, a missing singleton
   * surfaces as an unchecked exception.
   */
  public InternalSessionData getSessionData()
  {
    try
    {
      return session == null ? null : 
        (InternalSessionData) sessionData.getValue(SINGLETON_ID);
    }
    catch (NotFoundException e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Replaces the singleton record; only session contexts have a sessionData store.
   */
  public void updateSessionData(final InternalSessionData internalSessionData) throws Exception
  {
    sessionData.update(SINGLETON_ID, internalSessionData);
  }

  /**
   * With no active transaction this method reruns itself inside a SessionedTask, whose transaction
   * makes the inner call take the direct path. NotFoundException passes through unchanged, and any
   * other failure is wrapped in one.
   */
  public Metadata getMetadata(final Ref ref) throws NotFoundException
  {
    if(TransactionManager.getTransaction() == null)
    {
      try
      {
        return (Metadata) 
          new SessionedTask(true, "getMetadata")
          {
            protected Object _execute() throws Exception
            {
              return getMetadata(ref);
            }
          }.doExecute(configService, session, true);
      }
      catch(NotFoundException ne)
      {
        throw(ne);
      }
      catch(Exception e)
      {
        throw new NotFoundException(e.getMessage(), e);
      }
    }

    final ComponentType componentType = getComponentTypeHere(ref.getTypeId());

    return componentType.getMetadata(ref);
  }

  public Object getResourceData(Ref ref, boolean recursive) throws NotFoundException
  {
    if(TransactionManager.getTransaction() == null)
    {
      // Outside a transaction the read is delegated to GetResourceDataTask, which runs it for this
      // session.
      return GetResourceDataTask.getResourceData(configService, session, ref, recursive);
    }

    final ComponentType componentType = getComponentTypeHere(ref.getTypeId());

    return componentType.getValue(ref, recursive);
  }

  /**
   * Checks membership in versionedRefs only; it needs no transaction and does not look at the
   * stores.
   */
  public boolean exists(ResourceAccess.VersionedRef ref)
  {
    return this.versionedRefs.contains(ref);
  }

  /**
   * Outside a transaction this delegates to ExistsTask. Inside one, the domain ref always exists,
   * a project or folder exists exactly when its location-data record exists, and any other ref is
   * checked by its own component type.
   */
  public boolean exists(Ref ref)
  {
    if(TransactionManager.getTransaction() == null)
    {
      return ExistsTask.exists(configService, session, ref);
    }

    if (ref.isDomainRef())
    {
      return true;
    }
    else if (ref.isProjectRef() || ref.isFolderRef())
    {
      Ref ldRef = Ref.makeLocationDataRef(ref);
      return getLocationDataType().exists(ldRef);
    }
    else
    {
      return getComponentTypeHere(ref.getTypeId()).exists(ref);
    }
  }

  /**
   * Same pattern as getMetadata: outside a transaction it reruns inside a SessionedTask. Runtime
   * exceptions pass through, and checked ones are wrapped in RuntimeException.
   */
  public Set<Ref> getRefs(final String typeId)
  {
    if(TransactionManager.getTransaction() == null)
    {
      try
      {
        return (Set<Ref>) 
          new SessionedTask(true, "getRefs")
          {
            protected Object _execute() throws Exception
            {
              return getRefs(typeId);
            }
          }.doExecute(configService, session, true);
      }
      catch(RuntimeException re)
      {
        throw(re);
      }
      catch(Exception e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }

    return getComponentTypeHere(typeId).getInstanceIds();
  }

  /**
   * Finds the refs of the type whose indexed key keyName equals keyValue, running in a
   * SessionedTask when no transaction is active.
   */
  public Set<Ref> getRefs(final String typeId, final String keyName,
                          final Object keyValue)
  {
    if(TransactionManager.getTransaction() == null)
    {
      try
      {
        return (Set<Ref>) 
          new SessionedTask(true, "getRefs")
          {
            protected Object _execute() throws Exception
            {
              return getRefs(typeId, keyName, keyValue);
            }
          }.doExecute(configService, session, true);
      }
      catch(RuntimeException re)
      {
        throw(re);
      }
      catch(Exception e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    
    return getComponentTypeHere(typeId).searchInstanceIds(keyName, keyValue);
  }

  /**
   * Runs the query against the component type named by the query's type id, inside a SessionedTask
   * when no transaction is active.
   */
  public Set<Ref> getRefs(final ResourceQuery query)
  {
    if(TransactionManager.getTransaction() == null)
    {
      try
      {
        return (Set<Ref>) 
          new SessionedTask(true, "getRefs")
          {
            protected Object _execute() throws Exception
            {
              return getRefs(query);
            }
          }.doExecute(configService, session, true);
      }
      catch(RuntimeException re)
      {
        throw(re);
      }
      catch(Exception e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    
    return getComponentTypeHere(query.getTypeId()).getInstanceIds(query);
  }

  public Diagnostics getDiagnostics(Ref ref) throws NotFoundException
  {
    CallContext.getCurrentCallContext();
    // Diagnostics precomputed on the call context win over everything else; without a cached entry
    // the ref is looked up normally.
    Map precomputed = CallContext.getDiagnostics();
    if(precomputed != null)
    {
      Object cached = precomputed.get(ref);
      if(cached != null) 
      {
        return (Diagnostics) cached;
      }
    }

    ResourceAccess ra = ResourceAccess.getResourceAccess();

    // Read access is recorded even for a missing ref, with version 0, before NotFoundException is
    // thrown; for an existing ref the digest's version is recorded.
    if(!this.exists(ref))
    {
      if(ra != null)
      {
        ra.addReadAccess(ref, 0L);
      }
      throw new NotFoundException(ref);
    }
    else
    {
      if(ra != null)
      {
        ra.addReadAccess(ref, getMetadata(ref).getDigest().getVersion());
      }
      
      if(session == null)
      {
        // the core context keeps no stored diagnostics
        return new Diagnostics(ref);
      }
      
      // In a session the diagnostics come from the session record, and an empty Diagnostics stands
      // in when none are registered for the ref.
      Diagnostics result = getSessionData().getDiagnostics(ref);
      if(result == null)
      {
        // It is also possible that there are no diagnostics registered
        result = new Diagnostics(ref);
      }
      
      return result;
    }
  }

  /**
   * The first group whose type ids contain the id wins. Otherwise a registered resource type gets
   * the default resource handler, and any other id gets the default binary handler.
   */
  public PersistenceHandler getPersistenceHandler(String typeId)
  {
    for (PersistenceHandlerGroup group : persistenceHandlerGroups)
    {
      if (group.getTypeIds().contains(typeId))
        return group.getPersistenceHandler();
    }
    if (configService.resourceTypeRegistered(typeId))
      return defaultResourcePersistenceHandler;
    else
      return defaultBinaryPersistenceHandler;
  }

  /**
   * Creates out-of-the-box locations and resources exactly once. A ref listed in the
   * "ootb_refs_created" record is never created again, even if it has since been deleted, and a
   * ref that already exists is skipped and not recorded.
   */
  private void createOOTBLocationsAndResources() throws Exception
  {
    // check to see what locations and resources we have already created before
    Set<Ref> refsCreatedBefore = new HashSet<Ref>();
    if (systemData.exists("ootb_refs_created"))
      refsCreatedBefore = ((SystemData.OOTBRefsCreated) systemData.getValue("ootb_refs_created")).getRefsCreated();

    Set<Ref> refsCreatedNow = new HashSet<Ref>();

    // create out-of-the-box locations
    Map<Ref, LocationProperties> systemLocations =
      new TreeMap<Ref, LocationProperties>(configService.getPlugins().getOOTBLocations());
    for (Map.Entry<Ref, LocationProperties> property : systemLocations.entrySet())
    {
      Ref ref = property.getKey();
      Ref locRef = Ref.makeLocationDataRef(ref);


      // A location counts as existing when its location-data record exists; that record is created
      // from the plugin's LocationProperties.
      if (!refsCreatedBefore.contains(ref) && !getLocationDataType().exists(locRef))
      {
        ConfigLogger.creatingOOTBLocation(ref.toString());
        LocationProperties locProperty = property.getValue();
        getLocationDataType().create(locRef,locProperty.toLocationData());
        refsCreatedNow.add(ref);
      }
    }

    // create out-of-the-box resources
    Map<Ref, Object> systemResources =
      new TreeMap<Ref, Object>(configService.getPlugins().getOOTBResources());
    for (Map.Entry<Ref,Object> property : systemResources.entrySet())
    {
      Ref ref = property.getKey();


      if (!refsCreatedBefore.contains(ref) && !getComponentTypeHere(ref.getTypeId()).exists(ref))
      {
        Object value = property.getValue();
        ConfigLogger.creatingOOTBResource(ref.toString());
        getComponentTypeHere(ref.getTypeId()).create(ref, value);
        refsCreatedNow.add(ref);
      }
    }

    // if we have created things just now, we need to register that in exec history
    if (!refsCreatedNow.isEmpty())
    {
      List<DiffEntry> diffEntries = new ArrayList<DiffEntry>();
      for (Ref ref : refsCreatedNow)
      {
        Digest digest;
        // For a project or folder the metadata lives on its location-data record, so the diff is
        // built for that ref instead.
        if (ref.isFolderRef() || ref.isProjectRef())
        {
          // adjust it for folder/project
          ref = Ref.makeLocationDataRef(ref);
        }

        ComponentType componentType = getComponentTypeHere(ref.getTypeId());
        digest = componentType.getMetadata(ref).getDigest();

        DiffEntry newDiff = new DiffEntry(
          ref,
          0,
          0L,
          digest.getVersion(),
          null,
          digest.getIncarnationId());
        diffEntries.add(newDiff);
        
      }

      // One execution record with a diff entry for each created ref is written to history, using
      // the initialization task's current transaction.
      ExecRecord execRecord = new ExecRecord(TransactionManager.getTransaction());
      execRecord.setDoInformation(diffEntries, Collections.emptyMap(), true, null, false);
      getExecHistory().create(execRecord.getId(), execRecord);

      // The stored set is the union of earlier and new refs, so later inits skip both; the record
      // is updated if present and created otherwise.
      Set<Ref> allRefsCreatedSoFar = new HashSet<Ref>(refsCreatedBefore);
      allRefsCreatedSoFar.addAll(refsCreatedNow);


      SystemData.OOTBRefsCreated refsCreated = new SystemData.OOTBRefsCreated(allRefsCreatedSoFar);

      if (systemData.exists("ootb_refs_created"))
        systemData.update("ootb_refs_created", refsCreated);
      else
        systemData.create("ootb_refs_created", refsCreated);
    }
  }
}
