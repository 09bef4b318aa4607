/*
 * Static helpers for WSDL errors and warnings, each tied to a fixed message id and the localizer
 * named in LOCALIZER_CLASS. Most come in pairs. One method passes the id and an argument array to
 * MessageLogger.log and returns the id. Its twin builds an unlogged Loggable from the same values.
 * getNullWsdlSourceEx is the exception: it logs nothing and returns the message text of a Loggable
 * instead of an id.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class CoreUtilLogger {

    /**
     * Passed as a plain string on every call, so nothing here checks that the named class exists.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreUtilLogLocalizer";

    public static String logSample() {
        String id = "488000";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logSampleLoggable() {
        String id = "488000";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * No parameters, so the argument array is empty; the returned id is the method's only result.
     */
    public static String logNoTargetPathWsdlError() {
        String id = "488001";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logNoTargetPathWsdlErrorLoggable() {
        String id = "488001";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Same no-argument layout, under its own id.
     */
    public static String logUnsupportedTransportsWsdlWarn() {
        String id = "488002";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logUnsupportedTransportsWsdlWarnLoggable() {
        String id = "488002";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * arg0 is the single argument at index 0; the Loggable twin below uses the same id and array,
     * so the two must change together.
     */
    public static String logUncallableOperationWsdlWarn( String arg0 ) {
        String id = "488003";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logUncallableOperationWsdlWarnLoggable( String arg0 ) {
        String id = "488003";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Takes no arguments, like the other structural WSDL errors; each has a distinct id that
     * callers receive back.
     */
    public static String logMultipleServicesWsdlError() {
        String id = "488004";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logMultipleServicesWsdlErrorLoggable() {
        String id = "488004";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    public static String logNoServiceWsdlError() {
        String id = "488005";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logNoServiceWsdlErrorLoggable() {
        String id = "488005";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * The one string argument sits at index 0, matching the layout of logIOWsdlErrorLoggable.
     */
    public static String logIOWsdlError( String arg0 ) {
        String id = "488006";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logIOWsdlErrorLoggable( String arg0 ) {
        String id = "488006";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    public static String logInterfaceWsdlError() {
        String id = "488007";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logInterfaceWsdlErrorLoggable() {
        String id = "488007";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Unlike the other methods here, nothing is passed to MessageLogger.log; the Loggable is built
     * only to read its message text, and that text is returned instead of the id.
     */
    public static String getNullWsdlSourceEx() {
        String id = "488008";
        Object[] args = new Object[0];
        return ( new Loggable( id, args, LOCALIZER_CLASS ) ).getMessage();
    }

    /**
     * Returns the Loggable itself under the same id as getNullWsdlSourceEx, so a caller can read
     * its message or handle it further.
     */
    public static Loggable getNullWsdlSourceExLoggable() {
        String id = "488008";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }


}
