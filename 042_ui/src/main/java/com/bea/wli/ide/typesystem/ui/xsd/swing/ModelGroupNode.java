/*
 * Tree node for a named model group declared in a schema, labelled with the group's name and shown
 * with the model group icon. Its children come from createModelContainerChildren applied to the
 * group. The parent schema is stored only so it can be handed to createModelGroupNodePeer when the
 * peer is built.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import javax.swing.Icon;

class ModelGroupNode extends ModelContainerNode {

    private static final long serialVersionUID = 1L;
    private IXSDModelGroup modelGroup;
    private IXSDSchema parentSchema;

    public ModelGroupNode(SchemaTreeModel treeModel,IXSDModelGroup modelGroup, IXSDSchema parentSchema) {
        super(treeModel, modelGroup);
        this.modelGroup = modelGroup;
        this.parentSchema = parentSchema;
    }
    
    public String getDefaultLabel() {
        return modelGroup.getName();
    }

    public Icon getDefaultIcon() {
        return SchemaIcons.MODEL_GROUP;
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createModelGroupNodePeer(this,modelGroup,parentSchema);
    }

    protected void createChildren() {
        createModelContainerChildren(modelGroup);
    }

    /**
     * The cookie is the model group itself, not the schema.
     */
    Object getCookie() {
        return modelGroup;
    }

}
