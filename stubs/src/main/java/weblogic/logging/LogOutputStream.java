// Stand-in for the application server's subsystem log stream (weblogic.logging.LogOutputStream):
// messages of one subsystem at the server's severities, written to log4j under the subsystem's
// name (notice as info, critical as fatal).
package weblogic.logging;

import org.apache.log4j.Logger;

public class LogOutputStream {
  private final Logger out;

  public LogOutputStream(String subsystem) {
    out = Logger.getLogger(subsystem);
  }

  public void debug(String msg) {
    out.debug(msg);
  }

  public void debug(String msg, Throwable t) {
    out.debug(msg, t);
  }

  public void info(String msg) {
    out.info(msg);
  }

  public void info(String msg, Throwable t) {
    out.info(msg, t);
  }

  public void notice(String msg) {
    out.info(msg);
  }

  public void notice(String msg, Throwable t) {
    out.info(msg, t);
  }

  public void warning(String msg) {
    out.warn(msg);
  }

  public void warning(String msg, Throwable t) {
    out.warn(msg, t);
  }

  public void error(String msg) {
    out.error(msg);
  }

  public void error(String msg, Throwable t) {
    out.error(msg, t);
  }

  public void critical(String msg) {
    out.fatal(msg);
  }

  public void critical(String msg, Throwable t) {
    out.fatal(msg, t);
  }
}
