/*
 * Turns JEJB transport events into catalog messages, identified by numeric IDs, for the WebLogic
 * message logger registered under this class's name. The nested MessageLoggerInitializer holds
 * that logger. It is looked up when the holder is first used and again each time the registry
 * reports a change. Every method reads the current logger through
 * MessageLoggerInitializer.INSTANCE. The first two methods log at once and return their ID. The
 * rest only build a Loggable carrying the ID, the arguments, the localizer class and the logger,
 * for the caller to use.
 */
package com.bea.wli.sb.transports.jejb;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the JEJB transport package.
 * 
 */
public class JEJBTransportLogger {

    /**
     * Fully qualified name of the generated localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.jejb.JEJBTransportLogLocalizer";

    /**
     * Finds the message logger from the registry.
     * @return  The MessageLogger matching this subsystem name.
     */
    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        // The key is this class's fully qualified name; the result is whatever the registry maps
        // to it at the moment of the call.
        return MessageLoggerRegistry.findMessageLogger(JEJBTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * Created on first access to INSTANCE during class initialization, which the JVM runs once
         * and thread-safely, so the lookup and listener registration happen lazily and only once.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Replaced on every registry update and read directly by every logging method below.
         */
        private MessageLogger messageLogger;

        /**
         * Private, so INSTANCE is the only listener this class registers.
         */
        private MessageLoggerInitializer() {
            messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            // Replaces the cached logger with a fresh lookup, so later messages go to whatever the
            // registry now maps to this name.
            messageLogger = findMessageLogger();
        }

    }

    /**
     * Log the message with ID "398001".
     * Parameters: 0: where - "<java.lang.String>", 1: exception - "<java.lang.Throwable>".
     */
    public static String exception(String where, Throwable exception) {
        // The argument array follows the catalog's parameter numbers: where at 0, exception at 1.
        // The class loader lets the localizer class be found alongside this class.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("398001", new Object[] { where, exception }, LOCALIZER_CLASS, JEJBTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        // Returns the message ID, not the formatted text.
        return "398001";
    }

    /**
     * Log the message with ID "398002".
     * Parameters: 0: exception - "<java.lang.Throwable>".
     */
    public static String updateServiceError(Throwable exception) {
        // Same pattern as exception, with the throwable as the only argument at 0.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("398002", new Object[] { exception }, LOCALIZER_CLASS, JEJBTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "398002";
    }

    /**
     * Create a Loggable for the message with ID "398003".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable colocatedNotSupportedLoggable() {
        // Nothing is logged here; the Loggable captures the logger that is current when it is
        // built, and the empty array matches a message with no parameters.
        return new weblogic.logging.Loggable("398003", new Object[] {  }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398004".
     * Parameters: 0: uri - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable couldNotMatchURIWithJNDIProviderLoggable(String uri) {
        return new weblogic.logging.Loggable("398004", new Object[] { uri }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398005".
     * Parameters: 0: providerRef - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable couldNotRetrieveJNDIProviderLoggable(String providerRef, Exception exception) {
        // providerRef at 0 and exception at 1; swapping them would put each value in the other's
        // place in the text.
        return new weblogic.logging.Loggable("398005", new Object[] { providerRef, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398006".
     * Parameters: 0: providerRef - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable jndiProviderNotFoundLoggable(String providerRef) {
        return new weblogic.logging.Loggable("398006", new Object[] { providerRef }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398007".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable disabledProxyInvocationLoggable() {
        return new weblogic.logging.Loggable("398007", new Object[] {  }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398008".
     * Parameters: 0: methodName - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable unsupportedProxyMethodInvocationLoggable(String methodName) {
        // The method name is passed as is into position 0.
        return new weblogic.logging.Loggable("398008", new Object[] { methodName }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398009".
     * Parameters: 0: methodName - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable unsupportedBizMethodInvocationLoggable(String methodName) {
        return new weblogic.logging.Loggable("398009", new Object[] { methodName }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398010".
     * Parameters: 0: request - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable outboundRequestNotProperlyFormedLoggable(String request) {
        return new weblogic.logging.Loggable("398010", new Object[] { request }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398011".
     * Parameters: 0: response - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable inboundResponseNotProperlyFormedLoggable(String response) {
        return new weblogic.logging.Loggable("398011", new Object[] { response }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398012".
     * Parameters: 0: param - "<java.lang.String>", 1: className - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable parameterLoadingFailedLoggable(String param, String className) {
        // param fills position 0 and className position 1.
        return new weblogic.logging.Loggable("398012", new Object[] { param, className }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398013".
     * Parameters: 0: actualType - "<java.lang.String>", 1: expectedType - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable returnParamTypeMismatchLoggable(String actualType, String expectedType) {
        // actualType first, expectedType second, as the catalog numbers them.
        return new weblogic.logging.Loggable("398013", new Object[] { actualType, expectedType }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "398014".
     * Parameters: 0: ref - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable repositoryObjectNotFoundLoggable(String ref) {
        // As in every method here, the ID is a literal that the localizer's catalog resolves into
        // text.
        return new weblogic.logging.Loggable("398014", new Object[] { ref }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JEJBTransportLogger.class.getClassLoader());
    }
}
