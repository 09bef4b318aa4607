/*
 * Creates a project file holding one element and one complex type, opens the schema view in a
 * launched workbench and checks the rows of the tree it shows. The class rule starts the workbench
 * once for the whole class. The steps run inside it through a call that names the class and the
 * method.
 */
package com.bea.wli.ide.typesystem.ui;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.common.ui.LaunchedWorkbench;
import com.bea.wli.ide.common.ui.WorkbenchUI;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.PartInitException;
import org.junit.ClassRule;
import org.junit.Test;

/** The type system view, opened in the README's workbench (under Xvfb), shows the schemas of a project. */
public class SchemaViewTest {

    @ClassRule
    public static LaunchedWorkbench workbench = new LaunchedWorkbench();

    @Test
    public void viewShowsTheTypesOfTheProjectsSchema() throws Exception {
        // Rows are indented two spaces per level: the project, then its file, then the file's
        // global components, with the element before the complex type.
        assertEquals(Arrays.asList("orders", "  orders.xsd", "    order", "    Customer"), workbench.call(Steps.class, "view"));
    }

    public static class Steps {
        public static List<String> view() throws CoreException, PartInitException {
            WorkbenchUI.file("orders", "orders.xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:test:orders'>"
                + "<xs:element name='order' type='xs:string'/>"
                + "<xs:complexType name='Customer'><xs:sequence/></xs:complexType></xs:schema>");
            return WorkbenchUI.tree(WorkbenchUI.page().showView("com.bea.alsb.common.typesystem.ui.SchemaView"));
        }
    }
}
