/*
 * Stateless marker for HTTP Basic authentication: a single instance is created when the class
 * loads, and getInstance always returns it.
 */
package com.bea.wli.sb.transports.http;

/**
 * An in-memory representation of HTTP Basic Authentication.
 */
public class HttpBasicAuthentication
   implements AuthenticationMethod
{
  static final long serialVersionUID = 1L;
  private static final HttpBasicAuthentication _singleton = new HttpBasicAuthentication();

  private HttpBasicAuthentication() {
  }

  public static HttpBasicAuthentication getInstance() {
    return _singleton;
  }
}
