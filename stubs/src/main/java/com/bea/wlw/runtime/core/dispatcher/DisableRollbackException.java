// Stand-in for the maker's web-service runtime's DisableRollbackException (com.bea.wlw.runtime.core.dispatcher.DisableRollbackException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.dispatcher;

public class DisableRollbackException extends Exception {

  public DisableRollbackException() {
  }

  public DisableRollbackException(String message) {
    super(message);
  }

  public DisableRollbackException(String message, Throwable cause) {
    super(message, cause);
  }

  public DisableRollbackException(Throwable cause) {
    super(cause);
  }
}
