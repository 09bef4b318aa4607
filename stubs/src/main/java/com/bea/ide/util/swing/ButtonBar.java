// Stand-in for the maker's IDE's button bar (com.bea.ide.util.swing.ButtonBar): a horizontal row of
// buttons, with glue and struts to space them.
package com.bea.ide.util.swing;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ButtonBar extends JPanel {
  private static final long serialVersionUID = 1L;

  public ButtonBar() {
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
  }

  /** A filler that takes up the free width. */
  public Component createGlue() {
    return Box.createHorizontalGlue();
  }

  /** A fixed gap of width pixels. */
  public Component createStrut(int width) {
    return Box.createHorizontalStrut(width);
  }
}
