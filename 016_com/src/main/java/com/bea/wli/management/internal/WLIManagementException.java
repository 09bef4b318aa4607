package com.bea.wli.management.internal;

/**
*
* A checked exception used to indicate some processing error
* within the WLI Management framework.
*
*/
public class WLIManagementException extends Exception {
  /**
   * Creates an exception with an error message.
   * @param msg the detailed message
   */
  public WLIManagementException(String msg) {
    super(msg);
  }

  /**
   * Carries a lower-level failure as the cause, such as ClassNotFoundException when an MBean
   * interface cannot be loaded.
   */
  public WLIManagementException( Exception ex) {
    super(ex);
  }

}
