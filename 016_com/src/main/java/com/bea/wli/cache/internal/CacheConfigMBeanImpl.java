package com.bea.wli.cache.internal;

import com.bea.wli.management.configfile.AdminConfigFileManager;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configfile.ManagedConfigFileManager;
import com.bea.wli.management.configuration.CacheConfig;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

/**
 *
 * MBean that provides Cache Configuration save and retrieve operations on the Admin Server,
 * delegates to CacheConfigManager
 */
public class CacheConfigMBeanImpl extends WLIConfigurationMBeanImpl{

    /**
     * Constructor delegates to super constructor with the given name and this class
     *
     * @throws ManagementException Exception thrown by super class
     * @throws WLIManagementException Exception thrown by super class
     */
    public CacheConfigMBeanImpl(String name) throws ManagementException, WLIManagementException {
        // The name passed here is the MBean name; CacheConfigMBeanInit uses "CacheConfiguration".
        super(name, CacheConfigMBeanImpl.class);
    }

    /**
     * Returns the CacheConfig associated with cacheName
     * @param name The name of the Cache to return the CacheConfig for
     * @return CacheConfig object
     */
    public CacheConfig getCacheConfig(String name) {
        // CacheConfigManager builds a new CacheConfig on every call, so changing the result does
        // not change the stored configuration. Returns null for an unknown name.
        return CacheConfigManager.getCacheConfig(name);
    }

    /**
     * Adds a new CacheConfig
     * @param cacheConfig CacheConfig to add
     * @throws ConfigException if there was a problem adding the CacheConfig
     * @throws MBeanException if the cache table could not be created
     */
    public void addCacheConfig(CacheConfig cacheConfig) throws ConfigException, MBeanException {
        // Fails with a RuntimeException before any table or entry is created if this is not the
        // Admin Server.
        checkForAdminServer();
        CacheConfigManager.addCacheConfig(cacheConfig);
    }

    /**
     * Return an array of all CacheConfig
     * @return array of CacheConfig
     */
    public CacheConfig[] doGetCacheConfigArray() {
        return CacheConfigManager.getCacheConfigArray();
    }

    /**
     * Delegates directly, without the Admin Server check that addCacheConfig does.
     */
    public void deleteCacheInstance(String cacheName, String tableName) throws ConfigException {
        CacheConfigManager.deleteCacheInstance(cacheName, tableName);
    }

    /**
     * The server type is decided by the ConfigFileManager implementation; only an
     * AdminConfigFileManager passes.
     */
    private static void checkForAdminServer() {
        boolean isAdminServer = ConfigFileManager.getInstance() instanceof AdminConfigFileManager;
        boolean isManagedServer = ConfigFileManager.getInstance() instanceof ManagedConfigFileManager;
        if (!isAdminServer) {
            throw new RuntimeException("This is not Admin Server. This operation is supported only on Admin Server");
        }
    }

}
