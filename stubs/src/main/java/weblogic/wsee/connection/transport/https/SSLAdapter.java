// Stand-in for the application server's HTTPS connection opener of web service clients
// (weblogic.wsee.connection.transport.https.SSLAdapter).
package weblogic.wsee.connection.transport.https;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import weblogic.wsee.connection.transport.TransportInfo;

public interface SSLAdapter {
  HttpURLConnection openConnection(URL url, Proxy proxy, TransportInfo transportInfo) throws IOException;
}
