/*
 * Turns the SB transport's catalog message ids into WebLogic log entries. exception logs message
 * 386000 at once, while the other methods only build a Loggable that the caller logs or reads. All
 * of them share one MessageLogger held by a lazily created listener. That listener looks the
 * logger up in the registry by this class's name and looks again whenever the registry reports a
 * change.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the SB transport package.
 */
public class SBTransportLogger {

    /**
     * Fully qualified name of the localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.SBTransportLogLocalizer";

    /**
     * Finds the message logger from the registry.
     * @return  The MessageLogger matching this subsystem name.
     */
    private static MessageLogger findMessageLogger() {
        // The registry key is this class's fully qualified name, so renaming or moving the class
        // changes which logger is found.
        return MessageLoggerRegistry.findMessageLogger(SBTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * A nested class is initialized only on first use, so the registry lookup and listener
         * registration happen at the first message, not when SBTransportLogger loads.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            messageLogger = findMessageLogger();
            // Registered from the constructor, so the one INSTANCE is the only listener and keeps
            // messageLogger current for every later message.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    private static weblogic.logging.Loggable loggable(String id, Object[] args) {
        // The logger is read when the Loggable is built; a registry update after that does not
        // reach this Loggable.
        return new weblogic.logging.Loggable(id, args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, SBTransportLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "386000".
     * Parameters: 0: where - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String exception(String where, Exception exception) {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("386000", new Object[] { where, exception }, LOCALIZER_CLASS, SBTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        // Returns the message id rather than the text, after logging it.
        return "386000";
    }

    /** Message "386001": the connection to the SB endpoint at uri failed. 0: uri, 1: reason. */
    public static weblogic.logging.Loggable connectionErrorLoggable(String uri, String reason) {
        // Argument order must match the catalog's placeholders: uri fills 0 and reason fills 1, as
        // in the other builders below.
        return loggable("386001", new Object[] { uri, reason });
    }

    /** Message "386002": the call to the SB endpoint at uri failed. 0: uri, 1: reason. */
    public static weblogic.logging.Loggable invocationErrorLoggable(String uri, String reason) {
        return loggable("386002", new Object[] { uri, reason });
    }

    /** Message "386003": the deployment plan could not be generated. 0: plan file, 1: reason. */
    public static weblogic.logging.Loggable planGenerationErrorLoggable(String planFile, String reason) {
        return loggable("386003", new Object[] { planFile, reason });
    }

    /** Message "386004": the payload class is not supported. 0: class name. */
    public static weblogic.logging.Loggable unsupportedPayloadErrorLoggable(String payloadClass) {
        return loggable("386004", new Object[] { payloadClass });
    }

    /** Message "386005": encoding the SOA message failed. 0: exception. */
    public static weblogic.logging.Loggable encodingFailedLoggable(Exception exception) {
        return loggable("386005", new Object[] { exception });
    }

    /** Message "386006": decoding the response into a SOA message failed. 0: exception. */
    public static weblogic.logging.Loggable decodingFailedLoggable(Exception exception) {
        return loggable("386006", new Object[] { exception });
    }

    /** Message "386007": the service has no such operation. 0: operation. */
    public static weblogic.logging.Loggable invalidOperationLoggable(String operation) {
        return loggable("386007", new Object[] { operation });
    }
}
