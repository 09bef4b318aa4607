package com.bea.wli.management.runtime;

/**
 * metadata class for non-top-level events.
 */
public interface ChildInstance
{
    /**
     * return the event type (enum value) of this invocation.
     *
     */
    public int getEventType();

    /**
     * return the processInstance of which this invocation is
     * a part.
     *
     */
    public String getProcessInstance();

    /**
     * return the activityId within which the event occured.
     *
     */
    public int getActivityID();
}
