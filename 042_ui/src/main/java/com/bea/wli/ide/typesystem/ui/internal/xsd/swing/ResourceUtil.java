/*
 * Static helpers that load classpath resources: resource bundles cached by base name, and icons
 * read through the class loader and buffered into an ImageIcon.
 */
package com.bea.wli.ide.typesystem.ui.internal.xsd.swing;

import com.bea.ide.common.util.SwingUtil;

import java.awt.Toolkit;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ResourceUtil
{
  private static Map bundleMap = new HashMap();
  
  public static ResourceBundle getResourceBundle(String base)
  {
    // Each base name is loaded once and then served from the static map. A lookup that fails
    // throws before anything is stored, so it is retried on the next call.
    if (!bundleMap.containsKey(base)) {
      bundleMap.put(base, ResourceBundle.getBundle(base));
    }
    return (ResourceBundle)bundleMap.get(base);
  }
  
  public static Icon getIcon(String filename)
  {
    URL url = ResourceUtil.class.getClassLoader().getResource(filename);
    if (url == null)
    {
      // With assertions enabled a missing file raises an AssertionError. Otherwise the method
      // returns null, which callers must be ready for.
      assert (false) : ("cannot find icon " + filename);
      return null;
    }
    return new ImageIcon(SwingUtil.bufferImage(Toolkit.getDefaultToolkit().getImage(url)));
  }
}
