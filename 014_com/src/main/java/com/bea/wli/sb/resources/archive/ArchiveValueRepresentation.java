/*
 * Converts ArchiveData to and from its stored form: the jar bytes travel as the value, while type,
 * description and classpath entries go into custom string params. fromCanonical joins the entries
 * with "; " and toCanonical splits on the same separator.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArchiveValueRepresentation implements ValueRepresentation {

  private static final String CUSTOM_PARAM_AR_TYPE = "ar_valrep_type";
  private static final String CUSTOM_PARAM_AR_DESC = "ar_valrep_desc";
  private static final String CUSTOM_PARAM_AR_REFS = "ar_valrep_refs";

  public long getSerializationVersion() {
    return 210L;
  }

  public Object toCanonical(
      final Ref ref,
      final byte[] val,
      final Map<String, String> customParams,
      final PBE_DecryptionService ds) throws Exception {
    final String type = customParams.get(CUSTOM_PARAM_AR_TYPE);
    final String desc = customParams.get(CUSTOM_PARAM_AR_DESC);
    final String allRefsStr = customParams.get(CUSTOM_PARAM_AR_REFS);
    List<ArchiveClassPathEntry> archCPEntryList = null;
    // If the refs param is absent the list stays null, and ArchiveData is built with a null list.
    if (allRefsStr != null) {
      // Splits on "; " to undo the join in fromCanonical; e.g. "a; b" gives entries "a" and "b".
      String[] refStrings = allRefsStr.split(";\\ ");
      archCPEntryList = new ArrayList<ArchiveClassPathEntry>(refStrings.length);
      for (String refString : refStrings) {
        ArchiveClassPathEntry archCPEntry = new ArchiveClassPathEntry(refString);
        archCPEntryList.add(archCPEntry);
      }
    }

    return new ArchiveData(ArchiveType.valueOf(type), desc, val, archCPEntryList);
  }

  public byte[] fromCanonical(
      final Ref ref,
      final Object canonicalValue,
      final Map<String, String> customParams,
      final PBE_EncryptionService es) throws Exception {
    final ArchiveData data = (ArchiveData) canonicalValue;
    customParams.put(CUSTOM_PARAM_AR_TYPE, data.getType().toString());
    customParams.put(CUSTOM_PARAM_AR_DESC, data.getDescription());

    final List<ArchiveClassPathEntry> archCPEntryList = data.getArchiveClassPathEntryList();
    StringBuilder buf = null;
    // An empty entry list stores a null refs param, which toCanonical reads back as a null list
    // rather than an empty one.
    if (!archCPEntryList.isEmpty()) {
      buf = new StringBuilder();

      for (int i = 0, size = archCPEntryList.size(); i < size; i++) {
        final ArchiveClassPathEntry archCPEntry = archCPEntryList.get(i);
        // Separator goes before every entry but the first; e.g. entries "x" and "y" give "x; y".
        if (i > 0) buf.append("; ");
        buf.append(archCPEntry.getString());
      }
    }
    customParams.put(CUSTOM_PARAM_AR_REFS, buf == null ? null : buf.toString());

    // The archive bytes are returned unchanged as the stored value.
    return data.getContents();
  }
}
