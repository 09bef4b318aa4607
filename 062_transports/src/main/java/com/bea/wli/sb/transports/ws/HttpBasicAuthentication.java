/*
 * AuthenticationMethod with no fields or behaviour of its own; its private constructor leaves
 * getInstance's shared object as the way to obtain one.
 */
package com.bea.wli.sb.transports.ws;

public class HttpBasicAuthentication implements AuthenticationMethod {
  static final long serialVersionUID = 1L;

  private static final HttpBasicAuthentication _singleton = new HttpBasicAuthentication();

  private HttpBasicAuthentication() {
  }

  public static HttpBasicAuthentication getInstance() {
    return _singleton;
  }
}
