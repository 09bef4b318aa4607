/*
 * Logs three failure messages through a WebLogic catalog logger and hands back each message's id.
 * Each public method wraps its exception in a one-element argument array. It builds a
 * CatalogMessage from a fixed id, the localizer class name and this class's loader, then logs it
 * through the logger held by the nested holder. The holder is created on first use and swaps in a
 * freshly looked-up logger whenever the registry reports a change.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

public class BrokerLogger {
   private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.BrokerLogLocalizer";

   private static MessageLogger findMessageLogger() {
      return MessageLoggerRegistry.findMessageLogger(BrokerLogger.class.getName());
   }

   // Holds the current message logger and refreshes it whenever the registry changes.
   private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
      /**
       * Java initializes the nested class, and so builds this instance, on the first access from a
       * log method rather than when BrokerLogger itself loads.
       */
      private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
      private MessageLogger messageLogger = BrokerLogger.findMessageLogger();

      private MessageLoggerInitializer() {
         MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
      }

      public void messageLoggerRegistryUpdated() {
         this.messageLogger = BrokerLogger.findMessageLogger();
      }
   }

   public static String sshFailed(Exception ex) {
      Object[] args = new Object[]{ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("399000", args, "com.bea.wli.sb.messages.BrokerLogLocalizer", BrokerLogger.class.getClassLoader()));
      return "399000";
   }

   public static String cmpFailed(Exception ex) {
      Object[] args = new Object[]{ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("399001", args, "com.bea.wli.sb.messages.BrokerLogLocalizer", BrokerLogger.class.getClassLoader()));
      return "399001";
   }

   public static String serviceManagerFailed(Exception ex) {
      Object[] args = new Object[]{ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("399002", args, "com.bea.wli.sb.messages.BrokerLogLocalizer", BrokerLogger.class.getClassLoader()));
      return "399002";
   }
}
