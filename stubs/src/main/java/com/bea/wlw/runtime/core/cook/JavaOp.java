// Stand-in for the maker's web-service runtime's JavaOp (com.bea.wlw.runtime.core.cook.JavaOp): the Java form of a
// service operation: name, parameters, results, one-way and callback flags.
package com.bea.wlw.runtime.core.cook;

public class JavaOp {

  public String name;
  public boolean callback;
  public boolean oneWay;
  public JavaOpParam[] inputParams = new JavaOpParam[0];
  public JavaOpParam[] outputParams = new JavaOpParam[0];
}
