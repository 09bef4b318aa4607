// Stand-in for the application server's types section of a parsed WSDL (weblogic.wsee.wsdl.WsdlTypes):
// the XML schemas that the wsdl:types element holds inline.
package weblogic.wsee.wsdl;

import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

public interface WsdlTypes {

    /** each inline xs:schema as its own schema document, in document order */
    SchemaDocument[] getSchemaArray();

    /** the schemas that its inline schemas import, include or redefine from a location */
    java.util.List<WsdlSchema> getImportedWsdlSchemas();
}
