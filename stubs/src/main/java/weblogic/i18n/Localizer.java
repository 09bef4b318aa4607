// Stand-in for the application server's message localizer (weblogic.i18n.Localizer): the texts of
// one localizer bundle (a java.util.ResourceBundle) in one locale.
package weblogic.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Localizer {
  private final ResourceBundle bundle;

  public Localizer(ResourceBundle bundle) {
    this.bundle = bundle;
  }

  /** The text under a key, or null when the bundle has none. */
  public String get(String key) {
    try {
      return bundle.getString(key);
    } catch (MissingResourceException e) {
      return null;
    }
  }

  /** The message text of a message id, or null when the bundle has none. */
  public String getBody(String id) {
    return get(id);
  }

  /** The recommended action of a message id (key "id-ACTION"), or null when the bundle has none. */
  public String getAction(String id) {
    return get(id + "-ACTION");
  }
}
