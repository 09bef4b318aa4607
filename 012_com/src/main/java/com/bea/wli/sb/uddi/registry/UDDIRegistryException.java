package com.bea.wli.sb.uddi.registry;

/**
 * Checked exception for UDDI registry errors. Keeping serialVersionUID fixed at 1 keeps the
 * serialized form compatible while the fields stay unchanged.
 */
public class UDDIRegistryException extends Exception {

  public static final long serialVersionUID = 1L;

  public UDDIRegistryException(String message) {
    super(message);
  }

  /**
   * Constructor with a throwable as the cause
   *
   * @param cause The cause of exception
   */
  public UDDIRegistryException(Throwable cause) {
    super(cause);
  }

  /**
   * Constructor with a message and a throwable as the cause
   *
   * @param message The exception message
   * @param cause The cause of exception
   */
  public UDDIRegistryException(String message, Throwable cause) {
    super(message, cause);
  }
}
