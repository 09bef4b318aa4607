/*
 * Pairs a set of resource type ids with the persistence handler factory serving them; the set is
 * copied, so later changes by the caller do not reach it.
 */
package com.bea.wli.config.spi;

import java.util.HashSet;
import java.util.Set;

public final class PersistenceHandlerFactoryGroup {
  private final Set<String> typeIds;
  private final PersistenceHandlerFactory factory;


  public PersistenceHandlerFactoryGroup(Set<String> typeIds, PersistenceHandlerFactory factory) {
    this.typeIds = new HashSet<String>(typeIds);
    this.factory = factory;
  }

  public Set<String> getTypeIds() {
    return typeIds;
  }

  public PersistenceHandlerFactory getFactory() {
    return factory;
  }
}
