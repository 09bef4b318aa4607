/*
 * Holds the integer codes and display labels for a process type's tracking level and archiving
 * policy, with case-insensitive parse and toString methods to convert between them, plus checks
 * for which codes are allowed. Each class has a dynamic default code that passes isValidLevel or
 * isValidPolicy but is rejected by the matching isValidDefault check, so a stored default must be
 * a concrete setting.
 */
package com.bea.wli.management;

public interface ProcessTypeMBeanConstants {

  public static final class TrackingLevel {
    public static final int NONE = 1;
    public final static String NONE_LABEL = "None";
    public static final int GLOBAL = 2;
    public final static String GLOBAL_LABEL = "Minimum";
    public static final int NODE = 3;
    public final static String NODE_LABEL = "Node";
    public static final int FULL = 4;
    public final static String FULL_LABEL = "Full";
    public static final int DYNAMIC_DEFAULT = 5;
    public final static String DYNAMIC_DEFAULT_LABEL = "Default";

    /**
     * Compares ignoring case, so "full" and "FULL" both give 4. The GLOBAL code's label is
     * "Minimum", so parse("Minimum") gives 2 while parse("Global") throws.
     */
    public static final int parse(String level) {
      if (FULL_LABEL.equalsIgnoreCase(level)) {
        return FULL;
      }
      else if (NODE_LABEL.equalsIgnoreCase(level)) {
        return NODE;
      }
      else if (GLOBAL_LABEL.equalsIgnoreCase(level)) {
        return GLOBAL;
      }
      else if (NONE_LABEL.equalsIgnoreCase(level)) {
        return NONE;
      }
      else if (DYNAMIC_DEFAULT_LABEL.equalsIgnoreCase(level)) {
        return DYNAMIC_DEFAULT;
      }
      else {
        // A null level fails every equalsIgnoreCase check and lands here too.
        throw new IllegalArgumentException("Illegal Tracking level string: " + level);
      }
    }

    /**
     * Inverse of parse: toString(2) gives "Minimum", and parsing any returned label gives back the
     * same code.
     */
    public static final String toString(int level) {
      switch (level) {
        case NONE:
          return NONE_LABEL;
        case GLOBAL:
          return GLOBAL_LABEL;
        case NODE:
          return NODE_LABEL;
        case FULL:
          return FULL_LABEL;
        case DYNAMIC_DEFAULT:
          return DYNAMIC_DEFAULT_LABEL;
        default:
          throw new IllegalArgumentException("Unknown Tracking Level=" + level);
      }

    }

    /**
     * Accepts exactly the codes 1 through 5; for example 0 or 6 return false.
     */
    public static boolean isValidLevel(int level) {
      switch (level) {
        case TrackingLevel.NONE:
        case TrackingLevel.GLOBAL:
        case TrackingLevel.NODE:
        case TrackingLevel.FULL:
        case TrackingLevel.DYNAMIC_DEFAULT:
          return true;
      }
      return false;
    }
    /**
     * Possible values are None, Global, Node, Full
     *
     * @return true if level is a valid default, false otherwise.
     */
    public static boolean isValidDefaultLevel(int level) {
      // Same as isValidLevel minus DYNAMIC_DEFAULT (5), so a default level cannot itself be the
      // dynamic default.
      switch (level) {
        case TrackingLevel.NONE:
        case TrackingLevel.GLOBAL:
        case TrackingLevel.NODE:
        case TrackingLevel.FULL:
          return true;
      }
      return false;
    }


  }

  /**
   * Codes start at 0 here, unlike TrackingLevel's 1, so 0 means the dynamic default rather than an
   * invalid value.
   */
  public static class ArchivingPolicy {
    public static final int DYNAMIC_DEFAULT = 0;
    public static final String DYNAMIC_DEFAULT_LABEL = "Default";

    public static final int ARCHIVE = 1;
    public static final String ARCHIVE_LABEL = "On";


    public static final int DO_NOT_ARCHIVE = 2;
    public static final String DO_NOT_ARCHIVE_LABEL = "Off";

    /**
     * Possible values are DynamicDefault, Archive, DoNotArchive;
     *
     * @return true is policy is valid
     */
    public static boolean isValidPolicy(int policy) {
      switch (policy) {
        case ARCHIVE:
        case DO_NOT_ARCHIVE:
        case DYNAMIC_DEFAULT:
          return true;
      }
      return false;
    }

    /**
     * Only On (1) and Off (2) qualify; the dynamic default 0 is rejected.
     */
    public static boolean isValidDefaultPolicy(int policy) {
      return policy == ARCHIVE || policy == DO_NOT_ARCHIVE;
    }

    public static String toString(int policy) throws IllegalArgumentException {
      switch (policy) {
        case DYNAMIC_DEFAULT:
          return DYNAMIC_DEFAULT_LABEL;
        case ARCHIVE:
          return ARCHIVE_LABEL;
        case DO_NOT_ARCHIVE:
          return DO_NOT_ARCHIVE_LABEL;

        default:
          throw new IllegalArgumentException("Invalid archiving policy constnat: " + policy);
      }
    }

    /**
     * Case-insensitive: "on" gives 1 and "OFF" gives 2, while null or any other string throws
     * IllegalArgumentException.
     */
    public static int parse(String policy) {
      if (DYNAMIC_DEFAULT_LABEL.equalsIgnoreCase(policy)) {
        return DYNAMIC_DEFAULT;
      } else if (ARCHIVE_LABEL.equalsIgnoreCase(policy)) {
        return ARCHIVE;
      } else if (DO_NOT_ARCHIVE_LABEL.equalsIgnoreCase(policy)) {
        return DO_NOT_ARCHIVE;
      } else {
        throw new IllegalArgumentException("Invalid archiving policy '" + policy + '\'');
      }
    }


  }

}
