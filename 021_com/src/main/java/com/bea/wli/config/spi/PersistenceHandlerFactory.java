/*
 * Creates the persistence handler to use for a given configuration context.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.persistence.PersistenceHandler;

public interface PersistenceHandlerFactory {
  PersistenceHandler getPersistenceHandler(ConfigContext configContext);
}
