/*
 * Callback for changes to the schema node selection.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import java.util.EventListener;

public interface ISchemaNodeSelectionListener extends EventListener
{
  void selectionChanged( SchemaNodeSelectionEvent event );
}
