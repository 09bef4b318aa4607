/*
 * Static factory for the calendar's log and error messages. Each message id has two methods. One
 * builds a Loggable without a localizer class name and returns its text at once; the other returns
 * the Loggable built with LOCALIZER_CLASS so the caller can use it later. The arguments are packed
 * into an Object array in parameter order, and methods without a parameter pass an empty array.
 */
package com.bea.wli.calendar.i18n;

import weblogic.logging.Loggable;

public class CalendarLogger
{
    /**
     * Only the ...Loggable methods pass this class name; the String methods leave it out.
     */
    private static final String LOCALIZER_CLASS =
        "com.bea.wli.calendar.l10n.CalendarLogLocalizer";

    /**
     * No values are supplied to this message.
     */
    public static String getDefaultCalendarErrorMessage() {
        Object[] args = new Object[]
                {
                };
        // getMessage renders the text immediately, so the caller receives a plain String.
        Loggable l = new Loggable("492000", args );
        return l.getMessage();
    }

    /**
     * Same id as the method above, but it returns the Loggable so rendering is left to the caller.
     */
    public static Loggable getDefaultCalendarErrorMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492000", args, LOCALIZER_CLASS );
    }

    /**
     * arg0 becomes args[0], the only value handed to message 492001.
     */
    public static String getCalendarLookupFailedMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492001", args );
        return l.getMessage();
    }

    /**
     * Pairs with getCalendarLookupFailedMessage, and the same arg0 ends up in slot 0 of args.
     */
    public static Loggable getCalendarLookupFailedMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492001", args, LOCALIZER_CLASS );
    }

    /**
     * No arguments are passed; a new empty array is built on every call.
     */
    public static String getCalendarParseErrorMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492002", args );
        return l.getMessage();
    }

    /**
     * Loggable form of id 492002, built with LOCALIZER_CLASS.
     */
    public static Loggable getCalendarParseErrorMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492002", args, LOCALIZER_CLASS );
    }

    /**
     * As with the other no-argument messages, nothing from the caller reaches the text.
     */
    public static String getCalendarSystemFlagErrorMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492003", args );
        return l.getMessage();
    }

    public static Loggable getCalendarSystemFlagErrorMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492003", args, LOCALIZER_CLASS );
    }

    /**
     * arg0 is passed through unchanged, and a null value is stored in args as is.
     */
    public static String getCalendarCannotDeleteInUseMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492004", args );
        return l.getMessage();
    }

    /**
     * A new Loggable is built on every call; this class caches nothing.
     */
    public static Loggable getCalendarCannotDeleteInUseMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492004", args, LOCALIZER_CLASS );
    }

    /**
     * One-argument message 492005, whose single value comes from arg0.
     */
    public static String getCalendarCannotDeleteSystemMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492005", args );
        return l.getMessage();
    }

    public static Loggable getCalendarCannotDeleteSystemMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492005", args, LOCALIZER_CLASS );
    }

    /**
     * Follows the same array-building pattern as 492004 and 492005 and differs only in the id.
     */
    public static String getCalendarNameExistsMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492006", args );
        return l.getMessage();
    }

    public static Loggable getCalendarNameExistsMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492006", args, LOCALIZER_CLASS );
    }

    /**
     * Builds message 492007 from arg0; its update counterpart below uses 492008.
     */
    public static String getCalendarSystemCalendarExistsMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492007", args );
        return l.getMessage();
    }

    public static Loggable getCalendarSystemCalendarExistsMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492007", args, LOCALIZER_CLASS );
    }

    /**
     * Uses a separate id from getCalendarSystemCalendarExistsMessage, though both take one String.
     */
    public static String getCalendarSystemCalendarExistsUpdateMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492008", args );
        return l.getMessage();
    }

    public static Loggable getCalendarSystemCalendarExistsUpdateMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492008", args, LOCALIZER_CLASS );
    }

    /**
     * No-argument message 492009.
     */
    public static String getCalendarUndefinedTimeUnitMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492009", args );
        return l.getMessage();
    }

    public static Loggable getCalendarUndefinedTimeUnitMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492009", args, LOCALIZER_CLASS );
    }

    /**
     * Text for 492010, with no values supplied.
     */
    public static String getCalendarNoFreeTimeMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492010", args );
        return l.getMessage();
    }

    public static Loggable getCalendarNoFreeTimeMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492010", args, LOCALIZER_CLASS );
    }

    /**
     * Uses id 492011, distinct from getCalendarNameExistsMessage's 492006, though both take one
     * String.
     */
    public static String getCalendarNameExistsMessageForUpdate(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492011", args );
        return l.getMessage();
    }

    public static Loggable getCalendarNameExistsMessageForUpdateLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492011", args, LOCALIZER_CLASS );
    }

    /**
     * Wraps arg0 for id 492012 and returns the rendered text.
     */
    public static String getCalendarValidationFailed(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492012", args );
        return l.getMessage();
    }

    /**
     * Returns the unrendered Loggable for 492012, so the caller chooses when to produce the text.
     */
    public static Loggable getCalendarValidationFailedLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492012", args, LOCALIZER_CLASS );
    }

    /**
     * From here on the ids start at 492500 and follow the same two-method pattern.
     */
    public static String getDefaultUserInfoErrorMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492500", args );
        return l.getMessage();
    }

    public static Loggable getDefaultUserInfoErrorMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492500", args, LOCALIZER_CLASS );
    }

    /**
     * No caller values are passed for 492501.
     */
    public static String getUserInfoSecurityConfigMBeanLookUpMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492501", args );
        return l.getMessage();
    }

    public static Loggable getUserInfoSecurityConfigMBeanLookUpMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492501", args, LOCALIZER_CLASS );
    }

    /**
     * Builds the text of 492502 from an empty argument list.
     */
    public static String getUserInfoDefaultAuthenticatorMBeanLookUpMessage() {
        Object[] args = new Object[]
                {
                };
        Loggable l = new Loggable("492502", args );
        return l.getMessage();
    }

    public static Loggable getUserInfoDefaultAuthenticatorMBeanLookUpMessageLoggable() {
        Object[] args = new Object[]
                {
                };
        return new Loggable("492502", args, LOCALIZER_CLASS );
    }

    /**
     * arg0 is the only argument of 492503.
     */
    public static String getUserInfoInvalidWLSUserMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492503", args );
        return l.getMessage();
    }

    public static Loggable getUserInfoInvalidWLSUserMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492503", args, LOCALIZER_CLASS );
    }

    /**
     * Same shape as 492503, with id 492504.
     */
    public static String getUserInfoUserNotFoundMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492504", args );
        return l.getMessage();
    }

    public static Loggable getUserInfoUserNotFoundMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492504", args, LOCALIZER_CLASS );
    }

    /**
     * Builds the text of 492505 from arg0.
     */
    public static String getUserInfoUserExistsMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492505", args );
        return l.getMessage();
    }

    public static Loggable getUserInfoUserExistsMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492505", args, LOCALIZER_CLASS );
    }

    /**
     * Last one-argument message, id 492506.
     */
    public static String getUserInfoInvalidWLSGroupMessage(String arg0) {
        Object[] args = new Object[]
                {
                    arg0
                };
        Loggable l = new Loggable("492506", args );
        return l.getMessage();
    }

    /**
     * Loggable for 492506 with LOCALIZER_CLASS; this closes the list of pairs.
     */
    public static Loggable getUserInfoInvalidWLSGroupMessageLoggable( String arg0 ) {
        Object[] args = new Object[]
                {
                    arg0
                };
        return new Loggable("492506", args, LOCALIZER_CLASS );
    }
}
