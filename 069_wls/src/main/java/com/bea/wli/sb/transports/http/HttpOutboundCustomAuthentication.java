/*
 * Holds only the configured class name, unchecked; this class neither loads nor runs it.
 */
package com.bea.wli.sb.transports.http;

/**
 * Outbound authentication by a custom OutboundAuthentication class, named by its class name.
 */
public class HttpOutboundCustomAuthentication implements AuthenticationMethod {
  private final String _customAuthClass;

  public HttpOutboundCustomAuthentication(String customAuthClass) {
    _customAuthClass = customAuthClass;
  }

  public String getCustomAuthClass() {
    return _customAuthClass;
  }
}
