/*
 * Connects WS-Policy to bulk resource loading. For each bulk item it builds a validated policy
 * entry from the item's text and wraps it in a config task that creates or updates the resource.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;

import java.util.Collections;
import java.util.Set;

public class WsPolicyBulkResource extends BulkResource {

    /**
     * By default only files with the xml extension are picked up. The set is an immutable
     * singleton.
     */
    private final static Set<String> DEFAULT_EXTENSIONS =
            Collections.singleton("xml");


    protected WsPolicyBulkResource() {
        super("Policy", false);
    }

    /**
     * Casts item._data to String, so bulk items must carry the policy XML as text. A validation
     * failure in createEntry propagates as an exception, so an invalid policy yields no task. No
     * description is set on the entry.
     */
    @Override
    public SessionedTask getTask(ConfigService configService,
            boolean update, BaseBulkRepository.ItemInfo item, ResourceOptions options) throws Exception {
        com.bea.wli.sb.resources.config.WsPolicyEntryDocument entry =
                WsPolicyEntryHelper.createEntry(null, (String) item._data, options);
        return update ? new UpdateResourceTask(item._ref, entry) :
            new CreateResourceTask(item._ref, entry);
    }

    @Override
    public Set<String> getDefaultExtensions() {
        return DEFAULT_EXTENSIONS;
    }
}
