/*
 * Immutable outcome of a credential-mapper change, holding whether it was initiated and any error;
 * failed() looks only at the error.
 */
package com.bea.wli.sb.security.credentials.unp;

final class CredMapperChangeResult {

  private final boolean _initiated;
  private final Throwable _error;

  CredMapperChangeResult(boolean initiated, Throwable error) {
    this._initiated = initiated;
    this._error = error;
  }

  boolean failed() {
    return _error != null;
  }

  boolean initiated() {
    return _initiated;
  }

  Throwable getError() {
    return _error;
  }


}
