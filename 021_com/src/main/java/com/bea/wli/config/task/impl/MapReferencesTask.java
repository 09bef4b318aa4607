/*
 * Rewrites references inside resources according to a source-to-target ref map. The constructor
 * validates and copies the map. _execute expands the given refs, updates each resource whose
 * dependencies include a mapped source, and returns the set of refs it changed.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.spi.TypeDef;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapReferencesTask extends SessionedTask<Set<Ref>> {
    private final Set<Ref> refs;
    private final Map<Ref, Ref> refMap;

    public MapReferencesTask(Collection<Ref> refs, Map<Ref, Ref> refMap) {
        super(false, false, new TaskDescription("Map references"));
        assertNotNull("resources to consider", refs);
        assertNotNullElement("resources to consider", refs);
        assertNotNull("reference mapping", refMap);
        assertNotNullElement("source references", refMap.keySet());
        assertNotNullElement("target references", refMap.values());

        // Each source must be a resource ref with the same type id as its target. A target may not
        // also appear as a source unless it maps to itself. For example, {A→B, B→C} is rejected,
        // while {A→A} is accepted.
        for (Map.Entry<Ref, Ref> e : refMap.entrySet()) {
            Ref source = e.getKey();
            Ref target = e.getValue();
            if (!source.isResourceRef()) {
                throw new IllegalArgumentException("Only references to resources can be specified in the map.");
            }
            if (!source.getTypeId().equals(target.getTypeId())) {
                throw new IllegalArgumentException("Source type '" + source.getTypeId() + "' does not match " +
                    "target type '" + target.getTypeId() + "'.");
            }
            
            if (!target.equals(source)) {
                if (refMap.containsKey(target)) {
                    throw new IllegalArgumentException("Illegal reference map detected. Reference '" + target +
                        "' was specified both as a source and as a target");
                }
            }
        }

        // Both inputs are copied, so later changes by the caller do not affect the task.
        this.refs = new HashSet<Ref>(refs);
        this.refMap = new HashMap<Ref, Ref>(refMap);
    }

    /**
     * Runtime exceptions, NotFoundException and UpdateException propagate unchanged. Any other
     * checked exception is wrapped in UpdateException.
     */
    public static Set<Ref> mapReferences(ConfigService configService, String session, Collection<Ref> refs, Map<Ref, Ref> refMap)
            throws NotFoundException, UpdateException {
        try {
            MapReferencesTask task = new MapReferencesTask(refs, refMap);
            return task.doExecute(configService, session, false);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (NotFoundException e) {
            throw e;
        }
        catch (UpdateException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UpdateException(e);
        }
    }

    @Override
    public Set<Ref> _execute() throws NotFoundException, UpdateException {
        final Set<Ref> expanded = expand(refs);

        Set<Ref> changed = new HashSet<Ref>();

        for (Ref ref : expanded) {
            final TypeDef typeDef = getConfigService().getTypeDef(ref.getTypeId());
            // The data is read for every expanded ref, even ones the dependency check below skips.
            Object value = getConfigContext().getResourceData(ref, true);
            
            Metadata metadata = getConfigContext().getMetadata(ref);
            boolean modificationNeeded = false;
            
            // A resource is rewritten only when at least one of its summary dependencies is a key
            // in the map. Otherwise it is left untouched and is not reported as changed.
            for (Ref refDependsOn : metadata.getSummary().getDependencies()) {
                if (refMap.containsKey(refDependsOn)) {
                    modificationNeeded = true;
                    break;
                }
            }

            if (!modificationNeeded) continue;

            try {
                // The type rewrites the references in its value, and the result is stored with
                // update. Failures follow the same pass-through and wrapping rules as
                // mapReferences.
                value = typeDef.modifyReferences(refMap, value);
                getConfigContext().getComponentTypeHere(ref.getTypeId()).update(ref, value);
                changed.add(ref);
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (NotFoundException e) {
                throw e;
            }
            catch (UpdateException e) {
                throw e;
            }
            catch (Exception e) {
                throw new UpdateException(e);
            }
        }

        return changed;
    }
}
