/*
 * Supplies the configuration framework with loggers: one fixed log logger, plus debug loggers
 * looked up by framework area name. Debug lookups go through a static table filled once when the
 * class loads.
 */
package com.bea.wli.sb.logging;

import com.bea.wli.config.logging.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class LoggerFactoryImpl implements LoggerFactory {
   private static final String LOG_LOGGER_NAME = "oracle.osb.configfwk";
   private static final Map<String, String> NAME_MAP = new HashMap();

   /**
    * Returns the logger named by the same literal as LOG_LOGGER_NAME.
    */
   public Logger getLogLogger() {
      return Logger.getLogger("oracle.osb.configfwk");
   }

   /**
    * Only the seven framework names put in the static block are accepted; any other name,
    * including null, throws.
    */
   public Logger getDebugLogger(String name) {
      String loggerName = NAME_MAP.get(name);
      if(loggerName == null) {
         throw new IllegalArgumentException("Unrecognized logger name: " + name);
      } else {
         return Logger.getLogger(loggerName);
      }
   }

   static {
      NAME_MAP.put("com.bea.wli.config.fwk", "oracle.osb.debug.configfwk.core");
      NAME_MAP.put("com.bea.wli.config.component", "oracle.osb.debug.configfwk.component");
      NAME_MAP.put("com.bea.wli.config.deployment", "oracle.osb.debug.configfwk.deployment");
      NAME_MAP.put("com.bea.wli.config.persistence", "oracle.osb.debug.configfwk.persistence");
      NAME_MAP.put("com.bea.wli.config.security", "oracle.osb.debug.configfwk.security");
      NAME_MAP.put("com.bea.wli.config.transaction", "oracle.osb.debug.configfwk.transaction");
      NAME_MAP.put("com.bea.wli.config.validation", "oracle.osb.debug.configfwk.validation");
   }
}
