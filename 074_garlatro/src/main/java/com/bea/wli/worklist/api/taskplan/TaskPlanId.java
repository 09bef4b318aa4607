/*
 * Identifies a plan by path and version, with an optional host application id that is set after
 * construction. Equality tolerates a missing host application, and the hash leaves it out to
 * match.
 */
package com.bea.wli.worklist.api.taskplan;

import java.io.Serializable;

/**
 * Names a task plan: its path and version, and the worklist host application that holds it.
 */
public class TaskPlanId implements Serializable {

    private final String path;
    private final float version;
    /**
     * Not final: set later through setWorklistHostApplicationId, and may stay null.
     */
    private String worklistHostApplicationId;

    public TaskPlanId(String path, float version) {
        this.path = path;
        this.version = version;
    }

    public String getPath() {
        return path;
    }

    public float getVersion() {
        return version;
    }

    public String getWorklistHostApplicationId() {
        return worklistHostApplicationId;
    }

    public void setWorklistHostApplicationId(String worklistHostApplicationId) {
        this.worklistHostApplicationId = worklistHostApplicationId;
    }

    /** Same path and version; a host application set on both must also agree. */
    public boolean equals(Object o) {
        // Also returns false for null, since instanceof fails on null.
        if (!(o instanceof TaskPlanId)) {
            return false;
        }
        TaskPlanId other = (TaskPlanId) o;
        // A null host application on either side matches any host application; e.g. ("/p", 1.0,
        // null) equals ("/p", 1.0, "a"), but ("/p", 1.0, "a") does not equal ("/p", 1.0, "b").
        return path.equals(other.path) && version == other.version
            && (worklistHostApplicationId == null || other.worklistHostApplicationId == null
                || worklistHostApplicationId.equals(other.worklistHostApplicationId));
    }

    public int hashCode() {
        // Leaves out the host application, so ids that equals treats as equal through a null host
        // application hash alike.
        return path.hashCode() * 31 + Float.floatToIntBits(version);
    }

    public String toString() {
        // E.g. path "/p", version 1.0 and host application "a" print as "/p (1.0) in a".
        return path + " (" + version + ")" + (worklistHostApplicationId == null ? "" : " in " + worklistHostApplicationId);
    }
}
