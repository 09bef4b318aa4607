package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.sb.resources.DefaultResourceRepository;

import java.util.Collections;
import java.util.Set;

public class ArchiveRepository extends DefaultResourceRepository<ArchiveData> {
  private static ArchiveRepository SINGLETON;

  /**
   * Each call replaces the singleton. get returns null until this has run.
   */
  public static void init(ConfigService configService) throws Exception {
    SINGLETON = new ArchiveRepository(configService);
  }

  public static ArchiveRepository get() {
    return SINGLETON;
  }

  private ArchiveRepository(ConfigService configService) throws Exception {
    super("Archive", configService);
  }

  /**
   * Returns the children of an archive
   *
   * @return set of refs representing the children
   * @throws NotFoundException
   */
  public Set<Ref> getChildren(Ref archiveRef) throws NotFoundException {
    ReferenceMap referenceMap = getConfigService().getConfigContext()
        .getReferenceMap();
    return referenceMap.getChildren(archiveRef);
  }

  /**
   * Checks whether a cycle exists from the source ref through the target ref
   *
   * @return true if such a cycle exist
   * @throws NotFoundException
   */
  public boolean hasCycle(Ref srcRef, Ref targetRef) throws NotFoundException {
    ReferenceMap referenceMap = getConfigService().getConfigContext()
        .getReferenceMap();
    // Looks for a cycle from srcRef, starting only from the given targetRef as the outgoing
    // dependency.
    return referenceMap.findCycle(srcRef, null,
        Collections.singleton(targetRef));
  }
}
