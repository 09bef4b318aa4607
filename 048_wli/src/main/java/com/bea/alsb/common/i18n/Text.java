/*
 * A serializable localized text whose value depends on the locale at the time it is read.
 */
package com.bea.alsb.common.i18n;

import java.io.Serializable;
import java.util.Locale;

/**
 * One localized text, resolved for a locale when it is read.
 */
public interface Text extends Serializable {

    /** The text for the default locale. */
    String get();

    /**
     * The text for the given locale.
     */
    String get(Locale locale);

    /** The text as a MessageFormat pattern, filled in with the given values. */
    String get(Locale locale, Object[] params);
}
