/*
 * Builds a SchemaNode over a small schema compiled through SchemaFromXsd and lists each child as
 * its node class and label. The schema declares its components in the reverse of the expected
 * order: simple type, complex type, element, then attribute. A pass therefore shows that the node
 * groups children by kind rather than keeping document order.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.typesystem.core.internal.xsd.SchemaFromXsd;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaViewer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A schema in the schema tree: its global attributes, elements, complex types and simple types,
 * in that order.
 */
public class SchemaNodeTest {

    private static final String XSD =
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:test:tree'"
        + " xmlns:t='urn:test:tree'>\n"
        + "  <xs:simpleType name='Code'><xs:restriction base='xs:string'/></xs:simpleType>\n"
        + "  <xs:complexType name='Customer'><xs:sequence>"
        + "<xs:element name='name' type='xs:string'/></xs:sequence></xs:complexType>\n"
        + "  <xs:element name='customer' type='t:Customer'/>\n"
        + "  <xs:attribute name='lang' type='xs:string'/>\n"
        + "</xs:schema>\n";

    /**
     * ResourceUtil asserts on a missing tree icon image; the workbench runs without assertions,
     * where a missing icon is null.
     */
    @BeforeClass
    public static void iconsMayBeMissing() {
        // Must run before ResourceUtil is initialized, because a class's assertion status is fixed
        // at initialization.
        SchemaNodeTest.class.getClassLoader().setClassAssertionStatus(
            "com.bea.wli.ide.typesystem.ui.internal.xsd.swing.ResourceUtil", false);
    }

    @Test
    public void showsTheSchemasGlobalComponents() throws Exception {
        SchemaTreeModel model = SchemaViewer.create().getTree().getSchemaTreeModel();
        SchemaNode node = new SchemaNode(model, SchemaFromXsd.schema(XSD));
        List<String> children = new ArrayList<String>();
        for (int i = 0; i < node.getChildCount(); i++) {
            SchemaTreeNode child = (SchemaTreeNode) node.getChildAt(i);
            children.add(child.getClass().getSimpleName() + " " + child.getLabel());
        }
        // The element customer and the complex type Customer differ only in case, and they appear
        // as separate nodes of different classes.
        assertEquals("[AttributeNode lang, ElementNode customer, ComplexTypeNode Customer,"
            + " SimpleTypeNode Code]", children.toString());
    }
}
