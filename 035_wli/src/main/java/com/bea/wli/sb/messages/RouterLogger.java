/*
 * Sends numbered catalog messages to a MessageLogger that is looked up in MessageLoggerRegistry
 * under this class's fully qualified name. Each message id has two static entry points. The first
 * packs its arguments into an Object array, wraps them in a CatalogMessage, logs it at once and
 * returns the id. The second packs the same array into a Loggable that carries the logger, so the
 * message can be logged later. Both read the logger from a lazily created holder singleton, which
 * registers itself as a registry listener and repeats the lookup whenever the registry reports a
 * change; no call order is required.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * All members are static and the class keeps no state of its own. The only mutable value lives in
 * the nested holder, so every method sees whatever logger reference that holder has at the moment
 * it is read.
 */
public class RouterLogger {

    /**
     * Passed by name, not as a Class object, together with RouterLogger's class loader to every
     * CatalogMessage and Loggable built here. The compiler never checks this string, so renaming
     * or moving the localizer class means editing it by hand.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.RouterLogLocalizer";

    /**
     * The lookup key is RouterLogger's fully qualified name, so renaming or repackaging this class
     * changes which logger the registry returns. It is called once when the holder is built and
     * again on every registry update.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(RouterLogger.class.getName());
    }

    /**
     * Initialization-on-demand holder. The JVM initializes this nested class only when INSTANCE is
     * first read, which happens inside whichever logging method is called first. The lookup and
     * the listener registration therefore run on that first call, once per class loader, and the
     * JVM serializes class initialization across threads.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        /**
         * The sole instance; it is both the cache that every logging method reads and the listener
         * the registry calls back.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /**
         * Replaced as a whole by each registry notification. Logging methods read it afresh on
         * every call, so each call uses the logger found most recently.
         */
        private MessageLogger messageLogger;

        /**
         * Private, so INSTANCE is the only object of this type and this class adds only one
         * listener to the registry.
         */
        private MessageLoggerInitializer() {
            // The lookup runs before registration, so the field already holds the lookup result
            // when construction returns; later changes reach it only through the callback.
            messageLogger = findMessageLogger();
            // Hands the registry a reference to the singleton itself, so the callback below
            // updates the same object that every logging method reads.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Repeats the name-keyed lookup, so a logger that is registered or replaced after the
         * first logging call is used by later calls. Loggable objects built earlier received the
         * previous logger reference when they were constructed.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Logs message 382000 with two arguments, the string at index 0 and the throwable at index 1.
     * It returns the same id literal it logged, and only after the log call has returned.
     */
    public static String runtimeError(String p0, Throwable p1) {
        // Elements keep parameter order, p0 at 0 and p1 at 1; every method in the class builds its
        // array the same way. A null argument stays as a null element and is not dropped.
        final Object[] obj = new Object[] { p0, p1 };
        // Passes RouterLogger's own class loader along with the localizer name. Each method in the
        // class passes this same loader, whoever the caller is.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382000", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        // The id appears twice in each method, in the message and in the return. Changing only one
        // of them makes the returned id disagree with the logged one.
        return "382000";
    }

    /**
     * Builds the message but does not log it. The Loggable receives the id, the same two-element
     * array, the localizer name, the class loader and the logger current at this call, so the
     * caller decides whether and when to emit it.
     */
    public static Loggable runtimeErrorLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382000", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Message 382001 takes no arguments. It still passes an array, of length zero rather than
     * null, like every other no-argument method here.
     */
    public static String varNameNonNull() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382001", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382001";
    }

    /**
     * Loggable form of 382001, built with a zero-length array and never logged here.
     */
    public static Loggable varNameNonNullLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382001", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382002 with no arguments and returns "382002".
     */
    public static String noRuntimeCache() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382002", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382002";
    }

    /**
     * Deferred counterpart of noRuntimeCache; the logger inside is whichever one the holder has at
     * this moment.
     */
    public static Loggable noRuntimeCacheLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382002", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * One-argument message 382003; p0 is the only element, at index 0.
     */
    public static String processingFailed(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382003", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382003";
    }

    /**
     * Loggable for 382003 carrying the single-string array.
     */
    public static Loggable processingFailedLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382003", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382004 takes a string followed by a throwable, the same shape as 382000.
     */
    public static String requestProcessingFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382004", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382004";
    }

    /**
     * Loggable for 382004; same array layout as the logging variant, string first.
     */
    public static Loggable requestProcessingFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382004", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382005, string then throwable; logs immediately and hands back "382005".
     */
    public static String responseProcessingFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382005", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382005";
    }

    /**
     * Deferred form of 382005 with the identical two-element array.
     */
    public static Loggable responseProcessingFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382005", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382006 with one string argument at index 0.
     */
    public static String repositoryObjectNotFound(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382006", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382006";
    }

    /**
     * Loggable for 382006; creating it logs nothing.
     */
    public static Loggable repositoryObjectNotFoundLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382006", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382007 with a string and a throwable, in parameter order.
     */
    public static String timerStartFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382007", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382007";
    }

    /**
     * Loggable for 382007, holding the logger current when it is built.
     */
    public static Loggable timerStartFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382007", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382008 with a single string.
     */
    public static String counterLookupFailed(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382008", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382008";
    }

    /**
     * Deferred form of 382008.
     */
    public static Loggable counterLookupFailedLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382008", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382009, string at index 0 and throwable at index 1.
     */
    public static String counterIncrementFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382009", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382009";
    }

    /**
     * Loggable for 382009 with the same two elements.
     */
    public static Loggable counterIncrementFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382009", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382010, string then throwable, and returns its id.
     */
    public static String timerStopFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382010", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382010";
    }

    /**
     * Loggable counterpart for 382010.
     */
    public static Loggable timerStopFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382010", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382011 takes two strings. Both parameters have the same type, so the compiler will not catch
     * swapped arguments; the array preserves whatever order the caller used.
     */
    public static String logDebug(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382011", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382011";
    }

    /**
     * Loggable for 382011; the two strings stay in caller order.
     */
    public static Loggable logDebugLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382011", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Despite its name, this method takes only a string, placed at index 0, and logs 382012 with
     * it.
     */
    public static String repositoryExpectedThrowable(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382012", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382012";
    }

    /**
     * Loggable for 382012 with the single string.
     */
    public static Loggable repositoryExpectedThrowableLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382012", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382013 with one string. The outbound sibling below takes the same signature but uses
     * 382014, so the method chosen decides which id is recorded.
     */
    public static String versionMismatchInbound(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382013", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382013";
    }

    /**
     * Deferred form of 382013.
     */
    public static Loggable versionMismatchInboundLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382013", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382014, one string; it differs from versionMismatchInbound only by id.
     */
    public static String versionMismatchOutbound(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382014", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382014";
    }

    /**
     * Loggable for 382014.
     */
    public static Loggable versionMismatchOutboundLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382014", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382015 with one string argument.
     */
    public static String cannotCreateContextForNonProxy(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382015", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382015";
    }

    /**
     * Loggable for 382015, not logged on creation.
     */
    public static Loggable cannotCreateContextForNonProxyLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382015", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382016 with a string at index 0 and a throwable at index 1.
     */
    public static String routerInstantiationFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382016", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382016";
    }

    /**
     * Deferred form of 382016 with the same pair.
     */
    public static Loggable routerInstantiationFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382016", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382017 with a single string.
     */
    public static String noRuntimeForService(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382017", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382017";
    }

    /**
     * Loggable for 382017.
     */
    public static Loggable noRuntimeForServiceLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382017", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382018 takes one string, which is logged as that message's only argument whatever its
     * length.
     */
    public static String dumpRouterConfig(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382018", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382018";
    }

    /**
     * Loggable for 382018; the string is held in the array until the caller logs it.
     */
    public static Loggable dumpRouterConfigLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382018", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382019, string then throwable, logged immediately.
     */
    public static String parseConfigFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382019", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382019";
    }

    /**
     * Loggable for 382019.
     */
    public static Loggable parseConfigFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382019", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382020 with a string and a throwable.
     */
    public static String registerStageActionFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382020", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382020";
    }

    /**
     * Deferred form of 382020.
     */
    public static Loggable registerStageActionFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382020", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382021 with the same string-then-throwable shape as 382020 but its own id.
     */
    public static String registerStageAppFailed(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382021", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382021";
    }

    /**
     * Loggable for 382021.
     */
    public static Loggable registerStageAppFailedLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382021", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382022 with one string.
     */
    public static String failedToLoadFactoryClass(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382022", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382022";
    }

    /**
     * Loggable for 382022.
     */
    public static Loggable failedToLoadFactoryClassLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382022", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382023 with one string. failedToInstantiateFactory2 has an identical signature but logs
     * 382024, so callers must choose by id.
     */
    public static String failedToInstantiateFactory(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382023", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382023";
    }

    /**
     * Loggable for 382023.
     */
    public static Loggable failedToInstantiateFactoryLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382023", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Same single-string shape as failedToInstantiateFactory, with id 382024.
     */
    public static String failedToInstantiateFactory2(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382024", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382024";
    }

    /**
     * Loggable for 382024.
     */
    public static Loggable failedToInstantiateFactory2Loggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382024", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382028 with no arguments, using an empty array.
     */
    public static String failedToLoadWsdlBinding() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382028", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382028";
    }

    /**
     * Deferred form of 382028, with a zero-length array.
     */
    public static Loggable failedToLoadWsdlBindingLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382028", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382029, no arguments; logs and returns "382029".
     */
    public static String wsiComplianceCheckerInit() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382029", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382029";
    }

    /**
     * Loggable for 382029.
     */
    public static Loggable wsiComplianceCheckerInitLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382029", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382030 with one string at index 0.
     */
    public static String unmarshallingError(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382030", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382030";
    }

    /**
     * Loggable for 382030.
     */
    public static Loggable unmarshallingErrorLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382030", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382031 takes two strings in caller order. Because they share a type, a swapped call still
     * compiles and simply logs them swapped.
     */
    public static String wsiComplianceError(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382031", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382031";
    }

    /**
     * Loggable for 382031; same two-string layout.
     */
    public static Loggable wsiComplianceErrorLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382031", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382032 with one string.
     */
    public static String messageNotSoap(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382032", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382032";
    }

    /**
     * Loggable for 382032.
     */
    public static Loggable messageNotSoapLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382032", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382033 with no arguments.
     */
    public static String missingSoapBody() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382033", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382033";
    }

    /**
     * Loggable for 382033 with an empty array.
     */
    public static Loggable missingSoapBodyLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382033", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382034, no arguments. This method and the five below it share one shape; only the id
     * distinguishes them, 382034 through 382039.
     */
    public static String expectedSoap11Envelope() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382034", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382034";
    }

    /**
     * Loggable for 382034.
     */
    public static Loggable expectedSoap11EnvelopeLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382034", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382035 with an empty argument array.
     */
    public static String expectedSoap11Header() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382035", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382035";
    }

    /**
     * Loggable for 382035.
     */
    public static Loggable expectedSoap11HeaderLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382035", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382036 with no arguments.
     */
    public static String expectedSoap11Body() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382036", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382036";
    }

    /**
     * Loggable for 382036.
     */
    public static Loggable expectedSoap11BodyLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382036", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382037 with no arguments.
     */
    public static String expectedSoap12Envelope() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382037", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382037";
    }

    /**
     * Loggable for 382037.
     */
    public static Loggable expectedSoap12EnvelopeLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382037", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382038 with no arguments.
     */
    public static String expectedSoap12Header() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382038", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382038";
    }

    /**
     * Loggable for 382038.
     */
    public static Loggable expectedSoap12HeaderLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382038", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382039, the last of the six no-argument messages in this run.
     */
    public static String expectedSoap12Body() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382039", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382039";
    }

    /**
     * Loggable for 382039.
     */
    public static Loggable expectedSoap12BodyLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382039", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382040 with two strings, p0 at index 0 and p1 at index 1; swapped callers are not detected.
     */
    public static String assignVariableFailedWrongType(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382040", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382040";
    }

    /**
     * Loggable for 382040.
     */
    public static Loggable assignVariableFailedWrongTypeLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382040", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382041 with one string, unlike its two-string neighbours 382040 and 382042.
     */
    public static String assignVariableFailedReadOnly(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382041", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382041";
    }

    /**
     * Loggable for 382041.
     */
    public static Loggable assignVariableFailedReadOnlyLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382041", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382042 with two strings in parameter order.
     */
    public static String assignVariableFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382042", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382042";
    }

    /**
     * Loggable for 382042.
     */
    public static Loggable assignVariableFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382042", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382043 with two strings.
     */
    public static String updateVariableFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382043", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382043";
    }

    /**
     * Loggable for 382043.
     */
    public static Loggable updateVariableFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382043", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382045 with two strings; the id follows 382043 directly in this class.
     */
    public static String initializeVariableFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382045", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382045";
    }

    /**
     * Loggable for 382045.
     */
    public static Loggable initializeVariableFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382045", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382046 with two strings.
     */
    public static String marshallingVariableFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382046", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382046";
    }

    /**
     * Loggable for 382046.
     */
    public static Loggable marshallingVariableFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382046", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382047, no arguments.
     */
    public static String mustBeInactiveState() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382047", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382047";
    }

    /**
     * Loggable for 382047.
     */
    public static Loggable mustBeInactiveStateLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382047", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382048 with an empty array.
     */
    public static String mustBeResponseOrErrorState() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382048", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382048";
    }

    /**
     * Loggable for 382048.
     */
    public static Loggable mustBeResponseOrErrorStateLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382048", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382049 with no arguments.
     */
    public static String failedToStartTx() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382049", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382049";
    }

    /**
     * Loggable for 382049.
     */
    public static Loggable failedToStartTxLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382049", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382050 with one string. A caller holding a non-string value must convert it first,
     * since the parameter type is String.
     */
    public static String unexpectedTxStatus(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382050", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382050";
    }

    /**
     * Loggable for 382050.
     */
    public static Loggable unexpectedTxStatusLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382050", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382051 with no arguments.
     */
    public static String noTxOnCurrentThread() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382051", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382051";
    }

    /**
     * Loggable for 382051.
     */
    public static Loggable noTxOnCurrentThreadLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382051", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * 382052, no arguments; the abort variant below has the same shape with id 382053.
     */
    public static String cannotCommitDifferentTx() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382052", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382052";
    }

    /**
     * Loggable for 382052.
     */
    public static Loggable cannotCommitDifferentTxLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382052", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382053 with no arguments.
     */
    public static String cannotAbortDifferentTx() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382053", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382053";
    }

    /**
     * Loggable for 382053.
     */
    public static Loggable cannotAbortDifferentTxLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382053", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382054 with no arguments.
     */
    public static String javaContentMissing() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382054", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382054";
    }

    /**
     * Loggable for 382054.
     */
    public static Loggable javaContentMissingLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382054", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382100 with two strings; it starts a run of four two-string methods, 382100 to 382103,
     * that differ only by id.
     */
    public static String inboundRequestBindingFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382100", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382100";
    }

    /**
     * Loggable for 382100.
     */
    public static Loggable inboundRequestBindingFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382100", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382101 with two strings.
     */
    public static String inboundResponseBindingFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382101", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382101";
    }

    /**
     * Loggable for 382101.
     */
    public static Loggable inboundResponseBindingFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382101", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382102 with two strings.
     */
    public static String outboundRequestBindingFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382102", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382102";
    }

    /**
     * Loggable for 382102.
     */
    public static Loggable outboundRequestBindingFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382102", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382103 with two strings.
     */
    public static String outboundResponseBindingFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382103", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382103";
    }

    /**
     * Loggable for 382103.
     */
    public static Loggable outboundResponseBindingFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382103", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382104 with two strings; paired with 382105 below, which has the same signature.
     */
    public static String requestMetaDataFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382104", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382104";
    }

    /**
     * Loggable for 382104.
     */
    public static Loggable requestMetaDataFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382104", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382105 with two strings.
     */
    public static String responseMetaDataFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382105", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382105";
    }

    /**
     * Loggable for 382105.
     */
    public static Loggable responseMetaDataFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382105", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382106 with no arguments.
     */
    public static String xsltInputParamNull() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382106", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382106";
    }

    /**
     * Loggable for 382106.
     */
    public static Loggable xsltInputParamNullLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382106", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382107 with one string.
     */
    public static String xsltInputVariableNoValue(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382107", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382107";
    }

    /**
     * Loggable for 382107.
     */
    public static Loggable xsltInputVariableNoValueLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382107", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382108 with no arguments.
     */
    public static String xpathOnlyMFLorXMLContent() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382108", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382108";
    }

    /**
     * Loggable for 382108.
     */
    public static Loggable xpathOnlyMFLorXMLContentLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382108", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382110 with a throwable as the only argument, so here the throwable sits at index 0
     * rather than index 1 as in the string-and-throwable methods.
     */
    public static String errorEncodingBase64(Throwable p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382110", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382110";
    }

    /**
     * Loggable for 382110 with the one-element throwable array.
     */
    public static Loggable errorEncodingBase64Loggable(Throwable p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382110", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382111 with no arguments.
     */
    public static String missingRefForBinaryContent() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382111", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382111";
    }

    /**
     * Loggable for 382111.
     */
    public static Loggable missingRefForBinaryContentLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382111", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382112 with one string; same shape as repositoryObjectNotFound but id 382112 instead of
     * 382006.
     */
    public static String sourceRepositoryObjectNotFound(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382112", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382112";
    }

    /**
     * Loggable for 382112.
     */
    public static Loggable sourceRepositoryObjectNotFoundLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382112", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382113 with no arguments.
     */
    public static String missingOrIllegalContentID() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382113", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382113";
    }

    /**
     * Loggable for 382113.
     */
    public static Loggable missingOrIllegalContentIDLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382113", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382114 with a string at index 0 and a throwable at index 1.
     */
    public static String errorDecodingCid(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382114", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382114";
    }

    /**
     * Loggable for 382114.
     */
    public static Loggable errorDecodingCidLoggable(String p0, Throwable p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382114", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382115 with no arguments.
     */
    public static String noHrefInXopInclude() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382115", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382115";
    }

    /**
     * Loggable for 382115.
     */
    public static Loggable noHrefInXopIncludeLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382115", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382116 with one string.
     */
    public static String shouldBeOneMimePartForCid(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382116", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382116";
    }

    /**
     * Loggable for 382116.
     */
    public static Loggable shouldBeOneMimePartForCidLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382116", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382117 and is the only method here with a primitive parameter. For example, ("a", 2)
     * yields the array {"a", Integer 2} and returns "382117".
     */
    public static String shouldBeOneCTEForCid(String p0, int p1) {
        // The int must be boxed because an Object array cannot hold a primitive; new Integer
        // allocates a fresh box on every call.
        final Object[] obj = new Object[] { p0, new Integer(p1) };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382117", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382117";
    }

    /**
     * Loggable for 382117, boxing p1 the same way before storing it.
     */
    public static Loggable shouldBeOneCTEForCidLoggable(String p0, int p1) {
        final Object[] obj = new Object[] { p0, new Integer(p1) };
        return new Loggable("382117", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382118 with one string.
     */
    public static String unsupportedCTEforXop(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382118", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382118";
    }

    /**
     * Loggable for 382118.
     */
    public static Loggable unsupportedCTEforXopLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382118", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382119 with no arguments.
     */
    public static String xopNotSupported() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382119", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382119";
    }

    /**
     * Loggable for 382119.
     */
    public static Loggable xopNotSupportedLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382119", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382120 with no arguments.
     */
    public static String xopAndSwANotAllowed() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382120", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382120";
    }

    /**
     * Loggable for 382120.
     */
    public static Loggable xopAndSwANotAllowedLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382120", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382121 with no arguments.
     */
    public static String xopPartMustHaveCTEHeader() {
        final Object[] obj = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382121", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382121";
    }

    /**
     * Loggable for 382121.
     */
    public static Loggable xopPartMustHaveCTEHeaderLoggable() {
        final Object[] obj = new Object[] {  };
        return new Loggable("382121", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382150 with two strings in caller order.
     */
    public static String dispatchFailed(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382150", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382150";
    }

    /**
     * Loggable for 382150.
     */
    public static Loggable dispatchFailedLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382150", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382151 with one string.
     */
    public static String unknownService(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382151", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382151";
    }

    /**
     * Loggable for 382151.
     */
    public static Loggable unknownServiceLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382151", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382152 with two strings; like the other two-string methods, argument order is not
     * checked.
     */
    public static String invalidDoOutboundWssSetting(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382152", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382152";
    }

    /**
     * Loggable for 382152.
     */
    public static Loggable invalidDoOutboundWssSettingLoggable(String p0, String p1) {
        final Object[] obj = new Object[] { p0, p1 };
        return new Loggable("382152", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

    /**
     * Logs 382153 with one string and returns "382153".
     */
    public static String cannotDeleteSystemVariable(String p0) {
        final Object[] obj = new Object[] { p0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("382153", obj, LOCALIZER_CLASS, RouterLogger.class.getClassLoader()));
        return "382153";
    }

    /**
     * Loggable for 382153, the last message id in the class; like every Loggable method it logs
     * nothing until the caller uses the returned object.
     */
    public static Loggable cannotDeleteSystemVariableLoggable(String p0) {
        final Object[] obj = new Object[] { p0 };
        return new Loggable("382153", obj, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, RouterLogger.class.getClassLoader());
    }

}
