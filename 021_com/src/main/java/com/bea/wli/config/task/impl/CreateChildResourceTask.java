package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.hierarchical.ChildType;
import com.bea.wli.config.hierarchical.ParentType;
import com.bea.wli.config.spi.TypeDef;

public class CreateChildResourceTask extends SessionedTask<Object> {
    private final Ref parentref;
    private final String location;
    private final Ref childref;
    private final Object initialValue;

    /**
     * Create a child resource within a hierarchical resource.
     *
     * @param parentref    This is the ref to the parent resource that the child resource is being created in. Its
     *                     type identifier must point to a registered ParentType.
     * @param location     Location of the child resource within the parent.
     * @param childref     This is the ref to the child resource. Its type identifier must point to a registered
     *                     ChildType.
     * @param initialValue initial value of the child resource to be created.
     * @throws IllegalArgumentException if one of the params is <code>null</code> or if parentRef or childref are
     *                                  location data refs.
     */
    public CreateChildResourceTask(Ref parentref, String location, Ref childref, Object initialValue) {
        super(false, new TaskDescription(TaskDescription.Type.CREATE, childref));
        assertNotNull("parentref", parentref);
        assertNotNull("childref", childref);
        assertNotNull("initial value", initialValue);
        assertResource(parentref);
        assertResource(childref);
        if (parentref.isLocationDataRef()) {
            throw new IllegalArgumentException("Location Data reference provided. " + parentref);
        }
        if (childref.isLocationDataRef()) {
            throw new IllegalArgumentException("Location Data reference provided. " + childref);
        }
        this.parentref = parentref;
        this.childref = childref;
        this.location = location;
        this.initialValue = initialValue;
    }

    public static void createChildResource(ConfigService configService, Ref parentref, String location, Ref childref,
                                           Object initialValue) throws ValidationException, CreateException {
        // Uses the session bound to the current thread.
        createChildResource(configService, CallContext.getCurrentThreadSession(), parentref, location, childref,
            initialValue);
    }

    public static void createChildResource(ConfigService configService, String session, Ref parentref, String location,
                                           Ref childref, Object initialValue) throws ValidationException, CreateException {
        try {
            new CreateChildResourceTask(parentref, location, childref, initialValue).doExecute(configService,
                session, false);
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


    @SuppressWarnings({"unchecked", "deprecation"})
    protected Object _execute() throws ValidationException, CreateException {
        // Both type ids must resolve to a registered ParentType and ChildType, and this is checked
        // before anything is created.
        TypeDef pt = getConfigService().getTypeDef(parentref.getTypeId());
        TypeDef type = getConfigService().getTypeDef(childref.getTypeId());
        if (!(pt instanceof ParentType)) {
            throw new CreateException("Parent reference '" + parentref + "' does not correspond to a registered Parent Type");
        }

        if (!(type instanceof ChildType)) {
            throw new CreateException("Child reference '" + childref + "' does not correspond to a registered Child Type");
        }

        ComponentType pct = getConfigContext().getComponentTypeHere(parentref.getTypeId());
        ComponentType ct = getConfigContext().getComponentTypeHere(childref.getTypeId());
        // The child is created first. Then the parent's current value is passed to addChild
        // together with the named location, and the returned value is written back with update.
        ct.create(childref, initialValue);
        // register the child in the parent unless it is already known there
        if (!getConfigContext().getParentChildMap().getChildren(parentref).contains(childref)) {
            Object pv = pct.getValue(parentref, true);
            try {
                pv = ((ParentType) pt).addChild(parentref, pv, new NamedRef(location, childref), initialValue);
                pct.update(parentref, pv);
            } catch (CreateException e) {
                throw e;
            } catch (ValidationException e) {
                throw e;
            } catch (Exception e) {
                throw new CreateException(e);
            }
        }
        return null;
    }

}
