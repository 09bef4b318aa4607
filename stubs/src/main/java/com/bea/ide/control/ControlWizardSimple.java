// Stand-in for the maker's IDE's base of simple control wizards (com.bea.ide.control.ControlWizardSimple):
// the IDE shows getComponent() as the wizard's page, and on Finish calls onFinish and then adds the
// control declaration with getInstanceAnnotations.
package com.bea.ide.control;

import java.util.ArrayList;

import javax.swing.JComponent;

public abstract class ControlWizardSimple {

  /** The wizard's page. */
  public abstract JComponent getComponent();

  /** Checks the page when Finish is pressed; false keeps the wizard open. */
  public boolean onFinish() {
    return true;
  }

  /** The annotations of the control instance declaration (none by default). */
  public ArrayList getInstanceAnnotations() {
    return new ArrayList();
  }
}
