/*
 * Checks that an element declared inside the anonymous complex type of another element reports a
 * path naming every enclosing element, outermost first. The schema text is compiled with XMLBeans,
 * and a minimal type system context hands that compiled system to Element. The test then walks
 * order, item and sku through findChildElement and reads the path of the innermost one.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.Arrays;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.eclipse.core.resources.IFile;
import org.junit.Test;

/**
 * The path of an element declared in nested anonymous complex types runs through every enclosing
 * element.
 */
public class ElementPathTest {

    private static final String NS = "urn:test:orders";

    /**
     * elementFormDefault='qualified' puts the local elements item and sku in the target namespace,
     * which is why every QName looked up or expected below uses NS rather than an empty namespace.
     */
    private static final String XSD =
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + NS + "'"
        + " elementFormDefault='qualified'>"
        + "<xs:element name='order'><xs:complexType><xs:sequence>"
        + "<xs:element name='item'><xs:complexType><xs:sequence>"
        + "<xs:element name='sku' type='xs:string'/>"
        + "</xs:sequence></xs:complexType></xs:element>"
        + "</xs:sequence></xs:complexType></xs:element>"
        + "</xs:schema>";

    @Test
    public void nestedLocalElementHasThePathOfItsEnclosingElements() throws Exception {
        // The builtin type system is passed as the link so that xs:string resolves; no compile
        // options are given.
        final SchemaTypeSystem compiled = XmlBeans.compileXsd(
            new XmlObject[] { XmlObject.Factory.parse(XSD) }, XmlBeans.getBuiltinTypeSystem(), null);
        IXmlBeansTypeSystemContext context = new IXmlBeansTypeSystemContext() {
            public void putTypeNameMapping(String javaTypeName, IXSDComponent xsdComponent) {}
            public IXSDTypeSystem getTypeSystem() { return BuiltinTypeSystem.instance; }
            // Every file maps to the one compiled system, so the context needs no real file
            // lookup.
            public SchemaTypeSystem getXmlBeansTypeSystem(IFile pFile) { return compiled; }
            public IFile fileFromSourceName(String sourceName) { return null; }
            public String getJavaTypeName(SchemaType target, boolean isElement) {
                return target == null ? null : target.getFullJavaName();
            }
            public boolean shouldFilter(SchemaGlobalElement element) { return false; }
        };
        Element order = new Element(context, compiled.findElement(new QName(NS, "order")));
        IXSDElement item = order.findChildElement(new QName(NS, "item"));
        // findChildElement is reached through Element, so the interface value returned for item is
        // cast back before the next step.
        IXSDElement sku = ((Element) item).findChildElement(new QName(NS, "sku"));

        // The expected path for sku is order, then item, then sku; comparing lists makes the order
        // count.
        assertEquals(Arrays.asList(new QName(NS, "order"), new QName(NS, "item"), new QName(NS, "sku")),
            Arrays.asList(sku.path().qnames().components()));
    }
}
