// Stand-in for the application server's localizer lookup (weblogic.i18ntools.L10nLookup): loads
// the named localizer bundle for a locale through the thread's context class loader; where there is
// no such bundle, the text of each key is the key itself.
package weblogic.i18ntools;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import weblogic.i18n.Localizer;

public final class L10nLookup {
  private L10nLookup() {
  }

  private static final L10nLookup INSTANCE = new L10nLookup();

  /** The lookup instance (its getLocalizer is the static one). */
  public static L10nLookup getL10n() {
    return INSTANCE;
  }

  public static Localizer getLocalizer(Locale locale, String localizerClass) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      return new Localizer(cl == null ? ResourceBundle.getBundle(localizerClass, locale)
                                      : ResourceBundle.getBundle(localizerClass, locale, cl));
    } catch (MissingResourceException e) {
      return new Localizer(new ResourceBundle() {
        protected Object handleGetObject(String key) {
          return key;
        }

        public Enumeration<String> getKeys() {
          return Collections.emptyEnumeration();
        }

        public Locale getLocale() {
          return locale;
        }
      });
    }
  }

  /**
   * The localizer that holds a message id (its detail texts when details is true). The server keeps
   * an index of message ids to catalogs; this stand-in has none, so the localizer it gives holds no
   * texts and its lookups give null.
   */
  public Localizer getLocalizer(String messageId, Locale locale, boolean details) {
    return new Localizer(new java.util.ListResourceBundle() {
      protected Object[][] getContents() {
        return new Object[0][];
      }
    });
  }
}
