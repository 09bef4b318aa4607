// Stand-in for the application server's access to its connection monitor (one a process).
package weblogic.protocol;

public final class ConnectMonitorFactory {
  private static final ConnectMonitor MONITOR = new ConnectMonitor();

  private ConnectMonitorFactory() {
  }

  public static ConnectMonitor getConnectMonitor() {
    return MONITOR;
  }
}
