/*
 * Converts import plans and uploaded jar descriptions between the generic config import/export
 * types and their ALSB counterparts. Operations are matched by enum constant name. The generic
 * form's set of preserved environment value type names is turned into per-category flags and back,
 * with ALSBConfigService supplying each category's type names. getImportPlan builds its set
 * through getEnvValuesToPreserve, so both directions use the same category lists.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ImportOperation;
import com.bea.wli.config.importexport.ImportPlan;
import com.bea.wli.config.importexport.UploadedJarInfo;
import com.bea.wli.config.importexport.UploadedResourceInfo;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.importexport.ALSBImportOperation;
import com.bea.wli.sb.management.importexport.ALSBImportOperation.Operation;
import com.bea.wli.sb.management.importexport.ALSBImportPlan;
import com.bea.wli.sb.management.importexport.ALSBJarInfo;
import com.bea.wli.sb.management.importexport.ALSBResourceInfo;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata.Category;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ImportExportUtils {
  
  /**
   * Builds one ALSB operation per ref; the LinkedHashMap keeps the source map's iteration order,
   * and the passphrase is carried over unchanged.
   */
  public static ALSBImportPlan defaultImportPlanToALSBImportPlan(ImportPlan ip) {
    Map<Ref, ImportOperation> ops = ip.getOperations();
    Map<Ref, ALSBImportOperation> alsbImportOps = new LinkedHashMap<Ref, ALSBImportOperation>();
    for(Ref r : ops.keySet()) {
      ImportOperation io = ops.get(r);
      ALSBImportOperation alsbIo = defaultImportOperationToALSBImportOperation(io);
      alsbImportOps.put(r, alsbIo);
    }
    return new ALSBImportPlan(alsbImportOps,ip.getPassphrase());
    
  }
  
  private static ALSBImportOperation defaultImportOperationToALSBImportOperation(ImportOperation io) {
    Ref ref = io.getRef();
    // Maps by constant name, so valueOf throws IllegalArgumentException if the ALSB enum has no
    // constant of the same name.
    Operation op = Operation.valueOf(io.getOperation().toString());
    boolean prsrvExistEnvVals = false;
    boolean prsrvExistOpVals = false;
    // Environment and operational flags are derived only for Update; other operations leave them
    // false. Each flag is true only when every type of the category is in the preserve set: all
    // environment types but only some operational ones gives true and false.
    if(io.getOperation() == ImportOperation.Operation.Update) {
      prsrvExistEnvVals = io.getEnvValuesToPreserve().containsAll(
          ALSBConfigService.get().getEnvValueTypes(Category.environment, false, false));
      prsrvExistOpVals = io.getEnvValuesToPreserve().containsAll(
          ALSBConfigService.get().getEnvValueTypes(Category.operational, false, false));
    }
    // Security and credential flags are always false here, so getImportPlan on the result adds no
    // security or credential types.
    boolean prsrvExistSPConfig = false;
    boolean prsrvExistCred = false;
    // Unlike the two flags above, this one is computed for any operation, and a null preserve set
    // gives false.
    boolean prsrvExistACLPolicies = (io.getEnvValuesToPreserve() != null) 
    	&& io.getEnvValuesToPreserve().containsAll(ALSBConfigService.get().getEnvValueTypes(Category.access_control_policy, false, false));
    return new ALSBImportOperation(ref, op, prsrvExistEnvVals, prsrvExistOpVals, prsrvExistSPConfig, prsrvExistCred, prsrvExistACLPolicies);
  }

  @SuppressWarnings("deprecation")
  public static ALSBJarInfo getAlsbJarInfo(UploadedJarInfo uii) throws Exception {
    // Each resource keeps its ref, external refs and encrypted flag; the HashMap does not keep the
    // source order.
    Map<Ref, UploadedResourceInfo> uris = uii.getResourceInfos();
    Map<Ref, ALSBResourceInfo> alsbUris = new HashMap<Ref, ALSBResourceInfo>();
    for(Ref r : uris.keySet()) {
      UploadedResourceInfo uri = uris.get(r);
      ALSBResourceInfo alsbUi = getAlsbResourceInfo(uri);
      alsbUris.put(r, alsbUi);
    }
    return new ALSBJarInfo(alsbUris, uii.isProjectLevelExport());
  }

  @SuppressWarnings("deprecation")
  private static ALSBResourceInfo getAlsbResourceInfo(
      UploadedResourceInfo uri) {
    return new ALSBResourceInfo(uri.getRef(), uri.getExternalRefs(), uri.isEncrypted());
  }

  public static ImportPlan getImportPlan(ALSBImportPlan aip) throws Exception {
    Map<Ref, ALSBImportOperation> alsbImportOps = aip.getOperations();
    Map<Ref, ImportOperation> importOps = new LinkedHashMap<Ref, ImportOperation>();
    ImportOperation.Operation op;
    for(Ref ref : alsbImportOps.keySet()) {
      //Map alsbImportOperation
      ALSBImportOperation alsbIo = alsbImportOps.get(ref);
      // The preserve flags become a set of type names through getEnvValuesToPreserve, so a false
      // flag leaves that category's types out.
      boolean repl = alsbIo.isPreserveExistingEnvValues();
      boolean replOper = alsbIo.isPreserveExistingOperationalValues();
      boolean replSPConfig = alsbIo.isPreserveExistingSecurityAndPolicyConfig();
      boolean replCred = alsbIo.isPreserveExistingCredentials();
      boolean replACLPolicies = alsbIo.isPreserveExistingAccessControlPolicies();
      Set<String> envValsToPresrv = getEnvValuesToPreserve(repl, replOper, replSPConfig, replCred, replACLPolicies);
      // Reverse name mapping; throws IllegalArgumentException if the generic enum lacks the
      // constant.
      op = ImportOperation.Operation.valueOf(alsbIo.getOperation().toString());
      ImportOperation io = new ImportOperation(alsbIo.getRef(), op, envValsToPresrv); 
      importOps.put(ref, io);
    }
    return new ImportPlan(importOps, aip.getPassphrase());
  }

  public static Set<String> getEnvValuesToPreserve(
      boolean preserveExistingEnvValues, boolean preserveExistingOperationalValues, boolean preserveSecuritySettings, boolean preserveCredentials, boolean preserveAccessControlPolicies) {
	  
	// Union of the type names of each selected category. The HashSet drops a name that two
	// categories share, and all flags false gives an empty set.
	Set<String> envValuesToPreserve = new HashSet<String>();
	  
    if (preserveExistingEnvValues) {
     envValuesToPreserve.addAll(ALSBConfigService.get().getEnvValueTypes(
    		 Category.environment, false, false));
    }
    
    if (preserveExistingOperationalValues) {
      envValuesToPreserve.addAll(ALSBConfigService.get().getEnvValueTypes(
    		  Category.operational, false, false));
    }
    
    if (preserveSecuritySettings) {
      envValuesToPreserve.addAll(ALSBConfigService.get().getEnvValueTypes(
    		  Category.security, false, false));
    }
    
    if (preserveCredentials) {
      envValuesToPreserve.addAll(ALSBConfigService.get().getEnvValueTypes(
    		  Category.credential, false, false));
    }
    
    if (preserveAccessControlPolicies) {
        envValuesToPreserve.addAll(ALSBConfigService.get().getEnvValueTypes(
      		  Category.access_control_policy, false, false));
    }

    return envValuesToPreserve;
  }


}
