package com.bea.wli.monitoring.statistics.operation;

/**
 * An "operation" made known to the Statistics Service.
 */
public abstract class Operation {
}
