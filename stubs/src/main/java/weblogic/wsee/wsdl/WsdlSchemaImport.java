// Stand-in for the application server's schema import of a parsed WSDL (weblogic.wsee.wsdl.WsdlSchemaImport):
// a view of wsdl4j's (javax.wsdl) SchemaReference (an xs:import, xs:include or xs:redefine).
package weblogic.wsee.wsdl;

import javax.wsdl.extensions.schema.SchemaReference;

public class WsdlSchemaImport implements WsdlElement {

    private final SchemaReference ref;

    public WsdlSchemaImport(SchemaReference ref) {
        this.ref = ref;
    }

    /** its schemaLocation attribute, as written */
    public String getLocation() {
        return ref.getSchemaLocationURI();
    }

    /** the schema read from its location (named by its document URI), null when it was not read */
    public WsdlSchema getSchema() {
        return ref.getReferencedSchema() == null ? null
            : new WsdlSchema(ref.getReferencedSchema(), ref.getReferencedSchema().getDocumentBaseURI());
    }
}
