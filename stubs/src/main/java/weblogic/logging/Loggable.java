// Stand-in for the application server's deferred catalogued message (weblogic.logging.Loggable):
// the weblogic.i18n.logging.Loggable that the message catalogs hand out.
package weblogic.logging;

import weblogic.i18n.logging.MessageLogger;

public class Loggable extends weblogic.i18n.logging.Loggable {

  /** A message given without its localizer: its text is the id with the arguments. */
  public Loggable(String id, Object[] args) {
    super(id, args, null);
  }

  public Loggable(String id, Object[] args, String localizerClass) {
    super(id, args, localizerClass);
  }

  public Loggable(String id, Object[] args, String localizerClass, MessageLogger logger, ClassLoader loader) {
    super(id, args, localizerClass, logger, loader);
  }
}
