/*
 * Turns the file entries of a zip archive into ItemInfo objects for updateMetadata, naming each by
 * its entry path under the target folder and typing it through the extension map. readZip collects
 * the entries in archive order, getRef strips the matched extension and makeRef prefixes the
 * folder names. Entries with no matching extension, no valid Ref or an already used Ref keep a
 * null Ref and no bytes.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.ResourceException;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipBulkRepository extends BaseBulkRepository implements IBulkRepository {

  public ZipBulkRepository(ConfigService configService, Ref folder, byte[] zipcontent, Map<String, String> extensions, boolean skipResolution) throws ResourceException {
    super(configService, skipResolution);
    
    this.create(folder, zipcontent, extensions);
  }

  private void create(Ref folder, byte[] zipcontent, Map<String, String> extensions) throws ResourceException {
    Map<String, byte[]> zipEntries;
    try {
      zipEntries = this.readZip(zipcontent);
    } catch (Exception e) {
      // Read failures become a ResourceException carrying the localized INVALID_ZIP message.
      final String msg = INVALID_ZIP.get(this.getLocale(), new Object[] { e.getMessage() });
      throw new ResourceException(msg, e);
    }
    
    final List<ItemInfo> items = new ArrayList<ItemInfo>();
    // Refs already claimed; if a.xsd and a.XSD both map to Ref a, the first entry in archive order
    // keeps it.
    final Set<Ref> refs = new HashSet<Ref>();
    for (String name : zipEntries.keySet()) {
      ItemInfo info = new ItemInfo();
      items.add(info);
      info._name = name;
      info._uri = this.toURI(name);
      // Names that do not convert to a URI still add an item, without a Ref.
      if (info._uri == null)
        continue;
      
      info._ref = this.getRef(folder, name, extensions);
      if (info._ref == null || refs.add(info._ref) == false) {
        info._ref = null;
      } else {
        info._bytes = zipEntries.get(name);
      }
    }

    this.updateMetadata(items);
  }

  private Map<String, byte[]> readZip(byte[] zipcontent) throws Exception {
    // LinkedHashMap keeps archive order, which decides which entry wins a duplicate Ref.
    Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
    final ZipInputStream zipis = new ZipInputStream(new ByteArrayInputStream(zipcontent));
    for (ZipEntry entry; (entry = zipis.getNextEntry()) != null;) {
      final byte[] content = this.readBytes(zipis, false);
      if (entry.isDirectory())
        continue;
      entries.put(entry.getName(), content);
    }
    zipis.close();
    return entries;
  }
  
  private Ref getRef(Ref folder, String name, Map<String, String> extensions) {
    final String[] names = name.split("/");
    name = names[names.length - 1];
    String typeId = null;
    
    // Extensions are tried from the last dot backwards, with and without a leading dot: for
    // a.proxy.xml, xml is tried first, then proxy.xml. The first hit ends the search.
    for (int index = name.lastIndexOf('.'); index != -1; index = name.lastIndexOf('.', index-1)) {
      String ext;
      if (this.getLocale() == null)
        ext = name.substring(index+1).toLowerCase();
      else
        ext = name.substring(index+1).toLowerCase(this.getLocale());
      typeId = extensions.get(ext);
      if (typeId == null)
        typeId = extensions.get('.' + ext);
      if (typeId != null) {
        name = name.substring(0, index); 
        break;
      }
    }
    
    if (typeId == null)
      return null;
    
    names[names.length-1] = name;
    return this.makeRef(folder, typeId, names);
  }

  private Ref makeRef(Ref folder, String typeId, String[] names) {
    try {
      // A folder [p, f] with the entry path [dir, a] yields [p, f, dir, a]; any failure yields
      // null.
      final String[] parentNames = folder.getNames();
      final String[] refNames = new String[parentNames.length + names.length];
      System.arraycopy(parentNames, 0, refNames, 0, parentNames.length);
      System.arraycopy(names, 0, refNames, parentNames.length, names.length);
      return Ref.makeRef(typeId, refNames);
    } catch (Exception e) {
    }
    return null;
  }

}
