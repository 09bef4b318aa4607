/*
 * Builds Loggable objects for the BPEL 10g transport's numbered messages. Each public method pairs
 * one fixed id with its own arguments through loggable, so callers never supply ids and no two
 * methods share one.
 */
package com.bea.wli.sb.transports.bpel10g;

import weblogic.logging.Loggable;

/**
 * The messages of the BPEL 10g transport, as Loggables that its endpoint and provider report
 * failures with. The transport ships no localizer, so a message reads as its id with its arguments.
 */
public class TransportLogLogger {

    /**
     * The varargs array becomes the message arguments in order; a call with none, as in
     * invalidUseOfMarkerURILoggable, passes an empty array.
     */
    private static Loggable loggable(String id, Object... args) {
        return new Loggable(id, args);
    }

    public static Loggable domInitFailedLoggable(Exception e) {
        // The exception object itself is the only argument, not its message text.
        return loggable("389000", e);
    }

    public static Loggable invalidURILoggable(String uri) {
        return loggable("389001", uri);
    }

    /**
     * No arguments are passed, so this message has no parameters to fill.
     */
    public static Loggable invalidUseOfMarkerURILoggable() {
        return loggable("389002");
    }

    public static Loggable invalidOperationLoggable(String operation) {
        return loggable("389003", operation);
    }

    /**
     * The four transaction messages take consecutive ids: protocol check, access, suspend and
     * resume.
     */
    public static Loggable transactionUnsupportedProtocolLoggable(String protocol) {
        return loggable("389004", protocol);
    }

    public static Loggable transactionAccessFailedLoggable(Exception e) {
        return loggable("389005", e);
    }

    public static Loggable transactionSuspendFailedLoggable(Exception e) {
        return loggable("389006", e);
    }

    public static Loggable transactionResumeFailedLoggable(Exception e) {
        return loggable("389007", e);
    }

    public static Loggable decodingTransformFailedLoggable(Exception e) {
        return loggable("389008", e);
    }

    public static Loggable decodingFailedLoggable(Exception e) {
        return loggable("389009", e);
    }

    public static Loggable encodingFailedLoggable(Exception e) {
        return loggable("389010", e);
    }

    public static Loggable encodingFaultFailedLoggable(Exception e) {
        return loggable("389011", e);
    }

    /**
     * The two WS-Addressing messages follow, one for setting the reply address and one for reading
     * message ids.
     */
    public static Loggable wsaErrorSettingReplyToLoggable(Exception e) {
        return loggable("389012", e);
    }

    public static Loggable wsaErrorReadingMessageIDsLoggable(Exception e) {
        return loggable("389013", e);
    }

    public static Loggable credentialsErrorLoggable(Exception e) {
        return loggable("389014", e);
    }

    public static Loggable deliveryServiceLookupFailedLoggable(Exception e) {
        return loggable("389015", e);
    }
}
