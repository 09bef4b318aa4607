/*
 * Checked exception signalling that a role management operation is not available. Its four
 * constructors mirror those of Exception and pass an optional message and cause straight to the
 * superclass.
 */
package com.bea.wli.sb.management.configuration;

/**
 * Thrown when a role management operation is
 * not supported
 */
public class UnsupportedRoleManagementMBeanException extends Exception {

  private static final long serialVersionUID = 1L;

  public UnsupportedRoleManagementMBeanException() {
    super();
  }

  public UnsupportedRoleManagementMBeanException(String message) {
    super(message);
  }

  public UnsupportedRoleManagementMBeanException(Throwable cause) {
    super(cause);
  }

  public UnsupportedRoleManagementMBeanException(String message, Throwable cause) {
    super(message, cause);
  }

}
