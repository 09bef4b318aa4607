/*
 * Exposes configuration operations for one named session as an MBean, forwarding most calls to a
 * static helper on a task class with the stored ConfigService and session name. A few reads run
 * inline instead, as anonymous ReadTask subclasses that query the session's ConfigContext
 * directly; getDigest and getResourcesOrdered also wrap that work in enterSession and
 * leaveSession. The three fields are set once in the constructor and shared by every method, so an
 * instance is bound to one session for its lifetime. Some results pass through the Sanitizer
 * before they are returned, and the list-returning queries are sorted so callers see a stable
 * order.
 */
package com.bea.wli.config.mbeans;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.access.Access;
import com.bea.wli.config.access.Sanitizer;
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
import com.bea.wli.config.impl.UndoHelper;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.importexport.EncryptionScope;
import com.bea.wli.config.importexport.ExportInfo;
import com.bea.wli.config.importexport.ImportPlan;
import com.bea.wli.config.importexport.ImportResult;
import com.bea.wli.config.importexport.UploadedJarInfo;
import com.bea.wli.config.project.DomainMetadata;
import com.bea.wli.config.project.Metadata;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.config.resource.BaseQuery;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.DependencyQuery;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.session.SessionConflicts;
import com.bea.wli.config.session.SessionInfo;
import com.bea.wli.config.spi.DeltaHandler;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.impl.AssignEnvValuesTask;
import com.bea.wli.config.task.impl.BulkDeleteTask;
import com.bea.wli.config.task.impl.ChangeResourceIdentityTask;
import com.bea.wli.config.task.impl.CloneTask;
import com.bea.wli.config.task.impl.CreateChildResourceTask;
import com.bea.wli.config.task.impl.CreateCustomizationFileTask;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.CustomizationTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.DependencyQueryTask;
import com.bea.wli.config.task.impl.ExistsTask;
import com.bea.wli.config.task.impl.ExportTask;
import com.bea.wli.config.task.impl.FindEnvValuesTask;
import com.bea.wli.config.task.impl.GetChangeHistoryTask;
import com.bea.wli.config.task.impl.GetChildrenTask;
import com.bea.wli.config.task.impl.GetConflictsTask;
import com.bea.wli.config.task.impl.GetDependenciesTask;
import com.bea.wli.config.task.impl.GetDependentsTask;
import com.bea.wli.config.task.impl.GetEnvValueTask;
import com.bea.wli.config.task.impl.GetExecHistoryTask;
import com.bea.wli.config.task.impl.GetExecRecordsTask;
import com.bea.wli.config.task.impl.GetExportInfoTask;
import com.bea.wli.config.task.impl.GetMetadataTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.GetRevisionTask;
import com.bea.wli.config.task.impl.GetSessionInfoTask;
import com.bea.wli.config.task.impl.GetSnapshotDeltaTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.task.impl.GetUploadedJarInfoTask;
import com.bea.wli.config.task.impl.ImportTask;
import com.bea.wli.config.task.impl.MapLocationTask;
import com.bea.wli.config.task.impl.MapReferencesTask;
import com.bea.wli.config.task.impl.PurgeExecHistoryTask;
import com.bea.wli.config.task.impl.ReplaceEnvValuesTask;
import com.bea.wli.config.task.impl.ResourceMetadataQueryTask;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.SyncResourceTask;
import com.bea.wli.config.task.impl.UpdateLocationTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.config.task.impl.UploadJarTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Holds only final fields, so all state comes from the constructor and no method changes it
 * afterwards.
 */
public class Config implements ConfigMBean {
    /**
     * JMX domain prefix that computeObjectName puts in front of the key properties.
     */
    private static final String DOMAIN = "com.bea";

    private final String session;
    private final ConfigService configService;
    /**
     * Built with Access.CONFIG_INTERNAL and applied to getRefs(BaseQuery), getResourcesOrdered and
     * getResourceTypes results before they leave this class.
     */
    private final Sanitizer sanitizer;

    public Config(ConfigService configService, String session) {
        this.configService = configService;
        this.session = session;
        // Must follow the configService assignment, because the Sanitizer is constructed from
        // this.configService.
        this.sanitizer = new Sanitizer(this.configService, Access.CONFIG_INTERNAL);
    }

    /**
     * Builds the name text as DOMAIN:Name=...,Type=TYPE, where TYPE is the constant reached
     * through ConfigMBean; for prefix "p" and a null session the Name value is Config.p, and for
     * session "s1" it is Config.p.s1.
     */
    public static ObjectName computeObjectName(String prefix, String sessionName) {
        // The parameter is reused to hold the finished Name value, so the original session name is
        // no longer available after this line.
        sessionName = (sessionName == null) ? ("Config." + prefix) : ("Config." + prefix + "." + sessionName);
        String objectNameTxt = DOMAIN + ":"
                + "Name=" + sessionName + ','
                + "Type=" + TYPE;
        try {
            return new ObjectName(objectNameTxt);
        } catch (MalformedObjectNameException e) {
            // The checked MalformedObjectNameException is rethrown unchecked, so callers need no
            // throws clause; it arises when prefix or session name holds characters an unquoted
            // ObjectName value rejects, such as a comma or colon.
            throw new RuntimeException(e);
        }
    }

    /**
     * Base for the inline reads in getDigest, getResourcesOrdered and getDiagnostics: each
     * anonymous subclass overrides execute, is run with doExecute, and its Object result is cast
     * by the caller.
     */
    private abstract class ReadTask extends TransactionalTask {
        private ReadTask() {
            super(configService.getTransactionManager(), true,
                    new TaskDescription("ConfigMBeanImpl internal read method"));
        }
    }

    /**
     * Looked up from configService on every call instead of being kept in a field, using the
     * session this instance is bound to.
     */
    private ConfigContext getConfigContext() {
        return configService.getConfigContext(session);
    }

    private void sanitize(Object obj) {
        sanitizer.sanitize(obj);
    }

    /**
     * Paired with leaveSession in a finally block around the inline reads, so the call context is
     * left even when the read throws.
     */
    protected void enterSession() {
        CallContext.enterSession(session);
    }

    protected void leaveSession() {
        CallContext.leaveSession();
    }

    // ========= Get info =========

    public String getSession() {
        return session;
    }

    public boolean exists(Ref ref) {
        // Whether a missing ref yields false or an exception is decided by ExistsTask; this method
        // only supplies the session.
        return ExistsTask.exists(configService, session, ref);
    }

    public boolean projectExists(String projectName) {
        // Builds the project ref from the name and reuses exists, so both follow the same lookup
        // path.
        return exists(Ref.makeProjectRef(projectName));
    }

    public Metadata getMetadata(Ref ref) throws NotFoundException {
        // Wraps the single ref in a one-element set and takes the first element of the returned
        // collection, relying on that collection holding an entry for the ref.
        return getMetadata(Collections.<Ref> singleton(ref)).iterator().next();
    }

    public Collection<Metadata> getMetadata(Collection<Ref> refs) throws NotFoundException {
        return GetMetadataTask.getMetadata(configService, session, true, refs);
    }

    public List<ResourceMetadata> getMetadata(ResourceQuery query) throws NotFoundException {
        // Orders entries by their own refs through Ref.compareTo, so the list order does not
        // depend on the collection the task returns.
        Comparator<ResourceMetadata> comparator = new Comparator<ResourceMetadata>() {
            public int compare(ResourceMetadata o1, ResourceMetadata o2) {
                return o1.getThisRef().compareTo(o2.getThisRef());
            }
        };
        // Copied into an ArrayList because Collections.sort needs a mutable List, whatever
        // collection type the task returns.
        List<ResourceMetadata> ret = new ArrayList<ResourceMetadata>(
                ResourceMetadataQueryTask.resourceMetadataQuery(configService, session, true, query));
        Collections.sort(ret, comparator);
        return ret;
    }

    public List<Ref> getRefs(ResourceQuery query) {
        List<Ref> refs = new ArrayList<Ref>(
                ResourceQueryTask.resourceQuery(configService, session, true, query));
        // Sorted by Ref's natural order, matching the ordering used by getMetadata(ResourceQuery).
        Collections.sort(refs);
        return refs;
    }

    /**
     * Only a DependencyQuery or a ResourceQuery fills the result; any other query type returns an empty set.
     */
    public Set<Ref> getRefs(BaseQuery query) throws NotFoundException {
        // Stays as the empty result for any query type other than the two handled below; it is
        // still passed to sanitize.
        Set<Ref> result = new HashSet<Ref>();

        if (query instanceof DependencyQuery) {
            result = DependencyQueryTask.dependencyQuery(configService, session, true, (DependencyQuery)query);
        } else if (query instanceof ResourceQuery) {
            result = ResourceQueryTask.resourceQuery(configService, session, true, (ResourceQuery)query);
        }

        // Runs on whichever set was chosen above, and that same set object is returned.
        sanitize(result);
        return result;
    }

    public Digest getDigest(final Ref resourceRef) {
        try {
            // Entered before the ReadTask runs, so code inside execute sees this session in the
            // CallContext.
            enterSession();
            return(Digest)new ReadTask() {
                @Override
                protected Object execute(Object arg) throws Exception {
                    ConfigContext configContext = getConfigContext();
                    // Reads the digest from the resource's metadata in the session's context.
                    return configContext.getMetadata(resourceRef).getDigest();
                }
            }.doExecute();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);  // shouldn't happen
        } finally {
            leaveSession();
        }
    }

    public Set<Ref> getDependencies(Ref ref) throws NotFoundException {
        return GetDependenciesTask.getDependencies(
                configService, session,
                true, ref);
    }

    public boolean hasDependents(Ref ref) throws NotFoundException {
        // Builds the full dependents set just to test it for size greater than zero.
        return getDependents(ref).size() > 0;
    }

    public Set<Ref> getDependents(Ref ref) throws NotFoundException {
        return GetDependentsTask.getDependents(
                configService, session,
                true, ref);
    }

    public void delete(Collection<Ref> refs) throws DeleteException, NotFoundException {
        BulkDeleteTask.bulkDelete(configService, session, refs);
    }

    // ========= Modify projects, folders =========

    public Set<Ref> getProjects() {
        try {
            // The domain ref's metadata is cast to DomainMetadata, whose project set is returned
            // as given.
            return ((DomainMetadata)getMetadata(Ref.DOMAIN)).getProjects();
        } catch (NotFoundException e) {
            throw new RuntimeException(e);   // shouldn't happen
        }
    }

    public Ref createProject(String projectName, String description)
            throws ValidationException, CreateException {
        // Reuses createLocation with a project ref, which hands back that same ref as the result.
        return createLocation(Ref.makeProjectRef(projectName), description);
    }

    public void setProjectDescription(String projectName, String description)
            throws ValidationException, UpdateException {
        // Only the description is filled in; null goes in the second LocationProperties slot, the
        // same shape createLocation uses.
        setLocationProperties(Ref.makeProjectRef(projectName),
                new LocationProperties(description, null));
    }

    public void deleteProject(String project)
            throws DeleteException, NotFoundException {
        DeleteTask.delete(configService, session, Ref.makeProjectRef(project));
    }

    public Set<Ref> getFolders(final Ref location) throws NotFoundException {
        try {
            // Runs through executeTask, so the lookup happens inside a SessionedTask named
            // "GetFolders" for this session.
            return (Set<Ref>)executeTask(new SessionedTask<Set<Ref>>(true, "GetFolders") {
                @Override
                protected Set<Ref> _execute() throws Exception {
                    // The false argument is passed unchanged to getLocations on the session's
                    // hierarchy.
                    return getConfigContext().getHierarchy().getLocations(location, false);
                }
            });
        } catch (RuntimeException e) {
            // RuntimeExceptions and NotFoundException pass through; any other checked exception is
            // turned into a NotFoundException with the same message and cause, so callers only
            // ever see the declared exception type.
            throw e;
        } catch (NotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new NotFoundException(e.getMessage(), e);
        }
    }

    public Ref createFolder(Ref parent, String folderName, String description)
            throws CreateException, ValidationException {
        // The folder ref is made from parent and name here, and createLocation returns it.
        return createLocation(Ref.makeFolderRef(parent, folderName), description);
    }

    public void setFolderDescription(Ref folder, String description)
            throws ValidationException, UpdateException {
        setLocationProperties(folder, new LocationProperties(description, null));
    }

    public void deleteFolder(Ref folder)
            throws DeleteException, NotFoundException {
        DeleteTask.delete(configService, session, folder);
    }

    public Ref createLocation(Ref location, String description)
            throws CreateException, ValidationException {
        CreateLocationTask.createLocation(configService, session, location,
                new LocationProperties(description, null));
        // Returns the caller's ref unchanged after creation succeeds; createProject and
        // createFolder depend on this for their return values.
        return location;
    }

    private void setLocationProperties(Ref location, LocationProperties props)
            throws ValidationException, UpdateException {
        UpdateLocationTask.updateLocation(configService, session, location, props);
    }

    public void mapLocation(Ref source, Ref target, boolean copyResources)
            throws NotFoundException, AlreadyExistsException, UpdateException {
        MapLocationTask.mapLocation(configService, session,
                source, target, copyResources);
    }

    public void clone(Ref source, Ref target, boolean copyResources)
            throws ValidationException, CreateException {
        CloneTask.clone(configService, session,
                source, target, copyResources);
    }

    // ========= Modify resources =========

    public Set<Ref> getResources(String query) {
        // The query text is parsed into a ResourceQuery here, and the resulting set is returned
        // unsorted and unsanitized, unlike getRefs(BaseQuery).
        ResourceQuery resourceQuery = new ResourceQuery(query);
        try {
            return ResourceQueryTask.resourceQuery(configService, session, true, resourceQuery);
        } catch (RuntimeException e) {
            // Checked exceptions are wrapped so this method can keep a signature without throws.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object getResourceData(Ref ref) throws NotFoundException {
        return GetResourceDataTask.getResourceData(configService, session, ref);
    }

    public void createResource(Ref ref, Object data)
            throws ValidationException, CreateException {
        CreateResourceTask.createResource(configService, session, ref, data);
    }

    @Override
    public void createChildResource(Ref parent, String relationshipName, Ref child, Object data)
            throws ValidationException, CreateException {
        CreateChildResourceTask.createChildResource(configService, session, parent, relationshipName, child, data);
    }

    public void updateResource(Ref ref, Object data)
            throws ValidationException,
                UpdateException {
        UpdateResourceTask.updateResource(configService, session, ref, data);
    }

    public Ref renameResource(Ref oldRef, String newName)
            throws ValidationException,
                UpdateException {
        // Keeps type and parent and swaps only the local name, so renaming resource "a" of type T
        // in folder F to "b" yields type T, folder F, name "b".
        Ref newRef = Ref.makeResourceRef(oldRef.getTypeId(), oldRef.getParentRef(), newName);
        // The identity change runs before the new ref is returned, so if it throws the caller
        // receives no ref.
        changeResourceIdentity(oldRef, newRef);
        return newRef;
    }

    public Ref moveResource(Ref oldRef, Ref newParent)
            throws ValidationException,
                UpdateException {
        // Keeps type and local name and swaps only the parent, the mirror image of renameResource.
        Ref newRef = Ref.makeResourceRef(oldRef.getTypeId(), newParent, oldRef.getLocalName());
        changeResourceIdentity(oldRef, newRef);
        return newRef;
    }

    public void changeResourceIdentity(Ref oldRef, Ref newRef)
            throws ValidationException, UpdateException {
        ChangeResourceIdentityTask.changeResourceIdentity(configService, session, oldRef, newRef);
    }

    public void deleteResource(Ref ref)
            throws NotFoundException,
                DeleteException {
        DeleteTask.delete(configService, session, ref);
    }

    public List<Ref> getResourcesOrdered() {
        try {
            enterSession();
            // The ordered list comes from the session's reference map inside a ReadTask, within
            // the entered session.
            List<Ref> result = (List<Ref>)new ReadTask() {
                @Override
                protected Object execute(Object arg) throws Exception {
                    ConfigContext configContext = getConfigContext();
                    return configContext.getReferenceMap().getResourcesOrdered();
                }
            }.doExecute();
            // Sanitized after the ReadTask has returned but before leaveSession runs in the
            // finally block.
            sanitize(result);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);  // shouldn't happen
        } finally {
            leaveSession();
        }
    }

    public Set<Ref> getResources(Ref folder) throws NotFoundException {
        // Asks GetChildrenTask for the folder's children with both flags set to true, then filters
        // the set it returns.
        Set<Ref> resources = GetChildrenTask.getChildren(configService, session,
                true, folder, true);
        // Iterator.remove is used because removing through the set while looping over it would
        // throw ConcurrentModificationException.
        for (Iterator<Ref> iter = resources.iterator(); iter.hasNext();) {
            Ref ref = iter.next();
            // Any child that is not a resource ref, for example a nested folder, is dropped, so
            // only resource refs remain.
            if (!ref.isResourceRef()) {
                iter.remove();
            }
        }
        return resources;
    }

    public Set<String> getResourceTypes() {
        Set<String> ret = configService.getResourceTypes();
        // The type id set is passed through sanitizeTypeIds and that same set object is returned.
        sanitizer.sanitizeTypeIds(ret);
        return ret;
    }

    public void synchronizeResource(Ref ref) throws Exception {
        SyncResourceTask.syncResource(configService, session, ref);
    }

    // ========= Import / Export =========

    public void uploadJarFile(byte[] configJarBytes)
            throws Exception {
        UploadJarTask.uploadJar(configService, session, configJarBytes);
    }

    public UploadedJarInfo getUploadedJarInfo() throws NotFoundException {
        return GetUploadedJarInfoTask.getUploadedJarInfo(
                configService, session, true);
    }

    public ImportResult importUploaded(Collection<Ref> refs, boolean preserveExisting,
            boolean forceOverride, String envValuesPassphrase) throws Exception {
        // A null selection stands for the whole domain: it is replaced by a one-element list
        // holding Ref.DOMAIN.
        if (refs == null) {
            refs = Collections.singletonList(Ref.DOMAIN);
        }
        // With forceOverride the full set of environment value types is passed on; otherwise null
        // goes in that position.
        Set<String> nonSimpleTypes =
                forceOverride ? configService.getEnvValueTypes() : null;
        return ImportTask.doImport(configService, session, true,
                refs, preserveExisting, nonSimpleTypes, envValuesPassphrase);
    }

    public ImportResult importUploaded(ImportPlan importPlan) throws Exception {
        // Checks the uploaded jar's capability before importing, so a plan asking for dependencies
        // fails with IllegalArgumentException and nothing is imported.
        if (importPlan.isIncludeDependencies() &&
                !getUploadedJarInfo().supportsIncludeDependencies()) {
            throw new IllegalArgumentException(
                    "Include dependencies is not supported. " +
                    "Set it to false to import");
        }
        return ImportTask.doImport(configService, session,
                true, importPlan);
    }

    public byte[] export(Collection<Ref> locations, boolean includeAllDependencies,
            EncryptionScope encryptionScope, String passphrase) throws Exception {
        return ExportTask.exportResourceLevel(configService, session,
                locations, includeAllDependencies, encryptionScope, passphrase);
    }

    public byte[] exportProjects(Collection<Ref> projectRefs, String passphrase)
            throws Exception {
        // A null passphrase selects NoEncryption; any non-null passphrase selects
        // EncryptSensitiveDataOnly.
        EncryptionScope encryptionScope = (passphrase == null) ?
                EncryptionScope.NoEncryption : EncryptionScope.EncryptSensitiveDataOnly;

        return ExportTask.exportProjectLevel(configService, session,
                projectRefs, encryptionScope, passphrase);
    }

    public byte[] upgradeJarFile(byte[] originalJarBytes, String passphrase) throws Exception {
        // Uses only configService and does not pass the session name.
        return ConfigJar.upgradeJarFile(configService, originalJarBytes, passphrase);
    }

    public ExportInfo getExportInfo() {
        return GetExportInfoTask.getExportInfo(configService, session, true);
    }

    // ========= Environment Values =========

    public Set<String> getEnvValueTypes() {
        return configService.getEnvValueTypes();
    }

    public Collection<EnvValueMetadata> getEnvValueMetadata(Set<String> envValueTypes) {
        // One metadata entry per requested type, added in the iteration order of the given set.
        List<EnvValueMetadata> metadata = new LinkedList<EnvValueMetadata>();
        for (String envValueType: envValueTypes) {
            metadata.add(configService.getEnvValueMetadata(envValueType));
        }
        return metadata;

    }

    public Set<String> getSimpleEnvValueTypes() {
        Set<String> result = new HashSet<String>();
        // Keeps only the types whose metadata reports isSimpleEnvValue, so the result is a subset
        // of getEnvValueTypes.
        for (String envValueType: configService.getEnvValueTypes()) {
            if (configService.getEnvValueMetadata(envValueType).isSimpleEnvValue()) {
                result.add(envValueType);
            }
        }
        return result;
    }

    public Object getEnvValue(Ref ref, String envValueType, String entryName) throws NotFoundException {
        // Rejects null, domain, project and folder refs before any task runs, so only refs that
        // are none of these reach GetEnvValueTask.
        if (ref == null || ref.isDomainRef() || ref.isProjectRef() || ref.isFolderRef()) {
            throw new IllegalArgumentException("Given ref can not be null or domain or project or folder.");
        }

        return GetEnvValueTask.getEnvValue(configService, session, ref, envValueType, entryName);
    }

    public List<QualifiedEnvValue> findEnvValues(EnvValueQuery envValueQuery) throws NotFoundException {
        return FindEnvValuesTask.findEnvValues(configService, session, true, envValueQuery);
    }

    public int replaceEnvValues(EnvValueQuery envValueQuery, String value) throws Exception {
        return ReplaceEnvValuesTask.replaceEnvValues(configService, session, true, envValueQuery, value);
    }

    public void assignEnvValues(Collection<QualifiedEnvValue> qValues)
            throws ValidationException, UpdateException {
        AssignEnvValuesTask.assignEnvValues(configService, session, true, qValues);
    }

    // ========= Execution history =========

    public List<ExecRecord> getExecutionHistory(int count) {
        // The count is passed on unchanged; how it limits the records is up to GetExecHistoryTask.
        return GetExecHistoryTask.getExecHistory(configService, session, count);
    }

    public int purgeExecutionHistory(Date from, Date to, boolean includeSessions)
            throws Exception {
        return PurgeExecHistoryTask.purgeExecHistoryTask(
                configService, session, from, to, includeSessions);
    }

    // ========= Undo =========

    public void undoTask(String taskId) throws Exception {
        // Unlike most helpers here, the session name comes last in this call.
        UndoHelper.undo(configService, taskId, session);
    }

    // ========= Customization =========

    public void customize(List<Customization> customizations) throws Exception {
        CustomizationTask.customize(configService, session, customizations);
    }

    public byte[] createCustomizationFile(Set<Ref> refs, Set<String> envValueTypes) throws Exception {
        // The session name is again the last argument, after the refs and environment value types.
        return CreateCustomizationFileTask.createFile(configService, refs, envValueTypes, session);
    }

    // ========= Change history, revision history =========

    public List<ChangeRecord> getChangeHistory(Ref ref, ChangeRecord.ChangeHistoryType historyType, int count)
            throws Exception {
        return GetChangeHistoryTask.getChangeHistory(configService, session, ref, historyType, count);
    }

    public Collection<ExecRecord> getExecRecords(Date from, Date to,
            Set<TaskDescription.Type> taskTypes, Set<String> resourceTypes,
            Set<ExecRecord.Status> statuses, Set<Ref> refs) {
        return GetExecRecordsTask.getExecRecords(
                configService, session, from, to, taskTypes, resourceTypes,
                statuses, refs);
    }

    public List<ExecRecord> getExecRecords(List<String> tasks) throws NotFoundException {
        return GetExecRecordsTask.getExecRecords(configService, session, tasks);
    }

    // ========= Snapshots =========

    public Snapshot<Ref> getRefSnapshot(RefValueDomain domain, Date timestamp) throws Exception {
        return GetSnapshotTask.getRefSnapshot(configService, session, domain, timestamp);
    }

    public Snapshot<Digest> getDigestSnapshot(RefValueDomain domain, Date timestamp) throws Exception {
        return GetSnapshotTask.getDigestSnapshot(configService, session, domain, timestamp);
    }

    public Snapshot<CanonicalResource> getCanonicalSnapshot(RefValueDomain domain, Date timestamp)
            throws Exception {
        return GetSnapshotTask.getCanonicalResourceSnapshot(configService, session,
                domain, timestamp, true);
    }

    public Snapshot<PortableResource> getPortableSnapshot(RefValueDomain domain, Date timestamp)
            throws Exception {
        return GetSnapshotTask.getPortableResourceSnapshot(configService, session,
                domain, timestamp, null);
    }

    // ========= Snapshot deltas =========

    public SnapshotDelta<Ref, Ref> getRefDelta(RefValueDomain domain,
            Date timestamp1, Date timestamp2) throws Exception {
        // Takes two ref snapshots through separate getRefSnapshot calls, one per timestamp, and
        // compares them, with the first timestamp's snapshot as the first argument.
        return Snapshots.refDelta(
                getRefSnapshot(domain, timestamp1),
                getRefSnapshot(domain, timestamp2));
    }

    public SnapshotDelta<Digest, Digest> getDigestDelta(RefValueDomain domain,
            Date timestamp1, Date timestamp2) throws Exception {
        // Same two-snapshot pattern as getRefDelta, but compares digests instead of refs.
        return Snapshots.digestDelta(
                getDigestSnapshot(domain, timestamp1),
                getDigestSnapshot(domain, timestamp2));
    }

    public SnapshotDelta<CanonicalResource, CanonicalDelta> getCanonicalDelta(
            RefValueDomain domain, Date timestamp1, Date timestamp2)
                throws Exception {
        Snapshot<CanonicalResource> s1 = getCanonicalSnapshot(domain, timestamp1);
        Snapshot<CanonicalResource> s2 = getCanonicalSnapshot(domain, timestamp2);
        // configService is also passed to canonicalDelta, along with the two snapshots.
        return Snapshots.canonicalDelta(configService, s1, s2);
    }

    public SnapshotDelta<PortableResource, PortableDelta> getPortableDelta(
            RefValueDomain domain, Date timestamp1, Date timestamp2, PBE_EncryptionService encryptionService)
                throws Exception {
        // A portable delta is produced by first computing the canonical delta for the two
        // timestamps and then converting it with the caller's encryption service.
        SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta =
                getCanonicalDelta(domain, timestamp1, timestamp2);
        return Snapshots.toPortableSnapshotDelta(canonicalDelta, configService, encryptionService);
    }

    public SnapshotDelta<CanonicalResource, CanonicalDelta> getCanonicalDelta(
            Snapshot<Digest> snapshot)
                throws Exception {
        // Compares the given digest snapshot against the session's current state inside
        // GetSnapshotDeltaTask, not against a second timestamp.
        return GetSnapshotDeltaTask.getCanonicalDelta(configService, session, snapshot);
    }

    public SnapshotDelta<PortableResource, PortableDelta> getPortableDelta(
            Snapshot<Digest> snapshot)
                throws Exception {
        return GetSnapshotDeltaTask.getPortableDelta(configService, session, snapshot);
    }

    // ========= Other =========

    public CanonicalResource getRevision(Ref ref, long revision) throws Exception {
        return GetRevisionTask.getRevision(configService, session, ref, revision);
    }

    public Object getDelta(final Ref resource1, long revision1, final Ref resource2, long revision2)
            throws Exception {
        // Both refs must share a type id; for example, types "A" and "B" throw here before any
        // revision is loaded.
        if (!resource1.getTypeId().equals(resource2.getTypeId())) {
            throw new IllegalArgumentException("Incompatible resource types: " +
                    resource1.getTypeId() + " vs. " + resource2.getTypeId());
        }
        // The delta handler is taken from the type definition of resource1, which the check above
        // guarantees is also resource2's type.
        DeltaHandler deltaHandler = configService.getTypeDef(resource1.getTypeId()).getDeltaHandler();
        if (deltaHandler == null) {
            // A type without a delta handler gives null, and the two revisions are never fetched.
            return null;
        }
        CanonicalResource crh1 = getRevision(resource1, revision1);
        CanonicalResource crh2 = getRevision(resource2, revision2);
        // The handler compares the canonical data of the two fetched revisions, revision1 as the
        // first argument.
        return deltaHandler.getDelta(crh1.getCanonicalData(), crh2.getCanonicalData());
    }

    public SessionConflicts getConflicts(Boolean suppressProgress) {
        return GetConflictsTask.getConflicts(configService, session);
    }

    public Map<Ref, Diagnostics> getDiagnostics(final Collection<Ref> refs) throws Exception {
        return (Map<Ref, Diagnostics>)new ReadTask() {
            @Override
            protected Object execute(Object arg) throws Exception {
                // The session's diagnostics map is copied into a new HashMap, so the retainAll
                // below trims only the copy and leaves the session data unchanged.
                Map<Ref, Diagnostics> map = new HashMap<Ref, Diagnostics>(configService
                        .getConfigContextImpl(session).getSessionData().getDiagmap());
                // A null refs argument returns every entry; otherwise refs with no diagnostics
                // entry are simply absent from the map.
                if (refs != null) {
                    map.keySet().retainAll(refs);
                }
                return map;
            }
        }.doExecute();
    }

    public Set<Ref> mapReferences(Collection<Ref> refs, Map<Ref, Ref> refMap)
            throws NotFoundException, UpdateException {
        return MapReferencesTask.mapReferences(
                configService, session, refs, refMap);
    }

    public SessionInfo getSessionInfo() {
        return GetSessionInfoTask.getSessionInfo(configService, session, false);
    }

    public Object executeTask(SessionedTask taskDef) throws Exception {
        // Runs the caller's task against this instance's session with the flag set to true;
        // getFolders relies on this path.
        return taskDef.doExecute(configService, session, true);
    }
}
