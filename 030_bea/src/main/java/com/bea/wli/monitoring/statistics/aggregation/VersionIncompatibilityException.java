package com.bea.wli.monitoring.statistics.aggregation;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Exception thrown when a snapshot can neither be processed with the current metadata table nor
 * with the previous metadata table version.
 *
 */
@SuppressWarnings("serial")
public class VersionIncompatibilityException extends Exception {

   private final Set<Metadata.Stat.Key> statKeys; //As in the MT used for processing the snapshot.
   private final long version; //New MT version, as in the MT used for processing the snapshot.
   private final Map<Ref, Long> refversions;  //As in the MT used for processing the snapshot.

  /**
   * Key set, version and ref versions are copied now, so later changes to the given table do not
   * show in the diff.
   */
  public VersionIncompatibilityException(String message, MetadataTable previousMT) {
    super(message);
    this.statKeys = new HashSet<Metadata.Stat.Key>(previousMT.keySet());
    this.version = previousMT.getVersion(); //Actually NewMt's version
    this.refversions = new HashMap<Ref, Long> (previousMT.getRefVersions());
  }

  /**
   * Method used to generate the difference between the {@link MetadataTable} that was significantly different from this one.
   * @param newMT {@link MetadataTable} to be compared with the one in the snapshot
   * @return the difference between to the new metadata table and the metadata table of the snapshot.
   */
  public String getDiffAsString(MetadataTable newMT) {
    StringBuilder version = new StringBuilder();
    version.append("VersionIncompatibilityException detail:");
    version.append("\nVersions (this, other):");
    version.append("\n\t(").append(this.version).append(", ").append(newMT.getVersion()).append(")");
    // Union of both sides, so a ref present on only one side is reported as "nonexisting" on the
    // other.
    Set<Ref> refKeys = new HashSet<Ref>(refversions.keySet());
    refKeys.addAll(newMT.getRefVersions().keySet());
    version.append("\nResource version that differ (this, other):");
    for (Ref key: refKeys) {
      Long a = refversions.get(key);
      Long b = newMT.getRefVersion(key);
      // Reported when missing on either side or when versions differ, e.g. "(3, 5)" or
      // "(nonexisting, 2)".
      if (a == null || b == null || (a != null && b != null && !a.equals(b))) {
        version.append("\n\t(").append((a == null) ? "nonexisting" : Long.toString(a));
          version.append(", ").append((b == null) ? "nonexisting" : Long.toString(b)).append(")");
      }
    }
    // TreeSet lists the keys in sorted order, which requires the keys to be mutually comparable.
    Set<Metadata.Stat.Key> keys = new TreeSet<Metadata.Stat.Key>(statKeys);
    keys.addAll(newMT.keySet());
    version.append("\nStatistics name differences:");
    for(Metadata.Stat.Key key: keys) {
      boolean a = statKeys.contains(key);
      boolean b = newMT.keySet().contains(key);
      // Keys present on both sides are not listed.
      if (a && !b) {
        version.append("\n\t").append(key.toString()).
          append(" : ").append("only on this");
      } else if (!a && b) {
        version.append("\n\t").append(key.toString()).
          append(" : ").append("only on other");
      }
    }
    return version.toString();
  }

}
