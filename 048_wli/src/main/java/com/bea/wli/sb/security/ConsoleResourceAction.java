package com.bea.wli.sb.security;

import com.bea.wli.security.resource.ConsoleResource;

import java.util.List;

/**
 * Represents a module and figures out all the required information to grant
 * access into console.
 *
 */
public final class ConsoleResourceAction {
  private final String action;
  private final ConsoleResourceModule module;

  /**
   * action may be null; module may not.
   */
  public ConsoleResourceAction(String action, ConsoleResourceModule module) {
    if (module == null) {
      throw new IllegalArgumentException();
    }
    this.action = action;
    this.module = module;
  }

  /**
   * Builds a fresh array from the module path on every call. Example: path ["a", "b"] with action
   * "view" gives ConsoleResource(["a", "b"], "view").
   */
  public ConsoleResource getResource() {
    List<String> path = module.getModules();
    String[] modules = path.toArray(new String[path.size()]);
    return new ConsoleResource(modules, action);
  }
}
