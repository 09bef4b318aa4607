// Stand-in for the application server's uncatalogued message logger
// (weblogic.logging.NonCatalogLogger): messages go to log4j under the logger's name.
package weblogic.logging;

import org.apache.log4j.Logger;

public class NonCatalogLogger {
  private final Logger out;

  public NonCatalogLogger(String name) {
    out = Logger.getLogger(name);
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

  public void info(String msg) {
    out.info(msg);
  }

  public void info(String msg, Throwable t) {
    out.info(msg, t);
  }

  public void debug(String msg) {
    out.debug(msg);
  }

  public void debug(String msg, Throwable t) {
    out.debug(msg, t);
  }

  public void notice(String msg) {
    out.info(msg);
  }

  public void critical(String msg) {
    out.fatal(msg);
  }

  public void critical(String msg, Throwable t) {
    out.fatal(msg, t);
  }
}
