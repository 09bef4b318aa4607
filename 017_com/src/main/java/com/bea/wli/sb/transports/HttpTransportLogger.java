/*
 * Logs messages for the HTTP transport from a message catalog. Each message has a pair of public
 * static methods. The logging method logs the message at once and returns its id string. Its
 * ...Loggable twin builds a Loggable for the same id and arguments but does not log it. Each
 * method packs its parameters, in order, into an Object array and adds the localizer class name
 * and this class's class loader. Every method reaches the logger through the nested
 * MessageLoggerInitializer singleton, which looks the logger up by this class's name on first use
 * and again after each registry update.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Has no instance state: every entry point is static, and all of them share the one logger
 * reference held in MessageLoggerInitializer.INSTANCE.
 */
public class HttpTransportLogger {
    /**
     * Kept as a string rather than a class literal, so the compiler does not catch a rename or
     * move of the localizer class; every method in this class passes this same name.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.HttpTransportLogLocalizer";
    /**
     * The registry is searched under this class's fully qualified name, so renaming or moving
     * HttpTransportLogger changes which logger is found. The initializer's constructor calls this,
     * and so does each registry update.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(HttpTransportLogger.class.getName());
    }
    /**
     * Class initialization also makes other threads wait until it finishes, so no caller can read
     * INSTANCE before its constructor has done the first lookup and registered the listener.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        // we are relying on the fact that java only allows static members to be initialized once
        // on the first access to the inner class
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Not final because the registry callback replaces it. Each logging method reads it at
         * call time, so a message goes to whichever logger the latest lookup found.
         */
        private MessageLogger messageLogger;
        private MessageLoggerInitializer() {
            // The lookup runs before registration so that the field holds a logger as soon as
            // INSTANCE exists, before any registry update has fired.
            this.messageLogger = findMessageLogger();
            // Passing this hands the singleton itself to the registry, so the registry can call
            // messageLoggerRegistryUpdated on it after later changes.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }
        /**
         * Called by the registry when its loggers change. It re-runs the same name-keyed lookup
         * and overwrites the field, dropping the previous reference.
         */
        public void messageLoggerRegistryUpdated() {
            this.messageLogger = findMessageLogger();
        }
    }

    /**
     * The logging happens before the return, so the id comes back only if log returns normally; an
     * exception thrown by the logger reaches the caller instead.
     */
    public static String noResponseMetaData() {
        // Messages without parameters get an empty array, not null; every zero-argument method
        // below follows the same pattern.
        Object[] args = new Object[] {};
        // The class loader passed is always HttpTransportLogger's own, never the caller's or the
        // thread's context loader.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381303", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        // This literal repeats the one logged above, and the Loggable twin repeats it a third
        // time. A change to an id has to be made in all three places, or the returned id will not
        // match what was logged or built.
        return "381303";
    }
    /**
     * The logger reference is read now and handed to the new Loggable. A later registry update
     * replaces the field, but not the reference this Loggable already holds.
     */
    public static Loggable noResponseMetaDataLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381303", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String exception(String param0, Exception param1) {
        // Arguments keep parameter order, String first and Exception second. The Throwable
        // overload and exceptionLoggable use the same layout, so the id 381304 always gets its
        // arguments in one order.
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381304", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381304";
    }
    /** As exception(String, Exception), for a failure that is no Exception (an Error reported by a callback). */
    public static String exception(String param0, Throwable param1) {
        // Java chooses the most specific overload at compile time. A second argument whose static
        // type is Exception goes to the other method, and one typed Throwable or Error comes here.
        // Both log the same id with the same argument layout.
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381304", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381304";
    }
    /**
     * The only Loggable builder for 381304 takes an Exception. A Throwable that is not an
     * Exception can be logged through exception(String, Throwable) but cannot be turned into a
     * Loggable here.
     */
    public static Loggable exceptionLoggable(String param0, Exception param1) {
        Object[] args = new Object[] {param0, param1};
        return new Loggable("381304", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * This pair and the four pairs after it have the same shape: one String that becomes the only
     * argument, and a distinct id. Only the id and the method name differ.
     */
    public static String ignoreDestroyErrors(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381307", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381307";
    }
    /**
     * Like every method here, it reads INSTANCE when called. The first call to any method, whether
     * it logs or builds a Loggable, triggers the registry lookup.
     */
    public static Loggable ignoreDestroyErrorsLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381307", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String ignoreUnprepareErrors(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381308", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381308";
    }
    public static Loggable ignoreUnprepareErrorsLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381308", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String ignoreDeactivateErrors(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381309", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381309";
    }
    public static Loggable ignoreDeactivateErrorsLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381309", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String ignoreForceProductionToAdminErrors(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381310", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381310";
    }
    public static Loggable ignoreForceProductionToAdminErrorsLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381310", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String ignoreRemoveErrors(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381311", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381311";
    }
    public static Loggable ignoreRemoveErrorsLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381311", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * No argument is checked before use. A null param0 goes into the array unchanged.
     */
    public static String noIdentityAsserterWithX509Support(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381316", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381316";
    }
    public static Loggable noIdentityAsserterWithX509SupportLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381316", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String missingIAUsernameMapperConfiguration(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381317", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381317";
    }
    public static Loggable missingIAUsernameMapperConfigurationLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381317", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * Both arguments are Strings kept in order, param0 then param1. Swapping them at a call site
     * would still compile, so the order has to be checked by eye.
     */
    public static String uriAlreadyUsed(String param0, String param1) {
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381318", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381318";
    }
    public static Loggable uriAlreadyUsedLoggable(String param0, String param1) {
        Object[] args = new Object[] {param0, param1};
        return new Loggable("381318", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String urlMustStartWith() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381319", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381319";
    }
    public static Loggable urlMustStartWithLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381319", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String absoluteUriNotSupported(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381320", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381320";
    }
    public static Loggable absoluteUriNotSupportedLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381320", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String uriAlreadyUsedByALSB(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381321", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381321";
    }
    public static Loggable uriAlreadyUsedByALSBLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381321", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String illegalHeaderType(String param0, String param1) {
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381322", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381322";
    }
    /**
     * Same two-String layout as illegalHeaderType, so the Loggable carries exactly the arguments
     * that method would log.
     */
    public static Loggable illegalHeaderTypeLoggable(String param0, String param1) {
        Object[] args = new Object[] {param0, param1};
        return new Loggable("381322", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String sslClientAuthenticationNotAllowedOverHttp() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381323", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381323";
    }
    public static Loggable sslClientAuthenticationNotAllowedOverHttpLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381323", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String customTokenAuthenticationNotAllowedOnOutbound() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381324", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381324";
    }
    public static Loggable customTokenAuthenticationNotAllowedOnOutboundLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381324", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String invalidIdentityAssertionTokenType(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381325", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381325";
    }
    public static Loggable invalidIdentityAssertionTokenTypeLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381325", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String missingHeaderNameInCustomTokenAuthenticationConfiguration() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381326", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381326";
    }
    public static Loggable missingHeaderNameInCustomTokenAuthenticationConfigurationLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381326", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * The Throwable is stored as an ordinary array element, just as a String argument would be.
     * This pair and the next two take a single Throwable and nothing else.
     */
    public static String customTokenIdentityAssertionFailed(Throwable param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381327", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381327";
    }
    public static Loggable customTokenIdentityAssertionFailedLoggable(Throwable param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381327", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String httpBasicAuthenticationFailed(Throwable param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381328", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381328";
    }
    public static Loggable httpBasicAuthenticationFailedLoggable(Throwable param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381328", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String httpSSLClientCertAuthenticationFailed(Throwable param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381329", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381329";
    }
    public static Loggable httpSSLClientCertAuthenticationFailedLoggable(Throwable param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381329", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String retryApplicationError(int param0, String param1) {
        // The int is boxed into an Integer because the array holds objects. For example, param0 of
        // 3 and param1 "x" give the array {Integer 3, "x"}.
        Object[] args = new Object[] {new Integer(param0), param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381330", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381330";
    }
    /**
     * The int is boxed the same way, so the Loggable holds the same argument array that
     * retryApplicationError would log.
     */
    public static Loggable retryApplicationErrorLoggable(int param0, String param1) {
        Object[] args = new Object[] {new Integer(param0), param1};
        return new Loggable("381330", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String missingTokenTypeInHttpCustomTokenAuth() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381331", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381331";
    }
    public static Loggable missingTokenTypeInHttpCustomTokenAuthLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381331", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * Close in name to missingHeaderNameInCustomTokenAuthenticationConfiguration, but logs id
     * 381332 rather than 381326. Moving a call from one to the other changes which catalog message
     * is logged.
     */
    public static String missingHeaderNameInHttpCustomTokenAuth() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381332", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381332";
    }
    public static Loggable missingHeaderNameInHttpCustomTokenAuthLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381332", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * This method and the two after it take no arguments and each has its own id. Which of these
     * methods is called is the only thing that tells the three failures apart.
     */
    public static String methodValidationForGetFailed() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381333", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381333";
    }
    public static Loggable methodValidationForGetFailedLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381333", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String methodValidationForPutOrDeletetFailed() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381334", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381334";
    }
    public static Loggable methodValidationForPutOrDeletetFailedLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381334", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String methodValidationForHeadFailed() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381335", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381335";
    }
    public static Loggable methodValidationForHeadFailedLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381335", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * Takes no parameters; nothing about the URI set is passed in, so only the id reaches the
     * logger.
     */
    public static String emptyUriSet() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381336", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381336";
    }
    public static Loggable emptyUriSetLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381336", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    public static String chunkedStreamingAndFollowRedirectsIncompatible() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381337", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381337";
    }
    public static Loggable chunkedStreamingAndFollowRedirectsIncompatibleLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381337", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

    /**
     * The last pair has the same single-String shape as those above. Its Loggable twin below
     * builds the same id, 381338, with the same one-element array.
     */
    public static String rejectNonPostForWSICompliance(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381338", args, LOCALIZER_CLASS, HttpTransportLogger.class.getClassLoader()));
        return "381338";
    }
    public static Loggable rejectNonPostForWSIComplianceLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381338", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, HttpTransportLogger.class.getClassLoader());
    }

}
