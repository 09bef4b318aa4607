/*
 * Registers the XML Schema resource type at startup: the descriptor, the repository singleton, two
 * derived type definitions, and the type-system extension.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.resources.schema.info.SchemaInfoTypeDef;
import com.bea.wli.sb.resources.schema.sts.SchemaSTSExtension;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;

public class SchemaInitializer extends ALSBLifecycleAdapter {
    public String getName() {
        return "XML Schema Resource";
    }

    public void init() throws Exception {
        // register artifact information
        resManager().registerResource(new SchemaResourceDescriptor());
        SchemaRepository.init(configService());
        // register context info derived types
        derivedResManager().registerSoftDerivedType(new SchemaInfoTypeDef(), null);
        derivedResManager().registerSoftDerivedType(new SchemaTypeSystemCache.SchemaTypeSystemTypeDef(), null);
        // Must run after SchemaRepository.init, because SchemaRepository.get() returns null until
        // init has been called.
        SchemaTypeSystemCache.addExtension(new SchemaSTSExtension(SchemaRepository.get()));  
    }
}
