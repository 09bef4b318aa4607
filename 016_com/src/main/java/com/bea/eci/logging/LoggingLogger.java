package com.bea.eci.logging;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * LoggingLogger is used to Log messages
 * associated with the com.bea.eci.logging package.
 */
public class LoggingLogger
{
    /**
     * Passed with every message id so that the id is resolved to text through this localizer
     * class.
     */
    private static final String LOCALIZER_CLASS =
    "com.bea.eci.logging.LoggingLogLocalizer";


    /**
     * A message catalog could not be used.
     */
    public static String invalidCatalog(String p0)
    {
        // The String form logs immediately and returns only the message id, not the text.
        MessageLogger.log("465000", new Object[] {p0}, LOCALIZER_CLASS);
        return "465000";
    }

    /**
     * The Loggable form builds the message without logging it. The caller chooses when, for
     * example through LogOutputStream.log(Loggable), which logs it and returns the text.
     */
    public static Loggable invalidCatalogLoggable(String p0)
    {
        Object[] params = new Object[] {p0};
        Loggable l = new Loggable("465000", params, LOCALIZER_CLASS);
        return l;
    }


    /**
     * A log could not be renamed.
     */
    public static String cannotRenameLog(String p0, String p1)
    {
        MessageLogger.log("465001", new Object[] {p0, p1}, LOCALIZER_CLASS);
        return "465001";
    }

    public static Loggable cannotRenameLogLoggable(String p0, String p1)
    {
        Object[] params = new Object[] {p0, p1};
        Loggable l = new Loggable("465001", params, LOCALIZER_CLASS);
        return l;
    }


    /**
     * Attempt was made to use a null log name.
     */
    public static String cannotCreateNewLogNoName()
    {
        // Messages without parameters pass an empty array, not null.
        MessageLogger.log("465002", new Object[] {}, LOCALIZER_CLASS);
        return "465002";
    }

    public static Loggable cannotCreateNewLogNoNameLoggable()
    {
        Object[] params = new Object[] {};
        Loggable l = new Loggable("465002", params, LOCALIZER_CLASS);
        return l;
    }


    /**
     * Attempt was made to create a Channel(log) that already exists.
     */
    public static String cannotCreateNewLogAlreadyExists(String p0)
    {
        MessageLogger.log("465003", new Object[] {p0}, LOCALIZER_CLASS);
        return "465003";
    }

    public static Loggable cannotCreateNewLogAlreadyExistsLoggable(String p0)
    {
        Object[] params = new Object[] {p0};
        Loggable l = new Loggable("465003", params, LOCALIZER_CLASS);
        return l;
    }


    /**
     * Attempt was made to access a Channel(log) with a null name.
     */
    public static String cannotGetLogNoName()
    {
        MessageLogger.log("465004", new Object[] {}, LOCALIZER_CLASS);
        return "465004";
    }

    public static Loggable cannotGetLogNoNameLoggable()
    {
        Object[] params = new Object[] {};
        Loggable l = new Loggable("465004", params, LOCALIZER_CLASS);
        return l;
    }


    /**
     * Attempt was made to access a Channel(log) that does not exists.
     */
    public static String cannotGetLogNotExist(String p0)
    {
        MessageLogger.log("465005", new Object[] {p0}, LOCALIZER_CLASS);
        return "465005";
    }

    public static Loggable cannotGetLogNotExistLoggable(String p0)
    {
        Object[] params = new Object[] {p0};
        Loggable l = new Loggable("465005", params, LOCALIZER_CLASS);
        return l;
    }
}
