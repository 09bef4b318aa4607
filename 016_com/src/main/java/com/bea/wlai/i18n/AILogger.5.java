package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logging helpers: each one logs a message through MessageLogger and
 * returns its ID, and each matching Loggable variant builds the same message
 * without logging it.
 */
public class AILogger {

    /**
     * The array order is what ties each argument to its place in the localized text for 450356:
     * value at index 0, value1 at 1, and the throwable last at 2. Callers must pass arguments in
     * this order, since all three positions are plain objects once inside the array.
     */
    public static Loggable msg450356Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        // This passes the same ID string and localizer name as the logging form uses. It only
        // builds the Loggable, so nothing is written until the caller hands it on.
        return new Loggable("450356", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The ID "450357" appears twice, once in the log call and once in the return. Both must change
     * together, or callers will get back an ID that does not match the message actually written.
     */
    public static String msg450357(String value, String value1, String value2, Throwable e) {
        // The localizer is named by a string literal rather than a class reference, so the
        // compiler will not catch a rename or move of that class. Every method in this class
        // repeats the same literal, so all of them would have to change together.
        MessageLogger.log("450357", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        // This returns the ID rather than the text, so callers can refer to the message without
        // formatting it again. Nothing here reports whether the log call wrote anything.
        return "450357";
    }

    /**
     * This takes the same four parameters in the same order as msg450357. The two variants of one
     * ID must stay in step, or the same message would be built from different arguments depending
     * on which form was called.
     */
    public static Loggable msg450357Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450357", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * For a single-argument message, the array has length 1 and value sits at index 0.
     */
    public static String msg450358(String value) {
        MessageLogger.log("450358", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450358";
    }

    public static Loggable msg450358Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450358", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Like most methods here, this puts the throwable last, after the text arguments. For 450359,
     * that is index 2 of a three-element array.
     */
    public static String msg450359(String value, String value1, Throwable e) {
        MessageLogger.log("450359", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450359";
    }

    public static Loggable msg450359Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450359", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450360(String value, String value1, Throwable e) {
        MessageLogger.log("450360", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450360";
    }

    public static Loggable msg450360Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450360", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450361(String value, String value1, Throwable e) {
        MessageLogger.log("450361", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450361";
    }

    public static Loggable msg450361Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450361", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450362(String value, String value1, Throwable e) {
        MessageLogger.log("450362", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450362";
    }

    public static Loggable msg450362Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450362", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450363(String value, String value1, Throwable e) {
        MessageLogger.log("450363", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450363";
    }

    public static Loggable msg450363Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450363", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This two-argument form has no throwable, so the array holds only the two strings at indexes
     * 0 and 1.
     */
    public static String msg450364(String value, String value1) {
        MessageLogger.log("450364", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450364";
    }

    public static Loggable msg450364Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450364", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450365(String value) {
        MessageLogger.log("450365", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450365";
    }

    public static Loggable msg450365Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450365", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450366(String value, String value1) {
        MessageLogger.log("450366", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450366";
    }

    public static Loggable msg450366Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450366", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450367(String value) {
        MessageLogger.log("450367", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450367";
    }

    public static Loggable msg450367Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450367", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450368(String value) {
        MessageLogger.log("450368", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450368";
    }

    public static Loggable msg450368Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450368", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450369(String value, String value1) {
        MessageLogger.log("450369", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450369";
    }

    public static Loggable msg450369Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450369", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450370(String value, String value1) {
        MessageLogger.log("450370", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450370";
    }

    public static Loggable msg450370Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450370", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * A message with no arguments still gets an empty array rather than null. This way
     * MessageLogger always receives an array, with a length of 0.
     */
    public static String msg450371() {
        MessageLogger.log("450371", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450371";
    }

    /**
     * This builds a new empty array on each call, the same as the logging form does, so no array
     * is shared between calls.
     */
    public static Loggable msg450371Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450371", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450372(String value, String value1) {
        MessageLogger.log("450372", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450372";
    }

    public static Loggable msg450372Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450372", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Here the array has four elements: three strings at indexes 0 to 2 and the throwable at 3. It
     * is the same shape as 450357 and 450403.
     */
    public static String msg450373(String value, String value1, String value2, Throwable e) {
        MessageLogger.log("450373", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450373";
    }

    public static Loggable msg450373Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450373", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450374(String value, String value1) {
        MessageLogger.log("450374", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450374";
    }

    public static Loggable msg450374Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450374", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450375(String value, String value1, Throwable e) {
        MessageLogger.log("450375", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450375";
    }

    public static Loggable msg450375Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450375", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450376(String value, String value1) {
        MessageLogger.log("450376", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450376";
    }

    public static Loggable msg450376Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450376", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450377(String value, String value1) {
        MessageLogger.log("450377", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450377";
    }

    public static Loggable msg450377Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450377", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450380(String value, String value1) {
        MessageLogger.log("450380", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450380";
    }

    public static Loggable msg450380Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450380", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450381(String value, String value1) {
        MessageLogger.log("450381", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450381";
    }

    public static Loggable msg450381Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450381", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450382(String value, String value1) {
        MessageLogger.log("450382", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450382";
    }

    public static Loggable msg450382Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450382", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450383(String value, String value1) {
        MessageLogger.log("450383", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450383";
    }

    public static Loggable msg450383Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450383", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450384(String value) {
        MessageLogger.log("450384", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450384";
    }

    public static Loggable msg450384Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450384", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450385(String value) {
        MessageLogger.log("450385", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450385";
    }

    public static Loggable msg450385Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450385", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450386(String value) {
        MessageLogger.log("450386", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450386";
    }

    public static Loggable msg450386Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450386", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450387(String value) {
        MessageLogger.log("450387", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450387";
    }

    public static Loggable msg450387Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450387", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450388(String value) {
        MessageLogger.log("450388", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450388";
    }

    public static Loggable msg450388Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450388", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450389(String value) {
        MessageLogger.log("450389", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450389";
    }

    public static Loggable msg450389Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450389", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is another zero-argument message, built the same way as msg450371 with new Object[0].
     */
    public static String msg450391() {
        MessageLogger.log("450391", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450391";
    }

    public static Loggable msg450391Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450391", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450392(String value, String value1, Throwable e) {
        MessageLogger.log("450392", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450392";
    }

    public static Loggable msg450392Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450392", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450393(String value, String value1, Throwable e) {
        MessageLogger.log("450393", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450393";
    }

    public static Loggable msg450393Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450393", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is the widest message in the class, with six elements. The strings value to value4 fill
     * indexes 0 to 4, and the throwable is at index 5. Adding or removing a parameter shifts the
     * throwable's index, so the localized text and both variants would have to change together.
     */
    public static String msg450394(String value, String value1, String value2, String value3, String value4, Throwable e) {
        MessageLogger.log("450394", new Object[]{value, value1, value2, value3, value4, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450394";
    }

    /**
     * Must keep the same six-element order as msg450394, since both build the message for the same
     * ID.
     */
    public static Loggable msg450394Loggable(String value, String value1, String value2, String value3, String value4, Throwable e) {
        Object[] params = {value, value1, value2, value3, value4, e};
        return new Loggable("450394", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450395() {
        MessageLogger.log("450395", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450395";
    }

    public static Loggable msg450395Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450395", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The throwable is the only argument, so it sits alone at index 0 of a one-element array.
     */
    public static String msg450396(Throwable e) {
        MessageLogger.log("450396", new Object[]{e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450396";
    }

    /**
     * Same one-element array as msg450396, holding only the throwable.
     */
    public static Loggable msg450396Loggable(Throwable e) {
        Object[] params = {e};
        return new Loggable("450396", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450397() {
        MessageLogger.log("450397", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450397";
    }

    public static Loggable msg450397Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450397", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450398() {
        MessageLogger.log("450398", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450398";
    }

    public static Loggable msg450398Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450398", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * One string and one throwable: value at index 0 and e at index 1.
     */
    public static String msg450399(String value, Throwable e) {
        MessageLogger.log("450399", new Object[]{value, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450399";
    }

    public static Loggable msg450399Loggable(String value, Throwable e) {
        Object[] params = {value, e};
        return new Loggable("450399", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * A five-element array holds four strings at indexes 0 to 3 and the throwable at index 4.
     * 450402, 450406 and 450417 use the same shape.
     */
    public static String msg450400(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450400", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450400";
    }

    public static Loggable msg450400Loggable(String value, String value1, String value2, String value3, Throwable e) {
        Object[] params = {value, value1, value2, value3, e};
        return new Loggable("450400", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450401() {
        MessageLogger.log("450401", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450401";
    }

    public static Loggable msg450401Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450401", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450402(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450402", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450402";
    }

    public static Loggable msg450402Loggable(String value, String value1, String value2, String value3, Throwable e) {
        Object[] params = {value, value1, value2, value3, e};
        return new Loggable("450402", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450403(String value, String value1, String value2, Throwable e) {
        MessageLogger.log("450403", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450403";
    }

    public static Loggable msg450403Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450403", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This has the same six-element layout as 450394, with the throwable at index 5 after five
     * strings.
     */
    public static String msg450404(String value, String value1, String value2, String value3, String value4, Throwable e) {
        MessageLogger.log("450404", new Object[]{value, value1, value2, value3, value4, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450404";
    }

    public static Loggable msg450404Loggable(String value, String value1, String value2, String value3, String value4, Throwable e) {
        Object[] params = {value, value1, value2, value3, value4, e};
        return new Loggable("450404", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450405(String value, String value1, Throwable e) {
        MessageLogger.log("450405", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450405";
    }

    public static Loggable msg450405Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450405", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450406(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450406", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450406";
    }

    public static Loggable msg450406Loggable(String value, String value1, String value2, String value3, Throwable e) {
        Object[] params = {value, value1, value2, value3, e};
        return new Loggable("450406", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450407(String value, String value1, Throwable e) {
        MessageLogger.log("450407", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450407";
    }

    public static Loggable msg450407Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450407", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450408(String value, String value1, Throwable e) {
        MessageLogger.log("450408", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450408";
    }

    public static Loggable msg450408Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450408", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450409(String value, String value1, Throwable e) {
        MessageLogger.log("450409", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450409";
    }

    public static Loggable msg450409Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450409", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450410(String value, String value1, Throwable e) {
        MessageLogger.log("450410", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450410";
    }

    public static Loggable msg450410Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450410", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450411(String value, String value1, String value2, Throwable e) {
        MessageLogger.log("450411", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450411";
    }

    public static Loggable msg450411Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450411", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450412(String value, String value1, Throwable e) {
        MessageLogger.log("450412", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450412";
    }

    public static Loggable msg450412Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450412", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * A zero-argument message; the array passed is empty, not null.
     */
    public static String msg450413() {
        MessageLogger.log("450413", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450413";
    }

    public static Loggable msg450413Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450413", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The throwable is the sole argument at index 0, as in msg450396.
     */
    public static String msg450414(Throwable e) {
        MessageLogger.log("450414", new Object[]{e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450414";
    }

    public static Loggable msg450414Loggable(Throwable e) {
        Object[] params = {e};
        return new Loggable("450414", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450415() {
        MessageLogger.log("450415", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450415";
    }

    public static Loggable msg450415Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450415", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450416() {
        MessageLogger.log("450416", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450416";
    }

    public static Loggable msg450416Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450416", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Four strings at indexes 0 to 3 and the throwable at index 4. The ID literal "450417" appears
     * in both the log call and the return, and the two must match.
     */
    public static String msg450417(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450417", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450417";
    }
}
