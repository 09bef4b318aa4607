// Stand-in for the application server's deferred catalogued message (weblogic.i18n.logging.Loggable):
// a message id with arguments and a localizer bundle name, whose text is built on request and
// which is written to its message logger only when log() is called.
package weblogic.i18n.logging;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;


public class Loggable {
  private final String id;
  private final Object[] args;
  private final String localizerClass;
  private final MessageLogger logger;
  private final ClassLoader loader;

  public Loggable(String id, Object[] args, String localizerClass) {
    this(id, args, localizerClass, null, null);
  }

  public Loggable(String id, Object[] args, String localizerClass, MessageLogger logger, ClassLoader loader) {
    this.id = id;
    this.args = args;
    this.localizerClass = localizerClass;
    this.logger = logger;
    this.loader = loader;
  }

  public String getId() {
    return id;
  }

  public Object[] getArguments() {
    return args;
  }

  /** The formatted message body in the default locale. */
  public String getMessageBody() {
    return getMessageBody(Locale.getDefault());
  }

  public String getMessageBody(Locale locale) {
    String text = lookup(locale);
    if (text == null)
      return id + (args == null ? "" : " " + java.util.Arrays.toString(args));
    return args == null ? text : new MessageFormat(text, locale == null ? Locale.getDefault() : locale).format(args);
  }

  /** The message with its id, as it is written to the log. */
  public String getMessage() {
    return getMessage(Locale.getDefault());
  }

  public String getMessage(Locale locale) {
    return "<" + id + "> " + getMessageBody(locale);
  }

  /** The message text alone, for display. */
  public String getMessageText() {
    return getMessageBody();
  }

  public String getMessageText(Locale locale) {
    return getMessageBody(locale);
  }

  /**
   * Writes the message to its logger (the one named after the localizer when none was given) and
   * returns it as written (getMessage), for callers that pass it on, e.g. into an exception.
   */
  public String log() {
    MessageLogger to = logger != null ? logger : MessageLoggerRegistry.findMessageLogger(String.valueOf(localizerClass));
    to.log(new CatalogMessage(id, args, localizerClass, loader));
    return getMessage();
  }

  private String lookup(Locale locale) {
    if (localizerClass == null)
      return null;
    ResourceBundle bundle;
    try {
      ClassLoader cl = loader != null ? loader : Thread.currentThread().getContextClassLoader();
      Locale l = locale == null ? Locale.getDefault() : locale;
      bundle = cl == null ? ResourceBundle.getBundle(localizerClass, l)
                          : ResourceBundle.getBundle(localizerClass, l, cl);
    } catch (MissingResourceException e) {
      return null;
    }
    if (bundle.containsKey(id))
      return bundle.getString(id);
    for (Enumeration<String> keys = bundle.getKeys(); keys.hasMoreElements();) {
      String key = keys.nextElement();
      if (key.endsWith("-" + id))
        return bundle.getString(key);
    }
    return null;
  }

  public String toString() {
    return getMessage();
  }
}
