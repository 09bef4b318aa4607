/*
 * Hands out cached debug loggers for seven areas, each switched on or off by one boolean from an
 * XML flags document. The flags document is loaded once from configfwkdebug.xml in the working
 * directory. If that file is missing or empty, a document with every flag false is built and
 * written to that file. Each accessor builds its logger on its first call and keeps it in a static
 * field. After that, its enabled state stays fixed even if the file changes.
 */
package com.bea.wli.config;

import com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument;
import com.bea.wli.config.debug.DebugType;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.xmlbeans.XmlOptions;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.NonCatalogLogger;

public class Debug {

  /**
   * Plain logger returned by log(), and used here to report a failure to read or write the flags
   * file.
   */
  private static final NonCatalogLogger log = new NonCatalogLogger("ConfigFwk");
  private static final String CONFIG_DEBUG_LOGGER_NAME = "ConfigFwkDebug";
  private static final String DEPLOY_DEBUG_LOGGER_NAME = "ConfigFwkDeployDebug";
  private static final String TRANSACTION_DEBUG_LOGGER_NAME = "ConfigFwkTransactionDebug";
  private static final String COMPONENT_DEBUG_LOGGER_NAME = "ConfigFwkComponentDebug";
  private static final String SECURITY_DEBUG_LOGGER_NAME = "ConfigFwkSecurityDebug";
  private static final String VALIDATION_DEBUG_LOGGER_NAME = "ConfigFwkValidationDebug";
  private static final String PERSISTENCE_DEBUG_LOGGER_NAME = "ConfigFwkPersistenceDebug";


  private static DebugLogger config_debug;
  private static DebugLogger deploy_debug;
  private static DebugLogger transaction_debug;
  private static DebugLogger component_debug;
  private static DebugLogger security_debug;
  private static DebugLogger validation_debug;
  private static DebugLogger persistence_debug;
  private static ConfigFwkDebugLoggerDocument debugFlagsDoc;

  /**
   * The first call reads the flag through getDebugFlags, which may load or create the flags file;
   * later calls return the cached logger unchanged. The other six accessors follow the same
   * pattern with their own field and flag.
   */
  public static DebugLogger config() {
    if (config_debug == null) {
      config_debug = getLogger(CONFIG_DEBUG_LOGGER_NAME, getDebugFlags().getConfigFwkDebug());
    }
    return config_debug;
  }

  public static DebugLogger deploy() {
    if (deploy_debug == null) {
      deploy_debug = getLogger(DEPLOY_DEBUG_LOGGER_NAME, getDebugFlags().getConfigFwkDeploymentDebug());
    }
    return deploy_debug;
  }

  public static DebugLogger transaction() {
    if (transaction_debug == null) {
      transaction_debug = getLogger(TRANSACTION_DEBUG_LOGGER_NAME, getDebugFlags()
        .getConfigFwkTransactionDebug());
    }
    return transaction_debug;
  }

  public static DebugLogger component() {
    if (component_debug == null) {
      component_debug = getLogger(COMPONENT_DEBUG_LOGGER_NAME, getDebugFlags()
        .getConfigFwkComponentDebug());
    }
    return component_debug;
  }

  public static DebugLogger security() {
    if (security_debug == null) {
      security_debug = getLogger(SECURITY_DEBUG_LOGGER_NAME, getDebugFlags().getConfigFwkSecurityDebug());
    }
    return security_debug;
  }

  public static DebugLogger validation() {
    if (validation_debug == null) {
      validation_debug = getLogger(VALIDATION_DEBUG_LOGGER_NAME, getDebugFlags()
              .getConfigFwkValidationDebug());
    }
    return validation_debug;
  }

  public static DebugLogger persistence() {
    if (persistence_debug == null) {
      persistence_debug = getLogger(PERSISTENCE_DEBUG_LOGGER_NAME, getDebugFlags()
              .getConfigFwkPersistenceDebug());
    }
    return persistence_debug;
  }

  public static NonCatalogLogger log() {
    return log;
  }

  /**
   * The logger's enabled state is fixed to the flag value read at creation time.
   */
  private static DebugLogger getLogger(String name, boolean isEnabled) {
    return DebugLogger.createUnregisteredDebugLogger(name, isEnabled);
  }


  /**
   * Goes through the cached document, so only the first call of any accessor touches the file.
   */
  private static DebugType getDebugFlags() {
    return getDebugFlagsDocument().getConfigFwkDebugLogger();
  }

  /**
   * Loads the flags document at most once and caches it in debugFlagsDoc. If loading fails it
   * falls back to an all-false document that is never saved.
   */
  private static ConfigFwkDebugLoggerDocument getDebugFlagsDocument() {
    if (debugFlagsDoc == null) {
      final File f = new File("configfwkdebug.xml");
      try {
        // A zero-length file counts as missing, so it is overwritten with defaults instead of
        // being parsed.
        if (f.exists() && f.length() > 0) {
          debugFlagsDoc = ConfigFwkDebugLoggerDocument.Factory.parse(f);
        } else {
          debugFlagsDoc = ConfigFwkDebugLoggerDocument.Factory.newInstance();
          DebugType dt = debugFlagsDoc.addNewConfigFwkDebugLogger();
          dt.setConfigFwkDebug(false);
          dt.setConfigFwkComponentDebug(false);
          dt.setConfigFwkDeploymentDebug(false);
          dt.setConfigFwkSecurityDebug(false);
          dt.setConfigFwkTransactionDebug(false);
          dt.setConfigFwkValidationDebug(false);
          dt.setConfigFwkPersistenceDebug(false);
          XmlOptions options = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();
          // Saving the defaults means a later first load, for example in a new process, parses
          // this file instead of recreating it.
          FileOutputStream fos = new FileOutputStream("configfwkdebug.xml");
          try{
            fos.write(debugFlagsDoc.xmlText(options).getBytes());
          }finally{
            // A close failure is swallowed so it cannot replace an exception from the write.
            try{fos.close();}catch(Exception e){}
          }
        }
      } catch (Exception e) {
        log.error("Failed to initialize debug parameters", e);
      }
    }

    //if any exception above force all debug flags to false...
    if (debugFlagsDoc == null) {
      debugFlagsDoc = ConfigFwkDebugLoggerDocument.Factory.newInstance();
      DebugType dt = debugFlagsDoc.addNewConfigFwkDebugLogger();
      dt.setConfigFwkDebug(false);
      dt.setConfigFwkComponentDebug(false);
      dt.setConfigFwkDeploymentDebug(false);
      dt.setConfigFwkSecurityDebug(false);
      dt.setConfigFwkTransactionDebug(false);
      dt.setConfigFwkValidationDebug(false);
      dt.setConfigFwkPersistenceDebug(false);
    }
    return debugFlagsDoc;
  }
}
