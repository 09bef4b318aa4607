package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 *  Defines the operations on the Cache configuration
 */
public interface CacheConfigMBean
  extends ConfigurationMBean
{
  /** Constant for the configuration type */
  public static final String TYPE = "CacheConfigType";

  /**
   * The stub serial version is fixed at 1; changing it breaks stubs serialized under the old
   * value.
   */
  public static final long CACHING_STUB_SVUID = 1L;

  /**
   * GET opeation for overall cache config.
   */
  public CacheConfig getCacheConfig(String name);

  /**
   * DO SET for overall cache config.
   */
  public void addCacheConfig(CacheConfig config) throws MBeanException;

  /**
   * GET opeation for all overall cache configs.
   */
  public CacheConfig[] doGetCacheConfigArray();

  /**
   * DELETE operation for a particular cache instance.
   */
  public void deleteCacheInstance(String cacheName, String instanceName);

}
