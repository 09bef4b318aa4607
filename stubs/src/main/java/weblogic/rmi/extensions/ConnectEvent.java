// Stand-in for the application server's event of a server connecting to this one.
package weblogic.rmi.extensions;

import java.util.EventObject;

public class ConnectEvent extends EventObject {
  private static final long serialVersionUID = 1L;

  private final String serverName;

  public ConnectEvent(Object source, String serverName) {
    super(source);
    this.serverName = serverName;
  }

  /** The server that connected. */
  public String getServerName() {
    return serverName;
  }
}
