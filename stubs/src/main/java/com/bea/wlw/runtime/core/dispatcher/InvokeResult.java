// Stand-in for the maker's web-service runtime's InvokeResult (com.bea.wlw.runtime.core.dispatcher.InvokeResult):
// what one invocation of a service method gave: the return value or the exception.
package com.bea.wlw.runtime.core.dispatcher;

public class InvokeResult {

  public Object retval;
  public Throwable exception;

  public InvokeResult() {
  }

  public InvokeResult(Object retval, Throwable exception) {
    this.retval = retval;
    this.exception = exception;
  }
}
