/*
 * Checked exception that pairs a cause with a transport response code, which callers use to pick
 * connection-error handling.
 */
package com.bea.wli.sb.transports.jca;

public class JCATransportException extends Exception {
  private int _transportResponseCode;

  public JCATransportException(int responseCode, Throwable cause) {
    super(cause);
    this._transportResponseCode = responseCode;
  }

  public int getTransportResponseCode() {
    return this._transportResponseCode;
  }
}
