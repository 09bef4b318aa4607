/*
 * A localized text looked up by its key on every read; nothing is cached between calls. The
 * catalog comes from the subclass through getMessage(), and the text is found with the concrete
 * subclass's class loader. Parameterized reads run the looked-up text through MessageFormat.
 */
package com.bea.alsb.common.i18n;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * One localized text: a key, looked up on each call in the catalog the subclass names, for the
 * locale asked for.
 */
public abstract class BaseText implements Text {

  private final String _id;

  public BaseText(String id) {
    _id = id;
  }

  /** The catalog the key is looked up in. */
  protected abstract Message getMessage();

  public String get() {
    return get(Message.getLocale());
  }

  public String get(Locale locale) {
    // Passes the class loader of the concrete subclass, not of BaseText, to the catalog lookup.
    return getMessage().getString(locale, _id, getClass().getClassLoader());
  }

  /** The text as a MessageFormat pattern, filled in with the given values. */
  public String get(Locale locale, Object... params) {
    // The text is a MessageFormat pattern, so single quotes and braces in it are treated as
    // pattern syntax, not printed as they are.
    return MessageFormat.format(get(locale), params);
  }

  public String toString() {
    return get();
  }

  /** The text in the default locale, filled in with the given values. */
  public String toString(Object[] params) {
    // Uses the same default locale as get().
    return get(Message.getLocale(), params);
  }
}
