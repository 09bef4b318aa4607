/*
 * Describes the XMLSchema resource type with the .xsd extension and SchemaEntryDocument content.
 * It also registers a resolver that exposes each entry's targetNamespace as a key value.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;

public class SchemaTypeDefDescriptor extends DefaultXmlTypeDefDescriptor {

    public SchemaTypeDefDescriptor() {
        super("XMLSchema", ".xsd", SchemaEntryDocument.type);		
        addKeyValueResolver(new TNSKeyValueResolver());
	}

    private static class TNSKeyValueResolver implements KeyValueResolver<SchemaEntryDocument> {

        public String getName() {
            return "targetNamespace";
        }

        public Object resolve(SchemaEntryDocument entryDoc) {
            SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();
            // An entry without a target namespace resolves to the empty string rather than null.
            return entry.isSetTargetNamespace() ? entry.getTargetNamespace() : "";
        }
    }
	
}
