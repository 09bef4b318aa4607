/*
 * Describes the XMLSchema resource type by wiring its type definition, reference class, bulk
 * import handler, URL handle and management provider together in one place.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.sb.management.configuration.SchemaMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.XmlSchemaRef;

public class SchemaResourceDescriptor extends DefaultResourceDescriptor {

    public SchemaResourceDescriptor() {
        super("XMLSchema");
        setTypeDef(new SchemaTypeDef());
        setReferenceType(XmlSchemaRef.class);
        setBulkResource(new SchemaBulkResource());
        setUrlHandle(new SchemaResourceHandle());
        setMBeanProvider(new SchemaMBeanProvider());
    }
}
