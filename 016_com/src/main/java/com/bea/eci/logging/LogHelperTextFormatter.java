/*
 * Builds the display texts of the logging subsystem from a Localizer bound to one locale. Each
 * text method looks up the pattern stored under its own key, fills it with MessageFormat using the
 * method's arguments, and returns the result. One instance flag, set through setExtendedFormat and
 * read on every call, decides whether a header of the current time, the fixed subsystem label and
 * the key goes in front. Instances come from the constructors or from the getInstance factories,
 * which only call them.
 */
package com.bea.eci.logging;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * Formats the localized texts of the logging subsystem.
 */
public class LogHelperTextFormatter {

  /**
   * Bound once in the constructor to the bundle named by the fixed class-name string; every text
   * method reads its pattern from here, so the locale cannot change after construction.
   */
  private Localizer l10n;
  /**
   * This property is used to hold property set using setExtendedFormat.
   * It is set to true to create messages in extended format, e.g. prefixed
   * with date, subsystem and message key.
   * It is set to false to create messages in brief format, e.g. without
   * that prefix.
   */
  private boolean format;

  /**
   * Instance a formatter.
   */
  public LogHelperTextFormatter() {
    // Brief format is the starting mode; a caller must call setExtendedFormat(true) before the
    // text calls to get the header.
    this.format = false;
    // Uses the JVM default locale as it stands at construction time.
    this.l10n = L10nLookup.getLocalizer(Locale.getDefault(),
      "com.bea.eci.logging.LogHelperTextLocalizer");
  }

  /**
   * Instance a formatter.
   */
  public LogHelperTextFormatter(Locale l) {
    this.format = false;
    // Only the localized texts follow l; the timestamp in the extended header is still formatted
    // by DateFormat in the default locale.
    this.l10n = L10nLookup.getLocalizer(l,
      "com.bea.eci.logging.LogHelperTextLocalizer");
  }

  /**
   * Return a <code>LogHelperTextFormatter</code> for the default locale
   */
  public static LogHelperTextFormatter getInstance() {
    // Returns a new instance on each call, so a format flag set on one returned formatter does not
    // affect another.
    return new LogHelperTextFormatter();
  }

  /**
   * Return a <code>LogHelperTextFormatter</code> for the specified locale
   */
  public static LogHelperTextFormatter getInstance(Locale l) {
    return new LogHelperTextFormatter(l);
  }

  /**
   * Set the format extended property.
   *
   * @param enable if set to true message will be prefixed with date,
   *               subsystem and message key, if set to false the prefix
   *               will not be included.
   */
  public void setExtendedFormat(boolean enable) {
    // Takes effect from the next text call; texts already returned keep whatever prefix they were
    // built with.
    this.format = enable;
  }

  /**
   * Get the format extended property.
   *
   * @return if format extended property is set to true then message will
   * be prefixed with date, subsystem and message key, if set
   * to false then the prefix will not be included.
   */
  public boolean getExtendedFormat() {
    return this.format;
  }

  /**
   * Follows the same steps as every text method: look up the pattern under the key, format it with
   * zero arguments, then add the prefix if needed. Even with no arguments MessageFormat still
   * parses the pattern, so single quotes in the localized text are treated as quoting characters,
   * and a placeholder such as {0} would be left in the output as is.
   */
  public String sevFatal() {
    String prefix = "";
    String key = "sevFatal";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String msg = MessageFormat.format(l10n.get(key),args);
    
    // In extended mode the result has the shape <date time><WLI-B2B Logging><sevFatal>, then one
    // space, then the localized text; in brief mode prefix stays empty and only the text is
    // returned.
    if ( getExtendedFormat() == true ) {
      // Medium date style with long time style; a new DateFormat is built on each call, so no
      // formatter object is kept between calls.
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + msg;
  }

  /**
   * Same steps as sevFatal under the key sevInfo, which also names the entry in the extended
   * header.
   */
  public String sevInfo() {
    String prefix = "";
    String key = "sevInfo";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String msg = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + msg;
  }

  /**
   * Same steps as sevFatal under the key sevError.
   */
  public String sevError() {
    String prefix = "";
    String key = "sevError";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String msg = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + msg;
  }

  public String sevWarning() {
    String prefix = "";
    String key = "sevWarning";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String msg = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + msg;
  }

  /**
   * Same steps as sevFatal under the key sevDebug.
   */
  public String sevDebug() {
    String prefix = "";
    String key = "sevDebug";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String msg = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + msg;
  }

  /**
   * Unlike the five fixed severity texts, the pattern under sevUnknown receives severity as
   * argument {0}; a null severity is written by MessageFormat as the word null.
   */
  public String SevUnknown(String severity) {
    String prefix = "";
    String key = "sevUnknown";
    String subsystem = "WLI-B2B Logging";
   
    Object[] args = {severity};

    String msg = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + msg;
  }

  /**
   * Arguments map to {0}=d, {1}=cat and {2}=msg in the pattern under TextLogFormat; how d appears
   * depends on the format element the pattern gives {0}.
   */
  public String TextLogFormat(Date d, String cat, String msg) {
    String prefix = "";
    String key = "TextLogFormat";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = { d, cat, msg};

    String text = MessageFormat.format(l10n.get(key),args);
    
    // The header time is the moment of formatting and is separate from the date d passed in.
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

  /**
   * Fills {0} with cat and {1} with msg in the pattern under WeblogicLogFormat.
   */
  public String WeblogicLogFormat(String cat, String msg) {
    String prefix = "";
    String key = "WeblogicLogFormat";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = {cat, msg};

    String text = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

  /**
   * Arguments keep parameter order: {0}=optional, {1}=ip, {2}=context, {3}=msg, {4}=cat, so cat
   * comes last here although it comes first in the other format methods.
   */
  public String AuditLogFormat(String optional, String ip, String context,String msg,String cat) {
    String prefix = "";
    String key = "AuditLogFormat";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = {optional, ip,context,msg,cat};

    String text = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

  /**
   * Fills {0}=cat and {1}=msg, like WeblogicLogFormat but under its own key.
   */
  public String Log4jLogFormat(String cat,String msg) {
    String prefix = "";
    String key = "Log4jLogFormat";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = {cat,msg};

    String text = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

  /**
   * Returns a template with no arguments filled in, so any placeholders in it stay as literal {n},
   * while quote characters are still consumed by MessageFormat.
   */
  public String returnFormatNoCatInfo() {
    String prefix = "";
    String key = "returnFormatNoCatInfo";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String text = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

  /**
   * Same steps as returnFormatNoCatInfo under its own key; LogMessage looks up templates with
   * these same key names through CatalogMessage.
   */
  public String returnFormatWithCatInfo() {
    String prefix = "";
    String key = "returnFormatWithCatInfo";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String text = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

  /**
   * Plain text under the key stackTrace, formatted with no arguments.
   */
  public String stackTrace() {
    String prefix = "";
    String key = "stackTrace";
    String subsystem = "WLI-B2B Logging";
    
    Object[] args = new Object[0];

    String text = MessageFormat.format(l10n.get(key),args);
    
    if ( getExtendedFormat() == true ) {
      DateFormat df =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      prefix = "<" + df.format(new Date()) + "><" + subsystem + ">" +
        "<" + key + "> ";
    }
    return prefix + text;
  }

}
