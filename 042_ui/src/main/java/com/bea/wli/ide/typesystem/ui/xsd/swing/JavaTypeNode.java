/*
 * Tree node for one built-in simple type listed under JavaTypeGroupNode; it adds no children. The
 * label comes from JavaTypeGroupNode.labelFor, looked up by the schema local name. The icon comes
 * from JavaTypeGroupNode.iconFor, looked up by the wrapped Java type name. getSelection describes
 * the node as a simple type that is neither complex nor MFL, with a QName made from the type's
 * namespace and name.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.CompositeIcon;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import javax.swing.Icon;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public class JavaTypeNode
    extends SchemaTreeNode
{

    private IXSDSimpleType simpleType;

    public JavaTypeNode(SchemaTreeModel treeModel, IXSDSimpleType simpleType)
    {
        super(treeModel);
        this.simpleType = simpleType;
    }

    String getDefaultLabel()
    {
        return JavaTypeGroupNode.labelFor(simpleType.getName());
    }

    Icon getDefaultIcon()
    {
        // Requests the wrapped name, the same one getSelection().getTypeName(true) reports.
        String javaType = simpleType.getJavaTypeName(true);
        Icon icon = JavaTypeGroupNode.iconFor(javaType);

        // A null name skips the array test; a name ending in "[]" gets the repeatable-optional
        // overlay on top of the looked-up icon.
        return
            javaType == null ? icon :
            javaType.endsWith("[]")
            ? new CompositeIcon(icon, SchemaIcons.REPEATABLE_OPTIONAL)
            : icon;
    }

    ITypeSystemNodePeer createNodePeer()
    {
        return getFactory().createJavaTypeNodePeer(this, simpleType);
    }

    void createChildren()
    {
    }

    Object getCookie()
    {
        return simpleType;
    }

    public ISchemaPanelSelection getSelection()
    {
        return new ISchemaPanelSelection()
        {
            public boolean isSimpleType()
            {
                return true;
            }

            public boolean isPlainJavaType()
            {
                return false;
            }

            // No element wraps the type, so the node's QName is the type's own QName.
            public QName getQName()
            {
                return getTypeQName();
            }

            public QName getTypeQName()
            {
                return new QName(simpleType.getNamespace(), simpleType.getName());
            }

            public IQNamePath getQNamePath()
            {
                // A built-in type has no path, so this is always null.
                return null;
            }

            public String getTypeName(boolean wrapped)
            {
                return wrapped ? simpleType.getJavaTypeName(true)
                    : simpleType.getJavaTypeName(false);
            }

            public boolean isComplexType()
            {
                return false;
            }

            public boolean isMFL()
            {
                return false;
            }

            public IFile getSourceFile()
            {
                return simpleType.getSourceFile();
            }
        };
    }
}
