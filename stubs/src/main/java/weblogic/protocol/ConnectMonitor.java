// Stand-in for the application server's monitor of server connections: tells its listeners when a
// server connects (the host calls serverConnected).
package weblogic.protocol;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import weblogic.rmi.extensions.ConnectEvent;
import weblogic.rmi.extensions.ConnectListener;

public class ConnectMonitor {
  private final List<ConnectListener> listeners = new CopyOnWriteArrayList<ConnectListener>();

  public void addConnectListener(ConnectListener listener) {
    listeners.add(listener);
  }

  public void removeConnectListener(ConnectListener listener) {
    listeners.remove(listener);
  }

  /** Called by the host when the named server has connected. */
  public void serverConnected(String serverName) {
    ConnectEvent event = new ConnectEvent(this, serverName);
    for (ConnectListener l : listeners)
      l.onConnect(event);
  }
}
