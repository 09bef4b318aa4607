/*
 * Replaces a resource's value in a session's context with a new non-null value. The static
 * updateResource overloads build the task and call doExecute on it, and one of them takes the
 * session from the current thread. _execute finds the component type by the reference's type id
 * and hands it the update.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;

/**
 * Update resource within the current context.
 * 
 */
public class UpdateResourceTask extends SessionedTask<Object> {
    private final Ref ref;
    private final Object newValue;


    public UpdateResourceTask(Ref ref, Object newValue) {
        super(false, new TaskDescription(TaskDescription.Type.UPDATE, ref));
        assertNotNull("reference", ref);
        assertNotNull("new value", newValue);
        // Location-data references are rejected even when assertResource accepts them.
        assertResource(ref);
        if (ref.isLocationDataRef()) {
            throw new IllegalArgumentException("Location Data reference provided. " + ref);
        }

        this.ref = ref;
        this.newValue = newValue;
    }

    /**
     * Takes the session from CallContext's current thread session.
     */
    public static void updateResource(ConfigService service, Ref ref, Object newValue)
            throws ValidationException, UpdateException {
        updateResource(service, CallContext.getCurrentThreadSession(), ref, newValue);
    }

    public static void updateResource(ConfigService service, String session, Ref ref, Object newValue)
            throws ValidationException, UpdateException {
        // Only ValidationException, UpdateException and runtime exceptions escape as they are.
        // Other checked exceptions are wrapped as UpdateException.
        try {
            new UpdateResourceTask(ref, newValue).doExecute(service, session, false);
        } catch (ValidationException e) {
            throw e;
        } catch (UpdateException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UpdateException(e);
        }
    }

    @Override
    protected Object _execute() throws ValidationException, UpdateException {
        // The lookup uses this task's context, so the update goes to the session the task was run
        // against.
        getConfigContext().getComponentTypeHere(ref.getTypeId()).update(ref, newValue);
        return null;
    }

}
