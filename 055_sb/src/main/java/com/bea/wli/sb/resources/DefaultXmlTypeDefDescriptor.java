/*
 * Extends the descriptor with the XMLBeans schema type that DefaultXmlResourceTypeDef uses for its
 * value representation and well-formedness checks.
 */
package com.bea.wli.sb.resources;

import org.apache.xmlbeans.SchemaType;

public class DefaultXmlTypeDefDescriptor extends DefaultTypeDefDescriptor {
    protected SchemaType _schemaType;

    public DefaultXmlTypeDefDescriptor(String typeID, String fileExt, SchemaType schemaType) {
        super(typeID, fileExt);
        _schemaType = schemaType;
    }

    public SchemaType getSchemaType() {
        return _schemaType;
    }
}
