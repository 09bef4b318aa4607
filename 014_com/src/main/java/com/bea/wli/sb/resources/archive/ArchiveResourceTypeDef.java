/*
 * Defines how archive resources take part in configuration. Their outbound references are the refs
 * in their class path entries, and references are rewritten by building a fresh ArchiveData.
 * Validation combines a name check, archive summary diagnostics and a dependency-cycle test, and
 * copies are rebuilt from the same bytes.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.DefaultResourceTypeDef;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummary;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummaryCache;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArchiveResourceTypeDef extends DefaultResourceTypeDef {
  public ArchiveResourceTypeDef() {
    super(new ArchiveResourceTypeDefDescriptor());

    _valueRepresentation = new ArchiveValueRepresentation();
  }

  @Override
  public Set<Ref> computeExternalReferences(Object data) {
    ArchiveData archiveData = (ArchiveData) data;
    // Keys come out in list order, and a ref listed twice appears once.
    return new LinkedHashSet<Ref>(archiveData.getArchiveRefToClassPathMap()
        .keySet());
  }

  @Override
  public Object modifyReferences(Map<Ref, Ref> mapping,
      Object dataWithOldReferences) throws Exception {
    ArchiveData archiveData = (ArchiveData) dataWithOldReferences;

    List<ArchiveClassPathEntry> acpSet = archiveData
        .getArchiveClassPathEntryList();
    List<ArchiveClassPathEntry> newACPSet = new ArrayList<ArchiveClassPathEntry>(
        acpSet.size());
    for (ArchiveClassPathEntry acp : acpSet) {
      Ref ref = acp.getArchiveRef();
      // Example: the mapping {A to B} turns [(a.jar,A),(c.jar,C)] into [(a.jar,B),(c.jar,C)];
      // order is kept and unmapped entries are reused as is. The input data is not changed, and
      // the new ArchiveData rescans the JAR bytes.
      if (mapping.containsKey(ref)) {
        Ref newRef = mapping.get(ref);
        ArchiveClassPathEntry newACP = new ArchiveClassPathEntry(
            acp.getClassPathEntry(), newRef);
        newACPSet.add(newACP);
      } else {
        newACPSet.add(acp);
      }
    }
    return new ArchiveData(archiveData.getType(), archiveData.getDescription(),
        archiveData.getContents(), newACPSet);
  }

  @Override
  public void checkWellFormed(Ref refToData, Object data, Diagnostics diags,
      DiagnosticContext context) {
    checkWellFormedClass(data, ArchiveData.class, diags, context);
  }

  @Override
  public void validate(Ref refToData, Object data, Diagnostics diags,
      DiagnosticContext context) {
    ValidatorUtils.validateName(refToData.getLocalName(), diags,
        context.getLocale());
    ArchiveSummary as = null;
    try {
      as = ArchiveSummaryCache.getArchiveSummary(refToData);
      diags.addAll(ArchiveSummary.collectDiagnostics(as));
    } catch (NotFoundException e) {
      throw new IllegalStateException(e);
    }

    // Cycles are not allowed.
    ConfigService configService = ALSBConfigService.get().getConfigService();

    Set<Ref> externalRefs;
    try {
      externalRefs = configService.getConfigContext().getMetadata(refToData)
          .getSummary().getDependencies();
    } catch (NotFoundException e) {
      throw new IllegalStateException(e);
    }
    // The dependencies recorded in the archive's metadata summary serve as the targets for
    // findCycle; a cycle found through them adds a cannot-commit diagnostic.
    boolean onCycle = configService.getConfigContext().getReferenceMap()
        .findCycle(refToData, null, externalRefs);

    if (onCycle) {
      String msg = ConfigLogger.cyclicRefLoggable(refToData.toString())
          .getMessageText(context.getLocale());
      diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
    }
  }

  public Object getCopyOf(Object data) {
    ArchiveData ad = (ArchiveData) data;
    // The copy gets its own class path entry list but shares the contents array, and the
    // constructor parses the JAR again.
    ArchiveData result = new ArchiveData(ad.getType(), ad.getDescription(),
        ad.getContents(), new ArrayList(ad.getArchiveClassPathEntryList()));
    return result;
  }
}
