package com.bea.wli.monitoring.utils;

import weblogic.logging.NonCatalogLogger;

/**
 * Provides access to the monitoring logger.
 */
public final class Debug {

    /**
     * One logger instance, named "Monitoring", is shared by every caller of log().
     */
    private final static NonCatalogLogger log = 
            new NonCatalogLogger("Monitoring");

    /**
     * 
     * @return the monitoring logger
     */
    public static NonCatalogLogger log() {
        return log;
    }

}
