/*
 * Collects every schema of a WSDL into one list and compiles them in a single XmlBeans call, so
 * inline and imported schemas can refer to each other's types.
 */
package com.bea.wli.sb.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlSchema;
import weblogic.wsee.wsdl.WsdlTypes;

/**
 * Compiles the XML schemas of a WSDL (those inline in wsdl:types and those they import by
 * location) into one schema type system, so the service's messages can be typed and validated.
 * Nothing is downloaded: the imported schemas are those the WSDL reader already resolved.
 */
public class SchemaTypeSystemGenerator {

    /** The WSDL's type system; null when the WSDL holds no schema. */
    public SchemaTypeSystem generate(WsdlDefinitions wsdl) throws XmlException {
        List<XmlObject> schemas = new ArrayList<XmlObject>();
        WsdlTypes types = wsdl.getTypes();
        if (types != null) {
            // Inline schemas go first, then the imported ones, each parsed from its DOM node.
            Collections.addAll(schemas, types.getSchemaArray());
            for (WsdlSchema imported : types.getImportedWsdlSchemas()) {
                // The location becomes the parsed document's source name, so messages about that
                // schema can say where it came from.
                XmlOptions parseOptions = new XmlOptions().setDocumentSourceName(imported.getLocationUrl());
                schemas.add(SchemaDocument.Factory.parse(imported.getSchema().getDomNode(), parseOptions));
            }
        }
        if (schemas.isEmpty()) {
            return null;
        }
        XmlOptions options = new XmlOptions();
        // Skips the Unique Particle Attribution and Particle Valid (Restriction) checks, so
        // content models that break them still compile.
        options.setCompileNoUpaRule();
        options.setCompileNoPvrRule();
        // Built-in XML Schema types, and types the thread's context class loader already knows,
        // can be referenced without being in the array.
        SchemaTypeLoader linkTo = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {
            XmlBeans.getBuiltinTypeSystem(), XmlBeans.getContextTypeLoader() });
        return XmlBeans.compileXsd(schemas.toArray(new XmlObject[schemas.size()]), linkTo, options);
    }
}
