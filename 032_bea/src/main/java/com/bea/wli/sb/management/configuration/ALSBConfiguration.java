/*
 * Exposes session-scoped configuration operations, each passing the config service and the current
 * session to a static task class. Results holding refs, diagnostics, env values or jar info pass
 * through the Sanitizer built in the constructor before they are returned. Reads that need a
 * transaction run their body in a ReadTask subclass whose execute is invoked by doExecute. Clone,
 * move, delete and folder creation first check the kinds of the refs and reject work that touches
 * the System project or global operational resources with IllegalArgumentException, and
 * ValidationException from the tasks is rethrown as the declared UpdateException or
 * CreateException.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.access.Sanitizer;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.customization.Customization;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.QualifiedEnvValue;
import com.bea.wli.config.importexport.BulkImportResult;
import com.bea.wli.config.importexport.EncryptionScope;
import com.bea.wli.config.importexport.ImportPlan;
import com.bea.wli.config.importexport.ImportResult;
import com.bea.wli.config.importexport.UploadedJarInfo;
import com.bea.wli.config.resource.BaseQuery;
import com.bea.wli.config.resource.DependencyQuery;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.AssignEnvValuesTask;
import com.bea.wli.config.task.impl.ChangeResourceIdentityTask;
import com.bea.wli.config.task.impl.CloneTask;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CustomizationTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.DependencyQueryTask;
import com.bea.wli.config.task.impl.ExportTask;
import com.bea.wli.config.task.impl.FindEnvValuesTask;
import com.bea.wli.config.task.impl.GetChildrenTask;
import com.bea.wli.config.task.impl.GetEnvValueTask;
import com.bea.wli.config.task.impl.GetUploadedJarInfoTask;
import com.bea.wli.config.task.impl.ImportTask;
import com.bea.wli.config.task.impl.MapLocationTask;
import com.bea.wli.config.task.impl.MapReferencesTask;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.config.task.impl.UploadJarTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.importexport.ALSBImportPlan;
import com.bea.wli.sb.management.importexport.ALSBJarInfo;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.bulk.BulkImportTask;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsRepository;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.util.ImportExportUtils;
import com.bea.wli.sb.util.InternalRefs;
import com.bea.wli.sb.util.Refs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ALSBConfiguration extends ResourceMBean implements ALSBConfigurationMBean {
  /**
   * Built per instance with InternalRefs.ALSB_INTERNAL_ACCESS and applied to outgoing results so
   * internal data is stripped before callers see it.
   */
  private final Sanitizer ALSB_INTERNAL_DATA_REMOVER;
  
  /**
   * Base for the anonymous read tasks below; the transaction manager comes from the given config
   * service, and each subclass supplies execute, which doExecute runs and whose return value
   * callers cast.
   */
  private static abstract class ReadTask extends TransactionalTask {

    private ReadTask(ConfigService configService) {
      super(configService.getTransactionManager(), true, new TaskDescription("ALSBConfigurationMBeanImpl internal read method"));
    }
  }

  public ALSBConfiguration(ConfigService configService, String session) throws Exception {
    super("ALSBConfiguration", TYPE, session);
    ALSB_INTERNAL_DATA_REMOVER = new Sanitizer(configService, InternalRefs.ALSB_INTERNAL_ACCESS);
  }

  /**
   * Used where a null argument must fail early with a message naming the argument, rather than
   * later inside a task.
   */
  private static void assertNotNull(String name, Object o) throws IllegalArgumentException {
    if (o == null)
      throw new IllegalArgumentException("Null value provided: " + name);
  }
  
  /**
   * The task's result is sanitized in place and that same set is returned.
   */
  public Set<Ref> getRefs(Ref root) throws NotFoundException {
    Set<Ref> result = GetChildrenTask.getChildren(getConfigService(), getSession(), true, root, true);
    ALSB_INTERNAL_DATA_REMOVER.sanitize(result);
    return result;
  }

  /**
   * The refs are copied into a final local so the anonymous task can read them; the whole lookup
   * runs inside a ReadTask.
   */
  public Map<Ref, Diagnostics> getDiagnostics(Collection<Ref> refs) throws Exception {
    final Collection<Ref> finalRefs = refs;
    ReadTask task = new ReadTask(getConfigService()) {
      protected Object execute(Object arg) throws Exception {
        Map<Ref, Diagnostics> diagmap = ALSB_INTERNAL_DATA_REMOVER.sanitizeDiagnostics(getSession(), finalRefs);
        // With a non-null refs collection the map keeps only entries for the requested refs; with
        // null, every diagnostic the sanitizer returned is kept.
        if (finalRefs != null) {
          diagmap.keySet().retainAll(finalRefs);
        }
        return diagmap;
      }
    };
    Map<Ref, Diagnostics> result = (Map<Ref, Diagnostics>) task.doExecute();
    // The map is sanitized again after the task returns, this time outside the transaction.
    ALSB_INTERNAL_DATA_REMOVER.sanitize(result);
    return result;
  }

  public byte[] export(Collection<Ref> refsToExport, boolean includeDependencies, String passphrase) throws Exception {
    if (refsToExport == null) {
      throw new IllegalArgumentException("null reference collection");
    }
    // A null passphrase exports without encryption; any non-null passphrase encrypts only
    // sensitive data.
    final EncryptionScope escope = (passphrase == null ? EncryptionScope.NoEncryption : EncryptionScope.EncryptSensitiveDataOnly);
    return ExportTask.exportResourceLevel(getConfigService(), getSession(), refsToExport, includeDependencies, escope, passphrase);
  }

  public Set<Ref> uploadJarFile(byte[] data) throws Exception {
    assertNotNull("Jar file contents", data);
    try {
      // enterSession is paired with leaveSession in the finally block, so the session is left even
      // when upload or info lookup fails.
      enterSession();
      UploadJarTask.uploadJar(getConfigService(), getSession(), data);
      UploadedJarInfo info = GetUploadedJarInfoTask.getUploadedJarInfo(getConfigService(), getSession(), false);
      // The key set is copied into a new HashSet, so sanitizing the result does not change the map
      // held by the jar info.
      Set<Ref> result = new HashSet<Ref>(info.getResourceInfos().keySet());
      ALSB_INTERNAL_DATA_REMOVER.sanitize(result);
      return result;
    }
    finally {
      leaveSession();
    }
  }

  public Collection<QualifiedEnvValue> findEnvValues(EnvValueQuery query) {
    try {
      List<QualifiedEnvValue> envValues = FindEnvValuesTask.findEnvValues(getConfigService(), getSession(), true, query);
      List<QualifiedEnvValue> filteredEnvValues = new ArrayList<QualifiedEnvValue>();
      // A null or empty task result yields an empty list, which is still sanitized and returned.
      if(envValues != null && envValues.size() != 0) {
        for (QualifiedEnvValue qualifiedEnvValue : envValues) {
          // Only values whose type is in the environment category are kept; for example, a value
          // whose type is missing from that set is dropped.
          if(isPureEnvironmentValue(qualifiedEnvValue)) {
            filteredEnvValues.add(qualifiedEnvValue);
          }
        }
      }
      ALSB_INTERNAL_DATA_REMOVER.sanitize(filteredEnvValues);
      return filteredEnvValues;
    }
    catch (NotFoundException e) {
      throw new RuntimeException(e);
    }
  }
  
  private boolean isPureEnvironmentValue(QualifiedEnvValue qualifiedEnvValue) {
    // The type set is fetched again for each value checked; a null set means no value counts as
    // pure.
    final Set<String> pureEnvValues = ALSBConfigService.get().getEnvValueTypes(ResourceEnvValueMetadata.Category.environment, false, false);
    final String type = qualifiedEnvValue.getEnvValueType();
    return pureEnvValues != null && pureEnvValues.contains(type);
  }

  public void assignEnvValues(Collection<QualifiedEnvValue> envValues) throws NotFoundException, UpdateException {
    try {
      AssignEnvValuesTask.assignEnvValues(getConfigService(), getSession(), true, envValues);
    }
    catch (NotFoundException e) {
      throw e;
    } catch (ValidationException e) {
      throw new UpdateException(e);
    }
  }

  public void clone(Ref sourceRef, Ref targetRef) throws AlreadyExistsException, NotFoundException, CreateException {
    try {
      // Checks run in order: nulls, domain refs, System project rules, global operational
      // resources; the clone only starts once all pass.
      if (sourceRef == null || targetRef == null)
        throw new IllegalArgumentException("Null value provided for Source or Target Ref");
      if (sourceRef.isDomainRef() || targetRef.isDomainRef())
        throw new IllegalArgumentException("Can not clone Domain resources.");
      // When either ref is under the System project, neither may be a project or folder and both
      // must share a parent, so cloning into a System folder from elsewhere is refused.
      if(Refs.isUnderSystemProject(sourceRef) || Refs.isUnderSystemProject(targetRef)) {
        if(sourceRef.isProjectRef() || sourceRef.isFolderRef() || targetRef.isProjectRef() || targetRef.isFolderRef()) {
          throw new IllegalArgumentException("You are trying to clone System Project/folder");
        }
        else {
          // A resource under the System project may only be cloned within its own folder
          if(!sourceRef.getParentRef().equals(targetRef.getParentRef()))
            throw new IllegalArgumentException("You are trying to clone a System resource from one folder to another or You are trying to clone a normal resource into a System folder");
        }
      }
      if (Refs.isGlobalOperationalResource(sourceRef) || Refs.isGlobalOperationalResource(targetRef)) {
        throw new IllegalArgumentException("Can not clone Global Operational Resource");
      }
      CloneTask.clone(getConfigService(), getSession(), sourceRef, targetRef, true);
    }
    catch(AlreadyExistsException e) {
      throw e;
    } catch (NotFoundException e) {
      throw e;
    } catch (ValidationException e) {
      throw new CreateException(e);
    }
  }

  /**
   * Handles two cases: a resource ref is renamed through ChangeResourceIdentityTask, and a folder
   * or project ref is remapped through MapLocationTask. A source that is neither reaches no branch
   * and the method returns without any call.
   */
  public void move(Ref source, Ref target) throws NotFoundException, AlreadyExistsException, UpdateException {
    if (source == null || target == null)
      throw new IllegalArgumentException("Source or Target is null.");
    
    if (source.isResourceRef()) {
      if (!target.isResourceRef())
        throw new IllegalArgumentException("Both source and target should point to either a resource or a location");
      else {
        // Both under the System project is allowed only within one parent folder; exactly one
        // under it is always refused.
        if (Refs.isUnderSystemProject(source) && Refs.isUnderSystemProject(target)) {
          if (!source.getParentRef().equals(target.getParentRef()))
            throw new IllegalArgumentException("Resources cannot be moved from System folder to another folder");
        }
        else if (Refs.isUnderSystemProject(source) || Refs.isUnderSystemProject(target))
          throw new IllegalArgumentException("Resources cannot be moved FROM or TO System project");
      }
      // This check runs after the System project checks, so a ref that fails both gets the System
      // project message.
      if (Refs.isGlobalOperationalResource(source) || Refs.isGlobalOperationalResource(target)) {
        throw new IllegalArgumentException("Identity of Global Operational resource cannot be changed.");        
      }
      try {
        ChangeResourceIdentityTask.changeResourceIdentity(getConfigService(), getSession(), source, target);
      } catch (NotFoundException e) {
        throw e;
      } catch (AlreadyExistsException e) {
        throw e;
      } catch (ValidationException e) {
        throw new UpdateException(e);
      }
    }
    // Reached for resource refs too after the rename, but only folder or project sources enter
    // this branch.
    if (source.isFolderRef() || source.isProjectRef()) {
      if (target.isFolderRef() || target.isProjectRef()) {
        // Unlike resources, locations may not be moved even within the System project.
        if(Refs.isUnderSystemProject(source) || Refs.isUnderSystemProject(target)) {
          throw new IllegalArgumentException("Folders/Projects cannot be mapped from or to System project");
        }
        MapLocationTask.mapLocation(getConfigService(), getSession(), source, target, true);
      } else
        throw new IllegalArgumentException("Both source and target should point to either a resource or a location");
    }
  }

  /**
   * Every ref is checked before any deletion, so one global operational resource in the collection
   * stops the whole call; a null or empty collection skips the check and is passed to bulkDelete
   * as given.
   */
  public void delete(Collection<Ref> refs) throws NotFoundException, DeleteException {
    if(refs != null && refs.size() != 0) {
      for (Ref ref : refs) {
        if (Refs.isGlobalOperationalResource(ref)) {
          throw new IllegalArgumentException("Collection contains Global Operation Resource which can not be deleted");        
        }
      }
    }
    // The global operations config ref is passed as an exclusion so bulkDelete leaves it in place.
    @SuppressWarnings("unchecked") Collection<Ref> exclusions = Collections.singleton(GlobalOperationsRepository.CONFIG_REF);
    DeleteTask.bulkDelete(getConfigService(), getSession(), refs, exclusions);
  }

  public void createProject(Ref projectRef, String description) throws AlreadyExistsException, CreateException {
    LocationProperties props = new LocationProperties(description, false);

    // A null projectRef fails here with NullPointerException rather than IllegalArgumentException.
    if(!projectRef.isProjectRef()) {
      throw new IllegalArgumentException("A reference to a project is expected. But the reference is:"+projectRef);
    }
    try {
      CreateLocationTask.createLocation(getConfigService(), getSession(), projectRef, props);
    } catch (NotFoundException e) {
      throw new CreateException(e);
    }
  }

  public void createFolder(Ref folderRef, String description) throws AlreadyExistsException, NotFoundException, CreateException {
    if(!folderRef.isFolderRef()) {
      throw new IllegalArgumentException("A referece to a folder is expected. But the reference is:"+folderRef);
    }
    LocationProperties props = new LocationProperties(description, false);
    // The System project check comes after the kind check, so a non-folder ref under System gets
    // the folder message.
    if(Refs.isUnderSystemProject(folderRef)) {
      throw new IllegalArgumentException("Cannot create Folder under System project");
    }
    CreateLocationTask.createLocation(getConfigService(), getSession(), folderRef, props);
  }

  public void customize(List<Customization> customizations) throws Exception  {
    CustomizationTask.customize(getConfigService(), getSession(), customizations);
  }

  public Set<Ref> mapReferences(Collection<Ref> resourcesToConsider, Map<Ref, Ref> refMap) throws NotFoundException, UpdateException {
    Set<Ref> result = MapReferencesTask.mapReferences(getConfigService(), getSession(), resourcesToConsider, refMap);
    ALSB_INTERNAL_DATA_REMOVER.sanitize(result);
    return result;
  }

  /**
   * A query that is neither a DependencyQuery nor a ResourceQuery, including null, returns an
   * empty set.
   */
  public Set<Ref> getRefs (BaseQuery query) throws NotFoundException {
    Set<Ref> result = new HashSet<Ref>();
    if(query instanceof DependencyQuery) {
      DependencyQuery dependencyQuery = (DependencyQuery) query;
      Set<Ref> refs = dependencyQuery.getRefs();
      // The dependency query is rebuilt from its refs and direction flag before being passed to
      // the task.
      DependencyQuery newDependencyQuery = new DependencyQuery(refs,dependencyQuery.isDependents());
      result = DependencyQueryTask.dependencyQuery(getConfigService(), getSession(), true, newDependencyQuery);
    }
    else if(query instanceof ResourceQuery) {
      result = ResourceQueryTask.resourceQuery(getConfigService(), getSession(), true, (ResourceQuery) query);
    }
    // Sanitizing runs on whichever set was produced, including the empty default.
    ALSB_INTERNAL_DATA_REMOVER.sanitize(result);
    return result;
  }

  public BulkImportResult importZip(Ref folder, byte[] zipcontent, Map<String, String> extensions) throws Exception {
      return BulkImportTask.importZip(getConfigService(), getSession(), folder, zipcontent, extensions);
  }

  @SuppressWarnings("unchecked")
  public byte[] exportProjects(Collection<Ref> projectrefs, String passphrase) throws Exception {
      // Same passphrase rule as export: null means no encryption, otherwise only sensitive data is
      // encrypted.
      EncryptionScope escope = (passphrase == null ? EncryptionScope.NoEncryption : EncryptionScope.EncryptSensitiveDataOnly);
      return ExportTask.exportProjectLevel(getConfigService(), getSession(), projectrefs, escope, passphrase);
  }

  public ImportResult importUploaded(ALSBImportPlan alsbImportPlan) throws Exception {
    // With no plan given, the default plan from the uploaded jar's sanitized info is used.
    if(alsbImportPlan == null) {
      alsbImportPlan = getImportJarInfo().getDefaultImportPlan();
    }
    // The plan is converted to the config layer's ImportPlan, and the import result is sanitized
    // before it is returned.
    ImportResult result = ImportTask.doImport(getConfigService(), getSession(), false, ImportExportUtils.getImportPlan(alsbImportPlan));
    ALSB_INTERNAL_DATA_REMOVER.sanitize(result);
    return result;
  }
  
  public ALSBJarInfo getImportJarInfo() throws Exception {
    UploadedJarInfo jarInfo = GetUploadedJarInfoTask.getUploadedJarInfo(getConfigService(), getSession(),false);
    // The jar info is sanitized before conversion, so both the returned info and its default plan
    // are built from the stripped data.
    ALSB_INTERNAL_DATA_REMOVER.sanitize(jarInfo);
    ALSBJarInfo alsbJarInfo = ImportExportUtils.getAlsbJarInfo(jarInfo);
    ImportPlan defaultPlan = jarInfo.getDefaultImportPlan();
    alsbJarInfo.setDefaultImportPlan(ImportExportUtils.defaultImportPlanToALSBImportPlan(defaultPlan));
    return alsbJarInfo;
  }
   
  public Object getEnvValue(Ref ref, String envType, String location) throws NotFoundException {
    // Only resource-level refs are accepted; null, domain, project and folder refs are rejected
    // before the task runs.
    if(ref == null || ref.isDomainRef() || ref.isProjectRef() || ref.isFolderRef()) {
      throw new IllegalArgumentException("Given ref can not be null or domain or project or folder.");
    }
    return GetEnvValueTask.getEnvValue(getConfigService(), getSession(), ref, envType, location);
  }
  
  /**
   * The session is entered for the read and left in finally; the lookup runs inside a ReadTask.
   */
  public boolean exists(final Ref ref) {
    try {
      enterSession();
      ReadTask task = new ReadTask(getConfigService()) {
        protected Object execute(Object arg) throws Exception {
          return getConfigService().getConfigContext(getSession()).exists(ref);
        }
      };
      return (Boolean) task.doExecute();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      leaveSession();
    }
  }

}
