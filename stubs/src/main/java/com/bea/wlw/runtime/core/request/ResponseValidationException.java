// Stand-in for the maker's web-service runtime's ResponseValidationException (com.bea.wlw.runtime.core.request.ResponseValidationException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.request;

public class ResponseValidationException extends Exception {

  public ResponseValidationException() {
  }

  public ResponseValidationException(String message) {
    super(message);
  }

  public ResponseValidationException(String message, Throwable cause) {
    super(message, cause);
  }

  public ResponseValidationException(Throwable cause) {
    super(cause);
  }
}
