// Stand-in for the maker's IDE's window helpers (com.bea.ide.util.swing.WindowUtil).
package com.bea.ide.util.swing;

import java.awt.Component;
import java.awt.Window;

public final class WindowUtil {

  private WindowUtil() {
  }

  /** Centers window over relativeTo, or on the screen when relativeTo is null. */
  public static void centerOnScreen(Window window, Component relativeTo) {
    window.setLocationRelativeTo(relativeTo);
  }
}
