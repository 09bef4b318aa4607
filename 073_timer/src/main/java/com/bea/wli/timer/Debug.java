/*
 * Single shared logger, named ClusterTimer, for errors and info messages.
 */
package com.bea.wli.timer;

import weblogic.logging.NonCatalogLogger;

public class Debug {

    public static final NonCatalogLogger log = new NonCatalogLogger("ClusterTimer");

    public static NonCatalogLogger log() {
        return log;
    }

}
