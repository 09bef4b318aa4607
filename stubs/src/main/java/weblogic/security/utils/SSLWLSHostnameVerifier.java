// Stand-in for the application server's SSL host name verifier
// weblogic.security.utils.SSLWLSHostnameVerifier: the host connected to must be named by the
// server certificate (subject CN or a DNS subject alternative name); when the connection goes
// through the configured HTTPS proxy, the proxy's name is accepted too.
package weblogic.security.utils;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class SSLWLSHostnameVerifier implements HostnameVerifier {
  private String proxyHostProperty;
  private String nonProxyHostsProperty;

  SSLWLSHostnameVerifier() {
  }

  /**
   * Names the system properties that hold the proxy host and the '|'-separated hosts reached
   * without the proxy (as "https.proxyHost" and "https.nonProxyHosts").
   */
  public void setProxyMapping(String proxyHostProperty, String nonProxyHostsProperty) {
    this.proxyHostProperty = proxyHostProperty;
    this.nonProxyHostsProperty = nonProxyHostsProperty;
  }

  public boolean verify(String host, SSLSession session) {
    X509Certificate cert;
    try {
      cert = (X509Certificate) session.getPeerCertificates()[0];
    } catch (Exception e) {
      return false;
    }
    if (names(cert, host)) {
      return true;
    }
    String proxy = proxyHostProperty == null ? null : System.getProperty(proxyHostProperty);
    if (proxy == null || proxy.length() == 0 || !host.equalsIgnoreCase(proxy)) {
      return false;
    }
    String nonProxy = nonProxyHostsProperty == null ? null : System.getProperty(nonProxyHostsProperty);
    if (nonProxy != null) {
      String[] hosts = nonProxy.split("\\|");
      for (int i = 0; i < hosts.length; i++) {
        if (hosts[i].trim().equalsIgnoreCase(host)) {
          return false;
        }
      }
    }
    return true;
  }

  private static boolean names(X509Certificate cert, String host) {
    try {
      Collection alt = cert.getSubjectAlternativeNames();
      if (alt != null) {
        for (Object o : alt) {
          List entry = (List) o;
          if (((Integer) entry.get(0)).intValue() == 2 && host.equalsIgnoreCase((String) entry.get(1))) {
            return true;
          }
        }
      }
      for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
        if (rdn.getType().equalsIgnoreCase("CN") && host.equalsIgnoreCase(String.valueOf(rdn.getValue()))) {
          return true;
        }
      }
    } catch (Exception e) {
      return false;
    }
    return false;
  }
}
