/*
 * Moves and/or renames a location subtree inside a session. Each resource under the source is
 * renamed to the same relative path under the target, location data is created at the target where
 * it is missing, and the source's location data is then deleted. The constructor rejects the
 * domain, identical locations and a target inside the source. _execute checks existence, name
 * clashes and immutability before making any change, then creates the target locations, renames
 * the components and deletes the old locations.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.impl.ConfigText;
import com.bea.wli.config.project.LocationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MapLocationTask extends SessionedTask<Object> {
    private final Ref sourceLocation;
    private final Ref targetLocation;
    private final boolean merge;

    public MapLocationTask(Ref sourceLocation, Ref targetLocation, boolean merge) {
        super(false, getDesc(sourceLocation, targetLocation));
        this.sourceLocation = sourceLocation;
        this.targetLocation = targetLocation;
        this.merge = merge;
        
        // These checks run after the fields are set. They still throw before any task is returned
        // to a caller.
        assertNotNull("source location", sourceLocation);
        assertNotNull("target location", targetLocation);
        if (sourceLocation.equals(Ref.DOMAIN)) throw new IllegalArgumentException("Cannot map " + sourceLocation,null);
        if (targetLocation.equals(Ref.DOMAIN)) throw new IllegalArgumentException("Cannot map to " + targetLocation,null);
        if (sourceLocation.equals(targetLocation)) throw new IllegalArgumentException("Source and target locations are the same: " + sourceLocation,null);
        // Mapping a location into its own subtree is rejected. For example, /A to /A/B would make
        // the renamed paths nest inside the source being emptied.
        if (targetLocation.isDescendantOf(sourceLocation)) throw new IllegalArgumentException("Target location " + targetLocation  + " is a descendant of source location " + sourceLocation,null);
    }
    
    /**
     * The declared checked exceptions and runtime exceptions pass through unchanged. Any other
     * checked exception is wrapped in UpdateException.
     */
    public static void mapLocation(ConfigService service, String session, Ref srcLocation,  Ref trgLocation, boolean merge)
        throws AlreadyExistsException, NotFoundException, UpdateException {
        try {
            MapLocationTask task = new MapLocationTask(srcLocation, trgLocation, merge);
            task.doExecute(service, session, false);
        }
        catch (AlreadyExistsException e) {
            throw e;
        }
        catch (NotFoundException e) {
            throw e;
        }
        catch (UpdateException e) {
            throw e;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UpdateException(e);
        }
    }

    @Override
    protected Object _execute() throws ValidationException, AlreadyExistsException, NotFoundException, UpdateException, DeleteException, CreateException {
        final Locale loc = CallContext.getCurrentCallContext().getConsoleLocale();
        
        if (!getConfigContext().exists(sourceLocation)) throw new NotFoundException(sourceLocation);
        
        // Without merge, the target must not exist. With merge, an existing target is allowed, but
        // the loop below still rejects any mapped resource that is not location data and already
        // exists.
        if (!merge && getConfigContext().exists(targetLocation)) {
            throw new AlreadyExistsException(targetLocation, loc);
        }

        Set<Ref> refs = getConfigContext().getHierarchy().getResources(sourceLocation, true);
        
        for (Ref oldRef : refs) {
            Ref newRef = oldRef.map(sourceLocation, targetLocation);
            if (!newRef.isLocationDataRef() && getConfigContext().exists(newRef)) {
                throw new AlreadyExistsException(newRef, loc);
            }
        }
        
        // An immutable location anywhere in the source subtree aborts the task with
        // DeleteException before anything is changed.
        for (Ref ref : refs) {
            if (ref.isLocationDataRef()) {
                LocationData data = (LocationData)getConfigContext().getResourceData(ref, true);
                if (data.getIsImmutable()) {
                    throw new DeleteException(ConfigText.UNMOVABLE_LOCATION.get(loc, ref.toString()), null);
                }
            }
        }

        // The sorted order is used to create the target location data, and its reverse to delete
        // the source location data afterwards.
        List<Ref> orderedRefs = new ArrayList<Ref>(getConfigContext().getHierarchy().getResources(sourceLocation, true));
        Collections.sort(orderedRefs);

        List<Ref> locationsToDelete = new ArrayList<Ref>();
        List<Ref> componentsToRename = new ArrayList<Ref>();
        
        for (Ref ref : orderedRefs) {
            if (ref.isLocationDataRef()) {
                locationsToDelete.add(ref);
            }
            else {
                componentsToRename.add(ref);
            }
        }
        
        for (Ref fromRef : locationsToDelete) {
            Ref toRef = fromRef.map(sourceLocation, targetLocation);
            // Location data already present at the target, which happens when merging, is kept
            // rather than overwritten.
            if (!getConfigContext().exists(toRef)) {
                LocationData value = (LocationData)getConfigContext().getLocationDataType().getValue(fromRef,true);
                getConfigContext().getLocationDataType().create(toRef, value);
            }
        }
        
        for (Ref fromRef : componentsToRename) {
            Ref toRef = fromRef.map(sourceLocation, targetLocation);
            // Each component is renamed through its own type's component handler.
            getConfigContext().getComponentTypeHere(fromRef.getTypeId()).rename(fromRef, toRef);
        }
        
        Collections.reverse(locationsToDelete);
        
        for (Ref ref : locationsToDelete) {
            getConfigContext().getLocationDataType().delete(ref);
        }
        return null;
    }

    /**
     * Picks the task type from the two paths. A shared parent, such as /P/a to /P/b, is RENAME
     * with the new local name. A shared local name, such as /P/a to /Q/a, is MOVE with the new
     * parent. Anything else is MOVE_AND_RENAME.
     */
    private static TaskDescription getDesc(Ref srcLocation,  Ref trgLocation) {
        if (srcLocation.getParentRef().equals(trgLocation.getParentRef())) {
            return new TaskDescription(TaskDescription.Type.RENAME, srcLocation, trgLocation.getLocalName());
        }
        else if (srcLocation.getLocalName().equals(trgLocation.getLocalName())) {
            return new TaskDescription(TaskDescription.Type.MOVE, srcLocation, trgLocation.getParentRef());
        }
        else {
            return new TaskDescription(TaskDescription.Type.MOVE_AND_RENAME, srcLocation,  trgLocation);
        }
    }
}
