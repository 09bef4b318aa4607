// Stand-in for the maker's web-service runtime's call Response (com.bea.wlw.runtime.core.call.Response): the result of a
// Call: the return value, or the fault.
package com.bea.wlw.runtime.core.call;

import com.bea.wlw.runtime.core.request.ResponseValidationException;

public class Response {

  private Object returnValue;
  private Exception fault;

  public Object getReturnValue() { return returnValue; }

  public void setReturnValue(Object v) throws ResponseValidationException { returnValue = v; }

  public Exception getFault() { return fault; }

  public void setFault(Exception e) { fault = e; }

  public boolean faultOccurred() { return fault != null; }
}
