/*
 * Top tree node for one schema file, labelled with the file's project-relative path. A schema for
 * which hasError(false) is true gets the error overlay, reports itself as a leaf and builds no
 * children. Otherwise createChildren adds global attributes, then global elements. Unless the type
 * system's flavor is "mfl", it then adds complex types followed by simple types. MFL schemas also
 * get the MFL file icon instead of the schema file icon.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.CompositeIcon;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.util.List;

import javax.swing.Icon;

/**
 * Represents a schema file.
 *
 */
public final class SchemaNode extends SchemaTreeNode {

    private IXSDSchema schema;

    public SchemaNode(SchemaTreeModel treeModel,IXSDSchema schema) {
        super(treeModel);
        this.schema = schema;
    }

    public String getDefaultLabel() {
        return schema.getFile().getProjectRelativePath().toString();
    }

    public Icon getDefaultIcon() {
        Icon icon = isMFL() ? SchemaIcons.MFL_FILE : SchemaIcons.SCHEMA_FILE;
        // The error overlay uses the same hasError(false) test as isLeaf and createChildren.
        if (schema.hasError(false)) {
            icon = new CompositeIcon(icon,SchemaIcons.ERROR);
        }
        return icon;
    }
    
    public boolean isLeaf() {
        // Matches the early return in createChildren, so a schema that will produce no children
        // shows no expand handle.
        return schema.hasError(false);
    }

    public IXSDSchema getSchema() {
        return schema;
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createSchemaNodePeer(this, schema);
    }

    protected void createChildren() {
        if (schema.hasError(false)) {
            return;
        } else if (schema.hasError(true)) {
            nodeChanged();
        }

        // add global attributes
        List<? extends IXSDAttribute> attributes = schema.getAttributes();
        for (IXSDAttribute attribute : attributes) {
            add(new AttributeNode(getModel(), attribute, schema));
        }
        // add global elements
        List<? extends IXSDElement> elements = schema.getElements();
        for (IXSDElement element : elements) {
            add(new ElementNode(getModel(), element, schema));
        }
        // MFL schemas show only attributes and elements.
        if (!isMFL()) {
            // add global types
            List<? extends IXSDComplexType> complexTypes = schema.getComplexTypes();
            for (IXSDComplexType complexType : complexTypes) {
                add(new ComplexTypeNode(getModel(), complexType, schema));
            }
            List<? extends IXSDSimpleType> simpleTypes = schema.getSimpleTypes();
            for (IXSDSimpleType simpleType : simpleTypes) {
                add(new SimpleTypeNode(getModel(), simpleType, schema));
            }
        }
    }

    /**
     * Returns the schema this node represents.
     */
    Object getCookie() {
        return schema;
    }
    
    private boolean isMFL() {
        // Comparing from the literal side makes a null flavor count as not MFL.
        return "mfl".equals(schema.getTypeSystem().getFlavor());
    }
}
