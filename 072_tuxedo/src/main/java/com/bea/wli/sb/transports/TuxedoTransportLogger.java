/*
 * Both public methods go through one private helper. It builds a weblogic Loggable from a message
 * id and its arguments, logs it, then reads back the text for the caller.
 */
package com.bea.wli.sb.transports;

import weblogic.logging.Loggable;

/**
 * The log messages of the transaction-monitor transport: a failed reply of a transaction-monitor service call, and unexpected
 * exceptions. Each method logs its message and returns its text. The transport ships no localizer,
 * so a message reads as its id with its arguments.
 */
public class TuxedoTransportLogger {

    private static String log(String id, Object... args) {
        Loggable l = new Loggable(id, args);
        l.log();
        // The text is read after logging, so callers get exactly the text that was written.
        return l.getMessage();
    }

    public static String replyFailure(String failure) {
        return log("replyFailure", failure);
    }

    public static String exception(String where, Throwable t) {
        return log("exception", where, t);
    }
}
