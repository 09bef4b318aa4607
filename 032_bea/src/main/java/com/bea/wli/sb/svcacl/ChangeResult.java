/*
 * Holds the outcome of a change or rollback; a null error means success.
 */
package com.bea.wli.sb.svcacl;

public final class ChangeResult {
  private final Throwable _error;

  public ChangeResult(Throwable error) {
    this._error = error;
  }

  public boolean failed() {
    return _error != null;
  }

  public Throwable getError() {
    return _error;
  }

}
