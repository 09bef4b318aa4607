/*
 * Per-session data hook. initializeData is told whether the context is new or loaded. destroyData
 * later releases whatever was set up, and either call may throw a checked exception.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.ConfigContext;

/**
 * Data that lives as long as one session (one {@link ConfigContext}) on the admin
 * server. It is initialized when the session's context is made or loaded, and
 * destroyed, in the reverse order of creation, when the context shuts down.
 */
public interface SessionedData {

    /**
     * @param context the session's context
     * @param isLoad  true when the session is loaded from disk, false when it is new
     */
    void initializeData(ConfigContext context, boolean isLoad) throws Exception;

    void destroyData(ConfigContext context) throws Exception;
}
