/*
 * Groups the schemas of one type system under a single node in the grouped layout. On first need
 * it wraps each schema from the type system in a SchemaNode and adds them sorted
 * case-insensitively by label, so child order matches the sorted list. It has no peer of its own,
 * so its label falls back to a localized string, and its icon depends only on whether the flavor
 * is "mfl". Its cookie is the type system object.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.ResourceUtil;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;

/**
	A tree node class grouping the schemas of a type system.
 */

public class TypedTypeSystemNode extends SchemaTreeNode
{

    public TypedTypeSystemNode(SchemaTreeModel model, IXSDTypeSystem typeSystem)
    {
        super(model);
        this.typeSystem = typeSystem;
    }


    // *** Overriden SchemaTreeNode methods ***


    ITypeSystemNodePeer createNodePeer()
    {
        // getNodePeer replaces a null peer with an empty one, whose null label makes
        // getDefaultLabel supply the text.
        return null;
    }
    
    
    void createChildren()
    {
        List schemaNodeList = new ArrayList();
        Collection schemaList = typeSystem.getSchemas();
        for (Iterator iter = schemaList.iterator(); iter.hasNext(); )
        {
            IXSDSchema schema = (IXSDSchema)iter.next();
            schemaNodeList.add(new SchemaNode(getModel(), schema));
        }

        // Sort schemas by label
        Collections.sort(schemaNodeList, schemaNodeComparator);

        for (Iterator iter = schemaNodeList.iterator(); iter.hasNext(); )
        {
            SchemaNode schemaNode = (SchemaNode)iter.next();
            add(schemaNode);
        }
        
    }


    Object getCookie()
    {
        return typeSystem;
    }
    
    
    String getDefaultLabel()
    {
        return res.getString("typedNodeLabel");
    }
    
    
    Icon getDefaultIcon()
    {
        // An exact, case-sensitive match on "mfl" picks the non-XML group icon; any other flavor
        // gets the XML group icon.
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
            
            // Stable sort plus case-insensitive compare: "Order.xsd" and "order.xsd" compare as 0
            // and keep their getSchemas order.
            return String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
        }
    };
}
