package com.bea.wli.ide.typesystem.core.internal.xsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.eclipse.core.resources.IFile;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads an XSD that the test writes into the type model (Schema, Element, ComplexType) and
 * checks what the editors read from it. The workbench's workspace is not running here, so the
 * schema is compiled as the XMLBeans builder does and handed to the model through a context in
 * place of the project type system.
 */
public class SchemaModelTest {

    private static final String NS = "urn:test:orders";
    private static final String XSD =
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + NS + "'"
        + " xmlns:o='" + NS + "' elementFormDefault='qualified'>\n"
        + "  <xs:element name='order'>\n"
        + "    <xs:complexType>\n"
        + "      <xs:sequence>\n"
        + "        <xs:element name='id' type='xs:int'/>\n"
        + "        <xs:element name='item' type='xs:string' maxOccurs='unbounded'/>\n"
        + "        <xs:element name='note' type='xs:string' minOccurs='0'/>\n"
        + "      </xs:sequence>\n"
        + "      <xs:attribute name='currency' type='xs:string' use='required'/>\n"
        + "    </xs:complexType>\n"
        + "  </xs:element>\n"
        + "  <xs:complexType name='Customer'><xs:sequence>"
        + "<xs:element name='name' type='xs:string'/></xs:sequence></xs:complexType>\n"
        + "</xs:schema>\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private IFile file;
    private Schema schema;
    private final Map<String, IXSDComponent> javaNames = new HashMap<String, IXSDComponent>();

    @Before
    public void loadSchema() throws Exception {
        File xsd = tmp.newFile("orders.xsd");
        Files.write(xsd.toPath(), XSD.getBytes(StandardCharsets.UTF_8));
        XmlOptions options = new XmlOptions();
        options.setDocumentSourceName("orders.xsd");
        final SchemaTypeSystem sts = XmlBeans.compileXmlBeans(null, null,
            new XmlObject[] { XmlObject.Factory.parse(xsd, options) }, null, XmlBeans.getBuiltinTypeSystem(),
            new org.apache.xmlbeans.impl.util.FilerImpl(tmp.newFolder("classes"), tmp.newFolder("src"), null, false, false), null);
        file = fileNamed("orders.xsd");
        final IFile other = fileNamed("other.xsd");
        IXmlBeansTypeSystemContext context = new IXmlBeansTypeSystemContext() {
            public void putTypeNameMapping(String javaTypeName, IXSDComponent component) {
                javaNames.put(javaTypeName, component);
            }

            public IXSDTypeSystem getTypeSystem() {
                return BuiltinTypeSystem.instance;
            }

            public SchemaTypeSystem getXmlBeansTypeSystem(IFile f) {
                return sts;
            }

            public IFile fileFromSourceName(String sourceName) {
                return "orders.xsd".equals(sourceName) ? file : other;
            }

            public String getJavaTypeName(SchemaType target, boolean isElement) {
                return XBeansXSDTypeSystem.javaTypeName(target, isElement);
            }

            public boolean shouldFilter(SchemaGlobalElement element) {
                return false;
            }
        };
        schema = new Schema(context, file, Collections.singleton(NS));
    }

    private static IFile fileNamed(final String name) {
        return (IFile) Proxy.newProxyInstance(SchemaModelTest.class.getClassLoader(), new Class[] { IFile.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": case "getName": return name;
                default: throw new UnsupportedOperationException(method.getName());
                }
            });
    }

    @Test
    public void globalComponentsOfTheFileAreInTheModel() {
        IXSDElement order = schema.findGlobalElement("order");
        assertNotNull(order);
        assertEquals(new QName(NS, "order"), order.getQName());
        assertTrue(order.getType() instanceof IXSDComplexType);
        assertEquals(1, ((IXSDComplexType) order.getType()).getAttributes().size());
        assertNotNull(schema.findGlobalType("Customer"));
        assertFalse(schema.hasError(false));
    }

    @Test
    public void childElementsAreFoundByName() {
        Element order = (Element) schema.findGlobalElement("order");
        IXSDElement item = order.findChildElement(new QName(NS, "item"));
        assertNotNull(item);
        assertEquals(-1, item.getMaxOccurs().intValue());
        IXSDElement note = order.findChildElement(new QName(NS, "note"));
        assertEquals(0, note.getMinOccurs().intValue());
    }

    @Test
    public void generatedInstanceIsValidAndAWrongOneIsNot() {
        IXSDElement order = schema.findGlobalElement("order");
        String instance = order.generateInstance();
        List<Object> diagnostics = new ArrayList<Object>();
        assertTrue(instance + "\n" + diagnostics, order.validate(instance, diagnostics));

        String wrong = "<o:order xmlns:o='" + NS + "' currency='EUR'><o:id>x</o:id></o:order>";
        diagnostics.clear();
        assertFalse(order.validate(wrong, diagnostics));
        assertFalse(diagnostics.isEmpty());
    }

    @Test
    public void javaTypeNamesAreCachedForLookup() {
        schema.cacheJavaTypeNames();
        IXSDComponent order = javaNames.get(schema.findGlobalElement("order").getJavaTypeName(true));
        assertNotNull(javaNames.toString(), order);
        assertEquals("order", order.getName());
    }
}
