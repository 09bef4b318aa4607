// Stand-in for the maker's web-service runtime's DispAttr (com.bea.wlw.runtime.core.dispatcher.DispAttr): one
// attribute (name and text value) of a DispTag.
package com.bea.wlw.runtime.core.dispatcher;

public class DispAttr {

  private final String name;
  private final String value;

  public DispAttr(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() { return name; }

  public String getValue() { return value; }
}
