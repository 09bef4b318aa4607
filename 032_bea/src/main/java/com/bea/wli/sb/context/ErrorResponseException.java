/*
 * Carries a prebuilt Message alongside the code, text, XML details and cause that
 * BindingLayerException holds, so the code that catches it can send that message back instead of
 * building one. Each constructor passes its other arguments unchanged to the matching superclass
 * constructor and then stores the message. The message is never checked, so it may be null.
 */
package com.bea.wli.sb.context;

import org.apache.xmlbeans.XmlObject;

/**
 * ErrorResponseException class identifies conditions when an exception is thrown
 * in any of the binding evaluation that can be handled resulting in sending
 * an error response back to the inbound transport
 */
public class ErrorResponseException extends BindingLayerException {
  /**
   * Set once in every constructor and never changed afterwards; only getDefaultErrorResponse hands
   * it out.
   */
  private final Message _defaultErrorResponse;
  
  /**
   * Calls no superclass constructor explicitly, so the text, code and cause are left to the
   * superclass no-argument constructor.
   */
  public ErrorResponseException(Message defaultErrorResponse) {
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(String message, Message defaultErrorResponse) {
    super(message);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(String message, Throwable cause,
      Message defaultErrorResponse) {
    super(message, cause);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(String code, String message,
      Message defaultErrorResponse) {
    super(code, message);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(String code, String message, XmlObject details,
      Message defaultErrorResponse) {
    super(code, message, details);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(String code, String message, Throwable cause,
      Message defaultErrorResponse) {
    super(code, message, cause);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(String code, String message, XmlObject details,
      Throwable cause, Message defaultErrorResponse) {
    super(code, message, details, cause);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  public ErrorResponseException(Throwable cause,
      Message defaultErrorResponse) {
    super(cause);
    this._defaultErrorResponse = defaultErrorResponse;
  }

  /**
   * Returns the same reference that was passed in, so changes made to that message elsewhere are
   * seen here.
   */
  public Message getDefaultErrorResponse() {
    return _defaultErrorResponse;
  }
  
}
