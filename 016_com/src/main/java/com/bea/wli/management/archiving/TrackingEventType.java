/*
 * Declares the int codes that identify the kinds of tracking events written to the RDS. Callers
 * store and compare them by value, so a constant's value must not change once events carrying it
 * exist.
 */
package com.bea.wli.management.archiving;

/**
 * Used to identify events that are written to the RDS.
 */
public interface TrackingEventType
{
    /**
     * The codes are not contiguous: 2 to 4, then 8, 10, 14, 15, and 17 to 27. Do not assume every
     * int in the range is a valid event type.
     */
    public static final int EVENT_TYPE_PROCESS_ACTIVITY_START=2;
    public static final int EVENT_TYPE_PROCESS_ACTIVITY_END=3;
    public static final int EVENT_TYPE_PROCESS_ACTIVITY_ABORT=4;
    public static final int EVENT_TYPE_UNHANDLED_EXCEPTION=8;
    public static final int EVENT_TYPE_PROCESS_ABORTED=10;
    public static final int EVENT_TYPE_PROCESS_SUSPENDED=14;
    public static final int EVENT_TYPE_PROCESS_RESUMED=15;
    public static final int EVENT_TYPE_PROCESS_TERMINATED=17;
    public static final int EVENT_TYPE_PROCESS_FROZEN=18;
    public static final int EVENT_TYPE_PROCESS_UNFROZEN=19;
    public static final int EVENT_TYPE_PROCESS_LOG=20;
    public static final int EVENT_TYPE_PROCESS_LABEL=21;
    public static final int EVENT_TYPE_CHILD_PROCESS_INSTANCE_START=22;
    public static final int EVENT_TYPE_PARENT_PROCESS_INSTANCE_START=23;
    public static final int EVENT_TYPE_CHILD_PROCESS_INSTANCE_CONTINUE=24;
    public static final int EVENT_TYPE_PARENT_PROCESS_INSTANCE_CONTINUE=25;

    /**
     * The two variable codes, 26 and 27, follow straight on from the process-instance codes above
     * and end the sequence.
     */
    public static final int EVENT_TYPE_VARIABLE_SUMMARY=26;
    public static final int EVENT_TYPE_VARIABLE_DETAIL=27;
}
