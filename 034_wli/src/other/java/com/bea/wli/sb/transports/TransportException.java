/*
 * Signals a transport failure and may carry an error code alongside the message and cause. The
 * code stays null unless one of the constructors that takes a code is used.
 */
package com.bea.wli.sb.transports;

public class TransportException
  extends Exception
{
  private static final long serialVersionUID = 1L;
  protected String _errorCode;
  
  public TransportException() {}
  
  public TransportException(String message)
  {
    super(message);
  }
  
  public TransportException(String message, String errorCode)
  {
    super(message);
    this._errorCode = errorCode;
  }
  
  public TransportException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public TransportException(String message, Throwable cause, String errorCode)
  {
    super(message, cause);
    this._errorCode = errorCode;
  }
  
  public TransportException(Throwable cause)
  {
    super(cause);
  }
  
  public TransportException(Throwable cause, String errorCode)
  {
    super(cause);
    this._errorCode = errorCode;
  }
  
  public String getErrorCode()
  {
    return this._errorCode;
  }
  
  /**
   * A null cause yields a bare exception, and an existing TransportException is returned as the
   * same object, keeping its code. Any other cause is wrapped together with its message; if that
   * message is null, the cause-only constructor is used, whose message becomes the cause's
   * toString().
   */
  public static TransportException newInstance(Throwable cause)
  {
    if (cause == null) {
      return new TransportException();
    }
    if ((cause instanceof TransportException)) {
      return (TransportException)cause;
    }
    String message = cause.getMessage();
    if (message != null) {
      return new TransportException(message, cause);
    }
    return new TransportException(cause);
  }
}
