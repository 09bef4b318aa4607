/*
 * Wraps a catalog message with a numeric severity and builds its display text on first use.
 * getSeverityName turns the severity into a localized name. getDefaultMessage combines that name
 * with the localized body, adding the catalog id and message number when they are known, and keeps
 * both results in fields.
 */
package com.bea.eci.logging;

/**
 * This class holds a translatable logging message.
 */
public class LogMessage extends CatalogMessage {
  protected int severity;
  protected String expandedMsg;
  protected String sevName;

  public LogMessage(int sev, String msg, String catName, int msgNum) {
    super(msg, catName, msgNum);
    severity = sev;
  }

  public int getSeverity() {
    return severity;
  }

  public String getSeverityName() {
    // Worked out once; later calls return the stored name.
    if (sevName != null) {
      return sevName;
    }
    String msgFmt;
    // Stays null for the five known levels; only an unknown level passes its number, e.g. severity
    // 9 gives one Integer argument, 9.
    Object[] fmtArgs = null;
    // 1 = fatal, 2 = error, 3 = warning, 4 = info, 5 = debug
    switch (severity) {
    case Log.FATAL:
      msgFmt = CatalogMessage.getString("sevFatal");
      break;
    case Log.ERROR:
      msgFmt = CatalogMessage.getString("sevError");
      break;
    case Log.WARNING:
      msgFmt = CatalogMessage.getString("sevWarning");
      break;
    case Log.INFO:
      msgFmt = CatalogMessage.getString("sevInfo");
      break;
    case Log.DEBUG:
      msgFmt = CatalogMessage.getString("sevDebug");
      break;
    default:
      msgFmt = CatalogMessage.getString("sevUnknown");
      fmtArgs = new Object[1];
      fmtArgs[0] = new Integer(severity);
      break;
    }
    sevName = CatalogMessage.formatMsg(msgFmt, fmtArgs);
    return sevName;
  }

  public String getDefaultMessage() {
    if (expandedMsg != null) {
      return expandedMsg;
    }
    String expanded = localize();
    // if user didn't call getSeverityName() do it here
    if (sevName == null) {
      getSeverityName();
    }
    // With no catalog id or message number -1, the template gets {sevName, expanded}; otherwise it
    // gets {catalogId, messageId as a decimal string, sevName, expanded}.
    if (catalogId == null || messageId == -1) {
      expandedMsg = CatalogMessage.formatMsg(
        CatalogMessage.getString("returnFormatNoCatInfo"),
        new Object[] { sevName, expanded });
    } else {
      expandedMsg = CatalogMessage.formatMsg(
        CatalogMessage.getString("returnFormatWithCatInfo"),
        new Object[] { catalogId,
          Integer.toString(messageId), sevName, expanded });
    }
    return expandedMsg;
  }
}
