/*
 * Shows one XSD simple type as a leaf in the schema tree, labelled by its name and drawn with the
 * global-type icon. Its peer comes from the model's factory, which also receives the enclosing
 * schema. Its cookie is the simple type object itself, so cookie lookups match the node that holds
 * an equal type. Selecting it yields a selection that reports a simple type and exposes the type's
 * QName and Java type names.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import javax.swing.Icon;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
	A tree node class representing a simpleType.
*/

public class SimpleTypeNode extends SchemaTreeNode
{
    public SimpleTypeNode(SchemaTreeModel model, IXSDSimpleType ixSimpleType,
        IXSDSchema ixSchema)
    {
        super(model);
        
        simpleType = ixSimpleType;
        parentSchema = ixSchema;
    }


    // *** Overriden SchemaTreeNode methods ***


    String getDefaultLabel()
    {
        return simpleType.getName();
    }


    Icon getDefaultIcon()
    {
        return SchemaIcons.GLOBAL_TYPE;
    }


    ITypeSystemNodePeer createNodePeer()
    {
        return getFactory().createSimpleTypeNodePeer(this, simpleType, parentSchema);
    }
    
    
    /**
     * Creates no children, so after the lazy creation step this node has no children of its own.
     */
    void createChildren() {}
    
    
    Object getCookie()
    {
        return simpleType;
    }

	
	public ISchemaPanelSelection getSelection()
    {
		return new ISchemaPanelSelection()
        {
			public boolean isSimpleType() { return true; }
			public QName getQName() { return getTypeQName(); }
            public QName getTypeQName()
            {
				// Only a global type has a QName here; a local type gives null, and getQName above
				// returns this same value.
				return simpleType.isGlobal() ? simpleType.getQName() : null;
            }

			public String getTypeName(boolean isRuntimeType)
			{
				// true asks for the runtime Java type name, false for the other form.
				if (isRuntimeType)
					return simpleType.getJavaTypeName(true);
				else
					return simpleType.getJavaTypeName(false);
			}
			
			public boolean isComplexType() { return false; }
			public boolean isMFL() { return false; }
			public boolean isPlainJavaType() { return false; }
			public IFile getSourceFile() { return simpleType.getSourceFile(); }
            public IQNamePath getQNamePath() { return null; }
		};
    }	


    // *** serializable data members ***


    private static final long serialVersionUID = 1L;
    
    private IXSDSimpleType simpleType;
    private IXSDSchema parentSchema;
}
