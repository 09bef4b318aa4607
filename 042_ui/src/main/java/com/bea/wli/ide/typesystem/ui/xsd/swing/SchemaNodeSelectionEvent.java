/*
 * Carries one lead-selection change from SchemaPanel to its listeners: the old and new selections
 * and the new lead node. Any of the three can be null when there is no lead path on that side.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import java.util.EventObject;

public class SchemaNodeSelectionEvent
    extends EventObject
{
    private ISchemaPanelSelection newSelection;
    private ISchemaPanelSelection oldSelection;
    private final SchemaTreeNode node;

    public SchemaNodeSelectionEvent(Object source, ISchemaPanelSelection newSelection,
        ISchemaPanelSelection oldSelection, SchemaTreeNode node)
    {
        super(source);
        this.newSelection = newSelection;
        this.oldSelection = oldSelection;
        this.node = node;
    }

    public ISchemaPanelSelection getOldSelection()
    {
        return oldSelection;
    }

    public ISchemaPanelSelection getNewSelection()
    {
        return newSelection;
    }

    public SchemaTreeNode getNode()
    {
        return node;
    }
}
