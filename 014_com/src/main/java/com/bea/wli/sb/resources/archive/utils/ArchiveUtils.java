/*
 * Reads the ordered dependency map stored under a fixed attribute key in a resource's metadata.
 */
package com.bea.wli.sb.resources.archive.utils;

import com.bea.wli.config.Ref;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.sb.resources.archive.ArchiveClassPathEntry;

import java.util.Map;

public class ArchiveUtils {

  public static Map<Ref, ArchiveClassPathEntry> getOrderedDependencies(ResourceMetadata md) {
    // The cast checks only that the value is a Map; key and value types are unchecked.
    Object acpEntryMapObj = md.getAttributes().get("_nonindexable__OrderedDependencies");
    return (Map<Ref, ArchiveClassPathEntry>)acpEntryMapObj;
  }
}
