/*
 * Creates a single resource that is not location data, with an initial value. The constructor
 * validates the ref, and creation is handed to the component type registered for the ref's type
 * id.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.ValidationException;

public class CreateResourceTask extends SessionedTask<Object> {
    private final Ref ref;
    private final Object initialValue;


    /**
     * Create a resource.
     *
     * @param ref          The reference of the resource.
     * @param initialValue value to be used to create the resource.
     * @throws IllegalArgumentException if one of the params are <code>null</code> or is a location data ref.
     */
    public CreateResourceTask(Ref ref, Object initialValue) {
        super(false, new TaskDescription(TaskDescription.Type.CREATE, ref));
        assertNotNull("reference", ref);
        assertNotNull("initial value", initialValue);
        assertResource(ref);
        // Location data refs are refused; locations get their location data through
        // CreateLocationTask instead.
        if (ref.isLocationDataRef()) {
            throw new IllegalArgumentException("Location Data reference provided. " + ref);
        }
        this.ref = ref;
        this.initialValue = initialValue;
    }

    public static void createResource(ConfigService configService, Ref ref, Object initialValue)
        throws ValidationException, CreateException {
        // Uses the session bound to the current thread.
        createResource(configService,
            CallContext.getCurrentThreadSession(), ref, initialValue);
    }

    public static void createResource(ConfigService configService, String session, Ref ref, Object initialValue)
        throws ValidationException, CreateException {
        // Validation, create and unchecked exceptions pass through unchanged; any other checked
        // exception is wrapped in a CreateException.
        try {
            new CreateResourceTask(ref, initialValue).doExecute(configService, session, false);
        } catch (ValidationException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreateException(e);
        }
    }

    protected Object _execute() throws ValidationException, CreateException {
        // The component type's create decides what happens when the resource already exists; this
        // task does no existence check of its own.
        getConfigContext().getComponentTypeHere(ref.getTypeId()).create(ref, initialValue);
        return null;
    }

}
