/*
 * Abstract base for model-container nodes; passes only the tree model to SchemaTreeNode.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDModelContainer;

abstract class ModelContainerNode extends SchemaTreeNode {

    public ModelContainerNode(SchemaTreeModel treeModel,IXSDModelContainer container) {
        super(treeModel);
    }

}
