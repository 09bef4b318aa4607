/*
 * Passes a message, a cause or both straight to com.bea.b2b.security.SecurityException.
 */
package com.bea.b2b.security.xmldsig;

public class SignatureVerificationException
extends com.bea.b2b.security.SecurityException
{
  /**
   * A fixed serialVersionUID keeps serialized instances compatible across recompiles.
   */
  static final long serialVersionUID = -8538074877406997408L;

  public SignatureVerificationException(String msg) { super(msg);}

  public SignatureVerificationException() { super();}

  public SignatureVerificationException(Throwable t) { super(t);}

  public SignatureVerificationException(String msg, Throwable t)
  {
    super(msg, t);
  }

}
