/*
 * Mutable bean: each setting has its own setter and getter, and no value is checked. Unset fields
 * keep the Java defaults: null names, zero maximum entries and zero time to live.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

/**
 * The configuration of one named cache: the database table that backs it, the most entries it
 * holds and the time to live of its entries.
 */
public class CacheConfig implements Serializable {
  private String cacheName;
  private String dbTableName;
  private int maxEntries;
  /**
   * Stored exactly as given; no unit is fixed or converted in this class.
   */
  private long ttl;

  public String getCacheName() {
    return cacheName;
  }

  public void setCacheName(String cacheName) {
    this.cacheName = cacheName;
  }

  public String getDbTableName() {
    return dbTableName;
  }

  public void setDbTableName(String dbTableName) {
    this.dbTableName = dbTableName;
  }

  public int getMaxEntries() {
    return maxEntries;
  }

  public void setMaxEntries(int maxEntries) {
    this.maxEntries = maxEntries;
  }

  public long getTtl() {
    return ttl;
  }

  public void setTtl(long ttl) {
    this.ttl = ttl;
  }
}
