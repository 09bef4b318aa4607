/*
 * Builds localized worklist validation messages. Each getter looks up a message pattern by a fixed
 * key in the WorklistTextLocalizer catalog, fills its placeholders with MessageFormat, and returns
 * the text. When the extended-format flag is set, the getter also prefixes a timestamp, the
 * subsystem tag and the message key. The flag is per-instance state, so set it on an instance
 * before calling its getters.
 */
package com.bea.wli.worklist.l10n;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

public class WorklistTextFormatter
{
  /**
   * Bound once in the constructor to one locale, so a formatter cannot switch language afterwards;
   * create another instance for a different locale.
   */
  private Localizer l10n;
  /**
   * Starts false, so plain message text is returned until setExtendedFormat(true) is called. Every
   * getter reads it on each call.
   */
  private boolean format = false;

  public WorklistTextFormatter()
  {
    // Locale.getDefault() is read here, at construction; a later change to the default locale does
    // not affect this instance.
    l10n = L10nLookup.getLocalizer(Locale.getDefault(), "com.bea.wli.worklist.l10n.WorklistTextLocalizer");
  }

  public WorklistTextFormatter(Locale locale)
  {
    l10n = L10nLookup.getLocalizer(locale, "com.bea.wli.worklist.l10n.WorklistTextLocalizer");
  }

  /**
   * Returns a fresh instance on every call, with nothing cached, so an extended-format setting on
   * one instance never leaks to another.
   */
  public static WorklistTextFormatter getInstance()
  {
    return new WorklistTextFormatter();
  }

  public static WorklistTextFormatter getInstance(Locale locale)
  {
    return new WorklistTextFormatter(locale);
  }

  public void setExtendedFormat(boolean newFormat)
  {
    format = newFormat;
  }

  public boolean getExtendedFormat()
  {
    return format;
  }

  public String getIncompatibleAttributesDescription(String parameterName)
  {
    String result = "";
    String message = "IncompatibleAttributesDescription";
    String subsystem = "WLI-core";
      
    // The array position is the placeholder index: parameterName fills {0} in the looked-up
    // pattern.
    Object[] args = new Object[] { parameterName };

    // MessageFormat treats single quotes in the pattern as quoting, so catalog text must double
    // any literal apostrophe.
    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      // With no locale argument this uses the JVM default format locale, not the locale passed to
      // the constructor, so the timestamp may be in a different language than the message.
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      // For example, the result takes the shape "<date
      // time><WLI-core><IncompatibleAttributesDescription> " followed by the localized text. The
      // timestamp is the moment of formatting.
      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getIncompatibleAttributesPrescription(String parameterName, String parameterValue)
  {
    String result = "";
    String message = "IncompatibleAttributesPrescription";
    String subsystem = "WLI-core";
      
    // parameterName fills {0} and parameterValue fills {1}; swapping the arguments swaps them in
    // the output.
    Object[] args = new Object[] { parameterName, parameterValue };

    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getMissingAttributePrescription(String parameterName, String parameterValue)
  {
    String result = "";
    String message = "MissingAttributePrescription";
    String subsystem = "WLI-core";
      
    Object[] args = new Object[] { parameterName, parameterValue };

    // A pattern that uses fewer placeholders than supplied arguments simply ignores the extra
    // ones.
    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getMissingAttributeDescription(String parameterName)
  {
    String result = "";
    String message = "MissingAttributeDescription";
    String subsystem = "WLI-core";
      
    Object[] args = new Object[] { parameterName };

    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getAtLeastOneAttributePrescription(String parameterName, String parameterValue)
  {
    String result = "";
    String message = "AtLeastOneAttributePrescription";
    String subsystem = "WLI-core";
      
    // Same two-argument layout as the other prescription getters.
    Object[] args = new Object[] { parameterName, parameterValue };

    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getInvalidBusinessTimeDescription()
  {
    String result = "";
    String message = "InvalidBusinessTimeDescription";
    String subsystem = "WLI-core";
      
    // No arguments are supplied, so MessageFormat leaves any {n} in this pattern as literal text.
    Object[] args = new Object[] { };

    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getInvalidBusinessTimePrescription()
  {
    String result = "";
    String message = "InvalidBusinessTimePrescription";
    String subsystem = "WLI-core";
      
    // Same argument-free formatting as the description variant; only the message key differs.
    Object[] args = new Object[] { };

    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getStandaloneAttributeDescription(String parameterName)
  {
    String result = "";
    String message = "StandaloneAttributeDescription";
    String subsystem = "WLI-core";
      
    // A single argument, matching the other description getters that take a parameter name.
    Object[] args = new Object[] { parameterName };

    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

  public String getStandaloneAttributePrescription(String parameterName, String parameterValue)
  {
    String result = "";
    String message = "StandaloneAttributePrescription";
    String subsystem = "WLI-core";
      
    Object[] args = new Object[] { parameterName, parameterValue };

    // Each call builds its own DateFormat, so concurrent callers never share a formatter; they do
    // share the instance's format flag.
    result = MessageFormat.format(l10n.get(message),  args);

    if(getExtendedFormat())
    {
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
      String dateString = dateFormat.format(new Date());

      result = "<" + dateString + ">" + "<" + subsystem + ">" + "<" + message + "> " + result;
    }

    return result;
  }

}
