package com.bea.eci.logging;

import java.text.MessageFormat;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * Base class for a catalog message.
 */
public class CatalogMessage  {

    /**
     * localizedMessage stays null until the first localize() call and is cached after that.
     */
    protected String defaultMsg;
    protected String catalogId;
    protected int messageId;
    protected String localizedMessage;

    private static final String LOCALIZER_CLASS =
        "com.bea.eci.logging.LogHelperTextLocalizer";
    /**
     * The localizer and locale are static and shared by every message. getLocalizer creates them
     * lazily; setLocale replaces them.
     */
    private static Localizer m_localizer = null;
    private static Locale m_locale = null;

    /**
     * Gets the localizer being used by this catalog.
     * @return The default localizer for this catalog.
     */
    public static synchronized Localizer getLocalizer() {
        // Lazy creation under the class lock. The system default locale is used only when
        // setLocale has not supplied one.
        if (m_localizer == null) {
            if (m_locale == null) {
                m_locale = Locale.getDefault();
            }
            // Called before every getLocalizer lookup, here and in setLocale. Its return value is
            // not used.
            L10nLookup.getL10n();
            m_localizer = L10nLookup.getLocalizer(m_locale, LOCALIZER_CLASS);
        }
        return m_localizer;
    }

    /**
     * Sets the locale for the localizer, the default is system default locale.
     * @param locale The locale for the localizer of this catalog.
     */
    public static void setLocale(Locale locale) {
        // The localizer is rebuilt at once rather than lazily, so the next getString already uses
        // the new locale.
        m_locale = locale;

        L10nLookup.getL10n();
        m_localizer = L10nLookup.getLocalizer(m_locale, LOCALIZER_CLASS);
    }

    /**
     * Returns a localized message using string id.
     * @param msgId The key of the message pair: message/msgId
     * @return A localized message for the current locale of this app or the
     * text "" if the message cannot be found.
     */
    public static String getString(String msgId) {
        Localizer localizer = getLocalizer();
        // A missing key comes back as "" instead of null, so callers never need a null check.
        String label = localizer.get(msgId);
        if (label == null)
            label = "";
        return label;
    }

    /**
     * Protected class constructor.
     * @param msg The default message.
     * @param catalogId The catalog id.
     * @param messageId The id of the message within the catalog.
     */
    protected CatalogMessage(String msg, String catalogId, int messageId) {
        this.defaultMsg = msg;
        this.catalogId = catalogId;
        this.messageId = messageId;

        // *Don't* try to localize at construct time since a static
        // catalog could construct a catalgoue message on every method
        // entry, hence making the method excessively slow.
    }

    /**
     * Lazy evaluation of the localization.
     * @return The localized message or the default message if the
     * current locale doesn't have a translation for this message 
     */
    protected synchronized String localize() {
        // Computed once per instance. Later calls return the cached text even if the locale
        // changes afterwards.
        if (localizedMessage == null) {
            // XXX actually grab the catalog and localize the message.
            // For now, just use the default message.
            localizedMessage = defaultMsg;
        }
        return localizedMessage;
    }

    /**
     * Return the default message.
     */
    public String getDefaultMessage() {
        // *Don't* return unlozalized message here since a static
        // catalog could construct a catalgoue message on every method
        // entry, hence making the method excessively slow.
        return this.localize();
    }

    /**
     * Return the default message.
     */
    public String toString() {
        // Goes through localize(), so it gives the same text as getDefaultMessage().
        return this.localize();
    }

    /**
     * @return A text string that identifies the catalog this message is from.
     * The implementation of this method is provided by the catalog generator.
     */
    public String getCatalogId() {
        return this.catalogId;
    }

    /**
     * @return The message id within the catalog.
     * The implementation of this method is provided by the catalog generator.
     */
    public int getMessageId() {
        return this.messageId;
    }

    /** Formats the message by replacing parameters with the arguments.
     * @param args The arguments.
     * @return The formatted message.
     */
    public String format(Object[] args) {
        // A null array returns the pattern text as written, without MessageFormat processing, so
        // quoting such as '' is not collapsed.
        if (args == null)
            return this.getDefaultMessage(); 
        // Arguments fill placeholders by index. "{0} of {1}" with {3, 5} gives "3 of 5". A
        // malformed pattern makes MessageFormat throw IllegalArgumentException.
        return MessageFormat.format(this.getDefaultMessage(), args);
    }

    /** Formats the message by replacing parameters with the arguments.
     * @return The formatted message.
     */
    public String format() {
        // Skips MessageFormat entirely, the same as format(null).
        return this.getDefaultMessage(); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @return The formatted message.
     */
    public String format(Object a1) { 
        // a1 fills {0}. Because its static type is Object, an array passed here stays one argument
        // and is not spread over {0}, {1} and so on.
        return MessageFormat.format(this.getDefaultMessage(),
            a1); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @return The formatted message.
     */
    public String format(long a1) { 
        // Primitives are boxed so that MessageFormat applies number formatting. For example, "{0}"
        // with 1234 gives "1,234" in an English default locale.
        return MessageFormat.format(this.getDefaultMessage(),
            new Long(a1)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @return The formatted message.
     */
    public String format(double a1) { 
        // Default number formatting keeps at most three fraction digits, so "{0}" with 3.14159
        // gives "3.142".
        return MessageFormat.format(this.getDefaultMessage(),
            new Double(a1)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @return The formatted message.
     */
    public String format(boolean a1) { 
        // Boolean and Character arguments are rendered with their toString text, such as "true" or
        // "x".
        return MessageFormat.format(this.getDefaultMessage(),
            new Boolean(a1)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @return The formatted message.
     */
    public String format(char a1) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Character(a1)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(Object a1, Object a2) { 
        // The first argument fills {0} and the second fills {1}. A placeholder with no matching
        // argument, such as {2}, is left in the output literally as "{2}".
        return MessageFormat.format(this.getDefaultMessage(),
            a1, a2); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(long a1, long a2) { 
        // Each pairing of Object, long, double, boolean and char has its own overload. Each one
        // boxes the primitives and keeps argument order equal to placeholder index.
        return MessageFormat.format(this.getDefaultMessage(),
            new Long(a1), new Long(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(double a1, double a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Double(a1), new Double(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(boolean a1, boolean a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Boolean(a1), new Boolean(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(char a1, char a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Character(a1), new Character(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(Object a1, long a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            a1, new Long(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(Object a1, double a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            a1, new Double(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(Object a1, boolean a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            a1, new Boolean(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(Object a1, char a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            a1, new Character(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(long a1, Object a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Long(a1), a2); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(double a1, Object a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Double(a1), a2); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(boolean a1, Object a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Boolean(a1), a2); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(char a1, Object a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Character(a1), a2); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(long a1, double a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Long(a1), new Double(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(long a1, boolean a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Long(a1), new Boolean(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(long a1, char a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Long(a1), new Character(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(double a1, long a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Double(a1), new Long(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(boolean a1, long a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Boolean(a1), new Long(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(char a1, long a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Character(a1), new Long(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(double a1, boolean a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Double(a1), new Boolean(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(double a1, char a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Double(a1), new Character(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(boolean a1, double a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Boolean(a1), new Double(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(char a1, double a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Character(a1), new Double(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(boolean a1, char a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Boolean(a1), new Character(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @return The formatted message.
     */
    public String format(char a1, boolean a2) { 
        return MessageFormat.format(this.getDefaultMessage(),
            new Character(a1), new Boolean(a2)); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @param a3 The third argument.
     * @return The formatted message.
     */
    public String format(Object a1, Object a2, Object a3) { 
        return MessageFormat.format(this.getDefaultMessage(),
            a1, a2, a3); 
    }

    /**
     * Formats the message by replacing parameters with the arguments.
     * @param a1 The first argument.
     * @param a2 The second argument.
     * @param a3 The third argument.
     * @param a4 The fourth argument.
     * @return The formatted message.
     */
    public String format(Object a1, Object a2, Object a3, Object a4) { 
        // Four is the largest fixed arity. Longer argument lists go through format(Object[]).
        return MessageFormat.format(this.getDefaultMessage(),
            a1, a2, a3, a4); 
    }

    /**
     * Formats the message with an array of arguments.
     * @param pattern The message pattern.
     * @param arguments The array of arguments.
     * @return The formatted message.
     */
    public static String formatMsg(String pattern, Object[] arguments) {
        // This uses the caller's pattern, not a catalog message. Unlike format(Object[]), a null
        // array is passed on, and MessageFormat then leaves each placeholder as literal text such
        // as {0}.
        return MessageFormat.format(pattern, arguments); 
    }
}
