// Stand-in for the application server's server address helper (weblogic.wsee.server.ServerUtil):
// the base URL of this server's HTTP or HTTPS listener, from the listen address and ports the
// server is started with (system properties weblogic.ListenAddress, weblogic.ListenPort,
// weblogic.SSL.ListenPort).
package weblogic.wsee.server;

public class ServerUtil {
  public static String getHTTPServerURL(boolean https) {
    String host = System.getProperty("weblogic.ListenAddress", "localhost");
    String port = https ? System.getProperty("weblogic.SSL.ListenPort", "7002") : System.getProperty("weblogic.ListenPort", "7001");
    return (https ? "https://" : "http://") + host + ":" + port;
  }
}
