// Stand-in for the application server's HTTPS client settings of web service calls
// (weblogic.wsee.connection.transport.https.HttpsTransportInfo): key and trust managers, host name
// verifier, basic credentials and the SSL adapter that opens the connection.
package weblogic.wsee.connection.transport.https;

import java.io.Serializable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import weblogic.wsee.connection.transport.TransportInfo;

public class HttpsTransportInfo implements TransportInfo, Serializable {
  /** The JDK's default key and trust managers (null = JDK defaults). */
  public static final HttpsTransportInfo DEFAULT_TRANSPORTINFO = new HttpsTransportInfo(null, null, null);

  private transient KeyManager[] keyManagers;
  private transient TrustManager[] trustManagers;
  private transient HostnameVerifier hostnameVerifier;
  private byte[] username;
  private byte[] password;
  private SSLAdapter sslAdapter;

  public HttpsTransportInfo(KeyManager[] keyManagers, TrustManager[] trustManagers, HostnameVerifier hostnameVerifier) {
    this.keyManagers = keyManagers;
    this.trustManagers = trustManagers;
    this.hostnameVerifier = hostnameVerifier;
  }

  public KeyManager[] getKeyManagers() { return keyManagers; }
  public TrustManager[] getTrustManagers() { return trustManagers; }
  public HostnameVerifier getHostnameVerifier() { return hostnameVerifier; }
  public byte[] getUsername() { return username; }
  public void setUsername(byte[] username) { this.username = username; }
  public byte[] getPassword() { return password; }
  public void setPassword(byte[] password) { this.password = password; }
  public SSLAdapter getSSLAdapter() { return sslAdapter; }
  public void setSSLAdapter(SSLAdapter sslAdapter) { this.sslAdapter = sslAdapter; }
}
