package com.bea.wlai.i18n;

import weblogic.logging.MessageLogger;

// Logging helpers. Each helper logs one numbered message with its arguments and returns the
// message number, and a matching helper builds the same message as a Loggable without logging it.
public class AILogger {

    /**
     * Logs message 450544 with a single throwable as its only argument. Nothing here checks for
     * null: a null argument goes into the array as it is. The same holds for every helper below.
     */
    public static String msg450544( Throwable arg0 ) {
        // The message number and the localizer class name are plain strings, so the compiler
        // checks neither. A mistyped number or package name still compiles and only shows up when
        // the message is looked up. Every helper in this class repeats the same localizer name, so
        // moving or renaming it means changing each copy.
        MessageLogger.log( "450544" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        // The returned text is the same literal that was just logged. This lets a caller put the
        // number in an exception or reply that matches the log line. The literal appears twice in
        // this method and once more in the Loggable twin, and all three must stay equal.
        return "450544";
    }

    /**
     * This builds the same message without logging it, so the caller decides whether and when it
     * is written. It must use the same number, argument order and localizer as msg450544, or the
     * two ways of producing the message will no longer render the same text.
     */
    public static weblogic.logging.Loggable msg450544Loggable( Throwable arg0 ) {
        // Arguments are placed by position. Index 0 is the first value the message text refers to,
        // so reordering parameters here or in the logging twin moves values in the output without
        // any compile error.
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450544" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Five Strings and then a Throwable, packed into a six-element array in parameter order. The
     * throwable always sits in the last slot, after every text argument.
     */
    public static String msg450545( String arg0, String arg1, String arg2, String arg3, String arg4, Throwable arg5 ) {
        MessageLogger.log( "450545" , new Object[] { arg0, arg1, arg2, arg3, arg4, arg5 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450545";
    }

    /**
     * Same six values in the same order as msg450545. Adding or removing a parameter means
     * changing both helpers and the message text together, or the placeholders stop matching.
     */
    public static weblogic.logging.Loggable msg450545Loggable( String arg0, String arg1, String arg2, String arg3, String arg4, Throwable arg5 ) {
        Object[] args = { arg0, arg1, arg2, arg3, arg4, arg5 };
        return new weblogic.logging.Loggable( "450545" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Six Strings and then a Throwable, the longest argument list here. The array length must
     * match the number of values the message text expects.
     */
    public static String msg450546( String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, Throwable arg6 ) {
        MessageLogger.log( "450546" , new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450546";
    }

    /**
     * Mirrors msg450546 value for value, so a Loggable built here renders the same text as the
     * logged call.
     */
    public static weblogic.logging.Loggable msg450546Loggable( String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, Throwable arg6 ) {
        Object[] args = { arg0, arg1, arg2, arg3, arg4, arg5, arg6 };
        return new weblogic.logging.Loggable( "450546" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Many helpers take exactly two Strings. Within a call, both values have the same type, so
     * swapping them at a call site also compiles silently and only shows in the logged text.
     */
    public static String msg450547( String arg0, String arg1 ) {
        MessageLogger.log( "450547" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450547";
    }

    public static weblogic.logging.Loggable msg450547Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450547" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450548( String arg0, String arg1 ) {
        MessageLogger.log( "450548" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450548";
    }

    public static weblogic.logging.Loggable msg450548Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450548" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450549( String arg0, String arg1 ) {
        MessageLogger.log( "450549" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450549";
    }

    public static weblogic.logging.Loggable msg450549Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450549" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450550( String arg0, String arg1 ) {
        MessageLogger.log( "450550" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450550";
    }

    public static weblogic.logging.Loggable msg450550Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450550" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * One String argument, wrapped in a one-element array so the same log call shape serves every
     * helper.
     */
    public static String msg450551( String arg0 ) {
        MessageLogger.log( "450551" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450551";
    }

    public static weblogic.logging.Loggable msg450551Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450551" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450552( String arg0, String arg1 ) {
        MessageLogger.log( "450552" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450552";
    }

    public static weblogic.logging.Loggable msg450552Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450552" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450554( String arg0 ) {
        MessageLogger.log( "450554" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450554";
    }

    public static weblogic.logging.Loggable msg450554Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450554" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450555( String arg0 ) {
        MessageLogger.log( "450555" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450555";
    }

    public static weblogic.logging.Loggable msg450555Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450555" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450557( String arg0, String arg1 ) {
        MessageLogger.log( "450557" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450557";
    }

    public static weblogic.logging.Loggable msg450557Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450557" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450558( String arg0, String arg1 ) {
        MessageLogger.log( "450558" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450558";
    }

    public static weblogic.logging.Loggable msg450558Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450558" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450559( String arg0, String arg1 ) {
        MessageLogger.log( "450559" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450559";
    }

    public static weblogic.logging.Loggable msg450559Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450559" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450560( String arg0, String arg1 ) {
        MessageLogger.log( "450560" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450560";
    }

    public static weblogic.logging.Loggable msg450560Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450560" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * A String followed by a Throwable. The throwable is carried as the second array element, the
     * same way as any other argument.
     */
    public static String msg450561( String arg0, Throwable arg1 ) {
        MessageLogger.log( "450561" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450561";
    }

    public static weblogic.logging.Loggable msg450561Loggable( String arg0, Throwable arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450561" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450562( String arg0 ) {
        MessageLogger.log( "450562" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450562";
    }

    public static weblogic.logging.Loggable msg450562Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450562" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Two Strings then a Throwable, the most common shape in this class. Many helpers share it,
     * and the number is what selects the text.
     */
    public static String msg450563( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450563" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450563";
    }

    public static weblogic.logging.Loggable msg450563Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450563" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450564( String arg0, String arg1 ) {
        MessageLogger.log( "450564" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450564";
    }

    public static weblogic.logging.Loggable msg450564Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450564" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450565( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450565" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450565";
    }

    public static weblogic.logging.Loggable msg450565Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450565" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Logs a message with no values. The array passed is empty rather than null, so the log call
     * receives the same kind of argument as every other helper.
     */
    public static String msg450566( ) {
        MessageLogger.log( "450566" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450566";
    }

    public static weblogic.logging.Loggable msg450566Loggable( ) {
        // An empty array as well, matching msg450566. The Loggable therefore carries zero
        // arguments rather than none at all.
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450566" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450567( String arg0, String arg1 ) {
        MessageLogger.log( "450567" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450567";
    }

    public static weblogic.logging.Loggable msg450567Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450567" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450568( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450568" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450568";
    }

    public static weblogic.logging.Loggable msg450568Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450568" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Helpers 450569, 450570 and 450576 through 450580 all take exactly one Throwable. Calling the
     * wrong one compiles and logs the wrong text, because the method name is the only thing that
     * tells them apart.
     */
    public static String msg450569( Throwable arg0 ) {
        MessageLogger.log( "450569" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450569";
    }

    public static weblogic.logging.Loggable msg450569Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450569" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450570( Throwable arg0 ) {
        MessageLogger.log( "450570" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450570";
    }

    public static weblogic.logging.Loggable msg450570Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450570" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450571( String arg0 ) {
        MessageLogger.log( "450571" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450571";
    }

    public static weblogic.logging.Loggable msg450571Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450571" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Another message with no values, built the same way as 450566. Only the number differs
     * between the two.
     */
    public static String msg450572( ) {
        MessageLogger.log( "450572" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450572";
    }

    public static weblogic.logging.Loggable msg450572Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450572" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450573( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450573" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450573";
    }

    public static weblogic.logging.Loggable msg450573Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450573" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * No-argument message. Like the other empty-array helpers, it cannot pass any detail about the
     * cause.
     */
    public static String msg450574( ) {
        MessageLogger.log( "450574" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450574";
    }

    public static weblogic.logging.Loggable msg450574Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450574" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450575( String arg0 ) {
        MessageLogger.log( "450575" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450575";
    }

    public static weblogic.logging.Loggable msg450575Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450575" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450576( Throwable arg0 ) {
        MessageLogger.log( "450576" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450576";
    }

    public static weblogic.logging.Loggable msg450576Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450576" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450577( Throwable arg0 ) {
        MessageLogger.log( "450577" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450577";
    }

    public static weblogic.logging.Loggable msg450577Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450577" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450578( Throwable arg0 ) {
        MessageLogger.log( "450578" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450578";
    }

    public static weblogic.logging.Loggable msg450578Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450578" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450579( Throwable arg0 ) {
        MessageLogger.log( "450579" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450579";
    }

    public static weblogic.logging.Loggable msg450579Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450579" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450580( Throwable arg0 ) {
        MessageLogger.log( "450580" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450580";
    }

    public static weblogic.logging.Loggable msg450580Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450580" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450581( String arg0 ) {
        MessageLogger.log( "450581" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450581";
    }

    public static weblogic.logging.Loggable msg450581Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450581" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450582( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450582" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450582";
    }

    public static weblogic.logging.Loggable msg450582Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450582" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450583( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450583" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450583";
    }

    public static weblogic.logging.Loggable msg450583Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450583" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450584( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450584" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450584";
    }

    public static weblogic.logging.Loggable msg450584Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450584" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450585( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450585" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450585";
    }

    public static weblogic.logging.Loggable msg450585Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450585" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450586( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450586" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450586";
    }

    public static weblogic.logging.Loggable msg450586Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450586" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450587( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450587" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450587";
    }

    public static weblogic.logging.Loggable msg450587Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450587" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Three Strings and then a Throwable. This is the only four-value shape in the class, so the
     * array has four elements with the throwable last.
     */
    public static String msg450588( String arg0, String arg1, String arg2, Throwable arg3 ) {
        MessageLogger.log( "450588" , new Object[] { arg0, arg1, arg2, arg3 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450588";
    }

    /**
     * Keeps the same four values in the same order as msg450588.
     */
    public static weblogic.logging.Loggable msg450588Loggable( String arg0, String arg1, String arg2, Throwable arg3 ) {
        Object[] args = { arg0, arg1, arg2, arg3 };
        return new weblogic.logging.Loggable( "450588" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450589( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450589" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450589";
    }

    public static weblogic.logging.Loggable msg450589Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450589" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450590( Throwable arg0 ) {
        MessageLogger.log( "450590" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450590";
    }

    public static weblogic.logging.Loggable msg450590Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450590" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450591( String arg0, String arg1 ) {
        MessageLogger.log( "450591" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450591";
    }

    public static weblogic.logging.Loggable msg450591Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450591" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450592( String arg0 ) {
        MessageLogger.log( "450592" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450592";
    }

    public static weblogic.logging.Loggable msg450592Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450592" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450593( String arg0, Throwable arg1 ) {
        MessageLogger.log( "450593" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450593";
    }

    public static weblogic.logging.Loggable msg450593Loggable( String arg0, Throwable arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450593" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * No-argument message, handled exactly like 450566 and 450572.
     */
    public static String msg450594( ) {
        MessageLogger.log( "450594" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450594";
    }

    public static weblogic.logging.Loggable msg450594Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450594" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * No-argument message. The empty array keeps the call shape uniform.
     */
    public static String msg450595( ) {
        MessageLogger.log( "450595" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450595";
    }

    public static weblogic.logging.Loggable msg450595Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450595" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450596( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450596" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450596";
    }

    public static weblogic.logging.Loggable msg450596Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450596" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450597( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450597" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450597";
    }

    public static weblogic.logging.Loggable msg450597Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450597" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450598( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450598" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450598";
    }

    public static weblogic.logging.Loggable msg450598Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450598" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Three Strings and no throwable. A caller with an exception in hand cannot attach it through
     * this helper.
     */
    public static String msg450599( String arg0, String arg1, String arg2 ) {
        MessageLogger.log( "450599" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450599";
    }

    public static weblogic.logging.Loggable msg450599Loggable( String arg0, String arg1, String arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450599" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Single String argument. The returned number lets the caller reuse it in whatever it reports
     * next.
     */
    public static String msg450600( String arg0 ) {
        MessageLogger.log( "450600" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450600";
    }

    public static weblogic.logging.Loggable msg450600Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450600" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450601( String arg0, String arg1 ) {
        MessageLogger.log( "450601" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450601";
    }

    public static weblogic.logging.Loggable msg450601Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450601" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450602( String arg0, String arg1 ) {
        MessageLogger.log( "450602" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450602";
    }

    public static weblogic.logging.Loggable msg450602Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450602" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450603( String arg0 ) {
        MessageLogger.log( "450603" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450603";
    }

    public static weblogic.logging.Loggable msg450603Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450603" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450604( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450604" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450604";
    }

    public static weblogic.logging.Loggable msg450604Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450604" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Two Strings, logged and identified by number like every other helper. The number returned is
     * exactly the one passed to the log call.
     */
    public static String msg450605( String arg0, String arg1 ) {
        MessageLogger.log( "450605" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450605";
    }
}
