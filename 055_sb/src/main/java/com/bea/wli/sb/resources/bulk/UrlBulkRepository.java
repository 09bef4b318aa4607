/*
 * Loads resources from root URIs and, recursively, the resources they depend on, producing one
 * ItemInfo per distinct URI for updateMetadata. create shares one item list and one visited-URI
 * set across every root. load fills each item, picks its Ref with makeRef and follows dependency
 * URIs resolved against the referring URI. A null Ref on an item marks a URI that could not be
 * named or loaded.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UrlBulkRepository extends BaseBulkRepository implements IBulkRepository {
  private static final String TYPE_XML_SCHEMA = "XMLSchema";
  private static final String TYPE_WSDL = "WSDL";

  public UrlBulkRepository(ConfigService configService, Ref folder, URI[] uris, String[] types,
                           String[] names, boolean skipResolution) {
    super(configService, skipResolution);
    
    this.create(folder, uris, types, names);
  }

  private void create(Ref folder, URI[] uris, String[] types, String[] names) {
    final List<ItemInfo> items = new ArrayList<ItemInfo>();
    final Set<URI> visitedUris = new HashSet<URI>();
    for (int i = 0; i < uris.length; i++) {
      // types, and names when given, are indexed in step with uris.
      this.load(uris[i], folder, types[i], names == null ? null : nullify(names[i]), items, visitedUris, true);
    }
    this.updateMetadata(items);
  }

  private void load(URI uri, Ref folder, String typeId, String path, final List<ItemInfo> items,
                    final Set<URI> visitedUris, boolean isRoot) {
    // The shared visited set stops cycles and duplicate loads across all roots.
    if (!visitedUris.add(uri))
      return;

    final ItemInfo item = new ItemInfo();
    items.add(item);
    item._uri = uri;
    item._name = uri.toString();
    item._ref = this.makeRef(uri, folder, typeId, path);
    if (item._ref == null)
      return;

    BulkResource bulkRes = BulkResourceRegistry.getBulkResource(typeId);
    if (bulkRes == null) {
      item._ref = null;
      return;
    }

    if (!bulkRes.hasDependencies())
      return;

    try {
      item._data = loadData(uri, typeId);
      // A non-root WSDL dependency that fails to parse as WSDL is reparsed as XMLSchema and
      // renamed under that type; roots keep the type they were given.
      if (!isRoot && TYPE_WSDL.equals(typeId)) {
        try {
          bulkRes = BulkResourceRegistry.getBulkResource(TYPE_WSDL);
          item._dependencies = bulkRes.getDependencies((String) item._data);
        } catch (Exception e) {
          bulkRes = BulkResourceRegistry.getBulkResource(TYPE_XML_SCHEMA);
          item._dependencies = bulkRes.getDependencies((String) item._data);
          typeId = TYPE_XML_SCHEMA;
          item._ref = this.makeRef(uri, folder, typeId, path);
        }
      } else {
        item._dependencies = bulkRes.getDependencies((String) item._data);
      }
    } catch (Exception e) {
      item._data = null;
      item._dependencies = null;
      item._ref = null;
      return;
    }
    if (item._dependencies == null)
      return;

    final List<URI> uriList = new ArrayList<URI>();
    final List<String> typeIdList = new ArrayList<String>();
    bulkRes.getDependencyUris(item._dependencies, uriList, typeIdList);

    folder = item._ref.getParentRef();
    for (int i = 0; i < uriList.size(); i++) {
      URI depUri;
      String depPath;
      try {
        depUri = uriList.get(i);
        if (depUri.isAbsolute()) {
          depPath = null;
        } else {
          if (depUri.getQuery() != null)
            depPath = null;
          else
            depPath = depUri.getPath();
          depUri = uri.resolve(depUri);
        }
      } catch (Exception e) {
        continue;
      }
      this.load(depUri, folder, typeIdList.get(i), depPath, items, visitedUris, false);
    }
  }

  /**
   * A null path gives typeId_hash of the URI, and a bare file name loses its default extension. A
   * path with slashes is resolved against the folder through a placeholder URI so that .. segments
   * work. A path that climbs above the root, or any exception, yields null.
   */
  private Ref makeRef(URI uri, Ref folder, String typeId, String path) {
    try {
      if (path == null) {
        path = typeId + '_' + uri.hashCode();
        return Ref.makeRef(typeId, folder, path);

      } else if (path.indexOf('/') == -1) {
        path = this.getLocalName(typeId, path);
        return Ref.makeRef(typeId, folder, path);

      } else {
        final String urlPrefix = "temp://temphost/";
        URI newURI = this.toURI(urlPrefix + folder.getFullName() + "/temp.txt");
        final URI pathURI = this.toURI(path);
        newURI = newURI.resolve(pathURI);
        newURI.normalize();

        path = this.fromURI(newURI);
        if (!path.startsWith(urlPrefix))
          return null;

        path = path.substring(urlPrefix.length());
        final String[] names = path.split("/");
        names[names.length - 1] = this.getLocalName(typeId, names[names.length - 1]);
        return Ref.makeRef(typeId, names);
      }
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * 'Order.XSD' becomes 'Order' when xsd is a default extension of the type; other names are
   * unchanged.
   */
  private String getLocalName(String typeId, String name) {
    final BulkResource bulkRes = BulkResourceRegistry.getBulkResource(typeId);
    if (bulkRes == null)
      return name;

    final int index = name.lastIndexOf('.');
    if (index == -1)
      return name;

    final String ext = name.substring(index + 1).toLowerCase();
    if (!bulkRes.getDefaultExtensions().contains(ext))
      return name;

    return name.substring(0, index);
  }

}
