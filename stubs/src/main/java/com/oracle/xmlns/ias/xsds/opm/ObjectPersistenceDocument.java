/* Stand-in for the generated XML-schema document type of object-persistence mapping files (opm), the root element object-persistence of
 * namespace http://xmlns.oracle.com/ias/xsds/opm (a schema type system of the ORM library, which is not served). Its type is compiled at
 * first use by XMLBeans from a schema that declares that root element; only what the project calls. */
package com.oracle.xmlns.ias.xsds.opm;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

public interface ObjectPersistenceDocument extends XmlObject {
    String NAMESPACE = "http://xmlns.oracle.com/ias/xsds/opm";

    SchemaType type = TypeHolder.compile();

    final class TypeHolder {
        private TypeHolder() {
        }

        static SchemaType compile() {
            try {
                // The root element is declared xs:anyType here, so any content under
                // object-persistence is valid, while a generated XMLBeans type enforces the
                // mapping schema's content model.
                SchemaDocument schema = SchemaDocument.Factory.parse(
                    "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + NAMESPACE
                    + "' elementFormDefault='qualified'><xs:element name='object-persistence' type='xs:anyType'/></xs:schema>");
                return XmlBeans.compileXsd(new XmlObject[] { schema }, XmlBeans.getBuiltinTypeSystem(), null)
                    .findDocumentType(new QName(NAMESPACE, "object-persistence"));
            } catch (Exception e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }
}
