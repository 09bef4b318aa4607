// Stand-in for the maker's web-service runtime's JavaResponse (com.bea.wlw.runtime.core.call.JavaResponse): the Response
// of a JavaCall; a fault is a JavaFault carrying the exception the target threw.
package com.bea.wlw.runtime.core.call;

public class JavaResponse extends Response {

  public void setFault(Exception e) {
    super.setFault(e == null || e instanceof JavaFault ? e : new JavaFault(e));
  }
}
