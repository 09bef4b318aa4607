/*
 * Maps each dump key to its description. ListResourceBundle builds its lookups from the pairs that
 * getContents returns.
 */
package com.bea.wli.sb.dfw.messages;

import java.util.ListResourceBundle;

/**
 * Default-language descriptions of the diagnostic dumps (com.bea.wli.sb.dfw.DumpText), by key.
 */
public class DumpMessages extends ListResourceBundle {

    static final Object[][] contents = {
        {"DERIVED_CACHE_DUMP_DESCRIPTION", "Dumps the derived resource caches of the configuration framework."},
        {"JMS_ASYNC_TABLE_DUMP_DESCRIPTION", "Dumps the table of pending asynchronous JMS requests of the JMS transport."},
        {"MQ_ASYNC_TABLE_DUMP_DESCRIPTION", "Dumps the table of pending asynchronous MQ requests of the MQ transport."},
    };

    protected Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return contents;
    }
}
