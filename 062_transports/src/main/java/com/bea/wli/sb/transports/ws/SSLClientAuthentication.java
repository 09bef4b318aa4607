/*
 * Stateless AuthenticationMethod; since its constructor is private, callers reuse the single
 * object created when the class loads, through getInstance.
 */
package com.bea.wli.sb.transports.ws;

public class SSLClientAuthentication implements AuthenticationMethod {
  static final long serialVersionUID = 1L;

  private static final SSLClientAuthentication _singleton = new SSLClientAuthentication();

  private SSLClientAuthentication() {
    // do nothing
  }

  public static SSLClientAuthentication getInstance() {
    return _singleton;
  }
}
