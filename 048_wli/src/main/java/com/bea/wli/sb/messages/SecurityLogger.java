/*
 * Publishes catalog messages, each named by a numeric id string, through one shared MessageLogger.
 * For each id there is a String method and a matching ...Loggable method, and both pack their
 * parameters into an Object[] in declaration order. Most String methods log a CatalogMessage and
 * return the id. The rest build a Loggable and return its formatted text without logging. Every
 * ...Loggable method returns an unlogged Loggable bound to the current logger. The logger lives in
 * the nested MessageLoggerInitializer: it is looked up by this class's name on first use and
 * refreshed whenever the registry reports a change.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

public class SecurityLogger {

    /**
     * Localizer class name handed as a plain string to every CatalogMessage and Loggable below,
     * each time paired with this class's own class loader; nothing here refers to that class
     * directly, so the string must keep matching its real name.
     */
    private static final String LOCALIZER_CLASS =
    	"com.bea.wli.sb.messages.SecurityLogLocalizer";

    /**
     * Asks the registry for the logger registered under this class's fully qualified name; the
     * first lookup and every later refresh go through here, so both use the same key.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(SecurityLogger.class.getName());
    }

    /**
     * Holder for the shared logger. The JVM initializes this nested class on the first read of
     * INSTANCE, so the registry lookup and listener registration happen on the first message call,
     * not when SecurityLogger itself is loaded.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        /**
         * Created once during class initialization, which the JVM runs a single time under its
         * init lock, so concurrent first callers share one instance and one listener registration.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /**
         * Read directly by every message method in the outer class; reassigned in place by the
         * registry callback, which is why it is not final.
         */
        private MessageLogger messageLogger;

        /**
         * Private, so INSTANCE is the only instance; the field is filled from the registry before
         * this object is registered as a listener.
         */
        private MessageLoggerInitializer() {
            this.messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Registry callback that repeats the lookup so later message calls use the replacement
         * logger; Loggable objects built earlier keep whichever logger they were given.
         */
        public void messageLoggerRegistryUpdated() {
            this.messageLogger = findMessageLogger();
        }
    }

    /**
     * Logs entry 386000 with the service name as its single argument and hands back the id string,
     * not the formatted text, so callers get a stable key.
     */
    public static String conflictingProxyServiceProviderWssX509AndDSigCredentials(String serviceName) {
        // The array length must equal the number of arguments this entry takes, and position i
        // carries the i-th parameter; reordering these assignments changes which value lands where
        // in the message.
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        String result;
        // Reads the shared field once into a local, so this call logs through one logger even if
        // the registry callback swaps the field partway through.
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        // CatalogMessage receives the id, the arguments, the localizer name and this class's
        // loader; it is not bound to a logger, which is why the log call follows.
        CatalogMessage msg = new CatalogMessage("386000",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        // The only step with a side effect; without it the method would just return the id and
        // nothing would be written.
        theLogger.log(msg);
        // The result is the same literal as the id above, so the two must be edited together if
        // the id ever changes.
        result = "386000";
        return result;
    }

    /**
     * Builds entry 386000 as a Loggable with the service name and returns it without writing
     * anything; the caller decides whether and when it is used.
     */
    public static Loggable conflictingProxyServiceProviderWssX509AndDSigCredentialsLoggable(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        // The logger is captured at construction, so a Loggable kept around after a registry
        // refresh still points at the logger that was current here.
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        // Unlike CatalogMessage, Loggable takes the logger itself as a constructor argument.
        Loggable result = new Loggable("386000",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386001 with one argument, the service name, then returns "386001"; it has the
     * same shape as the 387099 method near the end.
     */
    public static String usingDeprecatedProxyServiceProviderWssX509CredentialWarning(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386001",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386001";
        return result;
    }

    /**
     * Returns entry 386001 as an unlogged Loggable holding only the service name.
     */
    public static Loggable usingDeprecatedProxyServiceProviderWssX509CredentialWarningLoggable(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386001",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Writes entry 386002 through the shared logger with the service name at position 0 and
     * returns the id literal.
     */
    public static String usingDeprecatedEntitlenetAuthorizationProvider(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386002",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386002";
        return result;
    }

    /**
     * Creates an unlogged Loggable for entry 386002; the service name is its lone argument.
     */
    public static Loggable usingDeprecatedEntitlenetAuthorizationProviderLoggable(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386002",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386003 with three arguments in this order: message id, message URI, outbound URI.
     * It returns the catalog id, not the messageID parameter.
     */
    public static String serviceAccountMapsToNonExistingRemoteUser(String messageID, String messageURI, String outboundURI) {
        Object[] arr = new Object[3];
        arr[0] = messageID;
        arr[1] = messageURI;
        arr[2] = outboundURI;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386003",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386003";
        return result;
    }

    /**
     * Same three arguments and order as the logging variant for 386003, wrapped in a Loggable that
     * has not been logged.
     */
    public static Loggable serviceAccountMapsToNonExistingRemoteUserLoggable(String messageID, String messageURI, String outboundURI) {
        Object[] arr = new Object[3];
        arr[0] = messageID;
        arr[1] = messageURI;
        arr[2] = outboundURI;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386003",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386004 with username, key alias and URI at positions 0 to 2, and returns
     * "386004".
     */
    public static String messageLevelAuthorizationFailure(String username, String keyAlias, String uri) {
        Object[] arr = new Object[3];
        arr[0] = username;
        arr[1] = keyAlias;
        arr[2] = uri;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386004",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386004";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386004 carrying username, key alias and URI in that order.
     */
    public static Loggable messageLevelAuthorizationFailureLoggable(String username, String keyAlias, String uri) {
        Object[] arr = new Object[3];
        arr[0] = username;
        arr[1] = keyAlias;
        arr[2] = uri;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386004",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386005 with one argument, where entry 386003 takes three, and returns the id
     * string.
     */
    public static String serviceAccountAnonymousMapToNonExistingRemoteUser(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386005",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386005";
        return result;
    }

    /**
     * Wraps entry 386005 and the service name in a Loggable without logging it.
     */
    public static Loggable serviceAccountAnonymousMapToNonExistingRemoteUserLoggable(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386005",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386006 with the component name at position 0 and the Throwable stored as a plain
     * array element at position 1; returns "386006".
     */
    public static String componentInitializationFailed(String componentName, Throwable exc) {
        Object[] arr = new Object[2];
        arr[0] = componentName;
        arr[1] = exc;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386006",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386006";
        return result;
    }

    /**
     * Loggable for entry 386006 holding the component name and the Throwable; nothing is written
     * here.
     */
    public static Loggable componentInitializationFailedLoggable(String componentName, Throwable exc) {
        Object[] arr = new Object[2];
        arr[0] = componentName;
        arr[1] = exc;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386006",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386007 whose only argument is the Throwable itself; returns the id string.
     */
    public static String resourceIdManagerRegistrationError(Throwable exc) {
        Object[] arr = new Object[1];
        arr[0] = exc;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386007",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386007";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386007 with the Throwable as its sole array element.
     */
    public static Loggable resourceIdManagerRegistrationErrorLoggable(Throwable exc) {
        Object[] arr = new Object[1];
        arr[0] = exc;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386007",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386008 with the username as the single argument and returns the id.
     */
    public static String messageLevelUsernamePasswordAuthenticationFailed(String username) {
        Object[] arr = new Object[1];
        arr[0] = username;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386008",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386008";
        return result;
    }

    /**
     * Loggable for entry 386008 wrapping just the username, left for the caller to log.
     */
    public static Loggable messageLevelUsernamePasswordAuthenticationFailedLoggable(String username) {
        Object[] arr = new Object[1];
        arr[0] = username;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386008",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386009 with the pid value at position 0, then returns "386009".
     */
    public static String messageLevelCustomTokenAuthenticationFailed(String pid) {
        Object[] arr = new Object[1];
        arr[0] = pid;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386009",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386009";
        return result;
    }

    /**
     * Builds an unlogged Loggable for entry 386009 from the pid string.
     */
    public static Loggable messageLevelCustomTokenAuthenticationFailedLoggable(String pid) {
        Object[] arr = new Object[1];
        arr[0] = pid;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386009",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386010, which takes no arguments; an empty array rather than null is passed, and
     * the id is returned.
     */
    public static String messageLevelAuthenticationConfiguredButWSSAuthTookPlace() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386010",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386010";
        return result;
    }

    /**
     * Argument-free Loggable for entry 386010, built with an empty array and not logged.
     */
    public static Loggable messageLevelAuthenticationConfiguredButWSSAuthTookPlaceLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386010",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386011 with the XQuery text as its only argument and returns the id string.
     */
    public static String errorEvaluatingCustomTokenSelector(String xquery) {
        Object[] arr = new Object[1];
        arr[0] = xquery;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386011",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386011";
        return result;
    }

    /**
     * Loggable for entry 386011 holding the XQuery text; the caller decides when to log it.
     */
    public static Loggable errorEvaluatingCustomTokenSelectorLoggable(String xquery) {
        Object[] arr = new Object[1];
        arr[0] = xquery;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386011",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386012; its shape matches 386011 and 386013 (one XQuery string) and only the id
     * differs.
     */
    public static String errorEvaluatingMessageLevelUsernameSelector(String xquery) {
        Object[] arr = new Object[1];
        arr[0] = xquery;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386012",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386012";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386012 with the XQuery string at position 0.
     */
    public static Loggable errorEvaluatingMessageLevelUsernameSelectorLoggable(String xquery) {
        Object[] arr = new Object[1];
        arr[0] = xquery;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386012",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386013 with the XQuery string and returns "386013"; the argument position matches
     * its two siblings.
     */
    public static String errorEvaluatingMessageLevelPasswordSelector(String xquery) {
        Object[] arr = new Object[1];
        arr[0] = xquery;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386013",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386013";
        return result;
    }

    /**
     * Returns entry 386013 as a Loggable with one argument, not yet logged.
     */
    public static Loggable errorEvaluatingMessageLevelPasswordSelectorLoggable(String xquery) {
        Object[] arr = new Object[1];
        arr[0] = xquery;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386013",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 386014 and returns its id.
     */
    public static String xpathSelectorReturnedEmptyResult() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386014",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386014";
        return result;
    }

    /**
     * Loggable for entry 386014 with an empty argument array, nothing written.
     */
    public static Loggable xpathSelectorReturnedEmptyResultLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386014",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386015 with no arguments, then hands back the id literal.
     */
    public static String xpathSelectorReturnedMultipleNodes() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386015",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386015";
        return result;
    }

    /**
     * Unlogged, argument-free Loggable for entry 386015.
     */
    public static Loggable xpathSelectorReturnedMultipleNodesLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386015",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386016; like the two methods before it, it passes an empty argument array.
     */
    public static String xpathSelectorReturnValueIsNotString() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386016",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386016";
        return result;
    }

    /**
     * Empty-argument Loggable for entry 386016, returned without logging.
     */
    public static Loggable xpathSelectorReturnValueIsNotStringLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386016",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386017 with the message-part QName already converted to a string by the caller;
     * returns the id.
     */
    public static String requestDoesNotHaveTheRequiredMessagePart(String msgPartQNameString) {
        Object[] arr = new Object[1];
        arr[0] = msgPartQNameString;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386017",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386017";
        return result;
    }

    /**
     * Loggable for entry 386017 carrying the QName string; the caller is responsible for logging
     * it.
     */
    public static Loggable requestDoesNotHaveTheRequiredMessagePartLoggable(String msgPartQNameString) {
        Object[] arr = new Object[1];
        arr[0] = msgPartQNameString;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386017",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386018 with the XPath expression text at position 0 and returns "386018".
     */
    public static String errorDuringXPathEvaluation(String xPathString) {
        Object[] arr = new Object[1];
        arr[0] = xPathString;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386018",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386018";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386018 wrapping the XPath text.
     */
    public static Loggable errorDuringXPathEvaluationLoggable(String xPathString) {
        Object[] arr = new Object[1];
        arr[0] = xPathString;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386018",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386019 with the operation name as its one argument and returns the id string.
     */
    public static String operationSelectionAlgorithmReturnedAnInvalidOperationName(String operationName) {
        Object[] arr = new Object[1];
        arr[0] = operationName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386019",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386019";
        return result;
    }

    /**
     * Builds entry 386019 as a Loggable over the operation name, not logged.
     */
    public static Loggable operationSelectionAlgorithmReturnedAnInvalidOperationNameLoggable(String operationName) {
        Object[] arr = new Object[1];
        arr[0] = operationName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386019",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386020 with the XPath string and returns "386020"; this is the last consecutive
     * id that logs before the formatting-only run.
     */
    public static String xpathSelectionIsNotWithinRootNode(String xpath) {
        Object[] arr = new Object[1];
        arr[0] = xpath;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386020",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386020";
        return result;
    }

    /**
     * Loggable for entry 386020 holding the XPath string; nothing is written here.
     */
    public static Loggable xpathSelectionIsNotWithinRootNodeLoggable(String xpath) {
        Object[] arr = new Object[1];
        arr[0] = xpath;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386020",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Unlike the methods above, this one logs nothing: it builds a Loggable for entry 386021 and
     * returns the localized text instead of the id, so callers get readable text.
     */
    public static String getNoResourceData() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        // A Loggable is used here instead of a CatalogMessage because it can produce the formatted
        // string; the logger is passed in but no log call is made.
        Loggable msg = new Loggable("386021",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        // The return value is the formatted message text, so callers cannot compare it against an
        // id string the way they can with the logging methods.
        result = msg.getMessage();
        return result;
    }

    /**
     * Returns entry 386021 as an unlogged Loggable with no arguments.
     */
    public static Loggable getNoResourceDataLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386021",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats argument-free entry 386022 into text and returns it without logging.
     */
    public static String getNoResourceType() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386022",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Empty-argument Loggable for entry 386022 for callers that want the object rather than the
     * text.
     */
    public static Loggable getNoResourceTypeLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386022",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 386023; nothing is logged and no arguments are supplied.
     */
    public static String getNoResourceIdentifier() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386023",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386023 with an empty argument array.
     */
    public static Loggable getNoResourceIdentifierLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386023",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Produces the localized text of entry 386024 from an empty argument array; nothing is written
     * to the log.
     */
    public static String getNoResourceKeysFound() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386024",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386024 without arguments, returned as is.
     */
    public static Loggable getNoResourceKeysFoundLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386024",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386025 with the key name at position 0 and returns the text, not the id.
     */
    public static String getInvalidDataTypeForResourceKey(String keyName) {
        Object[] arr = new Object[1];
        arr[0] = keyName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386025",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386025 carrying the key name; the caller can format or log it later.
     */
    public static Loggable getInvalidDataTypeForResourceKeyLoggable(String keyName) {
        Object[] arr = new Object[1];
        arr[0] = keyName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386025",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 386026 built from the type name; no log write happens.
     */
    public static String getInvalidResourceType(String typeName) {
        Object[] arr = new Object[1];
        arr[0] = typeName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386026",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386026 holding the type name.
     */
    public static Loggable getInvalidResourceTypeLoggable(String typeName) {
        Object[] arr = new Object[1];
        arr[0] = typeName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386026",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386027 with the type name, the same argument shape as 386026, and returns the
     * resulting string.
     */
    public static String getExpectedResourceType(String typeName) {
        Object[] arr = new Object[1];
        arr[0] = typeName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386027",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386027 with the type name at position 0.
     */
    public static Loggable getExpectedResourceTypeLoggable(String typeName) {
        Object[] arr = new Object[1];
        arr[0] = typeName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386027",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 386028 for the given key name without logging it.
     */
    public static String getExpectedResourceKey(String keyName) {
        Object[] arr = new Object[1];
        arr[0] = keyName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386028",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386028 over the key name.
     */
    public static Loggable getExpectedResourceKeyLoggable(String keyName) {
        Object[] arr = new Object[1];
        arr[0] = keyName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386028",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386029 with the key name and returns the text; same shape as 386028, different
     * id.
     */
    public static String getUnknownResourceKey(String keyName) {
        Object[] arr = new Object[1];
        arr[0] = keyName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386029",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386029 holding the key name, not logged.
     */
    public static Loggable getUnknownResourceKeyLoggable(String keyName) {
        Object[] arr = new Object[1];
        arr[0] = keyName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386029",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of argument-free entry 386030; nothing is logged.
     */
    public static String getInvalidApplicationName() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386030",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Empty-argument Loggable for entry 386030.
     */
    public static Loggable getInvalidApplicationNameLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386030",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386031, which has no arguments, into a string and returns it.
     */
    public static String getInvalidComponentName() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386031",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386031 with an empty array.
     */
    public static Loggable getInvalidComponentNameLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386031",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 386032 without arguments and without logging.
     */
    public static String getInvalidApplicationSearchName() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386032",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for argument-free entry 386032, returned unlogged.
     */
    public static Loggable getInvalidApplicationSearchNameLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386032",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386033 with no arguments and returns the text.
     */
    public static String getInvalidComponentSearchName() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386033",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Empty-argument Loggable for entry 386033, nothing written.
     */
    public static Loggable getInvalidComponentSearchNameLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386033",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 386034, which takes no arguments; no log output.
     */
    public static String getNoComponentType() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386034",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386034.
     */
    public static Loggable getNoComponentTypeLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386034",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386035 with the type name at position 0 and returns the text.
     */
    public static String getInvalidComponentType(String typeName) {
        Object[] arr = new Object[1];
        arr[0] = typeName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386035",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386035 carrying the type name, for callers that want the object.
     */
    public static Loggable getInvalidComponentTypeLoggable(String typeName) {
        Object[] arr = new Object[1];
        arr[0] = typeName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386035",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 386036, built from an empty argument array, without
     * logging.
     */
    public static String getEmptyArrayValueFound() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386036",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Argument-free Loggable for entry 386036, not logged.
     */
    public static Loggable getEmptyArrayValueFoundLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386036",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386037 with the data type string and returns the resulting text.
     */
    public static String getUnexpectedResourceIdData(String dataType) {
        Object[] arr = new Object[1];
        arr[0] = dataType;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386037",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386037 holding the data type string.
     */
    public static Loggable getUnexpectedResourceIdDataLoggable(String dataType) {
        Object[] arr = new Object[1];
        arr[0] = dataType;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386037",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 386038 for the given data type, the same shape as 386037; nothing
     * is logged.
     */
    public static String getUnexpectedResourceKeyArrayValue(String dataType) {
        Object[] arr = new Object[1];
        arr[0] = dataType;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386038",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386038 over the data type string.
     */
    public static Loggable getUnexpectedResourceKeyArrayValueLoggable(String dataType) {
        Object[] arr = new Object[1];
        arr[0] = dataType;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386038",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 386039 with key at position 0 and type at position 1; swapping the two
     * arguments would swap them in the text.
     */
    public static String getEmptyResourceKeyString(String key, String type) {
        Object[] arr = new Object[2];
        arr[0] = key;
        arr[1] = type;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386039",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386039 with key then type.
     */
    public static Loggable getEmptyResourceKeyStringLoggable(String key, String type) {
        Object[] arr = new Object[2];
        arr[0] = key;
        arr[1] = type;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386039",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 386040, which takes the same key-then-type pair as
     * 386039.
     */
    public static String getEmptyResourceKeyArrayString(String key, String type) {
        Object[] arr = new Object[2];
        arr[0] = key;
        arr[1] = type;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386040",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 386040 carrying key and type in that order, not logged.
     */
    public static Loggable getEmptyResourceKeyArrayStringLoggable(String key, String type) {
        Object[] arr = new Object[2];
        arr[0] = key;
        arr[1] = type;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386040",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Back to logging: writes entry 386041 with STS URI, user and password key at positions 0 to
     * 2, and returns the id.
     */
    public static String missing21ServiceKeyProviderBinding(String inStsUri, String inUser, String inPasswordKey) {
        Object[] arr = new Object[3];
        arr[0] = inStsUri;
        arr[1] = inUser;
        arr[2] = inPasswordKey;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386041",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386041";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386041 with the same three values in the same order.
     */
    public static Loggable missing21ServiceKeyProviderBindingLoggable(String inStsUri, String inUser, String inPasswordKey) {
        Object[] arr = new Object[3];
        arr[0] = inStsUri;
        arr[1] = inUser;
        arr[2] = inPasswordKey;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386041",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386042 with the mode name first and the service name second, then returns
     * "386042".
     */
    public static String duplicateRemoteUserEntriesInMappedServiceAccount(String modeName, String svcName) {
        Object[] arr = new Object[2];
        arr[0] = modeName;
        arr[1] = svcName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386042",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386042";
        return result;
    }

    /**
     * Loggable for entry 386042 holding mode name and service name, not yet logged.
     */
    public static Loggable duplicateRemoteUserEntriesInMappedServiceAccountLoggable(String modeName, String svcName) {
        Object[] arr = new Object[2];
        arr[0] = modeName;
        arr[1] = svcName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386042",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 386404 and returns its id; the ids jump here from the 38604x range.
     */
    public static String notPrivateKey() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386404",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386404";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386404 with no arguments.
     */
    public static Loggable notPrivateKeyLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386404",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386405 with an empty argument array and returns the id literal.
     */
    public static String notX509() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386405",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386405";
        return result;
    }

    /**
     * Argument-free Loggable for entry 386405.
     */
    public static Loggable notX509Loggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386405",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386406 with the purpose string as its single argument and returns the id.
     */
    public static String unknownPurpose(String purpose) {
        Object[] arr = new Object[1];
        arr[0] = purpose;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386406",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386406";
        return result;
    }

    /**
     * Loggable for entry 386406 carrying the purpose string, left unlogged.
     */
    public static Loggable unknownPurposeLoggable(String purpose) {
        Object[] arr = new Object[1];
        arr[0] = purpose;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386406",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386407 with the usage string and the Throwable in positions 0 and 1; returns
     * "386407".
     */
    public static String errorLoadingTrustCertificates(String usage, Throwable ex) {
        Object[] arr = new Object[2];
        arr[0] = usage;
        arr[1] = ex;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386407",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386407";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386407 with usage and Throwable in that order.
     */
    public static Loggable errorLoadingTrustCertificatesLoggable(String usage, Throwable ex) {
        Object[] arr = new Object[2];
        arr[0] = usage;
        arr[1] = ex;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386407",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386415 with the Exception as its only argument and returns the id string.
     */
    public static String enforcementError(Exception error) {
        Object[] arr = new Object[1];
        arr[0] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386415",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386415";
        return result;
    }

    /**
     * Loggable for entry 386415 wrapping the Exception, not logged.
     */
    public static Loggable enforcementErrorLoggable(Exception error) {
        Object[] arr = new Object[1];
        arr[0] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386415",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 386417 and returns "386417".
     */
    public static String authManagerFailure() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386417",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386417";
        return result;
    }

    /**
     * Empty-argument Loggable for entry 386417.
     */
    public static Loggable authManagerFailureLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386417",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386800 with the string e, which this method takes as a String rather than a
     * Throwable; returns the id.
     */
    public static String authProviderError(String e) {
        Object[] arr = new Object[1];
        arr[0] = e;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386800",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386800";
        return result;
    }

    /**
     * Loggable for entry 386800 carrying the string e, unlogged.
     */
    public static Loggable authProviderErrorLoggable(String e) {
        Object[] arr = new Object[1];
        arr[0] = e;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386800",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Unlike its neighbours, this one only formats: it builds entry 386801 from the string e and
     * returns the text without logging.
     */
    public static String accessControlChangeFailed(String e) {
        Object[] arr = new Object[1];
        arr[0] = e;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("386801",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 386801 over the string e.
     */
    public static Loggable accessControlChangeFailedLoggable(String e) {
        Object[] arr = new Object[1];
        arr[0] = e;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386801",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386802 with resource type then resource id and returns the id literal.
     */
    public static String removePolicyFailed(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386802",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386802";
        return result;
    }

    /**
     * Loggable for entry 386802 with resType and resId at positions 0 and 1.
     */
    public static Loggable removePolicyFailedLoggable(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386802",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386803, which adds the action in front of the type and id used by 386802; returns
     * "386803".
     */
    public static String removePolicyForServiceFailed(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386803",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386803";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386803 with action, type, id in that order.
     */
    public static Loggable removePolicyForServiceFailedLoggable(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386803",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Despite the get prefix, this method logs entry 386804 and returns its id, unlike the
     * getNo... and getInvalid... methods above, which only format.
     */
    public static String getPolicyFailed(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386804",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386804";
        return result;
    }

    /**
     * Loggable for entry 386804 holding resource type and id.
     */
    public static Loggable getPolicyFailedLoggable(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386804",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386805 with action, type and id, and returns the id string; the get prefix does
     * not mean formatting only.
     */
    public static String getPolicyForServiceFailed(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386805",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386805";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386805 with its three resource values.
     */
    public static Loggable getPolicyForServiceFailedLoggable(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386805",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386806 from resource type and id and returns "386806".
     */
    public static String addPolicyFailed(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386806",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386806";
        return result;
    }

    /**
     * Loggable for entry 386806 with resType then resId.
     */
    public static Loggable addPolicyFailedLoggable(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386806",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386807 with action at position 0 ahead of type and id; returns the id.
     */
    public static String addPolicyForServiceFailed(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386807",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386807";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386807 carrying action, type and id.
     */
    public static Loggable addPolicyForServiceFailedLoggable(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386807",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386808 with the type-and-id pair and returns the id literal.
     */
    public static String setPolicyFailed(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386808",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386808";
        return result;
    }

    /**
     * Loggable for entry 386808 over resource type and id.
     */
    public static Loggable setPolicyFailedLoggable(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386808",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386809 with the three-value action/type/id layout and returns "386809".
     */
    public static String setPolicyForServiceFailed(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386809",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386809";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386809 with action, type, id.
     */
    public static Loggable setPolicyForServiceFailedLoggable(String resAction, String resType, String resId) {
        Object[] arr = new Object[3];
        arr[0] = resAction;
        arr[1] = resType;
        arr[2] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386809",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386810 using the same type-then-id pair as 386802 and returns its id.
     */
    public static String policyAlreadyExistsFailed(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386810",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386810";
        return result;
    }

    /**
     * Loggable for entry 386810 holding resType and resId.
     */
    public static Loggable policyAlreadyExistsFailedLoggable(String resType, String resId) {
        Object[] arr = new Object[2];
        arr[0] = resType;
        arr[1] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386810",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386820 with the method name first and the offending value second; returns
     * "386820".
     */
    public static String invalidArgumentFailed(String methodName, String value) {
        Object[] arr = new Object[2];
        arr[0] = methodName;
        arr[1] = value;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386820",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386820";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386820 with method name and value.
     */
    public static Loggable invalidArgumentFailedLoggable(String methodName, String value) {
        Object[] arr = new Object[2];
        arr[0] = methodName;
        arr[1] = value;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386820",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386825 with version, cluster name and domain name at positions 0 to 2, then
     * returns the id.
     */
    public static String accessControlPoliciesWillBeUpgraded(String version, String clusterName, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = version;
        arr[1] = clusterName;
        arr[2] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386825",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386825";
        return result;
    }

    /**
     * Loggable for entry 386825 with version, cluster and domain in that order.
     */
    public static Loggable accessControlPoliciesWillBeUpgradedLoggable(String version, String clusterName, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = version;
        arr[1] = clusterName;
        arr[2] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386825",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386826 with the same three-argument order as 386825 and returns "386826".
     */
    public static String accessControlPoliciesCannotBeUpgraded(String version, String clusterName, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = version;
        arr[1] = clusterName;
        arr[2] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386826",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386826";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386826 over version, cluster and domain.
     */
    public static Loggable accessControlPoliciesCannotBeUpgradedLoggable(String version, String clusterName, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = version;
        arr[1] = clusterName;
        arr[2] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386826",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386827 with only the version string and returns the id.
     */
    public static String accessControlPoliciesWillBeImported(String version) {
        Object[] arr = new Object[1];
        arr[0] = version;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386827",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386827";
        return result;
    }

    /**
     * Loggable for entry 386827 carrying the version, not logged.
     */
    public static Loggable accessControlPoliciesWillBeImportedLoggable(String version) {
        Object[] arr = new Object[1];
        arr[0] = version;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386827",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386828 with the version as its single argument and returns "386828".
     */
    public static String accessControlPoliciesCannotBeImported(String version) {
        Object[] arr = new Object[1];
        arr[0] = version;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386828",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386828";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386828 holding the version.
     */
    public static Loggable accessControlPoliciesCannotBeImportedLoggable(String version) {
        Object[] arr = new Object[1];
        arr[0] = version;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386828",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386830 with four strings: expression, file path, a position value already turned
     * into text, and the invalid part. Returns the id.
     */
    public static String invalidPolicyExpression(String expression, String filePath, String lineNumber, String invalidPart) {
        Object[] arr = new Object[4];
        arr[0] = expression;
        arr[1] = filePath;
        arr[2] = lineNumber;
        arr[3] = invalidPart;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386830",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386830";
        return result;
    }

    /**
     * Loggable for entry 386830 with the same four strings in the same order.
     */
    public static Loggable invalidPolicyExpressionLoggable(String expression, String filePath, String lineNumber, String invalidPart) {
        Object[] arr = new Object[4];
        arr[0] = expression;
        arr[1] = filePath;
        arr[2] = lineNumber;
        arr[3] = invalidPart;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386830",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386831 with proxy service, resource id and provider name and returns "386831".
     */
    public static String multiplePoliciesFromSameProvider(String proxyService, String resourceId, String providerName) {
        Object[] arr = new Object[3];
        arr[0] = proxyService;
        arr[1] = resourceId;
        arr[2] = providerName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386831",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386831";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386831 with its three values.
     */
    public static Loggable multiplePoliciesFromSameProviderLoggable(String proxyService, String resourceId, String providerName) {
        Object[] arr = new Object[3];
        arr[0] = proxyService;
        arr[1] = resourceId;
        arr[2] = providerName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386831",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386832 with proxy service first and operation name second and returns the id.
     */
    public static String invalidOperationName(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386832",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386832";
        return result;
    }

    /**
     * Loggable for entry 386832 over proxy service and operation name.
     */
    public static Loggable invalidOperationNameLoggable(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386832",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386833 with the same proxy-service/operation pair as 386832 and returns "386833".
     */
    public static String mulitplePolicyElementForSameOperation(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386833",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386833";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386833 with proxy service and operation name.
     */
    public static Loggable mulitplePolicyElementForSameOperationLoggable(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386833",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386834 with proxy service and provider name and returns the id string.
     */
    public static String policyFoundForNonExistingProvider(String proxyService, String providerName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = providerName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386834",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386834";
        return result;
    }

    /**
     * Loggable for entry 386834 holding proxy service then provider name.
     */
    public static Loggable policyFoundForNonExistingProviderLoggable(String proxyService, String providerName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = providerName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386834",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386835 with proxy service and operation name and returns "386835".
     */
    public static String policyFoundForNonExistingOperation(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386835",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386835";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386835 over the same pair.
     */
    public static Loggable policyFoundForNonExistingOperationLoggable(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386835",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386836 with the proxy service as its only argument and returns the id.
     */
    public static String unwantedDefMsgPolicyFound(String proxyService) {
        Object[] arr = new Object[1];
        arr[0] = proxyService;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386836",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386836";
        return result;
    }

    /**
     * Loggable for entry 386836 carrying the proxy service name.
     */
    public static Loggable unwantedDefMsgPolicyFoundLoggable(String proxyService) {
        Object[] arr = new Object[1];
        arr[0] = proxyService;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386836",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386837 with proxy service and operation name. Its sibling for 386838 has the same
     * base name but takes only the proxy service.
     */
    public static String unwantedOpMsgPolicyFound1(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386837",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386837";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386837 with two arguments.
     */
    public static Loggable unwantedOpMsgPolicyFound1Loggable(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386837",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386838 with the proxy service alone and returns "386838".
     */
    public static String unwantedOpMsgPolicyFound2(String proxyService) {
        Object[] arr = new Object[1];
        arr[0] = proxyService;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386838",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386838";
        return result;
    }

    /**
     * Loggable for entry 386838 holding only the proxy service.
     */
    public static Loggable unwantedOpMsgPolicyFound2Loggable(String proxyService) {
        Object[] arr = new Object[1];
        arr[0] = proxyService;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386838",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386839 with proxy service and operation name and returns the id.
     */
    public static String bogusOpMsgPolicyFound(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386839",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386839";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386839 over proxy service and operation.
     */
    public static Loggable bogusOpMsgPolicyFoundLoggable(String proxyService, String operationName) {
        Object[] arr = new Object[2];
        arr[0] = proxyService;
        arr[1] = operationName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386839",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386840 with proxy service, operation and provider id at positions 0 to 2 and
     * returns "386840".
     */
    public static String invalidAuthorizationProviderId(String proxyService, String operationName, String providerId) {
        Object[] arr = new Object[3];
        arr[0] = proxyService;
        arr[1] = operationName;
        arr[2] = providerId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386840",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386840";
        return result;
    }

    /**
     * Loggable for entry 386840 with the three identifiers in order.
     */
    public static Loggable invalidAuthorizationProviderIdLoggable(String proxyService, String operationName, String providerId) {
        Object[] arr = new Object[3];
        arr[0] = proxyService;
        arr[1] = operationName;
        arr[2] = providerId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386840",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 386841 with the provider id alone and returns the id string.
     */
    public static String nonexistingAuthorizationProviderId(String providerId) {
        Object[] arr = new Object[1];
        arr[0] = providerId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("386841",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "386841";
        return result;
    }

    /**
     * Unlogged Loggable for entry 386841 carrying the provider id.
     */
    public static Loggable nonexistingAuthorizationProviderIdLoggable(String providerId) {
        Object[] arr = new Object[1];
        arr[0] = providerId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("386841",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 387000 and returns "387000".
     */
    public static String initAuthHelperFailed() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387000",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387000";
        return result;
    }

    /**
     * Empty-argument Loggable for entry 387000.
     */
    public static Loggable initAuthHelperFailedLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387000",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387001, which has no arguments, and returns its id.
     */
    public static String noPolicyEditor() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387001",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387001";
        return result;
    }

    /**
     * Unlogged, argument-free Loggable for entry 387001.
     */
    public static Loggable noPolicyEditorLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387001",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387004 with the policy name and the Exception at positions 0 and 1 and returns
     * the id.
     */
    public static String deployPolicyFailed(String policyName, Exception error) {
        Object[] arr = new Object[2];
        arr[0] = policyName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387004",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387004";
        return result;
    }

    /**
     * Loggable for entry 387004 holding policy name and Exception.
     */
    public static Loggable deployPolicyFailedLoggable(String policyName, Exception error) {
        Object[] arr = new Object[2];
        arr[0] = policyName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387004",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387008 with the context type string and the Throwable and returns "387008".
     */
    public static String failedToGetWssPolicyContext(String contextType, Throwable error) {
        Object[] arr = new Object[2];
        arr[0] = contextType;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387008",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387008";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387008 with context type then Throwable.
     */
    public static Loggable failedToGetWssPolicyContextLoggable(String contextType, Throwable error) {
        Object[] arr = new Object[2];
        arr[0] = contextType;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387008",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 387009 and returns the id literal.
     */
    public static String failedToConvertMessageToSOAPMessage() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387009",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387009";
        return result;
    }

    /**
     * Loggable for entry 387009 built from an empty array.
     */
    public static Loggable failedToConvertMessageToSOAPMessageLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387009",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387010 whose only argument is the Throwable and returns "387010".
     */
    public static String failedToStoreSOAPMessageInMessageContext(Throwable error) {
        Object[] arr = new Object[1];
        arr[0] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387010",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387010";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387010 wrapping the Throwable.
     */
    public static Loggable failedToStoreSOAPMessageInMessageContextLoggable(Throwable error) {
        Object[] arr = new Object[1];
        arr[0] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387010",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387011 with service name, operation name and Throwable in that order, and returns
     * the id.
     */
    public static String failedToGetOperationRequestEffectivePolicy(String serviceName, String operationName, Throwable error) {
        Object[] arr = new Object[3];
        arr[0] = serviceName;
        arr[1] = operationName;
        arr[2] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387011",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387011";
        return result;
    }

    /**
     * Loggable for entry 387011 with the same three arguments.
     */
    public static Loggable failedToGetOperationRequestEffectivePolicyLoggable(String serviceName, String operationName, Throwable error) {
        Object[] arr = new Object[3];
        arr[0] = serviceName;
        arr[1] = operationName;
        arr[2] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387011",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387012, the same argument layout as 387011 under a different id, and returns
     * "387012".
     */
    public static String failedToGetOperationResponseEffectivePolicy(String serviceName, String operationName, Throwable error) {
        Object[] arr = new Object[3];
        arr[0] = serviceName;
        arr[1] = operationName;
        arr[2] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387012",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387012";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387012 over service, operation and Throwable.
     */
    public static Loggable failedToGetOperationResponseEffectivePolicyLoggable(String serviceName, String operationName, Throwable error) {
        Object[] arr = new Object[3];
        arr[0] = serviceName;
        arr[1] = operationName;
        arr[2] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387012",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387013 with the binding name and Throwable and returns the id.
     */
    public static String failedToGetEndpointURL(String bindingName, Throwable error) {
        Object[] arr = new Object[2];
        arr[0] = bindingName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387013",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387013";
        return result;
    }

    /**
     * Loggable for entry 387013 holding binding name and Throwable.
     */
    public static Loggable failedToGetEndpointURLLoggable(String bindingName, Throwable error) {
        Object[] arr = new Object[2];
        arr[0] = bindingName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387013",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 387014 and returns "387014".
     */
    public static String failedToGetOperationNameFromMessageContext() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387014",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387014";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387014 without arguments.
     */
    public static Loggable failedToGetOperationNameFromMessageContextLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387014",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387015 with the Throwable as its single argument, unlike the argument-free
     * 387014, and returns the id.
     */
    public static String failedToGetOutboundOperationNameFromMessageContext(Throwable error) {
        Object[] arr = new Object[1];
        arr[0] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387015",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387015";
        return result;
    }

    /**
     * Loggable for entry 387015 carrying the Throwable.
     */
    public static Loggable failedToGetOutboundOperationNameFromMessageContextLoggable(Throwable error) {
        Object[] arr = new Object[1];
        arr[0] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387015",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387016 with an empty argument array and returns its id.
     */
    public static String outboundOperationNotSetInMessageContext() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387016",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387016";
        return result;
    }

    /**
     * Argument-free Loggable for entry 387016.
     */
    public static Loggable outboundOperationNotSetInMessageContextLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387016",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387017 with the service name and returns "387017".
     */
    public static String noAuditorService(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387017",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387017";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387017 with the service name.
     */
    public static Loggable noAuditorServiceLoggable(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387017",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387018 with service name and Exception and returns the id string.
     */
    public static String unexpectedProviderNotFoundExceptionWhileDeletingServiceAccountCredentials(String serviceName, Exception error) {
        Object[] arr = new Object[2];
        arr[0] = serviceName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387018",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387018";
        return result;
    }

    /**
     * Loggable for entry 387018 holding service name then Exception.
     */
    public static Loggable unexpectedProviderNotFoundExceptionWhileDeletingServiceAccountCredentialsLoggable(String serviceName, Exception error) {
        Object[] arr = new Object[2];
        arr[0] = serviceName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387018",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387019, laid out like 387018, and returns "387019".
     */
    public static String unexpectedProviderNotFoundExceptionWhileDeletingServiceProviderCredentials(String serviceName, Exception error) {
        Object[] arr = new Object[2];
        arr[0] = serviceName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387019",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387019";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387019 with service name and Exception.
     */
    public static Loggable unexpectedProviderNotFoundExceptionWhileDeletingServiceProviderCredentialsLoggable(String serviceName, Exception error) {
        Object[] arr = new Object[2];
        arr[0] = serviceName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387019",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387020 with property name, actual type, expected type and Exception; swapping the
     * two type strings would swap them in the output. Returns the id.
     */
    public static String unexpectedTypeInContextHandlerProperty(String propertyName, String actualType, String expectedType, Exception error) {
        Object[] arr = new Object[4];
        arr[0] = propertyName;
        arr[1] = actualType;
        arr[2] = expectedType;
        arr[3] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387020",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387020";
        return result;
    }

    /**
     * Loggable for entry 387020 with the four values in the same order.
     */
    public static Loggable unexpectedTypeInContextHandlerPropertyLoggable(String propertyName, String actualType, String expectedType, Exception error) {
        Object[] arr = new Object[4];
        arr[0] = propertyName;
        arr[1] = actualType;
        arr[2] = expectedType;
        arr[3] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387020",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387021 with the same four-argument layout as 387020 and returns "387021".
     */
    public static String unexpectedTypeInMessageContextProperty(String propertyName, String actualType, String expectedType, Exception error) {
        Object[] arr = new Object[4];
        arr[0] = propertyName;
        arr[1] = actualType;
        arr[2] = expectedType;
        arr[3] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387021",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387021";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387021 with property, actual type, expected type and Exception.
     */
    public static Loggable unexpectedTypeInMessageContextPropertyLoggable(String propertyName, String actualType, String expectedType, Exception error) {
        Object[] arr = new Object[4];
        arr[0] = propertyName;
        arr[1] = actualType;
        arr[2] = expectedType;
        arr[3] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387021",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387022 with six arguments: resource id, service, operation, message part,
     * provider, and the Throwable last. Returns the id.
     */
    public static String wssInboundRequestError(String resourceId, String serviceName, String operationName, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[6];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = messagePart;
        arr[4] = providerName;
        arr[5] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387022",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387022";
        return result;
    }

    /**
     * Loggable for entry 387022 with the same six values in the same positions.
     */
    public static Loggable wssInboundRequestErrorLoggable(String resourceId, String serviceName, String operationName, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[6];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = messagePart;
        arr[4] = providerName;
        arr[5] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387022",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387023, whose six-argument layout matches 387022, and returns "387023".
     */
    public static String wssInboundResponseError(String resourceId, String serviceName, String operationName, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[6];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = messagePart;
        arr[4] = providerName;
        arr[5] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387023",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387023";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387023 with its six values.
     */
    public static Loggable wssInboundResponseErrorLoggable(String resourceId, String serviceName, String operationName, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[6];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = messagePart;
        arr[4] = providerName;
        arr[5] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387023",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387024 with seven arguments: the URI sits at position 3, pushing message part,
     * provider and Throwable one slot later than in 387022. Returns the id.
     */
    public static String wssOutboundRequestError(String resourceId, String serviceName, String operationName, String uri, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[7];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = uri;
        arr[4] = messagePart;
        arr[5] = providerName;
        arr[6] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387024",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387024";
        return result;
    }

    /**
     * Loggable for entry 387024 with the URI at position 3, matching its logging sibling.
     */
    public static Loggable wssOutboundRequestErrorLoggable(String resourceId, String serviceName, String operationName, String uri, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[7];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = uri;
        arr[4] = messagePart;
        arr[5] = providerName;
        arr[6] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387024",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387025 with the same seven-slot layout as 387024 and returns "387025".
     */
    public static String wssOutboundResponseError(String resourceId, String serviceName, String operationName, String uri, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[7];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = uri;
        arr[4] = messagePart;
        arr[5] = providerName;
        arr[6] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387025",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387025";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387025 over the seven values.
     */
    public static Loggable wssOutboundResponseErrorLoggable(String resourceId, String serviceName, String operationName, String uri, String messagePart, String providerName, Throwable error) {
        Object[] arr = new Object[7];
        arr[0] = resourceId;
        arr[1] = serviceName;
        arr[2] = operationName;
        arr[3] = uri;
        arr[4] = messagePart;
        arr[5] = providerName;
        arr[6] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387025",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387026 with direction, phase, resource id, service, operation, details and
     * Throwable at positions 0 to 6, then returns the id.
     */
    public static String internalWssError(String direction, String phase, String resourceId, String serviceName, String operationName, String details, Throwable error) {
        Object[] arr = new Object[7];
        arr[0] = direction;
        arr[1] = phase;
        arr[2] = resourceId;
        arr[3] = serviceName;
        arr[4] = operationName;
        arr[5] = details;
        arr[6] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387026",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387026";
        return result;
    }

    /**
     * Loggable for entry 387026 holding the same seven values in order.
     */
    public static Loggable internalWssErrorLoggable(String direction, String phase, String resourceId, String serviceName, String operationName, String details, Throwable error) {
        Object[] arr = new Object[7];
        arr[0] = direction;
        arr[1] = phase;
        arr[2] = resourceId;
        arr[3] = serviceName;
        arr[4] = operationName;
        arr[5] = details;
        arr[6] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387026",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387027 with user id, resource id, operation and direction and returns "387027".
     */
    public static String wssAccessAllowed(String userId, String resourceId, String operationName, String direction) {
        Object[] arr = new Object[4];
        arr[0] = userId;
        arr[1] = resourceId;
        arr[2] = operationName;
        arr[3] = direction;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387027",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387027";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387027 with its four values.
     */
    public static Loggable wssAccessAllowedLoggable(String userId, String resourceId, String operationName, String direction) {
        Object[] arr = new Object[4];
        arr[0] = userId;
        arr[1] = resourceId;
        arr[2] = operationName;
        arr[3] = direction;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387027",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387028 with the same four-argument order as 387027 and returns the id.
     */
    public static String wssAccessDenied(String userId, String resourceId, String operationName, String direction) {
        Object[] arr = new Object[4];
        arr[0] = userId;
        arr[1] = resourceId;
        arr[2] = operationName;
        arr[3] = direction;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387028",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387028";
        return result;
    }

    /**
     * Loggable for entry 387028 over user, resource, operation and direction.
     */
    public static Loggable wssAccessDeniedLoggable(String userId, String resourceId, String operationName, String direction) {
        Object[] arr = new Object[4];
        arr[0] = userId;
        arr[1] = resourceId;
        arr[2] = operationName;
        arr[3] = direction;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387028",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387029 with domain, server, counter name, resource id, details and Throwable and
     * returns "387029".
     */
    public static String errorIncrementingCounter(String domainName, String serverName, String counterName, String resourceId, String details, Throwable error) {
        Object[] arr = new Object[6];
        arr[0] = domainName;
        arr[1] = serverName;
        arr[2] = counterName;
        arr[3] = resourceId;
        arr[4] = details;
        arr[5] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387029",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387029";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387029 with the six values in order.
     */
    public static Loggable errorIncrementingCounterLoggable(String domainName, String serverName, String counterName, String resourceId, String details, Throwable error) {
        Object[] arr = new Object[6];
        arr[0] = domainName;
        arr[1] = serverName;
        arr[2] = counterName;
        arr[3] = resourceId;
        arr[4] = details;
        arr[5] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387029",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formatting only: builds entry 387030 from the file name and returns the localized text;
     * nothing is logged.
     */
    public static String cannotReadSerializedMS(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387030",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387030 carrying the file name.
     */
    public static Loggable cannotReadSerializedMSLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387030",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 387031 with file name, current version and target
     * version at positions 0 to 2; no log write.
     */
    public static String serializedMSVersionMismatch(String fileName, String asIsVersion, String toBeVersion) {
        Object[] arr = new Object[3];
        arr[0] = fileName;
        arr[1] = asIsVersion;
        arr[2] = toBeVersion;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387031",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387031 with the three values.
     */
    public static Loggable serializedMSVersionMismatchLoggable(String fileName, String asIsVersion, String toBeVersion) {
        Object[] arr = new Object[3];
        arr[0] = fileName;
        arr[1] = asIsVersion;
        arr[2] = toBeVersion;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387031",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387032 with the file name and returns the text rather than the id.
     */
    public static String errorOpeningSerializedMS(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387032",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387032 holding the file name.
     */
    public static Loggable errorOpeningSerializedMSLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387032",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 387033 for the given file name without logging.
     */
    public static String couldNotCloseSerializedMS(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387033",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387033 over the file name.
     */
    public static Loggable couldNotCloseSerializedMSLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387033",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387034 with the file name and an error already given as a String, and returns
     * the text.
     */
    public static String couldNotCreateTempFileNew(String fileName, String error) {
        Object[] arr = new Object[2];
        arr[0] = fileName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387034",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387034 with file name then error string.
     */
    public static Loggable couldNotCreateTempFileNewLoggable(String fileName, String error) {
        Object[] arr = new Object[2];
        arr[0] = fileName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387034",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 387035, which takes the same file-and-error pair as 387034;
     * nothing is logged.
     */
    public static String couldNotCreateTempFileOld(String fileName, String error) {
        Object[] arr = new Object[2];
        arr[0] = fileName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387035",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387035 with file name and error string.
     */
    public static Loggable couldNotCreateTempFileOldLoggable(String fileName, String error) {
        Object[] arr = new Object[2];
        arr[0] = fileName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387035",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387036 from the file name alone and returns the text.
     */
    public static String couldNotClearTempFile(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387036",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387036 carrying the file name.
     */
    public static Loggable couldNotClearTempFileLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387036",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 387037 with file name and error string; no log output.
     */
    public static String couldNotRenameTempFile(String fileName, String error) {
        Object[] arr = new Object[2];
        arr[0] = fileName;
        arr[1] = error;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387037",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387037 with the two strings.
     */
    public static Loggable couldNotRenameTempFileLoggable(String fileName, String error) {
        Object[] arr = new Object[2];
        arr[0] = fileName;
        arr[1] = error;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387037",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387038 with the file name and returns the resulting text.
     */
    public static String couldNotDeleteTempFile(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387038",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387038 over the file name.
     */
    public static Loggable couldNotDeleteTempFileLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387038",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 387039 for the file name without writing to the log.
     */
    public static String fileNotFoundErrorWhileCreatingFile(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387039",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387039 holding the file name.
     */
    public static Loggable fileNotFoundErrorWhileCreatingFileLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387039",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387040 with the file name and returns the text; this ends the formatting-only
     * run for now.
     */
    public static String ioExceptionWhileCreatingFile(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387040",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387040 with the file name.
     */
    public static Loggable ioExceptionWhileCreatingFileLoggable(String fileName) {
        Object[] arr = new Object[1];
        arr[0] = fileName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387040",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logging resumes: writes argument-free entry 387041 and returns "387041".
     */
    public static String multipleUserPasswordCredentialMappers() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387041",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387041";
        return result;
    }

    /**
     * Empty-argument Loggable for entry 387041, not logged.
     */
    public static Loggable multipleUserPasswordCredentialMappersLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387041",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387042 without arguments and returns the id.
     */
    public static String noUserPasswordCredentialMapper() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387042",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387042";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387042 from an empty array.
     */
    public static Loggable noUserPasswordCredentialMapperLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387042",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 387043 and returns its id string.
     */
    public static String readOnlyUserPasswordCredentialMapper() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387043",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387043";
        return result;
    }

    /**
     * Loggable for entry 387043 with no arguments.
     */
    public static Loggable readOnlyUserPasswordCredentialMapperLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387043",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387044 with the name string and returns "387044".
     */
    public static String missingServiceAccountName(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387044",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387044";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387044 carrying the name.
     */
    public static Loggable missingServiceAccountNameLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387044",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387045 with the name as its only argument and returns the id.
     */
    public static String missingServiceAccountType(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387045",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387045";
        return result;
    }

    /**
     * Loggable for entry 387045 over the name.
     */
    public static Loggable missingServiceAccountTypeLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387045",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387046 with the name and returns "387046"; the next run of methods formats
     * instead of logging.
     */
    public static String unrecognizedServiceAccountType(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387046",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387046";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387046 holding the name.
     */
    public static Loggable unrecognizedServiceAccountTypeLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387046",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formatting only: returns the text of entry 387047 built from the name, with no log write.
     */
    public static String missingStaticAccount(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387047",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387047 carrying the name.
     */
    public static Loggable missingStaticAccountLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387047",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387048 with the name and returns the text.
     */
    public static String noUsernameInStaticAccount(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387048",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387048 over the name.
     */
    public static Loggable noUsernameInStaticAccountLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387048",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 387049 for the given name; nothing is logged.
     */
    public static String invalidUsernameInStaticAccount(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387049",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387049 holding the name.
     */
    public static Loggable invalidUsernameInStaticAccountLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387049",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387050 from the name and returns the resulting string.
     */
    public static String noPasswordInStaticAccount(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387050",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387050 with the name at position 0.
     */
    public static Loggable noPasswordInStaticAccountLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387050",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 387051 for the name, with no logging.
     */
    public static String invalidPasswordInStaticAccount(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387051",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387051 carrying the name.
     */
    public static Loggable invalidPasswordInStaticAccountLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387051",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387052 with the name and returns the text, not the id.
     */
    public static String noCredentialMapOrAnonymousMap(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387052",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387052 over the name.
     */
    public static Loggable noCredentialMapOrAnonymousMapLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387052",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 387053 built from the name.
     */
    public static String noLocalUsernameInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387053",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387053 holding the name.
     */
    public static Loggable noLocalUsernameInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387053",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387054 with the name and returns the text; nothing is written.
     */
    public static String invalidUsernameInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387054",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387054 with the name.
     */
    public static Loggable invalidUsernameInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387054",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 387055 for the name.
     */
    public static String noRemoteUserPasswordInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387055",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387055 carrying the name.
     */
    public static Loggable noRemoteUserPasswordInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387055",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387056 from the name and returns the string.
     */
    public static String noRemoteUsernameInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387056",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387056 over the name.
     */
    public static Loggable noRemoteUsernameInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387056",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 387057 with the name at position 0; no log write.
     */
    public static String invalidRemoteUsernameInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387057",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387057 holding the name.
     */
    public static Loggable invalidRemoteUsernameInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387057",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387058 with the name and returns the text.
     */
    public static String noRemotePasswordInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387058",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387058 with the name.
     */
    public static Loggable noRemotePasswordInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387058",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 387059 for the name without logging.
     */
    public static String invalidRemotePasswordInCredentialMapEntry(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387059",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387059 carrying the name.
     */
    public static Loggable invalidRemotePasswordInCredentialMapEntryLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387059",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387060 from the name and returns the resulting text.
     */
    public static String noUsernameInAnonymousMap(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387060",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387060 over the name.
     */
    public static Loggable noUsernameInAnonymousMapLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387060",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 387061 for the name; nothing is logged.
     */
    public static String invalidUsernameInAnonymousMap(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387061",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387061 holding the name.
     */
    public static Loggable invalidUsernameInAnonymousMapLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387061",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387062 with the name and returns the text.
     */
    public static String noPasswordInAnonymousMap(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387062",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387062 with the name at position 0.
     */
    public static Loggable noPasswordInAnonymousMapLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387062",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 387063 for the name, the last of this formatting-only run.
     */
    public static String invalidPasswordInAnonymousMap(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387063",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387063 carrying the name.
     */
    public static Loggable invalidPasswordInAnonymousMapLoggable(String name) {
        Object[] arr = new Object[1];
        arr[0] = name;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387063",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387064 with type name, name and version at positions 0 to 2, and returns
     * "387064".
     */
    public static String serviceAccountWillBeUpgraded(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387064",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387064";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387064 with the three values.
     */
    public static Loggable serviceAccountWillBeUpgradedLoggable(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387064",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387065 with the same type/name/version order as 387064 and returns the id.
     */
    public static String serviceAccountCannotBeUpgraded(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387065",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387065";
        return result;
    }

    /**
     * Loggable for entry 387065 over type name, name and version.
     */
    public static Loggable serviceAccountCannotBeUpgradedLoggable(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387065",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387066 from the string ex and returns the text without logging, unlike the
     * methods on either side.
     */
    public static String serviceAccountChangeFailed(String ex) {
        Object[] arr = new Object[1];
        arr[0] = ex;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387066",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387066 carrying the string ex.
     */
    public static Loggable serviceAccountChangeFailedLoggable(String ex) {
        Object[] arr = new Object[1];
        arr[0] = ex;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387066",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 387067 and returns its id.
     */
    public static String multiplePKICredentialMappers() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387067",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387067";
        return result;
    }

    /**
     * Loggable for entry 387067 with an empty argument array.
     */
    public static Loggable multiplePKICredentialMappersLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387067",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387068 without arguments and returns "387068".
     */
    public static String noPKICredentialMapper() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387068",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387068";
        return result;
    }

    /**
     * Unlogged, argument-free Loggable for entry 387068.
     */
    public static Loggable noPKICredentialMapperLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387068",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387069 with an empty array and returns the id literal.
     */
    public static String readOnlyPKICredentialMapper() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387069",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387069";
        return result;
    }

    /**
     * Loggable for entry 387069 without arguments.
     */
    public static Loggable readOnlyPKICredentialMapperLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387069",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387070 with type name, name and version and returns the id string.
     */
    public static String serviceProviderWillBeUpgraded(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387070",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387070";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387070 with those three values.
     */
    public static Loggable serviceProviderWillBeUpgradedLoggable(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387070",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387071 with the same three-argument order as 387070 and returns "387071".
     */
    public static String serviceProviderCannotBeUpgraded(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387071",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387071";
        return result;
    }

    /**
     * Loggable for entry 387071 over type name, name and version.
     */
    public static Loggable serviceProviderCannotBeUpgradedLoggable(String typeName, String name, String version) {
        Object[] arr = new Object[3];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = version;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387071",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387072 with type name, name, details and the Throwable cause last, and returns
     * the id.
     */
    public static String serviceProviderChangeFailed(String typeName, String name, String details, Throwable cause) {
        Object[] arr = new Object[4];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = details;
        arr[3] = cause;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387072",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387072";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387072 with the four values.
     */
    public static Loggable serviceProviderChangeFailedLoggable(String typeName, String name, String details, Throwable cause) {
        Object[] arr = new Object[4];
        arr[0] = typeName;
        arr[1] = name;
        arr[2] = details;
        arr[3] = cause;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387072",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formatting only: returns the text of entry 387073 with name and pxName at positions 0 and 1;
     * no log write.
     */
    public static String missingKeyAliasInProxyServiceProvider(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387073",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387073 holding name then pxName.
     */
    public static Loggable missingKeyAliasInProxyServiceProviderLoggable(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387073",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387074 with name and pxName and returns the text.
     */
    public static String invalidKeyAliasInProxyServiceProvider(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387074",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387074 over name and pxName.
     */
    public static Loggable invalidKeyAliasInProxyServiceProviderLoggable(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387074",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the localized text of entry 387075 for name and pxName without logging.
     */
    public static String missingKeyPasswordInProxyServiceProvider(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387075",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387075 carrying name and pxName.
     */
    public static Loggable missingKeyPasswordInProxyServiceProviderLoggable(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387075",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387076 with the same name/pxName pair and returns the string.
     */
    public static String invalidKeyPasswordInProxyServiceProvider(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387076",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387076 with name and pxName.
     */
    public static Loggable invalidKeyPasswordInProxyServiceProviderLoggable(String name, String pxName) {
        Object[] arr = new Object[2];
        arr[0] = name;
        arr[1] = pxName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387076",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 387077 with name, pxName and compatId at positions 0 to 2; nothing
     * is logged.
     */
    public static String invalid21CompatResourceIdInProxyServiceProvider(String name, String pxName, String compatId) {
        Object[] arr = new Object[3];
        arr[0] = name;
        arr[1] = pxName;
        arr[2] = compatId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387077",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387077 holding the three strings.
     */
    public static Loggable invalid21CompatResourceIdInProxyServiceProviderLoggable(String name, String pxName, String compatId) {
        Object[] arr = new Object[3];
        arr[0] = name;
        arr[1] = pxName;
        arr[2] = compatId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387077",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387078 with the key pair name and two further names, and returns the text.
     */
    public static String pkiKeyPairBindingError(String keyPairName, String EPproviderName, String WLSConfigName) {
        Object[] arr = new Object[3];
        arr[0] = keyPairName;
        arr[1] = EPproviderName;
        arr[2] = WLSConfigName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387078",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387078 with its three names in order.
     */
    public static Loggable pkiKeyPairBindingErrorLoggable(String keyPairName, String EPproviderName, String WLSConfigName) {
        Object[] arr = new Object[3];
        arr[0] = keyPairName;
        arr[1] = EPproviderName;
        arr[2] = WLSConfigName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387078",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the formatted text of entry 387079 with component, messages and Throwable; the
     * Throwable is only placed in the array, not logged.
     */
    public static String certificateDoesNotSupportDigitalSignatures(String component, String messages, Throwable exception) {
        Object[] arr = new Object[3];
        arr[0] = component;
        arr[1] = messages;
        arr[2] = exception;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387079",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387079 over component, messages and Throwable.
     */
    public static Loggable certificateDoesNotSupportDigitalSignaturesLoggable(String component, String messages, Throwable exception) {
        Object[] arr = new Object[3];
        arr[0] = component;
        arr[1] = messages;
        arr[2] = exception;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387079",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Formats entry 387080 with the same component/messages/Throwable layout as 387079 and returns
     * the text.
     */
    public static String certificateDoesNotSupportEncryption(String component, String messages, Throwable exception) {
        Object[] arr = new Object[3];
        arr[0] = component;
        arr[1] = messages;
        arr[2] = exception;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387080",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Unlogged Loggable for entry 387080 with its three values.
     */
    public static Loggable certificateDoesNotSupportEncryptionLoggable(String component, String messages, Throwable exception) {
        Object[] arr = new Object[3];
        arr[0] = component;
        arr[1] = messages;
        arr[2] = exception;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387080",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Returns the text of entry 387081 with alias, component, message and Throwable at positions 0
     * to 3, without logging.
     */
    public static String noCertificateUnderGivenAlias(String alias, String component, String message, Throwable exception) {
        Object[] arr = new Object[4];
        arr[0] = alias;
        arr[1] = component;
        arr[2] = message;
        arr[3] = exception;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable msg = new Loggable("387081",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader() );
        result = msg.getMessage();
        return result;
    }

    /**
     * Loggable for entry 387081 with the four values in order.
     */
    public static Loggable noCertificateUnderGivenAliasLoggable(String alias, String component, String message, Throwable exception) {
        Object[] arr = new Object[4];
        arr[0] = alias;
        arr[1] = component;
        arr[2] = message;
        arr[3] = exception;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387081",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logging resumes: writes entry 387082 with user id and resource id and returns "387082".
     */
    public static String inboundProxyAccessDenied(String userId, String resId) {
        Object[] arr = new Object[2];
        arr[0] = userId;
        arr[1] = resId;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387082",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387082";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387082 over user id and resource id.
     */
    public static Loggable inboundProxyAccessDeniedLoggable(String userId, String resId) {
        Object[] arr = new Object[2];
        arr[0] = userId;
        arr[1] = resId;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387082",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387083 with provider id, file path and domain name and returns the id.
     */
    public static String lookingUp21StyleProxyAccessControlPolicy(String proxyServiceProviderID, String filePath, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = filePath;
        arr[2] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387083",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387083";
        return result;
    }

    /**
     * Loggable for entry 387083 with the three values in order.
     */
    public static Loggable lookingUp21StyleProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String filePath, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = filePath;
        arr[2] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387083",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387084, laid out like 387083, and returns "387084".
     */
    public static String lookingUp25StyleProxyAccessControlPolicy(String proxyServiceProviderID, String filePath, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = filePath;
        arr[2] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387084",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387084";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387084 with provider id, file path and domain.
     */
    public static Loggable lookingUp25StyleProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String filePath, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = filePath;
        arr[2] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387084",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387085 with provider id, policy path, version, and a cause passed as a String
     * rather than a Throwable; returns the id.
     */
    public static String cannotReadProxyAccessControlPolicy(String proxyServiceProviderID, String policyFilePath, String version, String cause) {
        Object[] arr = new Object[4];
        arr[0] = proxyServiceProviderID;
        arr[1] = policyFilePath;
        arr[2] = version;
        arr[3] = cause;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387085",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387085";
        return result;
    }

    /**
     * Loggable for entry 387085 holding the four strings.
     */
    public static Loggable cannotReadProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String policyFilePath, String version, String cause) {
        Object[] arr = new Object[4];
        arr[0] = proxyServiceProviderID;
        arr[1] = policyFilePath;
        arr[2] = version;
        arr[3] = cause;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387085",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387086 where version is second and the path third, the reverse of 387085,
     * followed by domain and details; returns "387086".
     */
    public static String cannotWriteProxyAccessControlPolicy(String proxyServiceProviderID, String version, String policyFilePath, String domainName, String details) {
        Object[] arr = new Object[5];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        arr[3] = domainName;
        arr[4] = details;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387086",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387086";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387086 in that version-before-path order.
     */
    public static Loggable cannotWriteProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String version, String policyFilePath, String domainName, String details) {
        Object[] arr = new Object[5];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        arr[3] = domainName;
        arr[4] = details;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387086",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387087 with provider id, path, version and domain at positions 0 to 3 and returns
     * the id.
     */
    public static String no21StyleProxyAccessControlPolicy_no25Policy(String proxyServiceProviderID, String policyFilePath, String version, String domainName) {
        Object[] arr = new Object[4];
        arr[0] = proxyServiceProviderID;
        arr[1] = policyFilePath;
        arr[2] = version;
        arr[3] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387087",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387087";
        return result;
    }

    /**
     * Loggable for entry 387087 carrying the four values.
     */
    public static Loggable no21StyleProxyAccessControlPolicy_no25PolicyLoggable(String proxyServiceProviderID, String policyFilePath, String version, String domainName) {
        Object[] arr = new Object[4];
        arr[0] = proxyServiceProviderID;
        arr[1] = policyFilePath;
        arr[2] = version;
        arr[3] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387087",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387088 with version first, then provider, resource id, file path and domain; the
     * order differs from its neighbours. Returns "387088".
     */
    public static String no21StyleProxyAccessControlPolicy_has25Policy(String version, String proxyServiceProvider, String resId, String filePath, String domainName) {
        Object[] arr = new Object[5];
        arr[0] = version;
        arr[1] = proxyServiceProvider;
        arr[2] = resId;
        arr[3] = filePath;
        arr[4] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387088",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387088";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387088 with version at position 0.
     */
    public static Loggable no21StyleProxyAccessControlPolicy_has25PolicyLoggable(String version, String proxyServiceProvider, String resId, String filePath, String domainName) {
        Object[] arr = new Object[5];
        arr[0] = version;
        arr[1] = proxyServiceProvider;
        arr[2] = resId;
        arr[3] = filePath;
        arr[4] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387088",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387089 with six strings: provider id, version, policy path, domain, resource id
     * and a second file path. Returns the id.
     */
    public static String has21StyleProxyAccessControlPolicy_and_25Policy(String proxyServiceProviderID, String version, String policyFilePath, String domainName, String resId, String filePath) {
        Object[] arr = new Object[6];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        arr[3] = domainName;
        arr[4] = resId;
        arr[5] = filePath;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387089",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387089";
        return result;
    }

    /**
     * Loggable for entry 387089 holding the six strings in order.
     */
    public static Loggable has21StyleProxyAccessControlPolicy_and_25PolicyLoggable(String proxyServiceProviderID, String version, String policyFilePath, String domainName, String resId, String filePath) {
        Object[] arr = new Object[6];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        arr[3] = domainName;
        arr[4] = resId;
        arr[5] = filePath;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387089",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387090 with provider id, version and policy path and returns "387090".
     */
    public static String deleting21StyleProxyAccessControlPolicy(String proxyServiceProviderID, String version, String policyFilePath) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387090",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387090";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387090 with its three values.
     */
    public static Loggable deleting21StyleProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String version, String policyFilePath) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387090",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387091, which adds a Throwable cause after the three values of 387090, and
     * returns the id.
     */
    public static String errorDeleting21StyleProxyAccessControlPolicy(String proxyServiceProviderID, String version, String policyFilePath, Throwable cause) {
        Object[] arr = new Object[4];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        arr[3] = cause;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387091",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387091";
        return result;
    }

    /**
     * Loggable for entry 387091 with provider id, version, path and cause.
     */
    public static Loggable errorDeleting21StyleProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String version, String policyFilePath, Throwable cause) {
        Object[] arr = new Object[4];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = policyFilePath;
        arr[3] = cause;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387091",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387092 with provider id, version and domain name and returns "387092".
     */
    public static String deleting25StyleProxyAccessControlPolicy(String proxyServiceProviderID, String version, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = domainName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387092",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387092";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387092 over those three strings.
     */
    public static Loggable deleting25StyleProxyAccessControlPolicyLoggable(String proxyServiceProviderID, String version, String domainName) {
        Object[] arr = new Object[3];
        arr[0] = proxyServiceProviderID;
        arr[1] = version;
        arr[2] = domainName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387092",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387093 with resource id, file content and Throwable cause; the whole content
     * string goes into the message arguments. Returns the id.
     */
    public static String errorDeleting25StyleProxyAccessControlPolicy(String resid, String fileContent, Throwable cause) {
        Object[] arr = new Object[3];
        arr[0] = resid;
        arr[1] = fileContent;
        arr[2] = cause;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387093",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387093";
        return result;
    }

    /**
     * Loggable for entry 387093 holding resource id, content and cause.
     */
    public static Loggable errorDeleting25StyleProxyAccessControlPolicyLoggable(String resid, String fileContent, Throwable cause) {
        Object[] arr = new Object[3];
        arr[0] = resid;
        arr[1] = fileContent;
        arr[2] = cause;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387093",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387094 with resource id, domain and Throwable cause and returns "387094".
     */
    public static String errorCopying21StyleProxyAccessControlPolicyTo25(String resid, String domain, Throwable cause) {
        Object[] arr = new Object[3];
        arr[0] = resid;
        arr[1] = domain;
        arr[2] = cause;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387094",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387094";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387094 with its three values.
     */
    public static Loggable errorCopying21StyleProxyAccessControlPolicyTo25Loggable(String resid, String domain, Throwable cause) {
        Object[] arr = new Object[3];
        arr[0] = resid;
        arr[1] = domain;
        arr[2] = cause;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387094",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387095 with the resource and the proxy service provider and returns the id.
     */
    public static String cannotMigrate21StyleALSBHttpProxyAccessControlPolicy(String resource, String proxyServiceProvider) {
        Object[] arr = new Object[2];
        arr[0] = resource;
        arr[1] = proxyServiceProvider;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387095",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387095";
        return result;
    }

    /**
     * Loggable for entry 387095 over resource then provider.
     */
    public static Loggable cannotMigrate21StyleALSBHttpProxyAccessControlPolicyLoggable(String resource, String proxyServiceProvider) {
        Object[] arr = new Object[2];
        arr[0] = resource;
        arr[1] = proxyServiceProvider;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387095",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs argument-free entry 387096 and returns "387096".
     */
    public static String defaultPolicyOnALSBProxyServiceResourceMayBeMissing() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387096",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387096";
        return result;
    }

    /**
     * Empty-argument Loggable for entry 387096.
     */
    public static Loggable defaultPolicyOnALSBProxyServiceResourceMayBeMissingLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387096",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387097 without arguments and returns its id.
     */
    public static String defaultPolicyOnALSBProxyServiceResourceIsMissing() {
        Object[] arr = new Object[0];
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387097",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387097";
        return result;
    }

    /**
     * Unlogged, argument-free Loggable for entry 387097.
     */
    public static Loggable defaultPolicyOnALSBProxyServiceResourceIsMissingLoggable() {
        Object[] arr = new Object[0];
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387097",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387098 with resource type, file name and the full content string and returns
     * "387098".
     */
    public static String deployedNewOOTBPolicy(String resourceType, String fileName, String content) {
        Object[] arr = new Object[3];
        arr[0] = resourceType;
        arr[1] = fileName;
        arr[2] = content;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387098",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387098";
        return result;
    }

    /**
     * Loggable for entry 387098 carrying resource type, file name and content.
     */
    public static Loggable deployedNewOOTBPolicyLoggable(String resourceType, String fileName, String content) {
        Object[] arr = new Object[3];
        arr[0] = resourceType;
        arr[1] = fileName;
        arr[2] = content;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387098",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

    /**
     * Logs entry 387099 with the service name. It has the same parameter as the 386001 method near
     * the top but a different id, so callers choose by which method they call.
     */
    public static String usingDeprecatedProxyServiceProviderWssX509CredentialError(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        String result;
        MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        CatalogMessage msg = new CatalogMessage("387099",arr,LOCALIZER_CLASS,SecurityLogger.class.getClassLoader() );
        theLogger.log(msg);
        result = "387099";
        return result;
    }

    /**
     * Unlogged Loggable for entry 387099 holding the service name; the last pair in the class.
     */
    public static Loggable usingDeprecatedProxyServiceProviderWssX509CredentialErrorLoggable(String serviceName) {
        Object[] arr = new Object[1];
        arr[0] = serviceName;
        final MessageLogger theLogger = MessageLoggerInitializer.INSTANCE.messageLogger;
        Loggable result = new Loggable("387099",arr,LOCALIZER_CLASS,theLogger,SecurityLogger.class.getClassLoader());
        return result;
    }

}
