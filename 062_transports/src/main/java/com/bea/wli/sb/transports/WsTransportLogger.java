/*
 * Emits the WS transport's catalog log messages by id through a MessageLogger that the
 * MessageLoggerRegistry holds under this class's name. A nested singleton looks that logger up on
 * first use and registers itself as a registry listener, so later registry updates replace it.
 * Each message has a pair of methods: one wraps the arguments in a CatalogMessage, logs it and
 * returns the id string; the other returns a Loggable with the same id, arguments, localizer name
 * and logger, without logging. Ids run from 381400 to 381420, one per pair, and both methods of a
 * pair use the same id.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Messages of the WS transport, in the form of the other transport loggers (HttpTransportLogger):
 * each message has a plain method that logs it and returns its id, and a "Loggable" one that only
 * builds it.
 */
public class WsTransportLogger {
    /**
     * The localizer is named as a string and passed, together with this class's loader, on every
     * message, so no method here refers to the localizer class at compile time.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.WsTransportLogLocalizer";

    /**
     * Used both at first load and after every registry update, so both paths resolve the same key.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(WsTransportLogger.class.getName());
    }

    /**
     * Holder idiom: INSTANCE is created when a method first touches MessageLoggerInitializer, not
     * when WsTransportLogger loads, and JVM class initialization runs that creation once.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Every logging method reads this field anew, so each message goes to whichever logger the
         * most recent lookup found.
         */
        private MessageLogger messageLogger;
        private MessageLoggerInitializer() {
            this.messageLogger = findMessageLogger();
            // The instance stays registered for the life of the class, so every later registry
            // change repeats the lookup.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }
        public void messageLoggerRegistryUpdated() {
            this.messageLogger = findMessageLogger();
        }
    }

    /**
     * exception("svc", t) logs id 381400 with the arguments {"svc", t} and returns "381400", so a
     * caller can log and keep the id in one call.
     */
    public static String exception(String param0, Throwable param1) {
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381400", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381400";
    }
    /**
     * Builds the same 381400 message as exception without logging it. The Loggable is handed the
     * logger held at the moment of the call.
     */
    public static Loggable exceptionLoggable(String param0, Throwable param1) {
        Object[] args = new Object[] {param0, param1};
        return new Loggable("381400", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * responseTimedout("op") logs 381401 with the one-element array {"op"}. The returned string is
     * the id, not the formatted text.
     */
    public static String responseTimedout(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381401", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381401";
    }
    public static Loggable responseTimedoutLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381401", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Takes one argument under 381402, whereas uriAlreadyUsed below takes two under 381404, so the
     * two are separate catalog entries.
     */
    public static String uriAlreadyUsedByALSB(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381402", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381402";
    }
    public static Loggable uriAlreadyUsedByALSBLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381402", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Id 381403 with one argument. As in every plain method here, the message is handed to the
     * logger before the id is returned.
     */
    public static String absoluteUriNotSupported(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381403", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381403";
    }
    public static Loggable absoluteUriNotSupportedLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381403", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * The two arguments keep their order in the array: param0 is argument 0 and param1 is argument
     * 1 of message 381404.
     */
    public static String uriAlreadyUsed(String param0, String param1) {
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381404", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381404";
    }
    public static Loggable uriAlreadyUsedLoggable(String param0, String param1) {
        Object[] args = new Object[] {param0, param1};
        return new Loggable("381404", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Id 381405. A null param0 is stored as a null array element, since the method does no checks
     * of its own.
     */
    public static String uriEndingWithSlash(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381405", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381405";
    }
    public static Loggable uriEndingWithSlashLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381405", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Ids 381406 through 381410 each take one string argument and follow the same log-then-return
     * pattern.
     */
    public static String missingIAUsernameMapperConfiguration(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381406", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381406";
    }
    public static Loggable missingIAUsernameMapperConfigurationLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381406", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String mayRequireClientCertProxyEnabled(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381407", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381407";
    }
    public static Loggable mayRequireClientCertProxyEnabledLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381407", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String noIdentityAsserterWithX509Support(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381408", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381408";
    }
    /**
     * Loggable form of 381408, built with the same one-element array as its logging twin.
     */
    public static Loggable noIdentityAsserterWithX509SupportLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381408", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String uriIsNotAbsolute(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381409", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381409";
    }
    public static Loggable uriIsNotAbsoluteLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381409", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String invalidScheme(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381410", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381410";
    }
    public static Loggable invalidSchemeLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381410", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Passes an empty argument array rather than null, so message 381411 carries zero arguments.
     * The same holds for 381412 through 381415 and for 381420.
     */
    public static String urlMustStartWith() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381411", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381411";
    }
    /**
     * Loggable form of 381411 with the same empty array.
     */
    public static Loggable urlMustStartWithLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381411", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String allUrlsMustBeHttps() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381412", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381412";
    }
    public static Loggable allUrlsMustBeHttpsLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381412", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String missingHttpBasicServiceAccountRef() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381413", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381413";
    }
    public static Loggable missingHttpBasicServiceAccountRefLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381413", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Id 381414 with no arguments.
     */
    public static String upgradeSyncTxProp() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381414", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381414";
    }
    public static Loggable upgradeSyncTxPropLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381414", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    public static String upgradeErrQ() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381415", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381415";
    }
    public static Loggable upgradeErrQLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381415", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Id 381416 with one string argument. Only exception and sendToErrDestFailed take a Throwable.
     */
    public static String unexpectedError(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381416", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381416";
    }
    public static Loggable unexpectedErrorLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381416", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Id 381417 with one argument, logged immediately.
     */
    public static String cannotIndirectlyTestWsProxyService(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381417", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381417";
    }
    public static Loggable cannotIndirectlyTestWsProxyServiceLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381417", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Id 381418 with one argument; its Loggable twin follows.
     */
    public static String noErrorDestinationConfigured(String param0) {
        Object[] args = new Object[] {param0};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381418", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381418";
    }
    public static Loggable noErrorDestinationConfiguredLoggable(String param0) {
        Object[] args = new Object[] {param0};
        return new Loggable("381418", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Like exception, puts the Throwable last: sendToErrDestFailed("q", e) logs 381419 with {"q",
     * e} and returns "381419".
     */
    public static String sendToErrDestFailed(String param0, Throwable param1) {
        Object[] args = new Object[] {param0, param1};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381419", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381419";
    }
    public static Loggable sendToErrDestFailedLoggable(String param0, Throwable param1) {
        Object[] args = new Object[] {param0, param1};
        return new Loggable("381419", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }

    /**
     * Last id in the sequence, 381420, with an empty argument array.
     */
    public static String reliableMessageDeliveryFailure() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("381420", args, LOCALIZER_CLASS, WsTransportLogger.class.getClassLoader()));
        return "381420";
    }
    /**
     * Loggable twin of 381420. Changing an id means changing both methods of its pair, or the two
     * forms would disagree.
     */
    public static Loggable reliableMessageDeliveryFailureLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("381420", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, WsTransportLogger.class.getClassLoader());
    }
}
