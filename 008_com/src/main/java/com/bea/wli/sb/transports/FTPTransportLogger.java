/*
 * Turns FTP and SFTP transport events into catalog messages identified by fixed ids. Each message
 * is either written to the log at once or returned as a Loggable for the caller to use. Every
 * public method funnels into log or loggable, which pair the id and arguments with the localizer
 * class name and this class's loader so the text can be resolved from the catalog. The message
 * logger is found in the registry under this class's name when the nested holder is first used. It
 * is found again each time the registry reports an update.
 */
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

    /**
     * The registry is keyed by this class's fully qualified name. The result can change after a
     * registry update, which is why the holder calls this again at that point.
     */
    private static weblogic.i18n.logging.MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(FTPTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * Java initializes the nested class, and so this instance, only on the first log or
         * loggable call, not when FTPTransportLogger itself loads.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Read by every log and loggable call, and replaced whenever the registry reports a
         * change.
         */
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            // The logger is looked up before the listener is registered, so one is in place even
            // if no update event ever arrives.
            messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            // Re-resolves under the same name, so messages logged after the update go to the
            // logger the registry now holds.
            messageLogger = findMessageLogger();
        }
    }

    /** Logs the message with the given id and arguments; returns the id. */
    private static String log(String id, Object... args) {
        // A new message is built per call. With no arguments, as in containsSpace, args is an
        // empty array.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage(id, args, LOCALIZER_CLASS, FTPTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        // Returning the id lets a caller use the call as an expression and keep the id of what was
        // logged.
        return id;
    }

    /** Creates a Loggable for the message with the given id and arguments. */
    private static weblogic.logging.Loggable loggable(String id, Object... args) {
        // Nothing is logged here. The Loggable receives the logger current at this call, together
        // with the id, the arguments and this class's loader.
        return new weblogic.logging.Loggable(id, args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, FTPTransportLogger.class.getClassLoader());
    }

    /**
     * A Throwable overload below writes the same id. An argument typed as Exception selects this
     * overload; any other Throwable selects that one.
     */
    public static String transportError(Exception exception) { return log("381800", exception); }

    /**
     * Unlike exception(Exception) below, which has its own id, this takes the name of the failed
     * operation as its first message argument.
     */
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

    /**
     * Same id and arguments as fileReadNotDeleted below, which logs at once instead of returning
     * the message.
     */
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

    /**
     * Primitive arguments, here a long and in nearby methods a short, are boxed into the Object
     * array like every other argument.
     */
    public static weblogic.logging.Loggable invalidPollingIntervalLoggable(long interval) { return loggable("381821", interval); }

    public static weblogic.logging.Loggable invalidRetryCountLoggable(short retryCount) { return loggable("381822", retryCount); }

    public static weblogic.logging.Loggable invalidReadLimitLoggable(short readLimit) { return loggable("381823", readLimit); }

    public static weblogic.logging.Loggable archiveDirMissingForPassByRefLoggable() { return loggable("381824"); }

    // Messages of the SFTP transport (071_sftp), which logs through this catalog too.

    public static String transportError(Throwable throwable) { return log("381800", throwable); }

    public static String exception(Exception exception) { return log("381825", exception); }

    /**
     * The free text becomes the message's only argument; debug and info differ only in their ids.
     */
    public static String debug(String text) { return log("381826", text); }

    public static String info(String text) { return log("381827", text); }

    public static String clientException(String text) { return log("381828", text); }

    public static String archiveFileNotFound(String file) { return log("381829", file); }

    public static String localFileNotFound(String file) { return log("381830", file); }

    public static String fileReadError(String file, String serviceRef, Exception exception) { return log("381831", file, serviceRef, exception); }

    public static String fileReadNotDeleted(String file, String host, Exception exception) { return log("381811", file, host, exception); }

    /**
     * From here on, most checks come in pairs that share one id. The String form logs now and
     * returns the id; the Loggable form leaves logging to the caller.
     */
    public static String errorInRename(String file, String newName) { return log("381832", file, newName); }

    public static weblogic.logging.Loggable errorInRenameLoggable(String file, String newName) { return loggable("381832", file, newName); }

    public static String endPointDoesNotExist(String serviceRef) { return log("381833", serviceRef); }

    public static weblogic.logging.Loggable endPointDoesNotExistLoggable(String serviceRef) { return loggable("381833", serviceRef); }

    public static String badAlgoSpecified(String algorithm) { return log("381834", algorithm); }

    public static weblogic.logging.Loggable badAlgoSpecifiedLoggable(String algorithm) { return loggable("381834", algorithm); }

    public static String containsSpace() { return log("381835"); }

    public static weblogic.logging.Loggable containsSpaceLoggable() { return loggable("381835"); }

    public static String invalidAlgo() { return log("381836"); }

    public static weblogic.logging.Loggable invalidAlgoLoggable() { return loggable("381836"); }

    public static String invalidHostname() { return log("381837"); }

    public static weblogic.logging.Loggable invalidHostnameLoggable() { return loggable("381837"); }

    public static String invalidPublicKey() { return log("381838"); }

    public static weblogic.logging.Loggable invalidPublicKeyLoggable() { return loggable("381838"); }

    public static String keyMismatch(String host) { return log("381839", host); }

    public static weblogic.logging.Loggable keyMismatchLoggable(String host) { return loggable("381839", host); }

    public static String keyNotFound(String host) { return log("381840", host); }

    public static weblogic.logging.Loggable keyNotFoundLoggable(String host) { return loggable("381840", host); }

    public static String knownHostsDoesNotExists() { return log("381841"); }

    public static weblogic.logging.Loggable knownHostsDoesNotExistsLoggable() { return loggable("381841"); }

    public static String wrongAlgorithmName(String host, String algorithm) { return log("381842", host, algorithm); }

    public static weblogic.logging.Loggable wrongAlgorithmNameLoggable(String host, String algorithm) { return loggable("381842", host, algorithm); }

    /**
     * These last three messages exist only as Loggable, so this class never logs them itself.
     */
    public static weblogic.logging.Loggable invalidArchiveDirLoggable(String archiveDir) { return loggable("381843", archiveDir); }

    public static weblogic.logging.Loggable keyPairNotFoundLoggable(String serviceAccount) { return loggable("381844", serviceAccount); }

    public static weblogic.logging.Loggable serviceProviderRefDoesNotExistLoggable() { return loggable("381845"); }
}
