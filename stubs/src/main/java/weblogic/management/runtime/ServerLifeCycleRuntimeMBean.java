// Stand-in for the application server's runtime bean of a server's life cycle as seen from the admin server (its state).
package weblogic.management.runtime;

public interface ServerLifeCycleRuntimeMBean extends RuntimeMBean {
  /** The server's state (e.g. "RUNNING", "SHUTDOWN"). */
  String getState();
}
