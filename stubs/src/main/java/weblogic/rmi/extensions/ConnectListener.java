// Stand-in for the application server's listener of servers connecting to this one.
package weblogic.rmi.extensions;

import java.util.EventListener;

public interface ConnectListener extends EventListener {
  void onConnect(ConnectEvent event);
}
