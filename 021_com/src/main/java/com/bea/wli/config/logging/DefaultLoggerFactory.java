/*
 * Renames a fixed set of debug logger names to java.util.logging Loggers under the logging
 * package, and also hands out one fixed log Logger. getDebugLogger looks the requested name up in
 * a static table that is filled once when the class loads.
 */
package com.bea.wli.config.logging;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This implementation of LoggerFactory simply redefines well-known Loggers, by renaming them.
 *
 */
public class DefaultLoggerFactory  implements LoggerFactory {

  private static final String LOG_LOGGER_NAME = "com.bea.wli.config.logging";

  /**
   * Filled only by the static block and only read afterwards; keys are the names callers pass,
   * values are the Logger names handed out.
   */
  private static final Map<String, String> LOGGER_NAMES = new HashMap<String, String>();
  static {
    LOGGER_NAMES.put("com.bea.wli.config.fwk", "com.bea.wli.config.logging.config");
    LOGGER_NAMES.put("com.bea.wli.config.deployment", "com.bea.wli.config.logging.deployment");
    LOGGER_NAMES.put("com.bea.wli.config.transaction", "com.bea.wli.config.logging.transaction");
    LOGGER_NAMES.put("com.bea.wli.config.validation",  "com.bea.wli.config.logging.validation");
    LOGGER_NAMES.put("com.bea.wli.config.security",    "com.bea.wli.config.logging.security");
    LOGGER_NAMES.put("com.bea.wli.config.persistence", "com.bea.wli.config.logging.persistence");
    LOGGER_NAMES.put("com.bea.wli.config.component",   "com.bea.wli.config.logging.component");
  }

  public Logger getLogLogger(){
    return Logger.getLogger(LOG_LOGGER_NAME);
  }

  /**
   * For example, "com.bea.wli.config.fwk" yields the Logger "com.bea.wli.config.logging.config";
   * null or any unlisted name throws IllegalArgumentException instead of falling back.
   */
  public Logger getDebugLogger(String name){
    if (LOGGER_NAMES.containsKey(name)){
      String newName = LOGGER_NAMES.get(name);
      return Logger.getLogger(newName);
    }
    throw new IllegalArgumentException("unrecognized debug logger: " + name);
  }

}
