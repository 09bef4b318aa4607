/*
 * Builds localized message-tracking text for B2B send and receive events. Each public message
 * method looks up a fixed key in the localizer bound when the instance was built, fills the
 * pattern's placeholders with its arguments through MessageFormat, and returns the result. When
 * the per-instance extended flag is set, the text is prefixed with a timestamp, a fixed source
 * label and the key. The flag is the only mutable state, and every message method reads it, so
 * setExtendedFormat must be called before formatting for the prefix to appear.
 */
package com.bea.b2b.protocol;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

public class B2BMsgTrackingTextFormatter
{
  
  /**
   * Resolved once in a constructor and never reassigned, so the bundle and locale are fixed for
   * the life of the instance.
   */
  private Localizer l10n;
  /**
   * Starts false, so a new instance returns only the localized message until
   * setExtendedFormat(true) is called.
   */
  private boolean format = false;


  /**
   * Takes the JVM default locale at construction time; a later change to the default locale does
   * not change this instance's localizer.
   */
  public B2BMsgTrackingTextFormatter() {
      l10n = L10nLookup.getLocalizer(Locale.getDefault(), "com.bea.b2b.protocol.B2BMsgTrackingTextLocalizer");
    }
  
  /**
   * The given locale is handed straight to the lookup with the same bundle name as the no-argument
   * constructor.
   */
  public B2BMsgTrackingTextFormatter(Locale locale) {
     l10n = L10nLookup.getLocalizer(locale, "com.bea.b2b.protocol.B2BMsgTrackingTextLocalizer");
  }
       
  /**
   * Builds a new instance on each call with nothing cached, so an extended flag set on one
   * returned formatter never affects another.
   */
  public static B2BMsgTrackingTextFormatter getInstance() {
    return new B2BMsgTrackingTextFormatter();
  }
  /**
   * Same as getInstance() but binds the localizer to the given locale.
   */
  public static B2BMsgTrackingTextFormatter getInstance(Locale locale) {
    return new B2BMsgTrackingTextFormatter(locale);
  }

  /**
   * Sets the extended format (default is false).
   * 
   * @param value the new flag
   */
  public void setExtendedFormat(boolean value)
  {
    this.format = value;
  }
    
  /**
   * Read by every message method to decide whether to add the bracketed prefix.
   */
  public boolean getExtendedFormat()
  {
    return this.format;
  }


/*************************************************
 ********* Message Tracking Messages *************
 ************************************************/  

  /**
   * Formats the localized message; in extended format it is prefixed
   * with the timestamp, source and message key.
   */
  public String receivedMessage(String str1) {
    // Stays empty when the extended flag is off, so the concatenation at the end yields just the
    // formatted message.
    String ret = "";
          // The array position is the placeholder number: str1 fills {0} in the pattern.
          Object[] arguments = {str1};
          String key = "ReceivedMessage";
          String source = "WLI-B2B Message Tracking";
          // MessageFormat treats apostrophes in the pattern as quote characters, formats a null
          // argument as "null", and leaves a placeholder with no matching argument as literal text
          // such as "{1}".
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            // MEDIUM date style with LONG time style, in the JVM default locale rather than the
            // localizer's locale; each call builds its own formatter, so none is shared between
            // calls.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            // The timestamp is taken after the message is formatted, at the moment of the call,
            // not when the event happened.
            String     time = dateFormat.format(new Date());
            // For example, with the flag on this produces "<" + time + "><WLI-B2B Message
            // Tracking><ReceivedMessage> " followed by the localized message.
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps as receivedMessage with the ReceivedAck key; str1 fills {0}.
   */
  public String receivedAck(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "ReceivedAck";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps with the ReceivedError key; str1 fills {0}.
   */
  public String receivedError(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "ReceivedError";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps with the ReceivedEmbeddedError key; str1 fills {0}.
   */
  public String receivedEmbeddedError(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "ReceivedEmbeddedError";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps with the ReceivedEmbeddedAck key; str1 fills {0}.
   */
  public String receivedEmbeddedAck(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "ReceivedEmbeddedAck";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  
  /**
   * Fills {0} with str1 and {1} with the int, despite its name.
   */
  public String sendMessage(String str1, int str2) {
    String ret = "";
          // Boxing the int as a Number makes a plain {1} format through the locale's number
          // format, so in a US English default locale 1234 renders as "1,234".
          Object[] arguments = {str1, new Integer( str2)};
          String key = "SendMessage";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
 /**
  * Passes an empty argument array, so any placeholder in the SendMessageForRetry pattern is left
  * as literal text.
  */
 public String retry() {
    String ret = "";
          Object[] arguments = { };
          String key = "SendMessageForRetry";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
 }
 
 /**
  * Same steps with no arguments and the key spelled exactly as the bundle entry
  * "SendMessageRetryExausted"; changing the spelling here breaks the lookup.
  */
 public String retryExausted() {
    String ret = "";
          Object[] arguments = {};
          String key = "SendMessageRetryExausted";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
 }
 
  /**
   * Same steps with the SendAck key and no arguments.
   */
  public String sendAck() {
    String ret = "";
          Object[] arguments = {};
          String key = "SendAck";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
 /**
  * Same steps with the SendError key and no arguments.
  */
 public String sendError() {
    String ret = "";
          Object[] arguments = {};
          String key = "SendError";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps with the FailureOnReceivedMsg key; str1 fills {0}.
   */
  public String failureOnReceivedMsg(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "FailureOnReceivedMsg";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps with the FailureOnSending key; str1 fills {0}.
   */
  public String failureOnSending(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "FailureOnSending";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Same steps with the MessageFileDump key; str1 fills {0}.
   */
  public String messageFileDump(String str1) {
    String ret = "";
          Object[] arguments = {str1};
          String key = "MessageFileDump";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }

  
  /**
   * Fills {0} with str1 and {1} with str2, both formatted as plain strings.
   */
  public String receivedRNMessage(String str1, String str2) {
    String ret = "";
          Object[] arguments = {str1, str2};
          String key = "ReceivedRNMessage";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
  /**
   * Fills {0} and {1} with the strings and {2} with count, which is boxed so it formats as a
   * locale-specific number, as in sendMessage.
   */
  public String sendRNMessage(String str1, String str2, int count) {
    String ret = "";
          Object[] arguments = {str1, str2,  new Integer(count)};
          String key = "SendRNMessage";
          String source = "WLI-B2B Message Tracking";
          String sourceMsg = MessageFormat.format(l10n.get(key), arguments);
          if (getExtendedFormat()) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);              
            String     time = dateFormat.format(new Date());
            // With the flag on, the prefix carries the key SendRNMessage, so log readers can tell
            // this event from a plain SendMessage.
            ret = "<" + time + "><" + source + "><" + key + "> ";                                  
          }
    return ret + sourceMsg;
  }
  
}
