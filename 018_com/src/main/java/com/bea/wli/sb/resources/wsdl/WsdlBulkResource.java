/*
 * Plugs WSDL documents into the bulk-import framework. It parses WSDL text to collect its imports,
 * reports the import locations for resolution, and builds the create or update task that stores
 * the entry. Dependency data travels as an untyped Object and is cast back to
 * WsdlDependenciesType, so the later calls must receive what getDependencies produced. When the
 * entry has dependencies, the task is wrapped so that implicit dependencies are resolved inside
 * the same session before the wrapped task runs.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.config.WsdlPolicyRefType;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.xmlsoap.schemas.wsdl.DefinitionsDocument;

public class WsdlBulkResource extends BulkResource {

  private final static Set<String> DEFAULT_EXTENSIONS = Collections.singleton("wsdl");

  protected WsdlBulkResource() {
    // The type id WSDL matches the id used by WsdlDescriptor.
    super("WSDL", true);
  }

  public Object getDependencies(String data) throws Exception {
    DefinitionsDocument wsdlDoc = WsdlTypeHelper.parse(data);
    return WsdlEntryHelper.validateImports(wsdlDoc.getDefinitions());
  }

  public void resolveDependencies(BaseBulkRepository.ItemInfo item, UriUtils.IUriRefResolver resolver) {
    WsdlDependenciesType deps = (WsdlDependenciesType) item._dependencies;
    WsdlEntryHelper.resolveDependencies(item._uri, deps, resolver);
  }

  /**
   * Appends in three passes (imports, then schema references, then policy references) and keeps
   * the lists parallel: entry i of typeIdList names the type of entry i of uriList. A location
   * that getURI turns into null is skipped in both lists.
   */
  public void getDependencyUris(Object depObj, List<URI> uriList, List<String> typeIdList) {
    for (WsdlImportType impor : ((WsdlDependenciesType) depObj).getImportArray()) {
      URI uri = getURI(impor.getLocation());
      if (uri != null) {
        typeIdList.add("WSDL");
        uriList.add(uri);
      }
    }
    for (WsdlSchemaRefType schema : ((WsdlDependenciesType) depObj).getSchemaRefArray()) {
      URI uri = getURI(schema.getSchemaLocation());
      if (uri != null) {
        typeIdList.add("XMLSchema");
        uriList.add(uri);
      }
    }
    for (WsdlPolicyRefType policy : ((WsdlDependenciesType) depObj).getPolicyRefArray()) {
      URI uri = getURI(policy.getUri());
      if (uri != null) {
        typeIdList.add("Policy");
        uriList.add(uri);
      }
    }
  }

  public SessionedTask getTask(ConfigService configService, boolean update, BaseBulkRepository.ItemInfo item, ResourceOptions options)
      throws Exception {
    WsdlDependenciesType deps = (WsdlDependenciesType) item._dependencies;
    WsdlEntryDocument entry = WsdlEntryHelper.createEntry(item._ref, null, (String) item._data, deps, options);
    Object task = update ? new UpdateResourceTask(item._ref, entry) : new CreateResourceTask(
        item._ref, entry);
    // If we have any dependencies, we need to resolve the implicit dependencies
    return entry.getWsdlEntry().getDependencies() != null ? new FixupTask((SessionedTask) task, entry) : (SessionedTask) task;
  }

  @Override
  public Set<String> getDefaultExtensions() {
    return DEFAULT_EXTENSIONS;
  }

  /**
   * Wrapper task that takes the wrapped task's read-only flag and description, so it presents the
   * same way, then runs the fixup and the real work together.
   */
  private static class FixupTask extends SessionedTask {
    private final SessionedTask _task;
    private final WsdlEntryDocument _entry;

    public FixupTask(SessionedTask task, WsdlEntryDocument entry) {
      super(task.isReadOnlyTransaction(), task.getDescription());
      _task = task;
      _entry = entry;
    }

    protected Object _execute() throws Exception {
      WsdlEntryHelper.resolveImplicitDependencies(_entry.getWsdlEntry().getDependencies());
      // Implicit dependencies are resolved first because the wrapped task was built with this same
      // entry object; it then runs with this task's config service and session, so both steps
      // share one session.
      return _task.doExecute(getConfigService(), getSession(), false);
    }
  }
}
