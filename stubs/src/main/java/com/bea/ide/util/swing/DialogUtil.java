// Stand-in for the maker's IDE's message dialogs (com.bea.ide.util.swing.DialogUtil).
package com.bea.ide.util.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class DialogUtil {

  private DialogUtil() {
  }

  public static void showInfoDialog(Component parent, String message) {
    JOptionPane.showMessageDialog(parent, message, "Information", JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showErrorDialog(Component parent, String message) {
    JOptionPane.showMessageDialog(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
  }
}
