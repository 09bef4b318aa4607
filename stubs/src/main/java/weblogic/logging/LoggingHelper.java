// Stand-in for the application server's access to its logs: the server log is the
// java.util.logging logger "weblogic.server", to which handlers may be added.
package weblogic.logging;

import java.util.logging.Logger;

public final class LoggingHelper {
  public static final String SERVER_LOGGER_NAME = "weblogic.server";

  private LoggingHelper() {
  }

  public static Logger getServerLogger() {
    return Logger.getLogger(SERVER_LOGGER_NAME);
  }
}
