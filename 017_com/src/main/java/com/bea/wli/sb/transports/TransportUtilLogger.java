package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the transport utils
 * 
 */
public class TransportUtilLogger {

    /**
     * Fully qualified name of the generated localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.TransportUtilLogLocalizer";

    /**
     * Finds the message logger from the registry.
     * @return  The MessageLogger matching this subsystem name.
     */
    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        // The logger is keyed by this class's fully qualified name, so renaming or moving the
        // class changes the lookup.
        return MessageLoggerRegistry.findMessageLogger(TransportUtilLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * The holder class delays the lookup and listener registration until the first log call.
         * JVM class initialization then makes exactly one instance.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            messageLogger = findMessageLogger();

            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            // Swaps in the logger the registry now returns, and later calls use it.
            messageLogger = findMessageLogger();
        }

    }


    /**
     * Log the message with ID "381950".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String exception(String transportName, Exception exception) {
        // The catalog ID is 381950, distinct from LocalTransportLogger.exception's 381651 even
        // though the method name and arguments match. transportName is placeholder 0 and exception
        // is placeholder 1.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381950", new Object[] { transportName, exception }, LOCALIZER_CLASS, TransportUtilLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381950";
    }

    /**
     * Create a Loggable for the message with ID "381950".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable exceptionLoggable(String transportName, Exception exception) {
        // The logger is captured when the Loggable is built, so a registry update afterward does
        // not reach it.
        return new weblogic.logging.Loggable("381950", new Object[] { transportName, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, TransportUtilLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381951".
     * Parameters: 0: eventGenLocation - "<java.lang.String>".
     */
    public static String targetNotFound(String eventGenLocation) {
        // eventGenLocation is the only argument, at placeholder 0.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381951", new Object[] { eventGenLocation }, LOCALIZER_CLASS, TransportUtilLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381951";
    }

    /**
     * Create a Loggable for the message with ID "381951".
     * Parameters: 0: eventGenLocation - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable targetNotFoundLoggable(String eventGenLocation) {
        return new weblogic.logging.Loggable("381951", new Object[] { eventGenLocation }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, TransportUtilLogger.class.getClassLoader());
    }
}
