/*
 * Plain mutable holder for a key and a value; both start as null, accept any string, and nothing
 * checks that the key is set.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

/**
 * One entry of a cache as shown by the cache runtime MBean: its key and its value, both as text.
 */
public class CacheObject implements Serializable {
  private String key;
  private String value;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
