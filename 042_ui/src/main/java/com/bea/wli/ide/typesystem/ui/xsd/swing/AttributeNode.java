/*
 * Leaf tree node for one XSD attribute, created for the container it was reached from; it is
 * labelled with the attribute name and builds no children.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.CompositeIcon;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JLabel;

final class AttributeNode extends SchemaTreeNode {
    public AttributeNode(SchemaTreeModel treeModel, IXSDAttribute xsdAttribute, IXSDAttributeContainer owningContainer) {
        super(treeModel);
        this.attribute = xsdAttribute;
        this.container = owningContainer;
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createAttributeNodePeer(this, attribute, container);
    }
    
    public String getDefaultLabel() {
        return attribute.getName();
    }

    public void prepareRenderer(JLabel renderer) {
        super.prepareRenderer(renderer);
        // Identity comparison: when the attribute's direct container is not the container this
        // node was created for, the label is grayed, marking an attribute shown here that belongs
        // directly to another container.
        if (attribute.getDirectContainer() != container) {
            renderer.setForeground(Color.gray);
        }
    }

    public Icon getDefaultIcon() {
        Icon icon = SchemaIcons.ATTRIBUTE;
        int use = attribute.getUse();
        // use 2 marks an optional attribute
        if (use == IXSDAttribute.OPTIONAL) {
            // Optional attributes get the plain attribute icon with the optional overlay composed
            // on top; any other use value keeps the plain icon.
            icon = new CompositeIcon(icon, SchemaIcons.OPTIONAL);
        }
        return icon;
    }

    protected void createChildren() {
        // no-op
    }

    Object getCookie() {
        return attribute;
    }

    private IXSDAttribute attribute;
    private IXSDAttributeContainer container;
    
    private static final long serialVersionUID = 1L;
}
