/*
 * A checked exception carrying only a message, for when no provider in the security realm can
 * handle the request.
 */
package com.bea.wli.sb.security;

/**
 * Thrown when the security realm has no provider (such as a credential mapper) that can do what
 * is asked.
 */
public class ProviderNotFoundException extends Exception {
  /**
   * Fixed serialization version.
   */
  private static final long serialVersionUID = 1L;

  public ProviderNotFoundException(String msg) {
    super(msg);
  }
}
