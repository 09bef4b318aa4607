package com.bea.wli.ide.typesystem.ui;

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

/**
 * Factory for node peers.
 * Each node factory is data specific and understands how to create the appropriate
 * peer node instance based on the type system data.
 */
public interface ITypeSystemNodePeerFactory {
    /**
     * Create schema node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param schema Schema peer is associated to.
     * @return <code>ITypeSystemNodePeer</code>.
     */
    public ITypeSystemNodePeer createSchemaNodePeer(ITypeSystemNode parent, IXSDSchema schema);

    /**
     * Create element node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param element Element peer is associated to.
     * @param parentComponent Parent component. 
     * @return <code>ITypeSystemNodePeer</code>.
     */
    public ITypeSystemNodePeer createElementNodePeer(ITypeSystemNode parent, IXSDElement element,
            IXSDElementContainer parentComponent);

    /**
     * Create attribute node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param attribute Attribute peer is associated with.
     * @param parentComponent Parent component. 
     * @return <code>ITypeSystemNodePeer</code> associated with an element.
     */
    public ITypeSystemNodePeer createAttributeNodePeer(ITypeSystemNode parent, IXSDAttribute attribute,
            IXSDAttributeContainer parentComponent);

    /**
     * Create particle node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param particle Particle peer is associated with.
     * @param parentComponent Parent component. 
     * @return <code>ITypeSystemNodePeer</code> associated with an element.
     */
    public ITypeSystemNodePeer createParticleNodePeer(ITypeSystemNode parent, IXSDParticle particle,
            IXSDParticleContainer parentComponent);

    /**
     * Create wildcard attribute node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param parentComponent Parent component. 
     * @return <code>ITypeSystemNodePeer</code> associated with an element.
     */
    public ITypeSystemNodePeer createWildcardAttributeNodePeer(ITypeSystemNode parent,
            IXSDAttributeContainer parentComponent);

    /**
     * Create complex type node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param complexType Complex type peer is associated with.
     * @param schema Schema peer is associated to.
     * @return <code>ITypeSystemNodePeer</code> associated with a type.
     */
    public ITypeSystemNodePeer createComplexTypeNodePeer(ITypeSystemNode parent, IXSDComplexType complexType,
            IXSDSchema schema);

    /**
     * Create simple type node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param simpleType Simple type peer is associated with.
     * @param schema Schema peer is associated to.
     * @return <code>ITypeSystemNodePeer</code> associated with a type.
     */
    public ITypeSystemNodePeer createSimpleTypeNodePeer(ITypeSystemNode parent, IXSDSimpleType simpleType,
            IXSDSchema schema);

    /**
     * Create attribute group node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param attrGroup Attribute group peer is associated with.
     * @param schema Schema peer is associated to.
     * @return <code>ITypeSystemNodePeer</code> associated with an attribute group.
     */
    public ITypeSystemNodePeer createAttributeGroupNodePeer(ITypeSystemNode parent, IXSDAttributeGroup attrGroup,
            IXSDSchema schema);

    /**
     * Create model group node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param modelGroup Model group peer is associated with.
     * @param schema Schema peer is associated to.
     * @return <code>ITypeSystemNodePeer</code> associated with a model group.
     */
    public ITypeSystemNodePeer createModelGroupNodePeer(ITypeSystemNode parent, IXSDModelGroup modelGroup,
            IXSDSchema schema);

    /**
     * Create substitution-choice node peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param parentComponent Parent component. 
     * @param element Element peer is associated to.
     * @return <code>ITypeSystemNodePeer</code> associated with an element substitution-choice.
     */
    public ITypeSystemNodePeer createSubstitutionChoiceNodePeer(ITypeSystemNode parent,
            IXSDElementContainer parentComponent, IXSDElement element);

    /**
     * Create type-choice peer.
     * @param parent Parent node. Can be null if peer is the node.
     * @param complexTypDef Complex type.
     * @return <code>ITypeSystemNodePeer</code> associated with an element type-choice.
     */    
    public ITypeSystemNodePeer createTypeChoiceNodePeer(ITypeSystemNode parent, IXSDComplexType complexTypDef);

    /**
     * Create peer for a "Java" primitive type.
     * @param parent Parent node.
     * @param simpleType Simple type.
     * @return <code>ITypeSystemNodePeer</code> associated with a type.
     */
    public ITypeSystemNodePeer createJavaPrimitiveTypeNodePeer(ITypeSystemNode parent, IXSDSimpleType simpleType);
}
