/*
 * Turns each broker event id from 481000 to 481042 into static methods, each of which either logs
 * the entry or builds its text, packing the method's parameters into an argument array in
 * parameter order. Every id has two methods: a log* or get* method plus a *Loggable variant. log*
 * methods pass the id, the arguments and the CoreBrokerLogLocalizer class name to
 * MessageLogger.log and return the id string. get* methods build a Loggable from id and arguments
 * only and return its getMessage() result. *Loggable methods build a Loggable that carries the
 * localizer name and hand it back without calling MessageLogger.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every member is static and no method reads or writes shared mutable state, so the methods need
 * no setup and no particular call order.
 */
public class CoreBrokerLogger {
    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreBrokerLogLocalizer";

    /**
     * Returns text rather than logging it; the Loggable here gets no localizer class name, unlike
     * the one built by the matching *Loggable method below.
     */
    public static String getMessageBrokerNotInitialized() {
        // An empty array, not null, is passed for entries with no arguments; every zero-argument
        // method in this class follows that rule.
        Object[] args = new Object[0];
        Loggable l = new Loggable("481000", args);
        return l.getMessage();
    }

    /**
     * This method makes no MessageLogger call, so nothing is written unless the caller does
     * something with the returned Loggable.
     */
    public static Loggable getMessageBrokerNotInitializedLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481000", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Writes entry 481001 at once and returns the id, not the formatted message, so a caller
     * wanting the text must use the matching Loggable method instead.
     */
    public static String logDefaultSubscriberInitializationFailed(
        String subscriber, Throwable e) {
        // The order here, subscriber then exception, is the order the entry receives its
        // arguments; swapping the elements swaps which value lands in which argument position.
        Object[] args = new Object[] { subscriber, e };
        MessageLogger.log("481001", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        // The returned literal has to stay equal to the id passed to MessageLogger.log above, or
        // callers would see an id that was never logged.
        return "481001";
    }

    public static Loggable logDefaultSubscriberInitializationFailedLoggable(
        String subscriber, Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        Loggable l = new Loggable("481001", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Same shape as getMessageBrokerNotInitialized but for entry 481002, with an empty argument
     * array.
     */
    public static String getMessageBrokerNotStarted() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481002", args);
        return l.getMessage();
    }

    public static Loggable getMessageBrokerNotStartedLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481002", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * For example logProcessingMessage("m1") logs entry 481003 with arguments ["m1"] and returns
     * "481003".
     */
    public static String logProcessingMessage(String message) {
        Object[] args = new Object[] { message };
        MessageLogger.log("481003", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481003";
    }

    /**
     * Carries the same id and arguments as logProcessingMessage, but the entry is only built, not
     * written.
     */
    public static Loggable logProcessingMessageLoggable(String message) {
        Object[] args = new Object[] { message };
        Loggable l = new Loggable("481003", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * A call such as logChannelNotFoundForMessage("orders", "msg-1") logs 481004 with arguments
     * ["orders", "msg-1"] and returns "481004"; channel always comes first.
     */
    public static String logChannelNotFoundForMessage(String channel,
        String message) {
        Object[] args = new Object[] { channel, message };
        MessageLogger.log("481004", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481004";
    }

    public static Loggable logChannelNotFoundForMessageLoggable(
        String channel, String message) {
        Object[] args = new Object[] { channel, message };
        Loggable l = new Loggable("481004", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * The Throwable goes into the array as an object; nothing in this method turns it into text
     * before the Loggable receives it.
     */
    public static String getPublishFailedSecurityViolation(String channel,
        Throwable e) {
        Object[] args = new Object[] { channel, e };
        Loggable l = new Loggable("481005", args);
        return l.getMessage();
    }

    public static Loggable getPublishFailedSecurityViolationLoggable(
        String channel, Throwable e) {
        Object[] args = new Object[] { channel, e };
        Loggable l = new Loggable("481005", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Single-argument entry: the channel is the only value passed to 481006.
     */
    public static String getPublishFailedChannelNotPublishable(String channel) {
        Object[] args = new Object[] { channel };
        Loggable l = new Loggable("481006", args);
        return l.getMessage();
    }

    public static Loggable getPublishFailedChannelNotPublishableLoggable(
        String channel) {
        Object[] args = new Object[] { channel };
        Loggable l = new Loggable("481006", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Both filter and results are passed as strings exactly as given; the method does no
     * formatting of its own before logging 481007.
     */
    public static String logFilterResults(String filter, String results) {
        Object[] args = new Object[] { filter, results };
        MessageLogger.log("481007", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481007";
    }

    public static Loggable logFilterResultsLoggable(String filter,
        String results) {
        Object[] args = new Object[] { filter, results };
        Loggable l = new Loggable("481007", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481008 with the filter first and the exception second, then returns the id.
     */
    public static String logFilterEvaluationError(String filter, Throwable e) {
        Object[] args = new Object[] { filter, e };
        MessageLogger.log("481008", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481008";
    }

    public static Loggable logFilterEvaluationErrorLoggable(String filter,
        Throwable e) {
        Object[] args = new Object[] { filter, e };
        Loggable l = new Loggable("481008", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481009 with the channel before the message, the same order used by
     * logChannelNotFoundForMessage for 481004.
     */
    public static String logNoSubscribersFound(String channel, String message) {
        Object[] args = new Object[] { channel, message };
        MessageLogger.log("481009", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481009";
    }

    public static Loggable logNoSubscribersFoundLoggable(String channel,
        String message) {
        Object[] args = new Object[] { channel, message };
        Loggable l = new Loggable("481009", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481010 with the application name as the only argument.
     */
    public static String logRegisteringApplication(String application) {
        Object[] args = new Object[] { application };
        MessageLogger.log("481010", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481010";
    }

    public static Loggable logRegisteringApplicationLoggable(String application) {
        Object[] args = new Object[] { application };
        Loggable l = new Loggable("481010", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * No-argument entry 481011; the returned text depends only on the id and whatever localization
     * Loggable applies.
     */
    public static String getSharedAccessInterrupted() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481011", args);
        return l.getMessage();
    }

    public static Loggable getSharedAccessInterruptedLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481011", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Paired with getSharedAccessInterrupted but uses the next id, 481012, so the two cases yield
     * distinct messages.
     */
    public static String getExclusiveAccessInterrupted() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481012", args);
        return l.getMessage();
    }

    public static Loggable getExclusiveAccessInterruptedLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481012", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481013 with the rule ahead of the subscriber.
     */
    public static String logSubscriptionRuleInvalidSubscriber(String rule,
        String subscriber) {
        Object[] args = new Object[] { rule, subscriber };
        MessageLogger.log("481013", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481013";
    }

    public static Loggable logSubscriptionRuleInvalidSubscriberLoggable(
        String rule, String subscriber) {
        Object[] args = new Object[] { rule, subscriber };
        Loggable l = new Loggable("481013", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481014; argument layout matches logDispatchFailed and
     * logDefaultSubscriberInitializationFailed, subscriber then exception.
     */
    public static String logPrivilegedDispatchFailed(String subscriber,
        Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        MessageLogger.log("481014", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481014";
    }

    public static Loggable logPrivilegedDispatchFailedLoggable(
        String subscriber, Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        Loggable l = new Loggable("481014", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * No-argument entry 481015, returned as text instead of logged.
     */
    public static String getNullDispatchMessage() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481015", args);
        return l.getMessage();
    }

    public static Loggable getNullDispatchMessageLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481015", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * One of the few three-argument entries: logDynamicDispatchFailed("c", "s", ex) logs 481016
     * with ["c", "s", ex] and returns "481016".
     */
    public static String logDynamicDispatchFailed(String channel,
        String subscriber, Throwable e) {
        Object[] args = new Object[] { channel, subscriber, e };
        MessageLogger.log("481016", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481016";
    }

    /**
     * Keeps the same three-element order as the log method above so both paths describe the event
     * identically.
     */
    public static Loggable logDynamicDispatchFailedLoggable(String channel,
        String subscriber, Throwable e) {
        Object[] args = new Object[] { channel, subscriber, e };
        Loggable l = new Loggable("481016", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Two-argument form of a dispatch failure, entry 481017, without the channel that 481016
     * includes.
     */
    public static String logDispatchFailed(String subscriber, Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        MessageLogger.log("481017", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481017";
    }

    public static Loggable logDispatchFailedLoggable(String subscriber,
        Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        Loggable l = new Loggable("481017", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481018 with only the subscriber.
     */
    public static String logSubscriberSuppressed(String subscriber) {
        Object[] args = new Object[] { subscriber };
        MessageLogger.log("481018", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481018";
    }

    public static Loggable logSubscriberSuppressedLoggable(String subscriber) {
        Object[] args = new Object[] { subscriber };
        Loggable l = new Loggable("481018", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Builds 481019 text from the subscriber URI followed by the scheme.
     */
    public static String getSubscriberUriSchemeInvalid(String subscriberUri,
        String scheme) {
        Object[] args = new Object[] { subscriberUri, scheme };
        Loggable l = new Loggable("481019", args);
        return l.getMessage();
    }

    public static Loggable getSubscriberUriSchemeInvalidLoggable(
        String subscriberUri, String scheme) {
        Object[] args = new Object[] { subscriberUri, scheme };
        Loggable l = new Loggable("481019", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Three-argument text entry 481020: the filter, its prepared form, then the exception.
     */
    public static String getFilterEvaluationFailed(String filter,
        String prepared, Throwable e) {
        Object[] args = new Object[] { filter, prepared, e };
        Loggable l = new Loggable("481020", args);
        return l.getMessage();
    }

    public static Loggable getFilterEvaluationFailedLoggable(String filter,
        String prepared, Throwable e) {
        Object[] args = new Object[] { filter, prepared, e };
        Loggable l = new Loggable("481020", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Builds 481021 text from the filter and the exception.
     */
    public static String getFilterPreparationFailed(String filter, Throwable e) {
        Object[] args = new Object[] { filter, e };
        Loggable l = new Loggable("481021", args);
        return l.getMessage();
    }

    public static Loggable getFilterPreparationFailedLoggable(String filter,
        Throwable e) {
        Object[] args = new Object[] { filter, e };
        Loggable l = new Loggable("481021", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Builds 481022 text with the filter before the variable name.
     */
    public static String getFilterVariableUnbound(String filter,
        String variable) {
        Object[] args = new Object[] { filter, variable };
        Loggable l = new Loggable("481022", args);
        return l.getMessage();
    }

    public static Loggable getFilterVariableUnboundLoggable(String filter,
        String variable) {
        Object[] args = new Object[] { filter, variable };
        Loggable l = new Loggable("481022", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * The exception is the sole argument of entry 481023.
     */
    public static String getFilterValueParseError(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481023", args);
        return l.getMessage();
    }

    public static Loggable getFilterValueParseErrorLoggable(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481023", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Builds 481024 text naming the rule.
     */
    public static String getSubscriptionRuleAlreadyExistsError(String rule) {
        Object[] args = new Object[] { rule };
        Loggable l = new Loggable("481024", args);
        return l.getMessage();
    }

    public static Loggable getSubscriptionRuleAlreadyExistsErrorLoggable(
        String rule) {
        Object[] args = new Object[] { rule };
        Loggable l = new Loggable("481024", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * 481025 and 481026 both take one channel name and differ only in id.
     */
    public static String getChannelAlreadyExistsError(String channel) {
        Object[] args = new Object[] { channel };
        Loggable l = new Loggable("481025", args);
        return l.getMessage();
    }

    public static Loggable getChannelAlreadyExistsErrorLoggable(String channel) {
        Object[] args = new Object[] { channel };
        Loggable l = new Loggable("481025", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    public static String getChannelDoesNotExistError(String channel) {
        Object[] args = new Object[] { channel };
        Loggable l = new Loggable("481026", args);
        return l.getMessage();
    }

    public static Loggable getChannelDoesNotExistErrorLoggable(String channel) {
        Object[] args = new Object[] { channel };
        Loggable l = new Loggable("481026", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Exception-only entries 481027, 481028 and 481029 share this shape; only the id differs.
     */
    public static String getJDBCCleanupFailed(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481027", args);
        return l.getMessage();
    }

    public static Loggable getJDBCCleanupFailedLoggable(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481027", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    public static String getDynamicSubscriptionLookupFailed(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481028", args);
        return l.getMessage();
    }

    public static Loggable getDynamicSubscriptionLookupFailedLoggable(
        Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481028", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    public static String getDynamicSubscriptionDropFailed(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481029", args);
        return l.getMessage();
    }

    public static Loggable getDynamicSubscriptionDropFailedLoggable(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481029", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481030 with the table name first and the exception second.
     */
    public static String logJDBCTableValidationFailed(String table,
        Throwable e) {
        Object[] args = new Object[] { table, e };
        MessageLogger.log("481030", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481030";
    }

    public static Loggable logJDBCTableValidationFailedLoggable(String table,
        Throwable e) {
        Object[] args = new Object[] { table, e };
        Loggable l = new Loggable("481030", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Builds 481031 text from the channel and the type name, in that order.
     */
    public static String getPublishFailedTypeIncompatible(String channel,
        String typeName) {
        Object[] args = new Object[] { channel, typeName };
        Loggable l = new Loggable("481031", args);
        return l.getMessage();
    }

    public static Loggable getPublishFailedTypeIncompatibleLoggable(
        String channel, String typeName) {
        Object[] args = new Object[] { channel, typeName };
        Loggable l = new Loggable("481031", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * 481032 takes the subscriber URI, while 481033 below takes a subscriber name; both put the
     * exception second.
     */
    public static String getDynamicSubscriptionCreateFailed(
        String subscriberUri, Throwable e) {
        Object[] args = new Object[] { subscriberUri, e };
        Loggable l = new Loggable("481032", args);
        return l.getMessage();
    }

    public static Loggable getDynamicSubscriptionCreateFailedLoggable(
        String subscriberUri, Throwable e) {
        Object[] args = new Object[] { subscriberUri, e };
        Loggable l = new Loggable("481032", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    public static String getDynamicSubscriptionCreateFailedDuplicate(
        String subscriber, Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        Loggable l = new Loggable("481033", args);
        return l.getMessage();
    }

    public static Loggable getDynamicSubscriptionCreateFailedDuplicateLoggable(
        String subscriber, Throwable e) {
        Object[] args = new Object[] { subscriber, e };
        Loggable l = new Loggable("481033", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481034; 481035 below has the same arguments and differs only in id.
     */
    public static String logLoadingChannelManifestFailed(String resource,
        Throwable e) {
        Object[] args = new Object[] { resource, e };
        MessageLogger.log("481034", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481034";
    }

    public static Loggable logLoadingChannelManifestFailedLoggable(
        String resource, Throwable e) {
        Object[] args = new Object[] { resource, e };
        Loggable l = new Loggable("481034", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    public static String logLoadingSubscriptionManifestFailed(String resource,
        Throwable e) {
        Object[] args = new Object[] { resource, e };
        MessageLogger.log("481035", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481035";
    }

    public static Loggable logLoadingSubscriptionManifestFailedLoggable(
        String resource, Throwable e) {
        Object[] args = new Object[] { resource, e };
        Loggable l = new Loggable("481035", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Exception-only text for entry 481036.
     */
    public static String getDynamicSubscriptionCreateFailedSecurity(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481036", args);
        return l.getMessage();
    }

    public static Loggable getDynamicSubscriptionCreateFailedSecurityLoggable(
        Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481036", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * No-argument text for entry 481037.
     */
    public static String getDynamicSubscriptionCreateFailedNoRule() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481037", args);
        return l.getMessage();
    }

    public static Loggable getDynamicSubscriptionCreateFailedNoRuleLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481037", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Logs 481038 with the channel name and exception, then returns the id.
     */
    public static String logPublishControlMetadataInvalid(String channelName,
        Throwable e) {
        Object[] args = new Object[] { channelName, e };
        MessageLogger.log("481038", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481038";
    }

    public static Loggable logPublishControlMetadataInvalidLoggable(
        String channelName, Throwable e) {
        Object[] args = new Object[] { channelName, e };
        Loggable l = new Loggable("481038", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Builds 481039 text from the channel name, while 481040 below takes no arguments at all.
     */
    public static String getPublishControlPropertiesInvalid(String channelName) {
        Object[] args = new Object[] { channelName };
        Loggable l = new Loggable("481039", args);
        return l.getMessage();
    }

    public static Loggable getPublishControlPropertiesInvalidLoggable(
        String channelName) {
        Object[] args = new Object[] { channelName };
        Loggable l = new Loggable("481039", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    public static String getPublishControlPropertiesInvalidChannel() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481040", args);
        return l.getMessage();
    }

    public static Loggable getPublishControlPropertiesInvalidChannelLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481040", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * Writes entry 481041 through MessageLogger and returns the id, like the other log
     * methods.
     */
    public static String logPublishControlPublishFailed(Throwable e) {
        Object[] args = new Object[] { e };
        MessageLogger.log("481041", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");

        return "481041";
    }

    /**
     * Builds entry 481041 with the localizer name but does not write it.
     */
    public static Loggable logPublishControlPublishFailedLoggable(Throwable e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("481041", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }

    /**
     * No-argument text for entry 481042, the last id in this class's range.
     */
    public static String getMessageBrokerLicenseError() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481042", args);
        return l.getMessage();
    }

    public static Loggable getMessageBrokerLicenseErrorLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("481042", args,
            "com.bea.wli.core.l10n.CoreBrokerLogLocalizer");
        return l;
    }
}
