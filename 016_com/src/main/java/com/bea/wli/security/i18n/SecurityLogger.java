/*
 * Static entry points for the security subsystem's catalogued messages, ids 482000 through 482018,
 * built on WebLogic's MessageLogger and Loggable. Each id has a pair of methods. The first is
 * either a log… method, which emits the message at once through MessageLogger.log and returns only
 * the id, or a get… method, which formats the text through Loggable.getMessage without logging it.
 * The second is a …Loggable twin that returns an unsent Loggable for the caller to log or reuse.
 * Parameters are copied in declaration order into an Object array, so their position, not their
 * name, decides which argument slot of the catalogued message they fill. The only shared state is
 * the constant localizer class name.
 */
package com.bea.wli.security.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;
import weblogic.security.spi.Resource;

public class SecurityLogger  {

    /**
     * Passed with every MessageLogger.log call and every three-argument Loggable, so those ids
     * resolve against that localizer. The get… methods that return a String use the two-argument
     * Loggable and do not pass it.
     */
    private static final String LOCALIZER_CLASS =
    "com.bea.wli.security.l10n.SecurityLogLocalizer";


    /**
     * Returns the id string rather than the message text, so a caller can record or compare which
     * message was written. An empty array is passed because this message takes no arguments.
     */
    public static String logSample( ) {
        MessageLogger.log("482000", new Object[] { }, LOCALIZER_CLASS);
        return "482000";
    }

    /**
     * Nothing is logged here. The returned Loggable carries the same id and localizer as
     * logSample, so logging it later yields the same entry.
     */
    public static Loggable logSampleLoggable( ) {
        Object[] args = new Object[] { };
        return new Loggable("482000", args, LOCALIZER_CLASS);
    }

     /**
      * Produces formatted text only, for example to place in an exception, and writes nothing to
      * the log. The id matches its …Loggable twin below, so both must change together if the id is
      * renumbered.
      */
     public static String getAuthorizationServiceFailedToInitialize( ) {
         Object[] args = new Object[] {
             };
         return new Loggable("482001", args).getMessage();
     }

     public static Loggable getAuthorizationServiceFailedToInitializeLoggable( ) {
         Object[] args = new Object[] {
             };
         return new Loggable("482001", args, LOCALIZER_CLASS);
     }

     /**
      * The Resource and the Exception become arguments 0 and 1 in that order. Swapping the
      * parameter order would swap which slot of the message each one fills.
      */
     public static String getExceptionInGetPolicy(Resource param0,java.lang.Exception param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482002", args).getMessage();
     }

     public static Loggable getExceptionInGetPolicyLoggable(Resource param0,java.lang.Exception param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482002", args, LOCALIZER_CLASS);
     }

     /**
      * Takes three positional arguments: the resource, the List, then the exception. The List is
      * passed as one object, not spread into separate arguments.
      */
     public static String getDeployPolicyFailed(Resource param0,java.util.List param1,java.lang.Exception param2) {
         Object[] args = new Object[] {
            param0,param1,param2
         };
         return new Loggable("482003", args).getMessage();
     }

     public static Loggable getDeployPolicyFailedLoggable(Resource param0,java.util.List param1,java.lang.Exception param2) {
         Object[] args = new Object[] {
            param0,param1,param2
         };
         return new Loggable("482003", args, LOCALIZER_CLASS);
     }

    /**
     * Logs immediately with the exception as the sole argument and returns "482004". Nothing is
     * rethrown, so the caller keeps control of the failure.
     */
    public static String logPolicyEditorMBeanNotFound(java.lang.Exception param0) {
        MessageLogger.log("482004", new Object[] { param0}, LOCALIZER_CLASS);
        return "482004";
    }

    public static Loggable logPolicyEditorMBeanNotFoundLoggable(java.lang.Exception param0) {
        Object[] args = new Object[] { param0};
        return new Loggable("482004", args, LOCALIZER_CLASS);
    }

    public static String logFetchProcessPolicyFailed(java.lang.String param0) {
        MessageLogger.log("482005", new Object[] { param0}, LOCALIZER_CLASS);
        return "482005";
    }

    public static Loggable logFetchProcessPolicyFailedLoggable(java.lang.String param0) {
        Object[] args = new Object[] { param0};
        return new Loggable("482005", args, LOCALIZER_CLASS);
    }

    /**
     * The Collection travels as a single argument 1 after the String. An empty collection is still
     * a non-null object in the array, so the message is logged either way.
     */
    public static String logDeployProcessPolicyFailed(java.lang.String param0,java.util.Collection param1) {
        MessageLogger.log("482006", new Object[] { param0,param1 }, LOCALIZER_CLASS);
        return "482006";
    }

    public static Loggable logDeployProcessPolicyFailedLoggable(java.lang.String param0,java.util.Collection param1) {
        Object[] args = new Object[] { param0,param1 };
        return new Loggable("482006", args, LOCALIZER_CLASS);
    }

    public static String logFetchMethodPolicyFailed(java.lang.String param0,java.lang.String param1) {
        MessageLogger.log("482007", new Object[] { param0,param1 }, LOCALIZER_CLASS);
        return "482007";
    }

    public static Loggable logFetchMethodPolicyFailedLoggable(java.lang.String param0,java.lang.String param1) {
        Object[] args = new Object[] { param0,param1 };
        return new Loggable("482007", args, LOCALIZER_CLASS);
    }

    /**
     * Takes three arguments in the order String, String, Collection. The id 482008 is shared with
     * the Loggable variant below, which must keep the same argument order.
     */
    public static String logDeployMethodPolicyFailed(java.lang.String param0,java.lang.String param1,java.util.Collection param2) {
        MessageLogger.log("482008", new Object[] { param0,param1,param2 }, LOCALIZER_CLASS);
        return "482008";
    }

    public static Loggable logDeployMethodPolicyFailedLoggable(java.lang.String param0,java.lang.String param1,java.util.Collection param2) {
        Object[] args = new Object[] { param0,param1,param2 };
        return new Loggable("482008", args, LOCALIZER_CLASS);
    }

     public static String getPolicyIsReadOnly(java.lang.String param0) {
         Object[] args = new Object[] {
            param0
         };
         return new Loggable("482009", args).getMessage();
     }

     public static Loggable getPolicyIsReadOnlyLoggable(java.lang.String param0) {
         Object[] args = new Object[] {
            param0
         };
         return new Loggable("482009", args, LOCALIZER_CLASS);
     }

     public static String getInvalidRunAs(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482010", args).getMessage();
     }

     public static Loggable getInvalidRunAsLoggable(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482010", args, LOCALIZER_CLASS);
     }

     public static String getExecutionPolicyIsReadOnly(java.lang.String param0) {
         Object[] args = new Object[] {
            param0
         };
         return new Loggable("482011", args).getMessage();
     }

     public static Loggable getExecutionPolicyIsReadOnlyLoggable(java.lang.String param0) {
         Object[] args = new Object[] {
            param0
         };
         return new Loggable("482011", args, LOCALIZER_CLASS);
     }

     public static String getInvalidExternalCallbackControlId(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482012", args).getMessage();
     }

     public static Loggable getInvalidExternalCallbackControlIdLoggable(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482012", args, LOCALIZER_CLASS);
     }

     public static String getUnexpectedRunAsInConfigFile(java.lang.String param0) {
         Object[] args = new Object[] {
            param0
         };
         return new Loggable("482013", args).getMessage();
     }

     public static Loggable getUnexpectedRunAsInConfigFileLoggable(java.lang.String param0) {
         Object[] args = new Object[] {
            param0
         };
         return new Loggable("482013", args, LOCALIZER_CLASS);
     }

     public static String getUserNotAllowedToPublishToChannel(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482014", args).getMessage();
     }

     public static Loggable getUserNotAllowedToPublishToChannelLoggable(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482014", args, LOCALIZER_CLASS);
     }

     public static String getUserNotAllowedToSubscribeToChannel(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482015", args).getMessage();
     }

     public static Loggable getUserNotAllowedToSubscribeToChannelLoggable(java.lang.String param0,java.lang.String param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482015", args, LOCALIZER_CLASS);
     }

     /**
      * Unlike its neighbours this one accepts any Throwable, so Errors as well as Exceptions can
      * fill argument 1.
      */
     public static String getExceptionInDispatchToSubscribers(java.lang.String param0,java.lang.Throwable param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482016", args).getMessage();
     }

     public static Loggable getExceptionInDispatchToSubscribersLoggable(java.lang.String param0,java.lang.Throwable param1) {
         Object[] args = new Object[] {
            param0,param1
         };
         return new Loggable("482016", args, LOCALIZER_CLASS);
     }

    /**
     * Takes no input and logs an empty argument array. Each call writes a new entry, since nothing
     * here suppresses repeats.
     */
    public static String logWLSDefaultAuthorizationProviderNotFound() {
        MessageLogger.log("482017", new Object[] { }, LOCALIZER_CLASS);
        return "482017";
    }

    public static Loggable logWLSDefaultAuthorizationProviderNotFoundLoggable() {
        Object[] args = new Object[] { };
        return new Loggable("482017", args, LOCALIZER_CLASS);
    }

    /**
     * Id 482018 is a separate entry from 482017 though both take no arguments. The returned id
     * lets the caller tell which one was written.
     */
    public static String logNoWLSDefaultAuthorizationProvider() {
        MessageLogger.log("482018", new Object[] { }, LOCALIZER_CLASS);
        return "482018";
    }

    public static Loggable logNoWLSDefaultAuthorizationProviderLoggable() {
        Object[] args = new Object[] { };
        return new Loggable("482018", args, LOCALIZER_CLASS);
    }
}
