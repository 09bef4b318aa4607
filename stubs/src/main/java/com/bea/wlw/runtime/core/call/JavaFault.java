// Stand-in for the maker's web-service runtime's JavaFault (com.bea.wlw.runtime.core.call.JavaFault): the fault of a
// JavaCall, carrying the exception the target method threw.
package com.bea.wlw.runtime.core.call;

public class JavaFault extends Exception {

  private final Throwable exception;

  public JavaFault(Throwable exception) {
    super(exception == null ? null : exception.toString(), exception);
    this.exception = exception;
  }

  public Throwable getException() { return exception; }
}
