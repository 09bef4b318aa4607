/*
 * Checked exception of the component code; the two-argument constructor chains the underlying
 * error as its cause, so getCause returns it.
 */
package com.bea.wli.component;

/**
 * Failure of the component manager: a component licence that cannot be checked, or product and
 * component lists that cannot be read.
 */
public class ComponentException extends Exception {

  public ComponentException(String message) {
    super(message);
  }

  public ComponentException(String message, Throwable cause) {
    super(message, cause);
  }
}
