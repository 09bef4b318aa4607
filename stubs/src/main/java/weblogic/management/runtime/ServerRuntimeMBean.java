// Stand-in for the application server's runtime bean of the running server. The host hands it in
// through RuntimeAccess.
package weblogic.management.runtime;

public interface ServerRuntimeMBean {
  /** True when changes were activated that take effect only after the server restarts. */
  boolean isRestartRequired();
  /** The server's state as a number (see the host's server states). */
  int getStateVal();
  /** When the server was started (ms since 1970). */
  long getActivationTime();
}
