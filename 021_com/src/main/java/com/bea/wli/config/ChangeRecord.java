/*
 * Serializable record of a single change: the task that made it, when, by which user, and the diff
 * entry that describes it.
 */
package com.bea.wli.config;

import java.io.Serializable;
import java.util.Date;

public class ChangeRecord implements Serializable {

    public static final long serialVersionUID = 1L;
    
    /**
     * Operation codes; getOperation returns whatever the diff entry reports, without mapping it to
     * these values.
     */
    public static final int ADD = 0;
    public static final int DELETE = 1;
    public static final int UPDATE = 2;
    
    public enum ChangeHistoryType {
        Static,
        Progressive,
        Regressive
    }

    private final String taskId;
    private final Date timestamp;
    private final String user;
    private final DiffEntry diff;
    
    public ChangeRecord(String taskId, Date timestamp, String user, DiffEntry diff) {
        this.taskId = taskId;
        this.timestamp = timestamp;
        this.user = user;
        this.diff = diff;
    }
    
    public String getTaskId() {
        return taskId;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public DiffEntry getDiff() {
        return diff;
    }

    public int getOperation() {
        // Throws NullPointerException if the record was built with a null diff.
        return diff.getDiffType();
    }
    
    public String getUser() {
        return user;
    }
}
