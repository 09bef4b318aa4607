// Stand-in for the maker's web-service runtime's Resources (com.bea.wlw.runtime.core.util.Resources): the runtime's
// message texts (resource bundle com.bea.wlw.runtime.core.util.Resources), formatted with MessageFormat.
// Where the bundle or key is missing the key itself is shown, followed by the arguments.
package com.bea.wlw.runtime.core.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Resources {

  private static ResourceBundle bundle;

  private static synchronized ResourceBundle bundle() {
    if (bundle == null) {
      try {
        bundle = ResourceBundle.getBundle("com.bea.wlw.runtime.core.util.Resources");
      } catch (MissingResourceException e) {
        return null;
      }
    }
    return bundle;
  }

  private static String format(String key, Object[] args) {
    ResourceBundle b = bundle();
    try {
      if (b != null) {
        return MessageFormat.format(b.getString(key), args);
      }
    } catch (MissingResourceException e) {
      // shown as the key below
    }
    StringBuffer sb = new StringBuffer(key);
    for (int i = 0; i < args.length; i++) {
      sb.append(i == 0 ? ": " : ", ").append(args[i]);
    }
    return sb.toString();
  }

  public static String getString(String key) {
    return format(key, new Object[0]);
  }

  public static String getString(String key, String arg1) {
    return format(key, new Object[] {arg1});
  }

  public static String getString(String key, String arg1, String arg2) {
    return format(key, new Object[] {arg1, arg2});
  }

  public static String getString(String key, String arg1, String arg2, String arg3) {
    return format(key, new Object[] {arg1, arg2, arg3});
  }
}
