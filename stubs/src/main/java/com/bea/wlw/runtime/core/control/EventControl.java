// Stand-in for the maker's web-service runtime's EventControl (com.bea.wlw.runtime.core.control.EventControl): a control
// that raises events (callbacks) to the service holding it; it knows that service's handle.
package com.bea.wlw.runtime.core.control;

public interface EventControl {

  weblogic.jws.ServiceHandle getService();
}
