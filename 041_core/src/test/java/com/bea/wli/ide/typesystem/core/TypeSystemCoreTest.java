package com.bea.wli.ide.typesystem.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.common.ui.LaunchedWorkbench;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.xmlbeans.ITypeSystemChangeListener;
import oracle.eclipse.tools.xmlbeans.XMLBeansBuilderPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.ClassRule;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * The README's workbench (under Xvfb) starts the type system plug-in; a schema written into a workspace project
 * is then read into the project's type model.
 */
public class TypeSystemCoreTest {

    private static final String NS = "urn:test:orders";
    private static final String ORDERS_XSD =
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + NS + "'"
        + " elementFormDefault='qualified'>\n"
        + "  <xs:element name='order'>\n"
        + "    <xs:complexType>\n"
        + "      <xs:sequence>\n"
        + "        <xs:element name='id' type='xs:int'/>\n"
        + "        <xs:element name='item' type='xs:string' maxOccurs='unbounded'/>\n"
        + "      </xs:sequence>\n"
        + "      <xs:attribute name='currency' type='xs:string' use='required'/>\n"
        + "    </xs:complexType>\n"
        + "  </xs:element>\n"
        + "  <xs:complexType name='Customer'><xs:sequence>"
        + "<xs:element name='name' type='xs:string'/></xs:sequence></xs:complexType>\n"
        + "</xs:schema>\n";

    @ClassRule
    public static LaunchedWorkbench workbench = new LaunchedWorkbench();

    @Test
    public void schemaWrittenIntoAProjectIsReadIntoItsTypeModel() throws Exception {
        workbench.call(Steps.class, "schemaWrittenIntoAProjectIsReadIntoItsTypeModel");
    }

    @Test
    public void componentsAreFoundByTheirJavaTypeName() throws Exception {
        workbench.call(Steps.class, "componentsAreFoundByTheirJavaTypeName");
    }

    @Test
    public void aChangedSchemaIsReadAgain() throws Exception {
        workbench.call(Steps.class, "aChangedSchemaIsReadAgain");
    }

    @Test
    public void aSchemaChangedWhileListenersAreToldIsReadAgain() throws Exception {
        workbench.call(Steps.class, "aSchemaChangedWhileListenersAreToldIsReadAgain");
    }

    @Test
    public void aDeletedProjectLosesItsTypeSystem() throws Exception {
        workbench.call(Steps.class, "aDeletedProjectLosesItsTypeSystem");
    }

    @Test
    public void aSchemaThatDoesNotCompileLeavesTheTypeModelEmpty() throws Exception {
        workbench.call(Steps.class, "aSchemaThatDoesNotCompileLeavesTheTypeModelEmpty");
    }

    @Test
    public void messageFormatIsReadIntoTheMflTypeModel() throws Exception {
        workbench.call(Steps.class, "messageFormatIsReadIntoTheMflTypeModel");
    }

    public static class Steps {
        private static int projects;

        private static IProject newProject() throws CoreException {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("p" + (++projects));
            project.create(null);
            project.open(null);
            return project;
        }

        private static IFile write(IProject project, String name, String content) throws CoreException {
            IFile file = project.getFile(name);
            file.create(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), true, null);
            return file;
        }

        public static void schemaWrittenIntoAProjectIsReadIntoItsTypeModel() throws Exception {
            assertEquals(Bundle.ACTIVE, TypeSystemCore.get().getBundle().getState());
            assertEquals("com.bea.alsb.common.typesystem.core", TypeSystemCore.id());
            IProject project = newProject();
            IFile file = write(project, "orders.xsd", ORDERS_XSD);

            IXSDTypeSystem types = TypeSystemCore.getXBeansTypeSystem(project);
            assertSame(types, TypeSystemCore.getXBeansTypeSystem(project));
            assertTrue(types.getNamespaceURIs().contains(NS));
            IXSDElement order = types.findGlobalElement(new QName(NS, "order"), null);
            assertNotNull(order);
            assertEquals(file, order.getSourceFile());
            assertNotNull(types.findGlobalType(new QName(NS, "Customer"), null));
            assertNull(types.findGlobalElement(new QName(NS, "invoice"), null));

            List<Object> problems = new ArrayList<Object>();
            assertTrue(order.validate(order.generateInstance(), problems));
            String wrong = "<o:order xmlns:o='" + NS + "' currency='EUR'><o:id>x</o:id></o:order>";
            assertFalse(order.validate(wrong, problems));
            assertFalse(problems.isEmpty());
        }

        public static void componentsAreFoundByTheirJavaTypeName() throws Exception {
            IProject project = newProject();
            write(project, "orders.xsd", ORDERS_XSD);
            IXSDTypeSystem types = TypeSystemCore.getXBeansTypeSystem(project);
            IXSDElement order = types.findGlobalElement(new QName(NS, "order"), null);

            IXSDComponent byName = types.findByJavaTypeName(order.getJavaTypeName(true));
            assertEquals(order.getQName(), byName.getQName());
            IXSDComponent array = types.findByJavaTypeName(order.getJavaTypeName(true) + "[]");
            assertTrue(array.getJavaTypeName(true).endsWith("[]"));
            assertEquals(new QName("http://www.w3.org/2001/XMLSchema", "int"),
                types.findByJavaTypeName("int").getQName());
        }

        public static void aChangedSchemaIsReadAgain() throws Exception {
            IProject project = newProject();
            IFile file = write(project, "orders.xsd", ORDERS_XSD);
            IXSDTypeSystem types = TypeSystemCore.getXBeansTypeSystem(project);
            assertNull(types.findGlobalElement(new QName(NS, "invoice"), null));

            file.setContents(new ByteArrayInputStream(ORDERS_XSD.replace("</xs:schema>",
                "<xs:element name='invoice' type='xs:string'/></xs:schema>").getBytes(StandardCharsets.UTF_8)), true, false, null);
            Job.getJobManager().join(TypeSystemCore.JOB_FAMILY, null);
            assertNotNull(types.findGlobalElement(new QName(NS, "invoice"), null));
        }

        public static void aSchemaChangedWhileListenersAreToldIsReadAgain() throws Exception {
            IProject project = newProject();
            final IFile file = write(project, "orders.xsd", ORDERS_XSD);
            IXSDTypeSystem types = TypeSystemCore.getXBeansTypeSystem(project);
            final AtomicInteger told = new AtomicInteger();
            // counted down once the builder has told the type system of the change made while it is told
            final CountDownLatch built = new CountDownLatch(1);
            XMLBeansBuilderPlugin.getDefault().addTypeSystemChangeListener(new ITypeSystemChangeListener() {
                public void typeSystemChanged(IProject changed) {
                    if (told.get() == 1) {
                        built.countDown();
                    }
                }
            });
            types.addListener(new ITypeSystemListener() {
                public void fileAdded(ITypeSystemEvent e) {}
                public void fileRemoved(ITypeSystemEvent e) {}
                public void fileChanged(ITypeSystemEvent e) {}
                public void typeSystemChanged(ITypeSystemEvent e) {
                    if (told.incrementAndGet() == 1) {
                        try {
                            file.setContents(new ByteArrayInputStream(ORDERS_XSD.replace("</xs:schema>",
                                "<xs:element name='invoice' type='xs:string'/></xs:schema>").getBytes(StandardCharsets.UTF_8)), true, false, null);
                            built.await(30, TimeUnit.SECONDS);
                        } catch (CoreException | InterruptedException ex) {
                            throw new IllegalStateException(ex);
                        }
                    }
                }
            });
            write(project, "more.xsd", ORDERS_XSD.replace(NS, NS + ":more"));
            Job.getJobManager().join(TypeSystemCore.JOB_FAMILY, null);
            assertEquals(2, told.get());
            assertNotNull(types.findGlobalElement(new QName(NS, "invoice"), null));
        }

        public static void aDeletedProjectLosesItsTypeSystem() throws Exception {
            IProject project = newProject();
            write(project, "orders.xsd", ORDERS_XSD);
            IXSDTypeSystem before = TypeSystemCore.getXBeansTypeSystem(project);
            project.delete(true, null);
            project.create(null);
            project.open(null);
            assertNotSame(before, TypeSystemCore.getXBeansTypeSystem(project));
        }

        public static void aSchemaThatDoesNotCompileLeavesTheTypeModelEmpty() throws Exception {
            IProject project = newProject();
            write(project, "broken.xsd", ORDERS_XSD.replace("type='xs:int'", "type='xs:nosuchtype'"));
            IXSDTypeSystem types = TypeSystemCore.getXBeansTypeSystem(project);
            assertNull(types.findGlobalElement(new QName(NS, "order"), null));
            assertTrue(types.getSchemas().isEmpty());
        }

        public static void messageFormatIsReadIntoTheMflTypeModel() throws Exception {
            IProject project = newProject();
            IFile mfl = write(project, "po.mfl", "<?xml version='1.0'?>\n"
                + "<MessageFormat name='PurchaseOrder' version='2.01'>\n"
                + "  <FieldFormat name='id' type='String' length='5'/>\n"
                + "  <StructFormat name='line' repeat='*'>\n"
                + "    <FieldFormat name='sku' type='String' delim=','/>\n"
                + "    <FieldFormat name='qty' type='String' delim='\\n'/>\n"
                + "  </StructFormat>\n"
                + "</MessageFormat>\n");
            IXSDTypeSystem types = TypeSystemCore.getMFLTypeSystem(project);
            assertEquals("mfl", types.getFlavor());
            IXSDElement po = types.findGlobalElement(new QName("", "PurchaseOrder"), null);
            assertNotNull(po);
            assertEquals(mfl, po.getSourceFile());
        }
    }
}
