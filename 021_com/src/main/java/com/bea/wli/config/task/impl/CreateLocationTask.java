/*
 * Creates a project or folder by writing location data for it. The constructor accepts only
 * project or folder refs, and _execute creates the entry at the location's location data ref from
 * the given properties.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.spi.LocationProperties;

public class CreateLocationTask extends SessionedTask<Object> {
    private final Ref location;
    private final LocationProperties props;

    public CreateLocationTask(Ref location, LocationProperties props) {
        super(false, new TaskDescription(TaskDescription.Type.CREATE, location));
        assertNotNull("Location", location);
        assertNotNull("Location properties", props);
        // Resource, domain and location data refs are refused here, before any session work.
        if (!(location.isProjectRef() || location.isFolderRef())) {
            throw new IllegalArgumentException("Reference to a folder or project was expected", null);
        }
        this.location = location;
        this.props = props;
    }

    public static void createLocation(ConfigService configService, String session, Ref location,
                                      LocationProperties props) throws CreateException, AlreadyExistsException,
        NotFoundException {
        // Already-exists, not-found, create and unchecked exceptions pass through; any other
        // checked exception is wrapped in a CreateException.
        try {
            new CreateLocationTask(location, props).doExecute(configService, session, false);
        } catch (AlreadyExistsException e) {
            throw e;
        } catch (NotFoundException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreateException(e);
        }
    }

    protected Object _execute() throws AlreadyExistsException, NotFoundException, CreateException {
        try {
            // An existing location surfaces as the AlreadyExistsException thrown by the location
            // data type. A ValidationException from the create is rethrown wrapped in a
            // CreateException, so the method throws only its declared exceptions.
            getConfigContext().getLocationDataType().create(Ref.makeLocationDataRef(location), props.toLocationData());
        } catch (RuntimeException e) {
            throw e;
        } catch (AlreadyExistsException e) {
            throw e;
        } catch (NotFoundException e) {
            throw e;
        } catch (ValidationException e) {
            throw new CreateException(e);
        }
        return null;
    }
}
