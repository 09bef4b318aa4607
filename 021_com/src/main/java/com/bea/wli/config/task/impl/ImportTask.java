/*
 * Imports resources from the jar held in the session's configuration into that session's
 * configuration. The import either takes an explicit set of refs, where null means the whole
 * domain, or an ImportPlan, which can also list refs to delete. _execute reads the serialized
 * form, builds a canonical form for the chosen refs, and creates or updates every ancestor
 * location. It then creates or updates each resource in reversed dependency order, deletes the
 * planned refs and any locations they leave behind, clears the upload store and returns an
 * ImportResult. Both doImport entry points pass that result through addValidationInfo. Any failure
 * while writing or deleting throws out of _execute.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.impl.ConfigText;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.importexport.ImportPlan;
import com.bea.wli.config.importexport.ImportResult;
import com.bea.wli.config.importexport.impl.ImportResultImpl;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.TypeDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImportTask extends SessionedTask<ImportResult> {
    /**
     * Set only by the plan constructor. When it is non-null, _execute takes the refs, dependency
     * flag, passphrase and env values to preserve from the plan instead of from the fields below.
     */
    private final ImportPlan importPlan; 
    /**
     * Null in plan mode. Otherwise it is a HashSet built from the caller's collection, or a
     * singleton of the domain ref when the caller passed null.
     */
    private final Set<Ref> refsToImport;
    private final boolean includeDependencies;
    /**
     * Env value type names whose current values are kept on resources that already exist. Null or
     * empty keeps none.
     */
    private final Set<String> envValuesToPreserve;
    private final String passphrase;

    public ImportTask(Collection<Ref> refsToImport, boolean isIncludeDependencies, Set<String> envValuesToPreserve,
                      String passphrase) {
        super(false, new TaskDescription(TaskDescription.Type.IMPORT_CONFIG, null));

        if (refsToImport == null) {
            // A null collection means the whole domain is the import scope.
            this.refsToImport = Collections.singleton(Ref.DOMAIN);
        } else {
            // Building a new set keeps later changes to the caller's collection out of the task
            // and collapses duplicate refs.
            this.refsToImport = new HashSet<Ref>(refsToImport);
        }

        this.includeDependencies = isIncludeDependencies;
        this.envValuesToPreserve = envValuesToPreserve;
        this.passphrase = passphrase;
        this.importPlan = null;
    }
    
    public ImportTask(ImportPlan importPlan) {
        super(false, new TaskDescription(TaskDescription.Type.IMPORT_CONFIG, null));

        this.importPlan = importPlan;
        this.refsToImport = null;
        this.includeDependencies = false;
        this.envValuesToPreserve = null; 
        this.passphrase = null;
    }

    public static ImportResult doImport(ConfigService configService,
                                        String sessionToken,
                                        boolean external,
                                        Collection<Ref> refsToImport,
                                        boolean isIncludeDependencies,
                                        Set<String> envValuesToPreserve,
                                        String passphrase)
        throws Exception
    {
        final ImportTask task = new ImportTask(refsToImport, isIncludeDependencies, envValuesToPreserve, passphrase);
        // The raw result of doExecute is enriched with session-side diagnostics before it is
        // returned.
        return addValidationInfo(configService, sessionToken, task.doExecute(configService, sessionToken, external));
    }
    
    public static ImportResult doImport(ConfigService configService, String sessionToken, boolean external,
        ImportPlan importPlan) throws Exception {
        final ImportTask task = new ImportTask(importPlan);
        return addValidationInfo(configService, sessionToken, task.doExecute(configService, sessionToken, external));
    }

    @Override
    protected ImportResult _execute()
        throws Exception
    {
        // Importing needs a session. Without one, the task fails with a localized
        // IllegalArgumentException before anything is read.
        if (getSession() == null) {
            throw new IllegalArgumentException(ConfigText.CANNOT_IMPORT_TO_CORE.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        }

        ConfigJar.SerializedForm serializedForm = ConfigJar.SerializedForm.readFromConfig(getConfigService(), getSession());
        
        // With a plan, every ref it names must be present in the serialized jar. The first missing
        // ref throws NotFoundException before any change is made.
        if (importPlan != null) {
            Collection<Ref> refsToImport = importPlan.getRefsToBeImported();
            Map<?, ?> rinfos = serializedForm.getResourceInfos();
            for (Ref ref : refsToImport) {
                if (!rinfos.containsKey(ref)) 
                    throw new NotFoundException(ref);
            }
        }
        
        // The refs, the dependency flag and the passphrase come from the plan when there is one,
        // and from the task's own fields otherwise.
        ConfigJar.CanonicalForm canonicalForm =
            new ConfigJar.CanonicalForm(getConfigService(), serializedForm, importPlan == null ? refsToImport : importPlan.getRefsToBeImported(),
                              importPlan == null ? includeDependencies : importPlan.isIncludeDependencies(), importPlan == null ? passphrase : importPlan.getPassphrase());

        // When this is true, location data on existing locations is always updated, and location
        // deletion depends on whether the location is empty rather than on the plan.
        boolean projectLevelExport = canonicalForm.getGlobalInfo().isProjectLevelExport();
        
        // Collect the locations and the resource dependencies.
        
        ReferenceMap tree = new ReferenceMap();
        
        Set<Ref> allLocationRefs = new HashSet<Ref>();
        List<Ref> importedLocationRefs = new ArrayList<Ref>();
        
        // Each imported ref adds every ancestor below the domain to allLocationRefs. For example,
        // a resource under folder F in project P adds both F and P. Refs that are not location
        // data go into the reference tree with their external refs, so they can be ordered by
        // dependency later.
        for (Ref importedRef : canonicalForm.getResourceInfos().keySet()) {
            Ref parentRef = importedRef.getParentRef();
            while (!parentRef.isDomainRef()) {
                allLocationRefs.add(parentRef);
                parentRef = parentRef.getParentRef();
            }
            if (importedRef.isLocationDataRef()) {
                importedLocationRefs.add(importedRef);
            } else {
                tree.setReferences(importedRef,
                    canonicalForm.getResourceInfos().get(importedRef).getExternalRefs());
            }
        }
        
        Set<Ref> imported = new HashSet<Ref>();
        Map<Ref, Diagnostics> failed = new HashMap<Ref, Diagnostics>();
        Set<Ref> deleted = new HashSet<Ref>();
        
        List<Ref> locationsOrdered = new ArrayList<Ref>(allLocationRefs);
        // The locations are walked in Ref's natural order. Because every ancestor was collected,
        // the set has no gaps between the domain and the deepest location.
        Collections.sort(locationsOrdered);

        for (Ref locationRef : locationsOrdered) {
            Ref locationDataRef =  Ref.makeLocationDataRef(locationRef);
            LocationProperties locationDataFromJar = null;
            // Location data is taken from the jar only when the jar carries it for this location.
            // System properties are unset on the copy, so they are not applied.
            if (canonicalForm.getResourceInfos().containsKey(locationDataRef)) {
                LocationData locationData = (LocationData)canonicalForm.getResourceInfos().get(locationDataRef).getCanonicalData();
                locationDataFromJar = new LocationProperties(locationData);
                locationDataFromJar.unsetSystemPropertes();

            }

            // For an existing location, the data is updated only when the jar supplied some and
            // shouldUpdateLocationData agrees. A missing location is always created, with empty
            // LocationProperties when the jar had no data for it.
            if (getConfigContext().exists(locationRef)) {
                if (locationDataFromJar != null &&
                    shouldUpdateLocationData(locationDataRef, projectLevelExport)) {
                    UpdateLocationTask.updateLocation(getConfigService(), getSession(), locationRef, locationDataFromJar);
                }
            }
            else {
                if (locationDataFromJar == null) {
                    locationDataFromJar = new LocationProperties();
                }
                CreateLocationTask.createLocation(getConfigService(), getSession(), locationRef, locationDataFromJar);
            }
        }
        
        List<Ref> resourcesOrdered = new ArrayList<Ref>(tree.getResourcesOrdered());
        // Resources are written in the reverse of the tree's dependency order.
        Collections.reverse(resourcesOrdered);
        
        for (Ref resourceRef : resourcesOrdered) {
            try {
                // The preserve set is chosen in this order: the task field when there is no plan,
                // then the plan's per-resource import operation if one exists, then the plan-wide
                // set.
                ensureResource(resourceRef, importPlan == null ? envValuesToPreserve : 
                    importPlan.getImportOperation(resourceRef) == null ? importPlan.getEnvValuesToPreserve() 
                        : importPlan.getImportOperation(resourceRef).getEnvValuesToPreserve(), canonicalForm);
                imported.add(resourceRef);
            }
            catch (Exception e) {
                // The first resource that fails records a cannot-create diagnostic and is logged.
                // The failure is then rethrown wrapped in the localized message, which stops the
                // import there.
                String message = ConfigText.FAILED_TO_IMPORT_RESOURCE_DIAG.get(CallContext.getLocale(), resourceRef, e.getMessage());
                Diagnostic diag = Diagnostic.mkCannotCreate(0, null, message, e);
                failed.put(resourceRef, new Diagnostics(resourceRef, Collections.singleton(diag)));
                Debug.log().error("Failed to import resource " + resourceRef, e);
                throw new Exception(message, e);
            }
        }
        
        // Only a plan supplies deletions. Without one, this list is empty, so no resources are
        // deleted and shouldDeleteLocationData rejects every location.
        List<Ref> refsToDelete = new ArrayList<Ref>(importPlan == null ? Collections.<Ref>emptySet() : importPlan.getRefsToBeDeleted());
        Set<Ref> locationsToDelete = new HashSet<Ref>();
        
        for (Iterator<Ref> iterator = refsToDelete.iterator(); iterator.hasNext(); ) {
            Ref ref = iterator.next();
            
            // Location-data refs are dropped from the resource deletions. The parent walk below
            // still runs for them, and a location-data ref's parent is its location, so that
            // location and its ancestors become deletion candidates.
            if (ref.isLocationDataRef()) iterator.remove();
            
            Ref parentRef = ref.getParentRef();
            while (!parentRef.isDomainRef()) {
                locationsToDelete.add(parentRef);
                parentRef = parentRef.getParentRef();
            }
        }
        
        // A location that still holds imported content is never deleted.
        locationsToDelete.removeAll(allLocationRefs);
        
        // We don't want to delete "immutable" locations. Filter such locations out 
        // If the location or at least one of its ancestors is immutable - don't delete the location either.
        // During import it's still possible to delete a single resource.
        
        locationsToDelete.removeAll(getImmutableLocations(locationsToDelete));
        
        // Refs are deleted in reverse natural order.
        Collections.sort(refsToDelete);
        Collections.reverse(refsToDelete);
        
        for (Ref ref : refsToDelete) {
            ComponentTypeImpl compType = 
                (ComponentTypeImpl)getConfigContext().getComponentTypeHere(ref.getTypeId());
            try {
                compType.delete(ref);
                deleted.add(ref);
            }
            catch (Exception e) {
                String message = ConfigText.FAILED_TO_DELETE_RESOURCE_DIAG.get(CallContext.getLocale(), ref, e.getMessage());
                Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, message);
                failed.put(ref, new Diagnostics(ref, Collections.singleton(diag)));
                Debug.log().error("Failed to delete resource " + ref, e);
                throw e;
            }
        }
        
        List<Ref> locationsToDeleteOrdered = new ArrayList<Ref>(locationsToDelete);
        
        Collections.sort(locationsToDeleteOrdered);
        // Candidate locations go in reverse natural order. For each one, only its location-data
        // ref is deleted, and only when shouldDeleteLocationData allows it.
        Collections.reverse(locationsToDeleteOrdered);

        for (Ref locationRef : locationsToDeleteOrdered) {
            if (shouldDeleteLocationData(locationRef, projectLevelExport)) {
                Ref locationDataRef = Ref.makeLocationDataRef(locationRef);
                ComponentTypeImpl compType = 
                    (ComponentTypeImpl)getConfigContext().getComponentTypeHere(locationDataRef.getTypeId());
                try {
                    compType.delete(locationDataRef);
                    deleted.add(locationDataRef);
                }
                catch (Exception e) {
                    String message = ConfigText.FAILED_TO_DELETE_RESOURCE_DIAG.get(CallContext.getLocale(), locationDataRef, e.getMessage());
                    Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, message);
                    failed.put(locationDataRef, new Diagnostics(locationDataRef, Collections.singleton(diag)));
                    Debug.log().error("Failed to delete location " + locationRef, e);
                    throw e;
                }
            }
        }

        // Every instance in the upload store is deleted once all creates and deletes have
        // succeeded.
        for (String id : getConfigContext().getUploadStore().getInstanceIds()) {
            getConfigContext().getUploadStore().delete(id);
        }

        // The canonical form's diagnostics are kept only for refs that were actually imported. Its
        // recorded failures are merged into the failed map.
        Map<Ref, Diagnostics> diagmap = new HashMap<Ref, Diagnostics>(canonicalForm.getGlobalInfo().getDiagnosticsMap());
        diagmap.keySet().retainAll(imported);
        failed.putAll(canonicalForm.getGlobalInfo().getFailed());
        return new ImportResultImpl(imported, deleted, failed, diagmap);
    }

    /**
     * Returns true in three cases: the export is project-level; in ref mode, the location is
     * itself a requested ref or a descendant of one; or, in plan mode, the plan imports this exact
     * location-data ref.
     */
    private boolean shouldUpdateLocationData(Ref locationDataRef, boolean projectLevelExport) {
        if (projectLevelExport) return true;
        
        if (refsToImport != null) {
            Ref locationRef = locationDataRef.getParentRef();
            if (refsToImport.contains(locationRef)) return true;

            for (Ref r : refsToImport) {
                if (locationRef.isDescendantOf(r)) {
                    return true;
                }
            }
        }
        
        if (importPlan != null && importPlan.getRefsToBeImported().contains(locationDataRef)) {
            return true;
        }

        return false;
    }

    /**
     * Reads each candidate's stored location data. When it is marked immutable, the location and
     * all of its ancestors below the domain are returned, so removing the result from the
     * candidates also spares every parent of an immutable location.
     */
    private Set<Ref> getImmutableLocations(Set<Ref> potentialLocations) throws Exception {
        if (potentialLocations.isEmpty()) return Collections.emptySet();
        Set<Ref> result = new HashSet<Ref>();
        for (Ref locationRef : potentialLocations) {
            Ref pos = locationRef;
            Ref locationDataRef = Ref.makeLocationDataRef(locationRef);
            LocationData locationData = 
                (LocationData)getConfigContext().getLocationDataType().getValue(locationDataRef, false);
            // Immutability counts only when the flag is both set and true.
            if (locationData.isSetIsImmutable() && locationData.getIsImmutable()) {
                while (!pos.isDomainRef()) {
                    result.add(pos);
                    pos = pos.getParentRef();
                }
            }
        }
        
        return result;
    }

    /**
     * Never deletes without a plan, and never deletes a project ref. For a project-level export,
     * the location goes only when it has no child locations and no resources other than its own
     * data. Otherwise it goes when the plan deletes the location data of this location or of one
     * of its ancestors.
     */
    private boolean shouldDeleteLocationData(Ref locationRef, boolean projectLevelExport) throws NotFoundException {
        if (importPlan == null) return false;
        if (locationRef.isProjectRef()) return false;
        
        if (projectLevelExport) {
            Ref locationDataRef = Ref.makeLocationDataRef(locationRef);
            
            Set<Ref> locationDataChildren = 
                getConfigContext().getHierarchy().getLocations(locationRef, false);
            if (!locationDataChildren.isEmpty()) return false;

            Set<Ref> allChildren = 
                getConfigContext().getHierarchy().getResources(locationRef, false);
            // The location's own data ref is discounted, so it does not keep the location alive.
            allChildren.remove(locationDataRef);
            if (!allChildren.isEmpty()) return false;
            
            return true;
        }
        else {
            for (Ref ref : importPlan.getRefsToBeDeleted()) {
                if (ref.isLocationDataRef()) {
                    Ref parentRef = ref.getParentRef();
                    if (locationRef.equals(parentRef) || locationRef.isDescendantOf(parentRef)) {
                        return true;
                    }
                }
            }
            
            return false;
        }
    }


    /**
     * Writes a copy of the jar's canonical data, made through the type's getCopyOf. If the
     * resource already exists and a non-empty preserve set was given, its current env values whose
     * type is in that set are written into the copy. The resource is then updated if it exists, or
     * created if not.
     */
    private void ensureResource(Ref ref, Set<String> envValuesToPreserve,
        ConfigJar.CanonicalForm canonicalForm) throws Exception {
        Object newResourceData =
            canonicalForm.getResourceInfos().get(ref).getCanonicalData();

        TypeDef typeDef = getConfigService().getTypeDef(ref.getTypeId());
        ComponentTypeImpl componentType =
            (ComponentTypeImpl)getConfigContext().getComponentTypeHere(ref.getTypeId());

        Object value = typeDef.getCopyOf(newResourceData);
        
        if (componentType.exists(ref) && envValuesToPreserve != null && envValuesToPreserve.size() != 0) {
            Metadata metadata = componentType.getMetadata(ref);
            Collection<NonQualifiedEnvValue> origValues = metadata.getSummary().getEnvValues();
            
            Collection<NonQualifiedEnvValue> valuesToPreserve = new ArrayList<NonQualifiedEnvValue>();
            // Values are matched by env value type. Every existing value of a listed type is
            // carried over.
            for (NonQualifiedEnvValue val : origValues) {
                if (envValuesToPreserve.contains(val.getEnvValueType())) {
                    valuesToPreserve.add(val);
                }
            }
            
            // When no current value matches, the jar copy is written unchanged.
            if (valuesToPreserve.size() > 0) {
                if (Debug.component().isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder(
                        "Preserving following environment values for " + ref);
                    for (NonQualifiedEnvValue val : valuesToPreserve) {
                        sb.append("\n\t").append(val.getEnvValueType()).append("\t").append(val.getLocation());
                    }
                    Debug.component().debug(sb.toString());
                }
                value = typeDef.setEnvValues(ref, value, valuesToPreserve);
            }
        }

        if (componentType.exists(ref)) {
            componentType.update(ref, value);
        }
        else {
            componentType.create(ref, value);
        }
    }

    /**
     * For each imported ref, merges the import diagnostics with the diagnostics held in the
     * session's data. Refs that end up with no diagnostics are left out of the map. The imported,
     * deleted and failed sets pass through unchanged.
     */
    private static ImportResult addValidationInfo(ConfigService configService, String token, ImportResult res) {
        Map<Ref,Diagnostics> imported = new HashMap<Ref, Diagnostics>();
        
        for (Ref ref : res.getImported()) {
            Diagnostics externalDiags = (Diagnostics) res.getImportDiagnostics().get(ref);
            Diagnostics internalDiags =
                configService.getConfigContextImpl(token).getSessionData()
                    .getDiagmap().get(ref);
            Diagnostics combinedDiags = new Diagnostics(ref);
            if (externalDiags != null) {
                combinedDiags.addAll(externalDiags.getDiagnostics());
            }
            if (internalDiags != null) {
                combinedDiags.addAll(internalDiags.getDiagnostics());
            }
            if (combinedDiags.getDiagnostics().size() > 0) {
                imported.put(ref, combinedDiags);
            }
        }
        
        return new ImportResultImpl(res.getImported(), res.getDeleted(), res.getFailed(), imported);
    }
}
