package com.bea.wli.sb.resources.tasks;

import com.bea.wli.config.task.impl.SessionedTask;

/**
 * Used for tasks that don't modify data in the in-memory store.
 * 
 * @param <T> The return type
 */
public abstract class ReadTask<T> extends SessionedTask<T> {
    protected ReadTask() {
        // Default description, used when a subclass gives none.
        this("Generic Read-Only Task");
    }

    protected ReadTask(String description) {
        super(true, description);
    }
    
    @Override    
    protected abstract T _execute() throws Exception;
}
