package com.bea.wli.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

/**
 * This interface represents the run-time attributes of a Timer Event Generator.
 */
public interface TimerEventGenRuntimeMBean extends RuntimeMBean {
    public static final long CACHING_STUB_SVUID = 7397737293412214001L;

    /**
     * Constant type name for this MBean, kept here so callers compare against one shared spelling
     * instead of repeating the literal.
     */
    public static final String TYPE = "TimerEventGenRuntime";

    /**
     * Returns the name of the timer event generator
     */
    String getEventGeneratorName();

    /**
     * Returns the timer count of the timer event generator
     */
    long getTimerCount();

    /**
     * Reset the timer count for the timer event generator
     */
    void resetTimerCount();

    /**
     * Returns the reset time of the timer count
     */
    long getResetTime();

    /**
     * Returns the error count of the timer event generator
     */
    long getErrorCount();

    /**
     * Reset the error count for the timer event generator
     */
    void resetErrorCount();

    /**
     * Returns the reset time of the error count
     */
    long getErrorResetTime();
}
