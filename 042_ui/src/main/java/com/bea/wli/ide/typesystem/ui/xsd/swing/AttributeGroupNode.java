/*
 * Tree node for an XSD attribute group. It is labelled with the group's name, shows the attribute
 * group icon, and asks the model's factory for its peer together with the owning schema.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import javax.swing.Icon;

class AttributeGroupNode extends SchemaTreeNode {
    public AttributeGroupNode(SchemaTreeModel treeModel, IXSDAttributeGroup attributeGroup, IXSDSchema parentSchema) {
        super(treeModel);
        this.attributeGroup = attributeGroup;
        this.parentSchema = parentSchema;
    }

    public String getDefaultLabel() {
        return attributeGroup.getName();
    }

    public Icon getDefaultIcon() {
        return SchemaIcons.ATTRIBUTE_GROUP;
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createAttributeGroupNodePeer(this, attributeGroup, parentSchema);
    }

    /**
     * The group is handed over as an attribute container, so its children are whatever the
     * inherited helper builds from it.
     */
    protected void createChildren() {
        createAttributeContainerChildren(attributeGroup);
    }

    Object getCookie() {
        return attributeGroup;
    }

    private IXSDAttributeGroup attributeGroup;
    private IXSDSchema parentSchema;

    private static final long serialVersionUID = 1L;
}
