// Stand-in for the application server's catalogued message logger (weblogic.i18n.logging.MessageLogger):
// writes catalogued messages to log4j under the logger's name.
package weblogic.i18n.logging;

import org.apache.log4j.Logger;

public class MessageLogger {
  private final Logger out;

  public MessageLogger(String name) {
    out = Logger.getLogger(name);
  }

  public void log(CatalogMessage msg) {
    out.info(msg.getMessage());
  }
}
