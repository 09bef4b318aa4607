// Stand-in for the application server's XML schema of a parsed WSDL (weblogic.wsee.wsdl.WsdlSchema):
// a view of wsdl4j's (javax.wsdl) Schema, its location and the schemas it imports or includes.
package weblogic.wsee.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.schema.SchemaReference;

public class WsdlSchema implements WsdlElement {

    private final Schema schema;
    private final String location;

    /** location: where the schema was read from, as it was named there */
    public WsdlSchema(Schema schema, String location) {
        this.schema = schema;
        this.location = location;
    }

    public String getLocationUrl() {
        return location != null ? location : schema.getDocumentBaseURI();
    }

    /** the schema document (its xs:schema element) as an XML object of the server's XML beans */
    public com.bea.xml.XmlObject getSchema() {
        return new DomXmlObject(schema.getElement());
    }

    /** its xs:import, xs:include and xs:redefine elements that name a schema location, in that order */
    public List<WsdlSchemaImport> getImports() {
        List<WsdlSchemaImport> imports = new ArrayList<WsdlSchemaImport>();
        for (Object list : schema.getImports().values()) {
            for (Object ref : (List) list) {
                add(imports, (SchemaReference) ref);
            }
        }
        for (Object ref : schema.getIncludes()) {
            add(imports, (SchemaReference) ref);
        }
        for (Object ref : schema.getRedefines()) {
            add(imports, (SchemaReference) ref);
        }
        return imports;
    }

    private static void add(List<WsdlSchemaImport> imports, SchemaReference ref) {
        if (ref.getSchemaLocationURI() != null) {
            imports.add(new WsdlSchemaImport(ref));
        }
    }
}
