/*
 * Runs a list of tasks as one task, calling each one's _execute in list order within this task's
 * own execution and returning the last result, or null for an empty list.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.TaskDescription;

import java.util.ArrayList;
import java.util.List;

public class CompTask extends SessionedTask<Object> {
    private final List<SessionedTask> tasks;

    public CompTask(List<SessionedTask> tasks, TaskDescription desc) {
        // A system transaction is requested if any subtask requires one, and the transaction is
        // read-only only when every subtask is read-only; an empty list gives false and true.
        super(_requiresSystemTransaction(tasks), _readOnlyTransaction(tasks), desc);
        assertNotNull("tasks", tasks);
        this.tasks = new ArrayList<SessionedTask>(tasks);
    }

    protected Object _execute() throws Exception {
        Object result = null;
        for (SessionedTask task : tasks) {
            result = task._execute();
        }
        return result;
    }

    private static boolean _requiresSystemTransaction(List<SessionedTask> tasks) {
        boolean requiresSt = false;
        for (SessionedTask task : tasks) {
            if (task.requiresSystemTransaction()) {
                requiresSt = true;
                break;
            }
        }
        return requiresSt;
    }

    private static boolean _readOnlyTransaction(List<SessionedTask> tasks) {
        boolean rw = true;
        for (SessionedTask task : tasks) {
            if (!task.isReadOnlyTransaction()) {
                rw = false;
                break;
            }
        }
        return rw;
    }


}
