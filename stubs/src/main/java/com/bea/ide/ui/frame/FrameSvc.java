// Stand-in for the maker's IDE's frame service (com.bea.ide.ui.frame.FrameSvc): the IDE's main
// window (one frame made on first use) and its exception dialog.
package com.bea.ide.ui.frame;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class FrameSvc {

  private static final FrameSvc INSTANCE = new FrameSvc();

  private Frame rootFrame;

  public static FrameSvc get() {
    return INSTANCE;
  }

  public synchronized Frame getRootFrame() {
    if (rootFrame == null) {
      rootFrame = new JFrame("Workshop");
    }
    return rootFrame;
  }

  /** Shows the exception's message and type in an error dialog over the main window. */
  public void showExceptionDialog(Throwable t) {
    JOptionPane.showMessageDialog(getRootFrame(), String.valueOf(t.getLocalizedMessage()),
        t.getClass().getName(), JOptionPane.ERROR_MESSAGE);
  }
}
