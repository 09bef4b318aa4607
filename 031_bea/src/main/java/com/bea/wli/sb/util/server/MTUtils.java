/*
 * Gives the name of the partition the caller runs in, worked out afresh on each call from the
 * multitenancy switch and then a system property; nothing is cached, so a changed property shows
 * on the next call.
 */
package com.bea.wli.sb.util.server;

import com.bea.wli.sb.util.SystemProperties;

/**
 * The partition the calling code runs in. Without multitenancy everything runs in the global
 * partition "DOMAIN"; with it, the partition is named by the "weblogic.partitionName" system
 * property of the server that runs it (unset: the global partition).
 */
public final class MTUtils {
  public static final String GLOBAL_PARTITION_NAME = "DOMAIN";

  private MTUtils() {
  }

  public static String getPartitionName() {
    if (!SystemProperties.isMT())
      return GLOBAL_PARTITION_NAME;
    return System.getProperty("weblogic.partitionName", GLOBAL_PARTITION_NAME);
  }

  public static boolean isGlobal() {
    // True whenever multitenancy is off, and also when it is on but the property is unset or names
    // "DOMAIN" itself.
    return GLOBAL_PARTITION_NAME.equals(getPartitionName());
  }
}
