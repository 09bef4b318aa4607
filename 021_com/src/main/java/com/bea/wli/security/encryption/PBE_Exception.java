/*
 * Checked exception that the encryption package throws when encrypting, decrypting, building a
 * cipher, decoding a parameter string or verifying a passphrase fails. The four constructors pass
 * the message and cause straight to Exception. The classes shown mostly use the cause-only form or
 * the message-and-cause form to wrap provider and Base64 errors.
 */
package com.bea.wli.security.encryption;

/**
 * <code>PBE_Exception</code> indicates that some problem occurred while
 * encrypting or decrypting text.
 */
public class PBE_Exception extends Exception
{
  private static final long serialVersionUID = 1L;


  /**
   * Construct a <code>PBE_Exception</code>.
   */
  public PBE_Exception() {
    super();
  }


  /**
   * Construct a <code>PBE_Exception</code> with the given message.
   *
   * @param message the exception's message, may not be null
   */
  public PBE_Exception(String message) {
    super(message);
  }


  /**
   * Construct a <code>PBE_Exception</code> with the given message and cause.
   *
   * @param message the exception's message, may not be null
   * @param cause the cause of this exception
   */
  public PBE_Exception(String message, Throwable cause) {
    super(message, cause);
  }


  /**
   * Construct a <code>PBE_Exception</code> with the given cause.
   *
   * @param cause the exception's cause, may not be null
   */
  public PBE_Exception(Throwable cause) {
    super(cause);
  }
}
