/*
 * Control exception thrown by TPMControl lookups, carrying a message and, in the two-argument
 * form, the underlying cause.
 */
package com.bea.control;

/**
 * Exception that the TPMControl throws.
 *
 */
public class TPMControlException extends weblogic.jws.control.ControlException 
{
  public TPMControlException(String message) 
  {
    super(message);
  }
  
  public TPMControlException(String message, Throwable cause) 
  {
    super(message, cause);
  }
}
