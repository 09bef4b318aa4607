/*
 * Declares the management operations on configuration data, nearly all keyed by Ref values:
 * metadata and dependency queries, project, folder and resource edits, jar import and export,
 * environment value lookup and replacement, task history, and snapshots and deltas. The reference
 * sets that the query methods return have the same element type that the update, delete, export
 * and diagnostics methods take, so results can be passed straight on. Only signatures appear here;
 * no call order is stated beyond what the parameters imply.
 */
package com.bea.wli.config.mbeans;

import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.customization.Customization;
import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.QualifiedEnvValue;
import com.bea.wli.config.importexport.EncryptionScope;
import com.bea.wli.config.importexport.ExportInfo;
import com.bea.wli.config.importexport.ImportPlan;
import com.bea.wli.config.importexport.ImportResult;
import com.bea.wli.config.importexport.UploadedJarInfo;
import com.bea.wli.config.project.Metadata;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.config.resource.BaseQuery;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.session.SessionConflicts;
import com.bea.wli.config.session.SessionInfo;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConfigMBean {

  /**
   * Short name constant, "Config"; interface fields are implicitly public, static and final, so
   * the explicit modifiers change nothing.
   */
  static final String NAME = "Config";

  /**
   * Fully qualified name of this interface, com.bea.wli.config.mbeans.ConfigMBean, read from the
   * class literal so it follows the interface if it is renamed or moved.
   */
  static final String TYPE = ConfigMBean.class.getName();

  public String getSession();

  public boolean exists(Ref ref);

  /**
   * The three getMetadata overloads take a single Ref, a collection of Refs, or a ResourceQuery,
   * and the compiler picks one by the argument's static type, so a bare null argument is ambiguous
   * and needs a cast.
   */
  public Metadata getMetadata(Ref ref) throws NotFoundException;

  public Collection<Metadata> getMetadata(Collection<Ref> refs) throws NotFoundException;

  public Set<Ref> getDependencies(Ref ref) throws NotFoundException;

  public List<ResourceMetadata> getMetadata(ResourceQuery query) throws NotFoundException;

  /**
   * This overload returns an ordered List and declares no checked exception, while the BaseQuery
   * overload below returns a Set and can throw NotFoundException.
   */
  public List<Ref> getRefs(ResourceQuery query);

  public Set<Ref> getRefs(BaseQuery query) throws NotFoundException;

  public Digest getDigest(Ref ref);

  public boolean hasDependents(Ref ref) throws NotFoundException;

  public Set<Ref> getDependents(Ref ref) throws NotFoundException;

  public void delete(Collection<Ref> targets) throws DeleteException, NotFoundException, ValidationException;

  public Set<Ref> getProjects();

  public boolean projectExists(String name);

  public Ref createProject(String name, String description) throws ValidationException, CreateException;

  public void setProjectDescription(String projectName, String description) throws ValidationException, UpdateException;

  public void deleteProject(String name) throws DeleteException, NotFoundException, ValidationException;

  public void mapLocation(Ref project, Ref parent, boolean ensureParent) throws NotFoundException, AlreadyExistsException, UpdateException;

  public Set<Ref> getFolders(Ref project) throws NotFoundException;

  public Ref createFolder(Ref parent, String name, String description) throws CreateException, ValidationException;

  public void setFolderDescription(Ref folder, String description) throws ValidationException, UpdateException;

  public void deleteFolder(Ref folderRef) throws DeleteException, NotFoundException, ValidationException;

  public void clone(Ref sourceRef, Ref targetRef, boolean noValidate) throws ValidationException, CreateException;

  public Set<Ref> getResources(String projectName);

  /**
   * Resource data travels as Object in both directions, so the compiler cannot check that the data
   * form matches the resource type; a mismatch can only show up at run time.
   */
  public Object getResourceData(Ref ref) throws NotFoundException;

  public void createResource(Ref ref, Object data) throws ValidationException, CreateException;

  public void createChildResource(Ref parent, String localName, Ref ref, Object data) throws ValidationException, CreateException;

  public void updateResource(Ref ref, Object data) throws ValidationException, UpdateException;

  public void changeResourceIdentity(Ref ref, Ref newRef) throws ValidationException, AlreadyExistsException, UpdateException;

  /**
   * Rename and move take only a local name or a new parent, so the resulting reference is known to
   * the caller only from the returned Ref; changeResourceIdentity instead takes the full new Ref
   * and returns nothing.
   */
  public Ref renameResource(Ref ref, String localName) throws ValidationException, AlreadyExistsException, UpdateException;

  public Ref moveResource(Ref ref, Ref newParent) throws ValidationException, AlreadyExistsException, UpdateException;

  public void deleteResource(Ref ref) throws NotFoundException, DeleteException;

  public List<Ref> getResourcesOrdered();

  public Set<Ref> getResources(Ref ref) throws NotFoundException;

  public Set<String> getResourceTypes();

  public void synchronizeResource(Ref ref) throws Exception;

  /**
   * uploadJarFile is the only method here that accepts jar bytes without returning any, while
   * getUploadedJarInfo and both importUploaded overloads take no bytes of their own.
   */
  public void uploadJarFile(byte[] jarBytes) throws Exception;

  public UploadedJarInfo getUploadedJarInfo() throws NotFoundException;

  public ImportResult importUploaded(Collection<Ref> refs, boolean rebase, boolean preview, String username) throws NotFoundException, Exception;

  public ImportResult importUploaded(ImportPlan plan) throws Exception;

  /**
   * Exports come back as a whole byte array held in memory; exportProjects takes a password but,
   * unlike export, no dependency flag or encryption scope.
   */
  public byte[] export(Collection<Ref> refs, boolean includeDependencies, EncryptionScope encryptScope, String password) throws Exception;

  public byte[] exportProjects(Collection<Ref> projRefs, String password) throws Exception;

  public ExportInfo getExportInfo();

  /**
   * Takes and returns raw jar bytes directly, so it does not depend on an earlier uploadJarFile
   * call.
   */
  public byte[] upgradeJarFile(byte[] jarBytes, String version) throws Exception;

  public Set<String> getEnvValueTypes();

  public Collection<EnvValueMetadata> getEnvValueMetadata(Set<String> envValueTypes);

  public Set<String> getSimpleEnvValueTypes();

  /**
   * An environment value is addressed by three parts together: the owning Ref, an unqualified name
   * and an environment name.
   */
  public Object getEnvValue(Ref envValueRef, String unqualifiedName, String envName)
      throws NotFoundException;

  public List<QualifiedEnvValue> findEnvValues(EnvValueQuery query) throws NotFoundException;

  public int replaceEnvValues(EnvValueQuery query, String newValue) throws Exception;

  public void assignEnvValues(Collection<QualifiedEnvValue> qevs) throws ValidationException, UpdateException;

  public List<ExecRecord> getExecutionHistory(int maxCount);

  public int purgeExecutionHistory(Date fromDate, Date toDate, boolean includeIncomplete)
      throws Exception;

  public void undoTask(String taskId) throws Exception;

  /**
   * The two getExecRecords overloads differ in failure mode: lookup by task ids can throw
   * NotFoundException, while the filtered form declares no checked exception and returns a
   * Collection.
   */
  public List<ExecRecord> getExecRecords(List<String> taskIds) throws NotFoundException;

 public Collection<ExecRecord> getExecRecords(Date from, Date to,
      Set<TaskDescription.Type> taskTypes, Set<String> operations,
      Set<ExecRecord.Status> statusesToFilterOn, Set<Ref> refsToFilterOn); 

  public List<ChangeRecord> getChangeHistory(Ref projectRef,
      ChangeRecord.ChangeHistoryType type, int maxCount) throws Exception;

  /**
   * The snapshot methods form one family, parameterised by what is held per entry: Ref, Digest,
   * CanonicalResource or PortableResource, each cut off at a given Date.
   */
  public Snapshot<Ref> getRefSnapshot(RefValueDomain domain, Date cutoffTime) throws Exception;

  public Snapshot<Digest> getDigestSnapshot(RefValueDomain domain, Date cutoffTime)
      throws Exception;

  public Snapshot<CanonicalResource> getCanonicalSnapshot(RefValueDomain domain, Date asOf)
      throws Exception;

  public Snapshot<PortableResource> getPortableSnapshot(RefValueDomain domain, Date asOf)
      throws Exception;

  /**
   * Each delta method pairs a value type with a change type, from Ref/Ref through
   * PortableResource/PortableDelta, computed between a start and an end Date.
   */
  public SnapshotDelta<Ref, Ref> getRefDelta(RefValueDomain domain, Date startTime, Date endTime)
      throws Exception;

  public SnapshotDelta<Digest, Digest> getDigestDelta(RefValueDomain domain, Date startTime,
      Date endTime) throws Exception;

  public SnapshotDelta<CanonicalResource, CanonicalDelta> getCanonicalDelta(RefValueDomain domain,
      Date startTime, Date endTime) throws Exception;

  /**
   * Only the time-range portable delta takes an explicit encryption service; the snapshot-based
   * overload below has no such parameter.
   */
  public SnapshotDelta<PortableResource, PortableDelta> getPortableDelta(RefValueDomain domain,
      Date startTime, Date endTime, PBE_EncryptionService encryptionService) throws Exception;

  /**
   * These overloads take a Digest snapshot as the baseline instead of a start and end time.
   */
  public SnapshotDelta<CanonicalResource, CanonicalDelta> getCanonicalDelta(Snapshot<Digest> digestSnapshot)
      throws Exception;

  public SnapshotDelta<PortableResource, PortableDelta> getPortableDelta(Snapshot<Digest> digestSnapshot)
      throws Exception;

  /**
   * A revision is addressed by a Ref plus a long number, and getDelta compares two such pairs,
   * returning an untyped Object.
   */
  public CanonicalResource getRevision(Ref ref, long revision) throws Exception;

  public Object getDelta(Ref ref1, long ver1, Ref ref2, long ver2) throws Exception;

  /**
   * The flag is a boxed Boolean, so null is accepted by the type as well as true and false.
   */
  public SessionConflicts getConflicts(Boolean resolveConflicts);

  public Map<Ref, Diagnostics> getDiagnostics(Collection<Ref> references) throws Exception;

  public Set<Ref> mapReferences(Collection<Ref> sources, Map<Ref, Ref> targetPrefixMap)
      throws NotFoundException, UpdateException;

  public void customize(List<Customization> customizations) throws Exception;

  public byte[] createCustomizationFile(Set<Ref> refs, Set<String> types) throws Exception;

  public SessionInfo getSessionInfo();

  /**
   * Runs an arbitrary sessioned task and hands back its result as Object, so callers must cast to
   * the type the task produces.
   */
  public Object executeTask(SessionedTask task) throws Exception;
}
