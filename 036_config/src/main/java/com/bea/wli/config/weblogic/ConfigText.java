/*
 * Looks up localized text for a set of fixed message ids, with optional parameters filled into the
 * text. Each instance holds one id. The lookup goes through a shared Message bundle, using either
 * the default locale or a given one. The public constants are the ids used by the WebLogic
 * configuration code.
 */
package com.bea.wli.config.weblogic;

import com.bea.wli.config.impl.Message;

import java.text.MessageFormat;
import java.util.Locale;

public class ConfigText {
    private static final Message MESSAGE = new Message(
            "com.bea.wli.config.weblogic.messages.ConfigWeblogicTextLocalizer");

    private String _id;

    public ConfigText(final String id) {
        _id = id;
    }

    /**
     * Subclasses can override this to read their ids from a different bundle. Every get overload
     * reaches the bundle only through this method.
     */
    protected Message getMessage() {
        return MESSAGE;
    }

    public String get() {
        final Locale locale = Message.getLocale();
        return get(locale);
    }

    public String get(final Locale locale) {
        final Message message = getMessage();
        // The class loader comes from the runtime class, so a subclass instance resolves the
        // bundle through its own loader.
        return message.getString(locale, _id, getClass().getClassLoader());
    }

    public String get(final Locale locale, final Object param) {
        return get(locale, new Object[]{param});
    }

    public String get(final Locale locale, final Object param1,
            final Object param2) {
        return get(locale, new Object[]{param1, param2});
    }

    /**
     * The raw text is a MessageFormat pattern. For example, a pattern "{0} of {1}" with params
     * {"a", "b"} becomes "a of b".
     */
    public String get(final Locale locale, final Object[] params) {
        return MessageFormat.format(get(locale), params);
    }

    public static final ConfigText CANNOT_OBTAIN_WLS_LOCK = new ConfigText(
            "CANNOT_OBTAIN_WLS_LOCK");

    public static final ConfigText RESTART_REQUIRED = new ConfigText(
            "RESTART_REQUIRED");

    public static final ConfigText DEPLOYMENT_CANCELLED = new ConfigText(
            "DEPLOYMENT_CANCELLED");

    public static final ConfigText DEPLOYMENT_CONFLICT = new ConfigText(
            "DEPLOYMENT_CONFLICT");
}
