/*
 * Merges caller-supplied properties into the stored data of a project or folder location within a
 * session. updateLocation builds the task and calls doExecute on it. _execute reads the current
 * location data, wraps it as LocationProperties, and merges the new properties in through
 * LocationProperties.mergeProperties. It then writes the result back as location data under the
 * same location.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.spi.LocationProperties;

/**
 * Updates a location.
 * 
 */
public class UpdateLocationTask extends SessionedTask<Object> {
    /**
     * A project or folder reference, never null.
     */
    private final Ref location;
    private final LocationProperties props;

    public UpdateLocationTask(Ref location, LocationProperties props) {
        super(false, new TaskDescription(TaskDescription.Type.UPDATE, location));

        assertNotNull("Location", location);
        assertNotNull("Location properties", props);

        // Only project and folder references are accepted, so other reference kinds fail here.
        if (!location.isProjectRef() && !location.isFolderRef()) {
            throw new IllegalArgumentException(
                "Reference to a folder or project was expected", null);
        }

        this.location = location;
        this.props = props;
    }

    /**
     * Validation and update exceptions and runtime exceptions propagate unchanged. Any other
     * checked exception is wrapped in UpdateException.
     */
    public static void updateLocation(ConfigService service, String session, Ref ref, LocationProperties props)
            throws UpdateException, ValidationException {
        try {
            new UpdateLocationTask(ref, props).doExecute(service, session, false);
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
        // Location data is stored under a location-data reference derived from the location, not
        // under the location reference itself.
        Ref dataRef = Ref.makeLocationDataRef(location);
        LocationData oldLocationData =
                (LocationData) getConfigContext().getLocationDataType().getValue(
                    dataRef, true);
        LocationProperties newProps = LocationProperties.mergeProperties(
                new LocationProperties(oldLocationData), props);
        // The merged properties are turned back into LocationData and replace the old value under
        // a freshly derived location-data reference to the same location.
        getConfigContext().getLocationDataType().update(Ref.makeLocationDataRef(location), newProps.toLocationData());
        return null;
    }
}
