// Stand-in for the application server's uncatalogued message logger
// (weblogic.i18n.logging.NonCatalogLogger): messages go to log4j under the logger's name.
package weblogic.i18n.logging;

import org.apache.log4j.Logger;

public class NonCatalogLogger {
  private final Logger out;

  public NonCatalogLogger(String name) {
    out = Logger.getLogger(name);
  }

  public void error(String msg, Throwable t) {
    out.error(msg, t);
  }

  public void notice(String msg) {
    out.info(msg);
  }
}
