// Stand-in for the maker's IDE's dialog base (com.bea.ide.util.swing.EscapeDialog): a dialog that
// the Escape key closes (it is hidden, as by the window's close button).
package com.bea.ide.util.swing;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class EscapeDialog extends JDialog {
  private static final long serialVersionUID = 1L;

  public EscapeDialog(JDialog owner) {
    super(owner);
    getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
        .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "escape");
    getRootPane().getActionMap().put("escape", new AbstractAction() {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }
    });
  }
}
