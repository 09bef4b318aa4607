package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the FTP transport package.
 */
public class FTPTransportLogger {

    /**
     * Fully qualified name of the generated localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.FTPTransportLogLocalizer";

    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(FTPTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /** Logs the message with the given id and arguments; returns the id. */
    private static String log(String id, Object... args) {
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage(id, args, LOCALIZER_CLASS, FTPTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return id;
    }

    /** Creates a Loggable for the message with the given id and arguments. */
    private static weblogic.logging.Loggable loggable(String id, Object... args) {
        return new weblogic.logging.Loggable(id, args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FTPTransportLogger.class.getClassLoader());
    }

    public static String transportError(Exception exception) { return log("381800", exception); }

    public static String exception(String operation, Exception exception) { return log("381801", operation, exception); }

    public static String credentialNotFound(String serviceAccount, Exception exception) { return log("381802", serviceAccount, exception); }

    public static String unableToGetFile(String file, String attempt, Exception exception) { return log("381803", file, attempt, exception); }

    public static String errorOnFileRename(String host, String file, String serviceRef) { return log("381804", host, file, serviceRef); }

    public static String fileMovedToErrorDirectory(String file, String errorFile) { return log("381805", file, errorFile); }

    public static String UnableToRenameFileOnRemoteMachine(String host, String file, String newName, String serviceRef, Exception exception) { return log("381806", host, file, newName, serviceRef, exception); }

    public static String FileDeleteErrorOnRemoteMachine(String host, String file, String serviceRef, Exception exception) { return log("381807", host, file, serviceRef, exception); }

    public static String FileRenamedOnRemoteMachine(String host, String file, String newName, String serviceRef) { return log("381808", host, file, newName, serviceRef); }

    public static String fileCopiedToRemoteMachine(String file, String host) { return log("381809", file, host); }

    public static String URISyntaxError(String uri, Exception exception) { return log("381810", uri, exception); }

    public static weblogic.logging.Loggable fileReadNotDeletedLoggable(String file, String host, Exception exception) { return loggable("381811", file, host, exception); }

    public static weblogic.logging.Loggable couldNotParseEndpointConfigLoggable() { return loggable("381812"); }

    public static weblogic.logging.Loggable invalidTimeoutLoggable(short timeout) { return loggable("381813", timeout); }

    public static weblogic.logging.Loggable invalidTransferModeLoggable() { return loggable("381814"); }

    public static weblogic.logging.Loggable invalidEncodingLoggable(String encoding) { return loggable("381815", encoding); }

    public static weblogic.logging.Loggable isServiceAccountRefDoesNotExistLoggable() { return loggable("381816"); }

    public static weblogic.logging.Loggable isNotStaticServiceAccountLoggable(String serviceAccount) { return loggable("381817", serviceAccount); }

    public static weblogic.logging.Loggable isRefNotFoundForServiceAccountLoggable(String serviceAccount) { return loggable("381818", serviceAccount); }

    public static weblogic.logging.Loggable invalidPassByReferenceLoggable() { return loggable("381819"); }

    public static weblogic.logging.Loggable uriAlreadyUsedLoggable(String uri, String otherService) { return loggable("381820", uri, otherService); }

    public static weblogic.logging.Loggable invalidPollingIntervalLoggable(long interval) { return loggable("381821", interval); }

    public static weblogic.logging.Loggable invalidRetryCountLoggable(short retryCount) { return loggable("381822", retryCount); }

    public static weblogic.logging.Loggable invalidReadLimitLoggable(short readLimit) { return loggable("381823", readLimit); }

    public static weblogic.logging.Loggable archiveDirMissingForPassByRefLoggable() { return loggable("381824"); }
}
