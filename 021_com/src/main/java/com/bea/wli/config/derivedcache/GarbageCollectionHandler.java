package com.bea.wli.config.derivedcache;

import com.bea.wli.config.Ref;

/**
 * A GC hander interface that is called back when a new data reference is inserted into the cache and when
 * that data reference is cleared by the JVM.
 *
 * @param <V> the type of reference created
 * @param <C> the as-needed callback data
 */
@SuppressWarnings({"RedundantTypeArguments"})
public interface GarbageCollectionHandler<V, C> {
  // The returned object is kept strongly with the reference. It must not reach the value, or the
  // value could never be collected.
  public C getCallbackObject(Ref ref, V value);
  public void afterCollection(Ref ref, C callbackObject);
}
