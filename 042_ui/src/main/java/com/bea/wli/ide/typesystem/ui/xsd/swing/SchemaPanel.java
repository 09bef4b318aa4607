/*
 * Swing panel that shows a SchemaTree in a scroll pane, backed by a SchemaTreeModel built from the
 * given UI driver. Each change of the tree's lead selection becomes one SchemaNodeSelectionEvent,
 * whose source is the panel, sent to the registered ISchemaNodeSelectionListeners. Listeners are
 * called in the order they were added. Adding the same listener twice makes it receive each event
 * twice.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * a Viewer for XML Schema files.
 *
 */
public class SchemaPanel
    extends JPanel
    implements ISchemaPanel
{
    private SchemaTree schemaTree;
    private SchemaTreeModel treeModel;
    private List selectionListeners = new ArrayList();


    public SchemaPanel(ISchemaPanelUIDriver driver)
    {
        super(new BorderLayout());
        // Checked before the tree and model exist, so no SchemaTreeModel is ever built without a
        // driver.
        if (driver == null)
        {
            throw new IllegalArgumentException("driver may not be null");
        }
        schemaTree = new SchemaTree();
        schemaTree.setEditable(true);
        schemaTree.addTreeSelectionListener(new MyTreeSelectionListener());
        treeModel = new SchemaTreeModel(driver);
        schemaTree.setModel(treeModel);
        schemaTree.setShowsRootHandles(true);
        add(new JScrollPane(schemaTree), BorderLayout.CENTER);
    }

    public void addSelectionListener(ISchemaNodeSelectionListener l)
    {
        selectionListeners.add(l);
    }

    public void removeListener(ISchemaNodeSelectionListener listener)
    {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        selectionListeners.remove(listener);
    }

    public SchemaTree getTree()
    {
        return schemaTree;
    }

    protected void expandSchemaTree()
    {
        schemaTree.expandAll();
    }

    public Component getComponent()
    {
        return this;
    }

    private class MyTreeSelectionListener
        implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e)
        {
            // Only lead paths are used; with several nodes selected, the others are not reported.
            TreePath oldPath = e.getOldLeadSelectionPath();
            TreePath newPath = e.getNewLeadSelectionPath();
            // The cast requires every node in the tree to be a SchemaTreeNode.
            SchemaTreeNode oldNode = (oldPath == null) ? null :
                    (SchemaTreeNode)oldPath.getLastPathComponent();
            SchemaTreeNode newNode = (newPath == null) ? null :
                    (SchemaTreeNode)newPath.getLastPathComponent();
            // Each node builds a fresh ISchemaPanelSelection here, so listeners receive new
            // selection objects on every change.
            ISchemaPanelSelection oldS = (oldNode == null) ? null : oldNode.getSelection();
            ISchemaPanelSelection newS = (newNode == null) ? null : newNode.getSelection();
            SchemaNodeSelectionEvent event =
                new SchemaNodeSelectionEvent(SchemaPanel.this, newS, oldS, newNode);

            // The size is read again on each pass, so a listener added during dispatch is called
            // for this same event.
            for (int i = 0; i < selectionListeners.size(); i++)
            {
                ((ISchemaNodeSelectionListener)selectionListeners.get(i)).
                    selectionChanged(event);
            }
        }
    }
}
