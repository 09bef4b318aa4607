/*
 * Declares yes/no queries about server security settings: SSL, two-way SSL, client-certificate
 * proxying and identity assertion.
 */
package com.bea.wli.sb.security;

public interface WLSSecurityConfigHelper {

  public boolean isSSLEnabled();
  public boolean isTwoWaySSLEnabled();
  public boolean isClientCertProxyEnabledOnAllClusterServers();
  public boolean doesIdentityAsserterSupportX509();
  public boolean isIAUserNameMapperConfigurationMissing();
}
