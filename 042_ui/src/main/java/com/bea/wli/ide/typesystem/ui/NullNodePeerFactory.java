/*
 * Implements every peer factory method by returning a fresh peer that has no label, no tooltip and
 * adds no decorations. A subclass overrides only the creation methods for the node kinds it
 * handles and inherits these empty peers for the rest. Every argument is ignored, so null parents,
 * components or schemas are accepted here.
 */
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
 * "Null" node peer factory.. this implementation simply returns NullNodePeer
 * nodes. This is useful for sub-classes that only are interested in handling
 * a subset of the supported node types.
 */
public class NullNodePeerFactory
        implements ITypeSystemNodePeerFactory {

    /**
     * Each call allocates a new peer instead of sharing one, so no two peers from this factory are
     * the same object.
     */
    public ITypeSystemNodePeer createAttributeGroupNodePeer(
            ITypeSystemNode parent,
            IXSDAttributeGroup attrGroup,
            IXSDSchema schema) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createAttributeNodePeer(
            ITypeSystemNode parent,
            IXSDAttribute attribute,
            IXSDAttributeContainer parentComponent) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createComplexTypeNodePeer(
            ITypeSystemNode parent,
            IXSDComplexType complexType,
            IXSDSchema schema) {
        return new NullNodePeer();
    }


    /**
     * This method is not declared in ITypeSystemNodePeerFactory, so it is reachable only through
     * this class or a subclass.
     */
    public ITypeSystemNodePeer createDefaultNodePeer() {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createElementNodePeer(
            ITypeSystemNode parent,
            IXSDElement element,
            IXSDElementContainer parentComponent) {
        return new NullNodePeer();
    }


    /**
     * Takes no schema argument, unlike createSimpleTypeNodePeer, because the interface declares it
     * with just a parent and a simple type.
     */
    public ITypeSystemNodePeer createJavaPrimitiveTypeNodePeer(
            ITypeSystemNode parent,
            IXSDSimpleType simpleType) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createModelGroupNodePeer(
            ITypeSystemNode parent,
            IXSDModelGroup modelGroup,
            IXSDSchema schema) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createParticleNodePeer(
            ITypeSystemNode parent,
            IXSDParticle particle,
            IXSDParticleContainer parentComponent) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createSchemaNodePeer(
            ITypeSystemNode parent,
            IXSDSchema schema) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createSimpleTypeNodePeer(
            ITypeSystemNode parent,
            IXSDSimpleType simpleType,
            IXSDSchema schema) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createSubstitutionChoiceNodePeer(
            ITypeSystemNode parent,
            IXSDElementContainer parentComponent,
            IXSDElement element) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createTypeChoiceNodePeer(
            ITypeSystemNode parent,
            IXSDComplexType complexTypDef) {
        return new NullNodePeer();
    }


    public ITypeSystemNodePeer createWildcardAttributeNodePeer(
            ITypeSystemNode parent,
            IXSDAttributeContainer parentComponent) {
        return new NullNodePeer();
    }


    /**
     * Stateless peer returned by every creation method here; it keeps no reference to the node or
     * component it was made for.
     */
    private static class NullNodePeer
            implements ITypeSystemNodePeer {
        /**
         * Leaves the decorator untouched, so no overlay is added and the base icon is not
         * replaced.
         */
        public void decorate(IDecorator decorator) {
        // no op
        }


        /**
         * Returns null rather than an empty string, so callers must check for null before using
         * the label or tooltip.
         */
        public String getLabel() {
            return null;
        }


        public String getTooltip() {
            return null;
        }
    }
}
