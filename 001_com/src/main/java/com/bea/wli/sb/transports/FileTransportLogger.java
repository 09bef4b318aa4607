/*
 * Writes the file transport's numbered catalog messages through the WebLogic message logger
 * registered under this class's name. Each message ID has one or both of two kinds of method. A
 * plain method builds a CatalogMessage, logs it at once and returns the ID. A ...Loggable method
 * only builds a Loggable and leaves logging to the caller. Both kinds read the logger from the
 * nested MessageLoggerInitializer, which looks it up on first use and again on every registry
 * update. Arguments always go in the order of the numbered parameters in each method's comment,
 * and the localizer named by LOCALIZER_CLASS is loaded through this class's loader.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the file transport package.
 * 
 */
public class FileTransportLogger {

    /**
     * Fully qualified name of the generated localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.FileTransportLogLocalizer";

    /**
     * Finds the message logger from the registry.
     * @return  The MessageLogger matching this subsystem name.
     */
    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        // The registry is keyed by the fully qualified name of FileTransportLogger, so moving or
        // renaming the class changes which logger is found.
        return MessageLoggerRegistry.findMessageLogger(FileTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * The JVM creates this during class initialization, the first time a log or Loggable
         * method touches INSTANCE. The lookup and listener registration therefore run once and
         * lazily, with the JVM supplying the locking.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Every method of the outer class reads this field; it is replaced in place whenever the
         * registry reports a change.
         */
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            // Initial lookup; without it the field would stay null until the first registry event,
            // and every log call would fail on it.
            messageLogger = findMessageLogger();
            // Registers this single instance so later registry changes reach
            // messageLoggerRegistryUpdated; nothing here ever removes the registration.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            // Messages logged after this go to the newly found logger, while Loggables built
            // earlier keep the logger they were given when created.
            messageLogger = findMessageLogger();
        }

    }

    /**
     * Log the message with ID "381401".
     * Parameters: 0: serviceRef - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String transportError(String serviceRef, Exception exception) {
        // Index 0 is the service reference and index 1 the exception, matching the catalog's
        // parameter numbers; the localizer is passed by class name together with the loader that
        // resolves it.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381401", new Object[] { serviceRef, exception }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        // Returns the same ID that was given to the CatalogMessage, so a caller can report which
        // catalog entry was written.
        return "381401";
    }

    /**
     * Create a Loggable for the message with ID "381401".
     * Parameters: 0: serviceRef - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable transportErrorLoggable(String serviceRef, Exception exception) {
        // Builds without logging: the Loggable carries the ID, the same two arguments as
        // transportError, the localizer name and the logger current at this moment.
        return new weblogic.logging.Loggable("381401", new Object[] { serviceRef, exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381402".
     * Parameters: 0: endpointConfig - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String createEndpointError(String endpointConfig, Exception exception) {
        // Same shape as transportError, with the endpoint configuration text at index 0; 381402
        // has no Loggable variant.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381402", new Object[] { endpointConfig, exception }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381402";
    }

    /**
     * Create a Loggable for the message with ID "381403".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable couldNotParseEndpointConfigLoggable() {
        // Messages without parameters pass an empty argument array, never null.
        return new weblogic.logging.Loggable("381403", new Object[] {  }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "381404".
     * Parameters: 0: uri - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable invalidURILoggable(String uri) {
        // The offending URI is the only argument, at index 0.
        return new weblogic.logging.Loggable("381404", new Object[] { uri }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "381405".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable invalidPassByReferenceLoggable() {
        return new weblogic.logging.Loggable("381405", new Object[] {  }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "381406".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable archiveDirConflictLoggable() {
        return new weblogic.logging.Loggable("381406", new Object[] {  }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "381407".
     * There are no parameters.
     */
    public static weblogic.logging.Loggable pollerTargetServerDoesNotExistLoggable() {
        return new weblogic.logging.Loggable("381407", new Object[] {  }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "381408".
     * Parameters: 0: uri - "<java.lang.String>", 1: otherService - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable uriAlreadyUsedLoggable(String uri, String otherService) {
        // The URI goes at index 0 and the other service that already uses it at index 1; swapping
        // them would swap where each value appears in the text.
        return new weblogic.logging.Loggable("381408", new Object[] { uri, otherService }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381409".
     * Parameters: 0: exception - "<java.lang.Exception>".
     */
    public static String settingMaxReadLimitSize(Exception exception) {
        // The exception is the only argument here, at index 0, with no service reference.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381409", new Object[] { exception }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381409";
    }

    /**
     * Create a Loggable for the message with ID "381410".
     * Parameters: 0: dir - "<java.lang.String>".
     */
    public static weblogic.logging.Loggable outboundMessageDirCreationFailedLoggable(String dir) {
        // The directory that could not be created is passed as a string at index 0.
        return new weblogic.logging.Loggable("381410", new Object[] { dir }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Create a Loggable for the message with ID "381411".
     * Parameters: 0: exception - "<java.lang.Exception>".
     */
    public static weblogic.logging.Loggable fileWriteErrorLoggable(Exception exception) {
        // Builds only a Loggable for 381411; the exception is its sole argument.
        return new weblogic.logging.Loggable("381411", new Object[] { exception }, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FileTransportLogger.class.getClassLoader());
    }

    /**
     * Log the message with ID "381412".
     * Parameters: 0: dir - "<java.lang.String>".
     */
    public static String directoryCreationError(String dir) {
        // Logs at once with the directory path at index 0 and returns 381412.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381412", new Object[] { dir }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381412";
    }

    /**
     * Log the message with ID "381413".
     * Parameters: 0: file - "<java.lang.String>".
     */
    public static String renameError(String file) {
        // The file name or path is passed as given, at index 0.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381413", new Object[] { file }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381413";
    }

    /**
     * Log the message with ID "381414".
     * Parameters: 0: file - "<java.lang.String>".
     */
    public static String filePathError(String file) {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381414", new Object[] { file }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381414";
    }

    /**
     * Log the message with ID "381415".
     * Parameters: 0: serviceRef - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String processingError(String serviceRef, Exception exception) {
        // Same argument order as transportError, service reference then exception, under ID
        // 381415.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381415", new Object[] { serviceRef, exception }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381415";
    }

    /**
     * Log the message with ID "381416".
     * Parameters: 0: file - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String postReadError(String file, Exception exception) {
        // The file goes at index 0 and the exception at index 1.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381416", new Object[] { file, exception }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381416";
    }

    /**
     * Log the message with ID "381417".
     * Parameters: 0: operation - "<java.lang.String>", 1: exception - "<java.lang.Exception>".
     */
    public static String exception(String operation, Exception exception) {
        // The operation text goes at index 0 and the exception at index 1; the returned ID is
        // 381417.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage("381417", new Object[] { operation, exception }, LOCALIZER_CLASS, FileTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return "381417";
    }
}
