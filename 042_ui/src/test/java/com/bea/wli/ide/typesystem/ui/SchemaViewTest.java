package com.bea.wli.ide.typesystem.ui;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.common.ui.UIWorkbenchHost;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The type system view, opened in the workbench (under Xvfb), shows the schemas of a project. */
public class SchemaViewTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static UIWorkbenchHost host;

    @BeforeClass
    public static void startWorkbench() throws Exception {
        host = UIWorkbenchHost.start(tmp.getRoot(), "041_core", "042_ui");
    }

    @AfterClass
    public static void stopWorkbench() throws Exception {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void viewShowsTheTypesOfTheProjectsSchema() throws Exception {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("orders");
        project.create(null);
        project.open(null);
        String xsd = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:test:orders'>"
            + "<xs:element name='order' type='xs:string'/>"
            + "<xs:complexType name='Customer'><xs:sequence/></xs:complexType></xs:schema>";
        project.getFile("orders.xsd").create(new ByteArrayInputStream(xsd.getBytes(StandardCharsets.UTF_8)), true, null);

        List<String> shown = host.ui(new Callable<List<String>>() {
            public List<String> call() throws Exception {
                return UIWorkbenchHost.tree(UIWorkbenchHost.page().showView("com.bea.alsb.common.typesystem.ui.SchemaView"));
            }
        });
        assertEquals(Arrays.asList("orders", "  orders.xsd", "    order", "    Customer"), shown);
    }
}
