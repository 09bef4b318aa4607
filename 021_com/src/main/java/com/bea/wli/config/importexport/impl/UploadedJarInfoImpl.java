package com.bea.wli.config.importexport.impl;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.InternalDataContainer;
import com.bea.wli.config.access.Sanitizer;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.importexport.ImportOperation;
import com.bea.wli.config.importexport.ImportPlan;
import com.bea.wli.config.importexport.UploadedJarInfo;
import com.bea.wli.config.importexport.UploadedResourceInfo;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Information about an uploaded configuration jar.
 *
 */
public class UploadedJarInfoImpl implements UploadedJarInfo, InternalDataContainer, Serializable
{
  static final long serialVersionUID = 1L;

  private final boolean isProjectLevelExport;
  private final Map<Ref, UploadedResourceInfo> resourceInfos;
  private final ImportPlan defaultImportPlan;
  private final boolean supportsIncludeDependencies;
  private final ProductInfo productInfo;
  private final Map<Ref, Diagnostics> failedResources;

  /**
   * Order matters: resourceInfos and isProjectLevelExport must be set before
   * computeDefaultImportPlan runs, because it reads both.
   */
  public UploadedJarInfoImpl(ConfigService cs, String uploadSessionId) throws NotFoundException
  {
    // Read the serialized form
    ConfigJar.SerializedForm ser = ConfigJar.SerializedForm.readFromConfig(cs, uploadSessionId);
    this.isProjectLevelExport = ser.getGlobalInfo().isProjectLevelExport();

    // Jars in the "v1" format do not support including dependencies
    supportsIncludeDependencies = !("v1".equals(
      ser.getGlobalInfo().getConfigJarFormatVersion()));

    // Save the product info used for export
    productInfo = ser.getGlobalInfo().getProductInfo();

    // Construct the resource info list.
    // Skip resources with unknown types.
    resourceInfos = new HashMap<Ref, UploadedResourceInfo>();
    // Dropped resources are missing from getResourceInfos, so isEncrypted treats them as
    // unencrypted and the default plan never touches them.
    for (ConfigJar.SerializedForm.ResourceInfo resourceInfo : ser.getResourceInfos().values())
    {
      if (typeExists(cs, resourceInfo.getRef()))
      {
        resourceInfos.put(resourceInfo.getRef(), new UploadedResourceInfoImpl(ser, resourceInfo.getRef()));
      }
    }
    // Copied into a new map, so later changes to the serialized form's failed map do not show
    // here.
    this.failedResources = new HashMap<Ref, Diagnostics>(ser.getGlobalInfo().getFailed());

    // Compute the default import plan.
    defaultImportPlan = computeDefaultImportPlan(cs, uploadSessionId);
  }

  /**
   * Does this info object represent a project level export?
   */
  public boolean isProjectLevelExport()
  {
    return isProjectLevelExport;
  }

  /**
   * Get a collection of UploadedResourceInfo objects
   */
  public Map<Ref, UploadedResourceInfo> getResourceInfos()
  {
    return resourceInfos;
  }

  /**
   * Get the resources that failed, with their diagnostics.
   */
  public Map<Ref, Diagnostics> getFailedResources()
  {
    return failedResources;
  }

  /**
   * Get the product info used to export all resources in the session.
   */
  public ProductInfo getProductInfo()
  {
    return productInfo;
  }

  /**
   * Get the plan that would be used if this payload was imported
   * with no modifications from the user.
   */
  public ImportPlan getDefaultImportPlan()
  {
    return defaultImportPlan;
  }

  public boolean supportsIncludeDependencies()
  {
    return supportsIncludeDependencies;
  }

  public void removeInternalData(Sanitizer sanitizer)
  {
    sanitizer.sanitize(resourceInfos);
    sanitizer.sanitize(defaultImportPlan);
  }

  /**
   * Checks if any of the specified resources are encrypted.
   * 
   * <p>If follow external refs is true, then return true if the
   * named resource or any other resources referenced directly
   * or transitively from them are encrypted.
   * 
   * @param refs the references to check
   * @param followExternal follow outside referenced resources.
   * 
   * @return true if the target data contains encrypted data
   */
  public boolean isEncrypted(Collection<Ref> refs, boolean followExternal)
  {
    // One visited set is shared across all starting refs, so each resource's external refs are
    // expanded at most once per call.
    Set<Ref> visited = new HashSet<Ref>();
    return hasEncryptedData(refs, followExternal, visited);
  }

  private boolean hasEncryptedData(Ref ref, boolean followExternal, Set<Ref> visited)
  {
    // Refs outside resourceInfos, whether never uploaded or of an unknown type, count as
    // unencrypted and are not followed.
    UploadedResourceInfo info = resourceInfos.get(ref);
    if (info == null)
    {
      // Ignore data that doesn't exist
      return false;
    }
    else if (!followExternal || info.isEncrypted())
    {
      // With followExternal false, only the resource itself is checked. An encrypted resource
      // returns true without following its refs.
      return info.isEncrypted();
    }
    else
    {
      // Only unencrypted resources reach the visited set, so returning false on a revisit is
      // correct. It also ends cycles such as A -> B -> A.
      if (visited.contains(ref))
      {
        return false;
      }
      else
      {
        visited.add(ref);
      }

      return hasEncryptedData(info.getExternalRefs(), followExternal, visited);
    }
  }

  private boolean hasEncryptedData(Collection<Ref> refs, boolean followExternal, Set<Ref> visited)
  {
    // Stops at the first encrypted hit. An empty collection yields false.
    for (Ref ref : refs)
    {
      if (hasEncryptedData(ref, followExternal, visited))
      {
        return true;
      }
    }
    return false;
  }
  /**
   * Compute the default import plan.
   * 
   * <p>The default plan will include the following resources
   * <ul>
   * <li> resources in the session will be updated/created
   * <li> resources not in the session in projects in the session
   *      will be deleted iff. it is a project export.
   * </ul>
   */
  private ImportPlan computeDefaultImportPlan(ConfigService cs, String session)
  {
    // Context of the upload session. It decides whether each uploaded ref becomes an Update or a
    // Create.
    final ConfigContext current = cs.getConfigContext(session);
    List<ImportOperation> copyOps = new ArrayList<ImportOperation>();

    // Update or Create resources in session.
    for (UploadedResourceInfo info : resourceInfos.values())
    {
      // Updates carry the service's env value types. Creates pass null.
      if (current.exists(info.getRef()))
        copyOps.add(new ImportOperation(info.getRef(), ImportOperation.Operation.Update, cs.getEnvValueTypes()));
      else
        copyOps.add(new ImportOperation(info.getRef(), ImportOperation.Operation.Create, null));
    }

    // Delete resources not in session, affected project & iff. it is a project export.
    for (Ref ref : getProjects(resourceInfos.keySet()))
    {
      
      // A project missing from the session context has no existing resources to delete or skip.
      if (!current.exists(ref))
        continue;
      
      for (Ref affected : getResourcesInProject(cs, session, ref))
      {
        // Existing project resources absent from the upload are deleted only for a project-level
        // export. Otherwise they are marked Skip and kept.
        if (!resourceInfos.containsKey(affected))
        {
          ImportOperation.Operation operation =
            isProjectLevelExport ? ImportOperation.Operation.Delete : ImportOperation.Operation.Skip;
          copyOps.add(new ImportOperation(affected, operation, null));
        }
      }
    }

    return new ImportPlan(copyOps, null, false, cs.getEnvValueTypes());
  }

    private static Set<Ref> getResourcesInProject(ConfigService cs, String session, Ref projectRef)
  {
    try
    {
      // Copied into a HashSet, so membership checks against the upload do not depend on the
      // returned collection's type.
      return new HashSet<Ref>(cs.getConfigContext(session).getHierarchy().getResources(projectRef, true));
    }
    catch(NotFoundException e)
    {
      // Project not found: it has no resources
      return new HashSet<Ref>();
    }
  }

  private static Set<Ref> getProjects(Set<Ref> resourceRefs)
  {
    Set<Ref> refs = new HashSet<Ref>();
    // The set collapses duplicates, so a project shared by many uploaded resources is processed
    // once.
    for (Ref ref : resourceRefs)
      refs.add(ref.getProject());
    return refs;
  }

  private static boolean typeExists(ConfigService cs, Ref ref)
  {
    // A null type definition means the type id is unknown to this service.
    return cs.getTypeDef(ref.getTypeId()) != null;
  }
}
