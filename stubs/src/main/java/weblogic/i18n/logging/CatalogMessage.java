// Stand-in for the application server's catalogued log message (weblogic.i18n.logging.CatalogMessage):
// a message id with its arguments, whose text is looked up in the named localizer bundle
// (a java.util.ResourceBundle) and formatted with java.text.MessageFormat.
package weblogic.i18n.logging;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CatalogMessage {
  private final String id;
  private final Object[] args;
  private final String localizerClass;
  private final ClassLoader loader;

  public CatalogMessage(String id, Object[] args, String localizerClass, ClassLoader loader) {
    this.id = id;
    this.args = args;
    this.localizerClass = localizerClass;
    this.loader = loader;
  }

  public CatalogMessage(String id, Object[] args, String localizerClass) {
    this(id, args, localizerClass, null);
  }

  public String getId() {
    return id;
  }

  public Object[] getArguments() {
    return args;
  }

  public String getLocalizerClass() {
    return localizerClass;
  }

  /** The formatted text of the message body, or the id and arguments when no text is found. */
  public String getMessageBody() {
    String text = lookup(localizerClass, loader, id);
    if (text == null)
      return id + (args == null ? "" : " " + java.util.Arrays.toString(args));
    return args == null ? text : MessageFormat.format(text, args);
  }

  /** The message text with its id in front, as the server writes it to the log. */
  public String getMessage() {
    return "<" + id + "> " + getMessageBody();
  }

  /** Finds the text of an id in a localizer bundle: the key itself or a key named PREFIX-id. */
  static String lookup(String localizerClass, ClassLoader loader, String id) {
    if (localizerClass == null)
      return null;
    ResourceBundle bundle;
    try {
      ClassLoader cl = loader != null ? loader : Thread.currentThread().getContextClassLoader();
      bundle = cl == null ? ResourceBundle.getBundle(localizerClass)
                          : ResourceBundle.getBundle(localizerClass, Locale.getDefault(), cl);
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
