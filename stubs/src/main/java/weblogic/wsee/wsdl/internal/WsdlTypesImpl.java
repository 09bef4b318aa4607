// Stand-in for the application server's types section of a parsed WSDL (weblogic.wsee.wsdl.internal.WsdlTypesImpl):
// reads the inline schemas of wsdl4j's (javax.wsdl) Types with XMLBeans.
package weblogic.wsee.wsdl.internal;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Types;
import javax.wsdl.extensions.schema.Schema;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

import weblogic.wsee.wsdl.WsdlTypes;

public class WsdlTypesImpl implements WsdlTypes {

    private final Types types;
    private final String baseURI;

    public WsdlTypesImpl(Types types, String baseURI) {
        this.types = types;
        this.baseURI = baseURI;
    }

    public List<weblogic.wsee.wsdl.WsdlSchema> getImportedWsdlSchemas() {
        List<weblogic.wsee.wsdl.WsdlSchema> schemas = new ArrayList<weblogic.wsee.wsdl.WsdlSchema>();
        for (Object o : types.getExtensibilityElements()) {
            if (o instanceof Schema) {
                for (weblogic.wsee.wsdl.WsdlSchemaImport imp : new weblogic.wsee.wsdl.WsdlSchema((Schema) o, baseURI).getImports()) {
                    if (imp.getSchema() != null) {
                        schemas.add(imp.getSchema());
                    }
                }
            }
        }
        return schemas;
    }

    /** its inline schemas */
    List<Schema> getSchemas() {
        List<Schema> schemas = new ArrayList<Schema>();
        for (Object o : types.getExtensibilityElements()) {
            if (o instanceof Schema) {
                schemas.add((Schema) o);
            }
        }
        return schemas;
    }

    public SchemaDocument[] getSchemaArray() {
        List<SchemaDocument> schemas = new ArrayList<SchemaDocument>();
        for (Object o : types.getExtensibilityElements()) {
            if (o instanceof Schema) {
                try {
                    XmlOptions options = new XmlOptions();
                    if (baseURI != null) {
                        options.setDocumentSourceName(baseURI);
                    }
                    schemas.add(SchemaDocument.Factory.parse(((Schema) o).getElement(), options));
                } catch (XmlException e) {
                    throw new IllegalStateException("The WSDL holds a schema that cannot be read: " + e.getMessage(), e);
                }
            }
        }
        return schemas.toArray(new SchemaDocument[schemas.size()]);
    }
}
