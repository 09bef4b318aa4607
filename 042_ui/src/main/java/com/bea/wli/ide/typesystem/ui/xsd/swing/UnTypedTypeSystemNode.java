/*
 * Groups the untyped XML entries of a type system in the grouped layout. When first expanded, a
 * type system whose flavor is not "mfl" is searched by Java type name for the XmlObject and
 * XmlObjectList components. Each is added only when it has the expected kind, a complex type node
 * for the first and an element node for the second, both with no parent container. An "mfl" type
 * system gets no children. The label comes from a localized string and the cookie is the type
 * system object.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.ResourceUtil;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;

/**
	A tree node class grouping the untyped XML types of a type system.
 */

public class UnTypedTypeSystemNode extends SchemaTreeNode
{

    public UnTypedTypeSystemNode(SchemaTreeModel model, IXSDTypeSystem typeSystem)
    {
        super(model);
        this.typeSystem = typeSystem;
    }


    // *** Overriden SchemaTreeNode methods ***


    ITypeSystemNodePeer createNodePeer()
    {
        return null;
    }
    
    
    void createChildren()
    {
        List schemaNodeList = new ArrayList();
         
        //  Add the untyped XmlObject and XmlObjectList nodes for non-MFL type systems
        
        if (!typeSystem.getFlavor().equals("mfl"))
        {   
            List children = new ArrayList();
            
            //  XmlObject
            IXSDComponent ixObject = typeSystem.findByJavaTypeName("org.apache.xmlbeans.XmlObject");
            // instanceof is false for a null lookup result, so a missing or differently typed
            // component is skipped rather than failing.
            if (ixObject instanceof IXSDComplexType)
                children.add(new ComplexTypeNode(getModel(), (IXSDComplexType)ixObject, null));
            
            //  XmlObjectList
            IXSDComponent ixObjectList = typeSystem.findByJavaTypeName("com.bea.xml.XmlObjectList");
            if (ixObjectList instanceof IXSDElement)
                children.add(new ElementNode(getModel(), (IXSDElement)ixObjectList, null));
  
            // Children are added in lookup order, so XmlObject, when present, comes before
            // XmlObjectList.
            for (Iterator iter = children.iterator(); iter.hasNext(); )
            {
                SchemaTreeNode node = (SchemaTreeNode)iter.next();
                add(node);
            }
        }
        
    }


    Object getCookie()
    {
        return typeSystem;
    }
    
    
    String getDefaultLabel()
    {
        // No peer is created, so this bundle string is the label shown.
        return res.getString("unTypedNodeLabel");
    }
    
    
    Icon getDefaultIcon()
    {
        // Same icon rule as the other group nodes: an exact "mfl" match gives the non-XML group
        // icon.
        return typeSystem.getFlavor().equals("mfl")
            ? SchemaIcons.NONXML_GROUP : SchemaIcons.XML_GROUP;
    }


    
    // *** data members ***


    protected IXSDTypeSystem typeSystem;
    
    protected static ResourceBundle res = ResourceUtil.getResourceBundle("strings.workshop.xml.schema.nodelabel");

    /**  Sorts schema nodes case-insensitively by label  */
    protected Comparator schemaNodeComparator = new Comparator()
    {
        public boolean equals(Object obj)
        {
            if (obj == this)
                return true;
            else
                return false;
        }

        public int compare(Object o1, Object o2)
        {
            SchemaNode sn1 = (SchemaNode)o1;
            SchemaNode sn2 = (SchemaNode)o2;

            String s1 = sn1.getLabel();
            String s2 = sn2.getLabel();
            
            return String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
        }
    };
}
