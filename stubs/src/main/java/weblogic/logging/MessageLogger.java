// Stand-in for the application server's static catalogued-message logger (weblogic.logging.MessageLogger):
// log(id, args, localizer) writes the message through weblogic.i18n.logging.Loggable, i.e. to log4j
// under the localizer's name, with the text looked up in the localizer bundle when it is on the classpath.
package weblogic.logging;

public class MessageLogger {

  private MessageLogger() {}

  public static void log(String id, Object[] args, String localizerClass) {
    new weblogic.i18n.logging.Loggable(id, args, localizerClass).log();
  }
}
