// Stand-in for the maker's web-service runtime's DispArg (com.bea.wlw.runtime.core.dispatcher.DispArg): a named,
// typed argument of a DispMethod.
package com.bea.wlw.runtime.core.dispatcher;

public class DispArg {

  private final String name;
  private final Class type;

  public DispArg(String name, Class type) {
    this.name = name;
    this.type = type;
  }

  public String getName() { return name; }

  public Class getType() { return type; }
}
