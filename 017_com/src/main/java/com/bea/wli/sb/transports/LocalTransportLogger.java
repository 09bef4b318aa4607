package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the local transport package.
 * 
 */
public class LocalTransportLogger {

    /**
     * Fully qualified name of the generated localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.LocalTransportLogLocalizer";

    /**
     * Finds the message logger from the registry.
     * @return  The MessageLogger matching this subsystem name.
     */
    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        // The registry key is this class's fully qualified name, so moving or renaming the class
        // changes which logger is found.
        return MessageLoggerRegistry.findMessageLogger(LocalTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * INSTANCE lives in a nested class, so the registry lookup and listener registration run
         * on first use of INSTANCE rather than when LocalTransportLogger loads. JVM class
         * initialization creates it exactly once, even under concurrent first calls.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            messageLogger = findMessageLogger();

            // The listener stays registered for the life of the class; nothing here removes it.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            // Replaces the cached logger on each registry change, so later log calls reach the new
            // one.
            messageLogger = findMessageLogger();
        }

    }


    /**
     * Log the message with ID "381651".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String exception(String transportName, Exception exception) {
        // The ID literal appears three times here and again in the Loggable variant, and all must
        // match the catalog entry. The array order sets the placeholder index: transportName is 0
        // and exception is 1.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381651", new Object[] { transportName, exception }, LOCALIZER_CLASS, LocalTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381651";
    }

    /**
     * Create a Loggable for the message with ID "381651".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable exceptionLoggable(String transportName, Exception exception) {
        // Builds the message without logging it. The logger reference is read now, so a Loggable
        // kept across a registry update still holds the old logger.
        return new weblogic.logging.Loggable("381651", new Object[] { transportName, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, LocalTransportLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381652".
     * There are no parameters.
     */
    public static String localProxyCannotHaveURI() {
        // An empty argument array is used because this message has no placeholders.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381652", new Object[] { }, LOCALIZER_CLASS, LocalTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381652";
    }

    /**
     * Create a Loggable for the message with ID "381652".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable localProxyCannotHaveURILoggable() {
        return new weblogic.logging.Loggable("381652", new Object[] { }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, LocalTransportLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381653".
     * There are no parameters.
     */
    public static String onlyProxySupported() {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381653", new Object[] { }, LOCALIZER_CLASS, LocalTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381653";
    }

    /**
     * Create a Loggable for the message with ID "381653".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable onlyProxySupportedLoggable() {
        return new weblogic.logging.Loggable("381653", new Object[] { }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, LocalTransportLogger.class.getClassLoader());
    }
}
