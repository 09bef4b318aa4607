/*
 * Gives process-wide access to custom resource entries, backed by one ConfigService. init creates
 * the singleton and must run before getInstance, which otherwise returns null; a second init
 * replaces it. Create, read and update go through the configuration framework's task helpers.
 * Lookups, existence checks, metadata attributes and diagnostics read the service's config
 * context.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;

import java.util.Set;

/**
 * Repository of custom resources.
 * 
 */
public class CustomResourceRepository {

  private static CustomResourceRepository SINGLETON = null;

  private final ConfigService _configService;

  private CustomResourceRepository(ConfigService configService) {
    this._configService = configService;
  }

  public static void init(ConfigService configService) throws Exception {
    SINGLETON = new CustomResourceRepository(configService);
  }

  public static CustomResourceRepository getInstance() {
    return SINGLETON;
  }

  /**
   * Returns the caller's ref unchanged rather than anything produced by the create task.
   */
  public Ref createEntry(Ref ref, ResourceDataObject entry) throws ValidationException, CreateException {
    CreateResourceTask.createResource(getConfigService(), ref, entry);
    return ref;
  }

  public ResourceDataObject getEntry(Ref ref, boolean returnCopy) throws NotFoundException {
    return (ResourceDataObject) GetResourceDataTask.getResourceData(getConfigService(), ref);
  }

  public void updateEntry(Ref ref, ResourceDataObject entry) throws ValidationException, UpdateException {
    UpdateResourceTask.updateResource(getConfigService(), ref, entry);
  }

  /**
   * With a null query, every ref of the given type comes from the config context; otherwise the
   * query runs through ResourceQueryTask in the current thread's session.
   */
  public Set<Ref> getRefs(String typeId, ResourceQuery resourceQuery) {
    if (resourceQuery == null) {
      return getConfigService().getConfigContext().getRefs(typeId);
    }
    return ResourceQueryTask.resourceQuery(getConfigService(), CallContext.getCurrentThreadSession(), true, resourceQuery);
  }

  public boolean exists(Ref ref, String typeId) {
    return getConfigService().getConfigContext().exists(ref);
  }

  /**
   * Reads the attribute named by key from the summary in the ref's metadata.
   */
  public Object getKeyValue(Ref ref, String typeId, String key) throws NotFoundException {
    return getConfigService().getConfigContext().getMetadata(ref).getSummary().getAttribute(key);
  }

  public Diagnostics getDiagnostics(Ref ref, String typeId) throws NotFoundException {
    return getConfigService().getConfigContext().getDiagnostics(ref);
  }

  /**
   * A resource counts as valid when it has no diagnostics at all, or when their severity reports
   * itself as a valid one.
   */
  public boolean isValid(Ref ref, String typeId) throws NotFoundException {
    Diagnostics diagnostics = getDiagnostics(ref, typeId);
    return diagnostics == null || diagnostics.getSeverity().isValidSeverity();
  }

  protected ConfigService getConfigService() {
    return _configService;
  }
}
