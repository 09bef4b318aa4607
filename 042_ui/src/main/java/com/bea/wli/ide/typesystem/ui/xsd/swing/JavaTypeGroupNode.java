/*
 * Builds the group node that lists the built-in simple types with a Java icon, and holds static
 * lookup tables that JavaTypeNode also reads. A static block fills three maps through putInfo:
 * schema local name to icon, local name to label, and Java type name to local name. createChildren
 * asks the type system for its built-in simple types and keeps only those whose name is a key of
 * the icon map. It wraps each kept type in a JavaTypeNode, sorts the nodes by label ignoring case,
 * and adds them in that order. JavaTypeNode then calls labelFor and iconFor to draw itself.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

public class JavaTypeGroupNode
    extends TypeSystemNode
{
    /**
     * Chooses the label only; stays false when the two-argument constructor is used.
     */
    boolean showAsJavaTS;
    private static final Map<String, Icon> localNameToIcon = new HashMap <String, Icon>();
    private static final Map<String, String> localNameToLabel = new HashMap <String, String>();
    private static final Map<String, String> javaTypeToLocalName = new HashMap <String, String>();

    /**
     * Only the types named here ever get a child node; dateTime and string map to Java class names
     * and friendlier labels, the rest use their local name for all three.
     */
    static
    {
        putInfo("boolean", SchemaIcons.JAVA_BOOLEAN);
        putInfo("byte", SchemaIcons.JAVA_BYTE);
        putInfo("dateTime", "java.util.Date", "Date", SchemaIcons.JAVA_DATE);
        putInfo("double", SchemaIcons.JAVA_DOUBLE);
        putInfo("float", SchemaIcons.JAVA_FLOAT);
        putInfo("int", SchemaIcons.JAVA_INT);
        putInfo("long", SchemaIcons.JAVA_LONG);
        putInfo("short", SchemaIcons.JAVA_SHORT);
        putInfo("string", "java.lang.String", "String", SchemaIcons.JAVA_STRING);
    }

    /**
     * For example, putInfo("int", icon) maps "int" to the icon, "int" to the label "int", and the
     * Java type "int" to the local name "int".
     */
    static void putInfo(String localName, Icon icon)
    {
        putInfo(localName, localName, localName, icon);
    }

    /**
     * A later call with the same local name or Java type replaces the earlier entry.
     */
    static void putInfo(String localName, String javaType, String label,
        Icon icon)
    {
        localNameToIcon.put(localName, icon);
        localNameToLabel.put(localName, label);
        javaTypeToLocalName.put(javaType, localName);
    }

    /**
     * Takes a Java type name, not a local name: "java.lang.String" resolves to "string" and then
     * to JAVA_STRING; an unknown name yields a null local name and so a null icon.
     */
    static Icon iconFor(String javaType)
    {
        return localNameToIcon.get(javaTypeToLocalName.get(javaType));
    }

    /**
     * Falls back to the local name itself, so "string" gives "String" but an unlisted "decimal"
     * stays "decimal".
     */
    static String labelFor(String localName)
    {
        String label = localNameToLabel.get(localName);
        return label == null ? localName : label;
    }

    public JavaTypeGroupNode(SchemaTreeModel treeModel, IXSDTypeSystem ts,
        boolean showAsJavaTS)
    {
        super(treeModel, ts);
        this.showAsJavaTS = showAsJavaTS;
    }

    public JavaTypeGroupNode(SchemaTreeModel treeModel, IXSDTypeSystem ts)
    {
        super(treeModel, ts);
    }

    String getDefaultLabel()
    {
        if (showAsJavaTS)
        {
            return res.getString("javaTypesNodeLabel");
        }
        return res.getString("simpleTypesNodeLabel");
    }

    Icon getDefaultIcon()
    {
        return SchemaIcons.JAVA_GROUP;
    }

    /**
     * The group itself gets no peer.
     */
    ITypeSystemNodePeer createNodePeer()
    {
        return null;
    }

    protected void createChildren()
    {
        Collection builtinSimpleTypes = typeSystem.getBuiltinSimpleTypes();

        // First filter the ones that have icons
        List list = new ArrayList();

        for (Iterator i = builtinSimpleTypes.iterator(); i.hasNext(); )
        {
            IXSDSimpleType st = (IXSDSimpleType)i.next();

            // The filter is on the schema local name, the same key putInfo used for icons.
            if (localNameToIcon.containsKey(st.getName()))
            {
                list.add(new JavaTypeNode(getModel(), st));
            }
        }

        // Sorting before adding fixes the child order; with case ignored, "Date" lands between
        // "byte" and "double".
        Collections.sort(list, schemaNodeComparator);

        for (Iterator i = list.iterator(); i.hasNext(); )
        {
            add((JavaTypeNode)i.next());
        }
    }

    // Compares primitive nodes by their labels
    protected Comparator schemaNodeComparator = new Comparator()
    {
        // Two comparators count as equal only when they are the same instance.
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            return false;
        }

        // The casts hold because createChildren puts only JavaTypeNode objects into the list it
        // sorts.
        public int compare(Object o1, Object o2)
        {
            JavaTypeNode n1 = (JavaTypeNode)o1;
            JavaTypeNode n2 = (JavaTypeNode)o2;
            String l1 = n1.getLabel();
            String l2 = n2.getLabel();
            return String.CASE_INSENSITIVE_ORDER.compare(l1, l2);
        }
    };
}
