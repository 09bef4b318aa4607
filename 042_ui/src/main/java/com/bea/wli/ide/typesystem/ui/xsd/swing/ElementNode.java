/*
 * Tree node for an XSD element; it expands into the attributes and content model of its type when
 * that type is complex, and stays a leaf otherwise. The label and icon single out XMLBeans list
 * and any-type bindings, plain Java types, and global and MFL elements, and the icon then goes
 * through the inherited createOccurrenceIcon. For local elements, getSelection walks up through
 * the enclosing element and complex type nodes to build a QName path and to find the outermost
 * one.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.TypeNames;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElementContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.QNamePath;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.CompositeIcon;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.util.Stack;

import javax.swing.Icon;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public final class ElementNode extends SchemaTreeNode {
    public ElementNode(SchemaTreeModel treeModel, IXSDElement xsdElement, IXSDElementContainer owningContainer) {
        super(treeModel);
        this.element = xsdElement;
        this.container = owningContainer;
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createElementNodePeer(this, element, container);
    }
    
    public String getDefaultLabel() {
        String type = element.getJavaTypeName(true);
        // List-typed elements, and elements named xs:anyType that are bound to XmlObject, are
        // labelled with the non-array Java type name instead of the element name.
        if ("com.bea.xml.XmlObjectList".equals(type) 
                || (TypeNames.ANYTYPE_QNAME.equals(element.getQName())
                && "org.apache.xmlbeans.XmlObject".equals(type))) {
            return element.getJavaTypeName(false);
        } else {
            return element.getName();
        }
    }

    public Icon getDefaultIcon() {
        Icon icon;
        String type = element.getJavaTypeName(true);
        // Checks run in order and the first match wins. For example, a global element in a type
        // system whose flavor is "mfl" gets the MFL element icon, but a plain-Java-typed global
        // element has already stopped at the Java class icon.
        if ("com.bea.xml.XmlObjectList".equals(type)) {
            icon = new CompositeIcon(SchemaIcons.JAVA_XML, SchemaIcons.REPEATABLE_OPTIONAL);
        } else if (TypeNames.ANYTYPE_QNAME.equals(element.getQName())
                && "org.apache.xmlbeans.XmlObject".equals(type)) {
            icon = SchemaIcons.JAVA_XML;
        } else if (element.isPlainJavaType()) {
            icon = SchemaIcons.JAVA_CLASS;
        } else if (element.isGlobal()) {
            String flavor = element.getTypeSystem().getFlavor();
            if (flavor.equals("mfl")) {
                icon = SchemaIcons.MFL_ELEMENT;
            } else {
                icon = SchemaIcons.GLOBAL_ELEMENT;
            }
        } else {
            icon = SchemaIcons.ELEMENT;
        }
        return createOccurrenceIcon(icon, element);
    }

    public ISchemaPanelSelection getSelection() {
        return new ISchemaPanelSelection() {
            public boolean isSimpleType() {
                // True only for a local element whose type is a global simple type; a global
                // element, or one with a local or complex type, gives false.
                if (!element.isGlobal() && element.getType() instanceof IXSDSimpleType && element.getType().isGlobal()) {
                    return true;
                } else {
                    return false;
                }
            }

            public QName getQName() {
                return element.getQName();
            }

            public QName getTypeQName() {
                // The simple-type case reports the type's QName; otherwise a global element
                // reports its own namespace and name, and a local one gives null.
                if (isSimpleType()) {
                    return element.getType().getQName();
                } else {
                    return element.isGlobal() ? new QName(element.getNamespace(), element.getName())
                                                : null;
                }
            }

            public String getTypeName(boolean forceArray) {
                if (forceArray) {
                    return element.getJavaTypeName(true);
                } else {
                    return element.getJavaTypeName(false);
                }
            }

            public IQNamePath getQNamePath() {
                return !element.isGlobal() ? buildQNamePath() : null;
            }

            public boolean isComplexType() {
                // A global element always reports false; a local one reports whether its outermost
                // enclosing element or complex type node is a ComplexTypeNode.
                return !element.isGlobal() ? isLocalElementFromComplexType() : false;
            }

            public boolean isMFL() {
                return element.isMFLType();
            }

            public boolean isPlainJavaType() {
                return element.isPlainJavaType();
            }

            public IFile getSourceFile() {
                return element.getSourceFile();
            }
        };
    }

    protected void createChildren() {
        IXSDType type = element.getType();
        if (type instanceof IXSDComplexType) {
            IXSDComplexType complexType = (IXSDComplexType) type;
            createAttributeContainerChildren(complexType);
            createModelContainerChildren(complexType);
        }
    }

    Object getCookie() {
        return element;
    }

    private IXSDElement element;
    private IXSDElementContainer container;
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Pushes this node and every ElementNode or ComplexTypeNode ancestor while climbing
     * getParentSchemaNode until it returns null, then pops so that index 0 holds the outermost.
     * Example: for ComplexTypeNode T holding element a, which holds this element b, the pushes are
     * b, a, T and the result is the QNames of T, a, b. A cookie that is not an IXSDComponent
     * leaves a null slot.
     */
    private IQNamePath buildQNamePath() {
        Stack containerPath = new Stack();
        SchemaTreeNode cursor = this;
        while (cursor != null) {
            if (cursor instanceof ElementNode || cursor instanceof ComplexTypeNode) {
                containerPath.push(cursor);
            }
            cursor = cursor.getParentSchemaNode();
        }
        QName[] qnames = new QName[containerPath.size()];
        for (int i = 0; i < qnames.length; i++) {
            Object cookie = ((SchemaTreeNode)containerPath.pop()).getCookie();
            if (cookie instanceof IXSDComponent) {
                qnames[i] = ((IXSDComponent)cookie).getQName();
            }
        }
        return new QNamePath(qnames);
    }
    
    private boolean isLocalElementFromComplexType() {
        Stack containerPath = new Stack();
        SchemaTreeNode cursor = this;
        while (cursor != null) {
            if (cursor instanceof ElementNode || cursor instanceof ComplexTypeNode) {
                containerPath.push(cursor);
            }
            cursor = cursor.getParentSchemaNode();
        }
        // This node itself is always pushed, so the stack is never empty, and the single pop
        // returns the outermost element or complex type node.
        return containerPath.pop() instanceof ComplexTypeNode;
    }
}
