/*
 * Wraps a TaskSelector, a new one by default, together with an optional array of task plan ids;
 * setTaskName passes straight through to the selector.
 */
package com.bea.wli.worklist.api;

import com.bea.wli.worklist.api.taskplan.TaskPlanId;

import java.io.Serializable;

/**
 * A task selector limited to the tasks of some task plans (all plans when none are set).
 */
public class TaskQuery implements Serializable {

    private final TaskSelector taskSelector;
    /**
     * Null means no plan limit. The array is kept as given, and WorklistContext treats an empty
     * array as matching no plan.
     */
    private TaskPlanId[] taskPlanIds;

    public TaskQuery() {
        this(new TaskSelector());
    }

    public TaskQuery(TaskSelector taskSelector) {
        this.taskSelector = taskSelector;
    }

    public TaskSelector getTaskSelector() {
        return taskSelector;
    }

    public TaskPlanId[] getTaskPlanIds() {
        return taskPlanIds;
    }

    public void setTaskPlanIds(TaskPlanId[] taskPlanIds) {
        this.taskPlanIds = taskPlanIds;
    }

    /** Selects the tasks of that name (a pattern when isPattern). */
    public void setTaskName(String taskName, boolean isPattern) {
        taskSelector.setTaskName(taskName, isPattern);
    }
}
