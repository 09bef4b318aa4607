/*
 * Checked exception for user-information failures that keeps its own message apart from the
 * wrapped cause.
 */
package com.bea.wli.user.api;

public class UserInfoException extends Exception {

  private String _message;
  
  public UserInfoException(String msg) {
    this(msg, null);
  }
  
  public UserInfoException(String msg, Throwable t) {
    // Only the cause goes to the superclass; the message lives in _message and is what getMessage
    // returns.
    super(t);
    _message = msg;
  }
  
  /**
   * Gets the exception message. The message can be whatever the
   * consumer is interested in.
   *
   * @return the message, or an empty string if none was given
   */
  public String getMessage() {
    if (_message == null)
      return "";
    else
      return _message;
  }

}
