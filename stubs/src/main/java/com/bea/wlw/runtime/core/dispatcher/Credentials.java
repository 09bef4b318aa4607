// Stand-in for the maker's web-service runtime's Credentials (com.bea.wlw.runtime.core.dispatcher.Credentials): the
// credentials a service handle calls with: user name/password, client certificate, keystore.
package com.bea.wlw.runtime.core.dispatcher;

import java.io.Serializable;

public class Credentials implements Serializable {

  private String username;
  private String password;
  private String clientCertAlias;
  private String clientCertPassword;
  private String keystoreLocation;
  private String keystorePassword;
  private String keystoreType;
  private boolean clientKeySSL;

  public void setUsername(String u) { username = u; }

  public String getUsername() { return username; }

  public void setPassword(String p) { password = p; }

  public String getPassword() { return password; }

  public void setClientCert(String alias, String password) {
    clientCertAlias = alias;
    clientCertPassword = password;
  }

  public String getClientCertAlias() { return clientCertAlias; }

  public String getClientCertPassword() { return clientCertPassword; }

  public void setKeystore(String location, String password, String type) {
    keystoreLocation = location;
    keystorePassword = password;
    keystoreType = type;
  }

  public String getKeystoreLocation() { return keystoreLocation; }

  public String getKeystorePassword() { return keystorePassword; }

  public String getKeystoreType() { return keystoreType; }

  public void useClientKeySSL(boolean b) { clientKeySSL = b; }

  public boolean isClientKeySSL() { return clientKeySSL; }
}
