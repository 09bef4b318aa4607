package com.bea.wli.config.importexport;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.ConfigText;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.importexport.impl.ImportResultImpl;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.SubordinateTypeDef;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.transaction.TransactionalTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ImportExportHelper {
  /**
   * Runs the import as one transactional task with the session entered on the call context. The
   * result is then merged with the session's validation diagnostics.
   */
  public static ImportResult importUploaded(
      final ConfigService configService,
      final String session,
      final Collection<Ref> refsToImport,
      final boolean includeDependencies,
      final Set<String> envValuesToPreserve,
      final String passphrase) throws Exception {
    TaskDescription taskDescription = new TaskDescription(TaskDescription.Type.IMPORT_CONFIG, null);
    TransactionalTask importTask = new TransactionalTask(configService.getTransactionManager(), taskDescription) {
      @Override
      public Object execute(Object input) throws Exception {
        return deployRepository(configService, session, refsToImport, includeDependencies, envValuesToPreserve, passphrase);
      }
    };

    try {
      // The session stays entered across both the import and the diagnostic merge. The finally
      // block leaves it even when either one throws.
      CallContext.enterSession(session);
      return addValidatationInfo(configService, session, (ImportResult) importTask.doExecute());
    } finally {
      CallContext.leaveSession();
    }
  }

  /**
   * Works in three passes: all missing locations, then non-subordinate resources, then subordinate
   * resources. Any resource failure is logged and rethrown, which ends the import with no result.
   * Upload instances are cleared only when every resource succeeds.
   */
  private static ImportResult deployRepository(
      ConfigService configService,
      String session, 
      Collection<Ref> refsToImport,
      boolean includeDependencies,
      Set<String> envValuesToPreserve, 
      String passphrase)
      throws Exception {
    // A null session means the core configuration, and importing into it is rejected.
    assertNotCore(session);
    
    ConfigJar.SerializedForm formBeforeDecryption = ConfigJar.SerializedForm.readFromConfig(configService, session);
    ConfigJar.CanonicalForm beforeCustomEnc = new ConfigJar.CanonicalForm(configService,
                                                                      formBeforeDecryption,
                                                                      refsToImport,
                                                                      includeDependencies,
                                                                      passphrase);
    
    Map<Ref, Diagnostics> resourceDiagnostics = new HashMap<Ref, Diagnostics>();
    
    Set<Ref> imported = new HashSet<Ref>();
    
    // handle locations first
    for (Ref ref : beforeCustomEnc.getResourceInfos().keySet()) {
      // This should create any necessary locations. 
      ensureLocation(configService, session, ref.getParentRef(), beforeCustomEnc);
    }
    
    // Subordinates are held back so they are written after every non-subordinate resource.
    // Location data present in the jar is written only when it was requested directly or lies
    // under a requested location.
    for (Ref ref : beforeCustomEnc.getResourceInfos().keySet()) {
      // Ignore subordinate resources, they are handled in the next pass...
      // also its possible to have a location data which appears in the jar, but isn't requested for import -
      // we need to ignore it in this case
      if (isSubordinate(configService, ref) ||
          (ref.isLocationDataRef() && !shouldIncludeLocationData(ref, refsToImport))) {
        continue;
      }
      try {
        ensureResource(configService, session, ref, envValuesToPreserve, beforeCustomEnc);
        imported.add(ref);
      } catch (Exception e) {
        Diagnostic diagnostic = Diagnostic.mkCannotCreate(
            0, null,
            ConfigText.FAILED_TO_IMPORT_RESOURCE_DIAG.get(
                CallContext.getCurrentCallContext().getConsoleLocale(), ref, e.getMessage()), e);
        resourceDiagnostics.put(ref, new Diagnostics(ref, Collections.singleton(diagnostic)));
        Debug.log().error("Failed to import resource " + ref, e);
        // The diagnostics entry built just above is local and is dropped once the exception
        // propagates.
        throw e;
      }
    }
    
    // handle subordinates
    for (Ref ref : beforeCustomEnc.getResourceInfos().keySet()) {
      // Only subordinate resources in this pass
      if (!isSubordinate(configService, ref)) {
        continue;
      }
      try {
        ensureResource(configService, session, ref, envValuesToPreserve, beforeCustomEnc);
        imported.add(ref);
      } catch (Exception e) {
        Diagnostic diagnostic = Diagnostic.mkCannotCreate(
            0, null,
            ConfigText.FAILED_TO_IMPORT_RESOURCE_DIAG.get(
                CallContext.getCurrentCallContext().getConsoleLocale(), ref, e.getMessage()), e);
        resourceDiagnostics.put(ref, new Diagnostics(ref, Collections.singleton(diagnostic)));
        Debug.log().error("Failed to import resource " + ref, e);
        throw e;
      }
    }
    
    // cleanup ALL 
    for (String id : configService.getConfigContext(session).getUploadStore().getInstanceIds()) {
      configService.getConfigContext(session).getUploadStore().delete(id);
    }

    Map<Ref, Diagnostics> globalDiagnostics = new HashMap<Ref, Diagnostics>(beforeCustomEnc.getGlobalInfo().getDiagnosticsMap());
    // Global diagnostics are kept only for refs that were actually imported.
    globalDiagnostics.keySet().retainAll(imported);
    
    // Every resource exception is rethrown, so on this path the map holds only the failures the
    // canonical form already recorded.
    resourceDiagnostics.putAll(beforeCustomEnc.getGlobalInfo().getFailed());
    
    
    
    // The third argument is the failed map and the fourth the diagnostics; no deletions are
    // reported.
    return new ImportResultImpl(imported, /*deleted*/ null, resourceDiagnostics, globalDiagnostics);
  }
  
  /**
   * Combines the import diagnostics with the diagnostics held in the session data
   * and pushes them into the import result.
   * @param configService
   * @param session
   * @param incoming
   */
  static ImportResult addValidatationInfo(
      ConfigService configService,
      String session,
      ImportResult incoming)
  {
    // look in sessionmgr, session data for diagnostics
    Map<Ref,Diagnostics> validationDiagmap = new HashMap<Ref,Diagnostics>();
    
    // Only imported refs are considered. A ref with no diagnostics from either source is left out
    // of the map. Import diagnostics are added before the session's own.
    for (Ref ref : incoming.getImported()) {
      // Combine the new results with those found here
      Diagnostics dDiagnostics = incoming.getImportDiagnostics().get(ref);
      Diagnostics vDiagnostics = configService.getSessionManager().getInternalSessionData(session).getDiagmap().get(ref);
      Diagnostics rvDiagnostics = new Diagnostics(ref);
      if (dDiagnostics != null) {
        rvDiagnostics.addAll(dDiagnostics.getDiagnostics());
      }
      if (vDiagnostics!= null) {
        rvDiagnostics.addAll(vDiagnostics.getDiagnostics());
      }
      if (rvDiagnostics.getDiagnostics().size() > 0)
        validationDiagmap.put(ref, rvDiagnostics);
    }
    return new ImportResultImpl(incoming.getImported(), incoming.getDeleted(), incoming.getFailed(), validationDiagmap);
  }

  /**
   * Creates missing locations from the top down. The parent is ensured before the child is
   * created, and recursion stops at the domain ref. A resource ref is not a location, so its
   * parent is ensured instead. Location data carried in the jar supplies the properties, with
   * system properties unset; otherwise defaults are used.
   */
  private static void ensureLocation(ConfigService configService, String session, Ref locationRef, ConfigJar.CanonicalForm repository)
      throws Exception {
    if (locationRef.isDomainRef()) {
      return;
    }
    if (locationRef.isResourceRef()) {
      ensureLocation(configService, session, locationRef.getParentRef(), repository);
      return;
    }

    if (!configService.getConfigContext(session).exists(locationRef)) {
      ensureLocation(configService, session, locationRef.getParentRef(), repository);

      // create it
      LocationProperties props = new LocationProperties();
      Ref locationDataRef = Ref.makeLocationDataRef(locationRef);
      if (repository.getResourceInfos().containsKey(locationDataRef)) {
        LocationData locationData = (LocationData) repository.getResourceInfos().get(locationDataRef).getCanonicalData();
        props = new LocationProperties(locationData);
        props.unsetSystemPropertes();
      }
      CreateLocationTask.createLocation(configService, session, locationRef, props);
    }
  }

  /**
   * The data written comes from getCopyOf rather than the jar's canonical data object. For an
   * existing resource, current values of the preserved env value types override the jar's values.
   * A null or empty preserve set lets the jar's values win entirely.
   */
  private static void ensureResource(
      ConfigService configService,
      String session, 
      Ref ref, Set<String> 
      envValuesToPreserve, ConfigJar.CanonicalForm beforeCustomEnc) throws Exception {
    Object metaObject = beforeCustomEnc.getResourceInfos().get(ref).getCanonicalData();
    TypeDef def = configService.getTypeDef(ref.getTypeId());
    ComponentTypeImpl nonCommittableParent = (ComponentTypeImpl) configService.getConfigContext(session).getComponentTypeHere(ref.getTypeId());
    metaObject = def.getCopyOf(metaObject);

    // Preservation applies only to resources that already exist in the session.
    if (nonCommittableParent.exists(ref) && envValuesToPreserve != null && !envValuesToPreserve.isEmpty()) {
      Collection<NonQualifiedEnvValue> currentEnvValues = (Collection<NonQualifiedEnvValue>) nonCommittableParent.getEnvValues(ref);
      Set<NonQualifiedEnvValue> alreadyExistingNonQualifiedEnvValues = null;
      for (NonQualifiedEnvValue eachEnvValue : currentEnvValues) {
        if (envValuesToPreserve.contains(eachEnvValue.getEnvValueType())) {
          if (alreadyExistingNonQualifiedEnvValues == null) {
            alreadyExistingNonQualifiedEnvValues = new HashSet<NonQualifiedEnvValue>();
          }
          alreadyExistingNonQualifiedEnvValues.add(eachEnvValue);
        }
      }
      // setEnvValues is called only when at least one current value has a preserved type.
      if (alreadyExistingNonQualifiedEnvValues != null && alreadyExistingNonQualifiedEnvValues.size() > 0) {
        if (Debug.component().isDebugEnabled()) {
          StringBuilder builder = new StringBuilder();
          builder.append("Preserving following environment values for " + ref);
          for (NonQualifiedEnvValue value : alreadyExistingNonQualifiedEnvValues) {
            builder.append("\n\t").append(value.getEnvValueType()).append("\t").append(value.getLocation());
          }
          Debug.component().debug(builder.toString());  
        }
        metaObject = def.setEnvValues(ref, metaObject, alreadyExistingNonQualifiedEnvValues);
      }
    }
    // create or update it
    if (nonCommittableParent.exists(ref)) {
      nonCommittableParent.update(ref, metaObject);
    } else {
      nonCommittableParent.create(ref, metaObject);
    }
  }

  /**
   Static method to upgrade a jar file to the latest format
   @param configService
   @param contentToBeConverted jar content to be converted
   @param passphrase used for encryption, or null for no encryption
   @return the converted jar content
   @throws Exception
   */
  public static byte[] upgradeJarFile(ConfigService configService,
                                      byte[] contentToBeConverted,
                                      String passphrase) throws Exception {
    // First convert the jar file to the serialized jar
    // Convert this serialized jar to the canonical form
    EncryptionScope encryptionScope = (passphrase == null ? EncryptionScope.NoEncryption
                                       : EncryptionScope.EncryptSensitiveDataOnly);
    // the next three lines are for the original jar
    ConfigJar.LogicalJarForm logicalJar1 = new ConfigJar.LogicalJarForm(new ByteArrayInputStream(contentToBeConverted));
    // Round trip: bytes to logical to serialized to canonical, then back through serialized and
    // logical forms. A null passphrase writes no encryption; otherwise only sensitive data is
    // encrypted.
    ConfigJar.SerializedForm serialJar1 =
      new ConfigJar.SerializedForm(configService, logicalJar1, true);
    // Every ref in the jar is converted, with dependencies not expanded.
    Set<Ref> refs = serialJar1.getResourceInfos().keySet();
    ConfigJar.CanonicalForm canonicalJar =
      new ConfigJar.CanonicalForm(configService, serialJar1,
                                   refs, false, passphrase);
    if (!canonicalJar.getGlobalInfo().getFailed().isEmpty()) {
      throw new Exception("The following resources could not be upgraded: " +
                          canonicalJar.getGlobalInfo().getFailed().keySet());
    }
    
    // Go back through the serialized and the logical forms of the jar
    ConfigJar.CanonicalForm canonicalTraverse =
        new ConfigJar.CanonicalForm(configService, canonicalJar);

    ConfigJar.SerializedForm serialJar2 =
      new ConfigJar.SerializedForm(configService, canonicalTraverse,
                                    encryptionScope, passphrase);
    // Finally transfer the logical form to an output byte array
    ConfigJar.LogicalJarForm logicalJar2 = new ConfigJar.LogicalJarForm(serialJar2);
    // Now write this to a stream
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    logicalJar2.save(outputStream);
    // Return the converted jar content as a byte array
    return outputStream.toByteArray();
  }

  /**
   * Subordinate types are recognised by their registered TypeDef class, not by the ref itself.
   */
  private static boolean isSubordinate(ConfigService configService, Ref ref) {
    return configService.getTypeDef(ref.getTypeId()) instanceof SubordinateTypeDef;
  }

  private static void assertNotCore(String session) {
    if (session == null) {
      throw new IllegalArgumentException(ConfigText.CANNOT_IMPORT_TO_CORE.get(
          CallContext.getCurrentCallContext().getConsoleLocale()));
    }
  }

  /**
   * Checks if the location data ref should be included in this import process. The requested refs to be imported can 
   * be referred either directly or can be referred indirectly by virtue of being a descendant of one of the requested
   * non-resource refs.
   * 
   * @param locationDataRef
   * @param requestedImports
   * @return
   */
  private static boolean shouldIncludeLocationData(final Ref locationDataRef,
      final Collection<Ref> requestedImports) {
    // Matches a ref requested directly, or a descendant of any requested non-resource ref. An
    // empty request collection yields false.
    for (Ref eachRef : requestedImports) {
      if (locationDataRef.equals(eachRef)) {
        return true;
      }
      if (!eachRef.isResourceRef() && locationDataRef.isDescendantOf(eachRef)) {
        return true;
      }
    }
    return false;
  }
}
