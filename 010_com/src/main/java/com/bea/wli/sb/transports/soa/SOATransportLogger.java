/*
 * Every message is built the same way, as a Loggable from a fixed id plus its arguments. Most
 * methods hand back the Loggable without logging it, so the caller decides what to do with it.
 * noWsaCallbackAddress returns only text, and exception both logs and returns text.
 */
package com.bea.wli.sb.transports.soa;

import weblogic.logging.Loggable;

/**
 * The messages of the SOA-direct transport, as Loggables that its sender reports failures with, and
 * its log of unexpected exceptions. The transport ships no localizer, so a message reads as its id
 * with its arguments.
 */
public class SOATransportLogger {

    /**
     * Single place where ids meet arguments. The varargs pass through in order, so the sequence of
     * args fixes the position each value takes in the message.
     */
    private static Loggable loggable(String id, Object... args) {
        return new Loggable(id, args);
    }

    public static Loggable invalidUseOfMarkerURILoggable() {
        return loggable("386000");
    }

    public static Loggable invalidOperationLoggable(String operation) {
        return loggable("386001", operation);
    }

    public static Loggable decodingFailedLoggable(Exception e) {
        return loggable("386002", e);
    }

    public static Loggable encodingFailedLoggable(Exception e) {
        return loggable("386003", e);
    }

    public static Loggable encodingFaultFailedLoggable(Exception e) {
        return loggable("386004", e);
    }

    public static Loggable wsaErrorSettingReplyToLoggable(Exception e) {
        return loggable("386005", e);
    }

    public static Loggable wsaErrorSettingFaultToLoggable(Exception e) {
        return loggable("386006", e);
    }

    /**
     * Builds the message only for its text. Nothing is logged.
     */
    public static String noWsaCallbackAddress() {
        return loggable("386007").getMessage();
    }

    /**
     * Logs on every call before returning the text. A caller that logs the returned string again
     * records the same event twice.
     */
    public static String exception(String where, Throwable t) {
        Loggable l = loggable("386008", where, t);
        l.log();
        return l.getMessage();
    }
}
