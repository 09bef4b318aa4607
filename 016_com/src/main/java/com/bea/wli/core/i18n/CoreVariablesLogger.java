/*
 * A single message under a fixed id: logSample passes it with an empty argument array to
 * MessageLogger.log and returns the id, while logSampleLoggable wraps it unlogged.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class CoreVariablesLogger {

    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreVariablesLogLocalizer";

    public static String logSample() {
        String id = "486000";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logSampleLoggable() {
        String id = "486000";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }


}
