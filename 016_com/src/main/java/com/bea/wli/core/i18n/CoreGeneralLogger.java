/*
 * Supplies general entries 483000 to 483006 in the same shapes as the broker logger, but with the
 * CoreGeneralLogLocalizer class name. logSample writes its entry through MessageLogger and returns
 * the id, the other plain methods return a Loggable's getMessage() text, and each *Loggable method
 * returns an unlogged Loggable that carries the localizer name.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class CoreGeneralLogger {
    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreGeneralLogLocalizer";

    public static String logSample() {
        // An empty array literal, equivalent to new Object[0] used elsewhere.
        Object[] args = new Object[] {  };
        MessageLogger.log("483000", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");

        return "483000";
    }

    public static Loggable logSampleLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483000", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }

    /**
     * The exception is the only argument of entry 483001.
     */
    public static String getOutputStreamFromStore(Exception e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("483001", args);
        return l.getMessage();
    }

    public static Loggable getOutputStreamFromStoreLoggable(Exception e) {
        Object[] args = new Object[] { e };
        Loggable l = new Loggable("483001", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }

    public static String documentHandleClosed() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483002", args);
        return l.getMessage();
    }

    public static Loggable documentHandleClosedLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483002", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }

    public static String documentHandleOpen() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483003", args);
        return l.getMessage();
    }

    public static Loggable documentHandleOpenLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483003", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }

    /**
     * For example addDocReference("d7") builds entry 483004 with ["d7"] and returns its message
     * text without logging.
     */
    public static String addDocReference(String docId) {
        Object[] args = new Object[] { docId };
        Loggable l = new Loggable("483004", args);
        return l.getMessage();
    }

    public static Loggable addDocReferenceLoggable(String docId) {
        Object[] args = new Object[] { docId };
        Loggable l = new Loggable("483004", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }

    public static String flushDocToStore(String docId) {
        Object[] args = new Object[] { docId };
        Loggable l = new Loggable("483005", args);
        return l.getMessage();
    }

    public static Loggable flushDocToStoreLoggable(String docId) {
        Object[] args = new Object[] { docId };
        Loggable l = new Loggable("483005", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }

    /**
     * 483002, 483003 and 483006 take no arguments and return only text.
     */
    public static String flushDocBytesToStore() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483006", args);
        return l.getMessage();
    }

    public static Loggable flushDocBytesToStoreLoggable() {
        Object[] args = new Object[0];
        Loggable l = new Loggable("483006", args,
            "com.bea.wli.core.l10n.CoreGeneralLogLocalizer");
        return l;
    }
}
