/*
 * Each imported .jca item passes through these methods, and one field, _dependencies, changes form
 * along the way. getDependencies stores the raw wsdlLocation string and getDependencyUris reads
 * that string. resolveDependencies then replaces it with a JcaDependenciesType or null, and
 * getTask casts it back to that type when building the entry. The methods that read the string
 * therefore work only before resolveDependencies has run.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.JcaDependenciesType;
import com.bea.wli.sb.resources.url.UriUtils;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;

/**
 * Bulk import of an adapter's .jca file: its one dependency is the WSDL that the adapter-config's
 * wsdlLocation names, relative to the .jca file.
 */
public class JcaBulkResource extends BulkResource {
  private final static Set<String> DEFAULT_EXTENSIONS = Collections.singleton("jca");

  protected JcaBulkResource() {
    super("JCA", true);
  }

  /** The wsdlLocation of the adapter-config, or null when it names none. */
  public Object getDependencies(String data) throws Exception {
    return AdapterConfigDocument.Factory.parse(data).getAdapterConfig().getWsdlLocation();
  }

  public void resolveDependencies(BaseBulkRepository.ItemInfo item, UriUtils.IUriRefResolver resolver) {
    URI uri = getURI((String) item._dependencies);
    // The location is resolved against the .jca file's own URI, so a wsdlLocation of "Foo.wsdl" in
    // "file:/x/p/a.jca" is looked up as "file:/x/p/Foo.wsdl"; a null URI skips the lookup
    // entirely.
    Ref wsdl = uri == null ? null : resolver.resolve(item._uri.resolve(uri));
    JcaDependenciesType deps = null;
    if (wsdl != null) {
      deps = JcaDependenciesType.Factory.newInstance();
      deps.addNewWsdlRef().setRef(wsdl.getFullName());
    }
    // Overwrites the string in place; null here means either that there was no wsdlLocation or
    // that the resolver returned no Ref for it.
    item._dependencies = deps;
  }

  public void getDependencyUris(Object depObj, List<URI> uriList, List<String> typeIdList) {
    URI uri = getURI((String) depObj);
    if (uri != null) {
      typeIdList.add("WSDL");
      uriList.add(uri);
    }
  }

  public SessionedTask getTask(ConfigService configService, boolean update, BaseBulkRepository.ItemInfo item, ResourceOptions options) {
    Object entry = JcaEntryHelper.createEntry(item._ref, null, (String) item._data, (JcaDependenciesType) item._dependencies);
    return update ? new UpdateResourceTask(item._ref, entry) : new CreateResourceTask(item._ref, entry);
  }

  public Set<String> getDefaultExtensions() {
    return DEFAULT_EXTENSIONS;
  }
}
