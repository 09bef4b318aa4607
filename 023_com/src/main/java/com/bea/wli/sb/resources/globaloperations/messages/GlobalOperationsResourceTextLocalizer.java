/*
 * Resource bundle with the one default-language message of the global operations resource;
 * getContents returns the class's own array.
 */
package com.bea.wli.sb.resources.globaloperations.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the global operations resource (GlobalOperationsText), by key.
 */
public class GlobalOperationsResourceTextLocalizer extends ListResourceBundle {

    static final Object[][] contents = {
        {"GLOBAL_OPERATIONS_UPGRADED", "The global operational settings were upgraded to the current version."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
