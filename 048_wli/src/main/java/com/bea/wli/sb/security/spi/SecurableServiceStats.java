/*
 * Gives security code the counters it updates for a service, each a StatUpdater.Counter:
 * WS-Security errors, transport errors and transport messages.
 */
package com.bea.wli.sb.security.spi;

import com.bea.wli.monitoring.statistics.collection.StatUpdater;

/**
 * Provides basic statistics for a service.
 */
public interface SecurableServiceStats {

  StatUpdater.Counter getWssErrorCounter();

  StatUpdater.Counter getTransportErrorCounter();

  StatUpdater.Counter getTransportMessageCounter();
}
