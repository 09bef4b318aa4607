package com.bea.wli.security;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Each message has two forms sharing one ID. The plain method logs at once and returns the ID. The
 * Loggable form builds the message without logging it, so the caller decides when or whether to
 * log.
 */
public class WLISecurityLogger
{
    /**
     * Message text for each ID is looked up through the class with this name, so the string must
     * match that class name exactly.
     */
    private static final String LOCALIZER_CLASS =
        "com.bea.wli.security.WLISecurityLogLocalizer";

    /**
     * Logs the audit message
     */
    public static String auditMsg( )
    {
        // The ID passed to log and the ID returned must stay identical, since callers may use the
        // returned ID to identify the message.
        MessageLogger.log( "472000", new Object[] { }, LOCALIZER_CLASS );
        return "472000";
    }

    public static Loggable auditMsgLoggable( )
    {
        // Argument count and order must match the placeholders of the message with the same ID.
        Object args[] = new Object[] {};
        return new Loggable( "472000", args, LOCALIZER_CLASS );
    }

    /**
     * Logs that the SSL client cert for the given subject is invalid
     */
    public static String InvalidSSLClientCert( String subjectID )
    {
        MessageLogger.log( "472001", new Object[] { subjectID }, LOCALIZER_CLASS );
        return "472001";
    }

    public static Loggable InvalidSSLClientCertLoggable( String subjectID )
    {
        Object args[] = new Object[] { subjectID };
        return new Loggable( "472001", args, LOCALIZER_CLASS );
    }

    /**
     * Logs that the SSL server cert for the given subject is invalid
     */
    public static String InvalidSSLServerCert( String subjectID )
    {
        MessageLogger.log( "472002", new Object[] { subjectID }, LOCALIZER_CLASS );
        return "472002";
    }

    public static Loggable InvalidSSLServerCertLoggable( String subjectID )
    {
        Object args[] = new Object[] { subjectID };
        return new Loggable( "472002", args, LOCALIZER_CLASS );
    }

    /**
     * Logs that the signing cert for the given subject is invalid
     */
    public static String InvalidDSigCert( String subjectID )
    {
        MessageLogger.log( "472003", new Object[] { subjectID }, LOCALIZER_CLASS );
        return "472003";
    }

    public static Loggable InvalidDSigCertLoggable( String subjectID )
    {
        Object args[] = new Object[] { subjectID };
        return new Loggable( "472003", args, LOCALIZER_CLASS );
    }

    /**
     * Logs that the encryption cert for the given subject is invalid
     */
    public static String InvalidEncCert( String subjectID )
    {
        MessageLogger.log( "472004", new Object[] { subjectID }, LOCALIZER_CLASS );
        return "472004";
    }

    public static Loggable InvalidEncCertLoggable( String subjectID )
    {
        Object args[] = new Object[] { subjectID };
        return new Loggable( "472004", args, LOCALIZER_CLASS );
    }

    /**
     * Logs that a cert is invalid
     */
    public static String InvalidCert( String msg )
    {
        MessageLogger.log( "472005", new Object[] { msg }, LOCALIZER_CLASS );
        return "472005";
    }

    public static Loggable InvalidCertLoggable( String msg )
    {
        Object args[] = new Object[] { msg };
        return new Loggable( "472005", args, LOCALIZER_CLASS );
    }

    /**
     * Logs that a cert has an invalid version
     */
    public static String InvalidCertVersion( String msg )
    {
        MessageLogger.log( "472006", new Object[] { msg }, LOCALIZER_CLASS );
        return "472006";
    }

    public static Loggable InvalidCertVersionLoggable( String msg )
    {
        Object args[] = new Object[] { msg };
        return new Loggable( "472006", args, LOCALIZER_CLASS );
    }

}
