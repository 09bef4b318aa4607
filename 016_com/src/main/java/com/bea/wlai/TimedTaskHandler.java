package com.bea.wlai;

import com.bea.wlai.common.LogManager;

import java.util.Iterator;

/**
 * TimedTaskHandler is a task handler that hands out timed tasks once
 * their execute time has been reached.
 *
 * @see Task
 */

public class TimedTaskHandler extends TaskHandler {

    /**
     * Constructor creates a new TimedTaskHandler with the given name. It polls every three
     * seconds unless set otherwise, so a task is handed out once its time arrives.
     */
    public TimedTaskHandler(String p_name) {
        super(p_name);
        setPollIntervalMillis(3000L);
    }

    /**
     * Returns the first instance of the task that is ready for
     * execution.
     *
     * @return the next task to execute.
     */

    protected Task getNextTask() {
        Task result = null;

        // Iteration and removal happen under the list's own lock, so other code that locks
        // m_taskList cannot change the list in between.
        synchronized( m_taskList ) {

            Iterator i = m_taskList.iterator();

            while( i.hasNext() ) {
                Task t = (Task)i.next();

                // Tasks that are not timed are skipped and left in the list. This handler never
                // hands them out.
                if (!(t instanceof TimedTask)) continue;

                long now = System.currentTimeMillis();
                long millis = ((TimedTask)t).getExecuteTime() - now;

                float secs = ((float)millis)/1000;

                if( LogManager.isDebugEnabled() ) {
                    LogManager.debug("TimedTask has " + secs+" until execution: "+t);
                }

                // Zero or negative remaining time means the task is due. The first due task in
                // list order is taken, not the most overdue one.
                if (millis <= 0) {

                    // It should be ready for execution
                    i.remove();

                    result = t;
                    break;
                }

            }
        }

        // This is null when nothing is due, including when the list is empty.
        return result;
    }
}
