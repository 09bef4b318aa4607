/*
 * Supplies ListResourceBundle with a static key-to-text table through getContents, and lookups
 * then find texts by key. Only CANNOT_OBTAIN_WLS_LOCK takes a parameter, the lock holder; the
 * other texts take none.
 */
package com.bea.wli.config.weblogic.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of com.bea.wli.config.weblogic.ConfigText, by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class ConfigWeblogicTextLocalizer extends ListResourceBundle {

    /**
     * Package-private, so classes in this package can read the table directly.
     */
    static final Object[][] contents = {
        {"CANNOT_OBTAIN_WLS_LOCK",
         "The changes cannot be activated because the server''s configuration edit lock is held by {0}."},
        {"RESTART_REQUIRED",
         "The changes cannot be activated until the server has been restarted to take earlier changes."},
        {"DEPLOYMENT_CANCELLED",
         "The deployment of the configuration changes was cancelled."},
        {"DEPLOYMENT_CONFLICT",
         "The deployment conflicts with configuration changes being deployed at the same time."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
