/*
 * Value object built by CatalogMessageFactory; the text is looked up each time getMessage or
 * toString runs, not stored.
 */
package com.bea.alsb.common.catalog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * One message of a message catalog: its id (the catalog prefix and number, as "OSB-381940"), its
 * severity ("ERROR:1", "WARNING:1", ...) and its arguments. The text is the localizer bundle's
 * entry for the id, with the arguments put into its {n} placeholders.
 */
public class CatalogMessage {

  private final String bundleName;
  private final ClassLoader loader;
  private final String id;
  private final String severity;
  private final Object[] args;

  CatalogMessage(String bundleName, ClassLoader loader, String id, String severity, Object[] args) {
    this.bundleName = bundleName;
    this.loader = loader;
    this.id = id;
    this.severity = severity;
    this.args = args;
  }

  public String getId() {
    return id;
  }

  public String getSeverity() {
    return severity;
  }

  /**
   * The message text in the given locale; the id itself when the bundle has no text for it.
   */
  public String getMessage(Locale locale) {
    String text;
    try {
      // A missing bundle and a missing key both raise MissingResourceException, so either case
      // gives the bare id without its arguments.
      text = ResourceBundle.getBundle(bundleName, locale, loader).getString(id);
    } catch (MissingResourceException e) {
      return id;
    }
    // Example: the text "Cannot open {0}" with args {"a.xml"} gives "Cannot open a.xml"; the
    // locale also governs number and date formats.
    return new MessageFormat(text, locale).format(args);
  }

  public String toString() {
    // Gives "<ERROR:1> <OSB-381940> <text>", with the text formatted in the default locale.
    return "<" + severity + "> <" + id + "> <" + getMessage(Locale.getDefault()) + ">";
  }
}
