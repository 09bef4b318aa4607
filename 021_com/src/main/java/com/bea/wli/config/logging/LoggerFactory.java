/*
 * Implementations hand out java.util.logging loggers, and getDebugLogger rejects unknown names
 * instead of creating a new logger.
 */
package com.bea.wli.config.logging;

import java.util.logging.Logger;

/**
 * Gives the config framework its loggers: one log logger and named debug loggers.
 */
public interface LoggerFactory {

    Logger getLogLogger();

    /** @throws IllegalArgumentException if the name is not a known debug logger */
    Logger getDebugLogger(String name);
}
