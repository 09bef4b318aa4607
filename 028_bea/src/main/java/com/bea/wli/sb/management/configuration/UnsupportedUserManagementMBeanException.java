/*
 * Checked exception signalling that a user management operation is not available. Its four
 * constructors mirror those of Exception and pass an optional message and cause straight to the
 * superclass.
 */
package com.bea.wli.sb.management.configuration;

/**
 * Thrown when a user management operation is
 * not supported
 */
public class UnsupportedUserManagementMBeanException extends Exception {

  private static final long serialVersionUID = 1L;

  public UnsupportedUserManagementMBeanException() {
    super();
  }

  public UnsupportedUserManagementMBeanException(String message) {
    super(message);
  }

  public UnsupportedUserManagementMBeanException(Throwable cause) {
    super(cause);
  }

  public UnsupportedUserManagementMBeanException(String message, Throwable cause) {
    super(message, cause);
  }

}
