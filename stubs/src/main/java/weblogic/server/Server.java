// Stand-in for the application server's running-server access (weblogic.server.Server): the
// configuration of the running server, as weblogic.management.Admin gives it.
package weblogic.server;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;

public final class Server {
  private Server() {
  }

  public static ServerMBean getConfig() {
    return Admin.getInstance().getLocalServer();
  }
}
