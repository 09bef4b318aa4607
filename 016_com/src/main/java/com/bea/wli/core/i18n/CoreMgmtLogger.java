/*
 * Static helpers that report management events through WebLogic's MessageLogger. Each event has a
 * fixed message id and is resolved against the localizer named in LOCALIZER_CLASS. Methods come in
 * pairs. The plain form packs its parameters into an Object array in declaration order, hands id,
 * array and localizer name to MessageLogger.log, and returns the id. The Loggable form builds a
 * Loggable from the same three values without logging it, so the caller decides what to do with
 * it. No mutable state is kept, so calls need no particular order.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class CoreMgmtLogger {

    /**
     * The localizer is named only as a string that every method passes along, so the compiler does
     * not notice if that class is renamed or removed.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreMgmtLogLocalizer";

    /**
     * There are no parameters, so an empty array is passed; the id is returned so the caller can
     * refer to the message it just logged.
     */
    public static String logSample() {
        String id = "484150";
        Object[] args = new Object[0];
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    /**
     * Uses the same id as logSample, so the logged form and the Loggable form of one event stay
     * the same message.
     */
    public static Loggable logSampleLoggable() {
        String id = "484150";
        Object[] args = new Object[0];
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * arg0 is the only element of the argument array, at index 0.
     */
    public static String logMBeanRegistrationFailed( String arg0 ) {
        String id = "484151";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logMBeanRegistrationFailedLoggable( String arg0 ) {
        String id = "484151";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * The argument order is fixed: the string is at index 0 and the Throwable at index 1, so
     * swapping the parameters changes what each position carries.
     */
    public static String logFailedToRegisterAppWithMessageBroker( String arg0, Throwable arg1 ) {
        String id = "484152";
        Object[] args = new Object[] { arg0, arg1 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    /**
     * Same id and argument layout as logFailedToRegisterAppWithMessageBroker, but the message is
     * only wrapped, not logged.
     */
    public static Loggable logFailedToRegisterAppWithMessageBrokerLoggable( String arg0, Throwable arg1 ) {
        String id = "484152";
        Object[] args = new Object[] { arg0, arg1 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Single-string layout like the registration methods, under its own id.
     */
    public static String logFailedToGetServerRuntimeMBean( String arg0 ) {
        String id = "484153";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logFailedToGetServerRuntimeMBeanLoggable( String arg0 ) {
        String id = "484153";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * arg0 again goes alone at index 0; the Loggable twin below repeats the id, so any change to
     * it must be made in both.
     */
    public static String logUnregistrationFailed( String arg0 ) {
        String id = "484154";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logUnregistrationFailedLoggable( String arg0 ) {
        String id = "484154";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    public static String logAdminMBeanRegistrationFailedForApp( String arg0 ) {
        String id = "484155";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logAdminMBeanRegistrationFailedForAppLoggable( String arg0 ) {
        String id = "484155";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    public static String logAdminMBeanUnregistrationFailedForApp( String arg0 ) {
        String id = "484156";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logAdminMBeanUnregistrationFailedForAppLoggable( String arg0 ) {
        String id = "484156";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Follows the same single-argument pattern; the returned id identifies which message was sent.
     */
    public static String logFailedToRegisterControlConfigMBean( String arg0 ) {
        String id = "484157";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logFailedToRegisterControlConfigMBeanLoggable( String arg0 ) {
        String id = "484157";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Both strings are passed in parameter order, arg0 at index 0 and arg1 at index 1.
     */
    public static String logFailedToReadProcessManifest( String arg0, String arg1 ) {
        String id = "484158";
        Object[] args = new Object[] { arg0, arg1 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logFailedToReadProcessManifestLoggable( String arg0, String arg1 ) {
        String id = "484158";
        Object[] args = new Object[] { arg0, arg1 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    public static String logDeploymentHelperException( String arg0 ) {
        String id = "484159";
        Object[] args = new Object[] { arg0 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logDeploymentHelperExceptionLoggable( String arg0 ) {
        String id = "484159";
        Object[] args = new Object[] { arg0 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Has the same two-element layout as the register variant, with the string first and the
     * Throwable second, but its own id keeps the two events apart.
     */
    public static String logFailedToUnregisterAppWithMessageBroker( String arg0, Throwable arg1 ) {
        String id = "484160";
        Object[] args = new Object[] { arg0, arg1 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logFailedToUnregisterAppWithMessageBrokerLoggable( String arg0, Throwable arg1 ) {
        String id = "484160";
        Object[] args = new Object[] { arg0, arg1 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Same string-then-Throwable layout as the other message-broker methods, with a separate id
     * for the web application case.
     */
    public static String logFailedToRegisterWebAppWithMessageBroker( String arg0, Throwable arg1 ) {
        String id = "484161";
        Object[] args = new Object[] { arg0, arg1 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    public static Loggable logFailedToRegisterWebAppWithMessageBrokerLoggable( String arg0, Throwable arg1 ) {
        String id = "484161";
        Object[] args = new Object[] { arg0, arg1 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }

    /**
     * Its id differs from the register web-app method, so callers can tell the two outcomes apart
     * by the returned value.
     */
    public static String logFailedToUnregisterWebAppWithMessageBroker( String arg0, Throwable arg1 ) {
        String id = "484162";
        Object[] args = new Object[] { arg0, arg1 };
        MessageLogger.log( id, args, LOCALIZER_CLASS );
        return id;
    }

    /**
     * Builds, but does not log, the same message that logFailedToUnregisterWebAppWithMessageBroker
     * would log.
     */
    public static Loggable logFailedToUnregisterWebAppWithMessageBrokerLoggable( String arg0, Throwable arg1 ) {
        String id = "484162";
        Object[] args = new Object[] { arg0, arg1 };
        return new Loggable( id, args, LOCALIZER_CLASS );
    }


}
