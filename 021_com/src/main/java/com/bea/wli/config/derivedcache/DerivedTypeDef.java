package com.bea.wli.config.derivedcache;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

/**
 * The manager keys definitions, caches and handlers by getTypeId. Registering a second definition
 * with the same id throws.
 */
public interface DerivedTypeDef<V> {
  /**
   * Get the derived type id.
   *
   * @return the derived type id
   */
  public String getTypeId();

  /**
   * Return the data derived from the given ref.
   *
   * @param ref the ref
   * @return the data
   */
  public V computeData(Ref ref) throws NotFoundException;

  /**
   * Determine if the given ref is valid or not.
   *
   * @param ref the ref
   * @return true of false
   */
  public boolean isValidRef(Ref ref);

  /**
   * Returns true if the value is already expired.
   *
   * @param ref the ref to the original object
   * @param value the derived value for which to test for expiry
   * @return true if the value for the given ref is expired
   */
  public boolean isExpired(Ref ref, V value);
}
