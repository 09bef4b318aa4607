/*
 * Static helpers that send transform messages through WebLogic's MessageLogger under fixed ids and
 * the LOCALIZER_CLASS localizer, or wrap the same values in an unlogged Loggable.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class CoreTransformLogger {

    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreTransformLogLocalizer";

    public static String logSample() {
        String id = "485000";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logSampleLoggable() {
        String id = "485000";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * The exception is the only argument, at index 0; logDtfResetErrorLoggable builds a Loggable
     * from the identical id and array.
     */
    public static String logDtfResetError( Exception arg0 ) {
        String id = "485009";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logDtfResetErrorLoggable( Exception arg0 ) {
        String id = "485009";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }


}
