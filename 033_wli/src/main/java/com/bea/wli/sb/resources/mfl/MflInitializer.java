/*
 * Starts MFL support: registers the resource descriptor, the soft-derived executor type and the
 * schema-type-system extension, then creates the MflRepository singleton from the config service
 * that MflRepository.get returns.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;

public class MflInitializer extends ALSBLifecycleAdapter
{
    public String getName()
    {
        return "MFL Resource";
    }
    
    public void init() throws Exception
    {
        resManager().registerResource(new MflResourceDescriptor());
        derivedResManager().registerSoftDerivedType(new MflExecutorTypeDef(),
                null);
        SchemaTypeSystemCache.addExtension(new MflSTSExtension());
        MflRepository.init(configService());
    }
}
