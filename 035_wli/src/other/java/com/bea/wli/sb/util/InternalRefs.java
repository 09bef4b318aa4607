/*
 * Names the internal resource types and builds Refs for them under a given parent. INTERNAL_TYPES
 * holds four names, including "STATISTIC_TASK", which has no constant of its own.
 * ALSB_INTERNAL_ACCESS pairs those types with an empty set of refs.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.Access;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class InternalRefs extends Refs {

  public static final String ARCHIVE_SUMMARY_TYPE = "ArchiveSummary";
  public static final String STATISTIC_DOMAIN_TYPE = "STATISTIC_DOMAIN";
  public static final String STATISTIC_TYPE = "STATISTIC";

  public static final Set<String> INTERNAL_TYPES;
  static {
    INTERNAL_TYPES = new HashSet<String>();
    INTERNAL_TYPES.add(ARCHIVE_SUMMARY_TYPE);
    INTERNAL_TYPES.add(STATISTIC_DOMAIN_TYPE);
    INTERNAL_TYPES.add("STATISTIC_TASK");
    INTERNAL_TYPES.add(STATISTIC_TYPE);
  }
  public static final Access ALSB_INTERNAL_ACCESS;
  static {
    // This block runs after the one above because static initializers run in textual order, so the
    // Access sees all four types.
    ALSB_INTERNAL_ACCESS = new Access(INTERNAL_TYPES, Collections.<Ref> emptySet());
  }

  public static Ref makeArchiveSummaryRef(
      Ref parent,
      String name)
  {
    return new Ref(ARCHIVE_SUMMARY_TYPE, parent, name);
  }

  public static Ref makeStatisticDomainRef(
      Ref parent,
      String domainName)
  {
    return new Ref(STATISTIC_DOMAIN_TYPE, parent, domainName);
  }

}
