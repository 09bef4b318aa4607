// Stand-in for the maker's web-service runtime's ServiceHandleException (com.bea.wlw.runtime.core.dispatcher.ServiceHandleException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.dispatcher;

public class ServiceHandleException extends Exception {

  public ServiceHandleException() {
  }

  public ServiceHandleException(String message) {
    super(message);
  }

  public ServiceHandleException(String message, Throwable cause) {
    super(message, cause);
  }

  public ServiceHandleException(Throwable cause) {
    super(cause);
  }
}
