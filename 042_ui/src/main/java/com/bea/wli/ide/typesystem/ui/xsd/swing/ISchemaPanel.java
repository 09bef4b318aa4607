/*
 * Gives access to the panel's Swing component and its selection listeners.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import java.awt.Component;

public interface ISchemaPanel {
  /**
   * Get the actual component
   */
  Component getComponent();
  
  void addSelectionListener(ISchemaNodeSelectionListener listener);
  void removeListener(ISchemaNodeSelectionListener listener);
}
