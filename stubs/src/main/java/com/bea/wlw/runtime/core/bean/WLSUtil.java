// Stand-in for the maker's web-service runtime's WLSUtil (com.bea.wlw.runtime.core.bean.WLSUtil): facts about the
// hosting server: its deployed applications, host name and listen protocol/ports.
package com.bea.wlw.runtime.core.bean;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class WLSUtil {

  /** The server's listen protocol, address and ports. */
  public static class ServerAttributes {
    public String _protocol = "http";
    public String _listenAddress;
    public int _httpPort = 7001;
    public int _httpsPort = 7002;
  }

  /** Runs the action as the identity. */
  public static Object runAs(weblogic.security.acl.internal.AuthenticatedSubject subject, java.security.PrivilegedAction action) {
    return javax.security.auth.Subject.doAs(subject.getSubject(), action);
  }

  /** The configuration MBean of the deployed application of that name, or null. */
  public static weblogic.management.configuration.ApplicationMBean getAppMBean(String appName) {
    return null;
  }

  public static String getLocalHostName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      return "localhost";
    }
  }

  /** From the system properties weblogic.ListenAddress/ListenPort/SSL.ListenPort and weblogic.jws.Protocol. */
  public static ServerAttributes getWeblogicServerAttributes() {
    ServerAttributes sa = new ServerAttributes();
    sa._protocol = System.getProperty("weblogic.jws.Protocol", "http");
    sa._listenAddress = System.getProperty("weblogic.ListenAddress");
    sa._httpPort = Integer.getInteger("weblogic.ListenPort", 7001).intValue();
    sa._httpsPort = Integer.getInteger("weblogic.SSL.ListenPort", 7002).intValue();
    return sa;
  }
}
