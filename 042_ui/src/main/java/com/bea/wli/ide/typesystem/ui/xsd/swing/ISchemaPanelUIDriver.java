/*
 * Declares the factory that builds the ITypeSystemNodePeer for each kind of schema tree node.
 * SchemaPanel refuses a null driver and hands it to the SchemaTreeModel it creates. Each create
 * method gets the tree node plus the schema object that node shows. Where it matters, it also gets
 * the container or parent schema the object sits in. Nodes in this package call the matching
 * method from their createNodePeer through getFactory(); for example, JavaTypeNode passes itself
 * and its simple type to createJavaTypeNodePeer.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElementContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;

/**
 * Creates the <code>ITypeSystemNodePeer</code> for each kind of
 * schema tree node.
 */
public interface ISchemaPanelUIDriver {

    public void initRoots(SchemaTreeModel treeModel);

    /**
     * SchemaNode calls this with itself and the schema it was built for.
     */
    public ITypeSystemNodePeer createSchemaNodePeer(SchemaTreeNode node,
        IXSDSchema schema);

    public ITypeSystemNodePeer createElementNodePeer(SchemaTreeNode node,
        IXSDElement element, IXSDElementContainer container);

    public ITypeSystemNodePeer createAttributeNodePeer(SchemaTreeNode node,
        IXSDAttribute attribute, IXSDAttributeContainer container);

    /**
     * ParticleNode passes the particle container it was constructed with, which is not necessarily
     * the node's tree parent.
     */
    public ITypeSystemNodePeer createParticleNodePeer(SchemaTreeNode node,
        IXSDParticle particle, IXSDParticleContainer container);

    /**
     * A wildcard attribute has no attribute object of its own, so only the container that declares
     * it is given.
     */
    public ITypeSystemNodePeer createWildcardAttributeNodePeer(SchemaTreeNode node,
        IXSDAttributeContainer container);

    public ITypeSystemNodePeer createComplexTypeNodePeer(SchemaTreeNode node,
        IXSDComplexType type, IXSDSchema parentSchema);

    public ITypeSystemNodePeer createSimpleTypeNodePeer(SchemaTreeNode node,
        IXSDSimpleType type, IXSDSchema parentSchema);

    public ITypeSystemNodePeer createAttributeGroupNodePeer(SchemaTreeNode node,
        IXSDAttributeGroup group, IXSDSchema parentSchema);

    /**
     * ModelGroupNode passes the parent schema it received at construction.
     */
    public ITypeSystemNodePeer createModelGroupNodePeer(SchemaTreeNode node,
        IXSDModelGroup group, IXSDSchema parentSchema);

    /**
     * Note the argument order: the container comes before the element, the reverse of
     * createElementNodePeer.
     */
    public ITypeSystemNodePeer createSubstitutionChoiceNodePeer(SchemaTreeNode node,
        IXSDElementContainer container, IXSDElement element);

    public ITypeSystemNodePeer createTypeChoiceNodePeer(SchemaTreeNode node,
        IXSDComplexType type);

    /**
     * JavaTypeNode passes only its simple type; no container or schema is involved.
     */
    public ITypeSystemNodePeer createJavaTypeNodePeer(SchemaTreeNode node,
        IXSDSimpleType type);
}
