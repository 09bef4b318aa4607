/*
 * Writes message-tracking failures to the server log as catalog entries, each keyed by a fixed
 * message ID. Each condition also has a way to build the entry without writing it. Every condition
 * gets two static methods. One passes the ID, an argument array and LOCALIZER_CLASS to
 * MessageLogger.log and returns the ID. Its Loggable twin packs the same three values into a
 * Loggable that the caller can log or read later. Only the constant localizer name is shared, so
 * the methods can be called in any order.
 */
package com.bea.wli.management.msgtracking;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every method is static and the only field is a constant, so callers never need an instance.
 */
public class MsgTrackingLogger
{
    /**
     * The localizer holds the catalog name and helps identify
     * the subsystem that owns the loggable info.
     */
    private static final String LOCALIZER_CLASS =
            "com.bea.wli.management.msgtracking.MsgTrackingLogLocalizer";


    // Message ID : 466500 
    // Failure on query the message tracking data based on input 
    public static String FailureOnDataQuery( )
    {
        // The empty array is still passed because the message has no arguments; the ID together
        // with LOCALIZER_CLASS picks the catalog text.
        MessageLogger.log("466500", new Object[ ] { }, LOCALIZER_CLASS);
        // Returning the ID lets a caller keep or pass on the ID of the entry it just logged
        // without repeating the literal.
        return "466500";
    }

    public static Loggable FailureOnDataQueryLoggable( )
    {
        Object[] args = new Object[ ] { };
        // Nothing is written here; the entry only goes to the log if the caller logs it, so this
        // form suits callers that want the text itself.
        return new Loggable("466500", args, LOCALIZER_CLASS);
    }

    // Message ID : 466501 
    // Failure on getting JNDI context 
    public static String FailedGettingJNDIContext( )
    {
        MessageLogger.log("466501", new Object[ ] { }, LOCALIZER_CLASS);
        return "466501";
    }

    public static Loggable FailedGettingJNDIContextLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466501", args, LOCALIZER_CLASS);
    }

    // Message ID : 466502 
    // Failure on getting DB connection 
    public static String FailedGettingDBConnection( )
    {
        MessageLogger.log("466502", new Object[ ] { }, LOCALIZER_CLASS);
        return "466502";
    }

    public static Loggable FailedGettingDBConnectionLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466502", args, LOCALIZER_CLASS);
    }

    // Message ID : 466503 
    // Error in user input time 
    public static String UserInputTimeError( )
    {
        MessageLogger.log("466503", new Object[ ] { }, LOCALIZER_CLASS);
        return "466503";
    }

    public static Loggable UserInputTimeErrorLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466503", args, LOCALIZER_CLASS);
    }

    // Message ID : 466504 
    // Wrong document type 
    public static String WrongDocumentType( )
    {
        MessageLogger.log("466504", new Object[ ] { }, LOCALIZER_CLASS);
        return "466504";
    }

    public static Loggable WrongDocumentTypeLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466504", args, LOCALIZER_CLASS);
    }

    // Message ID : 466505 
    // Failure on archiving data 
    public static String FailureOnArchving( )
    {
        MessageLogger.log("466505", new Object[ ] { }, LOCALIZER_CLASS);
        return "466505";
    }

    public static Loggable FailureOnArchvingLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466505", args, LOCALIZER_CLASS);
    }

    // Message ID : 466506 
    // Wrong message type 
    public static String WrongMessageType(
        String type)
    {
        // The type value is the single argument, at position 0 of the array.
        MessageLogger.log("466506", new Object[ ] { type }, LOCALIZER_CLASS);
        return "466506";
    }

    public static Loggable WrongMessageTypeLoggable(
        String type)
    {
        // Uses the same ID and argument layout as WrongMessageType so both forms give the same
        // message; the two must be changed together.
        Object[] args = new Object[ ] { type };
        return new Loggable("466506", args, LOCALIZER_CLASS);
    }

    // Message ID : 466507 
    // Failure on processing message 
    public static String FailureProcessMessage( )
    {
        MessageLogger.log("466507", new Object[ ] { }, LOCALIZER_CLASS);
        return "466507";
    }

    public static Loggable FailureProcessMessageLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466507", args, LOCALIZER_CLASS);
    }

    // Message ID : 466508 
    // SQL Exception occurred. state 
    public static String SQLExceptionState(
        String state)
    {
        // The state text is the only argument; callers that have a numeric code use
        // SQLExceptionErrorCode instead.
        MessageLogger.log("466508", new Object[ ] { state }, LOCALIZER_CLASS);
        return "466508";
    }

    public static Loggable SQLExceptionStateLoggable(
        String state)
    {
        Object[] args = new Object[ ] { state };
        return new Loggable("466508", args, LOCALIZER_CLASS);
    }

    // Message ID : 466509 
    // Failure on persisting data 
    public static String FailureOnPersisting(
        String detail)
    {
        MessageLogger.log("466509", new Object[ ] { detail }, LOCALIZER_CLASS);
        return "466509";
    }

    public static Loggable FailureOnPersistingLoggable(
        String detail)
    {
        Object[] args = new Object[ ] { detail };
        return new Loggable("466509", args, LOCALIZER_CLASS);
    }

    // Message ID : 466510 
    // Document handle is null 
    public static String NullDocumentHandle(
        String detail)
    {
        MessageLogger.log("466510", new Object[ ] { detail }, LOCALIZER_CLASS);
        return "466510";
    }

    public static Loggable NullDocumentHandleLoggable(
        String detail)
    {
        Object[] args = new Object[ ] { detail };
        return new Loggable("466510", args, LOCALIZER_CLASS);
    }

    // Message ID : 466511 
    // Deserialization failed 
    public static String FailureOnDeserialization(
        String detail)
    {
        MessageLogger.log("466511", new Object[ ] { detail }, LOCALIZER_CLASS);
        return "466511";
    }

    public static Loggable FailureOnDeserializationLoggable(
        String detail)
    {
        Object[] args = new Object[ ] { detail };
        return new Loggable("466511", args, LOCALIZER_CLASS);
    }

    // Message ID : 466512 
    // Failure on reading empty blob 
    public static String FailureOnReadingEmptyBlob(
        String detail)
    {
        MessageLogger.log("466512", new Object[ ] { detail }, LOCALIZER_CLASS);
        return "466512";
    }

    public static Loggable FailureOnReadingEmptyBlobLoggable(
        String detail)
    {
        Object[] args = new Object[ ] { detail };
        return new Loggable("466512", args, LOCALIZER_CLASS);
    }

    // Message ID : 466513 
    // Missing required attribute of message tracking 
    public static String MissingRequiredAttribute(
        String attribute)
    {
        MessageLogger.log("466513", new Object[ ] { attribute }, LOCALIZER_CLASS);
        return "466513";
    }

    public static Loggable MissingRequiredAttributeLoggable(
        String attribute)
    {
        Object[] args = new Object[ ] { attribute };
        return new Loggable("466513", args, LOCALIZER_CLASS);
    }

    // Message ID : 466514 
    // Wrong data type 
    public static String WrongDataType(
        String dataType)
    {
        MessageLogger.log("466514", new Object[ ] { dataType }, LOCALIZER_CLASS);
        return "466514";
    }

    public static Loggable WrongDataTypeLoggable(
        String dataType)
    {
        Object[] args = new Object[ ] { dataType };
        return new Loggable("466514", args, LOCALIZER_CLASS);
    }

    // Message ID : 466515 
    // SQL Exception occurred. error code is 
    public static String SQLExceptionErrorCode(
        int errorcode)
    {
        // The int is boxed into an Integer because the argument array holds only objects; for
        // errorcode 1017 the array is { Integer 1017 }.
        MessageLogger.log("466515", new Object[ ] { new Integer(errorcode) }, LOCALIZER_CLASS);
        return "466515";
    }

    public static Loggable SQLExceptionErrorCodeLoggable(
        int errorcode)
    {
        // Boxed the same way as in SQLExceptionErrorCode so both forms carry identical arguments.
        Object[] args = new Object[ ] { new Integer(errorcode) };
        return new Loggable("466515", args, LOCALIZER_CLASS);
    }

    // Message ID : 466516 
    // Failed while dumping data to file with working directory , exception message 
    public static String FailedDumpDataToFile(
        String workingDir,
        String detail)
    {
        // The two arguments are workingDir at position 0 and detail at position 1. The Loggable
        // twin must keep this order, since swapping them would put each value in the other's slot
        // of the message.
        MessageLogger.log("466516", new Object[ ] { workingDir,detail }, LOCALIZER_CLASS);
        return "466516";
    }

    public static Loggable FailedDumpDataToFileLoggable(
        String workingDir,
        String detail)
    {
        // MsgTrackingUtil.fileDump builds this on an IOException, passing its cached temp
        // directory and the exception text. It then logs getMessage() through its own logger
        // rather than through this catalog.
        Object[] args = new Object[ ] { workingDir,detail };
        return new Loggable("466516", args, LOCALIZER_CLASS);
    }

    // Message ID : 466517 
    // Failed while creating working directory , exception message 
    public static String FailedCreateDirectory(
        String workingDir,
        String detail)
    {
        // Same argument order as FailedDumpDataToFile: the directory first, then the detail text.
        MessageLogger.log("466517", new Object[ ] { workingDir,detail }, LOCALIZER_CLASS);
        return "466517";
    }

    public static Loggable FailedCreateDirectoryLoggable(
        String workingDir,
        String detail)
    {
        // fileDump uses this form on a SecurityException, with the same two kinds of values as for
        // a failed dump.
        Object[] args = new Object[ ] { workingDir,detail };
        return new Loggable("466517", args, LOCALIZER_CLASS);
    }

    // Message ID : 466518 
    // The document type provided is not recognized. 
    public static String UnexpectedDocumentType( )
    {
        // Each ID literal appears three times in a pair, in the log call, the return and the
        // Loggable twin, and all three must stay equal.
        MessageLogger.log("466518", new Object[ ] { }, LOCALIZER_CLASS);
        return "466518";
    }

    public static Loggable UnexpectedDocumentTypeLoggable( )
    {
        Object[] args = new Object[ ] { };
        return new Loggable("466518", args, LOCALIZER_CLASS);
    }

    // Message ID : 466519 
    // Tracking does not support database type 
    public static String UnsupportedDatabaseType(
        String dbtype)
    {
        // The unsupported database type name is passed as the single argument so the message can
        // show which type was rejected.
        MessageLogger.log("466519", new Object[ ] { dbtype }, LOCALIZER_CLASS);
        return "466519";
    }

    public static Loggable UnsupportedDatabaseTypeLoggable(
        String dbtype)
    {
        Object[] args = new Object[ ] { dbtype };
        return new Loggable("466519", args, LOCALIZER_CLASS);
    }

    // Message ID : 466520 
    // Error occurred when trying to get database type. 
    public static String ErrorGetDBType( )
    {
        // Takes no arguments, so the message cannot say which type lookup failed; any detail has
        // to be logged separately by the caller.
        MessageLogger.log("466520", new Object[ ] { }, LOCALIZER_CLASS);
        return "466520";
    }

    public static Loggable ErrorGetDBTypeLoggable( )
    {
        // Same ID and empty argument list as ErrorGetDBType, so both forms produce the same entry.
        Object[] args = new Object[ ] { };
        return new Loggable("466520", args, LOCALIZER_CLASS);
    }
}
