// Stand-in for the web services manager's security message logger (oracle.wsm.security.logging.SecurityMessageLogger),
// writing to java.util.logging.
package oracle.wsm.security.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SecurityMessageLogger {
  private static final Logger LOGGER = Logger.getLogger(SecurityMessageLogger.class.getName());

  public static void severeReceiveRequestException(String faultCode, Throwable fault) {
    LOGGER.log(Level.SEVERE, "request refused: " + faultCode, fault);
  }
}
