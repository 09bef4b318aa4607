/*
 * Base for tasks that change one resource, which may not be a location-data ref. _execute loads
 * the current value, lets the subclass transform it with applyChange, stores the result with
 * update and returns it. newValue is kept for subclasses to use.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;

public abstract class PartialUpdateResourceTask<F, R> extends SessionedTask<R> {

    protected final Ref ref;
    protected final F newValue;

    public PartialUpdateResourceTask(Ref ref, F newValue) {
        super(false, new TaskDescription(TaskDescription.Type.UPDATE, ref));

        assertNotNull("reference", ref);
        assertNotNull("new value", newValue);

        assertResource(ref);

        if (ref.isLocationDataRef()) throw new IllegalArgumentException("Location Data reference provided. " + ref);

        this.ref = ref;
        this.newValue = newValue;
    }

    protected abstract R applyChange(R value);

    @Override
    protected R _execute() throws ValidationException, UpdateException {
        // The stored value is cast to R unchecked, so R must match the resource type's value
        // class.
        R value = (R)getConfigContext().getComponentTypeHere(ref.getTypeId()).getValue(ref, true);
        value = applyChange(value);
        getConfigContext().getComponentTypeHere(ref.getTypeId()).update(ref, value);
        return value;
    }

}
