/*
 * Builds an immutable list of module names by copying the parent's list and appending this module,
 * so a chain of modules yields its full path from the root. Example: module "b" with parent "a"
 * gives ["a", "b"].
 */
package com.bea.wli.sb.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The canonical path to a console module, built from the parent's path
 * followed by this module.
 *
 */
public final class ConsoleResourceModule {
  private final List<String> _path;

  public ConsoleResourceModule(String module, ConsoleResourceModule parent) {
    if (module == null) {
      throw new IllegalArgumentException();
    }
    // Kept unmodifiable so callers of getModules cannot change the list that child modules copy.
    _path = Collections.unmodifiableList(buildPath(module, parent));
  }

  public ConsoleResourceModule(String module) {
    this(module, null);
  }

  public List<String> getModules() {
    return _path;
  }

  private static List<String> buildPath(String module, ConsoleResourceModule parent) {
    List<String> path = new ArrayList<String>();
    if (parent != null) {
      path.addAll(parent.getModules());
    }
    path.add(module);
    return path;
  }
}
