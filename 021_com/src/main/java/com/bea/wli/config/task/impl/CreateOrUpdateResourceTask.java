/*
 * Writes a resource value whether or not the resource exists: _execute asks the resource's
 * component type whether the ref exists, then updates it or creates it with the same value.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;

public class CreateOrUpdateResourceTask extends SessionedTask<Object> {
    private final Ref ref;
    private final Object value;

    /**
     * Create or update a resource.
     *
     * @param ref   The reference of the resource to be created or updated.
     * @param value value to be used to create or update the resource.
     * @throws IllegalArgumentException If the ref is a location
     */
    public CreateOrUpdateResourceTask(Ref ref, Object value) {
        // The description type is OTHER rather than CREATE, since whether this task creates or
        // updates is only decided at execution.
        super(false, new TaskDescription(TaskDescription.Type.OTHER, ref));
        assertNotNull("reference", ref);
        assertNotNull("value", value);
        assertResource(ref);
        if (ref.isLocationDataRef()) {
            throw new IllegalArgumentException("Location Data reference provided. " + ref);
        }
        this.ref = ref;
        this.value = value;
    }

    public static void createOrUpdateResource(ConfigService configService, Ref ref, Object value)
        throws ValidationException, CreateException, UpdateException {
        // This overload runs in the session bound to the current thread.
        createOrUpdateResource(configService, CallContext.getCurrentThreadSession(), ref, value);
    }

    public static void createOrUpdateResource(ConfigService configService, String session, Ref ref, Object value)
        throws ValidationException, CreateException, UpdateException {
        // Validation, create, update and unchecked exceptions pass through. Any other checked
        // exception is wrapped in a CreateException, even when the call would have been an update.
        try {
            new CreateOrUpdateResourceTask(ref, value).doExecute(configService, session, false);
        } catch (ValidationException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (UpdateException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreateException(e);
        }
    }

    /**
     * @return always null.
     */
    protected Object _execute() throws ValidationException, CreateException, UpdateException {
        ComponentType ct = getConfigContext().getComponentTypeHere(ref.getTypeId());
        // An existing resource has the value applied through update; otherwise create is used, so
        // a missing ref is created rather than reported as not found.
        if (ct.exists(ref)) {
            ct.update(ref, value);
        } else {
            ct.create(ref, value);
        }
        return null;
    }


}
