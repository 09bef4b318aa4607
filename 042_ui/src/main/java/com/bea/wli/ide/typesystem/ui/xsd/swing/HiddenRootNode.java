package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;

import javax.swing.Icon;

/**
 * A "hidden" node which does not actually appear in the TreeModel, but
 * rather whose hidden children are the roots for tree model.
 */
public class HiddenRootNode extends SchemaTreeNode {

    /**
     * Constructor
     * @param treeModel - reference back to parent tree model
     * @param childNodes - array of top-level nodes, to be the children of this
     * hidden root node
     */
    public HiddenRootNode(SchemaTreeModel treeModel, SchemaTreeNode[] childNodes) {
        super(treeModel);
        this.childNodes = childNodes;
    }

    /**
     * This node is never displayed, so it has no label, icon, peer or cookie.
     */
    String getDefaultLabel() {
        return null;
    }

    Icon getDefaultIcon() {
        return null;
    }

    ITypeSystemNodePeer createNodePeer() {
        return null;
    }

    /**
     * Adds the given nodes in array order. An empty array leaves the root without children.
     */
    void createChildren() {
        for (int i=0; i<childNodes.length; i++) {
            add(childNodes[i]);
        }
    }

    Object getCookie() {
        return null;
    }

    SchemaTreeNode[] childNodes;

    private static final long serialVersionUID = 1L;
}
