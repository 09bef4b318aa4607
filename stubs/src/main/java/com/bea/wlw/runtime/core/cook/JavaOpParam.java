// Stand-in for the maker's web-service runtime's JavaOpParam (com.bea.wlw.runtime.core.cook.JavaOpParam): a parameter or
// result of a JavaOp: its name and type (as a printable name, or as a class).
package com.bea.wlw.runtime.core.cook;

public class JavaOpParam {

  public String name;
  public String type;
  public Class clazz;

  public JavaOpParam() {
  }

  public JavaOpParam(String name, String type, Class clazz) {
    this.name = name;
    this.type = type;
    this.clazz = clazz;
  }
}
