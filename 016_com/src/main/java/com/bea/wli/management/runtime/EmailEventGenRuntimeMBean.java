package com.bea.wli.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

/**
 * Runtime MBean of an e-mail event generator.
 *
 */
public interface EmailEventGenRuntimeMBean extends RuntimeMBean {

    /**
     * The fixed type name of this runtime MBean. Code that compares against it expects this exact
     * string.
     */
    public static final String TYPE = "EmailEventGenRuntime";
    /**
     * The serial version for this interface's caching stub. A stream written under one value
     * cannot be read by a class declaring another.
     */
    public static final long CACHING_STUB_SVUID = -6663873921476336031L;

    /**
     * Gets the name of this event generator.
     *
     */
    public String getEventGeneratorName();

    /**
     * Provides the number of successfully delivered e-mail notifications
     * since the last reset.
     *
     */
    public long getEmailCount();

    /**
     * Provides the time of last reset of the count
     *
     */
    public long getResetTime();

    /**
     * Resets the number of successfully delivered e-mail notifications.
     * This sets the email count (as defined by the getEmailCount() operation)
     * to zero.
     *
     */
    public void resetEmailCount();

    /**
     * Provides the number of unsuccessfully delivered e-mail notifications
     * since the last reset.
     *
     */
    public long getEmailErrorCount();

    /**
     * Provides the time of last resetEmailErrorCount()
     *
     */
    public long getErrorCountResetTime();

    /**
     * Resets the number of unsuccessfully delivered e-mail notifications.
     * This sets the email count (as defined by the getEmailErrorCount() operation)
     * to zero.
     *
     */
    public void resetEmailErrorCount();
}
