/*
 * Stores MFL entries for the "MFL" resource type as a process-wide singleton that init sets and
 * get reads; get returns null until init has run. getExecutor does not build executors itself but
 * asks the derived type cache for the value under MflExecutorTypeDef.TYPEID, whose computeData
 * builds it from the stored entry.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.MflEntryDocument;

/**
 * Repository for Mfl schema resources
 */
public class MflRepository extends DefaultResourceRepository<MflEntryDocument>
{
    /**
     * Not final: each init call replaces the previous instance.
     */
    private static MflRepository SINGLETON;
    
    public static void init(ConfigService configService) throws Exception
    {
        SINGLETON = new MflRepository(configService);
    }
    
    public static MflRepository get()
    {
        return SINGLETON;
    }
    
    private MflRepository(ConfigService configService) throws Exception
    {
        super("MFL", configService);
    }
    
    public MflExecutor getExecutor(Ref ref)
            throws NotFoundException,
                ResourceException
    {
        return (MflExecutor)DefaultDerivedTypeDef.getDerivedValue(MflExecutorTypeDef.TYPEID, ref);
    }
}
