/*
 * Tree node for an XSD complex type; its children are the type's attributes followed by its
 * content model entries. The xs:anyType type is treated specially: it is labelled with its Java
 * type name and given the Java XML icon instead of the global type icon. getSelection wraps the
 * type in an ISchemaPanelSelection that reports a complex type, with a type QName only when the
 * type is global.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.CompositeIcon;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import javax.swing.Icon;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public final class ComplexTypeNode extends ModelContainerNode {
    public ComplexTypeNode(SchemaTreeModel treeModel, IXSDComplexType complexType, IXSDSchema parentSchema) {
        super(treeModel, complexType);
        this.complexType = complexType;
        this.parentSchema = parentSchema;
    }

    public String getDefaultLabel() {
        // Matched by namespace and local part. For xs:anyType the non-array Java type name is
        // shown; any other type shows its schema name.
        if (complexType.getQName().equals(new QName("http://www.w3.org/2001/XMLSchema", "anyType"))) {
            return complexType.getJavaTypeName(false);
        } else {
            return complexType.getName();
        }
    }

    protected void createChildren() {
        createAttributeContainerChildren(complexType);
        // Attributes are added before model content, so they appear first among the children.
        createModelContainerChildren(complexType);
    }

    Object getCookie() {
        return complexType;
    }

    public Icon getDefaultIcon() {
        Icon icon;
        if (complexType.getQName().equals(new QName("http://www.w3.org/2001/XMLSchema", "anyType"))) {
            icon = SchemaIcons.JAVA_XML;
        } else {
            icon = SchemaIcons.GLOBAL_TYPE;
        }
        String javaTypeName = complexType.getJavaTypeName(true);
        // The array form of the Java type name decides the badge: a name such as Foo[] adds the
        // repeatable-optional overlay to the chosen base icon, and a null name leaves it
        // unchanged.
        if (javaTypeName != null && javaTypeName.endsWith("[]")) {
            icon = new CompositeIcon(icon, SchemaIcons.REPEATABLE_OPTIONAL);
        }
        return icon;
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createComplexTypeNodePeer(this, complexType, parentSchema);
    }

    public ISchemaPanelSelection getSelection() {
        return new ISchemaPanelSelection() {
            public boolean isSimpleType() {
                return false;
            }

            public QName getQName() {
                return getTypeQName();
            }

            public QName getTypeQName() {
                // Only a global type has a QName here, rebuilt from its namespace and name.
                // getQName above returns this same value, so a local type gives null for both.
                return complexType.isGlobal() ? new QName(complexType.getNamespace(), complexType.getName())
                                                             : null;
            }

            public String getTypeName(boolean forceArray) {
                if (forceArray) {
                    return complexType.getJavaTypeName(true);
                } else {
                    return complexType.getJavaTypeName(false);
                }
            }

            public IQNamePath getQNamePath() {
                return null;
            }

            public boolean isComplexType() {
                return true;
            }

            public boolean isMFL() {
                return false;
            }

            public boolean isPlainJavaType() {
                return false;
            }

            public IFile getSourceFile() {
                return complexType.getSourceFile();
            }
        };
    }

    private IXSDComplexType complexType;
    private IXSDSchema parentSchema;
    
    private static final long serialVersionUID = 1L;
}
