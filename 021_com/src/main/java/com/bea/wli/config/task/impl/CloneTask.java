/*
 * Copies one resource, or a whole project or folder tree, from a source ref to a target ref inside
 * a session. The constructor rejects inconsistent ref pairs up front, the static clone helper runs
 * the task, and _execute checks existence before calling cloneResource for a single resource or
 * cloneLocation for a tree. A tree clone first checks that no resource would collide at the
 * target, then creates missing location data, then clones every other resource through its
 * component type using a shared source-to-target map.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.project.LocationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CloneTask extends SessionedTask<Object> {
    private final Ref source;
    private final Ref target;
    private final boolean merge;

    /**
     * Attempts to clone the references source to target.
     *
     * @param source          The ref to clone
     * @param target          Where to clone to. If the source is a single resource and it already exists an
     *                        exception is thrown
     * @param allowMergeMerge allow cloning into an already existing target location. Ignored for resources.
     * @throws IllegalArgumentException if source and target are inconsistent. e.g., resource->location
     */
    public CloneTask(Ref source, Ref target, boolean allowMergeMerge) {
        super(false, new TaskDescription(TaskDescription.Type.CLONE, source, target));
        assertNotNull("source", source);
        assertNotNull("target", target);
        if (source.isDomainRef() || target.isDomainRef()) {
            throw new IllegalArgumentException("Cannot clone domain.");
        }
        if (source.isResourceRef() != target.isResourceRef()) {
            throw new IllegalArgumentException("source and target must be both resources or locations. "
                + "Source: " + source + " target: " + target);
        }
        if (source.isLocationDataRef()) {
            throw new IllegalArgumentException("Cannot clone location data");
        }
        // For resources the type ids must match, because the component type is looked up by the
        // target's type id and then asked to clone the source.
        if (source.isResourceRef() && !source.getTypeId().equals(target.getTypeId())) {
            throw new IllegalArgumentException("Source and target types do not match. "
                + "Source: " + source + " target: " + target);
        }
        if (source.equals(target)) {
            throw new IllegalArgumentException("Identity mapping requested. Ref: " + source);
        }
        // A location cannot be cloned into its own subtree, for example folder P into P/sub, which
        // would put the copy inside the tree being copied.
        if (!source.isResourceRef() && target.isDescendantOf(source)) {
            throw new IllegalArgumentException("Target location " + target +
                " is a descendant of source location " + source, null);
        }
        this.source = source;
        this.target = target;
        // Merge is forced off for resources, so cloning a single resource fails whenever the
        // target already exists.
        this.merge = source.isResourceRef() ? false : allowMergeMerge;
    }

    public static void clone(ConfigService service, String session, Ref source, Ref target,
                             boolean allowMergeMerge) throws CreateException, ValidationException {
        // Validation, create and unchecked exceptions pass through unchanged; any other checked
        // exception from doExecute is wrapped in a CreateException.
        try {
            new CloneTask(source, target, allowMergeMerge).doExecute(service, session, false);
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

    protected Object _execute() throws Exception {
        if (!getConfigContext().exists(source)) {
            throw new NotFoundException(source);
        }

        // Without merge the target itself must be absent. With merge an existing target location
        // is accepted, but cloneLocation still refuses collisions on individual resources.
        if (!merge) {
            if (getConfigContext().exists(target)) {
                Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                throw new AlreadyExistsException(target, consoleLocale);
            }
        }


        if (source.isResourceRef()) {
            cloneResource(source, target, Collections.singletonMap(source, target));
        } else {
            cloneLocation(source, target);
        }
        return null;
    }

    private void cloneResource(Ref from, Ref to, Map<Ref, Ref> mapping)
        throws ValidationException, CreateException {
        ComponentType ct = getConfigContext().getComponentTypeHere(to.getTypeId());
        ct.clone(from, to, mapping);
    }

    private void cloneLocation(Ref from, Ref to) throws ValidationException, AlreadyExistsException, CreateException {
        // check to see if the target already exists.
        for (Ref ref : getConfigContext().getHierarchy().getResources(source, true)) {
            Ref newRef = ref.map(from, to);
            // location data refs are not checked
            if (newRef.isLocationDataRef()) {
                continue;
            }
            if (getConfigContext().exists(newRef)) {
                Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                throw new AlreadyExistsException(newRef, consoleLocale);
            }
        }
        // Sorting by Ref's natural order fixes the order in which location data are created and
        // resources are cloned.
        List<Ref> resources = new ArrayList<Ref>(getConfigContext().getHierarchy().getResources(from, true));
        Collections.sort(resources);
        List<Ref> locationDataRefs = new ArrayList<Ref>();
        List<Ref> rest = new ArrayList<Ref>();
        for (Ref ref : resources) {
            if (ref.isLocationDataRef()) {
                locationDataRefs.add(ref);
            } else {
                rest.add(ref);
            }
        }

        // Location data is copied to the mapped target only when it is missing there, so in merge
        // mode existing target locations keep their own data. Here newRef is the source ref and
        // ref is its mapped target.
        for (Ref newRef : locationDataRefs) {
            Ref ref = newRef.map(from, to);
            if (!getConfigContext().exists(ref)) {
                LocationData initialValue = (LocationData) getConfigContext().getLocationDataType().getValue(newRef, true);
                getConfigContext().getLocationDataType().create(ref, initialValue);
            }
        }

        // The map is filled for all resources before any clone call, so each call receives the
        // whole tree's source-to-target mapping, not only its own pair.
        Map<Ref, Ref> refMap = new HashMap<Ref, Ref>();
        for (Ref ref : rest) {
            refMap.put(ref, ref.map(from, to));
        }

        for (Ref ref : rest) {
            cloneResource(ref, ref.map(from, to), refMap);
        }
    }
}
