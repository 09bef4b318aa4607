/*
 * Plugs JAR and ZIP files into bulk import and export as binary archive resources, turning each
 * item's raw bytes into ArchiveData and wrapping that in a create or update task.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;

import java.util.HashSet;
import java.util.Set;

/**
 * Bulk import/export of archive files
 */
public class ArchiveBulkResource extends BulkResource {
    private static final Set<String> DEFAULT_EXTENSIONS;
    
    static {
        DEFAULT_EXTENSIONS = new HashSet<String>();
        DEFAULT_EXTENSIONS.add("jar");
        DEFAULT_EXTENSIONS.add("zip");
    }
    
    public ArchiveBulkResource() {
        super("Archive", false);
    }
    
    @Override
    public SessionedTask getTask(ConfigService configService, boolean update, BaseBulkRepository.ItemInfo item,
                                 ResourceOptions options) throws Exception {
        // The type is always jar, the null description becomes empty and no class path entries are
        // set; the ArchiveData constructor reads the bytes as a JAR right away, so a read error
        // surfaces here as a RuntimeException before any task exists.
        ArchiveData data = new ArchiveData(ArchiveType.jar, null, (byte[]) item._data);
        
        return update ? new UpdateResourceTask(item._ref, data) : new CreateResourceTask(item._ref, data);
    }
    
    @Override
    public boolean isBinary() {
        return true;
    }
    
    @Override
    public Object getData(byte[] content) throws Exception {
        return content;
    }
    
    @Override
    public Set<String> getDefaultExtensions() {
        return DEFAULT_EXTENSIONS;
    }
}
