/*
 * Groups four resolvers that each pull one named value from ArchiveData: the type as a string, the
 * byte length of the contents, the number of class names found, and the ref-to-entry map.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.sb.resources.KeyValueResolver;

public class ArchiveResourceKeyValueResolvers {
  public static class TypeKeyValueResolver implements KeyValueResolver<ArchiveData> {
    public String getName() {
      return "type";
    }

    public Object resolve(ArchiveData data) {
      return data.getType().toString();
    }
  }

  public static class SizeKeyValueResolver implements KeyValueResolver<ArchiveData> {
    public String getName() {
      return "size";
    }

    public Object resolve(ArchiveData data) {
      return data.getContents().length;
    }
  }

  public static class NumClassesKeyValueResolver implements KeyValueResolver<ArchiveData> {
    public String getName() {
      return "numclasses";
    }

    public Object resolve(ArchiveData data) {
      return data.getClassNames().size();
    }
  }

  public static class DependenciesKeyValueResolver implements KeyValueResolver<ArchiveData> {
    public static final String KEY_DEPENDENCIES = "_nonindexable__OrderedDependencies";

    public String getName() {
      return KEY_DEPENDENCIES;
    }

    public Object resolve(ArchiveData data) {
      // This is the read-only, insertion-ordered view over the live ref index, so later replaceRef
      // calls show through it.
      return data.getArchiveRefToClassPathMap();
    }
  }
}
