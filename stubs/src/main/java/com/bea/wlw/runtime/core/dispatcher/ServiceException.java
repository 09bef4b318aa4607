// Stand-in for the maker's web-service runtime's ServiceException (com.bea.wlw.runtime.core.dispatcher.ServiceException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.dispatcher;

public class ServiceException extends Exception {

  public ServiceException() {
  }

  public ServiceException(String message) {
    super(message);
  }

  public ServiceException(String message, Throwable cause) {
    super(message, cause);
  }

  public ServiceException(Throwable cause) {
    super(cause);
  }
}
