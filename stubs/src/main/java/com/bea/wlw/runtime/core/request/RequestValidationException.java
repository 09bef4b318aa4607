// Stand-in for the maker's web-service runtime's RequestValidationException (com.bea.wlw.runtime.core.request.RequestValidationException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.request;

public class RequestValidationException extends Exception {

  public RequestValidationException() {
  }

  public RequestValidationException(String message) {
    super(message);
  }

  public RequestValidationException(String message, Throwable cause) {
    super(message, cause);
  }

  public RequestValidationException(Throwable cause) {
    super(cause);
  }

  private transient Request request;

  /** A validation failure of that request. */
  public RequestValidationException(String message, Throwable cause, Request request) {
    super(message, cause);
    this.request = request;
  }

  public Request getRequest() { return request; }
}
