/*
 * Defines an unchecked exception whose constructors pass an optional message and cause straight to
 * RuntimeException, so methods throwing it need no throws clause.
 */
package com.bea.wli.variables;

public class XmlObjectRuntimeException extends RuntimeException {

    /**
     * Creates an instance of XmlObjectRuntimeException.
     */
    
  public XmlObjectRuntimeException() {
  }

  public XmlObjectRuntimeException(String message) {
    super(message);
  }
  
  /**
   * Chaining the cause keeps the original failure available through getCause.
   */
  public XmlObjectRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
  
  public XmlObjectRuntimeException(Throwable cause) {
    super(cause);
  }  
}
