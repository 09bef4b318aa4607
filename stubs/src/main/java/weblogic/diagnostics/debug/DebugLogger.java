// Stand-in for the application server's debug logger (weblogic.diagnostics.debug.DebugLogger).
// A named logger whose on/off state is fixed when it is made; when on, messages go to log4j at
// DEBUG level under the logger's name.
package weblogic.diagnostics.debug;

import org.apache.log4j.Logger;

public class DebugLogger {
  private final boolean enabled;
  private final Logger out;

  private DebugLogger(String name, boolean enabled) {
    this.enabled = enabled;
    this.out = Logger.getLogger(name);
  }

  /** A logger not entered in any server-wide registry: its state is only the flag given here. */
  public static DebugLogger createUnregisteredDebugLogger(String name, boolean enabled) {
    return new DebugLogger(name, enabled);
  }

  public boolean isDebugEnabled() {
    return enabled;
  }

  public void debug(String msg) {
    if (enabled)
      out.debug(msg);
  }

  public void debug(String msg, Throwable t) {
    if (enabled)
      out.debug(msg, t);
  }
}
