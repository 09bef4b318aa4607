// Stand-in for the maker's web-service runtime's Call (com.bea.wlw.runtime.core.call.Call): one outgoing call from a
// control to a target service.
package com.bea.wlw.runtime.core.call;

import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;

public abstract class Call {

  /** Makes the call to the target and returns its response. */
  public abstract Response invoke(ServiceHandleImpl target) throws Exception;
}
