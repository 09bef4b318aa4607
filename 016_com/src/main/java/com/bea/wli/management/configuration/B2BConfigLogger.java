/*
 * Wraps WebLogic MessageLogger calls for a fixed set of message IDs, 461000 through 461019, all
 * resolved through one localizer class. Each ID has two methods. The first logs the message at
 * once with its arguments and returns the ID string. The second only builds a Loggable with the
 * same ID, arguments and localizer, for the caller to use later. No state is kept: every method is
 * static and builds a fresh argument array on each call.
 */
package com.bea.wli.management.configuration;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Simple utility class to call MessageLogger statics
**/
public class B2BConfigLogger {
    /**
     * The localizer is given by name rather than by class reference, so a rename is not caught at
     * compile time; the string must match the localizer class that holds these message IDs.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.management.configuration.B2BConfigLogLocalizer";

    public static String ErrorRetrieveBPD(String bpId) {
        // The returned string is the same literal as the ID just logged, so a caller can refer to
        // the entry that was written.
        MessageLogger.log("461000", new Object[]{ bpId }, LOCALIZER_CLASS);
        return "461000";
    }

    public static Loggable ErrorRetrieveBPDLoggable(String bpId) {
        Object[] arguments = { bpId };
        // Builds the message without logging it; nothing is written by this method.
        return new Loggable("461000", arguments, LOCALIZER_CLASS);
    }

    public static String ErrorRetrieveBPDFor(String bpId, String ex) {
        // Arguments go into the array in parameter order, bpId and then ex, and the logging and
        // Loggable forms keep that same order.
        MessageLogger.log("461001", new Object[]{ bpId, ex }, LOCALIZER_CLASS);
        return "461001";
    }

    public static Loggable ErrorRetrieveBPDForLoggable(String bpId, String ex) {
        Object[] arguments = { bpId, ex };
        return new Loggable("461001", arguments, LOCALIZER_CLASS);
    }

    public static String ErrorDeleteBPDFor(String bpId, String ex) {
        MessageLogger.log("461002", new Object[]{ bpId, ex }, LOCALIZER_CLASS);
        return "461002";
    }

    public static Loggable ErrorDeleteBPDForLoggable(String bpId, String ex) {
        Object[] arguments = { bpId, ex };
        return new Loggable("461002", arguments, LOCALIZER_CLASS);
    }

    public static String ErrorDeleteLogicPluginFor(String lpName, String ex) {
        MessageLogger.log("461003", new Object[]{ lpName, ex }, LOCALIZER_CLASS);
        return "461003";
    }

    public static Loggable ErrorDeleteLogicPluginForLoggable(String lpName, String ex) {
        Object[] arguments = { lpName, ex };
        return new Loggable("461003", arguments, LOCALIZER_CLASS);
    }

    public static String NullNotAllowed(String fieldName) {
        // fieldName is the only argument; both forms of 461004 must take the same argument list.
        MessageLogger.log("461004", new Object[]{ fieldName }, LOCALIZER_CLASS);
        return "461004";
    }

    public static Loggable NullNotAllowedLoggable(String fieldName) {
        Object[] arguments = { fieldName };
        return new Loggable("461004", arguments, LOCALIZER_CLASS);
    }

    public static String InvalidValue(String value, String fieldName) {
        // Note the order: value comes before fieldName, both here and in its Loggable twin.
        MessageLogger.log("461005", new Object[]{ value, fieldName }, LOCALIZER_CLASS);
        return "461005";
    }

    public static Loggable InvalidValueLoggable(String value, String fieldName) {
        Object[] arguments = { value, fieldName };
        return new Loggable("461005", arguments, LOCALIZER_CLASS);
    }

    public static String NotImplemented(String method) {
        MessageLogger.log("461006", new Object[]{ method }, LOCALIZER_CLASS);
        return "461006";
    }

    public static Loggable NotImplementedLoggable(String method) {
        Object[] arguments = { method };
        return new Loggable("461006", arguments, LOCALIZER_CLASS);
    }

    public static String NoSuchParameter(String param) {
        MessageLogger.log("461007", new Object[]{ param }, LOCALIZER_CLASS);
        return "461007";
    }

    public static Loggable NoSuchParameterLoggable(String param) {
        Object[] arguments = { param };
        return new Loggable("461007", arguments, LOCALIZER_CLASS);
    }

    public static String CannotRetrieveEncoders(String ex) {
        // The exception is passed as text, not as a Throwable, so no stack trace travels with the
        // message.
        MessageLogger.log("461008", new Object[]{ ex }, LOCALIZER_CLASS);
        return "461008";
    }

    public static Loggable CannotRetrieveEncodersLoggable(String ex) {
        Object[] arguments = { ex };
        return new Loggable("461008", arguments, LOCALIZER_CLASS);
    }

    public static String CannotRetrieveDecoders(String ex) {
        MessageLogger.log("461009", new Object[]{ ex }, LOCALIZER_CLASS);
        return "461009";
    }

    public static Loggable CannotRetrieveDecodersLoggable(String ex) {
        Object[] arguments = { ex };
        return new Loggable("461009", arguments, LOCALIZER_CLASS);
    }

    public static String CannotRetrieveEncoderFor(String key, String ex) {
        // key comes first and the exception text second, matching CannotRetrieveDecoderFor below.
        MessageLogger.log("461010", new Object[]{ key, ex }, LOCALIZER_CLASS);
        return "461010";
    }

    public static Loggable CannotRetrieveEncoderForLoggable(String key, String ex) {
        Object[] arguments = { key, ex };
        return new Loggable("461010", arguments, LOCALIZER_CLASS);
    }

    public static String CannotRetrieveDecoderFor(String key, String ex) {
        MessageLogger.log("461011", new Object[]{ key, ex }, LOCALIZER_CLASS);
        return "461011";
    }

    public static Loggable CannotRetrieveDecoderForLoggable(String key, String ex) {
        Object[] arguments = { key, ex };
        return new Loggable("461011", arguments, LOCALIZER_CLASS);
    }

    public static String NoSuchEncoder(String key) {
        MessageLogger.log("461012", new Object[]{ key }, LOCALIZER_CLASS);
        return "461012";
    }

    public static Loggable NoSuchEncoderLoggable(String key) {
        Object[] arguments = { key };
        return new Loggable("461012", arguments, LOCALIZER_CLASS);
    }

    public static String NoSuchDecoder(String key) {
        MessageLogger.log("461013", new Object[]{ key }, LOCALIZER_CLASS);
        return "461013";
    }

    public static Loggable NoSuchDecoderLoggable(String key) {
        Object[] arguments = { key };
        return new Loggable("461013", arguments, LOCALIZER_CLASS);
    }

    public static String NoSuchBPD(String key) {
        MessageLogger.log("461014", new Object[]{ key }, LOCALIZER_CLASS);
        return "461014";
    }

    public static Loggable NoSuchBPDLoggable(String key) {
        Object[] arguments = { key };
        return new Loggable("461014", arguments, LOCALIZER_CLASS);
    }

    public static String NoSuchLP(String key) {
        MessageLogger.log("461015", new Object[]{ key }, LOCALIZER_CLASS);
        return "461015";
    }

    public static Loggable NoSuchLPLoggable(String key) {
        Object[] arguments = { key };
        return new Loggable("461015", arguments, LOCALIZER_CLASS);
    }

    public static String InvalidType() {
        // Messages without parameters pass an empty array rather than null, in both the logging
        // and the Loggable forms.
        MessageLogger.log("461016", new Object[0], LOCALIZER_CLASS);
        return "461016";
    }

    public static Loggable InvalidTypeLoggable() {
        Object[] arguments = new Object[0];
        return new Loggable("461016", arguments, LOCALIZER_CLASS);
    }

    public static String RegisteredB2BConfig() {
        MessageLogger.log("461017", new Object[0], LOCALIZER_CLASS);
        return "461017";
    }

    public static Loggable RegisteredB2BConfigLoggable() {
        Object[] arguments = new Object[0];
        return new Loggable("461017", arguments, LOCALIZER_CLASS);
    }

    public static String UnableToInitializeB2BConfig() {
        MessageLogger.log("461018", new Object[0], LOCALIZER_CLASS);
        return "461018";
    }

    public static Loggable UnableToInitializeB2BConfigLoggable() {
        Object[] arguments = new Object[0];
        return new Loggable("461018", arguments, LOCALIZER_CLASS);
    }

    public static String DataSourceLookupFailure(String errorMessage) {
        // This is the highest ID in the set; any added message needs an ID the localizer defines,
        // plus both a logging method and a Loggable method to keep the pairing.
        MessageLogger.log("461019", new Object[]{ errorMessage }, LOCALIZER_CLASS);
        return "461019";
    }

    public static Loggable DataSourceLookupFailureLoggable(String errorMessage) {
        Object[] arguments = { errorMessage };
        return new Loggable("461019", arguments, LOCALIZER_CLASS);
    }

}
