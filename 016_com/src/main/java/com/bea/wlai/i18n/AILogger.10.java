package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every method is static and the class keeps no fields, so calls share no state and need no
 * instance. Each message id comes as a pair: one method that logs at once and returns the id, and
 * one that returns a Loggable. The localizer is named by a string literal that is repeated in
 * every method, so the compiler never checks it against a real class. Renaming it means editing
 * every occurrence.
 */
public class AILogger {

    /**
     * None of these methods checks its input. A null value1, or a null cause elsewhere, goes into
     * the array unchanged as a null element.
     */
    public static String msg450666(final String value1) {
        // The values go to MessageLogger.log by position in an Object[], not by name, so value1 is
        // element 0 and value2 would be element 1. If the parameters of one form of a message are
        // reordered and the other form is left alone, the same call through each form carries
        // different values in each slot.
        MessageLogger.log("450666", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        // The returned id and the id given to log are two separate literals, and the Loggable form
        // repeats it a third time. All three have to change together. For example, msg450670("a",
        // "b") logs id "450670" with arguments ["a", "b"] and returns "450670".
        return "450666";
    }

    /**
     * This form puts together the same id, arguments and localizer name as msg450666, but it never
     * calls MessageLogger.log itself. Whether and when anything gets written is left to whoever
     * holds the returned Loggable.
     */
    public static Loggable msg450666Loggable(final String value1) {
        // Each call allocates its own array. Two Loggable objects built from separate calls
        // therefore never share an argument array, even when they carry equal values.
        final Object[] logArgs = { value1 };
        return new Loggable("450666", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * When a message takes a Throwable, it always comes after all of the string values and is the
     * last element of the array. Here the order is value1, value2, cause, at indices 0, 1 and 2. A
     * new message should keep the cause last so it matches the rest of the class.
     */
    public static String msg450667(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450667", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450667";
    }

    /**
     * The Loggable form takes exactly the parameters of msg450667 and puts them in the same order,
     * so both forms of this id agree slot for slot.
     */
    public static Loggable msg450667Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450667", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * In messages that take only a Throwable, the cause is the whole argument list and sits at
     * index 0.
     */
    public static String msg450668(final Throwable cause) {
        MessageLogger.log("450668", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450668";
    }

    public static Loggable msg450668Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450668", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450669(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450669", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450669";
    }

    public static Loggable msg450669Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450669", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Two string values and no cause. Both array elements are strings, in parameter order.
     */
    public static String msg450670(final String value1, final String value2) {
        MessageLogger.log("450670", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450670";
    }

    public static Loggable msg450670Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450670", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450671() {
        // A message with no values passes a new zero-length array and never null, so the argument
        // array handed over always exists, even when it is empty.
        MessageLogger.log("450671", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450671";
    }

    /**
     * The deferred form of a no-value message also gets a fresh empty array, never null.
     */
    public static Loggable msg450671Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450671", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450672() {
        MessageLogger.log("450672", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450672";
    }

    public static Loggable msg450672Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450672", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450673(final String value1, final String value2) {
        MessageLogger.log("450673", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450673";
    }

    public static Loggable msg450673Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450673", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450674(final String value1) {
        MessageLogger.log("450674", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450674";
    }

    public static Loggable msg450674Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450674", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450675(final String value1, final String value2) {
        MessageLogger.log("450675", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450675";
    }

    public static Loggable msg450675Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450675", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Three string values with no Throwable fill indices 0 to 2.
     */
    public static String msg450676(final String value1, final String value2, final String value3) {
        MessageLogger.log("450676", new Object[] { value1, value2, value3 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450676";
    }

    public static Loggable msg450676Loggable(final String value1, final String value2, final String value3) {
        final Object[] logArgs = { value1, value2, value3 };
        return new Loggable("450676", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Four string values and no cause, so indices 0 to 3 are all strings and no element is a
     * Throwable.
     */
    public static String msg450677(final String value1, final String value2, final String value3, final String value4) {
        MessageLogger.log("450677", new Object[] { value1, value2, value3, value4 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450677";
    }

    public static Loggable msg450677Loggable(final String value1, final String value2, final String value3, final String value4) {
        final Object[] logArgs = { value1, value2, value3, value4 };
        return new Loggable("450677", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Only the Throwable is passed, at index 0, the same shape as 450668 and 450679 under a
     * different id.
     */
    public static String msg450678(final Throwable cause) {
        MessageLogger.log("450678", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450678";
    }

    public static Loggable msg450678Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450678", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450679(final Throwable cause) {
        MessageLogger.log("450679", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450679";
    }

    public static Loggable msg450679Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450679", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450680(final Throwable cause) {
        MessageLogger.log("450680", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450680";
    }

    public static Loggable msg450680Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450680", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450681() {
        MessageLogger.log("450681", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450681";
    }

    public static Loggable msg450681Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450681", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450682() {
        MessageLogger.log("450682", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450682";
    }

    public static Loggable msg450682Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450682", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * One string and then the cause: value1 at index 0 and the Throwable at index 1.
     */
    public static String msg450683(final String value1, final Throwable cause) {
        MessageLogger.log("450683", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450683";
    }

    public static Loggable msg450683Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450683", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450684(final String value1) {
        MessageLogger.log("450684", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450684";
    }

    public static Loggable msg450684Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450684", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450685(final String value1, final Throwable cause) {
        MessageLogger.log("450685", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450685";
    }

    public static Loggable msg450685Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450685", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450686() {
        MessageLogger.log("450686", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450686";
    }

    public static Loggable msg450686Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450686", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450687(final String value1) {
        MessageLogger.log("450687", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450687";
    }

    public static Loggable msg450687Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450687", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450688(final String value1, final Throwable cause) {
        MessageLogger.log("450688", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450688";
    }

    public static Loggable msg450688Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450688", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450689() {
        MessageLogger.log("450689", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450689";
    }

    public static Loggable msg450689Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450689", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450690(final String value1) {
        MessageLogger.log("450690", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450690";
    }

    public static Loggable msg450690Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450690", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450691(final String value1, final Throwable cause) {
        MessageLogger.log("450691", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450691";
    }

    public static Loggable msg450691Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450691", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Another message with no values. The empty array is the only argument form this id ever
     * receives.
     */
    public static String msg450692() {
        MessageLogger.log("450692", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450692";
    }

    public static Loggable msg450692Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450692", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450693(final String value1, final String value2) {
        MessageLogger.log("450693", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450693";
    }

    public static Loggable msg450693Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450693", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450694(final String value1, final Throwable cause) {
        MessageLogger.log("450694", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450694";
    }

    public static Loggable msg450694Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450694", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450695(final String value1, final String value2) {
        MessageLogger.log("450695", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450695";
    }

    public static Loggable msg450695Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450695", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Two strings followed by the cause at index 2, the same shape as 450667, 450669, 450705 and
     * 450710.
     */
    public static String msg450696(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450696", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450696";
    }

    public static Loggable msg450696Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450696", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450697(final String value1, final String value2) {
        MessageLogger.log("450697", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450697";
    }

    public static Loggable msg450697Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450697", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450698(final String value1, final Throwable cause) {
        MessageLogger.log("450698", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450698";
    }

    public static Loggable msg450698Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450698", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450699() {
        MessageLogger.log("450699", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450699";
    }

    public static Loggable msg450699Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450699", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * No values. The call differs from the other no-value messages only in its id literal.
     */
    public static String msg450700() {
        MessageLogger.log("450700", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450700";
    }

    public static Loggable msg450700Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450700", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450701() {
        MessageLogger.log("450701", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450701";
    }

    public static Loggable msg450701Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450701", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450702(final String value1, final String value2) {
        MessageLogger.log("450702", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450702";
    }

    public static Loggable msg450702Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450702", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450703(final String value1, final String value2, final String value3) {
        MessageLogger.log("450703", new Object[] { value1, value2, value3 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450703";
    }

    public static Loggable msg450703Loggable(final String value1, final String value2, final String value3) {
        final Object[] logArgs = { value1, value2, value3 };
        return new Loggable("450703", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450704(final String value1, final String value2) {
        MessageLogger.log("450704", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450704";
    }

    public static Loggable msg450704Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450704", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450705(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450705", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450705";
    }

    public static Loggable msg450705Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450705", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450706(final String value1, final String value2, final String value3) {
        MessageLogger.log("450706", new Object[] { value1, value2, value3 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450706";
    }

    public static Loggable msg450706Loggable(final String value1, final String value2, final String value3) {
        final Object[] logArgs = { value1, value2, value3 };
        return new Loggable("450706", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450707(final String value1) {
        MessageLogger.log("450707", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450707";
    }

    public static Loggable msg450707Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450707", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450708(final String value1) {
        MessageLogger.log("450708", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450708";
    }

    public static Loggable msg450708Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450708", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Same shape as 450677, four strings with no Throwable, under a different id.
     */
    public static String msg450709(final String value1, final String value2, final String value3, final String value4) {
        MessageLogger.log("450709", new Object[] { value1, value2, value3, value4 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450709";
    }

    public static Loggable msg450709Loggable(final String value1, final String value2, final String value3, final String value4) {
        final Object[] logArgs = { value1, value2, value3, value4 };
        return new Loggable("450709", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450710(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450710", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450710";
    }

    public static Loggable msg450710Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450710", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450711(final Throwable cause) {
        MessageLogger.log("450711", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450711";
    }

    public static Loggable msg450711Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450711", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450712(final String value1) {
        MessageLogger.log("450712", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450712";
    }

    public static Loggable msg450712Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450712", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450713(final String value1) {
        MessageLogger.log("450713", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450713";
    }

    public static Loggable msg450713Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450713", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450714(final String value1) {
        MessageLogger.log("450714", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450714";
    }

    public static Loggable msg450714Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450714", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450715(final Throwable cause) {
        MessageLogger.log("450715", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450715";
    }

    public static Loggable msg450715Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450715", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450716(final Throwable cause) {
        MessageLogger.log("450716", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450716";
    }

    public static Loggable msg450716Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450716", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450717(final String value1, final Throwable cause) {
        MessageLogger.log("450717", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450717";
    }

    public static Loggable msg450717Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450717", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450718(final String value1, final String value2) {
        MessageLogger.log("450718", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450718";
    }

    public static Loggable msg450718Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450718", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450719(final String value1, final String value2) {
        MessageLogger.log("450719", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450719";
    }

    public static Loggable msg450719Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450719", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450720(final String value1, final String value2) {
        MessageLogger.log("450720", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450720";
    }

    public static Loggable msg450720Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450720", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Here four strings come before the cause, so the array has five elements and the Throwable is
     * at index 4.
     */
    public static String msg450721(final String value1, final String value2, final String value3, final String value4, final Throwable cause) {
        MessageLogger.log("450721", new Object[] { value1, value2, value3, value4, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450721";
    }

    /**
     * The deferred form of 450721 keeps the five-element order, with the cause last at index 4.
     */
    public static Loggable msg450721Loggable(final String value1, final String value2, final String value3, final String value4, final Throwable cause) {
        final Object[] logArgs = { value1, value2, value3, value4, cause };
        return new Loggable("450721", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450722(final String value1, final String value2) {
        MessageLogger.log("450722", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450722";
    }

    public static Loggable msg450722Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450722", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Three strings and then the cause give a four-element array with the Throwable at index 3.
     * The Loggable form below must keep the same order.
     */
    public static String msg450723(final String value1, final String value2, final String value3, final Throwable cause) {
        MessageLogger.log("450723", new Object[] { value1, value2, value3, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450723";
    }

    public static Loggable msg450723Loggable(final String value1, final String value2, final String value3, final Throwable cause) {
        final Object[] logArgs = { value1, value2, value3, cause };
        return new Loggable("450723", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450724(final String value1, final Throwable cause) {
        MessageLogger.log("450724", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450724";
    }

    public static Loggable msg450724Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450724", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This message has the same shape as 450723, three strings and then the cause at index 3, but
     * it is a separate id. The two methods are not interchangeable even though their signatures
     * match.
     */
    public static String msg450725(final String value1, final String value2, final String value3, final Throwable cause) {
        MessageLogger.log("450725", new Object[] { value1, value2, value3, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450725";
    }

    public static Loggable msg450725Loggable(final String value1, final String value2, final String value3, final Throwable cause) {
        final Object[] logArgs = { value1, value2, value3, cause };
        return new Loggable("450725", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The widest message here takes eight strings and then the cause, nine elements in all, with
     * value1 at index 0 and the Throwable at index 8. This id has only the form that logs at once.
     * A caller wanting a Loggable for it has to build one with the same id, the same localizer
     * name and the same nine-element order.
     */
    public static String msg450726(final String value1, final String value2, final String value3, final String value4, final String value5, final String value6, final String value7, final String value8, final Throwable cause) {
        MessageLogger.log("450726", new Object[] { value1, value2, value3, value4, value5, value6, value7, value8, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450726";
    }

}
