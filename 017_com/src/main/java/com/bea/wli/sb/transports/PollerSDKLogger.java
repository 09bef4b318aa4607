package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the polling library package.
 * 
 */
public class PollerSDKLogger {

    /**
     * Fully qualified name of the generated localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.PollerSDKLogLocalizer";

    /**
     * Finds the message logger from the registry.
     * @return  The MessageLogger matching this subsystem name.
     */
    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        // The lookup key is this class's fully qualified name, so a rename or package move changes
        // which logger the registry returns.
        return MessageLoggerRegistry.findMessageLogger(PollerSDKLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * The holder class defers the lookup and registration until some method first reads
         * INSTANCE. JVM class initialization then creates it once, even if several threads log at
         * the same moment.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            // The lookup runs before registration, so the field already holds a logger even if no
            // update event ever arrives.
            messageLogger = findMessageLogger();

            // The registration is never undone here, so the listener lives as long as this class.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            // Each registry change replaces the cached logger for all log calls that follow.
            messageLogger = findMessageLogger();
        }

    }


    /**
     * Log the message with ID "381601".
     * Parameters: 0: address - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String jmsError(String address, Exception exception) {
        // IDs in this class run from 381601 to 381614, and each must stay unique in the catalog.
        // Each ID is written three times per log method and once more in its Loggable twin. The
        // argument order gives the placeholder index: address is 0 and exception is 1.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381601", new Object[] { address, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        // Every log method reads the logger through INSTANCE, so the first call from any of them
        // triggers the lookup.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        // The ID is returned so a caller can quote it, for example in a thrown exception's text,
        // without rebuilding the message.
        return "381601";
    }

    /**
     * Create a Loggable for the message with ID "381601".
     * Parameters: 0: address - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable jmsErrorLoggable(String address, Exception exception) {
        // Creates the message without logging it. The logger is captured at this point, so a
        // Loggable held past a registry update keeps the earlier logger.
        return new weblogic.logging.Loggable("381601", new Object[] { address, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381602".
     * Parameters: 0: parameterName - "<java.lang.String>", 1: parameterValue - "<java.lang.Exception>".
     */
    public static String endpointTransportPollingError(String parameterName, Exception parameterValue) {
        // parameterValue is typed Exception and fills placeholder 1, so the catalog text for
        // 381602 must format it as such.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381602", new Object[] { parameterName, parameterValue }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381602";
    }

    /**
     * Create a Loggable for the message with ID "381602".
     * Parameters: 0: parameterName - "<java.lang.String>", 1: parameterValue - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable endpointTransportPollingErrorLoggable(String parameterName, Exception parameterValue) {
        return new weblogic.logging.Loggable("381602", new Object[] { parameterName, parameterValue }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381603".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String endpointPollingError(String transportName, Exception exception) {
        // This has the same two-argument shape as 381604: a name at index 0 and the exception at
        // index 1.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381603", new Object[] { transportName, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381603";
    }

    /**
     * Create a Loggable for the message with ID "381603".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable endpointPollingErrorLoggable(String transportName, Exception exception) {
        return new weblogic.logging.Loggable("381603", new Object[] { transportName, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381604".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String errorTransportProviderInit(String transportName, Exception exception) {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381604", new Object[] { transportName, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381604";
    }

    /**
     * Create a Loggable for the message with ID "381604".
     * Parameters: 0: transportName - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable errorTransportProviderInitLoggable(String transportName, Exception exception) {
        return new weblogic.logging.Loggable("381604", new Object[] { transportName, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381605".
     * Parameters: 0: exception - "<java.lang.Exception>".
     */
    public static String transportError(Exception exception) {
        // With a single argument the exception is placeholder 0, not 1 as in the two-argument
        // messages.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381605", new Object[] { exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381605";
    }

    /**
     * Create a Loggable for the message with ID "381605".
     * Parameters: 0: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable transportErrorLoggable(Exception exception) {
        return new weblogic.logging.Loggable("381605", new Object[] { exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381606".
     * Parameters: 0: exception - "<java.lang.Exception>".
     */
    public static String errorTaskExecution(Exception exception) {
        // The exception fills placeholder 0, as in 381605.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381606", new Object[] { exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381606";
    }

    /**
     * Create a Loggable for the message with ID "381606".
     * Parameters: 0: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable errorTaskExecutionLoggable(Exception exception) {
        return new weblogic.logging.Loggable("381606", new Object[] { exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381607".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String monitoringConfigError(String uri, Exception exception) {
        // uri is placeholder 0 and exception is placeholder 1, the same layout as 381608, 381613
        // and 381614.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381607", new Object[] { uri, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381607";
    }

    /**
     * Create a Loggable for the message with ID "381607".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable monitoringConfigErrorLoggable(String uri, Exception exception) {
        return new weblogic.logging.Loggable("381607", new Object[] { uri, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381608".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String jmsErrorInPuttingMessages(String uri, Exception exception) {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381608", new Object[] { uri, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381608";
    }

    /**
     * Create a Loggable for the message with ID "381608".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable jmsErrorInPuttingMessagesLoggable(String uri, Exception exception) {
        return new weblogic.logging.Loggable("381608", new Object[] { uri, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381609".
     * Parameters: 0: name - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String lookupError(String name, Exception exception) {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381609", new Object[] { name, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381609";
    }

    /**
     * Create a Loggable for the message with ID "381609".
     * Parameters: 0: name - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable lookupErrorLoggable(String name, Exception exception) {
        return new weblogic.logging.Loggable("381609", new Object[] { name, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381610".
     * Parameters: 0: responseType - "<java.lang.String>".
     */
    public static String unexpectedResponseType(String responseType) {
        // The only argument is responseType, placed at index 0, and no exception is attached.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381610", new Object[] { responseType }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381610";
    }

    /**
     * Create a Loggable for the message with ID "381610".
     * Parameters: 0: responseType - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable unexpectedResponseTypeLoggable(String responseType) {
        return new weblogic.logging.Loggable("381610", new Object[] { responseType }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381611".
     * There are no parameters.
     */
    public static String pollerTargetServerMissing() {
        // An empty argument array is used because the catalog text for 381611 takes no
        // placeholders.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381611", new Object[] { }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381611";
    }

    /**
     * Create a Loggable for the message with ID "381611".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable pollerTargetServerMissingLoggable() {
        return new weblogic.logging.Loggable("381611", new Object[] { }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381612".
     * There are no parameters.
     */
    public static String pollerTargetServerDoesNotExist() {
        // This message also has no placeholders, so its array stays empty.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381612", new Object[] { }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381612";
    }

    /**
     * Create a Loggable for the message with ID "381612".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable pollerTargetServerDoesNotExistLoggable() {
        return new weblogic.logging.Loggable("381612", new Object[] { }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381613".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String serviceActivationFailed(String uri, Exception exception) {
        // A change to the argument list here must be mirrored in serviceActivationFailedLoggable
        // and in the catalog entry.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381613", new Object[] { uri, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381613";
    }

    /**
     * Create a Loggable for the message with ID "381613".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable serviceActivationFailedLoggable(String uri, Exception exception) {
        return new weblogic.logging.Loggable("381613", new Object[] { uri, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381614".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String resumeServiceFailed(String uri, Exception exception) {
        // This keeps the same uri and exception order as serviceActivationFailed, so both format
        // alike.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381614", new Object[] { uri, exception }, LOCALIZER_CLASS, PollerSDKLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381614";
    }

    /**
     * Create a Loggable for the message with ID "381614".
     * Parameters: 0: uri - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable resumeServiceFailedLoggable(String uri, Exception exception) {
        return new weblogic.logging.Loggable("381614", new Object[] { uri, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, PollerSDKLogger.class.getClassLoader());
    }
}
