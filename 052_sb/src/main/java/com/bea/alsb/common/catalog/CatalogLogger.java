/*
 * Pairs a java.util.logging Logger with a CatalogMessageFactory. log(id, severity, args) makes the
 * message through the factory, maps its severity to a Level and writes the id and text in the
 * default locale.
 */
package com.bea.alsb.common.catalog;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the messages of one catalog to a java.util.logging logger, at the level the message's
 * severity names.
 */
public class CatalogLogger {

  private final Logger logger;
  private final CatalogMessageFactory factory;

  public CatalogLogger(String loggerName, String bundleName, String prefix, ClassLoader loader) {
    this.logger = Logger.getLogger(loggerName);
    this.factory = new CatalogMessageFactory(bundleName, prefix, loader);
  }

  public Logger getLogger() {
    return logger;
  }

  public void log(CatalogMessage message) {
    Level level = level(message.getSeverity());
    // Checked first so the bundle lookup and the formatting are skipped when the level is off.
    if (logger.isLoggable(level)) {
      logger.log(level, message.getId() + " " + message.getMessage(Locale.getDefault()));
    }
  }

  /**
   * Makes the message with the given number, logs it and returns it.
   */
  public CatalogMessage log(String id, String severity, Object[] args) {
    CatalogMessage message = factory.newInstance(id, severity, args);
    log(message);
    return message;
  }

  private static Level level(String severity) {
    // Only the part before the first colon counts: "ERROR:1" gives ERROR and so SEVERE. Null,
    // empty or unknown names such as "DEBUG" fall to FINE.
    String name = severity == null ? "" : severity.split(":")[0];
    if (name.equals("ERROR") || name.equals("CRITICAL") || name.equals("ALERT") || name.equals("EMERGENCY")) {
      return Level.SEVERE;
    } else if (name.equals("WARNING")) {
      return Level.WARNING;
    } else if (name.equals("INFO") || name.equals("NOTICE")) {
      return Level.INFO;
    }
    return Level.FINE;
  }
}
