package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.Access;
import com.bea.wli.config.access.Sanitizer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines the artifact types internal to ALSB and the access and sanitizer
 * built from them.
 */
public class InternalRefs
{
  // Artifact types internal to product and not actual project artifacts
  public static final Set<String> INTERNAL_TYPES;
  public static final Access ALSB_INTERNAL_ACCESS;
  public static final Sanitizer ALSB_INTERNAL_SANITIZER;

  public static final String RESET_RECORD_TYPE = "STATISTIC_TASK";
  public static final String DISABLED_URIS_TYPE = "DISABLED_URIS";
  public static final String POM = "pom";

  static {
    // POM is declared but not added, so it is not one of the internal types.
    INTERNAL_TYPES = new HashSet<String>();
    INTERNAL_TYPES.add(RESET_RECORD_TYPE);
    INTERNAL_TYPES.add(DISABLED_URIS_TYPE);

    // The set must be filled before the Access is built, and the Access must exist before the
    // Sanitizer that takes it.
    ALSB_INTERNAL_ACCESS = new Access(InternalRefs.INTERNAL_TYPES, Collections.<Ref>emptySet());
    // No config service: this sanitizer only strips internal data from values.
    ALSB_INTERNAL_SANITIZER = new Sanitizer(null, ALSB_INTERNAL_ACCESS);
  }

}
