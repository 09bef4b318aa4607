/*
 * Plugs MFL into bulk import. It claims the "mfl" file extension and, for each item, turns the
 * item's text into a validated MflEntryDocument wrapped in a create or update task. Validation
 * runs before any task exists, so an invalid file fails with UserException or XmlException from
 * MflEntryHelper instead of producing a task.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.MflEntryDocument;

import java.util.Collections;
import java.util.Set;

/**
 * Bulk resource for Mfl schema resources
 */
public class MflBulkResource extends BulkResource
{
    
    /**
     * All known extensions for MFL files
     */
    private static final Set<String> DEFAULT_EXTENSIONS =
            Collections.singleton("mfl");
    
    /**
     * Constructor
     */
    protected MflBulkResource()
    {
        // Registers under the "MFL" type id, which the descriptor, repository and type definition
        // also use.
        super("MFL", false);
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see com.bea.wli.sb.resources.bulk.BulkResource#getTask(com.bea.wli.config.ConfigService,
     *      boolean, com.bea.wli.sb.resources.bulk.BaseBulkRepository.ItemInfo,
     *      com.bea.wli.sb.resources.ResourceOptions)
     */
    public SessionedTask getTask(ConfigService configService,
            boolean update,
            BaseBulkRepository.ItemInfo item,
            ResourceOptions options) throws Exception
    {
        // item._data is cast to String, so the bulk repository must supply MFL text; the null
        // description means no description element is written.
        MflEntryDocument entry =
                MflEntryHelper.createEntry(null, (String)item._data);
        
        // When update is true this builds an UpdateResourceTask for the existing ref, otherwise a
        // CreateResourceTask; the cast gives both branches the common SessionedTask type.
        return update ? (SessionedTask)new UpdateResourceTask(item._ref, entry)
                : new CreateResourceTask(item._ref, entry);
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see com.bea.wli.sb.resources.bulk.BulkResource#getDefaultExtensions()
     */
    public Set<String> getDefaultExtensions()
    {
        // Returns the shared singleton set, which cannot be modified, so callers cannot add
        // extensions to it.
        return DEFAULT_EXTENSIONS;
    }
}
