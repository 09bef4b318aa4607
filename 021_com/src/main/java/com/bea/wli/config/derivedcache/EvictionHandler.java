package com.bea.wli.config.derivedcache;

import com.bea.wli.config.Ref;

/**
 * Registered per type id through registerLRUDerivedType; called once per evicted entry, in
 * eviction order.
 */
public interface EvictionHandler<V> {
  /**
   * afterEviction is called after the transaction in which the eviction happened has ended.
   *
   * @param ref ref to evicted
   * @param value value of the evicted item
   */
  public void afterEviction(Ref ref, V value);
}
