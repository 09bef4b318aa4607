/*
 * Gives the email transport one static method per message. The plain methods write a catalog
 * message at once and return its id, while the ...Loggable methods only build a weblogic Loggable
 * for the caller to log or pass on later. Both kinds go through log or loggable, which bundle the
 * id, the arguments in parameter order, the localizer class name and this class's loader. The
 * MessageLogger they use is looked up from the registry when the nested initializer is first used,
 * and looked up again whenever the registry reports a change.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

/**
 * This class is responsible for writing all of the messages for the email transport package.
 * The email transport's message catalog is not part of this source, so the messages are numbered
 * here in the order written (387001 on) and carry their arguments without a localized text.
 */
public class EmailTransportLogger {

    /**
     * Fully qualified name of the localizer class for this catalog.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.EmailTransportLogLocalizer";

    /**
     * Finds the message logger from the registry.
     */
    private static MessageLogger findMessageLogger() {
        // Looks the logger up under this class's name. The answer can change as loggers are
        // registered, which is why the initializer asks again on every registry event.
        return MessageLoggerRegistry.findMessageLogger(EmailTransportLogger.class.getName());
    }

    /**
     * Responds to message logger registry events and update the logger.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * Created by class initialization on the first log or loggable call. The JVM runs that
         * initialization once, even when several threads log at the same moment.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * The logger from the latest lookup. log calls it directly, so a null lookup result makes
         * log throw a NullPointerException, while loggable only passes the value on.
         */
        private MessageLogger messageLogger;

        /**
         * Looks the logger up before listening, so INSTANCE holds one even if no registry event
         * ever arrives.
         */
        private MessageLoggerInitializer() {
            messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Replaces the logger on every registry change, so messages go to whichever logger is
         * registered at the time.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Writes the message at once through the current logger and hands back its id, which is what
     * every plain method returns to its caller.
     */
    private static String log(String id, Object[] args) {
        // The localizer name and this class's loader travel with the message, and the arguments
        // keep the order the caller gave.
        weblogic.i18n.logging.CatalogMessage msg = new weblogic.i18n.logging.CatalogMessage(id, args, LOCALIZER_CLASS, EmailTransportLogger.class.getClassLoader());
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        return id;
    }

    /**
     * Only builds the Loggable with the logger held now; nothing is written until the caller uses
     * it.
     */
    private static weblogic.logging.Loggable loggable(String id, Object[] args) {
        return new weblogic.logging.Loggable(id, args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, EmailTransportLogger.class.getClassLoader());
    }

    /** Log the message with ID "387001". Parameters: 0: serviceRef, 1: exception. */
    public static String transportError(String serviceRef, Throwable exception) {
        // transportError and transportErrorLoggable carry different ids, 387001 and 387002, so one
        // kind of failure shows under two numbers depending on which method is used.
        return log("387001", new Object[] { serviceRef, exception });
    }

    /** Create a Loggable for the message with ID "387002". Parameters: 0: serviceRef, 1: exception. */
    public static weblogic.logging.Loggable transportErrorLoggable(String serviceRef, Throwable exception) {
        return loggable("387002", new Object[] { serviceRef, exception });
    }

    /** Log the message with ID "387003". Parameters: 0: endpointConfig, 1: exception. */
    public static String createEndpointError(String endpointConfig, Throwable exception) {
        // The endpoint configuration goes in as text, with the exception after it.
        return log("387003", new Object[] { endpointConfig, exception });
    }

    /** Create a Loggable for the message with ID "387004". Parameters: none. */
    public static weblogic.logging.Loggable couldNotParseEndpointConfigLoggable() {
        // Passes an empty array, so this message carries no arguments.
        return loggable("387004", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387005". Parameters: 0: uri. */
    public static weblogic.logging.Loggable invalidURILoggable(String uri) {
        return loggable("387005", new Object[] { uri });
    }

    /** Create a Loggable for the message with ID "387006". Parameters: 0: uri, 1: otherService. */
    public static weblogic.logging.Loggable uriAlreadyUsedLoggable(String uri, String otherService) {
        // The clashing uri comes first, and the service already holding it comes second.
        return loggable("387006", new Object[] { uri, otherService });
    }

    /** Create a Loggable for the message with ID "387007". Parameters: none. */
    public static weblogic.logging.Loggable invalidPassByReferenceLoggable() {
        return loggable("387007", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387008". Parameters: none. */
    public static weblogic.logging.Loggable invalidArchiveDirLoggable() {
        // Like the other directory checks around it, this one carries no arguments, so the message
        // cannot name the directory.
        return loggable("387008", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387009". Parameters: none. */
    public static weblogic.logging.Loggable invalidDownloadDirLoggable() {
        return loggable("387009", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387010". Parameters: none. */
    public static weblogic.logging.Loggable invalidErrorDirLoggable() {
        return loggable("387010", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387011". Parameters: none. */
    public static weblogic.logging.Loggable invalidMoveFolderLoggable() {
        return loggable("387011", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387012". Parameters: 0: moveFolder. */
    public static weblogic.logging.Loggable invalidPostReadLoggable(String moveFolder) {
        return loggable("387012", new Object[] { moveFolder });
    }

    /** Create a Loggable for the message with ID "387013". Parameters: 0: pollingInterval. */
    public static weblogic.logging.Loggable invalidPollingIntervalLoggable(int pollingInterval) {
        // The int is boxed to an Integer inside the argument array; the same holds for the other
        // int-taking methods below.
        return loggable("387013", new Object[] { pollingInterval });
    }

    /** Create a Loggable for the message with ID "387014". Parameters: 0: readLimit. */
    public static weblogic.logging.Loggable invalidReadLimitLoggable(int readLimit) {
        return loggable("387014", new Object[] { readLimit });
    }

    /** Create a Loggable for the message with ID "387015". Parameters: 0: protocol. */
    public static weblogic.logging.Loggable invalidMailProtocolLoggable(String protocol) {
        // The rejected protocol name is passed exactly as given.
        return loggable("387015", new Object[] { protocol });
    }

    /** Create a Loggable for the message with ID "387016". Parameters: 0: connectionTimeout. */
    public static weblogic.logging.Loggable invalidConnectionTimeoutLoggable(int connectionTimeout) {
        return loggable("387016", new Object[] { connectionTimeout });
    }

    /** Create a Loggable for the message with ID "387017". Parameters: 0: timeout. */
    public static weblogic.logging.Loggable invalidTimeoutLoggable(int timeout) {
        return loggable("387017", new Object[] { timeout });
    }

    /** Create a Loggable for the message with ID "387018". Parameters: 0: encoding. */
    public static weblogic.logging.Loggable invalidEncodingLoggable(String encoding) {
        return loggable("387018", new Object[] { encoding });
    }

    /** Create a Loggable for the message with ID "387019". Parameters: none. */
    public static weblogic.logging.Loggable invalidFromAddressLoggable() {
        return loggable("387019", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387020". Parameters: none. */
    public static weblogic.logging.Loggable invalidReplyToAddressLoggable() {
        return loggable("387020", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387021". Parameters: 0: paramName. */
    public static weblogic.logging.Loggable invalidParamLoggable(String paramName) {
        // Takes only the parameter's name, so one id serves any parameter.
        return loggable("387021", new Object[] { paramName });
    }

    /** Create a Loggable for the message with ID "387022". Parameters: 0: smtpRef. */
    public static weblogic.logging.Loggable invalidSmtpRefLoggable(String smtpRef) {
        return loggable("387022", new Object[] { smtpRef });
    }

    /** Create a Loggable for the message with ID "387023". Parameters: 0: jndiName. */
    public static weblogic.logging.Loggable invalidMailSessionJndiNameLoggable(String jndiName) {
        return loggable("387023", new Object[] { jndiName });
    }

    /** Create a Loggable for the message with ID "387024". Parameters: none. */
    public static weblogic.logging.Loggable eitherMailSessionOrSMTPAllowedLoggable() {
        return loggable("387024", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387025". Parameters: none. */
    public static weblogic.logging.Loggable noSMTPResourceMailSessionLoggable() {
        return loggable("387025", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387026". Parameters: 0: serviceAccount. */
    public static weblogic.logging.Loggable isNotStaticServiceAccountLoggable(String serviceAccount) {
        return loggable("387026", new Object[] { serviceAccount });
    }

    /** Create a Loggable for the message with ID "387027". Parameters: none. */
    public static weblogic.logging.Loggable isRefNotFoundForServiceAccountLoggable() {
        return loggable("387027", new Object[] {  });
    }

    /** Log the message with ID "387028". Parameters: 0: mailServerAddress, 1: serviceRef. */
    public static String connectExternalServerError(String mailServerAddress, String serviceRef) {
        // Unlike the other service errors, this one carries no exception, only the server address
        // and the service reference.
        return log("387028", new Object[] { mailServerAddress, serviceRef });
    }

    /** Log the message with ID "387029". Parameters: 0: serviceRef, 1: exception. */
    public static String postProcessInboxMessagesError(String serviceRef, Throwable exception) {
        return log("387029", new Object[] { serviceRef, exception });
    }

    /** Log the message with ID "387030". Parameters: 0: filePath, 1: serviceRef. */
    public static String fileDeletionProblem(String filePath, String serviceRef) {
        // The file path comes before the service reference, the reverse of the order in
        // transportError.
        return log("387030", new Object[] { filePath, serviceRef });
    }

    /** Log the message with ID "387031". Parameters: 0: exception. */
    public static String connectionSSLFailed(Throwable exception) {
        // SSL and TLS connection failures have separate ids, and both carry only the exception.
        return log("387031", new Object[] { exception });
    }

    /** Log the message with ID "387032". Parameters: 0: exception. */
    public static String connectionTLSFailed(Throwable exception) {
        return log("387032", new Object[] { exception });
    }

    /** Log the message with ID "387033". Parameters: 0: exception. */
    public static String initializationError(Throwable exception) {
        return log("387033", new Object[] { exception });
    }

    /** Log the message with ID "387034". Parameters: 0: message, 1: exception. */
    public static String exception(String message, Throwable exception) {
        // A general-purpose entry: any caller text goes in as argument 0, with the exception after
        // it.
        return log("387034", new Object[] { message, exception });
    }

    /** Log the message with ID "387035". Parameters: 0: exception. */
    public static String upgradeError(Throwable exception) {
        return log("387035", new Object[] { exception });
    }

    /** Create a Loggable for the message with ID "387036". Parameters: none. */
    public static weblogic.logging.Loggable errorParsingConfigFileLoggable() {
        return loggable("387036", new Object[] {  });
    }

    /** Create a Loggable for the message with ID "387037". Parameters: 0: address. */
    public static weblogic.logging.Loggable portNotaNumberErrorLoggable(String address) {
        // The whole address is passed, not only its port part.
        return loggable("387037", new Object[] { address });
    }

    /** Create a Loggable for the message with ID "387038". Parameters: 0: fileName, 1: archiveDir. */
    public static weblogic.logging.Loggable filePathErrorSavingAttachmentsLoggable(String fileName, String archiveDir) {
        return loggable("387038", new Object[] { fileName, archiveDir });
    }

    /** Create a Loggable for the message with ID "387039". Parameters: 0: fileName, 1: archiveDir, 2: exception. */
    public static weblogic.logging.Loggable messageErrorSavingAttachmentsLoggable(String fileName, String archiveDir, Throwable exception) {
        // Takes the same arguments as 387038, plus the exception.
        return loggable("387039", new Object[] { fileName, archiveDir, exception });
    }

    /** Create a Loggable for the message with ID "387040". Parameters: 0: address, 1: headerEncoding, 2: exception. */
    public static weblogic.logging.Loggable createInternetAddErrorLoggable(String address, String headerEncoding, Throwable exception) {
        return loggable("387040", new Object[] { address, headerEncoding, exception });
    }

    /** Create a Loggable for the message with ID "387041". Parameters: 0: address, 1: personal, 2: headerEncoding, 3: exception. */
    public static weblogic.logging.Loggable createInternetAddressErrorLoggable(String address, String personal, String headerEncoding, Throwable exception) {
        // Like 387040, with the personal name added between the address and the header encoding.
        return loggable("387041", new Object[] { address, personal, headerEncoding, exception });
    }
}
