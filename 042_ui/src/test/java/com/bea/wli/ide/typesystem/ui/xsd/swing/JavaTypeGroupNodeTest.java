/*
 * Builds the Java types group over the built-in type system inside a fresh schema viewer's tree
 * model and reads its children's labels back through the model, in model order. The class setup
 * has to run before ResourceUtil is first initialized, because a class's assertion status is fixed
 * at that moment.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.typesystem.core.internal.xsd.BuiltinTypeSystem;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The schema viewer's group of Java types: the built-in simple types that map to a Java type,
 * labelled by their Java names and sorted by label.
 */
public class JavaTypeGroupNodeTest {

    /**
     * ResourceUtil asserts on a missing tree icon image; the workbench runs without assertions,
     * where a missing icon is null.
     */
    @BeforeClass
    public static void iconsMayBeMissing() {
        JavaTypeGroupNodeTest.class.getClassLoader().setClassAssertionStatus(
            "com.bea.wli.ide.typesystem.ui.internal.xsd.swing.ResourceUtil", false);
    }

    @Test
    public void groupsTheBuiltinTypesThatMapToJava() {
        SchemaTreeModel model = SchemaViewer.create().getTree().getSchemaTreeModel();
        JavaTypeGroupNode group = new JavaTypeGroupNode(model, BuiltinTypeSystem.instance, true);
        // The group is made the model's root before its children are read through the model.
        model.setRoot(group);

        assertEquals("Java Types", group.getLabel());
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < model.getChildCount(group); i++) {
            labels.add(((SchemaTreeNode) model.getChild(group, i)).getLabel());
        }
        // The expected order ignores case: Date falls between byte and double, and String comes
        // after short.
        assertEquals(Arrays.asList("boolean", "byte", "Date", "double", "float", "int", "long",
            "short", "String"), labels);
    }
}
