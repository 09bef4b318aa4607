/*
 * Roots a type system in the schema tree, in one of two layouts chosen at construction. By default
 * its lazily created children are one SchemaNode per schema, sorted case-insensitively by label.
 * In the second layout it instead holds a typed group node followed by an untyped group node over
 * the same type system. It supplies no peer, so its label comes from its own default, which
 * depends on the layout and on whether the flavor is "mfl". Its cookie is the type system object.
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
	A tree node class representing a type system.
 */

public class TypeSystemNode extends SchemaTreeNode
{

    public TypeSystemNode(SchemaTreeModel model, IXSDTypeSystem typeSystem)
    {
        super(model);
        this.typeSystem = typeSystem;
    }
    
    /**
     * showTypedAndUnTyped picks the grouped layout; the two-argument constructor leaves it false.
     */
    public TypeSystemNode(SchemaTreeModel model, IXSDTypeSystem typeSystem, boolean showTypedAndUnTyped)
    {
        super(model);
        this.typeSystem = typeSystem;
        this.showAsJavaTS = showTypedAndUnTyped;
    }


    // *** Overriden SchemaTreeNode methods ***
    
    
    protected void createChildren()
    {
        if (!showAsJavaTS)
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
    
            // Adding after the sort makes child indexes follow the sorted order, e.g. labels
            // "b.xsd" and "A.xsd" become child 0 = "A.xsd" and child 1 = "b.xsd".
            for (Iterator iter = schemaNodeList.iterator(); iter.hasNext(); )
            {
                SchemaNode schemaNode = (SchemaNode)iter.next();
                add(schemaNode);
            }
        }
        else
        {   
            TypedTypeSystemNode typedTypeSysNode = new TypedTypeSystemNode(getModel(), this.typeSystem);
            UnTypedTypeSystemNode unTypedTypeSysNode = new UnTypedTypeSystemNode(getModel(), this.typeSystem);
            // The typed group becomes child 0 and the untyped group child 1.
            add(typedTypeSysNode);
            add(unTypedTypeSysNode);
        }
        
    }


    Object getCookie()
    {
        return typeSystem;
    }


    ITypeSystemNodePeer createNodePeer()
    {
        return null;
    }
    
    
    String getDefaultLabel()
    {
        if (!showAsJavaTS)
        {
            // The default layout reads localized labels from the bundle; the grouped layout uses
            // fixed strings. The flavor test is an exact, case-sensitive match on "mfl".
            return typeSystem.getFlavor().equals(
                "mfl") ? res.getString("mflTypeSystemLabel") : res.getString("typeSystemLabel");
        }
        else
        {
            return typeSystem.getFlavor().equals(
                "mfl") ? "Non-XML Types" : "XML-Types";
        }
    }
    
    
    Icon getDefaultIcon()
    {
        return typeSystem.getFlavor().equals("mfl")
            ? SchemaIcons.NONXML_GROUP : SchemaIcons.XML_GROUP;
    }


    // *** data members ***


    protected IXSDTypeSystem typeSystem;
    private boolean showAsJavaTS;
    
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

        // Compares labels with String.CASE_INSENSITIVE_ORDER; Collections.sort is stable, so
        // schemas whose labels differ only by case keep the order getSchemas returned.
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
